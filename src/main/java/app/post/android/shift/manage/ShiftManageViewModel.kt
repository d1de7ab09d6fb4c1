/*
 * Holds one shift-setting model fetched through the interactor, lets the screen edit its fields in
 * place, and sends it back on save, publishing the rows to show through shouldShowData.
 * onViewLoaded shows a single loading row and then fetches; on either success or error the
 * observer rebuilds the rows from whatever model is held, which replaces the loading row. The
 * update methods and storeShiftSetting do nothing until a fetch has succeeded. Saving shows the
 * loading row again, then raises the success flag or the error and rebuilds the rows.
 */
package app.post.android.shift.manage

import androidx.lifecycle.MutableLiveData
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.data.shift.ShiftInteractor
import app.post.data.shift.model.ShiftSettingModel
import com.belviria.kit.extension.disposedBy
import com.belviria.kit.extension.toDoubles
import io.reactivex.observers.DisposableSingleObserver

class ShiftManageViewModel(
    private val interactor: ShiftInteractor
) : BaseViewModel() {

    /**
     * Each publish is a fresh list: one loading row while a request runs, otherwise an auto row
     * followed by a report row.
     */
    val shouldShowData = MutableLiveData<List<ShiftManageItemViewModelType>>()
    val shouldShowSuccessMsg = MutableLiveData<Boolean>()
    val shouldShowErrorCash = MutableLiveData<Int>()

    /**
     * Null until the first successful fetch, and stays null if the fetch fails; the update methods
     * mutate this same instance, so save sends every edit made since the fetch.
     */
    private var shiftSettingModel: ShiftSettingModel? = null

    fun onViewLoaded() {
        populateLoadingItemViewModel()
        getData()
    }

    fun storeShiftSetting() {
        // With no fetched model there is nothing to send, so no loading row is shown and no
        // request is made.
        val settingModel = shiftSettingModel ?: return
        populateLoadingItemViewModel()

        interactor.insertShiftSettingAPIAndCache(settingModel)
            .compose(SingleIoThreadScheduler())
            .subscribeWith(InsertShiftSettingObserver())
            .disposedBy(disposable)
    }

    fun updateInitialCash(initialCash: String) {
        // Stored as a double, but rows show it through toLong, so 10000.9 is displayed as "10000".
        shiftSettingModel?.let { it.initialCash = initialCash.toDoubles() }
    }

    fun updateIsAutoShift(isAuto: Boolean) {
        shiftSettingModel?.let { it.isAuto = isAuto }
    }

    fun updateIsShowProduct(isShow: Boolean) {
        shiftSettingModel?.let { it.isShowProduct = isShow }
    }

    fun updateIsShowPayment(isShow: Boolean) {
        shiftSettingModel?.let { it.isShowPayment = isShow }
    }

    fun updateIsShowActual(isShow: Boolean) {
        shiftSettingModel?.let { it.isShowActualIncome = isShow }
    }

    fun updateIsShowSystem(isShow: Boolean) {
        shiftSettingModel?.let { it.isShowSystemIncome = isShow }
    }

    private fun getData() {
        interactor.getShiftSettingAPIAndCache()
            .compose(SingleIoThreadScheduler())
            .subscribeWith(ShiftSettingObserver())
            .disposedBy(disposable)
    }

    private fun populateLoadingItemViewModel() {
        val itemViewModel = mutableListOf<ShiftManageItemViewModelType>()

        itemViewModel.add(
            ShiftManageLoadingItemViewModel()
        )

        shouldShowData.value = itemViewModel
    }

    private fun populateItemViewModel() {
        val itemViewModel = mutableListOf<ShiftManageItemViewModelType>()

        shiftSettingModel?.let {
            // toLong drops the fraction before the amount becomes text for the row.
            itemViewModel.add(
                ShiftManageAutoItemViewModel(it.initialCash.toLong().toString(), it.isAuto)
            )

            itemViewModel.add(
                ShiftManageReportItemViewModel(it.isShowActualIncome, it.isShowSystemIncome, it.isShowPayment, it.isShowProduct)
            )
        } ?: run {
            itemViewModel.add(
                ShiftManageAutoItemViewModel("0", false)
            )

            itemViewModel.add(
                ShiftManageReportItemViewModel(false, false, false, false)
            )
        }

        shouldShowData.value = itemViewModel
    }

    // ------------------------------------------------------------------------------------------
    // Event API
    // ------------------------------------------------------------------------------------------

    inner class ShiftSettingObserver : DisposableSingleObserver<ShiftSettingModel>() {
        override fun onSuccess(shiftSetting: ShiftSettingModel) {
            // Kept so that later edits and storeShiftSetting work on this instance.
            shiftSettingModel = shiftSetting
            populateItemViewModel()
        }

        override fun onError(throwable: Throwable) {
            shouldShowError.value = throwable
            // The rows are rebuilt even on failure, from the held model or from the defaults.
            populateItemViewModel()
        }
    }

    inner class InsertShiftSettingObserver : DisposableSingleObserver<ShiftSettingModel>() {
        /**
         * The model returned by the insert is not stored; the held, edited model is what the rows
         * are rebuilt from.
         */
        override fun onSuccess(t: ShiftSettingModel) {
            shouldShowSuccessMsg.value = true
            populateItemViewModel()
        }

        override fun onError(throwable: Throwable) {
            shouldShowError.value = throwable
            populateItemViewModel()
        }
    }
}
