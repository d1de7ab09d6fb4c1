/*
 * Shows a searchable, paged list of outlets and opens the detail screen to add or edit one.
 * Results reach the activity through shouldShowData, which populate maps into list rows and pushes
 * into the shared adapter. User actions go the other way: refresh, search text, the search key and
 * icon, and load-more each call a method on viewModel. The next-page scroll listener is attached
 * only after a real result arrives. onStart calls onViewLoaded each time the screen becomes
 * visible, so the list reloads after returning from the detail screen.
 */
package app.post.android.manage_shop.outlet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.post.android.core.extension.checkInternetConnection
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.initToolbar
import app.post.android.core.extension.setEnterAction
import app.post.android.core.extension.showOnlineStatus
import app.post.android.core.recyclerview.extension.performUpdates
import app.post.android.core.recyclerview.extension.setNextPageListener
import app.post.android.core.recyclerview.listitem.GenericLoadMoreListItem
import app.post.android.core.view.afterTextChanged
import app.post.android.core.viewmodel.NetworkViewModel
import app.post.android.databinding.ActivityOutletBinding
import app.post.android.manage_shop.outlet.detail.OutletDetailActivity
import app.post.android.manage_shop.outlet.listitem.OutletEmptyListItem
import app.post.android.manage_shop.outlet.listitem.OutletListItem
import app.post.android.manage_shop.outlet.listitem.OutletLoadingListItem
import app.post.design.ext.forceOrientation
import app.post.design.ext.setOnDrawableClick
import app.post.design.ext.setOnSingleClickListener
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.belviria.kit.extension.orZero
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class OutletActivity : AppCompatActivity() {

    private val viewModel: OutletViewModel by viewModel()
    /**
     * Holds every row type (outlets, empty or error state, loading, load-more) in one adapter, so
     * populate replaces the whole list each time.
     */
    private val adapter = FastItemAdapter<IItem<*>>()
    /**
     * Kept as a field so the next-page check can read the last visible position.
     */
    private var layoutManager: LinearLayoutManager? = null
    private val networkViewModel: NetworkViewModel by viewModel()
    /**
     * Built without synchronisation because the binding is only touched from main-thread lifecycle
     * and UI callbacks.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityOutletBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        forceOrientation()
        initToolbar()

        layoutManager = LinearLayoutManager(this)
        binding.rvOutlet.also {
            it.adapter = adapter
            // Removing the animator means rows are not animated when performUpdates swaps the
            // list.
            it.itemAnimator = null
            it.layoutManager = layoutManager
        }

        networkViewModel.networkAvailability.observe(this) { hasInternet ->
            showOnlineStatus(binding.noConnectionView.tvNoConnection, hasInternet)
        }

        viewModel.run {
            shouldShowData.observe(this@OutletActivity, Observer(::populate))
            // The error is cast to Throwable before being passed to the common error handler.
            shouldShowError.observe(this@OutletActivity, Observer { handleCommonError(it as Throwable) })
        }

        binding.srlOutlet.setOnRefreshListener { viewModel.onRefresh() }
        binding.etSearch.afterTextChanged { viewModel.onSearch(it.toString()) }
        binding.etSearch.setEnterAction { viewModel.onSearchClicked() }
        binding.etSearch.setOnDrawableClick { viewModel.onSearchClicked() }
        binding.btnAdd.setOnSingleClickListener { startActivity(OutletDetailActivity.getIntent(this)) }
    }

    override fun onStart() {
        super.onStart()
        checkInternetConnection(binding.noConnectionView.tvNoConnection)
        // Runs on every start, not only the first, so outlets changed on the detail screen show up
        // on return.
        viewModel.onViewLoaded()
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

    /**
     * Sets RESULT_OK whenever the screen closes, both from the back key and from the toolbar home
     * button.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Turns each item model into its list row, and the when covers each model type with a branch.
     */
    private fun populate(itemViewModels: List<OutletItemViewModelType>) {
        val newItems = itemViewModels.map {
            when (it) {
                is OutletEmptyItemViewModel -> createEmpty(it)
                is OutletLoadingItemViewModel -> createLoading(it)
                is OutletItemViewModel -> createList(it)
                is OutletLoadMoreItemViewModel -> GenericLoadMoreListItem()
            }
        }

        // Stops the pull-to-refresh spinner whenever any new list arrives, including a loading or
        // empty one.
        binding.srlOutlet.isRefreshing = false
        adapter.performUpdates(newItems)

        // Skips the listener only when the list is just one loading row, so [Loading] attaches
        // nothing while [Item, LoadMore] attaches it.
        if (itemViewModels.size > 1 || itemViewModels[0] !is OutletLoadingItemViewModel) {
            setNextPageListener()
        }
    }

    private fun createEmpty(itemViewModel: OutletEmptyItemViewModel) = OutletEmptyListItem(
        viewModel = itemViewModel,
        listener = object : OutletEmptyListItem.EventListener {
            // The retry button on the empty or error row reloads the list like a pull-to-refresh.
            override fun onRetry() {
                viewModel.onRefresh()
            }
        }
    )

    private fun createLoading(itemViewModel: OutletLoadingItemViewModel) = OutletLoadingListItem(
        itemViewModel
    )

    private fun createList(itemViewModels: OutletItemViewModel) = OutletListItem(
        itemViewModels,
        object : OutletListItem.EventListener {
            override fun onClick(outletId: String) {
                startActivity(OutletDetailActivity.getIntent(this@OutletActivity, outletId))
            }
        }
    )

    private fun setNextPageListener() {
        binding.rvOutlet.setNextPageListener(
            isNeedScroll = {
                adapter.itemCount > 1 && layoutManager?.findLastVisibleItemPosition() == adapter.itemCount
                    .orZero() - 1
            },
            actionRefresh = { viewModel.onLoadMore() }
        )
    }

    companion object {
        const val TAG = "MultiOutletActivity"

        fun getIntent(context: Context) = Intent(context, OutletActivity::class.java)
    }
}
