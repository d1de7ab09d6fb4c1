/*
 * Covers editing an order already saved on the server, and the change log the checker printout is
 * built from. The first test turns on the save_order setting and seeds an order whose item points
 * at a real product. It opens the order once, adds a product from the catalog and saves through
 * the order screen. The other tests call getOrderItemsChanged, the OrderInteractor and the
 * OrderItemViewModel directly, with the latter two taken from Koin. They check how quantity
 * changes are netted, merged and logged.
 */
package app.post.android.cashier

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.post.android.AppRun
import app.post.android.R
import app.post.android.cashier.order.detail.item.OrderItemViewModel
import app.post.android.cashier.order.extension.getOrderItemsChanged
import app.post.android.loginOwner
import app.post.data.cashier.order.OrderInteractor
import app.post.data.cashier.order.model.OrderItemChangedModel
import app.post.data.cashier.order.model.OrderModel
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class EditSavedOrderTest : AppRun() {
    /** A saved order opened for editing takes a product added from the catalog; saving it keeps the change on the server. */
    @Test
    fun editSavedOrderFromCashier() {
        val token = ownerToken()
        http("POST", "v3/settings/user", """{"save_order":true}""", token)
        seedCatalog(token, "Minuman", "Kopi Susu" to 15000, "Teh Manis" to 8000)
        val kopi = account.products.values.first { it.get("name").asString == "Kopi Susu" }
        val id = seedOrder(token, "Meja 5", amount = 15000)
        // The seeded item is tied to the catalog product and its default variant in the server's
        // stored copy, so the order's item refers to a product the catalog also lists.
        account.orders[id]!!.getAsJsonArray("order_items")[0].asJsonObject.apply {
            addProperty("product_id", kopi.get("id").asString); addProperty("product_name", "Kopi Susu")
            addProperty("crossed_product_variant_option_id", kopi.getAsJsonArray("crossed_product_variant_options")[0].asJsonObject.get("id").asString)
        }
        fun items() = account.orders[id]!!.getAsJsonArray("order_items").map { it.asJsonObject.get("product_name").asString }
        val home = loginOwner(account)
        val detail = openSavedOrder(home, "Meja 5")
        assertTrue(waitUntil(20_000) { detail.window.decorView.all().filterIsInstance<RecyclerView>().any { rowTexts(it).contains("Kopi Susu") } })
        detail.finish()

        val catalog = home.findViewById<RecyclerView>(R.id.rv_catalog)
        assertTrue(waitUntil(20_000) { rowWith(catalog, "Teh Manis") != null })
        tap(rowWith(catalog, "Teh Manis")!!)
        // The catalog tap alone updates the server's order, before any save is pressed.
        assertTrue(waitUntil(20_000) { items().sorted() == listOf("Kopi Susu", "Teh Manis") })

        // The cart bar now stands for the order: it opens it once its count has loaded.
        assertTrue(waitUntil(20_000) { text(home.window.decorView, R.id.tv_cart_qty) == "2 Items" && home.findViewById<View>(R.id.tv_cart_qty).isShown })
        tap(home.findViewById(R.id.cl_cart))
        val order = launchFrom()
        assertTrue(waitUntil(20_000) { order.findViewById<View>(R.id.btn_save_order)?.isShown == true &&
            order.window.decorView.all().filterIsInstance<RecyclerView>().any { rowTexts(it).contains("Teh Manis") } })
        ShadowDialog.reset()
        tap(order.findViewById(R.id.btn_save_order))
        assertTrue(waitUntil(20_000) { ShadowDialog.getLatestDialog()?.isShowing == true })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_dialog_confirm).performClick()
        assertTrue(waitUntil(20_000) { order.isFinishing })
        // 15000 + 8000 = 23000, compared within 0.5 because the amount is a double.
        assertEquals(23000.0, account.orders[id]!!.get("amount").asDouble, 0.5)
        assertEquals(listOf("Kopi Susu", "Teh Manis"), items().sorted())
    }

    /** The re-printed checker lists a product added 3 then removed 1 as +2 only, not also as removed. */
    @Test
    fun checkerListsNetChangeOnly() {
        fun change(qty: Int, status: String) = OrderItemChangedModel(productId = "p1", productName = "Kopi Susu", orderId = "o1",
            qty = qty, status = status, price = 15000.0, priceUnit = 15000.0, serviceID = "", serviceType = "", notes = "",
            crossedVariantID = "v1", crossedVariantName = "")
        val order = OrderModel(id = "o1", amount = 45000.0, cancellationNotes = "", createdAt = "", customerID = "", customerEmail = "",
            customerName = "", customerPhone = "", customerAddress = "", deliveryAddress = "", discounts = emptyList(), employeeID = "",
            employeeName = "", extraCharges = emptyList(), isExtraChargeIncluded = false,
            orderItems = listOf(OrderModel.OrderItem("i1", emptyList(), "", 15000.0, "Minuman", "p1", "Kopi Susu", "", 0.0, 3, "", "", "v1", "")),
            orderName = "Meja 5", orderNo = "", outletID = "", outletName = "", serviceID = "", serviceType = "", source = "cashier_open_bill", status = "created")
        // Three added, then one removed, of the same product and variant.
        val changes = listOf(change(3, "qty_added"), change(1, "qty_removed"))
        // Net 3 − 1 = 2 shows as added, and nothing shows as removed.
        assertEquals(listOf(2), changes.getOrderItemsChanged(order, "qty_added").map { it.quantity })
        assertEquals(emptyList<Int>(), changes.getOrderItemsChanged(order, "qty_removed").map { it.quantity })
    }

    /** A manual item added twice while editing is logged once for the checker, with both quantities. */
    @Test
    fun manualItemAddedTwiceIsLoggedOnce() {
        val orders: OrderInteractor = GlobalContext.get().get()
        val item = OrderItemChangedModel(productId = "", productName = "Ongkos Kirim", orderId = "o1", qty = 1,
            status = "qty_added", price = 5000.0, priceUnit = 5000.0, serviceID = "", serviceType = "", notes = "",
            crossedVariantID = "", crossedVariantName = "")
        // The same manual item is logged twice in order, first with quantity 1 and then with 2.
        orders.createAndUpdateOrderItemChanged(item).subscribeOn(Schedulers.io()).blockingGet()
        orders.createAndUpdateOrderItemChanged(item.copy(qty = 2)).subscribeOn(Schedulers.io()).blockingGet()
        // One record with 1 + 2 = 3, not two records.
        assertEquals(listOf(3), orders.getOrderItemChanged("o1").subscribeOn(Schedulers.io()).blockingGet().map { it.qty })
    }

    /** Deleting an item of quantity 3 from a saved order logs all 3 as removed, for the checker. */
    @Test
    fun deletedItemLogsItsWholeQuantity() {
        val id = seedOrder(ownerToken(), "Meja 6", amount = 15000)
        // Quantity 3 is set on the server's stored copy before login, so the app loads the item
        // with 3.
        val item = account.orders[id]!!.getAsJsonArray("order_items")[0].asJsonObject.apply { addProperty("quantity", 3) }
        loginOwner(account)
        val koin = GlobalContext.get()
        // The view model is built directly, with both dependencies taken from Koin.
        val vm = OrderItemViewModel(koin.get(), koin.get())
        vm.onViewLoaded(id, item.get("id").asString)
        // Waiting for the buttons makes sure the item has loaded before the delete is confirmed.
        assertTrue(waitUntil(20_000) { vm.shouldShowButton.value == true })
        vm.onDeleteConfirm()
        assertTrue(waitUntil(20_000) { vm.shouldClosePage.value == id })
        val orders: OrderInteractor = koin.get()
        // A failed read while nothing is logged yet counts as no log, so the wait keeps polling.
        fun logged() = runCatching { orders.getOrderItemChanged(id).subscribeOn(Schedulers.io()).blockingGet() }.getOrNull()
        // Exactly one record, carrying the whole quantity 3.
        assertTrue(waitUntil { logged()?.singleOrNull()?.qty == 3 })
    }
}
