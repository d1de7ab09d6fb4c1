/*
 * Converts the server's payment method response into data models, replacing each missing string
 * with an empty string and each missing flag with false, and a missing list with an empty one.
 * Every option gets a fresh random id on each call, while idFromAPI keeps the server's id. Status
 * comes from paymentMethodDetails for ordinary groups and from the integration flag for QRIS.
 */
package app.post.data.manage_shop.payment_method.mapper

import app.post.data.manage_shop.payment_method.api.response.PaymentMethodDetailResponse
import app.post.data.manage_shop.payment_method.api.response.PaymentMethodsResponse
import app.post.data.manage_shop.payment_method.model.PaymentMethodDataModel
import app.post.data.manage_shop.payment_method.model.PaymentMethodProviderDataModel
import io.reactivex.functions.Function
import java.util.UUID

/**
 * paymentMethodDetails supplies per-option statuses for groups other than QRIS. It is a var, so
 * later calls use whatever list is assigned at that time.
 */
class PaymentMethodCloudMapper(
    var paymentMethodDetails: List<PaymentMethodDetailResponse>,
) : Function<PaymentMethodsResponse, List<PaymentMethodDataModel>> {

    override fun apply(
        t: PaymentMethodsResponse
    ): List<PaymentMethodDataModel> =
        t.data?.map {
            PaymentMethodDataModel(
                id = it.id ?: "",
                name = it.name ?: "",
                options = it.options?.map { response ->
                    PaymentMethodProviderDataModel(
                        id = UUID.randomUUID().toString(),
                        idFromAPI = response.id ?: "",
                        name = response.name ?: "",
                        isActive = response.isActive ?: false,
                        imageUrl = response.image,
                        status = if (it.id != "qris") {
                            // Takes the first detail whose paymentOptionId equals this option's id
                            // and whose status is set; if none matches, status is null.
                            paymentMethodDetails.firstOrNull { detailResponse ->
                                response.id == detailResponse.paymentOptionId &&
                                detailResponse.status != null
                            }?.status
                        } else {
                            // Reads the group's first option, not the current one, so all QRIS
                            // options share one status: a first option with canIntegrate true
                            // marks every option completed.
                            it.options?.firstOrNull()?.run {
                                if (canIntegrate == true) {
                                    "completed"
                                } else {
                                    null
                                }
                            }
                        },
                        canIntegrated = response.canIntegrate ?: false
                    )
                } ?: emptyList()
            )
        } ?: emptyList()
}
