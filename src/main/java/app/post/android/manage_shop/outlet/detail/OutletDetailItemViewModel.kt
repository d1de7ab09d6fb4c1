/*
 * Mutable holder for one outlet's id, name, address, phone and WhatsApp.
 */
package app.post.android.manage_shop.outlet.detail

data class OutletDetailItemViewModel(
    var id: String = "",
    var name: String = "",
    var address: String = "",
    var phone: String = "",
    var whatsapp: String = "",
)
