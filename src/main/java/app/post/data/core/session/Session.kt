/*
 * Declares the logged-in user's state as read-write properties, plus clear and new to reset or
 * start a session.
 */
package app.post.data.core.session

interface Session {

    var userID: String

    var userType: String

    var employeeID: String

    var shiftID: String

    var businessCategoryId: String

    var businessCategory: String

    var businessName: String

    var userName: String

    var accessToken: String

    var outletID: String

    var outletName: String

    var deviceID: String

    var merchantTier: String

    var receiptQueuePrefix: String

    var areaID: String

    var postalCode: String

    var email: String

    var employeeName: String

    var phone: String

    var permissionList: List<String>

    /**
     * Read-only, so implementers derive it rather than callers setting it.
     */
    val isLoggedIn: Boolean

    var pushNotifOrderToggle: Boolean

    var pushNotifOrderInterval: Long

    fun clear()

    /**
     * Only accessToken and userType are required. Each other argument is nullable with a default
     * of null, so callers pass just what the login gives.
     */
    fun new(
        accessToken: String,
        userType: String,
        employeeId: String? = null,
        employeeName: String? = null,
        outletName: String? = null,
        outletID: String? = null,
        deviceID: String? = null,
        merchantTier: String? = null,
        receiptQueuePrefix: String? = null,
        email: String? = null,
        phone: String? = null,
        shiftID: String? = null
    )

}
