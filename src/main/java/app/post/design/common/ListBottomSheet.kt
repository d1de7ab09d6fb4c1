/*
 * Shows a full-height bottom sheet that lists ListModel rows under a title and hands the tapped
 * row's id to an EventListener. getInstance copies its arguments into private fields, and
 * onViewCreated later passes them to a new ListAdapter, so they must be set before the view is
 * created. A row tap notifies the listener, if any, and then dismisses the sheet. The close icon
 * only dismisses.
 */
package app.post.design.common

import android.os.Bundle
import android.view.View
import app.post.design.core.fragment.PostBottomSheetFragment
import app.post.design.databinding.CommonDialogListBinding
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.showFullBottomSheet

class ListBottomSheet : PostBottomSheetFragment<CommonDialogListBinding>(
    CommonDialogListBinding::inflate
) {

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
        val TAG: String = "ListBottomSheet"

        /**
         * Stores the settings directly on the new instance. The defaults show chevrons and
         * start-aligned titles.
         */
        fun getInstance(
            title: String = "",
            list: List<ListModel>,
            useChevron: Boolean = true,
            isTextJustify: Boolean = true,
            listener: EventListener?,
        ): ListBottomSheet {
            val instance: ListBottomSheet = ListBottomSheet()
            instance.title = title
            instance.list = list
            instance.listener = listener
            instance.useChevron = useChevron
            instance.isTextJustify = isTextJustify
            return instance
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showFullBottomSheet(view)

        adapter = ListAdapter()
        binding.tvTitle.text = title
        adapter?.list = list
        adapter?.useChevron = useChevron
        adapter?.isTextJustify = isTextJustify
        binding.rvList.adapter = adapter
        // The listener runs first, and the sheet is dismissed whether or not a listener was
        // supplied.
        adapter?.onClick = {
            listener?.onClicked(it)
            dismiss()
        }

        binding.ivClose.setOnSingleClickListener { dismiss() }
    }
}
