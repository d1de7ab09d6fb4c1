/*
 * Converts a MerchantSettingModel back into a MerchantSettingResponse, the reverse of
 * MerchanSettingMapper, copying the same eleven fields by name.
 */
package app.post.data.easy_order.mapper

import app.post.data.easy_order.api.response.MerchantSettingResponse
import app.post.data.easy_order.model.MerchantSettingModel

import io.reactivex.functions.Function

class MerchanSettingViewToResponseMapper : Function<MerchantSettingModel, MerchantSettingResponse> {

    /**
     * Both directions copy the same eleven fields unchanged, so a response taken to a model and
     * back holds the same value in each of them.
     */
    override fun apply(t: MerchantSettingModel): MerchantSettingResponse {
        return MerchantSettingResponse(
            id = t.id,
            userId = t.userId,
            businessName = t.businessName,
            urlSlug = t.urlSlug,
            bannerUrl = t.bannerUrl,
            qrServiceTypeId = t.qrServiceTypeId,
            onlineServiceTypeId = t.onlineServiceTypeId,
            qrToggle = t.qrToggle,
            onlineToggle = t.onlineToggle,
            ewalletPaymentToggle = t.ewalletPaymentToggle,
            onlineDeliveryToggle = t.onlineDeliveryToggle
        )
    }
}
