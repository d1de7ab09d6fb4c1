/*
 * Drives an order detail screen: it loads an order with its payment, customer history and status
 * history, and turns them into row lists for three tabs (items, customer, info) and a header with
 * title, icon, total and one action button, all published through LiveData. Loading is a fixed
 * chain: onGetDetail fetches cached services, then the shop's save-order flag (which sets
 * isEditable), then the order; the order observer renders every tab and only then fetches the
 * payment, whose result re-renders the header and item rows. User actions pick a dialog from the
 * order's source, status and payment, or call an interactor; the inner observers then update
 * OrderPref, raise navigation events or reload the order silently. Saving first checks for changed
 * item quantities and may detour through printer selection before the order is written, and the
 * print flags set on that path are read and cleared by UpdateOrderObserver.
 */
package app.post.android.cashier.order.detail

import androidx.lifecycle.MutableLiveData

import app.post.android.R
import app.post.android.cashier.order.detail.tab.customer.CustomerDeleteItemViewModel
import app.post.android.cashier.order.detail.tab.customer.CustomerEmptyItemViewModel
import app.post.android.cashier.order.detail.tab.customer.CustomerErrorItemViewModel
import app.post.android.cashier.order.detail.tab.customer.CustomerHistoryItemViewModel
import app.post.android.cashier.order.detail.tab.customer.CustomerIconsItemViewModel
import app.post.android.cashier.order.detail.tab.customer.CustomerItemViewModel
import app.post.android.cashier.order.detail.tab.customer.OrderDetailCustomerItemViewModelType
import app.post.android.cashier.order.detail.tab.detail.ChargesItemViewModel
import app.post.android.cashier.order.detail.tab.detail.DeleteItemViewModel
import app.post.android.cashier.order.detail.tab.detail.DiscountItemViewModel
import app.post.android.cashier.order.detail.tab.detail.EditItemViewModel
import app.post.android.cashier.order.detail.tab.detail.ErrorOrderItemViewModel
import app.post.android.cashier.order.detail.tab.detail.FooterSpaceItemViewModel
import app.post.android.cashier.order.detail.tab.detail.HeaderSpaceItemViewModel
import app.post.android.cashier.order.detail.tab.detail.LoadingItemViewModel
import app.post.android.cashier.order.detail.tab.detail.OrderDetailItemViewModelType
import app.post.android.cashier.order.detail.tab.detail.OrderItemDiscountViewModel
import app.post.android.cashier.order.detail.tab.detail.OrderItemEditableViewModel
import app.post.android.cashier.order.detail.tab.detail.OrderItemViewModel
import app.post.android.cashier.order.detail.tab.detail.PaymentItemViewModel
import app.post.android.cashier.order.detail.tab.detail.PaymentLoadingItemViewModel
import app.post.android.cashier.order.detail.tab.detail.ServiceContainerItemViewModel
import app.post.android.cashier.order.detail.tab.detail.ServiceItemViewModel
import app.post.android.cashier.order.detail.tab.detail.SubtotalItemViewModel
import app.post.android.cashier.order.detail.tab.info.InfoDeliveryItemViewModel
import app.post.android.cashier.order.detail.tab.info.InfoErrorItemViewModel
import app.post.android.cashier.order.detail.tab.info.InfoItemViewModel
import app.post.android.cashier.order.detail.tab.info.InfoStatusHeaderItemViewModel
import app.post.android.cashier.order.detail.tab.info.InfoStatusItemViewModel
import app.post.android.cashier.order.detail.tab.info.OrderDetailInfoItemViewModelType
import app.post.android.cashier.order.dialog.adapter.ListPrinterCheckerSubitemAdapter
import app.post.android.cashier.order.entity.CheckerPrinterEntity
import app.post.android.cashier.order.entity.ListPrinterDialogEntity
import app.post.android.cashier.order.entity.UpdateOrderEntity
import app.post.android.cashier.order.extension.getItemNameChangedSortedBy
import app.post.android.cashier.order.extension.itemCalculation
import app.post.android.cashier.order.extension.orderCalculation
import app.post.android.cashier.order.extension.paymentProcess
import app.post.android.cashier.order.extension.paymentSuccess
import app.post.android.cashier.order.extension.sourceOrderActionCustomer
import app.post.android.cashier.order.extension.sourceOrderCustomerEditable
import app.post.android.cashier.order.extension.sourceOrderEditable
import app.post.android.cashier.order.extension.sourceOrderHistoryStatus
import app.post.android.cashier.order.extension.sourceOrderIcon
import app.post.android.cashier.order.extension.sourceOrderPayment
import app.post.android.cashier.order.extension.statusOrderDeletable
import app.post.android.cashier.order.extension.statusOrderEditable
import app.post.android.cashier.order.extension.statusOrderIcon
import app.post.android.cashier.order.extension.statusOrderRefundable
import app.post.android.cashier.order.extension.statusOrderTitle
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.extension.share
import app.post.android.core.networks.NetworkUtil
import app.post.android.core.viewmodel.BaseViewModel
import app.post.data.cashier.order.OrderInteractor
import app.post.data.cashier.order.model.OrderItemChangedModel
import app.post.data.cashier.order.model.OrderModel
import app.post.data.cashier.order.model.OrderStatusHistoryModel
import app.post.data.core.extension.isPendingPayment
import app.post.data.core.extension.refundable
import app.post.data.core.shared_pref.OrderPref
import app.post.data.manage_product.discount.model.DiscountItemModel
import app.post.data.manage_product.service_type.mapper.ServiceCacheListMapper
import app.post.data.manage_product.service_type.model.ServiceModel
import app.post.data.manage_product.service_type.model.ServiceProductPriceModel
import app.post.data.manage_shop.ManageInteractor
import app.post.data.manage_shop.customer.model.CustomerHistoryModel
import app.post.data.manage_shop.customer.model.CustomerModel
import app.post.data.payment.PaymentInteractor
import app.post.data.payment.model.PaymentModel
import app.post.data.printer.PrinterInteractor
import app.post.data.printer.model.PrintingTypeModel

import com.belviria.kit.DATE_TIME
import com.belviria.kit.exception.NoInternetException
import com.belviria.kit.extension.disposedBy
import com.belviria.kit.extension.getFullError
import com.belviria.kit.extension.orDash
import com.belviria.kit.extension.rupiahText
import com.belviria.kit.extension.roundDecimal
import com.belviria.kit.extension.roundForNonDecimal
import com.belviria.kit.extension.toDateString
import com.belviria.kit.extension.zeroToDash

import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver

/**
 * Holds the loaded order state between calls; shouldShowLoading, shouldShowError and the
 * disposable that every subscription here is added to come from BaseViewModel.
 */
class OrderDetailContentViewModel(
    private val interactor: OrderInteractor,
    private val paymentInteractor: PaymentInteractor,
    private val manageInteractor: ManageInteractor,
    private val networkUtil: NetworkUtil,
    private val orderPref: OrderPref,
    private val printerInteractor: PrinterInteractor
) : BaseViewModel() {
    /**
     * Stays null until OrderDetailObserver succeeds; most actions check it first and do nothing
     * while it is null.
     */
    private var order: OrderModel? = null
    /**
     * Null both when no payment exists and when the payment request failed, so null versus
     * non-null (and its status) decides the button label, the continue action and the cancel
     * dialog.
     */
    private var payment: PaymentModel? = null
    /**
     * Reset to empty before each status-history fetch so the info tab never shows an earlier
     * order's timeline.
     */
    private var orderStatusHistories: List<OrderStatusHistoryModel> = listOf()
    /**
     * Cleared before each history fetch; while null the customer tab shows an empty history row.
     */
    private var customerHistory: CustomerHistoryModel? = null
    /**
     * Services from the local cache; when empty, cashier orders show only their fixed service row
     * instead of a selectable list.
     */
    private var serviceType: List<ServiceModel> = listOf()

    /**
     * Comes from the shop config's saveOrder flag and falls back to false when the config request
     * fails; it gates editing rows, the service change and the customer edit and delete rows.
     */
    private var isEditable = false
    /**
     * Names of items whose quantity went up or down, filled by GetOrderItemChangedObserver and
     * shown in the save dialog.
     */
    private var addedItems = listOf<String>()
    private var removedItems = listOf<String>()
    /**
     * Pairs that become CheckerPrinterEntity values when the printer page is opened after a save.
     */
    private var multiplePrintList = listOf<Pair<String, Boolean>>()

    /**
     * When false, the next successful order load skips setActiveOrder once and flips this back to
     * true; prepareSaveOrder clears it when the checker is printed automatically.
     */
    private var isSetActiveOrderPref = true

    /**
     * Set by prepareSaveOrder and read once by UpdateOrderObserver.onSuccess, which resets it to
     * false after deciding between the printer page and closing or reloading.
     */
    private var isPrintCheckerChecked = false
    /**
     * Copied from the last UpdateOrderObserver so handleDataAfterPrint knows whether the page is
     * closing and a reload is pointless.
     */
    var closeDetailPage = false
    /**
     * Id of the order last sent by doSaveOrder; handleDataAfterPrint reloads this id.
     */
    var savedOrderID = ""
    /**
     * Id that getOrderByID fetches at the end of the load chain; set by onGetDetail.
     */
    var orderID = ""

    /**
     * Last checker-printer result; a failed lookup leaves the previous value in place.
     */
    var printingTypeV2Model: PrintingTypeModel? = null

    val shouldUpdateTitle = MutableLiveData<String>()
    val shouldUpdateIcon = MutableLiveData<Int>()
    val shouldUpdateTotal = MutableLiveData<String>()
    /**
     * Holds a string resource id for the action button, or -1 when no action applies.
     */
    val shouldUpdateButton = MutableLiveData<Int>()
    val shouldShowButton = MutableLiveData<Boolean>()
    val shouldUpdateModeEditable = MutableLiveData<Boolean>()
    val shouldShowFooterContainer = MutableLiveData<Boolean>()
    val shouldShowDetailItem = MutableLiveData<List<OrderDetailItemViewModelType>>()
    val shouldShowDetailCustomer = MutableLiveData<List<OrderDetailCustomerItemViewModelType>>()
    val shouldShowDetailInfo = MutableLiveData<List<OrderDetailInfoItemViewModelType>>()
    val shouldRefresh = MutableLiveData<Boolean>()
    val shouldShowProcessingDialog = MutableLiveData<DialogItemViewModel>()
    val shouldShowCancelDialog = MutableLiveData<DialogItemViewModel>()
    val shouldShowEditingDialog = MutableLiveData<DialogItemViewModel>()
    val shouldShowDeliveryDialog = MutableLiveData<DialogItemViewModel>()
    val shouldShowDeliveredDialog = MutableLiveData<DialogItemViewModel>()
    val shouldShowRefundDialog = MutableLiveData<DialogItemViewModel>()
    val shouldShowCancelNotesDialog = MutableLiveData<DialogItemViewModel>()
    val shouldShowCancelPaymentDialog = MutableLiveData<DialogItemViewModel>()
    val shouldShowCancelNotesPaymentDialog = MutableLiveData<DialogItemViewModel>()
    val shouldOpenCheckout = MutableLiveData<String>()
    val shouldClosePage = MutableLiveData<Boolean>()
    val shouldReloadOrderSaved = MutableLiveData<Boolean>()
    val shouldOpenSuccessPage = MutableLiveData<String>()
    val shouldOpenItemDetail = MutableLiveData<Pair<String, String>>()
    val shouldOpenPrintSetup = MutableLiveData<List<ListPrinterDialogEntity>>()
    val shouldOpenWhatsapp = MutableLiveData<String>()
    val shouldOpenPrinterList = MutableLiveData<String>()
    val shouldOpenRefundSuccessPage = MutableLiveData<String>()
    /**
     * First list holds added item names, second holds removed item names.
     */
    val shouldShowSaveDialog = MutableLiveData<Pair<List<String>, List<String>>>()
    val shouldOpenPrinterPage = MutableLiveData<UpdateOrderEntity>()

    /*
    Multiple Printer Process
     */
    fun onPrintConfirm(type: String, printers: List<Pair<String, Boolean>>) {
        // The printer choices are stored even when no order is loaded.
        multiplePrintList = printers

        // Bill and checker both just pass the type on to the printer list, while WhatsApp builds
        // share text from the order and payment; any other type does nothing.
        order?.let {
            when (type) {
                "receipt-bill" -> {
                    shouldOpenPrinterList.value  = type
                }
                "receipt-checker" -> {
                    shouldOpenPrinterList.value  = type
                }
                "receipt-whatsapp" -> {
                    shouldOpenWhatsapp.value = share(type, it, payment)
                }
            }
        }
    }

    /* end of multiple Printer Process */

    /* Printing Process */
    fun getSavedPrinterChecker(
        printAllChecker: Boolean
    ) {
        // Looks up printers saved for the checking-type receipt; success or failure both end in
        // continueToPrint with the given flag.
        printerInteractor.getPrintersByPrintingType("checker")
            .compose(SingleIoThreadScheduler())
            .subscribeWith(GetSavedPrinterCheckerObserver(printAllChecker))
            .disposedBy(disposable)
    }

    /**
     * Passing isLoading = false reloads without swapping the item tab for a loading row, which is
     * how observers refresh after an update.
     */
    fun onGetDetail(orderID: String, isLoading: Boolean = true) {
        if (isLoading) {
            prepareLoading()
        }

        this.orderID = orderID

        // Starts the chain services cache, then shop config, then the order; the order id must be
        // stored before this because getOrderByID reads the field.
        prepareGetServiceType()
    }

    /**
     * An empty id skips printing; otherwise the print setup offers all connected checker printers.
     */
    fun preparePrint(orderID: String) {
        if (orderID.isNotEmpty()) {
            getSavedPrinterChecker(true)
        }
    }

    /* end Printing Process */

    /* Process */
    fun prepareContinue() {
        // Uses the same source, status and payment cases as the button label in
        // prepareDetailContainer, so both must change together or the button text will not match
        // its action.
        order?.let {
            when {
                networkUtil.isOnline() -> {
                    // Sources not listed here, and statuses with no matching case, make the button
                    // do nothing.
                    when (it.source) {
                        "cashier_open_bill",
                        "cashier_close_bill",
                        "qr",
                        "qr_with_payment" -> {
                            when {
                                // A new order is first moved to processing through a confirmation
                                // dialog.
                                it.status == "waiting_to_process" -> {
                                    shouldShowProcessingDialog.value = DialogItemViewModel.createProcessDialog()
                                }

                                // With no payment yet, or one still in progress, the order goes to
                                // checkout by its id.
                                it.status == "processing_order" && (payment == null || (payment != null && payment?.status.paymentProcess())) -> {
                                    shouldOpenCheckout.value = it.id
                                }

                                // Cashier and QR orders with a successful payment are finished
                                // directly, with no delivery step.
                                it.status == "processing_order" && payment != null && payment?.status.paymentSuccess() -> {
                                    onFinishConfirm()
                                }
                            }
                        }

                        "online_order",
                        "online_order_with_payment" -> {
                            when {
                                it.status == "waiting_to_process" -> {
                                    shouldShowProcessingDialog.value = DialogItemViewModel.createProcessDialog()
                                }

                                it.status == "processing_order" && (payment == null || (payment != null && payment?.status.paymentProcess())) -> {
                                    shouldOpenCheckout.value = it.id
                                }

                                // This is reached only when the branch above did not match, so a
                                // non-null payment that succeeded opens the delivery dialog.
                                it.status == "processing_order" && payment != null && payment?.status.paymentSuccess() -> {
                                    shouldShowDeliveryDialog.value = DialogItemViewModel.createDeliveryDialog()
                                }

                                // Online orders are finished only from on_delivery and only with a
                                // successful payment.
                                it.status == "on_delivery" && payment != null && payment?.status.paymentSuccess() -> {
                                    shouldShowDeliveredDialog.value = DialogItemViewModel.createDeliveredDialog()
                                }
                            }
                        }

                    }
                }

                else -> shouldShowError.value = NoInternetException()

            }
        }
    }

    /**
     * Clears the stored item-quantity changes first, then picks the cancel dialog; success is
     * checked before in-progress, so a payment is refunded rather than cancelled whenever
     * paymentSuccess holds.
     */
    fun prepareCancelClicked() {
        order?.let {
            deletedOrderItemChanged()

            when {
                // Online and QR-with-payment orders use the dialogs that ask for cancel notes;
                // every other source uses the plain dialogs.
                it.source == "online_order_with_payment" ||
                it.source == "online_order" ||
                it.source == "qr_with_payment" -> {
                    when {
                        payment != null && payment?.status.paymentSuccess() -> {
                            shouldShowRefundDialog.value = DialogItemViewModel.createRefundDialog()
                        }

                        payment != null && payment?.status.paymentProcess() -> {
                            shouldShowCancelNotesPaymentDialog.value = DialogItemViewModel.createCancelNotesPaymentDialog()
                        }

                        else -> {
                            shouldShowCancelNotesDialog.value = DialogItemViewModel.createCancelNotesDialog()
                        }
                    }
                }

                else -> {
                    when {
                        payment != null && payment?.status.paymentSuccess() -> {
                            shouldShowRefundDialog.value = DialogItemViewModel.createRefundDialog()
                        }

                        payment != null && payment?.status.paymentProcess() -> {
                            shouldShowCancelPaymentDialog.value = DialogItemViewModel.createCancelPaymentDialog()
                        }

                        else -> {
                            shouldShowCancelDialog.value = DialogItemViewModel.createCancelDialog()
                        }
                    }
                }
            }
        }
    }

    fun prepareEditClicked() {
        shouldShowEditingDialog.value = DialogItemViewModel.createEditDialog()
    }

    /**
     * Emits the order id paired with the tapped item id.
     */
    fun prepareItemClicked(id: String) {
        this.order?.let {
            shouldOpenItemDetail.value = it.id to id
        }
    }

    /**
     * Passes reloadOrderSaved = true, so after the status change the saved-order list is refreshed
     * and, with no pending checker print, the detail reloads silently.
     */
    fun onProcessingConfirm() {
        val order = order ?: return
        when {
            networkUtil.isOnline() -> {
                shouldShowLoading.postValue(true)
                interactor.updateOrderStatus(order.id, "processing_order")
                    .compose(SingleIoThreadScheduler())
                    .subscribeWith(UpdateOrderObserver(order.id, false, true))
                    .disposedBy(disposable)
            }

            else -> shouldShowError.value = NoInternetException()
        }


    }

    /**
     * An empty note means closing the page after success; a non-empty note opens the refund
     * success page instead, e.g. notes "late" gives isClose = false.
     */
    fun onCancelConfirm(notes: String = "") {
        val order = order ?: return
        shouldShowLoading.postValue(true)
        interactor.cancelOrder(order.id, notes)
            .compose(SingleIoThreadScheduler())
            .subscribeWith(CancelRefundOrderObserver(order.id, notes.isEmpty()))
            .disposedBy(disposable)
    }

    /**
     * Only a payment that is still in progress is cancelled; its status is changed to cancelled on
     * the shared object before the requests and put back by doOnError if either fails.
     */
    fun onCancelPaymentConfirm(notes: String = "") {
        val order = order ?: return
        shouldShowLoading.postValue(true)
        val payment = payment ?: return
        if (payment.status.paymentProcess()) {
            val previousStatus = payment.status
            payment.status = "cancelled"

            val updatePaymentAndSync = paymentInteractor.updatePaymentAndSync(payment, false)
            val cancelOrderAndCacheSync = interactor.cancelOrderAndCacheSync(order.id, notes)

            // zip subscribes to both requests and succeeds only when both succeed; the first
            // failure goes to the observer's onError.
            Single.zip(
                updatePaymentAndSync,
                cancelOrderAndCacheSync,
                { _, _ -> }
            )
                .compose(SingleIoThreadScheduler())
                .doOnError { payment.status = previousStatus }
                .subscribeWith(CancelRefundOrderObserver(order.id, notes.isEmpty()))
                .disposedBy(disposable)
        }
    }

    /**
     * Only a successful payment is refunded, with the same change-then-restore of the payment
     * status as onCancelPaymentConfirm.
     */
    fun onRefundConfirm(notes: String) {
        val order = order ?: return
        shouldShowLoading.postValue(true)
        val payment = payment ?: return
        if (payment.status.paymentSuccess()) {
            val previousStatus = payment.status
            payment.status = "cancelled"
            Single.zip(
                paymentInteractor.updatePayment(payment),
                interactor.cancelOrder(order.id, notes),
                { _, _ -> }
            )
                .compose(SingleIoThreadScheduler())
                .doOnError { payment.status = previousStatus }
                .subscribeWith(
                    CancelRefundOrderObserver(order.id, order.source !in arrayOf("online_order", "online_order_with_payment"))
                )
                .disposedBy(disposable)
        }
    }

    /**
     * disableModeEdit = true turns the editable-order pref off after the status moves to
     * on_delivery, and the saved-order list is reloaded.
     */
    fun onDeliveryConfirm() {
        val order = order ?: return
        shouldShowLoading.postValue(true)
        interactor.updateOrderStatus(order.id, "on_delivery")
            .compose(SingleIoThreadScheduler())
            .subscribeWith(UpdateOrderObserver(order.id, true, true))
            .disposedBy(disposable)
    }

    fun onDeliveredConfirm() {
        onFinishConfirm()
    }

    /**
     * Marks the order succeeded; the finish observer clears OrderPref and opens the success page
     * for this id.
     */
    private fun onFinishConfirm() {
        val order = order ?: return
        shouldShowLoading.postValue(true)
        interactor.updateOrderStatus(order.id, "succeed")
            .compose(SingleIoThreadScheduler())
            .subscribeWith(UpdateOrderFinishObserver(order.id))
            .disposedBy(disposable)
    }

    /**
     * The pref set here only lasts until the reload: OrderDetailObserver sets the editable flag
     * again from the order status.
     */
    fun onEditConfirm() {
        order?.let {
            when {
                networkUtil.isOnline() -> {
                    orderPref.setEditableOrderActive()
                    onGetDetail(it.id)
                }

                else -> shouldShowError.value = NoInternetException()
            }
        }
    }

    /**
     * Copies the customer into the cached order in place before sending it, so a failed update
     * still leaves the new customer on the in-memory order.
     */
    fun onCustomerConfirm(customer: CustomerModel) {
        val order = order ?: return
        shouldShowLoading.postValue(true)
        order.customerID = customer.id
        order.customerName = customer.name
        order.customerEmail = customer.email
        order.customerPhone = customer.phone
        order.customerAddress = customer.address
        // The history fetch starts as soon as the update succeeds, alongside the silent reload
        // that UpdateOrderObserver triggers.
        interactor.updateOrder(order)
            .doOnSuccess { prepareGetCustomerHistory(customer.id) }
            .compose(SingleIoThreadScheduler())
            .subscribeWith(UpdateOrderObserver(order.id))
            .disposedBy(disposable)
    }

    /**
     * Empty strings mark the order as having no customer, which makes the customer tab show the
     * empty add row.
     */
    fun onCustomerDeleteConfirm() {
        val order = order ?: return
        shouldShowLoading.postValue(true)
        order.customerID = ""
        order.customerName = ""
        order.customerEmail = ""
        order.customerPhone = ""
        order.customerAddress = ""
        interactor.updateOrder(order)
            .compose(SingleIoThreadScheduler())
            .subscribeWith(UpdateOrderObserver(order.id))
            .disposedBy(disposable)
    }

    /**
     * A null discount clears all order discounts; otherwise exactly one discount is stored, with
     * amount and original amount both starting from the nominal value.
     */
    fun onDiscountConfirm(discount: DiscountItemModel?) {
        val order = order ?: return
        shouldShowLoading.postValue(true)
        order.discounts =
            discount?.let {
                listOf(
                    OrderModel.Discount(
                        id = it.id,
                        originalAmount = it.nominal,
                        originalPercentage = it.percentage,
                        amount = it.nominal,
                        maxAmount = it.maxAmount,
                        name = it.name,
                        percentage = it.percentage
                    )
                )
            } ?: listOf()
        // orderCalculation is applied to the order before it is sent.
        interactor.updateOrder(order.orderCalculation())
            .compose(SingleIoThreadScheduler())
            .subscribeWith(UpdateOrderObserver(order.id))
            .disposedBy(disposable)
    }

    fun onServiceConfirm(service: ServiceItemViewModel) {
        // Service changes are ignored while the shop config does not allow editing.
        if (!isEditable) return

        val order = order ?: return

        // The order is changed in place here; ServiceProductPriceObserver carries the same object
        // and writes it.
        order.serviceID = service.id
        order.serviceType = service.title

        // Asks for the selected service's price of each item's variant, in order-item order.
        manageInteractor.getServiceProductPrice(service.id, order.orderItems.map { it.crossedVariantID })
            .compose(SingleIoThreadScheduler())
            .subscribeWith(ServiceProductPriceObserver(order))
            .disposedBy(disposable)
    }

    /**
     * Reads the recorded quantity changes first; GetOrderItemChangedObserver then saves directly
     * or routes through the printer and save dialogs.
     */
    fun onSaveClicked() {
        val order = order ?: return

        interactor.getOrderItemChanged(order.id)
            .compose(SingleIoThreadScheduler())
            .subscribeWith(GetOrderItemChangedObserver())
            .disposedBy(disposable)
    }

    /**
     * With autoPrintChecker true, the save ends on the printer page and the next order load does
     * not mark the order active; with false, the save closes the page.
     */
    fun prepareSaveOrder(
        autoPrintChecker: Boolean,
        multiplePrintList: List<Pair<String, Boolean>>
    ) {
        isSetActiveOrderPref = !autoPrintChecker
        isPrintCheckerChecked = autoPrintChecker
        this.multiplePrintList = multiplePrintList
        doSaveOrder()
    }

    /**
     * An order with a pending payment is not written: OrderPref is cleared and the page closes at
     * once.
     */
    fun doSaveOrder() {
        order?.let {
            savedOrderID = it.id

            if (payment?.isPendingPayment() == true) {
                orderPref.invalidate()
                shouldClosePage.value = true
            } else {
                shouldShowLoading.postValue(true)
                // Sends disableModeEdit = true and closeDetailPage = true, so success turns edit
                // mode off and the page closes or moves to printing.
                interactor.updateOrder(it)
                    .compose(SingleIoThreadScheduler())
                    .subscribeWith(UpdateOrderObserver(it.id, true, closeDetailPage = true))
                    .disposedBy(disposable)
            }
        }
    }

    /* end of Process */

    /* Get More Process */
    fun prepareGetCustomerHistories() {
        // Without a customer id there is nothing to fetch, so the tab is rendered straight away
        // with no history.
        order?.let {
            customerHistory = null
            if (it.customerID.isNotEmpty()) {
                prepareGetCustomerHistory(it.customerID)
            } else {
                prepareDetailCustomer()
            }
        }
    }

    fun prepareGetStatusHistories() {
        order?.let {
            orderStatusHistories = listOf()
            // Only sources for which sourceOrderHistoryStatus holds have a status timeline to
            // fetch; others render the info tab directly.
            if (it.source.sourceOrderHistoryStatus()) {
                prepareGetStatusHistory()
            } else {
                prepareDetailInfo()
            }
        }
    }

    /**
     * Results are ignored by DeleteOrderItemChangedObserver, so failures are silent.
     */
    fun deletedOrderItemChanged() {
        interactor.deleteOrderItemChanged()
            .compose(SingleIoThreadScheduler())
            .subscribeWith(DeleteOrderItemChangedObserver())
            .disposedBy(disposable)
    }

    /**
     * Always clears the recorded item changes; when the last save closed the page, the order is
     * not reloaded.
     */
    fun handleDataAfterPrint() {
        deletedOrderItemChanged()
        if (closeDetailPage) return

        onGetDetail(savedOrderID, false)
    }

    /**
     * Runs only after the order is loaded, since it needs the order id.
     */
    private fun prepareGetPaymentDetail() {
        order?.let {
            paymentInteractor.getPaymentAPIByOrderId(it.id)
                .compose(SingleIoThreadScheduler())
                .subscribeWith(PaymentDetailObserver())
                .disposedBy(disposable)
        }
    }

    private fun prepareGetCustomerHistory(customerID: String) {
        manageInteractor.getCustomersHistory(customerID)
            .compose(SingleIoThreadScheduler())
            .subscribeWith(CustomerHistoryObserver())
            .disposedBy(disposable)
    }

    private fun prepareGetStatusHistory() {
        order?.let {
            interactor.getOrderStatusHistory(it.id)
                .compose(SingleIoThreadScheduler())
                .subscribeWith(OrderStatusHistoryObserver())
                .disposedBy(disposable)
        }
    }

    private fun prepareGetServiceType() {
        manageInteractor.getServicesCache()
            .map(ServiceCacheListMapper())
            .compose(SingleIoThreadScheduler())
            .subscribeWith(ServiceTypeObserver())
            .disposedBy(disposable)
    }

    private fun prepareGetSavedOrderConfig() {
        // Only the saveOrder flag of the shop config is kept.
        manageInteractor.getManageShopConfig()
            .map { it.saveOrder }
            .compose(SingleIoThreadScheduler())
            .subscribeWith(SavedOrderConfigObserver())
            .disposedBy(disposable)
    }

    private fun getOrderByID() {
        interactor.getOrderAPIById(orderID)
            .compose(SingleIoThreadScheduler())
            .subscribeWith(OrderDetailObserver())
            .disposedBy(disposable)
    }
    /* end of Get More Process */

    /* Prepare State */
    private fun prepareLoading() {
        // Replaces the whole item tab with a single loading row.
        shouldShowDetailItem.value = mutableListOf(
            LoadingItemViewModel()
        )
    }

    /**
     * A null order hides the footer; otherwise the title falls back to the order number when the
     * order name is empty.
     */
    private fun prepareDetailContainer() {
        order?.let {
            shouldUpdateTitle.value =
                    if (it.orderName.isNotEmpty()) it.orderName else it.orderNo
            shouldUpdateIcon.value = it.source.sourceOrderIcon()
            // The total is rounded to whole units before formatting.
            shouldUpdateTotal.value = it.amount.roundDecimal(0).rupiahText()
            // The button is visible only in these three statuses, even when the label below
            // resolves to -1.
            shouldShowButton.value = it.status in listOf("processing_order", "on_delivery", "waiting_to_process")
            shouldUpdateButton.value = when {
                it.source == "cashier_open_bill" ||
                it.source == "cashier_close_bill" ||
                it.source == "qr" ||
                it.source == "qr_with_payment" -> {
                    when {
                        it.status == "waiting_to_process" -> R.string.label_processing_order
                        // Cashier and QR orders: processing with no payment or an in-progress one
                        // asks for payment, and a successful payment offers to finish.
                        it.status == "processing_order" && (payment == null || (payment != null && payment?.status.paymentProcess())) -> R.string.label_pay_order
                        it.status == "processing_order" && payment != null && payment?.status.paymentSuccess() -> R.string.label_succeed_order
                        else -> -1
                    }
                }

                it.source == "online_order" ||
                it.source == "online_order_with_payment" -> {
                    when {
                        it.status == "waiting_to_process" -> R.string.label_processing_order
                        // Online orders add a step: a successful payment while processing offers
                        // sending, and finishing is offered only from on_delivery.
                        it.status == "processing_order" && (payment == null || (payment != null && payment?.status.paymentProcess())) -> R.string.label_payment_confirm_order
                        it.status == "processing_order" && payment != null && payment?.status.paymentSuccess() -> R.string.label_sending_order
                        it.status == "on_delivery" && payment != null && payment?.status.paymentSuccess() -> R.string.label_succeed_order
                        else -> -1
                    }
                }

                else -> -1
            }
            // Edit mode needs both the pref flag and the shop config flag.
            shouldUpdateModeEditable.value =  if (orderPref.isOrderEditable() && isEditable) true else false
            shouldShowFooterContainer.value = true
        } ?: run { shouldShowFooterContainer.value = false }
    }

    /**
     * The first render from OrderDetailObserver passes false, showing a payment loading row;
     * PaymentDetailObserver renders again with true.
     */
    private fun prepareDetailItem(paymentIsLoaded: Boolean = false) {
        order?.let { order ->
            mutableListOf<OrderDetailItemViewModelType>().apply {

                // Payment
                if (paymentIsLoaded) {
                    // The label prefers the method's option name and falls back to its name;
                    // pending and cancelled add a suffix, e.g. an empty option name, name Cash and
                    // status pending give Cash (Pending).
                    payment.let {
                        if (it != null) {
                            add(
                                PaymentItemViewModel(
                                    it.id,
                                    when (it.status) {
                                        "pending" -> "${if (it.method.optionName?.isNotEmpty() == true) it.method.optionName else it.method.name} (Pending)"
                                        "cancelled" -> "${if (it.method.optionName?.isNotEmpty() == true) it.method.optionName else it.method.name} (Cancel)"
                                        else -> if (it.method.optionName?.isNotEmpty() == true) it.method.optionName.orEmpty() else it.method.name
                                    },
                                    if (it.method.name?.isNotEmpty() == true || it.method.optionName?.isNotEmpty() == true) true else false
                                )
                            )
                        } else {
                            // When no payment exists but the source expects one, an empty row with
                            // the flag false is shown.
                            if (order.source.sourceOrderPayment()) {
                                add(PaymentItemViewModel("", "", false))
                            }
                        }
                    }
                } else {
                    if (order.source.sourceOrderPayment()) {
                        add(PaymentLoadingItemViewModel())
                    }
                }

                // Order Item
                if (order.orderItems.isNotEmpty()) {
                    // Cashier orders in an editable status get a selectable list with the current
                    // service marked, when services are cached; all other cases show one fixed
                    // service row.
                    when {
                        order.source in arrayOf("cashier_open_bill", "cashier_close_bill") -> {
                            if (serviceType.isEmpty() || !order.status.statusOrderEditable()) {
                                add(ServiceItemViewModel(order.serviceID, order.serviceType, true))
                            } else {
                                add(ServiceContainerItemViewModel(serviceType.map {
                                    ServiceItemViewModel(
                                        it.id,
                                        it.name,
                                        it.id == order.serviceID
                                    )
                                }))
                            }
                        }

                        else -> add(ServiceItemViewModel(order.serviceID, order.serviceType, true))
                    }

                    // The header and footer spacers appear only outside edit mode.
                    if (!orderPref.isOrderEditable()) add(HeaderSpaceItemViewModel())
                    // Sums each item's quantity times price minus all its discounts, e.g. quantity
                    // 2 at 15000 with a 5000 discount adds 25000, while the row itself shows
                    // 30000.
                    var amount = 0.0
                    order.orderItems.forEach { item ->
                        val totalPrice = item.quantity * item.price
                        val discount = item.discounts.sumOf { it.amount }
                        amount += (totalPrice - discount)

                        // Both branches build a row from the same fields; only the edit mode
                        // decides which row type is used.
                        val data = when {
                            orderPref.isOrderEditable() && isEditable -> {
                                OrderItemEditableViewModel(
                                    item.id,
                                    item.quantity.toString(),
                                    "${item.productName}${if (item.crossedVariantName.isNotEmpty()) " - ${item.crossedVariantName}" else ""}",
                                    item.notes,
                                    totalPrice.roundDecimal(0).rupiahText(),
                                    if (order.serviceID == item.serviceID) "" else item.serviceType,
                                    item.discounts.firstOrNull()?.let { dis ->
                                        OrderItemDiscountViewModel(
                                            dis.name,
                                            "-${dis.amount.roundDecimal(0).rupiahText()}"
                                        )
                                    }
                                )
                            }

                            else -> OrderItemViewModel(
                                id = item.id,
                                qty = item.quantity.toString(),
                                title = "${item.productName}${if (item.crossedVariantName.isNotEmpty()) " - ${item.crossedVariantName}" else ""}",
                                notes = item.notes,
                                amount = totalPrice.roundDecimal(0).rupiahText(),
                                serviceType = if (order.serviceID == item.serviceID) "" else item.serviceType,
                                discount = item.discounts.firstOrNull()?.let { dis ->
                                    OrderItemDiscountViewModel(
                                        dis.name,
                                        "-${dis.amount.roundDecimal(0).rupiahText()}"
                                    )
                                }
                            )
                        }
                        add(data)
                    }

                    // The edit row appears only outside edit mode, when editing is allowed, after
                    // the payment has loaded and none exists, and when source and status are both
                    // editable.
                    if (!orderPref.isOrderEditable() && isEditable && paymentIsLoaded && payment == null && order.source.sourceOrderEditable() && order.status.statusOrderEditable()) {
                        add(EditItemViewModel())
                    }
                    if (!orderPref.isOrderEditable()) add(FooterSpaceItemViewModel())
                    add(SubtotalItemViewModel(amount.roundDecimal(0).rupiahText()))
                }

                // Order Discount
                order.discounts.firstOrNull()?.let {
                    add(
                        DiscountItemViewModel(
                            it.name,
                            it.amount.roundDecimal(0).rupiahText(),
                            paymentIsLoaded && payment == null && order.source.sourceOrderEditable() && order.status.statusOrderEditable() && isEditable
                        )
                    )
                } ?: add(
                        DiscountItemViewModel(
                            clickable = paymentIsLoaded
                                    && payment == null
                                    && order.source.sourceOrderEditable()
                                    && order.status.statusOrderEditable() && isEditable
                        )
                    )

                // Extra Charges
                if (!order.isExtraChargeIncluded) {
                    order.extraCharges.forEach {
                        add(
                            ChargesItemViewModel(
                                "${it.name} (${it.percentage.roundForNonDecimal()}%)",
                                it.amount.roundDecimal(0).rupiahText()
                            )
                        )
                    }
                }

                // Delete Button
                if (order.status.statusOrderDeletable()) {
                    // Compares the raw payment status with paid and pending instead of the
                    // paymentSuccess and paymentProcess helpers that the dialogs use.
                    val viewModel = when {
                        order.source == "online_order_with_payment" || order.source == "online_order" ||
                          order.source == "qr_with_payment" -> {
                            when {
                                payment != null && payment?.status == "paid" -> {
                                    // For online and QR-with-payment sources a paid order gets a
                                    // refund button only when its status or its payment is
                                    // refundable; otherwise no delete row is added.
                                    if (order.status.statusOrderRefundable() || payment?.refundable() == true) {
                                        DeleteItemViewModel.createRefundCancel()
                                    } else {
                                        null
                                    }
                                }

                                payment != null && payment?.status == "pending" -> {
                                    DeleteItemViewModel.createCancelPayment()
                                }

                                else -> {
                                    DeleteItemViewModel.createCancel()
                                }
                            }
                        }

                        else -> {
                            when {
                                payment != null && payment?.status == "paid" -> {
                                   DeleteItemViewModel.createRefundCancel()
                                }

                                payment != null && payment?.status == "pending" -> {
                                    DeleteItemViewModel.createDeletePayment()
                                }

                                else -> DeleteItemViewModel.createDelete()
                            }
                        }
                    }

                    viewModel?.let { add(it) }
                }

            }.toList().let { shouldShowDetailItem.value = it }
        }
    }

    /**
     * With a customer: a card, a history row (empty until the history loads), contact icons when a
     * phone exists and the source allows them, and a delete row when editable; a null order shows
     * the error row instead.
     */
    private fun prepareDetailCustomer() {
        order?.let {
            mutableListOf<OrderDetailCustomerItemViewModelType>().apply {
                if (it.customerID.isNotEmpty()) {
                    add(
                        CustomerItemViewModel(
                            it.customerID,
                            it.customerName.orDash(),
                            it.customerPhone.orDash(),
                            it.customerEmail.orDash(),
                            it.customerAddress.orDash(),
                            it.status.statusOrderEditable() && it.source.sourceOrderCustomerEditable()
                        )
                    )

                    customerHistory?.let { history ->
                        add(
                            CustomerHistoryItemViewModel(
                                history.totalTransaction.zeroToDash(),
                                history.latestVisit.toDateString("dd MMM yyyy", timeZone = DATE_TIME.TIMEZONE_UTC).orDash()
                            )
                        )
                    } ?: add(CustomerHistoryItemViewModel())

                    if (it.customerPhone.isNotEmpty() && it.source.sourceOrderActionCustomer()) {
                        add(CustomerIconsItemViewModel(it.customerPhone))
                    }

                    if (it.status.statusOrderEditable() && it.source.sourceOrderCustomerEditable() && isEditable) {
                        add(CustomerDeleteItemViewModel())
                    }
                } else {
                    // The add-customer row is hidden while a payment is in progress and when
                    // editing is not allowed.
                    if (it.status.statusOrderEditable() && isEditable && !payment?.status.paymentProcess())
                        add(CustomerEmptyItemViewModel())
                }
            }.toList().let { shouldShowDetailCustomer.value = it }
        } ?: run {
            prepareDetailCustomerError()
        }
    }

    /**
     * Delivery address is shown only for online sources, the timeline only once histories are
     * loaded, and the operator row always comes last.
     */
    private fun prepareDetailInfo() {
        order?.let {
            mutableListOf<OrderDetailInfoItemViewModelType>().apply {
                if (it.source == "online_order" || it.source == "online_order_with_payment") {
                    add(
                        InfoDeliveryItemViewModel(
                            address = it.deliveryAddress.orDash()
                        )
                    )
                }

                if (it.source.sourceOrderHistoryStatus() && orderStatusHistories.isNotEmpty()) {
                    add(InfoStatusHeaderItemViewModel())

                    orderStatusHistories.forEach { history ->
                        add(
                            InfoStatusItemViewModel(
                                icon = history.status.statusOrderIcon(),
                                status = history.status.statusOrderTitle(),
                                dateTime = history.updatedAt.toDateString("EEEE, dd MMM yyyy, HH:mm", timeZone = DATE_TIME.TIMEZONE_UTC).orDash(),
                                amount = if (history.amount.compareTo(0) == 0) "" else history.amount.roundDecimal(0).rupiahText(),
                                estTime = if (history.estTime.isEmpty()) "" else history.estTime.toDateString("EEEE, dd MMM yyyy, HH:mm", timeZone = DATE_TIME.TIMEZONE_UTC).orDash()
                            )
                        )
                    }
                }

                add(
                    InfoItemViewModel(
                        operator = it.employeeName.orDash(),
                        dateTime = it.updatedAt.toDateString("EEEE, dd MMM yyyy, HH:mm", timeZone = DATE_TIME.TIMEZONE_UTC).orDash()
                    )
                )
            }.toList().let { shouldShowDetailInfo.value = it }
        } ?: run {
            prepareDetailInfoError()
        }
    }

    /**
     * Each error helper replaces its tab with a single error row.
     */
    private fun prepareDetailItemError() {
        shouldShowDetailItem.value = mutableListOf(
            ErrorOrderItemViewModel()
        )
    }

    private fun prepareDetailCustomerError() {
        shouldShowDetailCustomer.value = mutableListOf(
            CustomerErrorItemViewModel()
        )
    }

    private fun prepareDetailInfoError() {
        shouldShowDetailInfo.value = mutableListOf(
            InfoErrorItemViewModel()
        )
    }

    /* end of Prepare State */

    private fun continueToPrint(printAllChecker: Boolean) {
        // True opens print setup with three choices, the checker listing every connected saved
        // printer as enabled; false shows the save dialog with the stored added and removed item
        // names.
        if (printAllChecker) {
            // A null result or a failed lookup gives an empty printer list for the checker choice.
            val savedPrinterCheckerList = printingTypeV2Model?.printers
                ?.filter { it.isConnected }
                ?.map {
                    ListPrinterCheckerSubitemAdapter.PrinterData(
                        id = it.id,
                        name = it.name,
                        enable = true
                    )
                }
                .orEmpty()

            shouldOpenPrintSetup.value = listOf(
                ListPrinterDialogEntity(
                    "receipt-checker",
                    R.string.print_checker,
                    if (savedPrinterCheckerList.isNotEmpty()) savedPrinterCheckerList.toMutableList() else mutableListOf<ListPrinterCheckerSubitemAdapter.PrinterData>()
                ),
                ListPrinterDialogEntity("receipt-bill", R.string.print_bill),
                ListPrinterDialogEntity("receipt-whatsapp", R.string.print_whatsapp)
            )
        } else {
            shouldShowSaveDialog.value = addedItems to removedItems
        }
    }

    /**
     * Failures still continue to printing, using whatever printer result was stored earlier.
     */
    inner class GetSavedPrinterCheckerObserver(
        private val printAllChecker: Boolean
    ) : DisposableSingleObserver<PrintingTypeModel>() {
        override fun onSuccess(t: PrintingTypeModel) {
            printingTypeV2Model = t
            continueToPrint(printAllChecker)
        }

        override fun onError(e: Throwable) {
            continueToPrint(printAllChecker)
        }
    }

    /* Observer */
    inner class OrderDetailObserver : DisposableSingleObserver<OrderModel>() {
        override fun onSuccess(t: OrderModel) {
            // The order is stored before rendering because every prepare method reads the field.
            order = t


            // Skips setActiveOrder once after an auto-print save and restores the flag to true for
            // later loads.
            if (isSetActiveOrderPref) {
                orderPref.setActiveOrder(t.id)
            } else {
                isSetActiveOrderPref = !isSetActiveOrderPref
            }

            // Finished orders (cancelled, refunded, succeeded) turn the editable pref off; every
            // other status turns it on.
            when (t.status) {
                "cancelled",
                "refunded",
                "succeed" -> orderPref.setEditableOrderActive(false)

                else -> orderPref.setEditableOrderActive()
            }

            // All tabs are rendered first with the payment row loading, and the payment fetch
            // comes last so its result can fill that row.
            prepareDetailContainer()
            prepareDetailItem()
            prepareDetailCustomer()
            prepareDetailInfo()
            prepareGetPaymentDetail()
        }

        override fun onError(e: Throwable) {
            // When getFullError yields a NoInternetException, all three tabs show error rows; for
            // any error the header and items are rendered again from whatever order is already
            // stored.
            when (e.getFullError()) {
                is NoInternetException -> {
                    prepareDetailItemError()
                    prepareDetailCustomerError()
                    prepareDetailInfoError()
                }
            }

            shouldShowError.value = e
            prepareDetailContainer()
            prepareDetailItem()
        }
    }

    /**
     * A failed payment request is treated like no payment, so checkout and cancel choices fall
     * back to the no-payment cases.
     */
    inner class PaymentDetailObserver :
        DisposableSingleObserver<PaymentModel>() {
        override fun onSuccess(t: PaymentModel) {
            payment = t
            prepareDetailContainer()
            prepareDetailItem(true)
        }

        override fun onError(e: Throwable) {
            payment = null
            prepareDetailContainer()
            prepareDetailItem(true)
        }
    }

    inner class CancelRefundOrderObserver(
        private val orderID: String,
        private val isClose: Boolean
    ) : DisposableSingleObserver<Unit>() {
        /**
         * OrderPref is cleared and the saved-order list refreshed before the page is closed or the
         * refund success page opens.
         */
        override fun onSuccess(t: Unit) {
            orderPref.invalidate()
            shouldShowLoading.postValue(false)
            shouldReloadOrderSaved.value = true

            if (isClose) {
                shouldClosePage.value = true
            } else {
                shouldOpenRefundSuccessPage.value = orderID
            }

        }

        override fun onError(e: Throwable) {
            shouldShowLoading.postValue(false)
            shouldShowError.value = e
        }
    }

    inner class UpdateOrderFinishObserver(
        private val orderID: String
    ) : DisposableSingleObserver<Unit>() {
        override fun onSuccess(t: Unit) {
            shouldShowLoading.postValue(false)
            orderPref.invalidate()
            shouldOpenSuccessPage.value = orderID
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.postValue(false)
            shouldShowError.value = e
        }
    }

    /**
     * Flags: disableModeEdit sets the editable pref to its opposite, reloadOrderSaved refreshes
     * the saved list, and closeDetailPage ends the page after a save.
     */
    inner class UpdateOrderObserver(
        private val orderID: String,
        private val disableModeEdit: Boolean = false,
        private val reloadOrderSaved: Boolean = false,
        private val closeDetailPage: Boolean = false,
    ) : DisposableSingleObserver<Unit>() {
        override fun onSuccess(t: Unit) {
            orderPref.setEditableOrderActive(!disableModeEdit)

            if (reloadOrderSaved) shouldReloadOrderSaved.value = true

            shouldShowLoading.postValue(false)
            // Stored on the outer class so handleDataAfterPrint can skip reloading a page that is
            // closing.
            this@OrderDetailContentViewModel.closeDetailPage = closeDetailPage
            if (closeDetailPage) {
                // Save with auto-print: OrderPref is cleared and the printer page opens; save
                // without it: recorded changes are deleted, OrderPref is cleared and the page
                // closes.
                if (isPrintCheckerChecked) {
                    orderPref.invalidate()

                    shouldOpenPrinterPage.value =
                        UpdateOrderEntity(true, multiplePrintList.map { CheckerPrinterEntity(it.first, it.second) })

                } else {
                    deletedOrderItemChanged()
                    orderPref.invalidate()
                    shouldClosePage.value = true
                }
                // Reset after every success so a checker print happens at most once per save.
                isPrintCheckerChecked = false
            } else {
                // Other updates open the printer page only if a checker print is pending;
                // otherwise the order reloads silently.
                if (isPrintCheckerChecked) {
                    shouldOpenPrinterPage.value =
                        UpdateOrderEntity(true, multiplePrintList.map { CheckerPrinterEntity(it.first, it.second) })
                } else {
                    onGetDetail(orderID, false)
                }
                isPrintCheckerChecked = false
            }
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.postValue(false)
            shouldShowError.value = e
        }
    }

    inner class CustomerHistoryObserver : DisposableSingleObserver<CustomerHistoryModel>() {
        /**
         * Success and failure both render the customer tab; a failure simply shows no history.
         */
        override fun onSuccess(t: CustomerHistoryModel) {
            this@OrderDetailContentViewModel.customerHistory = t
            prepareDetailCustomer()
        }

        override fun onError(e: Throwable) {
            this@OrderDetailContentViewModel.customerHistory = null
            prepareDetailCustomer()
        }
    }

    inner class OrderStatusHistoryObserver :
        DisposableSingleObserver<List<OrderStatusHistoryModel>>() {
        /**
         * A failure renders the info tab without a timeline.
         */
        override fun onSuccess(t: List<OrderStatusHistoryModel>) {
            this@OrderDetailContentViewModel.orderStatusHistories = t
            prepareDetailInfo()
        }

        override fun onError(e: Throwable) {
            this@OrderDetailContentViewModel.orderStatusHistories = listOf()
            prepareDetailInfo()
        }
    }

    /**
     * The chain never stops here: a failed cache read keeps the previous services and still moves
     * on to the config.
     */
    inner class ServiceTypeObserver : DisposableSingleObserver<List<ServiceModel>>() {
        override fun onSuccess(t: List<ServiceModel>) {
            this@OrderDetailContentViewModel.serviceType = t
            prepareGetSavedOrderConfig()
        }

        override fun onError(e: Throwable) {
            prepareGetSavedOrderConfig()
        }
    }

    /**
     * A failed config read disables editing but still loads the order.
     */
    inner class SavedOrderConfigObserver : DisposableSingleObserver<Boolean>() {
        override fun onSuccess(t: Boolean) {
            isEditable = t
            getOrderByID()
        }

        override fun onError(e: Throwable) {
            isEditable = false
            getOrderByID()
        }
    }

    inner class GetOrderItemChangedObserver :
        DisposableSingleObserver<List<OrderItemChangedModel>>() {
        /**
         * No added and no removed items saves directly; otherwise the names are stored and the
         * checker lookup runs with false, which ends in the save dialog.
         */
        override fun onSuccess(t: List<OrderItemChangedModel>) {
            val addedItemTemp = t.getItemNameChangedSortedBy("qty_added")
            val removedItemTemp =
                t.getItemNameChangedSortedBy("qty_removed")

            when {
                addedItemTemp.isEmpty() && removedItemTemp.isEmpty() -> doSaveOrder()

                else -> {
                    addedItems = addedItemTemp
                    removedItems = removedItemTemp
                    getSavedPrinterChecker(false)
                }
            }
        }

        /**
         * A failed change lookup saves without the dialog.
         */
        override fun onError(e: Throwable) {
            doSaveOrder()
        }
    }

    inner class ServiceProductPriceObserver(
        private val updatedOrder: OrderModel
    ) : DisposableSingleObserver<List<ServiceProductPriceModel>>() {
        /**
         * Each item gets the order's service and, when a price with the same variant id exists,
         * that price; items with no match keep their old price before itemCalculation runs.
         */
        override fun onSuccess(t: List<ServiceProductPriceModel>) {
            val orderItem = updatedOrder.orderItems.map {
                it.serviceID = updatedOrder.serviceID
                it.serviceType = updatedOrder.serviceType

                t.firstOrNull { productPrice -> productPrice.crossedVariantID == it.crossedVariantID }?.let { price ->
                    it.price = price.price
                }

                it.itemCalculation()
                it
            }

            val updatedFinalOrder = updatedOrder.orderCalculation()
            // Items are written first and the order only after that succeeds, then
            // UpdateOrderObserver reloads the detail.
            interactor.updateOrderItems(updatedFinalOrder)
                .flatMap { interactor.updateOrder(updatedFinalOrder) }
                .compose(SingleIoThreadScheduler())
                .subscribeWith(UpdateOrderObserver(updatedOrder.id))
                .disposedBy(disposable)
        }

        /**
         * Except for a missing connection, the order is reloaded so the service change already
         * made on the cached order is replaced by the fetched one.
         */
        override fun onError(e: Throwable) {
            shouldShowError.value = e

            if (e !is NoInternetException) {
                onGetDetail(updatedOrder.id, false)
            }
        }
    }

    /**
     * The outcome of clearing recorded item changes is ignored on both paths.
     */
    inner class DeleteOrderItemChangedObserver : DisposableSingleObserver<Unit>() {
        override fun onSuccess(t: Unit) {}
        override fun onError(e: Throwable) {}
    }

}
