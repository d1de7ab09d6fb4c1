/*
 * Fixed identifiers and user-visible labels for one notification group and its channel.
 */
package com.belviria.kit

object CLEVERTAP_NOTIFICATION {

    /**
     * This group ID is a String, while FIREBASE_NOTIFICATION.GROUP_ID is an Int.
     */
    const val GROUP_ID = "2"
    const val GROUP_NAME = "Marketing Notification Group"
    const val CHANNEL_ID = "CHANNEL_ID_CLEVERTAP_DEFAULT"
    const val CHANNEL_NAME = "Marketing Notifications"
    const val CHANNEL_DESCRIPTION = "Marketing analytic notification channel to deliver Campaign or Information"
}
