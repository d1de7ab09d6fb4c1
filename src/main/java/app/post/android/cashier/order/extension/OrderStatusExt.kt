/*
 * Maps order status and order source codes to Android resource IDs and to yes/no checks on what
 * may be done with an order. Every mapping is an exact, case-sensitive `when` or `==` match on the
 * raw code. The resource mappers are on non-null `String` and end in a fallback: an "unknown"
 * resource, `colorPrimary`, or -1. The checks are on `String?`, and a null receiver matches no
 * branch, so each of them returns false for null.
 */
package app.post.android.cashier.order.extension

import app.post.android.R

import com.belviria.kit.ORDER_STATUS

/**
 * Any code outside the seven listed, including a different letter case, falls back to
 * `filter_order_unknown`.
 */
fun String.statusTranslation() =
    when (this) {
        "succeed" -> R.string.filter_order_succeed
        "on_delivery" -> R.string.filter_order_on_delivery
        "refunded" -> R.string.filter_order_refunded
        "processing_order" -> R.string.filter_order_processing
        "waiting_to_process" -> R.string.filter_order_waiting
        "cancelled" -> R.string.filter_order_cancelled
        "created" -> R.string.filter_order_created
        else -> R.string.filter_order_unknown
    }

fun String.statusOrderTitle() =
    when (this) {
        "succeed" -> R.string.order_status_delivered
        "on_delivery" -> R.string.order_status_on_delivery
        "refunded" -> R.string.order_status_refund
        "processing_order" -> R.string.order_status_processing
        "waiting_to_process" -> R.string.order_status_waiting_process
        "cancelled" -> R.string.order_status_cancel
        "created" -> R.string.order_status_created
        else -> R.string.order_status_unknown
    }

/**
 * Only three statuses get their own colour. "on_delivery", "processing_order", "created" and
 * unknown codes all share `colorPrimary`.
 */
fun String.statusFilterBg() =
    when (this) {
        "succeed" -> R.color.green
        "refunded" -> R.color.yellow
        "cancelled" -> R.color.black54
        else -> R.color.colorPrimary
    }

/**
 * An empty receiver becomes every entry of `ORDER_STATUS.HISTORY` joined by commas, so entries a
 * and b give "a,b". A non-empty value is returned unchanged and is not checked against that list.
 */
fun String.statusOrderHistory() =
    if (isEmpty()) {
        ORDER_STATUS.HISTORY.joinToString(",")
    } else {
        this
    }

/**
 * Sources with and without the "_with_payment" suffix share one icon. Unmatched sources return -1,
 * which is not a resource ID, so a caller has to handle -1 before loading a drawable with it.
 */
fun String.sourceOrderIcon(): Int =
    when (this) {
        "qr_with_payment",
        "qr" -> {
            R.drawable.ic_qrcode_flat
        }
        "online_order_with_payment",
        "online_order" -> {
            R.drawable.ic_online_order
        }
        "cashier_open_bill",
        "cashier_close_bill" -> {
            R.drawable.ic_cashier_flat
        }
        else -> {
            -1
        }
    }

/**
 * Unlike `statusOrderIcon`, "refunded" and "created" have no shape here and return -1 like unknown
 * codes.
 */
fun String.statusOrderShape(): Int =
    when (this) {
        "succeed" -> {
            R.drawable.shape_order_status_delivered
        }
        "on_delivery" -> {
            R.drawable.shape_order_status_on_delivery
        }
        "processing_order" -> {
            R.drawable.shape_order_status_processing
        }
        "waiting_to_process" -> {
            R.drawable.shape_order_status_waiting_process
        }
        "cancelled" -> {
            R.drawable.shape_order_status_canceled
        }
        else -> {
            -1
        }
    }

/**
 * "refunded", "waiting_to_process" and "created" all resolve to the same waiting icon.
 */
fun String.statusOrderIcon(): Int =
    when (this) {
        "succeed" -> {
            R.drawable.ic_order_status_success
        }
        "on_delivery" -> {
            R.drawable.ic_order_status_on_delivery
        }
        "refunded",
        "waiting_to_process" -> {
            R.drawable.ic_order_status_waiting_to_process
        }
        "processing_order" -> {
            R.drawable.ic_order_status_processing_order
        }
        "cancelled" -> {
            R.drawable.ic_order_status_cancel
        }
        "created" -> {
            R.drawable.ic_order_status_waiting_to_process
        }
        else -> {
            R.drawable.ic_order_status_unknown
        }
    }

fun String?.isRefunded() = this == "refunded"

fun String?.statusOrderEditable(): Boolean = this == "processing_order"

/**
 * Four statuses are deletable, while only "processing_order" is also editable. "succeed",
 * "refunded" and "cancelled" are neither.
 */
fun String?.statusOrderDeletable() = when (this) {
    "on_delivery",
    "processing_order",
    "waiting_to_process",
    "created" -> {
        true
    }
    else -> {
        false
    }
}

/**
 * "processing_order" is deletable but not refundable; only the two earliest statuses pass this
 * check.
 */
fun String?.statusOrderRefundable() = this == "created" || this == "waiting_to_process"

fun String?.sourceOrderEditable(): Boolean =
    when (this) {
        "cashier_open_bill",
        "qr",
        "cashier_close_bill" -> true
        else -> false
    }

fun String?.sourceOrderCustomerEditable(): Boolean = (this == "cashier_open_bill" || this == "cashier_close_bill")

/**
 * This accepts the same four sources as `sourceOrderHistoryStatus`, and none of the cashier bill
 * sources.
 */
fun String?.sourceOrderPayment(): Boolean =
    when (this) {
        "qr_with_payment",
        "online_order_with_payment",
        "qr",
        "online_order" -> true
        else -> false
    }

fun String?.sourceOrderActionCustomer(): Boolean = this == "online_order" || this == "online_order_with_payment"

fun String?.sourceOrderHistoryStatus(): Boolean =
    when (this) {
        "qr_with_payment",
        "online_order_with_payment",
        "qr", "online_order" -> true
        else -> false
    }

fun String?.isSucceed() = this == "succeed"

fun String?.isCancelled() = this == "cancelled"

fun String?.paymentSuccess() = this == "paid"

/**
 * A "cancelled" payment counts as still in process, not as a failure.
 */
fun String?.paymentProcess() = this == "pending" || this == "cancelled"
