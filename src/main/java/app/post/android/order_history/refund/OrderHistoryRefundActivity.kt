/*
 * Shows a screen where the user writes a refund reason for one order and confirms the refund. The
 * order id comes in as an intent extra built by getIntent and is handed to the view model in
 * onCreate. The view model's loading, error and finish LiveData then drive the progress dialog,
 * the error handling and the closing of the screen. The continue button tracks the reason text,
 * and tapping it checks connectivity before a confirmation dialog whose confirm action calls
 * refundTransaction with the typed text. Back, home and the close menu item all leave with the
 * same slide-down animation.
 */
package app.post.android.order_history.refund

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import app.post.android.R
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.initLoading
import app.post.android.core.extension.initToolbar
import app.post.android.core.extension.showSnackbar
import app.post.android.core.networks.NetworkUtil
import app.post.android.core.view.afterTextChanged
import app.post.android.databinding.ViewTransactionRefundDialogBinding
import app.post.design.dialog.ConfirmationDialog
import app.post.design.dialog.ConfirmationDialogViewEntity
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.forceOrientation
import app.post.design.ext.setOnSingleClickListener
import com.belviria.kit.extension.isValidText
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel

class OrderHistoryRefundActivity : AppCompatActivity() {

    private var loading: ProgressDialog? = null

    /**
     * Adapter for the suggestion list; its click callback is set in onCreate and appends the
     * chosen suggestion to the reason field.
     */
    private val adapter: SuggestionsAdapter by lazy { SuggestionsAdapter() }
    private val suggestions: List<String> by lazy {
        listOf(
            "Produk Tidak Sesuai",
            "Produk Rusak",
            "Tidak Jelas"
        )
    }

    private val orderId: String by lazy {
        // A missing extra becomes an empty string, which is passed unchanged to onViewLoaded.
        intent.getStringExtra(ORDER_ID) ?: ""
    }
    internal val refundViewModel: OrderHistoryRefundViewModel
            by lazy(LazyThreadSafetyMode.NONE) { getViewModel() }
    private val networkUtil: NetworkUtil by inject()

    internal val binding: ViewTransactionRefundDialogBinding by lazy(mode = LazyThreadSafetyMode.NONE) {
        ViewTransactionRefundDialogBinding.inflate(layoutInflater)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        forceOrientation()
        initToolbar(hasBackButton = false)

        // initLoading gets the current value, null on first creation, and the dialog it returns is
        // kept so the shouldShowLoading observer can toggle it.
        loading = loading.initLoading(this)

        // Must run before any refund request, because refundTransaction sends the id stored by
        // this call.
        refundViewModel.onViewLoaded(orderId)

        refundViewModel.shouldShowLoading.observe(this, {
            loading?.showLoading(it)
        })

        refundViewModel.shouldShowError.observe(this, {
            // The error value is cast to Throwable before it reaches the shared error handler.
            handleCommonError(it as Throwable)
        })

        refundViewModel.shouldFinishRefund.observe(this, {
            if (it) {
                finish()
                overridePendingTransition(
                    R.anim.nothing,
                    R.anim.bottom_down
                )
            }
        })

        // Sets the starting state: empty text has length 0, outside 1..160, so the button starts
        // disabled, and a null text gives null, which is also not in range.
        binding.btnContinue.isEnabled = binding.etReason.text?.length in 1..160

        binding.tvCount.text = "${binding.etReason.text?.length}/160"

        binding.rvSuggestion.adapter = adapter

        adapter.apply {
            list = suggestions
            // Appends with a leading space, so text "abc" plus suggestion S becomes "abc S", with
            // the cursor position ignored.
            onClick = {
                binding.etReason.text?.append(" $it")
            }
        }

        binding.etReason.requestFocus()
        binding.etReason.hint = "Tulis Alasan Refund Anda Disini"

        // Runs on every edit: the counter shows the raw length including spaces, for example "a "
        // shows 2/160, while enabling also requires the trimmed text to pass isValidText.
        binding.etReason.afterTextChanged {
            it?.let { value ->
                binding.btnContinue.isEnabled =
                    value.length in 1..160 && value.toString().trim().isValidText()
                binding.tvCount.text = "${value.length}/160"
            }
        }

        // When offline only a snackbar is shown and no request is made; the reason is read when
        // confirm is tapped, not when this button is tapped.
        binding.btnContinue.setOnSingleClickListener {
            if (networkUtil.isOnline()) {
                ConfirmationDialog.getInstance(this, ConfirmationDialogViewEntity(
                    title = "Refund Pesanan?",
                    description = "Pesanan yang di refund akan tercatat sebagai pesanan refund di laporan. Apakah Anda yakin?",
                    textButtonCancel = "BATAL",
                    textButtonConfirm = "YA, REFUND",
                    onButtonConfirmClick = {
                        refundViewModel.refundTransaction(binding.etReason.text.toString())
                    }
                )).show()
            } else showSnackbar(getString(R.string.label_connection_problem))
        }
    }

    override fun onBackPressed() {
        // super finishes the activity first, then the exit animation replaces the default
        // transition.
        super.onBackPressed()
        overridePendingTransition(
            R.anim.nothing,
            R.anim.bottom_down
        )
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_close_black, menu)
        // Returning true makes the inflated close menu visible.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when {
            // Home and the close item both go through onBackPressed, so both get the same exit
            // animation.
            item.itemId == android.R.id.home -> {
                onBackPressed()
                true
            }

            item.itemId == R.id.action_close_page -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    companion object {
        const val TAG = "OrderHistoryRefundActivity"
        const val ORDER_ID = "ORDER_ID"

        fun getIntent(
            context: Context,
            orderId: String
        ): Intent {
            val intent = Intent(context, OrderHistoryRefundActivity::class.java)
            intent.putExtra(ORDER_ID, orderId)
            return intent
        }
    }
}
