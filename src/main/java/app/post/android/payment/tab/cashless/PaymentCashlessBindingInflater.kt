/*
 * Adapts FragmentPaymentCashlessBinding.inflate to a plain three-argument function so it can be
 * passed wherever an inflater lambda is expected; it holds no state, so one object serves.
 */
package app.post.android.payment.tab.cashless

import android.view.LayoutInflater
import android.view.ViewGroup

import app.post.android.databinding.FragmentPaymentCashlessBinding

internal object PaymentCashlessBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentPaymentCashlessBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentPaymentCashlessBinding {
        // With attachToParent false, the parent only supplies layout params and the caller adds
        // the view itself.
        return FragmentPaymentCashlessBinding.inflate(inflater, parent, attachToParent)
    }
}
