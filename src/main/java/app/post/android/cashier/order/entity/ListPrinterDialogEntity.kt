/*
 * Groups printers under a string id and an Int title, with the printer list defaulting to an empty
 * ArrayList.
 */
package app.post.android.cashier.order.entity

import app.post.android.cashier.order.dialog.adapter.ListPrinterCheckerSubitemAdapter

data class ListPrinterDialogEntity(
    val id: String,
    val title: Int,
    val printers: List<ListPrinterCheckerSubitemAdapter.PrinterData> = ArrayList()
)
