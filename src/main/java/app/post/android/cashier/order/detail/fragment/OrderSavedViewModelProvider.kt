/*
 * Resolves OrderSavedViewModel from the ViewModelStore of the fragment's host activity, so this
 * fragment shares it with that activity and its other fragments.
 */
package app.post.android.cashier.order.detail.fragment

import androidx.fragment.app.Fragment
import app.post.android.cashier.order.saved.OrderSavedViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class OrderSavedViewModelProvider(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?
) : () -> OrderSavedViewModel {
  /**
   * The fragment must be attached to an activity when this runs.
   */
  override fun invoke(): OrderSavedViewModel =
    fragment.getSharedViewModel(qualifier, clazz = OrderSavedViewModel::class, parameters = parameters)
}
