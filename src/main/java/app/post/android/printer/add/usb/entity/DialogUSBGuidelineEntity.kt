package app.post.android.printer.add.usb.entity

/**
 * Holds an optional close callback; when it is null, closing runs nothing.
 */
class DialogUSBGuidelineEntity(
    val onClose: (() -> Unit)? = null,
)
