/*
 * Stateless object with the (inflater, parent, attach) signature, so FragmentCartV2Binding.inflate
 * can be passed wherever a binding factory function is expected.
 */
package app.post.android.cashier.cart.detail.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.databinding.FragmentCartV2Binding

internal object FragmentCartV2BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentCartV2Binding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentCartV2Binding {
        return FragmentCartV2Binding.inflate(inflater, parent,attachToParent)
    }
}
