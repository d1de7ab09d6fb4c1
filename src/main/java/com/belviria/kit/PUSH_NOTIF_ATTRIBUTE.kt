/*
 * Key names for push notification content, message id and deeplink fields.
 */
package com.belviria.kit

object PUSH_NOTIF_ATTRIBUTE {
    const val TITLE = "title"
    const val BODY = "body"
    const val IMAGE = "image"

    const val MESSAGE_ID = "message_id"
    const val DEEPLINK = "deeplink"
}
