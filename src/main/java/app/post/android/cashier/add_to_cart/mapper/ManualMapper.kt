/*
 * Builds a one-unit order item for a manually entered entry that has no product model behind it.
 * It is a Function4 taking id, name, price and time, so it can combine four RxJava sources. The
 * given id is used as both the item ID and the product ID.
 */
package app.post.android.cashier.add_to_cart.mapper

import app.post.data.cashier.order.model.OrderModel

import com.belviria.kit.DATE_TIME
import com.belviria.kit.extension.toDateString

import io.reactivex.functions.Function4

class ManualMapper :
    Function4<String, String, Double, Long, OrderModel.OrderItem> {
    override fun apply(
        id: String,
        name: String,
        price: Double,
        timeMillis: Long
    ): OrderModel.OrderItem {
        // The timestamp is formatted in UTC with milliseconds and a literal Z, matching the other
        // mappers.
        val createdAt = timeMillis.toDateString(
            dateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            timeZone = DATE_TIME.TIMEZONE_UTC,
        )

        // The category, service and variant ID fields are filled with "manual". The price is used
        // as passed, and the unit cost is zero.
        val orderItem = OrderModel.OrderItem(
            id = id,
            discounts = emptyList(),
            createdAt = createdAt,
            notes = "",
            price = price,
            productCategoryName = "manual",
            productID = id,
            productName = name,
            productPictureURL = "",
            productUnitCost = 0.0,
            quantity = 1,
            serviceID = "manual",
            serviceType = "manual",
            crossedVariantID = "manual",
            crossedVariantName = "",
            overrideService = true,
        )
        return orderItem
    }
}
