/*
 * Fills a list widget from a list of strings, one inflated row per item, with the string shown in
 * tv_name. getView reuses recycled rows through a ViewHolder stored in the row's tag, so
 * findViewById runs only when a row is first inflated.
 */
package app.post.android.setting.business.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import app.post.android.R

class BusinessInfoPopUpAdapter(var items: List<String>) : BaseAdapter() {

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): String {
        return items[position]
    }

    /**
     * Every row reports id 0, so ids cannot tell items apart.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View?
        val viewHolder: ViewHolder?
        if (convertView == null) {
            viewHolder = ViewHolder()
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.custom_business_info_popup, null)
            viewHolder.tv_name = view.findViewById(R.id.tv_name)
            view.tag = viewHolder
        } else {
            // A recycled row already carries the holder that was attached when it was inflated.
            viewHolder = convertView.tag as ViewHolder
            view = convertView
        }
        viewHolder?.tv_name?.text = getItem(position)
        return view
    }

    private class ViewHolder {
        var tv_name: TextView? = null
    }
}
