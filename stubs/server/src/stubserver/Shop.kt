// Part of the stand-in for the app's backend: outlets, shop settings, catalogue, customers, easy order, banks, files, subscriptions.
package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.Instant

private val CROSSED = json("""{"id":"","variant_option_ids":[],"barcode":"","stock":0,"track_stock":false,"min_stock":0,"sku":"",
    "is_default":false,"price":0,"unit_cost":0}""")
private val PRODUCT = json("""{"id":"","name":"","description":"","picture_url":"","type":"single","active":true,"favorite":false,
    "apply_on_new_outlet":false,"weight":null,"dimension":null,"product_variant_options":[{"id":"","name":""}],
    "crossed_product_variant_options":[$CROSSED]}""")
private val MERCHANT_OUTLET = json("""{"id":"","user_id":"","outlet_id":"","outlet_name":"","url_slug":"","qr_toggle":false,
    "online_toggle":false,"address":"","whatsapp_no":"","lat":null,"long":null,"push_notification_toggle":false,"push_notification_interval":0}""")

fun productRes(a: Account, p: JsonObject): JsonObject = (shape(PRODUCT, p) as JsonObject).apply {
    add("outlets", arr(p.strs("outlet_ids").filter { it in a.outlets }.map { outletRes(a, it) }))
    add("category", a.categories[p.str("category_id")]?.let { shape(T.type, it) })
    add("is_having_variants", tree(p.objs("product_variant_options").isNotEmpty()))
    getAsJsonArray("crossed_product_variant_options").zip(p.objs("crossed_product_variant_options")).forEach { (out, src) ->
        (out as JsonObject).add("pricing", arr(src.objs("pricing").map { pr ->
            val st = pr.str("service_type_id")
            obj("service_type" to obj("id" to st, "name" to (a.serviceTypes[st]?.str("name") ?: "")), "price" to pr.num("price"))
        }))
    }
}

fun stockRow(a: Account, productId: String, type: String, qty: Number, note: String) =
    a.stockHistory.add(obj("id" to newId(), "product_id" to productId, "type" to type, "value" to qty.toString(), "note" to note,
        "from_date" to now(), "to_date" to now()))

private val ADJUSTMENTS = mapOf("addition" to "penambahan", "subtraction" to "pengurangan", "recalculation" to "perhitungan ulang")

private fun saveProduct(r: Req, p: JsonObject): JsonObject {
    val b = r.body; need(b, "name")
    p.merge(b, "id")
    if (p.str("type").isEmpty()) p.addProperty("type", "single")
    p.objs("product_variant_options").forEach { if (it.str("id").isEmpty()) it.addProperty("id", newId()) }
    p.objs("crossed_product_variant_options").forEach { c ->
        if (c.str("id").isEmpty()) c.addProperty("id", newId())
        (c.remove("stock_adjustment") as? JsonObject)?.let {
            // The adjustment moves the stock the app sent; history rows name the kind as the app's filter does.
            val q = it.num("quantity").toLong(); val s = c.num("stock").toLong()
            c.addProperty("stock", when (it.str("type")) { "addition" -> s + q; "subtraction" -> s - q; else -> q })
            stockRow(r.acc, p.str("id"), ADJUSTMENTS[it.str("type")] ?: it.str("type"), q, it.str("note"))
        }
    }
    return productRes(r.acc, p)
}

private fun parseFile(r: Req): Raw {
    val boundary = r.contentType.substringAfter("boundary=", "").trim('"')
    if (boundary.isEmpty()) bad("validation_error", "File wajib diunggah", "file")
    val s = String(r.bytes, Charsets.ISO_8859_1)
    val part = s.split("--$boundary").firstOrNull { it.contains("name=\"file\"") } ?: bad("validation_error", "File wajib diunggah", "file")
    val head = part.substringBefore("\r\n\r\n")
    val type = Regex("(?i)content-type:\\s*([^\r\n]+)").find(head)?.groupValues?.get(1) ?: "application/octet-stream"
    return Raw(type, part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
}

/** Generic list/create/edit/delete over one collection of the account. */
fun Router.crud(path: String, coll: (Account) -> Coll, tpl: com.google.gson.JsonElement, what: String,
                        editMethod: String = "POST", returns: Boolean = false, list: Boolean = true, check: (Req) -> Unit = { need(it.body, "name") }) {
    val code = what.lowercase().replace(" ", "_") + "_not_found"
    if (list) get(path) { r -> data(page(coll(r.acc).list(), r).map { shape(tpl, it) }) }
    post(path) { r -> check(r); shape(tpl, coll(r.acc).add(obj("id" to newId()).merge(r.body, "id"))).takeIf { returns } }
    add(editMethod, "$path/{id}") { r -> check(r); shape(tpl, coll(r.acc).find(r.p("id"), code, what).merge(r.body, "id")).takeIf { returns } }
    delete("$path/{id}") { r -> coll(r.acc).remove(r.p("id")) ?: notFound(code, "$what tidak ditemukan"); null }
}

fun Router.shopRoutes() {
    // ---- outlets, areas, queue prefix ----
    get("v2/outlets") { r -> data(page(r.acc.outlets.list(), r).map { shape(T.outlet, it) }) }
    post("v2/outlets") { r -> need(r.body, "name"); r.acc.outlets.add(obj("id" to newId()).merge(r.body, "id")); null }
    post("v2/outlets/{id}") { r -> need(r.body, "name"); r.acc.outlets.find(r.p("id"), "outlet_not_found", "Outlet").merge(r.body, "id"); null }
    delete("v2/outlets/{id}") { r -> r.acc.outlets.remove(r.p("id")) ?: notFound("outlet_not_found", "Outlet tidak ditemukan"); null }
    get("v3/outlets/{OUTLET_ID}/employees/prefix-queue") { r ->
        val a = r.acc; val out = r.p("OUTLET_ID")
        val emp = r.q("employee_id").takeUnless { it == null || it == "owner" } ?: a.id
        val prefix = a.prefixes.getOrPut("$out|$emp") { ('A' + a.prefixes.keys.count { it.startsWith("$out|") } % 26).toString() }
        obj("prefix" to prefix, "employee_id" to emp, "employee_name" to (a.employees[emp]?.str("name") ?: a.name), "outlet_id" to out, "user_id" to a.id)
    }
    get("v2/areas") { r ->
        val q = r.q("query")?.lowercase()
        val all = r.store.seed("areas").asJsonArray.map { it.asJsonObject }
        arr(page(all.filter { q == null || it.entrySet().any { (_, v) -> v.isJsonPrimitive && v.asString.lowercase().contains(q) } }, r))
    }
    get("v2/areas/{id}") { r -> r.store.seed("areas").asJsonArray.firstOrNull { it.asJsonObject.has("id", r.p("id")) } ?: notFound("area_not_found", "Wilayah tidak ditemukan") }

    // ---- settings ----
    get("v3/settings/user") { r -> r.acc.userConfig }
    post("v3/settings/user") { r -> r.acc.userConfig.merge(r.body) }
    get("v3/settings/charge") { r -> r.acc.charges }
    post("v3/settings/charge") { r ->
        val cs = r.body.getAsJsonObject("charge_setting") ?: JsonObject()
        cs.objs("charges").forEach { c -> r.acc.charges.objs("charges").firstOrNull { it.has("id", c.str("id")) }?.merge(c, "id") }
        cs.get("is_extra_charge_included")?.let { r.acc.charges.add("is_extra_charge_included", it) }
        r.acc.charges
    }
    get("v2/settings/receipt") { r -> shape(T.receipt, r.acc.receipt) }
    post("v2/settings/receipt") { r -> shape(T.receipt, r.acc.receipt.merge(r.body)) }
    get("v2/payment-methods") { r -> paymentMethods(r, r.q("outlet_id") ?: "") }
    post("v2/payment-methods/batch-update") { r ->
        val states = r.acc.optionStates.getOrPut(r.body.str("outlet_id")) { HashMap() }
        r.body.objs("data").forEach { g -> g.objs("options").forEach { states[it.str("id")] = it.bool("is_active") } }
        paymentMethods(r, r.body.str("outlet_id"))
    }
    get("v2/outlets/{id}/shopee-payment-options") { r ->
        data(listOfNotNull(obj("payment_option_id" to "shopeepay", "status" to "completed", "note" to "")
            .takeIf { r.acc.optionStates[r.p("id")]?.get("shopeepay") == true }))
    }

    // ---- customers ----
    val checkCustomer: (Req) -> Unit = { r ->
        need(r.body, "name")
        val phone = r.body.str("phone")
        if (phone.isNotEmpty() && r.acc.customers.values.any { it.has("phone", phone) && it.str("id") != r.params["id"] })
            bad("customer_phone_already_exists", "Nomor HP sudah dipakai pelanggan lain", "phone")
    }
    crud("v2/customers", { it.customers }, T.customer, "Customer", list = false, check = checkCustomer)
    get("v2/customers") { r ->
        val q = r.q("query")?.lowercase()
        data(page(r.acc.customers.list().filter { c -> q == null || listOf("name", "phone", "email").any { c.str(it).lowercase().contains(q) } }, r)
            .map { shape(T.customer, it) })
    }
    get("v2/customers/{id}") { r -> shape(T.customer, r.acc.customers.find(r.p("id"), "customer_not_found", "Pelanggan")) }
    get("v2/customers/{id}/history") { r ->
        val os = r.acc.orders.values.filter { it.has("customer_id", r.p("id")) && it.has("status", "succeed") }
        obj("customer_id" to r.p("id"), "total_transaction" to os.size, "total_salas" to os.sumOf { it.num("amount") },
            "latest_visit" to (os.maxByOrNull { instant(it.str("created_at")) ?: Instant.EPOCH }?.str("created_at") ?: ""))
    }

    // ---- catalogue ----
    crud("v2/categories", { it.categories }, T.type, "Category")
    crud("v2/service-types", { it.serviceTypes }, T.type, "Service type")
    crud("v3/discounts", { it.discounts }, T.discount, "Discount")
    get("product/v4/products") { r ->
        val o = r.q("outlet_id"); val n = r.q("name")?.lowercase()
        data(page(r.acc.products.list().filter { (o == null || o in it.strs("outlet_ids")) && (n == null || it.str("name").lowercase().contains(n)) }, r)
            .map { productRes(r.acc, it) })
    }
    get("product/v4/products/count") { r -> obj("total" to r.acc.products.size) }
    get("product/v4/products/{id}") { r -> productRes(r.acc, r.acc.products.find(r.p("id"), "product_not_found", "Produk")) }
    post("product/v4/products") { r -> saveProduct(r, r.acc.products.add(obj("id" to newId()))) }
    put("product/v4/products/{id}") { r -> saveProduct(r, r.acc.products.find(r.p("id"), "product_not_found", "Produk")) }
    delete("product/v4/products/{id}") { r -> r.acc.products.remove(r.p("id")) ?: notFound("product_not_found", "Produk tidak ditemukan"); null }
    get("v2/products/{id}/stock-histories") { r -> data(r.acc.stockHistory.values.filter { it.has("product_id", r.p("id")) }.reversed()) }
    get("v3/recipes") { _ -> notFound("recipe_not_found", "Produk tidak memiliki resep") }
    get("product/v4/products/service-type-prices") { r ->
        val st = r.q("service_type_id") ?: ""
        val crossed = r.acc.products.values.flatMap { it.objs("crossed_product_variant_options") }.associateBy { it.str("id") }
        data((r.qList("crossed_product_variant_option_ids") ?: emptyList()).mapNotNull { id ->
            crossed[id]?.let { c ->
                val price = c.objs("pricing").firstOrNull { it.has("service_type_id", st) }?.num("price") ?: c.num("price")
                obj("crossed_product_variant_option_id" to id, "price" to price, "service_type_id" to st,
                    "service_type_name" to (r.acc.serviceTypes[st]?.str("name") ?: ""))
            }
        })
    }

    // ---- easy order ----
    fun merchant(r: Req) = r.acc.merchant ?: notFound("merchant_not_found", "Toko online belum dibuat")
    fun slugFree(r: Req, slug: String) {
        if (slug.isBlank()) bad("validation_error", "URL toko wajib diisi", "url_slug")
        if (r.store.accounts.values.any { it != r.acc && it.merchant?.has("url_slug", slug) == true }) bad("url_slug_already_used", "URL toko sudah dipakai", "url_slug")
    }
    get("contactless/v1/settings/merchants") { r -> shape(T.merchant, merchant(r)) }
    post("contactless/v1/settings/merchants/slug/validate") { r -> slugFree(r, r.body.str("url_slug")); null }
    post("contactless/v1/settings/merchants") { r ->
        slugFree(r, r.body.str("url_slug"))
        val m = (r.acc.merchant ?: obj("id" to newId())).merge(r.body, "id", "user_id")
        m.addProperty("user_id", r.acc.id); if (m.str("business_name").isEmpty()) m.addProperty("business_name", r.acc.user.str("business_name"))
        r.acc.merchant = m; shape(T.merchant, m)
    }
    post("contactless/v1/settings/merchants/{URL_SLUG}") { r ->
        val m = merchant(r).takeIf { it.has("url_slug", r.p("URL_SLUG")) } ?: notFound("merchant_not_found", "Toko online tidak ditemukan")
        shape(T.merchant, m.merge(r.body, "id", "user_id", "url_slug"))
    }
    get("contactless/v1/settings/outlets") { r ->
        data(r.acc.outlets.values.map { o ->
            shape(MERCHANT_OUTLET, obj("id" to o.str("id"), "user_id" to r.acc.id, "outlet_id" to o.str("id"), "outlet_name" to o.str("name"),
                "url_slug" to (r.acc.merchant?.str("url_slug") ?: ""), "address" to o.str("address"), "whatsapp_no" to o.str("whatsapp_no"))
                .merge(r.acc.merchantOutlets[o.str("id")] ?: JsonObject()))
        })
    }
    post("contactless/v1/settings/outlets/{id}") { r ->
        r.acc.outlets.find(r.p("id"), "outlet_not_found", "Outlet")
        r.acc.merchantOutlets.getOrPut(r.p("id")) { JsonObject() }.merge(r.body, "url_slug"); null
    }

    // ---- banks ----
    get("banks/v1/banks") { r -> r.store.seed("banks") }
    get("banks/v1/bank-accounts") { r -> data(r.acc.bankAccounts.values.map { shape(T.bankAccount, it) }) }
    post("banks/v1/otp") { r -> r.store.otp("bank_add", r.acc, r.acc.user.str("phone")).let { obj("id" to it.id, "expired_at" to it.expiredAt) } }
    post("banks/v1/otp/{id}/resend") { r ->
        val o = r.store.otps[r.p("id")] ?: notFound("otp_not_found", "Token OTP tidak ditemukan")
        o.code = r.store.code6(); o.expiresAt = Instant.now().plusSeconds(300)
        println("[stub-server] OTP for ${o.purpose} (${o.subject}): ${o.code}  (token ${o.id})"); null
    }
    post("banks/v1/otp/{id}/validate") { r -> r.store.checkOtp(r.p("id"), r.body.str("otp")); null }
    post("banks/v1/bank-account/validation") { r ->
        need(r.body, "account_no")
        obj("data" to obj("attributes" to obj("accountName" to r.body.str("account_name").ifEmpty { "PEMILIK REKENING" },
            "accountNo" to r.body.str("account_no"), "bankShortCode" to r.body.str("bank_short_code"))))
    }
    post("banks/v1/bank-accounts") { r ->
        r.store.checkOtp(r.body.str("token_id"), r.body.str("otp")); need(r.body, "bank_id", "account_no", "account_name")
        shape(T.bankAccount, r.acc.bankAccounts.add(obj("id" to newId(), "user_id" to r.acc.id).merge(r.body, "token_id", "otp", "id")))
    }
    get("banks/v1/bank-accounts/{id}/check-update-eligible") { r -> r.acc.bankAccounts.find(r.p("id"), "bank_account_not_found", "Rekening"); null }
    post("banks/v1/bank-accounts/{id}/update-account-token") { r ->
        r.acc.bankAccounts.find(r.p("id"), "bank_account_not_found", "Rekening")
        r.store.otp("bank_update", r.acc, r.acc.user.str("phone")).let { obj("id" to it.id, "expired_at" to it.expiredAt) }
    }
    post("banks/v1/bank-accounts/{id}/update-account") { r ->
        val ba = r.acc.bankAccounts.find(r.p("id"), "bank_account_not_found", "Rekening")
        r.store.checkOtp(r.body.str("update_bank_account_token_id"), r.body.str("otp"), "bank_update")
        ba.merge(r.body, "update_bank_account_token_id", "otp", "id"); null
    }

    // ---- files ----
    post("v2/files") { r ->
        val id = newId(); r.store.files[id] = parseFile(r)
        obj("url" to r.server.baseUrl + "files/$id")
    }
    get("files/{id}", open = true) { r -> r.store.files[r.p("id")] ?: notFound("file_not_found", "File tidak ditemukan") }

    // ---- analytics (kept as a log) ----
    for (p in listOf("v3/tracker/appsflyer/event", "v3/tracker/appsflyer/app/register"))
        post(p, open = true) { r -> (r.principal?.account?.log)?.add(obj("kind" to p, "body" to r.body)); null }

    // ---- subscriptions (billing: accounts stay on the free tier, invoices stay unpaid) ----
    get("v2/subscriptions/check") { r -> obj("type" to r.acc.plan, "status" to r.acc.planStatus, "start_date" to r.acc.planStart, "end_date" to r.acc.planEnd) }
    get("v2/subscription-alerts/current") { r ->
        val end = instant(r.acc.planEnd)?.takeIf { r.acc.plan != "lite" }
        val status = when {
            end == null -> "none"
            end.isBefore(Instant.now()) -> "expired"
            end.isBefore(Instant.now().plusSeconds(7 * 86400)) -> "7_days_left"
            else -> "none"
        }
        obj("status" to status, "title" to if (status == "none") "" else "Langganan", "message" to when (status) {
            "expired" -> "Masa langganan Anda telah berakhir"; "7_days_left" -> "Masa langganan Anda berakhir dalam 7 hari"; else -> "" })
    }
    get("v2/subscription-packages") { r -> r.store.seed("subscription-packages") }
    get("v2/subscription-payment-methods") { r -> r.store.seed("subscription-payment-methods") }
    fun voucher(r: Req, code: String): JsonObject {
        val v = r.store.seed("vouchers").asJsonArray.map { it.asJsonObject }.firstOrNull { it.str("code").equals(code, true) }
            ?: notFound("not_found", "Kode voucher tidak ditemukan")
        if (v.str("code") in r.acc.usedVouchers) bad("voucher_already_used", "Kode voucher sudah digunakan")
        return v
    }
    get("v2/vouchers/{voucher_code}") { r -> voucher(r, r.p("voucher_code")) }
    post("v2/subscriptions") { r ->
        val b = r.body
        if (r.acc.subscriptions.values.any { it.has("status", "waiting_payment") })
            bad("subscription_payment_pending_exist", "Masih ada tagihan langganan yang belum dibayar")
        val pricing = r.store.seed("subscription-packages").asJsonObject.objs("data").flatMap { it.objs("package_pricings") }
            .firstOrNull { it.has("id", b.str("package_pricing_id")) } ?: notFound("package_not_found", "Paket tidak ditemukan")
        val v = b.str("voucher_code").takeIf { it.isNotEmpty() }?.let { voucher(r, it) }
        val price = pricing.num("price")
        val cut = v?.let { if (it.num("percentage") > 0) price * it.num("percentage") / 100 else it.num("amount") } ?: 0.0
        val pm = r.store.seed("subscription-payment-methods").asJsonObject.objs("data").firstOrNull { it.has("id", b.str("payment_method_id")) }
        val ch = pm?.objs("payment_channels")?.firstOrNull { it.has("id", b.str("payment_channel_id")) }
        v?.let { r.acc.usedVouchers += it.str("code") }
        val created = now()
        val s = obj("id" to newId(), "start_date" to "", "end_date" to "", "status" to "waiting_payment",
            "package_pricing" to obj("id" to pricing.str("id"), "label" to pricing.str("label"), "price" to pricing.num("price").toLong(), "voucher" to pricing.get("voucher")),
            "payment" to obj("id" to newId(), "email_address" to r.acc.user.str("email"), "invoice_code" to "INV-" + System.currentTimeMillis(),
                "voucher_code" to (v?.str("code") ?: ""), "voucher_suffix" to "", "voucher_amount" to cut,
                "payment_amount" to maxOf(0.0, price - cut), "payment_account_no" to "8808" + (10000000..99999999).random(),
                "payment_date" to "", "payment_expired_at" to fmtInstant(Instant.now().plusSeconds(86400)),
                "payment_method" to obj("id" to (pm?.str("id") ?: ""), "name" to (pm?.str("name") ?: "")),
                "payment_channel" to obj("id" to (ch?.str("id") ?: ""), "name" to (ch?.str("name") ?: ""), "image_url" to (ch?.str("image_url") ?: "")),
                "created_at" to created, "payment_instructions" to (ch?.get("payment_instructions") ?: JsonArray())))
        shape(T.subscription, r.acc.subscriptions.add(s))
    }
    get("v2/subscriptions") { r -> data(page(r.acc.subscriptions.list().reversed(), r).map { shape(T.subscription, it) }) }
    get("v2/subscriptions/{subscription_id}") { r -> shape(T.subscription, r.acc.subscriptions.find(r.p("subscription_id"), "subscription_not_found", "Langganan")) }
    post("v2/subscriptions/{subscription_id}/cancel") { r ->
        r.acc.subscriptions.find(r.p("subscription_id"), "subscription_not_found", "Langganan").addProperty("status", "cancelled"); null
    }
}

private fun paymentMethods(r: Req, outlet: String): JsonObject {
    val states = r.acc.optionStates[outlet] ?: emptyMap<String, Boolean>()
    val cat = r.store.seed("payment-methods").deepCopy().asJsonArray
    cat.forEach { g -> g.asJsonObject.objs("options").forEach { o -> states[o.str("id")]?.let { o.addProperty("is_active", it) } } }
    return obj("data" to cat)
}
