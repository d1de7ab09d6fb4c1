/*
 * Turns each deep-link destination into a screen launch from whichever activity is handling the
 * link. Every helper builds an intent through HomeActivity.getIntent, or
 * OnBoardingActivity.getIntent for registration, passing a fixed key string, then starts it from
 * the source activity. The helpers keep no state, and none of them finishes the source activity,
 * so it stays below the new screen. openURL is the only helper that starts home without a key and
 * then hands a URL on.
 */
package app.post.android.core.deeplink

import android.app.Activity
import android.net.Uri
import app.post.android.core.extension.openURL
import app.post.android.home.HomeActivity
import app.post.android.onboarding.OnBoardingActivity

/**
 * No instance is ever needed: callers invoke the companion helpers directly, passing the current
 * activity.
 */
class DeepLinkWireframe {

    companion object {

        /**
         * The helper is named for settings, but the key passed is "ACCOUNT"; search for the key,
         * not the helper name, when tracing where this lands.
         */
        fun homeSetting(source: Activity) {
            val intent = HomeActivity.getIntent(source, "ACCOUNT")
            source.startActivity(intent)
        }

        fun homeReport(source: Activity) {
            val intent = HomeActivity.getIntent(source, "REPORT")
            source.startActivity(intent)
        }

        fun homeTransaction(source: Activity) {
            val intent = HomeActivity.getIntent(source, "TRANSACTION")
            source.startActivity(intent)
        }

        fun homeCashier(source: Activity) {
            val intent = HomeActivity.getIntent(source, "CASHIER")
            source.startActivity(intent)
        }

        fun homeSavedOrder(source: Activity) {
            val intent = HomeActivity.getIntent(source, "SAVED_ORDER")
            source.startActivity(intent)
        }

        fun homeStore(source: Activity) {
            val intent = HomeActivity.getIntent(source, "SHOP")
            source.startActivity(intent)
        }

        fun homeProduct(source: Activity) {
            val intent = HomeActivity.getIntent(source, "PRODUCT")
            source.startActivity(intent)
        }

        fun homeEasyOrder(source: Activity) {
            val intent = HomeActivity.getIntent(source, "EASY_ORDER")
            source.startActivity(intent)
        }

        fun homeSubscriptionPage(source: Activity) {
            val intent = HomeActivity.getIntent(source, "USER_SUBSCRIPTION")
            source.startActivity(intent)
        }

        fun openURL(
            source: Activity,
            url: Uri?
        ) {
            // Home is started first, with no key, before the URL is handed to the openURL
            // extension.
            val intent = HomeActivity.getIntent(source)
            source.startActivity(intent)
            // url is nullable, and toString() on null gives the text "null", so a null url still
            // reaches openURL as that string.
            source.openURL(url.toString())
        }

        /**
         * Registration is the only destination sent to OnBoardingActivity rather than
         * HomeActivity.
         */
        fun registration(source: Activity) {
            val intent = OnBoardingActivity.getIntent(
                source,
                "REGISTRATION"
            )
            source.startActivity(intent)
        }

        /**
         * The store helpers use keys with the "SHOP_" prefix and still route through HomeActivity,
         * like the home helpers.
         */
        fun storePaymentMethod(source: Activity) {
            val intent = HomeActivity.getIntent(
                source,
                "SHOP_PAYMENT"
            )
            source.startActivity(intent)
        }

        fun storeOutlet(source: Activity) {
            val intent = HomeActivity.getIntent(
                source,
                "SHOP_OUTLET"
            )
            source.startActivity(intent)
        }

        fun storeEmployee(source: Activity) {
            val intent = HomeActivity.getIntent(
                source,
                "SHOP_EMPLOYEE"
            )
            source.startActivity(intent)
        }

        fun storeAccessCode(source: Activity) {
            val intent = HomeActivity.getIntent(
                source,
                "SHOP_ACCESSCODE"
            )
            source.startActivity(intent)
        }

        fun storeReceipt(source: Activity) {
            val intent = HomeActivity.getIntent(
                source,
                "SHOP_RECEIPT"
            )
            source.startActivity(intent)
        }

        fun productDiscount(source: Activity) {
            val intent = HomeActivity.getIntent(
                source,
                "PRODUCT_DISCOUNT"
            )
            source.startActivity(intent)
        }

        fun productCreate(source: Activity) {
            val intent = HomeActivity.getIntent(
                source,
                "PRODUCT_CREATE"
            )
            source.startActivity(intent)
        }

        /**
         * The customer-creation key also carries the "SHOP_" prefix, even though the helper name
         * does not mention the store.
         */
        fun customerCreate(source: Activity) {
            val intent = HomeActivity.getIntent(
                source,
                "SHOP_CUSTOMER_CREATE"
            )
            source.startActivity(intent)
        }
    }
}
