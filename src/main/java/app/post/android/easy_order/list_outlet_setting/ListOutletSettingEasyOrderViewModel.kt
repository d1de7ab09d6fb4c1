/*
 * Loads the merchant's outlets and turns them into rows for the list screen. onViewLoaded first
 * publishes a single loading row, then fetches the outlets asynchronously. The observer stores the
 * result, or keeps the old list on failure, and rebuilds the rows either way. Exactly one outlet
 * skips the list through shouldGoToSettingOutlet, while any other count, including zero, becomes
 * one row per outlet.
 */
package app.post.android.easy_order.list_outlet_setting

import androidx.lifecycle.MutableLiveData

import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.data.easy_order.EasyOrderInteractor
import app.post.data.easy_order.model.MerchantOutletModel

import com.belviria.kit.extension.disposedBy

import io.reactivex.observers.DisposableSingleObserver

class ListOutletSettingEasyOrderViewModel(
    private val easyOrderInteractor: EasyOrderInteractor
) : BaseViewModel() {
    val shouldShowData = MutableLiveData<List<ListOutletSettingEasyOrderItemViewModelType>>()
    val shouldGoToSettingOutlet = MutableLiveData<MerchantOutletModel>()
    /**
     * Holds the last successful result and starts empty.
     */
    var merchantOutlets: List<MerchantOutletModel> = emptyList()

    fun onViewLoaded() {
        populateLoadingItemViewModel()
        getMerchantOutlet()
    }

    private fun populateLoadingItemViewModel() {
        shouldShowData.value = arrayListOf(ListOutletEasyOrderLoadingItemViewModel())
    }

    private fun getMerchantOutlet() {
        easyOrderInteractor
            .getMerchantOutlet()
            .compose(SingleIoThreadScheduler())
            .subscribeWith(GetMerchantOutletObserver())
            .disposedBy(disposable)
    }

    private fun populateItemViewModels() {
        // Observers first receive an empty list before the new rows arrive.
        shouldShowData.value = arrayListOf()

        val outletList = mutableListOf<ListOutletSettingEasyOrderItemViewModelType>()

        // A single outlet skips the list and opens its settings directly
        if (merchantOutlets.size == 1) {
            shouldGoToSettingOutlet.value = merchantOutlets.firstOrNull()
        } else {
            merchantOutlets.forEach {
                outletList.add(
                    ListOutletSettingEasyOrderItemViewModel(
                        it
                    )
                )
            }
        }
        // When there is exactly one outlet, outletList is still empty here, so the list shows no
        // rows while navigation happens.
        shouldShowData.value = outletList
    }

    inner class GetMerchantOutletObserver : DisposableSingleObserver<List<MerchantOutletModel>>() {
        override fun onSuccess(t: List<MerchantOutletModel>) {
            merchantOutlets = t
            shouldShowLoading.value = false
            populateItemViewModels()
        }

        /**
         * merchantOutlets is left unchanged, so rows are rebuilt from the last successful load, or
         * from nothing on a first failure. A previously loaded single outlet triggers navigation
         * again.
         */
        override fun onError(e: Throwable) {
            shouldShowError.value = e
            shouldShowLoading.value = false
            populateItemViewModels()
        }
    }
}
