/*
 * Adds a product to either the local cart or the active editable order, starting from a barcode
 * scan, a catalog or search tap, or the variant screen. Each entry point sets the selection state
 * and, for cashiers, first checks for an active shift. The product source then decides whether to
 * emit a LiveData event that opens a picker or product page, or to load the order and add the
 * item. Adding either bumps a matching line or maps a new one. For an editable active order, a
 * payment check can record an item-changed entry before recalculating and saving. The nested
 * observers chain these async steps through the shared mutable fields.
 */
package app.post.android.cashier.add_to_cart

import androidx.lifecycle.MutableLiveData
import androidx.room.EmptyResultSetException
import app.post.android.cashier.add_to_cart.extension.newOrderCalculation
import app.post.android.cashier.add_to_cart.mapper.AddToCartMapper
import app.post.android.cashier.add_to_cart.mapper.OrderItemChangedMapper
import app.post.android.cashier.catalog.choosevariant.ChooseVariantServiceViewModel
import app.post.android.cashier.entity.VariantProductEntity
import app.post.android.core.extension.SingleIoThreadBackgroundScheduler
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.extension.isOrderActiveAndEditable
import app.post.android.core.viewmodel.BaseViewModel
import app.post.data.cashier.cart.CartInteractor
import app.post.data.cashier.order.OrderInteractor
import app.post.data.cashier.order.model.OrderItemChangedModel
import app.post.data.cashier.order.model.OrderModel
import app.post.data.core.config.Config
import app.post.data.core.extension.isPendingPayment
import app.post.data.core.ntp.NTPClock
import app.post.data.core.session.Session
import app.post.data.core.shared_pref.OrderPref
import app.post.data.manage_product.ManageProductInteractor
import app.post.data.manage_product.product.model.ProductModel
import app.post.data.manage_product.service_type.model.ServiceModel
import app.post.data.manage_shop.ManageInteractor
import app.post.data.payment.PaymentInteractor
import app.post.data.payment.model.PaymentModel
import app.post.data.shift.ShiftInteractor
import com.belviria.kit.Const
import com.belviria.kit.extension.disposedBy
import com.belviria.kit.extension.isCashier
import com.belviria.kit.extension.orZero
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver

/**
 * Every interactor call is switched with SingleIoThreadScheduler, or the background variant, and
 * its disposable is tied to the BaseViewModel's `disposable`. Results and errors come back through
 * the observers declared below.
 */
class AddToCartViewModel(
    private val cartInteractor: CartInteractor,
    private val orderInteractor: OrderInteractor,
    private val orderPref: OrderPref,
    private val shiftInteractor: ShiftInteractor,
    private val manageInteractor: ManageInteractor,
    private val manageProductInteractor: ManageProductInteractor,
    private val session: Session,
    private val ntpClock: NTPClock,
    private val paymentInteractor: PaymentInteractor,
    private val firebaseConfig: Config
) : BaseViewModel() {

    /**
     * Holds the order that GetCartOrderObserver loaded. calculateOrderData replaces it with each
     * recalculated copy, so later observers always work on the latest totals. invalidateData
     * resets it to null.
     */
    private var selectedOrder: OrderModel? = null
    /**
     * Set from the catalog list or by the barcode lookup. It is null when the id is not in
     * `products`; onPrepareOrderData then cannot map a new line.
     */
    var selectedProduct: ProductModel? = null
    /**
     * Set only by the default-service lookup or onUpdateServiceOnVariantOption. When non-null, a
     * ServiceModel is built for the new line; otherwise the order's own serviceID is used for
     * matching.
     */
    private var selectedServiceID: String? = null
    private var selectedServiceName: String? = null

    val showFloatingCartLoading = MutableLiveData<Boolean>()
    val shouldStartShift = MutableLiveData(false)
    /**
     * Emits the pair of product id and product source.
     */
    val shouldShowVariantOption = MutableLiveData<Pair<String, String>>()
    val onAddToCartSuccess = MutableLiveData(false)
    /**
     * Emits the pair of product id and active order id from OrderPref.
     */
    val shouldOpenSingleProductPage = MutableLiveData<Pair<String, String>>()
    val shouldOpenVariantProductPage = MutableLiveData<VariantProductEntity>()
    val shouldReloadFloatingBar = MutableLiveData(false)
    val shouldFetchVariantData = MutableLiveData(false)

    var services: List<ServiceModel> = emptyList()

    /**
     * An empty variant id means the product's first crossed variant is used when the item is
     * built.
     */
    var currentProductID: String = ""
    var currentVariantID: String = ""

    private var products: List<ProductModel> = emptyList()

    /**
     * Holds one of "CATALOG", "BARCODE" or "VARIANT". OngoingShiftObserver uses it to choose
     * between the barcode lookup and onCheckProductSource. onCheckProductSource uses it to skip
     * the variant picker or open the variant page.
     */
    private var selectedAddProductState: String = "CATALOG"
    private var currentSource: String = ""
    private var currentProductBarcode: String = ""
    private var currentProductSource: String = ""

    /**
     * Must be called before onPrepareAddSingleProductToCart, because that method and
     * onCheckProductSource look up products only in this list.
     */
    fun onSetProductFromCatalog(products: List<ProductModel>) {
        this.products = products
    }

    /**
     * Cashiers go through checkOngoingShift, whose observer calls getProductByBarcode once a shift
     * is active. Other user types look up the barcode directly.
     */
    fun onPrepareAddBarcodeProductToCart(barcode: String) {
        invalidateData()
        selectedAddProductState = "BARCODE"
        currentProductBarcode = barcode
        if (session.userType.isCashier()) checkOngoingShift()
        else getProductByBarcode()
    }

    /**
     * The source must be one of the click strings matched in onCheckProductSource. Any other value
     * makes that method do nothing.
     */
    fun onPrepareAddSingleProductToCart(productID: String, source: String) {
        invalidateData()
        selectedAddProductState = "CATALOG"
        currentSource = source
        currentProductID = productID
        selectedProduct = products.firstOrNull { it.id == currentProductID }
        currentProductSource = source
        if (session.userType.isCashier()) checkOngoingShift()
        else onCheckProductSource()
    }

    /**
     * invalidateData is not called here, so currentProductID and selectedOrder keep their values
     * from the earlier add. The "VARIANT" state makes a later short click add straight to the cart
     * and a long click open the variant page.
     */
    fun onPrepareAddProductVariantToCart() {
        currentProductSource = "CATALOG_CLICK"
        selectedAddProductState = "VARIANT"
        manageInteractor.getService()
            .compose(SingleIoThreadScheduler())
            .subscribeWith(GetDefaultServiceObserver())
            .disposedBy(disposable)
    }

    /**
     * Replaces the default service that GetDefaultServiceObserver picked.
     */
    fun onUpdateServiceOnVariantOption(service: ChooseVariantServiceViewModel) {
        selectedServiceID = service.id
        selectedServiceName = service.name
    }

    /**
     * Example: a short click on a product with 3 crossed variant options in the "CATALOG" state
     * shows the picker. With 1 option, or in the "VARIANT" state, it loads the order. Calling it
     * without an argument, as OngoingShiftObserver does, clears currentVariantID.
     */
    fun onCheckProductSource(variantID: String = "") {
        currentVariantID = variantID
        when (currentProductSource) {
            "MANUAL_CLICK",
            "CATALOG_CLICK",
            "SEARCH_CLICK",
            "FAVORITE_CLICK",
            "BARCODE_SCAN_CLICK" -> {
                if (selectedAddProductState != "VARIANT") {
                    val sizeOptions = products.firstOrNull { it.id == currentProductID }
                        ?.crossedVariantOptions?.size.orZero()
                    // orZero turns a missing product or null options into 0, so such products skip
                    // the picker.
                    if (sizeOptions > 1) {
                        showVariantOption()
                        return
                    }
                }
                getCartOrderData()
            }

            "BARCODE_SCAN_LONG_CLICK",
            "FAVORITE_LONG_CLICK",
            "CATALOG_LONG_CLICK",
            "SEARCH_LONG_CLICK" -> {
                // Long clicks never add to the cart. They only open a page or the picker.
                if (selectedAddProductState == "VARIANT") {
                    showVariantProductPage()
                    return
                }
                val sizeOptions = products.firstOrNull { it.id == currentProductID }
                    ?.crossedVariantOptions?.size.orZero()
                if (sizeOptions > 1) showVariantOption() else showSingleProductPage()
            }
        }
    }

    /**
     * Appends an item that was already built and passes its own quantity as the changed amount.
     * This requires selectedOrder to be loaded; otherwise it clears the loading flag and reports
     * an error.
     */
    fun onPrepareOrderItemData(orderItem: OrderModel.OrderItem) {
        if (selectedOrder != null) {
            showFloatingCartLoading.value = true
            selectedOrder?.apply {
                this.orderItems = this.orderItems.plus(orderItem)
                onPrepareFinalData(orderItem.quantity, this, orderItem)
            }
        } else {
            showFloatingCartLoading.value = false
            shouldShowError.value = Throwable("data order item aktif tidak ditemukan")
        }
    }

    /**
     * Resets the per-add fields. selectedAddProductState, the source fields and selectedProduct
     * are not cleared here; each entry point overwrites the ones it uses.
     */
    private fun invalidateData() {
        currentVariantID = ""
        currentProductID = ""
        selectedServiceID = null
        selectedServiceName = null
        selectedOrder = null
        onAddToCartSuccess.value = false
        services = emptyList()
    }

    private fun onPrepareOrderData() {
        var service: ServiceModel? = null
        if (selectedServiceID != null) {
            service = ServiceModel(
                id = selectedServiceID.orEmpty(), name = selectedServiceName.orEmpty()
            )
        }
        if (selectedOrder != null) {
            showFloatingCartLoading.value = true
            selectedOrder?.apply {
                // Example: if currentVariantID is "" and the product's first crossed variant has
                // id "v1", the line uses "v1". If the product has no variants, the line uses "".
                val variantID = if (currentVariantID.isEmpty()) {
                    selectedProduct?.crossedVariantOptions?.firstOrNull()?.id.orEmpty()
                } else {
                    currentVariantID
                }
                val svcID = service?.id ?: this.serviceID
                // compareItem fails for a line already at Const.MAX_COUNT_PRODUCT. In that case a
                // new line is created instead of the existing one growing past the limit.
                val existingItem = this.orderItems.firstOrNull {
                    it.compareItem(currentProductID, variantID, svcID)
                }

                if (existingItem != null) {
                    // Mutates the line inside selectedOrder in place. The value 1 passed next is
                    // the changed amount, not the new total.
                    existingItem.quantity += 1
                    onPrepareFinalData(1, this, existingItem)
                } else {
                    val newOrderItem = selectedProduct?.let { product ->
                        val mapper = AddToCartMapper(
                            order = this,
                            variantID = variantID,
                            service = service,
                            timeMillis = ntpClock.getTimeMillis()
                        )
                        mapper.apply(product)
                    }

                    // This is null only when selectedProduct is null.
                    if (newOrderItem != null) {
                        this.orderItems = this.orderItems.plus(newOrderItem)
                        onPrepareFinalData(1, this, newOrderItem)
                    } else {
                        // For "MANUAL_CLICK" nothing is reported, and the loading flag set above
                        // stays true.
                        if (currentProductSource != "MANUAL_CLICK") {
                            showFloatingCartLoading.value = false
                            shouldShowError.value = Throwable("data produk tidak ditemukan")
                        }
                    }
                }
            }
        } else {
            shouldShowError.value = Throwable("data order aktif tidak ditemukan")
        }
    }

    /**
     * qty is the amount recorded in the item-changed model. An active editable order goes through
     * the payment check before recalculation; the local cart is recalculated directly. A null item
     * ends with an error.
     */
    private fun onPrepareFinalData(
        qty: Int,
        order: OrderModel,
        newOrderItem: OrderModel.OrderItem? = null
    ) {
        newOrderItem?.let { itemChanged ->
            if (orderPref.isOrderActiveAndEditable()) {
                getPaymentData(
                    OrderItemChangedMapper(
                        orderID = order.id,
                        qty = qty
                    ).apply(itemChanged)
                )
            } else calculateOrderData(order)
        } ?: kotlin.run {
            showFloatingCartLoading.value = false
            shouldShowError.value = Throwable("error finishing calculated data")
        }
    }

    /**
     * The payment detail for the order decides, in GetPaymentDataObserver, whether an item-changed
     * record is written first.
     */
    private fun getPaymentData(itemChanged: OrderItemChangedModel) {
        paymentInteractor.getPaymentDetailFromAPIAndCache(itemChanged.orderId)
            .compose(SingleIoThreadScheduler())
            .subscribeWith(GetPaymentDataObserver(itemChanged))
            .disposedBy(disposable)
    }

    private fun checkOngoingShift() {
        shiftInteractor.isAnyActiveShift()
            .compose(SingleIoThreadScheduler())
            .subscribeWith(OngoingShiftObserver())
            .disposedBy(disposable)
    }

    private fun showVariantOption() {
        shouldShowVariantOption.value = currentProductID to currentProductSource
    }

    /**
     * The map step runs on the IO thread and sets selectedProduct before checking the outlet. A
     * product not assigned to session.outletID throws EmptyResultSetException, which reaches the
     * observer's onError. The pair holds the product id and the id of the variant whose barcode
     * matches, or "" when none does.
     */
    private fun getProductByBarcode() {
        manageProductInteractor.getProductDetailCacheByBarcode(barcode = currentProductBarcode)
            .map {
                selectedProduct = it
                if (it.outlets.none { outlet -> outlet.id == session.outletID }) throw EmptyResultSetException(
                    "product not found"
                )
                it.id to (it.crossedVariantOptions.firstOrNull { variant ->
                    variant.barcode == currentProductBarcode
                }?.id.orEmpty())
            }
            .compose(SingleIoThreadScheduler())
            .subscribeWith(GetProductBarcodeObserver())
            .disposedBy(disposable)
    }

    /**
     * An active editable order is fetched from the API by its id. Otherwise the tax and service
     * charges are synced first when the remote config flag "enable_fetch_tax_charges_cart" is on,
     * and then the local cart is read. Both paths end in GetCartOrderObserver.
     */
    private fun getCartOrderData() {
        showFloatingCartLoading.value = true
        if (orderPref.isOrderActiveAndEditable()) orderInteractor.getOrderAPIById(orderPref.getActiveOrder())
            .compose(SingleIoThreadScheduler()).subscribeWith(GetCartOrderObserver())
            .disposedBy(disposable)
        else {
            val tasks = if (firebaseConfig.getBoolean("enable_fetch_tax_charges_cart")) manageInteractor.getTaxAndServiceChargesSync()
            else Single.just(Unit)
            tasks
                .flatMap { cartInteractor.getCart() }
                .compose(SingleIoThreadScheduler())
                .subscribeWith(GetCartOrderObserver())
                .disposedBy(disposable)
        }
    }

    private fun showVariantProductPage() {
        shouldOpenVariantProductPage.value = VariantProductEntity(
            productID = currentProductID,
            variantID = currentVariantID,
            activeOrder = orderPref.getActiveOrder(),
        )
    }

    private fun showSingleProductPage() {
        shouldOpenSingleProductPage.value = currentProductID to orderPref.getActiveOrder()
    }

    /**
     * Recalculates with NTP time and stores the result before saving. For an editable order, the
     * items are saved and then the order itself, in sequence via flatMap; otherwise only the cart
     * is updated.
     */
    private fun calculateOrderData(order: OrderModel) {
        val update = order.newOrderCalculation(ntpClock.getTimeMillis())
        selectedOrder = update
        if (orderPref.isOrderActiveAndEditable()) orderInteractor.updateOrderItems(update)
            .flatMap { orderInteractor.updateOrder(update) }
            .compose(SingleIoThreadScheduler())
            .subscribeWith(UpdateCartOrderObserver())
            .disposedBy(disposable)
        else cartInteractor.updateCart(update).compose(SingleIoThreadScheduler())
            .subscribeWith(UpdateCartOrderObserver())
            .disposedBy(disposable)
    }

    /**
     * Runs on the background scheduler. Its observer recalculates whether this succeeds or fails,
     * so a failed record never blocks the cart update.
     */
    private fun createOrderItemChanged(itemChangedModel: OrderItemChangedModel) {
        orderInteractor.createAndUpdateOrderItemChanged(itemChangedModel)
            .compose(SingleIoThreadBackgroundScheduler())
            .subscribeWith(CreateOrderItemChangedObserver())
            .disposedBy(disposable)
    }

    /**
     * The success flag is set before onPrepareOrderData runs, so it stays true even if that method
     * then reports an error.
     */
    private fun addProductToCart() {
        onAddToCartSuccess.value = true
        onPrepareOrderData()
    }

    // Same product, variant and service, and the quantity can still grow by one.
    private fun OrderModel.OrderItem.compareItem(
        productID: String,
        variantID: String,
        serviceID: String
    ): Boolean = this.productID == productID &&
        this.crossedVariantID == variantID &&
        this.serviceID == serviceID &&
        this.quantity + 1 <= Const.MAX_COUNT_PRODUCT

    /**
     * Sets the ids and starts the order load. Every failure, including an outlet mismatch, shows
     * the same not-found message.
     */
    inner class GetProductBarcodeObserver :
        DisposableSingleObserver<Pair<String, String>>() {
        override fun onSuccess(t: Pair<String, String>) {
            currentProductID = t.first
            currentVariantID = t.second
            getCartOrderData()
            onAddToCartSuccess.value = true
        }

        override fun onError(e: Throwable) {
            shouldShowError.value = Throwable("Barcode tidak ditemukan")
        }
    }

    /**
     * Chooses the first returned service as the default. It triggers the variant data fetch on
     * success and on error alike, with an empty service list on error.
     */
    inner class GetDefaultServiceObserver : DisposableSingleObserver<List<ServiceModel>>() {
        override fun onSuccess(t: List<ServiceModel>) {
            services = t
            t.firstOrNull()?.let {
                selectedServiceID = it.id
                selectedServiceName = it.name
            }
            shouldFetchVariantData.value = true
        }

        override fun onError(e: Throwable) {
            services = emptyList()
            shouldFetchVariantData.value = true
            shouldShowError.value = Throwable("gagal menetapkan service secara default")
        }
    }

    /**
     * Both callbacks continue to recalculation, using the selectedOrder that already contains the
     * added item.
     */
    inner class CreateOrderItemChangedObserver : DisposableSingleObserver<Unit>() {
        override fun onSuccess(t: Unit) {
            selectedOrder?.let { calculateOrderData(it) }
        }

        override fun onError(e: Throwable) {
            selectedOrder?.let { calculateOrderData(it) }
        }
    }

    /**
     * The floating bar reloads and loading stops whether the save succeeded or not; only onError
     * also reports the throwable.
     */
    inner class UpdateCartOrderObserver : DisposableSingleObserver<Unit>() {
        override fun onSuccess(t: Unit) {
            shouldReloadFloatingBar.value = true
            showFloatingCartLoading.value = false
        }

        override fun onError(e: Throwable) {
            shouldReloadFloatingBar.value = true
            showFloatingCartLoading.value = false
            shouldShowError.value = e
        }
    }

    /**
     * For a pending payment, recalculation runs directly without an item-changed record. Any other
     * payment state, or a failed fetch, writes the record first.
     */
    inner class GetPaymentDataObserver(
        private val itemChanged: OrderItemChangedModel,
    ) : DisposableSingleObserver<PaymentModel>() {
        override fun onSuccess(t: PaymentModel) {
            if (t.isPendingPayment()) selectedOrder?.let { orderData ->
                calculateOrderData(orderData)
            } else createOrderItemChanged(itemChangedModel = itemChanged)
        }

        override fun onError(e: Throwable) {
            createOrderItemChanged(itemChangedModel = itemChanged)
        }
    }

    /**
     * true continues the add according to selectedAddProductState. false or an error asks the UI
     * to start a shift, and the add stops there.
     */
    inner class OngoingShiftObserver : DisposableSingleObserver<Boolean>() {
        override fun onSuccess(t: Boolean) {
            if (t) {
                if (selectedAddProductState == "BARCODE") {
                    getProductByBarcode()
                } else {
                    onCheckProductSource()
                }
            } else {
                shouldStartShift.value = true
            }
        }

        override fun onError(e: Throwable) {
            shouldStartShift.value = true
            shouldShowError.value = Throwable("data shift aktif tidak ditemukan")
        }
    }

    /**
     * On error, addProductToCart still runs with whatever selectedOrder holds. If it is null,
     * onPrepareOrderData emits its missing-order error as well as the one set here.
     */
    inner class GetCartOrderObserver : DisposableSingleObserver<OrderModel>() {
        override fun onSuccess(t: OrderModel) {
            showFloatingCartLoading.value = false
            selectedOrder = t
            addProductToCart()
        }

        override fun onError(e: Throwable) {
            showFloatingCartLoading.value = false
            addProductToCart()
            shouldShowError.value = Throwable("data order aktif tidak ditemukan")
        }
    }
}
