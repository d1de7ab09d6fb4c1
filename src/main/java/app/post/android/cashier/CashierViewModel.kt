/*
 * Drives the cashier total button. It decides whether a tap opens the active order's detail or the
 * cart, and it loads the item count and total from either the order API or the local cart. Every
 * request is composed with SingleIoThreadScheduler and tied to the base class disposable, and
 * every result reaches the screen only through the LiveData fields. When the order request fails
 * with no connection, a chain follows: the payment detail is looked up, the cart is cleared if the
 * payment is pending, and then the stored active order is invalidated and an alert is posted.
 */
package app.post.android.cashier

import androidx.lifecycle.MutableLiveData
import app.post.android.R
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.extension.isOrderActiveAndEditable
import app.post.android.core.viewmodel.BaseViewModel
import app.post.data.cashier.cart.CartInteractor
import app.post.data.cashier.cart.model.CartCountModel
import app.post.data.cashier.order.OrderInteractor
import app.post.data.cashier.order.model.OrderModel
import app.post.data.core.extension.isPendingPayment
import app.post.data.core.shared_pref.OrderPref
import app.post.data.payment.PaymentInteractor
import app.post.data.payment.model.PaymentModel
import com.belviria.kit.exception.NoInternetException
import com.belviria.kit.extension.disposedBy
import com.belviria.kit.extension.getFullError
import io.reactivex.observers.DisposableSingleObserver

class CashierViewModel(
    private val orderPref: OrderPref,
    private val cartInteractor: CartInteractor,
    private val orderInteractor: OrderInteractor,
    private val paymentInteractor: PaymentInteractor
) : BaseViewModel() {

    /**
     * Receives the active order id when the total is tapped while orderPref reports an active,
     * editable order.
     */
    val shouldOpenOrderDetail = MutableLiveData<String>()
    val shouldOpenCartDetail = MutableLiveData<Boolean>()

    /**
     * First is the item count, second the total amount; both are set to 0 and 0.0 whenever loading
     * fails or the order has already ended.
     */
    val showCartTotalCount = MutableLiveData<Pair<Int, Double>>()
    /**
     * Holds a string resource id rather than text.
     */
    val showCartTotalError = MutableLiveData<Int>()

    val shouldShowSuccessAlert = MutableLiveData<String>()

    fun prepareClickTotal() {
        if (orderPref.isOrderActiveAndEditable()) {
            shouldOpenOrderDetail.value = orderPref.getActiveOrder()
        } else shouldOpenCartDetail.value = true
    }

    /**
     * Each call queries one source only: the server order when the active order is editable,
     * otherwise the local cart count.
     */
    fun prepareTotalCount() {
        if (orderPref.isOrderActiveAndEditable()) {
            orderInteractor
                .getOrderAPIById(orderPref.getActiveOrder())
                .compose(SingleIoThreadScheduler())
                .subscribeWith(OrderTotalObserver())
                .disposedBy(disposable)
        } else cartInteractor
            .getCartCount()
            .compose(SingleIoThreadScheduler())
            .subscribeWith(TotalCountObserver())
            .disposedBy(disposable)
    }

    /**
     * Reached only from OrderTotalObserver when the order request fails with NoInternetException.
     */
    private fun getPaymentPending() {
        paymentInteractor
            .getPaymentDetailFromAPIAndCache(orderPref.getActiveOrder())
            .compose(SingleIoThreadScheduler())
            .subscribeWith(GetPaymentPendingObserver())
            .disposedBy(disposable)
    }

    private fun clearCart() {
        cartInteractor
            .clearCart()
            .compose(SingleIoThreadScheduler())
            .subscribeWith(ClearCartObserver())
            .disposedBy(disposable)
    }

    inner class TotalCountObserver : DisposableSingleObserver<CartCountModel>() {
        override fun onSuccess(t: CartCountModel) {
            showCartTotalCount.value = Pair(t.countItem, t.total)
        }

        override fun onError(e: Throwable) {
            showCartTotalCount.value = Pair(0, 0.0)
        }
    }

    inner class OrderTotalObserver : DisposableSingleObserver<OrderModel>() {
        override fun onSuccess(t: OrderModel) {
            // These three statuses mean the order has ended, so the total is zeroed and the stored
            // active order is dropped. Any other status sums item quantities, so items of quantity
            // 2 and 3 give a count of 5, with t.amount as the total.
            if (t.status == "cancelled" || t.status == "refunded" || t.status == "succeed") {
                showCartTotalCount.value = Pair(0, 0.0)
                orderPref.invalidate()
            } else showCartTotalCount.value = Pair(t.orderItems.sumBy { it.quantity }, t.amount)
        }

        override fun onError(e: Throwable) {
            showCartTotalCount.value = Pair(0, 0.0)
            // The error is unwrapped with getFullError before its type is checked. Without a
            // connection, the pending-payment check runs instead of showing the server error.
            if (e.getFullError() is NoInternetException) getPaymentPending() else
                showCartTotalError.value = R.string.general_server_error_message
        }
    }

    inner class ClearCartObserver : DisposableSingleObserver<Unit>() {
        /**
         * Success and failure act the same: the active order is invalidated and the same alert
         * text is posted, so a failed clear still releases the order.
         */
        override fun onSuccess(t: Unit) {
            orderPref.invalidate()
            shouldShowSuccessAlert.value = "Koneksi bermasalah, order tersimpan otomatis."
        }

        override fun onError(e: Throwable) {
            orderPref.invalidate()
            shouldShowSuccessAlert.value = "Koneksi bermasalah, order tersimpan otomatis."
        }
    }

    inner class GetPaymentPendingObserver : DisposableSingleObserver<PaymentModel>() {
        override fun onSuccess(t: PaymentModel) {
            // A pending payment leads to clearing the cart. Any other payment state, or a failed
            // lookup, shows the offline error.
            if (t.isPendingPayment()) clearCart() else showCartTotalError.value =
                R.string.order_error_offline_connection
        }

        override fun onError(e: Throwable) {
            showCartTotalError.value = R.string.order_error_offline_connection
        }
    }
}
