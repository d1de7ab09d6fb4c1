package com.belviria.kit

/**
 * Records which way an item's quantity changed; only these two directions exist.
 */
object ORDER_ITEM_STATUS {
    /**
     * Status yang menunjukkan bahwa quantity produk ditambahkan
     */
    const val QTY_ADDED = "qty_added"

    /**
     * Status yang menunjukkan bahwa quantity produk dikurangi
     */
    const val QTY_REMOVED = "qty_removed"
}
