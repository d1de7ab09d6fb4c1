/*
 * Loads one order's history detail and turns it into row lists that the screen and its three tabs
 * observe through LiveData. onViewLoaded resets all state, shows a loading row and starts a chain
 * of requests: order, then optional customer history, then optional status history, then payment,
 * then refund configuration. Each success observer stores its result and starts the next request.
 * Every step that changes data calls populateItemViewModel, which rebuilds all lists from whatever
 * has arrived so far, so the rows fill in step by step.
 */
package app.post.android.order_history.detail

import androidx.lifecycle.MutableLiveData
import androidx.room.EmptyResultSetException

import app.post.android.R
import app.post.android.cashier.order.extension.isCancelled
import app.post.android.cashier.order.extension.isRefunded
import app.post.android.cashier.order.extension.sourceOrderHistoryStatus
import app.post.android.cashier.order.extension.sourceOrderIcon
import app.post.android.cashier.order.extension.statusOrderIcon
import app.post.android.cashier.order.extension.statusOrderTitle
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.android.order_history.detail.entity.OrderHistoryContentHeaderEntity
import app.post.android.order_history.detail.tab.customer.OrderHistoryContentCustomerFragment
import app.post.android.order_history.detail.tab.customer.OrderHistoryContentCustomerViewModelType
import app.post.android.order_history.detail.tab.customer.OrderHistoryCustomerContentViewModel
import app.post.android.order_history.detail.tab.customer.OrderHistoryCustomerHistoryViewModel
import app.post.android.order_history.detail.tab.detail.InfoDeliveryItemViewModel
import app.post.android.order_history.detail.tab.detail.InfoHistoryItemViewModel
import app.post.android.order_history.detail.tab.detail.OngoingHistoryDetailItemViewModel
import app.post.android.order_history.detail.tab.detail.OngoingHistoryLabelItemViewModel
import app.post.android.order_history.detail.tab.detail.OrderHistoryContentDetailFragment
import app.post.android.order_history.detail.tab.detail.OrderHistoryContentDetailViewModelType
import app.post.android.order_history.detail.tab.order.OrderHistoryContentOrderFragment
import app.post.android.order_history.detail.tab.order.OrderHistoryContentOrderViewModelType
import app.post.android.order_history.detail.tab.order.OrderHistoryDetailDiscountItemViewModel
import app.post.android.order_history.detail.tab.order.OrderHistoryDetailExtraChargeItemViewModel
import app.post.android.order_history.detail.tab.order.OrderHistoryDetailIncludedTaxItemViewModel
import app.post.android.order_history.detail.tab.order.OrderHistoryDetailPaymentDetailItemViewModel
import app.post.android.order_history.detail.tab.order.OrderHistoryDetailProductItemViewModel
import app.post.android.order_history.detail.tab.order.OrderHistoryDetailSeparatorItemViewModel
import app.post.android.order_history.detail.tab.order.OrderHistoryDetailServiceTypeItemViewModel
import app.post.android.order_history.detail.tab.order.OrderHistoryDetailSubTotalItemViewModel
import app.post.android.order_history.detail.tab.order.OrderHistoryDetailTotalItemViewModel
import app.post.data.cashier.order.OrderInteractor
import app.post.data.cashier.order.model.OrderModel
import app.post.data.cashier.order.model.OrderStatusHistoryModel
import app.post.data.core.config.Config
import app.post.data.core.extension.refundable
import app.post.data.core.session.Session
import app.post.data.manage_shop.ManageInteractor
import app.post.data.manage_shop.customer.model.CustomerHistoryModel
import app.post.data.payment.PaymentInteractor
import app.post.data.payment.model.PaymentModel

import com.belviria.kit.DATE_TIME
import com.belviria.kit.exception.NoInternetException
import com.belviria.kit.extension.fullError
import com.belviria.kit.extension.isCashier
import com.belviria.kit.extension.orDash
import com.belviria.kit.extension.orOwner
import com.belviria.kit.extension.rupiahText
import com.belviria.kit.extension.roundDecimal
import com.belviria.kit.extension.roundForNonDecimal
import com.belviria.kit.extension.toDateString
import com.belviria.kit.extension.toMillis
import com.belviria.kit.extension.disposedBy

import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver

class OrderHistoryContentViewModel(
  private val orderInteractor: OrderInteractor,
  private val paymentInteractor: PaymentInteractor,
  private val firebaseConfig: Config,
  private val manageInteractor: ManageInteractor,
  private val session: Session
) : BaseViewModel(firebaseConfig) {

  /**
   * Starts false and is reset to false on each load; RefundConfigObserver sets it from the refund
   * configuration, and populateItemViewModel can then lower it from the payment.
   */
  val isRefundable = MutableLiveData<Boolean>(false)
  /**
   * Separates "payment not fetched yet" (loading row) from "fetch finished" (payment row, or an
   * error row when orderPayment is null). It becomes true on payment success and on payment
   * failure.
   */
  var isLoadedPayment = false

  val shouldShowRefundButton = MutableLiveData<Boolean>()
  /**
   * Holds a string resource id for the refund explanation. It is only set while isRefundable is
   * false.
   */
  val shouldUpdateRefundText = MutableLiveData<Int>()
  val shouldShowHeader = MutableLiveData<OrderHistoryContentHeaderEntity>()
  val shouldShowData = MutableLiveData<List<OrderHistoryContentViewModelType>>()
  val shouldShowOrder = MutableLiveData<List<OrderHistoryContentOrderViewModelType>>()
  val shouldShowCustomer = MutableLiveData<List<OrderHistoryContentCustomerViewModelType>>()
  internal val shouldShowDetail = MutableLiveData<List<OrderHistoryContentDetailViewModelType>>()
  val shouldShowActionButton = MutableLiveData<Boolean>()

  var order: OrderModel? = null
  var orderPayment: PaymentModel? = null
  var customerHistory: CustomerHistoryModel? = null
  /**
   * Filled only for sources where sourceOrderHistoryStatus() is true; otherwise it stays empty and
   * no timeline rows are built.
   */
  var listOrderStatusHistories = listOf<OrderStatusHistoryModel>()
  var orderId = ""

  fun onViewLoaded(orderId: String) {
    // Cancels requests still running for an earlier order so their callbacks cannot write into the
    // state of this one.
    disposable.clear()
    // Must run before orderId is assigned, because it blanks orderId.
    invalidate()
    this.orderId = orderId
    populateLoadingItemViewModel()
    if (orderId.isNotEmpty()) {
      getDetailOrder()
    } else {
      populateItemViewModel()
    }
  }

  private fun invalidate() {
    this.retryFunction = null
    this.orderId = ""
    this.isLoadedPayment = false
    this.orderPayment = null
    this.order = null
    this.customerHistory = null
    this.listOrderStatusHistories = listOf()
    this.isRefundable.value = false
  }

  private fun populateLoadingItemViewModel() {
    val listViewModel = mutableListOf<OrderHistoryContentViewModelType>()
    listViewModel.add(OrderDetailHistoryLoadingViewModel())
    shouldShowData.value = listViewModel
  }

  /**
   * Builds the main list and the order-tab list from order and orderPayment, then also refreshes
   * the customer and detail tabs. It is safe to call many times, since each call starts from new
   * lists.
   */
  private fun populateItemViewModel() {
    //DATA MODULE
    val listViewModel = mutableListOf<OrderHistoryContentViewModelType>()
    //ORDER
    val listOrderViewModel = mutableListOf<OrderHistoryContentOrderViewModelType>()
    order?.let { data ->
      listViewModel.add(OrderDetailHistoryHeaderItemViewModel.create(data))
      // The check ignores case, so "Refunded" also adds the refund info row.
      if (data.status.equals("refunded", true)) {
        listViewModel.add(OrderDetailHistoryRefundInfoItemViewModel.create(data))
      }
      if (isLoadedPayment) {
        orderPayment?.let {
          // Keeps true only if the refund configuration allowed it, the remote flag (default true)
          // is on, and the payment reports refundable(). Example: a cashier whose config allows
          // refunds, with the flag on and a payment that is not refundable, ends with false.
          isRefundable.value = if (isRefundable.value == true
            && firebaseConfig.getBoolean("enable_shopee_payment", true)) {
            it.refundable()
          } else {
            isRefundable.value
          }

          // With the flag on and a non-refundable payment, the integration text is shown; any
          // other false case, such as a cashier whose config denies refunds, gets the general
          // refund_info text.
          if (isRefundable.value == false) {
            if (firebaseConfig.getBoolean("enable_shopee_payment", true) && !it.refundable()) {
              shouldUpdateRefundText.value = R.string.refund_info_integration
            } else {
              shouldUpdateRefundText.value = R.string.refund_info
            }
          }

          listViewModel.add(OrderDetailHistoryPaymentMethodItemViewModel.create(data, it))
        } ?: run {
          // The payment fetch finished without a result, so an error row is shown and refunds are
          // blocked.
          listViewModel.add(OrderDetailHistoryPaymentMethodItemViewModel.createError(data))
          isRefundable.value = false
        }
      } else {
        listViewModel.add(OrderDetailHistoryPaymentMethodItemViewModel.createLoading(data))
      }

      // Three tabs for the slider; only the order tab receives the orderId.
      val mHeaderList = listOf(
        Pair(R.string.order_tab_detail, OrderHistoryContentOrderFragment.getInstance(orderId)),
        Pair(R.string.order_tab_customer, OrderHistoryContentCustomerFragment.getInstance()),
        Pair(R.string.order_tab_info, OrderHistoryContentDetailFragment.getInstance())
      )
      listViewModel.add(OrderContentSliderItemViewModel(mHeaderList))


      // The grouping key is the order's own serviceType, the same for every item, so all items,
      // sorted by category name, fall into a single group under one service-type row.
      data.orderItems.sortedBy { it.productCategoryName }.groupBy { data.serviceType }
        .forEach {
          listOrderViewModel.add(OrderHistoryDetailServiceTypeItemViewModel(it.key))
          it.value.forEachIndexed { _, items ->
            listOrderViewModel.add(OrderHistoryDetailProductItemViewModel.create(items))
          }
        }

      var totalPrice = 0.0
      val extraTaxModel = mutableListOf<OrderModel.ExtraCharges>()
      // The subtotal is quantity times price minus that item's own discounts. Example: 2 × 15000
      // with a 3000 discount, plus 1 × 10000, gives 37000.
      data.orderItems.forEach { items ->
        totalPrice += (items.quantity * items.price) - (items.discounts.sumByDouble { it.amount })
      }

      listOrderViewModel.add(
        OrderHistoryDetailSubTotalItemViewModel(totalPrice.roundDecimal(0).rupiahText())
      )

      data.discounts.forEach {
        listOrderViewModel.add(OrderHistoryDetailDiscountItemViewModel(
          it.amount.roundDecimal(0), it.name, it.percentage, it.maxAmount.roundDecimal(0))
        )
      }

      // Extra charges are listed only when they are not already included in prices, and only those
      // with a positive amount, labelled like "name (10%)".
      if (!data.isExtraChargeIncluded) {
        data.extraCharges.filter { it.amount > 0 }.forEach {
          extraTaxModel.add(it)
        }
        extraTaxModel.forEach {
          listOrderViewModel.add(OrderHistoryDetailExtraChargeItemViewModel(
            "${it.name} (${it.percentage.roundForNonDecimal()}%)",
            it.amount.roundDecimal(0).rupiahText()
          ))
        }
      }

      // The total shows the order's stored amount, not the subtotal computed above.
      listOrderViewModel.add(OrderHistoryDetailTotalItemViewModel(data.amount.roundDecimal(0).rupiahText()))
      if (isLoadedPayment) {
        orderPayment?.let { payment ->
          if ((payment.paidAmount - data.amount) > 0.0) {
            listOrderViewModel.add(OrderHistoryDetailSeparatorItemViewModel(true))
            listOrderViewModel.add(OrderHistoryDetailPaymentDetailItemViewModel(
              R.string.label_history_paid_amount, payment.paidAmount.roundDecimal(0).rupiahText()))
            listOrderViewModel.add(OrderHistoryDetailPaymentDetailItemViewModel(
              R.string.label_history_changes,
              (payment.paidAmount - data.amount.roundDecimal(0)).roundDecimal(0).rupiahText()))
          }
        }
      }

      // The "tax included" flag needs both the included setting and at least one extra charge.
      listOrderViewModel.add(OrderHistoryDetailIncludedTaxItemViewModel(
        data.isExtraChargeIncluded && data.extraCharges.isNotEmpty()))

      shouldShowRefundButton.value = !data.status.isRefunded()
    } ?: run {
      shouldShowActionButton.value = false
      shouldShowHeader.value = OrderHistoryContentHeaderEntity()

      listViewModel.add(OrderDetailHistoryEmptyItemViewModel.create())
    }

    prepareCustomer()
    prepareDetailInfo()

    shouldShowData.value = listViewModel
    shouldShowOrder.value = listOrderViewModel
  }

  /**
   * Posts an empty list when there is no order. When customer history has not arrived or failed, a
   * blank history row keeps the layout in place.
   */
  private fun prepareCustomer() {
    val listViewModel = mutableListOf<OrderHistoryContentCustomerViewModelType>()
    order?.let { data ->
      listViewModel.add(OrderHistoryCustomerContentViewModel.create(data))
      customerHistory?.let {
        listViewModel.add(OrderHistoryCustomerHistoryViewModel.create(it))
      } ?: run {
        listViewModel.add(OrderHistoryCustomerHistoryViewModel())
      }
    }
   shouldShowCustomer.value = listViewModel
  }

  /**
   * Posts nothing when order is null, so the detail tab keeps its last list.
   */
  private fun prepareDetailInfo() {
    order?.let { data ->
      val listViewModel = mutableListOf<OrderHistoryContentDetailViewModelType>()
      // A delivery address row is added only for the two online-order source values.
      if (data.source == "online_order" || data.source == "online_order_with_payment") {
        listViewModel.add(InfoDeliveryItemViewModel.create(data.deliveryAddress))
      }

      if (data.source.sourceOrderHistoryStatus() && listOrderStatusHistories.isNotEmpty()) {
        listViewModel.add(OngoingHistoryLabelItemViewModel())
        listOrderStatusHistories.forEach { orderStatusHistory ->
          val icon = orderStatusHistory.status.statusOrderIcon()
          // A zero amount leaves the price blank rather than showing a zero amount.
          val price = if (orderStatusHistory.amount == 0.0) "" else orderStatusHistory.amount.roundDecimal(0).rupiahText()
          val title = orderStatusHistory.status.statusOrderTitle()
          // Times are parsed and shown in UTC; unparsable values fall back through orDash().
          val date = orderStatusHistory.updatedAt.toDateString(
            "EEEE, dd MMM yyyy, HH:mm", timeZone = DATE_TIME.TIMEZONE_UTC).orDash()
          val estimate = if (orderStatusHistory.estTime.isEmpty()) "" else orderStatusHistory.estTime.toDateString(
            "EEEE, dd MMM yyyy, HH:mm", timeZone = DATE_TIME.TIMEZONE_UTC).orDash()
          listViewModel.add(OngoingHistoryDetailItemViewModel(
            icon, title, date, price, estimate
          ))
        }
      }

      val nameEmployee = data.employeeName.orOwner().capitalize()
      val date = data.updatedAt.toDateString(
        "EEEE, dd MMM yyyy, HH:mm", timeZone = DATE_TIME.TIMEZONE_UTC).orDash()

      listViewModel.add(InfoHistoryItemViewModel(
        nameEmployee, date
      ))
      shouldShowDetail.value = listViewModel
    }
  }

  /**
   * Cashiers read refundConfig from the cached shop configuration; every other user type is
   * allowed refunds outright. It registers itself as retryFunction, and its observer never clears
   * it.
   */
  internal fun getRefundConfig() {
    retryFunction = ::getRefundConfig

    val interactor: Single<Boolean> = if (session.userType.isCashier()) {
      manageInteractor.getManageShopConfigCache().map { it.refundConfig }
    } else {
      Single.just(true)
    }
    interactor.compose(SingleIoThreadScheduler())
      .subscribeWith(RefundConfigObserver())
      .disposedBy(disposable)
  }

  /**
   * Registers itself for retry; DetailPaymentObserver clears it on success.
   */
  internal fun getDetailPayment() {
    retryFunction = ::getDetailPayment
    paymentInteractor.getPaymentDetailFromAPIAndCache(orderId)
      .compose(SingleIoThreadScheduler())
      .subscribeWith(DetailPaymentObserver())
      .disposedBy(disposable)
  }

  internal fun getDetailOrder() {
    retryFunction = ::getDetailOrder
    val interactor: Single<OrderModel> =
      orderInteractor.getOrderDetailFromAPIAndCache(orderId)
    interactor.compose(SingleIoThreadScheduler())
      .subscribeWith(DetailOrderObserver())
      .disposedBy(disposable)
  }

  /**
   * Does nothing without an order and sets no retryFunction. The flag only tells the observer
   * which request comes next.
   */
  private fun getCustomerHistory(isCalledStatusHistory: Boolean = false) {
    order?.let {
      manageInteractor.getCustomersHistory(it.customerID)
        .compose(SingleIoThreadScheduler())
        .subscribeWith(CustomerHistoryObserver(isCalledStatusHistory))
        .disposedBy(disposable)
    }
  }

  internal fun getOrderStatusHistory() {
    retryFunction = ::getOrderStatusHistory
    orderInteractor.getOrderStatusHistory(orderId)
      .compose(SingleIoThreadScheduler())
      .subscribeWith(OrderStatusHistoryObserver())
      .disposedBy(disposable)
  }


  /**
   * On success, the whole list is rebuilt so the refund state can be computed again with the
   * loaded payment. A failure leaves refunds off and does not rebuild the list.
   */
  inner class RefundConfigObserver : DisposableSingleObserver<Boolean>() {
    override fun onSuccess(t: Boolean) {
      isRefundable.value = t
      populateItemViewModel()
    }

    override fun onError(e: Throwable) {
      isRefundable.value = false
    }
  }

  inner class DetailPaymentObserver : DisposableSingleObserver<PaymentModel>() {
    override fun onSuccess(t: PaymentModel) {
      retryFunction = null
      // The refund configuration is requested only after a successful payment fetch.
      getRefundConfig()
      orderPayment = t
      isLoadedPayment = true
      populateItemViewModel()
    }

    override fun onError(e: Throwable) {
      shouldShowError.value = e
      orderPayment = null
      // Marked as loaded even on failure, so the payment row switches from loading to error.
      isLoadedPayment = true
      populateItemViewModel()
    }
  }

  inner class DetailOrderObserver : DisposableSingleObserver<OrderModel>() {
    /**
     * Sets the header, rendering updatedAt as ISO-8601 UTC reformatted to "dd MMM yy (HH:mm)". The
     * action button stays hidden for refunded or cancelled orders.
     */
    override fun onSuccess(t: OrderModel) {
      retryFunction = null
      order = t
      shouldShowHeader.value = OrderHistoryContentHeaderEntity(
        t.orderNo, t.updatedAt.toMillis(
          "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", DATE_TIME.TIMEZONE_UTC).toDateString(
          "dd MMM yy (HH:mm)"), t.source.sourceOrderIcon())
      shouldShowActionButton.value = !t.status.isRefunded() && !t.status.isCancelled()
      populateItemViewModel()

      // Picks the next request. Orders with a customer fetch customer history first; the others go
      // straight to status history or payment, depending on the source.
      if (t.customerID.isNotEmpty()) {
        if (t.source.sourceOrderHistoryStatus()) {
          getCustomerHistory(true)
        } else {
          getCustomerHistory()
        }
      } else {
        when {
          t.source.sourceOrderHistoryStatus() -> getOrderStatusHistory()
          else -> getDetailPayment()
        }
      }
    }

    override fun onError(e: Throwable) {
      // An empty Room result is reported as a missing connection; the rebuild then shows the empty
      // state, because order is still null.
      if (e.fullError is EmptyResultSetException) {
        shouldShowError.value = NoInternetException()
      } else {
        shouldShowError.value = e
      }
      populateItemViewModel()
    }
  }

  inner class CustomerHistoryObserver(private val isCalledStatusHistory: Boolean) : DisposableSingleObserver<CustomerHistoryModel>() {
    override fun onSuccess(t: CustomerHistoryModel) {
      retryFunction = null
      // The chain goes on after both success and failure, so a customer-history error never stops
      // the payment from loading.
      if (isCalledStatusHistory) {
        getOrderStatusHistory()
      } else {
        getDetailPayment()
      }
      customerHistory = t
      populateItemViewModel()
    }

    override fun onError(e: Throwable) {
      if (isCalledStatusHistory) {
        getOrderStatusHistory()
      } else {
        getDetailPayment()
      }
      populateItemViewModel()
    }
  }

  inner class OrderStatusHistoryObserver : DisposableSingleObserver<List<OrderStatusHistoryModel>>() {
    override fun onSuccess(t: List<OrderStatusHistoryModel>) {
      retryFunction = null
      // On failure, payment is not requested here, so the payment row stays in its loading state
      // and retryFunction still points at getOrderStatusHistory.
      getDetailPayment()
      listOrderStatusHistories = t
      populateItemViewModel()
    }

    override fun onError(e: Throwable) {
      shouldShowError.value = e
      populateItemViewModel()
    }
  }
}
