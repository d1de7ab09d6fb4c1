package app.post.android.manage_shop

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.post.android.AppRun
import app.post.android.R
import app.post.android.home.HomeActivity
import app.post.android.user.login.owner_staff.LoginOwnerStaffActivity
import org.robolectric.Shadows.shadowOf
import stubserver.Account
import java.time.Duration

/** Registers an owner (premium when asked, from test code), logs in through the login screen and returns the home screen. */
fun AppRun.ownerHome(premium: Boolean = false): Pair<Account, HomeActivity> {
    val account = registerOwner()
    if (premium) account.plan = "premium"
    val login = start(Intent(app, LoginOwnerStaffActivity::class.java))
    login.type(R.id.et_email, PHONE)
    login.type(R.id.et_password, PASSWORD)
    login.click(R.id.btn_next)
    return account to follow() as HomeActivity
}

/** The Manage Shop list's row titled [title] (a string id), once shown. */
fun AppRun.shopRow(home: HomeActivity, title: Int): View? {
    val rv = home.findViewById<RecyclerView>(R.id.rv_manage_shop) ?: return null
    val text = home.getString(title)
    return (0 until rv.childCount).map { rv.getChildAt(it) }
        .firstOrNull { it.findViewById<TextView>(R.id.tv_item_title)?.text == text }
}

/** Lets setOnSingleClickListener take a further tap. */
fun laterTap() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

/** The row of [rv] showing [text] in the view [textId]. */
fun rowOf(rv: RecyclerView, textId: Int, text: String): View? = (0 until rv.childCount).map { rv.getChildAt(it) }
    .firstOrNull { it.findViewById<TextView>(textId)?.text?.toString() == text }
