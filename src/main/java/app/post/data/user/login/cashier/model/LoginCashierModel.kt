package app.post.data.user.login.cashier.model

/**
 * One cashier of the activated device, as listed on the cashier login screen.
 */
data class LoginCashierModel(
    val id: String = "",
    val name: String = ""
)
