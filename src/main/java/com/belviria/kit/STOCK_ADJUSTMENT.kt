/*
 * Stock adjustment kinds, each as an Indonesian name, an English id and a display label.
 */
package com.belviria.kit

object STOCK_ADJUSTMENT {
    /**
     * Sales has only a name, with no id or label.
     */
    const val PENJUALAN = "penjualan"
    const val PENAMBAHAN = "penambahan"
    const val PENAMBAHAN_ID = "addition"
    const val PENAMBAHAN_LABEL = "Penambahan Stok"
    const val PENGURANGAN = "pengurangan"
    const val PENGURANGAN_ID = "subtraction"
    const val PENGURANGAN_LABEL = "Pengurangan Stok"
    const val HITUNG_ULANG = "perhitungan ulang"
    const val HITUNG_ULANG_ID = "recalculation"
    const val HITUNG_ULANG_LABEL = "Hitung Ulang Stok"
    /**
     * Label for the option covering all adjustment kinds.
     */
    const val ALL_LABEL = "Semua jenis penyesuaian"
}
