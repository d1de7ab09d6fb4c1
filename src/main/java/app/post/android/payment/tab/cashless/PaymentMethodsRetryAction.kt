/*
 * Click handler for a retry control that asks the fragment to fetch the payment methods again; the
 * clicked view is ignored.
 */
package app.post.android.payment.tab.cashless

import android.view.View

internal class PaymentMethodsRetryAction(private val cashlessFragment: PaymentCashlessFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        cashlessFragment.getPaymentMethods()
    }
}
