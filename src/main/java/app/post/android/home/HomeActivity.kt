/*
 * Hosts the point-of-sale home screen: a navigation drawer whose rows come from the view model,
 * plus a main content pane and, in tablet mode, a side pane. Drawer taps, launch extras and some
 * view-model events all go through navigate, which logs analytics and then swaps fragments or
 * starts another activity. State flows one way: the activity forwards user input, barcode
 * keystrokes, network changes and sync results to the view models, and it renders whatever their
 * LiveData emits. Sync runs in two ways: a background SyncWorker whose success refreshes the sync
 * time and catalog, and manual or reconnect-triggered syncs through prepareSync.
 */
package app.post.android.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.work.WorkInfo
import androidx.work.WorkManager

import app.post.android.R
import app.post.android.analytics.AnalyticManager
import app.post.android.analytics.payload.menu_tracker.CheckoutStartPayloadBuilder
import app.post.android.analytics.payload.menu_tracker.HelpOpenPayloadBuilder
import app.post.android.analytics.payload.menu_tracker.ManageCustomerOpenPayloadBuilder
import app.post.android.analytics.payload.menu_tracker.ManageProductOpenPayloadBuilder
import app.post.android.analytics.payload.menu_tracker.ManageStoreOpenPayloadBuilder
import app.post.android.analytics.payload.menu_tracker.OnlineStoreOpenPayloadBuilder
import app.post.android.analytics.payload.menu_tracker.ProfileOpenPayloadBuilder
import app.post.android.analytics.payload.menu_tracker.ReportOpenPayloadBuilder
import app.post.android.analytics.payload.menu_tracker.SubscriptionBadgePayloadBuilder
import app.post.android.analytics.payload.menu_tracker.TransactionOpenPayloadBuilder
import app.post.android.cashier.add_to_cart.AddToCartViewModel
import app.post.android.cashier.cart.detail.fragment.CartDetailFragment
import app.post.android.cashier.catalog.CatalogViewModel
import app.post.android.cashier.catalog.manual.ManualFragment
import app.post.android.cashier.fragment.CashierFragment
import app.post.android.cashier.order.detail.fragment.OrderDetailContentFragment
import app.post.android.cashier.order.saved.OrderSavedActivity
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.initLoading
import app.post.android.core.extension.isActivityGone
import app.post.android.core.extension.checkInternetConnection
import app.post.android.core.extension.goToLogin
import app.post.android.core.extension.showOnlineStatus
import app.post.android.core.extension.showSnackbarSuccess
import app.post.android.core.extension.isOrderActiveAndEditable
import app.post.android.core.extension.isTabletMode
import app.post.android.core.recyclerview.extension.performUpdates
import app.post.android.core.viewmodel.NetworkViewModel
import app.post.android.customer.CustomerActivity
import app.post.android.databinding.ActivityHomeV2Binding
import app.post.android.easy_order.EasyOrderActivity
import app.post.android.easy_order.preview.PreviewEasyOrderActivity
import app.post.android.home.coacmark.CoachMarkShowcaseType
import app.post.android.home.coacmark.CoachMarkUtil
import app.post.android.home.coacmark.Coachmark
import app.post.android.home.listItem.HomeAccountListItem
import app.post.android.home.listItem.HomeAccountLoadingListItem
import app.post.android.home.listItem.HomeMenuListItem
import app.post.android.home.listItem.HomeOutletListItem
import app.post.android.home.listItem.HomeOutletLoadingListItem
import app.post.android.home.listItem.HomeSeparatorListItem
import app.post.android.home.live_chat.CrispChat
import app.post.android.manage_product.fragment.ManageProductFragment
import app.post.android.manage_shop.device.outlet.DeviceOutletActivity
import app.post.android.manage_shop.fragment.ManageShopFragment
import app.post.android.order_history.detail.fragment.OrderHistoryContentFragment
import app.post.android.order_history.fragment.OrderHistoryFragment
import app.post.android.printer.type.PrintingTypeActivity
import app.post.android.report.fragment.ReportFragment
import app.post.android.setting.fragment.SettingFragment
import app.post.android.shift.end.ShiftEndActivity
import app.post.android.shift.fragment.ShiftFragment
import app.post.android.subscription.history.detail.SubsHistoryDetailActivity
import app.post.android.subscription.subs_form.SubsFormActivity
import app.post.android.user.logout.LogoutViewModel
import app.post.android.worker.SyncWorker
import app.post.data.core.config.Config
import app.post.data.core.session.Session
import app.post.data.core.shared_pref.CoachmarkPref
import app.post.data.core.shared_pref.OrderPref
import app.post.data.manage_shop.outlet.model.OutletModel
import app.post.design.dialog.ConfirmationDialog
import app.post.design.dialog.ConfirmationDialogViewEntity
import app.post.design.dialog.OnBoardingDialog
import app.post.design.dialog.OnBoardingDialogViewEntity
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.forceOrientation
import app.post.design.ext.gone
import app.post.design.ext.visible
import app.post.design.ext.setOnSingleClickListener
import app.post.design.subscription.SubscriptionDialog

import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.belviria.kit.extension.toast
import com.belviria.kit.util.TimberUtil

import im.crisp.client.ChatActivity

import kotlin.LazyThreadSafetyMode

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeActivity : AppCompatActivity() {


    /**
     * Inflated on first access with no locking, so it must only be touched on the main thread;
     * onCreate reads it first through setContentView.
     */
    internal val binding: ActivityHomeV2Binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHomeV2Binding.inflate(layoutInflater)
    }
    /**
     * Main state holder for the drawer, navigation and subscription state; most observers below
     * belong to it, and navigate writes its currentPage.
     */
    internal val viewModel: HomeViewModel by viewModel()
    private val logoutViewModel: LogoutViewModel by viewModel()
    private val networkViewModel: NetworkViewModel by viewModel()
    private val catalogViewModel: CatalogViewModel by viewModel()
    private val addToCartViewModel: AddToCartViewModel by viewModel()

    /**
     * Remote configuration read with a default of true, both for starting background sync and for
     * syncing when the network comes back.
     */
    private val firebaseConfig: Config by inject()
    private val session: Session by inject()
    private val analyticManager: AnalyticManager by inject()
    private val coachmarkPref: CoachmarkPref by inject()
    private val orderPref: OrderPref by inject()

    /**
     * Set through getIntent; when true, onCreate shows the register-success snackbar once.
     */
    private val isRegisterRoute: Boolean by lazy {
        intent.getBooleanExtra(IS_REGISTER_ROUTE, false)
    }
    /**
     * Backs the drawer RecyclerView; populate diffs new item lists into it.
     */
    private val adapters = FastItemAdapter<IItem<*>>()
    /**
     * Shared by every shouldShowLoading observer, so loading from the home, logout and catalog
     * view models all shows in one dialog.
     */
    private var loading: ProgressDialog? = null
    private val coachmark: Coachmark by lazy {
        Coachmark(this)
    }
    /**
     * True for two seconds after a first back press; a second press inside that window lets the
     * activity finish.
     */
    private var lastTimeClick = false

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        forceOrientation()

        // Built before any observer is registered, because shouldShowLoading observers call it
        // through the safe call below.
        loading = loading.initLoading(this)
        if (isRegisterRoute) showSnackbarSuccess(getString(R.string.success_register_business_message))
        // Background sync starts only when the remote flag is on or missing, because the default
        // is true.
        val bgSync = firebaseConfig.getBoolean("enable_background_sync", true)
        if (bgSync) SyncWorker.start(this@HomeActivity)

        // The side pane starts hidden; changePage shows it only when a side fragment is supplied.
        binding.flContentSide.gone()
        binding.rvMenuDrawer.run {
            adapter = adapters
            // Without an item animator, the item swaps from performUpdates appear at once with no
            // move or change animations.
            itemAnimator = null
        }
        // The manual sync button uses the default isTriggered = true, unlike the network observer
        // further down.
        binding.ivSyncNow.setOnSingleClickListener { prepareSync() }
        binding.btnSubs.setOnSingleClickListener { viewModel.prepareSubsClick() }
        checkInternetConnection(binding.noConnectionView.tvNoConnection)

        viewModel.run {
            logSession()
            onViewLoaded()

            // A missing extra becomes the empty string, which matches no case in navigate, so only
            // the drawer id is set and no page opens.
            val nav = intent.getStringExtra(NAV_MENU)
            navigate(nav ?: "")

            // A barcode lookup result closes the drawer and goes straight to the add-to-cart view
            // model.
            shouldGetProductByBarcode.observe(this@HomeActivity) {
                binding.dlMain.closeDrawers()
                addToCartViewModel.onPrepareAddBarcodeProductToCart(it)
            }

            shouldShowMenu.observe(this@HomeActivity) { populate(it) }
            // Both the home and logout view models drive this same dialog, so either one can show
            // or hide it.
            shouldShowLoading.observe(this@HomeActivity) { loading?.showLoading(it) }
            shouldShowError.observe(this@HomeActivity) { handleCommonError(it as Throwable) }
            shouldShowSuccess.observe(this@HomeActivity) { showSnackbarSuccess(getString(it)) }
            shouldShowAppVersion.observe(this@HomeActivity) { binding.tvAppVersion.text = it }
            shouldUpdateSubsButton.observe(this@HomeActivity) { binding.btnSubs.text = getString(it) }
            shouldUpdateSyncTime.observe(this@HomeActivity) { binding.tvSyncTime.text = it }
            // Subscription info can arrive as literal text or as a string resource id; any other
            // type leaves the label unchanged.
            shouldUpdateSubsInfo.observe(this@HomeActivity) {
                when (it) {
                    is String -> binding.tvSubsInfo.text = it
                    is Int -> binding.tvSubsInfo.setText(it)
                }
            }
            // LiveData only delivers to observers that are at least STARTED, so the STARTED check
            // means this runs only while RESUMED; in the paused-but-visible state the reload is
            // skipped, and onResume reloads anyway.
            shouldReloadData.observe(this@HomeActivity) {
                if (lifecycle.currentState == Lifecycle.State.STARTED) return@observe

                // A false value asks for no reload.
                if (!it) return@observe
                prepareReloadFragment()
            }

            // Same resumed-only rule as shouldReloadData, but every emission restarts, whatever
            // its value.
            shouldRestartFragment.observe(this@HomeActivity) {
                if (lifecycle.currentState == Lifecycle.State.STARTED) return@observe

                prepareRestartFragment()
            }

            // The outlet picker returns its choice through onActivityResult under request code
            // 1014, which then calls onChangedOutlet.
            shouldOpenOutlet.observe(this@HomeActivity) {
                if (!it) return@observe

                val intent = DeviceOutletActivity.getIntent(this@HomeActivity, false, true)
                startActivityForResult(intent, 1014)
            }

            // A non-empty value is fed back into navigate as a drawer id, so the same menu strings
            // apply.
            shouldOpenAccount.observe(this@HomeActivity) { account ->
                if (account.isEmpty()) return@observe

                navigate(account)
            }

            // The coach-mark steps use prepareOpenDrawer to open the drawer through this observer.
            shouldOpenDrawer.observe(this@HomeActivity) { shouldOpen ->
                if (shouldOpen) binding.dlMain.openDrawer(GravityCompat.START) else binding.dlMain.closeDrawers()
            }

            shouldShowSubsAlert.observe(this@HomeActivity) {
                showSubsAlert(title = it.first, message = it.second)
            }

            // True opens the subscription tab inside SettingFragment and logs a profile-open event
            // with the page being left; false starts the separate subscription form activity.
            shouldOpenSubsForm.observe(this@HomeActivity) {
                if (it) {
                    analyticManager.profileOpen(
                        ProfileOpenPayloadBuilder(
                            viewModel.currentPage,
                            session.userType
                        )
                    )
                    // Updated after the analytics call, so the payload above carries the previous
                    // page.
                    viewModel.currentPage = "setting_page"
                    changePage("SettingFragment", SettingFragment.getInstance("USER_SUBSCRIPTION"))
                }
                else startActivity(SubsFormActivity.getIntent(this@HomeActivity))
            }

            shouldOpenSubsHistory.observe(this@HomeActivity) {
                startActivity(SubsHistoryDetailActivity.getIntent(this@HomeActivity, subsId = it, isPaymentRoute = false))
            }

            // The event is a pair of page and image; a page other than SETTING or REPORT leaves
            // the default entity, and the dialog still opens with its button hidden.
            shouldOpenDialogSubs.observe(this@HomeActivity) { (page, image) ->
                var subsDialogEntity = SubscriptionDialog.SubsDialogEntity()
                when (page) {
                    "SETTING" -> {
                        subsDialogEntity = SubscriptionDialog.SubsDialogEntity(
                            items = image,
                            onClick = { viewModel.prepareSubsClick() }
                        )
                    }
                    "REPORT" -> {
                        subsDialogEntity = SubscriptionDialog.SubsDialogEntity.createReport(this@HomeActivity, image) {
                            viewModel.prepareSubsClick()
                        }
                    }
                }
                SubscriptionDialog.getInstance(this@HomeActivity, subsDialogEntity)
                    .hideButton(true)
                    .show()
            }

            // true sends the user to end the running shift first; false asks for logout
            // confirmation, whose confirm button calls logoutViewModel.prepareLogout.
            shouldOpenShiftLogout.observe(this@HomeActivity) {
                when (it) {
                    true -> startActivity(ShiftEndActivity.getIntent(this@HomeActivity))
                    false -> showConfirmLogout()
                }
            }

            // If asked to show and no tour is running, the tour starts at the first step; if a
            // tour is already running, the view model is told it finished, whether the value is
            // true or false. A false value with no tour does nothing.
            shouldShowCoachmark.observe(this@HomeActivity) {
                if (it && CoachMarkUtil.showcase.value == null) {
                    CoachMarkUtil.next(CoachMarkShowcaseType.HAMBURGER_BUTTON)
                } else if(CoachMarkUtil.showcase.value != null) {
                    viewModel.onCoachMarkFinish()
                }
            }

            // The drawer is closed and any running tour is stopped before the dialog appears, so
            // the two overlays never show together.
            shouldShowOnBoardingDialog.observe(this@HomeActivity) {
                if (it) {
                    binding.dlMain.closeDrawers()
                    CoachMarkUtil.stop()
                    this@HomeActivity.showOnBoardingDialog()
                }
            }

            // Reached from the HELP case in navigate through viewModel.showCrispChat.
            shouldShowCrispChat.observe(this@HomeActivity) {
                if (it) changePage(Intent(this@HomeActivity, ChatActivity::class.java))
            }

            // An empty value opens the easy-order screen; any other value is handed to the preview
            // screen.
            shouldGotoEasyOrder.observe(this@HomeActivity) {
                when(it.isEmpty()) {
                    true -> {
                        changePage(EasyOrderActivity.getIntent(this@HomeActivity))
                    }
                    else -> {
                        changePage(PreviewEasyOrderActivity.getIntent(this@HomeActivity, it))
                    }
                }
            }

            shouldShowSetupGuide.observe(this@HomeActivity) {
                when(it) {
                    true -> binding.btnSetupGuide.visible()
                    else -> binding.btnSetupGuide.gone()
                }
            }

            // The value is ignored; every emission starts logout.
            shouldForceLogOut.observe(this@HomeActivity) {
                logoutViewModel.prepareLogout()
            }

            // Null-safe formatting: a profile with name "N", type "T" and id "7" gives the user
            // label "N (T / 7)", while a null profile gives " ( / )" and empty token and email.
            shouldSetCrispChat.observe(this@HomeActivity) {
                CrispChat.setProfile(
                    tokenId = it?.id ?: "",
                    user = "${it?.name.orEmpty()} (${it?.type.orEmpty()} / ${it?.id.orEmpty()})",
                    email = it?.email ?: ""
                )
            }

            shouldGoToV3Shift.observe(this@HomeActivity) {
                if (it) changePage("ShiftFragment", ShiftFragment.getInstance())
            }
        }

        // After a successful logout the app goes back to login; errors here are handled only when
        // they are Throwables.
        logoutViewModel.run {
            shouldLoggedOut.observe(this@HomeActivity) { if (it) goToLogin() }
            shouldShowLoading.observe(this@HomeActivity) { loading?.showLoading(it) }
            shouldShowError.observe(this@HomeActivity) { if (it is Throwable) handleCommonError(it) }
        }

        // Every connectivity change updates the offline banner; going online also starts a
        // non-triggered sync when the remote flag is on or missing.
        networkViewModel.networkAvailability.observe(this@HomeActivity) {
            showOnlineStatus(
                view = binding.noConnectionView.tvNoConnection,
                isOnline = it
            )

            val isUseOffline =
                firebaseConfig.getBoolean("mode_offline_online_sync", true)
            if (it && isUseOffline) prepareSync(isTriggered = false)
        }

        catalogViewModel.run {
            shouldShowLoading.observe(this@HomeActivity) { loading?.showLoading(it) }
        }

        // The drawer is closed on both error and success, because barcode adds can start while it
        // is open.
        addToCartViewModel.run {
            shouldShowError.observe(this@HomeActivity) {
                binding.dlMain.closeDrawers()
                handleCommonError(it as Throwable)
            }

            onAddToCartSuccess.observe(this@HomeActivity) {
                if (it) binding.dlMain.closeDrawers()
            }
        }

        // The tour runs HAMBURGER_BUTTON, then REPORT_DRAWER_MENU, then PRODUCT_DRAWER_MENU, then
        // SHOP_DRAWER_MENU, and each step's doOnSuccess posts the following type. The last step
        // calls onCoachMarkFinish.
        CoachMarkUtil.showcase.observe(this@HomeActivity) {
            when (it) {
                CoachMarkShowcaseType.HAMBURGER_BUTTON -> {
                    // The hamburger icon comes from whichever of the cashier or report fragment is
                    // visible; with neither visible the view is null.
                    coachmark.showHamburgerDrawer(
                        view = drawerMenuIcon,
                        doOnSuccess = { CoachMarkUtil.next(CoachMarkShowcaseType.REPORT_DRAWER_MENU) }
                    )
                }
                CoachMarkShowcaseType.REPORT_DRAWER_MENU -> {
                    // Each drawer step first asks the view model to open the drawer, so the tagged
                    // row can be on screen.
                    viewModel.prepareOpenDrawer()
                    // findViewWithTag only searches attached child views, so the row must be laid
                    // out; otherwise the coach mark gets null.
                    binding.rvMenuDrawer.smoothScrollToPosition(6)
                    coachmark.showReportDrawer(
                        view = binding.rvMenuDrawer.findViewWithTag("REPORT"),
                        doOnSuccess = { CoachMarkUtil.next(CoachMarkShowcaseType.PRODUCT_DRAWER_MENU) }
                    )
                }
                CoachMarkShowcaseType.PRODUCT_DRAWER_MENU -> {
                    viewModel.prepareOpenDrawer()
                    binding.rvMenuDrawer.smoothScrollToPosition(7)
                    coachmark.showProductDrawer(
                        view = binding.rvMenuDrawer.findViewWithTag("PRODUCT"),
                        doOnSuccess = { CoachMarkUtil.next(CoachMarkShowcaseType.SHOP_DRAWER_MENU) }
                    )
                }
                CoachMarkShowcaseType.SHOP_DRAWER_MENU -> {
                    viewModel.prepareOpenDrawer()
                    // The last step does not scroll and ends the tour through the view model
                    // instead of posting another type.
                    coachmark.showShopDrawer(
                        view = binding.rvMenuDrawer.findViewWithTag("SHOP"),
                        doOnSuccess = { viewModel.onCoachMarkFinish() }
                    )
                }
                else -> Unit
            }
        }

        // Observes the one request object held by SyncWorker; a success refreshes both the sync
        // label and the catalog.
        WorkManager.getInstance(this)
            .getWorkInfoByIdLiveData(SyncWorker.workRequest.id)
            .observe(this) { workInfo: WorkInfo? ->
                // Null when the sync work is not known to WorkManager
                if (workInfo?.state == WorkInfo.State.SUCCEEDED) {
                    viewModel.prepareSyncTime()
                    viewModel.reloadCatalog()
                }
            }

    }

    /**
     * The sync-time label is refreshed each time the screen becomes visible again.
     */
    public override fun onStart() {
        super.onStart()
        shouldUpdateSyncTime()
    }

    /**
     * Each return to the foreground reloads the visible cashier or manual fragment, which is why
     * the reload observers above skip the plain STARTED state.
     */
    override fun onResume() {
        super.onResume()
        prepareReloadFragment()
    }

    /**
     * The bundle is emptied after super writes into it, so a recreated activity receives nothing
     * saved here, including fragment state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.clear()
    }

    /**
     * Double-press to exit: the first press shows a toast and arms the flag, and a second press
     * within 2000 ms runs the normal back handling.
     */
    public override fun onBackPressed() {
        if (lastTimeClick) super.onBackPressed()
        else {
            lastTimeClick = true
            toast("Tekan tombol kembali sekali lagi untuk keluar")

            // The reset is skipped once the activity is gone, so the delayed task never touches a
            // finished screen.
            Handler(Looper.getMainLooper()).postDelayed({
                if (isActivityGone()) return@postDelayed
                lastTimeClick = false
            }, 2000)
        }
    }

    /**
     * Request code 1017 always asks for the coach mark, and adds the register-success snackbar
     * only on RESULT_OK.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1017 -> when (resultCode) {
                Activity.RESULT_OK -> {
                    viewModel.showCoachmark()
                    showSnackbarSuccess(getString(R.string.success_register_business_message))
                }
                else -> viewModel.showCoachmark()
            }
            // Only an OK result carrying extras and a parcelable "RESULT_OUTLET" changes the
            // outlet; a cancel or missing outlet leaves it unchanged.
            1014 -> {
                if (resultCode == Activity.RESULT_OK && data?.extras != null) {
                    val outlet = data.extras?.getParcelable<OutletModel>("RESULT_OUTLET")
                    outlet?.let { viewModel.onChangedOutlet(it) }
                }
            }
        }
    }

    /**
     * The cashier fragment wins when both are visible; the report fragment is used only when the
     * cashier is not visible.
     */
    private val drawerMenuIcon: View?
        get() {
            val fragmentReport = supportFragmentManager.findFragmentByTag("ReportFragment") as ReportFragment?
            val cashierFragment = supportFragmentManager.findFragmentByTag("CashierFragment") as CashierFragment?
            return when {
                cashierFragment != null && cashierFragment.isVisible -> {
                    cashierFragment.getDrawerMenuIcon()
                }
                fragmentReport != null && fragmentReport.isVisible -> {
                    fragmentReport.getDrawerMenuIcon()
                }
                else -> null
            }
        }

    private fun shouldUpdateSyncTime() {
        viewModel.prepareSyncTime()
    }

    /**
     * Hardware keys act as barcode scanner input only while the cashier fragment is visible; the
     * event is always passed on to super, so normal key handling still happens.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val fragment = this.supportFragmentManager.findFragmentByTag("CashierFragment")
        if (fragment != null && fragment.isVisible) {
            if (event.action == KeyEvent.ACTION_DOWN) {
                // Every key-down adds one character, including Enter's, so a scan of "123" then
                // Enter makes four setInputBarcode calls before the lookup.
                viewModel.setInputBarcode("${event.unicodeChar.toChar()}")
            }
            if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                viewModel.prepareGetProductByBarcode()
            }
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * The shown flag is stored before the dialog opens, so it stays set even if the user dismisses
     * it without confirming.
     */
    private fun showOnBoardingDialog() {
        coachmarkPref.setIsShownOnboardingVideo(true)
        OnBoardingDialog.getInstance(this, this.isTabletMode(), OnBoardingDialogViewEntity { viewModel.onConfirmOnboardingDialog() }).show()
    }

    /**
     * isTriggered is true for the sync button and false for automatic syncs after reconnecting;
     * the view-model call is posted to the UI thread and dropped if the activity is already gone.
     */
    private fun prepareSync(isTriggered: Boolean = true) {
        this@HomeActivity.run {
            runOnUiThread {
                if (isActivityGone()) return@runOnUiThread
                viewModel.prepareSyncClick(isTriggered = isTriggered)
            }
        }
    }

    /**
     * Refreshes whichever of the cashier or manual fragment is visible; a fragment under that tag
     * that is not the expected class is logged and skipped instead of crashing.
     */
    private fun prepareReloadFragment() {
        val cashierFragment = supportFragmentManager.findFragmentByTag("CashierFragment")
        if (cashierFragment != null) {
            try {
                // shouldNotReloadCatalog suppresses only the menu-navigation reload; the active
                // order and count still reload.
                if (cashierFragment.isVisible && !viewModel.shouldNotReloadCatalog) {
                    (cashierFragment as CashierFragment).reloadActiveMenuNavigation()
                }
                if (cashierFragment.isVisible) {
                    (cashierFragment as CashierFragment).reloadActiveOrder()
                }
                if (cashierFragment.isVisible) {
                    (cashierFragment as CashierFragment).reloadCountOrder()
                }
            } catch (e: ClassCastException) {
                TimberUtil.customLogWtf(javaClass.simpleName, e)
            }
        }

        val manualFragment = supportFragmentManager.findFragmentByTag("ManualFragment")
        if (manualFragment != null) {
            try {
                if (manualFragment.isVisible) {
                    (manualFragment as ManualFragment).reloadFloatingBar()
                }
            } catch (e: ClassCastException) {
                TimberUtil.customLogWtf(javaClass.simpleName, e)
            }
        }

        // Reset on every call, so a set flag suppresses exactly one reload.
        viewModel.shouldNotReloadCatalog = false
    }

    /**
     * Unlike prepareReloadFragment, this ignores shouldNotReloadCatalog and leaves it unchanged,
     * restarts the order history list and does not touch ManualFragment.
     */
    private fun prepareRestartFragment() {
        val orderHistoryFragmentManual =
            supportFragmentManager.findFragmentByTag("OrderHistoryFragment")
        if (orderHistoryFragmentManual != null) {
            try {
                if (orderHistoryFragmentManual.isVisible) {
                    (orderHistoryFragmentManual as OrderHistoryFragment).restart()
                }

            } catch (e: ClassCastException) {
                TimberUtil.customLogWtf(javaClass.simpleName, e)
            }
        }

        val cashierFragment = supportFragmentManager.findFragmentByTag("CashierFragment")
        if (cashierFragment != null) {
            try {
                if (cashierFragment.isVisible) {
                    (cashierFragment as CashierFragment).reloadActiveMenuNavigation()
                }
                if (cashierFragment.isVisible) {
                    (cashierFragment as CashierFragment).reloadActiveOrder()
                }
                if (cashierFragment.isVisible) {
                    (cashierFragment as CashierFragment).reloadCountOrder()
                }
            } catch (e: ClassCastException) {
                TimberUtil.customLogWtf(javaClass.simpleName, e)
            }
        }
    }

    /**
     * Central router for drawer taps, launch extras and account events. Each case logs analytics
     * with the current page, then updates currentPage, then opens the target, so payloads always
     * name the page being left. Unknown ids only update the drawer selection.
     */
    fun navigate(nav: String) {
        // Pass drawer menu id to view model first
        viewModel.setDrawerMenuId(nav)
        // Rebinds every drawer row so the selection highlight follows the new id.
        binding.rvMenuDrawer.adapter?.notifyDataSetChanged()

        // Defaults used by the transaction cases: on phones the takeIf gives a null tag and the
        // page stays null, so changePage leaves the side pane hidden.
        var sidePage: Fragment? = null
        var sideTag: String? = "OrderHistoryContentFragment"

        when (nav) {
            "SHOP" -> {
                // The five manage-shop variants differ only in the argument passed to getInstance;
                // if a ManageShopFragment is already shown, closeAndReplace keeps it and the new
                // argument is not applied.
                analyticManager.manageStoreOpen(
                    ManageStoreOpenPayloadBuilder(
                        viewModel.currentPage,
                        session.userType
                    )
                )

                viewModel.currentPage = "manage_shop_page"
                changePage(
                    "ManageShopFragment",
                    ManageShopFragment.getInstance()
                )
            }
            "SHOP_RECEIPT" -> {
                analyticManager.manageStoreOpen(
                    ManageStoreOpenPayloadBuilder(
                        viewModel.currentPage,
                        session.userType
                    )
                )

                viewModel.currentPage = "manage_shop_page"

                changePage(
                    "ManageShopFragment",
                    ManageShopFragment.getInstance("SHOP_RECEIPT")
                )
            }
            "SHOP_OUTLET" -> {
                analyticManager.manageStoreOpen(
                    ManageStoreOpenPayloadBuilder(
                        viewModel.currentPage,
                        session.userType
                    )
                )

                viewModel.currentPage = "manage_shop_page"

                changePage(
                    "ManageShopFragment",
                    ManageShopFragment.getInstance("SHOP_OUTLET")
                )
            }
            "SHOP_EMPLOYEE" -> {
                analyticManager.manageStoreOpen(
                    ManageStoreOpenPayloadBuilder(
                        viewModel.currentPage,
                        session.userType
                    )
                )

                viewModel.currentPage = "manage_shop_page"

                changePage(
                    "ManageShopFragment",
                    ManageShopFragment.getInstance("SHOP_EMPLOYEE")
                )
            }
            "SHOP_PAYMENT" -> {
                analyticManager.manageStoreOpen(
                    ManageStoreOpenPayloadBuilder(
                        viewModel.currentPage,
                        session.userType
                    )
                )

                viewModel.currentPage = "manage_shop_page"

                changePage(
                    "ManageShopFragment",
                    ManageShopFragment.getInstance("SHOP_PAYMENT")
                )
            }
            "SHOP_CUSTOMER_CREATE" -> {
                // Logged as a customer event with customer_page, but the screen opened is the
                // manage-shop fragment.
                analyticManager.manageCustomerOpen(
                    ManageCustomerOpenPayloadBuilder(
                        viewModel.currentPage,
                        session.userType
                    )
                )
                viewModel.currentPage = "customer_page"

                changePage(
                    "ManageShopFragment",
                    ManageShopFragment.getInstance("SHOP_CUSTOMER_CREATE")
                )
            }
            "SHOP_ACCESSCODE" -> {
                analyticManager.manageStoreOpen(
                    ManageStoreOpenPayloadBuilder(
                        viewModel.currentPage,
                        session.userType
                    )
                )

                viewModel.currentPage = "manage_shop_page"

                changePage(
                    "ManageShopFragment",
                    ManageShopFragment.getInstance("SHOP_ACCESSCODE")
                )
            }
            "HELP" -> {
                analyticManager.helpOpen(HelpOpenPayloadBuilder(
                    viewModel.currentPage,
                    session.userType
                ))

                // Help opens no fragment; showCrispChat leads to shouldShowCrispChat, which starts
                // the chat activity.
                viewModel.currentPage = "help_page"

                viewModel.showCrispChat()
            }
            "PRINTER" -> {
                // Printer and customer screens are separate activities and send no analytics
                // event.
                viewModel.currentPage = "printer_page"

                changePage(PrintingTypeActivity.getIntent(this))
            }
            "ACCOUNT" -> {
                analyticManager.profileOpen(ProfileOpenPayloadBuilder(
                    viewModel.currentPage,
                    session.userType
                ))

                viewModel.currentPage = "setting_page"

                changePage(
                    "SettingFragment",
                    SettingFragment.getInstance()
                )
            }
            "LOGOUT" -> {
                // Logout is decided by the view model; the activity reacts through observers such
                // as shouldOpenShiftLogout and shouldForceLogOut.
                viewModel.prepareLogout()
            }
            "REPORT" -> {
                analyticManager.reportOpen(ReportOpenPayloadBuilder(
                    viewModel.currentPage,
                    session.userType
                ))

                viewModel.currentPage = "report_page"
                changePage(
                    "ReportFragment",
                    ReportFragment.getInstance()
                )
            }
            "PRODUCT" -> {
                analyticManager.manageProductOpen(ManageProductOpenPayloadBuilder(
                    viewModel.currentPage,
                    session.userType
                ))
                viewModel.currentPage = "manage_product_page"

                changePage(
                    "ManageProductFragment",
                    ManageProductFragment.getInstance()
                )
            }
            "PRODUCT_CREATE" -> {
                analyticManager.manageProductOpen(ManageProductOpenPayloadBuilder(
                    viewModel.currentPage,
                    session.userType
                ))
                viewModel.currentPage = "manage_product_page"

                changePage(
                    "ManageProductFragment",
                    ManageProductFragment.getInstance("PRODUCT_CREATE")
                )
            }
            "PRODUCT_DISCOUNT" -> {
                analyticManager.manageProductOpen(ManageProductOpenPayloadBuilder(
                    viewModel.currentPage,
                    session.userType
                ))
                viewModel.currentPage = "manage_product_page"

                changePage(
                    "ManageProductFragment",
                    ManageProductFragment.getInstance("PRODUCT_DISCOUNT")
                )
            }
            "TRANSACTION" -> {
                analyticManager.transactionOpen(TransactionOpenPayloadBuilder(
                    viewModel.currentPage,
                    session.userType
                ))
                viewModel.currentPage = "transaction_page"

                // On tablets, the order history list opens with OrderHistoryContentFragment beside
                // it; on phones both side arguments are null.
                changePage(
                    "OrderHistoryFragment",
                    OrderHistoryFragment.getInstance(),
                    sideTag?.takeIf { isTabletMode() },
                    if (isTabletMode()) OrderHistoryContentFragment.getInstance() else sidePage
                )
            }
            "TRANSACTION_DETAIL" -> {
                analyticManager.transactionOpen(TransactionOpenPayloadBuilder(
                    viewModel.currentPage,
                    session.userType
                ))
                viewModel.currentPage = "transaction_page"

                // Read from the launching intent, so any later TRANSACTION_DETAIL navigation
                // reuses the same code; a missing value becomes the empty string.
                val orderCode = intent.extras?.getString(NAV_VALUE)
                changePage(
                    "OrderHistoryFragment",
                    OrderHistoryFragment.getInstance("TRANSACTION_DETAIL", orderCode.orEmpty()),
                    sideTag?.takeIf { isTabletMode() },
                    if (isTabletMode()) OrderHistoryContentFragment.getInstance() else sidePage
                )
            }
            "CASHIER" -> {
                // Two events are logged before currentPage changes, so both carry the page being
                // left.
                analyticManager.manageStoreOpen(
                    ManageStoreOpenPayloadBuilder(
                        viewModel.currentPage,
                        session.userType
                    )
                )

                analyticManager.checkoutStart(
                    CheckoutStartPayloadBuilder(
                        viewModel.currentPage,
                        session.userType
                    )
                )
                viewModel.currentPage = "cashier_page"

                // On tablets the side pane shows the active order's detail when an editable order
                // is active, or the cart otherwise; on phones both tag and page are null.
                if (orderPref.isOrderActiveAndEditable()) {
                    sideTag = "OrderDetailContentFragment".takeIf { isTabletMode() }
                    sidePage = if (isTabletMode()) OrderDetailContentFragment.getInstance(orderPref.getActiveOrder()) else sidePage
                } else {
                    sideTag = "CartDetailFragment".takeIf { isTabletMode() }
                    sidePage = if (isTabletMode()) CartDetailFragment.getInstance() else sidePage
                }
                changePage(
                    "CashierFragment",
                    CashierFragment.getInstance(),
                    sideTag,
                    sidePage
                )
            }
            "CUSTOMER" -> {
                viewModel.currentPage = "customer_page"

                changePage(CustomerActivity.getIntent(this))
            }
            "USER_SUBSCRIPTION" -> {
                // Passes true, the same path whose shouldOpenSubsForm result decides between the
                // settings tab and the form activity.
                viewModel.prepareSubsClick(true)
            }
            "SAVED_ORDER" -> {
                changePage(OrderSavedActivity.getIntent(this, true))
            }
            "SHIFT" -> {
                viewModel.currentPage = "shift_page"
                // Only the page name is set here; what opens depends on the ongoing-shift check in
                // the view model.
                viewModel.prepareCheckOngoingShift()
            }
            "EASY_ORDER" -> {
                analyticManager.onlineStoreOpen(OnlineStoreOpenPayloadBuilder(
                    viewModel.currentPage,
                    session.userType
                ))
                viewModel.currentPage = "online_store_page"

                viewModel.onClickEasyOrder()
            }
        }
    }

    /**
     * Maps each drawer view model to its list item and diffs the result into the adapter. The when
     * has no else, so these six cases must cover every HomeItemViewModelType for it to compile.
     */
    private fun populate(itemViewModels: List<HomeItemViewModelType>) {
        val items = itemViewModels.map {
            when (it) {
                is HomeOutletItemViewModel -> createOutlet(it)
                is HomeAccountItemViewModel -> createAccount(it)
                is HomeSeparatorItemViewModel -> createSeparator(it)

                is HomeOutletLoadingItemViewModel -> createOutletLoading(it)
                is HomeAccountLoadingItemViewModel -> createAccountLoading(it)
                is HomeMenuItemViewModel -> createMenu(it)
            }
        }
        adapters.performUpdates(items)
    }

    /**
     * An outlet row tap is reported to the view model, not handled here.
     */
    private fun createOutlet(itemViewModel: HomeOutletItemViewModel) =
        HomeOutletListItem(itemViewModel, object : HomeOutletListItem.EventListener {
            override fun onClick(items: HomeOutletItemViewModel) {
                viewModel.prepareOutletClick()
            }
        })

    private fun createAccount(itemViewModel: HomeAccountItemViewModel) =
        HomeAccountListItem(itemViewModel, object : HomeAccountListItem.EventListener {
            override fun onClick(items: HomeAccountItemViewModel) {
                viewModel.prepareAccountClick()
            }

            // A badge tap only records an analytics event; it does not navigate.
            override fun onClickBadgeUser(items: HomeAccountItemViewModel) {
                analyticManager.subscriptionBadge(
                    SubscriptionBadgePayloadBuilder(
                        viewModel.currentPage,
                        session.userType
                    )
                )
            }
        })

    private fun createMenu(itemViewModel: HomeMenuItemViewModel) =
        HomeMenuListItem(itemViewModel, object : HomeMenuListItem.EventListener {
            override fun onClick(items: HomeMenuItemViewModel) {
                // Menu rows pass their id straight to navigate, so row ids must match its case
                // strings.
                navigate(items.id)
            }
        })

    private fun createSeparator(itemViewModel: HomeSeparatorItemViewModel) =
        HomeSeparatorListItem(viewModel = itemViewModel)

    private fun createOutletLoading(itemViewModel: HomeOutletLoadingItemViewModel) =
        HomeOutletLoadingListItem(viewModel = itemViewModel)

    private fun createAccountLoading(itemViewModel: HomeAccountLoadingItemViewModel) =
        HomeAccountLoadingListItem(viewModel = itemViewModel)

    /**
     * The confirm button starts the subscription flow; the cancel button just closes the dialog.
     */
    private fun showSubsAlert(title: String, message: String) {
        ConfirmationDialog.getInstance(this, ConfirmationDialogViewEntity(
            title = title,
            description = message,
            textButtonCancel = "TUTUP",
            textButtonConfirm = "PERPANJANG",
            onButtonConfirmClick = { viewModel.prepareSubsClick() }
        )).show()
    }

    private fun showConfirmLogout() = ConfirmationDialog.getInstance(this, ConfirmationDialogViewEntity(
        title = "Keluar Akun",
        description = "Apakah Anda yakin untuk keluar akun?",
        textButtonCancel = "Batal",
        textButtonConfirm = "KELUAR",
        onButtonConfirmClick = { logoutViewModel.prepareLogout() }
    )).show()

    /**
     * The drawer is closed before starting another activity, so it is not left open when the user
     * returns.
     */
    private fun changePage(intent: Intent) {
        binding.dlMain.closeDrawers()
        startActivity(intent)
    }

    /**
     * The side pane is hidden inside closeAndReplace and shown again only when a side fragment is
     * given; a null side tag becomes the empty string.
     */
    private fun changePage(tag: String, fragment: Fragment, sideTag: String? = null, sideFragment: Fragment? = null) {
        closeAndReplace(tag, fragment)

        if (sideFragment != null) {
            binding.flContentSide.visible()
            replaceSideContent(sideTag.orEmpty(), sideFragment)
        }
    }

    /**
     * The drawer is closed and the side pane hidden even when the page is already shown.
     */
    private fun closeAndReplace(tag: String, fragment: Fragment) {
        with(binding.dlMain) { closeDrawers() }

        binding.flContentSide.gone()

        // A fragment already added under this tag is kept as it is, so asking for the same page
        // again reuses the existing instance and ignores the new fragment and its arguments.
        val isExists = supportFragmentManager.findFragmentByTag(tag) != null
        if (isExists) return

        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fl_content, fragment, tag)
            .commit()
    }

    /**
     * Same reuse rule as closeAndReplace, but for the side container; it neither shows nor hides
     * the pane.
     */
    fun replaceSideContent(tag: String, fragment: Fragment) {
        val isExists = supportFragmentManager.findFragmentByTag(tag) != null
        if (isExists) return

        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fl_content_side, fragment, tag)
            .commit()
    }

    companion object {
        const val TAG = "HomeActivity"
        const val IS_REGISTER_ROUTE = "IS_REGISTER_ROUTE"
        private const val NAV_MENU = "NAV_MENU"
        private const val NAV_VALUE = "NAV_VALUE"

        /**
         * Defaults to the cashier page; navValue reaches only the TRANSACTION_DETAIL case, as the
         * order code.
         */
        fun getIntent(
            context: Context,
            nav: String = "CASHIER",
            isRegisterRoute: Boolean = false,
            navValue: String = ""
        ) = Intent(context, HomeActivity::class.java).apply {
            // NEW_TASK with CLEAR_TASK drops the existing task, so this activity starts as the new
            // root and back leaves the app.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra(NAV_MENU, nav)
            putExtra(NAV_VALUE, navValue)
            putExtra(IS_REGISTER_ROUTE, isRegisterRoute)
        }
    }
}
