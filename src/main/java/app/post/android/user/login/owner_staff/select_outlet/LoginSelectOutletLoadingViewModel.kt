/*
 * List entry that is rendered as a loading row in the outlet list.
 */
package app.post.android.user.login.owner_staff.select_outlet

data class LoginSelectOutletLoadingViewModel(
    val isLoading: Boolean = true
) : LoginSelectOutletViewModelType()
