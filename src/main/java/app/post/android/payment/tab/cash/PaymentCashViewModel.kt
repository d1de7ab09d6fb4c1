/*
 * Runs a cash checkout: the caller sets the order with setCheckoutOrderModel, then calls
 * prepareSubmitPayment or continueSubmitData, and may later call preparePayment. Each step chains
 * interactor Singles on an IO scheduler, and inner observers turn the results into LiveData
 * signals for loading, errors, reload and success. setFinalOrderData copies the order into the
 * shared fields (orderId, orderSource, paidAmount, paymentCheckoutModel) that the later calls
 * read. Without a checkout order, every flow is a no-op. preparePayment also does nothing until an
 * earlier getPayment or updateOrder has built paymentCheckoutModel.
 */
package app.post.android.payment.tab.cash

import androidx.lifecycle.MutableLiveData

import app.post.android.analytics.AnalyticManager
import app.post.android.analytics.payload.CheckoutPayPayloadBuilder
import app.post.android.cashier.order.extension.orderCalculation
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.android.payment.entity.PaymentSuccessEntity
import app.post.data.cashier.cart.CartInteractor
import app.post.data.cashier.order.OrderInteractor
import app.post.data.cashier.order.model.OrderModel
import app.post.data.core.exception.BadRequestError
import app.post.data.core.shared_pref.CashierPref
import app.post.data.core.shared_pref.OrderPref
import app.post.data.payment.PaymentInteractor
import app.post.data.payment.model.PaymentCheckoutModel
import app.post.data.payment.model.PaymentModel
import app.post.data.payment.model.PaymentSingleModel

import com.belviria.kit.exception.NoInternetException
import com.belviria.kit.extension.disposedBy
import com.belviria.kit.extension.fullError

import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver

import kotlin.math.roundToLong

@Deprecated(message = "This viewmodel deprecated, move to PaymentCheckoutViewModelV2")
class PaymentCashViewModel(
    private val analyticManager: AnalyticManager,
    private val paymentInteractor: PaymentInteractor,
    private val orderInteractor: OrderInteractor,
    private val cartInteractor: CartInteractor,
    private val cashierPref: CashierPref,
    private val orderPref: OrderPref
) : BaseViewModel() {

    var amount: Double = 0.0
    /**
     * Holds the order amount from roundToLong, which rounds halves up, so 12500.5 becomes 12501.
     */
    var amountRounded: Long = 0
    /**
     * Zero means the customer entered nothing; setFinalOrderData then treats the exact order
     * amount as paid.
     */
    var inputtedAmount: Double = 0.0
    var paidAmount: Double = 0.0
    var orderId = ""
    var orderSource = ""

    /**
     * Set only when getPayment finds a pending payment; preparePayment checks it for null to
     * choose between creating and updating.
     */
    private var paymentModel: PaymentModel? = null
    private var paymentCheckoutModel: PaymentCheckoutModel? = null
    private var checkoutOrderModel: OrderModel? = null


    val shouldShowUpdateCreateOrderSuccess = MutableLiveData<Boolean>()
    val shouldShowPaymentSuccess = MutableLiveData<PaymentSuccessEntity>()
    val shouldReloadPage = MutableLiveData<OrderModel>()
    val shouldDisableNextBtnManual = MutableLiveData<Boolean>()


    /**
     * Must be called before the other entry points, because they all skip their work while this
     * model is null.
     */
    fun setCheckoutOrderModel(orderModel: OrderModel) {
        checkoutOrderModel = orderModel
        amount = checkoutOrderModel!!.amount
        amountRounded = checkoutOrderModel!!.amount.roundToLong()
    }

    /**
     * Close-bill orders go straight to payment lookup; other orders are re-fetched first, and the
     * UI gets the fresh order through shouldReloadPage.
     */
    fun prepareSubmitPayment(paidAmount: Double = 0.0) {
        inputtedAmount = paidAmount
        checkoutOrderModel?.let { orderModel ->
            if (orderModel.source != "cashier_close_bill") getOrder()
            else getPayment()
        }
    }

    /**
     * orderSource is filled by setFinalOrderData, so this check only sees the close-bill source
     * after a submit step has run.
     */
    fun preparePayment() {
        if (orderSource == "cashier_close_bill" && paymentModel == null) createPayment()
        else updateAndCreatePayment()
    }

    private fun setFinalOrderData() {
        checkoutOrderModel?.let { orderModel ->
            amount = orderModel.amount
            orderId = orderModel.id
            // This changes the shared order model itself, so the later update and create calls
            // send it with this status.
            orderModel.status = "succeed"
            orderSource = orderModel.source
            // No inputted amount means the exact order amount is paid
            paidAmount = if (inputtedAmount <= 0) amount else inputtedAmount
            paymentCheckoutModel = PaymentCheckoutModel(
                paymentSingleModel = PaymentSingleModel(
                    category = "CASH",
                    name = "CASH", status = "paid"
                ), paidAmount = paidAmount
            )
        }
    }

    private fun getPayment() {
        analyticManager.checkoutPay(CheckoutPayPayloadBuilder())
        setFinalOrderData()
        checkoutOrderModel?.let { orderModel ->
            paymentCheckoutModel?.let { paymentCheck ->
                shouldShowLoading.value = true
                // Any failure in this chain falls back to creating the order, including failures
                // of the inner update call and not only a failed payment lookup.
                paymentInteractor.getPaymentDetailFromAPIAndCache(orderId).flatMap {
                    paymentCheckoutModel?.id = it.id
                    cashierPref.setCheckoutPaymentId(it.id)
                    // A pending payment is updated, otherwise the order is created
                    if (it.status == "pending") {
                        paymentModel = it
                        orderInteractor.updateOrderCalculationAndPayment(
                            paymentCheck, it
                        ).flatMap { Single.just(Unit) }
                    } else orderInteractor.createOrderCacheAndAPI(orderModel)
                }.onErrorResumeNext {
                    orderInteractor.createOrderCacheAndAPI(orderModel)
                }.compose(SingleIoThreadScheduler())
                    .subscribeWith(UpdateCreateOrderObserver()).disposedBy(disposable)
            }
        }
    }

    fun continueSubmitData() {
        // The button is blocked only for a partial cash amount. For example, an amount of 10000.4
        // rounds to 10000, so an input of 9999 blocks it, while an input of 0 means the exact
        // amount and goes on to updateOrder.
        if (inputtedAmount > 0 &&
            inputtedAmount < (checkoutOrderModel?.amount ?: 0.0).roundToLong(
            )
        ) shouldDisableNextBtnManual.value = true
        else updateOrder()
    }

    private fun updateOrder() {
        analyticManager.checkoutPay(CheckoutPayPayloadBuilder())
        setFinalOrderData()
        checkoutOrderModel?.let { orderModel ->
            shouldShowLoading.value = true
            orderInteractor.updateOrder(orderModel.orderCalculation()).compose(SingleIoThreadScheduler())
                .subscribeWith(UpdateCreateOrderObserver()).disposedBy(disposable)
        }
    }

    private fun getOrder() {
        shouldShowLoading.value = true
        orderInteractor.getOrderAPIById(checkoutOrderModel?.id ?: "").compose(SingleIoThreadScheduler())
            .subscribeWith(GetOrderObserver()).disposedBy(disposable)
    }

    private fun updateAndCreatePayment() {
        checkoutOrderModel?.let { orderModel ->
            paymentCheckoutModel?.let { paymentCheck ->
                shouldShowLoading.value = true
                // Generates a new payment id in preferences and reads it back, so that the request
                // and any later recovery use the same id.
                cashierPref.createCheckoutPaymentID()
                paymentCheckoutModel?.id = cashierPref.getCheckoutPaymentId()
                paymentInteractor.updateAndCreatePayment(
                    orderModel, paymentCheck
                ).compose(SingleIoThreadScheduler()).subscribeWith(
                    if (orderModel.source == "cashier_close_bill") {
                        UpdateCreatePaymentObserver()
                    } else {
                        UpdateAndCreatePaymentObserver()
                    }
                ).disposedBy(disposable)
            }
        }
    }

    private fun createPayment() {
        checkoutOrderModel?.let { orderModel ->
            paymentCheckoutModel?.let { paymentCheck ->
                shouldShowLoading.value = true
                cashierPref.createCheckoutPaymentID()
                paymentCheckoutModel?.id = cashierPref.getCheckoutPaymentId()
                // Used only for a close-bill order that has no pending payment yet; it creates the
                // order calculation and the payment together.
                orderInteractor.createOrderCalculationAndPayment(orderModel, paymentCheck)
                    .compose(SingleIoThreadScheduler()).subscribeWith(UpdateCreatePaymentObserver())
                    .disposedBy(disposable)
            }
        }
    }

    /**
     * Recovery path after payment_already_exists: it loads the existing payment for the order,
     * adopts that payment's id and order id, then updates it instead of creating a new one.
     */
    private fun tryAgainUpdatePayment() {
        checkoutOrderModel?.let { orderModel ->
            paymentCheckoutModel?.let { paymentCheck ->
                shouldShowLoading.value = true
                paymentInteractor.getPaymentAPIByOrderId(
                    orderModel.id
                ).flatMap {
                    cashierPref.setCheckoutPaymentId(it.id)
                    paymentCheckoutModel?.id = it.id
                    orderId = it.orderID
                    orderInteractor.updateOrderCalculationAndPayment(paymentCheck, it)
                }.compose(SingleIoThreadScheduler()).subscribeWith(UpdateCreatePaymentObserver()).disposedBy(disposable)
            }
        }
    }

    private fun clearCart() {
        cartInteractor.deleteCartActive().compose(SingleIoThreadScheduler()).subscribeWith(ClearCartObserver())
            .disposedBy(disposable)
    }

    private fun setSuccessPaymentResult() {
        // Both preference stores are cleared before success is emitted, so a new checkout starts
        // without the old payment id.
        cashierPref.invalidate()
        orderPref.invalidate()
        // The change is the paid amount minus the rounded order amount. For example, an amount of
        // 9750.4 rounds to 9750, so paying 10000 gives 250.0.
        shouldShowPaymentSuccess.value = PaymentSuccessEntity(
            orderId, paidAmount, (paidAmount - amount.roundToLong()).roundToLong().toDouble()
        )
    }

    inner class UpdateCreateOrderObserver : DisposableSingleObserver<Unit>() {
        override fun onSuccess(t: Unit) {
            // Loading is left visible here; the screen is expected to go on to preparePayment.
            shouldShowUpdateCreateOrderSuccess.value = true
        }

        override fun onError(e: Throwable) {
            // The server code order_update_not_allowed is handled like a success, so the checkout
            // still continues when the order can no longer be changed.
            if (e.fullError is BadRequestError &&
                (e.fullError as BadRequestError).code == "order_update_not_allowed"
            ) shouldShowUpdateCreateOrderSuccess.value = true
            else {
                shouldShowLoading.value = false
                shouldShowError.value = e
            }
        }
    }

    /**
     * Handles the non-close-bill payment save: it stores the returned payment id and reports
     * success without clearing the cart.
     */
    inner class UpdateAndCreatePaymentObserver : DisposableSingleObserver<PaymentModel>() {
        override fun onSuccess(t: PaymentModel) {
            cashierPref.setCheckoutPaymentId(t.id)
            shouldShowLoading.value = false
            setSuccessPaymentResult()
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            shouldShowError.value = e
        }
    }

    /**
     * Handles payment results for close-bill orders; on success it clears the active cart before
     * showing the result.
     */
    inner class UpdateCreatePaymentObserver : DisposableSingleObserver<PaymentModel>() {
        override fun onSuccess(t: PaymentModel) {
            clearCart()
        }

        override fun onError(e: Throwable) {
            // An existing payment is fetched and updated instead; offline payments still complete
            if ((e.fullError is BadRequestError) &&
                (e.fullError as BadRequestError).code == "payment_already_exists"
            ) tryAgainUpdatePayment()
            else {
                // When there is no connection, the cart is still cleared and success is still
                // shown.
                if (e.fullError is NoInternetException) {
                    clearCart()
                } else {
                    shouldShowLoading.value = false
                    shouldShowError.value = e
                }
            }
        }
    }

    /**
     * Last step of the close-bill flows: it hides loading and emits the payment result once the
     * active cart is deleted.
     */
    inner class ClearCartObserver : DisposableSingleObserver<Unit>() {
        override fun onSuccess(t: Unit) {
            shouldShowLoading.value = false
            setSuccessPaymentResult()
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            shouldShowError.value = e
        }
    }

    /**
     * Result of getOrder: it passes the freshly fetched order to the UI.
     */
    inner class GetOrderObserver : DisposableSingleObserver<OrderModel>() {
        override fun onSuccess(t: OrderModel) {
            shouldShowLoading.value = false
            shouldReloadPage.value = t
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            shouldShowError.value = e
        }
    }
}
