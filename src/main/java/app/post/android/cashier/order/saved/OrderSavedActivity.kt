/*
 * Hosts the saved-orders list and, in tablet mode, a side pane next to it. onCreate adds
 * OrderSavedFragment once and shows or hides the side pane. It then observes two streams from
 * OrderSavedViewModel. A selected order id reloads the detail in the side pane on tablets, or
 * opens OrderDetailContentActivity on phones. A reload signal refreshes the list and the side
 * pane, but only on tablets. The side pane is rebuilt on each resume from OrderPref: it shows the
 * active order's detail or the cart. Back goes to HomeActivity when the screen was opened from a
 * deeplink.
 */
package app.post.android.cashier.order.saved

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.post.android.R
import app.post.android.cashier.cart.detail.fragment.CartDetailFragment
import app.post.android.cashier.cart.item.fragment.CartItemFragment
import app.post.android.cashier.order.detail.OrderDetailContentActivity
import app.post.android.cashier.order.detail.fragment.OrderDetailContentFragment
import app.post.android.cashier.order.saved.fragment.OrderSavedFragment
import app.post.android.core.extension.initToolbar
import app.post.android.core.extension.isOrderActiveAndEditable
import app.post.android.core.extension.isTabletMode
import app.post.android.databinding.ActivityOrderSavedBinding
import app.post.android.home.HomeActivity
import app.post.data.core.shared_pref.OrderPref
import app.post.design.ext.forceOrientation
import app.post.design.ext.gone
import app.post.design.ext.visible
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderSavedActivity : AppCompatActivity() {

    /**
     * Set from the intent in onCreate and read only by onBackPressed.
     */
    private var isFromDeeplink = false

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityOrderSavedBinding.inflate(layoutInflater)
    }

    private val orderSavedViewModel by viewModel<OrderSavedViewModel>()

    private val orderPref: OrderPref by inject()

    companion object {

        const val IS_FROM_DEEPLINK = "IS_FROM_DEEPLINK"

        fun getIntent(
            context: Context,
            isFromDeeplink: Boolean = false,
        ): Intent {
            return Intent(context, OrderSavedActivity::class.java).apply {
                putExtra(IS_FROM_DEEPLINK, isFromDeeplink)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        forceOrientation()
        initToolbar()

        isFromDeeplink = intent.getBooleanExtra(IS_FROM_DEEPLINK, false)

        // Only on a fresh start, because after recreation the fragment manager restores the list
        // fragment itself and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            val orderSavedFragment = OrderSavedFragment.getInstance()
            // The class simple name is the tag that reloadSavedOrders later uses to find this
            // fragment.
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.fl_content,
                    orderSavedFragment,
                    OrderSavedFragment::class.java.simpleName
                )
                .commit()
        }

        // The side pane exists only in tablet mode; on phones, order detail opens as its own
        // activity instead.
        if (isTabletMode()) {
            binding.vSeparated.visible()
            binding.flContentSide.visible()
        } else {
            binding.vSeparated.gone()
            binding.flContentSide.gone()
        }

        orderSavedViewModel.shouldReloadOrderDetail.observe(this) { orderId ->
            if (isTabletMode()) {
                reloadOrderDetail(orderId)
            } else {
                startActivity(
                    OrderDetailContentActivity.getIntent(
                        context = this@OrderSavedActivity,
                        orderID = orderId
                    )
                )
            }
        }

        // On phones the reload signal is ignored here, since there is no side pane to refresh.
        orderSavedViewModel.shouldReloadData.observe(this) {
            if (isTabletMode()) {
                reloadSavedOrders()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume makes the side pane follow whatever OrderPref holds at that
        // moment.
        if (isTabletMode()) {
            reloadSideFragment()
        }
    }

    private fun reloadSavedOrders() {
        val currentOrderFragment =
            supportFragmentManager.findFragmentByTag(OrderSavedFragment::class.java.simpleName)
        // If the list fragment is not attached yet, only the side pane is refreshed.
        if (currentOrderFragment != null) {
            (currentOrderFragment as OrderSavedFragment).reloadOrderList()
        }

        reloadSideFragment()
    }

    /**
     * Replaces only when no fragment with this tag exists, so an instance already shown keeps its
     * state; callers refresh that instance directly instead.
     */
    fun replaceSideContent(tag: String, fragment: Fragment) {
        if (supportFragmentManager.findFragmentByTag(tag) == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.fl_content_side, fragment, tag).commit()
        }
    }

    private fun reloadSideFragment() {
        // With an active, editable order, a fragment tagged with the literal
        // "OrderItemFragment.TAG" is left alone; otherwise the active order's detail is loaded.
        // Without such an order, a showing CartItemFragment is left alone. Failing that, the
        // existing cart detail is reloaded in place, or a new one is added.
        if (orderPref.isOrderActiveAndEditable()) {
            supportFragmentManager.findFragmentByTag("OrderItemFragment.TAG")
                ?: reloadOrderDetail(orderPref.getActiveOrder())
        } else {
            if (supportFragmentManager.findFragmentByTag(CartItemFragment.TAG) == null) {
                supportFragmentManager.findFragmentByTag(CartDetailFragment::class.java.simpleName)
                    ?.apply {
                        (this as? CartDetailFragment)?.onReloadFragment()
                    } ?: replaceSideContent(
                    CartDetailFragment::class.java.simpleName,
                    CartDetailFragment.getInstance()
                )
            }
        }
    }

    /**
     * An existing detail fragment gets the new id through onReloadFragment, so it is reused; only
     * when no fragment has this tag is a new one created through replaceSideContent.
     */
    private fun reloadOrderDetail(orderId: String) {
        supportFragmentManager.findFragmentByTag(OrderDetailContentFragment::class.java.simpleName)
            ?.apply {
                (this as? OrderDetailContentFragment)?.onReloadFragment(
                    orderId
                )
            } ?: replaceSideContent(
            OrderDetailContentFragment::class.java.simpleName,
            OrderDetailContentFragment.getInstance(orderID = orderId)
        )
    }

    /**
     * The toolbar home button also ends up here through onOptionsItemSelected, so both follow the
     * deeplink rule.
     */
    override fun onBackPressed() {
        if (!isFromDeeplink) {
            super.onBackPressed()
        } else {
            startActivity(
                HomeActivity.getIntent(this)
            )
        }
    }
}
