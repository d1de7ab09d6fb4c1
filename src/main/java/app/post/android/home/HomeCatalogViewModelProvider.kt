/*
 * Builds the CatalogViewModel through Koin on each call, using the owner, optional qualifier and
 * optional parameter factory that it keeps until then.
 */
package app.post.android.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.post.android.cashier.catalog.CatalogViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class HomeCatalogViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        // The instance lives in the owner's ViewModelStore, so calls with the same owner and
        // qualifier get the same view model back.
        return owner.getViewModel(qualifier = qualifier, clazz = CatalogViewModel::class, parameters = parameters)
    }
}
