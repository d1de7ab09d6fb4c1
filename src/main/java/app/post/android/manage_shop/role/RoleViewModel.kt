/*
 * Pages roles in from the interactor and publishes the rows to display in shouldShowData.
 * onViewLoaded shows a loading row, clears the collected roles and cursor, then fetches the first
 * page; onLoadMore fetches the page after nextRoleID. RoleObserver appends each response, moves
 * the cursor and rebuilds every row, and requests are tied to the inherited disposable.
 */
package app.post.android.manage_shop.role

import androidx.lifecycle.MutableLiveData

import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.data.core.config.Config
import app.post.data.manage_shop.role.RoleInteractor
import app.post.data.manage_shop.role.model.RoleModel

import com.belviria.kit.extension.disposedBy

import io.reactivex.observers.DisposableSingleObserver

class RoleViewModel(
    private val interactor: RoleInteractor,
    private val firebaseConfig: Config
) : BaseViewModel(firebaseConfig) {
    private var shouldBackToTop = false
    val shouldShowData = MutableLiveData<List<RoleItemViewModelType>>()

    val shouldGoToRoleDetail = MutableLiveData<String>()

    private var nextRoleID = ""
    private var roles = mutableListOf<RoleModel>()
    /**
     * Read once at construction; used both as the page size and as the full-page test for whether
     * more data exists.
     */
    private var paginationLimit = firebaseConfig.getLong("pagination_limit")

    fun onViewLoaded() {
        populateLoadingItemViewModel()
        invalidatePagination()
        getRole()
    }

    fun onLoadMore() {
        getRole()
    }

    fun gotoRoleDetail(id: String = "") {
        shouldGoToRoleDetail.value = id
    }

    private fun populateItemViewModel() {
        val items = mutableListOf<RoleItemViewModelType>()

        // Set only after a first-page response, so observers receive an empty list just before the
        // full one.
        if (shouldBackToTop) {
            shouldShowData.value = arrayListOf()
        }

        if (roles.isEmpty()) {
            items.add(RoleEmptyItemViewModel.createEmpty())
        } else {
            items += roles.map { role ->
                RoleItemViewModel.create(role.id, role.name)
            }

            // Added only while a cursor exists, so the flag passed is always true.
            if (nextRoleID.isNotEmpty()) {
                items.add(RoleLoadMoreItemViewModel(nextRoleID.isNotEmpty()))
            }
        }

        shouldShowData.value = items
    }

    private fun populateLoadingItemViewModel() {
        val items = mutableListOf<RoleItemViewModelType>()
        items.add(RoleLoadingItemViewModel())
        shouldShowData.value = items
    }

    private fun populateErrorItemViewModel() {
        val items = mutableListOf<RoleItemViewModelType>()
        items.add(RoleEmptyItemViewModel.createError())
        shouldShowData.value = items
    }

    private fun getRole() {
        interactor.getRole(nextRoleID, limit = paginationLimit)
            .compose(SingleIoThreadScheduler())
            .subscribeWith(RoleObserver(nextRoleID))
            .disposedBy(disposable)
    }

    private fun invalidatePagination() {
        roles.clear()
        nextRoleID = ""
    }

    /**
     * Captures the cursor sent with this request, since nextRoleID changes later; empty means the
     * first page.
     */
    inner class RoleObserver(private val startingAfter: String) : DisposableSingleObserver<List<RoleModel>>() {
        override fun onSuccess(t: List<RoleModel>) {
            roles.addAll(t.toMutableList())
            shouldBackToTop = startingAfter.isEmpty()
            // See if there are any more items
            nextRoleID = if (t.isNotEmpty() && t.size >= paginationLimit) t.lastOrNull()?.id ?: "" else ""
            populateItemViewModel()
        }

        override fun onError(e: Throwable) {
            // A failed first page goes to the shared error handling when enabled; otherwise the
            // roles are dropped and one error row is shown.
            if (isCommonRetryErrorEnable() && startingAfter.isEmpty()) {
                shouldShowError.value = e
            } else {
                invalidatePagination()
                populateErrorItemViewModel()
            }
        }
    }
}
