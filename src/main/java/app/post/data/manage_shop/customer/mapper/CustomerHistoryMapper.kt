/*
 * Copies a customer history response into a CustomerHistoryModel field by field. It is a plain
 * Kotlin function type, so it is called with invoke rather than RxJava's apply.
 */
package app.post.data.manage_shop.customer.mapper

import app.post.data.manage_shop.customer.api.response.CustomerHistoryResponse
import app.post.data.manage_shop.customer.model.CustomerHistoryModel

class CustomerHistoryMapper : (CustomerHistoryResponse) -> CustomerHistoryModel {
    override fun invoke(transactions: CustomerHistoryResponse): CustomerHistoryModel {
        return CustomerHistoryModel(
            transactions.customerId,
            transactions.totalTransaction,
            transactions.totalSales,
            transactions.latestVisit
        )
    }
}
