/*
 * Shows one menu row with an optional icon and a name, and runs the entry's own onClick when the
 * row is tapped. Entity reports its type as the row layout's resource id, which comes from the
 * companion object.
 */
package app.post.android.printer.dialog.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.post.android.R
import app.post.android.core.recyclerview.entity.BaseItemRecyclerViewEntity
import app.post.design.ext.setOnSingleClickListener
import com.belviria.kit.extension.setImageSrc

class PrinterDialogChooserViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val ivIcon = itemView.findViewById<ImageView>(R.id.iv_icon)
    private val tvName = itemView.findViewById<TextView>(R.id.tv_name)
    fun bindView(data: Entity) {
        // A non-null icon is set VISIBLE again because a recycled row may have been hidden by an
        // earlier null-icon bind.
        data.resourceIcon?.let {
            ivIcon.visibility = View.VISIBLE
            ivIcon.setImageSrc(it)
        } ?: kotlin.run {
            ivIcon.visibility=View.GONE
        }
        tvName.text = data.name
        // The listener is replaced on every bind, so a recycled row runs the current entry's
        // onClick.
        itemView.setOnSingleClickListener {
            data.onClick.invoke()
        }
    }

    class Entity(
        val name: String,
        val resourceIcon: Int?=null,
        val onClick: () -> Unit,
    ) : BaseItemRecyclerViewEntity {
        override val type: Int
            get() = Companion.type
    }

    companion object {
        val type: Int
            get() = R.layout.view_holder_printer_dialog_chooser
    }
}
