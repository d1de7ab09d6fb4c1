/*
 * Shows one subscription's history detail as a list whose rows come from the view model and are
 * rebuilt on every emission. The activity reads the subscription id and a payment-route flag from
 * its intent and passes the id to the view model's onViewLoaded. It then observes the view model's
 * streams for rows, loading state, errors, payment navigation and cancellation success. Row taps
 * reach the view model through listeners built in the create functions, so the activity keeps no
 * list state of its own. populate maps each row model to its list item and hands the whole batch
 * to the adapter.
 */
package app.post.android.subscription.history.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import app.post.android.core.extension.initLoading
import app.post.android.core.extension.initToolbar
import app.post.android.core.extension.showSnackbar
import app.post.android.core.extension.showSnackbarSuccess
import app.post.android.core.recyclerview.extension.performUpdates
import app.post.android.databinding.ActivitySubscriptionHistoryDetailBinding
import app.post.android.home.HomeActivity
import app.post.android.subscription.history.SubsHistoryActivity
import app.post.android.subscription.history.detail.listitem.SubsHistDetailCancelListItem
import app.post.android.subscription.history.detail.listitem.SubsHistDetailCountdownListItem
import app.post.android.subscription.history.detail.listitem.SubsHistDetailInvoiceListItem
import app.post.android.subscription.history.detail.listitem.SubsHistDetailLabelCenterListItem
import app.post.android.subscription.history.detail.listitem.SubsHistDetailLabelListItem
import app.post.android.subscription.history.detail.listitem.SubsHistDetailPaymentListItem
import app.post.android.subscription.history.detail.listitem.SubsHistDetailPeriodListItem
import app.post.android.subscription.history.detail.listitem.SubsHistDetailSeparatorListItem
import app.post.android.subscription.history.detail.listitem.SubsHistDetailStatusListItem
import app.post.android.subscription.history.detail.listitem.SubsHistDetailTotalExpandedListItem
import app.post.android.subscription.history.detail.listitem.SubsHistDetailTotalListItem
import app.post.android.subscription.trx_step.SubsTransactionStepActivity
import app.post.design.dialog.ConfirmationDialog
import app.post.design.dialog.ConfirmationDialogViewEntity
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.forceOrientation
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.belviria.kit.extension.copyText
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SubsHistoryDetailActivity : AppCompatActivity() {
    /**
     * Set from the intent in onCreate. When true, back navigation opens the home screen instead of
     * the default back behaviour.
     */
    private var isPaymentRoute: Boolean = false
    private var loading: ProgressDialog? = null
    /**
     * NONE skips lazy synchronisation because the view model is first read on the main thread in
     * onCreate, where getViewModel resolves it through Koin.
     */
    private val viewModel: SubsHistoryDetailViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<SubsHistoryDetailViewModel>()
    }
    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later
     * binding use sees the same views.
     */
    private val binding: ActivitySubscriptionHistoryDetailBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySubscriptionHistoryDetailBinding.inflate(layoutInflater)
    }
    /**
     * A single adapter holds all row types mixed together, and populate replaces its contents on
     * each data emission.
     */
    private val adapters: FastItemAdapter<IItem<*>> = FastItemAdapter()
    /**
     * Empty until onCreate reads the extra. It stays empty when the caller omitted the extra, and
     * that empty id is still passed to onViewLoaded.
     */
    private var subsId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        forceOrientation()
        initToolbar()
        // The returned dialog is kept for later use. showLoading is reached through a safe call,
        // so a null result only means loading is never shown.
        loading = loading.initLoading(this)
        subsId = intent.getStringExtra(SUBSCRIPTION_ID).orEmpty()
        isPaymentRoute = intent.getBooleanExtra(IS_PAYMENT_ROUTE, false)
        binding.rvSubscriptionHistoryDetail.apply {
            adapter = adapters
            // With no animator, rows swapped by performUpdates, for example after an expand
            // toggle, change in place without change animations.
            itemAnimator = null
        }
        // Always hidden here, and nothing in this class shows it again.
        binding.llCheckPaymentStatus.gone()
        // Closes this screen and then opens the history list screen.
        binding.btnContinue.setOnSingleClickListener {
            finish()
            startActivity(SubsHistoryActivity.getIntent(this))
        }
        // Requests the data before the observers below are attached, and the results reach the
        // screen only through those streams.
        viewModel.onViewLoaded(subsId)
        viewModel.shouldShowData.observe(this) {
            populate(it)
        }
        viewModel.shouldShowLoading.observe(this) {
            loading?.showLoading(it)
        }
        // A String error is shown as it is, and an Int is resolved as a string resource id. Any
        // other type shows nothing, because the when has no else branch.
        viewModel.shouldShowError.observe(this) { error ->
            when (error) {
                is String -> showSnackbar(message = error)
                is Int -> showSnackbar(message = getString(error))
            }
        }
        // The emitted value goes straight into the transaction-step screen's getIntent.
        viewModel.shouldOpenDetailPayment.observe(this) {
            startActivity(SubsTransactionStepActivity.getIntent(this, it))
        }
        // Returns SUCCESS set to true with result code 1001 to the caller, then closes this
        // screen.
        viewModel.canceledSucceed.observe(this) {
            showSnackbar(message = "Subscription dibatalkan")
            setResult(1001, Intent().putExtra(SUCCESS, true))
            finish()
        }
    }

    /**
     * The toolbar up arrow reuses onBackPressed, so the payment-route redirect applies to it as
     * well.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * The when must be exhaustive over the sealed type. Adding a new row model subtype therefore
     * fails to compile until a branch and a create function are added here.
     */
    private fun populate(itemViewModels: List<SubsHistoryDetailItemViewModelType>) {
        val items = itemViewModels.map {
            when (it) {
                is SubsHistDetailSeparatorItemViewModel -> createSeparator(it)
                is SubsHistDetailLabelItemViewModel -> createLabel(it)
                is SubsHistDetailLabelCenterItemViewModel -> createLabelCenter(it)
                is SubsHistDetailStatusItemViewModel -> createStatus(it)
                is SubsHistDetailPeriodItemViewModel -> createPeriod(it)
                is SubsHistDetailInvoiceItemViewModel -> createInvoice(it)
                is SubsHistDetailCountdownItemViewModel -> createCountdown(it)
                is SubsHistDetailTotalItemViewModel -> createTotal(it)
                is SubsHistDetailTotalExpandedItemViewModel -> createTotalExpanded(it)
                is SubsHistDetailPaymentItemViewModel -> createPayment(it)
                is SubsHistDetailCancelItemViewModel -> createCancel(it)
            }
        }
        // Each emission passes the full row list rather than individual changes.
        adapters.performUpdates(items)
    }

    private fun createSeparator(itemViewModel: SubsHistDetailSeparatorItemViewModel) =
        SubsHistDetailSeparatorListItem(viewModel = itemViewModel)

    private fun createLabel(itemViewModel: SubsHistDetailLabelItemViewModel) =
        SubsHistDetailLabelListItem(viewModel = itemViewModel)

    private fun createLabelCenter(itemViewModel: SubsHistDetailLabelCenterItemViewModel) =
        SubsHistDetailLabelCenterListItem(viewModel = itemViewModel)

    private fun createCountdown(itemViewModel: SubsHistDetailCountdownItemViewModel) =
        SubsHistDetailCountdownListItem(viewModel = itemViewModel)

    private fun createInvoice(itemViewModel: SubsHistDetailInvoiceItemViewModel) =
        SubsHistDetailInvoiceListItem(viewModel = itemViewModel)

    private fun createPeriod(itemViewModel: SubsHistDetailPeriodItemViewModel) =
        SubsHistDetailPeriodListItem(viewModel = itemViewModel)

    private fun createStatus(itemViewModel: SubsHistDetailStatusItemViewModel) =
        SubsHistDetailStatusListItem(viewModel = itemViewModel)

    /**
     * Both total rows forward the toggle to the view model. The list only changes when the view
     * model publishes new rows through shouldShowData, which calls populate again.
     */
    private fun createTotal(itemViewModel: SubsHistDetailTotalItemViewModel) =
        SubsHistDetailTotalListItem(
            viewModel = itemViewModel,
            listener = object : SubsHistDetailTotalListItem.EventListener {
                override fun onClickTotal(isExpanded: Boolean) {
                    viewModel.onClickExpanded(isExpanded)
                }
            }
        )

    /**
     * Uses the same forwarding as the collapsed total row, so either state can toggle back.
     */
    private fun createTotalExpanded(itemViewModel: SubsHistDetailTotalExpandedItemViewModel) =
        SubsHistDetailTotalExpandedListItem(
            viewModel = itemViewModel,
            listener = object : SubsHistDetailTotalExpandedListItem.EventListener {
                override fun onClickTotal(isExpanded: Boolean) {
                    viewModel.onClickExpanded(isExpanded)
                }
            }
        )

    private fun createPayment(itemViewModel: SubsHistDetailPaymentItemViewModel) =
        SubsHistDetailPaymentListItem(
            viewModel = itemViewModel,
            listener = object : SubsHistDetailPaymentListItem.EventListener {
                // Copies the tapped virtual account number to the clipboard under a fixed label,
                // then confirms with a success snackbar.
                override fun onClickCopy(va: String) {
                    this@SubsHistoryDetailActivity.copyText("Virtual Account", va)
                    showSnackbarSuccess(message = "Kode virtual account berhasil disalin.")
                }

                // Navigation happens only when the view model emits on shouldOpenDetailPayment.
                override fun onClickDetails() {
                    viewModel.onClickPaymentDetail()
                }
            }
        )

    private fun createCancel(itemViewModel: SubsHistDetailCancelItemViewModel) =
        SubsHistDetailCancelListItem(
            viewModel = itemViewModel,
            listener = object : SubsHistDetailCancelListItem.EventListener {
                // Cancelling needs a second confirmation, so this tap changes nothing by itself.
                override fun onClickCancel() {
                    showDialogCancelConfirmation()
                }
            }
        )

    /**
     * Only the confirm button reaches viewModel.onCancelled, and dismissing the dialog leaves the
     * subscription as it is. A successful cancel then arrives through canceledSucceed.
     */
    private fun showDialogCancelConfirmation() {
        val entity = ConfirmationDialogViewEntity(
            title = "Pembatalan Transaksi",
            description = "Apakah Anda yakin akan membatalkan transaksi ini?",
            textButtonCancel = "KEMBALI",
            textButtonConfirm = "BATALKAN",
            onButtonConfirmClick = { viewModel.onCancelled() },
            type = "CONFIRMATION_DELETE_DIALOG"
        )
        ConfirmationDialog.getInstance(this, entity).show()
    }

    /**
     * On the payment route, back opens the home screen with the ACCOUNT argument and skips the
     * default handling, so this activity is not finished here.
     */
    override fun onBackPressed() {
        if (isPaymentRoute) {
            startActivity(HomeActivity.getIntent(this, "ACCOUNT"))
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The extra keys stay private, so getIntent is the only way to build an intent this activity
     * can read.
     */
    companion object {
        private const val SUBSCRIPTION_ID = "SUBSCRIPTION_ID"
        private const val IS_PAYMENT_ROUTE = "IS_PAYMENT_ROUTE"

        /**
         * Public so that callers can read the boolean from the result intent set when a cancel
         * succeeds.
         */
        const val SUCCESS = "SUCCESS"

        /**
         * isPaymentRoute defaults to false, which gives ordinary back behaviour.
         */
        fun getIntent(
            context: Context,
            subsId: String,
            isPaymentRoute: Boolean = false
        ) = Intent(context, SubsHistoryDetailActivity::class.java).apply {
            putExtra(SUBSCRIPTION_ID, subsId)
            putExtra(IS_PAYMENT_ROUTE, isPaymentRoute)
        }
    }
}
