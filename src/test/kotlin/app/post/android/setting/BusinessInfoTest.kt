package app.post.android.setting

import android.content.Intent
import android.view.View
import android.widget.EditText
import app.post.android.AppRun
import app.post.android.R
import app.post.android.setting.business.BusinessInfoActivity
import app.post.android.loginOwner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BusinessInfoTest : AppRun() {
    /** Job 91: the business name edited on the screen reaches the server. */
    @Test
    fun editBusinessInfo() {
        loginOwner()
        val screen = start(Intent(app, BusinessInfoActivity::class.java))
        val name = screen.findViewById<EditText>(R.id.et_business_name)
        waitUntil { name.text.toString() == "Toko Uji" }
        name.setText("Warung Baru")
        screen.findViewById<View>(R.id.btn_next).performClick()
        val acc = server.store.accounts.values.single()
        assertTrue(waitUntil(20_000) { acc.user.get("business_name").asString == "Warung Baru" })
    }
}
