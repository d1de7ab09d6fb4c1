/*
 * Forwards app analytics events to the AppsFlyer SDK through its shared singleton, overriding the
 * AnalyticVendorBuilder hooks this vendor handles. initialize registers the SDK with a dev key and
 * a conversion listener, and openApp then starts it, so initialize has to run first. The event
 * hooks ask each payload builder for an AppsFlyer map and log an event only when that map is
 * non-null.
 */
package app.post.android.analytics.vendor.appsflyers

import android.app.Application
import android.content.Context

import app.post.android.analytics.payload.CheckoutSuccessPayloadBuilder
import app.post.android.analytics.payload.OpenAppPayloadBuilder
import app.post.android.analytics.payload.ProductCreateCompletePayloadBuilder
import app.post.android.analytics.payload.RegisterSuccessPayloadBuilder
import app.post.android.analytics.vendor.AnalyticVendorBuilder
import app.post.android.analytics.vendor.appsflyers.constant.AppsFlyersConstant

import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib

/**
 * Holds no state of its own: every call goes to AppsFlyerLib.getInstance(), so any number of
 * instances drive the same SDK.
 */
class AppsFlyersAnalyticVendor : AnalyticVendorBuilder() {

    override fun initialize(application: Application) {
        AppsFlyerLib.getInstance().init(
            "YOUR_APPSFLYER_DEV_KEY",
            object : AppsFlyerConversionListener {
                override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {}
                override fun onConversionDataFail(errorMessage: String?) {}
                override fun onAppOpenAttribution(conversionData: MutableMap<String, String>?) {}
                override fun onAttributionFailure(errorMessage: String?) {}
            },
            application.applicationContext
        )
    }

    override fun openApp(context: Context, payload: OpenAppPayloadBuilder) {
        // The payload is not read; starting the SDK is all this hook does.
        AppsFlyerLib.getInstance().start(context)
    }

    override fun registerSuccess(context: Context, payload: RegisterSuccessPayloadBuilder) {
        val params = payload.appsFlyersPayload()
        // A null map skips both steps. The customer id is read from the same map under CUSTOMER_ID
        // and set before the registration event is logged.
        params?.let {
            AppsFlyerLib.getInstance()
                .setCustomerIdAndLogSession(
                    params[AppsFlyersConstant.PARAM.CUSTOMER_ID].toString(),
                    context
                )
            // The event name here is a literal, not an AppsFlyersConstant entry.
            AppsFlyerLib.getInstance().logEvent(
                context,
                "af_complete_registration",
                params
            )
        }
    }

    override fun productCreateComplete(context: Context, payload: ProductCreateCompletePayloadBuilder) {
        val params = payload.appsFlyersPayload()
        params?.let {
            AppsFlyerLib.getInstance().logEvent(
                context,
                AppsFlyersConstant.EVENT.CREATE_PRODUCT_COMPLETE,
                params
            )
        }
    }

    override fun checkoutSuccess(context: Context, payload: CheckoutSuccessPayloadBuilder) {
        val params = payload.appsFlyersPayload()
        params?.let {
            AppsFlyerLib.getInstance().logEvent(
                context,
                AppsFlyersConstant.EVENT.CHECKOUT_SUCCESS,
                params
            )
        }
    }

}
