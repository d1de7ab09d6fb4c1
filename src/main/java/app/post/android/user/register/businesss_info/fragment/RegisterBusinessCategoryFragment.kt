/*
 * Shows the business name and category step of registration and passes its input to a view model
 * shared with the host activity. Once the view exists, it tells the view model the screen is
 * loaded and then observes its values for the category label, the next button's enabled state and
 * requests to open the category picker. Name edits and taps go to the view model. The picker's
 * result comes back through onActivityResult.
 */
package app.post.android.user.register.businesss_info.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.post.android.R
import app.post.android.core.fragment.PostBaseFragment
import app.post.android.core.view.afterTextChanged
import app.post.android.databinding.FragmentRegisterBusinessCategoryV2Binding
import app.post.android.setting.business.category.BusinessCategoryActivity
import app.post.android.user.register.businesss_info.RegisterBusinessViewModel
import app.post.data.user.model.BusinessCategoryModel
import app.post.design.ext.setOnSingleClickListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RegisterBusinessCategoryFragment :
    PostBaseFragment<FragmentRegisterBusinessCategoryV2Binding>(FragmentRegisterBusinessCategoryV2Binding::inflate) {

    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments in that activity
     * read and write the same registration state.
     */
    private val viewModel by sharedViewModel<RegisterBusinessViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.etName.setHint(getString(R.string.hint_business_name_register))
        viewModel.onViewLoadedCategory()
        // Observers are bound to viewLifecycleOwner so they stop delivering once this fragment's
        // view is destroyed.
        viewModel.shouldUpdateCategory.observe(viewLifecycleOwner) {
            binding.tvCategory.setText(it)
        }
        viewModel.shouldEnableButtonSave.observe(viewLifecycleOwner) { btnEnable ->
            binding.btnNext.isEnabled = btnEnable
        }
        // The emitted pair is destructured into a flag and the current category, which is handed
        // to the picker.
        viewModel.shouldGoToCategory.observe(viewLifecycleOwner) { (shouldGoCategory, category) ->
            if (shouldGoCategory) {
                // Request code 1012 is matched in onActivityResult
                startActivityForResult(BusinessCategoryActivity.getIntent(requireContext(), category, false), 1012)
            }
        }

        binding.etName.afterTextChanged {
            viewModel.onChangeBusinessName(binding.etName.text.toString())
        }

        binding.tvCategory.setOnSingleClickListener {
            viewModel.onClickCategory()
        }
        binding.btnNext.setOnSingleClickListener {
            viewModel.onClickNext(0)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or one returning no data leaves the current category unchanged.
        if (requestCode == 1012 && resultCode == Activity.RESULT_OK && data != null) {
            data.getParcelableExtra<BusinessCategoryModel>("BUSINESS_CATEGORY")?.let { businessCategoryModel ->
                viewModel.changeUserBusinesscategory(businessCategoryModel)
                // The label is set directly here as well as being stored in the view model.
                binding.tvCategory.setText(businessCategoryModel.name)
            }
        }
    }

    companion object {
        const val TAG = "RegisterBusinessCategoryFragment"
        fun getInstance(): RegisterBusinessCategoryFragment {
            return RegisterBusinessCategoryFragment()
        }
    }
}
