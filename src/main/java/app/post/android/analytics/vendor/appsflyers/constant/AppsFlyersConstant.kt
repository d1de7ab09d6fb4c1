/*
 * Holds the event names and parameter keys for AppsFlyer calls; registerSuccess reads CUSTOMER_ID
 * from its payload map.
 */
package app.post.android.analytics.vendor.appsflyers.constant

object AppsFlyersConstant {

    object EVENT {
        const val CREATE_PRODUCT_COMPLETE = "create_product_complete"
        const val CHECKOUT_SUCCESS = "checkout_success"
    }

    object PARAM {
        const val CUSTOMER_ID = "customer_id"
        const val TRANSACTION_VALUE = "transaction_value"
    }
}
