package app.post.android.analytics.vendor.firebase

import app.post.android.analytics.vendor.AnalyticVendorBuilder

/**
 * The Firebase Analytics vendor. The Firebase Analytics SDK is not part of this build, so, like
 * AnalyticVendorBuilder, it sends no event; FirebaseConstant keeps the event names it would use.
 */
class FirebaseAnalyticVendor : AnalyticVendorBuilder()
