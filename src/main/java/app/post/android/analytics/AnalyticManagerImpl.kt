/*
 * Sends each analytics event to five vendor back ends. initialize fills one ordered list of
 * AnalyticVendor objects and starts each of them. Every other override walks that list and calls
 * the vendor method of the same name. It passes the application context and the caller's payload
 * builder along as received. Nothing is filtered, reshaped or queued here, so the list is the only
 * shared state. Events sent before initialize reach no vendor, and vendors always receive an event
 * in the order they were added. Adding an event takes a matching member in both AnalyticManager
 * and AnalyticVendor, since each method here overrides the first and calls the second.
 */
package app.post.android.analytics

import android.app.Application

import app.post.android.analytics.payload.CheckoutChooseOrderPayloadBuilder
import app.post.android.analytics.payload.CheckoutContinuePayloadBuilder
import app.post.android.analytics.payload.CheckoutFavStartPayloadBuilder
import app.post.android.analytics.payload.CheckoutManualStartPayloadBuilder
import app.post.android.analytics.payload.CheckoutOpenOrderPayloadBuilder
import app.post.android.analytics.payload.CheckoutPayCashlessPayloadBuilder
import app.post.android.analytics.payload.CheckoutPayPayloadBuilder
import app.post.android.analytics.payload.CheckoutSaveOrderCancelPayloadBuilder
import app.post.android.analytics.payload.CheckoutSaveOrderCompletePayloadBuilder
import app.post.android.analytics.payload.CheckoutSaveOrderPayloadBuilder
import app.post.android.analytics.payload.CheckoutSuccessPayloadBuilder
import app.post.android.analytics.payload.CreateDiscountCompletePayloadBuilder
import app.post.android.analytics.payload.CreateDiscountStartPayloadBuilder
import app.post.android.analytics.payload.CreateProductsAccessPayloadBuilder
import app.post.android.analytics.payload.EditDeleteProductsAccessPayloadBuilder
import app.post.android.analytics.payload.EditDiscountCompletePayloadBuilder
import app.post.android.analytics.payload.EditDiscountStartPayloadBuilder
import app.post.android.analytics.payload.FavouriteItemClickedPayloadBuilder
import app.post.android.analytics.payload.FavouriteOpenPayloadBuilder
import app.post.android.analytics.payload.InventoryCompletePayloadBuilder
import app.post.android.analytics.payload.InventoryHistoryPayloadBuilder
import app.post.android.analytics.payload.InventoryOpenPayloadBuilder
import app.post.android.analytics.payload.InventoryTrackOffPayloadBuilder
import app.post.android.analytics.payload.InventoryTrackOnPayloadBuilder
import app.post.android.analytics.payload.LoginCashierAccessCodePayloadBuilder
import app.post.android.analytics.payload.LoginCashierContinuePayloadBuilder
import app.post.android.analytics.payload.LoginCashierInitiatePayloadBuilder
import app.post.android.analytics.payload.LoginCashierListPayloadBuilder
import app.post.android.analytics.payload.LoginCashierSucceessPayloadBuilder
import app.post.android.analytics.payload.LoginOwnerStaffCompletePayloadBuilder
import app.post.android.analytics.payload.LoginOwnerStaffInitiatePayloadBuilder
import app.post.android.analytics.payload.LoginOwnerStaffSuccessPayloadBuilder
import app.post.android.analytics.payload.LoginPayloadBuilder
import app.post.android.analytics.payload.LoginStartPayloadBuilder
import app.post.android.analytics.payload.LogoutPayloadBuilder
import app.post.android.analytics.payload.ManageDiscountsAccessPayloadBuilder
import app.post.android.analytics.payload.ManageExpensesAccessPayloadBuilder
import app.post.android.analytics.payload.ManageIngredientsAccessPayloadBuilder
import app.post.android.analytics.payload.NewFavouriteClickedPayloadBuilder
import app.post.android.analytics.payload.OpenAppPayloadBuilder
import app.post.android.analytics.payload.OpenPagePayloadBuilder
import app.post.android.analytics.payload.PaymentCheckoutClickPayloadBuilder
import app.post.android.analytics.payload.PaymentCheckoutShowPayloadBuilder
import app.post.android.analytics.payload.PaymentMethodSettingPayloadBuilder
import app.post.android.analytics.payload.PaymentSettingClickPayloadBuilder
import app.post.android.analytics.payload.PaymentSetupGuideClickPayloadBuilder
import app.post.android.analytics.payload.PaymentSetupGuideShowPayloadBuilder
import app.post.android.analytics.payload.PostOnlineMenuPayloadBuilder
import app.post.android.analytics.payload.PostOnlineSetupCompletePayloadBuilder
import app.post.android.analytics.payload.PostOnlineSetupStartPayloadBuilder
import app.post.android.analytics.payload.ProductCreateCompletePayloadBuilder
import app.post.android.analytics.payload.ProductCreateStartPayloadBuilder
import app.post.android.analytics.payload.ProfillingCompletePayloadBuilder
import app.post.android.analytics.payload.ProfillingSkipPayloadBuilder
import app.post.android.analytics.payload.ProfillingStartPayloadBuilder
import app.post.android.analytics.payload.ReceiptEditOutletPayloadBuilder
import app.post.android.analytics.payload.ReceiptEmailResendPayloadBuilder
import app.post.android.analytics.payload.ReceiptEmailTrxPayloadBuilder
import app.post.android.analytics.payload.ReceiptPremiumPromptBuilder
import app.post.android.analytics.payload.ReceiptToggleOutletAddressPayloadBuilder
import app.post.android.analytics.payload.ReceiptToggleOutletPhonePayloadBuilder
import app.post.android.analytics.payload.ReceiptUpgradeToPremiumBuilder
import app.post.android.analytics.payload.ReceiptWaResendPayloadBuilder
import app.post.android.analytics.payload.ReceiptWaTrxPayloadBuilder
import app.post.android.analytics.payload.RegisterCompletePayloadBuilder
import app.post.android.analytics.payload.RegisterContinuePayloadBuilder
import app.post.android.analytics.payload.RegisterFailedPayloadBuilder
import app.post.android.analytics.payload.RegisterStartPayloadBuilder
import app.post.android.analytics.payload.RegisterSuccessPayloadBuilder
import app.post.android.analytics.payload.ReportDateRangeOptionClickedPayloadBuilder
import app.post.android.analytics.payload.RoleCreatedPayloadBuilder
import app.post.android.analytics.payload.SaveOrderPayloadBuilder
import app.post.android.analytics.payload.SetupGuideOpenPayloadBuilder
import app.post.android.analytics.payload.ShiftEndPrintPayloadBuilder
import app.post.android.analytics.payload.SubscriptionCompletePayloadBuilder
import app.post.android.analytics.payload.SubscriptionContinuePayloadBuilder
import app.post.android.analytics.payload.SubscriptionHistoryOpenPayloadBuilder
import app.post.android.analytics.payload.SubscriptionOtherCouponPayloadBuilder
import app.post.android.analytics.payload.SubscriptionSaveNowClickPayloadBuilder
import app.post.android.analytics.payload.SubscriptionSaveNowShowPayloadBuilder
import app.post.android.analytics.payload.SubscriptionStartPayloadBuilder
import app.post.android.analytics.payload.SuperPropertiesPayloadBuilder
import app.post.android.analytics.payload.UserPremiumPayloadBuilder
import app.post.android.analytics.payload.ViewAllReportsAccessPayloadBuilder
import app.post.android.analytics.payload.menu_tracker.AccessCodeOpenPayloadBuilder
import app.post.android.analytics.payload.menu_tracker.ChargesOpenPayloadBuilder
import app.post.android.analytics.payload.menu_tracker.CheckoutStartPayloadBuilder
import app.post.android.analytics.payload.menu_tracker.ConfigRefundCashierPayloadBuilder
import app.post.android.analytics.payload.menu_tracker.ConfigSavedOrderPayloadBuilder
import app.post.android.analytics.payload.menu_tracker.EmployeeOpenPayloadBuilder
import app.post.android.analytics.payload.menu_tracker.HelpOpenPayloadBuilder
import app.post.android.analytics.payload.menu_tracker.ManageCustomerOpenPayloadBuilder
import app.post.android.analytics.payload.menu_tracker.ManageDiscountPayloadBuilder
import app.post.android.analytics.payload.menu_tracker.ManageOrderTypeOpenPayloadBuilder
import app.post.android.analytics.payload.menu_tracker.ManageProductCategoryPayloadBuilder
import app.post.android.analytics.payload.menu_tracker.ManageProductListPayloadBuilder
import app.post.android.analytics.payload.menu_tracker.ManageProductOpenPayloadBuilder
import app.post.android.analytics.payload.menu_tracker.ManageShiftOpenPayloadBuilder
import app.post.android.analytics.payload.menu_tracker.ManageStoreOpenPayloadBuilder
import app.post.android.analytics.payload.menu_tracker.OnlineStoreOpenPayloadBuilder
import app.post.android.analytics.payload.menu_tracker.OutletListOpenPayloadBuilder
import app.post.android.analytics.payload.menu_tracker.PaymentMethodOpenPayloadBuilder
import app.post.android.analytics.payload.menu_tracker.PrinterOpenPayloadBuilder
import app.post.android.analytics.payload.menu_tracker.ProfileOpenPayloadBuilder
import app.post.android.analytics.payload.menu_tracker.ReceiptOpenPayloadBuilder
import app.post.android.analytics.payload.menu_tracker.ReportOpenPayloadBuilder
import app.post.android.analytics.payload.menu_tracker.SubscriptionBadgePayloadBuilder
import app.post.android.analytics.payload.menu_tracker.SwitchOutletPayloadBuilder
import app.post.android.analytics.payload.menu_tracker.TransactionOpenPayloadBuilder
import app.post.android.analytics.payload.qris.QrisActivateCompletePayloadBuilder
import app.post.android.analytics.payload.qris.QrisActivateOpenPayloadBuilder
import app.post.android.analytics.payload.qris.QrisBankNameSelectedPayloadBuilder
import app.post.android.analytics.payload.qris.QrisBannerClickedPayloadBuilder
import app.post.android.analytics.payload.qris.QrisCodeLoadFailedPayloadBuilder
import app.post.android.analytics.payload.qris.QrisOpenPayloadBuilder
import app.post.android.analytics.payload.qris.QrisQrDownloadPayloadBuilder
import app.post.android.analytics.payload.qris.QrisVerificationPaymentFailedPayloadBuilder
import app.post.android.analytics.payload.register_revamp.OnBoardingCreateProductClickedPayloadBuilder
import app.post.android.analytics.payload.register_revamp.RegisterBusinessCategorySearchedPayloadBuilder
import app.post.android.analytics.payload.register_revamp.RegisterInputMobileClickedFailedPayloadBuilder
import app.post.android.analytics.payload.register_revamp.RegisterInputMobileClickedPayloadBuilder
import app.post.android.analytics.payload.register_revamp.RegisterNewAccountClickedFailedPayloadBuilder
import app.post.android.analytics.payload.register_revamp.RegisterNewAccountClickedPayloadBuilder
import app.post.android.analytics.payload.register_revamp.RegisterStartBusinessClickedPayloadBuilder
import app.post.android.analytics.vendor.AnalyticVendor
import app.post.android.analytics.vendor.appsflyers.AppsFlyersAnalyticVendor
import app.post.android.analytics.vendor.clevertap.CleverTapAnalyticVendor
import app.post.android.analytics.vendor.custom.AnalyticCustomVendor
import app.post.android.analytics.vendor.facebook.FacebookAnalyticVendor
import app.post.android.analytics.vendor.firebase.FirebaseAnalyticVendor
import app.post.data.analytics.AnalyticCustomService
import app.post.data.core.config.Config

/**
 * The application is used two ways: it is handed to each vendor's initialize, and its
 * applicationContext goes out with every event. firebaseConfig and customService are used only to
 * build the custom vendor; no other vendor takes constructor arguments.
 */
class AnalyticManagerImpl(
    private val application: Application,
    private val firebaseConfig: Config,
    private val customService: AnalyticCustomService
) : AnalyticManager {

    /**
     * Vendors in dispatch order. It is empty until initialize runs. initialize appends without
     * clearing, so a second call would hold two of each vendor, and every later event would reach
     * each back end twice. Nothing else in the class adds or removes entries.
     */
    private val list = mutableListOf<AnalyticVendor>()

    /**
     * All five vendors are added before any is initialised, so the list is complete when each
     * vendor's initialize(application) runs. Initialisation follows list order: CleverTap,
     * Firebase, Facebook, AppsFlyers, then the custom vendor. If one throws, the exception leaves
     * forEach and the vendors after it stay uninitialised. They still remain in the list and keep
     * receiving events.
     */
    override fun initialize() {
        list.add(CleverTapAnalyticVendor())
        list.add(FirebaseAnalyticVendor())
        list.add(FacebookAnalyticVendor())
        list.add(AppsFlyersAnalyticVendor())
        // This is the only vendor built with collaborators. It gets the same AnalyticCustomService
        // and Config instances this manager was constructed with.
        list.add(AnalyticCustomVendor(customService, firebaseConfig))
        list.forEach { it.initialize(application) }
    }

    /**
     * Vendors get the application context here, not the Application object they received at
     * initialize. The list is not cleared, so events sent after destroy still go to the same
     * vendor objects. A later initialize would add five more vendors beside them.
     */
    override fun destroy() {
        list.forEach { it.destroy(application.applicationContext) }
    }

    /**
     * This is the only event whose payload is built here instead of passed in. A new
     * OpenAppPayloadBuilder is created inside the loop, so each vendor gets its own instance
     * rather than a shared one.
     */
    override fun openApp() {
        list.forEach {
            it.openApp(application.applicationContext, OpenAppPayloadBuilder())
        }
    }

    /**
     * From here on, each event method takes one builder from the caller and hands that same object
     * to every vendor in turn. No copy is made, and the builder is never inspected or checked for
     * content by this class.
     */
    override fun openPage(payload: OpenPagePayloadBuilder) {
        list.forEach {
            it.openPage(application.applicationContext, payload)
        }
    }

    /**
     * This is forwarded like any other event. This class keeps no copy of the properties, so
     * whether they apply to later events depends only on each vendor's setSuperProperties.
     */
    override fun setSuperProperties(payload: SuperPropertiesPayloadBuilder) {
        list.forEach {
            it.setSuperProperties(application.applicationContext, payload)
        }
    }

    /**
     * This takes SaveOrderPayloadBuilder, a different type from the builders used by
     * checkoutSaveOrder, checkoutSaveOrderCancel and checkoutSaveOrderComplete below. The two
     * paths reach different vendor methods.
     */
    override fun manageSaveOrder(payload: SaveOrderPayloadBuilder) {
        list.forEach {
            it.manageSaveOrder(application.applicationContext, payload)
        }
    }

    /**
     * Every per-event call passes applicationContext. Vendors therefore never receive an Activity
     * context from this class, whatever screen triggered the event.
     */
    override fun userPremium(payload: UserPremiumPayloadBuilder) {
        list.forEach {
            it.userPremium(application.applicationContext, payload)
        }
    }

    /**
     * Start and complete are separate calls with separate builder types. This class does not check
     * that a complete follows a start, so any pairing is left to callers and vendors.
     */
    override fun productCreateStart(payload: ProductCreateStartPayloadBuilder) {
        list.forEach {
            it.productCreateStart(application.applicationContext, payload)
        }
    }

    override fun productCreateComplete(payload: ProductCreateCompletePayloadBuilder) {
        list.forEach {
            it.productCreateComplete(application.applicationContext, payload)
        }
    }

    /**
     * Creating and editing discounts use four distinct builder types. A caller cannot pass a
     * create payload to an edit event, because the compiler enforces each pairing.
     */
    override fun createDiscountStart(payload: CreateDiscountStartPayloadBuilder) {
        list.forEach {
            it.createDiscountStart(application.applicationContext, payload)
        }
    }

    override fun createDiscountComplete(payload: CreateDiscountCompletePayloadBuilder) {
        list.forEach {
            it.createDiscountComplete(application.applicationContext, payload)
        }
    }

    override fun editDiscountStart(payload: EditDiscountStartPayloadBuilder) {
        list.forEach {
            it.editDiscountStart(application.applicationContext, payload)
        }
    }

    override fun editDiscountComplete(payload: EditDiscountCompletePayloadBuilder) {
        list.forEach {
            it.editDiscountComplete(application.applicationContext, payload)
        }
    }

    /**
     * The five inventory events share no state with one another. Turning tracking on and off
     * arrives as two separate calls, each with its own builder, rather than one call with a flag.
     */
    override fun inventoryOpen(payload: InventoryOpenPayloadBuilder) {
        list.forEach {
            it.inventoryOpen(application.applicationContext, payload)
        }
    }

    override fun inventoryTrackOn(payload: InventoryTrackOnPayloadBuilder) {
        list.forEach {
            it.inventoryTrackOn(application.applicationContext, payload)
        }
    }

    override fun inventoryTrackOff(payload: InventoryTrackOffPayloadBuilder) {
        list.forEach {
            it.inventoryTrackOff(application.applicationContext, payload)
        }
    }

    override fun inventoryHistory(payload: InventoryHistoryPayloadBuilder) {
        list.forEach {
            it.inventoryHistory(application.applicationContext, payload)
        }
    }

    override fun inventoryComplete(payload: InventoryCompletePayloadBuilder) {
        list.forEach {
            it.inventoryComplete(application.applicationContext, payload)
        }
    }

    /**
     * Receipt sending has a Trx method and a Resend method for each channel. That makes four
     * methods with four builder types, each forwarded unchanged.
     */
    override fun receiptEmailTrx(payload: ReceiptEmailTrxPayloadBuilder) {
        list.forEach {
            it.receiptEmailTrx(application.applicationContext, payload)
        }
    }

    override fun receiptWaTrx(payload: ReceiptWaTrxPayloadBuilder) {
        list.forEach {
            it.receiptWaTrx(application.applicationContext, payload)
        }
    }

    override fun receiptEmailResend(payload: ReceiptEmailResendPayloadBuilder) {
        list.forEach {
            it.receiptEmailResend(application.applicationContext, payload)
        }
    }

    override fun receiptWaResend(payload: ReceiptWaResendPayloadBuilder) {
        list.forEach {
            it.receiptWaResend(application.applicationContext, payload)
        }
    }

    /**
     * Registration is reported as five separate steps. registerSuccess and registerFailed are
     * independent calls, and nothing here stops both being sent for one attempt.
     */
    override fun registerStart(payload: RegisterStartPayloadBuilder) {
        list.forEach {
            it.registerStart(application.applicationContext, payload)
        }
    }

    override fun registerContinue(payload: RegisterContinuePayloadBuilder) {
        list.forEach {
            it.registerContinue(application.applicationContext, payload)
        }
    }

    override fun registerComplete(payload: RegisterCompletePayloadBuilder) {
        list.forEach {
            it.registerComplete(application.applicationContext, payload)
        }
    }

    override fun registerSuccess(payload: RegisterSuccessPayloadBuilder) {
        list.forEach {
            it.registerSuccess(application.applicationContext, payload)
        }
    }

    override fun registerFailed(payload: RegisterFailedPayloadBuilder) {
        list.forEach {
            it.registerFailed(application.applicationContext, payload)
        }
    }

    /**
     * Unlike every other event method, login and logout pass only the payload. The vendor methods
     * they reach get no Context from this class.
     */
    override fun login(payload: LoginPayloadBuilder) {
        list.forEach {
            it.login(payload)
        }
    }

    override fun loginStart(payload: LoginStartPayloadBuilder) {
        list.forEach {
            it.loginStart(application.applicationContext, payload)
        }
    }

    /**
     * The cashier login steps form their own chain of calls, apart from the owner/staff chain
     * further down. Each step carries its own builder type, except the success and existing pair.
     */
    override fun loginCashierInitiate(payload: LoginCashierInitiatePayloadBuilder) {
        list.forEach {
            it.loginCashierInitiate(application.applicationContext, payload)
        }
    }

    override fun loginCashierAccessCode(payload: LoginCashierAccessCodePayloadBuilder) {
        list.forEach {
            it.loginCashierAccessCode(application.applicationContext, payload)
        }
    }

    override fun loginCashierList(payload: LoginCashierListPayloadBuilder) {
        list.forEach {
            it.loginCashierList(application.applicationContext, payload)
        }
    }

    override fun loginCashierContinue(payload: LoginCashierContinuePayloadBuilder) {
        list.forEach {
            it.loginCashierContinue(application.applicationContext, payload)
        }
    }

    /**
     * This shares LoginCashierSucceessPayloadBuilder with loginCashierExisting. The two cases
     * differ only in which vendor method is called, not in the payload type.
     */
    override fun loginCashierSuccess(payload: LoginCashierSucceessPayloadBuilder) {
        list.forEach {
            it.loginCashierSuccess(application.applicationContext, payload)
        }
    }

    override fun loginCashierExisting(payload: LoginCashierSucceessPayloadBuilder) {
        list.forEach {
            it.loginCashierExisting(application.applicationContext, payload)
        }
    }

    override fun loginOwnerStaffInitiate(payload: LoginOwnerStaffInitiatePayloadBuilder) {
        list.forEach {
            it.loginOwnerStaffInitiate(application.applicationContext, payload)
        }
    }

    override fun loginOwnerStaffComplete(payload: LoginOwnerStaffCompletePayloadBuilder) {
        list.forEach {
            it.loginOwnerStaffComplete(application.applicationContext, payload)
        }
    }

    override fun loginOwnerStaffSuccess(payload: LoginOwnerStaffSuccessPayloadBuilder) {
        list.forEach {
            it.loginOwnerStaffSuccess(application.applicationContext, payload)
        }
    }

    /**
     * Like the cashier pair, this reuses LoginOwnerStaffSuccessPayloadBuilder from
     * loginOwnerStaffSuccess. The existing-account case therefore carries the same payload type as
     * the success case.
     */
    override fun loginOwnerStaffExisting(payload: LoginOwnerStaffSuccessPayloadBuilder) {
        list.forEach {
            it.loginOwnerStaffExisting(application.applicationContext, payload)
        }
    }

    /**
     * This is context-free like login. No vendor is removed and the list is untouched, so events
     * sent after logout still reach all five vendors.
     */
    override fun logout(payload: LogoutPayloadBuilder) {
        list.forEach {
            it.logout(payload)
        }
    }

    /**
     * The save-now prompt is tracked as separate show and click calls, each with its own builder.
     * Vendors therefore see impressions and clicks as distinct events.
     */
    override fun subscriptionSaveNowShow(payload: SubscriptionSaveNowShowPayloadBuilder) {
        list.forEach {
            it.subscriptionSaveNowShow(application.applicationContext, payload)
        }
    }

    override fun subscriptionSaveNowClick(payload: SubscriptionSaveNowClickPayloadBuilder) {
        list.forEach {
            it.subscriptionSaveNowClick(application.applicationContext, payload)
        }
    }

    override fun subscriptionOtherCoupon(payload: SubscriptionOtherCouponPayloadBuilder) {
        list.forEach {
            it.subscriptionOtherCoupon(application.applicationContext, payload)
        }
    }

    override fun subscriptionStart(payload: SubscriptionStartPayloadBuilder) {
        list.forEach {
            it.subscriptionStart(application.applicationContext, payload)
        }
    }

    override fun subscriptionContinue(payload: SubscriptionContinuePayloadBuilder) {
        list.forEach {
            it.subscriptionContinue(application.applicationContext, payload)
        }
    }

    override fun subscriptionComplete(payload: SubscriptionCompletePayloadBuilder) {
        list.forEach {
            it.subscriptionComplete(application.applicationContext, payload)
        }
    }

    override fun subscriptionHistoryOpen(payload: SubscriptionHistoryOpenPayloadBuilder) {
        list.forEach {
            it.subscriptionHistoryOpen(application.applicationContext, payload)
        }
    }

    /**
     * This is the first of the payload-free checkout events. The vendor gets only the context, so
     * these calls carry no properties from this class.
     */
    override fun checkoutAddToCart() {
        list.forEach {
            it.checkoutAddToCart(application.applicationContext)
        }
    }

    override fun checkoutContinue(payload: CheckoutContinuePayloadBuilder) {
        list.forEach {
            it.checkoutContinue(application.applicationContext, payload)
        }
    }

    override fun checkoutPay(payload: CheckoutPayPayloadBuilder) {
        list.forEach {
            it.checkoutPay(application.applicationContext, payload)
        }
    }

    override fun checkoutSaveOrder(payload: CheckoutSaveOrderPayloadBuilder) {
        list.forEach {
            it.checkoutSaveOrder(application.applicationContext, payload)
        }
    }

    override fun checkoutFavStart(payload: CheckoutFavStartPayloadBuilder) {
        list.forEach {
            it.checkoutFavStart(application.applicationContext, payload)
        }
    }

    override fun checkoutManualStart(payload: CheckoutManualStartPayloadBuilder) {
        list.forEach {
            it.checkoutManualStart(application.applicationContext, payload)
        }
    }

    /**
     * checkoutSuccess carries a builder. The two follow-ups, checkoutSuccessPrint and
     * checkoutSuccessNew, do not, so any detail a vendor reports for them comes from its own
     * state.
     */
    override fun checkoutSuccess(payload: CheckoutSuccessPayloadBuilder) {
        list.forEach {
            it.checkoutSuccess(application.applicationContext, payload)
        }
    }

    override fun checkoutSuccessPrint() {
        list.forEach {
            it.checkoutSuccessPrint(application.applicationContext)
        }
    }

    override fun checkoutSuccessNew() {
        list.forEach {
            it.checkoutSuccessNew(application.applicationContext)
        }
    }

    override fun checkoutChooseOrder(payload: CheckoutChooseOrderPayloadBuilder) {
        list.forEach {
            it.checkoutChooseOrder(application.applicationContext, payload)
        }
    }

    /**
     * The cash steps (exact, cash, input, continue) are all payload-free. No amount or value
     * passes through these four calls.
     */
    override fun checkoutPayExact() {
        list.forEach {
            it.checkoutPayExact(application.applicationContext)
        }
    }

    override fun checkoutPayCash() {
        list.forEach {
            it.checkoutPayCash(application.applicationContext)
        }
    }

    override fun checkoutPayCashInput() {
        list.forEach {
            it.checkoutPayCashInput(application.applicationContext)
        }
    }

    override fun checkoutPayCashContinue() {
        list.forEach {
            it.checkoutPayCashContinue(application.applicationContext)
        }
    }

    /**
     * checkoutPayCashless takes no payload, while checkoutPayCashlessContinue takes
     * CheckoutPayCashlessPayloadBuilder. Only the continue step carries a builder.
     */
    override fun checkoutPayCashless() {
        list.forEach {
            it.checkoutPayCashless(application.applicationContext)
        }
    }

    override fun checkoutPayCashlessContinue(payload: CheckoutPayCashlessPayloadBuilder) {
        list.forEach {
            it.checkoutPayCashlessContinue(application.applicationContext, payload)
        }
    }

    /**
     * This is payload-free like the other pay-method selections. The qris events further down each
     * take a builder from the qris package instead.
     */
    override fun checkoutPayQris() {
        list.forEach {
            it.checkoutPayQris(application.applicationContext)
        }
    }

    /**
     * Opening a saved order and cancelling or completing a save are three calls with three builder
     * types. None of them checks that a matching checkoutSaveOrder came first.
     */
    override fun checkoutOpenOrder(payload: CheckoutOpenOrderPayloadBuilder) {
        list.forEach {
            it.checkoutOpenOrder(application.applicationContext, payload)
        }
    }

    override fun checkoutSaveOrderCancel(payload: CheckoutSaveOrderCancelPayloadBuilder) {
        list.forEach {
            it.checkoutSaveOrderCancel(application.applicationContext, payload)
        }
    }

    override fun checkoutSaveOrderComplete(payload: CheckoutSaveOrderCompletePayloadBuilder) {
        list.forEach {
            it.checkoutSaveOrderComplete(application.applicationContext, payload)
        }
    }

    /**
     * The three postOnline events forward unchanged. Setup start and complete are separate calls,
     * and nothing here pairs them.
     */
    override fun postOnlineMenu(payload: PostOnlineMenuPayloadBuilder) {
        list.forEach {
            it.postOnlineMenu(application.applicationContext, payload)
        }
    }

    override fun postOnlineSetupStart(payload: PostOnlineSetupStartPayloadBuilder) {
        list.forEach {
            it.postOnlineSetupStart(application.applicationContext, payload)
        }
    }

    override fun postOnlineSetupComplete(payload: PostOnlineSetupCompletePayloadBuilder) {
        list.forEach {
            it.postOnlineSetupComplete(application.applicationContext, payload)
        }
    }

    /**
     * The profilling methods keep that spelling in both the manager and vendor interfaces.
     * Renaming one means renaming the override, the vendor call and the builder types together.
     */
    override fun profillingStart(payload: ProfillingStartPayloadBuilder) {
        list.forEach {
            it.profillingStart(application.applicationContext, payload)
        }
    }

    override fun profillingSkip(payload: ProfillingSkipPayloadBuilder) {
        list.forEach {
            it.profillingSkip(application.applicationContext, payload)
        }
    }

    override fun profillingComplete(payload: ProfillingCompletePayloadBuilder) {
        list.forEach {
            it.profillingComplete(application.applicationContext, payload)
        }
    }

    /**
     * The payment-guide and payment-setting events come in show and click forms, each with its own
     * builder. This class counts and deduplicates nothing between them.
     */
    override fun paymentSetupGuideShow(payload: PaymentSetupGuideShowPayloadBuilder) {
        list.forEach {
            it.paymentSetupGuideShow(application.applicationContext, payload)
        }
    }

    override fun paymentSetupGuideClick(payload: PaymentSetupGuideClickPayloadBuilder) {
        list.forEach {
            it.paymentSetupGuideClick(application.applicationContext, payload)
        }
    }

    override fun paymentMethodSetting(payload: PaymentMethodSettingPayloadBuilder) {
        list.forEach {
            it.paymentMethodSetting(application.applicationContext, payload)
        }
    }

    override fun paymentSettingClick(payload: PaymentSettingClickPayloadBuilder) {
        list.forEach {
            it.paymentSettingClick(application.applicationContext, payload)
        }
    }

    override fun paymentCheckoutShow(payload: PaymentCheckoutShowPayloadBuilder) {
        list.forEach {
            it.paymentCheckoutShow(application.applicationContext, payload)
        }
    }

    override fun paymentCheckoutClick(payload: PaymentCheckoutClickPayloadBuilder) {
        list.forEach {
            it.paymentCheckoutClick(application.applicationContext, payload)
        }
    }

    override fun setupGuideOpen(payload: SetupGuideOpenPayloadBuilder) {
        list.forEach {
            it.setupGuideOpen(application.applicationContext, payload)
        }
    }

    /**
     * From here to receiptOpen, the builders come from the menu_tracker package. Forwarding works
     * as elsewhere; only the payload types are grouped apart.
     */
    override fun manageStoreOpen(payload: ManageStoreOpenPayloadBuilder) {
        list.forEach {
            it.manageStoreOpen(application.applicationContext, payload)
        }
    }

    override fun manageDiscount(payload: ManageDiscountPayloadBuilder) {
        list.forEach {
            it.manageDiscount(application.applicationContext, payload)
        }
    }

    override fun manageProductOpen(payload: ManageProductOpenPayloadBuilder) {
        list.forEach {
            it.manageProductOpen(application.applicationContext, payload)
        }
    }

    override fun manageProductList(payload: ManageProductListPayloadBuilder) {
        list.forEach {
            it.manageProductList(application.applicationContext, payload)
        }
    }

    /**
     * checkoutStart takes its builder from menu_tracker, unlike checkoutContinue and the other
     * checkout events above, which use the main payload package.
     */
    override fun checkoutStart(payload: CheckoutStartPayloadBuilder) {
        list.forEach {
            it.checkoutStart(application.applicationContext, payload)
        }
    }

    override fun manageCustomerOpen(payload: ManageCustomerOpenPayloadBuilder) {
        list.forEach {
            it.manageCustomerOpen(application.applicationContext, payload)
        }
    }

    override fun onlineStoreOpen(payload: OnlineStoreOpenPayloadBuilder) {
        list.forEach {
            it.onlineStoreOpen(application.applicationContext, payload)
        }
    }

    override fun profileOpen(payload: ProfileOpenPayloadBuilder) {
        list.forEach {
            it.profileOpen(application.applicationContext, payload)
        }
    }

    override fun reportOpen(payload: ReportOpenPayloadBuilder) {
        list.forEach {
            it.reportOpen(application.applicationContext, payload)
        }
    }

    override fun subscriptionBadge(payload: SubscriptionBadgePayloadBuilder) {
        list.forEach {
            it.subscriptionBadge(application.applicationContext, payload)
        }
    }

    override fun switchOutlet(payload: SwitchOutletPayloadBuilder) {
        list.forEach {
            it.switchOutlet(application.applicationContext, payload)
        }
    }

    override fun transactionOpen(payload: TransactionOpenPayloadBuilder) {
        list.forEach {
            it.transactionOpen(application.applicationContext, payload)
        }
    }

    override fun accessCodeOpen(payload: AccessCodeOpenPayloadBuilder) {
        list.forEach {
            it.accessCodeOpen(application.applicationContext, payload)
        }
    }

    override fun chargesOpen(payload: ChargesOpenPayloadBuilder) {
        list.forEach {
            it.chargesOpen(application.applicationContext, payload)
        }
    }

    override fun configRefundCashier(payload: ConfigRefundCashierPayloadBuilder) {
        list.forEach {
            it.configRefundCashier(application.applicationContext, payload)
        }
    }

    override fun configSavedOrder(payload: ConfigSavedOrderPayloadBuilder) {
        list.forEach {
            it.configSavedOrder(application.applicationContext, payload)
        }
    }

    override fun employeeOpen(payload: EmployeeOpenPayloadBuilder) {
        list.forEach {
            it.employeeOpen(application.applicationContext, payload)
        }
    }

    override fun helpOpen(payload: HelpOpenPayloadBuilder) {
        list.forEach {
            it.helpOpen(application.applicationContext, payload)
        }
    }

    /**
     * The method name drops the Open suffix kept by its builder type,
     * ManageOrderTypeOpenPayloadBuilder, and by most neighbouring menu events.
     */
    override fun manageOrderType(payload: ManageOrderTypeOpenPayloadBuilder) {
        list.forEach {
            it.manageOrderType(application.applicationContext, payload)
        }
    }

    override fun manageProductCategory(payload: ManageProductCategoryPayloadBuilder) {
        list.forEach {
            it.manageProductCategory(application.applicationContext, payload)
        }
    }

    override fun manageShiftOpen(payload: ManageShiftOpenPayloadBuilder) {
        list.forEach {
            it.manageShiftOpen(application.applicationContext, payload)
        }
    }

    override fun outletListOpen(payload: OutletListOpenPayloadBuilder) {
        list.forEach {
            it.outletListOpen(application.applicationContext, payload)
        }
    }

    override fun paymentMethodOpen(payload: PaymentMethodOpenPayloadBuilder) {
        list.forEach {
            it.paymentMethodOpen(application.applicationContext, payload)
        }
    }

    override fun printerOpen(payload: PrinterOpenPayloadBuilder) {
        list.forEach {
            it.printerOpen(application.applicationContext, payload)
        }
    }

    override fun receiptOpen(payload: ReceiptOpenPayloadBuilder) {
        list.forEach {
            it.receiptOpen(application.applicationContext, payload)
        }
    }

    /**
     * The next seven events use builders from the register_revamp package. They are separate from
     * registerStart through registerFailed; both sets are forwarded, and nothing here chooses
     * between them.
     */
    override fun onBoardingCreateProductClicked(payload: OnBoardingCreateProductClickedPayloadBuilder) {
        list.forEach {
            it.onBoardingCreateProductClicked(application.applicationContext, payload)
        }
    }

    override fun registerBusinessCategorySearched(payload: RegisterBusinessCategorySearchedPayloadBuilder) {
        list.forEach {
            it.registerBusinessCategorySearched(application.applicationContext, payload)
        }
    }

    override fun registerInputMobileClicked(payload: RegisterInputMobileClickedPayloadBuilder) {
        list.forEach {
            it.registerInputMobileClicked(application.applicationContext, payload)
        }
    }

    /**
     * The failure variant of the mobile-input click has its own builder type and vendor method.
     * Success and failure are never merged into one call.
     */
    override fun registerInputMobileClickedFailed(payload: RegisterInputMobileClickedFailedPayloadBuilder) {
        list.forEach {
            it.registerInputMobileClickedFailed(application.applicationContext, payload)
        }
    }

    override fun registerNewAccountClickedFailed(payload: RegisterNewAccountClickedFailedPayloadBuilder) {
        list.forEach {
            it.registerNewAccountClickedFailed(application.applicationContext, payload)
        }
    }

    override fun registerNewAccountClicked(payload: RegisterNewAccountClickedPayloadBuilder) {
        list.forEach {
            it.registerNewAccountClicked(application.applicationContext, payload)
        }
    }

    override fun registerStartBusinessClicked(payload: RegisterStartBusinessClickedPayloadBuilder) {
        list.forEach {
            it.registerStartBusinessClicked(application.applicationContext, payload)
        }
    }

    /**
     * The three favourite events each take their own builder and forward it unchanged to every
     * vendor.
     */
    override fun favouriteOpen(payload: FavouriteOpenPayloadBuilder) {
        list.forEach {
            it.favouriteOpen(application.applicationContext, payload)
        }
    }

    override fun newFavouriteClicked(payload: NewFavouriteClickedPayloadBuilder) {
        list.forEach {
            it.newFavouriteClicked(application.applicationContext, payload)
        }
    }

    override fun favouriteItemClicked(payload: FavouriteItemClickedPayloadBuilder) {
        list.forEach {
            it.favouriteItemClicked(application.applicationContext, payload)
        }
    }

    override fun reportDateRangeOptionClicked(payload: ReportDateRangeOptionClickedPayloadBuilder) {
        list.forEach {
            it.reportDateRangeOptionClicked(application.applicationContext, payload)
        }
    }

    /**
     * The qris events use builders from the qris package. Each failure case, such as a code load
     * or a payment verification, is its own method rather than a flag on a shared event.
     */
    override fun qrisOpen(payload: QrisOpenPayloadBuilder) {
        list.forEach {
            it.qrisOpen(application.applicationContext, payload)
        }
    }

    override fun qrisActivateOpen(payload: QrisActivateOpenPayloadBuilder) {
        list.forEach {
            it.qrisActivateOpen(application.applicationContext, payload)
        }
    }

    override fun qrisActivateComplete(payload: QrisActivateCompletePayloadBuilder) {
        list.forEach {
            it.qrisActivateComplete(application.applicationContext, payload)
        }
    }

    override fun qrisCodeLoadFailed(payload: QrisCodeLoadFailedPayloadBuilder) {
        list.forEach {
            it.qrisCodeLoadFailed(application.applicationContext, payload)
        }
    }

    override fun qrisBankNameSelected(payload: QrisBankNameSelectedPayloadBuilder) {
        list.forEach {
            it.qrisBankNameSelected(application.applicationContext, payload)
        }
    }

    override fun qrisVerificationPaymentFailed(payload: QrisVerificationPaymentFailedPayloadBuilder) {
        list.forEach {
            it.qrisVerificationPaymentFailed(application.applicationContext, payload)
        }
    }

    override fun qrisQrDownload(payload: QrisQrDownloadPayloadBuilder) {
        list.forEach {
            it.qrisQrDownload(application.applicationContext, payload)
        }
    }

    /**
     * The method name adds Integration, but the builder type is QrisBannerClickedPayloadBuilder.
     * Callers must build that type for this event.
     */
    override fun qrisIntegrationBannerClicked(payload: QrisBannerClickedPayloadBuilder) {
        list.forEach {
            it.qrisIntegrationBannerClicked(application.applicationContext, payload)
        }
    }

    /**
     * The address and phone toggles are two calls with two builder types. Any on or off state
     * travels inside the builder, not as a separate argument.
     */
    override fun receiptToggleOutletAddressShow(payload: ReceiptToggleOutletAddressPayloadBuilder) {
        list.forEach {
            it.receiptToggleOutletAddressShow(application.applicationContext, payload)
        }
    }

    override fun receiptToggleOutletPhoneShow(payload: ReceiptToggleOutletPhonePayloadBuilder) {
        list.forEach {
            it.receiptToggleOutletPhoneShow(application.applicationContext, payload)
        }
    }

    override fun receiptEditOutlet(payload: ReceiptEditOutletPayloadBuilder) {
        list.forEach {
            it.receiptEditOutlet(application.applicationContext, payload)
        }
    }

    /**
     * These two builder types drop the Payload part of the name used elsewhere, but they are
     * forwarded like every other builder.
     */
    override fun receiptPremiumPrompt(payload: ReceiptPremiumPromptBuilder) {
        list.forEach {
            it.receiptPremiumPrompt(application.applicationContext, payload)
        }
    }

    override fun receiptUpgradeToPremium(payload: ReceiptUpgradeToPremiumBuilder) {
        list.forEach {
            it.receiptUpgradeToPremium(application.applicationContext, payload)
        }
    }

    /**
     * The access events and roleCreated below each take one builder and forward it unchanged. This
     * class makes no access decision; it only reports.
     */
    override fun createProductsAccess(payload: CreateProductsAccessPayloadBuilder) {
        list.forEach {
            it.createProductsAccess(application.applicationContext, payload)
        }
    }

    override fun editDeleteProductsAccess(payload: EditDeleteProductsAccessPayloadBuilder) {
        list.forEach {
            it.editDeleteProductsAccess(application.applicationContext, payload)
        }
    }

    override fun manageDiscountsAccess(payload: ManageDiscountsAccessPayloadBuilder) {
        list.forEach {
            it.manageDiscountsAccess(application.applicationContext, payload)
        }
    }

    override fun manageIngredientsAccess(payload: ManageIngredientsAccessPayloadBuilder) {
        list.forEach {
            it.manageIngredientsAccess(application.applicationContext, payload)
        }
    }

    override fun manageExpensesAccess(payload: ManageExpensesAccessPayloadBuilder) {
        list.forEach {
            it.manageExpensesAccess(application.applicationContext, payload)
        }
    }

    override fun viewAllReportsAccess(payload: ViewAllReportsAccessPayloadBuilder) {
        list.forEach {
            it.viewAllReportsAccess(application.applicationContext, payload)
        }
    }

    override fun roleCreated(payload: RoleCreatedPayloadBuilder) {
        list.forEach {
            it.roleCreated(application.applicationContext, payload)
        }
    }

    /**
     * This is the last forwarder. Like every method above, it returns nothing. A vendor failure
     * surfaces only as an exception that escapes the loop, which skips the vendors after the one
     * that threw.
     */
    override fun shiftEndPrint(payload: ShiftEndPrintPayloadBuilder) {
        list.forEach {
            it.shiftEndPrint(application.applicationContext, payload)
        }
    }
}
