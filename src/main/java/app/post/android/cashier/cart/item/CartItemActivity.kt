/*
 * Hosts the cart item screen by placing one CartItemFragment built from product, variant and
 * optional cart item ids. Callers build the launch intent with getIntent, and onCreate reads the
 * same extra keys back.
 */
package app.post.android.cashier.cart.item

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import app.post.android.cashier.cart.item.fragment.CartItemFragment
import app.post.design.ext.forceOrientation

class CartItemActivity : AppCompatActivity() {

    companion object {

        const val CART_PRODUCT_ID = "CART_PRODUCT_ID"
        const val CART_VARIANT_ID = "CART_VARIANT_ID"
        const val CART_ITEM_ID = "CART_ITEM_ID"

        fun getIntent(
            context: Context,
            productId: String,
            variantID: String,
            cartItemId: String? = null
        ) =
            Intent(context, CartItemActivity::class.java).apply {
                putExtra(CART_PRODUCT_ID, productId)
                putExtra(CART_VARIANT_ID, variantID)
                // cartItemId stays null when omitted, and onCreate passes it on as null.
                putExtra(CART_ITEM_ID, cartItemId)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        forceOrientation()

        // After recreation the fragment manager restores the tagged fragment, so this check keeps
        // a second copy from being added.
        if (supportFragmentManager.findFragmentByTag(CartItemFragment.TAG) == null) {

            supportFragmentManager.beginTransaction().apply {
                // Missing product or variant extras fall back to empty strings.
                replace(
                    android.R.id.content,
                    CartItemFragment.getInstance(
                        intent.getStringExtra(CART_PRODUCT_ID) ?: "",
                        intent.getStringExtra(CART_VARIANT_ID) ?: "",
                        intent.getStringExtra(CART_ITEM_ID)
                    ),
                    CartItemFragment.TAG
                )
            }.commit()
        }
    }
}
