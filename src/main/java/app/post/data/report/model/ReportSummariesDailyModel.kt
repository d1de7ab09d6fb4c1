/*
 * Holds one day's summary figures, pairing gross and net sales and counts with cash and refunds.
 */
package app.post.data.report.model

class ReportSummariesDailyModel (
        val day: String,
        val salesGross: Double,
        val salesNet: Double,
        val countGross: Int,
        val countNet: Int,
        val startDate: String,
        val cashCollected: Double,
        val refundSubTotal: Double
)
