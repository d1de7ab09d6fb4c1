/*
 * Shows the payment options of one cashless group. Each option is shown as a logo or, when it has
 * no image or the image fails to load, as the provider name, together with an integrated tag and a
 * selection marker. Tapping a row passes its model to onClick. Glide callbacks switch between the
 * logo and the name after the load finishes.
 */
package app.post.android.payment.tab.cashless.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.post.android.core.extension.isTabletMode
import app.post.android.core.recyclerview.DiffUtilCallbackEquals
import app.post.android.databinding.ViewHolderPaymentCashlessOptionBinding
import app.post.data.payment.model.PaymentCashlessOptionsModel
import app.post.design.ext.gone
import app.post.design.ext.invisible
import app.post.design.ext.visible
import app.post.design.ext.setOnSingleClickListener
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.belviria.kit.extension.setImageUri

class PaymentCashlessOptionsAdapter: ListAdapter<PaymentCashlessOptionsModel, PaymentCashlessOptionsAdapter.ViewHolder>(
    DiffUtilCallbackEquals()
) {
    /**
     * Set by the parent adapter and called with the bound model when a row is tapped.
     */
    var onClick: ((PaymentCashlessOptionsModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ViewHolderPaymentCashlessOptionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val entity = getItem(position)
        // The listener is replaced on each bind, so it captures the model currently at this
        // position.
        holder.itemView.setOnSingleClickListener { onClick?.invoke(entity) }
        holder.bindView(entity)
    }

    class ViewHolder(
        val view: ViewHolderPaymentCashlessOptionBinding
    ): RecyclerView.ViewHolder(view.root) {
        fun bindView(entity: PaymentCashlessOptionsModel) {
            val context = view.mcvImage.context
            // Enlarge the image container on tablet mode
            if (context.isTabletMode()) {
                // The value is set in pixels. On other devices the height from the layout is kept.
                view.mcvImage.layoutParams.height = 150
            }

            // Show the provider name when there is no image, otherwise load the image and fall back to the name if loading fails
            if (entity.image.isNullOrEmpty()) {
                // Invisible rather than gone, so the image keeps its space while the name is
                // shown.
                view.ivImage.invisible()
                view.tvProviderOther.visible()
                view.tvProviderOther.text = entity.name
            } else {
                view.ivImage.setImageUri(entity.image, size = 150,
                    listener = object: RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            view.ivImage.invisible()
                            view.tvProviderOther.visible()
                            // Unlike the no-image case, the name is lowercased and then its first
                            // letter is capitalized here, so "BANK ABC" becomes "Bank abc".
                            view.tvProviderOther.text = entity.name.toLowerCase().capitalize()
                            // Returning false lets Glide go on with its own failure handling on
                            // the target.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            view.ivImage.visible()
                            view.tvProviderOther.invisible()
                            // Returning false lets Glide set the loaded drawable on the target as
                            // usual.
                            return false
                        }
                    }
                )
            }

            // Show icon integrated tag
            if (entity.status == "completed") {
                view.ivIntegratedTag.visible()
            } else {
                // Display QRIS logo if the provider is QRIS
                if (entity.name.equals("QRIS", ignoreCase = true)) {
                    view.ivIntegratedTagQris.visible()
                }
                view.ivIntegratedTag.gone()
            }

            // Show selected indicator
            if (entity.isSelected) {
                view.vSelected.visible()
            } else {
                view.vSelected.gone()
            }
        }
    }
}
