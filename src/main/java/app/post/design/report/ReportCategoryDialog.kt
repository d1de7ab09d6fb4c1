/*
 * Shows report categories in an untitled dialog that can't be cancelled, with the model attached
 * through getInstance before onCreate runs. Tapping a row leaves only that entity checked, reports
 * it through the model's onClick and dismisses the dialog, while the close icon only dismisses.
 */
package app.post.design.report

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import app.post.design.databinding.ViewReportCategoryDialogBinding
import app.post.design.ext.setOnSingleClickListener
import app.post.design.report.adapter.FilterAdapter

class ReportCategoryDialog(context: Context) : Dialog(context) {
    private var adapter: FilterAdapter? = null
    private var categoryModel: ReportCategoryModel? = null

    companion object {
        fun getInstance(
            context: Context,
            reportCategoryModel: ReportCategoryModel
        ): ReportCategoryDialog {
            return ReportCategoryDialog(context).apply {
                categoryModel = reportCategoryModel
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ViewReportCategoryDialogBinding.inflate(layoutInflater)
        // Window features must be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        // Back presses and outside taps don't close it, leaving a row tap or the close icon.
        setCancelable(false)


        adapter = FilterAdapter()
        // categoryModel is set only through getInstance; without it, no list or listeners are bound.
        categoryModel?.also { model ->
            adapter?.list = model.entities
            binding.rvFilter.adapter = adapter
            adapter?.onClick = { item ->
                model.entities.map {
                    // Entities are compared by reference, so only the tapped object ends up
                    // checked.
                    it.isChecked = it == item
                    it
                }.apply {
                    model.onClick(model.entities.firstOrNull { entity -> entity.isChecked })
                    dismiss()
                }
            }
            binding.ivClose.setOnSingleClickListener { dismiss() }
        }


    }


}
