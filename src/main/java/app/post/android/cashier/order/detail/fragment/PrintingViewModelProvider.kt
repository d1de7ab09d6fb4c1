/*
 * Unlike the shared providers, obtains PrintingViewModel from the given owner's own
 * ViewModelStore, so its lifetime follows that owner rather than a host activity.
 */
package app.post.android.cashier.order.detail.fragment

import androidx.lifecycle.ViewModelStoreOwner
import app.post.android.printer.PrintingViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class PrintingViewModelProvider(
  private val owner: ViewModelStoreOwner,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?
) : () -> PrintingViewModel {

  /**
   * Repeated calls on one owner return the same instance while its store lives.
   */
  override fun invoke(): PrintingViewModel =
    owner.getViewModel(qualifier, clazz = PrintingViewModel::class, parameters = parameters)
}
