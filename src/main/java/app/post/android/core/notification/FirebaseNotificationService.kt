/*
 * Handles Firebase Cloud Messaging callbacks for the app. A new token is sent to the backend on
 * the IO scheduler, stored in the preference, and registered with CleverTap. A data message is
 * copied into a Bundle. CleverTap payloads are rendered by CleverTap, and any other payload
 * becomes an app notification that opens the splash screen with an optional deeplink. Both kinds
 * then record a viewed event, and any Throwable raised along the way is logged with the message
 * instead of propagating.
 */
package app.post.android.core.notification

import android.app.PendingIntent
import android.graphics.Bitmap
import android.os.Bundle

import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.net.toUri

import app.post.android.core.notification.extension.buildNotification
import app.post.android.core.notification.extension.buildNotificationGroup
import app.post.android.splash.SplashActivity
import app.post.data.core.shared_pref.FCMTokenPref
import app.post.data.user.UserInteractor

import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import io.reactivex.schedulers.Schedulers
import com.belviria.kit.extension.getImageUri
import com.belviria.kit.extension.getImageUrl
import com.belviria.kit.util.TimberUtil

import kotlin.LazyThreadSafetyMode

import org.koin.android.ext.android.getKoin

class FirebaseNotificationService : FirebaseMessagingService() {

  /**
   * Both dependencies are fetched from Koin on first use; NONE skips synchronization of that first
   * initialization.
   */
  private val fcmTokenPref by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<FCMTokenPref>() }
  private val userInteractor by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<UserInteractor>() }


  override fun onNewToken(token: String) {
    super.onNewToken(token)
    // The request is sent in the background; a failure is logged by the interactor.
    userInteractor.updateFCMDeviceToken(token).subscribeOn(Schedulers.io()).subscribe({}, {})
    // The token is stored right away, without waiting for the backend request to succeed.
    fcmTokenPref.setToken(token)

    val clevertapDefaultInstance = CleverTapAPI.getDefaultInstance(application)
    clevertapDefaultInstance?.pushFcmRegistrationId(token, true)
  }

  override fun onMessageReceived(remoteMessage: RemoteMessage) {
    try {
      // Messages with an empty data map are not handled here at all.
      if (remoteMessage.data.isNotEmpty()) {
        val extras = Bundle()
        remoteMessage.data.entries.forEach {
          extras.putString(it.key, it.value)
        }

        if (CleverTapAPI.getNotificationInfo(extras).fromCleverTap) {
          // parse clevertap notif
          CleverTapAPI.createNotification(applicationContext, extras)
        } else {
          parseCommonNotification(extras, remoteMessage)
        }

        val clevertapDefaultInstance = CleverTapAPI.getDefaultInstance(applicationContext)
        clevertapDefaultInstance?.pushNotificationViewedEvent(extras)
      }
    } catch (ex: Throwable) {
      val props = JsonObject().apply {
        addProperty("remoteMessage", remoteMessage.toString())
      }

      TimberUtil.customLogWtf(this::class.java.simpleName, ex, props)
    }
  }

  private fun parseCommonNotification(extras: Bundle, remoteMessage: RemoteMessage) {
    // The back stack is built from the splash intent, which carries the deeplink as its data URI
    // when one is present.
    val resultPendingIntent: PendingIntent = TaskStackBuilder.create(this).run {
      addNextIntentWithParentStack(SplashActivity.getIntent(this@FirebaseNotificationService).apply {
        data = extras.getString("deeplink")?.toUri()
      })
      getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)!!
    }

    // A missing id falls back to 1. A non-numeric id such as "abc" throws NumberFormatException,
    // which the catch in onMessageReceived logs, and no notification is shown.
    val notificationId = extras.getString("message_id")?.toInt() ?: 1

    // The notification payload wins. If its title is null or "", the data "title" is used, and ""
    // if that is absent too.
    val title =
      if (remoteMessage.notification?.title.isNullOrEmpty())
        extras.getString("title") ?: ""
      else remoteMessage.notification?.title ?: ""

    val body =
      if (remoteMessage.notification?.body.isNullOrEmpty())
        extras.getString("body") ?: ""
      else remoteMessage.notification?.body ?: ""

    // The image comes from the notification payload first, then from a non-empty data "image".
    // Each get() blocks this thread until the image has loaded.
    var imageBitmap: Bitmap? = null
    remoteMessage.notification?.imageUrl?.let {
      imageBitmap = getImageUri(it, this).submit().get()
    }
    if (imageBitmap == null) {
      extras.getString("image")?.let {
        if (it.isNotEmpty()) {
          imageBitmap = getImageUrl(it, this).submit().get()
        }
      }
    }

    val notificationData = NotificationData(
      notificationId,
      title,
      body,
      "CHANNEL_ID_FIREBASE",
      "CHANNEL_NAME_FIREBASE",
      "GROUP_NAME_FIREBASE",
      0,
      imageBitmap,
      resultPendingIntent
    )

    val notification = buildNotification(this, notificationData)
    val notificationGroup = buildNotificationGroup(this, notificationData)

    // Two notifications are posted: the message under its own id and the group summary under the
    // group id.
    with(NotificationManagerCompat.from(this)) {
      notify(notificationData.id, notification)
      notify(notificationData.groupID, notificationGroup)
    }
  }
}
