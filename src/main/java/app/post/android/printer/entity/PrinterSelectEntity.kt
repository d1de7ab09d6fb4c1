/*
 * Holds printer list entries plus selectedPrinter and localID as strings.
 */
package app.post.android.printer.entity

import app.post.design.common.ListModel

class PrinterSelectEntity(val printerModels: List<ListModel>, val selectedPrinter: String, val localID: String)
