/*
 * Supplies a list of strings to a popup list view, inflating one filter info row per position and
 * showing the string at that position in the row's name text.
 */
package app.post.android.manage_product.product.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import app.post.android.databinding.CustomStockHistoryFilterInfoPopupBinding

class StockHistoryFilterPopUpAdapter(var items: List<String>) : BaseAdapter() {

    override fun getCount(): Int {
        return items.size
    }

    /**
     * Indexes the list directly, so a position outside 0 until items.size throws; getView reads
     * each row's text through it.
     */
    override fun getItem(position: Int): String {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val layoutBinding = CustomStockHistoryFilterInfoPopupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        layoutBinding.tvName.text = getItem(position)
        return layoutBinding.root
    }
}
