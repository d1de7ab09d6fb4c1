/*
 * String constants naming three add-product modes, each value equal to its constant name.
 */
package com.belviria.kit

object ADD_PRODUCT_STATE {
    const val CATALOG = "CATALOG"
    const val BARCODE = "BARCODE"
    const val VARIANT = "VARIANT"
}
