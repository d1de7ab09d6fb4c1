/*
 * Holds a single pending deep-link Uri and routes it to a DeepLinkWireframe screen.
 * saveDeepLinkUrl stores the link, isExecuteDeepLink reports whether it uses the push scheme or is
 * a web URL, and executeDeepLink opens the first matching route and then clears the link, so each
 * saved link opens once. Push-scheme links are matched on host, and for the cashier, store,
 * customer and product hosts also on the first path segment. Web URLs go to openURL, and anything
 * else falls back to the cashier home.
 */
package app.post.android.core.deeplink

import android.app.Activity
import android.content.res.Resources
import android.net.Uri
import android.util.Patterns

import app.post.android.R

class DeepLinkManagerImpl(private val resources: Resources) : DeepLinkManager {

    /**
     * Lazy, so the string resource is read at the first comparison rather than at construction.
     */
    private val dlPushScheme by lazy {
        resources.getString(R.string.push_deep_link_scheme)
    }

    /**
     * Null means nothing is pending; each save overwrites it, so only the latest link is kept.
     */
    private var deepLinkUrl: Uri? = null

    override fun saveDeepLinkUrl(uri: Uri) {
        deepLinkUrl = uri
    }

    /**
     * A push-scheme link with any host returns true, as does a string matching Patterns.WEB_URL;
     * other links return false, though executeDeepLink would still open the cashier home for them.
     */
    override fun isExecuteDeepLink(): Boolean {
        return deepLinkUrl != null &&
                (deepLinkUrl?.scheme == dlPushScheme || Patterns.WEB_URL.matcher(deepLinkUrl.toString()).matches())
    }

    override fun executeDeepLink(source: Activity) {
        when {
            isSettingPage() -> {
                DeepLinkWireframe.homeSetting(source)
            }
            isReportPage() -> {
                DeepLinkWireframe.homeReport(source)
            }
            isTransactionPage() -> {
                DeepLinkWireframe.homeTransaction(source)
            }
            isRegistrationPage() -> {
                DeepLinkWireframe.registration(source)
            }
            isCashierPage() -> {
                DeepLinkWireframe.homeCashier(source)
            }
            isStorePage() -> {
                DeepLinkWireframe.homeStore(source)
            }
            isProductPage() -> {
                DeepLinkWireframe.homeProduct(source)
            }
            isEasyOrderPage() -> {
                DeepLinkWireframe.homeEasyOrder(source)
            }
            isUserSubscriptionPage() -> {
                DeepLinkWireframe.homeSubscriptionPage(source)
            }
            isSavedOrder() -> {
                DeepLinkWireframe.homeSavedOrder(source)
            }
            isStorePaymentMethod() -> {
                DeepLinkWireframe.storePaymentMethod(source)
            }
            isStoreOutlet() -> {
                DeepLinkWireframe.storeOutlet(source)
            }
            isStoreEmployee() -> {
                DeepLinkWireframe.storeEmployee(source)
            }
            isStoreAccessCode() -> {
                DeepLinkWireframe.storeAccessCode(source)
            }
            isStoreReceipt() -> {
                DeepLinkWireframe.storeReceipt(source)
            }
            isCustomerCreate() -> {
                DeepLinkWireframe.customerCreate(source)
            }
            isProductDiscount() -> {
                DeepLinkWireframe.productDiscount(source)
            }
            isProductCreate() -> {
                DeepLinkWireframe.productCreate(source)
            }
            isValidUrl() -> {
                DeepLinkWireframe.openURL(source, deepLinkUrl)
            }
            else -> {
                DeepLinkWireframe.homeCashier(source)
            }
        }
        // Cleared after navigation so a later isExecuteDeepLink returns false and a repeated call
        // does not reopen the same link.
        invalidate()
    }

    override fun invalidate() {
        deepLinkUrl = null
    }

    /**
     * Empty when no link is saved, so the size checks below need no null handling.
     */
    private fun getPathSegments(): List<String> {
        return deepLinkUrl?.pathSegments ?: emptyList()
    }

    private fun isReportPage(): Boolean {
        // Report, setting, transaction, registration, easyorder and subscription match on host
        // alone, so any path after them is ignored.
        return deepLinkUrl?.scheme == dlPushScheme && deepLinkUrl?.host == HOST_REPORT
    }

    private fun isSettingPage(): Boolean {
        return deepLinkUrl?.scheme == dlPushScheme && deepLinkUrl?.host == HOST_SETTING
    }

    private fun isTransactionPage(): Boolean {
        return deepLinkUrl?.scheme == dlPushScheme && deepLinkUrl?.host == HOST_TRANSACTION
    }

    private fun isValidUrl(): Boolean {
        // matches() requires the whole string to fit the pattern; a pattern found only inside it
        // does not count.
        return deepLinkUrl
            ?.toString()
            ?.let { Patterns.WEB_URL.matcher(it).matches() }
            ?: false
    }

    private fun isRegistrationPage(): Boolean {
        return deepLinkUrl?.scheme == dlPushScheme && deepLinkUrl?.host == HOST_REGISTRATION
    }

    private fun isCashierPage(): Boolean {
        return deepLinkUrl?.scheme == dlPushScheme && deepLinkUrl?.host == HOST_CASHIER && getPathSegments().isEmpty()
    }

    private fun isStorePage(): Boolean {
        return deepLinkUrl?.scheme == dlPushScheme && deepLinkUrl?.host == HOST_STORE && getPathSegments().isEmpty()
    }

    private fun isCashierWithSegment(): Boolean {
        return deepLinkUrl?.scheme == dlPushScheme && deepLinkUrl?.host == HOST_CASHIER && getPathSegments().isNotEmpty()
    }

    private fun isStoreWithSegment(): Boolean {
        return deepLinkUrl?.scheme == dlPushScheme && deepLinkUrl?.host == HOST_STORE && getPathSegments().isNotEmpty()
    }

    private fun isCustomerWithSegment(): Boolean {
        return deepLinkUrl?.scheme == dlPushScheme && deepLinkUrl?.host == HOST_CUSTOMER && getPathSegments().isNotEmpty()
    }

    private fun isProductWithSegment(): Boolean {
        return deepLinkUrl?.scheme == dlPushScheme && deepLinkUrl?.host == HOST_PRODUCT && getPathSegments().isNotEmpty()
    }

    private fun isProductPage(): Boolean {
        return deepLinkUrl?.scheme == dlPushScheme && deepLinkUrl?.host == HOST_PRODUCT && getPathSegments().isEmpty()
    }

    private fun isEasyOrderPage(): Boolean {
        return deepLinkUrl?.scheme == dlPushScheme && deepLinkUrl?.host == HOST_EASYORDER
    }

    private fun isUserSubscriptionPage(): Boolean {
        return deepLinkUrl?.scheme == dlPushScheme && deepLinkUrl?.host == HOST_USER_SUBSCRIPTION
    }

    private fun isStorePaymentMethod(): Boolean {
        return deepLinkUrl != null && isStoreWithSegment() && getPathSegments().firstOrNull() == PATH_PAYMENT_METHOD
    }

    private fun isStoreOutlet(): Boolean {
        return deepLinkUrl != null && isStoreWithSegment() && getPathSegments().firstOrNull() == PATH_OUTLET
    }

    private fun isStoreEmployee(): Boolean {
        return deepLinkUrl != null && isStoreWithSegment() && getPathSegments().firstOrNull() == PATH_EMPLOYEE
    }

    private fun isStoreAccessCode(): Boolean {
        return deepLinkUrl != null && isStoreWithSegment() && getPathSegments().firstOrNull() == PATH_ACCESS_CODE
    }

    private fun isStoreReceipt(): Boolean {
        return deepLinkUrl != null && isStoreWithSegment() && getPathSegments().firstOrNull() == PATH_RECEIPT
    }

    private fun isCustomerCreate(): Boolean {
        // PATH_CREATE is shared with isProductCreate; the host decides whether the customer or
        // product form opens.
        return deepLinkUrl != null && isCustomerWithSegment() && getPathSegments().firstOrNull() == PATH_CREATE
    }

    private fun isProductDiscount(): Boolean {
        return deepLinkUrl != null && isProductWithSegment() && getPathSegments().firstOrNull() == PATH_DISCOUNT
    }

    private fun isProductCreate(): Boolean {
        return deepLinkUrl != null && isProductWithSegment() && getPathSegments().firstOrNull() == PATH_CREATE
    }

    private fun isSavedOrder(): Boolean {
        return deepLinkUrl != null && isCashierWithSegment() && getPathSegments().firstOrNull() == PATH_SAVED_ORDER
    }

    companion object {
        /**
         * Hosts are compared with the parsed Uri's host, and paths with its first path segment,
         * using plain string equality.
         */
        private const val HOST_CASHIER = "cashier"
        private const val HOST_CUSTOMER = "customer"
        private const val HOST_PRODUCT = "product"
        private const val HOST_STORE = "store"
        private const val HOST_REGISTRATION = "registration"
        private const val HOST_REPORT = "report"
        private const val HOST_SETTING = "setting"
        private const val HOST_TRANSACTION = "transaction"
        private const val HOST_EASYORDER = "easyorder"
        private const val HOST_USER_SUBSCRIPTION = "subscription"
        private const val PATH_PAYMENT_METHOD = "paymentmethod"
        private const val PATH_OUTLET = "outlet"
        private const val PATH_EMPLOYEE = "employee"
        private const val PATH_ACCESS_CODE = "accesscode"
        private const val PATH_RECEIPT = "receipt"
        private const val PATH_CREATE = "create"
        private const val PATH_DISCOUNT = "discount"
        private const val PATH_SAVED_ORDER = "saved_order"
    }
}
