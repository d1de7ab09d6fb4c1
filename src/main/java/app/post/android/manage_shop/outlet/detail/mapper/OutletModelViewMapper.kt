/*
 * Maps a loaded OutletModel into the editable form item, trimming every text field but copying id
 * unchanged, so the form starts from trimmed values.
 */
package app.post.android.manage_shop.outlet.detail.mapper

import app.post.android.manage_shop.outlet.detail.OutletDetailItemViewModel
import app.post.data.manage_shop.outlet.model.OutletModel

class OutletModelViewMapper : (OutletModel) -> OutletDetailItemViewModel {
    override fun invoke(data: OutletModel): OutletDetailItemViewModel {
        return OutletDetailItemViewModel(
            id = data.id,
            name = data.name.trim(),
            address = data.address.trim(),
            phone = data.phone.trim(),
            whatsapp = data.whatsapp.trim()
        )
    }
}
