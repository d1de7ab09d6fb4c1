/*
 * Runs a two-step flow in one activity, a bank account detail page followed by an OTP page, both
 * swapped into the same container. The save button and back presses only call into the view model.
 * The activity then reacts to its observed values by swapping fragments, setting the title and
 * button label, finishing, or leaving. The visible page is tracked in the view model through
 * changeFragmentPosition, so every fragment swap has to update it. Loading, success and error
 * values are shown through shared extension helpers.
 */
package app.post.android.easy_order.bank_account.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import app.post.android.R
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.initLoading
import app.post.android.core.extension.initToolbar
import app.post.android.core.extension.showSnackbarSuccess
import app.post.android.databinding.ActivityBankAccountDetailEasyOrderBinding
import app.post.android.easy_order.bank_account.detail.fragment.BankAccountDetailFragment
import app.post.android.easy_order.bank_account.detail.fragment.OTPBankAccountFragment
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.forceOrientation
import app.post.design.ext.setOnSingleClickListener
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class BankAccountDetailEasyOrderActivity : AppCompatActivity() {
    private var loading: ProgressDialog? = null
    private var id: String = ""

    private val viewModel: BankAccountDetailEasyOrderViewModel by viewModel()
    /**
     * The binding is inflated on first access, in setContentView, and is only touched on the main
     * thread, so no locking is used.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityBankAccountDetailEasyOrderBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // initiate toolbar
        initToolbar()
        forceOrientation()

        loading = loading.initLoading(this)
        // A missing extra becomes an empty string, the same value getIntent uses by default.
        id = intent.getStringExtra(ID)
            .orEmpty()

        supportFragmentManager.apply {
            // Pops every back stack entry, so a page restored after recreation is cleared and the
            // detail page starts alone.
            popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            // Keeps the retained view model in step with the detail page shown below.
            viewModel.changeFragmentPosition(0)
            val fragmentTransaction = beginTransaction()
            fragmentTransaction.replace(
                R.id.fl_content,
                BankAccountDetailFragment.getInstance(),
                "BankAccountDetailFragment"
            )
            fragmentTransaction.commit()
        }

        // observe view model
        viewModel.apply {
            shouldShowSuccess.observe(
                this@BankAccountDetailEasyOrderActivity
            ) { message -> showSnackbarSuccess(getString(message)) }
            shouldShowLoading.observe(
                this@BankAccountDetailEasyOrderActivity
            ) { isShown -> loading?.showLoading(isShown) }
            shouldShowError.observe(
                this@BankAccountDetailEasyOrderActivity
            ) { throwable -> handleCommonError(throwable as Throwable) }

            // observe is enable save button
            isEnableNextButton.observe(this@BankAccountDetailEasyOrderActivity) { (isEnable, position) ->
                when {
                    // Both pages drive the same button, and any other position leaves it
                    // unchanged; for example (false, 1) disables it while the OTP page is shown.
                    position.toInt() == 0 -> binding.btnSave.isEnabled = isEnable
                    position.toInt() == 1 -> binding.btnSave.isEnabled = isEnable
                }
            }

            // observe save button
            shouldGoToNextPage.observe(
                this@BankAccountDetailEasyOrderActivity
            ) { nextPosition ->
                when (nextPosition) {
                    // Position 0 means save was pressed on the detail page. The OTP page is added
                    // to the back stack so a later back press can pop it.
                    0 -> {
                        title = getString(R.string.title_confirmation_otp)
                        binding.btnSave.text = getString(R.string.label_next)
                        viewModel.changeFragmentPosition(1)
                        supportFragmentManager.run {
                            beginTransaction().run {
                                replace(
                                    R.id.fl_content,
                                    OTPBankAccountFragment.getInstance(),
                                    "OTPBankAccountFragment"
                                )
                                addToBackStack(null)
                                commit()
                            }
                        }
                    }

                    // Position 1 means the OTP step is done, so the whole flow closes.
                    1 -> finish()
                }
            }

            // observe back button
            shouldBackToPreviousPage.observe(
                this@BankAccountDetailEasyOrderActivity
            ) { prevPosition ->
                when (prevPosition) {
                    0 -> {
                        title = getString(R.string.title_bank_account_information)
                        binding.btnSave.text = getString(R.string.label_save)
                        // Also runs when the kept value is replayed after recreation, right after the
                        // replayed OTP page set position 1, so the detail page is in step again.
                        viewModel.changeFragmentPosition(0)
                        supportFragmentManager.run {
                            // Pops right away rather than scheduling the pop, which brings the
                            // detail fragment back into the container.
                            popBackStackImmediate()
                        }
                    }

                    // On the detail page there is nothing to pop, so the default back handling
                    // leaves the activity.
                    1 -> super.onBackPressed()
                }
            }
        }
        binding.btnSave.setOnSingleClickListener { viewModel.onClickSave() }
    }

    /**
     * Back never goes straight to the default handling; the view model decides through
     * shouldBackToPreviousPage.
     */
    override fun onBackPressed() {
        viewModel.onClickBack()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar up arrow takes the same view model back path as the system back button.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val ID = "ID"
        /**
         * The id defaults to an empty string, the same value onCreate falls back to when the extra
         * is missing.
         */
        fun getIntent(context: Context, id: String = "") =
            Intent(context, BankAccountDetailEasyOrderActivity::class.java).apply {
                putExtra(ID, id)
            }
    }
}
