/*
 * Turns a merchant-setting API response into a MerchantSettingModel by copying eleven fields
 * across by the same name, with no defaulting or conversion.
 */
package app.post.data.easy_order.mapper

import app.post.data.easy_order.api.response.MerchantSettingResponse
import app.post.data.easy_order.model.MerchantSettingModel

import io.reactivex.functions.Function

/**
 * Implements RxJava's Function, so an instance can be passed straight to operators such as map.
 */
class MerchanSettingMapper : Function<MerchantSettingResponse, MerchantSettingModel> {
    override fun apply(t: MerchantSettingResponse): MerchantSettingModel {
        return MerchantSettingModel(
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
            onlineDeliveryToggle = t.onlineDeliveryToggle)
    }
}
