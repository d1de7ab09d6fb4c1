/*
 * Request body that Gson sends for both createRole and updateRole: the role name plus its access
 * flags, each bound to the snake_case key the server expects. Gson skips null fields by default,
 * so any flag left unset is omitted from the JSON.
 */
package app.post.data.manage_shop.role.api.request

import com.google.gson.annotations.SerializedName

data class RoleBody(
    @SerializedName("name") var name:String?=null,
    @SerializedName("create_product_access") var createProductAccess:Boolean? = null,
    @SerializedName("edit_product_access") var editProductAccess:Boolean? = null,
    @SerializedName("manage_discount_access") var manageDiscountAccess:Boolean? = null,
    @SerializedName("manage_invetory_access") var manageInvetoryAccess:Boolean? = null,
    @SerializedName("manage_ingredient_access") var manageIngredientAccess:Boolean? = null,
    @SerializedName("read_sales_and_shift_report_access") var readSalesAndShiftReportAccess:Boolean? = null,
    @SerializedName("manage_expense_access") var manageExpenseAccess:Boolean? = null,
)
