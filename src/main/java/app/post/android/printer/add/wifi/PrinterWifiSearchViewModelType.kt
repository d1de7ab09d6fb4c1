/*
 * Declares the sealed base type for rows of the Wi-Fi printer search list.
 */
package app.post.android.printer.add.wifi

sealed class PrinterWifiSearchViewModelType
