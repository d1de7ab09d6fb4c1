/*
 * Shows a single cart line (product, variant, price, quantity, note, service type and discount)
 * and lets the cashier change or remove it. The fragment reads product, variant and cart-item ids
 * from its arguments and passes them to CartItemViewModel. It then observes the view model's
 * LiveData to redraw the screen and forwards clicks, text edits and picker results back to it.
 * Saving or deleting ends in actionBack, which either finishes the hosting phone activity or swaps
 * the tablet side panel back to the cart detail.
 */
package app.post.android.cashier.cart.item.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

import app.post.android.R
import app.post.android.cashier.cart.detail.fragment.CartDetailFragment
import app.post.android.cashier.cart.item.CartItemActivity
import app.post.android.cashier.cart.item.CartItemViewModel
import app.post.android.cashier.order.saved.OrderSavedActivity
import app.post.android.core.extension.hideKeyboard
import app.post.android.core.extension.initLoading
import app.post.android.core.extension.isTabletMode
import app.post.android.core.fragment.PostBaseFragment
import app.post.android.core.view.afterTextChanged
import app.post.android.databinding.FragmentCashierProductV2Binding
import app.post.android.home.HomeActivity
import app.post.android.manage_product.discount.DiscountActivity
import app.post.android.manage_product.service_type.choose.ChooseServiceTypeActivity
import app.post.data.cashier.order.model.OrderModel
import app.post.data.manage_product.discount.model.DiscountItemModel
import app.post.data.manage_product.service_type.model.ServiceModel
import app.post.design.dialog.ConfirmationDialog
import app.post.design.dialog.ConfirmationDialogViewEntity
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.delete
import app.post.design.ext.disabled
import app.post.design.ext.gone
import app.post.design.ext.primary
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible

import com.belviria.kit.extension.formattedString
import com.belviria.kit.extension.rupiahText
import com.belviria.kit.extension.roundDecimal
import com.belviria.kit.extension.setImageUri
import com.belviria.kit.util.TimberUtil

import org.koin.androidx.viewmodel.ext.android.viewModel

class CartItemFragment : PostBaseFragment<FragmentCashierProductV2Binding>(
    FragmentCashierProductV2Binding::inflate
) {

    /**
     * Built in onViewCreated; until then it is null and renderLoading does nothing.
     */
    private var loadingDialog: ProgressDialog? = null

    private val viewModel: CartItemViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingDialog = loadingDialog.initLoading(requireContext())

        binding.ivBack.setOnSingleClickListener { actionBack() }

        // Without arguments no data is requested and none of the observers below are attached.
        arguments?.let {
            with(viewModel) {
                // getInstance always stores all three keys, but the cart-item id may be null.
                getData(
                    it.getString(CART_PRODUCT_ID),
                    it.getString(CART_VARIANT_ID),
                    it.getString(CART_ITEM_ID)
                )

                // A null item is ignored, so the previous rendering stays on screen.
                orderItem.observe(viewLifecycleOwner) { item ->
                    item?.let(::renderData)
                }

                // A quantity of zero or less turns the main button into a delete action and
                // disables the minus button. This stops the quantity from being decremented below
                // zero from the UI.
                shouldUpdateStyleBtn.observe(viewLifecycleOwner) { qty ->
                    if (qty > 0) {
                        binding.btnAdd.primary()
                        binding.btnAdd.text = resources.getString(R.string.title_btn_update_item)
                        binding.tvMin.isEnabled = true
                        binding.tvMin.setBackgroundResource(R.drawable.shape_primary_round)
                    } else {
                        binding.btnAdd.delete()
                        binding.btnAdd.text = resources.getString(R.string.title_btn_delete_item)
                        binding.tvMin.isEnabled = false
                        binding.tvMin.setBackgroundResource(R.drawable.shape_gray_round)
                    }
                }

                isSuccessSaveCartItem.observe(viewLifecycleOwner) { (ok, err) ->
                    if (lifecycle.currentState == Lifecycle.State.STARTED) return@observe
                    // The first value is the success flag and the second the error, if any.
                    onCartItemSaved(ok, err)
                }

                isLoading.observe(viewLifecycleOwner) { show ->
                    if (lifecycle.currentState == Lifecycle.State.STARTED) return@observe
                    show?.let(::renderLoading)
                }

                showConfirmDelete.observe(viewLifecycleOwner) { orderName ->
                    if (lifecycle.currentState == Lifecycle.State.STARTED) return@observe
                    // Null or empty names never open the dialog.
                    if (!orderName.isNullOrEmpty()) {
                        showConfirmDialog(orderName)
                    }
                }

                // Moves the cursor to the end of the new text, e.g. qty 12 puts it at index 2.
                // This setText also fires the quantity text watchers below, including the one that
                // calls inputtedQty.
                shouldUpdateQty.observe(viewLifecycleOwner) { qty ->
                    binding.etQuantity.setText("$qty")
                    setQtyCursour(qty.toString().length)
                }

                shouldUpdateNote.observe(viewLifecycleOwner) { note ->
                    binding.etNotes.setText(note)
                }

                // The disabled style is applied only when disabling. Re-enabling relies on the
                // shouldUpdateStyleBtn observer to restyle the button.
                shouldEnableButton.observe(viewLifecycleOwner) { enable ->
                    if(!enable){
                        binding.btnAdd.disabled()
                    }
                    binding.btnAdd.isEnabled = enable
                }
            }
        }

        // This view, the applied-service label and the arrow all open the same picker. The result
        // arrives in onActivityResult under RC_SERVICE_TYPE.
        binding.tvService.setOnSingleClickListener {
            startActivityForResult(
                ChooseServiceTypeActivity.getIntent(requireContext()), RC_SERVICE_TYPE
            )
        }

        binding.tvServiceApply.setOnSingleClickListener {
            startActivityForResult(
                ChooseServiceTypeActivity.getIntent(requireContext()), RC_SERVICE_TYPE
            )
        }

        binding.ivServiceTypeArrow.setOnSingleClickListener {
            startActivityForResult(
                ChooseServiceTypeActivity.getIntent(requireContext()), RC_SERVICE_TYPE
            )
        }

        // The picked discount comes back in onActivityResult under RC_DISCOUNT.
        binding.tvDiscount.setOnSingleClickListener {
            startActivityForResult(
                DiscountActivity.getIntent(requireContext(), true),
                RC_DISCOUNT
            )
        }

        // Tapping the shown discount amount clears the discount instead of opening the picker.
        binding.tvDiscountApply.setOnSingleClickListener {
            viewModel.setDiscount(null)
        }

        binding.tvMin.setOnSingleClickListener {
            viewModel.onDecrementClicked()
        }

        binding.tvPlus.setOnSingleClickListener {
            viewModel.onIncrementClicked()
        }

        // Strips one leading zero per change: "05" becomes "5" with the cursor at 1. Because
        // setText re-enters this watcher, "007" goes to "07" and then to "7".
        binding.etQuantity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(qty: CharSequence?, start: Int, before: Int, count: Int) {
                val quantityText = qty.toString()
                if (quantityText.length > 1 && quantityText.firstOrNull().toString() == "0") {
                    binding.etQuantity.setText(quantityText.substring(1, quantityText.length))
                    setQtyCursour(quantityText.length - 1)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // The view model decides what happens next. The outcome is reported back through the
        // observers above.
        binding.btnAdd.setOnSingleClickListener {
            viewModel.prepareSave()
        }

        // Every keystroke pushes the whole note text to the view model.
        binding.etNotes.afterTextChanged {
            viewModel.updateNote(binding.etNotes.text.toString())
        }

        // renderData replaces this hint with a string resource once the item loads.
        binding.etNotes.hint = "Contoh: Tambah bumbu pedas manis"

        binding.etQuantity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(qty: CharSequence?, start: Int, before: Int, count: Int) {
                val quantityText = qty.toString()
                if (quantityText.length > 1 && quantityText.firstOrNull().toString() == "0") {
                    binding.etQuantity.setText(quantityText.substring(1, quantityText.length))
                    setQtyCursour(quantityText.length - 1)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // An emptied field is reset to "0" with the cursor after it. That setText re-enters this
        // listener and ends in inputtedQty(0). Text that does not parse as an Int, such as a value
        // beyond Int range, is also sent as 0.
        binding.etQuantity.afterTextChanged { qty ->
            qty?.let {
                val length = it.toString().length
                if (length == 0) {
                    binding.etQuantity.setText("0")
                    setQtyCursour(1)
                } else {
                    viewModel.inputtedQty(it.toString().toIntOrNull() ?: 0)
                }
            }
        }
    }

    /**
     * Only RESULT_OK results with a "BUNDLE" extra of the expected type reach the view model.
     * Cancelled pickers or missing extras leave the item unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_DISCOUNT && resultCode == Activity.RESULT_OK) {
            data?.getParcelableExtra<DiscountItemModel>("BUNDLE")?.let {
                viewModel.setDiscount(it)
            }
        } else if (requestCode == RC_SERVICE_TYPE && resultCode == Activity.RESULT_OK) {
            data?.getParcelableExtra<ServiceModel>("BUNDLE")?.let {
                viewModel.setServiceType(it)
            }
        }
    }

    /**
     * setSelection throws when the index is outside the current text. The exception is caught and
     * printed so the quantity edit is not interrupted.
     */
    private fun setQtyCursour(index: Int) {
        try {
            binding.etQuantity.setSelection(index)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun renderLoading(show: Boolean) {
        loadingDialog?.showLoading(show)
    }

    /**
     * A non-empty variant is appended after a dash, e.g. "Tea" and "Large" give "Tea - Large".
     */
    private fun renderData(item: OrderModel.OrderItem) {
        binding.tvName.text = "${item.productName}${
            if (item.crossedVariantName.isNotEmpty()) {
                " - " + item.crossedVariantName
            } else ""
        }"
        binding.tvPrice.text = item.price.rupiahText()
        binding.etNotes.hint = getString(R.string.label_cashier_product_notes)

        // An empty picture URL hides the image view entirely instead of showing a blank one.
        if (item.productPictureURL.isEmpty()) {
            binding.ivProduct.gone()
        } else {
            binding.ivProduct.visible()
            binding.ivProduct.setImageUri(item.productPictureURL)
        }
        binding.tvServiceApply.text = item.serviceType
        renderDiscount(item)
    }

    /**
     * Only the first discount in the list is displayed. Its amount is rounded to zero decimals and
     * prefixed with a minus sign. While a discount is applied the trailing arrow icon is removed;
     * without one the arrow and the default label return.
     */
    private fun renderDiscount(item: OrderModel.OrderItem) {
        val discount = item.discounts.firstOrNull()
        if (discount != null) {
            binding.tvDiscountApply.text = "-" + discount.amount.roundDecimal(0).rupiahText()
            binding.tvDiscountApply.visibility = View.VISIBLE
            binding.tvDiscount.text = discount.name
            binding.tvDiscount.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, null, null, null
            )
        } else {
            binding.tvDiscountApply.visibility = View.GONE
            binding.tvDiscount.text = getString(R.string.label_discount)
            binding.tvDiscount.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, R.drawable.ic_common_action_nextbutton_bw, 0
            )
        }
    }

    /**
     * On failure the error is logged and the screen stays open so the user can retry.
     */
    private fun onCartItemSaved(saved: Boolean, error: Throwable?) {
        if (saved) {
            actionBack()
        } else {
            TimberUtil.customLogWtf(this::class.java.simpleName, error)
        }
    }

    /**
     * Only the confirm button triggers deletion; cancelling just closes the dialog. The order name
     * is inserted into the subtitle string.
     */
    private fun showConfirmDialog(orderName: String) {
        ConfirmationDialog.getInstance(
            context = requireContext(),
            ConfirmationDialogViewEntity(
                title = getString(R.string.dialog_delete_order_item_title),
                textButtonConfirm = getString(R.string.label_yes_delete),
                description = getString(R.string.dialog_delete_order_item_subtitle)
                    .formattedString(orderName),
                textButtonCancel = getString(R.string.dialog_delete_order_item_cancel),
                type = "CONFIRMATION_DELETE_DIALOG",
                onButtonConfirmClick = {
                    viewModel.delete()
                }
            )
        ).show()
    }

    /**
     * Hides the keyboard first. A CartItemActivity host is finished. On tablets a HomeActivity or
     * OrderSavedActivity host gets the cart detail back in its side panel. Any other host is left
     * as is.
     */
    private fun actionBack() {
        activity?.hideKeyboard()
        when {
            activity is CartItemActivity -> activity?.finish()
            isTabletMode() -> {
                when (activity) {
                    is HomeActivity -> {
                        (activity as HomeActivity).replaceSideContent(
                            "CartDetailFragment",
                            CartDetailFragment.getInstance()
                        )
                    }
                    is OrderSavedActivity -> {
                        (activity as OrderSavedActivity).replaceSideContent(
                            "CartDetailFragment",
                            CartDetailFragment.getInstance()
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Evaluated inside the companion object, so this names the companion's class. navigate
         * uses it as the side-content tag.
         */
        val TAG = this::class.java.simpleName

        /**
         * Argument keys written by getInstance and read in onViewCreated.
         */
        const val CART_PRODUCT_ID = "CART_PRODUCT_ID"
        const val CART_VARIANT_ID = "CART_VARIANT_ID"
        const val CART_ITEM_ID = "CART_ITEM_ID"

        /**
         * Request codes that tell the service-type and discount picker results apart in
         * onActivityResult.
         */
        private const val RC_SERVICE_TYPE = 1006
        private const val RC_DISCOUNT = 1007
        /**
         * cartItemId may be null, e.g. when the line does not yet exist in the cart.
         */
        fun getInstance(productId: String, variantID: String, cartItemId: String? = null): Fragment {
            return CartItemFragment().apply {
                arguments = Bundle().apply {
                    putString(CART_PRODUCT_ID, productId)
                    putString(CART_VARIANT_ID, variantID)
                    putString(CART_ITEM_ID, cartItemId)
                }
            }
        }

        /**
         * On tablets only a HomeActivity host shows the fragment in its side panel; other tablet
         * hosts do nothing. On phones CartItemActivity is started with the same ids.
         */
        fun navigate(
            activity: Activity,
            productID: String,
            variantID: String = "",
            cartItemId: String? = null
        ) {
            activity.apply {
                if (isTabletMode()) {
                    if (this is HomeActivity) {
                        this.replaceSideContent(TAG, getInstance(productID, variantID, cartItemId))
                    }
                } else {
                    startActivity(CartItemActivity.getIntent(activity, productID, variantID, cartItemId))
                }
            }
        }
    }
}
