/*
 * Drives an add-or-edit screen for one employee, who is either a cashier or a staff member.
 * onViewLoaded first pages through every role, and only then builds an empty model when there is
 * no id or loads the existing employee, so rolesModel is complete before a default permission is
 * picked. The employee type decides which of cashierModel or staffModel gets filled, and the edit
 * handlers change that model in place and re-check the submit button after each edit. Submit
 * either creates or updates, depending on whether id is empty. Each request runs through
 * SingleIoThreadScheduler, is added to the shared disposable, and reports back through an inner
 * observer that posts LiveData events.
 */
package app.post.android.manage_shop.employee.detail

import androidx.lifecycle.MutableLiveData

import app.post.android.R
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.android.manage_shop.employee.entity.ClosePageEntity
import app.post.android.manage_shop.outlet.extension.getOutletLabelName
import app.post.data.core.config.Config
import app.post.data.manage_shop.employee.EmployeeInteractor
import app.post.data.manage_shop.employee.model.EmployeeCashierModel
import app.post.data.manage_shop.employee.model.EmployeeStaffModel
import app.post.data.manage_shop.employee.model.PermissionSetModel
import app.post.data.manage_shop.outlet.model.OutletModel
import app.post.data.manage_shop.role.RoleInteractor
import app.post.data.manage_shop.role.model.RoleModel
import app.post.design.common.ListModel

import com.belviria.kit.extension.disposedBy
import com.belviria.kit.extension.isCashier
import com.belviria.kit.extension.isStaff
import com.belviria.kit.extension.isValidEmail
import com.belviria.kit.extension.isValidPin
import com.belviria.kit.extension.isValidText

import io.reactivex.observers.DisposableSingleObserver

class EmployeeDetailViewModel(
    private val interactor: EmployeeInteractor,
    private val roleInteractor: RoleInteractor,
    private val firebaseConfig: Config
) : BaseViewModel() {
    /**
     * Only the model that matches the employee type is set, so handlers use safe calls on both and
     * only the set one reacts; id stays null or empty when adding a new employee.
     */
    private var cashierModel: EmployeeCashierModel? = null
    private var staffModel: EmployeeStaffModel? = null
    private var id: String? = null

    /**
     * Stored by onViewLoaded because getData runs later, once role paging has ended.
     */
    private var currentEmpType: String = ""
    /**
     * Read by createStaff and updateStaff to attach a permission set; filled by
     * getDefaultPermissionName or by the user's pick.
     */
    private var selectedPermissionID: String = ""
    /**
     * Gathers roles across pages and is cleared only by invalidatePagination.
     */
    private val rolesModel = mutableListOf<RoleModel>()
    /**
     * Paging cursor: empty means start at the first page, and after a page arrives it means no
     * more pages.
     */
    private var nextRoleID = ""
    /**
     * Read once, when the view model is built.
     */
    private var paginationLimit: Long = firebaseConfig.getLong("pagination_limit")

    val shouldShowCashier = MutableLiveData<EmployeeCashierModel>()
    val shouldShowStaff = MutableLiveData<EmployeeStaffModel>()
    val shouldUpdateOutlet = MutableLiveData<String>()
    val shouldShowErrorName = MutableLiveData<String>()
    val shouldShowErrorPIN = MutableLiveData<String>()
    val shouldShowErrorEmail = MutableLiveData<String>()
    val shouldShowOutlet = MutableLiveData<List<String>>()
    val shouldCopyPIN = MutableLiveData<String>()
    val shouldShowDelete = MutableLiveData<Boolean>()
    val shouldEnableSubmit = MutableLiveData<Boolean>()
    val shouldEnableEmail = MutableLiveData<Boolean>()
    val shouldClosePage = MutableLiveData<ClosePageEntity>()
    val shouldShowRoleList = MutableLiveData<List<ListModel>>()
    val shouldUpdateSelectedPermissionName = MutableLiveData<String>()

    fun onViewLoaded(
        id: String?,
        type: String
    ) {
        shouldShowLoading.value = true
        currentEmpType = type
        this.id = id
        // Resets the roles and cursor so a repeated load does not add duplicate roles.
        invalidatePagination()
        getRoles()
    }

    /**
     * Prefers the permission set already on the staff; otherwise takes the first role flagged
     * default; if there is neither, the selection and the shown name stay as they were.
     */
    fun getDefaultPermissionName() {
        val staff = staffModel
        if (staff?.permissionSet != null) {
            selectedPermissionID = staff.permissionSet?.id.orEmpty()
            shouldUpdateSelectedPermissionName.value = staff.permissionSet?.name
        } else {
            rolesModel.firstOrNull { it.isDefault }?.let {
                selectedPermissionID = it.id
                shouldUpdateSelectedPermissionName.value = it.name
            }
        }
    }

    fun getRolePermissionList() {
        shouldShowRoleList.value = rolesModel.map { role ->
            ListModel(
                id = role.id,
                titleInString = role.name
            )
        }
    }

    /**
     * An id not found in rolesModel is still stored but shows an empty name, and createStaff or
     * updateStaff then leave the model's permission set untouched.
     */
    fun setSelectedPermissionID(id: String) {
        selectedPermissionID = id
        val name = rolesModel.firstOrNull { it.id == id }?.name.orEmpty()
        shouldUpdateSelectedPermissionName.value = name
    }

    /**
     * Both assignments run, but only the model that is set takes the name.
     */
    fun onChangeName(name: String) {
        cashierModel?.name = name
        staffModel?.name = name
        shouldShowErrorName.value =
            if (name.isValidText()) "" else "Panjang minimal nama karyawan adalah 3 karakter"
        validateButton()
    }

    /**
     * outlets is the full list with selection flags; the label is built from the total count and
     * the selected entries, while only the selected ids are saved on the model.
     */
    fun onChangeOutlet(outlets: List<OutletModel>) {
        val outletSelected = outlets.filter { it.selected }
        cashierModel?.outlets = outletSelected.map { it.id }
        cashierModel?.apply {
            outletName = getOutletLabelName(outlets.size, outletSelected)
            shouldUpdateOutlet.value = outletName
        }
        staffModel?.outlets = outletSelected.map { it.id }
        staffModel?.apply {
            outletName = getOutletLabelName(outlets.size, outletSelected)
            shouldUpdateOutlet.value = outletName
        }
        validateButton()
    }

    /**
     * Only cashiers hold a PIN; for a staff member the value is dropped but the error text is
     * still posted.
     */
    fun onChangePIN(pin: String) {
        cashierModel?.pin = pin
        shouldShowErrorPIN.value = if (pin.isValidPin()) "" else "PIN harus 6 karakter"
        validateButton()
    }

    fun onChangeEmail(email: String) {
        staffModel?.email = email
        shouldShowErrorEmail.value = if (email.isValidEmail()) "" else "Format email salah"
        validateButton()
    }

    /**
     * Posts the saved outlet ids so the picker can mark them as selected.
     */
    fun prepareOutlet() {
        cashierModel?.apply {
            shouldShowOutlet.value = outlets
        }
        staffModel?.apply {
            shouldShowOutlet.value = outlets
        }
    }

    fun prepareCopyPIN() {
        cashierModel?.apply {
            shouldCopyPIN.value = pin
        }
    }

    /**
     * An empty or null id means add mode, so a create call is made; otherwise the loaded employee
     * is updated.
     */
    fun onSubmit() {
        shouldShowLoading.value = true
        cashierModel?.apply {
            if (this@EmployeeDetailViewModel.id.isNullOrEmpty()) {
                createCashier(this)
            } else {
                updateCashier(this)
            }
        }
        staffModel?.apply {
            if (this@EmployeeDetailViewModel.id.isNullOrEmpty()) {
                createStaff(this)
            } else {
                updateStaff(this)
            }
        }
    }

    fun onDelete() {
        shouldShowLoading.value = true
        id?.let {
            interactor.deleteEmployee(it)
                .compose(SingleIoThreadScheduler())
                .subscribeWith(DeleteEmployeeObserver())
                .disposedBy(disposable)
        }
    }

    private fun invalidatePagination() {
        rolesModel.clear()
        nextRoleID = ""
    }

    /**
     * Each call fetches one page that starts after nextRoleID; RolesObserver calls this again
     * until a short page arrives.
     */
    private fun getRoles() {
        roleInteractor.getRole(nextRoleID, limit = paginationLimit)
            .compose(SingleIoThreadScheduler())
            .subscribeWith(RolesObserver())
            .disposedBy(disposable)
    }

    /**
     * Reached only from RolesObserver, after success or error, so the staff default permission can
     * be found among the loaded roles.
     */
    private fun getData() {
        val id = id
        if (id.isNullOrEmpty()) {
            prepareAddEmployeeView(currentEmpType)
        } else {
            when {
                currentEmpType.isCashier() -> {
                    interactor.getCashierAPI(id).compose(SingleIoThreadScheduler())
                        .subscribeWith(CashierObserver(false)).disposedBy(disposable)
                }
                currentEmpType.isStaff() -> {
                    interactor.getStaffAPI(id).compose(SingleIoThreadScheduler())
                        .subscribeWith(StaffObserver(false)).disposedBy(disposable)
                }
            }
        }
    }

    /**
     * A type that is neither cashier nor staff sets no model, but loading is still hidden and
     * delete stays hidden.
     */
    private fun prepareAddEmployeeView(type: String) {
        when {
            type.isCashier() -> {
                cashierModel = EmployeeCashierModel.empty()
                shouldShowCashier.value = cashierModel
            }
            type.isStaff() -> {
                staffModel = EmployeeStaffModel.empty()
                getDefaultPermissionName()
                shouldShowStaff.value = staffModel
            }
        }
        shouldShowDelete.value = false
        shouldShowLoading.value = false
    }

    /**
     * Submit needs a valid name, at least one outlet, and a valid PIN for a cashier or a valid
     * email for a staff member.
     */
    private fun validateButton() {
        cashierModel.apply {
            this?.let {
                shouldEnableSubmit.value = it.name.isValidText() && it.outlets.isNotEmpty() && it.pin.isValidPin()
            }
        }
        staffModel.apply {
            this?.let {
                shouldEnableSubmit.value = it.name.isValidText() && it.outlets.isNotEmpty() && it.email.isValidEmail()
            }
        }
    }

    private fun createCashier(data: EmployeeCashierModel) {
        interactor.createCashier(data).compose(SingleIoThreadScheduler())
            .subscribeWith(CashierObserver()).disposedBy(disposable)
    }

    /**
     * Update passes its own message; create uses the observer's default message.
     */
    private fun updateCashier(data: EmployeeCashierModel) {
        interactor.updateCashier(data).compose(SingleIoThreadScheduler())
            .subscribeWith(CashierObserver(message = "Sukses ubah karyawan")).disposedBy(disposable)
    }

    /**
     * Copies the chosen role's id and name into the model just before sending, so a pick made
     * after loading is included.
     */
    private fun createStaff(data: EmployeeStaffModel) {
        val permissionSet = rolesModel.firstOrNull { it.id == selectedPermissionID }
        permissionSet?.let {
            data.permissionSet = PermissionSetModel(
                id = it.id,
                name = it.name
            )
        }
        interactor.createStaff(data).compose(SingleIoThreadScheduler())
            .subscribeWith(StaffObserver()).disposedBy(disposable)
    }

    private fun updateStaff(data: EmployeeStaffModel) {
        // The message depends on whether the staff member is active, and the inactive case names
        // an email link.
        val text = if (data.isActive) {
            "Sukses ubah karyawan."
        } else {
            "Sukses ubah karyawan. Link telah dikirim ke email."
        }
        val permissionSet = rolesModel.firstOrNull { it.id == selectedPermissionID }
        permissionSet?.let {
            data.permissionSet = PermissionSetModel(
                id = it.id,
                name = it.name
            )
        }
        interactor.updateStaff(data).compose(SingleIoThreadScheduler())
            .subscribeWith(StaffObserver(message = text)).disposedBy(disposable)
    }

    /**
     * Called once for each role page; it either asks for the next page or ends loading and moves
     * on to getData.
     */
    inner class RolesObserver : DisposableSingleObserver<List<RoleModel>>() {
        override fun onSuccess(t: List<RoleModel>) {
            rolesModel.addAll(t)
            // A full page means more roles may follow; keep fetching from the last id
            nextRoleID = if (t.isNotEmpty() && t.size >= paginationLimit) t.lastOrNull()?.id.orEmpty() else ""
            // Example: with paginationLimit 20, a page of 20 roles sets the cursor to the 20th
            // role's id and fetches again; a next page of 7 clears the cursor, so loading is
            // hidden and getData runs.
            if (nextRoleID.isNotEmpty()) {
                getRoles()
            } else {
                shouldShowLoading.value = false
                getData()
            }
        }

        /**
         * Drops any partly loaded roles but still loads the employee, so the screen can continue
         * without role data.
         */
        override fun onError(e: Throwable) {
            invalidatePagination()
            shouldShowLoading.value = false
            handleError(e)
            getData()
        }
    }

    /**
     * isSubmit false marks the first fetch of an existing cashier; true marks a create or update
     * reply.
     */
    inner class CashierObserver(
        private val isSubmit: Boolean = true,
        private val message: String = "Sukses menambah karyawan baru."
    ) : DisposableSingleObserver<EmployeeCashierModel>() {
        override fun onSuccess(t: EmployeeCashierModel) {
            shouldShowLoading.value = false
            // Only on the first fetch is the model replaced and the delete action shown.
            if (!isSubmit) {
                cashierModel = t
                shouldShowCashier.value = cashierModel
                shouldShowDelete.value = true
                shouldUpdateOutlet.value = cashierModel?.outletName
            }
            // After a fetch this posts isClose false, so the page stays open; after a submit it
            // posts true with the success message.
            shouldClosePage.value = ClosePageEntity(isSubmit, message = message)
        }

        /**
         * Every error hides delete and posts a non-closing page event before the shared error
         * handling.
         */
        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            shouldShowDelete.value = false
            shouldClosePage.value = ClosePageEntity(false)
            handleError(e)
        }
    }

    /**
     * On success, closes the page with a fixed message and the primary round drawable.
     */
    inner class DeleteEmployeeObserver : DisposableSingleObserver<Unit>() {
        override fun onSuccess(t: Unit) {
            shouldShowLoading.value = false
            shouldClosePage.value = ClosePageEntity(
                isClose = true,
                message = "Karyawan berhasil dihapus",
                drawable = R.drawable.shape_primary_round
            )
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            shouldClosePage.value = ClosePageEntity(false)
            handleError(e)
        }
    }

    /**
     * Same flow as CashierObserver, but it also restores the permission name and sets whether
     * email can be edited.
     */
    inner class StaffObserver(
        private val isSubmit: Boolean = true,
        private val message: String = "Sukses menambah karyawan baru. Link telah dikirim ke email."
    ) : DisposableSingleObserver<EmployeeStaffModel>() {
        override fun onSuccess(t: EmployeeStaffModel) {
            shouldShowLoading.value = false
            if (!isSubmit) {
                staffModel = t
                getDefaultPermissionName()
                shouldShowStaff.value = staffModel
                shouldShowDelete.value = true
                shouldUpdateOutlet.value = staffModel?.outletName
                // Email can be edited only while the staff member is inactive.
                shouldEnableEmail.value = !t.isActive
            }
            shouldClosePage.value = ClosePageEntity(isSubmit, message)
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            shouldShowDelete.value = false
            shouldClosePage.value = ClosePageEntity(false)
            handleError(e)
        }
    }
}
