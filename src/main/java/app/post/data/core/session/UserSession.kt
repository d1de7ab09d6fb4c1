package app.post.data.core.session

import android.content.Context
import android.content.SharedPreferences
import app.post.data.core.extension.update

/**
 * Android implementation of [Session].
 *
 * Backed by [SharedPreferences]. [immediateClear] uses [SharedPreferences.Editor.commit]
 * for synchronous deletion.
 */
class UserSession(private val context: Context) : Session {

    /**
     * Opened lazily in private mode on first property access, so constructing the class does no
     * disk I/O; every property below reads and writes through this one instance.
     */
    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    /**
     * A missing key yields the empty string, and `?: ""` also maps a null result to it, so every
     * String getter here returns "" rather than null; isLoggedIn relies on that for this key.
     */
    override var accessToken: String
        get() = prefs.getString(ACCESS_TOKEN, "") ?: ""
        set(value) { prefs.update(ACCESS_TOKEN to value) }

    override var userID: String
        get() = prefs.getString(USER_ID, "") ?: ""
        set(value) { prefs.update(USER_ID to value) }

    override var userName: String
        get() = prefs.getString(USER_NAME, "") ?: ""
        set(value) { prefs.update(USER_NAME to value) }

    override var businessName: String
        get() = prefs.getString(BUSINESS_NAME, "") ?: ""
        set(value) { prefs.update(BUSINESS_NAME to value) }

    override var businessCategory: String
        get() = prefs.getString(BUSINESS_CATEGORY, "") ?: ""
        set(value) { prefs.update(BUSINESS_CATEGORY to value) }

    override var businessCategoryId: String
        get() = prefs.getString(BUSINESS_CATEGORY_ID, "") ?: ""
        set(value) { prefs.update(BUSINESS_CATEGORY_ID to value) }

    override var employeeID: String
        get() = prefs.getString(EMPLOYEE_ID, "") ?: ""
        set(value) { prefs.update(EMPLOYEE_ID to value) }

    override var employeeName: String
        get() = prefs.getString(EMPLOYEE_NAME, "") ?: ""
        set(value) { prefs.update(EMPLOYEE_NAME to value) }

    override var userType: String
        get() = prefs.getString(USER_TYPE, "") ?: ""
        set(value) { prefs.update(USER_TYPE to value) }

    override var deviceID: String
        get() = prefs.getString(DEVICE_ID, "") ?: ""
        set(value) { prefs.update(DEVICE_ID to value) }

    override var outletID: String
        get() = prefs.getString(OUTLET_ID, "") ?: ""
        set(value) { prefs.update(OUTLET_ID to value) }

    override var outletName: String
        get() = prefs.getString(OUTLET_NAME, "") ?: ""
        set(value) { prefs.update(OUTLET_NAME to value) }

    override var merchantTier: String
        get() = prefs.getString(MERCHANT_TIER, "") ?: ""
        set(value) { prefs.update(MERCHANT_TIER to value) }

    override var receiptQueuePrefix: String
        get() = prefs.getString(RECEIPT_QUEUE_PREFIX, "") ?: ""
        set(value) { prefs.update(RECEIPT_QUEUE_PREFIX to value) }

    override var email: String
        get() = prefs.getString(KEY_EMAIL, "") ?: ""
        set(value) { prefs.update(KEY_EMAIL to value) }

    override var phone: String
        get() = prefs.getString(KEY_PHONE, "") ?: ""
        set(value) { prefs.update(KEY_PHONE to value) }

    override var shiftID: String
        get() = prefs.getString(KEY_SHIFT_ID, "") ?: ""
        set(value) { prefs.update(KEY_SHIFT_ID to value) }

    override var areaID: String
        get() = prefs.getString(AREA_ID, "") ?: ""
        set(value) { prefs.update(AREA_ID to value) }

    override var postalCode: String
        get() = prefs.getString(POSTAL_CODE, "") ?: ""
        set(value) { prefs.update(POSTAL_CODE to value) }

    /**
     * Defaults to false when the key was never written or was removed by clear().
     */
    override var pushNotifOrderToggle: Boolean
        get() = prefs.getBoolean(PUSH_NOTIF_ORDER_TOGGLE, false)
        set(value) { prefs.update(PUSH_NOTIF_ORDER_TOGGLE to value) }

    /**
     * Defaults to 0L when absent.
     */
    override var pushNotifOrderInterval: Long
        get() = prefs.getLong(PUSH_NOTIF_ORDER_INTERVAL, 0L)
        set(value) { prefs.update(PUSH_NOTIF_ORDER_INTERVAL to value) }

    /**
     * Stored as one comma-joined string, e.g. ["a","b"] is written as "a,b" and read back as
     * ["a","b"]. An absent or empty value splits to [""], a one-element list holding an empty
     * string, not an empty list, and an item that itself contains a comma comes back as separate
     * items.
     */
    override var permissionList: List<String>
        get() = prefs.getString(PERMISSION_LIST, "")?.split(",") ?: emptyList()
        set(value) { prefs.update(PERMISSION_LIST to value.joinToString(",")) }

    /**
     * Removes every key in this preference file, including those that new() does not set. apply()
     * lets reads in this process see the cleared state at once, while the disk write runs in the
     * background.
     */
    override fun clear() {
        val editor = prefs.edit()
        editor.clear()
        editor.apply()
    }

    /**
     * Starts a fresh session: older values such as userID, businessName, areaID or permissionList
     * do not carry over. A null argument leaves its key absent, so the matching getter returns "".
     */
    override fun new(
        accessToken: String,
        userType: String,
        employeeId: String?,
        employeeName: String?,
        outletName: String?,
        outletID: String?,
        deviceID: String?,
        merchantTier: String?,
        receiptQueuePrefix: String?,
        email: String?,
        phone: String?,
        shiftID: String?,
    ) {
        // Must run before the puts below. Because it uses its own editor, running it afterwards
        // would wipe the values just written.
        clear()
        val editor = prefs.edit()
        editor.putString(ACCESS_TOKEN, accessToken)
        editor.putString(USER_TYPE, userType)
        if (employeeId != null) editor.putString(EMPLOYEE_ID, employeeId)
        if (employeeName != null) editor.putString(EMPLOYEE_NAME, employeeName)
        if (outletName != null) editor.putString(OUTLET_NAME, outletName)
        if (outletID != null) editor.putString(OUTLET_ID, outletID)
        if (deviceID != null) editor.putString(DEVICE_ID, deviceID)
        if (merchantTier != null) editor.putString(MERCHANT_TIER, merchantTier)
        if (receiptQueuePrefix != null) editor.putString(RECEIPT_QUEUE_PREFIX, receiptQueuePrefix)
        if (email != null) editor.putString(KEY_EMAIL, email)
        if (phone != null) editor.putString(KEY_PHONE, phone)
        if (shiftID != null) editor.putString(KEY_SHIFT_ID, shiftID)
        // This single apply() publishes all the new values together, so in-process readers do not
        // see a partly written session.
        editor.apply()
    }

    /**
     * True only for a non-empty token, so assigning accessToken = "" also reads as logged out.
     */
    override val isLoggedIn: Boolean
        get() = !prefs.getString(ACCESS_TOKEN, "").isNullOrEmpty()

    /**
     * Synchronous clear.
     */
    fun immediateClear() {
        // Same effect as clear(), but blocks until the removal has been written to disk.
        val editor = prefs.edit()
        editor.clear()
        // commit() writes synchronously and returns a success flag, which this method does not
        // use.
        editor.commit()
    }

    /**
     * These strings are the on-disk keys. Changing a value here leaves data saved under the old
     * key unreadable by these getters.
     */
    companion object {
        private const val PREF_NAME = "USER_SESSION"
        private const val ACCESS_TOKEN = "ACCESS_TOKEN"
        private const val USER_ID = "USER_ID"
        private const val USER_NAME = "USER_NAME"
        private const val BUSINESS_NAME = "BUSINESS_NAME"
        private const val BUSINESS_CATEGORY = "BUSINESS_CATEGORY"
        private const val BUSINESS_CATEGORY_ID = "BUSINESS_CATEGORY_ID"
        private const val EMPLOYEE_ID = "EMPLOYEE_ID"
        private const val EMPLOYEE_NAME = "EMPLOYEE_NAME"
        private const val USER_TYPE = "USER_TYPE"
        private const val DEVICE_ID = "DEVICE_ID"
        private const val OUTLET_ID = "OUTLET_ID"
        private const val OUTLET_NAME = "OUTLET_NAME"
        private const val MERCHANT_TIER = "MERCHANT_TIER"
        private const val RECEIPT_QUEUE_PREFIX = "RECEIPT_QUEUE_PREFIX"
        private const val KEY_EMAIL = "KEY_EMAIL"
        private const val KEY_PHONE = "KEY_PHONE"
        private const val KEY_SHIFT_ID = "KEY_SHIFT_ID"
        private const val AREA_ID = "AREA_ID"
        private const val POSTAL_CODE = "POSTAL_CODE"
        private const val PUSH_NOTIF_ORDER_TOGGLE = "PUSH_NOTIF_ORDER_TOGGLE"
        private const val PUSH_NOTIF_ORDER_INTERVAL = "PUSH_NOTIF_ORDER_INTERVAL"
        private const val PERMISSION_LIST = "PERMISSION_LIST"
    }
}
