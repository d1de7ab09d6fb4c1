/*
 * Maps an outlet API response to a MerchantOutletModel, copying thirteen fields by name; only the
 * coordinates are adjusted on the way.
 */
package app.post.data.easy_order.mapper

import app.post.data.easy_order.api.response.MerchantOutletResponse
import app.post.data.easy_order.model.MerchantOutletModel

import com.belviria.kit.extension.orZero

import io.reactivex.functions.Function

class MerchantOutletApiToViewMapper : Function<MerchantOutletResponse, MerchantOutletModel> {

    /**
     * lat and long pass through orZero before reaching the model's non-nullable Double fields;
     * every other value, including the push notification settings, is copied as is.
     */
    override fun apply(t: MerchantOutletResponse): MerchantOutletModel {
        return MerchantOutletModel(
            id = t.id,
            userId = t.userId,
            outletId = t.outletId,
            outletName = t.outletName,
            urlSlug = t.urlSlug,
            qrToggle = t.qrToggle,
            onlineToggle = t.onlineToggle,
            address = t.address,
            whatsappNo = t.whatsappNo,
            lat = t.lat.orZero(),
            long = t.long.orZero(),
            pushNotificationToggle = t.pushNotificationToggle,
            pushNotificationInterval = t.pushNotificationInterval
        )
    }
}
