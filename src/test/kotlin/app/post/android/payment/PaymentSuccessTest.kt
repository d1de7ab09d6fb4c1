/*
 * Runs two post-sale paths from the success screen. The first seeds a stock-tracked product and
 * waits until the app's local cache holds its stock of 10. It then sells 3 in cash and expects the
 * method label and a cached stock of 7. The second seeds the owner's bank account, follows the
 * QRIS banner into the activation screen and checks that fields are pre-filled. Confirming must
 * mark the outlet's QRIS as registered on the server.
 */
package app.post.android.payment

import android.view.View
import android.widget.TextView
import app.post.android.AppRun
import app.post.android.R
import app.post.android.later
import app.post.android.manage_shop.payment_method.qris.AutoFilledQrisActivationActivity
import app.post.android.payment.success.PaymentSuccessActivity
import app.post.data.manage_product.ManageProductInteractor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentSuccessTest : AppRun() {
    /** After a sale the success screen shows the method, and the stock-tracked product's local stock goes down by the quantity sold. */
    @Test
    fun successScreenAndLocalStockDecrement() {
        // The product has one default crossed variant with stock 10 and track_stock on, listed for
        // the single outlet.
        ownerLoggedIn { a ->
            a.products.add(stubserver.json("""{"id":"prod-stok","name":"Teh","type":"single","active":true,"outlet_ids":["${a.outlets.keys.single()}"],
                "product_variant_options":[],"crossed_product_variant_options":[{"id":"cv-stok","price":15000,"stock":10,"track_stock":true,"is_default":true}]}""").asJsonObject)
        }
        // This is the app's own instance from the Koin global context, so it reads the same local
        // cache the app syncs into.
        val products = GlobalContext.get().get<ManageProductInteractor>()
        // Any failure, such as no cached product yet or not exactly one crossed variant, yields
        // null, so the polls below keep waiting instead of throwing. The blocking read runs inside
        // offMain.
        fun stock() = runCatching { offMain { products.getProductDetailCache("prod-stok").blockingGet() }.crossedVariantOptions.single().stock }.getOrNull()
        // The product must be synced before the sale, or the later stock check could not tell a
        // decrement from a missing sync.
        assertTrue("product synced", waitUntil(20_000) { stock() == 10L })
        // Quantity 3 of variant cv-stok at 15000 each.
        val success = paidInCash(15000.0, 3, "prod-stok", "cv-stok")
        assertTrue(success is PaymentSuccessActivity)
        val method = success.findViewById<TextView>(R.id.tv_payment_method)
        assertTrue(method.text.toString(), waitUntil(20_000) { method.text.toString() == "Metode Pembayaran: CASH" })
        // 10 in stock minus 3 sold gives 7.
        assertTrue(waitUntil(20_000) { stock() == 7L })
    }

    /** The QRIS banner on the success screen opens QRIS activation pre-filled with the owner's bank account; confirming registers QRIS. */
    @Test
    fun qrisBannerOpensPrefilledActivation() {
        // The email and bank account seeded here are the values the activation screen is expected
        // to pre-fill.
        val account = server.store.accounts[ownerLoggedIn { a ->
            a.user.addProperty("email", "uji@example.com")
            a.bankAccounts.add(stubserver.obj("id" to "ba-1", "user_id" to a.id, "bank_id" to "bca", "account_no" to "7771234", "account_name" to "TOKO UJI"))
        }]!!
        val success = paidInCash()
        val banner = success.findViewById<View>(R.id.iv_banner)
        // The banner appears asynchronously, so it is clicked only once visible.
        assertTrue(waitUntil(20_000) { banner.visibility == View.VISIBLE })
        later()
        banner.performClick()
        // The !! fails the test at once if the click started no screen.
        val activation = nextScreen()!!
        assertTrue(activation.javaClass.name, activation is AutoFilledQrisActivationActivity)
        val name = activation.findViewById<TextView>(R.id.tv_name_registered)
        // Pre-filled data loads asynchronously, so the name is awaited before the number is read
        // without waiting.
        assertTrue(waitUntil(20_000) { name.text.toString() == "TOKO UJI" })
        assertEquals("7771234", activation.findViewById<TextView>(R.id.tv_number_registered).text.toString())
        val confirm = activation.findViewById<View>(R.id.btn_confirm)
        // Confirm must be usable with no typing at all.
        assertTrue(confirm.isEnabled)
        later()
        confirm.performClick()
        val outlet = account.outlets.keys.single()
        // A missing QRIS entry or flag reads as not yet registered, so the poll keeps going until
        // the server's store shows true.
        assertTrue(waitUntil(20_000) { synchronized(server.store) { account.qris[outlet]?.get("is_registered")?.asBoolean == true } })
        // getValue cannot miss here, because the wait above already found the entry.
        assertEquals("7771234", synchronized(server.store) { account.qris.getValue(outlet)["bank_account_no"].asString })
    }
}
