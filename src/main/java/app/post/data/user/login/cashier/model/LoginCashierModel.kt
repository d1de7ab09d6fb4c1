package app.post.data.user.login.cashier.model

/**
 * A cashier offered on the device's login list.
 */
data class LoginCashierModel(
    val id: String,
    val name: String
)
