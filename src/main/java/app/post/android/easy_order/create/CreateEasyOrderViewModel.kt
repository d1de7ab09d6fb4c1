/*
 * Drives a screen that creates a new easy-order merchant setting or edits an existing one, chosen
 * by whether onViewLoaded receives a non-empty id. Loading first fetches the service types. In
 * create mode it also makes sure the two named default services exist, pre-fills the slug from the
 * business name and assigns their ids. In edit mode it then fetches the stored setting and matches
 * its services by id. User edits change the shared merchantSetting, and every result reaches the
 * view through the MutableLiveData fields. Each Rx chain is composed with SingleIoThreadScheduler
 * and added to disposable.
 */
package app.post.android.easy_order.create

import androidx.lifecycle.MutableLiveData
import app.post.android.analytics.AnalyticManager
import app.post.android.analytics.payload.PostOnlineSetupCompletePayloadBuilder
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.android.easy_order.create.success.entity.EasyOrderSuccessEntity
import app.post.data.core.session.Session
import app.post.data.easy_order.EasyOrderInteractor
import app.post.data.easy_order.model.MerchantSettingModel
import app.post.data.manage_product.service_type.model.ServiceModel
import app.post.data.manage_shop.ManageInteractor
import com.belviria.kit.extension.disposedBy
import com.belviria.kit.extension.isValidText
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver

class CreateEasyOrderViewModel(
    private val manageInteractor: ManageInteractor,
    private val easyOrderInteractor: EasyOrderInteractor,
    private val session: Session,
    private val analyticManager: AnalyticManager
) : BaseViewModel() {

    val shouldShowQrTypeService = MutableLiveData<ServiceModel>()
    val shouldShowOnlineTypeService = MutableLiveData<ServiceModel>()
    val shouldShowImage = MutableLiveData<String>()
    val shouldShowSuccess = MutableLiveData<String>()
    val shouldGotoPreviewPage = MutableLiveData<EasyOrderSuccessEntity?>()
    val shouldShowUrlSlug = MutableLiveData<String>()
    val shouldPreviewDesign = MutableLiveData<String?>()
    val shouldEnableButtonSave = MutableLiveData<Boolean>()
    val shouldShowSuccessLink = MutableLiveData<Boolean>()

    /**
     * Filled only by TypeServiceObserver. GetMerchantSettingObserver resolves service ids against
     * this list, which is why the setting fetch is started only after the list has loaded.
     */
    var listServiceType: List<ServiceModel> = mutableListOf()
    /**
     * The single working model that every action reads and writes. An empty id means create mode.
     * In edit mode the whole object is replaced by the one fetched from the server.
     */
    var merchantSetting = MerchantSettingModel()

    /**
     * Must run before the other actions, because the id stored here decides the branch taken in
     * setTypeService, TypeServiceObserver and createEditEasyOrder. The default empty id selects
     * create mode.
     */
    fun onViewLoaded(id: String = "") {
        this.shouldShowLoading.value = true
        this.merchantSetting.id = id
        setTypeService()
    }

    /**
     * Stores the slug exactly as typed. Only the button check trims it, so "  " leaves the save
     * button disabled if isValidText rejects a blank string.
     */
    fun changeUrlSlug(url: String) {
        merchantSetting.urlSlug = url
        validateButton()
    }

    /**
     * Also called by UploadImageObserver with the uploaded URL. Calling it with no argument clears
     * both the preview and the saved banner.
     */
    fun changeImage(url: String = "") {
        this.shouldShowImage.value = url
        merchantSetting.bannerUrl = url
    }

    fun onClickpreview() {
        this.shouldPreviewDesign.value = merchantSetting.bannerUrl
    }


    /**
     * Only reports whether the slug is available and does not save it. Success shows the message
     * and sets the link flag to true, while any error sets it to false.
     */
    fun checkUrl() {
        this.shouldShowLoading.value = true
        this.easyOrderInteractor.checkUrlMerchantSetting(merchantSetting.urlSlug)
            .compose(SingleIoThreadScheduler())
            .subscribeWith(CheckUrlObserver())
            .disposedBy(disposable)
    }

    fun createEditEasyOrder() {
        // Logged before the request starts, so the event is recorded even when the save fails.
        this.analyticManager.postOnlineSetupComplete(
            PostOnlineSetupCompletePayloadBuilder(
                merchantSetting.qrToggle,
                merchantSetting.onlineToggle
            )
        )
        this.shouldShowLoading.value = true
        // Edit mode saves directly. Create mode checks the slug again first; if that check errors,
        // flatMap is skipped and createMerchantSetting never runs. A new setting is always created
        // with both toggles forced on.
        val singleSource = if (merchantSetting.id.isNotEmpty()) {
            this.easyOrderInteractor.editMerchantSetting(merchantSetting)
        } else {
            this.easyOrderInteractor.checkUrlMerchantSetting(merchantSetting.urlSlug)
                .flatMap {
                    merchantSetting.qrToggle = true
                    merchantSetting.onlineToggle = true
                    this.easyOrderInteractor.createMerchantSetting(merchantSetting)
                }

        }
        singleSource.compose(SingleIoThreadScheduler())
            .subscribeWith(CreateEditEasyOrderObserver())
            .disposedBy(disposable)
    }

    fun uploadImage(path: String) {
        this.shouldShowLoading.value = true
        this.manageInteractor.uploadImage(path)
            .compose(SingleIoThreadScheduler())
            .subscribeWith(UploadImageObserver())
            .disposedBy(disposable)
    }


    /**
     * Business name "Toko Maju Jaya" is shown as "Toko-Maju-Jaya". Only spaces are replaced, and
     * merchantSetting.urlSlug is not written here.
     */
    private fun getUserInfo() {
        this.shouldShowLoading.value = false
        shouldShowUrlSlug.value =
            session.businessName.replace(" ", "-", true)
    }


    /**
     * Re-evaluated on every slug change and after a setting is loaded, so the button always
     * reflects the current model.
     */
    private fun validateButton() {
        this.shouldEnableButtonSave.value = merchantSetting.urlSlug.trim().isValidText()
    }

    private fun fetchMerchantSetting() {
        this.easyOrderInteractor.getMerchantSetting()
            .compose(SingleIoThreadScheduler())
            .subscribeWith(GetMerchantSettingObserver())
            .disposedBy(disposable)
    }

    private fun setTypeService() {
        val singleSource = if (merchantSetting.id.isNotEmpty()) {
            this.manageInteractor.getService()
        } else {
            // Create the default service types when missing, then reload the list if any were created
            var shouldGetService = false
            // shouldGetService is a captured local that the nested flatMaps set. If only "Pesan
            // Antar" is missing, just that service is created and the list is fetched again. If
            // both exist, the first list passes through with no extra call.
            this.manageInteractor.getService().flatMap { services ->
                val checkServiceQRUseCase = if (checkService(services, "Contactless Dining").not()) {
                    shouldGetService = true
                    this.manageInteractor.createService("Contactless Dining")
                } else {
                    Single.just(Unit)
                }
                checkServiceQRUseCase.flatMap {
                    val checkServiceOnlineUseCase =
                        if (checkService(services, "Pesan Antar").not()) {
                            shouldGetService = true
                            manageInteractor.createService("Pesan Antar")
                        } else {
                            Single.just(Unit)
                        }
                    checkServiceOnlineUseCase.flatMap {
                        if (shouldGetService) {
                            this.manageInteractor.getService()
                        } else {
                            Single.just(services)
                        }
                    }
                }
            }
        }
        singleSource
            .compose(SingleIoThreadScheduler())
            .subscribeWith(TypeServiceObserver())
            .disposedBy(disposable)
    }

    /**
     * Case-insensitive exact name match. For example, "contactless dining" matches "Contactless
     * Dining".
     */
    private fun checkService(services: List<ServiceModel>, serviceName: String): Boolean {
        return services.firstOrNull { it.name.equals(serviceName, true) } != null
    }

    /**
     * Only the first element of the pair is used, as the banner URL.
     */
    inner class UploadImageObserver : DisposableSingleObserver<Pair<String, String>>() {
        override fun onSuccess(t: Pair<String, String>) {
            shouldShowLoading.value = false
            changeImage(t.first)
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            shouldShowError.value = e
        }

    }

    inner class TypeServiceObserver : DisposableSingleObserver<List<ServiceModel>>() {
        override fun onSuccess(t: List<ServiceModel>) {
            shouldShowLoading.value = false
            listServiceType = t.toMutableList()
            // In create mode the named services are looked up by name. If one is absent, its
            // LiveData and service type id are simply left unset.
            if (merchantSetting.id.isEmpty()) {
                getUserInfo()
                shouldShowImage.value = ""
                val qrTypeService = listServiceType.firstOrNull {
                    it.name.equals(
                        "Contactless Dining",
                        true
                    )
                }
                qrTypeService?.let {
                    shouldShowQrTypeService.value = qrTypeService
                    merchantSetting.qrServiceTypeId = it.id
                }

                val onlineTypeService = listServiceType.firstOrNull {
                    it.name.equals("Pesan Antar", true)
                }

                onlineTypeService?.let {
                    shouldShowOnlineTypeService.value = onlineTypeService
                    merchantSetting.onlineServiceTypeId = it.id
                }
            } else {
                // Loading stays on because the setting fetch follows immediately. That fetch needs
                // listServiceType, which has just been filled.
                shouldShowLoading.value = true
                fetchMerchantSetting()
            }
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            shouldShowError.value = e
        }

    }

    inner class CheckUrlObserver : DisposableSingleObserver<Unit>() {
        override fun onSuccess(t: Unit) {
            // Fixed user-facing text shown when the slug check succeeds.
            shouldShowSuccess.value = "Url dapat dipakai"
            shouldShowSuccessLink.value = true
            shouldShowLoading.value = false
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            shouldShowSuccessLink.value = false
            shouldShowError.value = e
        }
    }

    inner class CreateEditEasyOrderObserver : DisposableSingleObserver<MerchantSettingModel>() {
        override fun onSuccess(t: MerchantSettingModel) {
            shouldShowLoading.value = false
            shouldShowSuccessLink.value = true
            // The preview gets the saved slug and id from the server result. It is flagged as new
            // when merchantSetting had no id, that is, when the screen was in create mode.
            shouldGotoPreviewPage.value =
                EasyOrderSuccessEntity(t.urlSlug, merchantSetting.id.isEmpty(), t.id)
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            shouldShowSuccessLink.value = false
            shouldShowError.value = e
        }

    }

    inner class GetMerchantSettingObserver : DisposableSingleObserver<MerchantSettingModel>() {

        override fun onSuccess(t: MerchantSettingModel) {
            shouldShowLoading.value = false
            // Replaces the working model entirely, so later edits and saves act on the fetched
            // object, including its id, which keeps the screen in edit mode.
            merchantSetting = t
            validateButton()
            shouldShowImage.value = t.bannerUrl
            // Only the displayed slug has spaces turned into hyphens. The model keeps the stored
            // value unchanged.
            shouldShowUrlSlug.value = t.urlSlug.replace(" ", "-", true)
            // Either service can become null here if its stored id is no longer in
            // listServiceType.
            shouldShowOnlineTypeService.value =
                listServiceType.firstOrNull { it.id == t.onlineServiceTypeId }
            shouldShowQrTypeService.value =
                listServiceType.firstOrNull { it.id == t.qrServiceTypeId }
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            shouldShowError.value = e
        }
    }
}
