/*
 * Runs a two-step refund for one order. refundTransaction sends the refund with the reason as
 * notes, and only after that Single succeeds does the stock recalculation Observable start for the
 * same order. onViewLoaded must be called first to store the id. Both subscriptions go into the
 * base class disposable, and the loading flag stays on across both steps. A refund error posts to
 * shouldShowError without finishing, while the stock step always ends with shouldFinishRefund
 * true.
 */
package app.post.android.order_history.refund

import androidx.lifecycle.MutableLiveData
import app.post.android.core.extension.ObservableIoThreadScheduler
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.data.cashier.order.OrderInteractor
import app.post.data.cashier.order.model.OrderModel
import com.belviria.kit.extension.disposedBy
import io.reactivex.observers.DisposableObserver
import io.reactivex.observers.DisposableSingleObserver

class OrderHistoryRefundViewModel(
    private val orderInteractor: OrderInteractor
) : BaseViewModel() {

    val shouldFinishRefund: MutableLiveData<Boolean> = MutableLiveData()
    var order: OrderModel? = null

    /**
     * Empty until onViewLoaded runs; both requests read this value.
     */
    private var orderId: String = ""

    fun onViewLoaded(orderId: String) {
        this.orderId = orderId
    }

    fun refundTransaction(reason: String) {
        shouldShowLoading.value = true
        orderInteractor.refundOrder(
            orderId = orderId,
            notes = reason
        )
            .compose(SingleIoThreadScheduler())
            .subscribeWith(RefundTransactionObserver())
            .disposedBy(disposable)
    }

    private fun calculateRefundedProductStock() {
        shouldShowLoading.value = true
        orderInteractor.calculateRefundedProductStock(orderId)
            .compose(ObservableIoThreadScheduler())
            .subscribeWith(CalculateProductStockObserver())
            .disposedBy(disposable)
    }

    inner class RefundTransactionObserver : DisposableSingleObserver<Unit>() {
        override fun onSuccess(result: Unit) {
            // Loading is left on here and is turned off only when the stock step ends.
            calculateRefundedProductStock()
        }

        override fun onError(e: Throwable) {
            // No finish is posted, so the screen stays open and confirm can be tried again.
            shouldShowLoading.value = false
            shouldShowError.value = e
        }

    }

    // Finishes the refund screen whether or not the stock recalculation succeeds
    inner class CalculateProductStockObserver : DisposableObserver<Unit>() {
        /**
         * Emitted values are ignored; only the end of the stream, by completion or by error,
         * matters.
         */
        override fun onNext(result: Unit) {}
        override fun onError(e: Throwable) {
            // Stores the same id again, which changes nothing in the state shown here.
            onViewLoaded(orderId)
            shouldShowLoading.value = false
            shouldFinishRefund.value = true
        }

        override fun onComplete() {
            onViewLoaded(orderId)
            shouldShowLoading.value = false
            shouldFinishRefund.value = true
        }
    }
}
