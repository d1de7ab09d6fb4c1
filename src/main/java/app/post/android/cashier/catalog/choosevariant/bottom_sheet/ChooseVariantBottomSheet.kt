/*
 * Shows a bottom sheet where the cashier picks a service and a product variant before adding the
 * product to the cart. The sheet reads its lists, title and loading state from its own view model.
 * A second view model is shared with the host, and through it the sheet asks for the variant data,
 * reports each click, and learns when to close or open the cart item page. Observed data is mapped
 * into list items and handed to two adapters, and each item's click listener calls back into both
 * view models.
 */
package app.post.android.cashier.catalog.choosevariant.bottom_sheet

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import app.post.android.R
import app.post.android.cashier.add_to_cart.AddToCartViewModel
import app.post.android.cashier.cart.item.fragment.CartItemFragment
import app.post.android.cashier.catalog.choosevariant.ChooseVariantItemViewModel
import app.post.android.cashier.catalog.choosevariant.ChooseVariantItemViewModelType
import app.post.android.cashier.catalog.choosevariant.ChooseVariantServiceViewModel
import app.post.android.cashier.catalog.choosevariant.ChooseVariantServiceViewModelType
import app.post.android.cashier.catalog.choosevariant.ChooseVariantViewModel
import app.post.android.cashier.catalog.choosevariant.listitem.ChooseVariantLisItem
import app.post.android.cashier.catalog.choosevariant.listitem.ChooseVariantServiceLisItem
import app.post.android.core.recyclerview.extension.performUpdates
import app.post.android.databinding.FragmentChooseVariantBinding
import app.post.design.core.fragment.PostBottomSheetFragment
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChooseVariantBottomSheet :
    PostBottomSheetFragment<FragmentChooseVariantBinding>(FragmentChooseVariantBinding::inflate) {
    private val viewModel: ChooseVariantViewModel by viewModel()
    /**
     * Obtained with sharedViewModel, so this instance is shared with the host activity; the
     * services and selected product read from it come from whichever screen filled them.
     */
    private val addToCartViewModel: AddToCartViewModel by sharedViewModel()

    /**
     * Backs the services list, kept apart from the variants adapter so each list is updated on its
     * own.
     */
    private val adapterServices = FastItemAdapter<IItem<*>>()
    private val adapters = FastItemAdapter<IItem<*>>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Expand the sheet fully once the first layout pass is done
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed on first call so the sheet is expanded once; leaving it attached would
                // force it back to expanded on every later layout pass.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // The cast assumes the fragment's dialog is a BottomSheetDialog and throws
                // otherwise.
                val dialog = dialog as BottomSheetDialog
                val layout = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                layout?.let { outLayout ->
                    val bottomSheet = BottomSheetBehavior.from(outLayout)
                    bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED;
                }
            }
        })
        binding.rvServices.adapter = adapterServices
        // With no item animator, list updates are drawn without add, remove or change animations.
        binding.rvServices.itemAnimator = null
        binding.rvVariants.adapter = adapters
        binding.rvVariants.itemAnimator = null

        binding.ivClose.setOnSingleClickListener { dismiss() }

        // Called on every view creation, before any observer below is attached.
        addToCartViewModel.onPrepareAddProductVariantToCart()

        viewModel.shouldUpdateTitle.observe(viewLifecycleOwner) {
            binding.tvTitle.text = it
        }
        viewModel.shouldShowService.observe(viewLifecycleOwner) {
            populateService(it)
        }
        viewModel.shouldShowVariant.observe(viewLifecycleOwner) {
            populate(it)
        }
        viewModel.shouldShowLoading.observe(viewLifecycleOwner) {
            // Null emissions are ignored, so the current visibility is kept.
            if (it != null) {
                toggleLoading(isLoading = it)
            }
        }
        addToCartViewModel.shouldFetchVariantData.observe(viewLifecycleOwner) {
            if (it) {
                // Services and selected product are read from the shared view model at the moment
                // the flag turns true, not captured earlier.
                viewModel.onUpdateData(addToCartViewModel.services, addToCartViewModel.selectedProduct)
            }
        }

        addToCartViewModel.shouldOpenVariantProductPage.observe(viewLifecycleOwner) {
            // The cart item page opens only when there is no active order; the sheet is dismissed
            // in both cases.
            if (it.activeOrder.isEmpty()) {
                CartItemFragment.navigate(requireActivity(), it.productID, it.variantID)
            }
            dismiss()
        }
        addToCartViewModel.onAddToCartSuccess.observe(viewLifecycleOwner) {
            if (it) {
                dismiss()
            }
        }
    }

    private fun populateService(data: List<ChooseVariantServiceViewModelType>) {
        // Each view model becomes one list item; the when is used as an expression, so it must
        // cover every subtype the compiler knows of.
        val items = data.map { viewModel ->
            when (viewModel) {
                is ChooseVariantServiceViewModel -> {
                    createService(viewModel)
                }
            }
        }
        adapterServices.performUpdates(items)
    }

    private fun populate(data: List<ChooseVariantItemViewModelType>) {
        val items = data.map { viewModel ->
            when (viewModel) {
                is ChooseVariantItemViewModel -> {
                    createVariant(viewModel)
                }
            }
        }
        adapters.performUpdates(items)
    }

    private fun createService(itemViewModel: ChooseVariantServiceViewModel): ChooseVariantServiceLisItem {
        return ChooseVariantServiceLisItem(itemViewModel, object : ChooseVariantServiceLisItem.EventListener {
            override fun onClick(item: ChooseVariantServiceViewModel) {
                // The shared view model records the chosen service before this sheet's view model
                // confirms it.
                addToCartViewModel.onUpdateServiceOnVariantOption(item)
                viewModel.onServiceConfirm(item)
            }
        })
    }

    private fun createVariant(itemViewModel: ChooseVariantItemViewModel): ChooseVariantLisItem {
        return ChooseVariantLisItem(itemViewModel, object : ChooseVariantLisItem.EventListener {
            override fun onClick(item: ChooseVariantItemViewModel) {
                // Only the variant id is passed; the outcome comes back through
                // shouldOpenVariantProductPage or onAddToCartSuccess, both of which dismiss the
                // sheet.
                addToCartViewModel.onCheckProductSource(item.id)
            }
        })
    }

    private fun toggleLoading(isLoading: Boolean) {
        // The progress bar and the chooser content are swapped, so only one of them is visible at
        // a time.
        if (isLoading) {
            binding.pbVariantChooserLoading.visible()
            binding.clVariantChooser.gone()
        } else {
            binding.pbVariantChooserLoading.gone()
            binding.clVariantChooser.visible()
        }
    }

    companion object {
        const val TAG = "ChooseVariantBottomSheet"
    }
}
