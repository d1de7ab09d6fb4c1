/*
 * Shows the OTP entry step for a bank account and passes everything the user does to a
 * BankAccountDetailEasyOrderViewModel. The view model is shared with the host through Koin's
 * sharedViewModel, so this screen and its host work on the same state. When the view is created,
 * it calls onViewLoaded, then watches two LiveData streams: one fills in the description and the
 * other shows or hides the field error. Each edit clears the error and sends the full text to
 * onChangeOTP, and the resend link calls resendOTP.
 */
package app.post.android.easy_order.bank_account.detail.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.text.HtmlCompat
import app.post.android.R
import app.post.android.core.fragment.PostBaseFragment
import app.post.android.databinding.FragmentOtpBankAccountBinding
import app.post.android.easy_order.bank_account.detail.BankAccountDetailEasyOrderViewModel
import app.post.design.ext.setOnSingleClickListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class OTPBankAccountFragment :
    PostBaseFragment<FragmentOtpBankAccountBinding>(FragmentOtpBankAccountBinding::inflate) {

    private val viewModel: BankAccountDetailEasyOrderViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onViewLoaded()
        // The value sent here goes into the placeholder of desc_otp_bank, and the result is parsed
        // as HTML so markup in the resource shows as styled text.
        viewModel.shouldShowEmail.observe(viewLifecycleOwner) {
            val desc = String.format(
                getString(R.string.desc_otp_bank),
                it
            )
            binding.tvDescTop.text = HtmlCompat.fromHtml(desc, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        viewModel.shouldShowErrorOtp.observe(viewLifecycleOwner) {
            // The pair's first value says whether to show the error and its second value holds the
            // message.
            enableFieldOtp(it.first, it.second)
        }

        binding.etField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(
                text: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun afterTextChanged(text: Editable?) {
                // The error is hidden on every edit, so an old error goes away as soon as the user
                // types again.
                binding.tilField.isErrorEnabled = false
                viewModel.onChangeOTP(text.toString())
            }
        })

        binding.tvResendOtp.setOnSingleClickListener { viewModel.resendOTP() }
    }

    fun enableFieldOtp(isErrorEnable: Boolean, message: String) {
        // The text is set before the flag, so a false flag hides the message even when one is
        // given.
        binding.tilField.error = message
        binding.tilField.isErrorEnabled = isErrorEnable
    }

    companion object {
        const val TAG = "OTPBankAccountFragment"

        /**
         * No arguments are passed because all state comes from the shared view model.
         */
        fun getInstance() = OTPBankAccountFragment()
    }
}
