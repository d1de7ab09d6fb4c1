/*
 * Resolves PaymentCheckoutViewModelV2 at activity scope through Koin; the payment actions in this
 * package call processOrderFromCashlessPayment on the fragment's instance of this type when the
 * revamp flag is on.
 */
package app.post.android.payment.tab.cashless

import androidx.fragment.app.Fragment

import app.post.android.payment.PaymentCheckoutViewModelV2

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class PaymentCheckoutViewModelV2Lookup(
        private val fragment: Fragment,
        private val qualifier: Qualifier?,
        private val parameters: (() -> DefinitionParameters)?
) : () -> PaymentCheckoutViewModelV2 {

    override fun invoke(): PaymentCheckoutViewModelV2 {
        // Activity scope gives one V2 instance per activity, kept apart from the older
        // PaymentCheckoutViewModel.
        return fragment.getSharedViewModel(qualifier, parameters = parameters)
    }
}
