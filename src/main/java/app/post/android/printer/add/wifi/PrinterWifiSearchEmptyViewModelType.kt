/*
 * A sealed base type with no subtypes or members declared here.
 */
package app.post.android.printer.add.wifi

sealed class PrinterWifiSearchEmptyViewModelType
