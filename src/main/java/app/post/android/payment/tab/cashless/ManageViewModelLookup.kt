/*
 * Supplies a ManageViewModel on demand by asking Koin for a view model scoped to the given
 * ViewModelStoreOwner, so its lifetime follows that owner's store.
 */
package app.post.android.payment.tab.cashless

import androidx.lifecycle.ViewModelStoreOwner

import app.post.android.manage_shop.ManageViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class ManageViewModelLookup(
	private val owner: ViewModelStoreOwner,
	private val qualifier: Qualifier?,
	private val parameters: (() -> DefinitionParameters)?
) : () -> ManageViewModel {

	override fun invoke(): ManageViewModel {
		// Repeated calls on the same owner get the instance already held in its ViewModelStore
		// rather than a new one.
		return owner.getViewModel(qualifier, parameters = parameters)
	}
}
