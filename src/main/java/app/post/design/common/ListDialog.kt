/*
 * Shows a titled list of ListModel rows in an AppCompatDialog with no window title and reports the
 * tapped row's id to an EventListener. getInstance needs a Context and stores its arguments in
 * private fields, which onCreate passes to a new ListAdapter. They must therefore be set before
 * the dialog is first shown. Tapping a row notifies the listener and then dismisses the dialog.
 * The close icon only dismisses.
 */
package app.post.design.common

import android.content.Context
import android.os.Bundle
import android.view.Window
import androidx.appcompat.app.AppCompatDialog
import app.post.design.databinding.CommonDialogListBinding
import app.post.design.ext.setOnSingleClickListener

class ListDialog constructor(
    context: Context,
) : AppCompatDialog(context) {

    private var adapter: ListAdapter? = null
    private var title: String = ""
    private var useChevron = true
    private var isTextJustify = true
    private var listener: EventListener? = null
    private var list = listOf<ListModel>()

    interface EventListener {
        fun onClicked(id: String)
    }

    companion object {

        fun getInstance(
            context: Context,
            title: String = "",
            list: List<ListModel>,
            useChevron: Boolean = true,
            isTextJustify: Boolean = true,
            listener: EventListener?,
        ): ListDialog {
            val instance = ListDialog(context)
            instance.title = title
            instance.list = list
            instance.listener = listener
            instance.useChevron = useChevron
            instance.isTextJustify = isTextJustify
            return instance
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = CommonDialogListBinding.inflate(layoutInflater)
        // requestWindowFeature must come before setContentView, because Android rejects it once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)

        adapter = ListAdapter()
        binding.tvTitle.text = title
        adapter?.list = list
        adapter?.useChevron = useChevron
        adapter?.isTextJustify = isTextJustify
        binding.rvList.adapter = adapter
        // The listener runs first, and a null listener still lets the dialog close.
        adapter?.onClick = {
            listener?.onClicked(it)
            dismiss()
        }

        binding.ivClose.setOnSingleClickListener { dismiss() }
    }
}
