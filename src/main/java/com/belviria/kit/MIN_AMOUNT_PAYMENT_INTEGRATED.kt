/*
 * Lower limits stored as Doubles: 1,500 for QRIS, which gives QRIS a range of 1,500 to 5,000,000
 * with the matching maximum, and zero for SHOPEE.
 */
package com.belviria.kit

object MIN_AMOUNT_PAYMENT_INTEGRATED {
    const val QRIS = 1500.0
    const val SHOPEE = 0.0
}
