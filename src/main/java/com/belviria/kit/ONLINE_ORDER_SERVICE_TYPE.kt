package com.belviria.kit

/**
 * Tipe layanan pesanan online
 */
object ONLINE_ORDER_SERVICE_TYPE {
    /**
     * Values are display-ready labels, not the snake_case keys used in ORDER_SOURCE.
     */
    const val ONLINE_ORDER = "Pesan Antar"
    const val CONTACTLESS_DINING = "Contactless Dining"
}
