/*
 * Converts an API response into the shop config model by copying its saveOrder and refundConfig
 * values. Being an RxJava Function, it can be passed straight to a stream's map step.
 */
package app.post.data.manage_shop.mapper

import app.post.data.manage_shop.api.request.ManageShopConfigModel
import app.post.data.manage_shop.api.request.ManageShopResponse

import io.reactivex.functions.Function

class ManageShopConfigApiToViewMapper: Function<ManageShopResponse, ManageShopConfigModel> {
    override fun apply(t: ManageShopResponse): ManageShopConfigModel {
        return ManageShopConfigModel(
            t.saveOrder,
            t.refundConfig
        )
    }
}
