/*
 * Context extensions over system services cover device identifiers, toasts, connectivity,
 * clipboard, grid column count and whether this app has a running task.
 */
package com.belviria.kit.extension

import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.TelephonyManager
import android.widget.Toast

/**
 * Tries IMEI then MEID on API 26+, or deviceId below it, and falls back to the build serial when
 * the result is empty. These calls need phone-state permission, or they throw SecurityException.
 */
fun Context.getUniqueDeviceId() = (getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
    .let {
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) it.imei ?: it.meid else it.deviceId)
            ?: ""
    }.takeIf { it.isNotEmpty() }
    ?: if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Build.getSerial() ?: "" else Build.SERIAL ?: ""

fun Context.toast(
    text: String,
    duration: Int = Toast.LENGTH_SHORT
) = Toast.makeText(this, text, duration).show()

fun Context.isOnline() =
    (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        .activeNetworkInfo?.isConnected ?: false

fun Context.copyText(
    label: String = "Clip",
    text: String
) = (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
    .run {
        setPrimaryClip(ClipData.newPlainText(label, text))
    }

/**
 * Divides the screen width in dp by the item width and truncates: 1080 px at density 2.75 is about
 * 392.7 dp, and 392.7 / 120 → 3.
 */
fun Context.getSpanCountByWidthScreen(widthView: Float): Int {
    return resources.displayMetrics.let {
        (it.widthPixels/it.density/widthView).toInt()
    }
}

/**
 * Returns true if any task visible to this app has a base activity from its own package, compared
 * without regard to case.
 */
fun Context.isContextRunning(): Boolean {
    val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    return activityManager.getRunningTasks(Integer.MAX_VALUE)
        .any { packageName.equals(it.baseActivity!!.packageName, ignoreCase = true) }
}
