package com.belviria.kit

/**
 * Asal halaman untuk print, dari bill atau final page
 */
object PRINTER_PAGE_FROM {
    /**
     * BILL holds the same value as PRINTING_TYPE.BILL_ID.
     */
    const val BILL = "bill"
    const val FINAL = "final"
}
