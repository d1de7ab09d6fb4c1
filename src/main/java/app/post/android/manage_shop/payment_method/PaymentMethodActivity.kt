/*
 * Shows the shop's payment method settings as a list and lets the user switch options, groups and
 * QRIS on or off, then save them. The view model publishes LiveData streams. populate turns each
 * row model into a FastAdapter list item, and every list item's listener calls back into the view
 * model. Loading, success and error states, the save button, and navigation requests all arrive
 * through their own observers, which are registered in onCreate. QRIS email registration is a
 * chain of two AccountEditActivity screens linked by request codes 1001 and 1003, and it ends in
 * QrisActivationActivity. onStart reloads the data each time the screen becomes visible.
 */
package app.post.android.manage_shop.payment_method

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import app.post.android.R
import app.post.android.analytics.AnalyticManager
import app.post.android.analytics.payload.qris.QrisOpenPayloadBuilder
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.initLoading
import app.post.android.core.extension.initToolbar
import app.post.android.core.extension.isTabletMode
import app.post.android.core.extension.openURL
import app.post.android.core.extension.showSnackbarSuccess
import app.post.android.core.recyclerview.extension.performUpdates
import app.post.android.core.recyclerview.extension.showError
import app.post.android.databinding.ActivityOrderPaymentMethodBinding
import app.post.android.home.HomeActivity
import app.post.android.manage_shop.payment_method.list_item.ManagePaymentErrorListItem
import app.post.android.manage_shop.payment_method.list_item.ManagePaymentGroupListItem
import app.post.android.manage_shop.payment_method.list_item.ManagePaymentGroupSeparatorListItem
import app.post.android.manage_shop.payment_method.list_item.ManagePaymentLoadingListItem
import app.post.android.manage_shop.payment_method.list_item.ManagePaymentOptionListItem
import app.post.android.manage_shop.payment_method.list_item.ManagePaymentOptionSeparatorListItem
import app.post.android.manage_shop.payment_method.list_item.ManagePaymentQRISBannerPhoneListItem
import app.post.android.manage_shop.payment_method.list_item.ManagePaymentQRISBannerTabletListItem
import app.post.android.manage_shop.payment_method.list_item.ManagePaymentQRISLearnListItem
import app.post.android.manage_shop.payment_method.list_item.ManagePaymentQRISPhoneListItem
import app.post.android.manage_shop.payment_method.list_item.ManagePaymentQRISTabletListItem
import app.post.android.manage_shop.payment_method.list_item.ManagePaymentQRISToogleListItem
import app.post.android.manage_shop.payment_method.qris.QrisActivationActivity
import app.post.android.setting.account.edit.AccountEditActivity
import app.post.android.setting.account.entity.AccountEntity
import app.post.design.dialog.ProgressDialog
import app.post.design.disbursement_info.DisbursementInfoBottomSheet
import app.post.design.disbursement_info.DisbursementInfoDialog
import app.post.design.disbursement_info.entity.DisbursementInfoViewEntity
import app.post.design.ext.forceOrientation
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import app.post.design.info_dialog_bottom_sheet.InfoBottomSheetDialogModel
import app.post.design.info_dialog_bottom_sheet.InformationBottomSheet
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentMethodActivity : AppCompatActivity() {

    /**
     * Null until onCreate assigns it. The loading observer uses a safe call, so a missing dialog
     * just skips showing the spinner.
     */
    private var loadingDialog: ProgressDialog? = null

    private val viewModel: ManagePaymentMethodViewModel by viewModel()
    private val analytics: AnalyticManager by inject()

    /**
     * Holds the rows currently on screen. populate replaces its contents as a whole, and the QRIS
     * toggle listener also forces a full redraw of it.
     */
    internal val fastAdapter = FastItemAdapter<IItem<*>>()
    /**
     * Built on first access without synchronisation, so it must only be touched on the main
     * thread. setContentView reads it first, which creates the views before anything looks them
     * up.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityOrderPaymentMethodBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        forceOrientation()
        initToolbar()
        // initLoading receives the current value and returns the dialog to use, so the result must
        // be stored back in the field.
        loadingDialog = loadingDialog.initLoading(this)
        // Runs on every onCreate, so a recreated activity logs the event again.
        analytics.qrisOpen(QrisOpenPayloadBuilder())

        binding.rvMain.run {
            adapter = fastAdapter
            // With no animator, the row replacements from performUpdates and notifyDataSetChanged
            // redraw in place and do not animate.
            itemAnimator = null
        }

        // The outcome of saving does not return here. It arrives through the shouldShowLoading,
        // shouldShowSuccess and shouldShowError observers below.
        binding.btnSave.setOnSingleClickListener {
            viewModel.updatePaymentMethod()
        }

        viewModel.run {
            shouldShowLoading.observe(this@PaymentMethodActivity) { shouldShow ->
                loadingDialog?.showLoading(shouldShow)
            }

            // The payload is a string resource id, and it is resolved to text at display time.
            shouldShowSuccess.observe(this@PaymentMethodActivity) { messageId ->
                val message = getString(messageId)
                showSnackbarSuccess(message)
            }

            // The payload is cast to Throwable before the common handling runs. The retry state
            // replaces the list only when the view model enables it, and tapping retry does
            // nothing when retryFunction is null.
            shouldShowError.observe(this@PaymentMethodActivity) {
                handleCommonError(it as Throwable) {
                    if (viewModel.isCommonRetryErrorEnable()) {
                        fastAdapter.showError(R.drawable.il_inventory_empty) {
                            viewModel.retryFunction?.invoke()
                        }
                    }
                }
            }

            shouldShowButton.observe(this@PaymentMethodActivity) { shouldShow ->
                if (shouldShow) {
                    binding.flButton.visible()
                } else {
                    binding.flButton.gone()
                }
            }

            // Each emission rebuilds the whole list. No per-row patching happens here.
            shouldShowData.observe(this@PaymentMethodActivity) { res ->
                populate(res)
            }

            // Step one of email registration opens a password screen with request code 1001, and
            // onActivityResult continues the chain. A false emission does nothing.
            shouldRegisEmail.observe(this@PaymentMethodActivity) { shouldReged ->
                if (shouldReged) {
                    val accountEntity = AccountEntity(
                        title = getString(R.string.title_activation_qris),
                        subtitle = getString(R.string.subtitle_activation_qris_email),
                        description = getString(R.string.desc_activation_qris_email),
                        hint = getString(R.string.label_password),
                        inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD,
                        info = getString(R.string.info_activation_qris_email)
                    )
                    // Request code 1001: password confirmation before adding an email
                    startActivityForResult(
                        AccountEditActivity.getIntent(this@PaymentMethodActivity, accountEntity),
                        1001
                    )
                }
            }

            // Only true opens the activation screen. False emissions are ignored.
            shouldGoToActivationPage.observe(this@PaymentMethodActivity) { shouldVerif ->
                if (shouldVerif) {
                    startActivity(
                        QrisActivationActivity.getIntent(this@PaymentMethodActivity)
                    )
                }
            }

            // The payload is untyped. True opens activation in edit mode. A Throwable shows a
            // warning sheet with its message, or an empty text when the message is null. False or
            // any other value does nothing.
            shouldGoToUpdatePage.observe(this@PaymentMethodActivity) { shouldUpdate ->
                if (shouldUpdate is Boolean && shouldUpdate == true) {
                    startActivity(
                        QrisActivationActivity.getIntent(
                            this@PaymentMethodActivity,
                            isEdit = true
                        )
                    )
                } else if (shouldUpdate is Throwable) {
                    InformationBottomSheet(
                        InfoBottomSheetDialogModel(
                            title = getString(R.string.title_change_bank_account),
                            desc = shouldUpdate.message.orEmpty(),
                            image = R.drawable.ic_warning,
                            btnText = R.string.label_ok,
                        )
                    ).show(supportFragmentManager, "InformationBottomSheet")
                }
            }
        }
    }

    /**
     * Back never finishes this activity through the default path, because super is not called. It
     * always starts HomeActivity with "SHOP" instead.
     */
    override fun onBackPressed() {
        startActivity(HomeActivity.getIntent(this, "SHOP"))
    }

    /**
     * Runs on first show and again on each return from AccountEditActivity or
     * QrisActivationActivity, so the list reflects changes made there. The tablet flag decides
     * which QRIS row variants the view model produces.
     */
    override fun onStart() {
        super.onStart()
        viewModel.onViewLoaded(isTabletMode())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow takes the same route as the back button, so both lead to
            // HomeActivity.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The handler continues the registration chain started by shouldRegisEmail. 1001 with
     * RESULT_OK opens the email entry screen as 1003, and 1003 with RESULT_OK opens QRIS
     * activation with a success message. A cancelled step or any other request code ends the chain
     * silently.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            // This entity is the same as the password step except for the hint and input type. It
            // has no info text.
            val accountEntity = AccountEntity(
                title = getString(R.string.title_activation_qris),
                subtitle = getString(R.string.subtitle_activation_qris_email),
                description = getString(R.string.desc_activation_qris_email),
                hint = getString(R.string.label_email),
                inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            )
            // Request code 1003: entering the email address itself
            startActivityForResult(
                AccountEditActivity.getIntent(this@PaymentMethodActivity, accountEntity),
                1003
            )
        } else if (requestCode == 1003 && resultCode == RESULT_OK) {
            val messageSuccess = getString(R.string.message_success_add_email)
            startActivity(
                QrisActivationActivity.getIntent(
                    this@PaymentMethodActivity,
                    message = messageSuccess
                )
            )
        }
    }

    /**
     * The when is used as a value and has no else branch, so a new row type added to
     * ManagePaymentMethodViewModelType needs a branch here. Each branch pairs one row model type
     * with its list item and listener.
     */
    private fun populate(itemViewModels: List<ManagePaymentMethodViewModelType>) {
        val items = itemViewModels.map {
            when (it) {
                is ManagePaymentErrorViewModel -> createError(it)
                is ManagePaymentOptionItemViewModel -> createOption(it)
                is ManagePaymentGroupItemViewModel -> createGroup(it)
                is ManagePaymentLoadingViewModel -> createLoading(it)
                is ManagePaymentGroupSeparatorItemViewModel -> createGroupSeparator(it)
                is ManagePaymentOptionSeparatorItemViewModel -> createOptionSeparator(it)
                is ManagePaymentQRISToogleViewModel -> createToogleQris(it)
                is ManagePaymentQRISBannerTabletViewModel -> createBannerTablet(it)
                is ManagePaymentQRISBannerPhoneViewModel -> createBannerPhone(it)
                is ManagePaymentQRISPhoneItemViewModel -> createDetailQrisPhone(it)
                is ManagePaymentQRISTabletItemViewModel -> createDetailQrisTablet(it)
                is ManagePaymentQrisLearnItemViewModel -> createLearn(it)
            }
        }
        // The complete new list goes to the adapter in one call. An empty input leaves the list
        // empty.
        fastAdapter.performUpdates(items)
    }

    /**
     * Refresh on the error row does the same full reload as onStart.
     */
    private fun createError(itemViewModel: ManagePaymentErrorViewModel): ManagePaymentErrorListItem {
        return ManagePaymentErrorListItem(
            itemViewModel,
            object : ManagePaymentErrorListItem.Listener {
                override fun onRefresh() {
                    viewModel.onViewLoaded(isTabletMode())
                }
            })
    }

    private fun createLoading(itemViewModel: ManagePaymentLoadingViewModel): ManagePaymentLoadingListItem {
        return ManagePaymentLoadingListItem(itemViewModel)
    }

    private fun createGroupSeparator(itemViewModel: ManagePaymentGroupSeparatorItemViewModel): ManagePaymentGroupSeparatorListItem {
        return ManagePaymentGroupSeparatorListItem(itemViewModel)
    }

    private fun createOptionSeparator(itemViewModel: ManagePaymentOptionSeparatorItemViewModel): ManagePaymentOptionSeparatorListItem {
        return ManagePaymentOptionSeparatorListItem(itemViewModel)
    }

    /**
     * The option's id and new checked state go straight to the view model. The info tap builds the
     * same content on every device and only picks the container: a dialog in tablet mode, a bottom
     * sheet otherwise.
     */
    private fun createOption(itemViewModel: ManagePaymentOptionItemViewModel): ManagePaymentOptionListItem {
        return ManagePaymentOptionListItem(
            itemViewModel,
            object : ManagePaymentOptionListItem.EventListener {
                override fun onChecked(id: String, isActive: Boolean) {
                    viewModel.onCheckOption(id, isActive)
                }

                override fun onClickInfo(model: ManagePaymentOptionItemViewModel) {
                    if (isTabletMode()) {
                        DisbursementInfoDialog.getInstance(
                            this@PaymentMethodActivity,
                            DisbursementInfoViewEntity(
                                title = model.name,
                                content = resources.getString(R.string.disbursement_info_shopee)
                            )
                        ).show()
                    } else {
                        DisbursementInfoBottomSheet(
                            attribute = DisbursementInfoViewEntity(
                                title = model.name,
                                content = resources.getString(R.string.disbursement_info_shopee)
                            )
                        ).show(supportFragmentManager, "DisbursementInfoBottomSheet")
                    }
                }
            })
    }

    /**
     * Group switches report the group id and state through onCheckedGroup, which is separate from
     * the per-option handler.
     */
    private fun createGroup(itemViewModel: ManagePaymentGroupItemViewModel): ManagePaymentGroupListItem {
        return ManagePaymentGroupListItem(
            itemViewModel,
            object : ManagePaymentGroupListItem.EventListener {
                override fun onChecked(id: String, isActive: Boolean) {
                    viewModel.onCheckedGroup(id, isActive)
                }
            })
    }

    /**
     * A toggle changes view model state and then redraws every row from the current item models,
     * without waiting for a new shouldShowData emission.
     */
    private fun createToogleQris(itemViewModel: ManagePaymentQRISToogleViewModel): ManagePaymentQRISToogleListItem {
        return ManagePaymentQRISToogleListItem(
            itemViewModel,
            object : ManagePaymentQRISToogleListItem.EventListener {
                override fun onChecked(isActive: Boolean) {
                    viewModel.onCheckQRIS(isActive)
                    fastAdapter.notifyDataSetChanged()
                }

                // Registering from the toggle row uses the same view model entry point as both
                // banner rows.
                override fun onClickRegister() {
                    viewModel.onActiveQRIS()
                }
            },
        )
    }

    /**
     * The phone and tablet banners differ only in layout. A tap on either one calls onActiveQRIS.
     */
    private fun createBannerPhone(itemViewModel: ManagePaymentQRISBannerPhoneViewModel): ManagePaymentQRISBannerPhoneListItem {
        return ManagePaymentQRISBannerPhoneListItem(
            itemViewModel,
            object : ManagePaymentQRISBannerPhoneListItem.EventListener {
                override fun onClickBanner() {
                    viewModel.onActiveQRIS()
                }
            }
        )
    }

    private fun createBannerTablet(itemViewModel: ManagePaymentQRISBannerTabletViewModel): ManagePaymentQRISBannerTabletListItem {
        return ManagePaymentQRISBannerTabletListItem(
            itemViewModel,
            object : ManagePaymentQRISBannerTabletListItem.EventListener {
                override fun onClickBanner() {
                    viewModel.onActiveQRIS()
                }
            }
        )
    }

    /**
     * The phone and tablet QRIS detail rows handle edit the same way and ask the view model for an
     * eligibility check. The result arrives through an observer and is not returned here.
     */
    private fun createDetailQrisPhone(itemViewModel: ManagePaymentQRISPhoneItemViewModel): ManagePaymentQRISPhoneListItem {
        return ManagePaymentQRISPhoneListItem(
            itemViewModel,
            object : ManagePaymentQRISPhoneListItem.Listener {
                override fun onEdit() {
                    viewModel.checkEligibleUpdateQris()
                }
            }
        )
    }

    private fun createDetailQrisTablet(itemViewModel: ManagePaymentQRISTabletItemViewModel): ManagePaymentQRISTabletListItem {
        return ManagePaymentQRISTabletListItem(
            itemViewModel,
            object : ManagePaymentQRISTabletListItem.Listener {
                override fun onEdit() {
                    viewModel.checkEligibleUpdateQris()
                }
            }
        )
    }

    /**
     * The link target is read from a string resource each time the row is tapped.
     */
    private fun createLearn(itemViewModel: ManagePaymentQrisLearnItemViewModel): ManagePaymentQRISLearnListItem {
        return ManagePaymentQRISLearnListItem(
            itemViewModel,
            object : ManagePaymentQRISLearnListItem.Listener {
                override fun onClickLearn() {
                    openURL(getString(R.string.qris_learn_more_url))
                }
            }
        )
    }

    companion object {
        /**
         * The flags clear the existing task, so this activity becomes its root. Back then goes to
         * HomeActivity, as onBackPressed defines, and does not return to the previous screen.
         */
        fun getIntent(context: Context): Intent =
            Intent(context, PaymentMethodActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
    }
}
