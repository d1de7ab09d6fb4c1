/*
 * Edits the bank, owner name and account number of a bank account. It forwards input to a view
 * model shared with the host activity and renders that model's bank-name and account-number error
 * streams. Each text edit is sent to the view model as it happens. Tapping the bank name opens the
 * bank list for a result, and the chosen bank's ID and name come back through onActivityResult
 * under the same request code.
 */
package app.post.android.easy_order.bank_account.detail.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import app.post.android.R
import app.post.android.core.fragment.PostBaseFragment
import app.post.android.databinding.FragmentBankAccountDetailBinding
import app.post.android.easy_order.bank_account.detail.BankAccountDetailEasyOrderViewModel
import app.post.android.easy_order.bank_account.list_bank.ListBankEasyOrderActivity
import app.post.design.ext.setOnSingleClickListener

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class BankAccountDetailFragment : PostBaseFragment<FragmentBankAccountDetailBinding>(
    FragmentBankAccountDetailBinding::inflate
) {

    companion object {
        const val TAG = "BankAccountDetailFragment"
        fun getInstance(): BankAccountDetailFragment = BankAccountDetailFragment()
    }

    /**
     * Koin's sharedViewModel scopes this to the host activity, so it is the same instance the
     * activity and its other fragments get.
     */
    private val viewModel: BankAccountDetailEasyOrderViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.etOwnerName.hint = getString(R.string.hint_owner_bank)
        binding.etNoRekening.hint = getString(R.string.hint_no_rekening)
        viewModel.shouldShowBankName.observe(viewLifecycleOwner) {
            binding.tvBankName.text = it
        }
        viewModel.shouldShowErrorAccountNo.observe(viewLifecycleOwner) {
            // The error is either ready text or a string resource ID. Anything that is not a
            // String is cast to Int, so a value of another type would throw ClassCastException.
            when (it) {
                is String -> binding.tilNoRekening.error = it
                else -> binding.tilNoRekening.error = getString(it as Int)
            }
            binding.tilNoRekening.isErrorEnabled = true
        }
        binding.etOwnerName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.onChangeOwnerName(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        binding.etNoRekening.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The account-number error is cleared on every edit, before the new value reaches
                // the view model.
                binding.tilNoRekening.isErrorEnabled = false
                viewModel.onChangeNoRekening(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        binding.tvBankName.setOnSingleClickListener {
            // Request code for picking a bank from the bank list
            startActivityForResult(
                ListBankEasyOrderActivity.getIntent(requireContext()),
                1018
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1018 is handled, and only when the result is RESULT_OK.
        when (requestCode) {
            1018 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A missing intent or missing extra is passed as an empty string, never as
                    // null.
                    viewModel.onChangeBankName(
                        data?.getStringExtra("BANK_ID") ?: "",
                        data?.getStringExtra("BANK_NAME") ?: ""
                    )
                }
            }
        }
    }
}
