/*
 * Phone-number step of registration, sharing its view model with the host activity and the other
 * registration fragments. Each edit copies the phone text into the view model, and Next calls
 * onClickNext(). The view model answers through observed values: the Next button state, an error
 * label that is shown or hidden, and a one-shot event that opens LoginOwnerStaffActivity. A
 * sign-in link logs an analytics event and then opens LoginChoiceActivity.
 */
package app.post.android.user.register.fragment

import android.os.Bundle
import android.view.View
import app.post.android.core.extension.hideKeyboard
import app.post.android.core.fragment.PostBaseFragment
import app.post.android.core.view.afterTextChanged
import app.post.android.databinding.FragmentRegisterPhoneV3Binding
import app.post.android.user.login.LoginChoiceActivity
import app.post.android.user.login.owner_staff.LoginOwnerStaffActivity
import app.post.android.user.register.RegisterViewModel
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RegisterPhoneFragment :
    PostBaseFragment<FragmentRegisterPhoneV3Binding>(FragmentRegisterPhoneV3Binding::inflate) {

    private val viewModel by sharedViewModel<RegisterViewModel>()

    companion object {
        const val TAG = "RegisterPhoneFragment"

        fun getInstance() = RegisterPhoneFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Focuses the phone field as soon as the view is created.
        binding.etPhone.requestFocus()

        viewModel.isEnableNextButton.observe(viewLifecycleOwner, {
            binding.btnNext.isEnabled = it
        })

        // tilPhone is used here as a plain label: its text is set and it is made visible for an
        // error, and hidden entirely when cleared.
        viewModel.errorPhone.observe(viewLifecycleOwner, { errorPhone ->
            when (errorPhone) {
                is Int -> {
                    // For example, 0 hides the label, while a positive value is resolved with
                    // getString.
                    if (errorPhone > 0) {
                        binding.tilPhone.text = (getString(errorPhone))
                        binding.tilPhone.visible()
                    } else {
                        binding.tilPhone.gone()
                    }
                }
                is String -> {
                    binding.tilPhone.text = errorPhone
                    binding.tilPhone.visible()
                }
            }
        })

        // The activity is started only while hasBeenHandled is false; its argument comes from
        // contentIfNotHandled.
        viewModel.shouldGoToLoginOwnerStaffActivity.observe(viewLifecycleOwner, { event ->
            if (event.hasBeenHandled == false) {
                startActivity(
                    LoginOwnerStaffActivity.getIntent(
                        requireContext(),
                        event.contentIfNotHandled
                    )
                )
            }
        })

        binding.etPhone.afterTextChanged { viewModel.phone = binding.etPhone.text.toString() }
        binding.tvSignIn.setOnSingleClickListener {
            // The analytics call runs before the login screen is launched.
            viewModel.analyticLoginStart()
            startActivity(LoginChoiceActivity.getIntent(requireActivity()))
        }
        binding.btnNext.setOnSingleClickListener {
            requireActivity().hideKeyboard()
            viewModel.onClickNext()
        }
    }
}
