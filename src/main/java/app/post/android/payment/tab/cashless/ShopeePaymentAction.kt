/*
 * Starts the payment for the fragment's current order once the amount exceeds
 * MIN_AMOUNT_PAYMENT_INTEGRATED.SHOPEE. Unlike the QRIS path, no upper limit is checked and no
 * reference text is passed. The enable_payment_revamp flag chooses between the shared V2 checkout
 * view model and ShopeePaymentActivity started for a result.
 */
package app.post.android.payment.tab.cashless

import app.post.android.core.extension.showSnackbar
import app.post.android.payment.tab.cashless.shopee.ShopeePaymentActivity

import com.belviria.kit.Const
import com.belviria.kit.MIN_AMOUNT_PAYMENT_INTEGRATED
import com.belviria.kit.extension.rupiahText

internal class ShopeePaymentAction(private val cashlessFragment: PaymentCashlessFragment, private val image: String) : () -> Unit {

    override fun invoke() {
        perform()
    }

    fun perform() {
        // The comparison is strict, so an amount equal to the minimum is rejected.
        if (cashlessFragment.getAmount() > MIN_AMOUNT_PAYMENT_INTEGRATED.SHOPEE) {
            if (cashlessFragment.firebaseConfig.getBoolean("enable_payment_revamp")) {
                cashlessFragment.paymentCheckoutViewModelV2.processOrderFromCashlessPayment()
            } else {
                // The outcome returns to the fragment under Const.ACTIVITY_RESULT_PAYMENT_SUCCESS.
                cashlessFragment.startActivityForResult(
                        ShopeePaymentActivity.getIntent(
                                cashlessFragment.requireContext(),
                                cashlessFragment.getOrderID(),
                                image
                        ),
                        Const.ACTIVITY_RESULT_PAYMENT_SUCCESS
                )
            }
        } else {
            // Only the minimum appears in the message, formatted by rupiahText.
            cashlessFragment.requireActivity().showSnackbar("Total Tagihan harus lebih besar dari ${MIN_AMOUNT_PAYMENT_INTEGRATED.SHOPEE.rupiahText()}")
        }
    }
}
