package app.post.android.easy_order

import android.os.Looper
import app.post.android.AppRun
import app.post.android.setting.loginOwner
import org.robolectric.Shadows.shadowOf
import stubserver.Account
import stubserver.obj
import java.time.Duration

/** Logs the owner in through the app and gives the account an online store on the server. */
fun AppRun.ownerWithStore(): Account {
    loginOwner()
    return server.store.accounts.values.single().apply {
        merchant = obj("id" to "m1", "user_id" to id, "business_name" to "Toko Uji", "url_slug" to "toko-uji")
    }
}

/** The code of the newest OTP the server sent for [purpose], once there is one. */
fun AppRun.otpCode(purpose: String): String? = server.store.otps.values.lastOrNull { it.purpose == purpose }?.code

/** Lets setOnSingleClickListener take a second tap. */
fun nextTap() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
