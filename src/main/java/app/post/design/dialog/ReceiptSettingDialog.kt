/*
 * Shows a dialog with an HTML subtitle, an optional preview image, a close icon and an action
 * button. The button runs an optional callback and then closes the dialog. Data arrives through
 * getInstance, and the button can be hidden through the chainable hideButton. Both are read in
 * onCreate, so they must be set before show.
 */
package app.post.design.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import androidx.core.text.HtmlCompat
import app.post.design.databinding.DialogReceiptSettingBinding
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import com.belviria.kit.extension.setImageSrc

class ReceiptSettingDialog(context: Context) : Dialog(context) {
    companion object {
        fun getInstance(context: Context, attribute: ReceiptSettingEntity): ReceiptSettingDialog {
            val dialog = ReceiptSettingDialog(context)
            dialog.receiptSettingEntity = attribute
            return dialog
        }
    }

    private var hideButton: Boolean = false
    private var receiptSettingEntity: ReceiptSettingEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = DialogReceiptSettingBinding.inflate(layoutInflater)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(view.root)

        // A hidden button gets no listener, so the entity's onClick never fires.
        if (!hideButton) {
            view.btnSubs.setOnSingleClickListener {
                receiptSettingEntity?.onClick?.invoke()
                dismiss()
            }
        } else {
            view.btnSubs.gone()
        }

        // A missing entity yields an empty label rather than failing.
        view.tvSubsLabel.text =
            HtmlCompat.fromHtml(
                receiptSettingEntity?.subtitle.orEmpty(),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )

        receiptSettingEntity?.image?.let {
            view.ivPreview.setImageSrc(it)
        }

        view.ivClose.setOnSingleClickListener {
            dismiss()
        }
    }

    /**
     * Returns this so calls chain, e.g. getInstance(ctx, entity).hideButton(true).show().
     */
    fun hideButton(isHide: Boolean): ReceiptSettingDialog {
        this.hideButton = isHide
        return this
    }

    data class ReceiptSettingEntity(
        val subtitle: String,
        val image: Int,
        val onClick: (() -> Unit)? = null
    )
}
