/*
 * Builds the update request body for one outlet from the edited payment method models.
 */
package app.post.data.manage_shop.payment_method.mapper

import app.post.data.manage_shop.payment_method.api.response.UpdatePaymentMethodBody
import app.post.data.manage_shop.payment_method.api.response.UpdatePaymentMethodProviderBody
import app.post.data.manage_shop.payment_method.api.response.UpdatePaymentMethodsBody
import app.post.data.manage_shop.payment_method.model.PaymentMethodModel
import io.reactivex.functions.Function

/**
 * outletId is fixed at construction, so each instance builds bodies for a single outlet.
 */
class PaymentMethodViewToBodyMapper(
    val outletId: String
) : Function<List<PaymentMethodModel>, UpdatePaymentMethodsBody> {

    override fun apply(
        t: List<PaymentMethodModel>
    ): UpdatePaymentMethodsBody {
        return UpdatePaymentMethodsBody(
            outletId = outletId,
            data = t.map {
                // Only the group id and each option's server id and isActive are sent. Names,
                // images and status stay local, and the locally generated option id is replaced by
                // idFromAPI.
                UpdatePaymentMethodBody(
                    id = it.id,
                    options = it.options.map { model ->
                        UpdatePaymentMethodProviderBody(
                            id = model.idFromAPI,
                            isActive = model.isActive
                        )
                    }
                )
            }
        )
    }
}
