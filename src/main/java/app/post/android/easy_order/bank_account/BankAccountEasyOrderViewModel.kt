/*
 * Backs a bank-account screen where each account row shows the merchant's e-wallet payment toggle,
 * publishing rows, add-button visibility and navigation events through LiveData. onViewLoaded
 * first shows a loading row, then loads the bank list, the accounts and, only if accounts exist,
 * the merchant setting. The loaded accounts and setting are cached in listBank and
 * merchantSetting, and populateItemViewModels rebuilds every row from them. Changing the toggle
 * edits the cached setting in place, sends it to the server, and puts the old value back if the
 * request fails. Every Rx chain goes through SingleIoThreadScheduler and is tied to the base view
 * model's disposable.
 */
package app.post.android.easy_order.bank_account

import androidx.lifecycle.MutableLiveData

import app.post.android.R
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.data.bank.BankInteractor
import app.post.data.bank.mapper.ImageBankMapperToListBankAccount
import app.post.data.bank.model.BankAccountModel
import app.post.data.core.session.Session
import app.post.data.easy_order.EasyOrderInteractor
import app.post.data.easy_order.model.MerchantSettingModel

import com.belviria.kit.exception.NoInternetException
import com.belviria.kit.extension.disposedBy
import com.belviria.kit.extension.getFullError

import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver

class BankAccountEasyOrderViewModel(
    val bankInteractor: BankInteractor,
    val easyOrderInteractor: EasyOrderInteractor,
    val session: Session
) : BaseViewModel() {

    val shouldShowData: MutableLiveData<List<BankAccountsItemViewModelType>> = MutableLiveData()
    val shouldShowButtonAdd: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Typed Any because it carries either the account ID string on success or the Throwable on
     * failure, so observers must check the type.
     */
    val shouldGotoUpdatePage: MutableLiveData<Any> = MutableLiveData()

    private var listBank: List<BankAccountModel> = listOf()
    private var merchantSetting: MerchantSettingModel = MerchantSettingModel()
    /**
     * Starts from a default MerchantSettingModel and is overwritten just before each toggle
     * update, so it only means something while an update is in flight.
     */
    private var ewalletToggleBeforeUpdate = merchantSetting.ewalletPaymentToggle

    fun onViewLoaded() {
        populateLoadingItemViewModel()
        getBankAccounts()
    }

    fun onUpdateEwalletMerchantSetting(value: Boolean) {
        shouldShowLoading.value = true
        // The cached setting is changed before the request. onError restores the previous toggle
        // before rows are rebuilt.
        ewalletToggleBeforeUpdate = merchantSetting.ewalletPaymentToggle
        merchantSetting.ewalletPaymentToggle = value
        updateMerchantSetting()
    }

    /**
     * The outcome is not shown as an error; both results go to shouldGotoUpdatePage, and the
     * loading indicator is cleared in both cases.
     */
    fun checkEligibleBankUpdate(bankAccountID: String) {
        shouldShowLoading.value = true
        bankInteractor.checkEligibleUpdateBank(bankAccountID)
            .compose(SingleIoThreadScheduler())
            .subscribeWith(CheckEligibleBankUpdate(bankAccountID))
            .disposedBy(disposable)
    }

    private fun updateMerchantSetting() {
        easyOrderInteractor.editMerchantSetting(merchantSetting)
            .compose(SingleIoThreadScheduler())
            .subscribeWith(UpdateMerchantSettingObserver())
            .disposedBy(disposable)
    }

    private fun populateItemViewModels() {
        // Observers first receive an empty list and only then the rebuilt rows.
        shouldShowData.value = mutableListOf()
        val listItem = mutableListOf<BankAccountsItemViewModelType>()
        // For example, two accounts give three rows: two account rows, each showing the current
        // toggle, then one info row carrying the session email.
        if (listBank.isNotEmpty()) {
            listBank.forEach { bank ->
                listItem.add(
                    BankAccountsEasyOrderItemViewModel.create(
                        bank,
                        merchantSetting.ewalletPaymentToggle
                    )
                )
            }
            listItem.add(BankAccountInfoItemViewModel(email = session.email))
        } else {
            // With no accounts the screen gets a single empty-state row and no info row.
            listItem.add(
                BankAccountsEmptyItemViewModel(
                    R.drawable.ic_integrated_payment,
                    R.string.bank_account_empty_desc
                )
            )
        }
        shouldShowData.value = listItem
    }

    private fun populateLoadingItemViewModel() {
        val listItem = mutableListOf<BankAccountsItemViewModelType>()
        listItem.add(BankAccountsLoadingEasyOrderItemViewModel())
        shouldShowData.value = listItem
    }

    private fun populateErrorItemViewModel() {
        val listItem = mutableListOf<BankAccountsItemViewModelType>()
        listItem.add(
            BankAccountsEmptyItemViewModel(
                R.drawable.ic_integrated_payment,
                R.string.no_internet_connection
            )
        )
        // The add button is hidden in the offline state, even though no accounts were loaded.
        shouldShowButtonAdd.value = false
        shouldShowData.value = listItem
    }

    private fun getBankAccounts() {
        // Bank list and accounts are fetched one after the other, so the mapper can match each
        // account to its bank image.
        bankInteractor.getListBank()
            .flatMap { bankLists ->
                // Get bank account
                return@flatMap bankInteractor.getBankAccounts()
                    .map { bankAccountsData ->
                        // Map bank account and bank
                        return@map ImageBankMapperToListBankAccount().invoke(
                            bankLists, bankAccountsData
                        )
                    }
                    .flatMap { bankAccounts ->
                        if (bankAccounts.isEmpty()) {
                            // With no accounts the merchant setting is not fetched, so
                            // merchantSetting keeps its default or previous value.
                            return@flatMap Single.just(bankAccounts)
                        } else {
                            // The setting is cached here as a side effect inside the stream,
                            // before GetBankAccountObserver runs and builds rows from it.
                            return@flatMap easyOrderInteractor.getMerchantSetting()
                                .flatMap { merchantSetting ->
                                    this.merchantSetting = merchantSetting
                                    return@flatMap Single.just(bankAccounts)
                                }
                        }
                    }
            }
            .compose(SingleIoThreadScheduler())
            .subscribeWith(GetBankAccountObserver())
            .disposedBy(disposable)
    }

    inner class GetBankAccountObserver : DisposableSingleObserver<List<BankAccountModel>>() {

        override fun onSuccess(t: List<BankAccountModel>) {
            this@BankAccountEasyOrderViewModel.listBank = t
            // The add button is shown only when the account list is empty.
            shouldShowButtonAdd.value = t.isEmpty()
            populateItemViewModels()
        }

        override fun onError(e: Throwable) {
            // Only an offline error replaces the rows with the no-connection row; other errors
            // rebuild rows from the previous listBank, which is empty on first load and gives the
            // empty-state row. In both cases the error is still posted to shouldShowError.
            if (e.getFullError() is NoInternetException) {
                populateErrorItemViewModel()
            } else {
                shouldShowButtonAdd.value = false
                populateItemViewModels()
            }
            shouldShowError.value = e
        }
    }

    inner class UpdateMerchantSettingObserver :
        DisposableSingleObserver<MerchantSettingModel>() {

        override fun onSuccess(t: MerchantSettingModel) {
            // The server's response replaces the whole cached setting, not just the toggle.
            this@BankAccountEasyOrderViewModel.merchantSetting = t
            shouldShowLoading.value = false
            populateItemViewModels()
        }

        override fun onError(e: Throwable) {
            // Restores the value saved in onUpdateEwalletMerchantSetting so the rebuilt rows show
            // the toggle as it was before the failed change.
            merchantSetting.ewalletPaymentToggle = ewalletToggleBeforeUpdate
            shouldShowError.value = e
            shouldShowLoading.value = false
            populateItemViewModels()
        }
    }

    /**
     * Holds the ID of the account being checked so onSuccess can emit it as the navigation target.
     */
    inner class CheckEligibleBankUpdate(var bankAccountID: String) :
        DisposableSingleObserver<Unit>() {

        override fun onSuccess(t: Unit) {
            shouldShowLoading.value = false
            shouldGotoUpdatePage.value = bankAccountID
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            shouldGotoUpdatePage.value = e
        }
    }
}
