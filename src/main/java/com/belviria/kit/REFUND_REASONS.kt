/*
 * Indonesian refund reason labels.
 */
package com.belviria.kit

object REFUND_REASONS {
    const val STOCK_EMPTY = "Stok Habis"
    const val CUSTOMER_REQUEST = "Permintaan Pelanggan"
    const val PRODUCT_INVALID = "Produk Tidak Sesuai"
    const val OTHERS = "Lainnya"

    /**
     * Lists all four labels in declaration order, with OTHERS last.
     */
    val REASONS: List<String> = listOf(
        STOCK_EMPTY,
        CUSTOMER_REQUEST,
        PRODUCT_INVALID,
        OTHERS
    )
}
