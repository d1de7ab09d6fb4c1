package app.post.android.printer

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import app.post.android.R
import app.post.android.loginOwner
import app.post.data.printer.model.PrinterModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrinterConfigTest : PrinterRun() {

    /** Adds the stand-in printer to the bill role and opens its configuration. */
    private fun openConfig(): Pair<Activity, PrinterModel> {
        val list = openRole("bill")
        val printer = addStandIn(list, "bill")
        choose(list, printer.localID, "config")
        // The list screen only fires the intent, so the test starts that intent itself.
        val config = start(shadowOf(app).nextStartedActivity)
        // Waits until the checkbox and the name field are present.
        settle { config.findViewById<View>(R.id.cb_type_2) != null && config.findViewById<View>(R.id.et_name) != null }
        return config to printer
    }

    /** Name, paper size, auto cut and cash drawer are stored. */
    @Test
    fun configurationIsStored() {
        val config = openConfig().first
        config.findViewById<EditText>(R.id.et_name).setText("Kasir Depan")
        // This radio choice is stored as 58_mm.
        config.findViewById<View>(R.id.rb_paper_1).performClick()
        config.findViewById<CheckBox>(R.id.cb_type_1).isChecked = true
        // The assertion below checks both flags together, so it does not show which box sets
        // which.
        config.findViewById<CheckBox>(R.id.cb_type_2).isChecked = true
        config.findViewById<View>(R.id.btn_save).performClick()
        // The save is awaited through the new name, then the other fields are read.
        assertTrue(waitUntil { printers("bill").single().name == "Kasir Depan" })
        val saved = printers("bill").single()
        assertEquals("58_mm", saved.paperSize)
        assertTrue(saved.isCutPaperActive && saved.isCashDrawerActive)
    }

    /** The test page of a logged-in shop reaches the stand-in printer. */
    @Test
    fun testPageReachesThePrinter() {
        // The doc comment requires a logged-in shop for the test page.
        loginOwner()
        val config = openConfig().first
        config.findViewById<View>(R.id.tv_test_print).performClick()
        assertTrue(settle(20_000) { printer.jobs.any { "Tes Cetak Printer Berhasil" in it.text } })
    }
}
