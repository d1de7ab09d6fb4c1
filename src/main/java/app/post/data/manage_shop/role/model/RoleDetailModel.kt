/*
 * Holds one role's name and its permission flags; id and isDefault stay fixed, while name and each
 * flag can be changed in place.
 */
package app.post.data.manage_shop.role.model

data class RoleDetailModel(
    val id: String,
    var name: String,
    var createProductAccess: Boolean,
    var editProductAccess: Boolean,
    var manageDiscountAccess: Boolean,
    var manageInvetoryAccess: Boolean,
    var manageIngredientAccess: Boolean,
    var readSalesAndShiftReportAccess: Boolean,
    var manageExpenseAccess: Boolean,
    val isDefault: Boolean,
)
