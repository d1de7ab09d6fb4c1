/*
 * Declares, as one Kotlin interface, the calls through which the rest of the app reaches its
 * analytics layer: two lifecycle calls, one call that sets properties not tied to a single event,
 * and one call per tracked action. Every member is abstract and returns Unit, so any implementer
 * must override all of them and callers get no result to check. Most event calls take one argument
 * of a type made for that event, drawn from the payload package or its menu_tracker, qris and
 * register_revamp subpackages. The rest take no argument at all. The interface itself sets no call
 * order; any order rests with each implementation.
 */
package app.post.android.analytics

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

/**
 * Callers that depend only on this type can be given any implementing class without changing the
 * call sites. Adding, removing or renaming a member here breaks compilation of every implementing
 * class until it matches. Each member has exactly one signature, so there are no overloads to mix
 * up.
 */
interface AnalyticManager {
    /**
     * Takes no argument and returns nothing. Nothing in the interface makes the event calls below
     * depend on it having run. Whether events sent before it have any effect is up to the
     * implementation.
     */
    fun initialize()
    /**
     * Named as the counterpart of initialize, but the interface does not prevent calls after it.
     * Any behaviour for events sent after teardown is decided by the implementing class alone.
     */
    fun destroy()

    /**
     * Takes a SuperPropertiesPayloadBuilder, a type named for properties rather than for one user
     * action. It sits apart from the event calls below it.
     */
    fun setSuperProperties(payload: SuperPropertiesPayloadBuilder)

    /**
     * Starts the login group. Its argument type differs from the one used by login, so the two
     * calls cannot share a built value.
     */
    fun loginStart(payload: LoginStartPayloadBuilder)
    fun login(payload: LoginPayloadBuilder)
    fun loginCashierInitiate(payload: LoginCashierInitiatePayloadBuilder)
    /**
     * Shares its argument type, LoginCashierSucceessPayloadBuilder (spelled as it stands), with
     * loginCashierExisting. The same built value fits either call, and only the member chosen
     * tells the two cases apart.
     */
    fun loginCashierSuccess(payload: LoginCashierSucceessPayloadBuilder)
    /**
     * Reuses the success payload type of loginCashierSuccess rather than a type of its own.
     * Passing the wrong value between these two cannot be caught by the compiler.
     */
    fun loginCashierExisting(payload: LoginCashierSucceessPayloadBuilder)
    fun loginCashierContinue(payload: LoginCashierContinuePayloadBuilder)
    fun loginCashierList(payload: LoginCashierListPayloadBuilder)
    fun loginCashierAccessCode(payload: LoginCashierAccessCodePayloadBuilder)
    fun loginOwnerStaffInitiate(payload: LoginOwnerStaffInitiatePayloadBuilder)
    /**
     * Takes LoginOwnerStaffSuccessPayloadBuilder, the same type as loginOwnerStaffSuccess. As with
     * the cashier pair above, only the member called tells existing and success apart.
     */
    fun loginOwnerStaffExisting(payload: LoginOwnerStaffSuccessPayloadBuilder)
    fun loginOwnerStaffSuccess(payload: LoginOwnerStaffSuccessPayloadBuilder)
    fun loginOwnerStaffComplete(payload: LoginOwnerStaffCompletePayloadBuilder)
    /**
     * Closes the login group. Its argument is its own LogoutPayloadBuilder type, not one shared
     * with any login call.
     */
    fun logout(payload: LogoutPayloadBuilder)
    /**
     * One of the members with no argument, so the call itself is all that reaches the
     * implementation.
     */
    fun openApp()
    /**
     * Its argument type comes from the menu_tracker subpackage, as do the types of
     * configRefundCashier, printerOpen, accessCodeOpen, employeeOpen and paymentMethodOpen.
     * paymentSettingClick's type is an exception: it comes from the base payload package.
     */
    fun configSavedOrder(payload: ConfigSavedOrderPayloadBuilder)
    fun configRefundCashier(payload: ConfigRefundCashierPayloadBuilder)
    fun printerOpen(payload: PrinterOpenPayloadBuilder)
    fun accessCodeOpen(payload: AccessCodeOpenPayloadBuilder)
    fun employeeOpen(payload: EmployeeOpenPayloadBuilder)
    fun paymentSettingClick(payload: PaymentSettingClickPayloadBuilder)
    fun paymentMethodOpen(payload: PaymentMethodOpenPayloadBuilder)
    /**
     * Takes OpenPagePayloadBuilder from the base payload package. The screen-specific members
     * around it, such as profileOpen and outletListOpen, take menu_tracker types instead.
     */
    fun openPage(payload: OpenPagePayloadBuilder)
    fun profileOpen(payload: ProfileOpenPayloadBuilder)
    fun outletListOpen(payload: OutletListOpenPayloadBuilder)
    fun manageShiftOpen(payload: ManageShiftOpenPayloadBuilder)
    /**
     * Its argument, PaymentMethodSettingPayloadBuilder, is a base payload type and separate from
     * the menu_tracker type that paymentMethodOpen takes.
     */
    fun paymentMethodSetting(payload: PaymentMethodSettingPayloadBuilder)
    fun manageProductOpen(payload: ManageProductOpenPayloadBuilder)
    fun manageProductList(payload: ManageProductListPayloadBuilder)
    fun manageProductCategory(payload: ManageProductCategoryPayloadBuilder)
    /**
     * The member name drops "Open" while its argument type is ManageOrderTypeOpenPayloadBuilder.
     * Search by the type when tracing callers.
     */
    fun manageOrderType(payload: ManageOrderTypeOpenPayloadBuilder)
    fun onlineStoreOpen(payload: OnlineStoreOpenPayloadBuilder)
    /**
     * Takes no argument, like checkoutPayExact, checkoutPayCash, checkoutPayCashInput,
     * checkoutPayCashContinue, checkoutPayCashless, checkoutPayQris, checkoutSuccessNew and
     * checkoutSuccessPrint below.
     */
    fun checkoutAddToCart()
    /**
     * Unlike the other checkout members, whose types come from the base payload package, this one
     * takes a type from the menu_tracker subpackage.
     */
    fun checkoutStart(payload: CheckoutStartPayloadBuilder)
    fun checkoutFavStart(payload: CheckoutFavStartPayloadBuilder)
    fun checkoutManualStart(payload: CheckoutManualStartPayloadBuilder)
    fun checkoutOpenOrder(payload: CheckoutOpenOrderPayloadBuilder)
    fun checkoutChooseOrder(payload: CheckoutChooseOrderPayloadBuilder)
    fun checkoutPay(payload: CheckoutPayPayloadBuilder)
    /**
     * Takes CheckoutContinuePayloadBuilder. It is distinct from the argument-free
     * checkoutPayCashContinue and from checkoutPayCashlessContinue, so the three continue calls
     * are not interchangeable.
     */
    fun checkoutContinue(payload: CheckoutContinuePayloadBuilder)
    fun checkoutPayExact()
    fun checkoutPayCash()
    fun checkoutPayCashInput()
    fun checkoutPayCashContinue()
    /**
     * Has no argument, while the next member takes CheckoutPayCashlessPayloadBuilder. The payload
     * type named after this call belongs to the continue step, not to this one.
     */
    fun checkoutPayCashless()
    fun checkoutPayCashlessContinue(payload: CheckoutPayCashlessPayloadBuilder)
    /**
     * Takes no argument. The qris payload types further down are used only by the qris members and
     * not by this call.
     */
    fun checkoutPayQris()
    fun checkoutSuccess(payload: CheckoutSuccessPayloadBuilder)
    /**
     * Starts a three-call group of save, complete and cancel. Each of the three takes its own
     * type, so a value built for one does not fit the others.
     */
    fun checkoutSaveOrder(payload: CheckoutSaveOrderPayloadBuilder)
    fun checkoutSaveOrderComplete(payload: CheckoutSaveOrderCompletePayloadBuilder)
    fun checkoutSaveOrderCancel(payload: CheckoutSaveOrderCancelPayloadBuilder)
    /**
     * Both this and checkoutSuccessPrint carry no argument, unlike checkoutSuccess, which takes
     * CheckoutSuccessPayloadBuilder.
     */
    fun checkoutSuccessNew()
    fun checkoutSuccessPrint()
    /**
     * Takes ShiftEndPrintPayloadBuilder from the base payload package. It does not take the
     * menu_tracker type that manageShiftOpen uses.
     */
    fun shiftEndPrint(payload: ShiftEndPrintPayloadBuilder)
    fun transactionOpen(payload: TransactionOpenPayloadBuilder)
    fun receiptOpen(payload: ReceiptOpenPayloadBuilder)
    fun receiptEditOutlet(payload: ReceiptEditOutletPayloadBuilder)
    fun receiptEmailTrx(payload: ReceiptEmailTrxPayloadBuilder)
    fun receiptWaTrx(payload: ReceiptWaTrxPayloadBuilder)
    fun receiptEmailResend(payload: ReceiptEmailResendPayloadBuilder)
    fun receiptWaResend(payload: ReceiptWaResendPayloadBuilder)
    /**
     * Its argument type is ReceiptPremiumPromptBuilder, without "Payload" in the name, as is
     * ReceiptUpgradeToPremiumBuilder on the next member. Search patterns that expect that suffix
     * will miss both.
     */
    fun receiptPremiumPrompt(payload: ReceiptPremiumPromptBuilder)
    fun receiptUpgradeToPremium(payload: ReceiptUpgradeToPremiumBuilder)
    fun chargesOpen(payload: ChargesOpenPayloadBuilder)
    fun favouriteOpen(payload: FavouriteOpenPayloadBuilder)
    /**
     * Takes a menu_tracker type, while the other subscription members take base payload types.
     */
    fun subscriptionBadge(payload: SubscriptionBadgePayloadBuilder)
    fun subscriptionComplete(payload: SubscriptionCompletePayloadBuilder)
    fun subscriptionContinue(payload: SubscriptionContinuePayloadBuilder)
    fun subscriptionHistoryOpen(payload: SubscriptionHistoryOpenPayloadBuilder)
    fun subscriptionOtherCoupon(payload: SubscriptionOtherCouponPayloadBuilder)
    fun subscriptionSaveNowClick(payload: SubscriptionSaveNowClickPayloadBuilder)
    fun subscriptionSaveNowShow(payload: SubscriptionSaveNowShowPayloadBuilder)
    fun subscriptionStart(payload: SubscriptionStartPayloadBuilder)
    fun helpOpen(payload: HelpOpenPayloadBuilder)
    fun userPremium(payload: UserPremiumPayloadBuilder)
    fun switchOutlet(payload: SwitchOutletPayloadBuilder)
    /**
     * The member name ends in "Show" but its argument type,
     * ReceiptToggleOutletPhonePayloadBuilder, does not. The same holds for the address variant
     * below.
     */
    fun receiptToggleOutletPhoneShow(payload: ReceiptToggleOutletPhonePayloadBuilder)
    fun receiptToggleOutletAddressShow(payload: ReceiptToggleOutletAddressPayloadBuilder)
    /**
     * Starts a show and click pair, each with its own type. paymentSetupGuideShow and
     * paymentSetupGuideClick below follow the same split.
     */
    fun paymentCheckoutShow(payload: PaymentCheckoutShowPayloadBuilder)
    fun paymentCheckoutClick(payload: PaymentCheckoutClickPayloadBuilder)
    fun productCreateStart(payload: ProductCreateStartPayloadBuilder)
    fun productCreateComplete(payload: ProductCreateCompletePayloadBuilder)
    fun paymentSetupGuideShow(payload: PaymentSetupGuideShowPayloadBuilder)
    fun paymentSetupGuideClick(payload: PaymentSetupGuideClickPayloadBuilder)
    /**
     * Starts the post-online group, which has setup start, setup complete and menu members. Its
     * types come from the base payload package, apart from onlineStoreOpen, which takes a
     * menu_tracker type.
     */
    fun postOnlineSetupStart(payload: PostOnlineSetupStartPayloadBuilder)
    fun postOnlineSetupComplete(payload: PostOnlineSetupCompletePayloadBuilder)
    fun postOnlineMenu(payload: PostOnlineMenuPayloadBuilder)
    fun favouriteItemClicked(payload: FavouriteItemClickedPayloadBuilder)
    fun newFavouriteClicked(payload: NewFavouriteClickedPayloadBuilder)
    /**
     * Takes ManageIngredientsAccessPayloadBuilder. Its "Access" suffix matches the role-access
     * members further down, not the menu_tracker "Open" members.
     */
    fun manageIngredientsAccess(payload: ManageIngredientsAccessPayloadBuilder)

    /**
     * Takes SetupGuideOpenPayloadBuilder from the base payload package, even though it ends in
     * "Open". reportOpen on the next line takes a menu_tracker type.
     */
    fun setupGuideOpen(payload: SetupGuideOpenPayloadBuilder)
    fun reportOpen(payload: ReportOpenPayloadBuilder)
    fun reportDateRangeOptionClicked(payload: ReportDateRangeOptionClickedPayloadBuilder)
    /**
     * "Profilling" is spelled with a double l in both the member names and their types, for all
     * three members. Callers must use that spelling.
     */
    fun profillingSkip(payload: ProfillingSkipPayloadBuilder)
    fun profillingStart(payload: ProfillingStartPayloadBuilder)
    fun profillingComplete(payload: ProfillingCompletePayloadBuilder)
    /**
     * Starts the original register group: start, continue, failed, success and complete. The
     * register_revamp members further down take types from a different subpackage.
     */
    fun registerStart(payload: RegisterStartPayloadBuilder)
    fun registerContinue(payload: RegisterContinuePayloadBuilder)
    fun registerFailed(payload: RegisterFailedPayloadBuilder)
    fun registerSuccess(payload: RegisterSuccessPayloadBuilder)
    fun registerComplete(payload: RegisterCompletePayloadBuilder)
    /**
     * Starts the inventory group. There is a separate member for each of open, track off, track
     * on, complete and history, each taking its own base payload type.
     */
    fun inventoryOpen(payload: InventoryOpenPayloadBuilder)
    fun inventoryTrackOff(payload: InventoryTrackOffPayloadBuilder)
    fun inventoryTrackOn(payload: InventoryTrackOnPayloadBuilder)
    fun inventoryComplete(payload: InventoryCompletePayloadBuilder)
    fun inventoryHistory(payload: InventoryHistoryPayloadBuilder)
    /**
     * Create and edit discount each have start and complete members with separate types. A value
     * built for create does not fit edit.
     */
    fun createDiscountStart(payload: CreateDiscountStartPayloadBuilder)
    fun createDiscountComplete(payload: CreateDiscountCompletePayloadBuilder)
    fun editDiscountStart(payload: EditDiscountStartPayloadBuilder)
    fun editDiscountComplete(payload: EditDiscountCompletePayloadBuilder)
    /**
     * Takes RoleCreatedPayloadBuilder. The five "Access" members after it take separate types.
     */
    fun roleCreated(payload: RoleCreatedPayloadBuilder)
    fun createProductsAccess(payload: CreateProductsAccessPayloadBuilder)
    fun editDeleteProductsAccess(payload: EditDeleteProductsAccessPayloadBuilder)
    fun manageExpensesAccess(payload: ManageExpensesAccessPayloadBuilder)
    fun manageDiscountsAccess(payload: ManageDiscountsAccessPayloadBuilder)
    fun viewAllReportsAccess(payload: ViewAllReportsAccessPayloadBuilder)
    /**
     * Takes a menu_tracker type, as do manageDiscount and manageCustomerOpen on the following
     * lines.
     */
    fun manageStoreOpen(payload: ManageStoreOpenPayloadBuilder)
    /**
     * Its argument is menu_tracker.ManageDiscountPayloadBuilder, a different type from the
     * ManageDiscountsAccessPayloadBuilder that manageDiscountsAccess takes.
     */
    fun manageDiscount(payload: ManageDiscountPayloadBuilder)
    fun manageCustomerOpen(payload: ManageCustomerOpenPayloadBuilder)
    /**
     * Its type comes from the register_revamp subpackage, like those of the six register members
     * from registerStartBusinessClicked onward.
     */
    fun onBoardingCreateProductClicked(payload: OnBoardingCreateProductClickedPayloadBuilder)
    /**
     * Takes SaveOrderPayloadBuilder. It is not the type used by configSavedOrder or by the
     * checkoutSaveOrder members, so values cannot be passed between them.
     */
    fun manageSaveOrder(payload: SaveOrderPayloadBuilder)
    fun registerStartBusinessClicked(payload: RegisterStartBusinessClickedPayloadBuilder)
    fun registerBusinessCategorySearched(payload: RegisterBusinessCategorySearchedPayloadBuilder)
    /**
     * The failed and plain variants of the input-mobile and new-account calls each take their own
     * type. A failure is signalled by calling the "Failed" member, not by a field shared with the
     * success member.
     */
    fun registerInputMobileClickedFailed(payload: RegisterInputMobileClickedFailedPayloadBuilder)
    fun registerInputMobileClicked(payload: RegisterInputMobileClickedPayloadBuilder)
    fun registerNewAccountClickedFailed(payload: RegisterNewAccountClickedFailedPayloadBuilder)
    fun registerNewAccountClicked(payload: RegisterNewAccountClickedPayloadBuilder)
    /**
     * Starts the qris group. All eight members from here to the end take types from the qris
     * subpackage.
     */
    fun qrisOpen(payload: QrisOpenPayloadBuilder)
    fun qrisActivateOpen(payload: QrisActivateOpenPayloadBuilder)
    fun qrisBankNameSelected(payload: QrisBankNameSelectedPayloadBuilder)
    fun qrisActivateComplete(payload: QrisActivateCompletePayloadBuilder)
    fun qrisQrDownload(payload: QrisQrDownloadPayloadBuilder)
    fun qrisVerificationPaymentFailed(payload: QrisVerificationPaymentFailedPayloadBuilder)
    /**
     * The member name says "IntegrationBannerClicked" while its argument type is
     * QrisBannerClickedPayloadBuilder. Search by the type when tracing callers.
     */
    fun qrisIntegrationBannerClicked(payload: QrisBannerClickedPayloadBuilder)
    /**
     * The last member. Like qrisVerificationPaymentFailed, it reports a failure through a member
     * of its own with a dedicated type.
     */
    fun qrisCodeLoadFailed(payload: QrisCodeLoadFailedPayloadBuilder)
}
