/*
 * Drives a paged, searchable customer list and publishes it as LiveData lists of item view models.
 * Typed search text goes through a subject debounced by 800 ms, and each debounced value triggers
 * a refresh. A refresh cancels the pending request, clears pagination, shows a loading row and
 * fetches the first page. Each successful page is appended and sets the cursor that load-more
 * continues from. When the remote call fails, the list is rebuilt from the cached customers,
 * filtered locally.
 */
package app.post.android.customer

import androidx.lifecycle.MutableLiveData
import app.post.android.R
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.android.customer.extension.filterCustByNamePhoneEmail
import app.post.data.core.config.Config
import app.post.data.manage_shop.ManageInteractor
import app.post.data.manage_shop.customer.model.CustomerModel
import com.belviria.kit.extension.disposedBy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class CustomerViewModel(private val manageInteractor: ManageInteractor,
                        private val firebaseConfig: Config):BaseViewModel(firebaseConfig){

    val shouldShowCustomerData: MutableLiveData<List<CustomerItemViewModelType>> = MutableLiveData()

    val shouldHideSearch: MutableLiveData<Boolean> = MutableLiveData()
    val shouldAdd: MutableLiveData<String> = MutableLiveData()

    val shouldChangeIconSearch: MutableLiveData<Int> = MutableLiveData()
    val shouldUpdateSearch: MutableLiveData<String> = MutableLiveData()

    private val filterSubject: PublishSubject<String> = PublishSubject.create()

    private var customers: MutableList<CustomerModel> = mutableListOf()

    private var filter = ""
    private var nextId = ""
    private var oneTimeSearch = true
    private var pendingRequest: Disposable? = null
    /**
     * Read once at construction. A page holding at least this many items is treated as full, so
     * another page may follow.
     */
    private var paginationLimit = firebaseConfig.getLong("pagination_limit")
    fun onViewLoaded() {
        getDisposable().add(
                filterSubject.debounce(800, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // Each debounced search starts a refresh; the refresh cancels any
                            // request still in flight so only the latest filter is shown.
                            oneTimeSearch = false
                            onRefresh()
                        }
        )
        onRefresh()
    }

    fun onRefresh() {
        // Disposing first stops a late response for the old filter from appending into the list
        // that is about to be cleared. Only the most recent request is tracked.
        pendingRequest?.dispose()
        invalidatePagination()
        getData()
    }

    fun onClickAdd(){
        shouldAdd.value = filter
    }

    fun onSearch(value: String) {
        filter = value
        // Shows a close icon while there is text and the search icon when the text is empty.
        shouldChangeIconSearch.value = if (value.length > 0) {
            R.drawable.ic_common_action_close_bw
        } else {
            R.drawable.ic_common_activity_search_dynamic
        }
        filterSubject.onNext(filter)
    }

    fun onIconSearchClicked() {
        if (filter.length > 0) {
            filter = ""
            shouldChangeIconSearch.value = R.drawable.ic_common_activity_search_dynamic
            // The cleared text is only pushed to the view here. Nothing is emitted to
            // filterSubject in this method, so no refresh starts from it.
            shouldUpdateSearch.value = filter
        }
    }

    fun onLoadMore() {
        // Continues from the nextId cursor left by the last successful page.
        getCustomers()
    }


    private fun getData(){
        populateLoadingItemViewModel()
        getCustomers()
    }

    private fun populateItemViewModel() {
        val data = mutableListOf<CustomerItemViewModelType>()
        // An empty result with an active filter keeps the search visible, so the user can change
        // the query.
        shouldHideSearch.value = customers.isEmpty() && filter.isEmpty()
        if (customers.isEmpty() && filter.isEmpty()) {
            data.add(CustomerEmptyItemViewModel.createEmpty())
        } else {
            if (customers.isEmpty()) {
                data.add(CustomerEmptyItemViewModel.createEmptySearch())
            } else {
                // Both sorts are stable, so the later sort by name is the main order and
                // phone-or-email only breaks ties. For example, two customers named Ann with
                // phones "2" and "1" appear with "1" first.
                data.addAll(customers.sortedBy {
                    if (it.phone.isNotEmpty()) {
                        it.phone
                    } else {
                        it.email
                    }
                }.sortedBy {
                    it.name
                }.map {
                    CustomerListItemViewModel.create(it)
                })
            }
            // The load-more row is added only when the last page was full and left a cursor.
            if (nextId.isNotEmpty()) {
                data.add(CustomerLoadMoreItemViewModel())
            }
        }
        shouldShowCustomerData.value = data
    }

    private fun populateLoadingItemViewModel() {
        val data = mutableListOf<CustomerItemViewModelType>()
        // Replaces the whole list with a single loading row until the request answers.
        data.add(CustomerLoadingItemViewModel())
        shouldShowCustomerData.value = data
    }

    private fun getCustomers() {
        manageInteractor
                .getCustomers(filter, nextId, paginationLimit)
                .compose(SingleIoThreadScheduler())
                .subscribeWith(CustomersObserver().also { pendingRequest = it })
                .disposedBy(getDisposable())
    }

    private fun getCustomerCache() {
        manageInteractor.getCustomerCache()
                .compose(SingleIoThreadScheduler())
                .subscribeWith(CustomersCacheObserver().also { pendingRequest = it })
                .disposedBy(getDisposable())
    }


    private fun invalidatePagination() {
        customers.clear()
        nextId = ""
    }

    inner class CustomersObserver : DisposableSingleObserver<List<CustomerModel>>() {
        override fun onSuccess(t: List<CustomerModel>) {
            customers.addAll(t)
            // With a limit of 20, a page of 20 sets the cursor to the last item's id. A page of 7
            // sets it to "", which ends pagination.
            nextId = if (t.isNotEmpty() && t.size >= paginationLimit) {
                t.lastOrNull()?.id ?: ""
            } else {
                ""
            }
            oneTimeSearch = true
            populateItemViewModel()
        }

        override fun onError(e: Throwable) {
            // Already loaded pages are dropped, so the cache result replaces the list instead of
            // being mixed with remote pages.
            invalidatePagination()
            oneTimeSearch = true
            getCustomerCache()
        }
    }

    inner class CustomersCacheObserver : DisposableSingleObserver<List<CustomerModel>>() {
        override fun onSuccess(t: List<CustomerModel>) {
            // Replaces rather than appends. nextId is still empty here, so no load-more row is
            // shown.
            customers = t.filterCustByNamePhoneEmail(filter).toMutableList()
            populateItemViewModel()
        }

        override fun onError(e: Throwable) {
            // If isCommonRetryErrorEnable returns true, the list is not redrawn and the previously
            // posted list (possibly the loading row) stays. In both cases the error is still
            // published.
            if (!isCommonRetryErrorEnable()) {
                populateItemViewModel()
            }
            shouldShowError.value = e
        }
    }
}
