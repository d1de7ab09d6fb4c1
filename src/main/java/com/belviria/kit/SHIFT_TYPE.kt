package com.belviria.kit

/**
 * Values are uppercase, unlike ORDER_STATUS. The lists below wrap one or both states for callers
 * that expect a List.
 */
object SHIFT_TYPE {
    /**
     * Masih dalam status membuka shift
     */
    const val ONGOING: String = "ONGOING"

    /**
     * Sudah dalam status tutup shift
     */
    const val ENDED: String = "ENDED"

    /**
     * Tipe shift lengkap, yakni masih berlangsung / sudah di tutup
     */
    val BOTH: List<String> = listOf(ONGOING, ENDED)

    /**
     * Tipe shift yang hanya masih berlangsung
     */
    val ONGOING_ONLY: List<String> = listOf(ONGOING)

    /**
     * Tipe shift yang sudah ditutup
     */
    val ENDED_ONLY: List<String> = listOf(ENDED)
}
