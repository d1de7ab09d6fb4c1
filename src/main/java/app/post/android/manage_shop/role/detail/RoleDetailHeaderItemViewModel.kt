/*
 * Header row data for the role screen, holding the role name and a default flag; create sets the
 * flag to false when it is not given.
 */
package app.post.android.manage_shop.role.detail

data class RoleDetailHeaderItemViewModel(
    val name: String, val isDefault: Boolean
) : RoleDetailItemViewModelType() {
    companion object {
        fun create(name: String, isDefault: Boolean = false) =
            RoleDetailHeaderItemViewModel(name, isDefault)
    }
}
