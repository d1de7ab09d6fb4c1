/*
 * Holds one product row's gross and net quantity and amount plus its refunded quantity, all passed
 * in and none computed.
 */
package app.post.android.report.entity

data class ReportProductEntity(val name: String, val qty: Int, val qtyNet: Int,val amountNet: Double,val amountGross : Double, val refundQty: Int)
