/*
 * Sends user profiles and events to CleverTap through one CleverTapAPI instance that initialize
 * stores in a field. Every other hook reaches that field with safe calls, so nothing is sent
 * before initialize or if no default instance comes back. The login hooks pass the payload's
 * profile map to onUserLogin when it is non-null. The success variants then also push
 * login_success tagged with the user type, while the existing-session variants push nothing more.
 * The remaining hooks push a bare event name and ignore their payload.
 */
package app.post.android.analytics.vendor.clevertap

import android.app.Application
import android.content.Context

import app.post.android.analytics.payload.CheckoutSuccessPayloadBuilder
import app.post.android.analytics.payload.LoginCashierSucceessPayloadBuilder
import app.post.android.analytics.payload.LoginOwnerStaffSuccessPayloadBuilder
import app.post.android.analytics.payload.LogoutPayloadBuilder
import app.post.android.analytics.payload.ProductCreateCompletePayloadBuilder
import app.post.android.analytics.payload.RegisterSuccessPayloadBuilder
import app.post.android.analytics.payload.SubscriptionCompletePayloadBuilder
import app.post.android.analytics.payload.SuperPropertiesPayloadBuilder
import app.post.android.analytics.vendor.AnalyticVendorBuilder
import app.post.android.core.notification.extension.createNotificationChannelCleverTap

import com.clevertap.android.sdk.CleverTapAPI

class CleverTapAnalyticVendor : AnalyticVendorBuilder() {

    /**
     * Null until initialize runs. It is public and mutable, so code outside this class can read or
     * replace it.
     */
    var cleverTapDefaultInstance: CleverTapAPI? = null

    override fun initialize(application: Application) {
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(application)

        val context: Context = application.applicationContext
        createNotificationChannelCleverTap(context)

        cleverTapDefaultInstance?.enableDeviceNetworkInfoReporting(true)

    }

    override fun setSuperProperties(context: Context, payload: SuperPropertiesPayloadBuilder) {
        // Sends the payload's map as profile properties, not as an event.
        cleverTapDefaultInstance?.pushProfile(payload.cleverTapPayload())
    }

    override fun loginOwnerStaffSuccess(context: Context, payload: LoginOwnerStaffSuccessPayloadBuilder) {
        payload.cleverTapPayload()?.let {
            cleverTapDefaultInstance?.onUserLogin(it)
        }

        // Pushed even when the profile map is null. Owner/staff and cashier logins share this
        // event name and are told apart only by the type property.
        cleverTapDefaultInstance?.pushEvent(
            CleverTapConstant.EVENT.LOGIN_SUCCESS, hashMapOf<String, Any>().apply {
                this[CleverTapConstant.PARAMS.TYPE] = payload.userType
            }
        )
    }

    /**
     * Identifies a returning user without pushing login_success.
     */
    override fun loginOwnerStaffExisting(context: Context, payload: LoginOwnerStaffSuccessPayloadBuilder) {
        payload.cleverTapPayload()?.let {
            cleverTapDefaultInstance?.onUserLogin(it)
        }
    }

    override fun registerSuccess(context: Context, payload: RegisterSuccessPayloadBuilder) {
        // Only the event name is sent; none of the payload's fields are attached.
        cleverTapDefaultInstance?.pushEvent(CleverTapConstant.EVENT.REGISTER_SUCCESS)
    }

    override fun loginCashierSuccess(context: Context, payload: LoginCashierSucceessPayloadBuilder) {
        payload.cleverTapPayload()?.let {
            cleverTapDefaultInstance?.onUserLogin(it)
        }
        // Same shape as the owner/staff success hook, using the cashier payload's userType.
        cleverTapDefaultInstance?.pushEvent(CleverTapConstant.EVENT.LOGIN_SUCCESS, hashMapOf<String, Any>().apply {
            this[CleverTapConstant.PARAMS.TYPE] = payload.userType
        })
    }

    override fun loginCashierExisting(context: Context, payload: LoginCashierSucceessPayloadBuilder) {
        payload.cleverTapPayload()?.let {
            cleverTapDefaultInstance?.onUserLogin(it)
        }
    }

    override fun subscriptionComplete(context: Context, payload: SubscriptionCompletePayloadBuilder) {
        cleverTapDefaultInstance?.pushEvent(CleverTapConstant.EVENT.SUBSCRIPTION_COMPLETE)
    }

    override fun checkoutSuccess(context: Context, payload: CheckoutSuccessPayloadBuilder) {
        cleverTapDefaultInstance?.pushEvent(CleverTapConstant.EVENT.CHECKOUT_SUCCESS)
    }

    override fun productCreateComplete(context: Context, payload: ProductCreateCompletePayloadBuilder) {
        cleverTapDefaultInstance?.pushEvent(CleverTapConstant.EVENT.PRODUCT_CREATE_COMPLETE)
    }

    override fun logout(payload: LogoutPayloadBuilder) {

    }
}
