/*
 * Maps the form item back to an OutletModel for create, edit and delete calls, trimming each text
 * field but not id, so padded input never reaches the interactor.
 */
package app.post.android.manage_shop.outlet.detail.mapper

import app.post.android.manage_shop.outlet.detail.OutletDetailItemViewModel
import app.post.data.manage_shop.outlet.model.OutletModel

class OutletViewMapper : (OutletDetailItemViewModel) -> OutletModel {
    override fun invoke(data: OutletDetailItemViewModel): OutletModel {
        return OutletModel(
            id = data.id,
            name = data.name.trim(),
            address = data.address.trim(),
            phone = data.phone.trim(),
            whatsapp = data.whatsapp.trim()
        )
    }
}
