/*
 * Tests the cart mappers and CartRepositoryImpl against an in-memory Room database, with no app
 * wiring. cart() builds one fixture: two items priced 10,000 with per-service prices, the "gojek"
 * service selected, one order discount and one charge. The fixture goes through three paths:
 * stored and read back through CartInsertMapper and CartCacheMapper, turned straight into an order
 * by CartOrderMapper, and stored then turned into a saving order by CartOrderPostMapper. Every
 * mapper gets the fixed time T, so order numbers and timestamps can be compared exactly.
 */
package app.post.data.cashier.cart

import android.app.Application
import org.robolectric.annotation.Config
import androidx.room.Room
import app.post.data.cashier.cart.mapper.CartCacheMapper
import app.post.data.cashier.cart.mapper.CartInsertMapper
import app.post.data.cashier.cart.mapper.CartOrderMapper
import app.post.data.cashier.cart.mapper.CartOrderPostMapper
import app.post.data.cashier.cart.model.CartChargeModel
import app.post.data.cashier.cart.model.CartCustomerModel
import app.post.data.cashier.cart.model.CartDiscountModel
import app.post.data.cashier.cart.model.CartItemDiscountModel
import app.post.data.cashier.cart.model.CartItemModel
import app.post.data.cashier.cart.model.CartItemPricing
import app.post.data.cashier.cart.model.CartModel
import app.post.data.cashier.cart.model.CartServiceTypeModel
import app.post.data.core.db.POSTDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The fixed time given to each mapper. It reappears as the updatedAt text and inside the order
 * number.
 */
private const val T = 1700000000000L // 2023-11-14T22:13:20.000Z

@RunWith(RobolectricTestRunner::class)
// a library's test: the plain Application, not the app's MainApplication
@Config(application = Application::class)
class CartStoreTest {
    /**
     * Each test gets a fresh database, because JUnit makes a new instance per test. Main-thread
     * queries are allowed because the test runs on the main thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), POSTDatabase::class.java)
        .allowMainThreadQueries().build()
    private val repository = CartRepositoryImpl(db)

    @After
    fun tearDown() = db.close()

    /**
     * Each item carries two service prices, price + 1,000 and price + 2,000, and selects the
     * second service. With a price of 10,000 the selected price is 12,000.
     */
    private fun item(id: String, price: Double, quantity: Int, discount: CartItemDiscountModel?) = CartItemModel(
        id, discount, listOf(CartItemPricing("dine", "Dine in", price + 1000), CartItemPricing("gojek", "Gojek", price + 2000)),
        "no ice", price, "Drinks", "p-$id", "Tea $id", "", 1000.0, quantity, "gojek", "Gojek",
        createdAt = "2024-01-01T00:00:00.000Z", updatedAt = "", crossedVariantID = "", crossedVariantName = ""
    )

    /**
     * The total of 54,000 is given as is and not computed from the items; the saving order later
     * passes it through unchanged.
     */
    private fun cart() = CartModel(
        "cart-1", "", "emp-1", "Ani", "out-1", "Outlet 1", isActive = true, subTotal = 0.0, total = 54000.0,
        created = "2024-01-01T00:00:00.000Z", updated = "", orderSource = "pos", isIncludeCharge = true,
        service = CartServiceTypeModel("gojek", "Gojek"),
        customer = CartCustomerModel("cust-1", "Budi", "Jl. Mawar", "0812", "budi@mail.test"),
        discount = CartDiscountModel("disc-1", "Promo", 5000.0, 0.0, 5000.0, 0.0, 0.0),
        items = mutableListOf(
            // 10% of 2 × 12,000 is 2,400, capped at 2,000
            item("a", 10000.0, 2, CartItemDiscountModel("d-pct", "Ten", 0.0, 10.0, 0.0, 10.0, 2000.0)),
            // a fixed 20,000 off a 12,000 line takes only 12,000
            item("b", 10000.0, 1, CartItemDiscountModel("d-fix", "Fix", 20000.0, 0.0, 20000.0, 0.0, 0.0)),
        ),
        charges = mutableListOf(CartChargeModel("tax-1", "PPN", 1100.0, 11.0))
    )

    @Test
    fun cartWithCustomerAndDiscountIsStoredAndReadBack() {
        // CartInteractor.updateCart / getCartDetail
        repository.storeCart(CartInsertMapper(T).apply(cart())).blockingGet()
        // getCartByID reads the stored rows, and CartCacheMapper turns them back into a CartModel.
        val stored = repository.getCartByID("cart-1").map(CartCacheMapper()).blockingGet()

        assertEquals(CartCustomerModel("cust-1", "Budi", "Jl. Mawar", "0812", "budi@mail.test"), stored.customer)
        assertEquals("disc-1", stored.discount?.id)
        assertEquals(5000.0, stored.discount!!.amount, 0.0)
        assertEquals(CartServiceTypeModel("gojek", "Gojek"), stored.service)
        assertEquals(listOf(CartChargeModel("tax-1", "PPN", 1100.0, 11.0)), stored.charges)
        val a = stored.items.single { it.id == "a" }
        // the stored price is the one of the item's service
        assertEquals(12000.0, a.price, 0.0)
        assertEquals(2, a.quantity)
        assertEquals("d-pct", a.discounts?.id)
        assertEquals(setOf("dine", "gojek"), a.pricings.map { it.id }.toSet())
        // updatedAt is taken from T, not from the item's empty value.
        assertEquals("2023-11-14T22:13:20.000Z", a.updatedAt)

        // storing it again replaces it rather than failing on its rows' ids
        repository.storeCart(CartInsertMapper(T).apply(stored.copy(customer = null))).blockingGet()
        // The stored cart now has no customer, which shows the second store replaced the first.
        assertEquals(null, repository.getCartByID("cart-1").map(CartCacheMapper()).blockingGet().customer)
    }

    @Test
    fun cartBecomesOrderWithItemDiscountsCapped() {
        val order = CartOrderMapper("pos", "shift-1", T).apply(cart())
        // The order number is the prefix followed by T's milliseconds.
        assertEquals("TRX-1700000000000", order.orderNo)
        assertEquals("2023-11-14T22:13:20.000Z", order.createdAt)
        assertEquals("emp-1", order.employeeID)
        assertEquals("gojek", order.serviceID)
        assertEquals(true, order.isExtraChargeIncluded)
        assertEquals(listOf(1100.0), order.extraCharges.map { it.amount })
        val items = order.orderItems.associateBy { it.id }
        assertEquals(12000.0, items.getValue("a").price, 0.0)
        // Item a's line is 2 × 12,000 = 24,000, and its 10% is 2,400, cut to the 2,000 cap.
        assertEquals(2000.0, items.getValue("a").discounts.single().amount, 0.0)
        // Item b's fixed 20,000 discount is limited to its line of 1 × 12,000.
        assertEquals(12000.0, items.getValue("b").discounts.single().amount, 0.0)
    }

    @Test
    fun storedCartBecomesOrderForSaving() {
        repository.storeCart(CartInsertMapper(T).apply(cart())).blockingGet()
        // getCartActiveByID finds the cart because it was stored with isActive set to true.
        val query = repository.getCartActiveByID("cart-1").blockingGet()
        val order = CartOrderPostMapper("shift-1", T).apply(query, "pos")

        assertEquals("cart-1", order.id)
        assertEquals(54000.0, order.amount, 0.0)
        assertEquals("Ani", order.employeeName)
        assertEquals("Budi", order.customerName)
        assertEquals("Gojek", order.serviceType)
        // The status is set by the mapper; the cart itself holds no status.
        assertEquals("processing_order", order.status)
        // The order-level discount keeps its own id here.
        assertEquals(listOf("disc-1"), order.discounts.map { it.id })
        val a = order.orderItems.single { it.id == "a" }
        assertEquals(12000.0, a.price, 0.0)
        assertEquals("Drinks", a.productCategoryName)
        assertEquals(2000.0, a.discounts.single().amount, 0.0)
    }
}
