/*
 * Loads the cashier list for this device and turns it into the rows the screen shows. The flow
 * starts at onViewLoaded: a single loading row is shown, then the interactor's result reaches
 * CashierListObserver, and the full list is built. The full list is either one empty row, or a
 * header followed by one row per cashier. The view model keeps cashierList and selectedCashier.
 * Every tap rebuilds every row from those two fields, so only one row is ever marked. Submitting
 * emits the selected cashier's id and name through shouldInputPin, and a device_not_found error
 * sets shouldFinishActivity.
 */
package app.post.android.user.login.cashier

import androidx.lifecycle.MutableLiveData

import app.post.android.analytics.AnalyticManager
import app.post.android.analytics.payload.LoginCashierContinuePayloadBuilder
import app.post.android.analytics.payload.LoginCashierListPayloadBuilder
import app.post.android.analytics.payload.LoginPayloadBuilder
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.data.core.exception.HttpNotFoundError
import app.post.data.user.login.LoginInteractor
import app.post.data.user.login.cashier.model.LoginCashierModel

import com.belviria.kit.extension.disposedBy
import com.belviria.kit.extension.fullError

import io.reactivex.observers.DisposableSingleObserver

class LoginCashierViewModel(
    private val loginInteractor: LoginInteractor,
    private val analytics: AnalyticManager,
) : BaseViewModel() {
    /**
     * Holds the full row list. Each post replaces the previous rows rather than patching them.
     */
    val showShowData: MutableLiveData<List<LoginCashierItemViewModelType>> = MutableLiveData()

    val shouldFinishActivity: MutableLiveData<Boolean> = MutableLiveData()
    val shouldEnableSubmit: MutableLiveData<Boolean> = MutableLiveData()
    val shouldInputPin: MutableLiveData<Pair<String, String>> = MutableLiveData()

    private var cashierList: List<LoginCashierModel> = emptyList()
    private var selectedCashier: LoginCashierModel? = null

    fun onViewLoaded() {
        getDeviceEmp()
        analytics.login(LoginPayloadBuilder("cashier", "cashier"))
        analytics.loginCashierList(LoginCashierListPayloadBuilder())
    }

    /**
     * Example: three cashiers with the second selected give four rows: the header, then three
     * cashier rows, with only the second marked.
     */
    fun populateItemViewModel() {
        val listViewModel = mutableListOf<LoginCashierItemViewModelType>()

        if (cashierList.isEmpty()) {
            listViewModel.add(EmptyCashierItemViewModel())
        } else {
            listViewModel.add(
                CashierHeaderItemViewModel(
                    "Silahkan pilih nama karyawan yang sudah didaftarkan oleh owner toko.",
                ),
            )

            listViewModel.addAll(
                cashierList.map {
                    // When nothing is selected, null never equals a cashier id, so no row is
                    // marked.
                    CashierItemViewModel(it.id, it.name, selectedCashier?.id == it.id)
                },
            )
        }

        // Submit is enabled as soon as any cashier exists, even before one is picked.
        shouldEnableSubmit.value = cashierList.isNotEmpty()
        showShowData.value = listViewModel
    }

    fun onClickCashier(cashier: CashierItemViewModel) {
        // An id that is not in cashierList clears the selection instead of keeping the old one.
        selectedCashier = cashierList.firstOrNull { it.id == cashier.id }
        populateItemViewModel()
    }

    fun onClickSubmit() {
        analytics.login(LoginPayloadBuilder("cashier", "continue"))
        analytics.loginCashierContinue(LoginCashierContinuePayloadBuilder())
        // With no selection, only the analytics events above fire and nothing is emitted.
        selectedCashier?.let {
            this@LoginCashierViewModel.shouldInputPin.value =
                Pair(
                    it.id,
                    it.name,
                )
        }
    }

    private fun populateLoadingItemViewModel() {
        val listViewModel = mutableListOf<LoginCashierItemViewModelType>()
        listViewModel.add(CashierLoadingItemViewModel())

        showShowData.value = listViewModel
    }

    private fun getDeviceEmp() {
        populateLoadingItemViewModel()
        // The result is handled by CashierListObserver, and the subscription is added to the base
        // class's disposable.
        loginInteractor.getCashierList()
            .compose(SingleIoThreadScheduler())
            .subscribeWith(CashierListObserver())
            .disposedBy(disposable)
    }

    inner class CashierListObserver : DisposableSingleObserver<List<LoginCashierModel>>() {
        /**
         * These callbacks set LiveData.value, which must run on the main thread, so the composed
         * transformer must deliver results there.
         */
        override fun onSuccess(t: List<LoginCashierModel>) {
            cashierList = t
            this@LoginCashierViewModel.populateItemViewModel()
        }

        override fun onError(e: Throwable) {
            e.fullError.let {
                // An unregistered device closes the screen instead of showing an error
                if (it is HttpNotFoundError && it.code == "device_not_found") {
                    this@LoginCashierViewModel.shouldFinishActivity.value = true
                } else {
                    this@LoginCashierViewModel.shouldShowError.value = e
                }
            }
            // After any error, cashierList is unchanged. On a first load it is still empty, so the
            // empty row replaces the loading row and submit is disabled.
            this@LoginCashierViewModel.populateItemViewModel()
        }
    }
}
