/*
 * Shows a subscription upsell dialog built from a SubsDialogEntity: a list of items, a title,
 * three subtitles and an optional action button. getInstance stores the entity and hideButton
 * stores a flag. onCreate reads both exactly once, so both must be set before the dialog is shown.
 * Any text left null or empty falls back to a string resource. A ConstraintSet then places the
 * title either below the close button or beside it.
 */
package app.post.design.subscription

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.Window
import app.post.design.R
import app.post.design.databinding.ViewSubscriptionDialogBinding
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import app.post.design.subscription.adapter.SubscAdapter
import androidx.constraintlayout.widget.ConstraintSet

class SubscriptionDialog(context: Context) : Dialog(context) {

    private var adapter: SubscAdapter? = null
    /**
     * Assigned only through getInstance; if it is still null when onCreate runs, every text uses
     * its fallback and the item list is empty.
     */
    private var setupGuideEntity: SubsDialogEntity? = null
    private var hideButton: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ViewSubscriptionDialogBinding.inflate(this.layoutInflater)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)

        adapter = SubscAdapter().apply {
            list = setupGuideEntity?.items ?: emptyList()
        }
        binding.rvSubs.adapter = adapter
        binding.ivClose.setOnSingleClickListener {
            this.dismiss()
        }

        // When the button is shown, tapping it runs the entity's callback first and then dismisses
        // the dialog.
        if (hideButton.not()) {
            binding.btnSubs.setOnSingleClickListener {
                setupGuideEntity?.onClick?.invoke()
                dismiss()
            }
            // The entity's defaults are empty strings, so a field that was never set takes this
            // resource fallback just as a null entity does.
            if (setupGuideEntity?.btnText.isNullOrEmpty()) {
                binding.btnSubs.text = context.getString(R.string.upgrade_premium)
            } else {
                binding.btnSubs.text = setupGuideEntity?.btnText

            }
        } else {
            binding.btnSubs.gone()
        }
        // isRemoveBottomText defaults to true, so the label stays hidden unless the entity sets it
        // to false; a null entity makes this check false and shows the label.
        if (setupGuideEntity?.isRemoveBottomText == true) {
            binding.tvSubsLabel.gone()
        } else {
            binding.tvSubsLabel.visible()
        }

        if (setupGuideEntity?.title.isNullOrEmpty()) {
            binding.tvTitle.text = context.getString(R.string.title_subscription_dialog)

        } else {
            binding.tvTitle.text = setupGuideEntity?.title
        }
        if (setupGuideEntity?.subTitle1.isNullOrEmpty()) {
            binding.tvSubtitle.text = context.getString(R.string.sub_subs_upgrade)
        } else {
            binding.tvSubtitle.text = setupGuideEntity?.subTitle1
        }

        if (setupGuideEntity?.subTitle2.isNullOrEmpty()) {
            binding.tvSubtitle2.text = context.getString(R.string.sub_subs_access)

        } else {
            binding.tvSubtitle2.text = setupGuideEntity?.subTitle2
        }

        if (setupGuideEntity?.subTitle3.isNullOrEmpty()) {
            binding.tvSubtitle3.text = context.getString(R.string.sub_subs_feature)

        } else {
            binding.tvSubtitle3.text = setupGuideEntity?.subTitle3
        }
        val constraint = binding.clParent
        val c = ConstraintSet()
        // Clones the current layout so that only the title's TOP and END links change; applyTo
        // then writes them back onto clParent.
        c.clone(constraint)
        // With an indent, the title sits one padding3x below the close button, stretches to the
        // parent's end and gets the xxlarge font. Without one, it sits padding0_5x from the top
        // and ends at the close button's start, so the two share a row.
        if (setupGuideEntity?.haveIndentOnTitle == true) {
            c.connect(R.id.tv_title, ConstraintSet.TOP, R.id.iv_close, ConstraintSet.BOTTOM, context.resources.getDimension(R.dimen.padding3x).toInt())
            c.connect(R.id.tv_title, ConstraintSet.END, R.id.cl_parent, ConstraintSet.END, 0)

            binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.fontsize_xxlarge))
        } else {
            c.connect(R.id.tv_title, ConstraintSet.TOP, R.id.cl_parent, ConstraintSet.TOP, context.resources.getDimension(R.dimen.padding0_5x).toInt())
            c.connect(R.id.tv_title, ConstraintSet.END, R.id.iv_close, ConstraintSet.START, 0)

        }
        c.applyTo(constraint)
    }

    /**
     * Returns this so the call can be chained after getInstance; it has an effect only if made
     * before onCreate runs.
     */
    fun hideButton(isHide: Boolean): SubscriptionDialog {
        this.hideButton = isHide
        return this
    }

    data class SubsDialogEntity(
        val items: List<String> = ArrayList(),
        val title: String = "",
        val subTitle1: String = "",
        val subTitle2: String = "",
        val subTitle3: String = "",
        val btnText: String = "",
        val haveIndentOnTitle: Boolean = false,
        val isRemoveBottomText: Boolean = true,
        val onClick: (() -> Unit)? = null
    ) {
        companion object {
            /**
             * Both factories set the same subtitles, button text, hidden bottom label and indented
             * title; they differ only in the title resource.
             */
            fun createReport(context: Context, items: List<String>, onClick: (() -> Unit)?): SubsDialogEntity {
                return SubsDialogEntity(
                    items = items,
                    title = context.getString(R.string.title_subscription_report),
                    subTitle1 = context.getString(R.string.sub_subs_upgrade_indo),
                    subTitle2 = context.getString(R.string.sub_subs_access_indo),
                    subTitle3 = context.getString(R.string.sub_subs_feature_indo),
                    btnText = context.getString(R.string.upgrade_to_premium),
                    onClick = onClick,
                    isRemoveBottomText = true,
                    haveIndentOnTitle = true
                )
            }

            fun createChooseOutlet(context: Context, items: List<String>, onClick: (() -> Unit)?): SubsDialogEntity {
                return SubsDialogEntity(
                    items = items,
                    title = context.getString(R.string.title_subscription_choose_outlet),
                    subTitle1 = context.getString(R.string.sub_subs_upgrade_indo),
                    subTitle2 = context.getString(R.string.sub_subs_access_indo),
                    subTitle3 = context.getString(R.string.sub_subs_feature_indo),
                    btnText = context.getString(R.string.upgrade_to_premium),
                    onClick = onClick,
                    isRemoveBottomText = true,
                    haveIndentOnTitle = true
                )
            }
        }
    }

    companion object {
        /**
         * Only sets the entity; the caller still has to call show.
         */
        fun getInstance(context: Context, attribute: SubsDialogEntity): SubscriptionDialog {
            return SubscriptionDialog(context).apply {
                this.setupGuideEntity = attribute
            }
        }
    }
}
