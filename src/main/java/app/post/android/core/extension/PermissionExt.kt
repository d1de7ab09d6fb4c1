package app.post.android.core.extension

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.util.SparseArray
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.belviria.kit.Const

/**
 * Pending permission requests by request code, answered once by handleRequestPermission (the
 * same pattern as ActivityResultMapper).
 */
internal object PermissionMapper {
    private val callbackArray = SparseArray<PermissionCallback>()

    fun putCallback(requestCode: Int, callback: PermissionCallback): Int {
        callbackArray.put(requestCode, callback)
        return requestCode
    }

    fun getCallback(requestCode: Int): PermissionCallback? {
        val callback = callbackArray[requestCode]
        if (callback != null) {
            callbackArray.remove(requestCode)
        }
        return callback
    }
}

private const val BLUETOOTH_PERMISSION_REQUEST_CODE = 10012

/**
 * Runs onGranted at once when every permission is already held; otherwise asks for them and
 * leaves the outcome to handleRequestPermission, which the screen's onRequestPermissionsResult
 * must call.
 */
fun Activity.onRequestPermission(
    permissions: Array<String>,
    requestCode: Int = Const.ASK_PERMISSION,
    callback: PermissionCallback.() -> Unit
) {
    val permissionCallback = PermissionCallback().apply(callback)
    if (permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }) {
        permissionCallback.onGranted?.invoke()
    } else {
        ActivityCompat.requestPermissions(this, permissions, PermissionMapper.putCallback(requestCode, permissionCallback))
    }
}

/**
 * Same as the Activity version; the fragment asks, so its onRequestPermissionsResult gets the
 * answer and must pass it on to handleRequestPermission.
 */
fun Fragment.onRequestPermission(
    permissions: Array<String>,
    requestCode: Int = Const.ASK_PERMISSION,
    callback: PermissionCallback.() -> Unit
) {
    val permissionCallback = PermissionCallback().apply(callback)
    if (permissions.all { ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED }) {
        permissionCallback.onGranted?.invoke()
    } else {
        requestPermissions(permissions, PermissionMapper.putCallback(requestCode, permissionCallback))
    }
}

/**
 * Answers the request made with onRequestPermission under this code: granted when every result
 * is granted; a refusal the system will no longer ask about counts as permanent (falling back
 * to onDenied when no permanent handler was set). Unknown codes are ignored.
 */
fun Activity.handleRequestPermission(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray
) {
    val callback = PermissionMapper.getCallback(requestCode) ?: return
    val denied = permissions.filterIndexed { index, _ ->
        grantResults.getOrNull(index) != PackageManager.PERMISSION_GRANTED
    }
    when {
        grantResults.isNotEmpty() && denied.isEmpty() -> callback.onGranted?.invoke()
        denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(this, it) } ->
            (callback.onPermanentDenied ?: callback.onDenied)?.invoke()
        else -> callback.onDenied?.invoke()
    }
}

private fun bluetoothPermissions(): Array<String> =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        arrayOf(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
    } else {
        emptyArray()
    }

/**
 * From Android 12 on, Bluetooth needs the runtime BLUETOOTH_CONNECT and BLUETOOTH_SCAN
 * permissions; on older versions onGranted runs at once.
 */
fun Activity.onRequestBluetoothAndroid12Permission(onGranted: () -> Unit, onDenied: () -> Unit) {
    onRequestPermission(bluetoothPermissions(), BLUETOOTH_PERMISSION_REQUEST_CODE) {
        this.onGranted(onGranted)
        this.onDenied(onDenied)
    }
}

fun Fragment.onRequestBluetoothAndroid12Permission(onGranted: () -> Unit, onDenied: () -> Unit) {
    onRequestPermission(bluetoothPermissions(), BLUETOOTH_PERMISSION_REQUEST_CODE) {
        this.onGranted(onGranted)
        this.onDenied(onDenied)
    }
}
