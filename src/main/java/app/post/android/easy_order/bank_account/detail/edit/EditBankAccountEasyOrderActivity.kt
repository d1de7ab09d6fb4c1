/*
 * Lets the user edit a bank account by picking a bank, entering an account number, having it
 * checked, and confirming. Confirmation may pass through an OTP screen, and ends with a success
 * dialog that leads home. The activity only renders state and forwards input.
 * EditBankAccountViewModel holds the logic and pushes results through LiveData that onCreate
 * observes. On tablets the bank is picked in ListBankActivity (request 1018) and on phones in a
 * bottom sheet, while the OTP screen reports back under request 1005.
 */
package app.post.android.easy_order.bank_account.detail.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import app.post.android.R
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.isTabletMode
import app.post.android.core.view.afterTextChanged
import app.post.android.databinding.ActivityEditBankAccountEasyOrderBinding
import app.post.android.easy_order.bank_account.detail.edit.otp.EditBankAccountOTPEasyOrderActivity
import app.post.android.home.HomeActivity
import app.post.android.manage_shop.payment_method.list_bank.ListBankActivity
import app.post.data.bank.model.BankModel
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.forceOrientation
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import app.post.design.qris.QrisBankBottomSheet
import app.post.design.qris.SuccessDialog
import app.post.design.qris.SuccessDialogModel
import app.post.design.qris.model.QrisBankBottomSheetModel
import com.belviria.kit.extension.setImageSrc
import com.belviria.kit.extension.setImageUri
import im.crisp.client.ChatActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

class EditBankAccountEasyOrderActivity : AppCompatActivity() {
    /**
     * Two separate dialogs: a plain spinner and a titled verification spinner. Each is toggled by
     * its own LiveData, so both can be managed independently.
     */
    private var loading: ProgressDialog? = null
    private var loadingVerification: ProgressDialog? = null
    /**
     * Id of the account being edited, read from the launch intent. It stays empty when the extra
     * is missing and is passed unchanged to onClickButton.
     */
    private var bankAccountID : String = ""
    /**
     * Lazy without synchronization because it is only touched on the main thread; Koin resolves it
     * on first access.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<EditBankAccountViewModel>() }
    private val binding: ActivityEditBankAccountEasyOrderBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityEditBankAccountEasyOrderBinding.inflate(layoutInflater)
    }

    companion object {
        const val BANK_ACCOUNT_ID = "BANK_ACCOUNT_ID"

        /**
         * Builds an explicit intent carrying the id under BANK_ACCOUNT_ID, the same key initData
         * reads back.
         */
        fun getIntent(context: Context, bankAccountID: String): Intent {
            val intent = Intent(context, EditBankAccountEasyOrderActivity::class.java)
            intent.putExtra(BANK_ACCOUNT_ID, bankAccountID)

            return intent
        }
    }

    private fun initData(){
        bankAccountID = intent.getStringExtra(BANK_ACCOUNT_ID) ?: ""

        // Created here, before any observer is registered, so the showLoading calls in the
        // observers find non-null dialogs.
        loading = ProgressDialog(this)
        loadingVerification = ProgressDialog(this, loadingTitle = getString(R.string.title_loading_verification), textColor = R.color.white)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        forceOrientation()

        initData()

        // Tablet layout swaps the back arrow for a close icon and centres the title.
        if (isTabletMode()){
            binding.ivBack.setImageSrc(R.drawable.ic_close_flat_black)
            binding.tvTitle.textAlignment = View.TEXT_ALIGNMENT_CENTER
        }

        // The emitted list goes to ListBankActivity on tablets, preselecting the id of the first
        // bank flagged isSelected, or an empty id when none is. On phones it goes to a bottom
        // sheet instead.
        viewModel.shouldShowListBank.observe(this){

            if(isTabletMode()){
                startActivityForResult(
                    ListBankActivity.getIntent(
                        this,
                        it.find { bank -> bank.isSelected }?.id ?: ""
                    ), 1018
                )
            } else {
                // onChoose maps the sheet item to a BankModel, with image becoming imageUrl. It
                // then informs the view model and sets the label and logo directly, because no
                // LiveData drives those views.
                val bottomSheet = QrisBankBottomSheet.getInstance(
                    QrisBankBottomSheetModel(
                        data = it,
                        onChoose = { bank ->
                            viewModel.onSelectedBank(
                                BankModel(
                                    id = bank.id,
                                    name = bank.name,
                                    imageUrl = bank.image
                                )
                            )

                            binding.tvBankName.text = bank.name

                            binding.ivBank.setImageUri(bank.image)
                            binding.ivBank.visible()
                        },
                        onClickHelp = {
                            startActivity(Intent(this, ChatActivity::class.java))
                        }
                    )
                )
                bottomSheet.show(supportFragmentManager, "QrisBankBottomSheet")
            }

        }

        viewModel.shouldShowLoading.observe(this){
            loading?.showLoading(it)
        }

        viewModel.shouldShowError.observe(this){
            handleCommonError(it as Throwable)
        }

        // A verified account fills the success banner and the registered-account card with the
        // emitted image, name and number, then shows both.
        viewModel.shouldShowSuccessBankMessage.observe(this){
            binding.ivMessage.setImageSrc(R.drawable.ic_success)
            binding.tvMessage.setText(R.string.message_verified_bank_no)
            binding.ivBankRegistered.setImageUri(it.imageUrl)
            binding.tvNameRegistered.text = it.accountName
            binding.tvNumberRegistered.text = it.accountNo

            binding.clMessage.visible()
            binding.clVerified.visible()
        }

        // Only true changes the screen. It shows the failure banner and hides the verified card,
        // while false leaves whatever was shown before.
        viewModel.shouldShowErrorBankMessage.observe(this){
            if(it) {
                binding.clMessage.visible()
                binding.clVerified.gone()

                binding.ivMessage.setImageSrc(R.drawable.ic_unsuccessful)
                binding.tvMessage.setText(R.string.message_unverified_bank_no)
            }
        }


        // The dialog button opens home and finishes this screen, so pressing back cannot return to
        // the edit form.
        viewModel.onSuccessRegister.observe(this){
            val dialog = SuccessDialog.getInstance(this, SuccessDialogModel(
                onClickButton = {
                    startActivity(HomeActivity.getIntent(this))
                    finish()
                }
            ))
            dialog.show()
        }

        viewModel.shouldEnableButton.observe(this){
            binding.btnConfirm.isEnabled = it
        }

        // The emitted value is a string resource id. The error stays visible until the next text
        // change clears it.
        viewModel.shouldShowErrorBankNumber.observe(this){
            binding.tilBankNumber.error = getString(it)
            binding.tilBankNumber.isErrorEnabled = true
        }

        viewModel.shouldShowLoadingVerification.observe(this){
            loadingVerification?.showLoading(it)
        }

        // first supplies the account fields and second is passed as the last argument. A cancelled
        // OTP screen reports back through onActivityResult under 1005.
        viewModel.shouldGoToOTPpage.observe(this){
            startActivityForResult(EditBankAccountOTPEasyOrderActivity.getIntent(
                this,
                it.first.bankId,
                it.first.id,
                it.first.accountName,
                it.first.accountNo,
                it.second
            ), 1005)
        }


        /*--------------------------------------------INTERACTION-----------------------------------------------------*/

        binding.tvBankName.setText(R.string.hint_bank_name)
        binding.ivBack.setOnSingleClickListener {
            onBackPressed()
        }

        binding.clBankName.setOnSingleClickListener {
            viewModel.onClickBank()
        }

        binding.ivDeleteNumber.setOnSingleClickListener {
            binding.etBankNumber.setText("")
        }

        // Every edit clears the field error, shows the clear button only for non-empty text, and
        // forwards the current text to the view model.
        binding.etBankNumber.afterTextChanged {
            binding.tilBankNumber.isErrorEnabled = false
            if (binding.etBankNumber.text.toString().isNotEmpty()) {
                binding.ivDeleteNumber.visible()
            } else {
                binding.ivDeleteNumber.gone()
            }

            viewModel.onChangeNoBank(binding.etBankNumber.text.toString())
        }

        binding.etBankNumber.imeOptions = EditorInfo.IME_ACTION_DONE
        // Returning false lets the default handling of the action still run after the number check
        // is triggered.
        binding.etBankNumber.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewModel.checkBankNumber()
            }

            return@setOnEditorActionListener false
        }


        // Confirms using the account id taken from the launch intent.
        binding.btnConfirm.setOnSingleClickListener {
            viewModel.onClickButton(bankAccountID)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Mirrors the bottom sheet's onChoose for the tablet picker. Any missing extra becomes an
        // empty string rather than null.
        if(requestCode == 1018 && resultCode == Activity.RESULT_OK){
            val id = data?.getStringExtra("SELECTED_BANK_ID")?: ""
            val name = data?.getStringExtra("SELECTED_BANK_NAME") ?: ""
            val image = data?.getStringExtra("SELECTED_BANK_IMAGE") ?: ""

            viewModel.onSelectedBank(BankModel(
                id, name, image
            ))

            binding.tvBankName.text = name

            binding.ivBank.setImageUri(image)
            binding.ivBank.visible()
        }

        // Only a cancelled OTP screen is handled here. Its last token id, or an empty string when
        // absent, is stored in the view model.
        if(requestCode == 1005 && resultCode == Activity.RESULT_CANCELED){
            val lastOTPTokenID = data?.getStringExtra("LAST_OTP_TOKEN_ID")

            viewModel.setLastOTPTokenID(lastOTPTokenID?: "")
        }
    }
}
