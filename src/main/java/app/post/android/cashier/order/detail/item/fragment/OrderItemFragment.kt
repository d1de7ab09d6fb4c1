/*
 * Shows and edits a single order line as a list of rows (close, product, notes, service, discount,
 * delete, loading) with a quantity field and a save button underneath. The fragment arguments go
 * to the view model's onViewLoaded. The view model's LiveData then drives the list, the button
 * style, dialogs and navigation. User actions go back through the view model's prepare* methods.
 * Service and discount choices come from separate pickers and return through onActivityResult. The
 * two confirmation dialogs end in saveEditItem or onDeleteConfirm, and shouldClosePage returns to
 * the order detail or finishes the host.
 */
package app.post.android.cashier.order.detail.item.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.fragment.app.Fragment

import app.post.android.R
import app.post.android.cashier.order.detail.fragment.OrderDetailContentFragment
import app.post.android.cashier.order.detail.item.ItemCloseItemViewModel
import app.post.android.cashier.order.detail.item.ItemDeleteItemViewModel
import app.post.android.cashier.order.detail.item.ItemDiscountInactiveItemViewModel
import app.post.android.cashier.order.detail.item.ItemDiscountItemViewModel
import app.post.android.cashier.order.detail.item.ItemNotesItemViewModel
import app.post.android.cashier.order.detail.item.ItemProductItemViewModel
import app.post.android.cashier.order.detail.item.ItemServiceItemViewModel
import app.post.android.cashier.order.detail.item.LoadingItemViewModel
import app.post.android.cashier.order.detail.item.OrderItemViewModel
import app.post.android.cashier.order.detail.item.OrderItemViewModelType
import app.post.android.cashier.order.detail.item.listitem.OrderItemCloseListItem
import app.post.android.cashier.order.detail.item.listitem.OrderItemDeleteListItem
import app.post.android.cashier.order.detail.item.listitem.OrderItemDiscountInactiveListItem
import app.post.android.cashier.order.detail.item.listitem.OrderItemDiscountListItem
import app.post.android.cashier.order.detail.item.listitem.OrderItemLoadingListItem
import app.post.android.cashier.order.detail.item.listitem.OrderItemNotesListItem
import app.post.android.cashier.order.detail.item.listitem.OrderItemProductListItem
import app.post.android.cashier.order.detail.item.listitem.OrderItemServiceListItem
import app.post.android.cashier.order.saved.OrderSavedActivity
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.hideKeyboard
import app.post.android.core.fragment.PostBaseFragment
import app.post.android.core.recyclerview.extension.performUpdates
import app.post.android.core.view.afterTextChanged
import app.post.android.databinding.FragmentOrderDetailItemBinding
import app.post.android.home.HomeActivity
import app.post.android.manage_product.discount.DiscountActivity
import app.post.android.manage_product.service_type.choose.ChooseServiceTypeActivity
import app.post.data.manage_product.discount.model.DiscountItemModel
import app.post.data.manage_product.service_type.model.ServiceModel
import app.post.design.dialog.ConfirmationDialog
import app.post.design.dialog.ConfirmationDialogViewEntity
import app.post.design.dialog.EditItemDialog
import app.post.design.dialog.EditItemDialogViewEntity
import app.post.design.ext.delete
import app.post.design.ext.gone
import app.post.design.ext.primary
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible

import com.belviria.kit.Const
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.belviria.kit.extension.formattedString

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Holds no order state of its own; every value shown comes from OrderItemViewModel, and every edit
 * is passed back to it.
 */
class OrderItemFragment : PostBaseFragment<FragmentOrderDetailItemBinding>(FragmentOrderDetailItemBinding::inflate) {

    /**
     * One adapter instance lives for the whole fragment; populate replaces its contents on each
     * emission instead of building a new adapter.
     */
    private var adapters: FastItemAdapter<IItem<*>> = FastItemAdapter()

    private val viewModel: OrderItemViewModel by viewModel()

    companion object {
        private const val ORDER_ID = "ORDER_ID"
        private const val ORDER_ITEM_ID = "ORDER_ITEM_ID"
        private const val PRODUCT_ID = "PRODUCT_ID"

        const val TAG = "OrderItemFragment.TAG"

        // Item and product IDs default to empty strings, and onViewCreated passes them on to
        // onViewLoaded exactly as stored.
        fun getInstance(orderID: String, orderItemID: String = "", productID: String = ""): Fragment {
            val f = OrderItemFragment()
            f.arguments = Bundle().apply {
                putString(ORDER_ID, orderID)
                putString(ORDER_ITEM_ID, orderItemID)
                putString(PRODUCT_ID, productID)
            }
            return f
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setup adapter
        binding.rvOrderItem.adapter = adapters
        // With no item animator, rows changed by performUpdates are redrawn in place and do not
        // animate.
        binding.rvOrderItem.itemAnimator = null
        // These clicks only call the view model; the visible result (new quantity, button style,
        // dialogs) arrives later through the observers below.
        binding.btnSave.setOnSingleClickListener { viewModel.prepareUpdateItem() }
        binding.tvPlus.setOnSingleClickListener { viewModel.prepareIncreaseQty() }
        binding.tvMin.setOnSingleClickListener { viewModel.prepareDecreaseQty() }
        // prevent 0 input on front
        binding.etQuantity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Removes one leading zero per pass, and setText re-enters this callback. For example,
            // "007" becomes "07" and then "7". A lone "0" is kept because the length must be over
            // 1, and once nothing is stripped the cursor moves to the end.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val quantityText = s.toString()
                if (quantityText.length > 1 && quantityText.firstOrNull().toString() == "0") {
                    binding.etQuantity.setText(quantityText.substring(1, quantityText.length))
                } else {
                    binding.etQuantity.setSelection(quantityText.length)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // An empty field is refilled with "0", which re-enters this listener and sends 0 to the
        // view model. Text that does not parse as an Int, such as "99999999999", is also sent as
        // 0.
        binding.etQuantity.afterTextChanged { text ->
            if (text.toString().isEmpty()) {
                binding.etQuantity.setText(0.toString())
                binding.etQuantity.setSelection(1)
            } else {
                viewModel.prepareUpdateQty(text.toString().toIntOrNull() ?: 0)
            }
        }
        // If the fragment has no arguments, onViewLoaded is never called, so nothing loads.
        arguments?.apply {
            val orderID = getString(ORDER_ID) ?: ""
            val orderItemID = getString(ORDER_ITEM_ID) ?: ""
            val productID = getString(PRODUCT_ID) ?: ""
            // Observers are registered after this call, but LiveData still delivers the latest
            // value when viewLifecycleOwner becomes active, so no early emission is lost.
            viewModel.onViewLoaded(orderID = orderID, orderItemID = orderItemID, productID = productID)
        }


        // observe live changed dude
        viewModel.shouldShowData.observe(viewLifecycleOwner) {
            // Rebuilds every row from the view model's latest list.
            populate(it)
        }

        viewModel.shouldUpdateStyleBtn.observe(viewLifecycleOwner) {
            // A positive value gives the update style and enables the minus button. Zero or less
            // turns the save button into delete and disables minus, so the quantity cannot be
            // stepped down further from here.
            if (it > 0) {
                binding.btnSave.primary()
                binding.btnSave.text = resources.getString(R.string.title_btn_update_item)
                binding.tvMin.isEnabled = true
                binding.tvMin.setBackgroundResource(R.drawable.shape_primary_round)
            } else {
                binding.btnSave.delete()
                binding.btnSave.text = resources.getString(R.string.title_btn_delete_item)
                binding.tvMin.isEnabled = false
                binding.tvMin.setBackgroundResource(R.drawable.shape_gray_round)
            }
        }

        viewModel.shouldShowEditItemDialog.observe(viewLifecycleOwner) {
            // The pair's first value is formatted into the dialog text, and its second value picks
            // the dialog. "qty_added" and "qty_removed" ask before calling saveEditItem, any other
            // tag saves at once, and null does nothing.
            if (it != null) {
                if (it.second == "qty_added") {
                    EditItemDialog
                        .getInstance(
                            requireContext(),
                            EditItemDialogViewEntity(
                                desc = getString(R.string.dialog_update_order_item_added).formattedString(it.first),
                                onButtonConfirmClick = { viewModel.saveEditItem() },
                            )
                        ).show()
                } else if (it.second == "qty_removed") {
                    EditItemDialog
                        .getInstance(
                            requireContext(),
                            EditItemDialogViewEntity(
                                desc = getString(R.string.dialog_update_order_item_removed).formattedString(it.first),
                                onButtonConfirmClick = { viewModel.saveEditItem() },
                                type = "REMOVE_ITEM_DIALOG",
                            )
                        ).show()
                } else {
                    // With no dialog needed, the edit is saved straight away.
                    viewModel.saveEditItem()
                }
            }
        }

        viewModel.shouldUpdateQuantity.observe(viewLifecycleOwner) {
            // Setting the text runs both text listeners above, so the value is stripped of leading
            // zeros and sent back through prepareUpdateQty.
            binding.etQuantity.setText(it.toString())
        }

        // The emitted order ID is used to reopen that order's detail in the side pane.
        viewModel.shouldClosePage.observe(viewLifecycleOwner) { orderID ->
            activity?.apply {
                // The keyboard is hidden before the content is swapped or the activity finishes.
                hideKeyboard()
            }
            // Each host with a side pane swaps in the order detail under the same tag; the two
            // branches differ only in the activity cast.
            when (activity) {
                is HomeActivity -> {
                    (activity as HomeActivity).replaceSideContent(
                        tag = "OrderDetailContentFragment",
                        fragment = OrderDetailContentFragment.getInstance(orderID = orderID)
                    )
                }
                is OrderSavedActivity -> {
                    (activity as OrderSavedActivity).replaceSideContent(
                        tag = "OrderDetailContentFragment",
                        fragment = OrderDetailContentFragment.getInstance(orderID = orderID)
                    )
                }
                else -> {
                    // In any other host the fragment fills the whole activity, so it reports
                    // RESULT_OK with an empty Intent and closes.
                    activity?.setResult(Activity.RESULT_OK, Intent())
                    activity?.finish()
                }
            }
        }

        viewModel.shouldShowError.observe(viewLifecycleOwner) {
            // Only Throwable values reach handleCommonError; any other value is ignored.
            if (it is Throwable) {
                activity?.apply { handleCommonError(it) }
            }
        }

        viewModel.shouldShowButton.observe(viewLifecycleOwner) {
            // The save button and the bottom container are shown or hidden together.
            if (it) {
                binding.btnSave.visible()
                binding.clBottom.visible()
            } else {
                binding.btnSave.gone()
                binding.clBottom.gone()
            }
        }

        viewModel.shouldShowDeleteConfirm.observe(viewLifecycleOwner) {
            // A null or empty string shows nothing. Otherwise the string is formatted into the
            // description, and only the confirm button calls onDeleteConfirm.
            if (it?.isNotEmpty() == true) {
                ConfirmationDialog
                    .getInstance(
                        context = requireContext(),
                        attribute = ConfirmationDialogViewEntity(
                            title = getString(R.string.dialog_delete_order_item_title),
                            description = getString(R.string.dialog_delete_order_item_subtitle).formattedString(it),
                            textButtonCancel = getString(R.string.dialog_delete_order_item_cancel),
                            textButtonConfirm = getString(R.string.label_yes_delete),
                            onButtonConfirmClick = { viewModel.onDeleteConfirm() },
                            type = "CONFIRMATION_DELETE_DIALOG",
                        )
                    ).show()
            }
        }
    }

    /**
     * Takes results from the pickers started by the service and discount rows. Both read a
     * Parcelable stored under "BUNDLE". A cancelled picker, a missing Intent or a missing extra
     * leaves the item unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Const.ACTIVITY_RESULT_SERVICE_TYPE && resultCode == Activity.RESULT_OK) {
            data?.apply {
                val extra = getParcelableExtra<ServiceModel>("BUNDLE")
                extra?.let { service -> viewModel.prepareUpdateService(service) }
            }
        } else if (requestCode == Const.ACTIVITY_RESULT_DISCOUNT && resultCode == Activity.RESULT_OK) {
            data?.apply {
                val extra = getParcelableExtra<DiscountItemModel>("BUNDLE")
                extra?.let { discount -> viewModel.prepareUpdateDiscount(discount) }
            }
        }
    }

    /**
     * The when has no else branch, so it compiles only while OrderItemViewModelType is
     * exhaustively covered. A new row type must get a create function here.
     */
    private fun populate(list: List<OrderItemViewModelType>) {
        adapters.performUpdates(
            list.map { vm ->
                return@map when (vm) {
                    is ItemCloseItemViewModel -> createClose(vm)
                    is ItemProductItemViewModel -> createProduct(vm)
                    is ItemNotesItemViewModel -> createNotes(vm)
                    is ItemServiceItemViewModel -> createService(vm)
                    is ItemDiscountInactiveItemViewModel -> createDiscountInactive(vm)
                    is ItemDiscountItemViewModel -> createDiscount(vm)
                    is ItemDeleteItemViewModel -> createDelete(vm)
                    is LoadingItemViewModel -> createLoading(vm)
                }
            }
        )
    }

    /**
     * The close row's click goes to prepareClose; any page change then arrives through
     * shouldClosePage.
     */
    private fun createClose(vm: ItemCloseItemViewModel): OrderItemCloseListItem {
        return OrderItemCloseListItem(
            viewModel = vm,
            listener = object : OrderItemCloseListItem.EventListener {
                override fun onClickClose() {
                    viewModel.prepareClose()
                }
            }
        )
    }

    /**
     * The product row has no listener, so it only displays data.
     */
    private fun createProduct(vm: ItemProductItemViewModel): OrderItemProductListItem {
        return OrderItemProductListItem(viewModel = vm)
    }

    private fun createNotes(vm: ItemNotesItemViewModel): OrderItemNotesListItem {
        return OrderItemNotesListItem(
            viewModel = vm,
            listener = object : OrderItemNotesListItem.EventListener {
                // Each notes change is forwarded at once; nothing is buffered in the fragment.
                override fun onNotesChange(notes: String) {
                    viewModel.prepareUpdateNotes(notes = notes)
                }
            },
        )
    }

    private fun createService(vm: ItemServiceItemViewModel): OrderItemServiceListItem {
        return OrderItemServiceListItem(
            viewModel = vm,
            listener = object : OrderItemServiceListItem.EventListener {
                // The chosen service comes back in onActivityResult under
                // ACTIVITY_RESULT_SERVICE_TYPE.
                override fun onServiceClicked() {
                    startActivityForResult(
                        ChooseServiceTypeActivity.getIntent(requireContext()),
                        Const.ACTIVITY_RESULT_SERVICE_TYPE
                    )
                }
            },
        )
    }

    private fun createDiscountInactive(vm: ItemDiscountInactiveItemViewModel): OrderItemDiscountInactiveListItem {
        return OrderItemDiscountInactiveListItem(
            viewModel = vm,
            listener = object : OrderItemDiscountInactiveListItem.EventListener {
                // The chosen discount comes back in onActivityResult under
                // ACTIVITY_RESULT_DISCOUNT.
                override fun onDiscountClicked() {
                    startActivityForResult(
                        DiscountActivity.getIntent(requireContext(), true),
                        Const.ACTIVITY_RESULT_DISCOUNT
                    )
                }
            },
        )
    }

    private fun createDiscount(vm: ItemDiscountItemViewModel): OrderItemDiscountListItem {
        return OrderItemDiscountListItem(
            viewModel = vm,
            listener = object : OrderItemDiscountListItem.EventListener {
                override fun onDeleteClicked() {
                    // The method onActivityResult uses for a picked discount gets null here when
                    // the discount row's delete is clicked.
                    viewModel.prepareUpdateDiscount(null)
                }
            },
        )
    }

    private fun createDelete(vm: ItemDeleteItemViewModel): OrderItemDeleteListItem {
        return OrderItemDeleteListItem(
            viewModel = vm,
            listener = object : OrderItemDeleteListItem.EventListener {
                override fun onDeleteClicked() {
                    // The item's delete confirmation dialog, when shown, comes from the
                    // shouldShowDeleteConfirm observer, whose confirm button calls
                    // onDeleteConfirm.
                    viewModel.prepareDeleteItem()
                }
            }
        )
    }

    /**
     * The loading row has no listener and is built like the product row.
     */
    private fun createLoading(vm: LoadingItemViewModel): OrderItemLoadingListItem {
        return OrderItemLoadingListItem(viewModel = vm)
    }

}
