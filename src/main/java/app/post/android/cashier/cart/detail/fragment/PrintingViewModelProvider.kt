/*
 * Resolves a PrintingViewModel through Koin on demand. It uses getViewModel on any
 * ViewModelStoreOwner rather than a shared activity lookup, so the instance belongs to the owner
 * that was passed in.
 */
package app.post.android.cashier.cart.detail.fragment

import androidx.lifecycle.ViewModelStoreOwner
import app.post.android.printer.PrintingViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class PrintingViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<PrintingViewModel> {
    override fun invoke(): PrintingViewModel {
        return owner.getViewModel(qualifier, clazz = PrintingViewModel::class, parameters = parameters)
    }
}
