/*
 * A FastAdapter binding item that fills a full-screen error layout from an ErrorEntity: an image,
 * a title, an optional description, the button text and a retry action. Each value is applied only
 * when it is present. A title string resource takes priority over the plain title text.
 */
package app.post.android.core.recyclerview.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.post.android.core.entity.ErrorEntity
import app.post.design.databinding.LayoutListItemCommonFullErrorBinding
import app.post.design.ext.setOnSingleClickListener
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.belviria.kit.extension.setImageSrc

class RetryErrorListItem(var errorEntity: ErrorEntity) :
    AbstractBindingItem<LayoutListItemCommonFullErrorBinding>() {

    override val type: Int
        get() = hashCode()

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): LayoutListItemCommonFullErrorBinding =
        LayoutListItemCommonFullErrorBinding.inflate(inflater, parent, false)

    @Suppress("ComplexMethod")
    override fun bindView(
        binding: LayoutListItemCommonFullErrorBinding,
        payloads: List<Any>
    ): Unit = with(binding) {
        // Zero counts as "no image", so the image from the layout stays in place.
        errorEntity.errorImageResource.takeIf { it != 0 }?.let { errorImageResource ->
            imageViewError.setImageSrc(errorImageResource)
        }
        // The title is chosen in this order: errorTitleRes when it is non-zero, then errorTitle,
        // then the fixed fallback string.
        textViewErrorTitle.text =
            if (errorEntity.errorTitleRes != 0) {
                textViewErrorTitle.context.getString(errorEntity.errorTitleRes)
            } else {
                errorEntity.errorTitle ?: "Coba Lagi"
            }
        // A null description leaves the view's visibility and text as the layout or an earlier
        // bind set them.
        errorEntity.errorDescription?.let { description ->
            textViewErrorDescription.isVisible = true
            textViewErrorDescription.text = description
        }
        errorEntity.errorRetryButtonText?.let { errorRetryButtonText ->
            buttonErrorRetry.text = errorRetryButtonText
        }
        // A retry callback makes the button visible and runs through the single-click listener.
        errorEntity.errorRetry?.let { retry ->
            buttonErrorRetry.isVisible = true
            buttonErrorRetry.setOnSingleClickListener {
                retry()
            }
        }
    }
}
