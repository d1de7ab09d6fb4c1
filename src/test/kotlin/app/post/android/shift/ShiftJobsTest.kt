/*
 * Drives the shift screens through real activities and checks the results in the server store:
 * shifts, cash flows, the shift setting and uploaded files. Each test seeds the shop and logs a
 * cashier or the owner in. It reaches screens either with next() after a tap or with start() and
 * an intent, and it waits on conditions with waitUntil, whose result is asserted or checked.
 * Shifts and cash flows can also be written straight into the store so a screen has data to show,
 * as the private helper at the end does. Two tests bind list items by hand to compare a fresh
 * binding with one bound again.
 */
package app.post.android.shift

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import android.view.View
import android.widget.EditText
import app.post.android.AppRun
import app.post.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import app.post.android.home.HomeActivity
import app.post.android.shift.end.input.ShiftEndInputActivity
import app.post.android.shift.end.input.ShiftEndInputItemViewModel
import app.post.android.shift.end.listitem.ShiftEndInputListItem
import app.post.android.shift.cashflow.list.list_item.ShiftCashflowSuggestItemViewModel
import app.post.android.shift.cashflow.list.list_item.ShiftCashflowSuggestListItem
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.post.android.later
import app.post.android.shift.end.print.ShiftEndPrintActivity
import app.post.android.shift.history.ShiftHistoryActivity
import app.post.android.shift.manage.ShiftManageActivity
import app.post.design.R as DR
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.obj
import app.post.android.loginOwner
import app.post.android.worker.offline
import app.post.data.core.config.DEFAULT_INITIAL_VALUE
import app.post.data.core.config.KEY
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The tall 411dp by 1600dp screen keeps long shift pages and lists laid out, so views and rows
 * further down exist.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class ShiftJobsTest : AppRun() {
    @Test
    fun startShiftWithOpeningCash() {
        val a = seedShop()
        val home = shiftPage()
        // The empty-shift title shows that no shift is running yet, so btn_shift is the start
        // button here.
        check(waitUntil { texts(home).contains(app.getString(R.string.titile_empty_shift_v3)) }) { texts(home) }
        view<View>(home, R.id.btn_shift).performClick()
        val act = next()
        act.findViewById<EditText>(R.id.et_initial).setText("50000")
        act.findViewById<View>(R.id.btn_next).performClick()
        // Starting the shift is confirmed in a dialog; only then does the server store it.
        clickInDialog(DR.id.btn_dialog_confirm)
        assertTrue(waitUntil { a.shifts.isNotEmpty() })
        // The 50000 typed becomes 50000.0 in the stored shift, compared with no tolerance.
        assertEquals(50000.0, a.shifts.values.single().get("initial_cash").asDouble, 0.0)
    }

    @Test
    fun currentShiftShowsCashFlows() {
        val home = shiftPageWithCashFlow(seedShop(), "50000", 20000, "CASH_IN", "modal")
        // cash in hand: 50.000 opening cash + 20.000 cash in
        assertTrue(texts(home), waitUntil { texts(home).contains("Rp70.000") })
    }

    /** Offline (offline shifts on): the shift page shows the cashier's cached shift, not an empty one. */
    @Test
    fun offlineShowsCachedShift() {
        seedShop()
        loginCashier()
        startShift("50000")
        // The offline-shift flag is turned on only after the shift was started online, by adding
        // it to the remote config's default values.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(DEFAULT_INITIAL_VALUE + (KEY.IS_SUPPORT_OFFLINE_SHIFT to true))
        offline {
            // Inside offline the home page is opened fresh, so the shift it shows must come from
            // what was kept while online.
            val home = (start(Intent(app, HomeActivity::class.java)) as HomeActivity).also { it.navigate("SHIFT") }
            assertTrue(texts(home), waitUntil { texts(home).contains("Rp50.000") })
        }
    }

    @Test
    fun cashInWithNoteAndAmount_emptyAmountRefused() {
        val a = seedShop()
        // With a shift running, the page offers adding cashier cash, and the same btn_shift opens
        // the cash-flow form.
        val home = shiftPageWithShift("0")
        check(waitUntil { texts(home).contains(app.getString(R.string.label_add_cashier_cash)) })
        view<View>(home, R.id.btn_shift).performClick()
        val act = next()
        // Choosing income is what makes the stored type CASH_IN.
        view<View>(act, R.id.rb_income).performClick()
        view<EditText>(act, R.id.et_desc).setText("tambah modal")
        // A note alone is not enough: the add button stays off until an amount is typed.
        assertFalse(view<View>(act, R.id.btn_add).isEnabled)
        view<EditText>(act, R.id.bce_amount).setText("15000")
        assertTrue(waitUntil { view<View>(act, R.id.btn_add).isEnabled })
        view<View>(act, R.id.btn_add).performClick()
        assertTrue(waitUntil { a.cashFlows.values.any { it.get("notes").asString == "tambah modal" } })
        val cf = a.cashFlows.values.single { it.get("notes").asString == "tambah modal" }
        assertEquals("CASH_IN", cf.get("type").asString)
        assertEquals(15000.0, cf.get("cash_amount").asDouble, 0.0)
    }

    @Test
    fun cashOutWithPhoto() {
        val a = seedShop()
        val home = shiftPageWithShift("0")
        check(waitUntil { texts(home).contains(app.getString(R.string.label_add_cashier_cash)) })
        view<View>(home, R.id.btn_shift).performClick()
        val act = next()
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.ACCESS_MEDIA_LOCATION,
            android.Manifest.permission.READ_EXTERNAL_STORAGE)
        clickText(act, app.getString(R.string.label_add_image))
        var pick: ShadowActivity.IntentForResult? = null
        check(waitUntil { pick = shadowOf(act).nextStartedActivityForResult; pick != null }) { "no image picker" }
        // the camera hands back its picture as the "data" bitmap
        val photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        shadowOf(act).receiveResult(pick!!.intent, Activity.RESULT_OK, Intent().putExtra("data", photo))
        view<View>(act, R.id.iv_thumb) // shown once the upload has answered with its address
        view<EditText>(act, R.id.et_desc).setText("beli plastik")
        view<EditText>(act, R.id.bce_amount).setText("3000")
        assertTrue(waitUntil { view<View>(act, R.id.btn_add).isEnabled })
        view<View>(act, R.id.btn_add).performClick()
        assertTrue(waitUntil { a.cashFlows.values.any { it.get("notes").asString == "beli plastik" } })
        val pics = a.cashFlows.values.single { it.get("notes").asString == "beli plastik" }.getAsJsonArray("picture_url").map { it.asString }
        // The single stored picture URL is the server base URL, then files/, then the key of the
        // only uploaded file.
        assertEquals(listOf(server.baseUrl + "files/" + server.store.files.keys.single()), pics)
    }

    @Test
    fun endShiftWithCountedCash() {
        val a = seedShop()
        // The shift opens with 10000; the counted cash typed below is 8000, and the end screen is
        // expected to show it as 8.000.
        val home = shiftPageWithShift("10000")
        check(waitUntil { texts(home).contains(app.getString(R.string.label_add_cashier_cash)) })
        view<View>(home, R.id.btn_end_shift).performClick()
        val act = next()
        view<EditText>(act, R.id.et_cash).setText("8000")
        assertTrue(texts(act), waitUntil { texts(act).contains("8.000") })
        view<View>(act, R.id.btn_submit).performClick()
        // The shift is ended on the server, and its cash_amount is the counted 8000, not the
        // opening 10000.
        assertTrue(waitUntil { a.shifts.values.single().get("end_shift").asBoolean })
        assertEquals(8000.0, a.shifts.values.single().get("cash_amount").asDouble, 0.0)
        // After the shift ends, the next screen is the print screen.
        assertEquals(ShiftEndPrintActivity::class.java, next().javaClass)
    }

    @Test
    fun handShiftToAnotherCashier() {
        val a = seedShop()
        // The cashier's home page is kept so its drawer can be used for LOGOUT once the shift has
        // started.
        val home = loginCashier() as HomeActivity
        startShift("0")
        // Logging out with a shift running leads to the end screen, where btn_change_shift hands
        // the shift over instead of ending it.
        home.navigate("LOGOUT")
        val end = next()
        view<View>(end, R.id.btn_change_shift).performClick()
        pickCashier(next(), 2, "654321")
        // The employees of the one shift are read by name, and Sari must be among them after the
        // handover.
        val emps = a.shifts.values.single().getAsJsonArray("employees").map { it.asJsonObject.get("name").asString }
        assertTrue(emps.toString(), emps.contains("Sari"))
    }

    @Test
    fun editAndDeleteCashFlow() {
        val a = seedShop()
        // The cash flow cf1, an outflow of 7000 with the note beli es, is put on the shift before
        // the page opens.
        val home = shiftPageWithCashFlow(a, "0", 7000, "CASH_OUT", "beli es")
        view<View>(home, R.id.tv_detail).performClick()
        val list = next()
        clickText(list, "beli es")
        val preview = next()
        // Editing starts from the preview, and the same preview is used afterwards for the delete.
        view<View>(preview, R.id.tv_edit).performClick()
        val edit = next()
        view<EditText>(edit, R.id.et_desc).setText("beli es batu")
        view<View>(edit, R.id.btn_submit).performClick()
        // The edit changes only the note; the entry is still found under the id cf1.
        assertTrue(waitUntil { a.cashFlows["cf1"]?.get("notes")?.asString == "beli es batu" })
        view<View>(preview, R.id.tv_delete).performClick()
        clickInDialog(DR.id.btn_dialog_confirm)
        assertTrue(waitUntil { a.cashFlows["cf1"] == null })
    }

    @Test
    fun historyAndDetailOfEndedShift() {
        val a = seedShop()
        loginCashier()
        startShift("12000")
        // The end-shift input is started directly instead of through the shift page.
        val input = start(Intent(app, ShiftEndInputActivity::class.java))
        view<EditText>(input, R.id.et_cash).setText("12000")
        view<View>(input, R.id.btn_submit).performClick()
        check(waitUntil { a.shifts.values.single().get("end_shift").asBoolean })
        next() // the print-or-log-out screen
        // Taking that screen off first means the next() after the history tap returns the shift
        // detail.
        val hist = start(Intent(app, ShiftHistoryActivity::class.java))
        clickText(hist, "Kasir 1")
        val detail = next()
        // 12.000 is the counted cash, equal to the opening cash of 12000.
        assertTrue(texts(detail), waitUntil { texts(detail).contains("12.000") })
    }

    /** The policy the owner saves on the owner's phone is what a cashier device gets: its login starts the shift with the owner's opening cash. */
    @Test
    fun ownerSetsShiftPolicy() {
        val a = seedShop()
        loginOwner(a)
        val act = start(Intent(app, ShiftManageActivity::class.java))
        // In the stored setting, the sc_shift switch becomes is_auto, bce_shift becomes
        // initial_cash and the product box becomes is_show_product.
        view<android.widget.CompoundButton>(act, R.id.sc_shift).isChecked = true
        view<EditText>(act, R.id.bce_shift).setText("25000")
        view<android.widget.CompoundButton>(act, R.id.cb_product).isChecked = false
        view<View>(act, R.id.btn_save).performClick()
        assertTrue(waitUntil { a.shiftSetting?.get("is_auto")?.asBoolean == true })
        assertEquals(25000.0, a.shiftSetting!!.get("initial_cash").asDouble, 0.0)
        assertFalse(a.shiftSetting!!.get("is_show_product").asBoolean)
        // The cashier logs in only after the setting is stored, and that login alone must start a
        // shift with 25000.
        loginCashier()
        assertTrue(waitUntil(20_000) { a.shifts.isNotEmpty() })
        assertEquals(25000.0, a.shifts.values.single().get("initial_cash").asDouble, 0.0)
    }

    /** Loading the next page of the history keeps the list where the user scrolled to. */
    @Test
    fun historyLoadMoreKeepsScrollPosition() {
        val a = seedShop()
        loginCashier()
        // The history is seeded on the outlet of the cashier's device, which is the only device in
        // the account.
        val outlet = a.devices.values.single().get("outlet_id").asString
        // The 25 ended shifts, each keyed by its shift_id, fill more than one page; the first page
        // is awaited as more than 20 rows.
        repeat(25) { i ->
            a.shifts.add(obj("shift_id" to "s$i", "outlet_id" to outlet, "device_name" to "Kasir 1", "started_at" to stubserver.now(), "ended_at" to stubserver.now(),
                "end_shift" to true, "employees" to listOf(obj("id" to "e1", "name" to "Budi", "type" to "STARTED"))), "shift_id")
        }
        val list = view<RecyclerView>(start(Intent(app, ShiftHistoryActivity::class.java)), R.id.rv_history)
        check(waitUntil { later(50); list.adapter!!.itemCount > 20 }) { "no first page" }
        // Scrolling to the last row is what should bring in the next page.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        // one date header and all 25 shifts, with no load-more row left
        check(waitUntil { later(50); list.adapter!!.itemCount == 26 }) { "no second page" }
        later(50)
        // A first visible position above 0 means the list did not jump back to the top when the
        // page arrived.
        assertTrue((list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() > 0)
    }

    /** A first history page the server fails to give (a shift it cannot read) shows the failed-load row, not the empty-history one. */
    @Test
    fun historyFirstPageErrorShowsFailedRow() {
        val a = seedShop()
        loginCashier()
        // Unlike the shifts seeded in the history test, ended_at here is an object rather than a
        // time value.
        a.shifts.add(obj("shift_id" to "s1", "outlet_id" to a.devices.values.single().get("outlet_id").asString, "started_at" to stubserver.now(),
            "ended_at" to obj("at" to stubserver.now()), "end_shift" to true), "shift_id")
        val hist = start(Intent(app, ShiftHistoryActivity::class.java))
        assertTrue(texts(hist), waitUntil { texts(hist).contains(app.getString(R.string.label_error_failed)) })
        // The empty-history message must not show alongside the failed-load row.
        assertFalse(texts(hist).contains("Anda belum memiliki riwayat shift"))
    }

    /** A suggestion chip bound again to an unselected suggestion shows the chip's own colours, not the selected ones. */
    @Test
    fun cashFlowFilterChipReboundUnselected() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(app, R.style.AppTheme))
        // The listener does nothing; only the chip's colours are checked.
        val listener = object : ShiftCashflowSuggestListItem.Listener { override fun onClick(viewModel: ShiftCashflowSuggestItemViewModel) {} }
        val all = ShiftCashflowSuggestListItem(ShiftCashflowSuggestItemViewModel("Semua", "", true), listener)
        val cashIn = ShiftCashflowSuggestListItem(ShiftCashflowSuggestItemViewModel("Kas Masuk", "CASH_IN", false), listener)
        // fresh comes from a binding of the selected item that is never bound, so it keeps the
        // layout's own chip colours.
        val fresh = all.createBinding(inflater, null).tvSuggestion
        val rebound = all.createBinding(inflater, null)
        // The rebound chip is bound first to the selected Semua item and then to the unselected
        // Kas Masuk one.
        all.bindView(rebound, emptyList())
        cashIn.bindView(rebound, emptyList())
        // Text and background colours must equal the unbound chip's, so nothing of the selected
        // look is left.
        assertEquals(fresh.currentTextColor, rebound.tvSuggestion.currentTextColor)
        assertEquals(fresh.chipBackgroundColor!!.defaultColor, rebound.tvSuggestion.chipBackgroundColor!!.defaultColor)
    }

    /** The counted-cash row bound again reports each edit as often as a row bound once. */
    @Test
    fun countedCashRowBoundAgainReportsEditOnce() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(app, R.style.AppTheme))
        // Builds a new item and listener on each call, binds it binds times, and returns what the
        // listener heard from one typed edit.
        fun typed(binds: Int): List<String> {
            val amounts = mutableListOf<String>()
            val item = ShiftEndInputListItem(ShiftEndInputItemViewModel(0.0, 0.0, 12000.0), object : ShiftEndInputListItem.EventListener {
                override fun afterTextChangedCash(amount: String) { amounts += amount }
            })
            val binding = item.createBinding(inflater, null)
            repeat(binds) { item.bindView(binding, emptyList()) }
            // Anything the binding itself reported is dropped, so only the typed 8000 is counted.
            amounts.clear()
            binding.etCash.setText("8000")
            return amounts
        }
        // A listener left over from the second bind would show up as extra entries in the two-bind
        // list.
        assertEquals(typed(1), typed(2))
    }

    /** Logs the cashier of [a] in, starts a shift with [opening], adds one cash flow "cf1" to it and opens the shift page. */
    private fun shiftPageWithCashFlow(a: stubserver.Account, opening: String, amount: Int, type: String, notes: String): HomeActivity {
        loginCashier()
        startShift(opening)
        // The cash flow is written straight into the store on the one shift the cashier started,
        // so it exists before the page loads.
        a.cashFlows.add(obj("id" to "cf1", "shift_id" to a.shifts.keys.single(), "cash_amount" to amount, "type" to type, "notes" to notes,
            "employee_id" to "", "employee_name" to "Budi", "client_created_at" to stubserver.now()))
        // The home page is opened after the write, so the shift page reads the new cash flow.
        return (start(Intent(app, HomeActivity::class.java)) as HomeActivity).also { it.navigate("SHIFT") }
    }
}
