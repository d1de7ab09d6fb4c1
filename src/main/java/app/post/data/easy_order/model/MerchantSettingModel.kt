/*
 * Holds merchant settings in mutable fields; every field defaults to an empty string or false, so
 * a no-argument instance can be filled in later.
 */
package app.post.data.easy_order.model

data class MerchantSettingModel(
    var id: String = "",
    var userId: String = "",
    var businessName: String = "",
    var urlSlug: String = "",
    var bannerUrl: String = "",
    var qrServiceTypeId: String = "",
    var onlineServiceTypeId: String = "",
    var qrToggle: Boolean = false,
    var onlineToggle: Boolean = false,
    var ewalletPaymentToggle: Boolean = false,
    var onlineDeliveryToggle: Boolean = false
)
