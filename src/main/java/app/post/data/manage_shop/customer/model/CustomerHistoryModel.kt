/*
 * Holds a customer's transaction count, sales total and latest visit, with zero or empty defaults.
 */
package app.post.data.manage_shop.customer.model

data class CustomerHistoryModel(
    var customerId: String = "",
    var totalTransaction: Int = 0,
    var totalSales: Double = 0.0,
    var latestVisit:String = ""
)
