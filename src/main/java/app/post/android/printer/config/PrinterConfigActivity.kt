/*
 * Shows one printer's settings as an editable list, saves them, and can run a test print on that
 * printer. onCreate reads a printer id and printing type from the intent, then checks Bluetooth
 * permission before asking PrinterConfigViewModel to load. That view model emits item models,
 * which populate turns into list items whose edits flow back into the same view model until Save
 * calls editPrinter. A test print goes through PrintingViewModel: its mapPrintDataSuccess output
 * leads to Bluetooth enabling and a location permission check, then PrinterManager prints and
 * reports back through this activity's PrintCallback methods.
 */
package app.post.android.printer.config

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import app.post.android.R
import app.post.android.core.extension.handleBluetoothStateEnable
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.handleRequestPermission
import app.post.android.core.extension.initLoading
import app.post.android.core.extension.initToolbar
import app.post.android.core.extension.isActivityGone
import app.post.android.core.extension.onRequestBluetoothAndroid12Permission
import app.post.android.core.extension.onRequestPermission
import app.post.android.core.extension.showSnackbar
import app.post.android.core.extension.showSnackbarSuccess
import app.post.android.core.recyclerview.extension.performUpdates
import app.post.android.databinding.ActivityPrinterConfigBinding
import app.post.android.printer.PrintingViewModel
import app.post.android.printer.config.listitem.PrinterConfigDetailListItem
import app.post.android.printer.config.listitem.PrinterConfigLoadingListItem
import app.post.android.printer.config.listitem.PrinterConfigTypeListItem
import app.post.android.printer.entity.PrintDataEntity
import app.post.android.printer.extension.doPrint
import app.post.design.dialog.ConfirmationDialog
import app.post.design.dialog.ConfirmationDialogViewEntity
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.forceOrientation
import app.post.design.ext.setOnSingleClickListener
import app.post.printer.extension.enableBluetooth
import app.post.printer.manager.PrinterManager

import com.belviria.kit.Const
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PrinterConfigActivity : AppCompatActivity(), PrinterManager.PrintCallback {
  companion object {
    const val TAG = "PrinterConfigActivity"
    private const val PRINTER_LOCAL_ID = "PRINTER_LOCAL_ID"
    private const val PRINTING_TYPE = "PRINTING_TYPE"
    /**
     * Both extras are read back in onCreate; a missing one becomes an empty string rather than
     * failing.
     */
    fun getIntent(context: Context, printerLocalID: String, printingType: String) =
        Intent(context, PrinterConfigActivity::class.java).apply {
          putExtra(PRINTER_LOCAL_ID, printerLocalID)
          putExtra(PRINTING_TYPE, printingType)
        }
  }

  /**
   * Built by initLoading in onCreate and null before that, so the loading observer uses a safe
   * call.
   */
  private var loadingPrinter: ProgressDialog? = null
  private var printerLocalID = ""
  private var printingType = ""
  /**
   * One adapter for the whole screen; performUpdates in populate replaces its contents on every
   * shouldShowData emission.
   */
  private var adapters = FastItemAdapter<IItem<*>>()
  internal val viewModel: PrinterConfigViewModel by viewModel()
  private val viewModelPrinting: PrintingViewModel by viewModel()
  internal val printerManager: PrinterManager by inject()
  /**
   * NONE is enough because the binding is only touched from main-thread lifecycle and UI
   * callbacks; the first access in onCreate inflates it.
   */
  private val binding: ActivityPrinterConfigBinding by lazy(LazyThreadSafetyMode.NONE) {
    ActivityPrinterConfigBinding.inflate(layoutInflater)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    forceOrientation()
    initToolbar()

    // An empty id or type is passed unchanged to onViewLoaded and onPreparePrint.
    printerLocalID = intent.getStringExtra(PRINTER_LOCAL_ID).orEmpty()
    printingType = intent.getStringExtra(PRINTING_TYPE).orEmpty()

    loadingPrinter =
        loadingPrinter.initLoading(
            this, getString(R.string.loading_printer_title), R.color.white)

    with(binding) {
      rvConfig.adapter = adapters
      // With no animator, each performUpdates pass redraws items without change animations.
      rvConfig.itemAnimator = null

      // Save sends the name, paper and cut/drawer values collected by the item listeners; closing
      // the page is then driven by shouldClosePage.
      btnSave.setOnSingleClickListener { viewModel.editPrinter() }
    }

    with(viewModelPrinting) {
      shouldShowErrorPrinting.observe(
          this@PrinterConfigActivity) { messageRes ->
        messageRes?.let {
          showSnackbar(resources.getString(messageRes))
        }
      }
      shouldShowSuccessPrinting.observe(
          this@PrinterConfigActivity) { messageRes ->
        messageRes?.let {
          showSnackbarSuccess(resources.getString(messageRes))
        }
      }

      shouldShowLoading.observe(
          this@PrinterConfigActivity) { state ->
        state?.let { loadingPrinter?.showLoading(state) }
      }

      // Print data arrives here after onPreparePrint; only a selected device of type "bt" needs
      // Bluetooth switched on first.
      mapPrintDataSuccess.observe(this@PrinterConfigActivity) { printData ->

        if (printData.selectedDevice?.printerType == "bt") {
          enableBluetooth()

          // wait for Bluetooth to be enabled before requesting location permission
          Handler(Looper.getMainLooper()).postDelayed({
            // The delayed block can run after the user has left the screen, so it stops rather
            // than requesting permission on a gone activity.
            if (isActivityGone()) return@postDelayed
            checkLocationPermission(printData)
          }, 1000)
        } else {
          // Non-Bluetooth printers go straight to the permission check with no delay.
          checkLocationPermission(printData)
        }
      }
    }
    with(viewModel) {
      // Called before the observers below are attached; LiveData still hands the latest value to
      // shouldShowData once it is observed.
      checkBluetoothPermissionAndroid12()

      shouldShowData.observe(
          this@PrinterConfigActivity) { v ->
        populate(v)
      }
      shouldShowError.observe(
          this@PrinterConfigActivity) { v ->
        handleCommonError(v as Throwable)
      }
      // A null value is ignored; any non-null value ends the screen with RESULT_OK.
      shouldClosePage.observe(
          this@PrinterConfigActivity) { v ->
        v?.let {
          setResult(RESULT_OK)
          finish()
        }
      }
    }
  }

  override fun onRequestPermissionsResult(
      requestCode: Int,
      permissions: Array<out String>,
      grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // Passes results on to the shared extension handler, so requests started through the
    // permission helpers can run their granted or denied blocks.
    handleRequestPermission(requestCode, permissions, grantResults)
  }

  /**
   * Asks for fine and coarse location together; on grant this activity is passed as the
   * PrintCallback, so the outcome returns through printSuccess or printFailed.
   */
  private fun checkLocationPermission(printData: PrintDataEntity) {
    onRequestPermission(
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
        Const.ASK_PERMISSION) {
      onGranted { printerManager.doPrint(printData, this@PrinterConfigActivity) }
      onDenied {
        Toast.makeText(
            this@PrinterConfigActivity,
            resources.getString(R.string.permission_denied),
            Toast.LENGTH_SHORT)
            .show()
      }
      onPermanentDenied {
        ConfirmationDialog.getInstance(
            this@PrinterConfigActivity,
            ConfirmationDialogViewEntity(
                title =
                    String.format(resources.getString(
                        R.string.permission_permanently_denied_title, "Location")),
                description = resources.getString(R.string.permission_permanently_denied_desc),
                textButtonCancel = resources.getString(R.string.label_cancel),
                textButtonConfirm = resources.getString(R.string.label_open),
                onButtonConfirmClick = {
                  Intent().apply {
                    // Opens this app's own system details page, where the user can grant the
                    // permanently denied permission by hand.
                    action = ACTION_APPLICATION_DETAILS_SETTINGS
                    data = Uri.fromParts("package", packageName, null)
                    startActivity(this, null)
                  }
                }))
            .show()
      }
    }
  }

  /**
   * When permission is granted, data loads only if Bluetooth is on; if it is off, only a snackbar
   * is shown and nothing loads. When permission is denied, data loads anyway. The refresh menu
   * reuses this same path.
   */
  private fun checkBluetoothPermissionAndroid12() {
    onRequestBluetoothAndroid12Permission(
        onGranted = {
          handleBluetoothStateEnable(onEnable = {
            viewModel.onViewLoaded(printerLocalID, printingType)
          }, onDisable = {
            showSnackbar(resources.getString(R.string.label_bluetooth_not_activated))
          })
        }, onDenied = {
      viewModel.onViewLoaded(printerLocalID, printingType)
    })
  }

  /**
   * The callback may arrive off the main thread, so it is moved there, and it is dropped if the
   * activity is already gone.
   */
  override fun printSuccess() {
    runOnUiThread {
      if (isActivityGone()) return@runOnUiThread
      viewModelPrinting.printSuccess(true)
    }
  }

  /**
   * Same thread and lifecycle handling as printSuccess; the error text goes to PrintingViewModel
   * for display.
   */
  override fun printFailed(error: String) {
    runOnUiThread {
      if (isActivityGone()) return@runOnUiThread
      viewModelPrinting.printFailed(error)
    }
  }

  /**
   * The when has no else, so it compiles only while it covers every subtype of
   * PrinterConfigViewModelType; a new subtype needs a branch here.
   */
  private fun populate(itemViewModels: List<PrinterConfigViewModelType>) {
    val items = itemViewModels.map { itemViewModel ->
      when (itemViewModel) {
        is PrinterConfigDetailViewModel -> createDetail(itemViewModel)
        is PrinterConfigLoadingViewModel -> createLoading(itemViewModel)
        is PrinterConfigTypeViewModel -> createType(itemViewModel)
      }
    }
    adapters.performUpdates(items)
  }

  private fun createDetail(itemViewModel: PrinterConfigDetailViewModel) =
      PrinterConfigDetailListItem(
          itemViewModel,
          object : PrinterConfigDetailListItem.EventListener {
            override fun onEditName(value: String) {
              viewModel.setPrinterName(value)
            }

            override fun onSelectedPaper(paperID: String) {
              viewModel.setPrinterPaper(paperID)
            }
          })

  private fun createType(itemViewModel: PrinterConfigTypeViewModel) =
      PrinterConfigTypeListItem(
          itemViewModel,
          object : PrinterConfigTypeListItem.EventListener {
            override fun onTestPrint() {
              // Starts a print for this printer and type; the result comes back through
              // mapPrintDataSuccess, not as a return value.
              viewModelPrinting.onPreparePrint(printingType, printerLocalID, true)
            }

            // Both flags are sent together on every change, so the view model always receives the
            // full pair.
            override fun onCheckedType(isCutPaper: Boolean, isOpenDrawer: Boolean) {
              viewModel.setPrinterSpecType(isCutPaper, isOpenDrawer)
            }
          })

  private fun createLoading(itemViewModel: PrinterConfigLoadingViewModel) =
      PrinterConfigLoadingListItem(itemViewModel)

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.menu_refresh_printer, menu)
    return true
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when {
      // The toolbar's home arrow behaves like the system back action.
      item.itemId == android.R.id.home -> {
        onBackPressed()
        true
      }
      item.itemId == R.id.item_refresh -> {
        // Refresh repeats the permission and Bluetooth checks before reloading, so a reload can be
        // blocked when Bluetooth is off.
        checkBluetoothPermissionAndroid12()
        true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }
}
