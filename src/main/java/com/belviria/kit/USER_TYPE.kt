package com.belviria.kit

/**
 * STAFF, EMPLOYEE and CASHIER are separate strings, so a check for one of them never matches
 * another.
 */
object USER_TYPE {
    /**
     * User yang tidak diketahui
     */
    const val UNKNOWN: String = "unknown"

    /**
     * Untuk status karyawan / staff
     */
    const val STAFF: String = "staff"

    /**
     * Untuk status owner
     */
    const val OWNER: String = "owner"

    /**
     * Untuk status karyawan
     */
    const val EMPLOYEE: String = "employee"

    /**
     * Untuk status karyawan / staff sebagai cashier
     */
    const val CASHIER: String = "cashier"

}
