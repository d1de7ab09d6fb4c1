package app.post.android.dev

import android.content.Intent
import android.widget.EditText
import app.post.android.AppRun
import app.post.android.R
import app.post.android.test.TestActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DevScreensTest : AppRun() {
    /**
     * DevActivity opens on the base URL in use (saving one exits the process, so it is not run here);
     * TestActivity opens.
     */
    @Test
    fun devScreensOpen() {
        val dev = start(Intent(app, DevActivity::class.java))
        waitUntil(5_000) { dev.findViewById<EditText>(R.id.et_custom_url).text.isNotEmpty() }
        assertEquals(server.baseUrl, dev.findViewById<EditText>(R.id.et_custom_url).text.toString())
        assertFalse(start(Intent(app, TestActivity::class.java)).isFinishing)
    }
}
