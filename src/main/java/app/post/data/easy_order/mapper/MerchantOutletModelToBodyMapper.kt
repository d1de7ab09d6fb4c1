/*
 * Builds the outlet update body from a MerchantOutletModel.
 */
package app.post.data.easy_order.mapper

import app.post.data.easy_order.api.request.MerchantOutletBody
import app.post.data.easy_order.model.MerchantOutletModel

import io.reactivex.functions.Function

class MerchantOutletModelToBodyMapper : Function<MerchantOutletModel, MerchantOutletBody> {

    /**
     * The five copied fields are exactly the model's var properties, the only ones that can be
     * reassigned; ids, name, address, WhatsApp number and coordinates stay out of the body.
     */
    override fun apply(t: MerchantOutletModel): MerchantOutletBody {
        return MerchantOutletBody(
            urlSlug = t.urlSlug,
            qrToggle = t.qrToggle,
            onlineToggle = t.onlineToggle,
            pushNotificationToggle = t.pushNotificationToggle,
            pushNotificationInterval = t.pushNotificationInterval
        )
    }
}
