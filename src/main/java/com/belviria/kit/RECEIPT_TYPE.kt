/*
 * String codes for receipt kinds, each prefixed with receipt-.
 */
package com.belviria.kit

object RECEIPT_TYPE {
    const val BILL = "receipt-bill"
    const val CHECKER = "receipt-checker"
    const val SHIFT = "receipt-shift"
    const val WHATSAPP = "receipt-whatsapp"
}
