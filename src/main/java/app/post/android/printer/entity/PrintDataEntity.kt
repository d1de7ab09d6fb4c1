/*
 * Pairs receipt print items with a selected PrinterModel, which may be null.
 */
package app.post.android.printer.entity

import app.post.android.manage_shop.print_receipt.PrintReceiptItemViewModelType
import app.post.data.printer.model.PrinterModel

data class PrintDataEntity(val selectedDevice: PrinterModel?, val printData: List<PrintReceiptItemViewModelType>)
