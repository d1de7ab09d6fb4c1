/*
 * Checks that resetting transactions from the reset screen empties the account's orders on the
 * server. An order is added straight to the store, the second row is chosen, the owner's password
 * is typed and the confirm dialog is accepted.
 */
package app.post.android.setting

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.post.android.AppRun
import app.post.android.R
import app.post.android.setting.reset.ResetActivity
import app.post.android.setting.reset.input_pass.ResetInputPassActivity
import app.post.android.setting.reset.success.ResetSuccessActivity
import app.post.android.OWNER_PASS
import app.post.android.follow
import app.post.android.loginOwner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubserver.obj

@RunWith(RobolectricTestRunner::class)
class ResetDataTest : AppRun() {
    /** Reset Data → transactions → password → confirm: the server's sales are gone. */
    @Test
    fun resetTransactions() {
        loginOwner()
        val acc = server.store.accounts.values.single()
        // Without this order, the empty orders checked at the end would already hold before the
        // reset.
        acc.orders.add(obj("id" to "o1", "amount" to 1000))
        val reset = start(ResetActivity.getIntent(app))
        val rows = reset.findViewById<RecyclerView>(R.id.sll)
        waitUntil { rows.childCount >= 2 }
        rows.getChildAt(1).performClick()
        val input = follow(ResetInputPassActivity::class.java)
        input.findViewById<EditText>(R.id.et_password).setText(OWNER_PASS)
        input.findViewById<View>(R.id.btn_next).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_dialog_confirm).performClick()
        follow(ResetSuccessActivity::class.java)
        // No wait here: the check runs only after the success screen has been reached.
        assertTrue(acc.orders.isEmpty())
    }
}
