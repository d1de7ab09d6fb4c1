// Part of the stand-in for the app's backend: sales totals computed from stored orders/payments, reports and expenses.
package stubserver

import com.google.gson.JsonObject
import java.time.Instant

private val DONE = setOf("succeed", "refunded")
private fun gross(o: JsonObject) = o.objs("order_items").sumOf { it.num("price") * it.num("quantity") }
private fun itemDisc(i: JsonObject) = i.objs("discounts").sumOf { it.num("amount") }
private fun disc(o: JsonObject) = o.objs("discounts").sumOf { it.num("amount") } + o.objs("order_items").sumOf(::itemDisc)
private fun charge(o: JsonObject, tax: Boolean) = o.objs("extra_charges").filter { it.has("id", "tax") == tax }.sumOf { it.num("amount") }

/** Sales totals over orders: succeed and refunded ones count as sold, refunded ones again as refunds. */
class Totals(a: Account, orders: List<JsonObject>) {
    private val done = orders.filter { it.str("status") in DONE }
    private val ok = done.filter { it.has("status", "succeed") }
    private val refunded = done.filter { it.has("status", "refunded") }
    val gross = done.sumOf(::gross)
    val discount = done.sumOf(::disc)
    val refund = refunded.sumOf { gross(it) - disc(it) }
    val net = gross - discount - refund
    val tax = ok.sumOf { charge(it, true) }
    val service = ok.sumOf { charge(it, false) }
    val cogs = ok.sumOf { o -> o.objs("order_items").sumOf { it.num("product_unit_cost") * it.num("quantity") } }
    val cash = ok.filter { o -> paymentOf(a, o.str("id"))?.let { it.has("status", "paid") && (it.get("method") as? JsonObject)?.has("category", "CASH") == true } == true }
        .sumOf { it.num("amount") }
    val count = ok.size
    val refundCount = refunded.size
}

class Line(val name: String, val variant: String, val category: String) {
    var qty = 0L; var qtyRefund = 0L; var gross = 0.0; var discount = 0.0; var refund = 0.0; var cogs = 0.0
    val fullName get() = if (variant.isEmpty()) name else "$name - $variant"
}

/** Sold items grouped by product and variant. */
fun productLines(a: Account, orders: List<JsonObject>): Collection<Line> {
    val lines = LinkedHashMap<String, Line>()
    orders.filter { it.str("status") in DONE }.forEach { o ->
        val refunded = o.has("status", "refunded")
        o.objs("order_items").forEach { i ->
            val l = lines.getOrPut(i.str("product_id") + "|" + i.str("crossed_product_variant_option_id") + "|" + i.str("product_name")) {
                Line(i.str("product_name"), i.str("crossed_product_variant_option_name"), i.str("product_category_name"))
            }
            val q = i.num("quantity").toLong(); val g = i.num("price") * q
            l.qty += q; l.gross += g; l.discount += itemDisc(i)
            if (refunded) { l.qtyRefund += q; l.refund += g - itemDisc(i) } else l.cogs += i.num("product_unit_cost") * q
        }
    }
    return lines.values
}

private fun expenseRes(a: Account, e: JsonObject) = shape(T.expense, e.deepCopy().apply {
    add("category", obj("id" to e.str("category_id"), "name" to (a.expenseCategories[e.str("category_id")]?.str("name") ?: "")))
})

private fun expenses(r: Req, from: Instant?, to: Instant?) = r.acc.expenses.values.filter { e ->
    r.q("outlet_id").let { it == null || e.has("outlet_id", it) } && inRange(e.str("recorded_date"), r, from, to)
}

fun Router.reportRoutes() {
    get("v2/reports/summaries") { r ->
        val from = instant(r.q("from_date")); val to = instant(r.q("to_date"))
        val spans = if (r.q("view_in") == "daily" && from != null && to != null)
            generateSequence(from) { it.plusSeconds(86400) }.takeWhile { !it.isAfter(to) }.take(400)
                .map { d -> Triple(d, minOf(to, d.plusSeconds(86400).minusMillis(1)), true) }.toList()
        else listOf(Triple(from, to, false))
        data(spans.map { (f, t, daily) ->
            val s = Totals(r.acc, orders(r, DONE, f, t)); val exp = expenses(r, f, t).sumOf { it.num("amount") }
            obj("user_id" to r.acc.id, "outlet_id" to (r.q("outlet_id") ?: ""), "sales_gross" to s.gross, "discount_subtotal" to s.discount,
                "refund_subtotal" to s.refund, "sales_net" to s.net, "tax_amount" to s.tax, "service_charge_amount" to s.service,
                "cash_collected" to s.cash, "cogs" to s.cogs, "gross_income" to s.net - s.cogs, "expense" to exp,
                "net_income" to s.net - s.cogs - exp, "transaction_count" to s.count, "refund_transaction_count" to s.refundCount,
                "total_transaction_count" to s.count + s.refundCount,
                "from_date" to (if (daily) fmtInstant(f!!) else r.q("from_date") ?: ""), "to_date" to (if (daily) fmtInstant(t!!) else r.q("to_date") ?: ""))
        })
    }
    get("v2/reports/products") { r ->
        val ls = productLines(r.acc, orders(r, DONE))
        data(listOf(obj("products" to ls.map { l ->
            obj("name" to l.name, "crossed_product_variant_option_name" to l.variant, "quantity" to l.qty, "quantity_net" to l.qty - l.qtyRefund,
                "quantity_refund" to l.qtyRefund, "sales_gross" to l.gross, "sales_net" to l.gross - l.discount - l.refund)
        }, "total_quantity" to ls.sumOf { it.qty }, "total_sales" to ls.sumOf { it.gross }, "total_quantity_net" to ls.sumOf { it.qty - it.qtyRefund },
            "total_sales_net" to ls.sumOf { it.gross - it.discount - it.refund }, "from_date" to (r.q("from_date") ?: ""), "to_date" to (r.q("to_date") ?: ""))))
    }
    get("v2/reports/payment-methods") { r ->
        val groups = LinkedHashMap<String, JsonObject>()
        orders(r, setOf("succeed")).forEach { o ->
            val p = paymentOf(r.acc, o.str("id"))?.takeIf { it.has("status", "paid") } ?: return@forEach
            val m = p.get("method") as? JsonObject ?: JsonObject()
            val name = m.str("option_name").ifEmpty { m.str("name") }
            val g = groups.getOrPut(name) { obj("id" to m.str("option_id").ifEmpty { m.str("id") }, "name" to name, "quantity" to 0, "amount" to 0.0) }
            g.addProperty("quantity", g.num("quantity").toInt() + 1); g.addProperty("amount", g.num("amount") + o.num("amount"))
        }
        val outlet = r.q("outlet_id")
        data(listOf(obj("user_id" to r.acc.id, "outlet_id" to (outlet ?: ""), "name" to (outlet?.let { r.acc.outlets[it]?.str("name") } ?: "Semua Outlet"),
            "total_quantity" to groups.values.sumOf { it.num("quantity").toInt() }, "total_sales" to groups.values.sumOf { it.num("amount") },
            "payment_methods" to groups.values)))
    }

    // ---- expenses ----
    crud("v3/expenses/categories", { it.expenseCategories }, json("""{"id":"","name":""}"""), "Expense category", returns = true)
    /** Checks the body before [target] is looked up or created, so a refused create stores nothing. */
    fun saveExpense(r: Req, target: () -> JsonObject): com.google.gson.JsonElement {
        need(r.body, "category_id", "name", "outlet_id")
        r.acc.expenseCategories.find(r.body.str("category_id"), "expense_category_not_found", "Kategori pengeluaran")
        return expenseRes(r.acc, target().merge(r.body, "id"))
    }
    post("v3/expenses") { r -> saveExpense(r) { r.acc.expenses.add(obj("id" to newId(), "recorded_date" to now())) } }
    post("v3/expenses/{id}") { r -> saveExpense(r) { r.acc.expenses.find(r.p("id"), "expense_not_found", "Pengeluaran") } }
    delete("v3/expenses/{id}") { r -> r.acc.expenses.remove(r.p("id")) ?: notFound("expense_not_found", "Pengeluaran tidak ditemukan"); null }
    get("v2/reports/expenses") { r ->
        val cat = r.q("category_name")
        val es = expenses(r, instant(r.q("from_date")), instant(r.q("to_date"))).map { expenseRes(r.acc, it) as JsonObject }
            .filter { cat == null || it.getAsJsonObject("category").has("name", cat) }
        data(es.groupBy { it.getAsJsonObject("category").str("id") }.values.map { l ->
            obj("user_id" to r.acc.id, "amount" to l.sumOf { it.num("amount") }, "from_date" to (r.q("from_date") ?: ""), "to_date" to (r.q("to_date") ?: ""),
                "category" to l.first().get("category"), "expenses" to l)
        })
    }
}
