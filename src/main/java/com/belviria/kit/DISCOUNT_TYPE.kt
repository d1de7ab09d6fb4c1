/*
 * Lowercase string codes that say whether a discount is a fixed amount or a percentage.
 */
package com.belviria.kit

object DISCOUNT_TYPE {
    const val AMOUNT = "amount"
    const val PERCENTAGE = "percentage"
}
