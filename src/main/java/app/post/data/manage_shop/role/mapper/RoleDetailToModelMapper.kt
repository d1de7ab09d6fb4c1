/*
 * Maps the raw role detail response into RoleDetailModel, replacing each missing field with a
 * fixed fallback so later code reads no nulls from it.
 */
package app.post.data.manage_shop.role.mapper

import app.post.data.manage_shop.role.api.response.RoleDetailResponse
import app.post.data.manage_shop.role.model.RoleDetailModel

import io.reactivex.functions.Function

class RoleDetailToModelMapper : Function<RoleDetailResponse, RoleDetailModel> {

    override fun apply(it: RoleDetailResponse): RoleDetailModel {
        // Strings fall back to empty and flags to false; a response with no is_default key, for
        // example, yields isDefault = false, so an omitted access flag reads the same as a denied
        // one.
        return RoleDetailModel(
            id = it.id ?: "",
            name = it.name ?: "",
            createProductAccess = it.createProductAccess ?: false,
            editProductAccess = it.editProductAccess ?: false,
            manageDiscountAccess = it.manageDiscountAccess ?: false,
            manageExpenseAccess = it.manageExpenseAccess ?: false,
            manageIngredientAccess = it.manageIngredientAccess ?: false,
            manageInvetoryAccess = it.manageInvetoryAccess ?: false,
            readSalesAndShiftReportAccess = it.readSalesAndShiftReportAccess ?: false,
            isDefault = it.isDefault ?: false
        )
    }
}
