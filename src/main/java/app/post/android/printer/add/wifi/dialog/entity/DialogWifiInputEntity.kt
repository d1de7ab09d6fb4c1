/*
 * Holds an optional callback that receives a text value.
 */
package app.post.android.printer.add.wifi.dialog.entity

class DialogWifiInputEntity(
    val onClose: ((String) -> Unit)? = null,
)
