/*
 * Sealed root type for every row shown in the printer list.
 */
package app.post.android.printer.list

sealed class PrinterListViewModelType
