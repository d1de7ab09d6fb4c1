/*
 * Shows the catalog filter list and two sort buttons in a bottom sheet that is forced fully
 * expanded after its first layout. Each user action reports to EventListener and then dismisses
 * the sheet: picking a row, closing the sheet or choosing a sort. The entities list passed in is
 * shared with the adapter and mutated in place, and its isChecked flags decide which entity is
 * reported. The sort button matching sortType is drawn highlighted.
 */
package app.post.android.cashier.catalog.bottom_sheet

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.recyclerview.widget.DividerItemDecoration
import app.post.android.R
import app.post.android.cashier.catalog.adapter.FilterAdapter
import app.post.android.cashier.catalog.bottom_sheet.entity.CatalogFilterBottomSheetEntity
import app.post.android.databinding.ViewCatalogFilterDialogBinding
import app.post.design.core.fragment.PostBottomSheetFragment
import app.post.design.ext.setColorRes
import app.post.design.ext.setOnSingleClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class CatalogFilterBottomSheet(
    private val entities: List<CatalogFilterBottomSheetEntity>,
    private val sortType: String,
    private val eventListener: EventListener
) : PostBottomSheetFragment<ViewCatalogFilterDialogBinding>(ViewCatalogFilterDialogBinding::inflate) {
    companion object {
        const val FAVORITE_ID = "FAVORITE_ID"
        val TAG: String = CatalogFilterBottomSheet::class.java.simpleName
        const val NAME_SORTING: String = "NAME_SORTING"
        const val PRICE_SORTING: String = "PRICE_SORTING"
    }

    private val adapter by lazy { FilterAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The dialog's sheet view can be looked up only once layout has happened. The listener
        // removes itself first so the expansion runs a single time.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)

                val dialog = this@CatalogFilterBottomSheet.dialog as BottomSheetDialog
                // If the Material sheet container is not found, the sheet keeps its default state.
                val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
                bottomSheet?.let {
                    val behavior = BottomSheetBehavior.from<View>(it)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        })

        adapter.list = entities

        val divider = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        binding.rvFilter.addItemDecoration(divider)

        binding.rvFilter.adapter = adapter

        // The map call is used only for its side effect on the caller's objects. Every entity
        // equal to the tapped one becomes checked and all others are cleared, and firstOrNull then
        // reports the first checked entity.
        adapter.onClick = { entity ->
            entities.map {
                it.isChecked = it == entity
                it
            }

            val checkedEntity = entities.firstOrNull { it.isChecked }
            eventListener.onClicked(checkedEntity)
            dismiss()
        }

        /**
         * 그냥 닫는 경우에 대한 설정입니다
         */
        binding.ivClose.setOnSingleClickListener {
            // Closing keeps the current selection and reports it unchanged, or null when nothing
            // is checked.
            val checkedEntity = entities.firstOrNull { it.isChecked }
            eventListener.onClicked(checkedEntity)
            dismiss()
        }

        // Any sortType other than these two constants leaves both buttons with their layout
        // styling.
        if(sortType == NAME_SORTING) {
            binding.tvSuggestedName.setBackgroundResource(R.drawable.shape_black_100_round_4x)
            binding.tvSuggestedName.setColorRes(R.color.white)
            binding.tvCheapestPrice.setBackgroundResource(R.drawable.shape_gray_light_round_4x)
            binding.tvCheapestPrice.setColorRes(R.color.black100)
        } else if (sortType == PRICE_SORTING) {
            binding.tvCheapestPrice.setBackgroundResource(R.drawable.shape_black_100_round_4x)
            binding.tvCheapestPrice.setColorRes(R.color.white)
            binding.tvSuggestedName.setBackgroundResource(R.drawable.shape_gray_light_round_4x)
            binding.tvSuggestedName.setColorRes(R.color.black100)
        }

        // Neither sort button changes the selection, so the caller receives the chosen sort key
        // together with the entity that is still checked.
        binding.tvSuggestedName.setOnSingleClickListener {
            val checkedEntity = entities.firstOrNull { it.isChecked }
            eventListener.onSortingClicked(
                NAME_SORTING,
                checkedEntity
            )
            dismiss()
        }

        binding.tvCheapestPrice.setOnSingleClickListener {
            val checkedEntity = entities.firstOrNull { it.isChecked }
            eventListener.onSortingClicked(
                PRICE_SORTING,
                checkedEntity
            )
            dismiss()
        }
    }

    /**
     * Each action in the sheet calls exactly one of these methods, and the sheet is then
     * dismissed.
     */
    interface EventListener {
        fun onClicked(entity: CatalogFilterBottomSheetEntity?)
        fun onSortingClicked(sortType : String, entity: CatalogFilterBottomSheetEntity?)
    }
}
