/*
 * String tags naming where an add-to-cart action came from, each value spelled the same as its
 * constant name.
 */
package com.belviria.kit

object ADD_PRODUCT_TO_CART_SOURCE {
    const val SEARCH_CLICK = "SEARCH_CLICK"
    const val SEARCH_LONG_CLICK = "SEARCH_LONG_CLICK"
    const val CATALOG_CLICK = "CATALOG_CLICK"
    const val CATALOG_LONG_CLICK = "CATALOG_LONG_CLICK"
    const val BARCODE_SCAN_CLICK = "BARCODE_SCAN_CLICK"
    const val BARCODE_SCAN_LONG_CLICK = "BARCODE_SCAN_LONG_CLICK"
    /**
     * Manual entry is the only source here with no matching long-click tag.
     */
    const val MANUAL_CLICK = "MANUAL_CLICK"
    const val FAVORITE_CLICK = "FAVORITE_CLICK"
    const val FAVORITE_LONG_CLICK = "FAVORITE_LONG_CLICK"
}
