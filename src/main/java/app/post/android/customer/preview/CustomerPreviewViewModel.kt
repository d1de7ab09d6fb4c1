/*
 * Drives the customer preview screen: onViewLoaded stores the customer id and fetches its details,
 * and once that call ends, with success or error, it also fetches the customer history unless the
 * enable_customer_history config flag is off. Each result is kept in a field, and
 * populateItemViewModel turns those fields into the row list posted to shouldShowData. Button
 * handlers push the loaded customer or a dialog label into LiveData for the view, and a deletion
 * reports through isDeletedCustomer. Every request goes through ManageInteractor, is composed with
 * SingleIoThreadScheduler and is added to the shared disposable.
 */
package app.post.android.customer.preview

import androidx.lifecycle.MutableLiveData

import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.android.customer.extension.getCustAvailableField
import app.post.data.core.config.Config
import app.post.data.core.session.Session
import app.post.data.manage_shop.ManageInteractor
import app.post.data.manage_shop.customer.model.CustomerHistoryModel
import app.post.data.manage_shop.customer.model.CustomerModel

import com.belviria.kit.extension.disposedBy
import com.belviria.kit.extension.isOwner
import com.belviria.kit.extension.orDash

import io.reactivex.observers.DisposableSingleObserver

class CustomerPreviewViewModel(
    private val manageInteractor: ManageInteractor,
    private val firebaseConfig: Config,
    private val session: Session
) : BaseViewModel(firebaseConfig) {

    val shouldShowCustomer = MutableLiveData<CustomerModel>()
    val shouldShowData = MutableLiveData<List<CustomerPreviewItemViewModelType>>()
    val shouldDisableDeleteButton = MutableLiveData<Boolean>()
    val shouldEditCustomer = MutableLiveData<CustomerModel>()
    val shouldAddToCart = MutableLiveData<CustomerModel>()
    val shouldShowDeleteDialog = MutableLiveData<String>()
    val isDeletedCustomer = MutableLiveData<Boolean>()

    /**
     * Empty until onViewLoaded runs, and every fetch and the delete use it, so onViewLoaded must
     * come first.
     */
    var customerId = ""

    /**
     * Set only by a successful detail fetch, so after a failed first load it stays null and edit
     * or add-to-cart emit null.
     */
    var customerModel: CustomerModel? = null
    var customerHistory: CustomerHistoryModel? = null

    fun onViewLoaded(id: String) {
        customerId = id
        getDetailCustomer()
    }

    fun onDeleteCustomer() {
        shouldShowLoading.value = true
        manageInteractor.deleteCustomer(customerId)
            .compose(SingleIoThreadScheduler())
            .subscribeWith(DeleteCustomerObserver())
            .disposedBy(disposable)
    }

    fun onClickDelete() {
        // Takes the available field of the shown customer, and falls back to orDash when no
        // customer has loaded.
        shouldShowDeleteDialog.value = shouldShowCustomer.value?.getCustAvailableField().orDash()
    }

    fun onClickEdit() {
        shouldEditCustomer.value = customerModel
    }

    fun onClickAddToCart() {
        shouldAddToCart.value = customerModel
    }

    /**
     * Rebuilds the whole list from the current fields on each call, with the detail row first and
     * the history row second, so it holds zero, one or two rows; for example, detail loaded and
     * history failed gives two rows, the second built from an empty history.
     */
    private fun populateItemViewModel() {
        val list = mutableListOf<CustomerPreviewItemViewModelType>()

        customerModel?.let { customerModel ->
            list.add(CustomerPreviewDetailItemViewModel.create(customerModel))
        }

        customerHistory?.let { customerHistory ->
            list.add(CustomerHistoryItemViewModel.create(customerHistory))
        }

        shouldShowData.value = list
        // Receives the isOwner result for the session's user type, recomputed on each rebuild.
        shouldDisableDeleteButton.value = session.userType.isOwner()
    }

    private fun getDetailCustomer() {
        // Registers itself as the retry action so a failed load can be repeated; a successful
        // detail fetch clears it.
        setRetryFunction(::getDetailCustomer)
        shouldShowLoading.value = true

        manageInteractor.getDetailCustomer(customerId)
            .compose(SingleIoThreadScheduler())
            .subscribeWith(DetailCustomerObserver())
            .disposedBy(disposable)
    }

    private fun getCustomerHistory() {
        shouldShowLoading.value = true

        manageInteractor.getCustomersHistory(customerId)
            .compose(SingleIoThreadScheduler())
            .subscribeWith(CustomerHistoryObserver())
            .disposedBy(disposable)
    }

    inner class DeleteCustomerObserver : DisposableSingleObserver<Unit>() {
        override fun onSuccess(t: Unit) {
            isDeletedCustomer.value = true
            shouldShowLoading.value = false
        }

        override fun onError(e: Throwable) {
            shouldShowError.value = e
            shouldShowLoading.value = false
        }
    }

    inner class DetailCustomerObserver : DisposableSingleObserver<CustomerModel>() {
        override fun onSuccess(t: CustomerModel) {
            setRetryFunction(null)

            // The history request starts before this callback sets the detail fields; the flag
            // defaults to true when the config has no value.
            if (firebaseConfig.getBoolean("enable_customer_history", true))
                getCustomerHistory()

            shouldShowCustomer.value = t
            customerModel = t
            shouldShowLoading.value = false
            // First rebuild, which may show only the detail row until the history result arrives.
            populateItemViewModel()
        }

        override fun onError(e: Throwable) {
            // History is still fetched after a failed detail call, so the list can show a history
            // row without a detail row.
            if (firebaseConfig.getBoolean("enable_customer_history", true))
                getCustomerHistory()

            shouldShowError.value = e
            shouldShowLoading.value = false
            populateItemViewModel()
        }
    }

    inner class CustomerHistoryObserver : DisposableSingleObserver<CustomerHistoryModel>() {
        override fun onSuccess(t: CustomerHistoryModel) {
            customerHistory = t
            // Second rebuild; the detail row stays because customerModel is still set from the
            // detail callback.
            populateItemViewModel()
            shouldShowLoading.value = false
        }

        override fun onError(e: Throwable) {
            // Fall back to an empty history so the list still renders
            customerHistory = CustomerHistoryModel()
            populateItemViewModel()
            shouldShowLoading.value = false
        }
    }

}
