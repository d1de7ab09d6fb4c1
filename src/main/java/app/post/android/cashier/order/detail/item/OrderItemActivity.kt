/*
 * Hosts the order item screen: callers build the launch Intent with getIntent, and onCreate reads
 * those three string extras back and hands them to OrderItemFragment inside the activity's content
 * view. The extra keys are private, so getIntent is the only shown way to fill them.
 */
package app.post.android.cashier.order.detail.item

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import app.post.android.cashier.order.detail.item.fragment.OrderItemFragment
import app.post.design.ext.forceOrientation

class OrderItemActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        forceOrientation()
        // The tag lookup skips the transaction when the fragment manager already holds the
        // fragment, as after recreation, so the screen never gets a second copy.
        if (supportFragmentManager.findFragmentByTag("OrderItemFragment.TAG") == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    android.R.id.content,
                    OrderItemFragment.getInstance(
                        intent.getStringExtra(ORDER_ID).orEmpty(),
                        intent.getStringExtra(ORDER_ITEM_ID).orEmpty(),
                        intent.getStringExtra(PRODUCT_ID).orEmpty(),
                    ),
                    "OrderItemFragment.TAG"
                )
                .commit()
        }
    }

    companion object {

        private const val ORDER_ID = "ORDER_ID"
        private const val ORDER_ITEM_ID = "ORDER_ITEM_ID"
        private const val PRODUCT_ID = "PRODUCT_ID"

        fun getIntent(
            context: Context,
            orderID: String,
            orderItemID: String = "",
            productID: String = ""
        ): Intent {
            return Intent(context, OrderItemActivity::class.java).apply {
                putExtra(ORDER_ID, orderID)
                putExtra(ORDER_ITEM_ID, orderItemID)
                putExtra(PRODUCT_ID, productID)
            }
        }
    }
}
