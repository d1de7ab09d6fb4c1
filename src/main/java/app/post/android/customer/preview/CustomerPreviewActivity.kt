/*
 * Shows a preview of one customer and acts on the result of the user's choice. The customer id and
 * a cart-route flag are read from the launch intent. On every start the id is handed to the view
 * model, and the results come back through LiveData observers set up in onCreate. Each observer
 * drives one UI action: rebuilding the list, setting the header, toggling the delete text,
 * confirming a deletion, returning a result, opening the edit screen, or showing loading and
 * errors. Clicks on the buttons go back to the view model rather than changing the UI directly.
 */
package app.post.android.customer.preview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.initLoading
import app.post.android.core.extension.initToolbar
import app.post.android.core.extension.showSnackbarSuccess
import app.post.android.core.recyclerview.extension.performUpdates
import app.post.android.core.recyclerview.extension.showError
import app.post.android.customer.detail.CustomerDetailActivity
import app.post.android.customer.extension.getCustAvailableField
import app.post.android.customer.preview.listitem.CustomerPreviewDetailListItem
import app.post.android.customer.preview.listitem.CustomerPreviewHistoryListItem
import app.post.android.databinding.ActivityCustomerPreviewBinding
import app.post.design.dialog.ConfirmationDialog
import app.post.design.dialog.ConfirmationDialogViewEntity
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.forceOrientation
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomerPreviewActivity : AppCompatActivity() {

    companion object {

        const val CUSTOMER_ID = "CUSTOMER_ID"
        const val IS_CART_ROUTE = "IS_CART_ROUTE"

        /**
         * isCartRoute defaults to false, so only callers that pass true get the add-to-cart button
         * shown in onCreate.
         */
        fun getIntent(context: Context, custId: String, isCartRoute: Boolean = false): Intent {
            return Intent(context, CustomerPreviewActivity::class.java)
                .putExtra(IS_CART_ROUTE, isCartRoute)
                .putExtra(CUSTOMER_ID, custId)
        }
    }

    /**
     * The binding is inflated on first access, which is setContentView in onCreate. NONE skips
     * synchronization on that access.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCustomerPreviewBinding.inflate(layoutInflater)
    }

    /**
     * Stays null until initLoading runs in onCreate, so the loading observer uses a safe call.
     */
    private var loading: ProgressDialog? = null

    private val isCartRoute: Boolean by lazy {
        intent.getBooleanExtra(IS_CART_ROUTE, false)
    }

    private val custId: String by lazy {
        // A missing extra becomes an empty string, which is still passed to onViewLoaded in
        // onStart.
        intent.getStringExtra(CUSTOMER_ID).orEmpty()
    }

    private val customerPreviewViewModel: CustomerPreviewViewModel by viewModel()

    /**
     * A single adapter holds both the detail items and the history items for the RecyclerView.
     */
    private val fastAdapter = FastItemAdapter<IItem<*>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar()
        forceOrientation()

        loading = loading.initLoading(this)

        with(binding.rvCustPreview) {
            adapter = fastAdapter
            // With the animator removed, the clear-and-refill in populate applies its changes
            // without animation.
            itemAnimator = null
        }

        // On the cart route the delete text is hidden and add-to-cart is shown. The
        // shouldDisableDeleteButton observer can later make the delete text visible again.
        if (isCartRoute) {
            binding.btnAddToCart.visible()
            binding.tvDelete.gone()
        }

        with(customerPreviewViewModel) {
            // A deletion closes the screen with RESULT_OK and no data. A false value is ignored.
            isDeletedCustomer.observe(this@CustomerPreviewActivity) { isDeleted ->
                if (isDeleted) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }

            shouldShowData.observe(this@CustomerPreviewActivity) { dataList ->
                populate(itemViewModels = dataList)
            }

            shouldShowCustomer.observe(this@CustomerPreviewActivity) { customer ->
                with(binding) {
                    tvHeader.text = customer.getCustAvailableField()
                }
            }

            shouldDisableDeleteButton.observe(this@CustomerPreviewActivity) { show ->
                with(binding) {
                    // True shows the delete text and false hides it.
                    if (show) tvDelete.visible() else tvDelete.gone()
                }
            }

            // Only the confirm button calls onDeleteCustomer; cancelling just closes the dialog.
            shouldShowDeleteDialog.observe(this@CustomerPreviewActivity) { custName ->
                ConfirmationDialog.getInstance(
                    context = this@CustomerPreviewActivity,
                    attribute = ConfirmationDialogViewEntity(
                        title = "Hapus Pelanggan '$custName' ?",
                        description = "Data pelanggan ini akan dihapus dari toko Anda",
                        textButtonConfirm = "HAPUS",
                        textButtonCancel = "Batal",
                        type = "CONFIRMATION_DELETE_DIALOG",
                        onButtonConfirmClick = {
                            onDeleteCustomer()
                        }
                    )
                ).show()
            }

            shouldAddToCart.observe(this@CustomerPreviewActivity) { customerModel ->
                val intent = Intent()
                // The customer is returned under the BUNDLE key. The cast throws at runtime if the
                // model does not implement Parcelable.
                intent.putExtra("BUNDLE", customerModel as Parcelable)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

            shouldEditCustomer.observe(this@CustomerPreviewActivity) { customerModel ->
                val intent = CustomerDetailActivity.getIntent(
                    this@CustomerPreviewActivity,
                    customerModel.id
                )
                // This request code must match the one checked in onActivityResult, so that a
                // successful edit shows the snackbar.
                startActivityForResult(intent, 1001)
            }

            shouldShowLoading.observe(this@CustomerPreviewActivity) { state ->
                loading?.showLoading(state)
            }

            shouldShowError.observe(this@CustomerPreviewActivity) { throwable ->
                handleCommonError(throwable as Throwable) {
                    if (isCommonRetryErrorEnable && retryFunction != null)
                        fastAdapter.showError(retryFunction = retryFunction)
                }
            }
        }

        binding.ivBack.setOnSingleClickListener {
            onBackPressed()
        }

        binding.btnAddToCart.setOnSingleClickListener {
            customerPreviewViewModel.onClickAddToCart()
        }

        binding.tvDelete.setOnSingleClickListener {
            customerPreviewViewModel.onClickDelete()
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so coming back from the edit screen reloads the customer with
        // the same id.
        customerPreviewViewModel.onViewLoaded(id = custId)
    }

    /**
     * The when has no else branch, which compiles only because the base type is sealed. Any new
     * subtype therefore needs its own branch here.
     */
    private fun populate(itemViewModels: List<CustomerPreviewItemViewModelType>) {
        val items = itemViewModels.map { itemViewModel ->
            when (itemViewModel) {
                is CustomerPreviewDetailItemViewModel -> createDetail(itemViewModel)
                is CustomerHistoryItemViewModel -> createHistory(itemViewModel)
            }
        }
        // Emptying the adapter first makes the new list replace the old one outright, rather than
        // being applied on top of it.
        fastAdapter.performUpdates(emptyList())
        fastAdapter.performUpdates(items)
    }

    private fun createDetail(itemViewModel: CustomerPreviewDetailItemViewModel): CustomerPreviewDetailListItem =
        CustomerPreviewDetailListItem(itemViewModel, object : CustomerPreviewDetailListItem.EventListener {
            override fun onClickEdit() {
                customerPreviewViewModel.onClickEdit()
            }
        })

    private fun createHistory(itemViewModel: CustomerHistoryItemViewModel): CustomerPreviewHistoryListItem =
        CustomerPreviewHistoryListItem(itemViewModel)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1001 is the request code used when opening the customer detail screen for editing
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            showSnackbarSuccess(message = "Data pelanggan berhasil diubah!")
        }
    }
}
