/*
 * Lets the user pick a product category and returns it to the calling screen. On each resume it
 * asks ManageViewModel for categories, and the observers render what comes back. Incoming data is
 * narrowed by the current search text, and the screen shows either the matching list or an empty
 * view. Tapping a row sets RESULT_OK with the item under RESULT and closes. The add button opens
 * the category detail screen, and its enabled state follows the create-access flag.
 */
package app.post.android.manage_product.category.choose

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import app.post.android.R
import app.post.android.core.extension.dismissEmptyView
import app.post.android.core.extension.dismissFullLoading
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.initToolbar
import app.post.android.core.extension.setEnterAction
import app.post.android.core.extension.showEmptyView
import app.post.android.core.extension.showFullLoadingWithShimmering
import app.post.android.core.recyclerview.decoration.DividerItemDecorationPaddingLeft
import app.post.android.core.view.afterTextChanged
import app.post.android.databinding.ActivityCategoryChooseBinding
import app.post.android.manage_product.category.choose.adapter.CategoryChooseAdapter
import app.post.android.manage_product.category.detail.CategoryDetailActivity
import app.post.android.manage_shop.ManageViewModel
import app.post.design.ext.forceOrientation
import app.post.design.ext.setOnDrawableClick
import app.post.design.ext.setOnSingleClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class CategoryChooseActivity : AppCompatActivity() {
    private val viewModel by viewModel<ManageViewModel>()
    private val adapter by lazy { CategoryChooseAdapter() }
    /**
     * Latest search text. It is read only when category data arrives, so typing alone does not
     * refilter the list shown.
     */
    private var filter: String = ""

    private val binding: ActivityCategoryChooseBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCategoryChooseBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        forceOrientation()
        initToolbar()

        with(binding.rvCategoryChoose) {
            adapter = this@CategoryChooseActivity.adapter
            addItemDecoration(DividerItemDecorationPaddingLeft(this@CategoryChooseActivity))
        }
        // The clicked item goes back to the caller under the RESULT key, and finishing right away
        // ends the screen's job.
        adapter.onClick = {
            setResult(RESULT_OK, Intent().putExtra(RESULT, it))
            finish()
        }

        binding.etSearch.afterTextChanged {
            filter = it.toString()
        }
        // Both the enter action and the drawable tap request categories again, so the text stored
        // in filter is applied to freshly delivered data.
        binding.etSearch.setEnterAction {
            viewModel.getCategory()
        }
        binding.etSearch.setOnDrawableClick {
            viewModel.getCategory()
        }
        // New categories show up after returning, because onResume requests the data again.
        binding.btnAdd.setOnSingleClickListener {
            startActivity(CategoryDetailActivity.getIntent(this))
        }

        observeCategory()
    }

    private fun observeCategory() {
        viewModel.hasAccessForCreateCategory.observe(this) {
            // Null values are skipped, so the button keeps its last state.
            it ?: return@observe
            binding.btnAdd.isEnabled = it
        }
        viewModel.shouldShowCategoryData.observe(this) {
            it ?: return@observe
            if (it.isNotEmpty()) {
                // Matching is a case-insensitive substring test. Filter "min" keeps "Minuman" but
                // not "Roti". An empty filter keeps every item, since any name contains "".
                val newData = it.filter { category -> category.name.contains(filter, true) }

                if (newData.isEmpty() || newData.isNullOrEmpty()) {
                    binding.clContent.showEmptyView(
                        R.drawable.il_manage_category,
                        "Kategori Tidak Ditemukan",
                        "Mulai dengan membuat kategori produk terlebih dahulu"
                    )
                } else {
                    // The adapter keeps its previous list when nothing matches, but the empty view
                    // is shown over it.
                    adapter.submitList(newData)
                    binding.clContent.dismissEmptyView()
                }
            } else {
                // This branch means the source list itself is empty, which is a different message
                // from the no-match case above.
                binding.clContent.showEmptyView(
                    R.drawable.il_manage_category,
                    "Kategori Kosong",
                    "Mulai dengan membuat kategori produk terlebih dahulu"
                )
            }
        }
        viewModel.shouldShowError.observe(this) {
            handleCommonError(it as Throwable)
        }
        viewModel.shouldShowLoading.observe(this) {
            it ?: return@observe
            // The shimmer placeholder covers the content area until a false value dismisses it.
            if (it) {
                binding.clContent.showFullLoadingWithShimmering(R.layout.layout_loading_default_list)
            } else {
                binding.clContent.dismissFullLoading()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // This runs after onCreate has registered the observers, and again on every return to this
        // screen.
        viewModel.getCategory()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val TAG = "CategoryChooseActivity"
        /**
         * Extra key that callers use to read the chosen category from the result intent.
         */
        const val RESULT = "CategoryChooseActivity.RESULT"

        fun getIntent(context: Context): Intent {
            return Intent(context, CategoryChooseActivity::class.java)
        }
    }
}
