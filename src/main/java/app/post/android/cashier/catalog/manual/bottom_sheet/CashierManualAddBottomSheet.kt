/*
 * Shows a full-height bottom sheet where the cashier types a product name. The Add button is
 * enabled and tinted only while the name passes isValidText. Pressing it hands the name to the
 * EventListener and closes the sheet.
 */
package app.post.android.cashier.catalog.manual.bottom_sheet

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.post.android.R
import app.post.android.core.view.afterTextChanged
import app.post.android.databinding.ViewCashierManualAddDialogBinding
import app.post.design.core.fragment.PostBottomSheetFragment
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.showFullBottomSheet
import com.belviria.kit.extension.isValidText

/**
 * The caller supplies the listener that receives the entered name.
 */
class CashierManualAddBottomSheet(private val eventListener: EventListener) :
    PostBottomSheetFragment<ViewCashierManualAddDialogBinding>(ViewCashierManualAddDialogBinding::inflate) {
    companion object {
        val TAG: String = CashierManualAddBottomSheet::class.java.simpleName
        private const val INPUT_MANUAL = "Input Manual"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showFullBottomSheet(view)
        binding.ivClose.setOnSingleClickListener {
            dismiss()
        }
        // Each edit re-checks the name so the button's enabled state and its primary or grey tint
        // stay in step.
        binding.etName.afterTextChanged {
            binding.btnAdd.isEnabled = it.toString().isValidText()
            if (it.toString().isValidText()) {
                binding.btnAdd.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            } else {
                binding.btnAdd.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.grey))
            }
        }
        binding.btnAdd.setOnSingleClickListener {
            val text = binding.etName.text.toString()
            // An empty field is sent as the INPUT_MANUAL text instead of an empty name.
            if (text.isEmpty()) {
                eventListener.onAdd(INPUT_MANUAL)
            } else {
                eventListener.onAdd(text)
            }
            // The sheet closes after every add, whichever name was sent.
            dismiss()
        }
    }

    interface EventListener {
        fun onAdd(productName: String)
    }
}
