/*
 * Turns a stock adjustment id ("subtraction", "addition" or "recalculation") into Indonesian
 * labels, giving an empty string for any other id, and picks a text color resource for a stock
 * level.
 */
package app.post.android.manage_product.product.extension

import app.post.android.R

fun getLabelOutletAdjustmentStockCalc(
        currentStock: Long,
        id: String,
        nextStock: Long
): String {
    // With currentStock 10 and nextStock 3, subtraction gives "10 - 3 = 7", while recalculation
    // shows only nextStock.
    return when (id) {
        "subtraction" -> "$currentStock - $nextStock = ${currentStock - nextStock}"
        "addition" -> "$currentStock + $nextStock = ${currentStock + nextStock}"
        "recalculation" -> {
            "Stok = $nextStock"
        }
        else -> ""
    }
}

fun getTitleAdjustmentStock(
        id: String
): String {
    return when (id) {
        "subtraction" -> "Jumlah Pengurangan Stok"
        "addition" -> "Jumlah Penambahan Stok"
        "recalculation" -> "Jumlah Stok Terbaru"
        else -> ""
    }
}

fun getLabelStockAdjustment(id: String): String {
    return when (id) {
        "subtraction" -> "pengurangan"
        "addition" -> "penambahan"
        "recalculation" -> "perhitungan ulang"
        else -> ""
    }
}

fun getColorStock(
        productStock: Long,
        minStock: Long
): Int {
    return when {
        // Zero or negative stock is red. With minStock 5, stock 3 is warning and stock 6 is
        // black100. A minStock below 1 leaves no warning range.
        productStock <= 0 -> R.color.red
        productStock in 1..minStock -> R.color.warning
        else -> R.color.black100
    }
}
