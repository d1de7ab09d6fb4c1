/*
 * Shows report categories as a full-height bottom sheet and scrolls to the first checked entity.
 * Tapping a row leaves only that entity checked, passes it to the model's onClick and dismisses
 * the sheet, while the close icon only dismisses.
 */
package app.post.design.report

import android.os.Bundle
import android.view.View
import app.post.design.core.fragment.PostBottomSheetFragment
import app.post.design.databinding.ViewReportCategoryBinding
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.showFullBottomSheet
import app.post.design.report.adapter.FilterAdapter

class ReportCategoryBottomSheet() : PostBottomSheetFragment<ViewReportCategoryBinding>(ViewReportCategoryBinding::inflate) {
    private lateinit var attr: ReportCategoryModel
    private var adapter: FilterAdapter? = null

    /**
     * Only this constructor sets attr, so the no-argument one leaves it uninitialized.
     */
    constructor(attr: ReportCategoryModel) : this() {
        this.attr = attr
    }

    companion object {
        const val TAG = "ReportCategoryBottomSheet"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebuilt by the system without what the caller handed in: nothing to show, so it closes.
        if (!::attr.isInitialized) return dismiss()
        showFullBottomSheet(view)
        adapter = FilterAdapter()
        adapter?.list = attr.entities
        binding.rvFilter.adapter = adapter
        // indexOfFirst returns -1 when nothing is checked, which skips the scroll; with the second
        // entity checked it scrolls to position 1.
        val checkedIndex = attr.entities.indexOfFirst { it.isChecked }
        if (checkedIndex >= 0) binding.rvFilter.smoothScrollToPosition(checkedIndex)
        adapter?.onClick = { item ->
            attr.entities.map {
                // This mutates each shared entity in place, comparing by reference, so exactly the
                // tapped object stays checked.
                it.isChecked = it == item
                it
            }.apply {
                attr.onClick(attr.entities.firstOrNull { entity -> entity.isChecked })
                dismiss()
            }
        }
        binding.ivClose.setOnSingleClickListener { dismiss() }
    }
}
