/*
 * Role labels. Three values are capitalized forms of their names, but CASHIER holds "Kasir".
 */
package com.belviria.kit

object DRAWER_TYPE {
    const val OWNER = "Owner"
    const val STAFF = "Staff"
    const val CASHIER = "Kasir"
    const val UNKNOWN = "Unknown"
}
