/*
 * Drives a searchable bank picker. onViewLoaded stores any preselected id, shows a single loading
 * row and fetches the banks once through the interactor. Each later search or tap rebuilds the
 * rows from the cached banks, the current filter and the selected id. Rows go out through
 * shouldShowData, while shouldHideButton and shouldEnableButton steer the confirm button. The
 * fetch's success and error callbacks both end in the same rebuild.
 */
package app.post.android.manage_shop.payment_method.list_bank

import androidx.lifecycle.MutableLiveData
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.data.bank.BankInteractor
import app.post.data.bank.model.BankModel
import app.post.design.qris.model.QrisBankModel
import com.belviria.kit.extension.disposedBy
import io.reactivex.observers.DisposableSingleObserver

class ListBankViewModel(
    private val bankInteractor: BankInteractor
) : BaseViewModel() {
    val shouldShowData = MutableLiveData<List<ListBankItemViewModelType>>()

    val onConfirmSelectedBank = MutableLiveData<BankModel>()

    val shouldHideButton = MutableLiveData<Boolean>()

    val shouldEnableButton = MutableLiveData<Boolean>()

    private var listBank: List<BankModel> = emptyList()

    private var filter: String = ""

    private var selectedBankID: String = ""

    fun onViewLoaded(id: String = "") {
        // The empty default means no bank is preselected.
        selectedBankID = id
        populateLoadingItemViewModel()
        getListBank()
    }

    fun onSearch(value: String) {
        filter = value
        populateItemViewModels()
    }

    fun onClickItemBank(bankID: String) {
        selectedBankID = bankID
        // Confirm is enabled only by an explicit tap; nothing here enables it for an id passed to
        // onViewLoaded.
        shouldEnableButton.value = true
        populateItemViewModels()
    }

    fun onButtonConfirmClick() {
        // Picks the cached bank whose id equals the selected id exactly, which is case-sensitive
        // unlike the row marking below. It posts null when nothing matches, for example before any
        // bank is chosen.
        onConfirmSelectedBank.value = listBank.filter { it.id == selectedBankID }.firstOrNull()
    }

    private fun populateItemViewModels() {
        // Posts an empty list first, so observers see a cleared list before the new rows arrive.
        shouldShowData.value = ArrayList()
        val item: MutableList<ListBankItemViewModelType> = ArrayList()
        // This is a case-insensitive substring match. An empty filter matches every bank, so all
        // cached banks show until a search is typed.
        val listFilterBank = listBank.filter { it.name.contains(filter, ignoreCase = true) }
        if (listFilterBank.isEmpty()) {
            item.add(ListBankEmptyItemViewModel())
            shouldHideButton.value = true
        } else {
            listFilterBank.forEach {
                // A row is marked selected when its id equals selectedBankID ignoring case, so
                // "ABC" and "abc" both match.
                item.add(ListBankItemViewModel.create(QrisBankModel(
                    it.id,
                    it.name,
                    it.imageUrl,
                    it.id.equals(selectedBankID, ignoreCase = true)
                )))
            }
            shouldHideButton.value = false
        }
        shouldShowData.value = item
    }

    private fun populateLoadingItemViewModel() {
        val item: MutableList<ListBankItemViewModelType> = ArrayList()
        item.add(ListBankLoadingItemViewModel())
        shouldShowData.value = item
    }

    private fun getListBank() {
        this.shouldShowLoading.value = true
        bankInteractor.getListBank()
            .compose(SingleIoThreadScheduler())
            .subscribeWith(GetListBankObserver())
            .disposedBy(disposable)

    }

    inner class GetListBankObserver : DisposableSingleObserver<List<BankModel>>() {
        override fun onSuccess(t: List<BankModel>) {
            shouldShowLoading.value = false
            listBank = t
            populateItemViewModels()
        }

        override fun onError(e: Throwable) {
            shouldShowError.value = e
            shouldShowLoading.value = false
            // On failure listBank keeps its old value, which is empty on the first load, so this
            // shows the empty-state row and hides the button.
            populateItemViewModels()
        }
    }
}
