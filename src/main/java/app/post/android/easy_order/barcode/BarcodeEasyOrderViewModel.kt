/*
 * Backs a screen that edits a merchant's outlet options and merchant-wide settings. It holds one
 * MerchantOutletModel and one MerchantSettingModel, which the onChange handlers mutate in place
 * without calling the server. updateMerchantOutlet and updateMerchantSetting later send whatever
 * copies are held at that moment. Every request is composed with SingleIoThreadScheduler and added
 * to the inherited disposable. Each one reports back through the inherited loading and error
 * LiveData plus the three LiveData declared here.
 */
package app.post.android.easy_order.barcode

import androidx.lifecycle.MutableLiveData
import io.reactivex.observers.DisposableSingleObserver
import app.post.android.R
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.data.easy_order.EasyOrderInteractor
import app.post.data.easy_order.model.MerchantOutletModel
import app.post.data.easy_order.model.MerchantSettingModel
import com.belviria.kit.extension.disposedBy
import kotlin.Pair

class BarcodeEasyOrderViewModel(
    private val easyOrderInteractor: EasyOrderInteractor
) : BaseViewModel() {

    /**
     * Emitted once the setting load succeeds, pairing the outlet held at that moment with the
     * fetched setting.
     */
    val shouldShowData = MutableLiveData<Pair<MerchantOutletModel, MerchantSettingModel>>()
    /**
     * Carries a string resource id for the success message.
     */
    val shouldShowSuccess = MutableLiveData<Int>()
    val shouldShowNotifOrder = MutableLiveData<Boolean>()

    var merchantOutlet = MerchantOutletModel()

    var merchantSetting = MerchantSettingModel()

    /**
     * The fetch starts before merchantOutlet is replaced, but its success handler reads
     * merchantOutlet only when it runs. A null argument keeps the existing or default outlet.
     */
    fun onViewLoaded(merchantOutletSetting: MerchantOutletModel? = null) {
        shouldShowLoading.value = true
        getMerchantSetting()
        if (merchantOutletSetting != null) merchantOutlet = merchantOutletSetting
    }

    fun onChangeOnlineOrder(value: Boolean) {
        merchantOutlet.onlineToggle = value
    }

    fun onChangeContactlessDining(value: Boolean) {
        merchantOutlet.qrToggle = value
    }

    fun onChangePushNotifToggle(value: Boolean) {
        merchantOutlet.pushNotificationToggle = value
    }

    fun onChangePushNotifInterval(value: Long) {
        merchantOutlet.pushNotificationInterval = value
    }

    fun onChangeMerchantQrToggle(value: Boolean) {
        // Shows loading without starting a request; the flag is cleared only when a later
        // request's observer finishes.
        shouldShowLoading.value = true
        merchantSetting.qrToggle = value
    }

    private fun getMerchantSetting() {
        easyOrderInteractor.getMerchantSetting()
            .compose(SingleIoThreadScheduler<MerchantSettingModel>())
            .subscribeWith(GetMerchantSettingObserver())
            .disposedBy(disposable)
    }

    /**
     * Does not raise the loading flag itself, unlike updateMerchantOutlet; the flag may already be
     * on from onChangeMerchantQrToggle.
     */
    fun updateMerchantSetting() {
        easyOrderInteractor.editMerchantSetting(merchantSetting)
            .compose(SingleIoThreadScheduler<MerchantSettingModel>())
            .subscribeWith(UpdateMerchantSettingObserver())
            .disposedBy(disposable)
    }

    fun updateMerchantOutlet() {
        shouldShowLoading.value = true
        easyOrderInteractor.updateMerchantOutlet(merchantOutlet)
            .compose(SingleIoThreadScheduler<Unit>())
            .subscribeWith(UpdateMerchantObserver())
            .disposedBy(disposable)
    }

    inner class GetMerchantSettingObserver : DisposableSingleObserver<MerchantSettingModel>() {
        override fun onSuccess(t: MerchantSettingModel) {
            // The returned setting replaces the local one, so later edits start from it.
            merchantSetting = t
            shouldShowData.value = Pair(merchantOutlet, t)
            shouldShowLoading.value = false
        }

        override fun onError(e: Throwable) {
            shouldShowError.value = e
            shouldShowLoading.value = false
        }
    }

    inner class UpdateMerchantSettingObserver :
        DisposableSingleObserver<MerchantSettingModel>() {
        override fun onSuccess(t: MerchantSettingModel) {
            merchantSetting = t
            shouldShowLoading.value = false
            shouldShowSuccess.value = R.string.message_update_merchant_successfully
        }

        override fun onError(e: Throwable) {
            shouldShowError.value = e
            shouldShowLoading.value = false
        }
    }

    inner class UpdateMerchantObserver : DisposableSingleObserver<Unit>() {
        override fun onSuccess(t: Unit) {
            shouldShowLoading.value = false
            shouldShowSuccess.value = R.string.message_update_merchant_successfully
            // Only outlet updates signal this; setting updates do not.
            shouldShowNotifOrder.value = true
        }

        override fun onError(e: Throwable) {
            shouldShowError.value = e
            shouldShowLoading.value = false
        }
    }

}
