/*
 * Drives the payment-success screen by loading order and payment details, refreshing stock, and
 * sending receipts by email or WhatsApp. onViewLoaded starts a fixed chain in which each observer
 * starts the next step: clear changed order items, fetch the order, fetch the payment, then
 * recalculate purchased stock. Results are kept in orderModel and paymentModel and pushed to the
 * view through LiveData, while the inherited shouldShowLoading and shouldShowError report progress
 * and failures. The receipt methods first sync orders and payments, then send using the email or
 * phone stored through changeEmail and changePhone.
 */
package app.post.android.payment.success

import androidx.lifecycle.MutableLiveData

import app.post.android.analytics.AnalyticManager
import app.post.android.analytics.payload.CheckoutSuccessPayloadBuilder
import app.post.android.analytics.payload.ReceiptEmailTrxPayloadBuilder
import app.post.android.analytics.payload.ReceiptWaTrxPayloadBuilder
import app.post.android.core.extension.ObservableIoThreadScheduler
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.extension.getWhatsAppPhone
import app.post.android.core.extension.getWaMessage
import app.post.android.core.viewmodel.BaseViewModel
import app.post.data.cashier.order.OrderInteractor
import app.post.data.cashier.order.model.OrderModel
import app.post.data.core.config.Config
import app.post.data.payment.PaymentInteractor
import app.post.data.payment.model.PaymentModel
import app.post.data.sync.SyncInteractor

import com.belviria.kit.extension.disposedBy
import com.belviria.kit.extension.isValidEmail
import com.belviria.kit.extension.isValidPhone

import io.reactivex.Single
import io.reactivex.observers.DisposableObserver
import io.reactivex.observers.DisposableSingleObserver

import kotlin.Pair

class PaymentSuccessViewModel(
    private val orderInteractor: OrderInteractor,
    private val paymentInteractor: PaymentInteractor,
    private val analyticManager: AnalyticManager,
    private val syncInteractor: SyncInteractor,
    private val firebaseConfig: Config
) : BaseViewModel() {

    /**
     * Set by GetOrderDetailObserver and later read when composing the WhatsApp message; stays null
     * until the order fetch succeeds.
     */
    var orderModel: OrderModel? = null
    var paymentModel: PaymentModel? = null

    /**
     * Posted only when both order and payment were loaded, so the view gets them together.
     */
    val shouldShowOrderPaymentDetailSuccess = MutableLiveData<Pair<OrderModel, PaymentModel>>()
    val shouldEmailReceiptSuccess = MutableLiveData<Boolean>()
    /**
     * Carries the WhatsApp link string rather than a flag, so the view can open it.
     */
    val shouldWaReceiptSuccess = MutableLiveData<String>()

    val isValidEmail = MutableLiveData<Boolean>()
    val isValidPhone = MutableLiveData<Boolean>()

    /**
     * Start empty; the order's customer email and phone replace them once the payment detail
     * loads.
     */
    private var email = ""
    private var phone = ""
    /**
     * Read by the later chain steps, so onViewLoaded must run before any of them.
     */
    private var orderId = ""

    /**
     * Stores the id first because every later step reads this field rather than a parameter.
     */
    fun onViewLoaded(orderId: String) {
        this.orderId = orderId
        deletedOrderItemChanged()
    }

    private fun deletedOrderItemChanged() {
        orderInteractor.deleteOrderItemChanged()
            .compose(SingleIoThreadScheduler())
            .subscribeWith(DeleteOrderItemChangedObserver())
            .disposedBy(disposable)
    }

    /**
     * Turns loading on; it stays on across the payment fetch and is switched off in
     * GetPaymentDetailObserver.
     */
    private fun getOrderDetail(orderId: String) {
        shouldShowLoading.value = true
        orderInteractor.getOrderDetailFromAPIAndCache(orderId)
            .compose(SingleIoThreadScheduler())
            .subscribeWith(GetOrderDetailObserver())
            .disposedBy(disposable)
    }

    private fun getPaymentDetail() {
        paymentInteractor.getPaymentDetailFromAPIAndCache(orderId)
            .compose(SingleIoThreadScheduler())
            .subscribeWith(GetPaymentDetailObserver())
            .disposedBy(disposable)
    }

    /**
     * Raises loading again after the payment observer has cleared it;
     * CalculateProductStockObserver clears it on completion or error.
     */
    private fun calculatePurchasedProductStock() {
        shouldShowLoading.value = true
        orderInteractor.calculatePurchasedProductStock(orderId)
            .compose(ObservableIoThreadScheduler())
            .subscribeWith(CalculateProductStockObserver())
            .disposedBy(disposable)
    }

    /**
     * Each change re-runs validation, so isValidEmail tracks the current text.
     */
    fun changeEmail(value: String) {
        this.email = value
        validationEmail()
    }

    fun changePhone(value: String) {
        this.phone = value
        validationPhone()
    }

    fun validationEmail() {
        isValidEmail.value = email.isValidEmail()
    }

    fun validationPhone() {
        isValidPhone.value = phone.isValidPhone()
    }

    /**
     * The analytics event is sent before the sync, so it is logged even when the sync or the send
     * fails.
     */
    fun syncOrderAndSendReceiptEmail() {
        shouldShowLoading.value = true

        analyticManager.receiptEmailTrx(ReceiptEmailTrxPayloadBuilder())

        // If either stage fails, the receipt is not sent and the error goes to
        // SyncAndSendReceipEmailObserver.
        syncOrderAndPayment()
            .flatMap { orderInteractor.sendReceiptEmail(orderId, email) }
            .compose(SingleIoThreadScheduler())
            .subscribeWith(SyncAndSendReceipEmailObserver())
            .disposedBy(disposable)
    }

    fun syncOrderAndSendReceiptWa() {
        shouldShowLoading.value = true

        analyticManager.receiptWaTrx(ReceiptWaTrxPayloadBuilder())

        syncOrderAndPayment()
            .flatMap { orderInteractor.sendReceiptWA(orderId, phone) }
            .compose(SingleIoThreadScheduler())
            .subscribeWith(SyncAndSendReceipWaObserver())
            .disposedBy(disposable)
    }

    // With offline sync disabled, orders and payments are synced one after the other.
    private fun syncOrderAndPayment(): Single<Unit> {
        // Both branches map their result to Unit, so callers can chain the receipt send the same
        // way.
        return if (firebaseConfig.getBoolean("enable_sync_offline", true)) {
            syncInteractor.startSyncOrderPayment()
                .flatMap { Single.just(Unit) }
        } else {
            orderInteractor.syncOrder()
                .flatMap { paymentInteractor.syncPayment() }
                .flatMap { Single.just(Unit) }
        }
    }

    /**
     * Reads orderModel and paymentModel, so its message depends on the detail chain having loaded
     * them.
     */
    private fun getUriWhatsApp(): String {
        return "https://api.whatsapp.com/send?phone=${phone.getWhatsAppPhone()}&text=${getWaMessage(orderModel, paymentModel)}"
    }

    /**
     * A failed cleanup does not block the screen, because both outcomes continue with the order
     * fetch.
     */
    inner class DeleteOrderItemChangedObserver : DisposableSingleObserver<Unit>() {
        override fun onSuccess(t: Unit) {
            getOrderDetail(orderId)
        }

        override fun onError(e: Throwable) {
            getOrderDetail(orderId)
        }
    }

    inner class GetOrderDetailObserver : DisposableSingleObserver<OrderModel>() {
        override fun onSuccess(t: OrderModel) {
            orderModel = t
            getPaymentDetail()
        }

        /**
         * Stops the chain here, so payment detail and stock are not requested.
         */
        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            shouldShowError.value = e
        }
    }

    inner class GetPaymentDetailObserver : DisposableSingleObserver<PaymentModel>() {
        override fun onSuccess(t: PaymentModel) {
            shouldShowLoading.value = false
            paymentModel = t
            // With no order, the prefill and the pair post are skipped, but analytics and the
            // stock recalculation still run.
            orderModel?.let {
                // Going through changeEmail and changePhone also updates isValidEmail and
                // isValidPhone.
                changeEmail(it.customerEmail)
                changePhone(it.customerPhone)
                shouldShowOrderPaymentDetailSuccess.value = Pair(it, t)
            }

            analyticManager.checkoutSuccess(
                CheckoutSuccessPayloadBuilder(
                    t.paidAmount
                )
            )

            // Last step of the chain started in onViewLoaded.
            calculatePurchasedProductStock()
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            shouldShowError.value = e
        }
    }

    inner class SyncAndSendReceipEmailObserver : DisposableSingleObserver<Unit>() {
        override fun onSuccess(t: Unit) {
            shouldShowLoading.value = false
            shouldEmailReceiptSuccess.value = true
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            shouldShowError.value = e
        }

    }
    inner class SyncAndSendReceipWaObserver : DisposableSingleObserver<Unit>() {
        override fun onSuccess(t: Unit) {
            shouldShowLoading.value = false
            shouldWaReceiptSuccess.value = getUriWhatsApp()
        }

        /**
         * Even on failure the link is posted, so the view can still hand the receipt to WhatsApp
         * after showing the error.
         */
        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            shouldShowError.value = e
            shouldWaReceiptSuccess.value = getUriWhatsApp()
        }

    }

    /**
     * Only termination matters here: emitted items are ignored, and errors just clear loading
     * without being reported.
     */
    inner class CalculateProductStockObserver : DisposableObserver<Unit>() {
        override fun onComplete() {
            shouldShowLoading.value = false
        }

        override fun onNext(t: Unit) {

        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
        }

    }
}
