/*
 * Drives a screen that resends an order's receipt by email or WhatsApp. onViewLoaded stores the
 * order id and starts a chain. The order is fetched from the API, or from the cache if that fails.
 * Once that finishes, whether it succeeded or not, the payment is fetched the same way, so both
 * are at hand for the WhatsApp message. Email and phone edits are kept in fields, and their
 * validity is published to the view. Each send posts a loading flag, logs an analytics event and
 * calls the interactor; its observer clears loading and posts a success signal, a WhatsApp link or
 * the error.
 */
package app.post.android.cashier.order.online_receipt

import androidx.lifecycle.MutableLiveData

import app.post.android.analytics.AnalyticManager
import app.post.android.analytics.payload.ReceiptEmailResendPayloadBuilder
import app.post.android.analytics.payload.ReceiptWaResendPayloadBuilder
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.extension.getWaMessage
import app.post.android.core.extension.getWhatsAppPhone
import app.post.android.core.viewmodel.BaseViewModel
import app.post.data.cashier.order.OrderInteractor
import app.post.data.cashier.order.model.OrderModel
import app.post.data.payment.PaymentInteractor
import app.post.data.payment.model.PaymentModel

import com.belviria.kit.extension.disposedBy
import com.belviria.kit.extension.isValidEmail
import com.belviria.kit.extension.isValidPhone

import io.reactivex.observers.DisposableSingleObserver

class OnlineReceiptViewModel(
    private val orderInteractor: OrderInteractor,
    private val paymentInteractor: PaymentInteractor,
    private val analyticManager: AnalyticManager
) :
    BaseViewModel() {

    /**
     * Set only when an order is delivered; it stays null if both the API and the cache lookups
     * fail, and getUriWhatsApp reads it as it is.
     */
    private var order: OrderModel? = null

    /**
     * Set only by DetailPaymentObserver; it stays null when both payment lookups fail.
     */
    private var payment: PaymentModel? = null

    val shouldEmailReceiptSuccess: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Carries the WhatsApp link to open rather than a flag; it is posted after every WhatsApp
     * send, whether the send succeeded or failed.
     */
    val shouldWaReceiptSuccess: MutableLiveData<String> = MutableLiveData()

    val shouldShowOrder: MutableLiveData<OrderModel> = MutableLiveData()
    val isValidEmail: MutableLiveData<Boolean> = MutableLiveData()
    val isValidPhone: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Empty until onViewLoaded runs; every interactor call here passes it, so a send made before
     * then uses an empty id.
     */
    private var orderId: String = ""

    private var email: String = ""

    private var phone: String = ""

    fun onViewLoaded(orderId: String) {
        this.orderId = orderId
        getOrderDetail()
    }

    /**
     * The value is stored even when it is invalid; sendReceiptEmail sends whatever was stored last
     * and does not check isValidEmail.
     */
    fun changeEmail(value: String) {
        email = value
        isValidEmail.value = value.isValidEmail()
    }

    fun changePhone(value: String) {
        phone = value
        isValidPhone.value = value.isValidPhone()
    }

    fun sendReceiptWhatsApp() {
        shouldShowLoading.value = true
        analyticManager.receiptWaResend(ReceiptWaResendPayloadBuilder())
        orderInteractor.sendReceiptWA(orderId, phone)
            .compose(SingleIoThreadScheduler())
            .subscribeWith(SendReceipWhatsAppObserver())
            .disposedBy(disposable)
    }

    fun sendReceiptEmail() {
        shouldShowLoading.value = true
        analyticManager.receiptEmailResend(ReceiptEmailResendPayloadBuilder())
        orderInteractor.sendReceiptEmail(orderId, email)
            .compose(SingleIoThreadScheduler())
            .subscribeWith(SendReceipEmailObserver())
            .disposedBy(disposable)
    }

    /**
     * onErrorResumeNext replaces an API failure with the cached order, so
     * DetailOrderObserver.onError runs only when the cache lookup fails too.
     */
    private fun getOrderDetail() {
        shouldShowLoading.value = true
        orderInteractor.getOrderDetailFromCacheAndAPI(orderId)
            .onErrorResumeNext {
                orderInteractor.getOrderCacheById(orderId)
            }
            .compose(SingleIoThreadScheduler())
            .subscribeWith(DetailOrderObserver())
            .disposedBy(disposable)
    }

    /**
     * Called only from DetailOrderObserver, once the order result arrives; it raises loading again
     * and DetailPaymentObserver clears it, so the indicator covers both loads.
     */
    private fun getPaymentDetail() {
        shouldShowLoading.value = true
        paymentInteractor.getPaymentAPIByOrderId(orderId)
            .onErrorResumeNext {
                paymentInteractor.getPaymentCacheByOrderId(orderId)
            }
            .compose(SingleIoThreadScheduler())
            .subscribeWith(DetailPaymentObserver())
            .disposedBy(disposable)
    }

    private fun getUriWhatsApp(): String {
        val defaultMessage = getWaMessage(order, payment)
        // The phone is normalized by getWhatsAppPhone, and the message built from order and
        // payment goes into the text parameter.
        return "https://api.whatsapp.com/send?phone=${phone.getWhatsAppPhone()}&text=${defaultMessage}"
    }

    inner class SendReceipEmailObserver : DisposableSingleObserver<Unit>() {
        override fun onSuccess(t: Unit) {
            shouldShowLoading.value = false
            shouldEmailReceiptSuccess.value = true
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            shouldShowError.value = e
        }
    }

    inner class DetailPaymentObserver : DisposableSingleObserver<PaymentModel>() {
        override fun onSuccess(t: PaymentModel) {
            shouldShowLoading.value = false
            payment = t
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            shouldShowError.value = e
        }
    }

    inner class DetailOrderObserver : DisposableSingleObserver<OrderModel>() {
        override fun onSuccess(t: OrderModel) {
            getPaymentDetail()
            order = t
            shouldShowOrder.value = t
        }

        /**
         * The payment is still loaded after an order failure, so the WhatsApp message can include
         * it even though order stays null.
         */
        override fun onError(e: Throwable) {
            getPaymentDetail()
            shouldShowError.value = e
        }
    }

    inner class SendReceipWhatsAppObserver : DisposableSingleObserver<Unit>() {
        override fun onSuccess(t: Unit) {
            shouldShowLoading.value = false
            shouldWaReceiptSuccess.value = getUriWhatsApp()
        }

        // The WhatsApp link is still offered when sending fails
        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            shouldWaReceiptSuccess.value = getUriWhatsApp()
        }
    }
}
