/*
 * Shows a customer list whose rows come from CustomerViewModel, and opens the detail and preview
 * screens from it. onCreate reads the IS_CART_ROUTE and NAV extras, binds the view model's
 * LiveData to the views and the RecyclerView adapter, and passes refresh, search, add and
 * load-more input back to the view model. onStart tells the view model to load each time the
 * screen becomes visible. Results from the preview request (1024) and the add request (1008)
 * either go back to the caller when the screen was opened from the cart, or show a snackbar.
 */
package app.post.android.customer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import app.post.android.R
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.initToolbar
import app.post.android.core.extension.setEnterAction
import app.post.android.core.extension.showSnackbar
import app.post.android.core.extension.showSnackbarSuccess
import app.post.android.core.recyclerview.extension.performUpdates
import app.post.android.core.recyclerview.extension.showError
import app.post.android.core.view.afterTextChanged
import app.post.android.customer.detail.CustomerDetailActivity
import app.post.android.customer.listitem.CustomerEmptyListItem
import app.post.android.customer.listitem.CustomerListItem
import app.post.android.customer.listitem.CustomerLoadMoreListItem
import app.post.android.customer.listitem.CustomerLoadingListItem
import app.post.android.customer.preview.CustomerPreviewActivity
import app.post.android.databinding.ActivityCustomerBinding
import app.post.android.home.HomeActivity
import app.post.design.ext.forceOrientation
import app.post.design.ext.invisible
import app.post.design.ext.setOnDrawableClick
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.belviria.kit.extension.setImageSrc
import org.koin.androidx.viewmodel.ext.android.getViewModel

class CustomerActivity : AppCompatActivity() {

    /**
     * Resolved through Koin on first access; the shown code reads it only from lifecycle callbacks
     * and UI listeners, so NONE skips synchronization.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<CustomerViewModel>()
    }

    /**
     * Inflated on first access, which is setContentView in onCreate, so every later use works on
     * the same view tree.
     */
    internal val binding: ActivityCustomerBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCustomerBinding.inflate(layoutInflater)
    }

    /**
     * One adapter holds loading, empty, load-more and customer rows; populate replaces its whole
     * content with performUpdates.
     */
    internal val fastAdapter = FastItemAdapter<IItem<*>>()

    /**
     * Taken from the IS_CART_ROUTE extra; when true it changes the title, sends the preview result
     * back to the caller and lets back finish normally.
     */
    private var isCartRoute = false
    /**
     * NAV extra, empty when absent; any non-empty value keeps back from starting HomeActivity.
     */
    private var nav = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        forceOrientation()
        initToolbar()

        // This local shadows the field, and the when at the end of onCreate reads it.
        val nav = intent.getStringExtra(NAV) ?: ""
        this.nav = nav
        isCartRoute = intent.getBooleanExtra(IS_CART_ROUTE, false)
        if (isCartRoute) {
            title = "Pilih Pelanggan"
        }

        binding.rvType.apply {
            adapter = fastAdapter
            // Item animations are off, so list replacements from populate are drawn without
            // animation.
            itemAnimator = null
        }

        with(viewModel) {
            shouldShowError.observe(this@CustomerActivity) {
                // Errors go through the shared handler first; the block replaces the list with an
                // error row only when the view model allows retry, and hides the add button until
                // that row's retry is tapped.
                handleCommonError(it as Throwable) {
                    if (viewModel.isCommonRetryErrorEnable()) {
                        binding.btnAdd.invisible()
                        fastAdapter.showError(R.drawable.il_paper_mask) {
                            binding.btnAdd.visible()
                            onRefresh()
                        }
                    }
                }
            }
            shouldHideSearch.observe(this@CustomerActivity) {
                if (it) {
                    binding.clSearch.invisible()
                } else {
                    binding.clSearch.visible()
                }
            }
            shouldShowCustomerData.observe(this@CustomerActivity) {
                populate(it)
            }
            shouldChangeIconSearch.observe(this@CustomerActivity) {
                binding.ivIconSearch.setImageSrc(it)
            }
            shouldAdd.observe(this@CustomerActivity) {
                // Opens the detail screen with an empty first argument and the value sent by
                // shouldAdd; request code 1008 is the one onActivityResult answers with the
                // success snackbar.
                startActivityForResult(CustomerDetailActivity.getIntent(this@CustomerActivity, "", it), 1008)
            }
            shouldUpdateSearch.observe(this@CustomerActivity) {
                binding.etSearch.setText(it)
            }
        }

        binding.srlCustomer.setOnRefreshListener {
            viewModel.onRefresh()
        }

        // Each text change starts a search, and the enter key and the drawable tap repeat it with
        // the current text.
        binding.etSearch.afterTextChanged {
            viewModel.onSearch(it.toString())
        }
        binding.etSearch.setEnterAction {
            viewModel.onSearch(binding.etSearch.text.toString())
        }

        binding.etSearch.setOnDrawableClick {
            viewModel.onSearch(binding.etSearch.text.toString())
        }

        binding.ivIconSearch.setOnSingleClickListener {
            viewModel.onIconSearchClicked()
        }

        binding.btnAdd.setOnSingleClickListener {
            viewModel.onClickAdd()
        }

        // Runs after every observer is set, so "SHOP_CUSTOMER_CREATE" sends the user straight into
        // the add flow and its shouldAdd event is handled.
        when (nav) {
            "SHOP_CUSTOMER_CREATE" -> {
                viewModel.onClickAdd()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Called on each start, including the return from the detail or preview screen.
        viewModel.onViewLoaded()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 1024 is the preview request; from the cart, the preview's data is handed to this
        // screen's caller and the screen closes, otherwise a deletion message is shown.
        if (requestCode == 1024 && resultCode == Activity.RESULT_OK) {
            if (isCartRoute) {
                setResult(Activity.RESULT_OK, data)
                finish()
            } else {
                showSnackbar(message = "Data Pelanggan berhasil dihapus", drawables = R.color.colorPrimary)
            }
        } else if (requestCode == 1008 && resultCode == Activity.RESULT_OK) {
            showSnackbarSuccess(message = "Data Pelanggan berhasil ditambahkan!")
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // With the defaults of getIntent (false, ""), back starts HomeActivity and leaves this
        // screen in place; a cart route or any nav value finishes normally.
        if (!isCartRoute && nav.isEmpty()) {
            startActivity(HomeActivity.getIntent(this))
        } else {
            super.onBackPressed()
        }
    }

    private fun populate(itemViewModels: List<CustomerItemViewModelType>) {
        val items = itemViewModels.map { itemViewModel ->
            when (itemViewModel) {
                is CustomerLoadingItemViewModel -> createLoading(itemViewModel)
                is CustomerEmptyItemViewModel -> createEmpty(itemViewModel)
                is CustomerLoadMoreItemViewModel -> createLoadMore(itemViewModel)
                is CustomerListItemViewModel -> createList(itemViewModel)
            }
        }
        // Clears the pull-to-refresh spinner on every list update, loading rows included.
        binding.srlCustomer.isRefreshing = false
        fastAdapter.performUpdates(items)
    }

    private fun createEmpty(itemViewModel: CustomerEmptyItemViewModel): CustomerEmptyListItem {
        return CustomerEmptyListItem(itemViewModel, object: CustomerEmptyListItem.EventListener {
            override fun onRetry() {
                viewModel.onRefresh()
            }
        })
    }

    private fun createLoading(itemViewModel: CustomerLoadingItemViewModel): CustomerLoadingListItem {
        return CustomerLoadingListItem(itemViewModel)
    }

    private fun createLoadMore(itemViewModel: CustomerLoadMoreItemViewModel): CustomerLoadMoreListItem {
        return CustomerLoadMoreListItem(itemViewModel, object: CustomerLoadMoreListItem.EventListener {
            override fun onLoadMore(isLoadMore: Boolean) {
                // Only a true flag asks the view model for the next page; false calls do nothing.
                if (isLoadMore) viewModel.onLoadMore()
            }
        })
    }

    private fun createList(itemViewModels: CustomerListItemViewModel): CustomerListItem {
        return CustomerListItem(itemViewModels, object: CustomerListItem.EventListener {
            override fun onClick(custId: String) {
                // isCartRoute goes along to the preview, and its result comes back under request
                // code 1024.
                startActivityForResult(
                    CustomerPreviewActivity.getIntent(this@CustomerActivity, custId, isCartRoute),
                    1024
                )
            }
        })
    }

    companion object {
        const val TAG = "CustomerActivity"
        const val IS_CART_ROUTE = "IS_CART_ROUTE"
        const val NAV = "NAV"

        /**
         * Defaults give the plain list: not from the cart and no nav value.
         */
        fun getIntent(context: Context, isCartRoute: Boolean = false, nav: String = ""): Intent {
            return Intent(context, CustomerActivity::class.java).apply {
                putExtra(IS_CART_ROUTE, isCartRoute)
                putExtra(NAV, nav)
            }
        }
    }
}
