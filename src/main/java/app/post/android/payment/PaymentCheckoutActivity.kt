/*
 * Runs checkout for the cart whose id arrives in the intent, with cash and cashless payment tabs
 * and a running total. A remote config flag picks which checkout view model loads the data: the
 * newer one stops SyncWorker first and restarts it on leaving. The observers of both view models
 * are registered whatever the flag says, so the screen reacts to whichever path emits. Back and Up
 * never finish the screen directly; they ask the active view model for payment data, and its
 * shouldBack emission decides whether ORDER_ID goes back with RESULT_OK.
 */
package app.post.android.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import app.post.android.cashier.order.extension.isOrderCloseBill
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.hideKeyboard
import app.post.android.core.extension.initLoading
import app.post.android.core.extension.initToolbar
import app.post.android.databinding.ActivityPaymentMethodBinding
import app.post.android.payment.tab.cash.PaymentCashFragment
import app.post.android.payment.tab.cash.PaymentCashViewModel
import app.post.android.payment.tab.cashless.PaymentCashlessFragment
import app.post.android.payment.tab.cashless.PaymentCashlessViewModel
import app.post.android.worker.SyncWorker
import app.post.data.core.config.Config
import app.post.data.core.extension.isPendingPayment
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.forceOrientation
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.belviria.kit.extension.rupiahText
import kotlin.LazyThreadSafetyMode
import kotlin.math.roundToLong
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentCheckoutActivity : AppCompatActivity() {
    /**
     * NONE is enough because the binding is only touched on the main thread, first by
     * setContentView in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityPaymentMethodBinding.inflate(layoutInflater) }
    private var loading: ProgressDialog? = null
    private val firebaseConfig: Config by inject()

    /**
     * List order fixes tab positions, so 0 is cash and 1 is cashless, which is what the tab
     * analytics receives.
     */
    private val fragments by lazy {
        listOf(
            "Tunai" to PaymentCashFragment.getInstance(),
            "Non Tunai" to PaymentCashlessFragment.getInstance()
        )
    }

    /**
     * A missing extra becomes an empty string, which is still passed to the view models.
     */
    private val cartId by lazy { intent.getStringExtra(ID) ?: "" }

    private val paymentCheckoutViewModel by viewModel<PaymentCheckoutViewModel>()
    private val paymentCheckoutViewModelV2 by viewModel<PaymentCheckoutViewModelV2>()
    private val paymentCashViewModel by viewModel<PaymentCashViewModel>()
    private val paymentCashlessViewModel by viewModel<PaymentCashlessViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        forceOrientation()
        initToolbar()
        loading = loading.initLoading(this)

        setupTab()

        // The same flag is read again in onBackPressed, so loading and leaving follow the same
        // path as long as the flag does not change while the screen is open.
        if (firebaseConfig.getBoolean("enable_payment_revamp")) {
            SyncWorker.stop(this)
            paymentCheckoutViewModelV2.onViewLoaded(cartId)
        } else {
            paymentCheckoutViewModel.prepareGetData(cartId)
        }

        // Each order model goes to both tab view models before either resumes; a submit that was
        // waiting for fresh order data continues here.
        paymentCheckoutViewModel.shouldShowOrderModel.observe(this) {
            paymentCashViewModel.setCheckoutOrderModel(it)
            paymentCashlessViewModel.setCheckoutOrderModel(it)

            // roundToLong rounds to the nearest whole rupiah, with halves rounded up, for example
            // 15000.5 shows as 15001.
            binding.tvTotal.text = it.amount.roundToLong().rupiahText()
            if (paymentCheckoutViewModel.hasCallbackCashPayment) {
                paymentCashViewModel.continueSubmitData()
            }

            if (paymentCheckoutViewModel.hasCallbackCashlessPayment) {
                paymentCashlessViewModel.continueSubmitData()
            }
        }

        paymentCheckoutViewModel.shouldBack.observe(this) { cart ->
            if (paymentCheckoutViewModel.paymentPending != null && cart.source == "cashier_close_bill") {
                setResult(Activity.RESULT_OK, intent.putExtra(ORDER_ID, paymentCheckoutViewModel.id))
                finish()
            } else {
                finish()
            }
        }

        paymentCheckoutViewModel.shouldShowLoading.observe(this) {
            loading?.showLoading(it)
        }

        // An error on this path closes the screen, whereas the newer path below only reports the
        // error and stays open.
        paymentCheckoutViewModel.shouldShowError.observe(this) {
            it?.run {
                handleCommonError(it as Throwable)
                finish()
            }
        }

        paymentCheckoutViewModelV2.shouldShowTotalAmount.observe(this) {
            binding.tvTotal.text = it.roundToLong().rupiahText()
        }

        paymentCheckoutViewModelV2.shouldBack.observe(this) {
            // Restarts the sync stopped in onCreate, on every exit of this path, including a null
            // cart.
            SyncWorker.start(this, true)

            if (it != null) {
                if (paymentCheckoutViewModelV2.paymentModel.isPendingPayment() && it.isOrderCloseBill()) {
                    setResult(Activity.RESULT_OK, intent.putExtra(ORDER_ID, it.id))
                    finish()
                } else {
                    finish()
                }
            } else {
                finish()
            }
        }

        paymentCheckoutViewModelV2.shouldShowLoading.observe(this) {
            loading?.showLoading(it)
        }

        paymentCheckoutViewModelV2.shouldShowError.observe(this) {
            it?.run {
                handleCommonError(it as Throwable)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up arrow goes through onBackPressed so it gets the same pending-payment check as the
        // system back.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    private fun setupTab() {
        val adapter = PaymentViewPagerAdapter(fragments, this)
        binding.vpPayment.apply {
            // A limit of 2 keeps both tab fragments alive, so switching tabs does not recreate
            // them.
            offscreenPageLimit = 2
            this.adapter = adapter
        }
        TabLayoutMediator(binding.tlPayment, binding.vpPayment) { tab, position ->
            tab.text = adapter.getTabTitle(position)
        }.attach()
        binding.tlPayment.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { paymentCheckoutViewModel.analyticCheckoutPayTabSelected(it.position) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })
    }

    /**
     * super is not called, so back only triggers a data fetch; the screen closes only from a
     * shouldBack or legacy error observer.
     */
    override fun onBackPressed() {
        hideKeyboard()

        if (firebaseConfig.getBoolean("enable_payment_revamp")) {
            paymentCheckoutViewModelV2.getPaymentData()
        } else {
            paymentCheckoutViewModel.getPendingPayment()
        }
    }

    companion object {
        const val ID = "ID"
        const val ORDER_ID = "ORDER_ID"
        /**
         * Omitting id sends an empty string, the same as sending no extra.
         */
        fun getIntent(context: Context, id: String = ""): Intent {
            val intent = Intent(context, PaymentCheckoutActivity::class.java)
            return intent.putExtra(ID, id)
        }
    }
}
