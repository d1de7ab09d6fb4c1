/*
 * Shows a bottom sheet in which the user searches a bank list, picks a single bank and confirms
 * it. getInstance stores the model directly on the fragment. onViewCreated fills the adapter with
 * the full list, moves the button container to the end of clParent and wires the listeners. Typing
 * filters by name and switches between the list and an empty state, detaching the button container
 * when nothing matches. Tapping a bank marks it selected in the model's data and enables the
 * choose button. Choose passes the selected bank to onChoose and dismisses the sheet.
 */
package app.post.design.qris

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.post.design.R
import app.post.design.core.fragment.PostBottomSheetFragment
import app.post.design.databinding.ViewQrisBankBottomSheetBinding
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.showFullBottomSheet
import app.post.design.ext.visible
import app.post.design.qris.adapter.QrisBankBottomSheetAdapter
import app.post.design.qris.model.QrisBankBottomSheetModel
import app.post.design.qris.model.QrisBankModel

class QrisBankBottomSheet :
    PostBottomSheetFragment<ViewQrisBankBottomSheetBinding>(ViewQrisBankBottomSheetBinding::inflate) {
    /**
     * Only set through getInstance; while it is null the list stays empty and search, help and
     * choose do nothing.
     */
    private var attr: QrisBankBottomSheetModel? = null

    private var adapter: QrisBankBottomSheetAdapter? = null

    companion object {
        const val TAG = "QrisBankBottomSheet"

        fun getInstance(attribut: QrisBankBottomSheetModel): QrisBankBottomSheet {
            val fragment = QrisBankBottomSheet()
            fragment.attr = attribut
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showFullBottomSheet(view)

        adapter = QrisBankBottomSheetAdapter()


        // The original parent is captured before the move, and the search handler reuses it when
        // it re-attaches the button container.
        val parentGroup = binding.clBtn.parent as ViewGroup

        // Move the button container to the end of the parent layout
        try {
            // Any exception from the move is swallowed, and the container then stays where the
            // layout put it.
            parentGroup.removeView(binding.clBtn)
            binding.clParent.addView(binding.clBtn, binding.clParent.childCount)
        } catch (e: Exception) {
        }

        binding.rvBank.adapter = adapter

        adapter?.list = attr?.data ?: listOf()

        binding.ivClose.setOnSingleClickListener {
            dismiss()
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                if (attr != null) {
                    // Always filters the full model list, not the shown one, so deleting
                    // characters brings banks back; the match is a case-insensitive substring.
                    val newList = attr!!.data.filter {
                        it.name.contains(
                            binding.etSearch.text.toString(),
                            true
                        )
                    }
                    adapter?.list = newList

                    if (newList.isNotEmpty()) {

                        try {
                            // Re-attaches the button container at the end of clParent after an
                            // empty result removed it; failures are ignored.
                            parentGroup.removeView(binding.clBtn)
                            binding.clParent.addView(
                                binding.clBtn, binding.clParent.childCount
                            )
                        } catch (e: Exception) {
                        }


                        binding.clContent.visible()
                        binding.clEmpty.gone()
                    } else {

                        try {
                            // Without matches the choose button is taken out of the layout along
                            // with the list.
                            binding.clParent.removeView(binding.clBtn)
                        } catch (e: Exception) {
                        }

                        binding.clContent.gone()
                        binding.clEmpty.visible()
                    }

                    adapter?.notifyDataSetChanged()
                }
            }
        })

        adapter?.onClick = {
            // Banks hidden by the search lose their selection too, so choose passes on the tapped
            // bank.
            attr?.data?.forEach { bank -> bank.isSelected = bank.id == it.id }
            adapter?.notifyDataSetChanged()

            binding.btnChoose.isEnabled = true
            binding.btnChoose.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorPrimary
                )
            )
        }

        // Help only forwards to the model's optional callback.
        binding.tvHelp.setOnSingleClickListener {
            attr?.onClickHelp?.invoke()
        }

        // With no bank selected, onChoose is skipped but the sheet is still dismissed.
        binding.btnChoose.setOnSingleClickListener {
            if (attr != null) {
                attr!!.data.find { it.isSelected }?.let {
                    attr!!.onChoose(it)
                }

                dismiss()
            }
        }
    }

}
