/*
 * Provides an open implementation of AnalyticVendor in which every event method returns at once,
 * without reading its Context or payload and without storing anything. Callers pass each tracked
 * event to one of these overrides, usually as a payload builder plus an Android Context, and the
 * call ends immediately, so no event leaves the process through this class. The class has no
 * fields, so there is no shared state and no call order to keep: initialize need not come before
 * events, and destroy has nothing to release. The class is open and its overrides are not final,
 * so a subclass can override any subset of events and inherit the silent behavior for the rest.
 */
package app.post.android.analytics.vendor

import android.app.Application
import android.content.Context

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
import app.post.android.analytics.payload.RegisterPayloadBuilder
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

/**
 * As a concrete class it leaves no AnalyticVendor member abstract, so it can be constructed
 * directly and passed wherever an AnalyticVendor is expected. Every call on it completes with Unit
 * and has no side effect.
 */
open class AnalyticVendorBuilder : AnalyticVendor {

    /**
     * Receives the Application rather than an ordinary Context, yet sets nothing up. Events called
     * before, after or without initialize all behave the same here.
     */
    override fun initialize(application: Application) {
        // A bare return in a Unit function ends it exactly as an empty body would, and every
        // method below uses this same form.
        return
    }

    /**
     * Since initialize acquired nothing, there is nothing to release. Repeated calls, or a call
     * before initialize, do nothing, and events sent afterwards still return normally.
     */
    override fun destroy(context: Context) {
        return
    }

    /**
     * One of three event methods that take a payload but no Context, along with register and
     * logout. Values set on the payload builder before this call are never read here.
     */
    override fun login(payload: LoginPayloadBuilder) {
        return
    }

    /**
     * The Context is not kept after the call, so passing in an Activity leaves no reference to it
     * behind.
     */
    override fun openApp(
        context: Context,
        payload: OpenAppPayloadBuilder
    ) {
        return
    }

    /**
     * A subclass that overrides only this method would receive page views while every other event
     * stays silent, because the other overrides are still inherited from here.
     */
    override fun openPage(
        context: Context,
        payload: OpenPagePayloadBuilder
    ) {
        return
    }

    /**
     * The cashier and owner-staff login events from here to loginOwnerStaffExisting share a
     * prefix, but this class enforces no sequence among them. Each call stands alone.
     */
    override fun loginCashierList(
        context: Context,
        payload: LoginCashierListPayloadBuilder
    ) {
        return
    }

    override fun loginCashierInitiate(
        context: Context,
        payload: LoginCashierInitiatePayloadBuilder
    ) {
        return
    }

    override fun loginCashierAccessCode(
        context: Context,
        payload: LoginCashierAccessCodePayloadBuilder
    ) {
        return
    }

    override fun loginStart(
        context: Context,
        payload: LoginStartPayloadBuilder
    ) {
        return
    }

    override fun loginCashierContinue(
        context: Context,
        payload: LoginCashierContinuePayloadBuilder
    ) {
        return
    }

    /**
     * Its payload type, LoginCashierSucceessPayloadBuilder, is also the parameter of
     * loginCashierExisting, so one helper taking that builder could serve both overrides.
     */
    override fun loginCashierSuccess(
        context: Context,
        payload: LoginCashierSucceessPayloadBuilder
    ) {
        return
    }

    override fun loginOwnerStaffInitiate(
        context: Context,
        payload: LoginOwnerStaffInitiatePayloadBuilder
    ) {
        return
    }

    override fun loginOwnerStaffComplete(
        context: Context,
        payload: LoginOwnerStaffCompletePayloadBuilder
    ) {
        return
    }

    /**
     * Shares LoginOwnerStaffSuccessPayloadBuilder with loginOwnerStaffExisting below.
     */
    override fun loginOwnerStaffSuccess(
        context: Context,
        payload: LoginOwnerStaffSuccessPayloadBuilder
    ) {
        return
    }

    /**
     * Because the builder type matches loginCashierSuccess, an override can tell these two events
     * apart only by which method received the call, not by the payload's type.
     */
    override fun loginCashierExisting(
        context: Context,
        payload: LoginCashierSucceessPayloadBuilder
    ) {
        return

    }


    /**
     * This method and loginOwnerStaffSuccess receive one builder type, and they differ only in
     * which member is invoked.
     */
    override fun loginOwnerStaffExisting(
        context: Context,
        payload: LoginOwnerStaffSuccessPayloadBuilder
    ) {
        return

    }

    /**
     * No member of the payload is touched, so none of its code runs as a result of this call. Any
     * cost of filling the payload was paid by the caller beforehand.
     */
    override fun checkoutPay(
        context: Context,
        payload: CheckoutPayPayloadBuilder
    ) {
        return
    }

    override fun checkoutContinue(
        context: Context,
        payload: CheckoutContinuePayloadBuilder
    ) {
        return
    }

    /**
     * Takes only a Context and no payload. checkoutPayCashContinue, checkoutPayCashless and
     * checkoutPayQris have the same shape, so an override of any of them has only the Context to
     * read.
     */
    override fun checkoutPayCash(context: Context) {
        return
    }

    override fun checkoutPayCashContinue(context: Context) {
        return
    }

    override fun checkoutPayCashless(context: Context) {
        return
    }

    /**
     * Unlike checkoutPayCashless just above, this continue step does carry a payload builder.
     */
    override fun checkoutPayCashlessContinue(
        context: Context,
        payload: CheckoutPayCashlessPayloadBuilder
    ) {
        return
    }

    /**
     * Has a Context-only relative, checkoutSuccessNew, declared much later. The two are separate
     * members, and overriding one leaves the other silent.
     */
    override fun checkoutSuccess(
        context: Context,
        payload: CheckoutSuccessPayloadBuilder
    ) {
        return

    }

    /**
     * Like login, it receives no Context, so an override that needs one must obtain it some other
     * way than through this parameter list.
     */
    override fun register(payload: RegisterPayloadBuilder) {
        return
    }

    override fun registerSuccess(
        context: Context,
        payload: RegisterSuccessPayloadBuilder
    ) {
        return
    }

    /**
     * First of a run of menu open events whose builders come from the menu_tracker package.
     * onlineStoreOpen through helpOpen follow the same shape.
     */
    override fun transactionOpen(
        context: Context,
        payload: TransactionOpenPayloadBuilder
    ) {
        return
    }

    override fun onlineStoreOpen(
        context: Context,
        payload: OnlineStoreOpenPayloadBuilder
    ) {
        return
    }

    override fun paymentMethodOpen(
        context: Context,
        payload: PaymentMethodOpenPayloadBuilder
    ) {
        return
    }

    override fun printerOpen(
        context: Context,
        payload: PrinterOpenPayloadBuilder
    ) {
        return
    }

    override fun receiptOpen(
        context: Context,
        payload: ReceiptOpenPayloadBuilder
    ) {
        return
    }

    override fun reportOpen(
        context: Context,
        payload: ReportOpenPayloadBuilder
    ) {
        return
    }

    override fun helpOpen(
        context: Context,
        payload: HelpOpenPayloadBuilder
    ) {
        return
    }

    /**
     * Sits among the open events, but its builder comes from the main payload package rather than
     * menu_tracker.
     */
    override fun setupGuideOpen(
        context: Context,
        payload: SetupGuideOpenPayloadBuilder
    ) {
        return
    }

    /**
     * Despite the setter-like name, nothing is stored. No property is attached to later events,
     * and each following call still runs against an object with no fields.
     */
    override fun setSuperProperties(
        context: Context,
        payload: SuperPropertiesPayloadBuilder
    ) {
        return
    }

    override fun outletListOpen(
        context: Context,
        payload: OutletListOpenPayloadBuilder
    ) {
        return
    }

    override fun manageCustomerOpen(
        context: Context,
        payload: ManageCustomerOpenPayloadBuilder
    ) {
        return
    }

    /**
     * The method name has no Open suffix, matching its menu_tracker builder
     * ManageDiscountPayloadBuilder. ManageDiscountsAccessPayloadBuilder further down is a separate
     * type for a separate event.
     */
    override fun manageDiscount(
        context: Context,
        payload: ManageDiscountPayloadBuilder
    ) {
        return
    }

    override fun manageProductList(
        context: Context,
        payload: ManageProductListPayloadBuilder
    ) {
        return
    }

    override fun profileOpen(
        context: Context,
        payload: ProfileOpenPayloadBuilder
    ) {
        return
    }

    override fun manageStoreOpen(
        context: Context,
        payload: ManageStoreOpenPayloadBuilder
    ) {
        return
    }

    override fun manageShiftOpen(
        context: Context,
        payload: ManageShiftOpenPayloadBuilder
    ) {
        return
    }

    override fun employeeOpen(
        context: Context,
        payload: EmployeeOpenPayloadBuilder
    ) {
        return
    }

    override fun accessCodeOpen(
        context: Context,
        payload: AccessCodeOpenPayloadBuilder
    ) {
        return
    }

    /**
     * Switching outlet changes nothing held here, because the class keeps no outlet, user or
     * session state to reset.
     */
    override fun switchOutlet(
        context: Context,
        payload: SwitchOutletPayloadBuilder
    ) {
        return
    }

    /**
     * Click and show are separate members, here and again for paymentCheckout below. Overriding
     * only one half of a pair records that half alone.
     */
    override fun paymentSetupGuideClick(
        context: Context,
        payload: PaymentSetupGuideClickPayloadBuilder
    ) {
        return
    }

    override fun paymentSetupGuideShow(
        context: Context,
        payload: PaymentSetupGuideShowPayloadBuilder
    ) {
        return
    }

    override fun paymentCheckoutClick(
        context: Context,
        payload: PaymentCheckoutClickPayloadBuilder
    ) {
        return
    }

    override fun paymentCheckoutShow(
        context: Context,
        payload: PaymentCheckoutShowPayloadBuilder
    ) {
        return
    }

    override fun paymentMethodSetting(
        context: Context,
        payload: PaymentMethodSettingPayloadBuilder
    ) {
        return
    }

    override fun paymentSettingClick(
        context: Context,
        payload: PaymentSettingClickPayloadBuilder
    ) {
        return
    }

    /**
     * Its builder comes from menu_tracker, even though the checkout events around it use builders
     * from the main payload package.
     */
    override fun checkoutStart(
        context: Context,
        payload: CheckoutStartPayloadBuilder
    ) {
        return
    }

    override fun reportDateRangeOptionClicked(
        context: Context,
        payload: ReportDateRangeOptionClickedPayloadBuilder
    ) {
        return
    }

    override fun checkoutOpenOrder(
        context: Context,
        payload: CheckoutOpenOrderPayloadBuilder
    ) {
        return
    }

    override fun checkoutFavStart(
        context: Context,
        payload: CheckoutFavStartPayloadBuilder
    ) {
        return
    }

    override fun checkoutManualStart(
        context: Context,
        payload: CheckoutManualStartPayloadBuilder
    ) {
        return
    }

    /**
     * Start, continue and complete for subscription are three independent calls, and none checks
     * for or needs a prior one.
     */
    override fun subscriptionStart(
        context: Context,
        payload: SubscriptionStartPayloadBuilder
    ) {
        return
    }

    override fun subscriptionContinue(
        context: Context,
        payload: SubscriptionContinuePayloadBuilder
    ) {
        return
    }

    override fun subscriptionComplete(
        context: Context,
        payload: SubscriptionCompletePayloadBuilder
    ) {
        return
    }

    override fun favouriteOpen(
        context: Context,
        payload: FavouriteOpenPayloadBuilder
    ) {
        return
    }

    /**
     * Profilling start, complete and skip use the spelling declared in the interface, and an
     * override must match that spelling exactly to replace this body.
     */
    override fun profillingStart(
        context: Context,
        payload: ProfillingStartPayloadBuilder
    ) {
        return
    }

    override fun profillingComplete(
        context: Context,
        payload: ProfillingCompletePayloadBuilder
    ) {
        return
    }

    override fun profillingSkip(
        context: Context,
        payload: ProfillingSkipPayloadBuilder
    ) {
        return
    }

    /**
     * The method name drops the Open that its builder ManageOrderTypeOpenPayloadBuilder carries,
     * so an override is declared under the method name, not the builder's.
     */
    override fun manageOrderType(
        context: Context,
        payload: ManageOrderTypeOpenPayloadBuilder
    ) {
        return
    }

    override fun manageProductOpen(
        context: Context,
        payload: ManageProductOpenPayloadBuilder
    ) {
        return
    }

    override fun chargesOpen(
        context: Context,
        payload: ChargesOpenPayloadBuilder
    ) {
        return
    }

    override fun newFavouriteClicked(
        context: Context,
        payload: NewFavouriteClickedPayloadBuilder
    ) {
        return
    }

    override fun favouriteItemClicked(
        context: Context,
        payload: FavouriteItemClickedPayloadBuilder
    ) {
        return
    }

    override fun subscriptionBadge(
        context: Context,
        payload: SubscriptionBadgePayloadBuilder
    ) {
        return
    }

    override fun subscriptionHistoryOpen(
        context: Context,
        payload: SubscriptionHistoryOpenPayloadBuilder
    ) {
        return
    }

    /**
     * The registration events start, continue, complete and failed each take their own builder
     * type.
     */
    override fun registerStart(
        context: Context,
        payload: RegisterStartPayloadBuilder
    ) {
        return
    }

    override fun registerContinue(
        context: Context,
        payload: RegisterContinuePayloadBuilder
    ) {
        return
    }

    override fun registerComplete(
        context: Context,
        payload: RegisterCompletePayloadBuilder
    ) {
        return
    }

    /**
     * A failure event returns like any other: it throws nothing and reports the failure nowhere,
     * so callers see the same outcome as for a success.
     */
    override fun registerFailed(
        context: Context,
        payload: RegisterFailedPayloadBuilder
    ) {
        return
    }

    /**
     * Takes no payload, unlike the qris-package events at the end of the class, which each take a
     * builder.
     */
    override fun checkoutPayQris(context: Context) {
        return
    }

    /**
     * Six access events follow, covering creating products, editing or deleting them, viewing
     * reports, and managing discounts, expenses and ingredients. Each has its own builder, and all
     * are silent here.
     */
    override fun createProductsAccess(
        context: Context,
        payload: CreateProductsAccessPayloadBuilder
    ) {
        return
    }

    override fun editDeleteProductsAccess(
        context: Context,
        payload: EditDeleteProductsAccessPayloadBuilder
    ) {
        return
    }

    override fun viewAllReportsAccess(
        context: Context,
        payload: ViewAllReportsAccessPayloadBuilder
    ) {
        return
    }

    override fun manageDiscountsAccess(
        context: Context,
        payload: ManageDiscountsAccessPayloadBuilder
    ) {
        return
    }

    override fun manageExpensesAccess(
        context: Context,
        payload: ManageExpensesAccessPayloadBuilder
    ) {
        return
    }

    override fun manageIngredientsAccess(
        context: Context,
        payload: ManageIngredientsAccessPayloadBuilder
    ) {
        return
    }

    /**
     * Start and complete for product creation, and below for creating and editing discounts, are
     * separate calls. No link is kept between them, so nothing pairs a start with its complete.
     */
    override fun productCreateStart(
        context: Context,
        payload: ProductCreateStartPayloadBuilder
    ) {
        return
    }

    override fun productCreateComplete(
        context: Context,
        payload: ProductCreateCompletePayloadBuilder
    ) {
        return
    }

    override fun createDiscountStart(
        context: Context,
        payload: CreateDiscountStartPayloadBuilder
    ) {
        return
    }

    override fun createDiscountComplete(
        context: Context,
        payload: CreateDiscountCompletePayloadBuilder
    ) {
        return
    }

    override fun editDiscountStart(
        context: Context,
        payload: EditDiscountStartPayloadBuilder
    ) {
        return
    }

    override fun editDiscountComplete(
        context: Context,
        payload: EditDiscountCompletePayloadBuilder
    ) {
        return
    }

    /**
     * roleCreated stands alone, without a start or failure counterpart among these members.
     */
    override fun roleCreated(
        context: Context,
        payload: RoleCreatedPayloadBuilder
    ) {
        return
    }

    /**
     * The inventory events follow. trackOn and trackOff are separate methods rather than one
     * method with a flag, so a subclass that overrides only trackOn silently drops every trackOff.
     */
    override fun inventoryOpen(
        context: Context,
        payload: InventoryOpenPayloadBuilder
    ) {
        return
    }

    override fun inventoryComplete(
        context: Context,
        payload: InventoryCompletePayloadBuilder
    ) {
        return
    }

    override fun inventoryTrackOn(
        context: Context,
        payload: InventoryTrackOnPayloadBuilder
    ) {
        return
    }

    override fun inventoryTrackOff(
        context: Context,
        payload: InventoryTrackOffPayloadBuilder
    ) {
        return
    }

    override fun inventoryHistory(
        context: Context,
        payload: InventoryHistoryPayloadBuilder
    ) {
        return
    }

    /**
     * Takes SaveOrderPayloadBuilder, whose name does not follow the method's. The checkout
     * save-order events below use CheckoutSaveOrder builders instead.
     */
    override fun manageSaveOrder(
        context: Context,
        payload: SaveOrderPayloadBuilder
    ) {
        return
    }

    override fun checkoutSaveOrder(
        context: Context,
        payload: CheckoutSaveOrderPayloadBuilder
    ) {
        return
    }

    override fun checkoutChooseOrder(
        context: Context,
        payload: CheckoutChooseOrderPayloadBuilder
    ) {
        return
    }

    /**
     * Cancel and complete for a saved order are both accepted and dropped, so nothing this class
     * records tells the two outcomes apart.
     */
    override fun checkoutSaveOrderCancel(
        context: Context,
        payload: CheckoutSaveOrderCancelPayloadBuilder
    ) {
        return
    }

    override fun checkoutSaveOrderComplete(
        context: Context,
        payload: CheckoutSaveOrderCompletePayloadBuilder
    ) {
        return
    }

    /**
     * shiftEndPrint takes its own builder, and nothing is printed or recorded here.
     */
    override fun shiftEndPrint(
        context: Context,
        payload: ShiftEndPrintPayloadBuilder
    ) {
        return
    }

    /**
     * Last of the three Context-free events. Since login stored nothing, there is no session or
     * identity to clear.
     */
    override fun logout(payload: LogoutPayloadBuilder) {
        return
    }

    /**
     * Its parameter type, ReceiptPremiumPromptBuilder, lacks the PayloadBuilder suffix, as does
     * ReceiptUpgradeToPremiumBuilder below. Both are passed and ignored like the rest.
     */
    override fun receiptPremiumPrompt(
        context: Context,
        payload: ReceiptPremiumPromptBuilder
    ) {
        return
    }

    override fun receiptUpgradeToPremium(
        context: Context,
        payload: ReceiptUpgradeToPremiumBuilder
    ) {
        return
    }

    /**
     * The method name ends in Show while its builder is ReceiptToggleOutletPhonePayloadBuilder,
     * and the address variant that follows has the same split.
     */
    override fun receiptToggleOutletPhoneShow(
        context: Context,
        payload: ReceiptToggleOutletPhonePayloadBuilder
    ) {
        return
    }

    override fun receiptToggleOutletAddressShow(
        context: Context,
        payload: ReceiptToggleOutletAddressPayloadBuilder
    ) {
        return
    }

    override fun receiptEditOutlet(
        context: Context,
        payload: ReceiptEditOutletPayloadBuilder
    ) {
        return
    }

    /**
     * postOnlineMenu sits among the receipt events but takes a builder of its own type.
     */
    override fun postOnlineMenu(
        context: Context,
        payload: PostOnlineMenuPayloadBuilder
    ) {
        return
    }

    /**
     * The Email and Wa receipt events each come as a Resend and a Trx variant: four separate
     * members with four builder types.
     */
    override fun receiptEmailResend(
        context: Context,
        payload: ReceiptEmailResendPayloadBuilder
    ) {
        return
    }

    override fun receiptEmailTrx(
        context: Context,
        payload: ReceiptEmailTrxPayloadBuilder
    ) {
        return
    }

    override fun receiptWaResend(
        context: Context,
        payload: ReceiptWaResendPayloadBuilder
    ) {
        return
    }

    override fun receiptWaTrx(
        context: Context,
        payload: ReceiptWaTrxPayloadBuilder
    ) {
        return
    }

    /**
     * Declared before postOnlineSetupStart, but declaration order has no bearing on behavior,
     * since neither body does anything.
     */
    override fun postOnlineSetupComplete(
        context: Context,
        payload: PostOnlineSetupCompletePayloadBuilder
    ) {
        return
    }

    override fun postOnlineSetupStart(
        context: Context,
        payload: PostOnlineSetupStartPayloadBuilder
    ) {
        return
    }

    /**
     * userPremium takes a builder like the rest. No premium flag is kept, so later events here are
     * unaffected by it.
     */
    override fun userPremium(
        context: Context,
        payload: UserPremiumPayloadBuilder
    ) {
        return
    }

    /**
     * Both config events, this one and configRefundCashier, take builders from menu_tracker.
     */
    override fun configSavedOrder(
        context: Context,
        payload: ConfigSavedOrderPayloadBuilder
    ) {
        return
    }


    override fun configRefundCashier(
        context: Context,
        payload: ConfigRefundCashierPayloadBuilder
    ) {
        return
    }

    /**
     * Declared far from checkoutSuccess and takes no payload. Neither method calls the other.
     */
    override fun checkoutSuccessNew(context: Context) {
        return
    }

    override fun subscriptionOtherCoupon(
        context: Context,
        payload: SubscriptionOtherCouponPayloadBuilder
    ) {
        return
    }

    override fun subscriptionSaveNowClick(
        context: Context,
        payload: SubscriptionSaveNowClickPayloadBuilder
    ) {
        return
    }

    override fun subscriptionSaveNowShow(
        context: Context,
        payload: SubscriptionSaveNowShowPayloadBuilder
    ) {
        return
    }

    /**
     * The Context-only checkout events resume here with checkoutSuccessPrint,
     * checkoutPayCashInput, checkoutPayExact and checkoutAddToCart.
     */
    override fun checkoutSuccessPrint(context: Context) {
        return
    }

    override fun checkoutPayCashInput(context: Context) {
        return
    }

    override fun checkoutPayExact(context: Context) {
        return
    }

    /**
     * checkoutAddToCart passes no item data at all, so an override learns only that the event
     * happened, plus whatever the Context offers.
     */
    override fun checkoutAddToCart(context: Context) {
        return
    }

    /**
     * Its builder comes from menu_tracker, alongside those of manageProductList and
     * manageProductOpen above.
     */
    override fun manageProductCategory(
        context: Context,
        payload: ManageProductCategoryPayloadBuilder
    ) {
        return
    }

    /**
     * The register_revamp events start here. A click and its Failed counterpart are separate
     * members with distinct builders, and both are dropped.
     */
    override fun registerNewAccountClicked(
        context: Context,
        payload: RegisterNewAccountClickedPayloadBuilder
    ) {
        return
    }

    override fun registerNewAccountClickedFailed(
        context: Context,
        payload: RegisterNewAccountClickedFailedPayloadBuilder
    ) {
        return
    }

    override fun registerStartBusinessClicked(
        context: Context,
        payload: RegisterStartBusinessClickedPayloadBuilder
    ) {
        return
    }

    /**
     * The search event gets a builder but no search text as a separate argument, and whatever the
     * builder holds is never read here.
     */
    override fun registerBusinessCategorySearched(
        context: Context,
        payload: RegisterBusinessCategorySearchedPayloadBuilder
    ) {
        return
    }

    override fun registerInputMobileClicked(
        context: Context,
        payload: RegisterInputMobileClickedPayloadBuilder
    ) {
        return

    }

    override fun registerInputMobileClickedFailed(
        context: Context,
        payload: RegisterInputMobileClickedFailedPayloadBuilder
    ) {
        return
    }

    /**
     * onBoardingCreateProductClicked also takes a register_revamp builder, despite its onBoarding
     * prefix.
     */
    override fun onBoardingCreateProductClicked(
        context: Context,
        payload: OnBoardingCreateProductClickedPayloadBuilder
    ) {
        return
    }


    /**
     * The qris events from here to the end of the class each take a builder from the qris package.
     */
    override fun qrisOpen(
        context: Context,
        payload: QrisOpenPayloadBuilder
    ) {
        return
    }

    override fun qrisActivateOpen(
        context: Context,
        payload: QrisActivateOpenPayloadBuilder
    ) {
        return
    }

    override fun qrisActivateComplete(
        context: Context,
        payload: QrisActivateCompletePayloadBuilder
    ) {
        return
    }

    override fun qrisBankNameSelected(
        context: Context,
        payload: QrisBankNameSelectedPayloadBuilder
    ) {
        return
    }

    override fun qrisQrDownload(
        context: Context,
        payload: QrisQrDownloadPayloadBuilder
    ) {
        return
    }

    /**
     * qrisCodeLoadFailed, like registerFailed, is a failure event that throws nothing and stores
     * nothing.
     */
    override fun qrisCodeLoadFailed(
        context: Context,
        payload: QrisCodeLoadFailedPayloadBuilder
    ) {
        return
    }

    /**
     * The method name includes Integration while its builder is QrisBannerClickedPayloadBuilder,
     * and an override is matched on the method name.
     */
    override fun qrisIntegrationBannerClicked(
        context: Context,
        payload: QrisBannerClickedPayloadBuilder
    ) {
        return
    }

    /**
     * Final override: like every other, it returns at once, so a caller reporting a failed payment
     * verification receives no sign that anything was recorded.
     */
    override fun qrisVerificationPaymentFailed(
        context: Context,
        payload: QrisVerificationPaymentFailedPayloadBuilder
    ) {
        return
    }
}
