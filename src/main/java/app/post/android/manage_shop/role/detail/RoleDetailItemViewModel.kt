/*
 * Immutable row model for one permission toggle on the role detail list; create() fills the
 * defaults, so a row with no section title gets sectionName -1 and is neither header nor default.
 */
package app.post.android.manage_shop.role.detail

data class RoleDetailItemViewModel(val id: String,
                                   val enable: Boolean,
                                   val header: Boolean,
                                   val name: Int,
                                   val sectionName: Int,
                                   val isDefault: Boolean)
    : RoleDetailItemViewModelType() {
    companion object {
        fun create(id: String,
                   enable: Boolean,
                   header: Boolean = false,
                   name: Int,
                   sectionName: Int = -1,
                   isDefault: Boolean = false): RoleDetailItemViewModel {
            return RoleDetailItemViewModel(id, enable, header, name, sectionName, isDefault)
        }
    }
}
