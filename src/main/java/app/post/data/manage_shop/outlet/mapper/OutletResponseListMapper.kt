/*
 * Turns the outlet list from an API response into domain models by mapping each element with
 * OutletResponseMapper.
 */
package app.post.data.manage_shop.outlet.mapper

import app.post.data.manage_shop.outlet.api.response.OutletDataResponse
import app.post.data.manage_shop.outlet.model.OutletModel
import kotlin.jvm.functions.Function1

class OutletResponseListMapper: Function1<List<OutletDataResponse>, List<OutletModel>> {
    override fun invoke(data: List<OutletDataResponse>): List<OutletModel> {
        // One mapper instance serves the whole list, and the result keeps the input order.
        return data.map(OutletResponseMapper()::invoke)
    }
}
