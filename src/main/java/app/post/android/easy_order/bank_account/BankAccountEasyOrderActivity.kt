/*
 * Shows the easy-order bank account screen. The view model's observable streams drive a
 * FastAdapter list, an add button, a loading dialog, error handling and navigation. onStart asks
 * the view model to load again each time the screen becomes visible, so the list refreshes when
 * the user comes back from the detail or edit screens. List rows send switch and edit events back
 * to the view model. The edit-eligibility result comes back through shouldGotoUpdatePage as either
 * an account id or a Throwable.
 */
package app.post.android.easy_order.bank_account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.post.android.R
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.initLoading
import app.post.android.core.extension.initToolbar
import app.post.android.core.recyclerview.extension.performUpdates
import app.post.android.databinding.ActivityBankAccountEasyOrderBinding
import app.post.android.easy_order.bank_account.detail.BankAccountDetailEasyOrderActivity
import app.post.android.easy_order.bank_account.detail.edit.EditBankAccountEasyOrderActivity
import app.post.android.easy_order.bank_account.list_Item.BankAccountEmptyEasyOrderListItem
import app.post.android.easy_order.bank_account.list_Item.BankAccountInfoListItem
import app.post.android.easy_order.bank_account.list_Item.BankAccountLoadingEasyOrderListItem
import app.post.android.easy_order.bank_account.list_Item.BankAccountsEasyOrderListItem
import app.post.android.home.HomeActivity
import app.post.design.dialog.ProgressDialog
import app.post.design.easy_order.ConfirmationBankDialog
import app.post.design.easy_order.ConfirmationBankDialogModel
import app.post.design.ext.forceOrientation
import app.post.design.ext.invisible
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import app.post.design.info_dialog_bottom_sheet.InfoBottomSheetDialogModel
import app.post.design.info_dialog_bottom_sheet.InformationBottomSheet

class BankAccountEasyOrderActivity : AppCompatActivity() {

    companion object {
        fun getIntent(context: Context) =
            Intent(context, BankAccountEasyOrderActivity::class.java).apply {
                // CLEAR_TASK together with NEW_TASK clears the existing task and makes this
                // activity its root, which is why onBackPressed must start the home screen itself.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
    }

    /**
     * NONE is used because the binding is only touched on the main thread; it is first inflated
     * when onCreate calls setContentView.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityBankAccountEasyOrderBinding.inflate(layoutInflater) }

    private val viewModel by viewModel<BankAccountEasyOrderViewModel>()

    /**
     * Holds mixed row types (empty, account, info, loading), which populate replaces as a whole.
     */
    private val fastAdapter = FastItemAdapter<IItem<*>>()
    private var loading: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar()
        forceOrientation()
        // The dialog is set up before the observers below are registered, so updateLoading has a
        // dialog by the time loading events arrive.
        loading = loading.initLoading(this)

        binding.rvBankAccount.run {
            adapter = fastAdapter
            // With no animator, rows swapped by performUpdates redraw without change animations.
            itemAnimator = null
        }

        viewModel.run {
            shouldShowButtonAdd.observe(this@BankAccountEasyOrderActivity) {
                updateAddButton(it)
            }
            shouldShowData.observe(this@BankAccountEasyOrderActivity) {
                populate(it)
            }
            shouldShowError.observe(this@BankAccountEasyOrderActivity) {
                showError(it as Throwable)
            }
            shouldShowLoading.observe(this@BankAccountEasyOrderActivity) {
                updateLoading(it)
            }
            shouldGotoUpdatePage.observe(this@BankAccountEasyOrderActivity) {
                handleUpdateTarget(it)
            }
        }

        // The detail screen opens only from the confirmation dialog's callback, never straight
        // from the button.
        binding.btnActivate.setOnSingleClickListener {
            ConfirmationBankDialog.getInstance(
                this,
                ConfirmationBankDialogModel {
                    startActivity(BankAccountDetailEasyOrderActivity.getIntent(this))
                }
            ).show()
        }
    }

    private fun updateAddButton(show: Boolean) {
        binding.btnActivate.run {
            if (show) this.visible() else this.invisible()
        }
    }

    private fun showError(throwable: Throwable) {
        handleCommonError(throwable)
    }

    private fun updateLoading(show: Boolean) {
        loading?.showLoading(show)
    }

    /**
     * A String is the id of an account that may be edited and opens the edit screen. A Throwable
     * means editing is refused and its message is shown in a bottom sheet. Any other value,
     * including null, is ignored.
     */
    private fun handleUpdateTarget(target: Any?) {
        when (target) {
            is String -> {
                startActivity(EditBankAccountEasyOrderActivity.getIntent(this, target))
            }

            is Throwable -> {
                InformationBottomSheet(
                    InfoBottomSheetDialogModel(
                        getString(R.string.title_change_bank_account),
                        target.message.orEmpty(),
                        R.drawable.ic_warning,
                        R.string.label_ok
                    )
                ).show(supportFragmentManager, "InformationBottomSheet")
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only the first, so returning from another screen reloads the
        // data.
        viewModel.onViewLoaded()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow is handled like the back key, so it also returns to the home
        // screen.
        val handled: Boolean = if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
        return handled
    }

    override fun onBackPressed() {
        // super finishes this activity, which is the root of its own task. The home screen is then
        // started explicitly with the "EASY_ORDER" argument so that the user lands there.
        super.onBackPressed()
        val intent = HomeActivity.getIntent(this, "EASY_ORDER")
        startActivity(intent)
    }

    private fun populate(itemViewModels: List<BankAccountsItemViewModelType>) {
        // Each view model is mapped to the list item of its type; the when covers all four types,
        // and performUpdates applies the resulting list to the adapter.
        fastAdapter.performUpdates(itemViewModels.map {
            when (it) {
                is BankAccountsEmptyItemViewModel -> createEmpty(it)
                is BankAccountsEasyOrderItemViewModel -> createBankAccount(it)
                is BankAccountInfoItemViewModel -> createInfo(it)
                is BankAccountsLoadingEasyOrderItemViewModel -> createLoading(it)
            }
        })
    }

    private fun createBankAccount(itemViewModel: BankAccountsEasyOrderItemViewModel) =
        BankAccountsEasyOrderListItem(itemViewModel, object : BankAccountsEasyOrderListItem.EventListener {
            override fun onSwitch(value: Boolean) {
                // Toggling the row switch passes the new value to the view model's merchant
                // setting update.
                viewModel.onUpdateEwalletMerchantSetting(value)
            }

            override fun onEdit(id: String) {
                // Editing does not open the edit screen directly; the view model first checks
                // eligibility and answers through handleUpdateTarget.
                viewModel.checkEligibleBankUpdate(id)
            }
        })

    private fun createLoading(itemViewModel: BankAccountsLoadingEasyOrderItemViewModel) =
        BankAccountLoadingEasyOrderListItem(itemViewModel)

    private fun createInfo(itemViewModel: BankAccountInfoItemViewModel) =
        BankAccountInfoListItem(itemViewModel)

    private fun createEmpty(itemViewModel: BankAccountsEmptyItemViewModel) =
        BankAccountEmptyEasyOrderListItem(itemViewModel)
}
