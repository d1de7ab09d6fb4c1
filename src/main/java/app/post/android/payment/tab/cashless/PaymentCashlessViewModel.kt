/*
 * Runs the cashless payment tab. It turns the shop's payment methods into selectable options and
 * builds a checkout payment from the option the user picks. It then checks, creates or updates the
 * order and its payment through the interactors, and reports each outcome to the view through
 * LiveData fields. Each network or cache call is an RxJava Single run through
 * SingleIoThreadScheduler, subscribed with one of the inner observers and added to the shared
 * disposable; the observers start the next step, such as status check, then payment submit, then
 * cart clearing, then success. Mutable fields (checkoutOrderModel, paymentCheckoutModel,
 * paymentModel, orderId, orderSource, isSubmitPayment) carry data between these asynchronous
 * steps, so setCheckoutOrderModel and an option selection must come first or the submit steps skip
 * their work. Shopee and QRIS options branch into integrated flows, and createShopeeQR and
 * createQrisQR need paymentModel loaded beforehand.
 */
package app.post.android.payment.tab.cashless

import androidx.lifecycle.MutableLiveData

import app.post.android.R
import app.post.android.analytics.AnalyticManager
import app.post.android.analytics.payload.CheckoutPayCashlessPayloadBuilder
import app.post.android.analytics.payload.CheckoutPayPayloadBuilder
import app.post.android.analytics.payload.qris.QrisCodeLoadFailedPayloadBuilder
import app.post.android.analytics.payload.qris.QrisQrDownloadPayloadBuilder
import app.post.android.cashier.order.extension.orderCalculation
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.android.payment.tab.cashless.qris.QrisBarcodeErrorItemViewModel
import app.post.android.payment.tab.cashless.qris.QrisBarcodeLoadingItemViewModel
import app.post.android.payment.tab.cashless.qris.QrisItemViewModelType
import app.post.android.payment.tab.cashless.qris.QrisQRCodeItemViewModel
import app.post.data.cashier.cart.CartInteractor
import app.post.data.cashier.order.OrderInteractor
import app.post.data.cashier.order.model.OrderModel
import app.post.data.cashier.order.model.OrderStatusModel
import app.post.data.core.config.Config
import app.post.data.core.exception.BadRequestError
import app.post.data.core.session.Session
import app.post.data.core.shared_pref.CashierPref
import app.post.data.core.shared_pref.OrderPref
import app.post.data.manage_shop.payment_method.model.PaymentMethodModel
import app.post.data.payment.PaymentInteractor
import app.post.data.payment.model.PaymentCashlessModel
import app.post.data.payment.model.PaymentCashlessOptionsModel
import app.post.data.payment.model.PaymentCheckoutModel
import app.post.data.payment.model.PaymentModel
import app.post.data.payment.model.PaymentSingleModel
import app.post.data.payment.qris.model.QrisQRModel
import app.post.data.payment.shopeepay.model.ShopeeQRModel

import com.belviria.kit.exception.NoInternetException
import com.belviria.kit.extension.disposedBy
import com.belviria.kit.extension.fullError
import com.belviria.kit.extension.isOwner
import com.belviria.kit.extension.orDash
import com.belviria.kit.extension.roundDecimal

import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver

/**
 * Session supplies the outlet id, outlet name, user type and email used here, and CashierPref
 * stores the checkout payment id that every create or update step writes before sending; both
 * prefs are invalidated when payment succeeds.
 */
@Deprecated(message = "This viewmodel deprecated, move to PaymentCheckoutViewModelV2")
class PaymentCashlessViewModel(
    private val analyticManager: AnalyticManager,
    private val paymentInteractor: PaymentInteractor,
    private val orderInteractor: OrderInteractor,
    private val firebaseConfig: Config,
    private val cashierPref: CashierPref,
    private val orderPref: OrderPref,
    private val cartInteractor: CartInteractor,
    private val session: Session
) : BaseViewModel() {

    /**
     * Emitted once by setCheckoutOrderModel with the order to draw.
     */
    val shouldShowInitiateLayout = MutableLiveData<OrderModel>()
    val shouldShowPaymentSuccess = MutableLiveData<String>()
    val shouldEnableBluetooth = MutableLiveData<Boolean>()
    val shouldShowUpdateCreateOrderSuccess = MutableLiveData<Boolean>()
    /**
     * Receives the Throwable only when marking a Shopee or QRIS payment as paid fails; other
     * integrators' failures go to shouldShowError.
     */
    val shouldShowFailedUpdatePayment = MutableLiveData<Any>()
    val shouldFinishPaymentPage = MutableLiveData<Boolean>()
    val shouldContinueIntegratedPayment = MutableLiveData<Boolean>()
    val shouldDoShopeePaymentIntegrated = MutableLiveData<String>()
    val shouldDoQrisPaymentIntegrated = MutableLiveData<String>()
    /**
     * Carries the payment's paidAmount after getOrderDetailById finishes loading the payment
     * detail.
     */
    val shouldShowSuccessGetOrderPayment = MutableLiveData<Double>()
    /**
     * Typed Any because OrderStatusObserver posts either true, when the status is not final yet,
     * or the Throwable when the request fails.
     */
    val shouldShowFailedGetOrderStatus = MutableLiveData<Any>()
    val shouldShowSuccessShopeeQR = MutableLiveData<ShopeeQRModel>()
    val shouldShowFailedShopeeQR = MutableLiveData<Any>()
    val shouldShowLoadingShopeeQR = MutableLiveData<Boolean>()
    val shouldStartQrisTimer = MutableLiveData<Boolean>()
    /**
     * Always a one-item list: a loading item, a QR code item or an error item.
     */
    val shouldShowQrisData = MutableLiveData<List<QrisItemViewModelType>>()
    val shouldRegisterQRIS = MutableLiveData<Boolean>()
    val shouldRegisEmail = MutableLiveData<Boolean>()
    /**
     * Set false whenever methods are reloaded (every option starts unselected) and true after an
     * option is picked.
     */
    val enableSubmitBtn = MutableLiveData<Boolean>()
    val paymentMethods = MutableLiveData<List<PaymentCashlessModel>>()
    val shouldReloadPage = MutableLiveData<OrderModel>()

    /**
     * Starts as the order amount, is replaced by the payment's paidAmount after a payment detail
     * load, and is written into paidAmount when the payment is submitted.
     */
    var amount: Double = 0.0
    /**
     * Written by prepareIntegratedPayment and reset to START_DOING_PAYMENT in prepareSubmitPayment
     * when the chosen option's integration is completed.
     */
    var selectedPaymentState = PaymentState.START_DOING_PAYMENT

    /**
     * Only stored through setPaymentPageState; nothing in this class reads it.
     */
    private var selectedPaymentPageState = PaymentPageState.GOPAY

    /**
     * The order id used by the paid, clear-cart and success steps; filled from the checkout order
     * in prepareOrder and on submit, from getOrderDetailById, or from the server payment in
     * tryAgainUpdatePayment.
     */
    var orderId: String = ""
    /**
     * Set to true by the QRIS observer once a non-empty QR string arrives.
     */
    var hasPaymentQRCallback: Boolean = false
    /**
     * False while getOrderDetailById runs, true again once the payment detail load ends or either
     * load fails.
     */
    var shouldShowLoadingInQris: Boolean = false
    var hasPaymentStatusCallback: Boolean = false
    /**
     * Selects the close-bill branches in preparePayment, updatePaymentPaid and the observers; it
     * stays blank until prepareOrder or OrderDetailByIdObserver copies the order's source.
     */
    var orderSource: String = ""

    /**
     * Sent with the submit analytics event and copied into the payment's referenceNo by
     * prepareSubmitPayment.
     */
    private var paymentReferenceNo: String = ""
    private var checkoutOrderModel: OrderModel? = null
    /**
     * The server-side payment; filled by getPayment for a pending payment, by the payment detail
     * load and by the paid-update chains. createShopeeQR and createQrisQR do nothing while it is
     * null.
     */
    private var paymentModel: PaymentModel? = null
    /**
     * Built by onSelectedPayment; while null, createPayment, updateAndCreatePayment,
     * tryAgainUpdatePayment and getPayment skip their requests.
     */
    private var paymentCheckoutModel: PaymentCheckoutModel? = null
    /**
     * Remembered from getOrderStatus so OrderStatusObserver knows whether an unfinished status
     * should lead on to submitting the payment.
     */
    private var isSubmitPayment: Boolean = false

    fun setPaymentPageState(paymentPageState: PaymentPageState) {
        selectedPaymentPageState = paymentPageState
    }

    fun setCheckoutOrderModel(orderModel: OrderModel) {
        checkoutOrderModel = orderModel
        // Copying the amount here makes the order amount the paid amount unless a payment detail
        // load later replaces it.
        amount = orderModel.amount
        shouldShowInitiateLayout.value = orderModel
    }

    fun setReferenceNo(refNo: String) {
        paymentReferenceNo = refNo
    }

    fun setPaymentQRCallback(callback: Boolean) {
        hasPaymentQRCallback = callback
    }

    fun setPaymentStatusCallback(callback: Boolean) {
        hasPaymentStatusCallback = callback
    }

    /**
     * Marks as selected every option whose idFromAPI equals optionId under the method whose id
     * equals id, and clears all others. Assigning the same list back re-emits it so the view
     * redraws the selection. If no option matches, paymentCheckoutModel keeps its previous value
     * while the submit button is still enabled.
     */
    fun onSelectedPayment(id: String, optionId: String) {
        paymentMethods.value = paymentMethods.value?.onEach { payment ->
            payment.options.onEach {
                it.isSelected = it.idFromAPI == optionId && payment.id == id

                if (it.idFromAPI == optionId && payment.id == id) {
                    // A new model is built on each match, so id, status, referenceNo and
                    // integratorId set by later steps start empty for a fresh selection; the
                    // category is fixed to CASHLESS and a null option status becomes an empty
                    // string.
                    paymentCheckoutModel =
                        PaymentCheckoutModel(
                            paymentSingleModel = PaymentSingleModel(
                                id = payment.id,
                                optionId = it.idFromAPI,
                                category = "CASHLESS",
                                name = payment.name,
                                optionName = it.name,
                                image = it.image,
                                integratedStatus = it.status ?: ""
                            )
                        )
                }
            }
        }

        enableSubmitBtn.value = true
    }

    fun setPaymentMethod(data: List<PaymentMethodModel>) {
        // postValue below lets this run off the main thread, while enableSubmitBtn is set
        // synchronously; the rebuilt options all carry isSelected = false.
        enableSubmitBtn.value = false

        // keep methods with an active option, or an active QRIS method
        paymentMethods.postValue(
            data.filter { paymentMethodModel ->
                paymentMethodModel.options.any { it.isActive } || ((paymentMethodModel.name.equals("QRIS", true) && paymentMethodModel.isActive))
            }.map { payment ->
                PaymentCashlessModel(
                    id = payment.id,
                    name = payment.name,
                    options = payment.options.filter {
                        // Inside a kept method, an inactive option survives only when it is named
                        // QRIS, compared without case. Example: an active method named QRIS whose
                        // only option is inactive and named "qris" keeps that option, while an
                        // inactive option named "OVO" is dropped.
                        it.isActive || it.name.equals("QRIS", true)
                    }.map {
                        PaymentCashlessOptionsModel(
                            id = it.id,
                            idFromAPI = it.idFromAPI,
                            name = it.name,
                            image = it.imageUrl ?: "",
                            isSelected = false,
                            status = it.status
                        )
                    }
                )
            }
        )
    }

    /**
     * The analytics event fires only when an option has been chosen, but the status check below
     * runs in every case.
     */
    fun onClickSubmitPayment() {
        paymentCheckoutModel?.let {
            analyticManager.checkoutPayCashlessContinue(
                CheckoutPayCashlessPayloadBuilder(
                    it.paymentSingleModel.name,
                    it.paymentSingleModel.integratedStatus,
                    paymentReferenceNo,
                )
            )
        }
        getOrderStatus(isSubmitPayment = true)
    }

    /**
     * The provider key joins the method id and option id: method "ewallet" with option "shopeepay"
     * gives "ewallet_shopeepay". Without a checkout model the template gives "null_null", which
     * takes the last branch.
     */
    fun prepareIntegratedPayment(state: PaymentState) {
        this.selectedPaymentState = state
        val paymentProvider = "${paymentCheckoutModel?.paymentSingleModel?.id}_${paymentCheckoutModel?.paymentSingleModel?.optionId}"
        if (paymentProvider == "ewallet_shopeepay") {
            // If this config flag reads false, picking Shopee does nothing here; the same holds
            // for the QRIS flag below.
            if (firebaseConfig.getBoolean("enable_shopee_payment", true)) {
                paymentCheckoutModel?.paymentSingleModel?.integratorId = "shopee"
                // CONTINUE_DOING_PAYMENT means the payment already exists, so the view only gets
                // the option image to resume the flow; otherwise the payment is marked pending and
                // the order is saved first through prepareOrder.
                if (state == PaymentState.CONTINUE_DOING_PAYMENT) {
                    shouldDoShopeePaymentIntegrated.value = paymentCheckoutModel?.paymentSingleModel?.image
                } else {
                    paymentCheckoutModel?.paymentSingleModel?.status = "pending"
                    prepareOrder()
                }
            }
        } else if (paymentProvider == "qris_qris") {
            if (firebaseConfig.getBoolean("enable_qris_payment", true)) {
                analyticManager.checkoutPayQris()
                paymentCheckoutModel?.paymentSingleModel?.integratorId = "qris"

                if (state == PaymentState.CONTINUE_DOING_PAYMENT) {
                    shouldDoQrisPaymentIntegrated.value = paymentCheckoutModel?.paymentSingleModel?.image
                } else {
                    paymentCheckoutModel?.paymentSingleModel?.status = "pending"
                    prepareOrder()
                }
            }
        } else {
            // Non-integrated options only proceed at START_DOING_PAYMENT; CONTINUE_DOING_PAYMENT
            // is ignored for them.
            if (state == PaymentState.START_DOING_PAYMENT) {
                prepareOrder()
            }
        }
    }

    fun preparePayment() {
        // A close-bill order with no loaded payment gets its calculation and payment created
        // together; every other case goes through updateAndCreatePayment.
        if (orderSource == "cashier_close_bill" && paymentModel == null) {
            createPayment()
        } else {
            updateAndCreatePayment()
        }
    }

    /**
     * Fetches the server payment and marks it paid. For close bill, the cache is written unsynced
     * and then updated and synced; any failure in that inner chain, including a missing checkout
     * order, resumes by storing sync status false, so the outer Single still succeeds. Other
     * sources just call updatePayment. UpdatePaymentPaidObserver handles the result.
     */
    fun updatePaymentPaid() {
        shouldShowLoading.value = true
        val observerUpdate =
            if (orderSource == "cashier_close_bill") {
                paymentInteractor.getPaymentAPIByOrderId(orderId).flatMap { paymentAPI ->
                    paymentAPI.status = "paid"
                    paymentModel = paymentAPI
                    paymentInteractor.updatePaymentCache(paymentAPI, syncStatus =  false).flatMap {
                        // without a checkout order the null source fails the chain
                        checkoutOrderModel?.let {
                            paymentInteractor.updatePaymentAndSync(paymentAPI).flatMap { Single.just(Unit) }
                        }
                    }.onErrorResumeNext {
                            paymentInteractor.updatePaymentSyncStatus(paymentAPI, syncStatus =  false).flatMap { Single.just(Unit) }
                        }
                }
            } else {
                paymentInteractor.getPaymentAPIByOrderId(orderId).flatMap { paymentAPI ->
                    paymentAPI.status = "paid"
                    paymentModel = paymentAPI
                    paymentInteractor.updatePayment(paymentAPI)
                }
            }.compose(SingleIoThreadScheduler()).subscribeWith(UpdatePaymentPaidObserver())

        observerUpdate.disposedBy(disposable)
    }

    fun getOrderStatus(isSubmitPayment: Boolean = false) {
        // Stored so that continueSubmitData and OrderStatusObserver, which run later, see the same
        // flag.
        this.isSubmitPayment = isSubmitPayment

        // On a submit outside close bill, the order is refetched and the page reloads instead of
        // checking payment status. The QR screens' polls (no submit) always check the status.
        if (isSubmitPayment && checkoutOrderModel?.source != "cashier_close_bill") {
            getOrder()
        } else {
            continueSubmitData()
        }
    }

    /**
     * Open-bill and close-bill orders query the order status endpoint and get an OrderStatusModel;
     * other sources fetch the payment and get a PaymentModel. OrderStatusObserver takes Any so it
     * can judge both.
     */
    fun continueSubmitData() {
        if (isSubmitPayment) {
            // On submit orderId is refreshed from the checkout order, and stays blank when none is
            // set.
            orderId = checkoutOrderModel?.id ?: ""
            shouldShowLoading.value = true
        }
        if (checkoutOrderModel?.source == "cashier_close_bill" || checkoutOrderModel?.source == "cashier_open_bill") {
            orderInteractor.getOrderStatus(checkoutOrderModel?.id ?: "")
                .compose(SingleIoThreadScheduler()).subscribeWith(OrderStatusObserver())
                .disposedBy(disposable)
        } else {
            paymentInteractor.getPaymentAPIByOrderId(checkoutOrderModel?.id ?: "")
                .compose(SingleIoThreadScheduler()).subscribeWith(OrderStatusObserver())
                .disposedBy(disposable)
        }
    }

    /**
     * Loads the order, and OrderDetailByIdObserver then loads its payment detail; loading stays on
     * until PaymentDetailByIdObserver finishes.
     */
    fun getOrderDetailById(orderId: String) {
        shouldShowLoading.value = true
        shouldShowLoadingInQris = false
        this.orderId = orderId
        orderInteractor.getOrderDetailFromCacheAndAPI(orderId)
            .compose(SingleIoThreadScheduler()).subscribeWith(OrderDetailByIdObserver())
            .disposedBy(disposable)
    }

    fun createShopeeQR() {
        paymentModel?.let { payment ->
            shouldShowLoadingShopeeQR.value = true
            // Any earlier Shopee state for this payment is invalidated before a new QR is
            // requested with the outlet id and the "shopee_pay_timer" config value narrowed from
            // Long to Int.
            paymentInteractor.invalidateShopee(payment).flatMap {
                paymentInteractor.createShopeeQR(
                    payment,
                    session.outletID,
                    firebaseConfig.getLong("shopee_pay_timer").toInt()
                )
            }.compose(SingleIoThreadScheduler()).subscribeWith(CreateShopeeQRObserver())
                .disposedBy(disposable)
        }
    }

    fun createQrisQR() {
        // The loading item is shown first, and CreateQrisQRObserver replaces it with the QR or an
        // error item; the amount sent is paidAmount passed through roundDecimal(0).
        paymentModel?.let { payment ->
            populateLoadingQris()
            paymentInteractor.createQrisQR(payment.id, payment.paidAmount.roundDecimal(0))
                .compose(SingleIoThreadScheduler())
                .subscribeWith(CreateQrisQRObserver())
                .disposedBy(disposable)
        }
    }

    /**
     * Only owners may register QRIS, and an owner with an empty email is first asked to register
     * an email; other users get the unintegrated-QRIS error string.
     */
    fun onCLickQrisBanner() {
        if (session.userType.isOwner()) {
            if (session.email.isNotEmpty()) {
                shouldRegisterQRIS.value = true
            } else {
                shouldRegisEmail.value = true
            }
        } else {
            shouldShowError.value = R.string.error_unintegrated_qris
        }
    }

    /**
     * Used on submit outside close bill; GetOrderObserver hands the fresh order to the view to
     * reload the page instead of checking payment status.
     */
    private fun getOrder() {
        shouldShowLoading.value = true
        orderInteractor.getOrderAPIById(checkoutOrderModel?.id ?: "")
            .compose(SingleIoThreadScheduler())
            .subscribeWith(GetOrderObserver())
            .disposedBy(disposable)
    }

    /**
     * Stamps the reference number, paid status and amount onto the chosen payment. A completed
     * integration resets the state to START_DOING_PAYMENT and asks the view to continue the
     * integrated flow; otherwise prepareOrder runs and, because the status is now paid, marks the
     * order succeed.
     */
    private fun prepareSubmitPayment() {
        paymentCheckoutModel?.paymentSingleModel?.referenceNo = paymentReferenceNo
        paymentCheckoutModel?.paymentSingleModel?.status = "paid"
        paymentCheckoutModel?.paidAmount = amount

        if (paymentCheckoutModel?.paymentSingleModel?.integratedStatus == "completed") {
            selectedPaymentState = PaymentState.START_DOING_PAYMENT
            shouldContinueIntegratedPayment.value = true
        } else {
            prepareOrder()
        }
    }

    private fun createPayment() {
        checkoutOrderModel?.let { order ->
            paymentCheckoutModel?.let { payment ->
                shouldShowLoading.value = true
                // A new checkout payment id is generated and copied into the model before sending,
                // so the created payment carries the id kept in CashierPref.
                cashierPref.createCheckoutPaymentID()
                paymentCheckoutModel?.id = cashierPref.getCheckoutPaymentId()
                orderInteractor.createOrderCalculationAndPayment(order, payment)
                    .compose(SingleIoThreadScheduler()).subscribeWith(UpdateCreatePaymentObserver())
                    .disposedBy(disposable)
            }
        }
    }

    private fun updateAndCreatePayment() {
        checkoutOrderModel?.let { order ->
            paymentCheckoutModel?.let { payment ->
                shouldShowLoading.value = true
                cashierPref.createCheckoutPaymentID()
                paymentCheckoutModel?.id = cashierPref.getCheckoutPaymentId()
                // Close-bill orders use UpdateCreatePaymentObserver, which clears the cart for
                // non-integrated options; other sources use UpdateAndCreatePaymentObserver, which
                // shows success directly.
                paymentInteractor.updateAndCreatePayment(order, payment)
                    .compose(SingleIoThreadScheduler())
                    .subscribeWith(
                        if (order.source == "cashier_close_bill") UpdateCreatePaymentObserver()
                        else UpdateAndCreatePaymentObserver()
                    )
                    .disposedBy(disposable)
            }
        }
    }

    /**
     * Runs when the server answers payment_already_exists: the existing server payment's id
     * replaces the locally generated one in the pref and model, orderId takes its order id, and
     * the calculation and payment are updated against it instead of created.
     */
    private fun tryAgainUpdatePayment() {
        checkoutOrderModel?.let { orderModel ->
            paymentCheckoutModel?.let { payment ->
                shouldShowLoading.value = true

                paymentInteractor.getPaymentAPIByOrderId(orderModel.id).flatMap { data ->
                    cashierPref.setCheckoutPaymentId(data.id)
                    paymentCheckoutModel?.id = data.id
                    orderId = data.orderID

                    orderInteractor.updateOrderCalculationAndPayment(payment, data)
                }.compose(SingleIoThreadScheduler()).subscribeWith(UpdateCreatePaymentObserver())
                    .disposedBy(disposable)
            }
        }
    }

    private fun getPaymentDetail(orderId: String) {
        paymentInteractor.getPaymentDetailFromCacheAndAPI(orderId)
            .compose(SingleIoThreadScheduler()).subscribeWith(PaymentDetailByIdObserver())
            .disposedBy(disposable)
    }

    private fun clearCart() {
        shouldShowLoading.value = true
        cartInteractor.deleteCartActive().compose(SingleIoThreadScheduler())
            .subscribeWith(ClearCartObserver()).disposedBy(disposable)
    }

    /**
     * Both prefs are cleared before the order id is emitted, so the success screen always follows
     * the invalidation.
     */
    private fun setSuccessPaymentResult() {
        cashierPref.invalidate()
        orderPref.invalidate()
        shouldShowPaymentSuccess.value = orderId
    }

    /**
     * Does nothing without a checkout order. Close-bill orders look up their existing payment
     * through getPayment; all others are recalculated and updated through updateOrder. Both report
     * to UpdateCreateOrderObserver.
     */
    private fun prepareOrder() {
        if (checkoutOrderModel != null) {
            analyticManager.checkoutPay(CheckoutPayPayloadBuilder())

            amount = checkoutOrderModel!!.amount
            orderId = checkoutOrderModel!!.id
            orderSource = checkoutOrderModel!!.source

            // Only prepareSubmitPayment sets status paid; the pending status set when an
            // integrated flow starts leaves the order status unchanged.
            if (paymentCheckoutModel?.paymentSingleModel?.status == "paid") {
                checkoutOrderModel!!.status = "succeed"
            }

            if (checkoutOrderModel!!.source == "cashier_close_bill") {
                getPayment()
            } else {
                updateOrder()
            }
        }
    }

    /**
     * Reads the payment from the API and then the cache and adopts its id. A pending payment is
     * kept as paymentModel and updated with the checkout payment, mapped to Unit to match the
     * other branch. Any other status, or any error in the chain, creates the order in cache and
     * API instead.
     */
    private fun getPayment() {
        checkoutOrderModel?.let { order ->
            paymentCheckoutModel?.let { payment ->
                shouldShowLoading.value = true

                paymentInteractor.getPaymentDetailFromAPIAndCache(orderId)
                    .flatMap { data ->
                        paymentCheckoutModel?.id = data.id
                        cashierPref.setCheckoutPaymentId(data.id)
                        if (data.status == "pending") {
                            paymentModel = data
                            orderInteractor.updateOrderCalculationAndPayment(payment, data)
                                .flatMap { Single.just(Unit) }
                        } else {
                            orderInteractor.createOrderCacheAndAPI(order)
                        }
                    }
                    .onErrorResumeNext {
                        orderInteractor.createOrderCacheAndAPI(order)
                    }
                    .compose(SingleIoThreadScheduler()).subscribeWith(UpdateCreateOrderObserver())
                    .disposedBy(disposable)
            }
        }
    }

    private fun updateOrder() {
        checkoutOrderModel?.let { orderModel ->
            shouldShowLoading.value = true
            // The orderCalculation extension recomputes the order before it is sent.
            orderInteractor.updateOrder(orderModel.orderCalculation())
                .compose(SingleIoThreadScheduler()).subscribeWith(UpdateCreateOrderObserver())
                .disposedBy(disposable)
        }
    }

    /**
     * The order is marked succeed in the cache and left unsynced before the active cart is
     * deleted; ClearCartObserver then shows success.
     */
    private fun prepareClearCart() {
        shouldShowLoading.value = true
        orderInteractor.updateOrderStatusCacheAndUnsync(orderId, "succeed")
            .flatMap {
                cartInteractor.deleteCartActive()
            }
            .compose(SingleIoThreadScheduler())
            .subscribeWith(ClearCartObserver()).disposedBy(disposable)
    }

    /**
     * Marks the fetched payment synced in the cache, then records sync status true; on failure it
     * records false instead. UpdateLocalPaymentPaidObserver clears the cart after either outcome.
     */
    private fun updateLocalPaymentPaid() {
        paymentInteractor.getPaymentAPIByOrderId(orderId)
            .flatMap { data ->
                paymentModel = data
                paymentInteractor.updatePaymentCache(data, syncStatus = true).flatMap {
                    // without a checkout order the null source fails the chain
                    checkoutOrderModel?.let {
                        paymentInteractor.updatePaymentSyncStatus(data, syncStatus = true)
                            .flatMap { Single.just(Unit) }
                    }
                }.onErrorResumeNext {
                    checkoutOrderModel?.let {
                        paymentInteractor.updatePaymentSyncStatus(data, syncStatus =  false)
                            .flatMap { Single.just(Unit) }
                    }
                }
            }
            .compose(SingleIoThreadScheduler())
            .subscribeWith(UpdateLocalPaymentPaidObserver()).disposedBy(disposable)
    }

    /**
     * Builds the single QR item from the payment's order id, the outlet name, "Ref: " followed by
     * the payment id or orDash() when the id is null, the QR string and the revamp-printer config
     * flag.
     */
    private fun populateBarcodeQris(data: QrisQRModel) {
        mutableListOf<QrisItemViewModelType>().apply {
            add(
                QrisQRCodeItemViewModel(
                    paymentModel?.orderID ?: "",
                    session.outletName,
                    "Ref: ${paymentModel?.id.orDash()}",
                    data.qrString,
                    firebaseConfig.getBoolean("enable_revamp_printer", true)
                )
            )

            shouldShowQrisData.value = this
        }
    }

    /**
     * Shows the loading item and logs the QR download analytics event.
     */
    private fun populateLoadingQris() {
        mutableListOf<QrisItemViewModelType>().apply {
            add(QrisBarcodeLoadingItemViewModel())

            analyticManager.qrisQrDownload(QrisQrDownloadPayloadBuilder())
            shouldShowQrisData.value = this
        }
    }

    /**
     * Shows the error item and logs the QR load failure analytics event.
     */
    private fun populateErrorQris() {
        mutableListOf<QrisItemViewModelType>().apply {
            add(QrisBarcodeErrorItemViewModel())

            analyticManager.qrisCodeLoadFailed(QrisCodeLoadFailedPayloadBuilder())
            shouldShowQrisData.value = this
        }
    }

    /**
     * START_DOING_PAYMENT creates or updates the order and payment first; CONTINUE_DOING_PAYMENT
     * resumes an integrated payment that already exists.
     */
    enum class PaymentState {
        START_DOING_PAYMENT, CONTINUE_DOING_PAYMENT
    }

    enum class PaymentPageState {
        NONE, GOPAY, LINKAJA, OVO, SHOPEE, QRIS
    }

    /**
     * A succeed order status or a paid payment means payment is done: close bill still updates the
     * local payment and clears the cart, while other sources show success directly. Anything else
     * flags a failed status and, only during submit, goes on to submit the payment. Example: a
     * pending payment seen during a QR poll only posts true to shouldShowFailedGetOrderStatus.
     */
    inner class OrderStatusObserver : DisposableSingleObserver<Any>() {
        override fun onSuccess(data: Any) {

            if (data is OrderStatusModel && data.status == "succeed") {
                if (orderSource == "cashier_close_bill") {
                    updateLocalPaymentPaid()
                } else {
                    shouldShowLoading.value = false
                    setSuccessPaymentResult()
                }
            } else if (data is PaymentModel && data.status == "paid") {
                if (orderSource == "cashier_close_bill") {
                    updateLocalPaymentPaid()
                } else {
                    shouldShowLoading.value = false
                    setSuccessPaymentResult()
                }
            } else {
                shouldShowFailedGetOrderStatus.value = true

                if (isSubmitPayment) {
                    shouldShowLoading.value = false
                    prepareSubmitPayment()
                }
            }
        }

        /**
         * A failed status request during submit still proceeds to prepareSubmitPayment, so the
         * payment is submitted as if the status were unpaid.
         */
        override fun onError(e: Throwable) {
            shouldShowFailedGetOrderStatus.value = e

            if (isSubmitPayment) {
                shouldShowLoading.value = false
                prepareSubmitPayment()
            }
        }
    }

    // region Update Create Payment

    inner class UpdatePaymentPaidObserver : DisposableSingleObserver<Unit>() {
        /**
         * Close bill marks the order succeed and clears the cart before success; other sources
         * show success at once.
         */
        override fun onSuccess(data: Unit) {
            if (orderSource == "cashier_close_bill") {
                prepareClearCart()
            } else {
                shouldShowLoading.value = false
                setSuccessPaymentResult()
            }
        }

        /**
         * The integrator is read from paymentModel, which the chain set before the failing update,
         * so Shopee and QRIS failures go to their own LiveData.
         */
        override fun onError(e: Throwable) {
            shouldShowLoading.value = false

            if (paymentModel?.method?.integratorID != "shopee" && paymentModel?.method?.integratorID != "qris") {
                shouldShowError.value = e
            } else {
                shouldShowFailedUpdatePayment.value = e
            }
        }
    }

    inner class UpdateCreatePaymentObserver : DisposableSingleObserver<PaymentModel>() {
        /**
         * Integrated options hand the option image to the view to show the QR flow; all others
         * clear the cart, which ends in success.
         */
        override fun onSuccess(data: PaymentModel) {
            if (paymentCheckoutModel?.paymentSingleModel?.integratorId == "shopee") {
                shouldShowLoading.value = false
                shouldDoShopeePaymentIntegrated.value =
                    paymentCheckoutModel?.paymentSingleModel?.image
            } else if (paymentCheckoutModel?.paymentSingleModel?.integratorId == "qris") {
                shouldShowLoading.value = false
                shouldDoQrisPaymentIntegrated.value = paymentCheckoutModel?.paymentSingleModel?.image
            } else {
                clearCart()
            }
        }

        override fun onError(e: Throwable) {
            // payment_already_exists retries against the existing payment; a missing connection
            // for a non-integrated option is treated as done and clears the cart. Any other error,
            // including an offline Shopee or QRIS payment, is shown to the user.
            if (e.fullError is BadRequestError) {
                val error = e.fullError as BadRequestError
                if (error.code == "payment_already_exists") {
                    tryAgainUpdatePayment()
                    return
                }
            } else if (e.fullError is NoInternetException && (paymentCheckoutModel?.paymentSingleModel?.integratorId != "shopee" && paymentCheckoutModel?.paymentSingleModel?.integratorId != "qris")) {
                clearCart()
                return
            }

            shouldShowLoading.value = false
            shouldShowError.value = e
        }
    }

    inner class UpdateAndCreatePaymentObserver : DisposableSingleObserver<PaymentModel>() {
        override fun onSuccess(data: PaymentModel) {
            // The returned payment id replaces the locally generated one in the pref.
            cashierPref.setCheckoutPaymentId(data.id)
            shouldShowLoading.value = false

            if (paymentCheckoutModel?.paymentSingleModel?.integratorId == "shopee") {
                shouldDoShopeePaymentIntegrated.value =
                    paymentCheckoutModel?.paymentSingleModel?.image
            } else if (paymentCheckoutModel?.paymentSingleModel?.integratorId == "qris") {
                shouldDoQrisPaymentIntegrated.value = paymentCheckoutModel?.paymentSingleModel?.image
            } else {
                setSuccessPaymentResult()
            }
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            shouldShowError.value = e
        }
    }

    inner class PaymentDetailByIdObserver : DisposableSingleObserver<PaymentModel>() {
        /**
         * amount becomes the payment's paidAmount, and the integrator id is copied into the chosen
         * payment only when a checkout model exists.
         */
        override fun onSuccess(data: PaymentModel) {
            shouldShowLoading.value = false
            shouldShowLoadingInQris = true
            paymentModel = data
            amount = data.paidAmount

            paymentCheckoutModel?.paymentSingleModel?.integratorId =
                data.method.integratorID

            shouldShowSuccessGetOrderPayment.value = amount
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            shouldShowLoadingInQris = true
            shouldShowError.value = e
        }
    }

    inner class UpdateCreateOrderObserver : DisposableSingleObserver<Unit>() {
        /**
         * Loading is left on on success; the view takes over from the success signal.
         */
        override fun onSuccess(data: Unit) {
            shouldShowUpdateCreateOrderSuccess.value = true
        }

        override fun onError(e: Throwable) {
            if (e.fullError is BadRequestError) {
                val error = e.fullError as BadRequestError
                // order_update_not_allowed is reported as success, so the flow continues as if the
                // order had been saved.
                if (error.code == "order_update_not_allowed") {
                    shouldShowUpdateCreateOrderSuccess.value = true
                    return
                }
            }

            shouldShowLoading.value = false
            shouldShowError.value = e
        }
    }

    inner class OrderDetailByIdObserver : DisposableSingleObserver<OrderModel>() {
        /**
         * Copies the loaded order's id and source so later steps use them, then chains to the
         * payment detail load.
         */
        override fun onSuccess(data: OrderModel) {
            checkoutOrderModel = data
            orderId = data.id
            orderSource = data.source

            getPaymentDetail(data.id)
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            shouldShowLoadingInQris = true
            shouldShowError.value = e
        }
    }

    inner class GetOrderObserver : DisposableSingleObserver<OrderModel>() {
        /**
         * The fresh order is handed to the view to reload the page.
         */
        override fun onSuccess(data: OrderModel) {
            shouldShowLoading.value = false
            shouldReloadPage.value = data
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            shouldShowError.value = e
        }
    }

    inner class UpdateLocalPaymentPaidObserver: DisposableSingleObserver<Unit>() {
        /**
         * Both success and failure clear the cart, so a failed local update never blocks the
         * success screen.
         */
        override fun onSuccess(t: Unit) {
            prepareClearCart()
        }

        override fun onError(e: Throwable) {
            prepareClearCart()
        }
    }

    inner class ClearCartObserver : DisposableSingleObserver<Unit>() {
        /**
         * Success here always ends with the prefs cleared and the order id emitted.
         */
        override fun onSuccess(data: Unit) {
            shouldShowLoading.value = false

            setSuccessPaymentResult()
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            shouldShowError.value = e
        }
    }

    // endregion

    // region shopee ewallet

    inner class CreateShopeeQRObserver : DisposableSingleObserver<ShopeeQRModel>() {
        /**
         * Both outcomes turn off the Shopee loading flag before posting the QR or the error.
         */
        override fun onSuccess(data: ShopeeQRModel) {
            shouldShowLoadingShopeeQR.value = false
            shouldShowSuccessShopeeQR.value = data
        }

        override fun onError(e: Throwable) {
            shouldShowLoadingShopeeQR.value = false
            shouldShowFailedShopeeQR.value = e
        }
    }

    // endregion

    // region qris payment
    inner class CreateQrisQRObserver : DisposableSingleObserver<QrisQRModel>() {
        override fun onSuccess(data: QrisQRModel) {
            // An empty QR string is treated like a failure and shows the error item; only a real
            // QR starts the timer and sets the QR callback flag.
            if (data.qrString.isNotEmpty()) {
                populateBarcodeQris(data)
                shouldStartQrisTimer.value = true
                setPaymentQRCallback(true)
            } else {
                populateErrorQris()
            }
        }

        override fun onError(e: Throwable) {
            populateErrorQris()
        }
    }
    // endregion
}
