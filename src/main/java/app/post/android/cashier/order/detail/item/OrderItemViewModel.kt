/*
 * Drives a screen that edits one item of an existing order, or adds a new item for a product, and
 * reports its state to the view through LiveData fields. onViewLoaded stores the ids and fetches
 * the order. With a product id, the product is fetched and mapped into a new order item; without
 * one, the existing item's quantity becomes the baseline. Quantity, notes, service and discount
 * edits change the item inside the cached orderModel directly, then recalculate it and rebuild the
 * rows. prepareUpdateItem or onDeleteConfirm saves the items and then the order, and
 * UpdateOrderDetailObserver decides whether to log a change record, show a dialog or close.
 */
package app.post.android.cashier.order.detail.item

import androidx.lifecycle.MutableLiveData

import app.post.android.cashier.order.extension.itemCalculation
import app.post.android.cashier.order.extension.orderCalculation
import app.post.android.cashier.order.mapper.ProductModelOrderItemMapper
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.data.cashier.order.OrderInteractor
import app.post.data.cashier.order.model.OrderItemChangedModel
import app.post.data.cashier.order.model.OrderModel
import app.post.data.core.exception.NotFoundError
import app.post.data.manage_product.ManageProductInteractor
import app.post.data.manage_product.discount.model.DiscountItemModel
import app.post.data.manage_product.product.model.ProductModel
import app.post.data.manage_product.service_type.model.ServiceModel

import com.belviria.kit.Const
import com.belviria.kit.extension.disposedBy
import com.belviria.kit.extension.getFullError
import com.belviria.kit.extension.orDash
import com.belviria.kit.extension.orZero
import com.belviria.kit.extension.roundDecimal
import com.belviria.kit.extension.rupiahText

import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver

import java.util.UUID

/**
 * onViewLoaded must run first, because every item lookup needs orderID and orderItemID and returns
 * null until the order has loaded.
 */
class OrderItemViewModel(
    private val interactor: OrderInteractor,
    private val productInteractor: ManageProductInteractor
) : BaseViewModel() {

    /**
     * A single loading row is posted while the order loads, then a close row followed by product,
     * notes, service and discount rows for the current item.
     */
    val shouldShowData: MutableLiveData<List<OrderItemViewModelType>> = MutableLiveData()
    val shouldUpdateQuantity: MutableLiveData<Int> = MutableLiveData()
    val shouldClosePage: MutableLiveData<String> = MutableLiveData()
    val shouldShowButton: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Starts as an empty string; prepareDeleteItem posts the item's product name, or a dash when
     * no item is found.
     */
    val shouldShowDeleteConfirm: MutableLiveData<String> = MutableLiveData("")
    val shouldUpdateStyleBtn: MutableLiveData<Int> = MutableLiveData()
    /**
     * Holds a "(qty) productName" label and the status string, posted after a save when qtyChanged
     * is positive.
     */
    val shouldShowEditItemDialog: MutableLiveData<Pair<String, String>> = MutableLiveData()

    /**
     * Item objects inside this cached order are edited directly; it stays null until
     * OrderDetailObserver succeeds, and most actions return early or do nothing while it is null.
     */
    var orderModel: OrderModel? = null
    /**
     * Set to true once ProductDetailObserver appends an item on this screen; it keeps a delete
     * from taking the qty_removed logging branch.
     */
    var hasNewAddedItem: Boolean = false

    var orderID: String = ""
    var orderItemID: String = ""
    var productID: String = ""

    /**
     * Holds the size of the quantity change, with orderItemStatusChanged giving its direction; for
     * a new item it starts as the mapped item's quantity.
     */
    var qtyChanged: Int = 0
    var orderItemStatusChanged: String = "qty_added"

    /**
     * Set only when an existing item loads, so for a newly added item it stays 0.
     */
    var initialQty: Int = 0

    /**
     * An empty productID means the existing item orderItemID is edited; a non-empty one makes the
     * load add a new item for that product.
     */
    fun onViewLoaded(orderID: String, orderItemID: String, productID: String = "") {
        this.orderID = orderID
        this.orderItemID = orderItemID
        this.productID = productID
        getOrderDetail()
    }

    fun prepareUpdateItem() {
        val orderModel = this.orderModel ?: return

        val currentItem = getOrderItem()

        // A zero quantity turns saving into a delete confirmation; a missing item still goes down
        // the update path.
        if (currentItem != null && currentItem.quantity.orZero() == 0) {
            prepareDeleteItem()
        } else {
            shouldShowLoading.postValue(true)
            // Saves the whole cached order with its in-place edits on the io scheduler.
            continueUpdate(orderModel)
                .compose(SingleIoThreadScheduler())
                .subscribeWith(UpdateOrderDetailObserver())
                .disposedBy(disposable)
        }
    }

    fun prepareClose() {
        shouldClosePage.value = orderID
    }

    fun prepareIncreaseQty() {
        val currentQty = getOrderItem()?.quantity.orZero()
        // Only posts the next value for the view and sets the direction; the item's quantity is
        // written by prepareUpdateQty. The cap Const.MAX_COUNT_PRODUCT is inclusive.
        if (currentQty + 1 <= Const.MAX_COUNT_PRODUCT) {
            shouldUpdateQuantity.value = getOrderItem()?.quantity.orZero() + 1

            orderItemStatusChanged = "qty_added"
        }
    }

    fun prepareDecreaseQty() {
        val currentQty = getOrderItem()?.quantity.orZero()
        // Stops at zero, so a quantity of 0 can be reached, which sends saving to deletion.
        if (currentQty - 1 >= 0) {
            shouldUpdateQuantity.value = getOrderItem()?.quantity.orZero() - 1

            orderItemStatusChanged = "qty_removed"
        }
    }

    fun prepareUpdateQty(qty: Int) {
        // Writes the quantity into the cached item and passes it on to shouldUpdateStyleBtn.
        getOrderItem()?.let { it.quantity = qty; shouldUpdateStyleBtn.value = it.quantity }

        // Example: initialQty 3 and qty 5 give 2 with qty_added; qty 1 gives 2 with qty_removed;
        // qty 3 takes the else branch and gives 0 with qty_removed.
        qtyChanged = if (qty > initialQty) {
            val added = qty - initialQty

            orderItemStatusChanged = "qty_added"

            added
        } else {
            val removed = initialQty - qty
            orderItemStatusChanged = "qty_removed"
            removed
        }

        prepareCalculation()
    }

    fun prepareUpdateNotes(notes: String) {
        // Notes change only the cached item; nothing is recalculated or redrawn.
        getOrderItem()?.let { it.notes = notes }
    }

    fun prepareUpdateService(service: ServiceModel) {
        getOrderItem()?.let {
            it.serviceID = service.id
            it.serviceType = service.name

            // The price is refetched only for items with a product id; rows are rebuilt now with
            // the old price and again when the fetch succeeds.
            if (it.productID.isNotEmpty()) {
                prepareUpdatePrice()
            }
        }
        populateItemViewModels()
    }

    fun prepareUpdateDiscount(discount: DiscountItemModel?) {
        getOrderItem()?.let {
            // A null discount clears the item's discounts; otherwise the item gets a one-element
            // list built from the discount's fields.
            val discountItem = discount?.let { d ->
                listOf(
                    OrderModel.Discount(
                        d.id,
                        d.nominal,
                        d.percentage,
                        d.nominal,
                        d.maxAmount,
                        d.name,
                        d.percentage
                    )
                )
            } ?: listOf()

            it.discounts = discountItem
        }

        prepareCalculation()
    }

    fun prepareDeleteItem() {
        shouldShowDeleteConfirm.value = (getOrderItem()?.productName).orDash()
    }

    fun onDeleteConfirm() {
        val currentOrder = this.orderModel ?: return
        // The filtered copy is saved while the cached orderModel still holds the item, so
        // getOrderItem can still read it for the record written after the delete.
        val orderModel = currentOrder.copy(
            orderItems = currentOrder.orderItems?.filter {
                it.id != orderItemID
            } ?: listOf()
        )

        shouldShowLoading.postValue(true)
        continueUpdate(orderModel)
            .compose(SingleIoThreadScheduler())
            .subscribeWith(UpdateOrderDetailObserver(true))
            .disposedBy(disposable)
    }

    /**
     * The record reads the item's current fields. The page closes without waiting for the request,
     * and its observer does nothing with the result.
     */
    fun saveEditItem() {
        createOrderItemChanged(
            OrderItemChangedModel(
                productId = getOrderItem()?.productID.orEmpty(),
                productName = getOrderItem()?.productName.orEmpty(),
                orderId = orderModel?.id.orEmpty(),
                qty = qtyChanged,
                status = orderItemStatusChanged,
                price = getOrderItem()?.price.orZero(),
                priceUnit = getOrderItem()?.productUnitCost.orZero(),
                serviceID = getOrderItem()?.serviceID.orEmpty(),
                serviceType = getOrderItem()?.serviceType.orEmpty(),
                notes = getOrderItem()?.notes.orEmpty(),
                crossedVariantID = getOrderItem()?.crossedVariantID.orEmpty(),
                crossedVariantName = getOrderItem()?.crossedVariantName.orEmpty(),
            )
        )

        shouldShowLoading.postValue(false)
        shouldClosePage.value = orderID
    }

    /**
     * Recomputes the current item and then the whole order through the itemCalculation and
     * orderCalculation extensions, then redraws.
     */
    private fun prepareCalculation() {
        getOrderItem()?.let {
            it.itemCalculation()
        }

        orderModel?.let {
            it.orderCalculation()
        }

        populateItemViewModels()
    }

    /**
     * Searches the cached order on every call, so it reflects in-place edits and gives null before
     * load or for an unknown id.
     */
    private fun getOrderItem(): OrderModel.OrderItem? {
        return orderModel?.orderItems?.find { it.id == orderItemID }
    }

    /**
     * serviceID and crossedVariantID are captured at request time, so pricing is matched against
     * the values that were just set.
     */
    private fun prepareUpdatePrice() {
        getOrderItem()?.let { orderItem ->
            shouldShowLoading.postValue(true)

            productInteractor.getProductDetailAPI(orderItem.productID)
                .compose(SingleIoThreadScheduler())
                .subscribeWith(
                    UpdateProductPriceObserver(
                        orderItem.serviceID,
                        orderItem.crossedVariantID
                    )
                )
                .disposedBy(disposable)
        }
    }

    private fun prepareGetProduct(productID: String) {
        productInteractor.getProductDetailAPI(productID)
            .compose(SingleIoThreadScheduler())
            .subscribeWith(ProductDetailObserver())
            .disposedBy(disposable)
    }

    private fun getOrderDetail() {
        populateLoadingItem()
        interactor.getOrderAPIById(orderID)
            .compose(SingleIoThreadScheduler())
            .subscribeWith(OrderDetailObserver())
            .disposedBy(disposable)
    }

    private fun populateLoadingItem() {
        val viewModels = arrayListOf<OrderItemViewModelType>(LoadingItemViewModel())
        shouldShowData.value = viewModels
        shouldShowButton.value = false
    }

    private fun createOrderItemChanged(itemChangedModel: OrderItemChangedModel) {
        interactor.createAndUpdateOrderItemChanged(
            itemChangedModel
        )
            .compose(SingleIoThreadScheduler())
            .subscribeWith(CreateOrderItemChangedObserver())
            .disposedBy(disposable)

    }

    /**
     * Always starts with the close row; item rows are added only when the item exists.
     */
    private fun populateItemViewModels() {
        val viewModels = arrayListOf<OrderItemViewModelType>(
            ItemCloseItemViewModel(orderID)
        )

        getOrderItem()?.let { orderItem ->
            viewModels.add(
                ItemProductItemViewModel(
                    id = orderItem.id,
                    title = "${orderItem.productName}${if (orderItem.crossedVariantName.isNotEmpty()) " - ${orderItem.crossedVariantName}" else ""}",
                    image = orderItem.productPictureURL,
                    amount = orderItem.price.roundDecimal(0).rupiahText()
                )
            )

            viewModels.add(ItemNotesItemViewModel(orderItem.notes))

            viewModels.add(
                ItemServiceItemViewModel(
                    id = orderItem.id,
                    title = orderItem.serviceType
                )
            )

            // Only the first discount is shown; an empty list adds the inactive discount row.
            orderItem.discounts.firstOrNull()?.let { discount ->
                viewModels.add(
                    ItemDiscountItemViewModel(
                        id = orderItem.id,
                        title = discount.name,
                        amount = discount.amount.roundDecimal(0).rupiahText()
                    )
                )
            } ?: viewModels.add(ItemDiscountInactiveItemViewModel())
        }

        shouldShowData.value = viewModels
        shouldShowButton.value = true
    }

    /**
     * The order is saved with orderCalculation applied only after the item update succeeds; a
     * failure in either step reaches onError.
     */
    private fun continueUpdate(order: OrderModel): Single<Unit> {
        return interactor.updateOrderItems(order)
            .flatMap {
                interactor.updateOrder(order.orderCalculation())
            }
    }

    inner class OrderDetailObserver : DisposableSingleObserver<OrderModel>() {
        override fun onSuccess(t: OrderModel) {
            orderModel = t

            // A pending productID means a new item is being added, so the product is fetched
            // instead of setting the baseline.
            if (productID.isNotEmpty()) {
                prepareGetProduct(productID)
            } else {
                hasNewAddedItem = false
                initialQty = getOrderItem()?.quantity.orZero()
                shouldUpdateQuantity.value = getOrderItem()?.quantity.orZero()
                populateItemViewModels()
            }
        }

        override fun onError(e: Throwable) {
            shouldShowError.value = e
        }
    }

    inner class UpdateOrderDetailObserver(private val deletedItem: Boolean = false) :
        DisposableSingleObserver<Unit>() {

        override fun onSuccess(t: Unit) {
            // After deleting an item that came with the order, a qty_removed record uses
            // initialQty as its quantity, and the page closes.
            if (deletedItem && !hasNewAddedItem) {
                createOrderItemChanged(
                    OrderItemChangedModel(
                        productId = getOrderItem()?.productID.orEmpty(),
                        productName = getOrderItem()?.productName.orEmpty(),
                        orderId = orderModel?.id.orEmpty(),
                        qty = initialQty,
                        status = "qty_removed",
                        price = getOrderItem()?.price.orZero(),
                        priceUnit = getOrderItem()?.productUnitCost.orZero(),
                        serviceID = getOrderItem()?.serviceID.orEmpty(),
                        serviceType = getOrderItem()?.serviceType.orEmpty(),
                        notes = getOrderItem()?.notes.orEmpty(),
                        crossedVariantID = getOrderItem()?.crossedVariantID.orEmpty(),
                        crossedVariantName = getOrderItem()?.crossedVariantName.orEmpty(),
                    )
                )

                shouldShowLoading.postValue(false)
                shouldClosePage.value = orderID
            } else {
                // Otherwise a positive qtyChanged posts the dialog, e.g. 2 added to Shirt gives
                // "(2) Shirt" with qty_added; a zero change hides loading and closes.
                if (qtyChanged > 0) {
                    shouldShowEditItemDialog.value =
                        Pair("(${qtyChanged}) ${getOrderItem()?.productName.orDash()}", orderItemStatusChanged)
                } else {
                    shouldShowLoading.postValue(false)
                    shouldClosePage.value = orderID
                }

            }

        }

        override fun onError(e: Throwable) {
            shouldShowLoading.postValue(false)
            shouldShowError.value = e
        }

    }

    inner class UpdateProductPriceObserver(
        private val serviceID: String,
        private val crossedVariantID: String
    ) :
        DisposableSingleObserver<ProductModel>() {

        /**
         * The price changes only when both a matching variant and a pricing entry for the service
         * exist, but the item and order are recalculated either way.
         */
        override fun onSuccess(t: ProductModel) {
            shouldShowLoading.postValue(false)

            // update price in orderItem
            t.crossedVariantOptions.find {
                it.id == crossedVariantID
            }?.let {
                it.pricing.find {
                    it.serviceTypeID == serviceID
                }?.let {
                    getOrderItem()?.price = it.price
                }
            }
            prepareCalculation()
        }

        /**
         * Loading is hidden before the error check, so a not-found result leaves the old price in
         * place with no message.
         */
        override fun onError(e: Throwable) {
            shouldShowLoading.postValue(false)
            val error = e.getFullError()
            if (error is NotFoundError) {
                // not found is ignored
            } else {
                shouldShowError.value = e
            }
        }

    }

    inner class ProductDetailObserver : DisposableSingleObserver<ProductModel>() {

        override fun onSuccess(t: ProductModel) {
            orderModel?.let {
                // The new item gets a random id and becomes the current item; it exists only in
                // the cached order until a save.
                val newOrderItemID = UUID.randomUUID().toString()
                orderItemID = newOrderItemID
                productID = ""
                val newOrderItem =
                    ProductModelOrderItemMapper(
                        it,
                        orderItemID,
                        ""
                    ).apply(t)

                // Appends to the cached items without recalculating the order totals.
                it.orderItems = it.orderItems + newOrderItem
                hasNewAddedItem = true

                qtyChanged = newOrderItem.quantity
                // Posts the mapped item's quantity so the view starts from it.
                shouldUpdateQuantity.value = getOrderItem()?.quantity

                populateItemViewModels()
            }
        }

        override fun onError(e: Throwable) {
            val error = e.getFullError()
            if (error is NotFoundError) {
                // not found is ignored
            } else {
                shouldShowError.value = e
            }
        }
    }

    /**
     * Both callbacks are empty, so change-record results and errors are dropped.
     */
    inner class CreateOrderItemChangedObserver : DisposableSingleObserver<Unit>() {
        override fun onSuccess(t: Unit) {

        }

        override fun onError(e: Throwable) {

        }

    }
}
