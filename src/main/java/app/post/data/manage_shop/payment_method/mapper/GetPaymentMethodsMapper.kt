/*
 * Turns payment method data models into the models used for display and editing, and decides each
 * group's isActive flag along the way. Options are copied field for field, except canIntegrated,
 * which is only read here and is not carried over.
 */
package app.post.data.manage_shop.payment_method.mapper

import app.post.data.manage_shop.payment_method.model.PaymentMethodDataModel
import app.post.data.manage_shop.payment_method.model.PaymentMethodModel
import app.post.data.manage_shop.payment_method.model.PaymentMethodProviderModel
import io.reactivex.functions.Function

class GetPaymentMethodsMapper : Function<List<PaymentMethodDataModel>,
        List<PaymentMethodModel>> {

    override fun apply(
        t: List<PaymentMethodDataModel>
    ): List<PaymentMethodModel> =
        t.map {
            // QRIS looks only at its first option, so a QRIS group with no options is inactive.
            val isOutletPaymentActive = if (it.id == "qris") {
                // Non-integrated QRIS counts as active; integrated QRIS follows its own flag
                it.options.firstOrNull()?.run { if (canIntegrated) isActive else true } ?: false
            } else {
                // Other groups are active when any option is: options inactive and active give
                // true, and no options give false.
                it.options.find { paymentOptions -> paymentOptions.isActive } != null
            }

            PaymentMethodModel(
                id = it.id,
                name = it.name,
                isActive = isOutletPaymentActive,
                options = it.options.map { option ->
                    PaymentMethodProviderModel(
                        id = option.id,
                        idFromAPI = option.idFromAPI,
                        name = option.name,
                        isActive = option.isActive,
                        imageUrl = option.imageUrl,
                        status = option.status
                    )
                }
            )
        }
}
