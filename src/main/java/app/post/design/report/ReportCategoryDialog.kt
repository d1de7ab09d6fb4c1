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
    private var entities: ReportCategoryModel? = null

    companion object {
        fun getInstance(
            context: Context,
            reportCategoryModel: ReportCategoryModel
        ): ReportCategoryDialog {
            return ReportCategoryDialog(context).apply {
                entities = reportCategoryModel
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ViewReportCategoryDialogBinding.inflate(layoutInflater)
        // The title feature must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        // Back press and outside taps do not close it; only picking an item or the close icon
        // does.
        setCancelable(false)


        adapter = FilterAdapter()
        // entities is set only through getInstance; without it, no list or listeners are bound.
        entities?.also { ent ->
            adapter?.list = ent.entities
            binding.rvFilter.adapter = adapter
            adapter?.onClick = { item ->
                ent.entities.map {
                    // Identity comparison leaves exactly one entry checked, the clicked one.
                    it.isChecked = it == item
                    it
                }.apply {
                    ent.onClick(ent.entities.firstOrNull { enti -> enti.isChecked })
                    dismiss()
                }
            }
            binding.ivClose.setOnSingleClickListener { dismiss() }
        }


    }


}
