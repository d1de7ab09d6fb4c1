/*
 * Shows the business-info step of registration and links its inputs to a view model that it shares
 * with the host activity. User actions go to the view model: email edits, back, next, skip and the
 * district pick. The view model's LiveData comes back to drive the email error text and whether
 * the next button is enabled. A success event ends registration and opens outlet selection. The
 * location is chosen in a separate district activity, and its result updates both the view model
 * and the location label.
 */
package app.post.android.user.register.businesss_info.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.post.android.R
import app.post.android.core.fragment.PostBaseFragment
import app.post.android.core.view.afterTextChanged
import app.post.android.databinding.FragmentRegisterBusinessInfoV2Binding
import app.post.android.setting.business.district.BusinessDistrictActivity
import app.post.android.setting.business.district.entity.BusinessDistrictEntity
import app.post.android.user.login.owner_staff.select_outlet.LoginSelectOutletActivity
import app.post.android.user.register.businesss_info.RegisterBusinessViewModel
import app.post.design.ext.setOnSingleClickListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RegisterBusinessInfoFragment : PostBaseFragment<FragmentRegisterBusinessInfoV2Binding>(
    FragmentRegisterBusinessInfoV2Binding::inflate
) {
    /**
     * Scoped to the host activity, so every fragment using sharedViewModel there reads and writes
     * the same registration state.
     */
    private val viewModel: RegisterBusinessViewModel by sharedViewModel()

    companion object {
        const val TAG = "RegisterBusinessInfoFragment"

        fun getInstance() = RegisterBusinessInfoFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.shouldShowErrorEmail.observe(viewLifecycleOwner) {
            binding.tilEmail.error = it
            // An empty string counts as no error and hides the error row.
            binding.tilEmail.isErrorEnabled = it.isNotEmpty()
        }

        viewModel.shouldSuccessRegister.observe(viewLifecycleOwner) {
            // Finishing the host first keeps the back button from returning to registration after
            // outlet selection opens.
            activity?.finish()
            startActivity(LoginSelectOutletActivity.getIntent(requireContext()))
        }

        viewModel.shouldEnableButtonSaveInfo.observe(viewLifecycleOwner) {
            binding.btnNext.isEnabled = it
        }

        binding.tvLocation.setOnSingleClickListener {
            startActivityForResult(
                BusinessDistrictActivity.getIntent(requireActivity()),
                1027
            )
        }
        binding.etEmail.afterTextChanged {
            // Any old error is hidden as soon as the user types, and the view model may post a new
            // one.
            binding.tilEmail.isErrorEnabled = false
            viewModel.onChangeEmail(binding.etEmail.text.toString())
        }
        binding.etEmail.hint = getString(R.string.hint_email_address)

        binding.ivBack.setOnSingleClickListener {
            viewModel.onClickBack()
        }

        binding.btnNext.setOnSingleClickListener {
            viewModel.onClickNext(1)
        }

        binding.tvSkip.setOnSingleClickListener {
            viewModel.save(true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, missing data or an extra with no "entity" leaves the area and label
        // unchanged.
        if (requestCode == 1027 && resultCode == Activity.RESULT_OK && data != null) {
            data.extras?.getParcelable<BusinessDistrictEntity>("entity")?.let {
                viewModel.changeArea(it)
                binding.tvLocation.text = "${it.village}, ${it.regency}, ${it.province}"
            }
        }
    }

}
