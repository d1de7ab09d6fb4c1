/*
 * Drives the cart detail screen: it loads cached service types and the shop's save-order setting,
 * then the active cart as an OrderModel, and turns that model into a list of row view models plus
 * title, total and button state published through LiveData. User edits (customer, discount,
 * service, bill name) mutate the held model in place, recalculate it and write it back through the
 * cart interactor. Each write ends in UpdateCartObserver, which reloads the detail, closes the
 * page, or requests a checker print and defers the close until doActionAfterPrint. Saving a bill
 * checks the network first and chains the cart update, order creation and cart clearing into one
 * Single. Two model shapes are handled, OrderModel and CartModel, and getModel prefers orderModel
 * whenever both are set.
 */
package app.post.android.cashier.cart.detail

import androidx.lifecycle.MutableLiveData

import app.post.android.analytics.AnalyticManager
import app.post.android.analytics.payload.CheckoutSaveOrderCancelPayloadBuilder
import app.post.android.analytics.payload.CheckoutSaveOrderPayloadBuilder
import app.post.android.cashier.add_to_cart.extension.getDiscountEffectiveAmount
import app.post.android.cashier.add_to_cart.extension.getTotalPricePerItem
import app.post.android.cashier.add_to_cart.extension.newCalculationSubtotal
import app.post.android.cashier.add_to_cart.extension.newOrderCalculation
import app.post.android.cashier.add_to_cart.mapper.createOpenBillOrder
import app.post.android.cashier.cart.entity.CheckerPrinterEntity
import app.post.android.cashier.cart.entity.UpdateCartEntity
import app.post.android.cashier.cart.extension.cartCalculation
import app.post.android.cashier.cart.extension.itemCalculation
import app.post.android.cashier.order.extension.orderCalculation
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.networks.NetworkUtil
import app.post.android.core.viewmodel.BaseViewModel
import app.post.data.cashier.cart.CartInteractor
import app.post.data.cashier.cart.mapper.CartOrderMapper
import app.post.data.cashier.cart.model.CartCustomerModel
import app.post.data.cashier.cart.model.CartDiscountModel
import app.post.data.cashier.cart.model.CartModel
import app.post.data.cashier.cart.model.CartServiceTypeModel
import app.post.data.cashier.order.OrderInteractor
import app.post.data.cashier.order.model.OrderModel
import app.post.data.core.config.Config
import app.post.data.core.ntp.NTPClock
import app.post.data.core.session.Session
import app.post.data.core.shared_pref.OrderPref
import app.post.data.manage_product.discount.model.DiscountItemModel
import app.post.data.manage_product.service_type.mapper.ServiceCacheListMapper
import app.post.data.manage_product.service_type.model.ServiceCrossedVariantPriceModel
import app.post.data.manage_product.service_type.model.ServiceModel
import app.post.data.manage_shop.ManageInteractor
import app.post.data.manage_shop.customer.model.CustomerModel
import app.post.data.printer.PrinterInteractor
import app.post.data.printer.model.PrintingTypeModel

import com.belviria.kit.DATE_TIME
import com.belviria.kit.exception.NoInternetException
import com.belviria.kit.extension.disposedBy
import com.belviria.kit.extension.protectMinus
import com.belviria.kit.extension.roundDecimal
import com.belviria.kit.extension.roundForNonDecimal
import com.belviria.kit.extension.rupiahText
import com.belviria.kit.extension.toDateString
import com.belviria.kit.extension.toMillis

import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.observers.DisposableSingleObserver

/**
 * Every Rx chain here is switched through SingleIoThreadScheduler and added to the base class's
 * disposable, so LiveData values set with .value in observers are set from the observer callbacks
 * rather than from the calling method.
 */
class CartDetailViewModel(
    private val interactor: CartInteractor,
    private val manageInteractor: ManageInteractor,
    private val orderInteractor: OrderInteractor,
    private val orderPref: OrderPref,
    private val analyticManager: AnalyticManager,
    private val networkUtil: NetworkUtil,
    private val session: Session,
    private val firebaseConfig: Config,
    private val printerInteractor: PrinterInteractor,
    private val ntpClock: NTPClock
) : BaseViewModel() {

    /**
     * Currently loaded models; edit handlers mutate them in place before saving, and invalidate
     * resets both to null.
     */
    private var cartModel: CartModel? = null
    private var orderModel: OrderModel? = null
    /**
     * Read by the screen after a close: set true only by a successful delete and reset to false
     * before a close that follows a save.
     */
    var isDeleteCart = false
    private var services: List<ServiceModel> = emptyList()
    /**
     * Filled from the checker printer lookup just before the save dialog opens; if the lookup
     * fails it keeps whatever value it already had.
     */
    var printingTypeV2Model: PrintingTypeModel? = null
    /**
     * Printer choices from the save dialog; each pair is turned into a CheckerPrinterEntity
     * (first, second) when a checker print is requested after saving.
     */
    private var multiplePrintList: List<Pair<String, Boolean>> = emptyList()

    /**
     * Mirrors the shop config saveOrder flag and is pushed to shouldShowSaveButton only when an
     * order is loaded.
     */
    private var isEnableSave = false

    val shouldShowData: MutableLiveData<List<CartDetailItemViewModelType>> = MutableLiveData()
    /**
     * First value is always true when set here; second tells the screen whether to show a snackbar
     * (true after a save, false after a delete).
     */
    val shouldClosePage: MutableLiveData<Pair<Boolean, Boolean>> = MutableLiveData()
    val shouldOpenCheckoutPage: MutableLiveData<String> = MutableLiveData()
    val shouldReplaceCartWithOrder: MutableLiveData<String> = MutableLiveData()
    val shouldUpdateTitle: MutableLiveData<String> = MutableLiveData()
    val shouldUpdateTotal: MutableLiveData<String> = MutableLiveData()
    val shouldShowAction: MutableLiveData<Boolean> = MutableLiveData()
    val shouldShowSaveButton: MutableLiveData<Boolean> = MutableLiveData()
    val shouldShowDialogSave: MutableLiveData<String> = MutableLiveData()
    /**
     * Emitted only after a successful update that was started with isPrintChecker = true.
     */
    val shouldPrintChecker = MutableLiveData<UpdateCartEntity>()

    val shouldShowDialogPrint = MutableLiveData<String>()
    val shouldShowSuccessAlert = MutableLiveData<String>()

    // Set when closing the page is deferred until the checker print finishes
    private var isNeededCloseAfterPrint = false

    /**
     * Never returns null: when neither model is loaded the empty-string fallback is returned, so
     * checkout, print and delete events still receive a String.
     */
    private fun getID(): String {

        // Prefers the order id and falls back to the cart id
        return if (orderModel?.id.isNullOrEmpty()) {
            cartModel?.id
        } else {
            orderModel?.id
        } ?: ""

    }

    /**
     * Typed as Any? so callers branch on OrderModel versus CartModel with when; a null result
     * makes each public handler show an error and stop.
     */
    private fun getModel(): Any? {
        return orderModel ?: cartModel
    }

    /**
     * Load chain: getServiceType, then GetServiceTypeObserver calls getCartOrderDetail, then
     * CartOrderDetailObserver stores the order and renders it. Passing false skips the single
     * loading row, which is how refreshes after updates avoid clearing the list.
     */
    fun onGetDetail(isLoading: Boolean = true) {
        if (isLoading) prepareLoading()
        getServiceType()
    }

    /**
     * Clearing the models before populateItemViewModel makes it render the empty state and hide
     * actions; services and the save flag are reset too, so the next load must fetch them again.
     */
    fun invalidate() {
        cartModel = null
        orderModel = null
        services = emptyList()
        isEnableSave = false
        populateItemViewModel()
    }

    /**
     * Looks up printers registered for the "checker" printing type; success and failure both open
     * the save dialog, so a missing printer never blocks saving.
     */
    private fun getSavedPrinterChecker() {
        printerInteractor.getPrintersByPrintingType("checker")
            .compose(SingleIoThreadScheduler())
            .subscribeWith(GetSavedPrinterCheckerObserver())
            .disposedBy(disposable)
    }

    /**
     * A bill that has no name yet goes through the save dialog (after the printer lookup) to ask
     * for one; a named bill is saved directly. The save analytics event is logged in both cases
     * before branching.
     */
    fun prepareSaveCart() {
        val model = getModel()

        if (model == null) {
            shouldShowError.value = Throwable("failed to get model")
            return
        }

        when (model) {
            is OrderModel -> {
                analyticManager.checkoutSaveOrder(CheckoutSaveOrderPayloadBuilder())
                if (model.orderName.isEmpty()) {
                    getSavedPrinterChecker()
                } else {
                    onSaveCart()
                }
            }
            is CartModel -> {
                analyticManager.checkoutSaveOrder(CheckoutSaveOrderPayloadBuilder())
                if (model.title.isEmpty()) {
                    getSavedPrinterChecker()
                } else {
                    onSaveCart()
                }
            }
        }
    }

    /**
     * Only publishes the id; the screen opens checkout with it.
     */
    fun prepareCheckout() {
        shouldOpenCheckoutPage.value = getID()
    }

    /**
     * Clears the current cart first; ReplaceCartWithOrderObserver then switches to orderID whether
     * or not the clear succeeded.
     */
    fun prepareReplaceCartWithOrder(orderID: String) {
        interactor.clearCart()
            .compose(SingleIoThreadScheduler())
            .subscribeWith(ReplaceCartWithOrderObserver(orderID))
            .disposedBy(disposable)
    }

    /**
     * Called when the save dialog closes. A null title means the dialog was cancelled: only the
     * cancel event is logged and nothing is saved, although the print list has already been
     * stored. Otherwise the name is set, isActive is set to false, and the save-and-create-order
     * chain runs with the chosen print option.
     */
    fun onTitleConfirm(title: String?, isPrintChecker: Boolean = false, multiplePrintList : List<Pair<String, Boolean>> = emptyList()) {
        val model = getModel()

        if (model == null) {
            shouldShowError.value = Throwable("failed to get model")
            return
        }

        when (model) {
            is OrderModel -> {
                this.multiplePrintList = multiplePrintList
                if (title == null) {
                    analyticManager.checkoutSaveOrderCancel(CheckoutSaveOrderCancelPayloadBuilder())
                    return
                }
                shouldShowLoading.postValue(true)

                model.orderName = title
                model.isActive = false

                continueUpdatesAndCreateOrderV2(model, isPrintChecker)
            }
            is CartModel -> {
                this.multiplePrintList = multiplePrintList
                if (title == null) {
                    analyticManager.checkoutSaveOrderCancel(CheckoutSaveOrderCancelPayloadBuilder())
                    return
                }
                shouldShowLoading.postValue(true)

                model.title = title
                model.isActive = false

                continueUpdatesAndCreateOrder(model, isPrintChecker)
            }
        }
    }

    /**
     * A null customer clears the selection: OrderModel fields become empty strings, while
     * CartModel gets a null customer. Either way the model is saved and the list is refreshed
     * without closing the page.
     */
    fun onCustomerConfirm(customer: CustomerModel?) {
        val model = getModel()

        if (model == null) {
            shouldShowError.value = Throwable("failed to get model")
            return
        }

        when (model) {
            is OrderModel -> {
                shouldShowLoading.postValue(true)

                model.customerAddress = customer?.address ?: ""
                model.customerEmail = customer?.email ?: ""
                model.customerID = customer?.id ?: ""
                model.customerName = customer?.name ?: ""
                model.customerPhone = customer?.phone ?: ""

                continueUpdatesV2(model)
            }
            is CartModel -> {
                shouldShowLoading.postValue(true)

                val cartCustomer = customer?.let {
                    CartCustomerModel(
                        it.id,
                        it.name,
                        it.address,
                        it.phone,
                        it.email
                    )
                }

                model.customer = cartCustomer

                continueUpdates(model)
            }
        }
    }

    /**
     * Replaces any existing discounts, so at most one discount is kept; null removes it. The
     * discount's nominal fills both amount and originalAmount, leaving recalculation to derive the
     * effective amount from percentage and maxAmount.
     */
    fun onDiscountConfirm(discount: DiscountItemModel?) {
        val model = getModel()

        if (model == null) {
            shouldShowError.value = Throwable("failed to get model")
            return
        }

        when (model) {
            is OrderModel -> {
                shouldShowLoading.postValue(true)

                model.discounts = emptyList()

                if (discount != null) {
                    model.discounts += OrderModel.Discount(
                        id = discount.id,
                        amount = discount.nominal,
                        originalPercentage = discount.percentage,
                        originalAmount = discount.nominal,
                        maxAmount = discount.maxAmount,
                        name = discount.name,
                        percentage = discount.percentage
                    )
                }

                continueUpdatesV2(model)
            }
            is CartModel -> {
                shouldShowLoading.postValue(true)

                model.discount = discount?.let {
                    CartDiscountModel(
                        id = it.id,
                        name = it.name,
                        amount = it.nominal,
                        originalPercentage = it.percentage,
                        originalAmount = it.nominal,
                        percentage = it.percentage,
                        maxAmount = it.maxAmount
                    )
                }

                continueUpdates(model)
            }
        }
    }

    /**
     * Sets the chosen service on the model, then fetches service-specific prices for the variants
     * of items that do not override the service; the price observer applies them and saves. No
     * loading indicator is shown here.
     */
    fun onServiceConfirm(service: CartDetailServiceItemViewModel) {
        val model = getModel()

        if (model == null) {
            shouldShowError.value = Throwable("failed to get model")
            return
        }

        when (model) {
            is OrderModel -> {
                model.serviceID = service.id
                model.serviceType = service.title
                // Variant ids are collected from the same overrideService filter the price
                // observer later applies, so prices are only requested for items that will be
                // repriced.
                manageInteractor.getServiceCrossedVariantPriceCache(
                    service.id,
                    model.orderItems
                        .filter { !it.overrideService }
                        .map { it.crossedVariantID }
                )
                    .compose(SingleIoThreadScheduler())
                    .subscribeWith(ServiceProductPriceObserverV2(model))
                    .disposedBy(disposable)
            }
            is CartModel -> {
                model.service = CartServiceTypeModel(
                    id = service.id,
                    name = service.title
                )
                manageInteractor.getServiceCrossedVariantPriceCache(
                    service.id,
                    model.items
                        .filter { !it.overrideService }
                        .map { it.crossedVariantID }
                )
                    .compose(SingleIoThreadScheduler())
                    .subscribeWith(ServiceProductPriceObserver(model))
                    .disposedBy(disposable)
            }
        }


    }

    /**
     * Deletes the cache entry under the current id; on success DeleteObserver marks isDeleteCart
     * and closes the page.
     */
    fun onDeleteConfirm() {
        interactor.deleteCartCache(getID())
            .compose(SingleIoThreadScheduler())
            .subscribeWith(DeleteObserver())
            .disposedBy(disposable)
    }

    fun preparePrintCart(){
        shouldShowDialogPrint.value = getID()
    }

    /**
     * Called by the screen once a deferred checker print finishes. It closes the page only if the
     * save that triggered the print asked to close, and it always reloads without the loading row.
     */
    fun doActionAfterPrint() {
        if (isNeededCloseAfterPrint) {
            isDeleteCart = false
            onClosePage(true)
        }
        onGetDetail(false)
    }

    /**
     * Save path for a bill that already has a name: only isActive is changed before the
     * save-and-create-order chain runs, and no checker print is requested.
     */
    private fun onSaveCart() {
        val model = getModel()

        if (model == null) {
            shouldShowError.value = Throwable("failed to get model")
            return
        }

        when (model) {
            is OrderModel -> {
                shouldShowLoading.postValue(true)

                model.isActive = false

                continueUpdatesAndCreateOrderV2(model)
            }

            is CartModel -> {
                shouldShowLoading.postValue(true)

                model.isActive = false

                continueUpdatesAndCreateOrder(model)
            }
        }
    }

    /**
     * invalidate runs first so the held state and list are emptied before the screen reacts to the
     * close event.
     */
    private fun onClosePage(shouldShowSnackBar: Boolean = false) {
        invalidate()
        shouldClosePage.value = Pair(true, shouldShowSnackBar)
    }

    /**
     * Each item is recalculated before the cart-level calculation, which then runs on the updated
     * items with the NTP clock's time. UpdateCartObserver decides what happens after the write.
     */
    private fun continueUpdates(updatedCart: CartModel, isPrintChecker : Boolean = false, isNeededClose: Boolean = false) {
        updatedCart.items.forEach { it.itemCalculation() }
        val model = updatedCart.cartCalculation(ntpClock.getTimeMillis())

        interactor.updateCart(model)
            .compose(SingleIoThreadScheduler())
            .subscribeWith(UpdateCartObserver(isPrintChecker, isNeededClose))
            .disposedBy(disposable)
    }

    /**
     * Order counterpart of continueUpdates: newOrderCalculation with the NTP time replaces the
     * separate item and cart steps.
     */
    private fun continueUpdatesV2(updatedOrder: OrderModel, isPrintChecker : Boolean = false, isNeededClose: Boolean = false) {
        interactor.updateCart(updatedOrder.newOrderCalculation(ntpClock.getTimeMillis()))
            .compose(SingleIoThreadScheduler())
            .subscribeWith(UpdateCartObserver(isPrintChecker, isNeededClose))
            .disposedBy(disposable)
    }

    /**
     * Runs only when online; offline it shows NoInternetException and writes nothing. The chain
     * updates the cart, re-reads it by id, creates an order from it and clears the cart; a failure
     * at any step skips the rest and goes to UpdateCartObserver.onError. isNeededClose is always
     * true, so a successful save closes the page.
     */
    private fun continueUpdatesAndCreateOrder(updatedCart: CartModel, isPrintChecker: Boolean = false) {
        if (networkUtil.isOnline()) {
            updatedCart.items.forEach { it.itemCalculation() }
            val model = updatedCart.cartCalculation(ntpClock.getTimeMillis())

            interactor.updateCart(model)
                .flatMap {
                    // The order is built from the cart as re-read after the update, not from the
                    // in-memory updatedCart.
                    interactor
                        .getCartDetail(updatedCart.id)
                        .flatMap {
                            orderInteractor
                                .createOrder(
                                    CartOrderMapper(
                                        "cashier_open_bill",
                                        session.shiftID,
                                        ntpClock.getDateTime()
                                    ).apply(it).orderCalculation()
                                )
                                .flatMap { interactor.clearCart() }
                        }
                }
                .compose(SingleIoThreadScheduler())
                .subscribeWith(UpdateCartObserver(isPrintChecker, true))
                .disposedBy(disposable)
        } else {
            shouldShowError.value = NoInternetException()
        }
    }

    /**
     * Order counterpart of the create chain: one NTP timestamp is taken and used for both the
     * recalculation and the open-bill order, so they carry the same time. The order is created
     * from the recalculated model directly, with no re-read.
     */
    private fun continueUpdatesAndCreateOrderV2(updatedOrder: OrderModel, isPrintChecker: Boolean = false) {
        if (networkUtil.isOnline()) {
            val timeMillis = ntpClock.getTimeMillis()
            val model = updatedOrder.newOrderCalculation(timeMillis)

            interactor.updateCart(model)
                .flatMap {
                    orderInteractor
                        .createOrder(model.createOpenBillOrder(timeMillis, session.shiftID))
                        .flatMap { interactor.clearCart() }
                }
                .compose(SingleIoThreadScheduler())
                .subscribeWith(UpdateCartObserver(isPrintChecker, true))
                .disposedBy(disposable)
        } else {
            shouldShowError.value = NoInternetException()
        }
    }

    /**
     * Both sources must succeed for the BiFunction to run and store services and isEnableSave; if
     * either fails, the previous values stay. The observer loads the cart detail either way.
     */
    private fun getServiceType() {
        Single.zip(
            manageInteractor.getServicesCache().map(ServiceCacheListMapper()),
            manageInteractor.getManageShopConfigAPIAndCache().map {
                it.saveOrder
            },
            BiFunction<List<ServiceModel>, Boolean, Unit> { cachedServices, saveOrder ->
                services = cachedServices
                isEnableSave = saveOrder
            }
        )
            .compose(SingleIoThreadScheduler())
            .subscribeWith(GetServiceTypeObserver())
            .disposedBy(disposable)
    }

    /**
     * The active cart arrives as an OrderModel; a failure is rendered as "no cart".
     */
    private fun getCartOrderDetail() {
        interactor.getCartActive()
            .compose(SingleIoThreadScheduler())
            .subscribeWith(CartOrderDetailObserver())
            .disposedBy(disposable)
    }

    /**
     * Replaces the whole list with one loading row and hides actions until the detail is rendered.
     */
    private fun prepareLoading() {
        val list = mutableListOf<CartDetailItemViewModelType>()
        list.add(CartDetailLoadingItemViewModel())
        shouldShowData.value = list
        shouldShowAction.value = false
    }

    /**
     * Rows come in a fixed order: info (only for a named bill), customer (or an empty
     * placeholder), service selector (only when serviceID is set), items sorted by createdAt,
     * subtotal, discount (or a placeholder), extra charges (only when not already included), then
     * delete. A missing order or an order with no items both render the empty state with the
     * default title and no total.
     */
    private fun populateItemViewModel() {
        val list = mutableListOf<CartDetailItemViewModelType>()

        if (orderModel != null) {
            orderModel?.let {
                if (it.orderItems.isNotEmpty()) {
                    if (it.orderName.isNotEmpty()) {
                        // updatedAt is parsed with the UTC ISO pattern including milliseconds and
                        // reformatted with the day-name pattern for display.
                        list.add(
                            CartDetailInfoViewModel(
                                it.employeeName,
                                it.updatedAt.toMillis("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", DATE_TIME.TIMEZONE_UTC)
                                    .toDateString("EEEE, dd MMMM yyyy (HH:mm)")
                            )
                        )
                    }

                    if (it.customerID.isNotEmpty()) {
                        list.add(
                            CartDetailCustomerViewModel(
                                it.customerID,
                                it.customerName,
                                it.customerPhone,
                                it.customerEmail,
                                it.customerAddress
                            )
                        )
                    } else {
                        list.add(CartDetailCustomerViewModel.empty())
                    }

                    // Lists every cached service and marks as selected the one whose id equals the
                    // order's serviceID; if services failed to load, the selector has no entries.
                    if (it.serviceID.isNotEmpty()) {
                        list.add(
                            CartDetailServiceWrapperViewModel(
                                services.map { service ->
                                    CartDetailServiceItemViewModel(
                                        id = service.id,
                                        title = service.name,
                                        isSelected = it.serviceID == service.id
                                    )
                                },
                                it.source
                            )
                        )
                    }

                    // Per-item display price: the item total minus the effective amount of its
                    // first discount, passed through protectMinus. For example, a 30000 total with
                    // a 5000 effective discount gives 25000, then roundDecimal(0) and rupiahText
                    // format it.
                    list.addAll(it.orderItems.toList().sortedBy { items ->
                        items.createdAt
                    }.map { items ->
                        var totalPrice = items.getTotalPricePerItem()
                        items.discounts.firstOrNull()?.let { disc ->
                            totalPrice -= disc.getDiscountEffectiveAmount(totalPrice)
                            totalPrice = totalPrice.protectMinus()
                        }
                        CartDetailItemViewModel(
                            id = items.id,
                            productId = items.productID,
                            variantID = items.crossedVariantID,
                            title = items.productName +
                                    if (items.crossedVariantName.isNotEmpty()) " - ${items.crossedVariantName}" else "",
                            image = items.productPictureURL,
                            serviceType = items.serviceType,
                            price = items.price,
                            formattedPrice = totalPrice
                                .roundDecimal(0)
                                .rupiahText(),
                            notes = items.notes,
                            quantity = items.quantity,
                            isDiscount = items.discounts.isNotEmpty(),
                            showService = !it.serviceID.equals(items.serviceID, true)
                        )
                    })

                    list.add(
                        CartDetailSubtotalViewModel(
                            it.newCalculationSubtotal()
                                .roundDecimal(0)
                                .rupiahText()
                        )
                    )

                    // Only the first order-level discount is displayed, matching the single
                    // discount onDiscountConfirm keeps.
                    val discount = it.discounts.firstOrNull()

                    if (discount != null) {
                        list.add(
                            CartDetailDiscountViewModel(
                                discount.name,
                                discount.amount
                                    .roundDecimal(0)
                                    .rupiahText()
                            )
                        )
                    } else {
                        list.add(CartDetailDiscountViewModel.empty())
                    }

                    if (!it.isExtraChargeIncluded) {
                        list.addAll(
                            it.extraCharges.map { charges ->
                                CartDetailChargeViewModel(
                                    "${charges.name} (${charges.percentage.roundForNonDecimal()}%)",
                                    charges.amount
                                        .roundDecimal(0)
                                        .rupiahText()
                                )
                            }
                        )
                    }

                    list.add(CartDetailDeleteViewModel())
                    // A named bill uses its name as the page title; otherwise the default title
                    // string is used.
                    shouldUpdateTitle.value =
                        if (it.orderName.isNotEmpty()) it.orderName else "Detail Pesanan"
                    shouldUpdateTotal.value = it.amount
                        .roundDecimal(0)
                        .rupiahText()
                    shouldShowAction.value = true
                } else {
                    shouldShowAction.value = false
                    shouldUpdateTotal.value = ""
                    shouldUpdateTitle.value = "Detail Pesanan"
                    list.add(CartDetailEmptyViewModel.empty())
                }
            }
            // Set for any loaded order, including one with no items; when no order is loaded, the
            // save button value is left unchanged.
            shouldShowSaveButton.value = isEnableSave
        } else {
            shouldShowAction.value = false
            shouldUpdateTotal.value = ""
            shouldUpdateTitle.value = "Detail Pesanan"
            list.add(CartDetailEmptyViewModel.empty())
        }
        shouldShowData.value = list
    }

    /**
     * Errors are ignored on purpose so the cart detail always loads, even without service types or
     * the save setting.
     */
    inner class GetServiceTypeObserver : DisposableSingleObserver<Unit>() {
        override fun onSuccess(t: Unit) {
            getCartOrderDetail()
        }

        override fun onError(e: Throwable) {
            getCartOrderDetail()
        }
    }

    /**
     * Either outcome opens the save dialog with the current id; on error printingTypeV2Model keeps
     * its previous value.
     */
    inner class GetSavedPrinterCheckerObserver : DisposableSingleObserver<PrintingTypeModel>() {
        override fun onSuccess(t: PrintingTypeModel) {
            printingTypeV2Model = t
            shouldShowDialogSave.value = getID()
        }

        override fun onError(e: Throwable) {
            shouldShowDialogSave.value = getID()
        }
    }

    /**
     * A failed lookup clears orderModel, so the screen shows the empty state rather than stale
     * data.
     */
    inner class CartOrderDetailObserver : DisposableSingleObserver<OrderModel>() {
        override fun onSuccess(t: OrderModel) {
            orderModel = t
            populateItemViewModel()
        }

        override fun onError(e: Throwable) {
            orderModel = null
            populateItemViewModel()
        }
    }

    /**
     * Shared completion for every cart write. isPrintChecker requests a checker print with the
     * current id and print list; isNeededClose closes the page after a save.
     */
    inner class UpdateCartObserver(
        private val isPrintChecker: Boolean,
        private val isNeededClose: Boolean
    ) : DisposableSingleObserver<Unit>() {

        override fun onSuccess(t: Unit) {
            shouldShowLoading.postValue(false)
            if (isPrintChecker) {
                shouldPrintChecker.value = UpdateCartEntity(
                    cartID = getID(),
                    connectedPrinters = multiplePrintList.map { CheckerPrinterEntity(it.first, it.second) }
                )
            }
            // With enable_revamp_printer on and a print requested, closing and reloading wait for
            // doActionAfterPrint, and only the close decision is stored. Otherwise the page closes
            // right away if needed (with a snackbar), and the detail is reloaded without the
            // loading row.
            if (firebaseConfig.getBoolean("enable_revamp_printer", true) && isPrintChecker) {
                isNeededCloseAfterPrint = isNeededClose
            } else {
                if (isNeededClose) {
                    isDeleteCart = false
                    onClosePage(true)
                }
                onGetDetail(false)
            }
        }

        /**
         * Hides the loading indicator and shows the error; the held model keeps the edits that
         * failed to save.
         */
        override fun onError(e: Throwable) {
            shouldShowLoading.postValue(false)
            shouldShowError.value = e
        }
    }

    /**
     * Both callbacks do the same thing, so the result of clearing the cart does not matter.
     * Online, the order id is published and stored as the active order; offline, the stored order
     * preference is cleared and the alert message is shown instead.
     */
    inner class ReplaceCartWithOrderObserver(val orderID: String) :
        DisposableSingleObserver<Unit>() {
        override fun onSuccess(t: Unit) {
            if (networkUtil.isOnline()) {
                shouldReplaceCartWithOrder.value = orderID
                orderPref.setActiveOrder(orderID)
            } else {
                orderPref.invalidate()
                shouldShowSuccessAlert.value = "Koneksi bermasalah, order tersimpan otomatis."
            }
        }

        override fun onError(e: Throwable) {
            if (networkUtil.isOnline()) {
                shouldReplaceCartWithOrder.value = orderID
                orderPref.setActiveOrder(orderID)
            } else {
                orderPref.invalidate()
                shouldShowSuccessAlert.value = "Koneksi bermasalah, order tersimpan otomatis."
            }
        }
    }

    /**
     * For each item that does not override the service, copies the cart's service onto the item,
     * replaces its price with the matching variant price (items with no match keep their price)
     * and recalculates the item, then recalculates the cart and saves.
     */
    inner class ServiceProductPriceObserver(private val updatedCart: CartModel) :
        DisposableSingleObserver<List<ServiceCrossedVariantPriceModel>>() {
        override fun onSuccess(t: List<ServiceCrossedVariantPriceModel>) {
            updatedCart.items
                .filter {
                    !it.overrideService
                }
                .forEach {
                    it.serviceID = updatedCart.service.id
                    it.serviceType = updatedCart.service.name
                    t.firstOrNull { price ->
                        price.crossedVariantID == it.crossedVariantID
                    }?.let { matchedPrice ->
                        it.price = matchedPrice.price
                    }
                    it.itemCalculation()
                }

            continueUpdates(updatedCart.cartCalculation(ntpClock.getTimeMillis()))
        }

        /**
         * Shows the error and reloads with the loading row, which replaces the in-memory service
         * change with the stored data.
         */
        override fun onError(e: Throwable) {
            shouldShowError.value = e
            onGetDetail()
        }
    }

    /**
     * Same repricing for OrderModel items, without per-item calculation; the held reference is
     * replaced by the result of newOrderCalculation before it is saved.
     */
    inner class ServiceProductPriceObserverV2(private var updatedOrder: OrderModel) :
        DisposableSingleObserver<List<ServiceCrossedVariantPriceModel>>() {
        override fun onSuccess(t: List<ServiceCrossedVariantPriceModel>) {
            updatedOrder.orderItems
                .filter {
                    !it.overrideService
                }
                .forEach { items ->
                    items.serviceID = updatedOrder.serviceID
                    items.serviceType = updatedOrder.serviceType
                    t.firstOrNull { price ->
                        price.crossedVariantID == items.crossedVariantID
                    }?.let { matchedPrice ->
                        items.price = matchedPrice.price
                    }
                }

            updatedOrder = updatedOrder.newOrderCalculation(ntpClock.getTimeMillis())

            continueUpdatesV2(updatedOrder)
        }

        override fun onError(e: Throwable) {
            shouldShowError.value = e
            onGetDetail()
        }
    }

    /**
     * A failed delete only shows the error; the page stays open and isDeleteCart is unchanged.
     */
    inner class DeleteObserver : DisposableSingleObserver<Unit>() {
        override fun onSuccess(t: Unit) {
            isDeleteCart = true
            onClosePage()
        }

        override fun onError(e: Throwable) {
            shouldShowError.value = e
        }

    }
}
