/*
 * Keeps the fetched banks and the current search text, and turns them into item view models for
 * the activity. onViewLoaded posts a single loading item and then fetches the banks. Both success
 * and error rebuild the list from listBank filtered by filter, and onSearch only filters the
 * cached list without fetching again.
 */
package app.post.android.easy_order.bank_account.list_bank

import androidx.lifecycle.MutableLiveData
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.data.bank.BankInteractor
import app.post.data.bank.model.BankModel
import com.belviria.kit.extension.disposedBy
import io.reactivex.observers.DisposableSingleObserver

class ListBankEasyOrderViewModel(val bankInteractor: BankInteractor) : BaseViewModel() {
    val shouldShowData = MutableLiveData<List<ListBankItemViewModelType>>()
    /**
     * A failed fetch leaves this unchanged, so on a first-load error it stays empty.
     */
    private var listBank: List<BankModel> = emptyList()
    private var filter: String = ""

    fun onViewLoaded() {
        populateLoadingItemViewModel()
        getListBank()
    }

    fun onSearch(value: String) {
        filter = value
        populateItemViewModels()
    }

    private fun populateItemViewModels() {
        // Observers get two updates for each rebuild: an empty list first, then the result.
        shouldShowData.value = mutableListOf()
        shouldShowData.value = mutableListOf<ListBankItemViewModelType>().apply {
            // Matching is by substring and ignores case; for example, the filter "ban" matches
            // "Bank A", and an empty filter keeps every bank.
            val listBankSearch = listBank.filter { it.name.contains(filter, true) }
            // A single empty item stands for no matches, an empty fetch result and a failed first
            // load.
            if (listBankSearch.isEmpty()) {
                add(ListBankEmptyItemViewModel())
            } else {
                listBankSearch.forEach { add(ListBankEasyOrderItemViewModel.create(it)) }
            }
        }
    }

    private fun populateLoadingItemViewModel() {
        shouldShowData.value = mutableListOf<ListBankItemViewModelType>().apply {
            add(ListBankLoadingItemViewModel())
        }
    }

    private fun getListBank() {
        shouldShowLoading.value = true
        bankInteractor.getListBank()
                .compose(SingleIoThreadScheduler())
                .subscribeWith(GetListBankObserver())
                .disposedBy(disposable)
    }

    /**
     * Declared inner so it can write the view model's LiveData and listBank.
     */
    inner class GetListBankObserver : DisposableSingleObserver<List<BankModel>>() {
        override fun onSuccess(t: List<BankModel>) {
            shouldShowLoading.value = false
            listBank = t
            populateItemViewModels()
        }

        /**
         * Rebuilds the list from the earlier listBank, so the previous results stay on screen, or
         * the empty item if nothing has loaded.
         */
        override fun onError(e: Throwable) {
            shouldShowError.value = e
            shouldShowLoading.value = false
            populateItemViewModels()
        }
    }
}
