/*
 * Id and display-name pairs for separate print job types; SAMPLE_ID has no matching name constant.
 */
package com.belviria.kit

/**
 * Printing type merupakan jenis printing yang terpisah
 */
object PRINTING_TYPE {
    const val BILL_ID = "bill"
    const val BILL_NAME = "Bill, Struk Final, QRIS Code"

    const val CHECKER_ID = "checker"
    const val CHECKER_NAME = "Checker / Dapur"

    const val SAMPLE_ID = "sample"

    const val SHIFT_ID = "shift"
    const val SHIFT_NAME = "Shift Report"
}
