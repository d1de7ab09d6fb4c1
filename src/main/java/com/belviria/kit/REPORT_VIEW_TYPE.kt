/*
 * String codes for report view types; the DETAIL_ values name detail views.
 */
package com.belviria.kit

object REPORT_VIEW_TYPE {
    const val PRODUCT = "REPORT_PRODUCT"
    const val EXPENSE = "REPORT_EXPENSE"
    const val PAYMENT = "REPORT_PAYMENT"

    const val DETAIL_OTHER  = "REPORT_DETAIL_OTHER"
    const val DETAIL_SUMMARY = "REPORT_DETAIL_SUMMARY"
}
