package app.post.android.manage_shop.role

/**
 * A role row: its id, passed back on click, and its name as the title.
 */
data class RoleItemViewModel(
    val id: String,
    val name: String,
) : RoleItemViewModelType() {

    companion object {

        fun create(id: String, name: String): RoleItemViewModel {
            return RoleItemViewModel(
                id = id,
                name = name,
            )
        }
    }
}
