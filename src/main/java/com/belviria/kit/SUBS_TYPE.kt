/*
 * Subscription tier codes; the trial value is capitalized, unlike the others.
 */
package com.belviria.kit

object SUBS_TYPE {
    const val SUBSCRIPTION_LITE = "lite"
    const val SUBSCRIPTION_PREMIUM = "premium"
    const val SUBSCRIPTION_FREE_TRIAL = "Trial"
}
