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
 * Every function in this interface is declared without a body, so any class that implements it
 * must override all of them, and adding a new function here breaks each implementer until it
 * supplies its own override. Every function returns Unit, so a caller gets nothing back and cannot
 * learn from this contract whether an event was recorded, dropped or failed. Most functions pair
 * an Android Context with a payload builder type that belongs to that function alone, so the
 * compiler stops a caller from passing one event's data to a different event.
 */
interface AnalyticVendor {
    /**
     * Takes the Application instead of a plain Context, so an implementation gets an object that
     * lives as long as the process. The interface does not make callers invoke this before the
     * event functions below. Any such order must be kept by the callers and handled by each
     * implementer.
     */
    fun initialize(application: Application)


    /**
     * This is the counterpart to initialize, but it takes a Context instead of an Application.
     * Nothing in this contract blocks event calls after destroy, or a second destroy. Each
     * implementation decides what those calls do.
     */
    fun destroy(context: Context)

    /*
    * Universal Page Open
    */
    fun openPage(context: Context, payload: OpenPagePayloadBuilder)

    /*
    * Register
    */
    fun login(payload: LoginPayloadBuilder)
    /**
     * login, logout and register are the only event functions here that take no Context. An
     * implementation must therefore complete these events from the payload builder and its own
     * fields alone.
     */
    fun logout(payload: LogoutPayloadBuilder)
    /**
     * This register function takes RegisterPayloadBuilder, a separate type from the builders of
     * registerContinue, registerComplete, registerStart, registerSuccess and registerFailed
     * further down. So a payload built for this call can't be passed to any of those without a
     * compile error.
     */
    fun register(payload: RegisterPayloadBuilder)

    /**
     * Like most functions below, this one takes a Context first and then its own payload builder.
     * A caller must build the payload fully before the call, because the Unit return gives it no
     * later way to add or fix data.
     */
    fun openApp(context: Context, payload: OpenAppPayloadBuilder)
    /**
     * Nothing in the contract orders this call before or after openApp or any other event
     * function. If an implementation relies on these properties being set before other events
     * arrive, the callers must keep that order themselves.
     */
    fun setSuperProperties(context: Context, payload: SuperPropertiesPayloadBuilder)


    /*
    * REGISTER REVAMP
    */
    fun registerContinue(context: Context, payload: RegisterContinuePayloadBuilder)
    /**
     * This start event has two possible endings declared further down, profillingSkip and
     * profillingComplete. A caller that begins the flow with this call reports how it ended by
     * calling one of those two functions.
     */
    fun profillingStart(context: Context, payload: ProfillingStartPayloadBuilder)
    /**
     * registerComplete is a separate function from registerSuccess and registerFailed, and each of
     * the three has its own builder. Reporting one of them does not imply the others, so each must
     * be called on its own where it applies.
     */
    fun registerComplete(context: Context, payload: RegisterCompletePayloadBuilder)
    /**
     * onBoardingCreateProductClicked is declared in this group, but its builder comes from the
     * register_revamp package, like the multi-line register functions further down.
     */
    fun onBoardingCreateProductClicked(context: Context, payload: OnBoardingCreateProductClickedPayloadBuilder)


    /**
     * These seven subscription functions run from subscriptionHistoryOpen to subscriptionComplete.
     * Each takes its own builder, so adding a field to one subscription event means changing only
     * that builder, not the shared signature shape.
     */
    fun subscriptionHistoryOpen(context: Context, payload: SubscriptionHistoryOpenPayloadBuilder)
    fun subscriptionStart(context: Context, payload: SubscriptionStartPayloadBuilder)
    fun subscriptionOtherCoupon(context: Context, payload: SubscriptionOtherCouponPayloadBuilder)
    fun subscriptionSaveNowShow(context: Context, payload: SubscriptionSaveNowShowPayloadBuilder)
    fun subscriptionSaveNowClick(context: Context, payload: SubscriptionSaveNowClickPayloadBuilder)
    fun subscriptionContinue(context: Context, payload: SubscriptionContinuePayloadBuilder)
    fun subscriptionComplete(context: Context, payload: SubscriptionCompletePayloadBuilder)

    /**
     * This group has five inventory functions, each with its own builder type.
     */
    fun inventoryOpen(context: Context, payload: InventoryOpenPayloadBuilder)
    fun inventoryHistory(context: Context, payload: InventoryHistoryPayloadBuilder)
    /**
     * Tracking off and tracking on are two separate functions, each with its own builder, not one
     * function with a flag. A caller that toggles tracking must pick which of the pair to call
     * based on the new state.
     */
    fun inventoryTrackOff(context: Context, payload: InventoryTrackOffPayloadBuilder)
    fun inventoryTrackOn(context: Context, payload: InventoryTrackOnPayloadBuilder)
    fun inventoryComplete(context: Context, payload: InventoryCompletePayloadBuilder)

    /**
     * Nine of the ten checkout functions from checkoutPayCash to checkoutPayQris take only a
     * Context, so these events carry no data from the caller. Adding a field to any of them means
     * changing its signature, and every implementer must change with it.
     */
    fun checkoutPayCash(context: Context)
    fun checkoutPayCashless(context: Context)
    fun checkoutAddToCart(context: Context)
    fun checkoutPayCashInput(context: Context)
    fun checkoutPayCashContinue(context: Context)
    /**
     * This is the only function in the payload-less checkout group that also takes a payload
     * builder. Its cash counterpart, checkoutPayCashContinue, takes only a Context.
     */
    fun checkoutPayCashlessContinue(context: Context, payload: CheckoutPayCashlessPayloadBuilder)
    fun checkoutPayExact(context: Context)
    fun checkoutSuccessPrint(context: Context)
    fun checkoutSuccessNew(context: Context)
    fun checkoutPayQris(context: Context)

    /**
     * Nine receipt functions follow, each with its own builder type. Note that
     * ReceiptPremiumPromptBuilder and ReceiptUpgradeToPremiumBuilder drop the PayloadBuilder
     * suffix that the other builders in this group carry.
     */
    fun receiptPremiumPrompt(context: Context, payload: ReceiptPremiumPromptBuilder)
    fun receiptUpgradeToPremium(context: Context, payload: ReceiptUpgradeToPremiumBuilder)
    /**
     * Each receipt toggle has a single function, unlike the inventory tracking pair. Any on or off
     * state for the outlet phone or address can only reach an implementation through the builder,
     * because the function takes no other data parameter.
     */
    fun receiptToggleOutletPhoneShow(context: Context, payload: ReceiptToggleOutletPhonePayloadBuilder)
    fun receiptToggleOutletAddressShow(context: Context, payload: ReceiptToggleOutletAddressPayloadBuilder)
    /**
     * The email and WhatsApp-style channels each have separate send and resend functions, declared
     * at 193 to 196. A caller must choose the function by both channel and whether it is a first
     * send or a resend.
     */
    fun receiptEmailTrx(context: Context, payload: ReceiptEmailTrxPayloadBuilder)
    fun receiptWaTrx(context: Context, payload: ReceiptWaTrxPayloadBuilder)
    fun receiptWaResend(context: Context, payload: ReceiptWaResendPayloadBuilder)
    fun receiptEmailResend(context: Context, payload: ReceiptEmailResendPayloadBuilder)
    fun receiptEditOutlet(context: Context, payload: ReceiptEditOutletPayloadBuilder)

    /**
     * These seven functions are grouped with payment events. userPremium sits among them and takes
     * its own UserPremiumPayloadBuilder.
     */
    fun paymentSettingClick(context: Context, payload: PaymentSettingClickPayloadBuilder)
    fun userPremium(context: Context, payload: UserPremiumPayloadBuilder)
    fun paymentCheckoutShow(context: Context, payload: PaymentCheckoutShowPayloadBuilder)
    fun paymentCheckoutClick(context: Context, payload: PaymentCheckoutClickPayloadBuilder)
    fun paymentMethodSetting(context: Context, payload: PaymentMethodSettingPayloadBuilder)
    /**
     * The show and click events for the setup guide are separate functions with separate builders,
     * and so are the checkout show and click functions above. An impression and a tap are reported
     * by different calls.
     */
    fun paymentSetupGuideShow(context: Context, payload: PaymentSetupGuideShowPayloadBuilder)
    fun paymentSetupGuideClick(context: Context, payload: PaymentSetupGuideClickPayloadBuilder)

    /**
     * This is a start and complete pair. The contract does not link them, so an implementation
     * that wants to match a complete to its start must do that from the payloads or its own state.
     */
    fun postOnlineSetupStart(context: Context, payload: PostOnlineSetupStartPayloadBuilder)
    fun postOnlineSetupComplete(context: Context, payload: PostOnlineSetupCompletePayloadBuilder)

    /**
     * This is another start and complete pair with independent builders. Nothing here requires
     * productCreateStart to have been called before productCreateComplete.
     */
    fun productCreateStart(context: Context, payload: ProductCreateStartPayloadBuilder)
    fun productCreateComplete(context: Context, payload: ProductCreateCompletePayloadBuilder)

    /**
     * Creating and editing a discount each have their own start and complete functions, four in
     * all, declared at 213 to 216, with no shared builder between them.
     */
    fun createDiscountStart(context: Context, payload: CreateDiscountStartPayloadBuilder)
    fun createDiscountComplete(context: Context, payload: CreateDiscountCompletePayloadBuilder)
    fun editDiscountStart(context: Context, payload: EditDiscountStartPayloadBuilder)
    fun editDiscountComplete(context: Context, payload: EditDiscountCompletePayloadBuilder)

    /**
     * Eight qris functions follow, each with a builder from the qris package. The function name
     * qrisIntegrationBannerClicked does not match its builder name,
     * QrisBannerClickedPayloadBuilder, so searches by one name will not find the other.
     */
    fun qrisIntegrationBannerClicked(context: Context, payload: QrisBannerClickedPayloadBuilder)
    fun qrisOpen(context: Context, payload: QrisOpenPayloadBuilder)
    fun qrisActivateOpen(context: Context, payload: QrisActivateOpenPayloadBuilder)
    fun qrisActivateComplete(context: Context, payload: QrisActivateCompletePayloadBuilder)
    fun qrisBankNameSelected(context: Context, payload: QrisBankNameSelectedPayloadBuilder)
    /**
     * Failures get their own functions, here and in qrisCodeLoadFailed below, rather than a status
     * inside a shared event. A caller reports a failure only by calling the failure function.
     */
    fun qrisVerificationPaymentFailed(context: Context, payload: QrisVerificationPaymentFailedPayloadBuilder)
    fun qrisQrDownload(context: Context, payload: QrisQrDownloadPayloadBuilder)
    fun qrisCodeLoadFailed(context: Context, payload: QrisCodeLoadFailedPayloadBuilder)

    fun favouriteOpen(context: Context, payload: FavouriteOpenPayloadBuilder)
    fun favouriteItemClicked(context: Context, payload: FavouriteItemClickedPayloadBuilder)
    fun newFavouriteClicked(context: Context, payload: NewFavouriteClickedPayloadBuilder)
    /**
     * manageSaveOrder takes SaveOrderPayloadBuilder, a different type from
     * CheckoutSaveOrderPayloadBuilder used by checkoutSaveOrder below. The two save-order events
     * can't share a payload object.
     */
    fun manageSaveOrder(context: Context, payload: SaveOrderPayloadBuilder)

    /**
     * The builder for checkoutStart is imported from the menu_tracker package, while every other
     * checkout builder in this block comes from the main payload package.
     */
    fun checkoutStart(context: Context, payload: CheckoutStartPayloadBuilder)
    fun checkoutSuccess(context: Context, payload: CheckoutSuccessPayloadBuilder)
    fun checkoutFavStart(context: Context, payload: CheckoutFavStartPayloadBuilder)
    fun checkoutManualStart(context: Context, payload: CheckoutManualStartPayloadBuilder)
    fun checkoutPay(context: Context, payload: CheckoutPayPayloadBuilder)
    fun checkoutContinue(context: Context, payload: CheckoutContinuePayloadBuilder)
    /**
     * Saving an order has three outcomes, each with its own function and builder: start here, then
     * cancel or complete in the next two lines.
     */
    fun checkoutSaveOrder(context: Context, payload: CheckoutSaveOrderPayloadBuilder)
    fun checkoutSaveOrderCancel(context: Context, payload: CheckoutSaveOrderCancelPayloadBuilder)
    fun checkoutSaveOrderComplete(context: Context, payload: CheckoutSaveOrderCompletePayloadBuilder)
    fun checkoutChooseOrder(context: Context, payload: CheckoutChooseOrderPayloadBuilder)
    fun checkoutOpenOrder(context: Context, payload: CheckoutOpenOrderPayloadBuilder)

    /**
     * The functions from chargesOpen to subscriptionBadge all take builders from the menu_tracker
     * package. Each is a separate function, so adding a menu entry to track means adding a new
     * function that every implementer must override.
     */
    fun chargesOpen(context: Context, payload: ChargesOpenPayloadBuilder)
    fun configRefundCashier(context: Context, payload: ConfigRefundCashierPayloadBuilder)
    fun configSavedOrder(context: Context, payload: ConfigSavedOrderPayloadBuilder)
    fun profileOpen(context: Context, payload: ProfileOpenPayloadBuilder)
    fun employeeOpen(context: Context, payload: EmployeeOpenPayloadBuilder)
    fun manageProductList(context: Context, payload: ManageProductListPayloadBuilder)
    fun manageProductCategory(context: Context, payload: ManageProductCategoryPayloadBuilder)
    fun manageStoreOpen(context: Context, payload: ManageStoreOpenPayloadBuilder)
    fun manageProductOpen(context: Context, payload: ManageProductOpenPayloadBuilder)
    fun manageCustomerOpen(context: Context, payload: ManageCustomerOpenPayloadBuilder)
    /**
     * The function name manageOrderType has no Open suffix, but its builder is
     * ManageOrderTypeOpenPayloadBuilder.
     */
    fun manageOrderType(context: Context, payload: ManageOrderTypeOpenPayloadBuilder)
    fun paymentMethodOpen(context: Context, payload: PaymentMethodOpenPayloadBuilder)
    fun helpOpen(context: Context, payload: HelpOpenPayloadBuilder)
    fun printerOpen(context: Context, payload: PrinterOpenPayloadBuilder)
    fun accessCodeOpen(context: Context, payload: AccessCodeOpenPayloadBuilder)
    fun manageShiftOpen(context: Context, payload: ManageShiftOpenPayloadBuilder)
    fun reportOpen(context: Context, payload: ReportOpenPayloadBuilder)
    /**
     * manageDiscount takes a menu_tracker builder. It is separate from manageDiscountsAccess and
     * from the create and edit discount functions above, and each of these takes a different
     * builder type.
     */
    fun manageDiscount(context: Context, payload: ManageDiscountPayloadBuilder)
    fun onlineStoreOpen(context: Context, payload: OnlineStoreOpenPayloadBuilder)
    fun transactionOpen(context: Context, payload: TransactionOpenPayloadBuilder)
    fun switchOutlet(context: Context, payload: SwitchOutletPayloadBuilder)
    fun subscriptionBadge(context: Context, payload: SubscriptionBadgePayloadBuilder)

    /**
     * outletListOpen is declared apart from switchOutlet, and each takes its own builder type.
     */
    fun outletListOpen(context: Context, payload: OutletListOpenPayloadBuilder)
    fun setupGuideOpen(context: Context, payload: SetupGuideOpenPayloadBuilder)

    /**
     * This function takes its own builder type. Which date range option was clicked can reach an
     * implementation only through that builder, because the function takes no other data
     * parameter.
     */
    fun reportDateRangeOptionClicked(context: Context, payload: ReportDateRangeOptionClickedPayloadBuilder)

    /**
     * Six access functions follow, with roleCreated placed among them. Each takes its own builder,
     * so the access events for reports, discounts, products, expenses and ingredients stay
     * separate at compile time.
     */
    fun viewAllReportsAccess(context: Context, payload: ViewAllReportsAccessPayloadBuilder)
    fun manageDiscountsAccess(context: Context, payload: ManageDiscountsAccessPayloadBuilder)
    fun createProductsAccess(context: Context, payload: CreateProductsAccessPayloadBuilder)
    fun editDeleteProductsAccess(context: Context, payload: EditDeleteProductsAccessPayloadBuilder)
    fun roleCreated(context: Context, payload: RoleCreatedPayloadBuilder)
    fun manageExpensesAccess(context: Context, payload: ManageExpensesAccessPayloadBuilder)
    fun manageIngredientsAccess(context: Context, payload: ManageIngredientsAccessPayloadBuilder)

    /**
     * receiptOpen takes a menu_tracker builder, while the receipt functions declared earlier take
     * builders from the main payload package.
     */
    fun receiptOpen(context: Context, payload: ReceiptOpenPayloadBuilder)

    fun postOnlineMenu(context: Context, payload: PostOnlineMenuPayloadBuilder)

    /**
     * This is the only shift-end event declared here. Its builder comes from the main payload
     * package, not from the menu_tracker package used by manageShiftOpen.
     */
    fun shiftEndPrint(context: Context, payload: ShiftEndPrintPayloadBuilder)

    /*
    * REGISTER REVAMP
    */

    fun registerStart(context: Context, payload: RegisterStartPayloadBuilder)
    /**
     * loginStart is declared next to registerStart. Each takes its own builder from the main
     * payload package.
     */
    fun loginStart(context: Context, payload: LoginStartPayloadBuilder)
    /**
     * From here on, the register_revamp functions are written across several lines with a trailing
     * comma, but they keep the same Context-then-builder shape as every other event function here.
     */
    fun registerInputMobileClicked(
        context: Context,
        payload: RegisterInputMobileClickedPayloadBuilder,
    )

    /**
     * Failure has its own function and builder type. A caller reports a failed mobile input by
     * calling this function instead of registerInputMobileClicked, not by flagging the success
     * payload.
     */
    fun registerInputMobileClickedFailed(
        context: Context,
        payload: RegisterInputMobileClickedFailedPayloadBuilder,
    )

    /**
     * This works as the same success and failure pair pattern as the mobile input events above,
     * with registerNewAccountClickedFailed declared just below.
     */
    fun registerNewAccountClicked(
        context: Context,
        payload: RegisterNewAccountClickedPayloadBuilder,
    )

    fun registerNewAccountClickedFailed(
        context: Context,
        payload: RegisterNewAccountClickedFailedPayloadBuilder,
    )

    /**
     * profillingSkip is the alternative ending to profillingStart, and profillingComplete is
     * declared at the end of the interface. Each ending takes its own builder type.
     */
    fun profillingSkip(context: Context, payload: ProfillingSkipPayloadBuilder)
    fun registerBusinessCategorySearched(
        context: Context,
        payload: RegisterBusinessCategorySearchedPayloadBuilder,
    )

    /**
     * registerStartBusinessClicked, like registerBusinessCategorySearched above, takes a builder
     * from the register_revamp package.
     */
    fun registerStartBusinessClicked(
        context: Context,
        payload: RegisterStartBusinessClickedPayloadBuilder,
    )

    /**
     * This function is the start of the cashier login events. They run through
     * loginCashierContinue, and each takes a builder named for cashier login.
     */
    fun loginCashierList(context: Context, payload: LoginCashierListPayloadBuilder)
    /**
     * loginCashierExisting takes the same LoginCashierSucceessPayloadBuilder type as
     * loginCashierSuccess. So the compiler will not catch a payload meant for one being passed to
     * the other, and which event is recorded depends only on which function is called.
     */
    fun loginCashierExisting(context: Context, payload: LoginCashierSucceessPayloadBuilder)
    fun loginCashierInitiate(context: Context, payload: LoginCashierInitiatePayloadBuilder)
    /**
     * loginOwnerStaffExisting shares LoginOwnerStaffSuccessPayloadBuilder with
     * loginOwnerStaffSuccess. As with the cashier pair, only the chosen function tells the two
     * events apart.
     */
    fun loginOwnerStaffExisting(context: Context, payload: LoginOwnerStaffSuccessPayloadBuilder)
    fun loginOwnerStaffInitiate(context: Context, payload: LoginOwnerStaffInitiatePayloadBuilder)
    fun loginCashierSuccess(context: Context, payload: LoginCashierSucceessPayloadBuilder)
    fun loginOwnerStaffSuccess(context: Context, payload: LoginOwnerStaffSuccessPayloadBuilder)
    /**
     * registerSuccess and registerFailed are separate functions with separate builders. They are
     * also separate from registerComplete, so a caller may need to report both an outcome and
     * completion.
     */
    fun registerSuccess(context: Context, payload: RegisterSuccessPayloadBuilder)
    fun registerFailed(context: Context, payload: RegisterFailedPayloadBuilder)
    /**
     * The access code, continue and complete functions each have their own builders. Only the
     * success and existing events above share builder types.
     */
    fun loginCashierAccessCode(context: Context, payload: LoginCashierAccessCodePayloadBuilder)
    fun loginCashierContinue(context: Context, payload: LoginCashierContinuePayloadBuilder)
    fun loginOwnerStaffComplete(context: Context, payload: LoginOwnerStaffCompletePayloadBuilder)
    /**
     * profillingComplete is the completing ending for profillingStart, with profillingSkip as the
     * other ending. Its builder is separate from both of theirs.
     */
    fun profillingComplete(context: Context, payload: ProfillingCompletePayloadBuilder)
}
