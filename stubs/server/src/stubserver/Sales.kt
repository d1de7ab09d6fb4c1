// Part of the stand-in for the app's backend: orders, payments, QR payments, offline sync, shifts and cash flows.
package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.Instant

val FINAL = setOf("succeed", "cancelled", "refunded")
private val SHIFT_PAYMENT = json("""{"created_at":"","delivery_fee":0,"id":"","method":${T.method},"order_id":"","paid_amount":0,"amount":0,"status":"","updated_at":""}""")

fun orderRes(o: JsonObject) = shape(T.order, o)
fun byDate(k: String): (JsonObject) -> Instant = { instant(it.str(k)) ?: Instant.EPOCH }

/** Sets an order's status, records it in the status history, on the first success takes the items off stock and on a refund puts them back. */
fun setStatus(a: Account, o: JsonObject, status: String, at: String? = null) {
    val t = at?.takeIf { it.isNotEmpty() } ?: now()
    o.addProperty("status", status); o.addProperty("updated_at", t)
    (o.get("_history") as? JsonArray ?: JsonArray().also { o.add("_history", it) })
        .add(obj("order_id" to o.str("id"), "status" to status, "updated_at" to t, "amount" to o.num("amount")))
    val sign = if (status == "succeed" && !o.bool("_stocked")) 1 else if (status == "refunded" && o.bool("_stocked")) -1 else return
    o.addProperty("_stocked", sign > 0)
    o.objs("order_items").forEach { i ->
        val p = a.products[i.str("product_id")] ?: return@forEach
        val c = p.objs("crossed_product_variant_options").let { cs -> cs.firstOrNull { it.has("id", i.str("crossed_product_variant_option_id")) } ?: cs.singleOrNull() }
        if (c != null && c.bool("track_stock")) {
            c.addProperty("stock", c.num("stock").toLong() - sign * i.num("quantity").toLong())
            stockRow(a, p.str("id"), if (sign > 0) "penjualan" else "penambahan", i.num("quantity").toLong(), o.str("order_no"))
        }
    }
}

private fun saveOrder(a: Account, b: JsonObject): JsonObject {
    val old = a.orders[b.str("id")]
    val o = (old ?: JsonObject()).merge(b, "status", "_history", "_stocked")
    if (o.str("created_at").isEmpty()) o.addProperty("created_at", now())
    a.orders.add(o)
    val st = b.str("status").ifEmpty { old?.str("status") ?: "created" }
    if (old == null || st != old.str("status")) setStatus(a, o, st, b.str("updated_at").ifEmpty { o.str("created_at") })
    return o
}

private fun savePayment(a: Account, b: JsonObject): JsonObject {
    val p = (a.payments[b.str("id")] ?: JsonObject()).merge(b)
    if (p.str("created_at").isEmpty()) p.addProperty("created_at", now())
    if (p.str("updated_at").isEmpty()) p.addProperty("updated_at", p.str("created_at"))
    return a.payments.add(p)
}

private fun order(r: Req) = r.acc.orders.find(r.p("id"), "order_not_found", "Pesanan")
private fun openOrder(r: Req) = order(r).also { if (it.str("status") in FINAL) bad("order_update_not_allowed", "Pesanan sudah selesai dan tidak dapat diubah") }
fun paymentOf(a: Account, orderId: String) = a.payments.values.lastOrNull { it.has("order_id", orderId) }

/** Orders of the account filtered by the usual query: outlet_id, from_date/to_date on created_at, statuses. */
fun orders(r: Req, statuses: Set<String>? = r.qList("statuses")?.toSet(), from: Instant? = instant(r.q("from_date")),
           to: Instant? = instant(r.q("to_date"))): List<JsonObject> {
    val outlet = r.q("outlet_id")
    return r.acc.orders.values.filter { o ->
        (outlet == null || o.has("outlet_id", outlet)) && (statuses == null || o.str("status") in statuses) && inRange(o.str("created_at"), r, from, to)
    }
}

// ---- shifts ----
fun shiftOrders(a: Account, sid: String) = a.orders.values.filter { it.has("shift_id", sid) }
fun shiftPayments(a: Account, sid: String) = a.payments.values.filter { it.has("shift_id", sid) && it.has("status", "paid") }
fun payAmount(a: Account, p: JsonObject) = a.orders[p.str("order_id")]?.num("amount") ?: p.num("paid_amount")
private fun flows(a: Account, sid: String) = a.cashFlows.values.filter { it.has("shift_id", sid) }
private fun flowNet(fs: List<JsonObject>) = fs.sumOf { if (it.has("type", "CASH_OUT")) -it.num("cash_amount") else it.num("cash_amount") }
private fun systemIncome(a: Account, s: JsonObject) = if (s.bool("end_shift")) s.num("system_income_amount")
    else flowNet(flows(a, s.str("shift_id"))) + shiftPayments(a, s.str("shift_id")).sumOf { payAmount(a, it) }

fun shiftRes(a: Account, s: JsonObject): JsonObject {
    val sid = s.str("shift_id"); val os = shiftOrders(a, sid)
    return obj("shift_id" to sid, "outlet_id" to s.str("outlet_id"), "outlet_name" to s.str("outlet_name"), "device_id" to s.str("device_id"),
        "device_name" to s.str("device_name"), "system_income_amount" to systemIncome(a, s),
        "actual_income_amount" to s.num("cash_amount") + s.num("cashless_amount"), "cash_amount" to s.num("cash_amount"),
        "cashless_amount" to s.num("cashless_amount"), "ended_by_system" to s.bool("ended_by_system"), "end_shift" to s.bool("end_shift"),
        "started_at" to s.str("started_at"), "ended_at" to s.get("ended_at"), "employees" to shape(T.shiftEmployee, s.objs("employees")),
        "cash_flows" to shape(T.cashFlow, flows(a, sid)), "total_active_order" to os.count { it.str("status") !in FINAL },
        "total_order" to os.count { it.str("status") in setOf("succeed", "refunded") },
        "total_order_amount" to os.filter { it.has("status", "succeed") }.sumOf { it.num("amount") },
        "total_refunded_order" to os.count { it.has("status", "refunded") })
}

private fun calc(a: Account, sid: String, os: List<JsonObject>, empId: String?, empName: String?): JsonObject {
    val t = Totals(a, os); val ids = os.map { it.str("id") }.toSet()
    return obj("discount_amount" to t.discount, "employee_id" to empId, "employee_name" to empName,
        "payment_list" to shiftPayments(a, sid).filter { it.str("order_id") in ids }.map { shape(SHIFT_PAYMENT, it.deepCopy().apply { addProperty("amount", payAmount(a, it)) }) },
        "refund_amount" to t.refund, "sales_gross" to t.gross, "sales_net" to t.net, "service_charge_amount" to t.service,
        "shift_id" to sid, "tax_amount" to t.tax)
}

private fun shiftEmp(e: JsonObject, type: String = "STARTED") = obj("id" to e.str("id").ifEmpty { e.str("employee_id") },
    "name" to e.str("name").ifEmpty { e.str("employee_name") }, "type" to e.str("type").ifEmpty { type })
private fun shift(r: Req, id: String = r.p("id")) = r.acc.shifts.find(id, "shift_not_found", "Shift")
private fun saveFlow(r: Req, shiftId: String, f: JsonObject) = r.acc.cashFlows.add(f.merge(r.body, "id").apply {
    addProperty("id", r.body.str("cash_flow_id").ifEmpty { f.str("id").ifEmpty { newId() } }); addProperty("shift_id", shiftId)
})

fun Router.salesRoutes() {
    // ---- orders ----
    get("order/v5/orders") { r ->
        val q = r.q("query")?.lowercase()
        val os = orders(r).filter { o -> q == null || listOf("order_no", "order_name", "customer_name", "customer_phone").any { o.str(it).lowercase().contains(q) } }
        data(page(os.sortedByDescending(byDate("created_at")), r).map(::orderRes))
    }
    get("order/v4.1/orders/{id}") { r -> orderRes(order(r)) }
    get("order/v4/orders/{id}/status") { r -> order(r).let { obj("id" to it.str("id"), "status" to it.str("status")) } }
    get("order/v4/orders/{id}/status-history") { r -> data(order(r).objs("_history")) }
    get("order/v4/orders-count") { r -> obj("count" to orders(r).size) }
    get("order/v4/amount-summaries") { r ->
        // One entry a day of the range, each day 24 h on from from_date (the app's local midnight), as its day headers match them.
        val from = instant(r.q("from_date")); val to = instant(r.q("to_date"))
        val days = if (from == null || to == null) listOf(from to to)
            else generateSequence(from) { it.plusSeconds(86400) }.takeWhile { !it.isAfter(to) }.map { it to minOf(it.plusSeconds(86400).minusMillis(1), to) }.toList()
        data(days.map { (f, t) ->
            val os = orders(r, from = f, to = t)
            fun sum(s: String) = os.filter { it.has("status", s) }.sumOf { it.num("amount") }
            obj("total_succeed" to sum("succeed"), "total_refunded" to sum("refunded"), "total_cancelled" to sum("cancelled"),
                "from_date" to (f?.let(::fmtInstant) ?: ""), "to_date" to (t?.let(::fmtInstant) ?: ""))
        })
    }
    post("order/v4.1/orders") { r ->
        need(r.body, "id")
        if (r.body.str("id") in r.acc.orders) bad("order_already_exists", "Pesanan sudah ada")
        saveOrder(r.acc, r.body); null
    }
    put("order/v4.1/orders/{id}") { r ->
        val o = openOrder(r).merge(r.body, "id", "order_items", "status", "updated_at")
        val st = r.body.str("status")
        if (st.isNotEmpty() && st != o.str("status")) setStatus(r.acc, o, st, r.body.str("updated_at")) else o.addProperty("updated_at", r.body.str("updated_at").ifEmpty { now() })
        null
    }
    put("order/v4.1/orders/{id}/items") { r ->
        openOrder(r).merge(r.body).apply { if (str("updated_at").isEmpty()) addProperty("updated_at", now()) }; null
    }
    post("order/v4/orders/{id}/status") { r ->
        val o = order(r); need(r.body, "status")
        r.body.str("shift_id").takeIf { it.isNotEmpty() }?.let { o.addProperty("shift_id", it) }
        setStatus(r.acc, o, r.body.str("status"), r.body.str("updated_at")); null
    }
    post("order/v4/orders/{id}/cancel") { r ->
        val o = order(r); o.addProperty("cancellation_notes", r.body.str("cancellation_notes"))
        setStatus(r.acc, o, "cancelled", r.body.str("updated_at")); null
    }
    post("order/v4/orders/{id}/refund") { r ->
        val o = order(r)
        if (!o.has("status", "succeed")) bad("order_refund_not_allowed", "Hanya pesanan yang berhasil yang dapat direfund")
        o.add("refund", obj().merge(r.body)); setStatus(r.acc, o, "refunded", r.body.str("created_at")); null
    }
    for (kind in listOf("receipt", "receipt-whatsapp")) post("v2/orders/{id}/$kind") { r ->
        order(r); r.acc.log.add(obj("kind" to kind, "order_id" to r.p("id"), "body" to r.body))
        println("[stub-server] $kind for order ${r.p("id")} to ${r.body.str("email").ifEmpty { r.body.str("phone") }}"); null
    }

    // ---- payments ----
    post("payment/v3/payments") { r ->
        need(r.body, "id", "order_id")
        if (r.body.str("id") in r.acc.payments || paymentOf(r.acc, r.body.str("order_id")) != null) bad("payment_already_exists", "Pembayaran sudah ada")
        savePayment(r.acc, r.body); null
    }
    put("payment/v3/payments/{id}") { r ->
        val p = r.acc.payments.find(r.p("id"), "payment_not_found", "Pembayaran").merge(r.body, "id")
        if (r.body.str("updated_at").isEmpty()) p.addProperty("updated_at", now()); null
    }
    get("payment/v3/payment") { r -> shape(T.payment, paymentOf(r.acc, r.q("order_id") ?: "") ?: notFound("payment_not_found", "Pembayaran tidak ditemukan")) }
    post("payment/v3/qrcode-payments") { r ->
        need(r.body, "payment_id")
        val id = newId()
        // The qr_string built here is a plain placeholder holding the QR id and the whole-number
        // amount, unlike a real QRIS payload, which follows the EMV merchant-presented QR format,
        // so a payment app scanning it will not read it as a payment; the stub settles it only
        // through the _admin settle route.
        val qr = r.acc.qrPayments.add(obj("id" to id, "kind" to "qris", "outlet_id" to r.body.str("outlet_id"), "payment_id" to r.body.str("payment_id"),
            "order_id" to (r.acc.payments[r.body.str("payment_id")]?.str("order_id") ?: ""), "amount" to r.body.num("amount"),
            "qr_string" to "STUB-QRIS|$id|${r.body.num("amount").toLong()}", "status" to "pending"))
        println("[stub-server] QRIS for payment ${qr.str("payment_id")}: settle with POST ${r.server.baseUrl}_admin/payments/${qr.str("payment_id")}/settle")
        shape(json("""{"id":"","outlet_id":"","payment_id":"","amount":0,"qr_string":"","status":""}"""), qr)
    }
    get("payment/v3/qris-payment-method") { r -> shape(T.qris, r.acc.qris[r.q("outlet_id") ?: ""]) }
    post("payment/v3/qris-payment-method") { r ->
        val q = r.acc.qris[r.body.str("outlet_id")]?.takeIf { it.bool("is_registered") } ?: bad("qris_not_registered", "QRIS belum terdaftar")
        q.merge(r.body, "outlet_id"); null
    }
    post("payment/v3/register-qris") { r ->
        need(r.body, "outlet_id", "bank_id", "bank_account_no", "bank_account_name")
        r.acc.qris[r.body.str("outlet_id")] = obj("is_registered" to true, "is_active" to true).merge(r.body, "user_id", "outlet_id"); null
    }
    get("payment/v3/qris-bank-accounts/{id}/check-update-eligible") { r ->
        if (r.acc.qris[r.p("id")]?.bool("is_registered") != true) bad("qris_not_registered", "QRIS belum terdaftar"); null
    }
    post("payment/v3/qris-bank-accounts/{id}/update-bank-account-token") { r ->
        r.store.otp("qris_update", r.acc, r.acc.user.str("phone")).let { obj("id" to it.id, "expired_at" to it.expiredAt) }
    }
    post("payment/v3/qris-bank-accounts/{id}/update-bank-account") { r ->
        val q = r.acc.qris[r.p("id")] ?: bad("qris_not_registered", "QRIS belum terdaftar")
        r.store.checkOtp(r.body.str("update_qris_bank_account_token_id"), r.body.str("otp"), "qris_update")
        q.merge(r.body, "update_qris_bank_account_token_id", "otp"); null
    }
    post("v3/payments/shopee/{id}/qr") { r ->
        val b = r.body; val id = newId()
        val qr = r.acc.qrPayments.add(obj("id" to id, "kind" to "shopee", "payment_id" to r.p("id"), "order_id" to b.str("order_id"),
            "reference_no" to "SP" + System.currentTimeMillis(), "request_id" to newId(), "user_id" to r.acc.id, "outlet_id" to b.str("outlet_id"),
            "amount" to b.num("amount").toLong(), "qr_content" to "STUB-SHOPEEPAY|$id|${b.num("amount").toLong()}", "qr_url" to "${r.server.baseUrl}_qr/$id",
            "qr_validity_period" to b.num("qr_validity_period").toLong(), "status" to "pending", "device_id" to b.str("device_id")))
        println("[stub-server] ShopeePay QR for payment ${r.p("id")}: settle with POST ${r.server.baseUrl}_admin/payments/${r.p("id")}/settle")
        qr
    }
    post("v3/payments/shopee/{id}/invalidate") { r ->
        r.acc.qrPayments.values.filter { it.has("payment_id", r.p("id")) && it.has("status", "pending") }.forEach { it.addProperty("status", "invalidated") }; null
    }
    /** The QR image a ShopeePay qr_url points at, as the acquirer would host it, drawn from the QR's content. */
    get("_qr/{id}", open = true) { r ->
        val qr = r.store.accounts.values.firstNotNullOfOrNull { it.qrPayments[r.p("id")] } ?: notFound("qr_not_found", "QR tidak ditemukan")
        val m = com.google.zxing.qrcode.QRCodeWriter().encode(qr.str("qr_content"), com.google.zxing.BarcodeFormat.QR_CODE, 300, 300)
        val img = java.awt.image.BufferedImage(m.width, m.height, java.awt.image.BufferedImage.TYPE_INT_RGB)
        for (x in 0 until m.width) for (y in 0 until m.height) img.setRGB(x, y, if (m[x, y]) 0 else 0xFFFFFF)
        Raw("image/png", java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(img, "png", it) }.toByteArray())
    }
    /** Admin: settles a QR payment, as the acquirer would (payment id, or a QR id). */
    post("_admin/payments/{id}/settle", open = true) { r ->
        val id = r.p("id")
        val (a, qr) = r.store.accounts.values.firstNotNullOfOrNull { a ->
            (a.qrPayments[id] ?: a.qrPayments.values.lastOrNull { it.has("payment_id", id) }).let { q -> if (q != null || id in a.payments) a to q else null }
        } ?: notFound("payment_not_found", "Pembayaran tidak ditemukan")
        val pid = qr?.str("payment_id") ?: id
        a.qrPayments.values.filter { it.has("payment_id", pid) && !it.has("status", "invalidated") }.forEach { it.addProperty("status", "paid") }
        val p = a.payments[pid]?.apply { addProperty("status", "paid"); addProperty("updated_at", now()) }
        val o = a.orders[p?.str("order_id") ?: qr?.str("order_id") ?: ""]
        if (o != null && o.str("status") !in FINAL) setStatus(a, o, "succeed")
        println("[stub-server] settled payment $pid (order ${o?.str("id") ?: "-"})")
        obj("payment_id" to pid, "order_id" to (o?.str("id") ?: ""), "status" to "paid")
    }

    // ---- offline sync ----
    post("sync/v1/order-payment") { r ->
        val o = r.body.getAsJsonObject("order")?.let { need(it, "id"); saveOrder(r.acc, it) }
        val p = r.body.getAsJsonObject("payment")?.let { need(it, "id"); savePayment(r.acc, it) }
        obj("order" to o?.let(::orderRes), "payment" to p?.let { shape(T.payment, it) })
    }

    // ---- shifts ----
    get("v2/settings/shift") { r ->
        val dev = r.principal!!.deviceId
        shape(T.shiftSetting, r.acc.shiftSetting ?: obj("id" to "", "device_id" to dev))
    }
    post("v2/settings/shift") { r ->
        val dev = r.principal!!.deviceId
        shape(T.shiftSetting, (r.acc.shiftSetting ?: obj("id" to newId(), "device_id" to dev).also { r.acc.shiftSetting = it }).merge(r.body, "id", "device_id"))
    }
    post("v3/shifts/start") { r ->
        need(r.body, "shift_id")
        if (r.body.str("shift_id") !in r.acc.shifts) {
            val s = JsonObject().merge(r.body).apply { add("employees", arr(listOfNotNull(r.body.getAsJsonObject("employee")?.let(::shiftEmp)))); addProperty("end_shift", false) }
            if (s.str("started_at").isEmpty()) s.addProperty("started_at", now())
            r.acc.shifts.add(s, "shift_id")
        }
        null
    }
    put("v3/shifts/end") { r ->
        val b = r.body; val s = shift(r, b.str("shift_id"))
        s.merge(b, "shift_id", "employee", "user_id").addProperty("end_shift", true)
        if (s.str("ended_at").isEmpty()) s.addProperty("ended_at", now())
        b.getAsJsonObject("employee")?.let { s.getAsJsonArray("employees").add(shiftEmp(it, "ENDED")) }
        null
    }
    post("v3/shifts/{id}/change") { r ->
        shift(r).getAsJsonArray("employees").add(shiftEmp(r.body)); null
    }
    get("v3/shifts/active/{id}") { r ->
        r.acc.shifts.values.filter { s -> !s.bool("end_shift") && s.objs("employees").lastOrNull { it.has("type", "STARTED") }?.has("id", r.p("id")) == true }
            .maxByOrNull(byDate("started_at"))?.let { shiftRes(r.acc, it) } ?: notFound("shift_not_found", "Tidak ada shift aktif")
    }
    get("v3/shifts/histories") { r ->
        val outlet = r.q("outlet_id"); val emp = r.q("employee_id"); val types = r.qList("shift_types")
        val ss = r.acc.shifts.values.filter { s ->
            (outlet == null || s.has("outlet_id", outlet)) && inRange(s.str("started_at"), r) &&
                (emp == null || s.objs("employees").any { it.has("id", emp) }) && (types == null || (if (s.bool("end_shift")) "ENDED" else "ONGOING") in types)
        }.sortedByDescending(byDate("started_at"))
        arr(page(ss, r) { it.str("shift_id") }.map { shiftRes(r.acc, it) })
    }
    get("v3/shifts/histories/{id}") { r ->
        val a = r.acc; val s = shift(r); val sid = s.str("shift_id"); val base = shiftRes(a, s)
        val os = shiftOrders(a, sid)
        obj("id" to sid, "outlet_name" to s.str("outlet_name"), "outlet_id" to s.str("outlet_id"), "device_name" to s.str("device_name"),
            "cash_amount" to s.num("cash_amount"), "cashless_amount" to s.num("cashless_amount"), "cash_flow_summarize" to flowNet(flows(a, sid)),
            "system_income_amount" to base.get("system_income_amount"), "actual_income_amount" to base.get("actual_income_amount"),
            "end_shift" to s.bool("end_shift"), "started_at" to s.str("started_at"), "ended_at" to s.get("ended_at"),
            "employees" to base.get("employees"), "cash_flows" to base.get("cash_flows"),
            "order_calculation" to os.groupBy { it.str("employee_id") }.map { (e, l) -> calc(a, sid, l, e, l.first().str("employee_name")) },
            "total_order_calculation" to calc(a, sid, os, null, null))
    }
    get("v3/shifts/{id}/product-summaries") { r ->
        data(productLines(r.acc, shiftOrders(r.acc, shift(r).str("shift_id"))).map { l ->
            obj("cogs" to l.cogs, "discount_amount" to l.discount, "name" to l.fullName, "product_category_name" to l.category,
                "quantity" to l.qty, "quantity_net" to l.qty - l.qtyRefund, "quantity_refund" to l.qtyRefund, "sales_gross" to l.gross,
                "sales_net" to l.gross - l.discount - l.refund, "sales_refund" to l.refund, "tax_amount" to 0)
        })
    }
    get("v3/shifts/{id}/cashflow") { r -> data(shape(T.cashFlow, flows(r.acc, r.p("id")))) }
    get("v3/shifts/{id}/cashflow/{cashflow_id}") { r ->
        shape(T.cashFlow, r.acc.cashFlows[r.p("cashflow_id")]?.takeIf { it.has("shift_id", r.p("id")) } ?: notFound("cash_flow_not_found", "Kas tidak ditemukan"))
    }
    post("v3/shifts/{id}/cashflow") { r -> need(r.body, "type"); saveFlow(r, r.p("id"), r.acc.cashFlows[r.body.str("cash_flow_id")] ?: JsonObject()); null }
    put("v3/shifts/{id}/cashflow/{cashflow_id}") { r ->
        saveFlow(r, r.p("id"), r.acc.cashFlows.find(r.p("cashflow_id"), "cash_flow_not_found", "Kas").apply { r.body.addProperty("cash_flow_id", r.p("cashflow_id")) }); null
    }
    delete("v3/shifts/{id}/cashflow") { r -> r.body.strs("cash_flow_ids").forEach { r.acc.cashFlows.remove(it) }; null }
}
