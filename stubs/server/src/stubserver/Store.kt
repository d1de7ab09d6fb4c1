// Part of the stand-in for the app's backend: the in-memory data, seed lists and response templates.
package stubserver

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.Instant

/** A collection in insertion order, keyed by id. */
class Coll : LinkedHashMap<String, JsonObject>() {
    fun add(o: JsonObject, key: String = "id") = o.also { put(it.str(key), it) }
    fun find(id: String, code: String, what: String) = get(id) ?: notFound(code, "$what tidak ditemukan")
    fun list() = values.toList()
}

/** Who a token belongs to: the owner, a staff member or a cashier on a device. */
class Principal(val token: String, val account: Account, val kind: String,
                val employeeId: String = "", val deviceId: String = "", val outletId: String = "") {
    var fcmToken = ""
}

class Otp(val id: String, val purpose: String, val account: Account?, val subject: String, var code: String, var expiresAt: Instant) {
    val expiredAt get() = fmtInstant(expiresAt)
}

/** One owner's business (tenant). Test code may set [plan]/[planStatus]/[planStart]/[planEnd]; nothing else does. */
class Account(val id: String, var password: String) {
    var user = JsonObject()
    var plan = "lite"
    var planStatus = "active"
    var planStart = ""
    var planEnd = ""
    val outlets = Coll(); val devices = Coll(); val employees = Coll(); val roles = Coll()
    val categories = Coll(); val serviceTypes = Coll(); val discounts = Coll(); val customers = Coll()
    val products = Coll(); val stockHistory = Coll()
    val orders = Coll(); val payments = Coll(); val qrPayments = Coll(); val shifts = Coll(); val cashFlows = Coll()
    val expenseCategories = Coll(); val expenses = Coll(); val bankAccounts = Coll(); val subscriptions = Coll()
    var userConfig = obj("save_order" to false, "refund_config" to false)
    var charges = obj("charges" to arr(listOf(
        obj("id" to "service_charge", "name" to "Biaya Layanan", "value" to 0, "is_active" to false, "calculation_order" to 1),
        obj("id" to "tax", "name" to "Pajak", "value" to 0, "is_active" to false, "calculation_order" to 2))),
        "is_extra_charge_included" to false)
    var receipt = JsonObject()
    var shiftSetting: JsonObject? = null                    // the one shift policy every device of the account reads
    var merchant: JsonObject? = null
    val merchantOutlets = HashMap<String, JsonObject>()     // outlet id -> easy-order toggles
    val optionStates = HashMap<String, MutableMap<String, Boolean>>() // outlet id -> payment option -> active
    val qris = HashMap<String, JsonObject>()                // outlet id -> QRIS registration
    val prefixes = LinkedHashMap<String, String>()          // "outlet|employee" -> queue prefix
    val usedVouchers = HashSet<String>()
    val log = mutableListOf<JsonObject>()                   // receipts sent, analytics events
    val name get() = user.str("owner_name").ifEmpty { user.str("business_name") }
}

class Store {
    val accounts = LinkedHashMap<String, Account>()
    val tokens = HashMap<String, Principal>()
    val otps = HashMap<String, Otp>()
    val files = HashMap<String, Raw>()
    val seeds = HashMap<String, JsonElement>()

    fun seed(name: String): JsonElement = seeds.getOrPut(name) {
        val s = Store::class.java.getResourceAsStream("/stubserver/$name.json") ?: error("missing seed $name")
        json(s.reader().readText())
    }

    fun login(account: Account, kind: String, employeeId: String = "", deviceId: String = "", outletId: String = "") =
        Principal("tok_" + newId().replace("-", ""), account, kind, employeeId, deviceId, outletId).also { tokens[it.token] = it }

    fun otp(purpose: String, account: Account?, subject: String): Otp {
        val o = Otp(newId(), purpose, account, subject, code6(), Instant.now().plusSeconds(300))
        otps[o.id] = o
        println("[stub-server] OTP for $purpose ($subject): ${o.code}  (token ${o.id})")
        return o
    }

    /** Checks an OTP token id and code (of [purpose] when given); 422 TokenInvalidError for an unknown or expired token. */
    fun checkOtp(id: String, code: String, purpose: String? = null): Otp {
        val o = otps[id]?.takeIf { purpose == null || it.purpose == purpose } ?: throw ApiError(422, "TokenInvalidError", "Token OTP tidak valid")
        if (o.expiresAt.isBefore(Instant.now())) throw ApiError(422, "TokenInvalidError", "Kode OTP sudah kedaluwarsa")
        if (o.code != code) bad("otp_invalid", "Kode OTP salah", "otp")
        return o
    }

    fun code6() = (100000..999999).random().toString()
}

/** Response templates (see [shape]); keys are the app's @SerializedName values. */
object T {
    val user = json("""{"id":"","owner_name":"","business_name":"","employee_size":"","outlet_size":"","website":"","business_icon":"",
        "business_category_id":"","business_category":"","business_phone":"","area_id":"","postal_code":"","address":"","phone":"",
        "email":"","picture_url":"","created_at":""}""")
    val outlet = json("""{"id":"","name":"","address":"","phone":"","whatsapp_no":""}""")
    val employee = json("""{"id":"","role_id":"","name":"","email":null,"pin":null,"is_active":true,"outlet_ids":[],"permission_set":null}""")
    val role = json("""{"id":"","name":"","create_product_access":false,"edit_product_access":false,"manage_discount_access":false,
        "manage_invetory_access":false,"manage_ingredient_access":false,"read_sales_and_shift_report_access":false,
        "manage_expense_access":false,"is_default":false}""")
    val customer = json("""{"id":"","area_id":"","name":"","picture_url":"","email":"","is_default":false,"address":"","phone":""}""")
    val discount = json("""{"id":"","name":"","description":"","percentage":0,"amount":0,"max_amount":0}""")
    val type = json("""{"id":"","name":"","active":true,"is_default":false}""")
    private const val DISC = """{"id":"","original_amount":0,"original_percentage":0,"amount":0,"max_amount":0,"name":"","percentage":0}"""
    val order = json("""{"amount":0,"cancellation_notes":null,"created_at":"","customer_email":"","customer_id":"","customer_name":"",
        "customer_phone":"","customer_address":"","delivery_address":null,"discounts":[$DISC],"employee_id":"","employee_name":"",
        "extra_charges":[{"amount":0,"id":"","name":"","percentage":0}],"id":"","is_extra_charge_included":false,"notes":"",
        "order_items":[{"discounts":[$DISC],"id":"","notes":"","price":0,"product_category_name":"","product_id":"","product_name":"",
        "product_picture_url":"","product_unit_cost":0,"quantity":0,"service_type_id":"","service_type":"",
        "crossed_product_variant_option_id":"","crossed_product_variant_option_name":""}],"order_name":"","order_no":"","outlet_id":"",
        "outlet_name":"","refund":null,"service_type_id":"","service_type":"","source":"","status":"","updated_at":""}""")
    val method = json("""{"category":"","id":"","integrator_id":"","name":"","option_id":"","option_name":"","reference_no":""}""")
    val payment = json("""{"created_at":"","updated_at":"","id":"","method":$method,"order_id":"","paid_amount":0,"status":""}""")
    val cashFlow = json("""{"id":"","shift_id":"","device_id":"","outlet_id":"","employee_id":"","employee_name":"","cash_amount":0,
        "notes":"","client_created_at":"","type":"","picture_url":[]}""")
    val shiftEmployee = json("""{"id":"","name":"","type":""}""")
    val expense = json("""{"category":{"id":"","name":""},"id":"","name":"","recorded_date":"","outlet_id":"","amount":0}""")
    val receipt = json("""{"logo_url":"","footnote":"","is_print_logo":false,"is_print_sf_logo":false,"is_queue_enabled":false,
        "is_show_address":true,"is_show_phone_number":true}""")
    val shiftSetting = json("""{"id":"","device_id":"","is_auto":false,"initial_cash":0,"is_show_product":true,"is_show_payment":true,
        "is_show_actual_income":true,"is_show_system_income":true}""")
    val merchant = json("""{"id":"","user_id":"","business_name":"","url_slug":"","banner_url":"","qr_service_type_id":"",
        "online_service_type_id":"","qr_toggle":false,"online_toggle":false,"ewallet_payment_toggle":false,"online_delivery_toggle":false}""")
    val bankAccount = json("""{"id":"","user_id":"","bank_id":"","account_no":"","account_name":""}""")
    val qris = json("""{"is_registered":false,"is_active":false,"bank_id":"","bank_account_name":"","bank_account_no":"","image_url":"","bank_image_url":""}""")
    val subscription = json("""{"id":"","start_date":"","end_date":"","package_pricing":null,"payment":null,"status":""}""")
}
