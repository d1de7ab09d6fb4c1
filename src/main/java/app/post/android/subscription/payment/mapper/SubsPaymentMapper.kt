/*
 * Turns a subscription payment-methods response into view entities, one per entry in its data
 * list, each holding its payment channels. Null ids, names and descriptions are replaced with
 * empty strings, while a channel's image URL is passed through as it is.
 */
package app.post.android.subscription.payment.mapper

import app.post.android.subscription.payment.entity.SubsPaymentChannelViewEntity
import app.post.android.subscription.payment.entity.SubsPaymentMethodViewEntity
import app.post.data.subscription.api.response.SubsPaymentMethodsResponse
import io.reactivex.functions.Function

class SubsPaymentMapper : Function<SubsPaymentMethodsResponse, List<SubsPaymentMethodViewEntity>> {

    override fun apply(t: SubsPaymentMethodsResponse): List<SubsPaymentMethodViewEntity> {
        // Output order follows the response for both methods and their channels, and an empty data
        // list gives an empty result.
        return t.data.map {
            SubsPaymentMethodViewEntity(
                it.id.orEmpty(),
                it.name.orEmpty(),
                it.description.orEmpty(),
                it.paymentChannels.map { channel ->
                    SubsPaymentChannelViewEntity(
                        channel.id.orEmpty(),
                        channel.name.orEmpty(),
                        channel.imageUrl
                    )
                }
            )
        }
    }
}
