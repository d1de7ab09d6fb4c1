/*
 * Resolves PaymentCheckoutViewModel from the host activity's ViewModelStore through Koin, letting
 * the cashless tab and other fragments of the same activity work on one checkout instance.
 */
package app.post.android.payment.tab.cashless

import androidx.fragment.app.Fragment

import app.post.android.payment.PaymentCheckoutViewModel

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class PaymentCheckoutViewModelLookup(
        private val fragment: Fragment,
        private val qualifier: Qualifier?,
        private val parameters: (() -> DefinitionParameters)?
) : () -> PaymentCheckoutViewModel {

    override fun invoke(): PaymentCheckoutViewModel {
        // Qualifier and parameters go straight to Koin; the parameters matter only when Koin has
        // to create the instance.
        return fragment.getSharedViewModel(qualifier, parameters = parameters)
    }
}
