/*
 * Indonesian display labels paired by name with the PAYMENT_METHOD codes.
 */
package com.belviria.kit

object PAYMENT_METHOD_TEXT {
    const val CASH = "Tunai"
    const val CASHLESS = "Non Tunai"
}
