/*
 * Loads outlets page by page through the interactor and publishes the rows the list should show
 * through shouldShowData. A refresh shows a loading row, cancels any pending request, clears the
 * cached outlets and the cursor, and then fetches the first page. Load-more fetches the next page
 * only while a cursor is held. The inner observer appends each response to the cache and rebuilds
 * the rows. Searching only filters the cached outlets by name and never fetches.
 */
package app.post.android.manage_shop.outlet

import androidx.lifecycle.MutableLiveData

import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.data.core.config.Config
import app.post.data.manage_shop.outlet.OutletInteractor
import app.post.data.manage_shop.outlet.model.OutletModel

import com.belviria.kit.extension.disposedBy

import io.reactivex.observers.DisposableSingleObserver

class OutletViewModel(
    private val interactor: OutletInteractor,
    private val firebaseConfig: Config
) : BaseViewModel() {

    /**
     * Each emission is a complete replacement list, never an incremental change.
     */
    val shouldShowData: MutableLiveData<List<OutletItemViewModelType>> = MutableLiveData()

    /**
     * Holds every page received since the last refresh, in arrival order; the search filter runs
     * over this cache.
     */
    private var outlets: MutableList<OutletModel> = ArrayList()
    private var filter: String = ""
    /**
     * Cursor for the next page: the last outlet id of a full page, or empty when no further page
     * is expected.
     */
    private var nextId: String = ""
    private var paginationLimit: Long = 0L
    /**
     * Kept so that a refresh can cancel an in-flight request whose result would otherwise be
     * appended to the freshly cleared cache.
     */
    private var currentObserver: OutletsObserver? = null

    /**
     * The limit is read only here, so a later config change affects only new view models.
     */
    init {
        // init pagination limit
        paginationLimit = firebaseConfig.getLong("pagination_limit")
    }

    fun onViewLoaded() {
        onRefresh()
    }

    fun onRefresh() {
        populateLoadingItemViewModel()
        // Disposing before the cache is cleared stops a stale page from landing in the new list.
        currentObserver?.dispose()
        invalidatePagination()
        getData()
    }

    fun onSearch(value: String) {
        filter = value
        populateItemViewModel()
    }

    fun onSearchClicked() {
        populateItemViewModel()
    }

    fun onLoadMore() {
        // An empty cursor means the last page was short or the last request failed, so nothing
        // more is requested.
        if (nextId.isNotEmpty()) {
            getData()
        }
    }

    private fun invalidatePagination() {
        this.outlets.clear()
        nextId = ""
    }

    private fun getData() {
        // This flag is read on every request, so the API version used can differ between pages.
        val enablePaginationRevamp =
            firebaseConfig.getBoolean("enable_pagination_revamp")
        val singleResponse =
            when (enablePaginationRevamp) {
                true -> interactor.getOutletsAPIV2(
                    hasFullLoad = false,
                    startingAfter = nextId,
                    limit = paginationLimit,
                )
                false -> interactor.getOutletsAPI(
                    hasFullLoad = false,
                    startingAfter = nextId,
                    limit = paginationLimit,
                )
            }

        // The observer is stored before subscribing so that onRefresh can dispose it; the
        // subscription also joins the base disposable.
        singleResponse
            .compose(SingleIoThreadScheduler())
            .subscribeWith(OutletsObserver().also { currentObserver = it })
            .disposedBy(disposable)
    }

    private fun populateItemViewModel() {
        val viewModelList = arrayListOf<OutletItemViewModelType>()

        // When nothing is loaded, the empty row is shown whatever the filter is, and no load-more
        // row is added.
        if (outlets.isEmpty()) {
            viewModelList.add(OutletEmptyItemViewModel.createEmpty())
        } else {
            // filter by searched value
            val filteredOutlet = arrayListOf<OutletModel>()
            outlets.forEach {
                // This is a case-insensitive substring match on the name, so an empty filter keeps
                // every outlet.
                when (it.name.contains(filter, ignoreCase = true)) {
                    true -> filteredOutlet.add(it)
                    else -> Unit
                }
            }

            when (filteredOutlet.isEmpty()) {
                true -> viewModelList.add(OutletEmptyItemViewModel.createEmptySearch())
                else -> filteredOutlet.forEach {
                    viewModelList.add(OutletItemViewModel.create(it))
                }
            }

            // The load-more row depends only on the cursor, so it still appears when the search
            // matches nothing.
            when (nextId.isNotEmpty()) {
                true -> viewModelList.add(OutletLoadMoreItemViewModel())
                else -> Unit
            }
        }

        shouldShowData.value = viewModelList
    }

    private fun populateLoadingItemViewModel() {
        val viewModelList = arrayListOf<OutletItemViewModelType>()
        viewModelList.add(OutletLoadingItemViewModel())
        shouldShowData.value = viewModelList
    }

    inner class OutletsObserver : DisposableSingleObserver<List<OutletModel>>() {

        override fun onSuccess(t: List<OutletModel>) {
            outlets.addAll(t)
            // next id is set only when a full page was received
            nextId = when (t.isNotEmpty() && t.size >= paginationLimit) {
                true -> t.lastOrNull()?.id.orEmpty()
                else -> ""
            }

            populateItemViewModel()
        }

        override fun onError(e: Throwable) {
            // Clearing the cursor drops the load-more row and stops further onLoadMore requests;
            // outlets already loaded stay.
            nextId = ""
            populateItemViewModel()

            // The error is published after the rows are rebuilt from the outlets already cached.
            shouldShowError.value = e
        }
    }

}
