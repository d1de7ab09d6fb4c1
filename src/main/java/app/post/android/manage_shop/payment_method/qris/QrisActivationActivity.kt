/*
 * Lets the user pick a receiving bank and type an account number for QRIS activation, forwarding
 * every input and click to QrisActivationViewModel and drawing the screen from its LiveData
 * outputs. On phones the bank is picked in a bottom sheet, and on tablets in ListBankActivity
 * under request code 1018; both paths call onSelectedBank and set the bank label and icon. The OTP
 * step runs in QrisOtpActivity under request code 1005, and a cancelled return hands the last OTP
 * token id back to the view model. Intent extras read in onCreate set the edit wording, the back
 * behaviour and what happens after a successful registration.
 */
package app.post.android.manage_shop.payment_method.qris

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import app.post.android.R
import app.post.android.analytics.AnalyticManager
import app.post.android.analytics.payload.qris.QrisActivateOpenPayloadBuilder
import app.post.android.analytics.payload.qris.QrisBankNameSelectedPayloadBuilder
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.initLoading
import app.post.android.core.extension.isTabletMode
import app.post.android.core.extension.showSnackbarSuccess
import app.post.android.core.view.afterTextChanged
import app.post.android.databinding.ActivityQrisActivationBinding
import app.post.android.home.HomeActivity
import app.post.android.manage_shop.payment_method.list_bank.ListBankActivity
import app.post.android.manage_shop.payment_method.qris_otp.QrisOtpActivity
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
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class QrisActivationActivity : AppCompatActivity() {

    /**
     * Extra keys written by getIntent and read back in onCreate, so both sides must use the same
     * constants.
     */
    companion object {
        const val MESSAGE = "MESSAGE"
        const val IS_EDIT = "IS_EDIT"
        const val IS_AUTO_FILLED_ROUTE = "IS_AUTO_FILLED_ROUTE"
        const val IS_CHECKOUT_ROUTE = "IS_CHECKOUT_ROUTE"

        /**
         * With the defaults, message is empty, so no snackbar is shown, and every route flag is
         * false.
         */
        fun getIntent(
            context: Context,
            message: String = "",
            isEdit: Boolean = false,
            isAutoFilledRoute: Boolean = false,
            isCheckoutRoute: Boolean = false
        ): Intent {
            val intent = Intent(context, QrisActivationActivity::class.java)
            intent.putExtra(MESSAGE, message)
            intent.putExtra(IS_EDIT, isEdit)
            intent.putExtra(IS_AUTO_FILLED_ROUTE, isAutoFilledRoute)
            intent.putExtra(IS_CHECKOUT_ROUTE, isCheckoutRoute)
            return intent
        }
    }

    /**
     * When true, back sets RESULT_CANCELED and finishes instead of running the default back
     * handling.
     */
    private var isAutoFilledRoute = false
    /**
     * Chooses the success button label and whether success returns RESULT_OK to the caller or
     * opens home.
     */
    private var isCheckoutRoute = false
    private val viewModel: QrisActivationViewModel by viewModel()
    private val analytics: AnalyticManager by inject()
    private var isEdit = false
    /**
     * Two separate dialogs: a general one driven by shouldShowLoading and a verification one
     * driven by shouldShowLoadingVerification.
     */
    private var loading: ProgressDialog? = null
    private var loadingVerification: ProgressDialog? = null
    private var message: String = ""
    /**
     * The first access in setContentView inflates the layout; NONE skips synchronisation because
     * the binding is only touched from activity callbacks.
     */
    private val binding: ActivityQrisActivationBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityQrisActivationBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        forceOrientation()

        // A missing extra becomes an empty string, which skips the success snackbar further down.
        message = intent.getStringExtra(MESSAGE) ?: ""
        isCheckoutRoute = intent.getBooleanExtra(IS_CHECKOUT_ROUTE, false)
        isAutoFilledRoute = intent.getBooleanExtra(IS_AUTO_FILLED_ROUTE, false)
        loading = loading.initLoading(this)
        loadingVerification =
            loadingVerification.initLoading(this, getString(R.string.title_loading_verification), R.color.white)
        // Sent each time onCreate runs, not once per activation flow.
        analytics.qrisActivateOpen(QrisActivateOpenPayloadBuilder())
        isEdit = intent.getBooleanExtra(IS_EDIT, false)

        // Tablet mode also decides the bank picker path in the shouldShowListBank observer below.
        if (isTabletMode()) {
            binding.ivBack.setImageSrc(R.drawable.ic_close_flat_black)
            binding.tvTitle.textAlignment = View.TEXT_ALIGNMENT_CENTER
        }
        // Edit mode only swaps texts here; the same flag is passed to onClickButton when
        // confirming.
        if (isEdit) {
            binding.btnConfirm.text = getString(R.string.label_save_change)
            binding.tvTitle.text = getString(R.string.title_change_rekening)
            binding.tvTitleBanner.text = getString(R.string.title_change_receipient_bank)
            binding.tvDescBanner.text = getString(R.string.desc_change_qris_rekening)
        }

        if (message.isNotEmpty())
            showSnackbarSuccess(message)

        viewModel.shouldShowListBank.observe(this, { listBank ->
            if (isTabletMode()) {
                // Only the selected bank's id goes to the list screen. If the second item is
                // selected, its id is sent; if none is selected, an empty string is sent.
                val selectedBankID = listBank.firstOrNull { it.isSelected }?.id
                startActivityForResult(ListBankActivity.getIntent(this, selectedBankID ?: ""), 1018)
            } else {
                // The onChoose steps match the 1018 branch of onActivityResult: update the view
                // model, log analytics, then set the label and show the icon.
                QrisBankBottomSheet.getInstance(
                    QrisBankBottomSheetModel(
                        data = listBank,
                        onChoose = {
                            viewModel.onSelectedBank(
                                BankModel(it.id, it.name, it.image)
                            )
                            analytics.qrisBankNameSelected(
                                QrisBankNameSelectedPayloadBuilder(
                                    bankName = it.name
                                )
                            )
                            binding.tvBankName.text = it.name
                            binding.ivBank.setImageUri(it.image)
                            binding.ivBank.visible()
                        },
                        onClickHelp = { startActivity(Intent(this, ChatActivity::class.java)) }
                    )
                ).show(supportFragmentManager, "QrisBankBottomSheet")
            }
        })
        viewModel.shouldShowLoading.observe(this, { loading?.showLoading(it) })
        viewModel.shouldShowError.observe(this, { handleCommonError(it as Throwable) })
        // Shows the verified state, with the bank image, account name and account number taken
        // from the emitted account model.
        viewModel.shouldShowSuccessBankMessage.observe(this, { accountModel ->
            binding.ivMessage.setImageSrc(R.drawable.ic_success)
            binding.tvMessage.setText(R.string.message_verified_bank_no)
            binding.ivBankRegistered.setImageUri(accountModel.imageUrl)
            binding.tvNameRegistered.text = accountModel.accountName
            binding.tvNumberRegistered.text = accountModel.accountNo
            binding.clMessage.visible()
            binding.clVerified.visible()
        })
        // Only a true value changes the view; it hides the verified block and shows the
        // unsuccessful message, while false leaves the screen as it is.
        viewModel.shouldShowErrorBankMessage.observe(this, {
            if (it) {
                binding.clMessage.visible()
                binding.clVerified.gone()
                binding.ivMessage.setImageSrc(R.drawable.ic_unsuccessful)
                binding.tvMessage.setText(R.string.message_unverified_bank_no)
            }
        })
        // Both button paths end with finish: the checkout route returns RESULT_OK, and any other
        // route first opens home.
        viewModel.onSuccessRegister.observe(this, {
            val successModel = SuccessDialogModel(
                buttonText = if (isCheckoutRoute) R.string.label_ok else R.string.label_create_new_order,
                onClickButton = {
                    if (isCheckoutRoute) {
                        setResult(RESULT_OK)
                    } else {
                        //back to home
                        startActivity(HomeActivity.getIntent(this))
                    }
                    finish()
                }
            )
            val successDialog = SuccessDialog.getInstance(this, successModel)
            successDialog.show()
        })
        viewModel.shouldEnableButton.observe(this, { binding.btnConfirm.isEnabled = it })
        // The emitted value is a string resource id; the error stays until the next text change
        // disables it.
        viewModel.shouldShowErrorBankNumber.observe(this, {
            binding.tilBankNumber.error = getString(it)
            binding.tilBankNumber.isErrorEnabled = true
        })
        viewModel.shouldShowLoadingVerification.observe(this, { loadingVerification?.showLoading(it) })
        // The pair's first part supplies bank id, account number and account name, and its second
        // part is the last OTP argument; code 1005 is matched in onActivityResult.
        viewModel.shouldGoToOTPpage.observe(this, {
            startActivityForResult(
                QrisOtpActivity.getIntent(
                    this, it.first.bankID, it.first.bankAccountNo,
                    it.first.bankAccountName, it.second
                ),
                1005
            )
        })

        // The label shows hint text until a bank is chosen through either picker path.
        binding.tvBankName.setText(R.string.hint_bank_name)

        binding.ivBack.setOnSingleClickListener { onBackPressed() }
        binding.clBankName.setOnSingleClickListener { viewModel.onClickBank() }

        // Clearing the text also fires the afterTextChanged block, so the delete icon hides and
        // the view model receives an empty number.
        binding.ivDeleteNumber.setOnSingleClickListener {
            binding.etBankNumber.setText("")
        }
        // Every edit clears the field error, shows the delete icon only when text exists and
        // passes the current text to the view model.
        binding.etBankNumber.afterTextChanged {
            binding.tilBankNumber.isErrorEnabled = false
            if (binding.etBankNumber.text.toString().isNotEmpty())
                binding.ivDeleteNumber.visible()
            else
                binding.ivDeleteNumber.gone()
            viewModel.onChangeNoBank(binding.etBankNumber.text.toString())
        }
        binding.etBankNumber.imeOptions = EditorInfo.IME_ACTION_DONE
        // Done runs checkBankNumber; returning false leaves the event unconsumed, so the default
        // editor action still runs.
        binding.etBankNumber.setOnEditorActionListener { _, actionId, _ ->

            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    viewModel.checkBankNumber()
                }
            }
            false
        }
        binding.btnConfirm.setOnSingleClickListener {
            viewModel.onClickButton(isEdit)
        }
    }

    override fun onBackPressed() {
        if (isAutoFilledRoute) {
            setResult(RESULT_CANCELED)
            finish()
        } else
            super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reads the extras ListBankActivity returns; a missing extra becomes an empty string, so
        // the label and image may be blank.
        if (requestCode == 1018 && resultCode == RESULT_OK) {
            val id = data?.getStringExtra("SELECTED_BANK_ID") ?: ""
            val name = data?.getStringExtra("SELECTED_BANK_NAME") ?: ""
            val image = data?.getStringExtra("SELECTED_BANK_IMAGE") ?: ""
            viewModel.onSelectedBank(
                BankModel(id, name, image)
            )
            binding.tvBankName.text = name
            analytics.qrisBankNameSelected(
                QrisBankNameSelectedPayloadBuilder(
                    bankName = name
                )
            )
            binding.ivBank.setImageUri(image)
            binding.ivBank.visible()
        } else if (requestCode == 1005 && resultCode == RESULT_CANCELED) {
            val tokenId = data?.getStringExtra("LAST_OTP_TOKEN_ID") ?: ""
            viewModel.setLastOTPTokenID(tokenId)
        }
    }
}
