/*
 * Wraps Koin's shared view-model lookup in a Function0, so a fragment can get the HomeViewModel
 * held by its host activity on demand. Each invoke call repeats the lookup with the stored
 * qualifier and parameters.
 */
package app.post.android.cashier.cart.detail.fragment

import androidx.fragment.app.Fragment
import app.post.android.home.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class HomeViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<HomeViewModel> {
    override fun invoke(): HomeViewModel {
        return fragment.getSharedViewModel(qualifier, clazz = HomeViewModel::class, parameters = parameters)
    }
}
