/*
 * Builds the AddToCartViewModel through Koin on each call, using the owner, optional qualifier and
 * optional parameter factory that it keeps until then.
 */
package app.post.android.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.post.android.cashier.add_to_cart.AddToCartViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class HomeAddToCartViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        // Koin stores the instance in the owner's ViewModelStore, so later calls with the same
        // qualifier return the same view model.
        return owner.getViewModel(qualifier = qualifier, clazz = AddToCartViewModel::class, parameters = parameters)
    }
}
