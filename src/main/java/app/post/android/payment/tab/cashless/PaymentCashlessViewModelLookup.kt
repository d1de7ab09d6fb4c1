/*
 * Returns the PaymentCashlessViewModel shared through the fragment's host activity, so fragments
 * of that activity asking with the same qualifier see one instance.
 */
package app.post.android.payment.tab.cashless

import androidx.fragment.app.Fragment

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class PaymentCashlessViewModelLookup(
        private val fragment: Fragment,
        private val qualifier: Qualifier?,
        private val parameters: (() -> DefinitionParameters)?
) : () -> PaymentCashlessViewModel {

    override fun invoke(): PaymentCashlessViewModel {
        // getSharedViewModel scopes to the activity rather than the fragment, so the view model
        // survives this fragment being destroyed.
        return fragment.getSharedViewModel(qualifier, parameters = parameters)
    }
}
