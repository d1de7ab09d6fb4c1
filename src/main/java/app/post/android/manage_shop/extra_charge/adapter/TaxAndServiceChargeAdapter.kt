/*
 * Chooser adapter that builds a TaxViewHolder for each tax or service charge row and passes itself
 * to the holder as its listener.
 */
package app.post.android.manage_shop.extra_charge.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.post.android.core.recyclerview.adapter.BaseChooserAdapter
import app.post.android.manage_shop.extra_charge.entity.TaxAdapterEntity

class TaxAndServiceChargeAdapter(list: List<TaxAdapterEntity>) : BaseChooserAdapter<TaxAdapterEntity>(list) {
    override fun onCreateViewHolderFromData(view: View, viewType: Int): RecyclerView.ViewHolder {
        // Only TaxViewHolder.type, which is a layout id, is accepted. Any other view type goes to
        // unexpectedViewHolderType().
        return when (viewType) {
            TaxViewHolder.type -> {
                TaxViewHolder(view, this)
            }
            else -> {
                unexpectedViewHolderType()
            }
        }
    }

    /**
     * Row clicks do nothing here; TaxViewHolder updates state through its switch and text field.
     */
    override fun onClick(data: TaxAdapterEntity) {

    }
}
