/*
 * Carries what one notification needs: its IDs, text, channel and group settings, plus an optional
 * image and tap intent.
 */
package app.post.android.core.notification

import android.app.PendingIntent
import android.graphics.Bitmap

data class NotificationData(
    val id: Int,
    val title: String,
    val message: String,
    val channelID: String,
    val channelName: String,
    val groupName: String,
    val groupID: Int,
    val image: Bitmap? = null,
    val pendingIntent: PendingIntent? = null
)
