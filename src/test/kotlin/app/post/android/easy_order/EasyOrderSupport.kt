package app.post.android.easy_order

import app.post.android.AppRun
import app.post.android.loginOwner
import stubserver.Account
import stubserver.obj

/** Logs the owner in through the app and gives the account an online store on the server. */
fun AppRun.ownerWithStore(): Account {
    loginOwner()
    return server.store.accounts.values.single().apply {
        merchant = obj("id" to "m1", "user_id" to id, "business_name" to "Toko Uji", "url_slug" to "toko-uji")
    }
}

/** The code of the newest OTP the server sent for [purpose], once there is one. */
fun AppRun.otpCode(purpose: String): String? = server.store.otps.values.lastOrNull { it.purpose == purpose }?.code
