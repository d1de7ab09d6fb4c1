/*
 * Uppercase navigation keys, each value identical to its constant name. Entries with the SHOP_
 * prefix are shop sub-destinations.
 */
package com.belviria.kit

object NAV {

    const val HELP = "HELP"
    const val CASHIER = "CASHIER"
    const val PRODUCT = "PRODUCT"
    const val TRANSACTION = "TRANSACTION"
    const val SHIFT = "SHIFT"
    const val REPORT = "REPORT"
    const val CUSTOMER = "CUSTOMER"
    const val SHOP_CUSTOMER_CREATE = "SHOP_CUSTOMER_CREATE"
    const val EASY_ORDER = "EASY_ORDER"
    const val PRODUCT_CREATE = "PRODUCT_CREATE"
    const val PRODUCT_DISCOUNT = "PRODUCT_DISCOUNT"
    const val SHOP = "SHOP"
    const val SHOP_OUTLET = "SHOP_OUTLET"
    const val SHOP_EMPLOYEE = "SHOP_EMPLOYEE"
    const val SHOP_ACCESSCODE = "SHOP_ACCESSCODE"
    const val SHOP_RECEIPT = "SHOP_RECEIPT"
    const val SHOP_PAYMENT = "SHOP_PAYMENT"
    const val ACCOUNT = "ACCOUNT"
    const val PRINTER = "PRINTER"
    const val SAVED_ORDER = "SAVED_ORDER"
    const val REGISTRATION = "REGISTRATION"
    const val LOGOUT = "LOGOUT"
    const val USER_SUBSCRIPTION = "USER_SUBSCRIPTION"
    const val TRANSACTION_DETAIL = "TRANSACTION_DETAIL"
}
