/*
 * Robolectric tests that set up a real AppCompatActivity, show a dialog on it from the design
 * module and read its views by id. They check that ConfirmationDialog binds its texts, renders the
 * description's HTML and shows or hides the extra block, the cancel button and the space by type.
 * They also check that confirm calls only its own callback and that ChooserDialog's close icon
 * calls back; both clicks dismiss the dialog. After each show or click the main looper is idled,
 * so work posted to it runs before anything is asserted.
 */
package app.post.design.dialog

import android.app.Application
import org.robolectric.annotation.Config
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.post.design.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
// a library's test: the plain Application, not the app's MainApplication
@Config(application = Application::class)
class ConfirmationDialogTest {

    private fun show(entity: ConfirmationDialogViewEntity): ConfirmationDialog {
        // setup() drives the activity through create, start and resume, so it can host the
        // dialog's window.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = ConfirmationDialog.getInstance(activity, entity)
        dialog.show()
        // Showing is completed on the main looper, so views are read only after it is idled.
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    /**
     * Buttons are read the same way, so each id passed here must name a TextView or a subclass
     * such as Button, or the cast fails.
     */
    private fun ConfirmationDialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun showsGivenTextsAndConfirmCallsBack() {
        // Counting both callbacks shows that a confirm click fires confirm once and never cancel.
        var confirmed = 0
        var cancelled = 0
        val dialog = show(
            ConfirmationDialogViewEntity(
                title = "Hapus produk",
                description = "Produk <b>Kopi</b> akan dihapus",
                textButtonCancel = "Batal",
                textButtonConfirm = "Hapus",
                onButtonCancelClick = { cancelled++ },
                onButtonConfirmClick = { confirmed++ }
            )
        )

        assertEquals("Hapus produk", dialog.text(R.id.tv_dialog_title))
        // The description is HTML: its markup is rendered, not shown.
        assertEquals("Produk Kopi akan dihapus", dialog.text(R.id.tv_dialog_desc))
        assertEquals("Batal", dialog.text(R.id.btn_dialog_cancel))
        assertEquals("Hapus", dialog.text(R.id.btn_dialog_confirm))
        // No extra text: the extra block is hidden.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.cl_extra).visibility)

        dialog.findViewById<View>(R.id.btn_dialog_confirm).performClick()
        // The click's callback and the dismissal are only seen after the looper is idled again.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, confirmed)
        assertEquals(0, cancelled)
        // Confirming also closes the dialog.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun infoDialogShowsExtraWithoutCancelButton() {
        var cancelled = 0
        val dialog = show(
            ConfirmationDialogViewEntity(
                title = "Info",
                description = "Shift sudah ditutup",
                extra = "Tutup kasir 18.00",
                type = ConfirmationDialog.INFO_DIALOG,
                onButtonCancelClick = { cancelled++ }
            )
        )

        assertEquals("Tutup kasir 18.00", dialog.text(R.id.tv_extra))
        // An extra text makes the extra block visible, unlike the first test where it stays GONE.
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.cl_extra).visibility)
        // In INFO_DIALOG both the cancel button and the space view are hidden, leaving the confirm
        // button alone.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.btn_dialog_cancel).visibility)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.space).visibility)
        // Default label of the confirm button.
        assertEquals("Konfirmasi", dialog.text(R.id.btn_dialog_confirm))
    }

    @Test
    fun chooserCloseIconCallsBack() {
        var closed = 0
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Only the close callback is given; the entity's other fields keep their defaults.
        val dialog = ChooserDialog.getInstance(activity, ChooserDialogViewEntity(closeButtonClick = { closed++ }))
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()

        // The close icon must both call closeButtonClick once and dismiss the dialog.
        dialog.findViewById<View>(R.id.iv_dialog_close).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, closed)
        assertFalse(dialog.isShowing)
    }
}
