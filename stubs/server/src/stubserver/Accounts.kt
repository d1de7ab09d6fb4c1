// Part of the stand-in for the app's backend: auth, the owner's account, OTPs, devices, employees and roles.
package stubserver

import com.google.gson.JsonElement
import com.google.gson.JsonObject

private val FLAGS = listOf("create_product_access", "edit_product_access", "manage_discount_access", "manage_invetory_access",
    "manage_ingredient_access", "read_sales_and_shift_report_access", "manage_expense_access")

private fun Store.byLogin(u: String) = accounts.values.firstOrNull { u.isNotBlank() && (it.user.has("phone", u) || it.user.has("email", u)) }
private fun Store.staffByEmail(email: String) = accounts.values.firstNotNullOfOrNull { a ->
    a.employees.values.firstOrNull { it.has("kind", "staff") && it.str("email").equals(email, true) }?.let { a to it }
}
private fun Store.deviceById(id: String) = accounts.values.firstNotNullOfOrNull { a -> a.devices[id]?.let { a to it } }
private fun ownerToken(p: Principal) = obj("access_token" to p.token, "access_type" to "owner")
private fun otpRes(o: Otp) = obj("id" to o.id, "expired_at" to o.expiredAt)

fun userRes(a: Account) = shape(T.user, a.user)
fun outletRes(a: Account, id: String) = shape(T.outlet, a.outlets[id])
/** The app reads an employee's role_id as its kind ("staff" or "cashier"); the store keeps the permission set's id there. */
fun employeeRes(e: JsonObject) = shape(T.employee, e).also { (it as JsonObject).addProperty("role_id", e.str("kind")) }

private fun loginRes(p: Principal) = obj("access_token" to p.token, "access_type" to p.kind, "device_id" to p.deviceId,
    "employee_id" to p.employeeId, "outlet_id" to p.outletId,
    "permission_list" to (p.account.roles[p.account.employees[p.employeeId]?.str("role_id") ?: ""]?.let { r -> FLAGS.filter { r.bool(it) } } ?: emptyList()))

private fun checkNew(s: Store, b: JsonObject, self: Account? = null) {
    val phone = b.str("phone"); val email = b.str("email")
    if (phone.isNotEmpty() && s.accounts.values.any { it != self && it.user.has("phone", phone) })
        bad("user_phone_already_registered", "Nomor HP sudah terdaftar", "phone")
    if (email.isNotEmpty() && s.accounts.values.any { it != self && it.user.str("email").equals(email, true) })
        bad("user_email_already_registered", "Email sudah terdaftar", "email")
}

private fun staffPassword(e: JsonObject) {
    val pw = "Staff" + (1000..9999).random()
    e.addProperty("password", pw)
    println("[stub-server] password for staff ${e.str("email")}: $pw")
}

fun Router.accountRoutes() {
    // ---- register / login / logout ----
    post("v3/check-register", open = true) { r ->
        need(r.body, "phone", "password"); checkNew(r.store, r.body)
        if (r.body.str("password").length < 6) bad("validation_error", "Kata sandi minimal 6 karakter", "password"); null
    }
    post("v3/register", open = true) { r ->
        val b = r.body; need(b, "phone", "password"); checkNew(r.store, b)
        val a = Account(newId(), b.str("password"))
        a.user = obj("id" to a.id, "owner_name" to b.str("business_name"), "created_at" to now()).merge(b, "password")
        a.planStart = a.user.str("created_at")
        a.outlets.add(obj("id" to newId(), "name" to b.str("business_name"), "address" to "", "phone" to b.str("phone"), "whatsapp_no" to ""))
        r.store.accounts[a.id] = a
        ownerToken(r.store.login(a, "owner"))
    }
    post("v2/login", open = true) { r ->
        val a = r.store.byLogin(r.body.str("username"))?.takeIf { it.password == r.body.str("password") }
            ?: bad("login_failed", "Nomor HP/email atau kata sandi salah", "password")
        ownerToken(r.store.login(a, "owner"))
    }
    post("v2/logout") { r -> r.store.tokens.remove(r.principal!!.token); null }
    post("v2/employees/{id}/logout") { r -> r.store.tokens.values.removeIf { it.account == r.acc && it.employeeId == r.p("id") }; null }
    put("v3/fcm-device-token") { r -> r.principal!!.fcmToken = r.body.str("fcm_device_token"); null }

    // ---- own account ----
    get("v2/users/me") { r -> userRes(r.acc) }
    post("v2/users/me") { r -> checkNew(r.store, r.body, r.acc); r.acc.user.merge(r.body, "id", "created_at"); null }
    post("v3/users/me/change-email") { r -> need(r.body, "email"); checkNew(r.store, r.body, r.acc); r.acc.user.addProperty("email", r.body.str("email")); userRes(r.acc) }
    post("v3/users/me/change-phone") { r -> need(r.body, "phone"); checkNew(r.store, r.body, r.acc); r.acc.user.addProperty("phone", r.body.str("phone")); userRes(r.acc) }
    post("v2/users/me/check-password") { r ->
        if (r.acc.password != r.body.str("password")) bad("password_invalid", "Kata sandi salah", "password"); null
    }
    post("v2/users/me/change-password-tokens") { r -> otpRes(r.store.otp("change_password", r.acc, r.acc.user.str("phone"))) }
    post("v2/users/me/change-password-tokens/{id}/check-otp") { r -> r.store.checkOtp(r.p("id"), r.body.str("otp"), "change_password"); null }
    post("v2/users/me/change-password") { r ->
        r.store.checkOtp(r.body.str("change_password_token_id"), r.body.str("otp"), "change_password")
        need(r.body, "password"); r.acc.password = r.body.str("password"); null
    }
    post("v3/users/me/delete-user-token") { r -> otpRes(r.store.otp("delete_user", r.acc, r.acc.user.str("phone"))) }
    post("v3/users/me/delete-user-token/{id}/check-otp") { r -> r.store.checkOtp(r.p("id"), r.body.str("otp"), "delete_user"); null }
    post("v3/users/me/delete-user") { r ->
        if (r.acc.password != r.body.str("password")) bad("password_invalid", "Kata sandi salah", "password")
        r.store.checkOtp(r.body.str("delete_user_token_id"), r.body.str("otp"), "delete_user")
        r.store.accounts.remove(r.acc.id); r.store.tokens.values.removeIf { it.account == r.acc }; null
    }
    post("v2/reset-password-tokens", open = true) { r ->
        val u = r.body.str("username")
        val a = r.store.byLogin(u) ?: r.store.staffByEmail(u)?.first ?: notFound("user_not_found", "Akun tidak ditemukan")
        otpRes(r.store.otp("reset_password", a, u))
    }
    post("v2/reset-password-tokens/{id}/check-otp", open = true) { r -> r.store.checkOtp(r.p("id"), r.body.str("otp"), "reset_password"); null }
    post("v2/reset-password", open = true) { r ->
        val o = r.store.checkOtp(r.body.str("reset_password_token_id"), r.body.str("otp"), "reset_password")
        need(r.body, "new_password"); val pw = r.body.str("new_password")
        val staff = r.store.staffByEmail(o.subject)
        if (staff != null && r.store.byLogin(o.subject) == null) staff.second.addProperty("password", pw) else o.account!!.password = pw
        null
    }
    get("v3/business-categories", open = true) { r -> r.store.seed("business-categories") }
    post("v2/reset-managements") { r ->
        r.acc.run { listOf(products, stockHistory, categories, serviceTypes, discounts, customers, employees, devices).forEach { it.clear() } }
        r.store.tokens.values.removeIf { it.account == r.acc && it.kind != "owner" }; null
    }
    post("v2/reset-transactions") { r -> r.acc.run { listOf(orders, payments, qrPayments, shifts, cashFlows).forEach { it.clear() } }; null }

    // ---- devices ----
    get("v2/devices") { r -> data(r.acc.devices.values.map { d ->
        obj("id" to d.str("id"), "outlet" to outletRes(r.acc, d.str("outlet_id")), "name" to d.str("name"),
            "activation_code" to d.str("activation_code"), "imei" to d.str("imei"), "synchronized_at" to d.str("synchronized_at"))
    }) }
    post("v2/devices") { r ->
        need(r.body, "outlet_id", "name"); r.acc.outlets.find(r.body.str("outlet_id"), "outlet_not_found", "Outlet")
        var code: String
        do { code = (1..6).map { "ABCDEFGHJKLMNPQRSTUVWXYZ23456789".random() }.joinToString("") }
        while (r.store.accounts.values.any { a -> a.devices.values.any { it.has("activation_code", code) } })
        r.acc.devices.add(obj("id" to newId(), "outlet_id" to r.body.str("outlet_id"), "name" to r.body.str("name"), "activation_code" to code, "imei" to ""))
        println("[stub-server] activation code for device '${r.body.str("name")}': $code"); null
    }
    post("v2/devices/{id}") { r -> r.acc.devices.find(r.p("id"), "device_not_found", "Perangkat").merge(r.body, "id", "activation_code"); null }
    delete("v2/devices/{id}") { r -> r.acc.devices.remove(r.p("id")); r.store.tokens.values.removeIf { it.deviceId == r.p("id") }; null }
    post("v2/device-tokens", open = true) { r ->
        val code = r.body.str("activation_code").trim()
        val d = r.store.accounts.values.firstNotNullOfOrNull { a -> a.devices.values.firstOrNull { it.str("activation_code").equals(code, true) } }
            ?: bad("activation_code_invalid", "Kode aktivasi tidak valid", "activation_code")
        d.addProperty("synchronized_at", now())
        obj("id" to d.str("id"), "name" to d.str("name"), "activation_code" to d.str("activation_code"), "imei" to d.str("imei"))
    }
    get("v3/device-tokens/{id}/employees", open = true) { r ->
        val (a, d) = r.store.deviceById(r.p("id")) ?: notFound("device_not_found", "Perangkat tidak ditemukan")
        data(a.employees.values.filter { it.has("kind", "cashier") && it.bool("is_active") && d.str("outlet_id") in it.strs("outlet_ids") }
            .map { obj("id" to it.str("id"), "name" to it.str("name"), "pin_required" to it.str("pin").isNotEmpty()) })
    }

    // ---- employees ----
    get("v3/employees") { r ->
        val o = r.q("outlet_id")
        data(page(r.acc.employees.list().filter { o == null || o in it.strs("outlet_ids") }, r).map(::employeeRes))
    }
    get("v3/employees/staff/{id}") { r -> employeeRes(r.acc.employees.find(r.p("id"), "employee_not_found", "Karyawan")) }
    get("v3/employees/cashier/{id}") { r -> employeeRes(r.acc.employees.find(r.p("id"), "employee_not_found", "Karyawan")) }
    fun saveStaff(r: Req, e: JsonObject): JsonElement {
        val b = r.body; need(b, "name", "email")
        if (r.store.staffByEmail(b.str("email"))?.second?.let { it != e } == true || r.store.byLogin(b.str("email")) != null)
            bad("email_already_registered", "Email sudah terdaftar", "email")
        val role = r.acc.roles[b.str("permission_set_id")]
        e.merge(b).addProperty("role_id", b.str("permission_set_id"))
        e.add("permission_set", role?.let { obj("id" to it.str("id"), "name" to it.str("name")) })
        return employeeRes(e)
    }
    post("v3/employees/staff") { r -> saveStaff(r, r.acc.employees.add(obj("id" to newId(), "kind" to "staff", "is_active" to true)).also(::staffPassword)) }
    post("v3/employees/staff/{id}") { r -> saveStaff(r, r.acc.employees.find(r.p("id"), "employee_not_found", "Karyawan")) }
    post("v3/employees/staff/{id}/set-password-email") { r -> staffPassword(r.acc.employees.find(r.p("id"), "employee_not_found", "Karyawan")); null }
    post("v3/employees/staff/login", open = true) { r ->
        val (a, e) = r.store.staffByEmail(r.body.str("email"))?.takeIf { it.second.has("password", r.body.str("password")) && it.second.bool("is_active") }
            ?: bad("login_failed", "Email atau kata sandi salah", "password")
        loginRes(r.store.login(a, "staff", e.str("id"), outletId = e.strs("outlet_ids").firstOrNull() ?: ""))
    }
    fun saveCashier(r: Req, e: JsonObject): JsonElement { need(r.body, "name", "pin"); return employeeRes(e.merge(r.body)) }
    post("v3/employees/cashier") { r -> saveCashier(r, r.acc.employees.add(obj("id" to newId(), "kind" to "cashier", "role_id" to "", "is_active" to true))) }
    post("v3/employees/cashier/{id}") { r -> saveCashier(r, r.acc.employees.find(r.p("id"), "employee_not_found", "Karyawan")) }
    post("v3/employees/cashier/{id}/login", open = true) { r ->
        val (a, d) = r.store.deviceById(r.body.str("device_token_id")) ?: notFound("device_not_found", "Perangkat tidak ditemukan")
        val e = a.employees[r.p("id")]?.takeIf { it.has("kind", "cashier") && it.bool("is_active") } ?: notFound("employee_not_found", "Kasir tidak ditemukan")
        if (e.str("pin").isNotEmpty() && e.str("pin") != r.body.str("pin")) bad("employee_login_failed", "PIN salah", "pin")
        if (a.plan == "premium" && instant(a.planEnd)?.isBefore(java.time.Instant.now()) == true)
            bad("premium_subscription_expired", "Masa langganan premium telah berakhir")
        loginRes(r.store.login(a, "cashier", e.str("id"), d.str("id"), d.str("outlet_id")))
    }
    delete("v3/employees/{id}") { r -> r.acc.employees.remove(r.p("id")); r.store.tokens.values.removeIf { it.employeeId == r.p("id") }; null }

    // ---- roles (permission sets) ----
    get("outlet/v4/permission-sets") { r -> shape(T.role, page(r.acc.roles.list(), r)) }
    get("outlet/v4/permission-sets/{id}") { r -> shape(T.role, r.acc.roles.find(r.p("id"), "role_not_found", "Peran")) }
    post("outlet/v4/permission-sets") { r -> need(r.body, "name"); shape(T.role, r.acc.roles.add(obj("id" to newId()).merge(r.body, "id"))) }
    put("outlet/v4/permission-sets/{id}") { r ->
        val role = r.acc.roles.find(r.p("id"), "role_not_found", "Peran").merge(r.body, "id")
        r.acc.employees.values.filter { it.has("role_id", role.str("id")) }.forEach { it.add("permission_set", obj("id" to role.str("id"), "name" to role.str("name"))) }
        shape(T.role, role)
    }
    delete("outlet/v4/permission-sets/{id}") { r -> r.acc.roles.remove(r.p("id")); null }
}
