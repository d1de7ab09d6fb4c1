/*
 * Builds the insert query for a new, empty cart from the outlet's tax and service charge settings
 * and the list of service types. A random UUID becomes the cart id. Every child row's id is that
 * cart id with the source id appended, which scopes the row to this cart. The Session supplies the
 * cashier, outlet and shift. The NTP clock supplies the timestamp.
 */
package app.post.data.cashier.add_to_cart.mapper

import app.post.data.cashier.cart.db.InsertCartQuery
import app.post.data.cashier.cart.db.cache.CartCache
import app.post.data.cashier.cart.db.cache.CartChargeCache
import app.post.data.cashier.cart.db.cache.CartServiceTypeCache
import app.post.data.core.extension.ID
import app.post.data.core.extension.name
import app.post.data.core.ntp.NTPClock
import app.post.data.core.session.Session
import app.post.data.manage_product.service_type.model.ServiceModel
import app.post.data.manage_shop.extra_charge.model.TaxAndServiceChargeDataModel

import com.belviria.kit.DATE_TIME

import io.reactivex.functions.BiFunction

import java.util.UUID

class InsertCartItemMapper(
    private val session: Session,
    private val ntpClock: NTPClock
) : BiFunction<TaxAndServiceChargeDataModel, List<ServiceModel>, InsertCartQuery> {
    override fun apply(charges: TaxAndServiceChargeDataModel, services: List<ServiceModel>): InsertCartQuery {
        val cartId = UUID.randomUUID().toString()
        // Only the first service type is attached. An empty list gives a cart with no service row,
        // and so does the firstOrNull path.
        val serviceType = if (services.isEmpty()) null else {
            services.firstOrNull()?.let { service ->
                val serviceCacheId = cartId + service.id

                CartServiceTypeCache(
                    id = serviceCacheId,
                    serviceId = service.id,
                    serviceName = service.name,
                    cartId = cartId
                )
            }
        }
        // Created and updated take the same UTC timestamp, so a fresh cart starts with equal
        // values.
        val timestamp = ntpClock.getCurrentTime(format = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", zone = DATE_TIME.TIMEZONE_UTC)
        // Inactive charges are dropped and the rest are ordered by calcOrder. Example: active
        // charges with calcOrder 2 and 1 become rows in the order 1 then 2. Amount starts at 0.0
        // because the cart has no items yet, and the percentage comes from taxValue.
        val extraCharges = charges.charges.filter { it.isActive }.sortedBy { it.calcOrder }.map { charge ->
            val chargeID = cartId + charge.id

            CartChargeCache(
                id = chargeID,
                chargeId = charge.id,
                name = charge.name,
                amount = 0.0,
                percentage = charge.taxValue,
                isInclude = charges.isExtraChargeIncluded,
                cartId = cartId
            )
        }
        // The cart starts active with zero totals, an empty orderNo and the fixed source
        // "cashier_close_bill". isIncludeCharge repeats the included-charge setting that is also
        // stored on each charge row.
        val cart = CartCache(
            id = cartId,
            orderNo = "",
            cashierId = session.ID,
            cashierName = session.name,
            outletId = session.outletID,
            outletName = session.outletName,
            shiftId = session.shiftID,
            isActive = true,
            total = 0.0,
            subTotal = 0.0,
            created = timestamp,
            updated = timestamp,
            orderSource = "cashier_close_bill",
            isIncludeCharge = charges.isExtraChargeIncluded
        )

        // The item list is empty; items are added to the cart later.
        return InsertCartQuery(
            cart = cart,
            service = serviceType,
            charges = extraCharges,
            items = emptyList()
        )
    }
}
