/*
 * Looks up the HomeViewModel that Koin keeps in the fragment's host activity, so fragments of that
 * activity asking with the same qualifier share one instance.
 */
package app.post.android.cashier.order.detail.fragment

import androidx.fragment.app.Fragment
import app.post.android.home.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class HomeViewModelProvider(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?
) : () -> HomeViewModel {
  /**
   * Each call asks Koin again, and the fragment must be attached to an activity.
   */
  override fun invoke(): HomeViewModel =
    fragment.getSharedViewModel(qualifier, clazz = HomeViewModel::class, parameters = parameters)
}
