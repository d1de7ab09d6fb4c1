/*
 * Turns a role detail model into a RoleBodyModel, the input that RoleBodyFromModelMapper takes to
 * build the request body.
 */
package app.post.data.manage_shop.role.mapper

import app.post.data.manage_shop.role.model.RoleBodyModel
import app.post.data.manage_shop.role.model.RoleDetailModel

import io.reactivex.functions.Function

class RoleBodyFromResponseModelMapper : Function<RoleDetailModel, RoleBodyModel> {

    override fun apply(it: RoleDetailModel): RoleBodyModel {
        // Keeps the name, every access flag and isDefault but not the id, so the result alone does
        // not say which role it came from.
        return RoleBodyModel(
            name = it.name,
            createProductAccess = it.createProductAccess,
            editProductAccess = it.editProductAccess,
            manageDiscountAccess = it.manageDiscountAccess,
            manageExpenseAccess = it.manageExpenseAccess,
            manageIngredientAccess = it.manageIngredientAccess,
            manageInvetoryAccess = it.manageInvetoryAccess,
            readSalesAndShiftReportAccess = it.readSalesAndShiftReportAccess,
            isDefault = it.isDefault
        )
    }
}
