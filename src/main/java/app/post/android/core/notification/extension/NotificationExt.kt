/*
 * Builds and posts the order reminder notification and controls the worker that triggers it.
 * prepareDataPushNotifOrder starts or stops PushNotifOrderWorker from session settings.
 * launchPushNotifOrder assembles a NotificationData, turns it into a content notification and a
 * group summary, and posts both. buildNotification picks an API-specific builder, and on Android O
 * and above registers the channel while building, so the channel exists before either notification
 * is posted. The remaining helpers set up the CleverTap marketing channel, shorten text, derive
 * time-based IDs and convert drawables to bitmaps.
 */
package app.post.android.core.notification.extension

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.RingtoneManager
import android.os.Build
import android.view.View
import android.widget.RemoteViews

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat

import app.post.android.R
import app.post.android.core.notification.CustomNotifLayout
import app.post.android.core.notification.NotificationData
import app.post.android.home.HomeActivity
import app.post.android.worker.PushNotifOrderWorker
import app.post.data.core.session.Session
import app.post.data.core.shared_pref.OrderPref

import com.clevertap.android.sdk.CleverTapAPI

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Context.prepareDataPushNotifOrder(session: Session, orderPref: OrderPref) {
	// The worker is kept only while the toggle is on and at least one received order is counted;
	// otherwise it is stopped.
	if (session.pushNotifOrderToggle && orderPref.getReceivedOrderCount() > 0) {
		// With the toggle on and orders present but an interval of zero or less, neither start nor
		// stop is called, so any scheduled worker is left as it is.
		if (session.pushNotifOrderInterval > 0) {
			PushNotifOrderWorker.start(this, session.pushNotifOrderInterval)
		}
	} else {
		PushNotifOrderWorker.stop(this)
	}
}

// Shows the order notification together with its group summary
fun launchPushNotifOrder(context: Context, orderCount: Int) {
    val drawable = ContextCompat.getDrawable(context, R.drawable.logo_tokofi)
    val bitmap = drawable?.let { getNotificationBitmapImage(it) }

    // Request code 0 with FLAG_UPDATE_CURRENT means each call updates the same PendingIntent
    // rather than adding another; the back stack comes from HomeActivity's declared parents.
    val intent = TaskStackBuilder.create(context).run {
        addNextIntentWithParentStack(HomeActivity.getIntent(context, "SAVED_ORDER"))
        getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    var titleNotif = context.resources.getString(R.string.push_notif_title_order)
    // For example, orderCount 3 gives "3 " plus the title; counts of 1 or less, including 0, get
    // the fixed prefix word instead of a number.
    if(orderCount > 1) {
        titleNotif = "$orderCount $titleNotif"
    } else {
        titleNotif = "Ada $titleNotif"
    }

    val messageNotif = context.resources.getString(R.string.push_notif_msg_order)

    // Both IDs are fixed, so each call replaces the previously posted order notification and
    // summary instead of adding new ones.
    val data = NotificationData(
        2,
        titleNotif,
        messageNotif,
        "CHANNEL_ID_ORDER",
        "CHANNEL_NAME_ORDER",
        "GROUP_NAME_ORDER",
        1,
        image = bitmap,
        pendingIntent = intent
    )
    // Building the content notification first also creates the channel on Android O and above,
    // which the summary's builder relies on too.
    val notification = buildNotification(context, data)
    val notificationGroup = buildNotificationGroup(context, data)
    val nm = NotificationManagerCompat.from(context)
    nm.notify(data.id, notification)
    // The summary shares groupName with the content notification, so the system bundles them
    // together.
    nm.notify(data.groupID, notificationGroup)
}

fun createCustomLayout(context: Context, body: NotificationData): CustomNotifLayout {
    val layoutNormal = RemoteViews(context.packageName, R.layout.post_normal_notification)
    val layoutExpand = RemoteViews(context.packageName, R.layout.post_expand_notification)

    // With an image both layouts show it; without one the view is GONE so it takes no space.
    body.image?.let {
        layoutNormal.setViewVisibility(R.id.iv_image_notif, View.VISIBLE)
        layoutExpand.setViewVisibility(R.id.iv_image_notif, View.VISIBLE)
        layoutNormal.setImageViewBitmap(R.id.iv_image_notif, it)
        layoutExpand.setImageViewBitmap(R.id.iv_image_notif, it)
    } ?: run {
        layoutNormal.setViewVisibility(R.id.iv_image_notif, View.GONE)
        layoutExpand.setViewVisibility(R.id.iv_image_notif, View.GONE)
    }

    layoutNormal.setTextViewText(R.id.tv_title_notif, body.title)
    layoutExpand.setTextViewText(R.id.tv_title_notif, body.title)
    layoutNormal.setTextViewText(R.id.tv_message_notif, body.message)
    layoutExpand.setTextViewText(R.id.tv_message_notif, body.message)

    return CustomNotifLayout(
        normalLayout = layoutNormal,
        expandLayout = layoutExpand
    )
}

fun buildNotification(context: Context, notifData: NotificationData): Notification {
    // Android O and above need a channel, so that path registers one before building.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        return buildNotificationOreo(
            notifData,
            context
        )
    }
    return buildNotificationKitkat(
        notifData,
        context
    )
}

/**
 * The summary sets no title, text or content intent of its own; it only carries the group key and
 * the summary flag so grouped notifications can collapse under it.
 */
fun buildNotificationGroup(context: Context, notifData: NotificationData): Notification = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        NotificationCompat.Builder(context, notifData.channelID)
    else
        NotificationCompat.Builder(context))
        .setSmallIcon(R.drawable.notif_icon)
        .setColor(ContextCompat.getColor(context, R.color.notif))
        .setStyle(
            NotificationCompat.InboxStyle()
        )
        .setGroup(notifData.groupName)
        .setGroupSummary(true)
        .setAutoCancel(true)
        .setPriority(NotificationCompat.PRIORITY_HIGH)
        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        .build()

fun buildNotificationKitkat(
    body: NotificationData,
    context: Context
): Notification {
    val customLayout = createCustomLayout(context, body)

    // The builder without a channel ID is used because this path only runs below Android O.
    return NotificationCompat.Builder(context)
        .setSmallIcon(R.drawable.notif_icon)
        .setColor(ContextCompat.getColor(context, R.color.notif))
        .setGroup(body.groupName)
        .setAutoCancel(true)
        .setContentTitle(body.title)
        .setContentText(body.message.ellipsizeNotificationText())
        .setCustomContentView(customLayout.normalLayout)
        .setCustomBigContentView(customLayout.expandLayout)
        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        .setContentIntent(body.pendingIntent)
        .setStyle(
            NotificationCompat.DecoratedCustomViewStyle()
        )
        .build()
}

@RequiresApi(Build.VERSION_CODES.O)
fun buildNotificationOreo(
    body: NotificationData,
    context: Context
): Notification {
    // Registering an existing channel ID again does not change its importance, so later edits to
    // these settings will not reach devices that already have the channel.
    createNotificationChannel(context, body)

    val customLayout = createCustomLayout(context, body)

    // Content text is shortened for the standard view, while the custom layouts get the full
    // message; DecoratedCustomViewStyle keeps the system header around the custom views.
    return NotificationCompat.Builder(context, body.channelID)
        .setSmallIcon(R.drawable.notif_icon)
        .setColor(ContextCompat.getColor(context, R.color.notif))
        .setGroup(body.groupName)
        .setAutoCancel(true)
        .setContentTitle(body.title)
        .setContentText(body.message.ellipsizeNotificationText())
        .setCustomContentView(customLayout.normalLayout)
        .setCustomBigContentView(customLayout.expandLayout)
        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        .setContentIntent(body.pendingIntent)
        .setStyle(
            NotificationCompat.DecoratedCustomViewStyle()
        )
        .build()
}

@RequiresApi(Build.VERSION_CODES.O)
fun createNotificationChannel(context: Context, body: NotificationData) {
    val importance = NotificationManager.IMPORTANCE_HIGH
    val notificationChannel =
        NotificationChannel(body.channelID, body.channelName, importance)
            .apply {
                setShowBadge(true)
                enableLights(true)
                enableVibration(true)
            }

    val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    notificationManager.createNotificationChannel(notificationChannel)
}

fun createNotificationChannelCleverTap(context: Context) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // The group ID passed here is passed again to the channel below, which places that channel
        // in this group.
        CleverTapAPI.createNotificationChannelGroup(
            context,
            "2",
            "Marketing Notification Group"
        )
        CleverTapAPI.createNotificationChannel(
            context,
            "CHANNEL_ID_CLEVERTAP_DEFAULT",
            "Marketing Notifications",
            "Marketing analytic notification channel to deliver Campaign or Information",
            NotificationManager.IMPORTANCE_HIGH,
            "2",
            true
        )
    }
}

fun String.ellipsizeNotificationText() : String {
    // Strings under 60 characters are returned as is; a 60-character string becomes 63, the first
    // 60 plus three dots.
    if(this.length < 60) return this
    return this.substring(0, 60) + "..."
}

fun getRandomNotificationID(): Int {
    val date = Date()
    // Day, hours, minutes and seconds give at most 31235959, within Int range; leading zeros drop,
    // so the 1st at 00:00:00 gives 1000000. Two calls in the same second return the same ID.
    val s = SimpleDateFormat("ddHHmmss", Locale.US).format(date)
    return s.toInt()
}

fun getNotificationBitmapImage(drawable: Drawable) : Bitmap {
    if (drawable is BitmapDrawable) {
        return drawable.bitmap
    }

    // Other drawables are drawn at their intrinsic size into a new ARGB_8888 bitmap; createBitmap
    // throws if that width or height is zero or less, as with drawables that report -1 for having
    // no intrinsic size.
    val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)
    return bitmap
}
