/*
 * Shows the shop-management menu as a RecyclerView list and sends each tap to a settings screen,
 * logging an analytics event for most of them. Each time the fragment starts, it asks
 * ManageShopViewModel to load. The view model then pushes LiveData updates for data, loading,
 * errors and a refund popup. populate turns each item view model into a matching list item, and
 * its listeners either open an activity or save a toggle. The nav string given at construction
 * opens one screen as soon as the view is created. The outlet screen is opened for result 1001,
 * and an OK result reloads the shared HomeViewModel.
 */
package app.post.android.manage_shop.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.post.android.R
import app.post.android.analytics.payload.PaymentMethodSettingPayloadBuilder
import app.post.android.analytics.payload.menu_tracker.AccessCodeOpenPayloadBuilder
import app.post.android.analytics.payload.menu_tracker.ChargesOpenPayloadBuilder
import app.post.android.analytics.payload.menu_tracker.ConfigRefundCashierPayloadBuilder
import app.post.android.analytics.payload.menu_tracker.ConfigSavedOrderPayloadBuilder
import app.post.android.analytics.payload.menu_tracker.EmployeeOpenPayloadBuilder
import app.post.android.analytics.payload.menu_tracker.ManageShiftOpenPayloadBuilder
import app.post.android.analytics.payload.menu_tracker.OutletListOpenPayloadBuilder
import app.post.android.analytics.payload.menu_tracker.PaymentMethodOpenPayloadBuilder
import app.post.android.analytics.payload.menu_tracker.PrinterOpenPayloadBuilder
import app.post.android.analytics.payload.menu_tracker.ReceiptOpenPayloadBuilder
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.initLoading
import app.post.android.core.extension.showSnackbarSuccess
import app.post.android.core.fragment.PostBaseFragment
import app.post.android.core.recyclerview.extension.performUpdates
import app.post.android.databinding.FragmentManageBinding
import app.post.android.home.HomeViewModel
import app.post.android.manage_shop.ManageShopDataItemViewModel
import app.post.android.manage_shop.ManageShopGroupTitleItemViewModel
import app.post.android.manage_shop.ManageShopItemViewModelType
import app.post.android.manage_shop.ManageShopLoadingViewModel
import app.post.android.manage_shop.ManageShopSwitchDataItemViewModel
import app.post.android.manage_shop.ManageShopViewModel
import app.post.android.manage_shop.device.DeviceActivity
import app.post.android.manage_shop.employee.EmployeeActivity
import app.post.android.manage_shop.extra_charge.TaxAndServiceChargeActivity
import app.post.android.manage_shop.list_item.ManageShopDataListItem
import app.post.android.manage_shop.list_item.ManageShopGroupTitleListItem
import app.post.android.manage_shop.list_item.ManageShopLoadingListItem
import app.post.android.manage_shop.list_item.ManageShopSwitchDataListItem
import app.post.android.manage_shop.outlet.OutletActivity
import app.post.android.manage_shop.payment_method.PaymentMethodActivity
import app.post.android.manage_shop.print_receipt.PrintReceiptActivity
import app.post.android.manage_shop.role.RoleActivity
import app.post.android.printer.type.PrintingTypeActivity
import app.post.android.shift.manage.ShiftManageActivity
import app.post.design.dialog.ConfirmationDialog
import app.post.design.dialog.ConfirmationDialogViewEntity
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.setOnSingleClickListener
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * nav picks a screen to open as soon as the view is created; an empty string or any value not
 * matched below opens nothing.
 */
class ManageShopFragment(private val nav: String) : PostBaseFragment<FragmentManageBinding>(
    FragmentManageBinding::inflate
) {

    /**
     * Shared with the host activity through Koin, so the drawer request and the home reload below
     * reach the activity-level model; NONE skips locking, and it is read only from lifecycle
     * callbacks and view listeners.
     */
    private val homeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel<HomeViewModel>()
    }

    /**
     * Scoped to this fragment, unlike homeViewModel.
     */
    private val manageShopViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<ManageShopViewModel>()
    }

    /**
     * One adapter typed on IItem<*> holds all four row kinds; it belongs to the fragment instance,
     * not the view, so a recreated view is attached to the same adapter.
     */
    private val adapters: FastItemAdapter<IItem<*>> = FastItemAdapter()
    /**
     * Null until onViewCreated assigns it; the loading observer calls it with ?. so an update
     * before then is dropped.
     */
    private var loading: ProgressDialog? = null

    companion object {
        const val TAG = "ManageShopFragment"

        /**
         * The default empty nav means no screen is opened on its own.
         */
        fun getInstance(nav: String = "") = ManageShopFragment(nav)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The extension is called on the current, possibly null, value and its result is stored,
        // so later showLoading calls have a dialog.
        loading = loading.initLoading(requireContext())

        binding.ivMenu.setOnSingleClickListener {
            homeViewModel.prepareOpenDrawer()
        }

        // The item animator ends up null, so the updates from performUpdates rebind rows, such as
        // a flipped switch, with no change animation.
        binding.rvManageShop.run {
            adapter = adapters
            itemAnimator?.changeDuration = 0
            itemAnimator = null
        }

        // This runs on every view creation, so the matching screen opens each time the view is
        // rebuilt while nav is unchanged.
        when (nav) {
            "SHOP_PAYMENT" -> {
                goToPaymenMenthod()
            }
            "SHOP_ACCESSCODE" -> {
                goToAccessCode()
            }
            "SHOP_RECEIPT" -> {
                goToReceipt()
            }
            "SHOP_EMPLOYEE" -> {
                goToEmployee()
            }
            "SHOP_OUTLET" -> {
                goToListOutlet()
            }
        }

        manageShopViewModel.run {
            // Observers use viewLifecycleOwner so they are dropped with the view and not doubled
            // when it is recreated; the value is cast to Throwable before the shared error handler
            // gets it.
            shouldShowError.observe(viewLifecycleOwner) {
                requireActivity().handleCommonError(it as Throwable)
            }

            shouldShowData.observe(viewLifecycleOwner) {
                populate(it)
            }

            // Every true or false from the view model shows or hides the same dialog instance.
            shouldShowLoading.observe(viewLifecycleOwner) {
                loading?.showLoading(it)
            }

            // Only a true value shows the dialog; confirming it only shows a success snackbar and
            // saves nothing.
            shouldShowPopup.observe(viewLifecycleOwner) { shouldShowPopup ->
                if (shouldShowPopup) {
                    ConfirmationDialog.getInstance(
                        context = requireContext(),
                        attribute = ConfirmationDialogViewEntity(
                            title = getString(R.string.refund_config_manage_shop),
                            description = getString(R.string.refund_config_popup_desc),
                            textButtonConfirm = getString(R.string.refund_config_popup_button_text),
                            type = "INFO_REFUND_CONFIG",
                            onButtonConfirmClick = {
                                activity?.showSnackbarSuccess(getString(R.string.emp_can_refund_success_snackbar))
                            }
                        )
                    ).show()
                }
            }
        }
    }

    /**
     * Loading on start, not on view creation, also refreshes the list on return from any screen
     * opened here, so changed settings show up.
     */
    override fun onStart() {
        super.onStart()
        manageShopViewModel.onViewLoaded()
    }



    /**
     * 1001 is the request code used by goToListOutlet; results with other codes, and cancelled
     * outlet results, are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            homeViewModel.onViewLoaded()
        }
    }

    /**
     * The when has no else branch, so as a lambda result it compiles only because these four types
     * cover ManageShopItemViewModelType. The whole mapped list goes to performUpdates on each
     * emission.
     */
    private fun populate(itemViewModels: List<ManageShopItemViewModelType>) {
        adapters.performUpdates(
            newItems = itemViewModels.map {
                when (it) {
                    is ManageShopLoadingViewModel -> createLoading(it)
                    is ManageShopGroupTitleItemViewModel -> createGroupTitle(it)
                    is ManageShopDataItemViewModel -> createData(it)
                    is ManageShopSwitchDataItemViewModel -> createSwitchData(it)
                }
            }
        )
    }

    /**
     * Loading, group title and data rows wrap their view model directly; only data and switch rows
     * add a listener.
     */
    private fun createLoading(
        itemViewModel: ManageShopLoadingViewModel
    ): ManageShopLoadingListItem {
        return ManageShopLoadingListItem(itemViewModel)
    }

    private fun createGroupTitle(
        itemViewModel: ManageShopGroupTitleItemViewModel
    ): ManageShopGroupTitleListItem {
        return ManageShopGroupTitleListItem(itemViewModel)
    }

    private fun createSwitchData(
        itemViewModel: ManageShopSwitchDataItemViewModel
    ): ManageShopSwitchDataListItem {
        return ManageShopSwitchDataListItem(
            itemViewModel,
            object : ManageShopSwitchDataListItem.EventListener {
                // The switch is dispatched by its title string resource id, so a new toggle needs
                // a branch here; switches with other titles do nothing. The analytics event is
                // logged before the save, whatever isChecked is.
                override fun onSwitch(item: ManageShopSwitchDataItemViewModel, isChecked: Boolean) {
                    when (item.title) {
                        R.string.refund_config_manage_shop -> {
                            analyticManager.configRefundCashier(ConfigRefundCashierPayloadBuilder())
                            manageShopViewModel.saveRefundConfig(isChecked)
                        }
                        R.string.saved_cart_manage_shop -> {
                            analyticManager.configSavedOrder(ConfigSavedOrderPayloadBuilder())
                            manageShopViewModel.saveOrderCart(isChecked)
                        }
                    }
                }
            }
        )
    }
    /**
     * Two separate analytics events are logged for one opening of the payment method screen.
     */
    private fun goToPaymenMenthod() {
        analyticManager.paymentMethodSetting(PaymentMethodSettingPayloadBuilder())
        analyticManager.paymentMethodOpen(PaymentMethodOpenPayloadBuilder())
        startActivity(PaymentMethodActivity.getIntent(requireContext()))
    }

    private fun goToListOutlet() {
        analyticManager.outletListOpen(OutletListOpenPayloadBuilder())
        // Started for a result so onActivityResult can reload home data when the outlet screen
        // returns OK.
        startActivityForResult(OutletActivity.getIntent(requireContext()), 1001)

    }

    private fun goToEmployee() {
        analyticManager.employeeOpen(EmployeeOpenPayloadBuilder())
        startActivity(EmployeeActivity.getIntent(requireContext()))
    }

    /**
     * Unlike the other routes, opening roles logs no analytics event.
     */
    private fun goToRole() {
        startActivity(RoleActivity.getIntent(requireContext()))
    }

    private fun goToAccessCode() {
        analyticManager.accessCodeOpen(AccessCodeOpenPayloadBuilder())
        startActivity(DeviceActivity.getIntent(requireContext()))
    }

    private fun goToReceipt() {
        analyticManager.receiptOpen(ReceiptOpenPayloadBuilder())
        startActivity(PrintReceiptActivity.getIntent(requireContext()))
    }

    /**
     * Data rows route clicks by title resource id, like switch rows. Printer, shift and charges
     * open inline here, while the rest reuse the goTo helpers so nav-driven and tapped openings
     * log the same events.
     */
    private fun createData(itemViewModel: ManageShopDataItemViewModel): ManageShopDataListItem {
        return ManageShopDataListItem(
            itemViewModel,
            object : ManageShopDataListItem.EventListener {
                override fun onClick(item: ManageShopDataItemViewModel) {

                    // A locked row ignores the click completely: no analytics, no navigation and
                    // no feedback.
                    if (item.isLock.not()) {
                        when (item.title) {
                            R.string.list_outlet -> {
                                goToListOutlet()
                            }
                            R.string.label_receipt -> {
                                goToReceipt()
                            }
                            R.string.label_device -> {
                                goToAccessCode()
                            }
                            R.string.label_employee -> {
                                goToEmployee()
                            }
                            R.string.label_printer -> {
                                analyticManager.printerOpen(PrinterOpenPayloadBuilder())
                                startActivity(PrintingTypeActivity.getIntent(requireContext()))
                            }
                            R.string.label_shift -> {
                                analyticManager.manageShiftOpen(ManageShiftOpenPayloadBuilder())
                                startActivity(ShiftManageActivity.getIntent(requireContext()))
                            }
                            R.string.metode_pembayaran_manage_shop -> {
                                goToPaymenMenthod()
                            }

                            R.string.tex_and_service_charge_manage_shop -> {
                                analyticManager.chargesOpen(ChargesOpenPayloadBuilder())
                                startActivity(TaxAndServiceChargeActivity.getIntent(requireContext()))
                            }
                            R.string.label_role -> {
                                goToRole()
                            }
                        }
                    }
                }
            }
        )
    }
}
