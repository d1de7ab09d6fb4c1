/*
 * Extension functions that apply schema changes to a SupportSQLiteDatabase in numbered steps. Each
 * migrateN executes every SQL string in one or more DBScheme lists whose names end in the same
 * number N, in the order the lists are written. Each step then returns the same database, so steps
 * can be chained, for example db.migrate2().migrate3(). No function here opens a transaction or
 * reads the current schema version, so the caller decides which steps run and in what order. A
 * failing statement makes execSQL throw, which stops the rest of that step and any later chained
 * steps.
 */
package app.post.data.core.extension

import androidx.sqlite.db.SupportSQLiteDatabase

import app.post.data.core.db.migration.DBScheme

/**
 * Returning this rather than Unit lets a caller run several steps as one expression, such as
 * db.migrate2().migrate3().migrate4().
 */
fun SupportSQLiteDatabase.migrate2(): SupportSQLiteDatabase {
    DBScheme.CUST_2.forEach(::execSQL)
    return this
}

/**
 * The lists run strictly top to bottom, so the statements in CART_3 execute only after SUBS_3
 * through CHOICE_3 have all finished without error.
 */
fun SupportSQLiteDatabase.migrate3(): SupportSQLiteDatabase {
    DBScheme.SUBS_3.forEach(::execSQL)
    DBScheme.PRNTR_3.forEach(::execSQL)
    DBScheme.ORDER_3.forEach(::execSQL)
    DBScheme.PRODUCT_3.forEach(::execSQL)
    DBScheme.CHOICE_3.forEach(::execSQL)
    DBScheme.CART_3.forEach(::execSQL)
    return this
}

fun SupportSQLiteDatabase.migrate4(): SupportSQLiteDatabase {
    DBScheme.CART_4.forEach(::execSQL)
    return this
}

fun SupportSQLiteDatabase.migrate5(): SupportSQLiteDatabase {
    DBScheme.PRODUCT_5.forEach(::execSQL)
    return this
}

fun SupportSQLiteDatabase.migrate6(): SupportSQLiteDatabase {
    DBScheme.ORDER_ITEM_6.forEach(::execSQL)
    DBScheme.DEVICE_6.forEach(::execSQL)
    return this
}

fun SupportSQLiteDatabase.migrate7(): SupportSQLiteDatabase {
    DBScheme.CART_V2_7.forEach(::execSQL)
    return this
}

fun SupportSQLiteDatabase.migrate8(): SupportSQLiteDatabase {
    DBScheme.USER_8.forEach(::execSQL)
    return this
}

fun SupportSQLiteDatabase.migrate9(): SupportSQLiteDatabase {
    DBScheme.PAYMENT_9.forEach(::execSQL)
    return this
}

fun SupportSQLiteDatabase.migrate10(): SupportSQLiteDatabase {
    DBScheme.SERVICE_TYPE_10.forEach(::execSQL)
    DBScheme.PRODUCT_PRICING_10.forEach(::execSQL)
    return this
}

fun SupportSQLiteDatabase.migrate11(): SupportSQLiteDatabase {
    DBScheme.TRANSACTION_11.forEach(::execSQL)
    DBScheme.BUSINESS_CATEGOTY_11.forEach(::execSQL)
    DBScheme.PAYMENT_11.forEach(::execSQL)
    return this
}

fun SupportSQLiteDatabase.migrate12(): SupportSQLiteDatabase {
    DBScheme.USER_INFO_12.forEach(::execSQL)
    DBScheme.PAYMENT_12.forEach(::execSQL)
    return this
}

fun SupportSQLiteDatabase.migrate13(): SupportSQLiteDatabase {
    DBScheme.DISCOUNT_13.forEach(::execSQL)
    DBScheme.CART_ITEM_DISCOUNT_13.forEach(::execSQL)
    DBScheme.CART_DISCOUNT_13.forEach(::execSQL)
    DBScheme.EMPLOYEE_V2_13.forEach(::execSQL)
    return this
}

/**
 * As in every step, each string goes to execSQL as one statement, and execSQL returns no rows, so
 * every list entry must be a statement rather than a query.
 */
fun SupportSQLiteDatabase.migrate14(): SupportSQLiteDatabase {
    DBScheme.REMOVE_OLD_CART_14.forEach(::execSQL)
    return this
}

fun SupportSQLiteDatabase.migrate15(): SupportSQLiteDatabase {
    DBScheme.CARTV2_15.forEach(::execSQL)
    DBScheme.TRANSACTION_15.forEach(::execSQL)
    return this
}

fun SupportSQLiteDatabase.migrate16(): SupportSQLiteDatabase {
    DBScheme.PRODUCT_16.forEach(::execSQL)
    return this
}

fun SupportSQLiteDatabase.migrate17(): SupportSQLiteDatabase {
    DBScheme.SHIFT_17.forEach(::execSQL)
    DBScheme.DISCOUNT_17.forEach(::execSQL)
    DBScheme.TRANSACTION_17.forEach(::execSQL)
    return this
}

fun SupportSQLiteDatabase.migrate18(): SupportSQLiteDatabase {
    DBScheme.OUTLET_18.forEach(::execSQL)
    return this
}

fun SupportSQLiteDatabase.migrate19(): SupportSQLiteDatabase {
    DBScheme.PRINTER_19.forEach(::execSQL)
    return this
}

fun SupportSQLiteDatabase.migrate20(): SupportSQLiteDatabase {
    DBScheme.USER_INFO_20.forEach(::execSQL)
    return this
}

fun SupportSQLiteDatabase.migrate21(): SupportSQLiteDatabase {
    DBScheme.USER_21.forEach(::execSQL)
    return this
}

/**
 * If a statement in PAYMENT_22 throws, the statements from DISCOUNT_PRODUCT_22 have already run,
 * and ORDER_22 and ORDER_CALCULATION_22 never run, because nothing here wraps the step in a
 * transaction.
 */
fun SupportSQLiteDatabase.migrate22(): SupportSQLiteDatabase {
    DBScheme.DISCOUNT_PRODUCT_22.forEach(::execSQL)
    DBScheme.PAYMENT_22.forEach(::execSQL)
    DBScheme.ORDER_22.forEach(::execSQL)
    DBScheme.ORDER_CALCULATION_22.forEach(::execSQL)
    return this
}

fun SupportSQLiteDatabase.migrate23(): SupportSQLiteDatabase {
    DBScheme.PRODUCT_23.forEach(::execSQL)
    DBScheme.ORDER_ITEM_23.forEach(::execSQL)
    return this
}

fun SupportSQLiteDatabase.migrate24(): SupportSQLiteDatabase {
    DBScheme.CART_TAX_24.forEach(::execSQL)
    DBScheme.TAX_24.forEach(::execSQL)
    return this
}

fun SupportSQLiteDatabase.migrate25(): SupportSQLiteDatabase {
    DBScheme.RECEIPT_25.forEach(::execSQL)
    DBScheme.RECEIPT_QUEUE_25.forEach(::execSQL)
    return this
}

fun SupportSQLiteDatabase.migrate26(): SupportSQLiteDatabase {
    DBScheme.ORDER_26.forEach(::execSQL)
    return this
}

fun SupportSQLiteDatabase.migrate27(): SupportSQLiteDatabase {
    DBScheme.CART_27.forEach(::execSQL)
    DBScheme.CART_ITEM_27.forEach(::execSQL)
    DBScheme.ORDER_ITEM_27.forEach(::execSQL)
    DBScheme.PRODUCT_27.forEach(::execSQL)
    return this
}

fun SupportSQLiteDatabase.migrate28(): SupportSQLiteDatabase {
    DBScheme.PRODUCT_28.forEach(::execSQL)
    DBScheme.ITEM_CHANGED_28.forEach(::execSQL)
    DBScheme.PRINTER_DETAIL_SPEC_28.forEach(::execSQL)
    return this
}

fun SupportSQLiteDatabase.migrate29(): SupportSQLiteDatabase {
    DBScheme.RECEIPT_29.forEach(::execSQL)
    return this
}

fun SupportSQLiteDatabase.migrate30(): SupportSQLiteDatabase {
    DBScheme.PRINTER_30.forEach(::execSQL)
    return this
}

fun SupportSQLiteDatabase.migrate31(): SupportSQLiteDatabase {
    DBScheme.SHIFT_CASHFLOW_31.forEach(::execSQL)
    DBScheme.ORDER_31.forEach(::execSQL)
    DBScheme.PAYMENT_31.forEach(::execSQL)
    DBScheme.SHIFT_31.forEach(::execSQL)
    return this
}

/**
 * A new step would follow this same pattern, with a DBScheme list carrying its own number and a
 * return of this so that chaining still works.
 */
fun SupportSQLiteDatabase.migrate32(): SupportSQLiteDatabase {
    DBScheme.EMPLOYEE_32.forEach(::execSQL)
    return this
}
