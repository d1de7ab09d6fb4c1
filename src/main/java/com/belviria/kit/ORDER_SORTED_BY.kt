package com.belviria.kit

/**
 * Only one sort key, creation time, is defined here.
 */
object ORDER_SORTED_BY {
    /**
     * Sorted by waktu dibuat Order
     */
    const val CREATED_AT = "created_at"
}
