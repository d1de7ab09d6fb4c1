package com.belviria.kit

/**
 * Constant untuk informasi nya order notification
 */
object ORDER_NOTIFICATION {
    const val CHANNEL_ID = "CHANNEL_ID_ORDER"
    const val CHANNEL_NAME = "CHANNEL_NAME_ORDER"

    /**
     * Keep GROUP_ID and DEFAULT_PUSH_NOTIF_ID distinct; notifications posted under one id replace
     * each other.
     */
    const val GROUP_ID = 1
    const val GROUP_NAME = "GROUP_NAME_ORDER"

    const val DEFAULT_PUSH_NOTIF_ID = 2
}
