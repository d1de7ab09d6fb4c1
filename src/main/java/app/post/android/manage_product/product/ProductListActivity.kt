/*
 * Shows a searchable, outlet-filterable, paged product list and opens a detail screen only after a
 * permission check. User input from the search box, add button, outlet row and pull-to-refresh
 * goes to ProductViewModel, and each list it publishes through shouldShowData is turned into
 * FastAdapter items. Opening a detail takes two steps: shouldGoToProductDetail asks
 * getAccessPermission, then hasAccessToProductDetail launches ProductDetailActivity with
 * tempProductID and tempPredefinedName from the view model. Results from the outlet chooser
 * (request 1001) and the detail screen (request 1022) are handled in onActivityResult, which
 * updates the filter or reloads the list.
 */
package app.post.android.manage_product.product

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import app.post.android.R
import app.post.android.core.extension.checkInternetConnection
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.initToolbar
import app.post.android.core.extension.setEnterAction
import app.post.android.core.extension.showOnlineStatus
import app.post.android.core.extension.showSnackbar
import app.post.android.core.extension.showSnackbarSuccess
import app.post.android.core.recyclerview.extension.performUpdates
import app.post.android.core.recyclerview.extension.showError
import app.post.android.core.view.afterTextChanged
import app.post.android.core.viewmodel.NetworkViewModel
import app.post.android.databinding.ActivityManageProductSingleBinding
import app.post.android.manage_product.product.detail.ProductDetailActivity
import app.post.android.manage_product.product.list_item.ProductEmptyListItem
import app.post.android.manage_product.product.list_item.ProductErrorListItem
import app.post.android.manage_product.product.list_item.ProductListItem
import app.post.android.manage_product.product.list_item.ProductLoadMoreListItem
import app.post.android.manage_product.product.list_item.ProductLoadingListItem
import app.post.android.manage_shop.outlet.product.MultiOutletChooseActivity
import app.post.data.manage_shop.outlet.model.OutletModel
import app.post.design.ext.forceOrientation
import app.post.design.ext.gone
import app.post.design.ext.invisible
import app.post.design.ext.setOnDrawableClick
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProductListActivity : AppCompatActivity() {
    companion object {
        const val TAG = "ProductListActivity"
        const val NAV = "NAV"

        /**
         * The nav value travels under NAV; passing "PRODUCT_CREATE" makes onCreate go straight to
         * the create flow, while the empty default shows the plain list.
         */
        fun getIntent(context: Context, nav: String = ""): Intent {
            return Intent(context, ProductListActivity::class.java).also { it.putExtra(NAV, nav) }
        }
    }

    private val viewModel: ProductViewModel by viewModel()
    private var fastAdapter = FastItemAdapter<IItem<*>>()
    private val networkViewModel: NetworkViewModel by viewModel()
    /**
     * Falls back to "" when the extra is absent, so nav is never null when compared in onCreate.
     */
    private val nav by lazy { intent.getStringExtra(NAV) ?: "" }

    /**
     * Inflated on first access; setContentView uses it before any view is touched.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityManageProductSingleBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        forceOrientation()
        initToolbar()

        networkViewModel.networkAvailability.observe(this) { isOnline ->
            showOnlineStatus(binding.noConnectionView.tvNoConnection, isOnline)
        }

        // Adapter and listeners are wired before the first load is requested.
        initView()
        viewModel.onViewLoaded()

        viewModel.apply {
            shouldShowData.observe(this@ProductListActivity) { data ->
                populate(data)
                binding.btnAdd.isEnabled = accessForCreateProduct
            }
            // The pair's first value is the product id: an empty id means a new product and asks
            // for "create_product_access", any other id asks for "edit_product_access"; the second
            // value is passed on unchanged.
            shouldGoToProductDetail.observe(this@ProductListActivity) {
                getAccessPermission(
                    if (it.first.isNotEmpty()) {
                        "edit_product_access"
                    } else {
                        "create_product_access"
                    }, it.first, it.second
                )
            }
            // A null result is ignored; only an explicit true or false acts.
            hasAccessToProductDetail.observe(this@ProductListActivity) { hasAccess ->
                hasAccess?.let {
                    if (it) {
                        val intent = ProductDetailActivity.getIntent(
                            this@ProductListActivity,
                            tempProductID,
                            tempPredefinedName
                        )
                        // The request code 1022 is matched in onActivityResult to show the
                        // returned message and reload.
                        startActivityForResult(intent, 1022)
                    } else {
                        showSnackbar(resources.getString(R.string.alert_no_permission))
                    }
                }
            }
            // The retry placeholder appears only when isCommonRetryErrorEnable is set; the add
            // button stays hidden while it shows and returns when the user retries.
            shouldShowError.observe(this@ProductListActivity) {
                handleCommonError(it as Throwable) {
                    if (isCommonRetryErrorEnable) {
                        binding.btnAdd.invisible()
                        fastAdapter.showError(R.drawable.il_paper_mask) {
                            binding.btnAdd.visible()
                            onViewLoaded()
                        }
                    }
                }
            }
            shouldSetFilteredOutletName.observe(this@ProductListActivity) {
                binding.tvOutletFilter.text = it
            }
            shouldGoToOutlet.observe(this@ProductListActivity) {
                // Only a true value opens the chooser; its result arrives under request code 1001.
                if (it) {
                    val intent = MultiOutletChooseActivity.getIntent(this@ProductListActivity)
                    startActivityForResult(intent, 1001)
                }
            }
        }

        // Skipped on recreation, so a rotation does not open the create screen a second time.
        if (savedInstanceState == null && nav == "PRODUCT_CREATE") {
            viewModel.gotoProductDetail()
        }
    }

    /**
     * Each of the five item view model types maps to its own list item, and the whole list
     * replaces the adapter's content through performUpdates.
     */
    private fun populate(itemViewModels: List<ProductItemViewModelType>) {
        val list = itemViewModels.map {
            when (it) {
                is ProductLoadingViewModel -> createLoading(it)
                is ProductItemViewModel -> createProduct(it)
                is ProductEmptyViewModel -> createEmptyError(it)
                is ProductLoadMoreViewModel -> createLoadMore(it)
                is ProductErrorViewModel -> createError(it)
            }
        }

        // Any finished load ends the pull-to-refresh spinner.
        binding.srlContent.isRefreshing = false

        fastAdapter.performUpdates(list)
    }

    /**
     * Showing the outlet row and search box here means they appear as soon as the list contains at
     * least one product.
     */
    private fun createProduct(itemViewModel: ProductItemViewModel): IItem<*> {
        binding.llOutlet.visible()
        binding.etSearch.visible()
        return ProductListItem(itemViewModel, object : ProductListItem.EventListener {
            override fun onClick(item: ProductItemViewModel) {
                viewModel.gotoProductDetail(item.id)
            }
        })
    }

    private fun createEmptyError(itemViewModel: ProductEmptyViewModel): IItem<*> {
        // An empty result after a typed query keeps the search box visible so the user can change
        // the query; with no query it is hidden.
        if (binding.etSearch.text.isEmpty()) {
            binding.etSearch.gone()
        }
        return ProductEmptyListItem(itemViewModel)
    }

    private fun createLoading(itemViewModel: ProductLoadingViewModel): IItem<*> {
        return ProductLoadingListItem(itemViewModel)
    }

    private fun createError(itemViewModel: ProductErrorViewModel): IItem<*> {
        return ProductErrorListItem(itemViewModel, object : ProductErrorListItem.EventListener {
            override fun onRetry() {
                viewModel.onViewLoaded()
            }
        })
    }

    private fun createLoadMore(itemViewModel: ProductLoadMoreViewModel): IItem<*> {
        return ProductLoadMoreListItem(
            itemViewModel,
            object : ProductLoadMoreListItem.EventListener {
                // The view model is asked for the next page only when the item reports true.
                override fun onLoadMore(isLoadmore: Boolean) {
                    if (isLoadmore) viewModel.onLoadMore()
                }
            })
    }

    private fun initView() = binding.run {
        rvManageProductSingle.apply {
            adapter = fastAdapter
            // Removing the item animator means list updates are drawn without change animations.
            itemAnimator?.changeDuration = 0
            itemAnimator = null
        }

        // Each keystroke only updates the filter text; the search itself runs on the enter action
        // or a tap on the field's drawable.
        etSearch.afterTextChanged { viewModel.onChangeFilter(it.toString()) }
        etSearch.setEnterAction {
            viewModel.onSearchProduct()
        }

        etSearch.setOnDrawableClick {
            viewModel.onSearchProduct()
        }

        btnAdd.setOnSingleClickListener {
            viewModel.gotoProductDetail()
        }

        llOutlet.setOnSingleClickListener {
            viewModel.onClickOutlet()
        }

        srlContent.setOnRefreshListener {
            viewModel.onViewLoaded()
        }
    }

    override fun onStart() {
        super.onStart()
        checkInternetConnection(binding.noConnectionView.tvNoConnection)
    }

    override fun onBackPressed() {
        // Finishes directly, and the toolbar's home button is routed here too.
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            // Clearing the text fires afterTextChanged, which resets the filter to "" before the
            // new outlet is set and the search runs.
            binding.etSearch.setText("")
            // When no data comes back, null is passed as the outlet.
            viewModel.setFilteredOutletAndReloadProduct(data?.getParcelableExtra<OutletModel>("MULTIOUTLET_ENTITY"))
            viewModel.onSearchProduct()
        } else if (requestCode == 1022 && resultCode == Activity.RESULT_OK) {
            // The message is optional: a missing or empty one shows no snackbar, but the list is
            // reloaded either way.
            val message = data?.extras?.getString("PRODUCT_MESSAGE", "")
            if (!message.isNullOrEmpty()) {
                showSnackbarSuccess(message)
            }
            viewModel.onViewLoaded()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
