/*
 * Extension functions on ConstraintLayout that lay full-size state views (empty, loading, error)
 * over a screen and take them off again. Every show function goes through addCustomStateView or
 * its binding variant. These inflate a layout, give it a fixed id, let a callback fill it, add it
 * as a child and constrain it to the layout's four edges. The dismiss functions look up the same
 * fixed ids and remove that child, so each show pairs with its dismiss through the id. The error
 * views are filled from an ErrorEntity that the caller's lambda populates.
 */
package app.post.android.core.extension

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.viewbinding.ViewBinding

import app.post.android.R
import app.post.android.core.entity.ErrorEntity
import app.post.design.databinding.LayoutCommonFullErrorBinding
import app.post.design.ext.inflateView
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible

import com.google.android.material.button.MaterialButton
import com.belviria.kit.extension.setImageSrc

fun ConstraintLayout.showEmptyView(
	@DrawableRes imageResource: Int, title: String, subTitle: String, button: Pair<String, (View) -> Unit>? = null,
) {
	addCustomStateView(R.layout.view_empty, R.id.full_empty_view) {
		// A negative resource hides the image, for example -1, while any resource of 0 or above is
		// shown.
		if (imageResource < 0) {
			it.findViewById<ImageView>(R.id.iv_empty).visibility = View.GONE
		} else {
			it.findViewById<ImageView>(R.id.iv_empty).visibility = View.VISIBLE
			it.findViewById<ImageView>(R.id.iv_empty).setImageSrc(imageResource)
		}

		if (title.isEmpty()) {
			it.findViewById<TextView>(R.id.tv_title).visibility = View.GONE
		} else {
			it.findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
			it.findViewById<TextView>(R.id.tv_title).text = title
		}

		if (subTitle.isEmpty()) {
			it.findViewById<TextView>(R.id.tv_description).visibility = View.GONE
		} else {
			it.findViewById<TextView>(R.id.tv_description).visibility = View.VISIBLE
			it.findViewById<TextView>(R.id.tv_description).text = subTitle
		}

		// With a null button, btn_empty is left in whatever visibility the layout file gives it.
		if (button != null) {
			it.findViewById<Button>(R.id.btn_empty).also { view ->
				view.visible()
				view.text = button.first
				view.setOnSingleClickListener(button.second)
			}
		}
	}
}

/**
 * Finds the overlay by the id that showEmptyView assigned and removes it from this layout.
 */
fun ConstraintLayout.dismissEmptyView() {
	removeView(findViewById(R.id.full_empty_view))
}

fun ConstraintLayout.dismissFullError() {
	removeView(findViewById(R.id.full_error_view))
}

fun ConstraintLayout.dismissFullLoading() {
	removeView(findViewById(R.id.full_loading_view))
}

// Inflates the layout, lets the caller adjust it, then pins it to all four edges of this layout.
fun ConstraintLayout.addCustomStateView(
	@LayoutRes customLayoutRes: Int, viewId: Int, override: ((View) -> Unit)? = null
) {
	val view = inflateView(customLayoutRes, false)
	view.id = viewId
	// The callback runs before addView, so the content is set up, and any animation started,
	// before the view is attached.
	override?.invoke(view)
	addView(view)
	ConstraintSet().apply {
		// Cloning first copies the constraints of the existing children, so applyTo keeps them
		// while adding the four new edge connections.
		clone(this@addCustomStateView)
		connect(
			view.id,
			ConstraintSet.TOP,
			this@addCustomStateView.id,
			ConstraintSet.TOP,
			0
		)
		connect(
			view.id,
			ConstraintSet.LEFT,
			this@addCustomStateView.id,
			ConstraintSet.LEFT,
			0
		)
		connect(
			view.id,
			ConstraintSet.RIGHT,
			this@addCustomStateView.id,
			ConstraintSet.RIGHT,
			0
		)
		connect(
			view.id,
			ConstraintSet.BOTTOM,
			this@addCustomStateView.id,
			ConstraintSet.BOTTOM,
			0
		)
		applyTo(this@addCustomStateView)
	}
}

/**
 * Does the same as addCustomStateView, but inflates through a generated binding factory and hands
 * the binding, not the raw view, to the callback.
 */
fun <VB: ViewBinding> ConstraintLayout.addCustomStateViewBinding(
	viewBindingInvocation: (LayoutInflater, ViewGroup, Boolean) -> VB,
	viewId: Int,
	override: ((VB) -> Unit)? = null
) {
	val inflater = LayoutInflater.from(this.context)
	// Passing false creates the view with this layout as its parent for layout params but does not
	// attach it; addView below does that.
	val viewBinding = viewBindingInvocation(inflater, this, false)
	viewBinding.root.id = viewId
	override?.invoke(viewBinding)
	addView(viewBinding.root)
	ConstraintSet().apply {
		clone(this@addCustomStateViewBinding)
		connect(
			viewBinding.root.id,
			ConstraintSet.TOP,
			this@addCustomStateViewBinding.id,
			ConstraintSet.TOP,
			0
		)
		connect(
			viewBinding.root.id,
			ConstraintSet.LEFT,
			this@addCustomStateViewBinding.id,
			ConstraintSet.LEFT,
			0
		)
		connect(
			viewBinding.root.id,
			ConstraintSet.RIGHT,
			this@addCustomStateViewBinding.id,
			ConstraintSet.RIGHT,
			0
		)
		connect(
			viewBinding.root.id,
			ConstraintSet.BOTTOM,
			this@addCustomStateViewBinding.id,
			ConstraintSet.BOTTOM,
			0
		)
		applyTo(this@addCustomStateViewBinding)
	}
}

/**
 * Shows the given layout as the loading overlay under full_loading_view and keeps its content
 * pulsing.
 */
fun ConstraintLayout.showFullLoadingWithShimmering(
	@LayoutRes customLayoutRes: Int
) {
	addCustomStateView(customLayoutRes, R.id.full_loading_view) { view ->
		view.setLayerType(View.LAYER_TYPE_HARDWARE, null)
		// Pulses the content's alpha endlessly to mimic a shimmer
		val alpha = ObjectAnimator.ofFloat(view.findViewById<View>(R.id.content), "alpha", 1f, 0.15f)
		// With REVERSE, each 1000 ms pass goes from alpha 1 to 0.15 and the next pass returns, so
		// one full pulse takes 2 seconds.
		val animation = alpha.apply {
			duration = 1000
			repeatCount = ObjectAnimator.INFINITE
			repeatMode = ObjectAnimator.REVERSE
		}
		animation.start()
		view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
			override fun onViewAttachedToWindow(v: View) {
				// Re-attaching after a detach restarts the animator, because the detach handler
				// cancelled it.
				if (!animation.isStarted) animation.start()
			}

			override fun onViewDetachedFromWindow(v: View) {
				// Cancelling on detach stops the infinite animator from running on a view that is
				// no longer shown.
				animation.cancel()
			}
		})
	}
}

fun ConstraintLayout.showFullError(
	errValue: ((ErrorEntity) -> Unit)? = null
) {
	addCustomStateView(R.layout.layout_common_full_error, R.id.full_error_view) { view ->
		with(view) {
			val errorTitle = findViewById<TextView>(R.id.text_view_error_title)
			val errorSubTitle = findViewById<TextView>(R.id.text_view_error_description)
			val errorButton = findViewById<MaterialButton>(R.id.button_error_retry)

			// When errValue is null, the layout keeps the title, description and button as its XML
			// defines them.
			errValue?.let { value ->
				val error = ErrorEntity().also(value)

				// A null title falls back to a fixed default string.
				errorTitle.text = error.errorTitle ?: "Coba Lagi"

				error.errorDescription?.let { errorDescription ->
					errorSubTitle.visibility = View.VISIBLE
					errorSubTitle.text = errorDescription
				}

				error.errorRetryButtonText?.let { retryButton ->
					errorButton.text = retryButton
				}

				// The retry button is made visible and clickable only when errorRetry is set; a
				// custom button text alone does not show it.
				error.errorRetry?.let { retry ->
					errorButton.visibility = View.VISIBLE
					errorButton.setOnSingleClickListener { retry.invoke() }
				}
			}
		}
	}
}

/**
 * Fills the same fields as showFullError, plus the error image, through
 * LayoutCommonFullErrorBinding.
 */
fun ConstraintLayout.showFullErrorViewBinding(
	errValue: ((ErrorEntity) -> Unit)? = null
) {
	addCustomStateViewBinding(
		LayoutCommonFullErrorBinding::inflate,
		R.id.full_error_view
	) { viewBinding ->
		errValue?.let { value ->
			val error = ErrorEntity().also(value)

			// A resource of 0 means no custom image
			error.errorImageResource.takeIf { it != 0 }?.let {
				viewBinding.imageViewError.setImageSrc(it)
			}
			viewBinding.textViewErrorTitle.text = error.errorTitle ?: "Coba Lagi"

			error.errorDescription?.let { errorDescription ->
				viewBinding.textViewErrorDescription.visibility = View.VISIBLE
				viewBinding.textViewErrorDescription.text = errorDescription
			}

			error.errorRetryButtonText?.let { retryButton ->
				viewBinding.buttonErrorRetry.text = retryButton
			}

			error.errorRetry?.let { retry ->
				viewBinding.buttonErrorRetry.visibility = View.VISIBLE
				viewBinding.buttonErrorRetry.setOnSingleClickListener { retry.invoke() }
			}
		}
	}
}
