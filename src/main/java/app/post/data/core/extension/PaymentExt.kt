/*
 * Helpers that read payment and checkout models by comparing their status, id and integrator
 * strings to fixed values. Null receivers are allowed where declared and then make the status
 * checks return false.
 */
package app.post.data.core.extension

import app.post.data.payment.model.PaymentCashlessModel
import app.post.data.payment.model.PaymentCheckoutModel
import app.post.data.payment.model.PaymentModel

fun String.hasCheckoutWithCashlessPaymentIntegrated() =
    this == "CASHLESS_INTEGRATED"

fun String.hasCheckoutWithCashlessPayment() =
    this == "CASHLESS"

fun String.hasCheckoutWithCashPayment() =
    this == "CASH"

fun PaymentModel?.isPaymentComplete() =
    this?.status == "paid" || this?.status == "cancelled" || this?.status == "expired"

fun PaymentModel?.isPendingPayment() =
    this?.status == "pending"

fun PaymentModel?.isPaymentPaid() = this?.status == "paid"

fun PaymentCheckoutModel?.isIntegratedPayment(): Boolean {
    return this?.paymentSingleModel?.integratedStatus == "completed"
}

fun PaymentCheckoutModel?.getIntegratorID(): String {
    // With a null model or null ids the template builds a string such as "null_null", which falls
    // to the empty result; only the two listed pairs map to an integrator.
    return when ("${this?.paymentSingleModel?.id}_${this?.paymentSingleModel?.optionId}") {
        "ewallet_shopeepay" -> "shopee"
        "qris_qris" -> "qris"
        else -> ""
    }
}

fun PaymentCashlessModel.isIntegratedShopee(): Boolean {
    val shopee =  this.options.firstOrNull {
        it.idFromAPI == "shopeepay"
    }
    return shopee?.status == "completed"
}

fun PaymentCashlessModel.isEwalletPayment() = id == "ewallet"

fun PaymentModel.getPaymentName(): String {
    // Prefers both display names, then both ids, joined by " - "; if either half of a pair is
    // empty it moves on, ending at category.
    return when {
        method.name.isNotEmpty() && method.optionName.isNotEmpty() ->
            "${method.name} - ${method.optionName}"
        method.id.isNotEmpty() && method.optionID.isNotEmpty() ->
            "${method.id} - ${method.optionID}"
        else -> method.category
    }
}

private fun PaymentModel?.isShopeePay() = (this?.method?.integratorID ?: "") == "shopee"

private fun PaymentModel?.isXendit() = (this?.method?.integratorID ?: "") == "xendit"

/**
 * A null model counts as refundable, since neither integrator check matches it.
 */
fun PaymentModel?.refundable(): Boolean {
    return !isShopeePay() && !isXendit()
}
