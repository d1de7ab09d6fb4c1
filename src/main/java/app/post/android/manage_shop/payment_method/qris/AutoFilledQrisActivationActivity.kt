/*
 * Lets the user confirm the bank account suggested by the view model for QRIS activation, or
 * register a different bank through QrisActivationActivity, and reports RESULT_OK or
 * RESULT_CANCELED to the caller. onCreate reads the checkout flag, asks the view model to load,
 * then observes its streams for loading, account data, errors, auto-redirects and success.
 * Confirming goes through the view model, which answers with a success dialog, an error or a
 * redirect. Each exit path sets a result before finishing.
 */
package app.post.android.manage_shop.payment_method.qris

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import app.post.android.R
import app.post.android.core.extension.activityResultLauncher
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.initLoading
import app.post.android.databinding.ActivityAutoFilledQrisActivationBinding
import app.post.design.dialog.ConfirmationDialog
import app.post.design.dialog.ConfirmationDialogViewEntity
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.forceOrientation
import app.post.design.ext.setOnSingleClickListener
import app.post.design.qris.SuccessDialog
import app.post.design.qris.SuccessDialogModel
import com.belviria.kit.extension.setImageUri
import org.koin.androidx.viewmodel.ext.android.viewModel

class AutoFilledQrisActivationActivity : AppCompatActivity() {

    companion object {
        const val IS_CHECKOUT_ROUTE = "IS_CHECKOUT_ROUTE"

        /**
         * Carries the checkout flag, which is passed on unchanged to every QrisActivationActivity
         * launch from here. It defaults to false, matching the fallback used when reading the
         * extra.
         */
        fun getIntent(context: Context, isCheckoutRoute: Boolean = false) =
            Intent(
                context,
                AutoFilledQrisActivationActivity::class.java
            ).apply {
                putExtra(IS_CHECKOUT_ROUTE, isCheckoutRoute)
            }
    }

    private val viewModel: AutoFilledQrisActivationViewModel by viewModel()

    /**
     * Used for the manual "other bank" link and the auto-redirect. It reacts only to success, so
     * if the user cancels the child screen they return here.
     */
    private val qrisLauncher: ActivityResultLauncher<Intent> =
        activityResultLauncher(
            actionSuccess = {
                viewModel.analyticQrisActiveComplete()
                setResult(RESULT_OK)
                finish()
            }
        )

    // Reopen Activation QRIS
    // Custom callback to intercept CANCEL and SUCCESS RESULT
    private val qrisEmptyLauncher: ActivityResultLauncher<Intent> =
        activityResultLauncher(
            actionCanceled = {
                setResult(RESULT_CANCELED)
                finish()
            },
            actionSuccess = {
                viewModel.analyticQrisActiveComplete()
                setResult(RESULT_OK)
                finish()
            }
        )

    private var loading: ProgressDialog? = null

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAutoFilledQrisActivationBinding.inflate(layoutInflater)
    }

    private var isCheckoutRoute: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        loading = loading.initLoading(this)

        // Must be read before the observers below launch QrisActivationActivity, since each launch
        // forwards this value.
        isCheckoutRoute = intent.getBooleanExtra(IS_CHECKOUT_ROUTE, false)

        forceOrientation()
        viewModel.onViewLoaded()

        viewModel.shouldShowLoading.observe(
            this
        ) { loading?.showLoading(it) }
        viewModel.shouldUpdateData.observe(
            this
        ) {
            binding.run {
                tvBankNameRegistered.text = it.bankName
                ivBankRegistered.setImageUri(it.imageUrl)
                tvNameRegistered.text = it.accountName
                tvNumberRegistered.text = it.accountNo

                // Confirm becomes usable here, once an account is available to submit.
                btnConfirm.isEnabled = true
            }
        }
        viewModel.shouldShowError.observe(
            this
        ) {
            // A String error ends the flow. The message goes back to the caller under
            // "ERROR_MESSAGE" with RESULT_CANCELED. Any other value is passed to the shared error
            // handler as a Throwable, and the screen stays open.
            if (it is String) {
                setResult(
                    RESULT_CANCELED,
                    Intent().putExtra("ERROR_MESSAGE", it)
                )
                finish()
            } else handleCommonError(e = it as Throwable)
        }
        viewModel.shouldCreateQris.observe(
            this
        ) {
            // Going through performClick reuses the link's single-click listener, so this redirect
            // launches via qrisLauncher, where cancelling keeps the user on this screen.
            if (it) binding.tvCreateOtherBank.performClick()
        }
        viewModel.onSuccessCreateQris.observe(
            this
        ) {
            // The result is set only when the dialog button is pressed, so activation success is
            // reported when the user acknowledges it.
            SuccessDialog.getInstance(
                context = this,
                entity = SuccessDialogModel(
                    buttonText = R.string.label_ok,
                    onClickButton = {
                        setResult(RESULT_OK)
                        finish()
                    }
                )
            ).show()
        }
        viewModel.shouldGoToOtherBank.observe(
            this
        ) {
            if (it) {
                qrisEmptyLauncher.launch(
                    QrisActivationActivity.getIntent(
                        this,
                        isAutoFilledRoute = true,
                        isCheckoutRoute = isCheckoutRoute
                    )
                )
            }
        }

        binding.run {
            // The toolbar back icon goes through the same confirmation as the system back key.
            ivBack.setOnSingleClickListener { onBackPressed() }
            tvCreateOtherBank.setOnSingleClickListener {
                qrisLauncher.launch(
                    QrisActivationActivity.getIntent(
                        this@AutoFilledQrisActivationActivity,
                        isAutoFilledRoute = true,
                        isCheckoutRoute = isCheckoutRoute
                    )
                )
            }
            btnConfirm.setOnSingleClickListener { viewModel.onClickBtnConfirm() }
        }
    }

    /**
     * super is never called, so back never closes the screen directly. Only the dialog's confirm
     * button finishes with RESULT_CANCELED, and choosing "no" leaves the screen as it is.
     */
    override fun onBackPressed() {
        ConfirmationDialog.getInstance(
            context = this,
            attribute = ConfirmationDialogViewEntity(
                title = this.getString(R.string.title_cancel_qris_activation),
                description = this.getString(R.string.desc_cancel_qris_activation),
                textButtonCancel = this.getString(R.string.label_no),
                textButtonConfirm = this.getString(R.string.label_yes_cancel),
                onButtonConfirmClick = {
                    setResult(RESULT_CANCELED)
                    finish()
                }
            )
        ).show()
    }
}
