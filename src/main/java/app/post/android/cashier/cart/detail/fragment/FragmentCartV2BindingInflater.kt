package app.post.android.cashier.cart.detail.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.databinding.FragmentCartV2Binding

/**
 * Passes the inflater, parent and attach flag straight to the generated binding's inflate method.
 */
internal object FragmentCartV2BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentCartV2Binding {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): FragmentCartV2Binding {
        return FragmentCartV2Binding.inflate(p1, p2,p3)
    }
}
