/*
 * Shows a searchable list of product categories that ManageViewModel loads on every onStart,
 * filtered on the device by the text in the search field. Typing only records the filter; pressing
 * enter or tapping the field's drawable calls getCategory again, and the next
 * shouldShowCategoryData emission applies the filter. Tapping a row opens CategoryDetailActivity
 * for that category only when accessForManageCategory is true. The add button opens it with no
 * category and is enabled according to hasAccessForCreateCategory. Loading, error, empty-state and
 * connectivity views are each driven by their own LiveData, observed in onCreate.
 */
package app.post.android.manage_product.category

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import app.post.android.R
import app.post.android.core.extension.checkInternetConnection
import app.post.android.core.extension.dismissEmptyView
import app.post.android.core.extension.dismissFullError
import app.post.android.core.extension.dismissFullLoading
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.initToolbar
import app.post.android.core.extension.setEnterAction
import app.post.android.core.extension.showEmptyView
import app.post.android.core.extension.showFullLoadingWithShimmering
import app.post.android.core.extension.showOnlineStatus
import app.post.android.core.extension.showSnackbar
import app.post.android.core.recyclerview.decoration.DividerItemDecorationPaddingLeft
import app.post.android.core.view.afterTextChanged
import app.post.android.core.viewmodel.NetworkViewModel
import app.post.android.databinding.ActivityCategoryBinding
import app.post.android.manage_product.category.detail.CategoryDetailActivity
import app.post.android.manage_shop.ManageViewModel
import app.post.design.ext.forceOrientation
import app.post.design.ext.gone
import app.post.design.ext.setOnDrawableClick
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import org.koin.androidx.viewmodel.ext.android.viewModel

class CategoryActivity : AppCompatActivity() {

    companion object {
        const val TAG = "CategoryActivity"

        fun getIntent(context: Context) = Intent(context, CategoryActivity::class.java)
    }

    private val viewModel: ManageViewModel by viewModel()

    private val adapter: CategoryAdapter by lazy {
        CategoryAdapter()
    }

    /**
     * The filter is a case-insensitive substring matched against each category name, so the empty
     * string matches every name and all categories are shown.
     */
    private var filter = ""

    /**
     *  Network Viewmodel
     * */
    private val networkViewModel by viewModel<NetworkViewModel>()

    /**
     *  Activity ViewBinding
     * */
    private val binding: ActivityCategoryBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCategoryBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        forceOrientation()
        initToolbar()

        /** Set ViewModel Observer
         * */

        networkViewModel.networkAvailability.observe(this) { isOnline ->
            showOnlineStatus(binding.noConnectionView.tvNoConnection, isOnline)
        }

        binding.rvType.apply {
            adapter = this@CategoryActivity.adapter
            addItemDecoration(DividerItemDecorationPaddingLeft(this@CategoryActivity))
        }
        // Permission is read at tap time rather than when the listener is set, so a later change
        // to accessForManageCategory applies to the next tap.
        adapter.onClick = {
            if(viewModel.accessForManageCategory){
                startActivity(
                    CategoryDetailActivity.getIntent(this, it)
                )
            } else {
                showSnackbar(resources.getString(R.string.alert_no_permission))
            }
        }
        // The typed text is only stored here; the visible list does not change until getCategory
        // emits again.
        binding.etSearch.afterTextChanged { filter = it.toString() }
        binding.etSearch.setEnterAction { viewModel.getCategory() }
        binding.etSearch.setOnDrawableClick { viewModel.getCategory() }
        binding.btnAdd.setOnSingleClickListener {
            startActivity(
                CategoryDetailActivity.getIntent(this)
            )
        }
        viewModel.hasAccessForCreateCategory.observe(this){
            it?.let {
                binding.btnAdd.isEnabled = it
            }
        }
        viewModel.shouldShowCategoryData.observe(this) {
            it?.let {
                binding.clContent.apply {
                    dismissFullError()
                    dismissEmptyView()
                }
                // When the server returns no categories at all, the search field is hidden only if
                // it is empty, so a typed query stays visible and editable.
                if (it.isEmpty()) {
                    if (binding.etSearch.text.isEmpty()) {
                        binding.etSearch.gone()
                    }
                    binding.clContent.showEmptyView(
                        R.drawable.il_manage_category,
                        "Kategori Kosong",
                        "Mulai dengan membuat kategori produk terlebih dahulu"
                    )
                    return@observe
                }

                binding.etSearch.visible()
                // For example, the filter "min" keeps "Minuman" and "MINI" but drops "Makanan"; if
                // no name matches, takeIf yields null and the run block shows the not-found view
                // instead of submitting a list.
                val filterData = it.filter { result -> result.name.contains(filter, true) }
                    .takeIf { it.isNotEmpty() } ?: run {
                    binding.clContent.showEmptyView(
                        R.drawable.il_manage_category,
                        "Kategori Tidak Ditemukan",
                        when (filter.isNotEmpty()) {
                            true -> "Pastikan kata kunci yang di pakai benar."
                            else -> "Mulai dengan membuat kategori produk terlebih dahulu"
                        }
                    )
                    return@observe
                }
                adapter.submitList(filterData)
            }
        }
        viewModel.shouldShowError.observe(this) {
            handleCommonError(it as Throwable)
        }
        viewModel.shouldShowLoading.observe(this) {
            it?.let {
                binding.clContent.apply {
                    // True shows the shimmer placeholder, and return@let skips dismissFullLoading;
                    // false or a later emission removes it.
                    if (it) {
                        showFullLoadingWithShimmering(
                            R.layout.layout_loading_default_list
                        )
                        return@let
                    }
                    dismissFullLoading()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        checkInternetConnection(binding.noConnectionView.tvNoConnection)
        // Reloading here rather than in onCreate also refreshes the list after returning from
        // CategoryDetailActivity, where a category may have been created or edited.
        viewModel.getCategory()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow is handled as a back press.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
