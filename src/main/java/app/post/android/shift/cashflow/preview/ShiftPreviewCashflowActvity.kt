/*
 * Shows one shift cashflow entry as a list of items, with edit and delete actions. The shift and
 * cashflow ids come from the intent extras and are read once in onCreate. onStart then asks the
 * view model to load them, so the data reloads each time the screen comes back to the foreground,
 * including after the edit screen closes. The view model pushes the title, loading state, errors
 * and list content through observed values, and populate turns each item view model into its
 * matching list item. A delete is started from the delete item's confirmation dialog or from an OK
 * result from the edit screen, and a successful delete closes the activity.
 */
package app.post.android.shift.cashflow.preview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.post.android.R
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.initLoading
import app.post.android.core.recyclerview.extension.performUpdates
import app.post.android.databinding.ActivityShiftPreviewCashflowActvityV3Binding
import app.post.android.shift.cashflow.edit.ShiftEditCashflowActivity
import app.post.android.shift.cashflow.preview.list_item.ShiftPreviewCashflowContentListItem
import app.post.android.shift.cashflow.preview.list_item.ShiftPreviewCashflowDateListItem
import app.post.android.shift.cashflow.preview.list_item.ShiftPreviewCashflowDeleteListItem
import app.post.android.shift.cashflow.preview.list_item.ShiftPreviewCashflowImageListItem
import app.post.android.shift.cashflow.preview.list_item.ShiftPreviewCashflowLabelImageListItem
import app.post.android.shift.cashflow.preview.list_item.ShiftPreviewCashflowLoadingListItem
import app.post.design.dialog.ConfirmationDialog
import app.post.design.dialog.ConfirmationDialogViewEntity
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.forceOrientation
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShiftPreviewCashflowActvity : AppCompatActivity() {

    companion object {
        const val CASHFLOW_ID = "CASHFLOW_ID"
        const val SHIFT_ID = "SHIFT_ID"

        /**
         * Stores both ids under the companion keys, which initData reads back on launch.
         */
        fun getIntent(
            context: Context,
            shiftId: String,
            cashflowId: String,
        ): Intent {
            return Intent(context, ShiftPreviewCashflowActvity::class.java).apply {
                putExtra(CASHFLOW_ID, cashflowId)
                putExtra(SHIFT_ID, shiftId)
            }
        }
    }

    /**
     * Stays null until initData builds it through initLoading, so callers use a safe call.
     */
    private var loading: ProgressDialog? = null
    private val fastAdapter: FastItemAdapter<IItem<*>> = FastItemAdapter()
    private val viewModel: ShiftPreviewCashFlowViewModel by viewModel()
    /**
     * Becomes empty when the extra is missing because of orEmpty, and the empty id is still passed
     * to the view model.
     */
    private var cashflowId: String = ""
    private var shiftId: String = ""

    /**
     * Uses no locking because the binding is only touched from lifecycle callbacks and observers
     * on the main thread; the first access in onCreate inflates the layout.
     */
    private val binding: ActivityShiftPreviewCashflowActvityV3Binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityShiftPreviewCashflowActvityV3Binding.inflate(layoutInflater)
    }

    private fun initData() {
        loading = loading.initLoading(this)
        cashflowId = intent.getStringExtra(CASHFLOW_ID).orEmpty()
        shiftId = intent.getStringExtra(SHIFT_ID).orEmpty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the content view before any binding view is configured or observed.
        setContentView(binding.root)
        this.forceOrientation()
        // Must run in onCreate before onStart, because onViewLoaded reads the ids set here.
        initData()
        with(binding.rvCashflow) {
            adapter = fastAdapter
            // With no item animator, diffed list updates appear without change animations.
            itemAnimator = null
        }
        with(binding) {
            ivBack.setOnSingleClickListener { onBackPressed() }
            btnClose.setOnSingleClickListener { onBackPressed() }
            tvEdit.setOnSingleClickListener {
                // Request code 1001 is the one onActivityResult matches on.
                startActivityForResult(
                    ShiftEditCashflowActivity.getIntent(this@ShiftPreviewCashflowActvity, shiftId, cashflowId),
                    1001
                )
            }
        }
        viewModel.apply {
            shouldUpdateTitle.observe(this@ShiftPreviewCashflowActvity) {
                binding.tvTitle.setText(it)
            }
            shouldShowLoading.observe(this@ShiftPreviewCashflowActvity) { loading?.showLoading(it) }
            // Throws a ClassCastException if the emitted value is not a Throwable.
            shouldShowError.observe(this@ShiftPreviewCashflowActvity) { this@ShiftPreviewCashflowActvity.handleCommonError(it as Throwable) }
            shouldShowData.observe(this@ShiftPreviewCashflowActvity) { populate(it) }
            // Any emission finishes the screen, whatever its value.
            successDelete.observe(this@ShiftPreviewCashflowActvity) { finish() }

            // Only hides the edit button; a later false does not show it again.
            shouldDisableDeleteUpdate.observe(this@ShiftPreviewCashflowActvity) {
                if (it) binding.tvEdit.gone()
            }
        }
    }

    /**
     * Runs on every start, so returning from the edit screen reloads the entry with the same ids.
     */
    override fun onStart() {
        super.onStart()
        viewModel.onViewLoaded(
            shiftId = shiftId,
            cashflowId = cashflowId
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1001 -> {
                when (resultCode) {
                    // An OK result from the edit screen starts a delete of this cashflow; every
                    // other request or result code is ignored.
                    Activity.RESULT_OK -> viewModel.deleteShiftCashflow()
                }
            }
        }
    }

    /**
     * The when has no else, so the item view model type must be sealed; any new subtype needs a
     * branch and a create function here.
     */
    private fun populate(itemViewModels: List<ShiftPreviewCashFlowItemViewModelType>) {
        val listItems = itemViewModels.map { itemViewModel ->
            when (itemViewModel) {
                is ShiftPreviewCashFlowDateItemViewModel -> createDate(itemViewModel)
                is ShiftPreviewCashFlowContentItemViewModel -> createContent(itemViewModel)
                is ShiftPreviewCashflowLoadingItemViewModel -> createLoading(itemViewModel)
                is ShiftPreviewCashFlowLabelImageItemViewModel -> createLabelImage(itemViewModel)
                is ShiftPreviewCashFlowImageItemViewModel -> createImage(itemViewModel)
                is ShiftPreviewCashFlowDeleteItemViewModel -> createDelete(itemViewModel)
            }
        }

        // Passes the whole freshly built list to the adapter on every emission, not just the
        // changed items.
        fastAdapter.performUpdates(listItems)
    }

    private fun createDate(itemViewModel: ShiftPreviewCashFlowDateItemViewModel): ShiftPreviewCashflowDateListItem {
        return ShiftPreviewCashflowDateListItem(viewModel = itemViewModel)
    }

    private fun createContent(itemViewModel: ShiftPreviewCashFlowContentItemViewModel): ShiftPreviewCashflowContentListItem {
        return ShiftPreviewCashflowContentListItem(viewModel = itemViewModel)
    }

    private fun createLoading(itemViewModel: ShiftPreviewCashflowLoadingItemViewModel): ShiftPreviewCashflowLoadingListItem {
        return ShiftPreviewCashflowLoadingListItem(viewModel = itemViewModel)
    }

    private fun createLabelImage(itemViewModel: ShiftPreviewCashFlowLabelImageItemViewModel): ShiftPreviewCashflowLabelImageListItem {
        return ShiftPreviewCashflowLabelImageListItem(viewModel = itemViewModel)
    }

    private fun createImage(itemViewModel: ShiftPreviewCashFlowImageItemViewModel): ShiftPreviewCashflowImageListItem {
        return ShiftPreviewCashflowImageListItem(viewModel = itemViewModel)
    }

    private fun createDelete(itemViewModel: ShiftPreviewCashFlowDeleteItemViewModel): ShiftPreviewCashflowDeleteListItem {
        // The dialog title and description embed the current title text, and confirming calls
        // deleteShiftCashflow on the view model.
        return ShiftPreviewCashflowDeleteListItem(viewModel = itemViewModel, object : ShiftPreviewCashflowDeleteListItem.Listener {
            override fun onClickDelete(cashFlowId: String) {
                ConfirmationDialog.getInstance(
                    context = this@ShiftPreviewCashflowActvity,
                    attribute = ConfirmationDialogViewEntity(
                        title = getString(R.string.title_delete_cashflow, binding.tvTitle.text),
                        description = getString(R.string.desc_delete_cashflow, binding.tvTitle.text),
                        textButtonConfirm = getString(R.string.label_delete),
                        onButtonConfirmClick = { viewModel.deleteShiftCashflow() },
                        type = "CONFIRMATION_DELETE_DIALOG",
                        btnCancelColor = R.color.colorPrimary,
                        btnConfirmDeleteColor = R.color.colorPrimary,
                    )
                ).show()
            }
        })
    }
}
