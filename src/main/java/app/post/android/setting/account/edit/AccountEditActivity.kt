/*
 * An account-editing screen that shows one text field, or two for new passwords, and adapts it to
 * the AccountEntity passed in the launch intent. onCreate reads that entity and uses its title to
 * choose the labels, hints, input type, text watchers and the validation run by the button. The
 * button runs the matching check function and then doAction, which maps the same title to a
 * UserViewModel call. Each call returns LiveData observed here: loading drives the progress
 * dialog, success sets RESULT_OK and finishes, and an error shows a snackbar. The title string
 * links onCreate, the click handler and doAction, so a new case needs a branch in all three.
 */
package app.post.android.setting.account.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import app.post.android.R
import app.post.android.analytics.AnalyticManager
import app.post.android.analytics.payload.SuperPropertiesPayloadBuilder
import app.post.android.core.extension.defaultErrorMessage
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.initLoading
import app.post.android.core.extension.initToolbar
import app.post.android.core.extension.showSnackbar
import app.post.android.core.view.onTextChanged
import app.post.android.databinding.ActivityProfileEditFormBinding
import app.post.android.setting.account.entity.AccountEntity
import app.post.android.user.UserViewModel
import app.post.data.user.api.request.ChangeEmailBody
import app.post.data.user.api.request.ChangePassBody
import app.post.data.user.api.request.ChangePhoneBody
import app.post.data.user.api.request.DeleteAccountBody
import app.post.data.user.api.request.ResetPassBody
import app.post.android.core.entity.FetchEntity
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.forceOrientation
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import com.belviria.kit.extension.isValidEmail
import com.belviria.kit.extension.isValidPassword
import com.belviria.kit.extension.isValidPhone
import com.belviria.kit.extension.isValidText
import com.belviria.kit.extension.phoneWithIDCountryCode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountEditActivity: AppCompatActivity() {

	companion object {
		const val TAG = "AccountEditActivity"

		const val BUNDLE = "BUNDLE"

		/**
		 * Wraps the entity under the BUNDLE key, which onCreate reads back with
		 * getParcelableExtra. A caller that skips this helper must use the same key.
		 */
		fun getIntent(context: Context, bundle: AccountEntity): Intent {
			return Intent(context, AccountEditActivity::class.java).putExtra(BUNDLE, bundle)
		}
	}

	/**
	 * The result comes from the error state, not from a separate flag. A password failing
	 * isValidPassword sets the error text and returns false. A valid one turns error display off,
	 * stores null and returns true.
	 */
	fun checkPassword(): Boolean {
		val password = binding.etForm.text.toString()
		val isValidPassword = password.isValidPassword()
		binding.tilForm.error = if (!isValidPassword) {
			"Minimal 8 karakter"
		} else {
			binding.tilForm.isErrorEnabled = false
			null
		}
		return binding.tilForm.error == null
	}

	/**
	 * Performs the same check on the first field as checkPassword. The password-setting and "Hapus
	 * Akun" branches of the click handler call this one.
	 */
	fun checkPasswordConfirm1(): Boolean {
		val password = binding.etForm.text.toString()
		val isValidPassword = password.isValidPassword()
		binding.tilForm.error = if (!isValidPassword) {
			"Minimal 8 karakter"
		} else {
			binding.tilForm.isErrorEnabled = false
			null
		}
		return binding.tilForm.error == null
	}

	/**
	 * Validates the confirmation field; length is checked first, so a short confirm value shows
	 * the length message even when the values also differ. Example: first "abcdefgh1" and confirm
	 * "abcdefgh2", both valid, give the mismatch message and false.
	 */
	fun checkPasswordConfirm2(): Boolean {
		val confirmPassword = binding.etFormConfirm.text.toString()
		val isValidPassword = confirmPassword.isValidPassword()
		// mismatch is only reported once the first field holds a valid password
		val isNotValidConfirm = if (binding.etForm.text.toString().isNotEmpty()) {
			binding.etForm.text.toString().isValidPassword() && (binding.etForm.text.toString() != binding.etFormConfirm.text.toString())
		} else {
			false
		}
		binding.tilFormConfirm.error = if (!isValidPassword) {
			"Minimal 8 karakter"
		} else if (isNotValidConfirm) {
			"Password Konfirmasi Tidak Sama"
		} else {
			binding.tilFormConfirm.isErrorEnabled = false
			null
		}
		return binding.tilFormConfirm.error == null
	}

	/**
	 * Same error-and-return pattern as the other checks, applied to etForm through isValidText.
	 */
	fun checkName(): Boolean {
		val name = binding.etForm.text.toString()
		val isValidText = name.isValidText()
		binding.tilForm.error = if (!isValidText) {
			"Panjang minimal nama usaha adalah 3 karakter"
		} else {
			binding.tilForm.isErrorEnabled = false
			null
		}
		return binding.tilForm.error == null
	}

	/**
	 * Applies isValidPhone to etForm's raw text and reports the result through tilForm's error.
	 */
	fun checkPhone(): Boolean {
		val phone = binding.etForm.text.toString()
		val isValidPhone = phone.isValidPhone()
		binding.tilForm.error = if (!isValidPhone) {
			"Format nomor salah"
		} else {
			binding.tilForm.isErrorEnabled = false
			null
		}
		return binding.tilForm.error == null
	}

	/**
	 * Applies isValidEmail to etForm; false sets the message on tilForm, true clears it.
	 */
	fun checkEmail(): Boolean {
		binding.tilForm.error = if (!binding.etForm.text.toString().isValidEmail()) {
			"Format Email Salah"
		} else {
			binding.tilForm.isErrorEnabled = false
			null
		}
		return binding.tilForm.error == null
	}

	/**
	 * Makes the toolbar home/up button behave like the system back action. Other menu items go to
	 * the default handling.
	 */
	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		return if (item.itemId == android.R.id.home) {
			onBackPressed()
			true
		} else {
			super.onOptionsItemSelected(item)
		}
	}

	/**
	 * Set once in onCreate from the intent. It stays null when no entity was passed, and then no
	 * labels are filled and btnNext gets no click listener.
	 */
	private var bundle: AccountEntity? = null

	private val viewModel by viewModel<UserViewModel>()

	/**
	 * Inflated on first access, which is setContentView in onCreate. The check functions and
	 * watchers all read fields through this instance.
	 */
	private val binding: ActivityProfileEditFormBinding by lazy(LazyThreadSafetyMode.NONE) {
		ActivityProfileEditFormBinding.inflate(layoutInflater)
	}

	/**
	 * Created in onCreate before any observer is registered. Callers use safe calls because it
	 * starts as null.
	 */
	private var loading: ProgressDialog? = null

	/**
	 * Enables btnNext while etForm is not empty. The password, confirm-password and "Hapus Akun"
	 * watchers call it on every edit.
	 */
	private fun invalidatePassForm() {
		binding.btnNext.isEnabled =
										(binding.etForm.text.toString().isNotEmpty()) &&
										(binding.etForm.text.toString().isNotEmpty())
	}

	private fun invalidateEmailForm() {
		binding.btnNext.isEnabled =
										(binding.etForm.text.toString().isNotEmpty())
	}

	private fun invalidatePhoneForm() {
		binding.btnNext.isEnabled =
										(binding.etForm.text.toString().isNotEmpty())
	}

	/**
	 * Reads both fields at click time and dispatches on the entity title. For the two password
	 * titles, the confirm field's text is sent as the new password and fieldValue goes in the otp
	 * slot. A missing tokenId or fieldValue becomes an empty string.
	 */
	fun doAction(bundle: AccountEntity) {
		val input = binding.etForm.text.toString()
		val confirmInput = binding.etFormConfirm.text.toString()
		when (bundle.title) {
			"Buat Password Baru" -> {
				resetPass(bundle.tokenId ?: "", bundle.fieldValue ?: "", confirmInput)
			}
			"Atur Nomor Handphone Akun" -> {
				changePhone(input)
			}
			"Atur Email" -> {
				changeEmail(input)
			}
			"Konfirmasi Password" -> {
				checkPass(input)
			}
			"Atur Password" -> {
				changePass(bundle.tokenId ?: "", bundle.fieldValue ?: "", confirmInput)
			}
			"Hapus Akun" -> {
				// Account deletion does not observe a returned LiveData. Its result arrives
				// through onDeleteAccountSuccess, registered in onCreate.
				viewModel.deleteAccount(
					DeleteAccountBody(input, bundle.tokenId ?: "", bundle.fieldValue ?: "", bundle.notes)
				)
			}
			// The QRIS activation title comes from resources and is compared at runtime. The
			// field's input type then picks a password check or an email change. Any other input
			// type does nothing.
			getString(R.string.title_activation_qris) -> {
				when (bundle.inputType) {
					InputType.TYPE_TEXT_VARIATION_PASSWORD -> {
						checkPass(input)
					}
					InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS -> {
						changeEmail(input)
					}
					else -> {
					}
				}
			}
			else -> {
				// Titles with no server action hand the typed text back to the caller as the
				// "field" extra and close immediately.
				val intent = Intent().apply {
					putExtra("field", input)
				}
				setResult(Activity.RESULT_OK, intent)
				finish()
			}
		}
	}

	/* create new password */
	private fun resetPass(tokenId: String, otp: String, newPassword: String) {
		// Each submit calls observe again on the LiveData the view model returns for this call.
		// Completion is signalled only by Success or Error arriving.
		val reqBody = ResetPassBody(tokenId, otp, newPassword)
		viewModel.resetPass(reqBody)
			.observe(this) { fetchEntity ->
				fetchEntity?.let {
					when (it) {
						is FetchEntity.Loading -> loading?.showLoading(it.isShow)
						is FetchEntity.Success -> {
							it.data
							setResult(Activity.RESULT_OK)
							finish()
						}
						is FetchEntity.Error -> onFailed(it.err)
					}
				}
			}
	}

	/* change password */
	private fun changePass(tokenId: String, otp: String, newPassword: String) {
		val reqBody = ChangePassBody(tokenId, otp, newPassword)
		viewModel.changePass(reqBody)
			.observe(this) { fetchEntity ->
				fetchEntity?.let {
					when (it) {
						is FetchEntity.Loading -> loading?.showLoading(it.isShow)
						is FetchEntity.Success -> {
							it.data
							setResult(Activity.RESULT_OK)
							finish()
						}
						is FetchEntity.Error -> onFailed(it.err)
					}
				}
			}
	}

	/* change phone */
	private fun changePhone(phone: String) {
		val reqBody = ChangePhoneBody(phone)
		viewModel.changePhone(reqBody)
			.observe(this) { fetchEntity ->
				fetchEntity?.let {
					when (it) {
						is FetchEntity.Loading -> loading?.showLoading(it.isShow)
						is FetchEntity.Success -> {
							it.data
							// Passes the activity's own launch intent as result data, so the
							// caller receives its BUNDLE extra back.
							setResult(Activity.RESULT_OK, intent)
							// Analytics are updated only after the server accepted the change. The
							// number is converted with phoneWithIDCountryCode before it is sent.
							analyticManager.setSuperProperties(
								SuperPropertiesPayloadBuilder(
									phone = phone.phoneWithIDCountryCode()
								)
							)
							finish()
						}
						is FetchEntity.Error -> onFailed(it.err)
					}
				}
			}
	}

	/* check pass */
	private fun checkPass(password: String) {
		// Sends the typed password with no request wrapper. Success only sets RESULT_OK; no data
		// is returned to the caller.
		viewModel.checkPass(password)
			.observe(this) { fetchEntity ->
				fetchEntity?.let {
					when (it) {
						is FetchEntity.Loading -> loading?.showLoading(it.isShow)
						is FetchEntity.Success -> {
							it.data
							setResult(Activity.RESULT_OK)
							finish()
						}
						is FetchEntity.Error -> onFailed(it.err)
					}
				}
			}
	}

	/* change email */
	private fun changeEmail(email: String) {
		val reqBody = ChangeEmailBody(email)
		viewModel.changeEmail(reqBody)
			.observe(this) { fetchEntity ->
				fetchEntity?.let {
					when (it) {
						is FetchEntity.Loading -> loading?.showLoading(it.isShow)
						is FetchEntity.Success -> {
							it.data
							setResult(Activity.RESULT_OK, intent)
							// Records the new email as a super property, after success and before
							// the activity finishes.
							analyticManager.setSuperProperties(
								SuperPropertiesPayloadBuilder(email = email)
							)
							finish()
						}
						is FetchEntity.Error -> onFailed(it.err)
					}
				}
			}
	}

	/**
	 * Order matters here. The content view must be set before the views are touched, loading must
	 * exist before the loading observers fire, and the entity must be read before the toolbar icon
	 * and form are configured.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(binding.root)
		forceOrientation()
		loading = loading.initLoading(this)
		bundle = intent?.getParcelableExtra(BUNDLE)
		bundle?.let {
			initToolbar()
			// Both branches call initToolbar. The entity only decides whether the up arrow is
			// replaced with a close icon.
			if (it.useCloseBack) supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_common_action_close_bw)
		} ?: run {
			initToolbar()
		}
		viewModel.run {
			// Shared view-model streams. Error values are cast to Throwable before reaching
			// onFailed, and a non-null delete result closes the screen with RESULT_OK.
			shouldShowError.observe(this@AccountEditActivity) { onFailed(it as Throwable) }
			shouldShowLoading.observe(this@AccountEditActivity) { loading?.showLoading(it) }
			onDeleteAccountSuccess.observe(this@AccountEditActivity) {
				if (it != null) {
					setResult(Activity.RESULT_OK, intent)
					finish()
				}
			}
		}
		// Hidden by default. They become visible below only when the entity supplies subtitle or
		// info text.
		binding.tvInfoLabel.gone()
		binding.tvSubtitleLabel.gone()
		bundle?.let {
			binding.tvLabelForm.setText(it.hint)
			supportActionBar?.setTitle(it.title)
			binding.tvDescLabel.setText(it.description)
			it.subtitle?.let {
				binding.tvSubtitleLabel.visible()
				binding.tvSubtitleLabel.setText(it)
			}
			it.info?.let {
				binding.tvInfoLabel.visible()
				// The info text is rendered as HTML.
				binding.tvInfoLabel.setText(
					HtmlCompat.fromHtml(
						it,
						HtmlCompat.FROM_HTML_MODE_LEGACY,
					),
				)
			}

			// Configures the form per title. Each watcher also clears the error shown by a
			// previous check, so the message disappears as soon as the user edits.
			when (it.title) {
				"Buat Password Baru", "Atur Password" -> {
					binding.tvLabelFormConfirm.visible()
					binding.tilFormConfirm.visible()
					binding.etForm.onTextChanged { _, _, _, _ ->
						invalidatePassForm()
						binding.tilForm.run {
							error = null
							isErrorEnabled = false
						}
					}
					binding.etForm.setHint(getString(R.string.hint_password))
					binding.etFormConfirm.onTextChanged { _, _, _, _ ->
						invalidatePassForm()
						binding.tilFormConfirm.run {
							error = null
							isErrorEnabled = false
						}
					}
					binding.etFormConfirm.setHint(getString(R.string.hint_password))
					// Both password titles show "Buat Password Baru" in the toolbar and override
					// the title set from the entity above.
					supportActionBar?.setTitle("Buat Password Baru")
					binding.btnNext.setText("UBAH PASSWORD")
				}
				"Konfirmasi Password" -> {
					binding.etForm.onTextChanged { _, _, _, _ ->
						invalidatePassForm()
						binding.tilForm.run {
							error = null
							isErrorEnabled = false
						}
					}
					binding.etForm.setHint(getString(R.string.hint_password))
				}
				getString(R.string.title_activation_qris) -> {
					when (it.inputType) {
						InputType.TYPE_TEXT_VARIATION_PASSWORD -> {
							binding.etForm.onTextChanged { _, _, _, _ ->
								invalidatePassForm()
								binding.tilForm.run {
									error = null
									isErrorEnabled = false
								}
							}
							binding.etForm.setHint(getString(R.string.hint_password))
						}
						InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS -> {
							// Email and phone modes remove the password visibility toggle, which
							// otherwise stays on tilForm.
							binding.tilForm.passwordVisibilityToggleDrawable = null
							binding.tilForm.isPasswordVisibilityToggleEnabled = false
							binding.etForm.onTextChanged { _, _, _, _ ->
								invalidateEmailForm()
								binding.tilForm.run {
									error = null
									isErrorEnabled = false
								}
							}
							binding.etForm.setHint(getString(R.string.hint_email_address))
						}
						else -> {
						}
					}
				}
				"Atur Email" -> {
					binding.tilForm.passwordVisibilityToggleDrawable = null
					binding.tilForm.isPasswordVisibilityToggleEnabled = false
					binding.etForm.onTextChanged { _, _, _, _ ->
						invalidateEmailForm()
						binding.tilForm.run {
							error = null
							isErrorEnabled = false
						}
					}
					binding.etForm.setHint(getString(R.string.hint_email_address))
				}
				"Atur Nomor Handphone Akun" -> {
					binding.tilForm.passwordVisibilityToggleDrawable = null
					binding.tilForm.isPasswordVisibilityToggleEnabled = false
					binding.etForm.onTextChanged { _, _, _, _ ->
						invalidatePhoneForm()
						binding.tilForm.run {
							error = null
							isErrorEnabled = false
						}
					}
					binding.etForm.setHint(getString(R.string.hint_phone))
				}
				"Hapus Akun" -> {
					// Deleting the account needs only the current password, so the confirm row is
					// hidden and the toolbar and button get delete wording.
					binding.tvLabelFormConfirm.gone()
					binding.tilFormConfirm.gone()
					binding.etForm.onTextChanged { _, _, _, _ ->
						invalidatePassForm()
						binding.tilForm.run {
							error = null
							isErrorEnabled = false
						}
					}
					binding.etForm.setHint("********")
					supportActionBar?.setTitle(getString(R.string.label_confirmation_password))
					binding.btnNext.setText(getString(R.string.delete_account))
				}
				else -> {
					// Each watcher sets the button from its own field only. The field edited last
					// therefore decides whether btnNext is enabled.
					binding.etForm.onTextChanged { text, _, _, _ ->
						binding.btnNext.isEnabled = text.toString().isNotEmpty()
					}
					binding.etFormConfirm.onTextChanged { text, _, _, _ ->
						binding.btnNext.isEnabled = text.toString().isNotEmpty()
					}
				}
			}
			// The entity's inputType is applied only in QRIS email mode and for titles outside the
			// password group. The password titles keep the input type the layout gives them.
			when (bundle?.title) {
				getString(R.string.title_activation_qris) -> {
					when (it.inputType) {
						InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS -> {
							binding.etForm.setInputType(it.inputType)
						}
						else -> {
						
						}
					}
				}
				else -> {
					when (it.title) {
						"Buat Password Baru", "Atur Password", "Konfirmasi Password", "Hapus Akun" -> {
						
						}
						else -> {
							binding.etForm.setInputType(it.inputType)
						}
					}
				}
			}
			// Validates per title and calls doAction only when the check passes. Titles with no
			// check submit directly.
			binding.btnNext.setOnSingleClickListener { _ ->
				when (it.title) {
					"Buat Password Baru", "Atur Password" -> {
						/* create or change new password */
						if (checkPasswordConfirm1() && checkPasswordConfirm2())
						{
							doAction(it)
						}
					}
					"Konfirmasi Password" -> {
						/* check password */
						if (checkPassword())
						{
							doAction(it)
						}
					}
					getString(R.string.title_activation_qris) -> {
						when (it.inputType) {
							InputType.TYPE_TEXT_VARIATION_PASSWORD -> {
								/* check password */
								if (checkPassword())
								{
									doAction(it)
								}
							}
							InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS -> {
								/* change email */
								if (checkEmail())
								{
									doAction(it)
								}
							}
							else -> {
							}
						}
					}
					"Atur Email" -> {
						/* change email */
						if (checkEmail())
						{
							doAction(it)
						}
					}
					"Atur Nomor Handphone Akun" -> {
						/* change phone */
						if (checkPhone())
						{
							doAction(it)
						}
					}
					"Hapus Akun" -> {
						/* check password */
						if (checkPasswordConfirm1())
						{
							doAction(it)
						}
					}
					else -> {
						doAction(it)
					}
				}
			}
		}
	}

	/**
	 * Lets the shared handleCommonError handle the error first. The callback shows the error's
	 * message in a snackbar, or the default message when it has none.
	 */
	private fun onFailed(err: Throwable) {
		handleCommonError(err, {
			showSnackbar(it.message ?: defaultErrorMessage())
		})
	}

	/**
	 * Resolved through Koin on first use, which is a success handler in changePhone or
	 * changeEmail.
	 */
	private val analyticManager by inject<AnalyticManager>()

}
