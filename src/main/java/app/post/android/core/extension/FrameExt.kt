/*
 * Shows full-screen loading, error and empty states inside a FrameLayout. Each show function
 * inflates a layout, gives its root a fixed id, lets a block configure it, then adds it as a
 * child; the matching dismiss function finds a child by that same id and removes it. Calling a
 * show function twice adds two views with the same id, and one dismiss call removes only the one
 * that findViewById returns.
 */
package app.post.android.core.extension

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import app.post.android.R
import app.post.android.core.entity.ErrorEntity
import app.post.design.ext.inflateView
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import com.google.android.material.button.MaterialButton
import com.belviria.kit.extension.setImageSrc

/**
 * Shows the given layout as the loading state and makes its child with id content pulse in opacity
 * for as long as the view stays attached.
 */
fun FrameLayout.showFullLoadingWithShimmering(
    @LayoutRes customLayoutRes: Int,
) = addCustomStateView(
    customLayoutRes = customLayoutRes,
    viewId = R.id.full_loading_view,
    override = { loadingView ->
        loadingView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        val contentView = loadingView.findViewById<View>(R.id.content)
        ObjectAnimator.ofFloat(contentView, "alpha", 1F, 0.15F).apply {
            // Each pass takes 1000 ms; with reverse mode the opacity goes 1 to 0.15 and back to 1,
            // without end.
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            // Starting here means the animation already runs before the view is attached to a
            // window.
            start()
        }.also { animator ->
            loadingView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // The isStarted check avoids restarting an animator that is still running from
                    // the first start; after a detach has cancelled it, this starts it again.
                    if (!animator.isStarted) animator.start()
                }

                override fun onViewDetachedFromWindow(v: View) {
                    // Cancelling stops the infinite animator from running on after the view leaves
                    // the window.
                    animator.cancel()
                }
            })
        }
    }
)

/**
 * If errValue is null, the error layout is shown as inflated and nothing is filled in;
 * backgroundColor only applies when given.
 */
fun FrameLayout.showFullError(
    @ColorInt backgroundColor: Int? = null,
    errValue: ((ErrorEntity) -> Unit)? = null,
) = addCustomStateView(
    customLayoutRes = R.layout.layout_common_full_error,
    viewId = R.id.full_error_view,
    override = { errorView ->
        backgroundColor?.let { errorView.setBackgroundColor(it) }
        val errorTitleTxtVu = errorView.findViewById<TextView>(R.id.text_view_error_title)
        val errorDescriptionTxtVu = errorView.findViewById<TextView>(R.id.text_view_error_description)
        val errorBtnRetryBtnVu = errorView.findViewById<MaterialButton>(R.id.button_error_retry)

        errValue?.let { errorTransform ->
            val error = ErrorEntity()
            // The caller fills a fresh ErrorEntity, and each field it leaves null keeps the
            // layout's own state.
            errorTransform(error)

            // When no title is set, a fixed default text is used.
            errorTitleTxtVu.text = error.errorTitle ?: "Coba Lagi"
            error.errorDescription?.let {
                // The description is made visible only when one is given.
                errorDescriptionTxtVu.visibility = View.VISIBLE
                errorDescriptionTxtVu.text = it
            }
            error.errorRetryButtonText?.let {
                errorBtnRetryBtnVu.text = it
            }
            error.errorRetry?.let { retry ->
                errorBtnRetryBtnVu.visibility = View.VISIBLE
                // The retry button is made visible and wired only when a retry callback is given.
                errorBtnRetryBtnVu.setOnSingleClickListener { retry() }
            }
        }
    }
)

/**
 * The button pair holds the label and the click handler; with null, the button is left as the
 * layout defines it.
 */
fun FrameLayout.showEmptyView(
    @DrawableRes imageResource: Int,
    title: String,
    subTitle: String,
    button: Pair<String, (View) -> Unit>? = null,
    @ColorInt backgroundColor: Int? = null,
) = addCustomStateView(
    customLayoutRes = R.layout.view_empty,
    viewId = R.id.full_empty_view,
    override = { emptyView ->
        backgroundColor?.let { emptyView.setBackgroundColor(it) }

        val ivEmpty = emptyView.findViewById<ImageView>(R.id.iv_empty)
        ivEmpty.setImageSrc(imageResource)

        val tvTitle = emptyView.findViewById<TextView>(R.id.tv_title)
        tvTitle.text = title

        val tvDescription = emptyView.findViewById<TextView>(R.id.tv_description)
        tvDescription.text = subTitle

        button?.let {
            val buttonEmpty = emptyView.findViewById<Button>(R.id.btn_empty)
            buttonEmpty.visible()
            buttonEmpty.text = it.first
            buttonEmpty.setOnSingleClickListener(it.second)
        }
    }
)

/**
 * Removes the loading view added by showFullLoadingWithShimmering, found by its fixed id.
 */
inline fun FrameLayout.dismissFullLoading() {
    removeView(findViewById(R.id.full_loading_view))
}

inline fun FrameLayout.dismissFullError() {
    removeView(findViewById(R.id.full_error_view))
}

inline fun FrameLayout.dismissEmptyView() {
    removeView(findViewById(R.id.full_empty_view))
}

fun FrameLayout.addCustomStateView(
    @LayoutRes customLayoutRes: Int,
    viewId: Int,
    override: ((view: View) -> Unit)? = null,
) {
    // The view is inflated unattached, its id and settings are applied, and only then is it
    // appended, so it draws above the earlier children.
    inflateView(customLayoutRes, false).apply {
        id = viewId
        override?.invoke(this)
    }.also(::addView)
}
