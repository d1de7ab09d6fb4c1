package com.belviria.kit

/**
 * State untuk penggunaan type dialog subscription
 */
object SUBSCRIPTION_DIALOG_TYPE {
    /**
     * Two dialog variants; each value equals its constant name.
     */
    const val SETTING = "SETTING"
    const val REPORT = "REPORT"
}
