package app.post.android.printer

import android.content.Intent
import android.view.View
import android.widget.EditText
import app.post.android.R
import app.post.android.cashier.tap
import app.post.android.shift.clickText
import app.post.android.shift.end.input.ShiftEndInputActivity
import app.post.android.shift.end.print.ShiftEndPrintActivity
import app.post.android.shift.history.ShiftHistoryActivity
import app.post.android.shift.loginCashier
import app.post.android.shift.next
import app.post.android.shift.seedShop
import app.post.android.shift.startShift
import app.post.android.shift.texts
import app.post.android.shift.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class PrintShiftTest : PrinterRun() {

    /** The shift report prints when the shift ends, and again from the shift's history detail. */
    @Test
    fun shiftReportPrints() {
        // seedShop returns the server-side account whose shifts are checked below.
        val a = seedShop()
        loginCashier()
        startShift("12000")
        connectStandIn("shift")
        // Opens the end-of-shift input screen directly rather than through a menu.
        val input = start(Intent(app, ShiftEndInputActivity::class.java))
        view<EditText>(input, R.id.et_cash).setText("12000")
        view<View>(input, R.id.btn_submit).performClick()
        // check throws if the shift has not ended in time. single() requires exactly one shift.
        check(waitUntil { a.shifts.values.single().get("end_shift").asBoolean })
        val end = next()
        assertEquals(ShiftEndPrintActivity::class.java, end.javaClass)
        tap(end.findViewById(R.id.btn_print))
        assertTrue(received, printed("Budi", "12.000"))
        // Jobs up to this count belong to the first print and are dropped below.
        val jobs = printer.jobs.size

        val hist = start(Intent(app, ShiftHistoryActivity::class.java))
        clickText(hist, "Kasir 1")
        val detail = next()
        assertTrue(texts(detail), waitUntil(20_000) { texts(detail).contains("12.000") })
        // The history print comes from an options menu item, clicked through the activity's
        // shadow.
        shadowOf(detail).clickMenuItem(R.id.item_print)
        assertTrue(received, settle(20_000) { printer.jobs.drop(jobs).any { "Budi" in it.text && "12.000" in it.text } })
    }
}
