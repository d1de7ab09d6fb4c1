/*
 * Resolves PrintingViewModel through Koin each time it is invoked, scoped to the given
 * ViewModelStoreOwner, so its lifetime follows that owner's store rather than an activity-wide
 * share.
 */
package app.post.android.cashier.order.saved.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

import app.post.android.printer.PrintingViewModel

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class PrintingViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Lambda<ViewModel>(0), Function0<ViewModel> {

    /**
     * Repeated calls on the same owner return the instance already held in its store.
     */
    override fun invoke(): ViewModel =
        owner.getViewModel<PrintingViewModel>(qualifier, parameters = parameters)
}
