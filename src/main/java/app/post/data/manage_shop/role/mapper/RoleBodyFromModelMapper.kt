/*
 * Converts a role form model into the request body sent to the API, as an RxJava Function that can
 * be used inside map chains.
 */
package app.post.data.manage_shop.role.mapper

import app.post.data.manage_shop.role.api.request.RoleBody
import app.post.data.manage_shop.role.model.RoleBodyModel

import io.reactivex.functions.Function

class RoleBodyFromModelMapper : Function<RoleBodyModel, RoleBody> {

    override fun apply(it: RoleBodyModel): RoleBody {
        // Copies the name and the seven access flags one to one; isDefault has no counterpart in
        // the body and is not carried over.
        return RoleBody(
            name = it.name,
            createProductAccess = it.createProductAccess,
            editProductAccess = it.editProductAccess,
            manageDiscountAccess = it.manageDiscountAccess,
            manageInvetoryAccess = it.manageInvetoryAccess,
            manageIngredientAccess = it.manageIngredientAccess,
            readSalesAndShiftReportAccess = it.readSalesAndShiftReportAccess,
            manageExpenseAccess = it.manageExpenseAccess
        )
    }
}
