/*
 * Runs one of two callbacks depending on whether Bluetooth is on, showing the system enable
 * request when it is off; the Activity and Fragment versions follow the same steps.
 */
@file:JvmName("BluetoothExtKt")

package app.post.android.core.extension

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import androidx.fragment.app.Fragment

fun Activity.handleBluetoothStateEnable(onEnable: () -> Unit, onDisable: () -> Unit) {
    val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
    // getDefaultAdapter returns null on devices without Bluetooth, so onDisable runs and no
    // request is made.
    if (bluetoothAdapter == null) {
        onDisable()
        return
    }
    if (!bluetoothAdapter.isEnabled) {
        startActivityForResult(
        Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE),
            1013
        ) {
            // Result codes other than RESULT_OK and RESULT_CANCELED invoke neither callback.
            onResult { _, resultCode, _ ->
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        onEnable()
                    }

                    Activity.RESULT_CANCELED -> {
                        onDisable()
                    }
                }
            }
        }
    } else {
        // Already enabled: onEnable runs at once with no dialog.
        onEnable()
    }
}

fun Fragment.handleBluetoothStateEnable(onEnable: () -> Unit, onDisable: () -> Unit) {
    val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
    // No adapter means onDisable, as for Activity.
    if (bluetoothAdapter == null) {
        onDisable()
        return
    }
    if (!bluetoothAdapter.isEnabled) {
        startActivityForResult(
            Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE),
            1013
        ) {
            // As in the Activity version, other result codes call neither lambda.
            onResult { _, resultCode, _ ->
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        onEnable()
                    }

                    Activity.RESULT_CANCELED -> {
                        onDisable()
                    }
                }
            }
        }
    } else {
        onEnable()
    }
}
