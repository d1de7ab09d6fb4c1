/*
 * Alert codes for an expired subscription or one with seven days left.
 */
package com.belviria.kit

object SUBS_ALERT_TYPE {
    const val EXPIRED = "expired"
    const val HAS_7_DAY_LEFT = "7_days_left"
}
