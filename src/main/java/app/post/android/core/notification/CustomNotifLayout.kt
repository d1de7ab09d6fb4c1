/*
 * Pairs the collapsed and expanded remote views of one notification.
 */
package app.post.android.core.notification

import android.widget.RemoteViews

data class CustomNotifLayout(
  val normalLayout: RemoteViews,
  val expandLayout: RemoteViews
)
