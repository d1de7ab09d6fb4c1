/*
 * Body carrying a device token under "fcm_device_token"; it is a plain class, so it has no
 * data-class equals or copy.
 */
package app.post.data.user.api.request

import com.google.gson.annotations.SerializedName

class FcmTokenBody(@SerializedName("fcm_device_token") val fcmDeviceToken: String)
