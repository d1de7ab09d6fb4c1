/*
 * Reports four app events to the custom analytics backend through AnalyticCustomService, as a
 * vendor plugged in via AnalyticVendorBuilder. Each hook asks its payload builder for
 * postCustomPayload(). When that returns null nothing is sent. Otherwise the data goes out with a
 * fixed action string from AnalyticCustomConstant.EVENT and two AppsFlyer values: a channel and
 * the device's AppsFlyer UID. The service and config are held for the object's lifetime and shared
 * by every hook.
 */
package app.post.android.analytics.vendor.custom

import android.content.Context

import app.post.android.analytics.payload.LoginOwnerStaffSuccessPayloadBuilder
import app.post.android.analytics.payload.OpenAppPayloadBuilder
import app.post.android.analytics.payload.RegisterSuccessPayloadBuilder
import app.post.android.analytics.payload.SubscriptionCompletePayloadBuilder
import app.post.android.analytics.vendor.AnalyticVendorBuilder
import app.post.android.analytics.vendor.custom.constant.AnalyticCustomConstant.EVENT
import app.post.data.analytics.AnalyticCustomService
import app.post.data.core.config.Config

import com.appsflyer.AppsFlyerLib
import com.appsflyer.AppsFlyerProperties

/**
 * firebaseConfig is read only to find the name of the AppsFlyer property that holds the channel,
 * and it is looked up again on each call.
 */
class AnalyticCustomVendor(
    private val service: AnalyticCustomService,
    private val firebaseConfig: Config
) : AnalyticVendorBuilder() {

    override fun openApp(context: Context, payload: OpenAppPayloadBuilder) {
        // The config value under "appsflyer_channel" is used as a property key, not as the channel
        // itself. If it yields "x", channel is AppsFlyer's string stored under "x". orEmpty()
        // sends "" when that string is absent, and it does the same for a null AppsFlyer UID.
        payload.postCustomPayload()?.let { data ->
            service.retrieveData(
                action = EVENT.OPEN_APP,
                payload = data,
                channel = AppsFlyerProperties.getInstance()
                    .getString(firebaseConfig.getString("appsflyer_channel")).orEmpty(),
                appsFlyerID = AppsFlyerLib.getInstance().getAppsFlyerUID(context).orEmpty()
            )
        }
    }

    override fun loginOwnerStaffSuccess(context: Context, payload: LoginOwnerStaffSuccessPayloadBuilder) {
        payload.postCustomPayload()?.let { data ->
            service.retrieveData(
                action = EVENT.LOGIN,
                payload = data,
                channel = AppsFlyerProperties.getInstance()
                    .getString(firebaseConfig.getString("appsflyer_channel")).orEmpty(),
                appsFlyerID = AppsFlyerLib.getInstance().getAppsFlyerUID(context).orEmpty()
            )
        }
    }

    override fun registerSuccess(context: Context, payload: RegisterSuccessPayloadBuilder) {
        // Only registration goes through retrieveRegisterData. The other three hooks share
        // retrieveData, and their arguments differ only in the action.
        payload.postCustomPayload()?.let { data ->
            service.retrieveRegisterData(
                action = EVENT.REGISTER,
                payload = data,
                channel = AppsFlyerProperties.getInstance()
                    .getString(firebaseConfig.getString("appsflyer_channel")).orEmpty(),
                appsFlyerID = AppsFlyerLib.getInstance().getAppsFlyerUID(context).orEmpty()
            )
        }
    }

    override fun subscriptionComplete(context: Context, payload: SubscriptionCompletePayloadBuilder) {
        payload.postCustomPayload()?.let { data ->
            service.retrieveData(
                action = EVENT.SUBSCRIPTION_COMPLETE,
                payload = data,
                channel = AppsFlyerProperties.getInstance()
                    .getString(firebaseConfig.getString("appsflyer_channel")).orEmpty(),
                appsFlyerID = AppsFlyerLib.getInstance().getAppsFlyerUID(context).orEmpty()
            )
        }
    }

}
