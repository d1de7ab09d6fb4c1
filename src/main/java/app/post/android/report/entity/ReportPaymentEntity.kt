/*
 * Value type for one named entry's quantity and Double amount, where equality compares all four
 * fields.
 */
package app.post.android.report.entity

data class ReportPaymentEntity(val id: String, val name: String, val qty: Int, val amount: Double)
