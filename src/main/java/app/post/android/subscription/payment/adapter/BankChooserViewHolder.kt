/*
 * Renders one bank option as a logo inside a framed row. The row and logo are greyed out only when
 * the option's active flag is false. Clicks pass on to the base chooser handling unless that flag
 * is false. A null flag counts as enabled both when drawing and when clicking. getType supplies
 * the layout that PaymentOptionViewEntity reports as its view type.
 */
package app.post.android.subscription.payment.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.LayoutRes

import app.post.android.R
import app.post.android.core.extension.grayScaleColorFilter
import app.post.android.core.recyclerview.adapter.BaseChooserViewHolder
import app.post.android.core.recyclerview.adapter.ChooserViewHolderListener
import app.post.android.core.recyclerview.adapter.PairActivated
import app.post.android.subscription.payment.entity.PaymentOptionViewEntity

import com.belviria.kit.extension.setImageUri

class BankChooserViewHolder(view: View, listener:ChooserViewHolderListener<PaymentOptionViewEntity>): BaseChooserViewHolder<PaymentOptionViewEntity>(view, listener) {

    private val flWrapper = itemView.findViewById<FrameLayout>(R.id.fl_bank_wrapper)
    private val imageView = itemView.findViewById<ImageView>(R.id.image_view_bank)

    override fun bindView(data: PairActivated<out PaymentOptionViewEntity>) {
        val paymentOptions = data.data as PaymentOptionViewEntity

        imageView.setImageUri(paymentOptions.imageUrl)

        // an unknown (null) state is shown as enabled
        flWrapper.setBackgroundResource(
            if(paymentOptions.active == false)
                R.drawable.background_chooser_item_disable
            else
                R.drawable.background_chooser_item
        )

        // Only false applies the greyscale filter; true or null sets the filter to null, which
        // also clears a filter left on a recycled row.
        imageView.colorFilter = if (paymentOptions.active != false) null else grayScaleColorFilter()
    }

    override fun onClickView(data: PairActivated<out PaymentOptionViewEntity>) {
        val paymentOptions = data.data as PaymentOptionViewEntity

        // Calls super when active is true or null; when it is false the click is dropped.
        paymentOptions.active?.let {
            if (it) {
                super.onClickView(data)
            }
        } ?: super.onClickView(data)
    }

    companion object {
        /**
         * The layout id also serves as the adapter view type.
         */
        @LayoutRes
        fun getType() = R.layout.view_holder_bank_chooser
    }
}
