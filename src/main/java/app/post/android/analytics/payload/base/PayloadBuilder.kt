/*
 * Open base class that inherits every null default, so subclasses override single payloads.
 */
package app.post.android.analytics.payload.base

open class PayloadBuilder : AnalyticPayload {
}
