/*
 * Maps a list of outlets to the items used for outlet selection at login, keeping the id, name,
 * address and phone of each outlet.
 */
package app.post.data.user.login.owner.mapper

import app.post.data.manage_shop.outlet.model.OutletModel
import app.post.data.user.login.owner.model.LoginSelectOutletModel

class OutletLoginMapper :
    Function1<List<OutletModel>, List<LoginSelectOutletModel>> {
    override fun invoke(t: List<OutletModel>): List<LoginSelectOutletModel> {
        // map returns a new list of the same size and order as the input, so an empty input gives
        // an empty list, and any other OutletModel fields are dropped.
        return t.map { outletModel ->
            LoginSelectOutletModel(
                id = outletModel.id,
                name = outletModel.name,
                address = outletModel.address,
                phone = outletModel.phone
            )
        }
    }
}
