/*
 * Builds the analytics payloads for a successful cashier login. The constructor keeps the employee
 * and business profile. firebasePayload sends only the employee id under user_id, while
 * cleverTapPayload maps the whole profile to CleverTap keys. Optional values are left out of the
 * map rather than sent empty.
 */
package app.post.android.analytics.payload

import android.os.Bundle
import app.post.android.analytics.payload.base.PayloadBuilder
import com.belviria.kit.extension.phoneWithIDCountryCode
import java.util.Date

class LoginCashierSucceessPayloadBuilder(
    idEmp: String,
    name: String,
    email: String,
    phone: String,
    userType: String,
    userSubscription: String = "",
    subscriptionEndDate: Date? = null,
    registerDate: Date? = null,
    businessName: String,
    businessCategory: String
) : PayloadBuilder() {
    /**
     * Each constructor argument is copied into a read-only property. userSubscription defaults to
     * an empty string and both dates default to null, and cleverTapPayload treats both of those as
     * "absent".
     */
    val idEmp: String = idEmp
    val name: String = name
    val email: String = email
    val phone: String = phone
    val userType: String = userType
    val userSubscription: String = userSubscription
    val subscriptionEndDate: Date? = subscriptionEndDate
    val registerDate: Date? = registerDate
    val businessName: String = businessName
    val businessCategory: String = businessCategory

    override fun firebasePayload(): Bundle {
        val bundle = Bundle()
        bundle.putString("user_id", idEmp)
        return bundle
    }

    override fun cleverTapPayload(): HashMap<String, Any> {
        val hashMap = HashMap<String, Any>()
        hashMap["Identity"] = this.idEmp
        hashMap["Name"] = this.name
        hashMap["Email"] = this.email
        // An empty phone turns into null, so no Phone key is written at all. A non-empty phone is
        // passed through phoneWithIDCountryCode before it is stored.
        val phone = this.phone.ifEmpty { null }
        phone?.let {
            hashMap["Phone"] = it.phoneWithIDCountryCode()
        }
        hashMap["user_type"] = this.userType
        if (this.userSubscription.isNotEmpty()) {
            hashMap["user_subscription_status"] = this.userSubscription
        }
        if (this.subscriptionEndDate != null) {
            // The Date object itself goes into the map, with no formatting here.
            hashMap["subscription_end_date"] = this.subscriptionEndDate
        }
        if (this.registerDate != null) {
            hashMap["register_date"] = this.registerDate
        }
        hashMap["business_name"] = this.businessName
        hashMap["business_category"] = this.businessCategory
        // MSG-push is set to true on every call, whatever the profile holds.
        hashMap["MSG-push"] = true
        return hashMap
    }
}
