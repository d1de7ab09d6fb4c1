/*
 * Loads one cart line, either an existing cart item or a new one built from a product variant,
 * lets the user change its quantity, discount, service and note, and writes it back into the cart.
 * prepareCartItem fills orderItemModel through GetCartItemObserver; until that succeeds, the
 * quantity and validation methods find no model and report an error. Edits mutate orderItemModel
 * in place, recompute its first discount, then post that same object to orderItem. prepareSave and
 * delete reload the cart, swap or remove the line matched by id, recalculate the order with NTP
 * time and save it. Each outcome is reported through isSuccessSaveCartItem.
 */
package app.post.android.cashier.cart.item

import androidx.lifecycle.MutableLiveData

import app.post.android.cashier.add_to_cart.extension.getDiscountEffectiveAmount
import app.post.android.cashier.add_to_cart.extension.getTotalPricePerItem
import app.post.android.cashier.add_to_cart.extension.newOrderCalculation
import app.post.android.cashier.add_to_cart.mapper.NewOrderItemMapper
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.data.cashier.cart.CartInteractor
import app.post.data.cashier.cart.model.CartItemModel
import app.post.data.cashier.order.model.OrderModel
import app.post.data.cashier.order.model.OrderModel.OrderItem
import app.post.data.core.ntp.NTPClock
import app.post.data.manage_product.ManageProductInteractor
import app.post.data.manage_product.discount.model.DiscountItemModel
import app.post.data.manage_product.service_type.model.ServiceModel
import app.post.data.manage_shop.ManageInteractor

import com.belviria.kit.Const
import com.belviria.kit.extension.disposedBy
import com.belviria.kit.extension.isValidText
import com.belviria.kit.extension.orDash

import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver

class CartItemViewModel(
	private val cartInteractor: CartInteractor,
	private val manageProductInteractor: ManageProductInteractor,
	private val manageInteractor: ManageInteractor,
	private val ntpClock: NTPClock,
) : BaseViewModel() {

	val shouldUpdateQty = MutableLiveData<Int>()
	val orderItem = MutableLiveData<OrderItem>()
	val isSuccessSaveCartItem = MutableLiveData<Pair<Boolean, Throwable?>>()
	val isLoading = MutableLiveData<Boolean>(false)
	val showConfirmDelete = MutableLiveData("")
	val shouldUpdateStyleBtn = MutableLiveData<Int>()
	val shouldUpdateNote = MutableLiveData<String>()
	val shouldEnableButton = MutableLiveData<Boolean>()

	/**
	 * The single mutable line edited by every method and posted to orderItem; it is assigned only
	 * in GetCartItemObserver.onSuccess.
	 */
	private var orderItemModel: OrderItem? = null
	private var cartItemModel: CartItemModel? = null
	private val MIN_NEW_ITEM_QTY = 1
	private val MIN_EXISTING_ITEM_QTY = 0
	private var hasNewCartItem = false
	/**
	 * A new item cannot drop below 1, while an existing one may reach 0, which prepareSave turns
	 * into a delete confirmation; e.g. an existing item at 1 decremented gives maxOf(0, 0) = 0.
	 */
	private val minimumQuantity: Int
		get() = if (hasNewCartItem) {
			MIN_NEW_ITEM_QTY
		} else {
			MIN_EXISTING_ITEM_QTY
		}

	private var variantID = ""

	/**
	 * Held here and copied into the item's notes only when prepareSave runs.
	 */
	private var note = ""

	/**
	 * The cart's own service, which an item's chosen service is compared with to tell whether it
	 * overrides it.
	 */
	private var cartServiceID = ""

	private fun getModel(): Any? {
		return orderItemModel ?: cartItemModel
	}

	fun getData(
		productId: String?,
		variantID: String?,
		cartItemId: String?,
	) {
		prepareCartItem(productId, variantID, cartItemId)
	}

	private fun prepareCartItem(
		productId: String?,
		variantID: String?,
		cartItemId: String?,
	) {
		this.variantID = variantID.orEmpty()

		isLoading.value = true
		// A cartItemId takes precedence over a product and variant pair.
		when {

			// existing cart item
			cartItemId != null -> {
				hasNewCartItem = false
				// Zipped with the active cart so cartServiceID is known before setServiceType
				// compares against it.
				cartInteractor.getCartItemByID(cartItemId)
					.zipWith(cartInteractor.getCartActive()) { item, cart ->
						item.also { cartServiceID = cart.serviceID }
					}
					.compose(SingleIoThreadScheduler())
					.subscribeWith(GetCartItemObserver())
					.disposedBy(disposable)
			}

			// new cart item built from a product variant
			(productId != null && variantID != null) -> {
				hasNewCartItem = true
				Single.zip(
					cartInteractor.getCartActive(true),
					manageProductInteractor.getProductDetailCache(productId)
				) { order, product ->
					cartServiceID = order.serviceID
					// The mapper builds the new line under the cart's current service, stamped
					// with NTP time.
					NewOrderItemMapper(variantID, ntpClock.getTimeMillis()).apply(
						order.serviceID,
						order.serviceType,
						product
					)
				}
					// on failure, fall back to the first available service
					.onErrorResumeNext {
						// Fallback uses the first configured service, or a default ServiceModel
						// when the list is empty, and that service's id becomes cartServiceID.
						Single.zip(
							manageInteractor.getService().map { it.firstOrNull() ?: ServiceModel() },
							manageProductInteractor.getProductDetailCache(productId)
						) { service, product ->
							cartServiceID = service.id
							NewOrderItemMapper(
								variantID,
								ntpClock.getTimeMillis()
							).apply(
								service.id,
								service.name,
								product
							)
						}
					}
					.compose(SingleIoThreadScheduler())
					.subscribeWith(GetCartItemObserver())
					.disposedBy(disposable)
			}
		}
	}

	/**
	 * Only emits the proposed quantity, capped at Const.MAX_COUNT_PRODUCT; the model itself is not
	 * changed here.
	 */
	fun onIncrementClicked() {
		getModel()?.let {
			if (it is OrderItem) {
				if (it.quantity < Const.MAX_COUNT_PRODUCT) {
					shouldUpdateQty.value = it.quantity + 1
				}
			} else if (it is CartItemModel) {
				if (it.quantity < Const.MAX_COUNT_PRODUCT) {
					shouldUpdateQty.value = it.quantity + 1
				}
			}
		} ?: run {
			shouldShowError.value = Throwable("failed to get model")
		}
	}

	/**
	 * Emits the lowered quantity clamped to minimumQuantity, without touching the model.
	 */
	fun onDecrementClicked() {
		getModel()?.let {
			if (it is OrderItem) {
				shouldUpdateQty.value = maxOf(minimumQuantity, it.quantity - 1)
			} else if (it is CartItemModel) {
				shouldUpdateQty.value = maxOf(minimumQuantity, it.quantity - 1)
			}
		} ?: run {
			shouldShowError.value = Throwable("failed to get model")
		}
	}

	/**
	 * Applies an absolute quantity as a delta: model 3, input 5 gives incrementQuantity(2); input
	 * 3 gives decrementQuantity(0), which just recomputes the discount. On a new item, input 0
	 * gives maxOf(1, 3 - 3) = 1.
	 */
	fun inputtedQty(quantity: Int) {
		getModel()?.let {
			if (it is OrderItem) {
				val difference = quantity - it.quantity
				if (difference > 0) {
					incrementQuantity(difference)
				} else if (difference <= 0) {
					decrementQuantity(difference * -1)
				}
			} else if (it is CartItemModel) {
				val difference = quantity - it.quantity
				if (difference > 0) {
					incrementQuantity(difference)
				} else if (difference <= 0) {
					decrementQuantity(difference * -1)
				}
			}
		} ?: run {
			shouldShowError.value = Throwable("failed to get model")
		}
		validateButton()
	}

	/**
	 * Keeps at most one discount: the list is cleared first, so null removes any discount. The
	 * amount is computed from the item's current total price per item.
	 */
	fun setDiscount(value: DiscountItemModel?) {
		orderItemModel?.let { orderItem ->
			orderItem.discounts = listOf()
			if (value != null) {
				orderItem.discounts += OrderModel.Discount(
					value.id,
					value.nominal,
					value.percentage,
					getDiscountEffectiveAmount(
						effectivePrice = orderItem.getTotalPricePerItem(),
						percentage = value.percentage,
						amount = value.nominal,
						maxAmount = value.maxAmount
					),
					value.maxAmount,
					value.name,
					value.percentage,
				)
			}
		}
		orderItem.value = orderItemModel
	}

	/**
	 * The price is replaced before the discount is recomputed so the discount follows the new
	 * service price.
	 */
	fun setServiceType(value: ServiceModel) {
		orderItemModel?.let { order ->
			val newPrice = getPriceByServiceID(order.price, order.pricings, value.id)
			// True when the chosen service differs from the cart's own service.
			order.overrideService = getServiceTypeOverrideStatus(cartServiceID, value.id)
			order.serviceID = value.id
			order.serviceType = value.name
			order.price = newPrice

			order.discounts.firstOrNull()?.also { discountItem ->
				discountItem.amount = (
					getDiscountEffectiveAmount(
						effectivePrice = order.getTotalPricePerItem(),
						percentage = discountItem.percentage,
						amount = discountItem.originalAmount,
						maxAmount = discountItem.maxAmount
					)
				)
			}
		}
		orderItem.value = orderItemModel

	}

	fun updateNote(note: String) {
		this.note = note
		validateButton()
	}

	/**
	 * Below 1, asks for delete confirmation using the product name plus " - variant" when a
	 * variant name exists. Otherwise the line is removed and re-appended by id, so it ends up last
	 * in the list.
	 */
	fun prepareSave() {
		orderItemModel?.also { orderItem ->
			if (orderItem.quantity < 1) {
				val isVariantExist = orderItem.crossedVariantName.isNotEmpty()

				showConfirmDelete.value =
					orderItem.productName.plus(
						if (isVariantExist) {
							" - " + orderItem.crossedVariantName
						} else {
							""
						}
					).orDash()
			} else {
				isLoading.value = true
				cartInteractor.getCart()
					.map { order ->
						orderItem.notes = note
						val existingOrderItem = order.orderItems.find { it.id == orderItem.id }
						if (existingOrderItem != null) {
							order.orderItems -= existingOrderItem
							order.orderItems += orderItem
						} else {
							order.orderItems += orderItem
						}
						return@map order
					}
					.flatMap { cartInteractor.updateCart(it.newOrderCalculation(ntpClock.getTimeMillis())) }
					.compose(SingleIoThreadScheduler())
					.subscribeWith(UpsertCartItemObserver())
					.disposedBy(disposable)
			}
		}
	}

	/**
	 * If the line is not in the cart, the unchanged cart is still recalculated and saved.
	 */
	fun delete() {
		orderItemModel?.also { orderItem ->
			isLoading.value = true
			cartInteractor.getCart()
				.map { order ->
					val cartItem = order.orderItems.find { it.id == orderItem.id }
					if (cartItem != null) {
						order.orderItems -= cartItem
					}
					return@map order
				}
				.flatMap { cartInteractor.updateCart(it.newOrderCalculation(ntpClock.getTimeMillis())) }
				.compose(SingleIoThreadScheduler())
				.subscribeWith(DeleteCartItemObserver())
				.disposedBy(disposable)
		}
	}

	/**
	 * Enabled when the note is empty, its trimmed text passes isValidText, or quantity is 0, so a
	 * deletion is never blocked by the note.
	 */
	private fun validateButton() {
		getModel()?.let { model ->
			if (model is OrderItem) {
				shouldUpdateStyleBtn.value = model.quantity
				shouldEnableButton.value =
					note.isEmpty() || note.trim().isValidText() || model.quantity == 0
			} else if (model is CartItemModel) {
				shouldUpdateStyleBtn.value = model.quantity
				shouldEnableButton.value =
					note.isEmpty() || note.trim().isValidText() || model.quantity == 0
			}
		} ?: run {
			shouldShowError.value = Throwable("failed to get model")
		}

	}

	/**
	 * The discount amount is always rebuilt from originalAmount, never from the previous amount,
	 * so repeated changes do not compound.
	 */
	private fun incrementQuantity(value: Int = 1) {
		orderItemModel?.let { order ->
			order.quantity = order.quantity + value

			order.discounts.firstOrNull()?.also { discountItem ->
				discountItem.amount = (
					getDiscountEffectiveAmount(
						effectivePrice = order.getTotalPricePerItem(),
						percentage = discountItem.percentage,
						amount = discountItem.originalAmount,
						maxAmount = discountItem.maxAmount
					)
				)
			}
		}

		orderItem.value = orderItemModel
	}

	/**
	 * Clamped to minimumQuantity, so a large value on a new item stops at 1.
	 */
	private fun decrementQuantity(value: Int = 1) {
		orderItemModel?.let { order ->
			order.quantity = maxOf(minimumQuantity, order.quantity - value)
			order.discounts.firstOrNull()?.also { discountItem ->
				discountItem.amount = (
					getDiscountEffectiveAmount(
						effectivePrice = order.getTotalPricePerItem(),
						percentage = discountItem.percentage,
						amount = discountItem.originalAmount,
						maxAmount = discountItem.maxAmount
					)
				)
			}
		}
		orderItem.value = orderItemModel
	}

	private fun getPriceByServiceID(
		originalPrice: Double,
		prices: List<OrderModel.OrderItemPricing>,
		serviceId: String
	): Double {
		// Falls back to the current price when no pricing matches; e.g. pricings for "A" only and
		// serviceId "B" keep originalPrice.
		return prices.find { it.id == serviceId }?.price ?: originalPrice
	}

	private fun getServiceTypeOverrideStatus(
		globalServiceId: String,
		changedServiceId: String
	): Boolean {
		return globalServiceId != changedServiceId
	}

	/**
	 * orderItemModel is set before orderItem is posted, so observers reacting to orderItem can
	 * already edit through this view model.
	 */
	inner class GetCartItemObserver : DisposableSingleObserver<OrderItem>() {
		override fun onSuccess(t: OrderItem) {
			shouldUpdateQty.value = t.quantity
			isLoading.value = false
			orderItemModel = t
			orderItem.value = t
			shouldUpdateNote.value = t.notes
		}

		override fun onError(e: Throwable) {
			isLoading.value = false
			shouldShowError.value = e
		}

	}

	inner class DeleteCartItemObserver : DisposableSingleObserver<Unit>() {
		override fun onSuccess(t: Unit) {
			isLoading.value = false
			isSuccessSaveCartItem.value = Pair(true, null)
		}

		override fun onError(e: Throwable) {
			isLoading.value = false
			isSuccessSaveCartItem.value = Pair(false, e)
		}
	}

	/**
	 * Unlike DeleteCartItemObserver, a failure here is also posted to shouldShowError.
	 */
	inner class UpsertCartItemObserver : DisposableSingleObserver<Unit>() {
		override fun onSuccess(t: Unit) {
			isLoading.value = false
			isSuccessSaveCartItem.value = Pair(true, null)
		}

		override fun onError(e: Throwable) {
			shouldShowError.value = e
			isLoading.value = false
			isSuccessSaveCartItem.value = Pair(false, e)
		}
	}
}
