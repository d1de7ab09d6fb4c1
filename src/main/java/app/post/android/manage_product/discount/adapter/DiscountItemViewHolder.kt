/*
 * Fills one discount row with the name, an optional maximum-discount caption and an amount shown
 * either as a percentage or as a rupiah nominal.
 */
package app.post.android.manage_product.discount.adapter

import androidx.recyclerview.widget.RecyclerView
import app.post.android.databinding.ViewHolderDiscountItemBinding
import app.post.data.manage_product.discount.model.DiscountItemModel
import com.belviria.kit.extension.roundForNonDecimal
import com.belviria.kit.extension.rupiahText

class DiscountItemViewHolder(private val containerView: ViewHolderDiscountItemBinding) :
    RecyclerView.ViewHolder(containerView.root) {

    fun bindView(entity: DiscountItemModel) {
        containerView.apply {
            tvTitle.text = entity.name
            // A maxAmount of zero or less sets the caption to an empty string, which clears any
            // text left from a recycled row.
            tvDesc.text = if(entity.maxAmount > 0 ) "Max. Diskon ${entity.maxAmount.rupiahText()}" else ""
            // A positive percentage wins over the nominal, so percentage 10 with nominal 5000
            // shows the percentage; nominal appears only when percentage is zero or negative.
            tvAmount.text = if(entity.percentage > 0 ) "${entity.percentage.roundForNonDecimal()}%" else entity.nominal.rupiahText()
        }
    }
}
