/*
 * Plain holder pairing an outlet with start and end dates kept as unparsed strings.
 */
package app.post.android.report.entity

import app.post.data.manage_shop.outlet.model.OutletModel

class ReportExpensesEntity(
    val outlet: OutletModel,
    val startDate: String,
    val endDate: String
)
