package app.post.android.easy_order

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.post.android.AppRun
import app.post.android.R
import app.post.android.easy_order.create.CreateEasyOrderActivity
import app.post.android.easy_order.create.success.CreateEasyOrderActivitySuccess
import app.post.android.follow
import app.post.data.easy_order.mapper.MerchanSettingViewToResponseMapper
import app.post.data.easy_order.model.MerchantSettingModel
import app.post.android.loginOwner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Account
import stubserver.obj

@RunWith(RobolectricTestRunner::class)
class CreateEasyOrderTest : AppRun() {
    private fun openCreate(slug: String): CreateEasyOrderActivity {
        loginOwner()
        val intro = start(Intent(app, EasyOrderActivity::class.java))
        intro.findViewById<View>(R.id.btn_use_now).performClick()
        val create = follow(CreateEasyOrderActivity::class.java)
        // The slug field is first filled from the business name; typing comes after that.
        waitUntil { create.findViewById<EditText>(R.id.tv_subdomain).text.toString() == "Toko-Uji" }
        create.findViewById<EditText>(R.id.tv_subdomain).setText(slug)
        create.findViewById<View>(R.id.tv_check_availability_name).performClick()
        return create
    }

    /** A free slug checks out, the store is created on the server and the success page opens. */
    @Test
    fun createStore() {
        val create = openCreate("warung-uji")
        assertTrue(waitUntil(20_000) { create.findViewById<View>(R.id.rl_check_name_succeeded).visibility == View.VISIBLE })
        create.findViewById<View>(R.id.btn_next).performClick()
        follow(CreateEasyOrderActivitySuccess::class.java)
        assertEquals("warung-uji", server.store.accounts.values.single().merchant!!.get("url_slug").asString)
    }

    /** A slug another store holds is refused, with the reason in its row. */
    @Test
    fun takenSlugRefused() {
        server.store.accounts["other"] = Account("other", "x").apply { merchant = obj("id" to "m1", "url_slug" to "dipakai") }
        val create = openCreate("dipakai")
        assertTrue(waitUntil(20_000) { create.findViewById<View>(R.id.rl_check_name_failed).visibility == View.VISIBLE })
        assertTrue(create.findViewById<TextView>(R.id.tv_check_name_failed).run { isShown && text.isNotBlank() })
        assertNull(server.store.accounts.values.first { it.id != "other" }.merchant)
    }

    /** The settings sent to create a store carry the business name the model holds. */
    @Test
    fun createRequestKeepsBusinessName() {
        val request = MerchanSettingViewToResponseMapper().apply(MerchantSettingModel(businessName = "Toko Uji", urlSlug = "toko-uji"))
        assertEquals("Toko Uji" to "toko-uji", request.businessName to request.urlSlug)
    }
}
