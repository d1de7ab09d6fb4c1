/*
 * Lazy factory that resolves CartDetailViewModel through Koin's getSharedViewModel, so the
 * fragment gets the view model shared with its host activity and not a private instance.
 */
package app.post.android.cashier.cart.detail.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.post.android.cashier.cart.detail.CartDetailViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CartDetailViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
): () -> ViewModel {
    override fun invoke(): ViewModel {
        // The qualifier and parameters may be null and are passed through unchanged to pick and
        // build the Koin definition.
        return fragment.getSharedViewModel<CartDetailViewModel>(qualifier, parameters = parameters)
    }
}
