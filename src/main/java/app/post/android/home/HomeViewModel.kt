/*
 * Drives the home screen and its drawer menu. It reads session and remote data through the
 * interactors on an IO scheduler and reports to the view only by setting MutableLiveData fields.
 * Loading is a chain of observers, each starting the next: onViewLoaded asks for tracking data,
 * then the account, then the outlet, then the subscription check, then the sync time. The menu
 * list is rebuilt from the shared fields userModel, userOutlet, userAccess and userStatusSubs
 * after each step. Sync, outlet change, subscription, easy-order and logout actions follow the
 * same pattern, and every subscription is added to the inherited disposable.
 */
package app.post.android.home

import androidx.lifecycle.MutableLiveData
import app.post.android.R
import app.post.android.analytics.AnalyticManager
import app.post.android.analytics.payload.PostOnlineMenuPayloadBuilder
import app.post.android.analytics.payload.SubscriptionStartPayloadBuilder
import app.post.android.analytics.payload.SuperPropertiesPayloadBuilder
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.android.subscription.entity.SubsDetailViewEntity
import app.post.android.subscription.extension.isPremiumStatus
import app.post.android.subscription.mapper.SubsMapper
import app.post.data.cashier.cart.CartInteractor
import app.post.data.cashier.order.OrderInteractor
import app.post.data.core.config.Config
import app.post.data.core.exception.UnauthorizedError
import app.post.data.core.ntp.NTPClock
import app.post.data.core.session.Session
import app.post.data.core.shared_pref.CoachmarkPref
import app.post.data.core.shared_pref.OrderPref
import app.post.data.easy_order.EasyOrderInteractor
import app.post.data.easy_order.model.MerchantSettingModel
import app.post.data.manage_shop.ManageInteractor
import app.post.data.manage_shop.outlet.model.OutletModel
import app.post.data.manage_shop.print_receipt.ReceiptInteractor
import app.post.data.payment.PaymentInteractor
import app.post.data.shift.ShiftInteractor
import app.post.data.subscription.SubsInteractor
import app.post.data.subscription.model.SubsAlertModel
import app.post.data.subscription.model.SubsCheckModel
import app.post.data.sync.SyncInteractor
import app.post.data.user.UserInteractor
import app.post.data.user.login.LoginInteractor
import app.post.data.user.model.UserMenuModel
import app.post.data.user.model.UserOutletModel
import app.post.data.user.model.UserTrackingModel
import com.belviria.kit.DATE_TIME
import com.belviria.kit.exception.NoInternetException
import com.belviria.kit.extension.disposedBy
import com.belviria.kit.extension.fullError
import com.belviria.kit.extension.getDaysFromNow
import com.belviria.kit.extension.drawerMenuType
import com.belviria.kit.extension.isCashier
import com.belviria.kit.extension.isOwner
import com.belviria.kit.extension.isStaff
import com.belviria.kit.extension.toDate
import com.belviria.kit.extension.toDateString
import com.belviria.kit.util.TimberUtil
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver
import io.tempo.Tempo
import java.util.Calendar

/**
 * firebaseConfig supplies the remote flags enable_sync_offline and enable_outlet_fetch_product;
 * ntpClock supplies the time used for the subscription day counts.
 */
class HomeViewModel(
  private val userInteractor: UserInteractor,
  private val subsInteractor: SubsInteractor,
  private val orderInteractor: OrderInteractor,
  private val paymentInteractor: PaymentInteractor,
  private val shiftInteractor: ShiftInteractor,
  private val manageInteractor: ManageInteractor,
  private val receiptInteractor: ReceiptInteractor,
  private val loginInteractor: LoginInteractor,
  private val cartInteractor: CartInteractor,
  private val syncInteractor: SyncInteractor,
  private val coachmarkPref: CoachmarkPref,
  private val easyOrderInteractor: EasyOrderInteractor,
  private val analyticManager: AnalyticManager,
  private val orderPref: OrderPref,
  private val firebaseConfig: Config,
  private val session: Session,
  private val ntpClock: NTPClock
) : BaseViewModel() {

  /**
   * Set to true by shouldReloadFragmentWithoutReloadCatalog; this class never sets it back to
   * false.
   */
  var shouldNotReloadCatalog = false
  private var userModel: UserMenuModel? = null
  private var userOutlet: UserOutletModel? = null
  /**
   * Role string copied from the session in prepareMenu; until then it is "unknown", which matches
   * none of the named role branches in populateMenuItemViewModels.
   */
  private var userAccess: String = "unknown"
  /**
   * True only for owners whose subscription ends within 14 days; set by SubsCheckObserver and
   * passed to the account row.
   */
  private var isSubscriptionWillExpired = false
  private val payloadBuilder = SuperPropertiesPayloadBuilder()
  /**
   * Subscription type from the last successful subscription check; while it is empty the account
   * row stays a loading placeholder, and prepareSubsClick passes it to isPremiumStatus.
   */
  private var userStatusSubs: String = ""

  /**
   * Characters collected by setInputBarcode until prepareGetProductByBarcode or invalidateBarcode
   * clears them.
   */
  private var barcodeText: String = ""
  /**
   * Drawer menu id handed to the role menu factories on every rebuild.
   */
  private var isSelectedDrawerMenuId = ""

  var currentPage = ""

  // Observables
  val shouldShowMenu = MutableLiveData<List<HomeItemViewModelType>>()
  val shouldShowAppVersion = MutableLiveData<String>()
  val shouldUpdateSyncTime = MutableLiveData<String>()
  /**
   * Receives either a String message or a string resource id Int, depending on the subscription
   * type, so observers must check which one arrived.
   */
  val shouldUpdateSubsInfo = MutableLiveData<Any>()
  /**
   * String resource id for the subscription button label.
   */
  val shouldUpdateSubsButton = MutableLiveData<Int>()
  val shouldReloadData = MutableLiveData<Boolean>()
  val shouldRestartFragment = MutableLiveData<Boolean>()
  val shouldOpenOutlet = MutableLiveData<Boolean>()
  val shouldOpenAccount = MutableLiveData<String>()
  val shouldOpenDrawer = MutableLiveData<Boolean>()
  /**
   * Title and message of the subscription alert.
   */
  val shouldShowSubsAlert = MutableLiveData<Pair<String, String>>()
  val shouldOpenSubsForm = MutableLiveData<Boolean>()
  val shouldOpenSubsHistory = MutableLiveData<String>()
  val shouldOpenShiftLogout = MutableLiveData<Boolean>()
  val shouldShowCoachmark = MutableLiveData<Boolean>()
  val shouldShowOnBoardingDialog = MutableLiveData<Boolean>()
  val shouldShowCrispChat = MutableLiveData<Boolean>()
  val shouldShowSetupGuide = MutableLiveData<Boolean>()

  /**
   * Merchant setting id to open, or an empty string when loading the setting failed for a reason
   * other than no internet.
   */
  val shouldGotoEasyOrder = MutableLiveData<String>()
  /**
   * Merchant setting paired with whether the user is an owner.
   */
  val shouldOpenEasyOrderInfo = MutableLiveData<Pair<MerchantSettingModel, Boolean>>()
  /**
   * Dialog type paired with the detail lines of the first package.
   */
  val shouldOpenDialogSubs = MutableLiveData<Pair<String, List<String>>>()

  val shouldForceLogOut = MutableLiveData<Boolean>()
  val shouldReloadCatalog = MutableLiveData<Boolean>()

  val shouldShowSuccess = MutableLiveData<Int>()
  val shouldSetCrispChat = MutableLiveData<UserMenuModel>()
  val shouldGetProductByBarcode = MutableLiveData<String>()
  val shouldGoToV3Shift = MutableLiveData<Boolean>()

  /**
   * The flag is set before the event is posted, so it is already true when the reload is handled;
   * postValue lets this run off the main thread.
   */
  fun shouldReloadFragmentWithoutReloadCatalog() {
    this.shouldNotReloadCatalog = true
    this.shouldReloadData.postValue(true)
  }

  fun setInputBarcode(input: String) {
    // Appends rather than replaces, so input that arrives in pieces builds up one code; for
    // example "89" then "12" gives "8912".
    this.barcodeText = barcodeText + input
  }

  fun invalidateBarcode() {
    this.barcodeText = ""
  }

  fun setDrawerMenuId(id: String) {
    this.isSelectedDrawerMenuId = id
    // Rebuilds the menu at once so the new selection shows.
    populateMenuItemViewModels()
  }

  fun logSession() {
    TimberUtil.customLogInfo("USER_ID", session.userID)
    TimberUtil.customLogInfo("EMPLOYEE_ID", session.employeeID)
    TimberUtil.customLogInfo("USER_TYPE", session.userType)
    TimberUtil.customLogInfo("OUTLET_ID", session.outletID)
    TimberUtil.customLogInfo("PERMISSION_LIST", session.permissionList.joinToString(","))
    TimberUtil.customLogInfo("LOCAL_DATE", Calendar.getInstance().time.toString())
    // Any exception from the NTP lookup is logged as a wtf entry instead of escaping logSession.
    try {
      TimberUtil.customLogInfo("NTP_DATE", Tempo.nowOrNull().toString())
    } catch (e: Exception) {
      TimberUtil.customLogWtf("NTP_DATE", e)
    }
  }

  /**
   * prepareTracking starts the observer chain through account, outlet, subscription and sync time.
   * prepareMenu and prepareAppVersion answer at once, so the first menu shows loading placeholders
   * until the chain fills them in.
   */
  fun onViewLoaded() {
    prepareTracking()
    prepareMenu()
    prepareAppVersion()
  }

  fun prepareSyncClick(isTriggered: Boolean = true) {
    // Background syncs (isTriggered false) show no spinner, but SyncObserver hides it on either
    // outcome.
    if (isTriggered) shouldShowLoading.value = true
    // Steps run in order and stop at the first failure: account, orders and payments, shifts, then
    // management data.
    loginInteractor.getAccount()
      .flatMap { syncOrderAndPayment() }
      .flatMap { shiftInteractor.syncShift() }
      .flatMap { manageInteractor.syncManagement() }
      .compose(SingleIoThreadScheduler())
      .subscribeWith(SyncObserver(isTriggered))
      .disposedBy(disposable)
  }

  private fun syncOrderAndPayment(): Single<Unit> {
    // Remote flag, defaulting to true, picks the combined offline sync; otherwise orders, payments
    // and the specified user sync one after another. Both branches end in Unit so the sync chain
    // keeps one type.
    return if (firebaseConfig.getBoolean("enable_sync_offline", true)) {
      syncInteractor.startSyncOrderPayment().flatMap { Single.just(Unit) }
    } else {
      orderInteractor.syncOrder()
        .flatMap { paymentInteractor.syncPayment() }
        .flatMap { paymentInteractor.syncSpecifiedUser() }
        .flatMap { Single.just(Unit) }
    }
  }

  fun prepareOutletClick() {
    // Posts whether userAccess counts as owner or staff; any other role gets false.
    shouldOpenOutlet.value = userAccess.isOwner() || userAccess.isStaff()
  }

  fun reloadCatalog() {
    shouldReloadCatalog.value = true
  }

  fun prepareAccountClick() {
    // Only owners get the "ACCOUNT" target; everyone else gets an empty string.
    shouldOpenAccount.value = if (userAccess.isOwner()) "ACCOUNT" else ""
  }

  fun prepareGetProductByBarcode() {
    // Whitespace-only input is dropped, and the buffer is cleared whether or not a lookup is
    // posted.
    val input = barcodeText.trim()
    if (input.isNotEmpty()) {
      shouldGetProductByBarcode.value = input
    }
    invalidateBarcode()
  }

  fun onChangedOutlet(outlet: OutletModel) {
    // Steps run in order: save the outlet, invalidate the order preferences, drop the active cart,
    // load the queue prefix, load payment methods, load the push-notification config, then
    // optionally fetch the outlet's products.
    userInteractor.updateUserOutlet(outlet.id, outlet.name)
      .map {
        orderPref.invalidate(true)
      }
      .flatMap { cartInteractor.deleteCartActive() }
      .flatMap { receiptInteractor.getPrefixQueueAPI() }
      .flatMap {
        manageInteractor
          .getAllPaymentMethodsSync()
          .map {}
          .onErrorResumeNext { Single.just(Unit) }
      }
      .flatMap { easyOrderInteractor.getPushNotifOrderConfig() }
      .flatMap {
        // When this remote flag is false the product fetch is skipped and the chain ends with
        // Unit.
        if (firebaseConfig.getBoolean("enable_outlet_fetch_product")) {
          manageInteractor.getOutletProductSync(outlet.id)
        } else {
          Single.just(Unit)
        }
      }
      .compose(SingleIoThreadScheduler())
      .subscribeWith(ChangeOutletObserver())
      .disposedBy(disposable)
  }

  fun prepareOpenDrawer() {
    shouldOpenDrawer.value = true
  }

  fun prepareSyncTime() {
    userInteractor.getSyncTime()
      .compose(SingleIoThreadScheduler())
      .subscribeWith(SyncTimeObserver())
      .disposedBy(disposable)
  }

  fun prepareCheckOngoingShift() {
    shouldGoToV3Shift.value = true
  }

  /**
   * Rebuilds the whole list on each call (outlet row, account row, then the role menu), so it can
   * run after any shared field changes. Example: userOutlet set, userModel set but userStatusSubs
   * still empty, and userAccess "owner" give the outlet row, an account loading row, then the
   * owner menu.
   */
  private fun populateMenuItemViewModels() {
    val menu = mutableListOf<HomeItemViewModelType>()

    userOutlet?.let {
      val homeOutletModel = HomeOutletItemViewModel(
        id = it.outletId,
        name = it.outletName,
        isShowArrow = !this.userModel?.type.isCashier()
      )
      menu.add(homeOutletModel)
    } ?: run {
      menu.add(HomeOutletLoadingItemViewModel())
    }

    userModel?.let {
      // The account row waits for the subscription check, because its status comes from
      // userStatusSubs.
      if (userStatusSubs.isNotEmpty()) {
        val accountModel = HomeAccountItemViewModel(
          type = it.type.drawerMenuType(),
          name = it.name.capitalize(),
          status = userStatusSubs,
          isSubsWillExpired = isSubscriptionWillExpired
        )
        menu.add(accountModel)
      } else {
        menu.add(HomeAccountLoadingItemViewModel())
      }
    } ?: run {
      menu.add(HomeAccountLoadingItemViewModel())
    }

    // Role names are matched exactly; any other value, including the initial "unknown", gets the
    // unknown menu.
    when (this.userAccess) {
      "owner" -> menu.addAll(HomeMenuItemViewModel.createMenuOwner(isSelectedDrawerMenuId))
      "staff" -> menu.addAll(HomeMenuItemViewModel.createMenuStaff(isSelectedDrawerMenuId))
      "cashier" -> menu.addAll(HomeMenuItemViewModel.createMenuCashier(isSelectedDrawerMenuId))
      else -> menu.addAll(HomeMenuItemViewModel.createMenuUnknown(isSelectedDrawerMenuId))
    }

    // Uses value rather than postValue, so this method must be called on the main thread.
    shouldShowMenu.value = menu
  }

  private fun prepareAccount() {
    loginInteractor.getAccount()
      .compose(SingleIoThreadScheduler())
      .subscribeWith(AccountObserver())
      .disposedBy(disposable)
  }

  /**
   * With shouldGetSubscription the load chain goes on into the subscription check; the outlet
   * change path uses the default false and only refreshes the outlet row.
   */
  private fun prepareOutlet(shouldGetSubscription: Boolean = false) {
    userInteractor.getUserOutletModel()
      .compose(SingleIoThreadScheduler())
      .subscribeWith(OutletObserver(shouldGetSubscription))
      .disposedBy(disposable)
  }

  private fun prepareTracking() {
    manageInteractor.getUserTrackingModel()
      .compose(SingleIoThreadScheduler())
      .subscribeWith(UserTrackingObserver())
      .disposedBy(disposable)
  }

  private fun prepareMenu() {
    // The role is read from the session synchronously, so the menu can be built before any network
    // answer.
    this.userAccess = session.userType
    payloadBuilder.role = userAccess
    populateMenuItemViewModels()
  }

  private fun prepareSubscription() {
    subsInteractor.getSubsCheck()
      .compose(SingleIoThreadScheduler())
      .subscribeWith(SubsCheckObserver())
      .disposedBy(disposable)
  }

  private fun prepareAppVersion() {
    shouldShowAppVersion.value = "APP POST. version v1.47.2"
  }

  private fun prepareSubsAlert() {
    // Only owners request the alert; SubsAlertObserver ignores failures.
    if (userAccess.isOwner()) {
      subsInteractor.getSubscriptionAlert()
        .compose(SingleIoThreadScheduler())
        .subscribeWith(SubsAlertObserver())
        .disposedBy(disposable)
    }
  }

  private fun setAccount() {
    // Read after the account request has finished, and passed to the chat event even when it is
    // null.
    userModel = userInteractor.getUserMenuModel()
    shouldSetCrispChat.value = userModel
    populateMenuItemViewModels()
  }

  fun onChangeMerchantSettings(merchantSettingModel: MerchantSettingModel) {
    // ChangeMerchantSettingObserver hides the spinner on both outcomes, but only success shows a
    // message.
    shouldShowLoading.value = true
    easyOrderInteractor.editMerchantSetting(merchantSettingModel)
      .compose(SingleIoThreadScheduler())
      .subscribeWith(ChangeMerchantSettingObserver())
      .disposedBy(disposable)
  }

  fun prepareSubsClick(isFromNavIntent: Boolean = false) {
    // The analytics event fires for every role, but only owners go on to look up a pending
    // subscription.
    analyticManager.subscriptionStart(SubscriptionStartPayloadBuilder())
    if (userAccess.isOwner()) {
      subsInteractor.getPendingSubscription()
        .compose(SingleIoThreadScheduler())
        .subscribeWith(PendingSubsObserver(isFromNavIntent))
        .disposedBy(disposable)
    }
  }

  fun prepareCoachmark() {
    if (userAccess.isOwner()) {
      showCoachmark()
    }
  }

  fun showCoachmark() {
    // True only for owners who have not yet confirmed the onboarding video.
    this.shouldShowCoachmark.value = !coachmarkPref.getIsShownOnboardingVideo() && userAccess.isOwner()
  }

  fun onCoachMarkFinish() {
    if (userAccess.isOwner()) {
      prepareSubsAlert()
    }
  }

  fun onConfirmOnboardingDialog() {
    // Recorded before the alert request so that showCoachmark posts false from now on;
    // prepareSubsAlert still checks the owner role.
    coachmarkPref.setIsShownOnboardingVideo(true)
    prepareSubsAlert()
  }

  fun showOnBoardingDialog() {
    this.shouldShowOnBoardingDialog.value = true
  }

  fun showCrispChat() {
    this.shouldShowCrispChat.value = true
  }

  /**
   * With shouldOpenPage true, analytics is logged and the page opens with the setting id; with
   * false, the setting is shown as info together with the owner flag.
   */
  fun onClickEasyOrder(shouldOpenPage: Boolean = true) {
    if (shouldOpenPage) {
      analyticManager.postOnlineMenu(PostOnlineMenuPayloadBuilder())
    }
    shouldShowLoading.value = true
    easyOrderInteractor.getMerchantSetting()
      .compose(SingleIoThreadScheduler())
      .subscribeWith(MerchantSettingObserver(shouldOpenPage))
      .disposedBy(disposable)
  }

  fun prepareLogout() {
    shouldShowLoading.value = true
    shiftInteractor.isAnyActiveShift()
      .flatMap { isOnGoing -> Single.just(isOnGoing) }
      .compose(SingleIoThreadScheduler())
      .subscribeWith(ShiftOnGoingObserver())
      .disposedBy(disposable)
  }

  /**
   * The type is carried through to PackagesObserver and sent back with the package details;
   * "SETTING" is also what shouldOpenSubs uses.
   */
  fun openDialogSubs(type: String = "SETTING") {
    shouldShowLoading.value = true
    this.subsInteractor
      .getPackages()
      .map(SubsMapper())
      .compose(SingleIoThreadScheduler())
      .subscribeWith(PackagesObserver(type))
      .disposedBy(disposable)
  }

  /**
   * Copies profile fields into the super properties payload; prepareAccount runs on both outcomes,
   * so a tracking failure does not stop the load chain.
   */
  inner class UserTrackingObserver : DisposableSingleObserver<UserTrackingModel>() {
    override fun onSuccess(userTracking: UserTrackingModel) {
      payloadBuilder.phone = userTracking.phone
      payloadBuilder.email = userTracking.email
      payloadBuilder.name = userTracking.name
      payloadBuilder.userLocation = userTracking.userLocation
      // A null registerDate leaves the payload date null.
      payloadBuilder.registerDate = userTracking.registerDate?.toDate()
      prepareAccount()
    }

    override fun onError(e: Throwable) {
      prepareAccount()
    }
  }

  /**
   * Failure is handled like success: whatever getUserMenuModel returns is used, and the chain goes
   * on to the outlet and subscription.
   */
  inner class AccountObserver : DisposableSingleObserver<Any>() {
    override fun onSuccess(data: Any) {
      setAccount()
      prepareOutlet(shouldGetSubscription = true)
    }

    override fun onError(e: Throwable) {
      setAccount()
      prepareOutlet(shouldGetSubscription = true)
    }
  }

  /**
   * On failure the outlet row stays a loading placeholder; with shouldGetSubscription the chain
   * moves on to the subscription check, otherwise another outlet load is issued.
   */
  inner class OutletObserver(private val shouldGetSubscription: Boolean) : DisposableSingleObserver<UserOutletModel>() {
    override fun onSuccess(userOutletModel: UserOutletModel) {
      this@HomeViewModel.userOutlet = userOutletModel
      populateMenuItemViewModels()

      if (shouldGetSubscription) prepareSubscription()
    }

    override fun onError(e: Throwable) {
      if (shouldGetSubscription) prepareSubscription()
      else prepareOutlet(shouldGetSubscription)

      populateMenuItemViewModels()
    }
  }

  inner class SyncTimeObserver : DisposableSingleObserver<Long>() {
    override fun onSuccess(syncTime: Long) {
      shouldUpdateSyncTime.value = syncTime.toDateString("EEEE, dd MMMM yyyy (HH:mm)")
    }

    override fun onError(e: Throwable) {
      // A dash is shown when the sync time cannot be read.
      shouldUpdateSyncTime.value = "-"
    }
  }

  /**
   * A "Trial" status (any letter case) reads as "Trial", so the trial branches below can match;
   * otherwise the plan type (the same rule as SubsInteractor's).
   */
  private fun getSubsType(subsCheck: SubsCheckModel): String =
    if (subsCheck.status.equals("Trial", true)) "Trial" else subsCheck.type

  /**
   * Sets the shared subscription fields, picks the info text and button label by type, sends super
   * properties, then rebuilds the menu and loads the sync time. On failure only the last two steps
   * run, so userStatusSubs keeps its previous value.
   */
  inner class SubsCheckObserver : DisposableSingleObserver<SubsCheckModel>() {
    override fun onSuccess(data: SubsCheckModel) {
      userStatusSubs = getSubsType(data)
      // Example: an owner with 10 days left gets true and one with 15 days gets false; non-owners
      // always get false.
      isSubscriptionWillExpired = userAccess.isOwner() &&
        data.endDate.getDaysFromNow(ntpClock.getCalendarTime()) <= 14

      val subsType = getSubsType(data)
      // Only an exact "premium" or "Trial" gets dated text; any other type gets the default
      // resource and the upgrade label.
      when (subsType) {
        "premium" -> {
          shouldUpdateSubsInfo.value = "Masa berlaku Paket Premium Anda akan habis pada tanggal " +
            "${data.endDate.toDateString("dd MMMM yyyy")}"
          payloadBuilder.subsEndDate = data.endDate.toDate()
          shouldUpdateSubsButton.value = R.string.label_subs_premium
        }
        "Trial" -> {
          shouldUpdateSubsInfo.value = "Masa berlaku Paket Trial Anda tinggal " +
            "${data.endDate.getDaysFromNow(ntpClock.getCalendarTime())} hari lagi."
          if (data.endDate.getDaysFromNow(ntpClock.getCalendarTime()) <= 30) {
            shouldUpdateSubsInfo.value = "Masa berlaku Paket Premium Anda akan habis pada tanggal " +
              "${data.endDate.toDateString("dd MMMM yyyy")}"
          }
          payloadBuilder.subsEndDate = data.endDate.toDate()
          shouldUpdateSubsButton.value = R.string.label_upgrade_to_premium
        }
        else -> {
          shouldUpdateSubsInfo.value = R.string.label_subs_info_default
          shouldUpdateSubsButton.value = R.string.label_upgrade_to_premium
        }
      }
      payloadBuilder.subscriptionStatus = getSubsType(data)
      // The start date is formatted in UTC as day-month-year for analytics.
      payloadBuilder.premiumDate = data.startDate.toDateString("dd-MM-yyyy", timeZone = DATE_TIME.TIMEZONE_UTC)
      analyticManager.setSuperProperties(payloadBuilder)
      populateMenuItemViewModels()
      prepareSyncTime()
    }

    override fun onError(e: Throwable) {
      populateMenuItemViewModels()
      prepareSyncTime()
    }
  }

  inner class SubsAlertObserver : DisposableSingleObserver<SubsAlertModel>() {
    override fun onSuccess(data: SubsAlertModel) {
      shouldShowSubsAlert.value = Pair(data.title, data.message)
    }

    override fun onError(e: Throwable) { /* do nothing */ }
  }

  /**
   * isTriggered decides what the catalog and data reload events carry; background syncs post
   * false.
   */
  inner class SyncObserver(private val isTriggered: Boolean) : DisposableSingleObserver<Unit>() {
    override fun onSuccess(data: Unit) {
      // A successful sync reruns the whole load chain so the menu, subscription and sync time
      // reflect fresh data.
      onViewLoaded()
      shouldReloadCatalog.value = isTriggered
      shouldReloadData.value = isTriggered
      shouldShowLoading.value = false
    }

    override fun onError(e: Throwable) {
      shouldReloadData.value = isTriggered
      shouldShowLoading.value = false
      // Unauthorized and runtime errors skip the reload chain; any other error still reruns
      // onViewLoaded.
      when (e.fullError) {
        is UnauthorizedError, is RuntimeException -> return
        else -> onViewLoaded()
      }
    }
  }

  /**
   * Failure is handled like success, because steps before the failure, such as saving the outlet,
   * have already run; the outlet is read again and the fragment restarted either way.
   */
  inner class ChangeOutletObserver : DisposableSingleObserver<Unit>() {
    override fun onSuccess(data: Unit) {
      prepareOutlet()
      shouldRestartFragment.value = true
    }

    override fun onError(e: Throwable) {
      prepareOutlet()
      shouldRestartFragment.value = true
    }
  }

  inner class MerchantSettingObserver(val shouldOpenPage: Boolean) : DisposableSingleObserver<MerchantSettingModel>() {
    override fun onSuccess(data: MerchantSettingModel) {
      if (shouldOpenPage) shouldGotoEasyOrder.value = data.id
      else shouldOpenEasyOrderInfo.value = Pair(data, userAccess.isOwner())
      shouldShowLoading.value = false
    }

    override fun onError(e: Throwable) {
      // Only a no-internet error is shown; any other failure still opens easy order, with an empty
      // id.
      if (e.fullError is NoInternetException) shouldShowError.value = e
      else shouldGotoEasyOrder.value = ""
      shouldShowLoading.value = false
    }
  }

  inner class ChangeMerchantSettingObserver : DisposableSingleObserver<MerchantSettingModel>() {
    override fun onSuccess(data: MerchantSettingModel) {
      shouldShowSuccess.value = R.string.message_success_change_merchant_setting
      shouldShowLoading.value = false
    }

    override fun onError(e: Throwable) {
      shouldShowLoading.value = false
    }
  }

  /**
   * Example: no pending id, not premium and not from a nav intent opens the package dialog; a
   * non-empty pending id always opens the history for that id.
   */
  private fun shouldOpenSubs(subsPendingId: String, isPremium: Boolean, isFromNavIntent: Boolean) {
    if (subsPendingId.isEmpty()) {
      if (isPremium || isFromNavIntent) {
        // Posts isFromNavIntent, so the form learns whether a nav intent opened it.
        shouldOpenSubsForm.value = isFromNavIntent
      } else {
        openDialogSubs()
      }
    } else {
      shouldOpenSubsHistory.value = subsPendingId
    }
  }

  inner class PendingSubsObserver(private val isFromNavIntent: Boolean) : DisposableSingleObserver<String>() {
    override fun onSuccess(data: String) {
      shouldOpenSubs(data, isPremiumStatus(userStatusSubs), isFromNavIntent)
    }

    override fun onError(e: Throwable) {
      // A failed lookup counts as no pending subscription.
      shouldOpenSubs("", isPremiumStatus(userStatusSubs), isFromNavIntent)
    }
  }

  inner class ShiftOnGoingObserver : DisposableSingleObserver<Boolean>() {
    override fun onSuccess(isOnGoing: Boolean) {
      shouldShowLoading.value = false
      shouldOpenShiftLogout.value = isOnGoing
    }

    override fun onError(e: Throwable) {
      shouldShowLoading.value = false
      // On failure false is posted, the same as when no shift is open.
      shouldOpenShiftLogout.value = false
    }
  }

  inner class PackagesObserver(val type: String) : DisposableSingleObserver<List<SubsDetailViewEntity>>() {
    override fun onSuccess(data: List<SubsDetailViewEntity>) {
      // Only the first package's details are used; an empty list is sent when there are no
      // packages.
      shouldOpenDialogSubs.value = Pair(type, data.firstOrNull()?.details ?: listOf())
      shouldShowLoading.value = false
    }

    override fun onError(e: Throwable) {
      shouldShowError.value = e
      shouldShowLoading.value = false
    }
  }
}

/**
 * Unlike the private getSubsType in HomeViewModel, this extension maps a trial status (any letter
 * case) to "premium", otherwise the plan type. Inside HomeViewModel the call getSubsType(data)
 * resolves to the private member.
 */
fun SubsCheckModel.getSubsType(): String {
    return if (status.equals("Trial", true)) {
        "premium"
    } else {
        type
    }
}
