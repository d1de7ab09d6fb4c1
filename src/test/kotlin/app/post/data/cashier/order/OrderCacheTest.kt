package app.post.data.cashier.order

import android.app.Application
import org.robolectric.annotation.Config
import android.content.Context
import app.post.data.cashier.add_to_cart.mapper.CartToOrderMapper
import app.post.data.cashier.add_to_cart.mapper.UpdateCartMapper
import app.post.data.cashier.order.mapper.OrderInsertMapper
import app.post.data.cashier.order.mapper.OrderQueryMapper
import app.post.data.cashier.order.model.OrderModel
import app.post.data.cashier.order.model.RefundModel
import app.post.data.core.db.POSTDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executors

/** An order kept in the orders tables, and an order put back into the cart to be edited, read back whole. */
@RunWith(RobolectricTestRunner::class)
// a library's test: the plain Application, not the app's MainApplication
@Config(application = Application::class)
class OrderCacheTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val worker = Executors.newSingleThreadExecutor()
    private val db = POSTDatabase.init(context)

    // Room refuses queries on the main thread, where Robolectric runs the test.
    private fun <T> io(block: () -> T): T = worker.submit<T>(block).get()

    @After
    fun tearDown() {
        db.close()
        worker.shutdown()
        context.deleteDatabase("POSTDatabase")
    }

    private val order = OrderModel(
        id = "o1", amount = 45000.0, cancellationNotes = "", createdAt = "2024-01-01T00:00:00.000Z",
        customerID = "c1", customerEmail = "ani@mail.id", customerName = "Ani", customerPhone = "0812",
        customerAddress = "Jl. Mawar 1", deliveryAddress = "",
        discounts = listOf(OrderModel.Discount("d1", 0.0, 10.0, 5000.0, 8000.0, "Promo", 10.0)),
        employeeID = "e1", employeeName = "Budi",
        extraCharges = listOf(OrderModel.ExtraCharges("tax", 4000.0, "Tax", 10.0)),
        isExtraChargeIncluded = true, notes = "table by the door",
        orderItems = listOf(OrderModel.OrderItem("i1", emptyList(), "no ice", 25000.0, "Drinks", "p1", "Tea", "",
            1000.0, 2, "s1", "Dine in", "v1", "Large", createdAt = "2024-01-01T00:00:00.000Z")),
        orderName = "Table 1", orderNo = "A-1", outletID = "out1", outletName = "Main",
        refund = RefundModel("2024-01-02T00:00:00.000Z", "e2", "Cici", "wrong item"),
        serviceID = "s1", serviceType = "Dine in", source = "cashier_close_bill", status = "refunded",
        updatedAt = "2024-01-02T00:00:00.000Z", shiftID = "sh1"
    )

    @Test
    fun orderStoredInCacheReadsBackWithItsRefundChargesAndDiscountCap() {
        val back = io {
            db.orderDAO().crateOrder(listOf(OrderInsertMapper().apply(order)))
            OrderQueryMapper().apply(db.orderDAO().getOrderCacheById("o1").blockingGet())
        }
        // order-level discount rows take the order's id; items keep all but their creation time
        assertEquals("o1", back.discounts.single().id)
        assertEquals(order.copy(discounts = order.discounts.map { it.copy(id = "o1") },
            orderItems = order.orderItems.map { it.copy(createdAt = "") }), back)
    }

    @Test
    fun orderPutBackIntoCartReadsBackAsTheSameOrder() {
        val editing = order.copy(isActive = true, status = "waiting_to_process", refund = null)
        val back = io {
            db.cartDAO().storeCart(UpdateCartMapper(0L).apply(editing))
            CartToOrderMapper().apply(db.cartDAO().getCartActiveByID("o1").blockingGet())
        }
        // the cart keeps no notes; an order without refund comes back with an empty one
        assertEquals(editing.copy(notes = "", refund = RefundModel("", "", "", "")), back)
    }
}
