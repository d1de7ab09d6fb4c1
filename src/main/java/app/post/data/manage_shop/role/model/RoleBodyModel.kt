/*
 * Mutable role form state with defaults, passed between the role mappers.
 */
package app.post.data.manage_shop.role.model

/**
 * Calling RoleBodyModel() with no arguments gives an empty name, with every access flag and
 * isDefault false.
 */
data class RoleBodyModel(
    var name: String = "",
    var createProductAccess : Boolean = false,
    var editProductAccess : Boolean = false,
    var manageDiscountAccess : Boolean = false,
    var manageInvetoryAccess : Boolean = false,
    var manageIngredientAccess : Boolean = false,
    var readSalesAndShiftReportAccess : Boolean = false,
    var manageExpenseAccess : Boolean = false,
    var isDefault: Boolean = false
)
