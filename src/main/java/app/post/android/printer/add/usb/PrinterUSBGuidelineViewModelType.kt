package app.post.android.printer.add.usb

/**
 * Sealed base for step view models, making the dialog's when exhaustive.
 */
sealed class PrinterUSBGuidelineViewModelType
