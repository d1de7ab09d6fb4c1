/*
 * A RecyclerView holder for an error row. ViewEntity holds an optional image, a title resource, an
 * optional description string and an optional retry button. bindView shows or hides each view
 * depending on whether its value is null. The button text from the inflated layout is captured at
 * construction, so a bind without buttonText can restore it.
 */
package app.post.android.core.recyclerview.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.post.android.R
import app.post.android.core.recyclerview.entity.BaseItemRecyclerViewEntity
import app.post.design.ext.setOnSingleClickListener
import com.google.android.material.button.MaterialButton
import com.belviria.kit.extension.setImageSrc

class ErrorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    data class ViewEntity(
        @DrawableRes val drawable: Int? = R.drawable.il_inventory_empty,
        @StringRes val title: Int = R.string.label_error_empty,
        val description: String? = null,
        @StringRes val buttonText: Int? = null,
        val onButtonClick: ((View) -> Unit)? = null

    ) : BaseItemRecyclerViewEntity {

        override val type: Int
            get() = ErrorViewHolder.type

        /**
         * Unlike the empty-state entity, visibility here depends on the click handler, so a label
         * with no handler still gives GONE.
         */
        private val hasButton = onButtonClick != null
        val buttonVisibility = if (hasButton) View.VISIBLE else View.GONE
    }

    private val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
    private val tvDescription: TextView = itemView.findViewById(R.id.tv_description)
    private val ivError: ImageView = itemView.findViewById(R.id.iv_error)
    private val btnRetry: MaterialButton = itemView.findViewById(R.id.btn_retry)
    private val defaultButtonText: CharSequence = btnRetry.text

    fun bindView(entity: ViewEntity) {
        with(itemView) {
            tvTitle.setText(entity.title)
            tvDescription.isVisible = entity.description != null
            ivError.isVisible = entity.drawable != null
            tvDescription.text = entity.description
            // This runs even when drawable is null, after the image view has already been hidden.
            ivError.setImageSrc(entity.drawable)
            // A null handler attaches nothing, and the next line hides the button in that case.
            entity.onButtonClick?.let { btnRetry.setOnSingleClickListener(it) }
            btnRetry.visibility = entity.buttonVisibility
            if (entity.buttonText != null) btnRetry.setText(entity.buttonText) else btnRetry.text = defaultButtonText
        }
    }

    companion object {

        val type: Int
            get() = R.layout.view_holder_error
    }
}
