/*
 * Shows the order detail screen: the intent carries an order ID, and onCreate puts one
 * OrderDetailContentFragment for that ID into the content view.
 */
package app.post.android.cashier.order.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import app.post.android.cashier.order.detail.fragment.OrderDetailContentFragment
import app.post.design.ext.forceOrientation

/**
 * Cashier : Order Detail : Activity
 */
class OrderDetailContentActivity : AppCompatActivity() {

    companion object {
        const val ORDER_ID: String = "ORDER_ID"
        const val TAG: String = "OrderDetailContentActivity"

        fun getIntent(context: Context, orderID: String): Intent {
            val intent: Intent = Intent(context, OrderDetailContentActivity::class.java)
            intent.putExtra(ORDER_ID, orderID)
            // If this activity is already at the top of the task, Android delivers the intent to
            // that instance instead of starting a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        forceOrientation()

        // On recreation the fragment manager restores the tagged fragment itself, so adding only
        // when the tag is absent avoids a second copy.
        if (supportFragmentManager.findFragmentByTag(
                "OrderDetailContentFragment"
            ) == null
        ) {
            val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            // A missing extra becomes an empty order ID instead of null.
            transaction.replace(
                android.R.id.content,
                OrderDetailContentFragment.getInstance(intent.getStringExtra(ORDER_ID) ?: ""),
                "OrderDetailContentFragment"
            ).commit()
        }
    }

}
