/*
 * Feeds a list view one row per status: the view calls getCount and getView, and passes recycled
 * rows back as convertView. items can be replaced from outside, and the popup shows the new list
 * after notifyDataSetChanged.
 */
package app.post.android.cashier.order.saved.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CheckedTextView

import app.post.android.cashier.order.saved.OrderStatus

/**
 * Rows of the status filter popup: one status title per row, the selected status checked.
 */
class StatusAdapter(var items: List<OrderStatus>) : BaseAdapter() {

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): OrderStatus {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = (convertView ?: LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_single_choice, parent, false)) as CheckedTextView
        val status = getItem(position)
        view.setText(status.title)
        // Set on every bind, so a recycled row never keeps the previous status's check.
        view.isChecked = status.selected
        return view
    }
}
