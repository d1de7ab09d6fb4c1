/*
 * Drives an employee list screen. It first asks for the outlet count, then loads employees page by
 * page through a cursor and turns the loaded list into rows. The outlet count, cursor, outlet id
 * and search text are shared state read by the fetch and row-building steps. A device check can
 * also trigger a refresh and decide whether a popup appears.
 */
package app.post.android.manage_shop.employee

import androidx.lifecycle.MutableLiveData

import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.android.manage_shop.device.entity.DeviceViewEntity
import app.post.android.manage_shop.device.mapper.DeviceApiToViewMapper
import app.post.data.core.config.Config
import app.post.data.manage_shop.ManageInteractor
import app.post.data.manage_shop.employee.EmployeeInteractor
import app.post.data.manage_shop.employee.model.EmployeeModel
import app.post.data.manage_shop.outlet.OutletInteractor
import app.post.data.manage_shop.outlet.model.OutletModel

import com.belviria.kit.extension.disposedBy

import io.reactivex.observers.DisposableSingleObserver

class EmployeeViewModel(
    private val interactor: EmployeeInteractor,
    private val manageInteractor: ManageInteractor,
    private val outletInteractor: OutletInteractor,
    private val firebaseConfig: Config,
) : BaseViewModel() {
    /**
     * Outlet total passed to every row; 0 until the count request finishes, and reset to 0 if it
     * fails.
     */
    private var allOutletSize = 0
    private var filteredOutlet: OutletModel? = null
    private var filter = ""
    private var outletId = ""
    /**
     * Paging cursor: id of the last item of a full page, or empty when no further page exists.
     */
    private var startingAfter = ""
    private val employees = mutableListOf<EmployeeModel>()
    /**
     * Read once at construction; a page with at least this many items counts as full.
     */
    private val paginationLimit = firebaseConfig.getLong("pagination_limit")

    val shouldUpdateOutlet = MutableLiveData<String>()
    val shouldShowData = MutableLiveData<Pair<Int, List<EmployeeItemViewModelType>>>()
    val shouldOpenDetail = MutableLiveData<EmployeeModel>()
    val shouldShowSuccessMessage = MutableLiveData<Any>()
    val shouldShowPopup = MutableLiveData(false)
    val allDataLoaded = MutableLiveData(false)

    fun onViewLoaded() {
        shouldUpdateOutlet.value = filteredOutlet?.name ?: "Semua Outlet"
        getCountOutletSync()
    }

    /**
     * Only stores the outlet and updates the label; the new outletId is used by the next getData
     * call.
     */
    fun onChangeOutlet(outlet: OutletModel) {
        filteredOutlet = outlet
        outletId = outlet.id
        shouldUpdateOutlet.value = outlet.name
    }

    /**
     * Filters the employees already loaded, without a new request.
     */
    fun onSearch(filter: String) {
        this.filter = filter
        populateItemViewModel(0)
    }

    fun onEmployeeClicked(item: EmployeeItemViewModel) {
        employees.find { it.id == item.id }?.let { shouldOpenDetail.value = it }
    }

    fun getData(withLoading: Boolean = true) {
        if (withLoading) {
            populateLoading()
        }
        interactor.getEmployeeApi(
            startingAfter,
            outletId,
            paginationLimit,
        ).compose(SingleIoThreadScheduler())
            .subscribeWith(EmployeeObserver())
            .disposedBy(disposable)
    }

    fun getDevices() {
        manageInteractor.getDevices().map {
            val mapper = DeviceApiToViewMapper()
            it.map(mapper)
        }
            .compose(SingleIoThreadScheduler())
            .subscribeWith(DevicesObserver())
            .disposedBy(disposable)
    }

    fun onRefreshed() {
        invalidatePagination()
        getData()
    }

    /**
     * An empty cursor means no further page, so nothing is requested; no loading row is shown.
     */
    fun onLoadMore() {
        if (startingAfter.isNotEmpty()) {
            getData(false)
        }
    }

    /**
     * Rebuilds every row from the whole list, and an empty filter matches every name. With a
     * filter and no match, one not-found row appears; with no employees and no filter, one empty
     * row. A load-more row is appended while a cursor exists.
     */
    private fun populateItemViewModel(lastIndex: Int) {
        val items = arrayListOf<EmployeeItemViewModelType>()
        employees.filter { it.name.contains(filter, ignoreCase = true) }
            .map { EmployeeItemViewModel.create(it, allOutletSize) }
            .let {
                items.addAll(it)
            }
        if (items.isEmpty() && filter.isNotEmpty()) {
            items.add(EmployeeEmptyItemViewModel.notFound())
        }
        if (employees.isEmpty() && filter.isEmpty()) {
            items.add(EmployeeEmptyItemViewModel.empty())
        }
        if (startingAfter.isNotEmpty()) {
            items.add(EmployeeLoadMoreItemViewModel())
        }
        shouldShowData.value = lastIndex to items
    }

    private fun populateLoading() {
        shouldShowData.value = 0 to mutableListOf(EmployeeLoadingItemViewModel())
    }

    private fun invalidatePagination() {
        employees.clear()
        startingAfter = ""
    }

    private fun getCountOutletSync() {
        outletInteractor.getCountOutletsAPI()
            .compose(SingleIoThreadScheduler())
            .subscribeWith(OutletObserver())
            .disposedBy(disposable)
    }

    inner class OutletObserver : DisposableSingleObserver<Int>() {
        override fun onSuccess(t: Int) {
            allOutletSize = t
            // Both branches reset paging and reload, so employees load even if the count request
            // fails.
            invalidatePagination()
            getData()
        }

        override fun onError(e: Throwable) {
            allOutletSize = 0
            invalidatePagination()
            getData()
        }
    }

    inner class EmployeeObserver : DisposableSingleObserver<List<EmployeeModel>>() {
        override fun onSuccess(t: List<EmployeeModel>) {
            // Taken before appending: 19 when 20 are loaded, -1 on the first page.
            val lastIndex = employees.lastIndex
            employees.addAll(t.toMutableList())
            // With a limit of 20, a page of 20 sets the cursor to the 20th id; a page of 7 clears
            // it and marks all data loaded.
            startingAfter = if (t.isNotEmpty() && t.count() >= paginationLimit) {
                t.lastOrNull()?.id ?: ""
            } else {
                allDataLoaded.value = true
                ""
            }
            populateItemViewModel(lastIndex)
        }

        override fun onError(e: Throwable) {
            shouldShowError.value = e
            // An empty cursor stops paging and drops the load-more row.
            startingAfter = ""
            populateItemViewModel(0)
        }
    }

    inner class DevicesObserver : DisposableSingleObserver<List<DeviceViewEntity>>() {
        override fun onSuccess(t: List<DeviceViewEntity>) {
            // Both branches reload employees; the popup shows only for an empty device list.
            onRefreshed()
            shouldShowPopup.value = t.isEmpty()
        }

        override fun onError(e: Throwable) {
            onRefreshed()
            shouldShowPopup.value = false
        }
    }
}
