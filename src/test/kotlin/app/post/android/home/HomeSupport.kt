package app.post.android.home

import app.post.android.AppRun
import app.post.android.loginOwner
import app.post.android.registerOwner
import stubserver.Account

/** An owner registered on the server (set up by [setUp]) and logged in through the login screens; returns Home. */
fun AppRun.startHome(setUp: (Account) -> Unit = {}): HomeActivity {
    val account = registerOwner()
    setUp(account)
    return loginOwner(account)
}
