/*
 * String codes for where an order comes from; QR and online each have a separate with-payment
 * value.
 */
package com.belviria.kit

object ORDER_SOURCE {
    const val CLOSE_BILL = "cashier_close_bill"
    const val OPEN_BILL = "cashier_open_bill"
    const val QR = "qr"
    const val QR_PAYMENT = "qr_with_payment"
    const val ONLINE_ORDER = "online_order"
    const val ONLINE_ORDER_PAYMENT = "online_order_with_payment"
}
