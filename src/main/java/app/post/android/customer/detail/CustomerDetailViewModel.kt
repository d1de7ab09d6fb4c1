/*
 * Runs a customer create/edit screen. onViewLoaded either fetches an existing customer by id or
 * seeds a new CustomerModel from the search key. The onChange handlers mutate that shared model
 * and clear the matching field error. onClickSave validates locally, then asks ManageInteractor to
 * edit or create depending on whether customerId is set. The two inner observers receive the
 * results, push them into the LiveData the view watches and turn the loading flag off, and every
 * subscription is added to disposable.
 */
package app.post.android.customer.detail

import androidx.lifecycle.MutableLiveData
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.data.core.exception.BadRequestError
import app.post.data.manage_shop.ManageInteractor
import app.post.data.manage_shop.customer.model.CustomerModel
import com.belviria.kit.extension.disposedBy
import com.belviria.kit.extension.fullError
import com.belviria.kit.extension.isPhone
import com.belviria.kit.extension.isValidEmail
import com.belviria.kit.extension.isValidPhone
import com.belviria.kit.extension.isValidText
import io.reactivex.observers.DisposableSingleObserver
import kotlin.Unit

class CustomerDetailViewModel(
    private val manageInteractor: ManageInteractor
) : BaseViewModel() {

    val shouldShowCustomer = MutableLiveData<CustomerModel>()
    val shouldDisableButton = MutableLiveData<Boolean>()
    val shouldShowErrorName = MutableLiveData<String>()
    val shouldShowErrorEmail = MutableLiveData<String>()
    val shouldShowErrorPhone = MutableLiveData<String>()

    val isSuccessCreateEditCustomer = MutableLiveData<Boolean>()

    /**
     * An empty id means create mode; both onViewLoaded and createOrEditCustomer branch on it.
     */
    var customerId = ""
    /**
     * Shared by all handlers and sent on save; in edit mode it is replaced wholesale by the
     * fetched customer, so edits typed before the fetch returns are dropped.
     */
    var customerModel = CustomerModel()

    fun onViewLoaded(id: String, searchKey: String) {
        customerId = id
        if (customerId.isNotEmpty()) getDetailCustomer()
        else {
            // transfer search key parameter to customer model,
            // to create customer based on search key
            if (searchKey.isNotEmpty() && searchKey.isPhone())
                customerModel.phone = searchKey
            else
                customerModel.name = searchKey
            shouldShowCustomer.value = customerModel
        }
    }

    /**
     * on change data customer, validate if button is enable or not
     */
    fun onChangeName(name: String) {
        customerModel.name = name
        shouldShowErrorName.value = ""
        isDisableButton()
    }

    fun onChangePhone(phone: String) {
        customerModel.phone = phone
        shouldShowErrorPhone.value = ""
        isDisableButton()
    }

    fun onChangeAddress(address: String) {
        customerModel.address = address
        isDisableButton()
    }

    fun onChangeEmail(email: String) {
        customerModel.email = email
        shouldShowErrorEmail.value = ""
        isDisableButton()
    }

    /**
     * on click button save for create or update customer
     */
    fun onClickSave() {
        // Slots are name, phone, email in that order; an empty field keeps its true and is not
        // checked, so with only name filled just checkName runs.
        val validate = arrayListOf(true, true, true)

        if(customerModel.name.isNotEmpty())
            validate[0] = checkName()

        if(customerModel.phone.isNotEmpty())
            validate[1] = checkPhone()

        if(customerModel.email.isNotEmpty())
            validate[2] = checkEmail()

        // Passing every check is not enough: phone or email must be present, so a name-only
        // customer gets the phone error and no request is sent.
        if (!validate.contains(false)){
            if(customerModel.phone.isEmpty() && customerModel.email.isEmpty())
                shouldShowErrorPhone.value = "Nomor telepon wajib diisi ketika email kosong"
            else createOrEditCustomer()
        }
    }

    private fun checkName(): Boolean {
        shouldShowErrorName.value = if (!customerModel.name.isValidText()) {
            "Panjang minimal nama pelanggan adalah 3 karakter"
        } else ""
        // Validity is read back from the message just set, so a field is valid exactly when its
        // error is blank.
        return shouldShowErrorName.value.orEmpty().isEmpty()
    }

    private fun checkPhone(): Boolean {
        shouldShowErrorPhone.value = if (!customerModel.phone.isValidPhone()) {
            "Format nomor telepon salah."
        } else ""
        return shouldShowErrorPhone.value.orEmpty().isEmpty()
    }

    private fun checkEmail(): Boolean {
        shouldShowErrorEmail.value = if (!customerModel.email.isValidEmail()) {
            "Format email salah."
        } else ""
        return shouldShowErrorEmail.value.orEmpty().isEmpty()
    }

    private fun getDetailCustomer() {
        shouldShowLoading.value = true
        manageInteractor.getDetailCustomer(customerId)
            .compose(SingleIoThreadScheduler())
            .subscribeWith(DetailCustomerObserver())
            .disposedBy(disposable)
    }

    private fun createOrEditCustomer() {
        shouldShowLoading.value = true
        // Both calls emit Unit, so one observer handles create and edit alike.
        val observable = if (customerId.isNotEmpty()) {
            manageInteractor.editCustomer(customerId, customerModel)
        } else {
            manageInteractor.createCustomer(customerModel)
        }

        observable
            .compose(SingleIoThreadScheduler())
            .subscribeWith(CreateEditCustomerObserver())
            .disposedBy(disposable)
    }

    private fun isDisableButton() {
        // True when any of name, phone or email has non-whitespace text; address is ignored, so
        // typing only an address leaves it false.
        shouldDisableButton.value = customerModel.name.trim().isNotEmpty()
                || customerModel.phone.trim().isNotEmpty()
                || customerModel.email.trim().isNotEmpty()
    }

    inner class DetailCustomerObserver : DisposableSingleObserver<CustomerModel>() {
        override fun onSuccess(customer: CustomerModel) {
            shouldShowCustomer.value = customer
            // From here on, change handlers and save operate on the fetched instance.
            customerModel = customer
            shouldShowLoading.value = false
        }

        override fun onError(e: Throwable) {
            shouldShowError.value = e
            shouldShowLoading.value = false
        }
    }

    inner class CreateEditCustomerObserver : DisposableSingleObserver<Unit>() {
        override fun onSuccess(unit: Unit) {
            isSuccessCreateEditCustomer.value = true
            shouldShowLoading.value = false
        }

        override fun onError(e: Throwable) {
            // get error bad request from backend
            if (e.fullError is BadRequestError &&
                !((e.fullError as BadRequestError).errorFields.isNullOrEmpty())
            ) {
                var isFieldShown = false
                (e.fullError as BadRequestError).errorFields?.forEach {
                    // Only name, phone and email are mapped. Other field names are skipped, and
                    // when none is mapped the generic error is shown instead.
                    when (it.name) {
                        "name" -> { shouldShowErrorName.value = it.message; isFieldShown = true }
                        "phone" -> { shouldShowErrorPhone.value = it.message; isFieldShown = true }
                        "email" -> { shouldShowErrorEmail.value = it.message; isFieldShown = true }
                    }
                }
                // Falls back to the generic error only when no entry matched name, phone or email.
                if (!isFieldShown) shouldShowError.value = e
            } else shouldShowError.value = e
            // Loading is cleared on every error path, whether field messages or the generic error
            // were shown.
            shouldShowLoading.value = false
        }
    }
}
