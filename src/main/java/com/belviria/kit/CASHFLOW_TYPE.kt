/*
 * String codes for three cash-flow kinds, each value matching its constant name.
 */
package com.belviria.kit

object CASHFLOW_TYPE {
    const val CASH_IN = "CASH_IN"
    const val CASH_OUT = "CASH_OUT"
    const val CASH_INITIAL = "CASH_INITIAL"
}
