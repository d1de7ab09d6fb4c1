/*
 * Cashier record whose name, pin, outlets and outletName can change after creation.
 */
package app.post.data.manage_shop.employee.model

data class EmployeeCashierModel(
    val id: String,
    var name: String,
    var pin: String,
    val isActive: Boolean,
    var outlets: List<String>,
    var outletName: String = ""
) {
    companion object {
        /**
         * Blank cashier: empty strings, inactive, no outlets.
         */
        fun empty() = EmployeeCashierModel("", "", "", false, listOf())
    }
}
