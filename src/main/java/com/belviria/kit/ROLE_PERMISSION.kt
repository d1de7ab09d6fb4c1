/*
 * Permission key strings, each ending in _access, for product, expense, report, ingredient and
 * discount features.
 */
package com.belviria.kit

object ROLE_PERMISSION {
    /**
     * Berhubungan dengan role permission
     */
    const val CREATE_PRODUCT_ACCESS  = "create_product_access"
    const val EDIT_PRODUCT_ACCESS = "edit_product_access"
    const val MANAGE_EXPENSE_ACCESS = "manage_expense_access"
    /**
     * One key covers reading both sales and shift reports.
     */
    const val READ_SALES_AND_SHIFT_REPORT_ACCESS = "read_sales_and_shift_report_access"
    const val MANAGE_INGREDIENT_ACCESS = "manage_ingredient_access"
    const val MANAGE_DISCOUNT_ACCESS = "manage_discount_access"
}
