/*
 * Starts a QRIS payment for the fragment's current order after checking that the amount lies
 * strictly inside the QRIS limits. With the enable_payment_revamp flag on, the order goes through
 * the shared V2 checkout view model; otherwise QrisPaymentActivity is started for a result with
 * the order ID, the image string and the typed reference. An amount outside the range only
 * produces a snackbar.
 */
package app.post.android.payment.tab.cashless

import app.post.android.core.extension.showSnackbar
import app.post.android.payment.tab.cashless.qris.QrisPaymentActivity

import com.belviria.kit.Const
import com.belviria.kit.MAX_AMOUNT_PAYMENT_INTEGRATED
import com.belviria.kit.MIN_AMOUNT_PAYMENT_INTEGRATED
import com.belviria.kit.extension.rupiahText

internal class QrisPaymentAction(private val cashlessFragment: PaymentCashlessFragment, private val image: String) : () -> Unit {

    override fun invoke() {
        perform()
    }

    fun perform() {
        // QRIS only accepts totals strictly between 1,500 and 5,000,000
        if (cashlessFragment.getAmount() > MIN_AMOUNT_PAYMENT_INTEGRATED.QRIS && cashlessFragment.getAmount() < MAX_AMOUNT_PAYMENT_INTEGRATED.QRIS) {
            // The flag is read on each tap rather than cached in this action.
            if (cashlessFragment.firebaseConfig.getBoolean("enable_payment_revamp")) {
                cashlessFragment.paymentCheckoutViewModelV2.processOrderFromCashlessPayment()
            } else {
                // The reference is read from etReference at tap time; the outcome comes back to
                // the fragment under Const.ACTIVITY_RESULT_PAYMENT_SUCCESS.
                cashlessFragment.startActivityForResult(
                        QrisPaymentActivity.getIntent(
                                cashlessFragment.requireContext(),
                                cashlessFragment.getOrderID(),
                                image,
                                cashlessFragment.binding.etReference.text.toString()
                        ),
                        Const.ACTIVITY_RESULT_PAYMENT_SUCCESS
                )
            }
        } else {
            // Both comparisons are strict, so an amount exactly equal to either limit also lands
            // here; both limits are shown formatted by rupiahText.
            cashlessFragment.requireActivity().showSnackbar("Total Tagihan harus lebih besar dari ${MIN_AMOUNT_PAYMENT_INTEGRATED.QRIS.rupiahText()} dan lebih kecil dari ${MAX_AMOUNT_PAYMENT_INTEGRATED.QRIS.rupiahText()}")
        }
    }
}
