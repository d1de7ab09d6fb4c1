/*
 * Stateless singleton that inflates the order container binding and can be passed where a
 * three-argument inflater function is expected.
 */
package app.post.android.cashier.order.detail.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.databinding.FragmentOrderContainerBinding

internal object ContainerBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentOrderContainerBinding> {
    override fun invoke(
        inflater: LayoutInflater, parent: ViewGroup?,
        attach: Boolean
    ): FragmentOrderContainerBinding {
        // With a null parent the view is never attached, whatever attach says.
        return FragmentOrderContainerBinding.inflate(inflater, parent, attach)
    }
}
