/*
 * Sets boolean access flags on role models from string permission ids and fires an analytics event
 * for a role's access. The two setPermission overloads use the same id-to-field mapping for
 * RoleDetailModel and RoleBodyModel. Each mutates its receiver and returns it for chaining.
 * setAnalytic reads those flags and reports at most one of them.
 */
package app.post.android.manage_shop.role.extension

import app.post.android.analytics.AnalyticManager
import app.post.android.analytics.payload.CreateProductsAccessPayloadBuilder
import app.post.android.analytics.payload.EditDeleteProductsAccessPayloadBuilder
import app.post.android.analytics.payload.ManageDiscountsAccessPayloadBuilder
import app.post.android.analytics.payload.ManageExpensesAccessPayloadBuilder
import app.post.android.analytics.payload.ManageIngredientsAccessPayloadBuilder
import app.post.android.analytics.payload.ViewAllReportsAccessPayloadBuilder
import app.post.data.manage_shop.role.model.RoleBodyModel
import app.post.data.manage_shop.role.model.RoleDetailModel

/**
 * An id that matches none of the six branches leaves the model unchanged. The same instance is
 * returned, not a copy.
 */
fun RoleDetailModel.setPermission(id: String, enable: Boolean): RoleDetailModel {
    when (id) {
        "manage_ingredient_access" -> {
            manageIngredientAccess = enable
        }
        "manage_expense_access" -> {
            manageExpenseAccess = enable
        }
        "read_sales_and_shift_report_access" -> {
            readSalesAndShiftReportAccess = enable
        }
        "manage_discount_access" -> {
            manageDiscountAccess = enable
        }
        "create_product_access" -> {
            createProductAccess = enable
        }
        "edit_product_access" -> {
            editProductAccess = enable
        }
    }
    return this
}

/**
 * Mirrors the RoleDetailModel overload, so both must be updated together when a permission id is
 * added.
 */
fun RoleBodyModel.setPermission(id: String, enable: Boolean): RoleBodyModel {
    when (id) {
        "manage_ingredient_access" -> {
            manageIngredientAccess = enable
        }
        "manage_expense_access" -> {
            manageExpenseAccess = enable
        }
        "read_sales_and_shift_report_access" -> {
            readSalesAndShiftReportAccess = enable
        }
        "manage_discount_access" -> {
            manageDiscountAccess = enable
        }
        "create_product_access" -> {
            createProductAccess = enable
        }
        "edit_product_access" -> {
            editProductAccess = enable
        }
    }
    return this
}

/**
 * Only the first true flag in the order create, edit, discount, ingredient, reports, expense is
 * reported. For example, with createProductAccess false and editProductAccess and
 * manageExpenseAccess true, only editDeleteProductsAccess is sent. With no flag true, nothing is
 * sent.
 */
fun RoleDetailModel.setAnalytic(analyticManager: AnalyticManager) {
    if (createProductAccess) {
        analyticManager.createProductsAccess(CreateProductsAccessPayloadBuilder())
    } else if (editProductAccess) {
        analyticManager.editDeleteProductsAccess(EditDeleteProductsAccessPayloadBuilder())
    } else if (manageDiscountAccess) {
        analyticManager.manageDiscountsAccess(ManageDiscountsAccessPayloadBuilder())
    } else if (manageIngredientAccess) {
        analyticManager.manageIngredientsAccess(ManageIngredientsAccessPayloadBuilder())
    } else if (readSalesAndShiftReportAccess) {
        analyticManager.viewAllReportsAccess(ViewAllReportsAccessPayloadBuilder())
    } else if (manageExpenseAccess) {
        analyticManager.manageExpensesAccess(ManageExpensesAccessPayloadBuilder())
    }
}
