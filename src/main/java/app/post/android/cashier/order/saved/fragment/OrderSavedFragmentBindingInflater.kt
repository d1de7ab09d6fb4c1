/*
 * Singleton function object that inflates the saved-order fragment's view binding, forwarding the
 * inflater, optional parent and attach flag unchanged to the generated binding's inflate method.
 */
package app.post.android.cashier.order.saved.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.databinding.FragmentOrderSavedBinding

internal object OrderSavedFragmentBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentOrderSavedBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentOrderSavedBinding {
        return FragmentOrderSavedBinding.inflate(inflater, parent, attachToParent)
    }
}
