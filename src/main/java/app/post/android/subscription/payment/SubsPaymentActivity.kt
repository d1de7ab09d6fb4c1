/*
 * Runs the subscription payment screen: it reads the plan from the launching intent, hands it to
 * the view model, and renders what the view model publishes. Item view models arrive as a list,
 * are mapped to detail or payment-method list items, and go into a single adapter. Method taps and
 * the continue button are forwarded back to the view model. Other observed streams drive the
 * button's state and label, snackbars, a loading dialog and a failed-purchase dialog. They also
 * navigate to either the history detail or the success screen, and both of those paths close this
 * activity.
 */
package app.post.android.subscription.payment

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
import app.post.android.databinding.ActivitySubsPaymentBinding
import app.post.android.subscription.entity.SubsPlanIntentViewEntity
import app.post.android.subscription.history.detail.SubsHistoryDetailActivity
import app.post.android.subscription.payment.listitem.SubsDetailPaymentListItem
import app.post.android.subscription.payment.listitem.SubsPaymentMethodListItem
import app.post.android.subscription.success.SubsSuccessActivity
import app.post.design.dialog.ConfirmationDialog
import app.post.design.dialog.ConfirmationDialogViewEntity
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.forceOrientation
import app.post.design.ext.setOnSingleClickListener

import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter

import org.koin.androidx.viewmodel.ext.android.viewModel

class SubsPaymentActivity : AppCompatActivity() {

    companion object {
        /**
         * getIntent stores the plan under this key and onCreate reads it back, so both sides must
         * use the same key.
         */
        const val PLAN_DETAIL = "PLAN_DETAIL"

        fun getIntent(
            context: Context,
            planDetail: SubsPlanIntentViewEntity
        ): Intent =
            Intent(context, SubsPaymentActivity::class.java).apply {
                // The plan is read back with getParcelableExtra, so SubsPlanIntentViewEntity
                // travels as a Parcelable.
                putExtra(PLAN_DETAIL, planDetail)
            }
    }

    /**
     * Stays null until onCreate assigns it through initLoading, which is why the loading observer
     * uses a safe call.
     */
    private var loadingDialog: ProgressDialog? = null

    private val viewModel: SubsPaymentViewModel by viewModel()
    /**
     * Inflated on first access, which is the setContentView call in onCreate; the unsynchronised
     * lazy is only touched from the main thread.
     */
    private val binding: ActivitySubsPaymentBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySubsPaymentBinding.inflate(layoutInflater)
    }

    /**
     * A single adapter holds both the detail item and the payment-method items, and populate
     * replaces its contents on every emission.
     */
    private val adapters = FastItemAdapter<IItem<*>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        forceOrientation()
        initToolbar()
        loadingDialog = loadingDialog.initLoading(this)

        binding.rvSubscriptionPayment.run {
            adapter = this@SubsPaymentActivity.adapters
            // Item animations are turned off, so changes applied through performUpdates show
            // without animating.
            itemAnimator = null
        }
        binding.btnContinue.setOnSingleClickListener {
            viewModel.onSubmitClicked()
        }

        viewModel.apply {
            // When the intent has no plan, the view model receives a default-constructed entity
            // instead of null.
            onViewLoaded(
                intent.getParcelableExtra<SubsPlanIntentViewEntity>(PLAN_DETAIL) ?: SubsPlanIntentViewEntity()
            )

            shouldShowData.observe(this@SubsPaymentActivity) {
                populate(it)
            }

            shouldEnableSubmit.observe(this@SubsPaymentActivity) {
                binding.btnContinue.isEnabled = it
            }

            // Errors arrive either as a ready message or as a string resource id; values of any
            // other type are ignored.
            shouldShowError.observe(this@SubsPaymentActivity) {
                when (it) {
                    is String -> {
                        showSnackbar(it)
                    }
                    is Int -> {
                        showSnackbar(getString(it))
                    }
                }
            }

            shouldShowSuccess.observe(this@SubsPaymentActivity) {
                showSnackbarSuccess(it)
            }

            shouldShowLoading.observe(this@SubsPaymentActivity) {
                loadingDialog?.showLoading(it)
            }

            // The info dialog opens only on a true emission; false emissions do nothing.
            shouldShowDialogFailedSubscribe.observe(this@SubsPaymentActivity) { shouldOpened ->
                if (shouldOpened) {
                    ConfirmationDialog.getInstance(
                        this@SubsPaymentActivity,
                        ConfirmationDialogViewEntity(
                            title = "Pembelian Paket Premium Gagal!",
                            description = "Silahkan bayar terlebih dahulu paket premium sebelumnya. Periksa pesanan tersebut di riwayat berlangganan",
                            textButtonConfirm = "TUTUP",
                            type = "INFO_DIALOG"
                        )
                    ).show()
                }
            }

            // Opens the history detail for the returned subscription id, passing true as the third
            // argument. It then finishes, so going back skips this payment screen.
            shouldOpenDetailPayment.observe(this@SubsPaymentActivity) {
                startActivity(
                    SubsHistoryDetailActivity.getIntent(this@SubsPaymentActivity, it.subscriptionId, true)
                )
                finish()
            }

            // The emitted pair supplies its second element as the success page's second argument,
            // and the subscriptionId of its first element.
            shouldOpenSuccessPage.observe(this@SubsPaymentActivity) {
                startActivity(
                    SubsSuccessActivity.getIntent(
                        this@SubsPaymentActivity,
                        it.second,
                        it.first.subscriptionId
                    )
                )
                finish()
            }

            // The emitted value is a text resource id that getText resolves.
            shouldUpdateButton.observe(this@SubsPaymentActivity) {
                binding.btnContinue.text = getText(it)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var result = true

        // The toolbar's home arrow acts as back and consumes the event. Any other item gets the
        // default handling, whose result is returned.
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
            else -> {
                result = super.onOptionsItemSelected(item)
            }
        }

        return result
    }

    private fun populate(itemViewModels: List<SubsPaymentItemViewModelType>) {
        // The when has no else, so its two branches must cover every subclass of the sealed item
        // type; a new subclass needs its own branch here.
        val items = itemViewModels.map { itemViewModel ->
            when (itemViewModel) {
                is SubsPaymentMethodItemViewModel -> {
                    createMethod(itemViewModel)
                }
                is SubsDetailPaymentItemViewModel -> {
                    createDetail(itemViewModel)
                }
            }
        }

        adapters.performUpdates(items)
    }

    /**
     * The listener forwards each tapped method detail to the view model via onPaymentChanged.
     */
    private fun createMethod(itemViewModel: SubsPaymentMethodItemViewModel): SubsPaymentMethodListItem =
        SubsPaymentMethodListItem(
            itemViewModel,
            object : SubsPaymentMethodListItem.EventListener {
                override fun onClick(item: SubsPaymentMethodDetailItemViewModel) {
                    viewModel.onPaymentChanged(item)
                }
            }
        )

    private fun createDetail(itemViewModel: SubsDetailPaymentItemViewModel): SubsDetailPaymentListItem =
        SubsDetailPaymentListItem(
            itemViewModel
        )
}
