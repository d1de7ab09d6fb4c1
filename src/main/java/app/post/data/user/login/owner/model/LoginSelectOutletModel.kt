/*
 * Outlet id, name, address and phone; all default to empty strings.
 */
package app.post.data.user.login.owner.model

data class LoginSelectOutletModel(
    val id: String = "",
    var name: String = "",
    var address: String = "",
    var phone: String = "",
)
