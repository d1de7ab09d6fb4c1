/*
 * Drives the saved-orders screen: it pages orders from the API, filtered by status and keyword,
 * into date-grouped rows, and opens a chosen order into the cart. Each public method starts an Rx
 * Single on SingleIoThreadScheduler, and an inner observer writes the result into the LiveData
 * fields the view watches. Opening an order runs as a chain of observers: shift check, shop
 * config, active-cart check, then a save dialog, a changed-items dialog, a cart replacement or an
 * order-detail load. The observers share pagination state (orders, nextId, orderSavedObserver) and
 * replace state (active IDs, print flags, changed item names), so every fresh first page is
 * preceded by invalidatePagination.
 */
package app.post.android.cashier.order.saved

import androidx.lifecycle.MutableLiveData
import androidx.room.EmptyResultSetException
import app.post.android.cashier.add_to_cart.extension.newOrderCalculation
import app.post.android.cashier.add_to_cart.mapper.createOpenBillOrder
import app.post.android.cashier.order.entity.CheckerPrinterEntity
import app.post.android.cashier.order.entity.UpdateOrderEntity
import app.post.android.cashier.order.extension.getItemNameChangedSortedBy
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.extension.isOrderActiveAndEditable
import app.post.android.core.networks.NetworkUtil
import app.post.android.core.viewmodel.BaseViewModel
import app.post.data.cashier.cart.CartInteractor
import app.post.data.cashier.order.OrderInteractor
import app.post.data.cashier.order.model.OrderItemChangedModel
import app.post.data.cashier.order.model.OrderModel
import app.post.data.core.config.Config
import app.post.data.core.ntp.NTPClock
import app.post.data.core.session.Session
import app.post.data.core.shared_pref.OrderPref
import app.post.data.manage_shop.ManageInteractor
import app.post.data.printer.PrinterInteractor
import app.post.data.printer.model.PrintingTypeModel
import app.post.data.shift.ShiftInteractor
import com.belviria.kit.DATE_TIME
import com.belviria.kit.exception.NoInternetException
import com.belviria.kit.extension.disposedBy
import com.belviria.kit.extension.getFullError
import com.belviria.kit.extension.isCashier
import com.belviria.kit.extension.orZero
import com.belviria.kit.extension.statusOrderSaved
import com.belviria.kit.extension.toDateString
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver

class OrderSavedViewModel(
    private val interactor: OrderInteractor,
    private val cartInteractor: CartInteractor,
    private val shiftInteractor: ShiftInteractor,
    private val manageInteractor: ManageInteractor,
    private val session: Session,
    private val orderPref: OrderPref,
    private val networkUtil: NetworkUtil,
    private val ntpClock: NTPClock,
    private val printerInteractor: PrinterInteractor,
    private val firebaseConfig: Config
) : BaseViewModel() {

    /**
     * Each emission replaces the whole row list: a single loading row, a single error row, or
     * headers, order rows and an optional load-more row.
     */
    val shouldShowData: MutableLiveData<List<OrderSavedViewModelType>> = MutableLiveData()
    val shouldUpdateStatus: MutableLiveData<Int> = MutableLiveData()
    val shouldShowStatus: MutableLiveData<List<OrderStatus>> = MutableLiveData()
    val shouldReloadOrderDetail: MutableLiveData<String> = MutableLiveData()
    val shouldReloadData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * The pair is the count plus the flag the caller passed. The count is -1 when the remote flag
     * disables counting and 0 when the request fails.
     */
    val shouldUpdateSavedOrderCount: MutableLiveData<Pair<Int, Boolean>> = MutableLiveData()
    val shouldOpenShiftV3: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Names of added and removed items, filled by GetOrderItemChangedObserver before this dialog
     * is requested.
     */
    val shouldShowSaveOrderUpdatedDialog: MutableLiveData<Pair<List<String>, List<String>>> = MutableLiveData()
    val shouldShowSaveDialog: MutableLiveData<String> = MutableLiveData()
    val shouldShowConfirmReplaceActiveOrderDialog: MutableLiveData<Boolean> = MutableLiveData()
    val shouldOpenPrinterPage: MutableLiveData<UpdateOrderEntity> = MutableLiveData()

    /**
     * Set by both replace paths. While true, the next successful detail load opens the printer
     * page instead of reloading the detail. OrderDetailObserver and DeleteOrderItemChangedObserver
     * clear it.
     */
    private var isPrintCheckerChecked = false

    /**
     * True only after the public prepareReplaceOrder receives a non-empty orderID.
     */
    var isPrintAllChecker = false

    /**
     * An empty value means the default selection from OrderStatus.list(). The old value is
     * compared to skip a repeated tap.
     */
    private var currentStatus: String = ""
    private var keyword: String = ""
    /**
     * Accumulates every page loaded since the last invalidatePagination. Duplicate IDs are dropped
     * only when rows are built.
     */
    private val orders: MutableList<OrderModel> = mutableListOf()

    private var addedItems = listOf<String>()
    private var removedItems = listOf<String>()

    private var multiplePrintList = listOf<Pair<String, Boolean>>()

    /**
     * Read once at construction. A page of at least this many orders is treated as full, which
     * means another page may follow.
     */
    private var orderPaginationLimit: Long = firebaseConfig.getLong("order_pagination_limit")
    /**
     * Cursor for the next page: the ID of the last order in the last full page. An empty value
     * means there are no more pages.
     */
    private var nextId: String = ""
    /**
     * Kept so that invalidatePagination can dispose a page request that is still in flight.
     */
    private var orderSavedObserver: OrderSavedObserver? = null

    var nextActiveOrderID = ""

    var currentActiveOrderID = ""

    var printingTypeModel: PrintingTypeModel? = null

    /**
     * Clears both filters before requesting data, so the first page is always unfiltered.
     */
    fun onViewLoaded() {
        keyword = ""
        currentStatus = ""

        invalidatePagination()
        prepareStatusOrder()
        populateLoadingItem()
        getData()
    }

    fun onRefresh() {
        invalidatePagination()
        populateLoadingItem()
        getData()
    }

    /**
     * Does not invalidate, so the page fetched with the current nextId is appended to the orders
     * already held.
     */
    fun onLoadMore() {
        getData()
    }

    fun showStatus() {
        shouldShowStatus.value = OrderStatus.list(currentStatus)
    }

    /**
     * With the default empty orderID, the dialog shown afterwards is the changed-items dialog
     * instead of the save dialog.
     */
    fun getSavedPrinterChecker(orderID: String = "") {
        printerInteractor
            .getPrintersByPrintingType("checker")
            .compose(SingleIoThreadScheduler())
            .subscribeWith(GetSavedPrinterCheckerObserver(orderID))
            .disposedBy(disposable)
    }

    fun onStatusChanged(id: String) {
        // handle duplicate clicked item
        if (currentStatus == id) {
            return
        }

        currentStatus = id

        // The title of the entry OrderStatus.list marks as selected for the new ID is pushed to
        // the view, or zero when none is selected.
        val status = OrderStatus.list(currentStatus).firstOrNull { it.selected }
        shouldUpdateStatus.value = status?.title.orZero()

        invalidatePagination()
        populateLoadingItem()
        getData()
    }

    fun onSearch(keyword: String) {
        // handle duplicate clicked item
        if (this.keyword == keyword) {
            return
        }

        this.keyword = keyword

        invalidatePagination()
        populateLoadingItem()

        getData()
    }

    /**
     * Cashiers must have an ongoing shift before an order opens. Other user types go straight to
     * the save-order config check.
     */
    fun onDetailClicked(orderID: String) {
        if (session.userType.isCashier()) {
            checkShiftOngoing(orderID)
        } else {
            checkIsSavedOrder(orderID)
        }
    }

    private fun checkShiftOngoing(orderID: String) {
        shiftInteractor
            .isAnyActiveShift()
            .compose(SingleIoThreadScheduler())
            .subscribeWith(OngoingShiftObserver(orderID))
            .disposedBy(disposable)
    }

    /**
     * Does no network or cart work. nextActiveOrderID changes only when orderID is non-empty, so
     * an empty or null ID reloads whichever order ID was stored before.
     */
    fun prepareReplaceOrder(
            orderID: String? = "",
            autoPrintChecker: Boolean = false,
            multiplePrintList: List<Pair<String, Boolean>> = listOf()
    ) {
        currentActiveOrderID = orderPref.getActiveOrder()
        this.multiplePrintList = multiplePrintList

        isPrintCheckerChecked = autoPrintChecker
        // The editable flag is cleared here. OrderDetailObserver sets it again from the loaded
        // order's source.
        orderPref.setEditableOrderActive(false)

        if (!orderID.isNullOrEmpty()) {
            isPrintAllChecker = true
            nextActiveOrderID = orderID
        } else {
            isPrintAllChecker = false
        }
        if (isPrintCheckerChecked) {
            shouldOpenPrinterPage.value = UpdateOrderEntity(
                true,
                multiplePrintList.map { CheckerPrinterEntity(it.first, it.second) }
            )
        } else {
            shouldReloadOrderDetail.value = nextActiveOrderID
        }
    }

    /**
     * Four arguments with two Strings match only the private overload below, not the public one.
     */
    fun replaceOrder(
        title: String,
        orderID: String,
        autoPrintChecker: Boolean = false,
        multiplePrintList: List<Pair<String, Boolean>> = listOf()
    ) {
        prepareReplaceOrder(title, orderID, autoPrintChecker, multiplePrintList)
    }

    private fun prepareReplaceOrder(
        title: String,
        orderID: String,
        autoPrintChecker: Boolean = false,
        multiplePrintList: List<Pair<String, Boolean>> = listOf()
    ) {
        // When offline, no state changes and only a NoInternetException is emitted.
        if (networkUtil.isOnline()) {
            currentActiveOrderID = orderPref.getActiveOrder()
            isPrintCheckerChecked = autoPrintChecker
            this.multiplePrintList = multiplePrintList
            nextActiveOrderID = orderID

            cartInteractor
                    .getCart()
                    .flatMap {
                        // One NTP timestamp feeds both the recalculation and the open-bill
                        // creation, so both carry the same time.
                        val now = ntpClock.getTimeMillis()
                        it.newOrderCalculation(now).apply {
                            orderName = title
                            isActive = false
                        }.let { model ->
                            cartInteractor.updateCart(model).flatMap {
                                interactor.createOrder(model.createOpenBillOrder(now, session.shiftID)).flatMap {
                                    cartInteractor.clearCart()
                                }
                            }
                        }
                    }
                    .compose(SingleIoThreadScheduler())
                    .subscribeWith(ReplaceExistCartWithOrder(orderID))
                    .disposedBy(disposable)
        } else {
            shouldShowError.value = NoInternetException()
        }
    }

    fun getSavedOrderCount(isPushNotifOrderBeingCalled: Boolean = false) {
        if (firebaseConfig.getBoolean("enable_saved_order_count")) {
            interactor.getSavedOrderCount()
                .compose(SingleIoThreadScheduler())
                .subscribeWith(SavedOrderCountOrbserver(isPushNotifOrderBeingCalled))
                .disposedBy(disposable)
        } else {
            shouldUpdateSavedOrderCount.value = -1 to isPushNotifOrderBeingCalled
        }
    }

    /**
     * If an editable active order exists and differs from the requested one, the changed-items
     * check decides what happens. Otherwise the active cart is inspected.
     */
    private fun getActiveOrder(orderID: String) {
        if (orderPref.isOrderActiveAndEditable() && orderID != orderPref.getActiveOrder()) {
            onReplaceOrderClicked(orderID)
        } else {
            cartInteractor
                    .getCartActive(true)
                    .flatMap {
                        // An empty active cart is cleared, and the map then throws so the Single
                        // fails. ActiveCartIDObserver reads that EmptyResultSetException as a
                        // signal to load the order detail directly.
                        if (it.orderItems.isEmpty()) {
                            cartInteractor.clearCart().map {
                                throw EmptyResultSetException("")
                            }
                        } else {
                            // A cart with items keeps its ID, which ActiveCartIDObserver then
                            // stores as the active order.
                            Single.just(it.id)
                        }
                    }
                    .compose(SingleIoThreadScheduler())
                    .subscribeWith(ActiveCartIDObserver(orderID))
                    .disposedBy(disposable)
        }
    }

    fun onReplaceOrderClicked(orderID: String) {
        nextActiveOrderID = orderID
        // The active order is re-read from preferences so that the changed-items lookup targets
        // the order currently open.
        currentActiveOrderID = orderPref.getActiveOrder()

        interactor
                .getOrderItemChanged(currentActiveOrderID)
                .compose(SingleIoThreadScheduler())
                .subscribeWith(GetOrderItemChangedObserver())
                .disposedBy(disposable)
    }

    fun deletedOrderItemChanged() {
        interactor
                .deleteOrderItemChanged()
                .compose(SingleIoThreadScheduler())
                .subscribeWith(DeleteOrderItemChangedObserver())
                .disposedBy(disposable)
    }

    private fun checkIsSavedOrder(orderID: String) {
        shouldShowLoading.value = true
        // When the shop config has saveOrder off, the cart is cleared first. CheckIsSaveOrder
        // continues to getActiveOrder on success and on error alike.
        manageInteractor
            .getManageShopConfigAPIAndCache()
            .map { it.saveOrder }
            .flatMap {
                if (!it) {
                    cartInteractor.clearCart()
                } else {
                    Single.just(Unit)
                }
            }
            .compose(SingleIoThreadScheduler())
            .subscribeWith(CheckIsSaveOrder(orderID))
            .disposedBy(disposable)
    }

    private fun getOrderDetail(orderID: String) {
        interactor.getOrderAPIById(orderID)
                .compose(SingleIoThreadScheduler())
                .subscribeWith(OrderDetailObserver())
                .disposedBy(disposable)
    }

    private fun getData() {
        val outletID = session.outletID

        // An empty keyword becomes null so no filter is sent. For example, "" gives null and "tea"
        // gives "tea".
        val keywordFilter =
            keyword.isNotEmpty()
                .takeIf { it }
                ?.let {
                    keyword
                }
        val docPaymentNumberFilter = null
        val statusOrder = currentStatus.statusOrderSaved()
        val orderByField = "created_at"
        // The first page sends a null cursor. Later pages send the ID of the last order from the
        // previous full page.
        val lastID = nextId.isNotEmpty().takeIf { it }?.let {
            nextId
        }
        val paginationLimit = orderPaginationLimit

        interactor.getOrdersAPI(
                outletID,
                keywordFilter,
                docPaymentNumberFilter,
                null,
                statusOrder,
                orderByField,
                lastID,
                paginationLimit
        )
                .compose(SingleIoThreadScheduler())
                .subscribeWith(OrderSavedObserver())
                .also { orderSavedObserver = it }
                .disposedBy(disposable)
    }

    private fun prepareStatusOrder() {
        val status = OrderStatus.list().firstOrNull { it.selected }
        shouldUpdateStatus.value = status?.title.orZero()
    }

    private fun populateItemViewModels() {
        val itemViewModels: MutableList<OrderSavedViewModelType> = mutableListOf()

        if (orders.isNotEmpty()) {
            // Sorting newest first before groupBy makes the day groups appear newest day first,
            // because groupBy keeps keys in the order it first meets them. Headers follow the
            // createdAt date formatted in UTC. Example: three orders from one day and two from the
            // day before give header, three rows, header, two rows.
            orders
                .distinctBy { it.id }
                .sortedByDescending { it.createdAt }
                .groupBy { it.createdAt.toDateString("EEEE, dd MMM yyyy ", timeZone = DATE_TIME.TIMEZONE_UTC) }
                .forEach { (title, orders) ->
                    itemViewModels += OrderSavedHeaderItemViewModel(title)
                    orders.forEach { model ->
                        itemViewModels += OrderSavedItemViewModel.create(model)
                    }
                }

            // init load more if next orderID not empty
            if (nextId.isNotEmpty()) {
                itemViewModels += OrderSavedLoadMoreItemViewModel()
            }
        } else {
            // With no orders at all, only the empty-state row is shown.
            itemViewModels += OrderSavedEmptyItemViewModel()
        }

        shouldShowData.value = itemViewModels
    }

    private fun populateErrorItem(e: Throwable) {
        val itemViewModels: MutableList<OrderSavedViewModelType> = mutableListOf()

        // The error is unwrapped with getFullError before the type check, so a wrapped
        // NoInternetException still shows the offline row.
        if (e.getFullError() is NoInternetException) {
            itemViewModels += OrderSavedErrorItemViewModel.offline()
        } else {
            itemViewModels += OrderSavedErrorItemViewModel.serverError()
        }

        shouldShowData.value = itemViewModels
    }

    private fun populateLoadingItem() {
        val itemViewModels: MutableList<OrderSavedViewModelType> = mutableListOf()

        itemViewModels += OrderSavedLoadingItemViewModel()

        shouldShowData.value = itemViewModels
    }

    /**
     * An empty orderID marks the changed-items path. A non-empty one comes from
     * ActiveCartIDObserver and shows the save dialog for that order.
     */
    private fun showingSaveDialogAfterGetPrinter(orderID: String) {
        if (orderID.isNotEmpty()) {
            shouldShowSaveDialog.value = orderID
        } else {
            shouldShowSaveOrderUpdatedDialog.value = addedItems to removedItems
        }
    }

    private fun invalidatePagination() {
        // Disposing the pending page request keeps a late response from being appended to the list
        // just cleared.
        orderSavedObserver?.dispose()
        orders.clear()
        nextId = ""
    }

    inner class GetSavedPrinterCheckerObserver(
        private val orderID: String
    ) : DisposableSingleObserver<PrintingTypeModel>() {
        /**
         * The printer list is stored only on success. On error the dialog still opens, and
         * printingTypeModel keeps its earlier value.
         */
        override fun onSuccess(t: PrintingTypeModel) {
            printingTypeModel = t
            showingSaveDialogAfterGetPrinter(orderID)
        }

        override fun onError(e: Throwable) {
            showingSaveDialogAfterGetPrinter(orderID)
        }
    }

    inner class SavedOrderCountOrbserver(
        private val isPushNotifOrderBeingCalled: Boolean
    ) : DisposableSingleObserver<Int>() {
        override fun onSuccess(t: Int) {
            shouldUpdateSavedOrderCount.value = t to isPushNotifOrderBeingCalled
        }

        override fun onError(e: Throwable) {
            // A failed count request reports 0 rather than -1, which is the disabled value.
            shouldUpdateSavedOrderCount.value = 0 to isPushNotifOrderBeingCalled
        }
    }

    inner class CheckIsSaveOrder(val orderID: String) : DisposableSingleObserver<Unit>() {

        override fun onSuccess(t: Unit) {
            getActiveOrder(orderID)
            shouldShowLoading.value = false
        }

        override fun onError(e: Throwable) {
            getActiveOrder(orderID)
            shouldShowLoading.value = false
        }
    }

    inner class OngoingShiftObserver(val orderID: String) : DisposableSingleObserver<Boolean>() {

        /**
         * When no shift is ongoing, the view is asked to open a shift. A failed shift check is
         * treated as ongoing and continues.
         */
        override fun onSuccess(t: Boolean) {
            if (t) {
                checkIsSavedOrder(orderID)
            } else {
                shouldOpenShiftV3.value = true
            }
        }

        override fun onError(e: Throwable) {
            checkIsSavedOrder(orderID)
        }
    }

    inner class OrderSavedObserver : DisposableSingleObserver<List<OrderModel>>() {

        override fun onSuccess(t: List<OrderModel>) {
            orders.addAll(t)
            // nextId is set only for a full page. With a limit of 20, a page of 20 stores the last
            // order's ID, while a page of 12 or an empty page stores "", which ends paging.
            nextId = (
                    t.isNotEmpty()
                            && t.size >= orderPaginationLimit
                    ).takeIf { it }?.let {
                t.lastOrNull()?.id.orEmpty()
            }.orEmpty()

            populateItemViewModels()
        }

        override fun onError(e: Throwable) {
            // Any failure drops all pages loaded so far and leaves one error row in the list.
            invalidatePagination()
            populateErrorItem(e)
        }
    }

    inner class ActiveCartIDObserver(private val orderID: String) : DisposableSingleObserver<String>() {

        override fun onSuccess(t: String) {
            // The non-empty cart's ID becomes the active order, then the printer lookup leads to
            // the save dialog for the clicked order.
            orderPref.setActiveOrder(t)
            getSavedPrinterChecker(orderID)
        }

        override fun onError(e: Throwable) {
            // Only the empty-cart signal leads to a detail load. Other errors update no LiveData.
            if (e.getFullError() is EmptyResultSetException) {
                getOrderDetail(orderID)
            }
        }
    }

    inner class ReplaceExistCartWithOrder(
        private val orderID: String
    ) : DisposableSingleObserver<Unit>() {

        override fun onSuccess(t: Unit) {
            // The cart is now an open bill, so the clicked order's detail can be loaded in its
            // place.
            getOrderDetail(orderID)
        }

        override fun onError(e: Throwable) {
            shouldShowError.value = e
        }
    }

    inner class OrderDetailObserver : DisposableSingleObserver<OrderModel>() {

        override fun onSuccess(t: OrderModel) {
            // Only orders whose source is "cashier_open_bill" are marked editable.
            orderPref.setEditableOrderActive(t.source == "cashier_open_bill")
            if (isPrintCheckerChecked) {
                shouldOpenPrinterPage.value = UpdateOrderEntity(
                    true,
                    multiplePrintList.map { CheckerPrinterEntity(it.first, it.second) }
                )
            } else {
                shouldReloadOrderDetail.value = t.id
            }
            // Reset after use, so a later detail load reloads the detail unless a replace path
            // sets the flag again.
            isPrintCheckerChecked = false
        }

        override fun onError(e: Throwable) {
            shouldShowError.value = e
        }
    }

    inner class GetOrderItemChangedObserver : DisposableSingleObserver<List<OrderItemChangedModel>>() {

        override fun onSuccess(changedItems: List<OrderItemChangedModel>) {
            // The two lists hold item names from the active order's changes, sorted by the
            // quantity-added and quantity-removed keys.
            val addedNameItems = changedItems.getItemNameChangedSortedBy("qty_added")
            val removedNameItems = changedItems.getItemNameChangedSortedBy("qty_removed")

            // With no changes, the user only confirms the replacement. Otherwise the names are
            // stored and the printer lookup is started with an empty orderID, which leads to the
            // changed-items dialog.
            if (addedNameItems.isEmpty() && removedNameItems.isEmpty()) {
                shouldShowConfirmReplaceActiveOrderDialog.value = true
            } else {
                addedItems = addedNameItems
                removedItems = removedNameItems
                getSavedPrinterChecker()
            }
        }

        override fun onError(e: Throwable) {
            // A failed lookup is treated as if nothing changed.
            shouldShowConfirmReplaceActiveOrderDialog.value = true
        }
    }

    inner class DeleteOrderItemChangedObserver : DisposableSingleObserver<Unit>() {

        override fun onSuccess(t: Unit) {
            // Success and failure both drop the print request and reload the order chosen last.
            isPrintCheckerChecked = false
            shouldReloadOrderDetail.value = nextActiveOrderID
        }

        override fun onError(e: Throwable) {
            isPrintCheckerChecked = false
            shouldReloadOrderDetail.value = nextActiveOrderID
        }
    }
}
