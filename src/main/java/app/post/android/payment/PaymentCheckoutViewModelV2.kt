/*
 * Runs the checkout screen for one order: it loads the order from the API, falling back to
 * building a close-bill order from the active cart, and then takes a cash payment or a chosen
 * cashless option through to a success result. Each step is an RxJava Single whose inner observer
 * class decides the next call, so control moves observer to observer: payment lookup, order write,
 * payment create or update, cart clearing, then success LiveData. The steps share mutable state in
 * orderModel, paymentModel, paymentCheckoutModel and paymentCheckoutState, and most branches split
 * on whether the order is close-bill or open-bill. onViewLoaded must have loaded an order before a
 * submit, because checkPaymentData reads orderModel. A cashless submit also needs
 * onSelectCashlessPayment to have built paymentCheckoutModel first. The class also produces QRIS
 * and Shopee QR codes for an existing paymentModel and polls the order status.
 */
package app.post.android.payment

import androidx.lifecycle.MutableLiveData

import app.post.android.analytics.AnalyticManager
import app.post.android.analytics.payload.CheckoutPayPayloadBuilder
import app.post.android.analytics.payload.qris.QrisCodeLoadFailedPayloadBuilder
import app.post.android.analytics.payload.qris.QrisQrDownloadPayloadBuilder
import app.post.android.cashier.add_to_cart.extension.newOrderCalculation
import app.post.android.cashier.add_to_cart.mapper.createCloseBillOrder
import app.post.android.cashier.order.extension.isOrderCloseBill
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
import app.post.data.core.exception.HttpNotFoundError
import app.post.data.core.extension.hasCheckoutWithCashPayment
import app.post.data.core.extension.hasCheckoutWithCashlessPayment
import app.post.data.core.extension.hasCheckoutWithCashlessPaymentIntegrated
import app.post.data.core.extension.getIntegratorID
import app.post.data.core.extension.isIntegratedPayment
import app.post.data.core.extension.isPaymentPaid
import app.post.data.core.extension.isSucceed
import app.post.data.core.ntp.NTPClock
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
import com.belviria.kit.extension.getFullError
import com.belviria.kit.extension.isOwner
import com.belviria.kit.extension.orDash
import com.belviria.kit.extension.orZero
import com.belviria.kit.extension.roundDecimal

import io.reactivex.observers.DisposableSingleObserver

import kotlin.math.roundToLong

/**
 * Each request's Disposable is handed to the inherited disposable container through disposedBy,
 * and results reach the screen only through the LiveData fields below plus shouldShowLoading and
 * shouldShowError from BaseViewModel.
 */
class PaymentCheckoutViewModelV2(
    private val cartInteractor: CartInteractor,
    private val orderInteractor: OrderInteractor,
    private val paymentInteractor: PaymentInteractor,
    private val ntpClock: NTPClock,
    private val session: Session,
    private val cashierPref: CashierPref,
    private val orderPref: OrderPref,
    private val analyticManager: AnalyticManager,
    private val firebaseConfig: Config
) : BaseViewModel() {

    /**
     * Set only by setOrderData, from the API or from the local cart. While it is null, most flows
     * skip their work through let or run, and amounts fall back to zero via orZero.
     */
    var orderModel: OrderModel? = null
    /**
     * The payment already stored for this order, if any. When it is null, initializedPaymentData
     * allocates a new checkout payment ID, and processPaymentCloseBill creates a payment instead
     * of updating one.
     */
    var paymentModel: PaymentModel? = null
    /**
     * The payment being submitted. onSelectCashlessPayment builds it for cashless, and
     * initializedPaymentData replaces it for cash or fills in the cashless details.
     */
    private var paymentCheckoutModel: PaymentCheckoutModel? = null
    var paymentMethods = listOf<PaymentCashlessModel>()
    /**
     * Read by the order and payment fetches. It is overwritten by setOrderData, checkPaymentData,
     * initializedFinalOrderData and onFetchDataPaymentIntegrated.
     */
    var orderID: String = ""
    var amount = 0.0
    /**
     * The order total rounded with roundToLong, so 10,499.5 becomes 10,500 and 10,499.4 becomes
     * 10,499.
     */
    var amountRounded = 0L
    private var paymentReferenceNo = ""
    /**
     * The cash the customer hands over. For exact cash and for cashless it is set to the order
     * amount, so the change shown on success comes out as zero.
     */
    private var inputtedCashAmount = 0.0
    /**
     * Set to true once a QRIS code has been shown.
     */
    var hasPaymentQRCallback = false
    var hasPaymentStatusCallback = false
    private var isExactCashAmount = false
    /**
     * Set by this class only to "CASH", "CASHLESS" or "CASHLESS_INTEGRATED". The observers branch
     * on it through the hasCheckoutWith* extensions, so it must be set before any request starts.
     */
    private var paymentCheckoutState = "CASH"

    val shouldShowTotalAmount = MutableLiveData<Double>()
    val shouldBack = MutableLiveData<OrderModel>()
    val shouldEnableNextBtn = MutableLiveData<Boolean>()
    /**
     * Holds the order ID, the cash amount and the change.
     */
    val shouldShowPaymentSuccess = MutableLiveData<Triple<String, Double, Double>>()
    val shouldRegisterQRIS = MutableLiveData<Boolean>()
    val shouldRegisEmail = MutableLiveData<Boolean>()
    val shouldOpenIntegratedPaymentPage = MutableLiveData<Pair<String, String>>()
    val cashlessPaymentMethods = MutableLiveData<List<PaymentCashlessModel>>()
    val successFetchDataPaymentIntegrated = MutableLiveData<Double>()

    val shouldShowQrisData = MutableLiveData<List<QrisItemViewModelType>>()
    val shouldContinueToPaymentPage = MutableLiveData<Pair<String, String>>()
    val shouldStartQrisTimer = MutableLiveData<Boolean>()
    /**
     * Receives true when the order has not succeeded yet, or the Throwable when the status request
     * fails.
     */
    val shouldShowFailedCheckOrderStatus = MutableLiveData<Any>()

    val shouldShowLoadingShopeeQR = MutableLiveData<Boolean>()
    val shouldShowSuccessShopeeQR = MutableLiveData<ShopeeQRModel>()
    val shouldShowFailedShopeeQR = MutableLiveData<Any>()

    fun setPaymentQRCallback(callback: Boolean) {
        hasPaymentQRCallback = callback
    }

    fun setPaymentStatusCallback(callback: Boolean) {
        hasPaymentStatusCallback = callback
    }

    fun setReferenceNo(refNo: String) {
        paymentReferenceNo = refNo
    }

    /**
     * Replaces the list of cashless methods and disables the next button, because the new list
     * starts with nothing selected. A method is kept if any of its options is active, or if the
     * method itself is active and named QRIS in any letter case. Options are kept if they are
     * active or named QRIS, so an inactive QRIS option still shows. A null image becomes "".
     */
    fun setCashlessPaymentMethod(data: List<PaymentMethodModel>) {
        shouldEnableNextBtn.value = false

        val immutablePaymentMethods =
            data.filter { it.options.any { option -> option.isActive } || (it.name.equals("QRIS", true) && it.isActive) }
                .map {
                    PaymentCashlessModel(
                        it.id,
                        it.name,
                        it.options.filter { option -> option.isActive || option.name.equals("QRIS", true) }.map { option ->
                            PaymentCashlessOptionsModel(option.id, option.idFromAPI, option.name, option.imageUrl ?: "", false, status = option.status)
                        })
                }

        paymentMethods = immutablePaymentMethods
        // postValue queues the value for the main thread, so observers see it later, not inside
        // this call.
        cashlessPaymentMethods.postValue(paymentMethods)
    }

    fun onViewLoaded(id: String) {
        orderID = id
        getOrderByIDFromAPI()
    }

    fun onClickQrisBanner() {
        // An owner who has an email goes to QRIS registration, an owner without an email is first
        // sent to register one, and any other user type gets an error message.
        if (session.userType.isOwner()) {
            if (session.email.isNotEmpty()) {
                shouldRegisterQRIS.value = true
                return
            }
            shouldRegisEmail.value = true
        } else {
            shouldShowError.value = Throwable("Aktivasi QRIS hanya dapat dilakukan oleh owner")
        }
    }

    /**
     * Marks only the option whose idFromAPI and parent method id both match, and clears every
     * other option. If nothing matches, paymentCheckoutModel keeps its previous value while the
     * next button is still enabled.
     */
    fun onSelectCashlessPayment(id: String, optionId: String) {
        paymentMethods.forEach { cashless ->
            cashless.options.forEach { option ->
                option.isSelected = option.idFromAPI == optionId && cashless.id == id
                if (option.idFromAPI == optionId && cashless.id == id) {
                    // Builds the pending cashless checkout. A null option status becomes "", and
                    // initializedPaymentData adds the integrator ID, reference number, amount and
                    // status later.
                    paymentCheckoutModel = PaymentCheckoutModel(
                        paymentSingleModel = PaymentSingleModel(
                            id = cashless.id,
                            optionId = option.idFromAPI,
                            category = "CASHLESS",
                            name = cashless.name,
                            optionName = option.name,
                            image = option.image,
                            integratedStatus = option.status ?: ""
                        )
                    )
                }
            }
        }
        // Setting cashlessPaymentMethods re-emits the list with the updated selection flags.
        cashlessPaymentMethods.value = paymentMethods
        shouldEnableNextBtn.value = true
    }

    /**
     * Needs paymentModel, or nothing happens and no loading is shown. It first calls
     * invalidateShopee on the payment, then creates a new Shopee QR for the outlet, with the
     * remote config value "shopee_pay_timer" cut down to an Int.
     */
    fun onCreateShopeeQR() {
        paymentModel?.run {
            shouldShowLoadingShopeeQR.value = true
            val disposable = paymentInteractor.invalidateShopee(this)
                .flatMap { paymentInteractor.createShopeeQR(this, session.outletID, firebaseConfig.getLong("shopee_pay_timer").toInt()) }
                .compose(SingleIoThreadScheduler())
                .subscribeWith(CreateShopeeQRObserver())
            disposable.disposedBy(this@PaymentCheckoutViewModelV2.disposable)
        }
    }

    /**
     * Shows the loading item first, which also logs the QR download analytics event. It then
     * requests a QRIS code for the payment ID, with paidAmount rounded to zero decimals.
     */
    fun onCreateQrisQR() {
        paymentModel?.let {
            populateLoadingQris()
            val disposable = paymentInteractor.createQrisQR(it.id, it.paidAmount.roundDecimal(0))
                .compose(SingleIoThreadScheduler())
                .subscribeWith(CreateQrisQRObserver())
            disposable.disposedBy(this@PaymentCheckoutViewModelV2.disposable)
        }
    }

    /**
     * Sends an empty ID when no order is loaded. It hides the loading state instead of showing it,
     * and reports the result through CheckOrderStatusObserver.
     */
    fun onCheckOrderStatus() {
        shouldShowLoading.value = false
        val disposable = orderInteractor.getOrderStatus(orderModel?.id ?: "")
            .compose(SingleIoThreadScheduler())
            .subscribeWith(CheckOrderStatusObserver())
        disposable.disposedBy(this@PaymentCheckoutViewModelV2.disposable)
    }

    /**
     * paidAmount is stored when exactAmount is false; otherwise the order total is stored.
     */
    fun onSubmitCashPayment(exactAmount: Boolean = true, paidAmount: Double = 0.0) {
        // The state is set before checkPaymentData because every observer down the chain branches
        // on it.
        paymentCheckoutState = "CASH"
        this.isExactCashAmount = exactAmount
        // Exact cash takes the loaded order total, or 0 when no order is loaded.
        this.inputtedCashAmount = if (exactAmount) orderModel?.amount.orZero() else paidAmount
        checkPaymentData()
    }

    fun onSubmitCashlessPayment() {
        paymentCheckoutState = "CASHLESS"
        checkPaymentData()
    }

    /**
     * Used when coming back from an integrated payment page. In this state
     * GetOrderIDFromAPIObserver always goes on to getPaymentData, and an API failure sends the
     * user back instead of falling back to the local cart.
     */
    fun onFetchDataPaymentIntegrated(orderID: String) {
        paymentCheckoutState = "CASHLESS_INTEGRATED"
        this.orderID = orderID
        getOrderByIDFromAPI()
    }

    /**
     * Fetches the payment for orderID from the API and caches it. GetPaymentDataObserver then
     * either finishes the checkout or navigates back.
     */
    fun getPaymentData() {
        shouldShowLoading.value = true
        val disposable = paymentInteractor.getPaymentDetailFromAPIAndCache(orderID)
            .compose(SingleIoThreadScheduler())
            .subscribeWith(GetPaymentDataObserver())
        disposable.disposedBy(this@PaymentCheckoutViewModelV2.disposable)
    }


    //region Qris Data
    private fun populateLoadingQris() {
        // Each of the three QRIS helpers replaces the whole list with a single item, so the screen
        // shows loading, error or the code, never more than one.
        val items = mutableListOf<QrisItemViewModelType>().apply {
            add(QrisBarcodeLoadingItemViewModel())
        }
        analyticManager.qrisQrDownload(QrisQrDownloadPayloadBuilder())
        shouldShowQrisData.value = items
    }

    /**
     * Logs the load-failed analytics event and shows the error item.
     */
    private fun populateErrorQris() {
        val items = mutableListOf<QrisItemViewModelType>().apply {
            add(QrisBarcodeErrorItemViewModel())
        }
        analyticManager.qrisCodeLoadFailed(QrisCodeLoadFailedPayloadBuilder())
        shouldShowQrisData.value = items
    }


    private fun populateBarcodeQris(data: QrisQRModel) {
        val items = mutableListOf<QrisItemViewModelType>().apply {
            // The item gets the order ID or "", the outlet name, "Ref: " plus the payment ID or a
            // dash, the QR string, and the enable_revamp_printer remote flag, which defaults to
            // true.
            add(QrisQRCodeItemViewModel(paymentModel?.orderID.orEmpty(), session.outletName, "Ref: ${paymentModel?.id.orDash()}", data.qrString, firebaseConfig.getBoolean("enable_revamp_printer", true)))
        }
        shouldShowQrisData.value = items
    }
    //endregion

    //region Payment
    // Preparing for create a PaymentModel
    private fun checkPaymentData() {
        // Resets orderID and amount from the loaded order, then looks up an existing payment
        // through the API. For close-bill orders an API error falls back to the cached payment.
        // For open-bill orders the error reaches CheckPaymentDataObserver.onError, which still
        // goes on with order processing for cash and non-integrated cashless.
        orderID = orderModel?.id ?: ""
        amount = orderModel?.amount.orZero()
        shouldShowLoading.value = true
        val disposable = paymentInteractor.getPaymentAPIByOrderId(orderID)
            .onErrorResumeNext { err ->
                if (orderModel.isOrderCloseBill()) paymentInteractor.getPaymentCacheByOrderId(orderID, true)
                else throw err
            }
            .compose(SingleIoThreadScheduler())
            .subscribeWith(CheckPaymentDataObserver())
        disposable.disposedBy(this@PaymentCheckoutViewModelV2.disposable)
    }

    /**
     * Runs when a pending payment already exists. It rebuilds the checkout data, then updates that
     * payment along with the order source. Nothing happens if the order, the checkout model or the
     * existing payment is missing.
     */
    private fun updatePendingPayment() {
        orderModel?.let { order ->
            initializedPaymentData()
            paymentCheckoutModel?.let { checkoutModel ->
                paymentModel?.let {
                    shouldShowLoading.value = true
                    val disposable = orderInteractor.updatePaymentWithOrderSource(checkoutModel, it, order.source)
                        .compose(SingleIoThreadScheduler())
                        .subscribeWith(UpdatePendingPaymentObserver())
                    disposable.disposedBy(this@PaymentCheckoutViewModelV2.disposable)
                }
            }
        }
    }

    /**
     * Close-bill orders go through createAndGetOrderWithSync, and open-bill orders are looked up
     * and updated, or created.
     */
    fun processOrderFromCashlessPayment() {
        if (orderModel.isOrderCloseBill()) processOrderCloseBill()
        else processOrderOpenBill()
    }

    private fun processOrderFromCashPayment() {
        // Close-bill orders skip the cash amount check.
        if (orderModel.isOrderCloseBill()) processOrderCloseBill()
        else {
            // Non-exact cash below the rounded total stops the flow, hides loading and disables the next
            // button. For example, a total of 10,499.6 rounds to 10,500, so an input of 10,499 is
            // rejected.
            if (!isExactCashAmount && inputtedCashAmount < orderModel?.amount.orZero().roundToLong()) {
                shouldShowLoading.value = false
                shouldEnableNextBtn.value = false
            } else {
                processOrderOpenBill()
            }
        }
    }

    //region After Payment Data Exist
    private fun processPayment() {
        // Runs only after the order has been written, or after a close-bill write failed.
        if (orderModel.isOrderCloseBill()) processPaymentCloseBill()
        else processPaymentOpenBill()
    }

    private fun clearCartAndUpdatePaymentPaid() {
        // A close-bill order first marks its cached payment with syncStatus true and then deletes
        // the active cart. An open-bill order only deletes the cart. Both end in
        // ClearCartObserver, which shows success either way.
        if (orderModel.isOrderCloseBill()) {
            paymentModel?.let {
                shouldShowLoading.value = true
                val disposable = paymentInteractor.updatePaymentCache(it, syncStatus = true)
                    .flatMap { cartInteractor.deleteCartActive() }
                    .compose(SingleIoThreadScheduler())
                    .subscribeWith(ClearCartObserver())
                disposable.disposedBy(this@PaymentCheckoutViewModelV2.disposable)
            }
        } else {
            shouldShowLoading.value = true
            val disposable = cartInteractor.deleteCartActive()
                .compose(SingleIoThreadScheduler())
                .subscribeWith(ClearCartObserver())
            disposable.disposedBy(this@PaymentCheckoutViewModelV2.disposable)
        }
    }

    private fun clearCart() {
        // Shared end step for newly written payments: it deletes the active cart, and
        // ClearCartObserver then emits the success result.
        shouldShowLoading.value = true
        val disposable = cartInteractor.deleteCartActive()
            .compose(SingleIoThreadScheduler())
            .subscribeWith(ClearCartObserver())
        disposable.disposedBy(this@PaymentCheckoutViewModelV2.disposable)
    }

    private fun setOrderData(order: OrderModel) {
        // Keeps orderID, amount and amountRounded in step with the loaded order.
        orderModel = order
        orderID = order.id
        amount = order.amount
        amountRounded = order.amount.roundToLong()
    }
    //endregion


    private fun initializedSuccessResult() {
        // Logs the checkout event, invalidates orderPref and emits the result. The change is the
        // cash given minus the rounded total, rounded again. For example, 20,000 given against
        // 10,499.6 gives 20,000 − 10,500 = 9,500.0.
        analyticManager.checkoutPay(CheckoutPayPayloadBuilder())
        orderPref.invalidate()
        shouldShowPaymentSuccess.value = Triple(orderID, inputtedCashAmount, (inputtedCashAmount - amount.roundToLong()).roundToLong().toDouble())
    }
    //endregion

    //region Order Request
    private fun initializedFinalOrderData() {
        // Recalculates the order with the NTP clock time, then copies the new total and ID into
        // this view model. It must run before initializedPaymentData, which reads amount.
        orderModel?.newOrderCalculation(ntpClock.getTimeMillis())

        orderModel?.run {
            this@PaymentCheckoutViewModelV2.amount = this.amount
            // For cashless or exact cash, the cash amount equals the total, so the change is zero.
            if (paymentCheckoutState.hasCheckoutWithCashlessPayment() || isExactCashAmount) {
                this@PaymentCheckoutViewModelV2.inputtedCashAmount = this.amount
            }
            this@PaymentCheckoutViewModelV2.orderID = this.id
            // Cash orders and non-integrated cashless orders are marked "succeed" here. Integrated
            // payments keep their current status.
            if (paymentCheckoutState.hasCheckoutWithCashPayment() || paymentCheckoutModel.isIntegratedPayment().not()) {
                this.status = "succeed"
            }
        }

        initializedPaymentData()
    }

    private fun initializedPaymentData() {
        // Cash always gets a fresh paid checkout model, with paidAmount set to the total for exact
        // cash or to the typed amount otherwise. Cashless changes the selected model in place, and
        // does nothing when no option has been selected.
        if (paymentCheckoutState.hasCheckoutWithCashPayment()) {
            paymentCheckoutModel = PaymentCheckoutModel(
                paymentSingleModel = PaymentSingleModel(
                    category = "CASH",
                    name = "CASH",
                    status = "paid"
                ),
                paidAmount = if (isExactCashAmount) amount else inputtedCashAmount
            )
        } else {
            paymentCheckoutModel?.run {
                paymentSingleModel.integratorId = getIntegratorID()
                paymentSingleModel.referenceNo = paymentReferenceNo
                // Cashless always pays the full order total, and integrated methods start as
                // "pending" until their payment is confirmed.
                paidAmount = orderModel?.amount.orZero()

                if (isIntegratedPayment()) {
                    paymentSingleModel.status = "pending"
                } else {
                    paymentSingleModel.status = "paid"
                }
            }
        }

        // With no existing payment, a new checkout payment ID is generated in cashierPref and
        // given to the checkout model.
        if (paymentModel == null) {
            cashierPref.createCheckoutPaymentID()
            paymentCheckoutModel?.id = cashierPref.getCheckoutPaymentId()
        }
    }

    private fun processPaymentOpenBill() {
        // Sends the order, the checkout model and the existing payment, which may be null, to the
        // interactor in one call.
        orderModel?.let { order ->
            paymentCheckoutModel?.let { checkoutModel ->
                shouldShowLoading.value = true
                val disposable = paymentInteractor.updateAndCreatePaymentWithManyCondition(order, checkoutModel, paymentModel)
                    .compose(SingleIoThreadScheduler())
                    .subscribeWith(ProcessPaymentOpenBillObserver())
                disposable.disposedBy(this@PaymentCheckoutViewModelV2.disposable)
            }
        }
    }

    private fun processPaymentCloseBill() {
        orderModel?.let { order ->
            paymentCheckoutModel?.let { checkoutModel ->
                shouldShowLoading.value = true
                // Update the existing payment, or create one when none exists yet
                val request = paymentModel?.let {
                    // Integrated payments use the calls without WithSync. The other payments use
                    // the WithSync variants.
                    if (paymentCheckoutModel.isIntegratedPayment()) orderInteractor.updatePaymentCacheAndAPI(checkoutModel, it)
                    else orderInteractor.updatePaymentCacheAndAPIWithSync(checkoutModel, it)
                } ?: (if (paymentCheckoutModel.isIntegratedPayment()) orderInteractor.createPaymentCacheAndAPI(order, checkoutModel)
                else orderInteractor.createPaymentCacheAndAPIWithSync(order, checkoutModel))
                val disposable = request
                    .compose(SingleIoThreadScheduler())
                    .subscribeWith(ProcessPaymentCloseBillObserver())
                disposable.disposedBy(this@PaymentCheckoutViewModelV2.disposable)
            }
        }
    }

    private fun processOrderOpenBill() {
        // Finalizes the order, then fetches it from the API, recalculates it and updates it. A
        // not-found error with code "order_not_found" switches to creating the order. Any other
        // error reaches ProcessOrderObserver, which stops an open-bill checkout.
        initializedFinalOrderData()
        orderModel?.let { order ->
            shouldShowLoading.value = true
            val disposable = orderInteractor.getOrderAPIById(order.id)
                .flatMap { orderInteractor.updateOrder(it.orderCalculation()) }
                .onErrorResumeNext { err ->
                    // Create the order when the API does not know it yet
                    val fullError = err.getFullError()
                    if (fullError is HttpNotFoundError && fullError.code == "order_not_found") orderInteractor.createOrder(order)
                    else throw err
                }
                .compose(SingleIoThreadScheduler())
                .subscribeWith(ProcessOrderObserver())
            disposable.disposedBy(this@PaymentCheckoutViewModelV2.disposable)
        }
    }

    private fun processOrderCloseBill() {
        // Finalizes the order, then creates it through createAndGetOrderWithSync.
        initializedFinalOrderData()
        orderModel?.let {
            shouldShowLoading.value = true
            val disposable = orderInteractor.createAndGetOrderWithSync(it)
                .compose(SingleIoThreadScheduler())
                .subscribeWith(ProcessOrderObserver())
            disposable.disposedBy(this@PaymentCheckoutViewModelV2.disposable)
        }
    }

    inner class ProcessOrderObserver : DisposableSingleObserver<Unit>() {
        /**
         * Continues to the payment write once the order has been saved.
         */
        override fun onSuccess(t: Unit) {
            processPayment()
        }

        /**
         * Open-bill stops here and shows the error. Close-bill goes on to the payment write even
         * though the order call failed.
         */
        override fun onError(e: Throwable) {
            if (orderModel.isOrderCloseBill().not()) {
                shouldShowLoading.value = false
                shouldShowError.value = e
            } else {
                processPayment()
            }
        }
    }
    //endregion

    //region Get Order
    private fun getOrderByIDFromLocal() {
        // Reached only when the API lookup fails outside the integrated state. It turns the active
        // cart with this ID into a close-bill order, stamped with the current shift and the NTP
        // time.
        shouldShowLoading.value = true
        val disposable = cartInteractor.getCartActiveByID(orderID)
            .map { it.createCloseBillOrder(session.shiftID, ntpClock.getTimeMillis()) }
            .compose(SingleIoThreadScheduler())
            .subscribeWith(GetOrderIDFromLocalObserver())
        disposable.disposedBy(this@PaymentCheckoutViewModelV2.disposable)
    }

    private fun getOrderByIDFromAPI() {
        // Fetches the order from the API and caches it. A failure leads to the local cart fallback
        // or, in the integrated state, a return to the previous screen.
        shouldShowLoading.value = true
        val disposable = orderInteractor.getOrderDetailFromAPIAndCache(orderID)
            .compose(SingleIoThreadScheduler())
            .subscribeWith(GetOrderIDFromAPIObserver())
        disposable.disposedBy(this@PaymentCheckoutViewModelV2.disposable)
    }
    //endregion

    //region Observer
    inner class GetOrderIDFromAPIObserver : DisposableSingleObserver<OrderModel>() {

        /**
         * In the integrated state, or for an order that has already succeeded, the payment is
         * fetched next. For a succeeded order outside the integrated state, that fetch ends by
         * sending the user back. Otherwise the total is shown so a payment can be entered.
         */
        override fun onSuccess(t: OrderModel) {
            setOrderData(t)
            when {
                paymentCheckoutState.hasCheckoutWithCashlessPaymentIntegrated() -> {
                    getPaymentData()
                }
                t.status.isSucceed() -> {
                    getPaymentData()
                }
                else -> {
                    shouldShowLoading.value = false
                    shouldShowTotalAmount.value = t.amount
                }
            }
        }

        /**
         * The integrated state reports the error and goes back, because there is no cart to
         * rebuild from. Other states try the local cart.
         */
        override fun onError(e: Throwable) {
            if (paymentCheckoutState.hasCheckoutWithCashlessPaymentIntegrated()) {
                shouldShowLoading.value = false
                shouldShowError.value = e
                shouldBack.value = orderModel
            } else {
                getOrderByIDFromLocal()
            }
        }
    }

    inner class GetOrderIDFromLocalObserver : DisposableSingleObserver<OrderModel>() {
        /**
         * Same routing as the API observer, except there is no integrated branch.
         */
        override fun onSuccess(t: OrderModel) {
            setOrderData(t)
            when {
                t.status.isSucceed() -> {
                    getPaymentData()
                }
                else -> {
                    shouldShowLoading.value = false
                    shouldShowTotalAmount.value = t.amount
                }
            }
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            shouldShowError.value = e
        }
    }

    inner class CheckPaymentDataObserver : DisposableSingleObserver<PaymentModel>() {
        /**
         * Saves the found payment and copies its ID into the checkout model and cashierPref. Then,
         * for cash and non-integrated cashless: "pending" updates that payment, "paid" only
         * finishes the checkout, and any other status writes the order and payment.
         */
        override fun onSuccess(t: PaymentModel) {
            paymentModel = t
            paymentCheckoutModel?.id = t.id
            cashierPref.setCheckoutPaymentId(t.id)
            when {
                paymentCheckoutState.hasCheckoutWithCashPayment() -> {
                    when (t.status) {
                        "pending" -> {
                            updatePendingPayment()
                        }
                        "paid" -> {
                            clearCartAndUpdatePaymentPaid()
                        }
                        else -> {
                            processOrderFromCashPayment()
                        }
                    }
                }
                // Integrated cashless opens the integrator's page with its ID and image, without
                // writing the order or payment here.
                paymentCheckoutModel.isIntegratedPayment() -> {
                    shouldShowLoading.value = false
                    shouldOpenIntegratedPaymentPage.value = Pair(paymentCheckoutModel?.getIntegratorID().orEmpty(), paymentCheckoutModel?.paymentSingleModel?.image.orEmpty())
                }
                else -> {
                    when (t.status) {
                        "pending" -> {
                            updatePendingPayment()
                        }
                        "paid" -> {
                            clearCartAndUpdatePaymentPaid()
                        }
                        else -> {
                            processOrderFromCashlessPayment()
                        }
                    }
                }
            }
        }

        /**
         * For cash and non-integrated cashless, a failed lookup is treated as having no payment
         * yet, so the order is processed. Integrated cashless opens the integrator page as it does
         * on success.
         */
        override fun onError(e: Throwable) {
            when {
                paymentCheckoutState.hasCheckoutWithCashPayment() -> {
                    processOrderFromCashPayment()
                }
                paymentCheckoutModel.isIntegratedPayment() -> {
                    shouldShowLoading.value = false
                    shouldOpenIntegratedPaymentPage.value = Pair(paymentCheckoutModel?.getIntegratorID().orEmpty(), paymentCheckoutModel?.paymentSingleModel?.image.orEmpty())
                }
                else -> {
                    processOrderFromCashlessPayment()
                }
            }
        }
    }

    inner class UpdatePendingPaymentObserver : DisposableSingleObserver<PaymentModel>() {
        /**
         * Keeps the updated payment's ID, then clears the cart, which leads to the success result.
         */
        override fun onSuccess(t: PaymentModel) {
            paymentModel = t
            paymentCheckoutModel?.id = t.id
            cashierPref.setCheckoutPaymentId(t.id)

            clearCart()
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            shouldShowError.value = e
        }
    }

    inner class GetPaymentDataObserver : DisposableSingleObserver<PaymentModel>() {
        /**
         * In the integrated state, a paid payment saves its ID and finishes the checkout. An
         * unpaid one emits the order total so the integrated page can continue. Outside that state
         * the user is sent back.
         */
        override fun onSuccess(t: PaymentModel) {
            paymentModel = t
            if (paymentCheckoutState.hasCheckoutWithCashlessPaymentIntegrated()) {
                if (t.isPaymentPaid()) {
                    cashierPref.setCheckoutPaymentId(paymentModel?.id ?: "")
                    clearCartAndUpdatePaymentPaid()
                } else {
                    shouldShowLoading.value = false
                    successFetchDataPaymentIntegrated.value = orderModel?.amount.orZero()
                }
            } else {
                shouldShowLoading.value = false
                shouldBack.value = orderModel
            }
        }

        /**
         * Every failure sends the user back, and only the integrated state also shows the error.
         */
        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            if (paymentCheckoutState.hasCheckoutWithCashlessPaymentIntegrated()) {
                shouldShowError.value = e
                shouldBack.value = orderModel
            } else {
                shouldBack.value = orderModel
            }
        }
    }

    inner class ProcessPaymentOpenBillObserver : DisposableSingleObserver<PaymentModel>() {
        /**
         * An integrated payment continues to the integrator's page. Any other payment clears the
         * cart and shows success.
         */
        override fun onSuccess(t: PaymentModel) {
            if (paymentCheckoutModel.isIntegratedPayment()) {
                shouldContinueToPaymentPage.value = Pair(
                    paymentCheckoutModel?.getIntegratorID().orEmpty(),
                    paymentCheckoutModel?.paymentSingleModel?.image.orEmpty()
                )
            } else {
                clearCart()
            }
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            shouldShowError.value = e
        }
    }

    inner class ProcessPaymentCloseBillObserver : DisposableSingleObserver<PaymentModel>() {
        /**
         * Same routing as the open-bill observer.
         */
        override fun onSuccess(t: PaymentModel) {
            if (paymentCheckoutModel.isIntegratedPayment()) {
                shouldContinueToPaymentPage.value = Pair(
                    paymentCheckoutModel?.getIntegratorID().orEmpty(),
                    paymentCheckoutModel?.paymentSingleModel?.image.orEmpty()
                )
            } else {
                clearCart()
            }
        }

        /**
         * Losing the connection still counts as success, checked on the unwrapped cause from
         * getFullError, so the checkout goes on either way. Any other error stops it and is shown.
         */
        override fun onError(e: Throwable) {
            if (e.getFullError() is NoInternetException) {
                if (paymentCheckoutModel.isIntegratedPayment()) {
                    shouldContinueToPaymentPage.value = Pair(
                        paymentCheckoutModel?.getIntegratorID().orEmpty(),
                        paymentCheckoutModel?.paymentSingleModel?.image.orEmpty()
                    )
                } else {
                    clearCart()
                }
            } else {
                shouldShowLoading.value = false
                shouldShowError.value = e
            }
        }
    }

    inner class ClearCartObserver : DisposableSingleObserver<Unit>() {
        /**
         * Success is shown even if deleting the cart fails.
         */
        override fun onSuccess(t: Unit) {
            shouldShowLoading.value = false
            initializedSuccessResult()
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            initializedSuccessResult()
        }
    }

    inner class CheckOrderStatusObserver : DisposableSingleObserver<OrderStatusModel>() {
        /**
         * When the order has succeeded, the checkout finishes the same way as a paid integrated
         * payment. Otherwise the screen is told the check failed.
         */
        override fun onSuccess(t: OrderStatusModel) {
            if (t.status.isSucceed()) {
                cashierPref.setCheckoutPaymentId(paymentModel?.id ?: "")
                clearCartAndUpdatePaymentPaid()
            } else {
                shouldShowFailedCheckOrderStatus.value = true
            }
        }

        override fun onError(e: Throwable) {
            shouldShowFailedCheckOrderStatus.value = e
        }
    }

    inner class CreateQrisQRObserver : DisposableSingleObserver<QrisQRModel>() {
        /**
         * An empty QR string is treated as a failure. A non-empty one shows the code, starts the
         * timer and sets the QR callback flag.
         */
        override fun onSuccess(t: QrisQRModel) {
            when {
                t.qrString.isNotEmpty() -> {
                    populateBarcodeQris(t)
                    shouldStartQrisTimer.value = true
                    setPaymentQRCallback(true)
                }
                else -> {
                    populateErrorQris()
                }
            }
        }

        override fun onError(e: Throwable) {
            populateErrorQris()
        }
    }

    inner class CreateShopeeQRObserver : DisposableSingleObserver<ShopeeQRModel>() {
        /**
         * Both results turn off the Shopee QR loading state before showing the code or the error.
         */
        override fun onSuccess(t: ShopeeQRModel) {
            shouldShowLoadingShopeeQR.value = false
            shouldShowSuccessShopeeQR.value = t
        }

        override fun onError(e: Throwable) {
            shouldShowLoadingShopeeQR.value = false
            shouldShowFailedShopeeQR.value = e
        }
    }
    //endregion
}
