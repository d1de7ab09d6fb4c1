/*
 * Collects user and business profile fields into two payloads. The Firebase bundle always holds
 * three keys: user_type, subscription and subscription_package. When a field is null, null is
 * stored under its key. The CleverTap map adds each field only when it is non-null and, for
 * strings, also non-empty. It always sets MSG-push to true.
 */
package app.post.android.analytics.payload

import android.os.Bundle
import app.post.android.analytics.payload.base.PayloadBuilder
import com.belviria.kit.extension.phoneWithIDCountryCode
import java.util.Date

/**
 * Most fields are vars, so callers can change them after construction. Each payload method reads
 * them at the moment it is called.
 */
class SuperPropertiesPayloadBuilder(
    var phone: String? = null,
    var email: String? = null,
    var subscriptionStatus: String? = null,
    var role: String? = null,
    var name: String? = null,
    var premiumDate: String? = null,
    var registerDate: Date? = null,
    var activePackage: String? = null,
    var subsEndDate: Date? = null,
    var userLocation: String? = null,
    val businessName: String? = null,
    val businessCategory: String? = null
) : PayloadBuilder() {

    override fun firebasePayload(): Bundle? {
        val bundle = Bundle()
        bundle.putString("user_type", role)
        bundle.putString("subscription", subscriptionStatus)
        bundle.putString("subscription_package", activePackage)
        return bundle
    }

    override fun cleverTapPayload(): HashMap<String, Any> {
        val additionalProperties = HashMap<String, Any>()
        name?.takeIf { it.isNotEmpty() }?.let {
            additionalProperties["Name"] = it
        }
        subscriptionStatus?.takeIf { it.isNotEmpty() }?.let {
            additionalProperties["user_subscription_status"] = it
        }
        // Dates go into the map as Date objects rather than formatted strings, and only a null
        // check applies to them.
        subsEndDate?.let {
            additionalProperties["subscription_end_date"] = it
        }
        registerDate?.let {
            additionalProperties["register_date"] = it
        }
        phone?.takeIf { it.isNotEmpty() }?.let {
            // The phone is stored after phoneWithIDCountryCode converts it; every other string
            // goes in exactly as given.
            additionalProperties["Phone"] = it.phoneWithIDCountryCode()
        }
        email?.takeIf { it.isNotEmpty() }?.let {
            additionalProperties["Email"] = it
        }
        businessName?.takeIf { it.isNotEmpty() }?.let {
            additionalProperties["business_name"] = it
        }
        businessCategory?.takeIf { it.isNotEmpty() }?.let {
            additionalProperties["business_category"] = it
        }
        additionalProperties["MSG-push"] = true
        return additionalProperties
    }
}
