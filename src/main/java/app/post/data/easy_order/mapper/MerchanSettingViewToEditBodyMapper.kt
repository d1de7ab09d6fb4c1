/*
 * Builds the request body for editing merchant settings from a MerchantSettingModel, keeping only
 * the banner URL, the two service type IDs and the four toggles.
 */
package app.post.data.easy_order.mapper

import app.post.data.easy_order.api.request.EditMerchantSettingBody
import app.post.data.easy_order.model.MerchantSettingModel

import io.reactivex.functions.Function

class MerchanSettingViewToEditBodyMapper : Function<MerchantSettingModel, EditMerchantSettingBody> {

    /**
     * id, userId, businessName and urlSlug are not carried into the body.
     */
    override fun apply(t: MerchantSettingModel): EditMerchantSettingBody {
        return EditMerchantSettingBody(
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
