/*
 * Activity that shows OrderHistoryContentFragment for one order id. getIntent() stores the id in
 * the ORDER_ID extra, and onCreate reads it back, using an empty string if it is missing. The
 * fragment fills android.R.id.content, so no layout is inflated, and it is added under a fixed tag
 * only when no fragment with that tag exists.
 */
package app.post.android.order_history.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.post.android.order_history.detail.fragment.OrderHistoryContentFragment
import app.post.design.ext.forceOrientation

class OrderHistoryContentActivity : AppCompatActivity() {
    private lateinit var orderId: String

    companion object {
        private const val ORDER_ID = "ORDER_ID"
        const val TAG = "OrderHistoryContentActivity"

        fun getIntent(context: Context, orderId: String? = ""): Intent {
            return Intent(context, OrderHistoryContentActivity::class.java)
                .putExtra(ORDER_ID, orderId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        forceOrientation()
        orderId = intent.getStringExtra(ORDER_ID) ?: ""
        val fm = supportFragmentManager
        // After the activity is recreated, the fragment manager restores the tagged fragment, and
        // this check keeps it from being replaced by a second instance.
        if (fm.findFragmentByTag("OrderHistoryContentFragment") == null) {
            fm.beginTransaction()
                .replace(
                    android.R.id.content,
                    OrderHistoryContentFragment.getInstance(
                        orderId
                    ),
                    "OrderHistoryContentFragment"
                )
                .commit()
        }
    }
}
