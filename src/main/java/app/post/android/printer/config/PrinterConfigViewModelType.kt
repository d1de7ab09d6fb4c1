/*
 * Sealed base type for each row model the printer settings list shows.
 */
package app.post.android.printer.config

sealed class PrinterConfigViewModelType {}
