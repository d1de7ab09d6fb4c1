/*
 * Builds a bottom sheet dialog that lists filter entries through FilterAdapter and passes the
 * chosen entry to an EventListener. createDialog sets the lazily inflated layout as the dialog
 * content, gives the entity list to the adapter and wires two exits. Tapping a row reports that
 * row. The close icon reports whichever entry is already checked. Both exits notify the listener
 * before dismissing the dialog.
 */
package app.post.android.report.detail.bottom_sheet

import android.app.Activity
import android.widget.ImageView
import app.post.android.R
import app.post.android.databinding.ViewReportFilterDialogBinding
import app.post.design.ext.setOnSingleClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog

class ReportDetailFilterBottomSheet (
    private val activity: Activity,
    private val entities: List<Entity>,
    private val eventListener: EventListener
) {
    companion object {
        private val TAG = ReportDetailFilterBottomSheet::class.java.simpleName
        const val SORT_BY_NAME_ASC = "SORT_BY_NAME_ASC"
        const val SORT_BY_NAME_DSC = "SORT_BY_NAME_DSC"
        const val SORT_BY_BIGGEST_SALE = "SORT_BY_BIGGEST_SALE"
        const val SORT_BY_SMALLEST_SALE = "SORT_BY_SMALLEST_SALE"
        const val SORT_BY_BIGGEST_QTY = "SORT_BY_BIGGEST_QTY"
        const val SORT_BY_SMALLEST_QTY = "SORT_BY_SMALLEST_QTY"
    }

    /**
     * LazyThreadSafetyMode.NONE assumes the binding is first read on one thread, here the UI
     * thread inside createDialog.
     */
    private val binding: ViewReportFilterDialogBinding by lazy(LazyThreadSafetyMode.NONE) {
        ViewReportFilterDialogBinding.inflate(activity.layoutInflater)
    }
    private val adapter: FilterAdapter by lazy {  FilterAdapter() }

    fun createDialog(): BottomSheetDialog {
        val bottomSheet = BottomSheetDialog(activity)
        bottomSheet.setContentView(binding.root)
        adapter.list = entities
        binding.rvFilter.adapter = adapter
        // This mutates the shared entity objects in place, so the checked state stays on them for
        // later dialogs built from the same list; every entry equal to data is checked and all
        // others are unchecked.
        adapter.onClick = { data ->
            val items = entities.map {
                it.isChecked = it == data
                it
            }
            eventListener.onClicked(items.firstOrNull { it.isChecked })
            bottomSheet.dismiss()
        }
        bottomSheet.findViewById<ImageView>(R.id.iv_close)?.setOnSingleClickListener {
            // Passes null when no entry has been checked yet.
            eventListener.onClicked(entities.firstOrNull { it.isChecked })
            bottomSheet.dismiss()
        }
        return bottomSheet
    }

    interface EventListener {
        fun onClicked(entity: Entity?)
    }

}
