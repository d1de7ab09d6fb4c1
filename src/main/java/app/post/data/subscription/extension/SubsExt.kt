/*
 * Checks whether a subscription value is exactly the string "lite", with case counting.
 */
package app.post.data.subscription.extension

fun isLiteStatus(subscriptionStatus: String): Boolean {
    return subscriptionStatus == "lite"
}
