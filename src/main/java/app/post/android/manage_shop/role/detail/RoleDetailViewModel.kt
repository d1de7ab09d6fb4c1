/*
 * Backs a screen that creates, edits or deletes a shop role. onViewLoaded records the role ID and
 * draws the rows, then fetches the role only when the ID is non-empty. Name and permission edits
 * build up in a RoleBodyModel that is created on first use, and createRole or editRole then sends
 * it. Each interactor call sets shouldShowLoading, runs through SingleIoThreadScheduler and is
 * tied to the shared disposable. An inner observer clears loading and posts the result or error to
 * LiveData.
 */
package app.post.android.manage_shop.role.detail

import androidx.lifecycle.MutableLiveData
import androidx.room.EmptyResultSetException

import app.post.android.R
import app.post.android.analytics.AnalyticManager
import app.post.android.analytics.payload.RoleCreatedPayloadBuilder
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.android.manage_shop.role.extension.setAnalytic
import app.post.android.manage_shop.role.extension.setPermission
import app.post.data.manage_shop.role.RoleInteractor
import app.post.data.manage_shop.role.mapper.RoleBodyFromResponseModelMapper
import app.post.data.manage_shop.role.model.RoleBodyModel
import app.post.data.manage_shop.role.model.RoleDetailModel

import com.belviria.kit.exception.NoInternetException
import com.belviria.kit.extension.disposedBy
import com.belviria.kit.extension.fullError

import io.reactivex.observers.DisposableSingleObserver

class RoleDetailViewModel(private val interactor: RoleInteractor, private val analyticManager: AnalyticManager) :
    BaseViewModel() {

    /**
     * Null until the first edit or a successful fetch; while null, createRole and editRole do
     * nothing and the rows show defaults.
     */
    private var roleBody: RoleBodyModel? = null

    val shouldShowData = MutableLiveData<List<RoleDetailItemViewModelType>>()
    val shouldShowSuccessCreate = MutableLiveData<Boolean>()
    val shouldShowSuccessEdit = MutableLiveData<Boolean>()
    val shouldShowSuccessDelete = MutableLiveData<Boolean>()
    val shouldShowDialogDelete = MutableLiveData<String>()
    val shouldShowButtonVisible = MutableLiveData<Boolean>()
    val shouldShowButtonDisable = MutableLiveData<Boolean>()

    /**
     * An empty ID marks a new role; update and delete calls send this value as it stands.
     */
    private var currentRoleID: String = ""

    /**
     * Rows are drawn at once from the current (possibly null) body, so all toggles start off. A
     * new role also starts with the save button disabled because it has no name yet.
     */
    fun onViewLoaded(roleID: String) {
        currentRoleID = roleID
        populateItemViewModel()
        if (roleID.isNotEmpty()) {
            getData()
        } else {
            shouldShowButtonDisable.value = true
        }
    }

    /**
     * Creates the body on the first toggle so edits to a new role are kept; the row list is not
     * rebuilt here.
     */
    fun onChangePermission(id: String, enable: Boolean) {
        if (roleBody == null) {
            roleBody = RoleBodyModel()
        }
        roleBody?.let { it.setPermission(id, enable) }
    }

    /**
     * The button state follows the trimmed name. For example, "  " disables it and " Cashier"
     * enables it. The body always exists by this point, so the value is never null.
     */
    fun onChangeRoleName(name: String) {
        if (roleBody == null) {
            roleBody = RoleBodyModel()
        }
        roleBody?.name = name
        shouldShowButtonDisable.value = roleBody?.name?.trim()?.isEmpty()
    }

    /**
     * Sends only what has been edited or fetched; with no body there is no loading state and no
     * request.
     */
    fun createRole() {
        roleBody?.let {
            shouldShowLoading.value = true
            interactor.createRole(it)
                .compose(SingleIoThreadScheduler())
                .subscribeWith(CreateRoleDetailObserver())
                .disposedBy(disposable)
        }
    }

    /**
     * Updates the role under currentRoleID with the accumulated body.
     */
    fun editRole() {
        roleBody?.let {
            shouldShowLoading.value = true
            interactor.updateRole(currentRoleID, it)
                .compose(SingleIoThreadScheduler())
                .subscribeWith(UpdateRoleDetailObserver())
                .disposedBy(disposable)
        }
    }

    /**
     * The dialog receives the role's current name, or "" when none has been loaded or typed.
     */
    fun prepareDeleteRole() {
        shouldShowDialogDelete.value = roleBody?.name.orEmpty()
    }

    fun deleteRole() {
        shouldShowLoading.value = true
        interactor.deleteRole(currentRoleID)
            .compose(SingleIoThreadScheduler())
            .subscribeWith(DeleteRoleDetailObserver())
            .disposedBy(disposable)
    }

    /**
     * Rebuilds the full list in a fixed order: one header row, then six permission rows, each read
     * from roleBody with false as the fallback. Only the first permission row has header set to
     * true. The edit-product and manage-expense rows keep the sectionName -1 default. Every row
     * also carries the body's isDefault flag.
     */
    private fun populateItemViewModel() {
        val viewModels = mutableListOf<RoleDetailItemViewModelType>()
        viewModels.add(RoleDetailHeaderItemViewModel.create(roleBody?.name ?: "", roleBody?.isDefault ?: false))
        viewModels.add(
            RoleDetailItemViewModel.create(
                "create_product_access",
                roleBody?.createProductAccess ?: false,
                true,
                R.string.create_product_access,
                R.string.manage_product_role_title,
                roleBody?.isDefault ?: false
            )
        )
        viewModels.add(
            RoleDetailItemViewModel.create(
                "edit_product_access",
                roleBody?.editProductAccess ?: false,
                false,
                R.string.edit_product_access,
                isDefault = roleBody?.isDefault ?: false
            )
        )
        viewModels.add(
            RoleDetailItemViewModel.create(
                "manage_discount_access",
                roleBody?.manageDiscountAccess ?: false,
                false,
                R.string.manage_discount_access,
                R.string.manage_discount_role_title,
                roleBody?.isDefault ?: false
            )
        )
        viewModels.add(
            RoleDetailItemViewModel.create(
                "manage_ingredient_access",
                roleBody?.manageIngredientAccess ?: false,
                false,
                R.string.manage_ingredient_access,
                R.string.manage_ingredient_role_title,
                roleBody?.isDefault ?: false
            )
        )
        viewModels.add(
            RoleDetailItemViewModel.create(
                "read_sales_and_shift_report_access",
                roleBody?.readSalesAndShiftReportAccess ?: false,
                false,
                R.string.read_sales_and_shift_report_access,
                R.string.manage_report_role_title,
                roleBody?.isDefault ?: false
            )
        )
        viewModels.add(
            RoleDetailItemViewModel.create(
                "manage_expense_access",
                roleBody?.manageExpenseAccess ?: false,
                false,
                R.string.manage_expense_access,
                isDefault = roleBody?.isDefault ?: false
            )
        )
        // Replaces the whole list, so observers redraw every row.
        shouldShowData.value = viewModels
    }

    /**
     * Called only from onViewLoaded with a non-empty ID.
     */
    private fun getData() {
        shouldShowLoading.value = true
        interactor.getRoleDetail(currentRoleID)
            .compose(SingleIoThreadScheduler())
            .subscribeWith(RoleDetailObserver())
            .disposedBy(disposable)
    }

    /**
     * Handles the fetch result for an existing role.
     */
    inner class RoleDetailObserver : DisposableSingleObserver<RoleDetailModel>() {
        override fun onSuccess(t: RoleDetailModel) {
            shouldShowLoading.value = false
            // The mapped response replaces roleBody, dropping any edits made before the fetch
            // completed.
            roleBody = RoleBodyFromResponseModelMapper().apply(t)
            populateItemViewModel()
            // Default roles never show the action button.
            shouldShowButtonVisible.value = !t.isDefault
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            // Rows are still drawn, with default values. Empty-result and no-internet errors are
            // not shown to the user; every other failure goes to shouldShowError.
            populateItemViewModel()
            if (e.fullError !is EmptyResultSetException && e.fullError !is NoInternetException) {
                shouldShowError.value = e
            }
        }
    }

    /**
     * After creation, the returned model passes through setAnalytic, and then a role-created event
     * is sent.
     */
    inner class CreateRoleDetailObserver : DisposableSingleObserver<RoleDetailModel>() {
        override fun onSuccess(t: RoleDetailModel) {
            t.setAnalytic(analyticManager)
            shouldShowLoading.value = false
            shouldShowSuccessCreate.value = true
            analyticManager.roleCreated(RoleCreatedPayloadBuilder())
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            shouldShowError.value = e
        }
    }

    /**
     * Same as creation, except that no role-created event is sent.
     */
    inner class UpdateRoleDetailObserver : DisposableSingleObserver<RoleDetailModel>() {
        override fun onSuccess(t: RoleDetailModel) {
            t.setAnalytic(analyticManager)
            shouldShowLoading.value = false
            shouldShowSuccessEdit.value = true
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            shouldShowError.value = e
        }
    }

    /**
     * The delete call yields Unit, so success only signals completion.
     */
    inner class DeleteRoleDetailObserver : DisposableSingleObserver<Unit>() {
        override fun onSuccess(t: Unit) {
            shouldShowLoading.value = false
            shouldShowSuccessDelete.value = true
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            shouldShowError.value = e
        }
    }
}
