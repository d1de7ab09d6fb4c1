/*
 * Password step of registration: the user types a password, which is copied into a view model
 * shared with the host activity, and Next calls register() on it. The view model drives the screen
 * back through two observed values, one enabling the Next button and one setting or clearing the
 * password error. The toolbar is installed as the activity's action bar, with its up arrow routed
 * to back navigation.
 */
package app.post.android.user.register.fragment

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import app.post.android.R
import app.post.android.core.extension.hideKeyboard
import app.post.android.core.fragment.PostBaseFragment
import app.post.android.core.view.afterTextChanged
import app.post.android.databinding.FragmentPasswordRegisterBinding
import app.post.android.user.register.RegisterViewModel
import app.post.design.ext.setOnSingleClickListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RegisterPasswordFragment :
    PostBaseFragment<FragmentPasswordRegisterBinding>(FragmentPasswordRegisterBinding::inflate) {

    /**
     * Scoped to the host activity rather than this fragment, so the other registration fragments
     * see the same instance and state.
     */
    private val viewModel by sharedViewModel<RegisterViewModel>()

    companion object {
        const val TAG = "RegisterPasswordFragment"

        fun getInstance() = RegisterPasswordFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (activity as AppCompatActivity).supportActionBar?.setHomeButtonEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setDisplayShowTitleEnabled(false)

        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        binding.toolbar.setTitle(R.string.title_new_password)
        binding.etPassword.hint = getString(R.string.hint_password)

        // The string resource is parsed as HTML so its anchor tags become link spans; without the
        // LinkMovementMethod set below, taps on them would do nothing.
        binding.tvTerm.text = HtmlCompat.fromHtml(
            getString(R.string.text_login_term_condition),
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
        binding.tvTerm.setLinkTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.blue
            )
        )
        binding.tvTerm.movementMethod =
            LinkMovementMethod.getInstance()

        viewModel.isEnableNextButton.observe(viewLifecycleOwner, {
            binding.btnNext.isEnabled = it
        })

        // The error arrives either as an Int string resource id or as a ready String; any other
        // type leaves the current error as it is.
        viewModel.errorPassword.observe(viewLifecycleOwner, { errorPassword ->
            when (errorPassword) {
                is Int -> {
                    // A positive Int is looked up as a resource; 0 or below clears the message and
                    // turns the error slot off so its space collapses.
                    if (errorPassword > 0) {
                        binding.tilPassword.error = getString(errorPassword)
                    } else {
                        binding.tilPassword.error = null
                        binding.tilPassword.isErrorEnabled = false
                    }
                }
                is String -> {
                    binding.tilPassword.error = errorPassword
                }
            }
        })

        // register() takes no arguments, so this assignment on every edit is how the typed
        // password reaches the view model.
        binding.etPassword.afterTextChanged { viewModel.password = binding.etPassword.text.toString() }

        binding.btnNext.setOnSingleClickListener {
            // The keyboard is closed before register() starts.
            requireActivity().hideKeyboard()
            viewModel.register()
        }
    }
}
