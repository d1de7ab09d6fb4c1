/*
 * Edits every field of the business info screen and checks what the server stores. The category
 * and district pickers are started from their for-result intents, and their results are handed
 * back with returnResult. The logo picker is answered with the Uri of a small JPEG written to the
 * cache. The save is waited on through the address, and the other fields are then read from the
 * same stored user.
 */
package app.post.android.setting

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.EditText
import app.post.android.AppRun
import app.post.android.R
import app.post.android.loginOwner
import app.post.android.nextForResult
import app.post.android.setting.business.BusinessInfoActivity
import app.post.android.setting.business.category.BusinessCategoryActivity
import app.post.android.setting.business.district.BusinessDistrictActivity
import app.post.android.user.returnResult
import app.post.android.user.shows
import app.post.android.user.tap
import app.post.android.user.tapText
import app.post.android.user.type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BusinessInfoTest : AppRun() {
    /** Name, category, district, address and logo edited on the screen reach the server. */
    @Test
    fun editBusinessInfo() {
        loginOwner()
        val screen = start(Intent(app, BusinessInfoActivity::class.java))
        val name = screen.findViewById<EditText>(R.id.et_business_name)
        // Typing only after the loaded name appears keeps the load from overwriting the typed
        // value.
        waitUntil { name.text.toString() == "Toko Uji" }
        name.setText("Warung Baru")
        tap(screen, "tv_business_category")
        val category = start(nextForResult(screen, BusinessCategoryActivity::class.java))
        tapText(category, "Kafe / Kedai Kopi")
        returnResult(screen, category)
        tap(screen, "tv_district")
        val district = start(nextForResult(screen, BusinessDistrictActivity::class.java))
        type(district, "et_search", "dago")
        // Results for dago are waited on for up to 20 seconds before the full place name is
        // tapped.
        assertTrue(waitUntil(20_000) { district.shows("Dago, Coblong") })
        tapText(district, "Dago, Coblong, Kota Bandung, Jawa Barat")
        returnResult(screen, district)
        type(screen, "et_address", "Jl. Dago 12")
        // the logo: the gallery picker answers with the picked picture's Uri
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.ACCESS_MEDIA_LOCATION,
            android.Manifest.permission.READ_EXTERNAL_STORAGE)
        tap(screen, "btn_add_photo")
        // The picker request must exist right after the tap; nothing waits for it here.
        val pick = checkNotNull(shadowOf(screen).nextStartedActivityForResult) { "no image picker" }
        val logo = File(app.cacheDir, "logo.jpg")
        // An 8 x 8 bitmap compressed at quality 90 gives a real JPEG file for the Uri to point at.
        logo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(logo)))
        // The upload counts as done when the store holds exactly one file and the screen shows
        // that file's key.
        assertTrue(waitUntil(20_000) { server.store.files.isNotEmpty() && screen.shows(server.store.files.keys.single()) })
        tap(screen, "btn_next")
        val acc = server.store.accounts.values.single()
        // The address is waited on as the sign that the save arrived, before the other fields are
        // checked.
        assertTrue(waitUntil(20_000) { acc.user.get("address")?.asString == "Jl. Dago 12" })
        val user = acc.user
        assertEquals("Warung Baru", user.get("business_name").asString)
        assertEquals("bc-cafe", user.get("business_category_id").asString)
        assertEquals("Kafe / Kedai Kopi", user.get("business_category").asString)
        assertEquals("3273010001", user.get("area_id").asString)
        // The icon is stored as a URL made of the base URL, then files/, then the single uploaded
        // file's key.
        assertEquals(server.baseUrl + "files/" + server.store.files.keys.single(), user.get("business_icon").asString)
    }
}
