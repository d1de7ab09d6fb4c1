/*
 * Shows a title-less dialog with a transparent window background that displays a banner image from
 * a URL and closes when the close view is tapped. Callers create it through getInstance, which
 * stores the URL before onCreate reads it.
 */
package app.post.android.easy_order.preview_dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import app.post.android.databinding.ViewPreviewEasyOrderBinding
import app.post.design.ext.setOnSingleClickListener
import com.belviria.kit.extension.setImageUri

class PreviewDialog(context: Context) : Dialog(context) {

	// The hosting activity is resolved when the dialog is built; the binding is inflated on first use.
	private val binding by (context as AppCompatActivity).let { activity ->
		lazy(LazyThreadSafetyMode.NONE) {
			ViewPreviewEasyOrderBinding.inflate(activity.layoutInflater)
		}
	}
	private var url = ""

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		requestWindowFeature(Window.FEATURE_NO_TITLE)
		setContentView(binding.root)

		window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

		// An empty URL leaves the banner unset; the URL must be assigned before the dialog is
		// first shown, since it is read only here.
		if (url.isNotEmpty()) {
			binding.ivBanner.setImageUri(url)
		}

		binding.ivClose.setOnSingleClickListener { dismiss() }
	}

	companion object {
		fun getInstance(context: Context, url: String): PreviewDialog {
			val dialog = PreviewDialog(context)
			dialog.url = url
			return dialog
		}
	}

}
