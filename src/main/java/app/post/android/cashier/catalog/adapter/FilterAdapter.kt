/*
 * Binds filter entries into rows showing each entry's name, an optional count suffix, a tick when
 * the entry is checked and an icon only for the favorite entry. The list is read directly by
 * getItemCount and onBindViewHolder, and each row tap hands that row's entry to onClick.
 */
package app.post.android.cashier.catalog.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.post.android.cashier.catalog.bottom_sheet.CatalogFilterBottomSheet.Companion.FAVORITE_ID
import app.post.android.cashier.catalog.bottom_sheet.entity.CatalogFilterBottomSheetEntity
import app.post.android.databinding.ViewHolderCatalogFilterBinding
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible

class FilterAdapter: RecyclerView.Adapter<FilterAdapter.ContentViewHolder>()  {
    /**
     * Rows shown by the adapter; the bottom sheet assigns it before attaching the adapter to its
     * RecyclerView.
     */
    var list: List<CatalogFilterBottomSheetEntity> = listOf()
    /**
     * Optional tap callback; while it is null, tapping a row does nothing.
     */
    var onClick: ((entity: CatalogFilterBottomSheetEntity) -> Unit)? = null


    class ContentViewHolder(val view: ViewHolderCatalogFilterBinding): RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        val view = ViewHolderCatalogFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ContentViewHolder(view)
    }

    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        val item = list[position]

        // Rows are recycled, so the icon is hidden explicitly for every non-favorite entry rather
        // than only shown for the favorite one.
        when (item.id) {
            FAVORITE_ID -> holder.view.ivCatalog.visible()
            else -> holder.view.ivCatalog.gone()
        }


        val name = StringBuffer(item.name.capitalize())
        // A count of -1 or below means no count is shown; for example "drinks" with count 3
        // becomes "Drinks (3)", and with count -1 it stays "Drinks".
        if (item.count > -1) {
            name.append(" (${item.count})")
        }

        holder.view.tvCatalogName.text = name.toString()
        holder.view.ivTickCatalog.visibility = if(item.isChecked) View.VISIBLE else View.GONE

        // The listener captures the item bound at this moment, and each rebind replaces it with
        // the new row's item.
        holder.view.clCatalog.setOnSingleClickListener {
            onClick?.invoke(item)
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }
}
