/*
 * Wraps Koin's activity-shared lookup of OrderDetailContentViewModel in a no-argument function, so
 * a fragment can fetch it on demand without holding a reference itself.
 */
package app.post.android.cashier.order.detail.fragment

import androidx.fragment.app.Fragment
import app.post.android.cashier.order.detail.OrderDetailContentViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class OrderDetailContentViewModelProvider(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?
) : () -> OrderDetailContentViewModel {

  /**
   * Nothing is cached here: each call asks Koin again, and a null qualifier or parameters means
   * the default definition with no injection parameters.
   */
  override fun invoke(): OrderDetailContentViewModel = fragment.getSharedViewModel(
    clazz = OrderDetailContentViewModel::class,
    qualifier = qualifier, parameters = parameters
  )
}
