/*
 * Shows the account settings screen as a fixed list of actions. A tap opens a password
 * confirmation form, requests a token that leads into OTP verification, or opens the reset screen.
 * Results come back through onActivityResult in two stages. A successful REQUEST_VERIFY opens the
 * matching edit form under REQUEST_EDIT_RESULT, and a successful edit shows a confirmation
 * snackbar or opens the delete success screen. The tapped row's label is kept in verifyAction,
 * which both stages read to tell which flow is running. The loading and error LiveData of
 * UserViewModel drive the progress dialog and the shared error handling.
 */
package app.post.android.setting.account

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import app.post.android.R
import app.post.android.core.entity.FetchEntity
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.initLoading
import app.post.android.core.extension.initToolbar
import app.post.android.core.extension.showSnackbarSuccess
import app.post.android.core.recyclerview.decoration.DividerItemDecorationPaddingLeft
import app.post.android.databinding.ActivityProfileBinding
import app.post.android.setting.account.edit.AccountEditActivity
import app.post.android.setting.account.entity.AccountEntity
import app.post.android.setting.delete.DeleteAccountSuccessActivity
import app.post.android.setting.reset.ResetActivity
import app.post.android.user.UserViewModel
import app.post.android.user.otp.OTPActivity
import app.post.android.user.otp.entity.OtpEntity
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.forceOrientation
import app.post.design.list.SingleLineListItemViewEntity

import kotlin.LazyThreadSafetyMode

import org.koin.androidx.viewmodel.ext.android.getViewModel

class AccountActivity : AppCompatActivity() {

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<UserViewModel>() }
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityProfileBinding.inflate(layoutInflater) }
    private var loading: ProgressDialog? = null
    /**
     * Holds the label of the last tapped row. It is set on each click and read later when activity
     * results arrive; it stays empty until the first tap.
     */
    private var verifyAction: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        forceOrientation()
        initToolbar()
        initView()
        getData()
        loading = loading.initLoading(this)
        viewModel.shouldShowError.observe(this) { fetch -> fetch?.apply { handleCommonError(fetch as Throwable) } }
        viewModel.shouldShowLoading.observe(this) { fetch -> loading?.showLoading(fetch) }

        // A delete-account token starts OTP verification in delete mode. Its result returns under
        // REQUEST_VERIFY, where verifyAction, set to DELETE_DATA, routes it to the delete form.
        viewModel.onDeleteAccountTokenSuccess.observe(this) {
            it?.apply {
                val otpEntity = OtpEntity(mode = OTPActivity.MODE_DELETE_ACCOUNT, phone = viewModel.getPhone(), token = it)
                startActivityForResult(OTPActivity.getIntent(this@AccountActivity, otpEntity), REQUEST_VERIFY)
            }
        }
    }

    /**
     * The toolbar home button behaves like the back button; other menu items go to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem) = if (item.itemId == android.R.id.home) {
        onBackPressed()
        true
    } else super.onOptionsItemSelected(item)

    /**
     * The rows come from a fixed list of label constants and no request is made. Their order is
     * phone, password, email, reset, then delete.
     */
    private fun getData() {
        onSuccessGetData(
            listOf(
                EDIT_PHONE,
                EDIT_PASS,
                EDIT_EMAIL,
                RESET_DATA,
                DELETE_DATA
            )
        )
    }

    private fun onSuccessGetData(data: List<String>) {
        // Each row's id is its position as a string, for example "0" for EDIT_PHONE and "4" for
        // DELETE_DATA. Its text is the label that the click handler matches.
        binding.sll.items = (data.mapIndexed { index, s ->
            SingleLineListItemViewEntity(
                index.toString(),
                s,
                R.drawable.ic_common_action_nextbutton_gray
            )
        })
    }

    private fun initView() {
        binding.sll.addItemDecoration(DividerItemDecorationPaddingLeft(this))
        binding.sll.overScrollMode = View.OVER_SCROLL_NEVER
        // Routing matches the row text exactly against the constants, so changing a constant's
        // value changes both the label shown and where it leads.
        binding.sll.onItemClick = {
            verifyAction = it.text
            when (verifyAction) {
                // Changing the phone number first asks for the account password in the edit form.
                // A successful result then opens the phone form.
                EDIT_PHONE -> startActivityForResult(
                    AccountEditActivity.getIntent(
                        this, AccountEntity(
                            CONFIRM_PASS,
                            "Masukkan password akun Anda untuk mengubah nomor handphone Anda",
                            "Password",
                            128
                        )
                    ), REQUEST_VERIFY
                )
                // Changing the password requests a token, which leads to OTP in change-password
                // mode.
                EDIT_PASS -> doReqChangePassToken()
                RESET_DATA -> startActivity(ResetActivity.getIntent(this))
                // Deletion only requests a token here, and the onCreate observer continues the
                // flow. The remaining label, EDIT_EMAIL, falls to the else branch and gets the
                // generic password confirmation.
                DELETE_DATA -> viewModel.deleteAccountToken()
                else -> startActivityForResult(
                    AccountEditActivity.getIntent(
                        this, AccountEntity(
                            CONFIRM_PASS,
                            "Masukkan password akun Anda terlebih dahulu",
                            "Password",
                            128
                        )
                    ), REQUEST_VERIFY
                )
            }
        }
    }

    /**
     * Edit forms use REQUEST_EDIT_RESULT so their outcome is kept apart from the verification
     * step.
     */
    private fun requestFormType(bundle: AccountEntity) {
        startActivityForResult(AccountEditActivity.getIntent(this, bundle), REQUEST_EDIT_RESULT)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Other result codes and unknown request codes are ignored. A cancelled step leaves
        // verifyAction as it was until the next tap.
        when {
            // For password and delete, the extras returned by OTP are forwarded into the edit
            // form: field and tokenId, plus notes for delete. Missing extras become empty strings.
            // Phone and email forward none.
            requestCode == REQUEST_VERIFY && resultCode == Activity.RESULT_OK ->
                when (verifyAction) {
                    EDIT_PASS -> {
                        val bundle = AccountEntity(
                            EDIT_PASS,
                            description = getString(R.string.label_title_change_password),
                            hint = "Password",
                            inputType = InputType.TYPE_CLASS_TEXT,
                            fieldValue = data?.getStringExtra("field") ?: "",
                            tokenId = data?.getStringExtra("tokenId") ?: ""
                        )
                        requestFormType(bundle)
                    }
                    EDIT_PHONE -> {
                        val bundle = AccountEntity(
                            EDIT_PHONE,
                            description = "Masukkan nomor handphone akun Anda.",
                            hint = "Nomor Handphone Baru",
                            inputType = InputType.TYPE_CLASS_PHONE
                        )
                        requestFormType(bundle)
                    }
                    DELETE_DATA -> {
                        val bundle = AccountEntity(
                            DELETE_DATA,
                            description = getString(R.string.label_title_delete_account),
                            hint = "Password",
                            inputType = InputType.TYPE_CLASS_TEXT,
                            fieldValue = data?.getStringExtra("field") ?: "",
                            tokenId = data?.getStringExtra("tokenId") ?: "",
                            notes = data?.getStringExtra("notes") ?: ""
                        )
                        requestFormType(bundle)
                    }
                    EDIT_EMAIL -> {
                        val bundle = AccountEntity(
                            EDIT_EMAIL,
                            description = "Masukkan email Anda untuk mendapatkan notifikasi ke email tersebut",
                            hint = "Email Baru",
                            inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                        )
                        requestFormType(bundle)
                    }
                }
            // This is the second stage. RESET_DATA never arrives here because the reset screen is
            // started without a request code.
            requestCode == REQUEST_EDIT_RESULT && resultCode == Activity.RESULT_OK -> when (verifyAction) {
                EDIT_PASS -> showSnackbarSuccess("Sukses merubah password")
                EDIT_PHONE -> showSnackbarSuccess("Sukses merubah nomor handphone akun")
                DELETE_DATA -> startActivity(DeleteAccountSuccessActivity.getIntent(this))
                EDIT_EMAIL -> showSnackbarSuccess("Sukses merubah email")
            }
        }
    }

    /**
     * Each call registers a new observer on the returned LiveData, with this activity as its
     * lifecycle owner.
     */
    private fun doReqChangePassToken() {
        viewModel.changePassToken().observe(this) { entity ->
            when (entity) {
                is FetchEntity.Loading -> loading?.showLoading(entity.isShow)
                is FetchEntity.Success -> {
                    val otpEntity =
                        OtpEntity(
                            mode = OTPActivity.MODE_CHANGE_PASS,
                            phone = viewModel.getPhone(),
                            token = entity.data as String
                        )
                    // The success data is cast to String and used as the OTP token. The OTP result
                    // returns under REQUEST_VERIFY with verifyAction set to EDIT_PASS.
                    startActivityForResult(OTPActivity.getIntent(this, otpEntity), REQUEST_VERIFY)
                }
                is FetchEntity.Error -> entity.err?.let { handleCommonError(it as Throwable) }
            }
        }
    }

    /**
     * These labels serve both as the visible row text and as the keys for routing clicks and
     * results.
     */
    companion object {
        const val TAG = "AccountActivity"
        const val CONFIRM_PASS = "Konfirmasi Password"
        const val EDIT_PHONE = "Atur Nomor Handphone Akun"
        const val EDIT_PASS = "Atur Password"
        const val EDIT_EMAIL = "Atur Email"
        const val RESET_DATA = "Reset Data"
        const val RESET_PASS = "Buat Password Baru"
        const val DELETE_DATA = "Hapus Akun"

        /**
         * These two request codes separate the verification stage from the edit stage in
         * onActivityResult.
         */
        private const val REQUEST_VERIFY = 1001
        private const val REQUEST_EDIT_RESULT = 1003

        fun getIntent(context: Context): Intent = Intent(context, AccountActivity::class.java)
    }
}
