/*
 * Runs the report screens against seeded server data. seedSales stores a paid order, a refunded
 * order and a cash payment in the account, and reportPage logs the owner in and opens the report
 * page; each test then taps through real activities. Results are read either from the texts a
 * screen shows or from the server store's expenses and expense categories after a save or delete.
 * A lite account meets the subscription dialog for the product report, while a premium one opens
 * its product, payment and expense screens.
 */
package app.post.android.report

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import app.post.android.AppRun
import app.post.android.R
import app.post.android.later
import app.post.android.report.expense.ExpenseActivity
import app.post.android.shift.clickInDialog
import app.post.android.shift.clickText
import app.post.android.shift.next
import app.post.android.shift.texts
import app.post.android.shift.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import app.post.design.R as DR
import org.junit.Assert.assertNull
import app.post.design.subscription.SubscriptionDialog
import app.post.design.report.ReportCategoryBottomSheet
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import stubserver.newId
import stubserver.now
import stubserver.obj

/**
 * The 411dp by 1600dp screen qualifier makes the long report page tall enough for its rows to
 * exist as views.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class ReportJobsTest : AppRun() {
    @Test
    fun salesSummaryMatchesStoredOrders() {
        seedSales()
        // The page's texts are matched as one string joined by '|', so the order of labels and
        // amounts is checked as well as their values.
        val home = reportPage()
        // gross 2 x 10.000 + 5.000, the refunded 5.000 taken off, net 20.000 in 2 orders
        assertTrue(texts(home), waitUntil { texts(home).contains("Rp25.000|Rp20.000|Diskon|Pembatalan|Rp0|-Rp5.000|Lihat Detail|Penjualan Bersih|Jumlah Transaksi|Rp20.000|2|") })
    }

    @Test
    fun summaryDetailWithDailyGraph() {
        seedSales()
        val home = reportPage()
        clickText(home, "7 hari terakhir") // the graph is drawn for a range of more than one day
        // later() lets the change of range take effect before the detail is opened.
        later()
        clickText(home, "Lihat Detail")
        val detail = next()
        // The result is unused; the call is there to find the chart view on the detail screen.
        view<View>(detail, R.id.chart_view)
        // 20.000 is the net sales of the seeded orders, which the detail shows as well.
        assertTrue(texts(detail), waitUntil { texts(detail).contains("20.000") })
    }

    @Test
    fun liteAccountOfferedSubscription() {
        // Without premium the account stays off the premium plan, and the test expects the product
        // submenu to be locked.
        seedSales()
        val home = reportPage()
        // Until the plan has loaded the menu is unlocked: tap once the lock shows.
        assertTrue(waitUntil(20_000) { home.findViewById<View?>(R.id.iv_item_lock)?.isShown == true })
        clickText(home, app.getString(R.string.report_product_submenu))
        assertTrue(waitUntil { ShadowDialog.getLatestDialog() is SubscriptionDialog })
        // No screen was started: the tap showed the subscription offer instead of the product
        // report.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun premiumSeesProductAndPaymentReports() {
        // premium = true sets the plan to premium with an end 30 x 86400 seconds ahead, so the
        // product and payment reports can open.
        seedSales(premium = true)
        val home = reportPage()
        val products = openReport(home, app.getString(R.string.report_product_submenu))
        // Kopi is the product of the paid order; Tunai is the name of the seeded payment's method.
        assertTrue(texts(products), waitUntil { texts(products).contains("Kopi") })
        // The product report is finished so that the next tap lands on the report page again.
        products.finish()
        val payments = openReport(home, app.getString(R.string.report_payment_submenu))
        assertTrue(texts(payments), waitUntil { texts(payments).contains("Tunai") })
    }

    @Test
    fun listEditAndDeleteExpense_noAmountRefused() {
        val a = seedSales(premium = true)
        // The expense e1 of 50000 is written straight into the store, tied to the new category and
        // to the first outlet, so the list shows it without any screen having created it.
        val cat = a.expenseCategories.add(obj("id" to newId(), "name" to "Listrik"))
        a.expenses.add(obj("id" to "e1", "name" to "Token listrik", "amount" to 50000, "category_id" to cat.get("id").asString,
            "outlet_id" to a.outlets.keys.first(), "recorded_date" to now()))
        val home = reportPage()
        clickText(home, app.getString(R.string.report_expense_submenu))
        val list = next()
        clickText(list, "Token listrik")
        var detail = next()
        val amount = view<EditText>(detail, R.id.et_expense_amount)
        amount.setText("0")
        // Zero counts as no amount: the save button is checked as off at once, with no wait.
        assertFalse(view<View>(detail, R.id.btn_add).isEnabled)
        amount.setText("60000")
        assertTrue(waitUntil { view<View>(detail, R.id.btn_add).isEnabled })
        view<View>(detail, R.id.btn_add).performClick()
        // The edit is saved onto the same expense id, e1, whose amount is now read as 60000.0.
        assertTrue(waitUntil { a.expenses["e1"]?.get("amount")?.asDouble == 60000.0 })
        later()
        // The list is the screen opened earlier; tapping the expense again opens a new detail for
        // the delete.
        clickText(list, "Token listrik")
        detail = next()
        view<View>(detail, R.id.tv_delete).performClick()
        // The delete asks for confirmation in a dialog, and only its confirm button empties the
        // store.
        clickInDialog(DR.id.btn_dialog_confirm)
        assertTrue(waitUntil { a.expenses.isEmpty() })
    }

    @Test
    fun recordExpense() {
        val a = seedSales(premium = true)
        val cat = a.expenseCategories.add(obj("id" to newId(), "name" to "Listrik"))
        val home = reportPage()
        clickText(home, app.getString(R.string.report_expense_submenu))
        view<View>(next(), R.id.btn_add).performClick()
        val detail = next()
        view<EditText>(detail, R.id.et_expense_name).setText("Bayar listrik")
        view<EditText>(detail, R.id.et_expense_amount).setText("75000")
        view<View>(detail, R.id.tv_expense_category).performClick()
        // Each pick waits for the row text and then for the choose button to turn on before
        // clicking it.
        pickFor(detail) {
            view<android.widget.RadioButton>(it, R.id.rb_name).also { rb -> check(waitUntil { rb.text == "Listrik" }) }.performClick()
            later()
            view<View>(it, R.id.btn_choose).also { b -> check(waitUntil { b.isEnabled }) }.performClick()
        }
        later()
        view<View>(detail, R.id.tv_outlet).performClick()
        // The outlet picked here is expected to be the seeded shop's outlet, whose id is the first
        // key of a.outlets.
        pickFor(detail) { clickText(it, "Outlet Uji") }
        later()
        view<View>(detail, R.id.tv_expense_date).performClick()
        // Day 1 exists in every month the picker can show, so the pick does not depend on today's
        // date.
        pickDay("1")
        // The save button is waited on, and the screen's texts are the failure message if it never
        // turns on.
        view<View>(detail, R.id.btn_add).also { check(waitUntil { it.isEnabled }) { texts(detail) } }.performClick()
        assertTrue(waitUntil { a.expenses.values.any { it.get("name")?.asString == "Bayar listrik" && it.get("amount")?.asDouble == 75000.0 } })
        val e = a.expenses.values.single { it.get("name")?.asString == "Bayar listrik" }
        // Category and outlet ids are compared as one pair, so a single assertion covers both
        // choices.
        assertEquals(cat.get("id").asString to a.outlets.keys.first(), e.get("category_id").asString to e.get("outlet_id").asString)
    }

    @Test
    fun addExpenseCategory() {
        val a = seedSales(premium = true)
        val home = reportPage()
        clickText(home, app.getString(R.string.report_expense_submenu))
        view<View>(next(), R.id.btn_add).performClick()
        // The category field of the new-expense screen opens the chooser, and the chooser's add
        // link opens the screen that creates a category.
        view<View>(next(), R.id.tv_expense_category).performClick()
        val choose = next()
        view<View>(choose, R.id.tv_add).performClick()
        val detail = next()
        view<EditText>(detail, R.id.et_category_name).setText("Sewa")
        view<View>(detail, R.id.btn_add).also { check(waitUntil { it.isEnabled }) }.performClick()
        // The new category is found by name, since the test does not know the id it was given.
        assertTrue(waitUntil { a.expenseCategories.values.any { it.get("name").asString == "Sewa" } })
    }

    /** The expense list's category sheet survives a rebuild of the screen: one sheet is left, with the categories. */
    @Test
    fun expenseCategorySheetSurvivesRecreation() {
        seedSales(premium = true)
        clickText(reportPage(), app.getString(R.string.report_expense_submenu))
        var intent: Intent? = null
        // The expense screen's intent is taken from the started activities instead of using
        // next(), so the screen can be built through an ActivityController that supports
        // recreate().
        check(waitUntil { later(50); shadowOf(app).nextStartedActivity?.also { intent = it } != null })
        // setup() takes the new activity through create, start and resume, using the intent
        // captured above.
        val screen = Robolectric.buildActivity(ExpenseActivity::class.java, intent).setup()
        later()
        view<View>(screen.get(), R.id.tv_category).performClick()
        later()
        // recreate() rebuilds the activity as a configuration change would, while the sheet is
        // open.
        screen.recreate()
        later()
        val sheets = screen.get().supportFragmentManager.fragments.filterIsInstance<ReportCategoryBottomSheet>()
        // Exactly one sheet: none would mean the sheet was lost, two that a restored sheet and a
        // new one were both added.
        assertEquals(1, sheets.size)
        // Reading Semua Kategori from the restored sheet's first name view shows that the
        // categories loaded into it.
        assertTrue(waitUntil { sheets.single().requireView().findViewById<android.widget.TextView>(DR.id.rb_name)?.text == "Semua Kategori" })
        // The controller-built activity is taken down by the test itself.
        screen.pause().stop().destroy()
    }

    /** Taps [text] until a screen opens: a report opens only once its data has loaded. */
    private fun openReport(home: Activity, text: String): Activity {
        var opened: Activity? = null
        waitUntil(30_000) {
            later()
            clickText(home, text)
            // Each try waits up to 3 seconds for a screen and turns a failed wait into null, so
            // the loop taps again until the 30 seconds have passed.
            opened = runCatching { next(timeoutMs = 3_000) }.getOrNull()
            opened != null
        }
        // Fails with the submenu text when no try opened a screen.
        return opened ?: error("$text opened no screen")
    }
}
