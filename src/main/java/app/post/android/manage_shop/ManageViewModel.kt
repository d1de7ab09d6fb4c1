/*
 * Backs the shop-management screens: it runs RxJava Singles from several interactors and hands
 * their results to the view through LiveData. Two styles are used side by side. Some calls
 * subscribe an inner DisposableSingleObserver that writes into the shared shouldShow* LiveData,
 * plus the inherited shouldShowLoading and shouldShowError. Other calls return a fresh LiveData of
 * FetchEntity built by addAndReturnLiveData. Every subscription is tied to the shared disposable,
 * and local UI state (the tax and service flags, the permission flags and the outlet list) changes
 * only through the setter calls the view makes.
 */
package app.post.android.manage_shop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.post.android.analytics.AnalyticManager
import app.post.android.analytics.payload.CreateDiscountCompletePayloadBuilder
import app.post.android.analytics.payload.EditDiscountCompletePayloadBuilder
import app.post.android.core.entity.FetchEntity
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.extension.addAndReturnLiveData
import app.post.android.core.viewmodel.BaseViewModel
import app.post.android.home.getSubsType
import app.post.android.manage_shop.device.entity.DeviceViewEntity
import app.post.android.manage_shop.device.mapper.DeviceApiToViewMapper
import app.post.android.manage_shop.extra_charge.entity.TaxAndServiceChargeEntity
import app.post.android.manage_shop.extra_charge.entity.TaxAndServiceChargeInsertEntity
import app.post.android.manage_shop.extra_charge.mapper.GetTaxAndServiceChargesMapper
import app.post.android.manage_shop.print_receipt.entity.PrintReceiptEntity
import app.post.android.manage_shop.print_receipt.entity.PrintReceiptInsertEntity
import app.post.android.manage_shop.print_receipt.mapper.GetPrintReceiptMapper
import app.post.android.manage_shop.print_receipt.mapper.GetPrintReceiptOutletMapper
import app.post.android.setting.business.district.entity.BusinessDistrictEntity
import app.post.android.setting.business.district.mapper.DistrictApiToView
import app.post.android.setting.business.district.mapper.DistrictApiToViewMapper
import app.post.android.subscription.entity.SubsDetailViewEntity
import app.post.android.subscription.mapper.SubsMapper
import app.post.data.core.config.Config
import app.post.data.core.extension.getAddProductAndCategoryPermission
import app.post.data.core.extension.getManageDiscountPermission
import app.post.data.core.extension.getManageProductAndCategoryPermission
import app.post.data.core.session.Session
import app.post.data.manage_product.ManageProductInteractor
import app.post.data.manage_product.category.model.CategoryModel
import app.post.data.manage_product.discount.api.request.DiscountBody
import app.post.data.manage_product.discount.model.DiscountItemModel
import app.post.data.manage_product.service_type.model.ServiceModel
import app.post.data.manage_shop.ManageInteractor
import app.post.data.manage_shop.device.api.request.ManageDeviceBody
import app.post.data.manage_shop.extra_charge.api.request.TaxAndServiceChargeGroupBody
import app.post.data.manage_shop.extra_charge.api.request.UpdateTaxAndServiceChargeBody
import app.post.data.manage_shop.extra_charge.api.request.UpdateTaxAndServiceChargeSettingBody
import app.post.data.manage_shop.outlet.OutletInteractor
import app.post.data.manage_shop.outlet.db.cache.OutletCache
import app.post.data.manage_shop.outlet.model.OutletModel
import app.post.data.manage_shop.payment_method.mapper.GetPaymentMethodsMapper
import app.post.data.manage_shop.payment_method.model.PaymentMethodModel
import app.post.data.manage_shop.print_receipt.ReceiptInteractor
import app.post.data.manage_shop.print_receipt.api.request.ReceiptBody
import app.post.data.manage_shop.print_receipt.model.ReceiptDataModel
import app.post.data.subscription.SubsInteractor
import app.post.data.subscription.model.SubsCheckModel
import app.post.data.user.UserInteractor

import com.belviria.kit.extension.disposedBy
import com.belviria.kit.extension.isOwner

import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver

/**
 * The interactors supply the data streams, session supplies user, outlet and tier values, and
 * firebaseConfig is read both for permission checks and for the outlet-pagination switch.
 */
class ManageViewModel(
  private val interactor: ManageInteractor,
  private val userInteractor: UserInteractor,
  private val subsInteractor: SubsInteractor,
  private val outletInteractor: OutletInteractor,
  private val receiptInteractor: ReceiptInteractor,
  private val productManagementInteractor: ManageProductInteractor,
  private val analyticManager: AnalyticManager,
  private val session: Session,
  private val firebaseConfig: Config
) : BaseViewModel() {

  /**
   * These three flags are public and can be read directly. getAccessPermission sets the discount
   * and create flags, and getCategory sets the manage-category flag; all three stay false until
   * those calls run.
   */
  var accessForManageDiscount: Boolean = false
  var accessForCreateCategory: Boolean = false
  var accessForManageCategory: Boolean = false
  /**
   * All four flags start false, but shouldEnableBtnTaxAndService holds no value until one of the
   * setters below is called.
   */
  private var isTaxAmountValid = false
  private var isServiceAmountValid = false
  private var isTaxActive = false
  private var isServiceChargeActive = false
  /**
   * Holds the details of the first subscription package, or an empty list when no package comes
   * back.
   */
  val shouldShowSubsDialog = MutableLiveData<List<String>>()
  val shouldShowAddButton = MutableLiveData<Boolean>()
  /**
   * Holds the subscription type together with the mapped receipt, and is filled only by
   * getReceiptWithSubsStatus.
   */
  val shouldShowSuccessGetReceiptSubsStatus = MutableLiveData<Pair<String, PrintReceiptEntity>>()
  /**
   * Holds the upload result pair from uploadImageManageReceipt, unless the first element signals
   * the upload limit.
   */
  val shouldShowSuccessUploadImage = MutableLiveData<Pair<String, String>>()
  val shouldShowErrorGetReceiptSubsStatus = MutableLiveData<Throwable>()
  val shouldShowLoadingGetReceiptSubsStatus = MutableLiveData<Boolean>()
  val shouldOpenSubs = MutableLiveData<String>()
  val shouldShowDiscountData = MutableLiveData<List<DiscountItemModel>>()
  val shouldShowCategoryData = MutableLiveData<List<CategoryModel>>()
  val shouldEnableBtnTaxAndService = MutableLiveData<Boolean>()
  val hasAccessForManageDiscount = MutableLiveData<Boolean>()
  val hasAccessForCreateCategory = MutableLiveData<Boolean>()
  /**
   * The OutletModel items in this list are changed in place by the selection methods, so any
   * holder of the same list sees the new selected flags.
   */
  var listOutlets = MutableLiveData<ArrayList<OutletModel>>()

  /**
   * Each of the four setters stores its flag and recomputes the button state at once, so the order
   * in which the view reports tax and service changes does not matter.
   */
  fun setTaxAmountValid(isValid: Boolean) {
    isTaxAmountValid = isValid
    setButtonSaveState()
  }

  fun setServiceAmountValid(isValid: Boolean) {
    isServiceAmountValid = isValid
    setButtonSaveState()
  }

  fun setTaxActive(isActive: Boolean) {
    isTaxActive = isActive
    setButtonSaveState()
  }

  fun setServiceActive(isActive: Boolean) {
    isServiceChargeActive = isActive
    setButtonSaveState()
  }

  // The save button only depends on the validity of the charges that are switched on.
  private fun setButtonSaveState() {
    // For example, tax active with a valid amount and service inactive with an invalid amount
    // gives true, because only the tax branch is checked.
    shouldEnableBtnTaxAndService.value = when {
      isTaxActive && isServiceChargeActive -> isTaxAmountValid && isServiceAmountValid
      isTaxActive && isServiceChargeActive.not() -> isTaxAmountValid
      isTaxActive.not() && isServiceChargeActive -> isServiceAmountValid
      else -> true
    }
  }

  /**
   * Every outlet whose id matches gets the flag, so duplicate ids are all updated. The same list
   * is then re-posted so that observers fire; if no list is set yet, an empty list is posted.
   */
  fun selectedOutlet(id: String, isSelected: Boolean) {
    val listOutletTemp = listOutlets.value ?: arrayListOf()
    listOutletTemp.forEach {
      if (it.id == id) it.selected = isSelected
    }
    setListOutlets(listOutletTemp)
  }

  /**
   * Applies the flag to every outlet in the current list and re-posts it. An unset list becomes an
   * empty list.
   */
  fun isSelectedAllOutlets(isSelected: Boolean) {
    val listOutletTemp = listOutlets.value ?: arrayListOf()
    listOutletTemp.forEach {
      it.selected = isSelected
    }
    setListOutlets(listOutletTemp)
  }

  /**
   * Uses LiveData.setValue, so it must be called on the main thread.
   */
  fun setListOutlets(outlets: ArrayList<OutletModel>) {
    listOutlets.value = outlets
  }

  /**
   * Publishes the category list and clears loading. On failure it clears loading and forwards the
   * error to the shared error LiveData.
   */
  inner class GetCategoryObserver : DisposableSingleObserver<List<CategoryModel>>() {
    override fun onSuccess(t: List<CategoryModel>) {
      shouldShowCategoryData.value = t
      shouldShowLoading.value = false
    }

    override fun onError(e: Throwable) {
      shouldShowLoading.value = false
      shouldShowError.value = e
    }

  }

  /**
   * Loading is shown and both permission values are refreshed before the request is made, so the
   * view can update the add and manage controls while the categories are still loading.
   */
  fun getCategory() {
    shouldShowLoading.value = true
    accessForManageCategory = session.getManageProductAndCategoryPermission(firebaseConfig)
    getAccessPermission("create_product_access")
    interactor.getCategory()
      .compose(SingleIoThreadScheduler())
      .subscribeWith(GetCategoryObserver())
      .disposedBy(disposable)
  }

  /**
   * Each call starts a new request and returns a new LiveData, so the view must observe the
   * returned instance.
   */
  fun getServices(): LiveData<FetchEntity<List<ServiceModel>>> = disposable.addAndReturnLiveData(
    interactor.getService()
      .compose(SingleIoThreadScheduler())
  )

  /**
   * Looks up services by keyword through the product-management interactor's cache rather than
   * through the shop interactor.
   */
  fun getServiceByName(keyword: String): LiveData<FetchEntity<List<ServiceModel>>> =
    disposable.addAndReturnLiveData(
      productManagementInteractor.getServiceCache(keyword)
        .compose(SingleIoThreadScheduler())
    )

  // Falls back to the cached outlets when loading them fails.
  fun getOutletsFiltered(
    isFiltered: Boolean = false
  ) =
    disposable addAndReturnLiveData
        /**
         * The fallback is attached only inside flatMap, so it covers just the outlet load. A
         * failure of filterLiteOutletId itself still reaches the LiveData as an error, and on
         * success the result is paired with the outlets.
         */
        subsInteractor
          .filterLiteOutletId("")
          .flatMap { filterLiteOutletId ->
            getOutlet(isFiltered)
              .map { filterLiteOutletId to it }
              .onErrorResumeNext(
                outletInteractor
                  .getOutletsCache()
                  .map { filterLiteOutletId to it }
              )
          }
          .compose(SingleIoThreadScheduler())

  /**
   * Same outlet source and cache fallback as getOutletsFiltered, but without the paired value.
   */
  fun getOutlets(
    isFiltered: Boolean = false
  ) =
    disposable addAndReturnLiveData
        getOutlet(isFiltered)
          .onErrorResumeNext(
            outletInteractor.getOutletsCache()
          )
          .compose(SingleIoThreadScheduler())


  /**
   * Shows the details of the first package only. An empty package list opens the dialog with no
   * details instead of failing.
   */
  inner class PackagesObserver : DisposableSingleObserver<List<SubsDetailViewEntity>>() {
    override fun onSuccess(t: List<SubsDetailViewEntity>) {
      shouldShowSubsDialog.value = t.firstOrNull()?.details ?: listOf()
      shouldShowLoading.value = false
    }

    override fun onError(e: Throwable) {
      shouldShowError.value = e
      shouldShowLoading.value = false
    }
  }

  /**
   * A failed subscription check is not reported. It continues with an empty type, so the
   * pending-subscription step still runs and is what clears the loading indicator.
   */
  inner class SubsCheckObserver : DisposableSingleObserver<SubsCheckModel>() {
    override fun onSuccess(t: SubsCheckModel) {
      prepareSubscriptionPage(t.getSubsType())
    }

    override fun onError(e: Throwable) {
      prepareSubscriptionPage("")
    }
  }

  /**
   * Starts a two-step chain: the subscription check, then prepareSubscriptionPage, which fetches
   * the pending subscription and posts it to shouldOpenSubs. Loading is turned on here and turned
   * off only at the end of that second step.
   */
  fun prepareSubscription() {
    shouldShowLoading.value = true
    subsInteractor.getSubsCheck()
      .compose(SingleIoThreadScheduler())
      .subscribeWith(SubsCheckObserver())
      .disposedBy(disposable)
  }

  /**
   * On failure it still clears loading and posts an empty string, so the view always gets an
   * answer on shouldOpenSubs.
   */
  inner class PendingSubsObserver(val subscription: String = "Trial") : DisposableSingleObserver<String>() {
    override fun onSuccess(t: String) {
      shouldShowLoading.value = false
      shouldOpenSubs.value = t
    }

    override fun onError(e: Throwable) {
      shouldShowLoading.value = false
      shouldOpenSubs.value = ""
    }
  }

  /**
   * Does not turn loading on itself; it relies on a caller such as prepareSubscription to have
   * done so.
   */
  fun prepareSubscriptionPage(subscription: String) {
    subsInteractor.getPendingSubscription()
      .compose(SingleIoThreadScheduler())
      .subscribeWith(PendingSubsObserver(subscription))
      .disposedBy(disposable)
  }

  /**
   * The interactor can report the size limit as a successful result whose first element is
   * "max_upload_reached"; that case is turned into an error instead of a success.
   */
  inner class UploadImageObserver : DisposableSingleObserver<Pair<String, String>>() {
    override fun onSuccess(t: Pair<String, String>) {
      shouldShowLoading.value = false
      when (t.first) {
        "max_upload_reached" -> shouldShowError.value = Throwable("max upload size 2MB")
        else -> shouldShowSuccessUploadImage.value = t
      }
    }

    override fun onError(e: Throwable) {
      shouldShowLoading.value = false
      shouldShowError.value = e
    }
  }

  /**
   * Passes withLimit = true, unlike uploadImage below, so only this path can produce the
   * upload-limit result handled by UploadImageObserver.
   */
  fun uploadImageManageReceipt(path: String) {
    shouldShowLoading.value = true
    interactor.uploadImage(path, withLimit = true)
      .compose(SingleIoThreadScheduler())
      .subscribeWith(UploadImageObserver())
      .disposedBy(disposable)
  }

  /**
   * Picks the outlet source in priority order. The filtered call wins whenever isFiltered is true,
   * whatever the remote config says.
   */
  private fun getOutlet(isFiltered: Boolean): Single<List<OutletModel>> {
    return when {
      isFiltered -> {
        outletInteractor.getOutletsFiltered()
      }
      // The remote-config flag is read on every call, so a changed value takes effect on the next
      // outlet load.
      firebaseConfig.getBoolean("enable_pagination_revamp") -> {
        outletInteractor.getOutletsAPIV2()
      }
      else -> {
        outletInteractor.getOutletsAPI()
      }
    }
  }

  /**
   * Each device from the API is mapped to a view entity with a new DeviceApiToViewMapper.
   */
  fun getDevices(): LiveData<FetchEntity<List<DeviceViewEntity>>> =
    disposable addAndReturnLiveData (
      interactor
        .getDevices()
        .map {
          it.map(DeviceApiToViewMapper())
        }
        .compose(SingleIoThreadScheduler())
      )

  /**
   * Recomputes only the flag that matches the key and leaves the other unchanged, but publishes
   * both. An unknown key recomputes nothing and republishes the current values.
   */
  private fun getAccessPermission(accessValue: String) {
    when (accessValue) {
      "manage_discount_access" -> accessForManageDiscount =
        session.getManageDiscountPermission(firebaseConfig)
      "create_product_access" -> accessForCreateCategory =
        session.getAddProductAndCategoryPermission(firebaseConfig)
    }
    hasAccessForManageDiscount.value = accessForManageDiscount
    hasAccessForCreateCategory.value = accessForCreateCategory
  }

  /**
   * Publishes the mapped discounts and clears loading. On failure it clears loading and forwards
   * the error.
   */
  inner class GetDiscountObserver : DisposableSingleObserver<List<DiscountItemModel>>() {
    override fun onSuccess(t: List<DiscountItemModel>) {
      shouldShowDiscountData.value = t
      shouldShowLoading.value = false
    }

    override fun onError(e: Throwable) {
      shouldShowLoading.value = false
      shouldShowError.value = e
    }

  }

  /**
   * The discount permission is refreshed before the request, so hasAccessForManageDiscount is
   * posted even if loading the discounts fails.
   */
  fun getDiscount() {
    shouldShowLoading.value = true
    getAccessPermission("manage_discount_access")
    interactor.getDiscountsSync()
      .map {
        // The DTO's amount becomes the model's nominal; the other fields keep their names.
        it.map { dto ->
          DiscountItemModel(
            id = dto.id,
            name = dto.name,
            description = dto.description,
            nominal = dto.amount,
            percentage = dto.percentage,
            maxAmount = dto.maxAmount
          )
        }
      }
      .compose(SingleIoThreadScheduler())
      .subscribeWith(GetDiscountObserver())
      .disposedBy(disposable)
  }

  /**
   * A non-empty id means an edit and an empty id means a create. The name is trimmed in both
   * cases.
   */
  fun createOrEditCategory(entity: CategoryModel): LiveData<FetchEntity<Unit>> {
    val singleProcess = if (entity.id.isNotEmpty()) {
      interactor.editCategory(id = entity.id, name = entity.name.trim())
        .compose(SingleIoThreadScheduler())
    } else {
      interactor.createCategory(name = entity.name.trim())
        .compose(SingleIoThreadScheduler())
    }

    return disposable addAndReturnLiveData singleProcess
  }

  /**
   * Uses the same rule as categories: a non-empty id edits, an empty id creates, and the name is
   * trimmed.
   */
  fun createOrEditService(entity: ServiceModel): LiveData<FetchEntity<Unit>> {
    val singleProcess = if (entity.id.isNotEmpty()) {
      interactor.editService(id = entity.id, name = entity.name.trim())
        .compose(SingleIoThreadScheduler())
    } else {
      interactor.createService(name = entity.name.trim())
        .compose(SingleIoThreadScheduler())
    }

    return disposable addAndReturnLiveData singleProcess
  }

  /**
   * Both branches send the same body built from the outlet id and the trimmed name; only edit also
   * passes the id.
   */
  fun createOrEditDevice(entity: DeviceViewEntity): LiveData<FetchEntity<Unit>> {
    val singleProcess = if (entity.id.isNotEmpty()) {
      interactor
        .editDevice(
          id = entity.id,
          body = ManageDeviceBody(
            outletId = entity.outletId,
            name = entity.name.trim()
          )
        )
        .compose(SingleIoThreadScheduler())
    } else {
      interactor
        .createDevice(
          body = ManageDeviceBody(
            outletId = entity.outletId,
            name = entity.name.trim()
          )
        )
        .compose(SingleIoThreadScheduler())
    }

    return disposable addAndReturnLiveData singleProcess
  }

  /**
   * Analytics are logged while the Single is built, before any request runs, so the event is
   * recorded even if the save later fails.
   */
  fun createOrEditDiscount(entity: DiscountItemModel): LiveData<FetchEntity<Unit>> {
    val singleProcess = if (entity.id.isNotEmpty()) {
      // The type is "amount" only when nominal is above zero. For example, nominal 0 with
      // percentage 10 gives "percentage", and maxAmount 5000 reports maxDiscount "yes".
      val discountType = if (entity.nominal > 0) {
        "amount"
      } else {
        "percentage"
      }
      analyticManager.editDiscountComplete(
        EditDiscountCompletePayloadBuilder(
          discountType = discountType,
          maxDiscount = if (entity.maxAmount > 0) {
            "yes"
          } else {
            "no"
          }
        )
      )
      interactor.editDiscount(
        id = entity.id, body = DiscountBody(
          name = entity.name.trim(),
          description = entity.description.trim(),
          percentage = entity.percentage,
          amount = entity.nominal,
          maxAmount = entity.maxAmount
        )
      ).compose(SingleIoThreadScheduler())
    } else {
      // Classifies the discount for the create event by the same rule as the edit branch.
      val discountType = if (entity.nominal > 0) {
        "amount"
      } else {
        "percentage"
      }
      analyticManager.createDiscountComplete(
        CreateDiscountCompletePayloadBuilder(
          discountType = discountType,
          maxDiscount = if (entity.maxAmount > 0) {
            "yes"
          } else {
            "no"
          }
        )
      )
      // Sends the same body as the edit path, with trimmed name and description, but without an
      // id.
      interactor.createDiscount(
        DiscountBody(
          name = entity.name.trim(),
          description = entity.description.trim(),
          percentage = entity.percentage,
          amount = entity.nominal,
          maxAmount = entity.maxAmount
        )
      ).compose(SingleIoThreadScheduler())
    }

    return disposable addAndReturnLiveData singleProcess
  }

  /**
   * Each delete call returns its own LiveData of Unit, which carries the request's outcome.
   */
  fun deleteCategory(id: String): LiveData<FetchEntity<Unit>> =
    disposable addAndReturnLiveData (
      interactor
        .deleteCategory(id)
        .compose(SingleIoThreadScheduler())
      )

  fun deleteService(id: String): LiveData<FetchEntity<Unit>> =
    disposable addAndReturnLiveData (
      interactor
        .deleteService(id)
        .compose(SingleIoThreadScheduler())
      )

  /**
   * Only the device's id is used for the delete.
   */
  fun deleteDevice(entity: DeviceViewEntity): LiveData<FetchEntity<Unit>> =
    disposable addAndReturnLiveData (
      interactor
        .deleteDevice(entity.id)
        .compose(SingleIoThreadScheduler())
      )

  fun deleteDiscount(id: String): LiveData<FetchEntity<Unit>> =
    disposable addAndReturnLiveData(
      interactor
        .deleteDiscount(id)
        .compose(SingleIoThreadScheduler())
    )

  /**
   * Maps a single area response to a BusinessDistrictEntity for the given id.
   */
  fun getDistrict(id: String) : LiveData<FetchEntity<BusinessDistrictEntity>> =
    disposable addAndReturnLiveData (
      interactor
        .getArea(id)
        .map(DistrictApiToView())
        .compose(SingleIoThreadScheduler())
      )

  /**
   * query and startingAfter default to null, and limit must always be given. The caller pages by
   * passing the last item it received as startingAfter.
   */
  fun getAreasPagination(
    query: String? = null,
    startingAfter: String? = null,
    limit: Long
  ): LiveData<FetchEntity<List<BusinessDistrictEntity>>> =
    disposable addAndReturnLiveData (
      interactor
        .getAreasPagination(query = query, startingAfter = startingAfter, limit = limit)
        .map(DistrictApiToViewMapper())
        .compose(SingleIoThreadScheduler())
      )

  /**
   * Maps the payment-method response with GetPaymentMethodsMapper before emitting it.
   */
  fun getPaymentMethods(): LiveData<FetchEntity<List<PaymentMethodModel>>> =
    disposable addAndReturnLiveData (
      interactor
        .getPaymentMethods()
        .map(GetPaymentMethodsMapper())
        .compose(SingleIoThreadScheduler())
      )

  /**
   * The result goes through the same mapper as storeTaxAndServiceCharges, so loading and saving
   * give the view the same entity shape.
   */
  fun getTaxAndServiceChargesSync(): LiveData<FetchEntity<TaxAndServiceChargeEntity>> =
    disposable addAndReturnLiveData (
      interactor
        .getTaxAndServiceChargesSync()
        .map(GetTaxAndServiceChargesMapper())
        .compose(SingleIoThreadScheduler())
      )

  /**
   * The saved settings come back mapped like getTaxAndServiceChargesSync, so the view can refresh
   * from the store response without fetching again.
   */
  fun storeTaxAndServiceCharges(entity: TaxAndServiceChargeInsertEntity): LiveData<FetchEntity<TaxAndServiceChargeEntity>> =
    disposable addAndReturnLiveData (
      interactor
        .storeTaxAndServiceCharges(
          UpdateTaxAndServiceChargeSettingBody(
            chargeSetting = UpdateTaxAndServiceChargeBody(
              charges = entity.charges.map {
                // Each charge's isActive flag is sent as isActive. The entity's
                // isIncludeExtraCharge is sent as isIncludeExtraCharge.
                TaxAndServiceChargeGroupBody(
                  id = it.id,
                  value = it.value,
                  isActive = it.isActive
                )
              },
              isIncludeExtraCharge = entity.isIncludeExtraCharge
            )
          )
        )
        .map(GetTaxAndServiceChargesMapper())
        .compose(SingleIoThreadScheduler())
      )

  /**
   * zip emits only after both the receipt and the cached outlet succeed, and fails if either
   * fails. session.outletID is read when this method is called.
   */
  fun getReceipt(): LiveData<FetchEntity<Pair<PrintReceiptEntity, OutletCache>>> =
    disposable addAndReturnLiveData(
      (
        Single
          .zip(
            receiptInteractor
              .getReceipt(),
            outletInteractor
              .getOutletCacheById(session.outletID))
          { t1, t2 ->
            Pair(t1, t2)
          }
          .map(GetPrintReceiptOutletMapper())
          .compose(SingleIoThreadScheduler()
      ))
    )

  /**
   * Reports through its own loading, success and error LiveData, so this request does not touch
   * the shared loading and error LiveData.
   */
  inner class GetReceiptSubsStatusObserver : DisposableSingleObserver<Pair<String, PrintReceiptEntity>>() {
    override fun onSuccess(t: Pair<String, PrintReceiptEntity>) {
      shouldShowLoadingGetReceiptSubsStatus.value = false
      shouldShowSuccessGetReceiptSubsStatus.value = t
    }

    override fun onError(e: Throwable) {
      shouldShowLoadingGetReceiptSubsStatus.value = false
      shouldShowErrorGetReceiptSubsStatus.value = e
    }

  }

  /**
   * Pairs the subscription type with the mapped receipt. Both sources must succeed for the pair to
   * be emitted.
   */
  fun getReceiptWithSubsStatus() {
    shouldShowLoadingGetReceiptSubsStatus.value = true
    Single
      .zip(
        userInteractor
          .getSubscriptionCheckSync(),
        receiptInteractor.
          getReceiptSync()
          .map(GetPrintReceiptMapper())
      ) { t1, t2 ->
        Pair(t1.subscriptionType, t2)
      }
      .compose(SingleIoThreadScheduler())
      .subscribeWith(GetReceiptSubsStatusObserver())
      .disposedBy(disposable)
  }

  /**
   * Several fields are renamed on the way to the request body: imageLogo becomes logoUrl,
   * footerNotes becomes footnote, and the footer-logo flag becomes isPrintSfLogo.
   */
  fun storeReceipt(body: PrintReceiptInsertEntity): LiveData<FetchEntity<ReceiptDataModel>> =
    disposable addAndReturnLiveData (
      receiptInteractor
        .storeReceipt(
          body = ReceiptBody(
            logoUrl = body.imageLogo,
            footnote = body.footerNotes,
            isPrintLogo = body.isPrintLogo,
            isPrintSfLogo = body.isSellfazzLogoFooter,
            isQueue = body.isQueue,
            isShowAddress = body.isShowAddress,
            isShowPhoneNumber = body.isShowPhoneNumber
          )
        )
        .compose(SingleIoThreadScheduler())
      )

    /**
     * Calls upload without withLimit and returns the raw pair, so a "max_upload_reached" result is
     * not turned into an error here.
     */
    fun uploadImage(path: String): LiveData<FetchEntity<Pair<String, String>>> =
    disposable addAndReturnLiveData (
      interactor
        .uploadImage(path = path)
        .compose(SingleIoThreadScheduler())
      )

  /**
   * The add button shows only for an owner who asked for it on a tier other than "lite". For
   * example, an owner with hasAddButton true on tier "lite" gets false.
   */
  fun onViewLoaded(hasAddButton: Boolean = false) {
    if (session.userType.isOwner()) {
      shouldShowAddButton.value = if (hasAddButton) {
        session.merchantTier != "lite"
      } else {
        false
      }
    } else {
      shouldShowAddButton.value = false
    }
  }

  /**
   * Packages are mapped with SubsMapper after the scheduler transform. PackagesObserver then
   * clears the loading indicator that is set here.
   */
  fun openDialogSubs() {
    shouldShowLoading.value = true
    subsInteractor.getPackages()
      .compose(SingleIoThreadScheduler()).map(SubsMapper())
      .subscribeWith(PackagesObserver())
      .disposedBy(disposable)
  }

}
