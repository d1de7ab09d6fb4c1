/*
 * Maps subscription status and type strings to display labels, drawables and colors, and answers
 * premium and lite checks. Raw statuses use lowercase "trial", while parseSubsStatusString yields
 * capitalized "Trial", which parseSubsStatusDrawableRes and isPremiumAndTrialStatus then compare
 * against exactly.
 */
package app.post.android.subscription.extension

import app.post.android.R

/**
 * Any unmatched string, including an empty one or a differently cased "Active", falls to the
 * cancel label.
 */
fun String.parseStatusStringRes(): Int {
        return when (this) {
                "active", "trial" -> R.string.label_active
                "waiting_payment" -> R.string.label_waiting_payment
                "ended" -> R.string.label_done
                else -> R.string.label_cancel
        }
}

fun String.parseStatusDrawableRes(): Int {
        return when (this) {
                "active", "trial" -> R.drawable.shape_status_black
                "waiting_payment" -> R.drawable.shape_status_yellow
                "ended" -> R.drawable.shape_status_green
                else -> R.drawable.shape_status_red

        }
}

fun String.parseStatusColorRes(): Int {
        return when (this) {
                "active", "trial", "ended" -> R.color.green
                "waiting_payment" -> R.color.blue
                else -> R.color.red
        }
}

/**
 * For example, "trial".parseSubsStatusString("lite") gives "Trial", while
 * "active".parseSubsStatusString("lite") gives "lite".
 */
fun String.parseSubsStatusString(type: String): String {
        return if (this == "trial") {
                "Trial"
        } else {
                type
        }
}

fun String.parseSubsStatusDrawableRes(): Int {
        return when {
                this == "premium" -> R.drawable.shape_status_primary
                // This match is case-sensitive and expects the capitalized form produced by
                // parseSubsStatusString.
                this == "Trial" -> R.drawable.shape_status_blue
                else -> R.drawable.shape_status_black
        }
}

fun getTypeSubcription(type: String, status: String): String {
        // The comparison ignores case, so both "trial" and "Trial" map to "premium".
        return if (status.equals("Trial", true)) {
                "premium"
        } else {
                type
        }
}

fun isPremiumStatus(subscriptionStatus: String): Boolean {
        return subscriptionStatus == "premium"
}

fun isPremiumAndTrialStatus(subscriptionStatus: String): Boolean {
        return subscriptionStatus == "premium" ||
                subscriptionStatus == "Trial"
}

fun isLiteStatus(subscriptionStatus: String): Boolean {
        return subscriptionStatus == "lite"
}
