/*
 * Integer group and notification IDs, plus string group and channel identifiers, for push
 * notifications.
 */
package com.belviria.kit

object FIREBASE_NOTIFICATION {
    const val GROUP_ID = 0
    const val DEFAULT_PUSH_NOTIF_ID = 1
    const val GROUP_NAME = "GROUP_NAME_FIREBASE"
    const val CHANNEL_ID = "CHANNEL_ID_FIREBASE"
    const val CHANNEL_NAME = "CHANNEL_NAME_FIREBASE"
}
