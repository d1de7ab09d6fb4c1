/*
 * Drives a merchant settings preview screen and exposes everything the screen needs as LiveData.
 * Opening the screen shows a single loading row and fetches the merchant setting; when that
 * request finishes, with or without success, the rows are rebuilt. Each toggle change, and each
 * uploaded banner, edits the shared merchantSetting in place and sends the whole object to
 * editMerchantSetting. The server's reply then replaces the local copy. The outlet lookup sends
 * the user either to one outlet's settings or to the outlet list.
 */
package app.post.android.easy_order.preview

import androidx.lifecycle.MutableLiveData
import app.post.android.R
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.data.easy_order.EasyOrderInteractor
import app.post.data.easy_order.model.MerchantOutletModel
import app.post.data.easy_order.model.MerchantSettingModel
import app.post.data.manage_shop.ManageInteractor
import com.belviria.kit.extension.disposedBy
import io.reactivex.observers.DisposableSingleObserver

class PreviewEasyOrderViewModel(
    private val manageInteractor: ManageInteractor,
    private val easyOrderInteractor: EasyOrderInteractor,
) :
    BaseViewModel() {

    /**
     * Always replaced as a whole list, never changed in place, so observers receive each new set
     * of rows as a fresh value.
     */
    val shouldShowData = MutableLiveData<List<PreviewEasyOrderItemViewModelType>>()
    val shouldShare = MutableLiveData<String>()
    val shouldGoToListOutlet = MutableLiveData<String>()
    val shouldGoToSettingOutlet = MutableLiveData<MerchantOutletModel> ()
    val shouldShowMerChantSetting = MutableLiveData<MerchantSettingModel>()

    private var easyOrderId = ""
    /**
     * Shared by every toggle handler and by the banner change, which all edit it in place before
     * the update request. If that request fails, the edited value stays here, and the rows are
     * rebuilt from it.
     */
    var merchantSetting = MerchantSettingModel()

    /**
     * The loading row is emitted before the fetch starts, so the list is not empty while the
     * request is in flight.
     */
    fun onViewLoaded(id: String) {
        this.easyOrderId = id
        populateLoadingItemViewModel()
        shouldShowLoading.value = true
        fetchMerchantSetting()
    }

    /**
     * This flag has no row of its own in the list; it only travels to the server inside the whole
     * setting object.
     */
    fun onChangeContactlessDining(isEnabled: Boolean) {
        shouldShowLoading.value = true
        merchantSetting.apply { qrToggle = isEnabled }
        updateMerchantSetting()
    }

    fun onChangeOnlineOrder(isEnabled: Boolean) {
        shouldShowLoading.value = true
        merchantSetting.apply { onlineToggle = isEnabled  }
        updateMerchantSetting()
    }

    fun onChangeOnlineDeliveryToggle(isEnabled: Boolean) {
        shouldShowLoading.value = true
        merchantSetting.apply { onlineDeliveryToggle = isEnabled }
        updateMerchantSetting()
    }

    /**
     * Banner change takes two requests: the upload runs first, and its result then feeds
     * changeImage, which triggers the setting update.
     */
    fun onChangeImage(path: String) {
        shouldShowLoading.value = true
        val uploadImageObserver = UploadImageObserver()
        manageInteractor.uploadImage(path)
            .compose(SingleIoThreadScheduler())
            .subscribeWith(uploadImageObserver)
            .disposedBy(disposable)
    }

    private fun changeImage(bannerUrl: String = "") {
        merchantSetting.apply { this.bannerUrl = bannerUrl }
        updateMerchantSetting()
    }

    private fun goToListOutlet(outletName: String) {
        shouldGoToListOutlet.value = outletName
    }

    fun onClickShare() {
        shouldShare.value = "https://catalog.example/${merchantSetting.urlSlug}"
    }

    /**
     * Sends the whole merchantSetting, so any earlier in-place edit that the server never accepted
     * is sent again with this change.
     */
    private fun updateMerchantSetting() {
        val updateMerchantSettingObserver = UpdateMerchantSettingObserver()
        easyOrderInteractor.editMerchantSetting(merchantSetting)
            .compose(SingleIoThreadScheduler())
            .subscribeWith(updateMerchantSettingObserver)
            .disposedBy(disposable)
    }

    private fun fetchMerchantSetting() {
        val getMerchantSettingObserver = GetMerchantSettingObserver()
        easyOrderInteractor.getMerchantSetting()
            .compose(SingleIoThreadScheduler())
            .subscribeWith(getMerchantSettingObserver)
            .disposedBy(disposable)
    }

    /**
     * Does not set the loading flag itself; its observer still clears the flag on both success and
     * error.
     */
    fun getMerchantOutlet() {
        val getMerchantOutletObserver = GetMerchantOutletObserver()
        easyOrderInteractor.getMerchantOutlet()
            .compose(SingleIoThreadScheduler())
            .subscribeWith(getMerchantOutletObserver)
            .disposedBy(disposable)
    }

    private fun populateLoadingItemViewModel() {
        shouldShowData.value = mutableListOf<PreviewEasyOrderItemViewModelType>().apply {
            this.add(EasyOrderLoadingItemViewModel())
        }
    }

    private fun populateItemViewModels() {
        // Observers that are active at this moment receive an empty list before the new rows.
        shouldShowData.value = arrayListOf()
        shouldShowData.value = mutableListOf<PreviewEasyOrderItemViewModelType>().apply {
            this.add(
                PreviewEasyOrderSettingItemViewModel(
                    title = R.string.label_catalog_qr,
                    description = R.string.desc_merchant_catalog_qr
                )
            )
            // The only row that carries state: delivery order.
            this.add(
                PreviewEasyOrderServiceTypeToggleItemViewModel(
                    title = R.string.label_delivery_order,
                    description = R.string.desc_delivery_order,
                    isChecked = merchantSetting.onlineDeliveryToggle
                )
            )
            this.add(
                PreviewEasyOrderSettingItemViewModel(
                    title = R.string.title_orders_and_outlets,
                    description = R.string.desc_orders_and_outlets
                )
            )
            this.add(
                PreviewEasyOrderSettingItemViewModel(
                    title = R.string.title_payment,
                    description = R.string.desc_payment
                )
            )
            this.add(
                PreviewEasyOrderSettingItemViewModel(
                    title = R.string.title_help,
                    description = R.string.desc_help
                )
            )
            // Runs inside apply, before the built list is assigned, so setting observers fire
            // before the row observers.
            shouldShowMerChantSetting.value = merchantSetting
        }
    }

    /**
     * Success and error both rebuild the rows, so the loading row is replaced even when the fetch
     * fails; after an error, the rows come from whatever merchantSetting already held.
     */
    inner class GetMerchantSettingObserver : DisposableSingleObserver<MerchantSettingModel>() {
        override fun onSuccess(moMerchantSetting: MerchantSettingModel) {
            merchantSetting = moMerchantSetting
            shouldShowLoading.value = false
            populateItemViewModels()
        }

        override fun onError(throwable: Throwable) {
            shouldShowError.value = throwable
            shouldShowLoading.value = false
            populateItemViewModels()
        }
    }

    inner class GetMerchantOutletObserver :
        DisposableSingleObserver<List<MerchantOutletModel>>() {
        override fun onSuccess(outlets: List<MerchantOutletModel>) {
            // Exactly one outlet opens its settings directly. Zero or three outlets go to the
            // list, titled with the business name from the last emitted setting, or with "" if no
            // setting has been emitted.
            if (outlets.size == 1) {
                shouldGoToSettingOutlet.value = outlets.firstOrNull()
            } else {
                goToListOutlet(shouldShowMerChantSetting.value?.businessName ?: "")
            }
            shouldShowLoading.value = false
        }

        override fun onError(throwable: Throwable) {
            shouldShowLoading.value = false
            shouldShowError.value = throwable
        }
    }

    /**
     * The server's returned setting replaces the local copy, so the rebuilt rows show what was
     * actually saved.
     */
    inner class UpdateMerchantSettingObserver : DisposableSingleObserver<MerchantSettingModel>() {
        override fun onSuccess(moMerchantSetting: MerchantSettingModel) {
            merchantSetting = moMerchantSetting
            shouldShowLoading.value = false
            populateItemViewModels()
        }

        override fun onError(throwable: Throwable) {
            shouldShowError.value = throwable
            shouldShowLoading.value = false
            populateItemViewModels()
        }
    }

    inner class UploadImageObserver : DisposableSingleObserver<Pair<String, String>>() {
        override fun onSuccess(response: Pair<String, String>) {
            shouldShowLoading.value = false
            // Only the first element of the upload result is used, as the banner URL.
            changeImage(bannerUrl = response.first)
        }

        override fun onError(throwable: Throwable) {
            shouldShowLoading.value = false
            shouldShowError.value = throwable
        }
    }
}
