/*
 * Maps a list of role responses to RoleModel entries, one per item, keeping the same order.
 */
package app.post.data.manage_shop.role.mapper

import app.post.data.manage_shop.role.api.response.RoleResponse
import app.post.data.manage_shop.role.model.RoleModel

import io.reactivex.functions.Function

class RolesToModelMapper : Function<List<RoleResponse>, List<RoleModel>> {

    override fun apply(it: List<RoleResponse>): List<RoleModel> {
        // A null id or name becomes empty and a null isDefault becomes false.
        return it.map { response -> RoleModel(response.id ?: "", response.name ?: "", response.isDefault ?: false) }
    }
}
