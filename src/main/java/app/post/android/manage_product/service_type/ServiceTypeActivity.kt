/*
 * Shows service types loaded through ManageViewModel, filtered by a case-insensitive name search,
 * and opens TypeServiceDetailActivity either for a tapped item or with no item for a new one.
 * Loading runs on every onStart and when the search field's enter action or drawable is used.
 * Typing only updates the stored filter, which is applied when the next Success result arrives.
 * Network availability is observed separately to drive the offline banner.
 */
package app.post.android.manage_product.service_type

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import app.post.android.R
import app.post.android.core.entity.FetchEntity
import app.post.android.core.extension.checkInternetConnection
import app.post.android.core.extension.dismissEmptyView
import app.post.android.core.extension.dismissFullError
import app.post.android.core.extension.dismissFullLoading
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.initToolbar
import app.post.android.core.extension.setEnterAction
import app.post.android.core.extension.showEmptyView
import app.post.android.core.extension.showFullError
import app.post.android.core.extension.showFullLoadingWithShimmering
import app.post.android.core.extension.showOnlineStatus
import app.post.android.core.recyclerview.decoration.DividerItemDecorationPaddingLeft
import app.post.android.core.view.afterTextChanged
import app.post.android.core.viewmodel.NetworkViewModel
import app.post.android.databinding.ActivityTypeServiceBinding
import app.post.android.manage_product.service_type.detail.TypeServiceDetailActivity
import app.post.android.manage_shop.ManageViewModel
import app.post.data.manage_product.service_type.model.ServiceModel
import app.post.design.ext.forceOrientation
import app.post.design.ext.gone
import app.post.design.ext.setOnDrawableClick
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import org.koin.androidx.viewmodel.ext.android.viewModel

class ServiceTypeActivity : AppCompatActivity() {

    companion object {
        const val TAG = "ServiceTypeActivity"

        fun getIntent(context: Context) = Intent(context, ServiceTypeActivity::class.java)
    }

    private val binding: ActivityTypeServiceBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityTypeServiceBinding.inflate(layoutInflater) }
    private val viewModel: ManageViewModel by viewModel()
    private val networkViewModel: NetworkViewModel by viewModel()

    private val adapter: ServiceAdapter by lazy { ServiceAdapter() }

    /**
     * An empty filter matches every name, so the full list is shown until text is typed and a
     * search is triggered.
     */
    private var filter = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        forceOrientation()
        initToolbar()

        // Updates the offline banner each time the observed availability changes.
        networkViewModel.networkAvailability.observe(this) { isOnline ->
            showOnlineStatus(binding.noConnectionView.tvNoConnection, isOnline)
        }

        binding.rvType.adapter = adapter
        binding.rvType.addItemDecoration(DividerItemDecorationPaddingLeft(this))

        // Opens the detail screen for the tapped item; the add button below opens it with no item.
        adapter.onClick = {
            startActivity(TypeServiceDetailActivity.getIntent(this, it))
        }

        // Only stores the text: the list is not reloaded or refiltered until getServices runs
        // again.
        binding.etSearch.afterTextChanged {
            filter = it.toString()
        }

        binding.etSearch.setEnterAction { getServices() }
        binding.etSearch.setOnDrawableClick { getServices() }

        binding.btnAdd.setOnSingleClickListener {
            startActivity(TypeServiceDetailActivity.getIntent(this))
        }
    }

    override fun onStart() {
        super.onStart()

        checkInternetConnection(binding.noConnectionView.tvNoConnection)

        // onStart also runs when this screen returns to the foreground, for example after the
        // detail screen closes, so the list is loaded again each time.
        getServices()
    }

    private fun getServices() {
        // Each call observes the LiveData returned by getServices() with this activity as the
        // lifecycle owner, and all rendering happens in this observer.
        viewModel.getServices().observe(this) { entity: FetchEntity<List<ServiceModel>> ->
            when (entity) {
                is FetchEntity.Loading -> {
                    // isShow true covers the content with a shimmering placeholder list; false
                    // removes it.
                    if (entity.isShow) {
                        binding.clContent.showFullLoadingWithShimmering(R.layout.layout_loading_default_list)
                    } else {
                        binding.clContent.dismissFullLoading()
                    }
                }

                is FetchEntity.Success -> {
                    // Clears any previous error or empty view before deciding what to show for
                    // this result.
                    binding.clContent.dismissFullError()
                    binding.clContent.dismissEmptyView()
                    if (entity.data.isEmpty()) {
                        // The search box is hidden only when no text has been typed, so a search
                        // the user entered stays visible and editable.
                        if (binding.etSearch.text.isEmpty())
                            binding.etSearch.gone()

                        binding.clContent.showEmptyView(
                            imageResource = R.drawable.il_inventory_empty,
                            title = "Tipe Pesanan Kosong",
                            subTitle = "Mulai dengan membuat tipe pesanan terlebih dahulu"
                        )
                    } else {
                        binding.etSearch.visible()
                        // Case-insensitive substring match: with names "Express" and "Regular",
                        // the filter "reg" keeps only "Regular".
                        val filteredList = entity.data.filter {
                            it.name.contains(filter, true)
                        }

                        if (filteredList.isEmpty()) {
                            // The subtitle tells the user to check the keyword only when a filter
                            // is set.
                            binding.clContent.showEmptyView(
                                imageResource = R.drawable.il_inventory_empty,
                                title = "Tipe Pesanan Tidak Ditemukan",
                                subTitle = if (filter.isNotEmpty()) "Pastikan kata kunci yang di pakai benar." else "Mulai dengan membuat tipe pesanan terlebih dahulu"
                            )
                        } else {
                            adapter.submitList(filteredList)
                        }
                    }
                }

                is FetchEntity.Error -> {
                    // The error goes to handleCommonError together with a block that shows the
                    // full-screen error view.
                    handleCommonError(entity.err) {
                        binding.clContent.showFullError()
                    }
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Makes the toolbar's home arrow act like the back button; other menu items go to the
        // default handling.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }
}
