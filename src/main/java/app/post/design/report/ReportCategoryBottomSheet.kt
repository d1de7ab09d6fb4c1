package app.post.design.report

import android.os.Bundle
import android.view.View
import app.post.design.core.fragment.PostBottomSheetFragment
import app.post.design.databinding.ViewReportCategoryBinding
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.showFullBottomSheet
import app.post.design.report.adapter.FilterAdapter

class ReportCategoryBottomSheet(
    private val attr: ReportCategoryModel
) : PostBottomSheetFragment<ViewReportCategoryBinding>(ViewReportCategoryBinding::inflate) {
    private var adapter: FilterAdapter? = null

    companion object {
        const val TAG = "ReportCategoryBottomSheet"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showFullBottomSheet(view)
        adapter = FilterAdapter()
        adapter?.list = attr.entities
        binding.rvFilter.adapter = adapter
        // Scrolls to the entry already checked, so the current choice is in view when the sheet
        // opens.
        val checkedIndex = attr.entities.indexOfFirst { it.isChecked }
        if (checkedIndex >= 0) binding.rvFilter.smoothScrollToPosition(checkedIndex)
        adapter?.onClick = { item ->
            attr.entities.map {
                // Entities are plain classes, so == is identity: only the clicked entry stays
                // checked and every other one is cleared in place.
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
