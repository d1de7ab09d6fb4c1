/*
 * Common parent for the row types the guideline list can display.
 */
package app.post.android.printer.add.bt

sealed class PrinterBTGuidelineViewModelType
