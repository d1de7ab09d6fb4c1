/*
 * Hosts the cash tab of payment checkout, where the cashier types the tendered amount on a manual
 * keypad or taps an exact-money button. An injected Config flag, enable_payment_revamp, decides
 * the path. When it is on, submissions and results go through PaymentCheckoutViewModelV2. When it
 * is off, they go through PaymentCashViewModel, whose LiveData chain can reload data in
 * PaymentCheckoutViewModel. The keypad's Next key is enabled or disabled from the typed value.
 * Success either finishes the activity for online orders or opens PaymentSuccessActivity.
 */
package app.post.android.payment.tab.cash

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import app.post.android.cashier.order.extension.isOnlineOrder
import app.post.android.cashier.order.extension.isOnlineOrderPayment
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.initLoading
import app.post.android.core.extension.isFragmentGone
import app.post.android.core.extension.isTabletMode
import app.post.android.core.extension.timerPostDelay
import app.post.android.core.fragment.PostBaseFragment
import app.post.android.core.util.ManualKeyboardUtil
import app.post.android.core.view.afterTextChanged
import app.post.android.databinding.FragmentPaymentCashBinding
import app.post.android.payment.PaymentCheckoutViewModel
import app.post.android.payment.PaymentCheckoutViewModelV2
import app.post.android.payment.success.PaymentSuccessActivity
import app.post.data.core.config.Config
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.setOnSingleClickListener
import com.belviria.kit.extension.clearFormat
import com.belviria.kit.extension.disposedBy
import com.belviria.kit.extension.rupiahText
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Locale

class PaymentCashFragment :
    PostBaseFragment<FragmentPaymentCashBinding>(
        FragmentPaymentCashBinding::inflate,
    ) {
    private val viewModel by sharedViewModel<PaymentCashViewModel>()
    private val paymentCheckoutViewModel by sharedViewModel<PaymentCheckoutViewModel>()
    private val paymentCheckoutViewModelV2 by sharedViewModel<PaymentCheckoutViewModelV2>()

    private val firebaseConfig by inject<Config>()
    /**
     * Re-reads the flag on every access, so amount and amountRounded follow the revamp switch
     * without caching.
     */
    private val amount get() = if (firebaseConfig.getBoolean("enable_payment_revamp")) paymentCheckoutViewModelV2.amount else viewModel.amount
    private val amountRounded get() = if (firebaseConfig.getBoolean("enable_payment_revamp")) paymentCheckoutViewModelV2.amountRounded else viewModel.amountRounded

    private var loading: ProgressDialog? = null
    private var manualKeyboardUtil: ManualKeyboardUtil? = null

    /**
     * Re-attaches the keypad on each resume so it binds to etPrice again after returning to this
     * tab.
     */
    override fun onResume() {
        super.onResume()
        initiateManualKeyboard()
    }

    private fun initiateManualKeyboard() {
        manualKeyboardUtil?.apply {
            attachToEditText(binding.etPrice)
            setKeyNextText("Lanjut")
            // With the flag on, the submission carries an exactness flag from comparing the
            // whole-rupiah value with amountRounded. Otherwise, with amount 10250 and
            // amountRounded 10000, typing 10500 submits 10500 as the tendered money. Typing 10000
            // submits without an amount. Typing 9000 does nothing.
            setKeyNextClick {
                analyticManager.checkoutPayCashContinue()
                val money = binding.etPrice.rawValue.toDouble()
                if (firebaseConfig.getBoolean("enable_payment_revamp")) {
                    paymentCheckoutViewModelV2.onSubmitCashPayment(money.toLong() == paymentCheckoutViewModelV2.amountRounded, money)
                } else if (money >= viewModel.amount) {
                    viewModel.prepareSubmitPayment(money)
                } else if (money.toLong() == viewModel.amountRounded) {
                    viewModel.prepareSubmitPayment()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the keypad when the view is destroyed; the helper is rebuilt in onViewCreated.
        manualKeyboardUtil?.onDetachedFromWindow()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // initLoading receives the current dialog and its result is stored, so the same field
        // backs shouldShowLoading.
        loading = loading.initLoading(requireContext())

        // Only tablet mode gives the keypad helper etPrice at construction; both modes attach it
        // later in initiateManualKeyboard.
        if (isTabletMode()) {
            manualKeyboardUtil =
                ManualKeyboardUtil(
                    requireActivity(),
                    binding.clParent,
                    binding.etPrice,
                )
        } else {
            manualKeyboardUtil =
                ManualKeyboardUtil(
                    requireActivity(),
                    binding.clParent,
                )
        }
        // Orders with source online_order or online_order_with_payment return RESULT_OK to the
        // caller instead of showing the success screen. The change text is added only when
        // paidAmount exceeds amount.
        viewModel.shouldShowPaymentSuccess.observe(viewLifecycleOwner) { model ->
            if (viewModel.orderSource == "online_order_with_payment" || viewModel.orderSource == "online_order") {
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            } else {
                startActivity(
                    PaymentSuccessActivity.getIntent(
                        requireContext(),
                        model.orderId,
                        if (model.paidAmount > viewModel.amount) "Transaksi Sukses! \nKembalian ${model.difference.rupiahText()}" else "Transaksi Sukses!",
                    ),
                )
            }
        }
        // Any non-null emission passes false to the keypad; the emitted value itself is not used.
        viewModel.shouldDisableNextBtnManual.observe(
            viewLifecycleOwner,
        ) { isDisable ->
            if (isDisable != null) setBtnNextKeyboardState(isDisable = false)
        }
        // Asks the checkout view model to fetch the order again by id, marking the fetch as a
        // cash-payment callback.
        viewModel.shouldReloadPage.observe(viewLifecycleOwner) {
            if (it != null) paymentCheckoutViewModel.prepareGetData(
                id = it.id,
                hasCallbackCashPayment = true,
            )
        }
        // A successful order update or create triggers payment preparation, so the submit chain
        // continues through LiveData.
        viewModel.shouldShowUpdateCreateOrderSuccess.observe(viewLifecycleOwner) {
            viewModel.preparePayment()
        }
        viewModel.shouldShowLoading.observe(viewLifecycleOwner) { loading?.showLoading(it) }
        viewModel.shouldShowError.observe(viewLifecycleOwner) {
            requireActivity().handleCommonError(it as Throwable)
        }

        paymentCheckoutViewModelV2.shouldShowPaymentSuccess.observe(viewLifecycleOwner) {
            // Emissions arriving while the lifecycle is exactly STARTED, not RESUMED, are dropped.
            // The triple carries order id, paid amount and change.
            if (lifecycle.currentState == Lifecycle.State.STARTED) return@observe
            it?.let { data ->
                if (paymentCheckoutViewModelV2.orderModel.isOnlineOrderPayment() || paymentCheckoutViewModelV2.orderModel.isOnlineOrder()) {
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                } else {
                    startActivity(
                        PaymentSuccessActivity.getIntent(
                            requireContext(),
                            data.first,
                            if (data.second > paymentCheckoutViewModelV2.amount) "Transaksi Sukses! \nKembalian ${data.third.rupiahText()}" else "Transaksi Sukses!",
                        ),
                    )
                }
            }
        }
        // Uses the same STARTED guard, so Next-key state from V2 is applied only outside that
        // state.
        paymentCheckoutViewModelV2.shouldEnableNextBtn.observe(viewLifecycleOwner) {
            if (lifecycle.currentState == Lifecycle.State.STARTED) return@observe
            if (it != null) {
                setBtnNextKeyboardState(isDisable = it)
            }
        }


        // Attaches the keypad once more after 500 ms, skipping it if the view is gone. The timer
        // is tied to disposable.
        timerPostDelay(500) {
            if (isFragmentGone() || binding == null) return@timerPostDelay

            initiateManualKeyboard()
        }.disposedBy(disposable)

        binding.etPrice.apply {
            // Indonesian locale with zero decimal digits keeps rawValue a whole rupiah value.
            locale = Locale("id", "ID")
            clearCurrencyFormat(true)
            setDecimalDigits(0)
            // Forwards the touch to the field, then forces the cursor to the end. Returning true
            // consumes the event.
            setOnTouchListener { _, motionEvent ->
                binding.etPrice.onTouchEvent(motionEvent)
                binding.etPrice.setSelection(binding.etPrice.text.toString().length)
                true
            }

            // A positive value shows the Rp prefix and enables Next only when the unformatted text
            // is at least amountRounded. An empty or zero field enables Next only when amount is
            // 0.
            afterTextChanged {
                analyticManager.checkoutPayCashInput()
                if (binding.etPrice.rawValue > 0) {
                    binding.tvHelpRp.text = "Rp "
                    setBtnNextKeyboardState(it.toString().clearFormat().toDouble() >= amountRounded)
                } else {
                    binding.tvHelpRp.text = ""
                    setBtnNextKeyboardState(amount == 0.toDouble())
                }
            }
        }
        // The exact-money button submits without reading the typed value on either path.
        binding.clExactMoney.setOnSingleClickListener {
            analyticManager.checkoutPayExact()
            if (firebaseConfig.getBoolean("enable_payment_revamp")) {
                paymentCheckoutViewModelV2.onSubmitCashPayment(true)
            } else {
                viewModel.prepareSubmitPayment()
            }
        }
    }

    /**
     * Passes the flag unchanged to setKeyNextEnable; it does nothing before the keypad helper
     * exists.
     */
    private fun setBtnNextKeyboardState(isDisable: Boolean) {
        manualKeyboardUtil?.setKeyNextEnable(isDisable)
    }

    companion object {
        const val TAG = "PaymentCashFragment"

        /**
         * Builds the fragment with no arguments; all state comes from the shared view models.
         */
        fun getInstance(): PaymentCashFragment {
            return PaymentCashFragment()
        }
    }
}
