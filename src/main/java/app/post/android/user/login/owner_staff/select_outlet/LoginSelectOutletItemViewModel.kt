/*
 * Per-row state for the outlet list: an outlet's id, its name and whether it is the chosen one.
 */
package app.post.android.user.login.owner_staff.select_outlet

import app.post.data.user.login.owner.model.LoginSelectOutletModel

data class LoginSelectOutletItemViewModel(
    val id: String,
    val name: String,
    val isSelected: Boolean
) : LoginSelectOutletViewModelType() {

    companion object {
        /**
         * Example: model id A with id A gives isSelected true; any other id gives false.
         */
        fun create(model: LoginSelectOutletModel, id: String = ""): LoginSelectOutletItemViewModel {
            return LoginSelectOutletItemViewModel(
                id = model.id,
                name = model.name,
                isSelected = model.id == id
            )
        }
    }
}
