/*
 * Loads employees page by page through the interactor and decides whether to show a popup when no
 * loaded employee has a cashier role. onViewLoaded clears the gathered list and cursor, then
 * getDataEmployee starts a chain of requests. Each full page stores its last ID as the cursor and
 * triggers the next request, and a short page ends the chain and sets shouldShowPopup from all
 * gathered pages. An error clears the state and hides the popup. Each subscription is added to the
 * view model's disposable.
 */
package app.post.android.manage_shop.device

import androidx.lifecycle.MutableLiveData
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.data.core.config.Config
import app.post.data.manage_shop.employee.EmployeeInteractor
import app.post.data.manage_shop.employee.model.EmployeeModel
import com.belviria.kit.extension.disposedBy
import com.belviria.kit.extension.isCashier
import io.reactivex.observers.DisposableSingleObserver

class DevicesViewModel(
        private val interactor: EmployeeInteractor,
        private val firebaseConfig: Config
) : BaseViewModel() {

    val shouldShowPopup: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Holds employees from every page of the current chain and is emptied only by
     * invalidatePagination.
     */
    private var employees = mutableListOf<EmployeeModel>()

    private var nextRoleID: String = ""
    private var paginationLimit: Long = 0L


    init {
        // The page size is read once, at construction, so the whole chain uses the same limit.
        paginationLimit = firebaseConfig.getLong("pagination_limit")
    }

    fun onViewLoaded() {
        // Start again from the first page.
        invalidatePagination()
        getDataEmployee()
    }

    fun getDataEmployee() {
        interactor.getEmployeeApi(nextRoleID, limit = paginationLimit)
                .compose(SingleIoThreadScheduler<List<EmployeeModel>>())
                .subscribeWith(EmployeeObserver())
                .disposedBy(disposable)
    }

    inner class EmployeeObserver : DisposableSingleObserver<List<EmployeeModel>>() {
        override fun onSuccess(t: List<EmployeeModel>) {
            employees.addAll(t)

            // If this page is full, keep its last ID as the cursor for the next call.
            nextRoleID = if (t.isNotEmpty() && t.size >= paginationLimit) {
                t.lastOrNull()?.id ?: ""
            } else ""

            if (nextRoleID.isNotEmpty()) {
                // More page is detected. Download more data.
                getDataEmployee()
            } else {
                // True when none of the gathered employees is a cashier, which includes the case
                // where no employees were returned at all.
                val isDataEmpty = employees.filter { it.roleId.isCashier() }.isEmpty()
                shouldShowPopup.value = isDataEmpty
            }
        }

        override fun onError(e: Throwable) {
            invalidatePagination()
            shouldShowPopup.value = false
        }
    }

    private fun invalidatePagination() {
        employees.clear()
        nextRoleID = ""
    }

}
