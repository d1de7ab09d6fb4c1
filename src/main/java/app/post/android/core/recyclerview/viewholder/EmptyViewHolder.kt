/*
 * A RecyclerView holder for the empty-state row. ViewEntity carries the image, title, description
 * and optional button label as resource ids, plus an optional click handler. bindView copies these
 * onto views that are looked up once in the constructor. The entity's type and the holder's
 * companion type both return the same layout id.
 */
package app.post.android.core.recyclerview.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import app.post.android.R
import app.post.android.core.recyclerview.entity.BaseItemRecyclerViewEntity
import app.post.design.ext.setOnSingleClickListener
import com.google.android.material.button.MaterialButton
import com.belviria.kit.extension.setImageSrc

class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    data class ViewEntity(
        @DrawableRes val drawable: Int = R.drawable.il_inventory_empty,
        @StringRes val title: Int = R.string.label_error_empty,
        @StringRes val description: Int = R.string.label_error_empty_to_beranda,
        @StringRes val buttonText: Int? = null,
        val onButtonClick: ((View) -> Unit)? = null

    ) : BaseItemRecyclerViewEntity {

        override val type: Int
            get() = EmptyViewHolder.type

        /**
         * Button visibility follows buttonText, not the handler, so a handler with no label still
         * leaves the button GONE.
         */
        private val hasButton = buttonText != null
        val buttonVisibility = if (hasButton) View.VISIBLE else View.GONE
    }

    /**
     * These lookups run once per holder. The layout must contain all four ids, or the null result
     * fails when it is assigned to the non-null property.
     */
    private val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
    private val tvDescription: TextView = itemView.findViewById(R.id.tv_description)
    private val ivEmpty: ImageView = itemView.findViewById(R.id.iv_empty)
    private val btnEmpty: MaterialButton = itemView.findViewById(R.id.btn_empty)

    fun bindView(entity: ViewEntity): View {
        with(itemView) {
            tvTitle.setText(entity.title)
            tvDescription.setText(entity.description)
            ivEmpty.setImageSrc(entity.drawable)
            // The listener is set only when a handler exists; otherwise any listener from an
            // earlier bind is cleared from the button.
            val onButtonClick = entity.onButtonClick
            if (onButtonClick != null) btnEmpty.setOnSingleClickListener(onButtonClick) else btnEmpty.setOnClickListener(null)
            btnEmpty.visibility = entity.buttonVisibility
            // When buttonText is null, the button keeps whatever text it already had.
            entity.buttonText?.let { btnEmpty.setText(it) }
            // Returns the bound itemView to the caller.
            return this
        }
    }

    companion object {

        val type: Int
            get() = R.layout.view_holder_empty
    }
}
