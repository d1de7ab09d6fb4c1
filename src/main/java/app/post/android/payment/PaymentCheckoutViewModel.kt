/*
 * Loads an order for the checkout screen and decides whether to show it or go back. prepareGetData
 * sets id and first tries to build a close-bill order from the active cart with that id. If that
 * fails, it loads the order from cache and API and recalculates it. A "succeed" order then goes
 * through getPendingPayment, which fetches order and payment, keeps a pending payment and posts
 * shouldBack. The same id serves as cart id and order id, so prepareGetData must run before
 * getPendingPayment.
 */
package app.post.android.payment

import androidx.lifecycle.MutableLiveData

import app.post.android.analytics.AnalyticManager
import app.post.android.cashier.add_to_cart.mapper.createCloseBillOrder
import app.post.android.cashier.order.extension.orderCalculation
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.data.cashier.cart.CartInteractor
import app.post.data.cashier.order.OrderInteractor
import app.post.data.cashier.order.model.OrderModel
import app.post.data.core.config.Config
import app.post.data.core.ntp.NTPClock
import app.post.data.core.session.Session
import app.post.data.payment.PaymentInteractor
import app.post.data.payment.model.PaymentModel

import com.belviria.kit.extension.disposedBy

import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver

@Deprecated("This viewmodel deprecated, move to PaymentCheckoutViewModelV2")
class PaymentCheckoutViewModel(

    private val cartInteractor: CartInteractor,
    private val orderInteractor: OrderInteractor,
    private val paymentInteractor: PaymentInteractor,
    private val ntpClock: NTPClock,
    private val session: Session,
    private val firebaseConfig: Config,
    private val analyticManager: AnalyticManager

) : BaseViewModel() {

    /**
     * Receives either the close-bill order built from the cart or a loaded order whose status is
     * not "succeed".
     */
    val shouldShowOrderModel = MutableLiveData<OrderModel>()

    var id: String = ""
    var hasCallbackCashPayment = false
    /**
     * Written only inside getPendingPayment after the order fetch succeeds, so shouldBack may
     * carry an earlier value or null when that fetch fails.
     */
    var orderModel: OrderModel? = null
    var paymentPending: PaymentModel? = null
    val shouldBack = MutableLiveData<OrderModel>()
    var hasCallbackCashlessPayment = false

    fun prepareGetData(id: String, hasCallbackCashPayment: Boolean = false, hasCallbackCashlessPayment: Boolean = false) {
        this.hasCallbackCashPayment = hasCallbackCashPayment
        this.hasCallbackCashlessPayment = hasCallbackCashlessPayment
        this.id = id
        getCartActiveById()
    }

    fun getPendingPayment() {
        // Cleared only by GetPaymentObserver.
        shouldShowLoading.value = true
        orderInteractor.getOrderAPIById(id)
            .flatMap { order ->
                orderModel = order
                paymentInteractor.getPaymentAPIByOrderId(id)
            }
            .compose(SingleIoThreadScheduler())
            .subscribeWith(GetPaymentObserver())
            .disposedBy(disposable)
    }

    fun analyticCheckoutPayTabSelected(pos: Int) {
        // Tab 0 counts as cash; every other position is logged as cashless.
        when (pos) {
            0 -> {
                analyticManager.checkoutPayCash()
            }
            else -> {
                analyticManager.checkoutPayCashless()
            }
        }
    }

    private fun getCartActiveById() {
        cartInteractor.getCartActiveByID(id)
            .map { cart ->
                return@map cart.createCloseBillOrder(session.shiftID, ntpClock.getDateTime())
            }
            .compose(SingleIoThreadScheduler())
            .subscribeWith(GetCartActiveByIdObserver())
            .disposedBy(disposable)
    }

    private fun getOrderById() {
        orderInteractor.getOrderDetailFromCacheAndAPI(id)
            .flatMap { orderSource ->
                val orderModel = orderSource.copy()
                // Recalculates orderModel. For example, a stored amount of 50000 that recalculates
                // to 55000 is saved through updateOrder before being emitted; an equal amount
                // skips the save, and the recalculated model is emitted either way.
                orderModel.orderCalculation()
                // Save the order again only when recalculation changed its amount
                return@flatMap if (orderModel.amount != orderSource.amount) {
                    orderInteractor.updateOrder(orderModel).flatMap {
                        Single.just(orderModel)
                    }
                } else {
                    Single.just(orderModel)
                }
            }
            .compose(SingleIoThreadScheduler())
            .subscribeWith(GetOrderByIdObserver())
            .disposedBy(disposable)
    }

    inner class GetCartActiveByIdObserver : DisposableSingleObserver<OrderModel>() {

        override fun onSuccess(t: OrderModel) {
            shouldShowOrderModel.value = t
        }

        override fun onError(e: Throwable) {
            // Any cart failure, including a missing active cart, falls back to the order lookup.
            getOrderById()
        }

    }

    inner class GetOrderByIdObserver : DisposableSingleObserver<OrderModel>() {

        override fun onSuccess(t: OrderModel) {
            // An order with status "succeed" is not shown; the flow moves on to the payment check.
            if (t.status == "succeed") {
                getPendingPayment()
            } else {
                shouldShowOrderModel.value = t
            }
        }

        override fun onError(e: Throwable) {
            shouldShowError.value = e
        }

    }

    inner class GetPaymentObserver : DisposableSingleObserver<PaymentModel>() {

        override fun onSuccess(t: PaymentModel) {
            shouldShowLoading.value = false
            // Any status other than "pending" leaves paymentPending as it was.
            if (t.status == "pending") {
                paymentPending = t
            }
            // shouldBack fires whether the payment fetch succeeds or fails, so the screen always
            // leaves after this step.
            shouldBack.value = orderModel
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            shouldBack.value = orderModel
        }

    }

}
