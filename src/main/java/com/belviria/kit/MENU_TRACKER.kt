/*
 * Snake_case page identifiers. EASY_ORDER maps to "online_store_page" rather than to a value based
 * on its name.
 */
package com.belviria.kit

object MENU_TRACKER {
    const val CASHIER = "cashier_page"
    const val MANAGE_PRODUCT = "manage_product_page"
    const val SHIFT = "shift_page"
    const val TRANSACTION = "transaction_page"
    const val CUSTOMER = "customer_page"
    const val EASY_ORDER = "online_store_page"
    const val REPORT = "report_page"
    const val MANAGE_SHOP = "manage_shop_page"
    const val PRINTER = "printer_page"
    const val SETTING = "setting_page"
    const val HELP = "help_page"
}
