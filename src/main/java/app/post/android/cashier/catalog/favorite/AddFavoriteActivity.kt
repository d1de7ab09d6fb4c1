/*
 * Lets the user search products by name and pick one, then returns its id to the caller as the
 * "product" extra with RESULT_OK. Typing only updates the keyword in FavoriteViewModel. A search
 * runs on the enter action, on a tap of the field's drawable, and once at start. Search results
 * either go to the adapter sorted by name or are replaced by an empty state. Favorites refill the
 * list the adapter was built with.
 */
package app.post.android.cashier.catalog.favorite

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import app.post.android.R
import app.post.android.core.extension.dismissEmptyView
import app.post.android.core.extension.hideKeyboard
import app.post.android.core.extension.initToolbar
import app.post.android.core.extension.setEnterAction
import app.post.android.core.extension.showEmptyView
import app.post.android.core.view.afterTextChanged
import app.post.android.databinding.ActivityCashierSearchBinding
import app.post.data.manage_product.product.model.ProductModel
import app.post.design.ext.forceOrientation
import app.post.design.ext.setOnDrawableClick
import androidx.appcompat.app.AppCompatActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddFavoriteActivity : AppCompatActivity() {
    private val favoriteViewModel: FavoriteViewModel by viewModel()
    /**
     * Lazy, so favoriteItems, declared below, is already initialised when onCreate first reads
     * adapter. The adapter receives that same list instance.
     */
    private val adapter by lazy { SearchAdapter(favoriteItems) }
    private val favoriteItems = arrayListOf<ProductModel>()
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityCashierSearchBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        forceOrientation()
        initToolbar()

        binding.rvResult.adapter = adapter

        adapter.onClick = {
            hideKeyboard()

            setResult(RESULT_OK, intent.putExtra("product", it.id))
            finish()
        }

        binding.etName.apply {
            afterTextChanged { favoriteViewModel.onKeywordChange(it.toString()) }
            setEnterAction { favoriteViewModel.onSearchProductByName() }
            setOnDrawableClick {
                favoriteViewModel.onSearchProductByName()
            }
        }
        favoriteViewModel.onViewLoaded()
        favoriteViewModel.onSearchProductByName()

        favoriteViewModel.showProductSearch.observe(this) {
            // Cleared on every emission so an earlier empty state does not stay over new results.
            binding.clMain.dismissEmptyView()
            if (it.isEmpty()) {
                binding.clMain.showEmptyView(
                    R.drawable.il_order_list_empty,
                    "Produk Tidak Ditemukan",
                    "Cari kembali produk Anda, pastikan kata kunci yang di pakai benar."
                )
            } else {
                // Sorted by lowercased name, so case is ignored: Bayam, apel, anggur becomes
                // anggur, apel, Bayam.
                adapter.submitList(it.sortedBy { item ->
                    item.name.toLowerCase()
                })
            }
        }

        favoriteViewModel.showProductFavorites.observe(this) {
            // Cleared and refilled in place, never replaced, because the adapter was built with
            // this exact list.
            favoriteItems.clear()
            favoriteItems.addAll(it)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onBackPressed() {
        hideKeyboard()
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    companion object {
        const val TAG = "AddFavoriteActivity"

        fun getIntent(context: Context): Intent {
            return Intent(context, AddFavoriteActivity::class.java)
        }
    }
}
