/*
 * Shows a scrollable sales report and a list of report suggestions, both built from
 * ReportViewModel LiveData streams that are observed once the view exists. User actions such as
 * refresh, outlet tap, date selection and row clicks go straight to the view model. The view model
 * answers through event streams that open detail, expense or outlet screens, show dialogs, or
 * route errors to the activity. Changing the outlet takes a round trip: the outlet screen is
 * started for a result, and onActivityResult passes the chosen outlet back to the view model.
 */
package app.post.android.report.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.safelyShow
import app.post.android.core.fragment.PostBaseFragment
import app.post.android.core.recyclerview.extension.performUpdates
import app.post.android.databinding.FragmentReportV2Binding
import app.post.android.home.HomeViewModel
import app.post.android.manage_shop.device.outlet.DeviceOutletActivity
import app.post.android.report.ReportDataItemViewModel
import app.post.android.report.ReportHeaderItemViewModel
import app.post.android.report.ReportItemViewModelType
import app.post.android.report.ReportLoadingItemViewModel
import app.post.android.report.ReportNoConnectionItemViewModel
import app.post.android.report.ReportSeparatorItemViewModel
import app.post.android.report.ReportSubMenuItemViewModel
import app.post.android.report.ReportSuggestItemViewModelType
import app.post.android.report.ReportSuggestionItemViewModel
import app.post.android.report.ReportSummaryItemViewModel
import app.post.android.report.ReportViewModel
import app.post.android.report.detail.ReportDetailActivity
import app.post.android.report.expense.ExpenseActivity
import app.post.android.report.listitem.ReportDataListItem
import app.post.android.report.listitem.ReportHeaderListItem
import app.post.android.report.listitem.ReportLoadingListItem
import app.post.android.report.listitem.ReportNoConnectionDataListItem
import app.post.android.report.listitem.ReportSeparatorListItem
import app.post.android.report.listitem.ReportSubMenuListItem
import app.post.android.report.listitem.ReportSuggestListItem
import app.post.android.report.listitem.ReportSummaryListItem
import app.post.data.manage_shop.outlet.model.OutletModel
import app.post.design.dialog.ConfirmationDialog
import app.post.design.dialog.ConfirmationDialogViewEntity
import app.post.design.ext.setOnSingleClickListener
import com.google.android.material.datepicker.MaterialDatePicker
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReportFragment : PostBaseFragment<FragmentReportV2Binding>(FragmentReportV2Binding::inflate) {

    companion object {

        const val TAG: String = "ReportFragment"

        /**
         * Used both to start the outlet picker and to filter results in onActivityResult, so the
         * two must stay equal.
         */
        private const val REQ_CODE_CHANGE_OUTLET_V2 = 1014

        /**
         * Returns a new fragment with no arguments bundle; all state comes from the view models.
         */
        fun getInstance(): ReportFragment {
            return ReportFragment()
        }
    }

    /**
     * Scoped to the host activity through Koin's sharedViewModel, so the page marker, drawer and
     * subscription calls reach the same instance the activity holds.
     */
    private val homeViewModel: HomeViewModel by sharedViewModel()
    /**
     * Scoped to this fragment, so report state survives view recreation but not removal of the
     * fragment.
     */
    private val reportViewModel: ReportViewModel by viewModel()
    /**
     * Created with the fragment rather than the view and attached again to the RecyclerView on
     * each onViewCreated.
     */
    private val adapters = FastItemAdapter<IItem<*>>()
    private val suggestAdapters = FastItemAdapter<IItem<*>>()

    /**
     * Only handles a RESULT_OK result for the outlet request that has extras. A cancelled pick,
     * missing extras or a missing "RESULT_OUTLET" parcelable leaves the current outlet unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQ_CODE_CHANGE_OUTLET_V2) {
            if (resultCode == Activity.RESULT_OK && data != null && data.extras != null) {
                val newOutlet = data.extras?.getParcelable<OutletModel>("RESULT_OUTLET")
                newOutlet?.let { reportViewModel.onChangeOutlet(it) }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Marks the report page as current on the activity-shared model.
        homeViewModel.currentPage = "report_page"

        binding.rvReport.apply {
            adapter = adapters
            itemAnimator?.changeDuration = 0
            // Removing the animator means the clear-and-refill in populate swaps rows at once,
            // with no change or remove animations.
            itemAnimator = null
        }
        binding.rvDialogSuggest.apply {
            adapter = suggestAdapters
            itemAnimator?.changeDuration = 0
            itemAnimator = null
        }

        // Pull-to-refresh reloads data. The spinner is only turned off in populate, when
        // showReports emits.
        binding.srlReport.setOnRefreshListener {
            reportViewModel.getData()
        }
        binding.tvOutlet.setOnSingleClickListener {
            reportViewModel.onClickOutlet()
        }
        binding.ivMenu.setOnSingleClickListener {
            homeViewModel.prepareOpenDrawer()
        }

        // A single picker is built per view and reused on every date tap; its title text is shown
        // to users as written.
        val picker = MaterialDatePicker.Builder.dateRangePicker()
            .setTitleText("Pilih Tanggal Laporan")
            .build()
        binding.tvDate.setOnSingleClickListener {
            picker.safelyShow(parentFragmentManager, TAG)
        }
        // The range picker hands over its start and end selection, which goes to the view model
        // unchanged. The suggestion list is then redrawn so its existing rows bind against the new
        // date state.
        picker.addOnPositiveButtonClickListener { timeSelection ->
            timeSelection?.let {
                reportViewModel.onChangeDate(it)
                suggestAdapters.notifyAdapterDataSetChanged()
            }
        }

        // observe
        reportViewModel.changeOutlet.observe(viewLifecycleOwner, { outletName ->
            binding.tvOutlet.text = outletName
        })
        // Each emission replaces the whole report list through populate.
        reportViewModel.showReports.observe(viewLifecycleOwner, { itemViewModels ->
            populate(itemViewModels)
        })
        reportViewModel.showSuggestion.observe(viewLifecycleOwner, { suggestItemViewModel ->
            populateSuggestion(suggestItemViewModel)
        })
        // Shows the range as "start - end", using the strings the view model has already
        // formatted.
        reportViewModel.displayDate.observe(viewLifecycleOwner, { displayDate ->
            binding.tvDate.text = "${displayDate.startDate} - ${displayDate.endDate}"
        })
        reportViewModel.shouldOpenDetail.observe(viewLifecycleOwner, { data ->
            startActivity(ReportDetailActivity.getIntent(requireContext(), data))
        })
        // The emitted value is cast to Throwable before the activity's shared error handling; a
        // value of any other type would throw here.
        reportViewModel.shouldShowError.observe(viewLifecycleOwner, { throwable ->
            requireActivity().handleCommonError(throwable as Throwable)
        })
        reportViewModel.shouldDisplayErrorMessage.observe(viewLifecycleOwner, { data ->
            showShowMessage(data)
        })
        // Only a true value opens the subscription dialog, tagged with the "REPORT" source.
        reportViewModel.shouldOpenSubscriptionPage.observe(viewLifecycleOwner, { shouldNavigate ->
            if (shouldNavigate) homeViewModel.openDialogSubs("REPORT")
        })
        reportViewModel.shouldOpenExpense.observe(viewLifecycleOwner, { data ->
            startActivity(ExpenseActivity.getIntent(
                requireContext(), data.outlet, data.startDate, data.endDate
            ))
        })
        // The outlet screen is opened for a result. The chosen outlet comes back through
        // onActivityResult with REQ_CODE_CHANGE_OUTLET_V2.
        reportViewModel.shouldChangeOutlet.observe(viewLifecycleOwner, {
            val intent = DeviceOutletActivity.getIntent(requireContext(), true)
            startActivityForResult(intent, REQ_CODE_CHANGE_OUTLET_V2)
        })
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, including a return from the detail, expense or outlet screens.
        // Observers are already registered in onViewCreated by then, so any data it triggers
        // reaches the lists.
        reportViewModel.onViewLoaded()
    }

    /**
     * Converts each suggestion view model into a clickable list item, in order, and pushes the
     * result to the suggestion adapter.
     */
    private fun populateSuggestion(itemViewModels: List<ReportSuggestItemViewModelType>) {
        val items = itemViewModels.map { itemViewModel ->
            when (itemViewModel) {
                is ReportSuggestionItemViewModel -> {
                    createSuggestion(itemViewModel)
                }
            }
        }
        suggestAdapters.performUpdates(items)
    }

    private fun createSuggestion(itemViewModel: ReportSuggestionItemViewModel): ReportSuggestListItem {
        return ReportSuggestListItem(itemViewModel, object : ReportSuggestListItem.Listener {
            override fun onClick(model: ReportSuggestionItemViewModel) {
                reportViewModel.onClickSuggest(model)
                // After the view model handles the choice, every suggestion row is rebound so all
                // of them show the updated state, not just the clicked row.
                suggestAdapters.notifyDataSetChanged()
            }
        })
    }

    /**
     * Maps each report view model subtype to its own list item class, keeping the order of the
     * view model's list, so a header, data rows and a separator appear exactly as emitted.
     */
    private fun populate(itemViewModels: List<ReportItemViewModelType>) {
        val items = itemViewModels.map { itemViewModel ->
            when (itemViewModel) {
                is ReportHeaderItemViewModel -> {
                    createHeader(itemViewModel)
                }
                is ReportSubMenuItemViewModel -> {
                    createSubMenu(itemViewModel)
                }
                is ReportSummaryItemViewModel -> {
                    createSummary(itemViewModel)
                }
                is ReportDataItemViewModel -> {
                    createData(itemViewModel)
                }
                is ReportSeparatorItemViewModel -> {
                    createSeparator(itemViewModel)
                }
                is ReportNoConnectionItemViewModel -> {
                    createNoConnectionData(itemViewModel)
                }
                is ReportLoadingItemViewModel -> {
                    createLoading(itemViewModel)
                }
            }
        }
        // Stops the pull-to-refresh spinner whenever a new report list arrives, including loading
        // and no-connection lists.
        binding.srlReport.isRefreshing = false
        // The adapter is emptied before the new items are set, so the second update starts from no
        // rows instead of being applied against the previous list.
        adapters.performUpdates(listOf())
        adapters.performUpdates(items)
    }

    private fun createNoConnectionData(
        itemViewModel: ReportNoConnectionItemViewModel
    ): ReportNoConnectionDataListItem {
        // The retry row simply calls getData again, the same path as pull-to-refresh.
        return ReportNoConnectionDataListItem(itemViewModel, object : ReportNoConnectionDataListItem.EventListener {
            override fun onClick(model: ReportNoConnectionItemViewModel) {
                reportViewModel.getData()
            }
        })
    }

    private fun createHeader(itemViewModel: ReportHeaderItemViewModel): ReportHeaderListItem {
        // Header, sub-menu, summary and data rows all share the single onReportClicked entry
        // point. The view model tells the rows apart by the model's type.
        return ReportHeaderListItem(itemViewModel, object: ReportHeaderListItem.EventListener {
            override fun onClick(model: ReportHeaderItemViewModel) {
                // pass the model type
                reportViewModel.onReportClicked(model)
            }
        })
    }

    private fun createSubMenu(itemViewModel: ReportSubMenuItemViewModel): ReportSubMenuListItem {
        return ReportSubMenuListItem(itemViewModel, object : ReportSubMenuListItem.EventListener {
            override fun onClick(model: ReportSubMenuItemViewModel) {
                // model is extended with ReportItemViewModelType need to parent it
                reportViewModel.onReportClicked(model)
            }
        })
    }

    private fun createSummary(itemViewModel: ReportSummaryItemViewModel): ReportSummaryListItem {
        return ReportSummaryListItem(itemViewModel, object : ReportSummaryListItem.EventListener {
            override fun onClick(model: ReportSummaryItemViewModel) {
                // model is extended with ReportItemViewModelType need to parent it
                reportViewModel.onReportClicked(model)
            }
        })
    }

    private fun createData(itemViewModel: ReportDataItemViewModel): ReportDataListItem {
        return ReportDataListItem(itemViewModel, object : ReportDataListItem.EventListener {
            override fun onClick(model: ReportDataItemViewModel) {
                reportViewModel.onReportClicked(model)
            }
        })
    }

    /**
     * Separator rows take no listener and so ignore clicks.
     */
    private fun createSeparator(itemViewModel: ReportSeparatorItemViewModel): ReportSeparatorListItem {
        return ReportSeparatorListItem(itemViewModel)
    }

    /**
     * The pair's first value becomes the dialog title and the second its description. It is shown
     * as an info dialog with a single OK button.
     */
    private fun showShowMessage(data: Pair<String, String>) {
        val dialog = ConfirmationDialog.getInstance(
            requireContext(),
            ConfirmationDialogViewEntity(
                title = data.first,
                description = data.second,
                textButtonConfirm = "OK",
                type = "INFO_DIALOG"
            )
        )
        dialog.show()
    }

    /**
     * Loading rows, like separators, take no listener.
     */
    private fun createLoading(itemViewModel: ReportLoadingItemViewModel): ReportLoadingListItem {
        return ReportLoadingListItem(itemViewModel)
    }

    /**
     * Returns the menu icon view from the binding, so it can only be called while the fragment's
     * view exists.
     */
    fun getDrawerMenuIcon(): View {
        return binding.ivMenu
    }
}
