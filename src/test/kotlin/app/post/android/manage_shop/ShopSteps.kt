package app.post.android.manage_shop

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.post.android.AppRun
import app.post.android.R
import app.post.android.home.HomeActivity

/** The Manage Shop list's row titled [title] (a string id), once shown. */
fun AppRun.shopRow(home: HomeActivity, title: Int): View? {
    val rv = home.findViewById<RecyclerView>(R.id.rv_manage_shop) ?: return null
    val text = home.getString(title)
    return (0 until rv.childCount).map { rv.getChildAt(it) }
        .firstOrNull { it.findViewById<TextView>(R.id.tv_item_title)?.text == text }
}

/** The row of [rv] showing [text] in the view [textId]. */
fun rowOf(rv: RecyclerView, textId: Int, text: String): View? = (0 until rv.childCount).map { rv.getChildAt(it) }
    .firstOrNull { it.findViewById<TextView>(textId)?.text?.toString() == text }
