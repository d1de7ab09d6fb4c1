/*
 * Sizes dialog windows by device class and shows a confirmation dialog offering to open the
 * device's location settings.
 */
package app.post.android.core.extension

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.provider.Settings
import android.view.WindowManager

import app.post.design.dialog.ConfirmationDialog
import app.post.design.dialog.ConfirmationDialogViewEntity

/**
 * A null window leaves the dialog unchanged. Tablets get the screen_max_width dimension in pixels
 * and phones full width, and the height always wraps content.
 */
fun Dialog.tabletOrMobileWidth() {
  window?.setLayout(
    if (context.isTabletMode()) context.screenMaxWidth() else WindowManager.LayoutParams.MATCH_PARENT,
    WindowManager.LayoutParams.WRAP_CONTENT
  )
}

fun Activity.showDialogGPSIssue() {
  ConfirmationDialog.getInstance(
    context = this,
    attribute = ConfirmationDialogViewEntity(
      title = "Akses GPS dibutuhkan!",
      description = "Fitur ini memerlukan akses GPS perangkat, apakah anda ingin menghidupkannya?",
      textButtonCancel = "Tidak",
      textButtonConfirm = "Ya",
      onButtonConfirmClick = {
        try {
          // Devices with no activity for this settings action get a snackbar instead of a crash.
          startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        } catch (ignored: ActivityNotFoundException) {
          showSnackbar("Please enable location on your device setting.")
        }
      },
      type = "CONFIRMATION_DIALOG"
    )
  ).show()
}
