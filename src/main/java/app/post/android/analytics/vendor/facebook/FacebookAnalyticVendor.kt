/*
 * Sends four app events to Facebook through AppEventsLogger. Each hook builds its Bundle with
 * facebookPayload() and logs nothing when that is null. Otherwise it creates a new logger from the
 * passed Context for that single event.
 */
package app.post.android.analytics.vendor.facebook

import android.app.Application
import android.content.Context

import app.post.android.analytics.payload.CheckoutSuccessPayloadBuilder
import app.post.android.analytics.payload.OpenAppPayloadBuilder
import app.post.android.analytics.payload.RegisterSuccessPayloadBuilder
import app.post.android.analytics.payload.SubscriptionStartPayloadBuilder
import app.post.android.analytics.vendor.AnalyticVendorBuilder
import app.post.android.analytics.vendor.facebook.constant.FacebookConstant

import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger

class FacebookAnalyticVendor : AnalyticVendorBuilder() {

    /* Setup Analytic*/
    override fun initialize(application: Application) {
        // This only switches off the Facebook SDK's debug logging.
        FacebookSdk.setIsDebugEnabled(false)
    }

    /* open app analytic*/
    override fun openApp(context: Context,payload: OpenAppPayloadBuilder) {
        // App open is logged under the SDK's predefined viewed-content event name, while the other
        // three hooks use custom names from FacebookConstant.
        payload.facebookPayload()?.let { bundle ->
            AppEventsLogger
                .newLogger(context)
                .logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT,bundle)
        }
    }

    /* register success*/
    override fun registerSuccess(context: Context,payload: RegisterSuccessPayloadBuilder) {
        payload.facebookPayload()?.let { bundle ->
            AppEventsLogger
                .newLogger(context)
                .logEvent(FacebookConstant.EVENT.REGISTRATION_SUCCESS,bundle)
        }
    }

    /* subscription start*/
    override fun subscriptionStart(context: Context,payload: SubscriptionStartPayloadBuilder) {
        // A subscription start is recorded as "klik_premium", so the Facebook event name does not
        // follow the hook name.
        payload.facebookPayload()?.let { bundle ->
            AppEventsLogger
                .newLogger(context)
                .logEvent(FacebookConstant.EVENT.CLICK_PREMIUM,bundle)
        }
    }

    /* checkout success */
    override fun checkoutSuccess(context: Context,payload: CheckoutSuccessPayloadBuilder) {
        // Checkout success reaches Facebook as "transaction_done". The key string, not the hook,
        // identifies the event there.
        payload.facebookPayload()?.let { bundle ->
            AppEventsLogger
                .newLogger(context)
                .logEvent(FacebookConstant.EVENT.TRANSACTION_DONE,bundle)
        }
    }
}
