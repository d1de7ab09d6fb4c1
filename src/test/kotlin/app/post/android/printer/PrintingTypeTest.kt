/*
 * Checks that the printer settings screen lists the three print roles in order, and that the
 * printer interactor holds one stored printer per role, with the ids bill, checker and shift.
 */
package app.post.android.printer

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.post.android.R
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrintingTypeTest : PrinterRun() {

    /** The printer settings list the three print roles, stored with their printers. */
    @Test
    fun showsTheThreePrintRoles() {
        val list = openRoles().findViewById<RecyclerView>(R.id.rv_printing_type)
        // Only rows that are laid out are read, so all three titles must fit on the screen.
        val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() }
        assertEquals(listOf("Bill, Struk Final, QRIS Code", "Checker / Dapur", "Shift Report"), titles)
        val stored = interactor.getAllPrinters().subscribeOn(Schedulers.io()).blockingGet()
        assertEquals(listOf("bill", "checker", "shift"), stored.map { it.id })
    }
}
