/*
 * Lets a fragment fetch the OrderSavedViewModel shared through its host activity, via Koin's
 * getSharedViewModel. The constructor keeps the qualifier and parameter factory, and each invoke
 * call passes both to the lookup.
 */
package app.post.android.cashier.cart.detail.fragment

import androidx.fragment.app.Fragment
import app.post.android.cashier.order.saved.OrderSavedViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class OrderSavedViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?,
) :
    Function0<OrderSavedViewModel> {
    override fun invoke(): OrderSavedViewModel {
        return fragment.getSharedViewModel(qualifier, clazz = OrderSavedViewModel::class, parameters = parameters)
    }
}
