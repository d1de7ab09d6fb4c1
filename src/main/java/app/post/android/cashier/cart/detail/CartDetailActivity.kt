/*
 * Hosts the cart detail screen by putting its fragment into the content view after the orientation
 * is locked.
 */
package app.post.android.cashier.cart.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.post.android.cashier.cart.detail.fragment.CartDetailFragment
import app.post.design.ext.forceOrientation

class CartDetailActivity : AppCompatActivity() {

    companion object {

        const val TAG = "CartDetailActivity"

        fun getIntent(context: Context): Intent {
            return Intent(context, CartDetailActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        forceOrientation()
        // After recreation the fragment manager restores the tagged fragment, so this check stops
        // a second copy being added.
        if (supportFragmentManager.findFragmentByTag("CartDetailFragment") == null) {
            supportFragmentManager.beginTransaction().replace(
                android.R.id.content, CartDetailFragment.getInstance(), "CartDetailFragment"
            ).commit()
        }
    }
}
