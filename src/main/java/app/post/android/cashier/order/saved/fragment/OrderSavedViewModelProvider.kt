/*
 * Resolves OrderSavedViewModel through Koin each time it is invoked, as a shared view model owned
 * by the fragment's activity rather than by the fragment itself.
 */
package app.post.android.cashier.order.saved.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import app.post.android.cashier.order.saved.OrderSavedViewModel

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class OrderSavedViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Lambda<ViewModel>(0), Function0<ViewModel> {

    /**
     * A null qualifier or null parameters leave Koin to use the default definition with no
     * injected arguments.
     */
    override fun invoke(): ViewModel =
        fragment.getSharedViewModel<OrderSavedViewModel>(qualifier, parameters = parameters)
}
