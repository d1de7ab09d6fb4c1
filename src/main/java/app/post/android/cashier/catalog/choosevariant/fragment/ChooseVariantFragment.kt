/*
 * Shows a variant chooser with two lists, services and product variants, plus a title and a
 * loading state. Both view models come from Koin's sharedViewModel, so their state is shared with
 * other fragments of the same activity. Observers set up in onViewCreated push LiveData values
 * into two FastItemAdapters, switch between the spinner and the content, and react to add-to-cart
 * events by opening CartItemFragment or calling actionBack. Item clicks go back to the view
 * models, which close the loop by emitting new values.
 */
package app.post.android.cashier.catalog.choosevariant.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.post.android.R
import app.post.android.cashier.add_to_cart.AddToCartViewModel
import app.post.android.cashier.cart.detail.fragment.CartDetailFragment
import app.post.android.cashier.cart.item.fragment.CartItemFragment
import app.post.android.cashier.catalog.choosevariant.ChooseVariantItemViewModel
import app.post.android.cashier.catalog.choosevariant.ChooseVariantItemViewModelType
import app.post.android.cashier.catalog.choosevariant.ChooseVariantServiceViewModel
import app.post.android.cashier.catalog.choosevariant.ChooseVariantServiceViewModelType
import app.post.android.cashier.catalog.choosevariant.ChooseVariantViewModel
import app.post.android.cashier.catalog.choosevariant.listitem.ChooseVariantLisItem
import app.post.android.cashier.catalog.choosevariant.listitem.ChooseVariantServiceLisItem
import app.post.android.core.extension.hideKeyboard
import app.post.android.core.extension.isTabletMode
import app.post.android.core.fragment.PostBaseFragment
import app.post.android.core.recyclerview.extension.performUpdates
import app.post.android.databinding.FragmentChooseVariantBinding
import app.post.android.home.HomeActivity
import app.post.design.ext.setOnSingleClickListener
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ChooseVariantFragment :
    PostBaseFragment<FragmentChooseVariantBinding>(FragmentChooseVariantBinding::inflate) {

    /**
     * Activity-scoped through sharedViewModel, so the title, lists and loading flag outlive this
     * fragment's view and are shared with other screens.
     */
    private val viewModel: ChooseVariantViewModel by sharedViewModel()
    private val addToCartViewModel: AddToCartViewModel by sharedViewModel()

    /**
     * Backs rvServices; variants go to the separate adapter below, bound to rvVariants.
     */
    private val adapterServices = FastItemAdapter<IItem<*>>()
    private val adapters = FastItemAdapter<IItem<*>>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvServices.adapter = adapterServices
        // With no item animator, the list changes from performUpdates are applied without
        // animations.
        binding.rvServices.itemAnimator = null
        binding.rvVariants.adapter = adapters
        binding.rvVariants.itemAnimator = null
        binding.ivClose.setOnSingleClickListener { actionBack() }

        // The emitted value is ignored, and the list is not reloaded here; each emission only asks
        // the add-to-cart model to prepare adding a product variant.
        viewModel.shouldReloadPage.observe(
            viewLifecycleOwner
        ) { addToCartViewModel.onPrepareAddProductVariantToCart() }
        viewModel.shouldUpdateTitle.observe(
            viewLifecycleOwner
        ) { binding.tvTitle.text = it }
        viewModel.shouldShowService.observe(
            viewLifecycleOwner
        ) {
            // This checks the fragment's own lifecycle, not the view's. A value that arrives while
            // the fragment is STARTED but not RESUMED is dropped, and LiveData will not send it
            // again on resume because this observer has already received it. The same guard is
            // used in the observers below.
            if (this.lifecycle.currentState == Lifecycle.State.STARTED) return@observe
            populateService(it)
        }
        viewModel.shouldShowVariant.observe(
            viewLifecycleOwner
        ) {
            if (this.lifecycle.currentState == Lifecycle.State.STARTED) return@observe
            populate(it)
        }
        viewModel.shouldShowLoading.observe(
            viewLifecycleOwner
        ) {
            if (this.lifecycle.currentState == Lifecycle.State.STARTED) return@observe
            toggleLoading(it)
        }

        addToCartViewModel.shouldFetchVariantData.observe(
            viewLifecycleOwner
        ) {
            if (this.lifecycle.currentState == Lifecycle.State.STARTED) return@observe
            // Only a true value refreshes the chooser, passing the add-to-cart model's current
            // services and selected product.
            if (it) viewModel.onUpdateData(
                addToCartViewModel.services,
                addToCartViewModel.selectedProduct
            )
        }
        addToCartViewModel.shouldOpenVariantProductPage.observe(
            viewLifecycleOwner
        ) {
            if (this.lifecycle.currentState == Lifecycle.State.STARTED) return@observe

            // A non-empty activeOrder closes the flow through actionBack; otherwise the cart item
            // screen opens for the given product and variant IDs.
            if (it.activeOrder.isNotEmpty()) {
                actionBack()
            } else {
                CartItemFragment.navigate(
                    requireActivity(),
                    productID = it.productID,
                    variantID = it.variantID
                )
            }
        }
        addToCartViewModel.onAddToCartSuccess.observe(
            viewLifecycleOwner
        ) {
            if (this.lifecycle.currentState == Lifecycle.State.STARTED) return@observe
            // A false value is ignored, so the chooser stays open after a failed add.
            if (it) actionBack()
        }
    }

    /**
     * The spinner and the chooser content are never visible together.
     */
    private fun toggleLoading(showLoading: Boolean) {
        if (showLoading) {
            binding.pbVariantChooserLoading.visibility = View.VISIBLE
            binding.clVariantChooser.visibility = View.GONE
        } else {
            binding.pbVariantChooserLoading.visibility = View.GONE
            binding.clVariantChooser.visibility = View.VISIBLE
        }
    }

    /**
     * This does not pop this fragment. On a phone, or outside HomeActivity, it only hides the
     * keyboard.
     */
    private fun actionBack() {
        activity?.hideKeyboard()

        if (isTabletMode() && activity is HomeActivity) {
            (activity as HomeActivity).let {
                // The tag lookup means CartDetailFragment is put into fl_content_side only when it
                // is not already there, so repeated calls do not replace it again.
                if (it.supportFragmentManager.findFragmentByTag("CartDetailFragment") == null) {
                    it.supportFragmentManager
                        .beginTransaction()
                        .replace(
                            R.id.fl_content_side,
                            CartDetailFragment.getInstance(),
                            "CartDetailFragment"
                        )
                        .commit()
                }
            }
        }
    }

    // set data
    private fun populateService(itemViewModels: List<ChooseVariantServiceViewModelType>) {
        // Each view model is mapped to a list item in the same order, and performUpdates applies
        // the new list to the adapter.
        adapterServices.performUpdates(
            itemViewModels.map {
                when (it) {
                    is ChooseVariantServiceViewModel -> createService(it)
                }
            }
        )
    }

    private fun populate(itemViewModels: List<ChooseVariantItemViewModelType>) {
        adapters.performUpdates(
            itemViewModels.map {
                when (it) {
                    is ChooseVariantItemViewModel -> createVariant(it)
                }
            }
        )
    }

    // list items
    private fun createService(itemViewModel: ChooseVariantServiceViewModel) =
        ChooseVariantServiceLisItem(
            itemViewModel,
            object : ChooseVariantServiceLisItem.EventListener {
                // The add-to-cart model is told about the chosen service before the chooser
                // confirms it.
                override fun onClick(item: ChooseVariantServiceViewModel) {
                    addToCartViewModel.onUpdateServiceOnVariantOption(item)
                    viewModel.onServiceConfirm(item)
                }
            }
        )

    private fun createVariant(itemViewModel: ChooseVariantItemViewModel) =
        ChooseVariantLisItem(
            itemViewModel,
            object : ChooseVariantLisItem.EventListener {
                override fun onClick(item: ChooseVariantItemViewModel) {
                    // Only the variant id is passed on; the click does not navigate by itself.
                    addToCartViewModel.onCheckProductSource(item.id)
                }
            }
        )

    companion object {
        const val TAG = "ChooseVariantFragment"

        // Takes no arguments, because all data comes from the shared view models.
        fun getInstance(): Fragment {
            return ChooseVariantFragment()
        }
    }
}
