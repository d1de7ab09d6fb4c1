/*
 * Shows the detail screen for one report entry, built from the ReportDetailEntity passed through
 * getIntent. onCreate wires the toolbar, list, gross/net toggle and optional sort button, then
 * hands the entity to ReportDetailViewModel and observes its streams. Those streams fill the
 * RecyclerView through populate and drive the header, total-transaction and empty-state views.
 * ReportViewModel is used only to refetch today's report from the empty state. Its
 * shouldOpenDetail result feeds back into viewModel.onViewLoaded, so the same screen reloads with
 * new data instead of opening another activity.
 */
package app.post.android.report.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.belviria.kit.extension.setImageSrc
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.post.android.R
import app.post.android.core.extension.initToolbar
import app.post.android.core.recyclerview.extension.performUpdates
import app.post.android.databinding.ActivityReportV2DetailBinding
import app.post.android.home.HomeActivity
import app.post.android.report.ReportViewModel
import app.post.android.report.detail.bottom_sheet.Entity
import app.post.android.report.detail.bottom_sheet.ReportDetailFilterBottomSheet
import app.post.android.report.detail.entity.ReportDetailEntity
import app.post.android.report.detail.listitem.ReportDetailDataListItem
import app.post.android.report.detail.listitem.ReportDetailFilterGraphListItem
import app.post.android.report.detail.listitem.ReportDetailGraphDataListItem
import app.post.android.report.detail.listitem.ReportDetailGraphListItem
import app.post.android.report.detail.listitem.ReportDetailHeaderListItem
import app.post.android.report.detail.listitem.ReportDetailHeaderSummaryListItem
import app.post.android.report.detail.listitem.ReportDetailInfoProductListItem
import app.post.android.report.detail.listitem.ReportDetailLoadingListItem
import app.post.android.report.detail.listitem.ReportDetailSeparatorListItem
import app.post.android.report.detail.listitem.ReportDetailSummaryListItem
import app.post.android.report.detail.listitem.ReportDetailTotalTransactionListItem
import app.post.android.report.detail.listitem.ReportEmptyDetailListItem
import app.post.android.report.extension.getAmountWithPermission
import app.post.design.ext.forceOrientation
import app.post.design.ext.gone
import app.post.design.ext.setColorRes
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible

internal class ReportDetailActivity : AppCompatActivity() {

    /**
     * Intent key shared by getIntent, which writes the parcelable entity, and the details
     * property, which reads it back.
     */
    companion object {
        val DETAILS =
            "ReportDetailActivity.DETAILS"

        fun getIntent(context: Context, details: ReportDetailEntity): Intent {
            return Intent(context, ReportDetailActivity::class.java)
                .putExtra(DETAILS, details)
        }
    }

    /**
     * Created on first access and not synchronized; it is only touched from activity callbacks and
     * UI listeners.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityReportV2DetailBinding.inflate(layoutInflater)
    }

    /**
     * Read from the intent once; if the extra is missing, an empty ReportDetailEntity is used
     * instead so the screen still opens.
     */
    private val details: ReportDetailEntity by lazy {
        intent.getParcelableExtra(DETAILS) ?: ReportDetailEntity()
    }

    /**
     * Drives the screen's content; reportViewModel is used only to fetch today's reports again
     * from the empty state.
     */
    private val viewModel by viewModel<ReportDetailViewModel>()
    private val reportViewModel by viewModel<ReportViewModel>()
    /**
     * One adapter holds every row type; populate replaces its contents on each showReports
     * emission.
     */
    private var adapters: FastItemAdapter<IItem<*>> = FastItemAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        forceOrientation()
        initToolbar()
        binding.rvReport.apply {
            adapter = adapters
            // With no item animator, the clear-then-refill in populate does not animate rows out
            // and back in.
            itemAnimator = null
        }
        // Must run before initGrossNetSelection, which compares the activity title rather than
        // details.title when deciding whether to hide the toggle.
        title = details.title
        initGrossNetSelection()
        // The sort/filter button is wired only for this report type; showSortFilter below can
        // still change its visibility later.
        if (details.type == "REPORT_DETAIL_OTHER") {
            binding.tvSortAndFilter.apply {
                visible()
                setOnSingleClickListener {
                    // Opens with the view model's current sort status preselected; a null
                    // selection is passed on to onChangeSorter unchanged.
                    ReportDetailFilterBottomSheet(
                        this@ReportDetailActivity,
                        Entity.createEntity(viewModel.sortStatusId),
                        object : ReportDetailFilterBottomSheet.EventListener {
                            override fun onClicked(entity: Entity?) {
                                viewModel.onChangeSorter(entity?.id)
                            }
                        }
                    ).createDialog().show()
                }
            }
        } else {
            binding.tvSortAndFilter.gone()
        }

        viewModel.apply {
            // Loads the initial entity before the observers below are attached.
            onViewLoaded(details)
            showReports.observe(this@ReportDetailActivity) {
                populate(it)
            }
            showSortFilter.observe(this@ReportDetailActivity) {
                // Null emissions are ignored, so the button keeps whatever visibility it already
                // had.
                it?.let {
                    if (it) {
                        binding.tvSortAndFilter.visible()
                    } else {
                        binding.tvSortAndFilter.gone()
                    }
                }
            }
            headerItem.observe(this@ReportDetailActivity) {
                binding.viewReportDetailHeader.tvDate.text = it.date
                binding.viewReportDetailHeader.tvOutlet.text = it.outlet
            }
            // A total-transaction value means there is data, so the empty view is hidden; the
            // amount is formatted according to accessForReport.
            totalTxItem.observe(this@ReportDetailActivity) {
                binding.viewReportDetailTotalTransaction.root.visible()
                binding.viewReportDetailTotalTransaction.tvTotalNetSalesTitle.setText(
                    it.totalSalesTitleResId
                )
                binding.viewReportDetailTotalTransaction.tvTotalNetSales.text =
                    it.totalSales.getAmountWithPermission(accessForReport)
                binding.viewReportDetailTotalTransaction.tvTotalSalesTitle.setText(
                    it.totalQtySalesTitleResId
                )
                binding.viewReportDetailTotalTransaction.tvTotalSales.text =
                    it.totalQty.toString()
                binding.viewEmpty.root.gone()
            }

            // Shows the empty state but leaves the total-transaction block as it was.
            emptyItem.observe(this@ReportDetailActivity) {
                binding.viewEmpty.root.visible()
                binding.viewEmpty.tvOutletEmpty.text = it.outlet
                binding.viewEmpty.tvDateRange.text = it.date
                binding.viewEmpty.ivEmpty.setImageSrc(it.imageDrawable)
                binding.viewEmpty.tvTitle.setText(it.title)
                binding.viewEmpty.tvDescription.setText(it.subtitle)

                // The no-transaction-today variant offers a shortcut to the cashier screen instead
                // of an active-filter chip.
                if (it.title == R.string.title_no_transaction_today) {
                    binding.viewEmpty.btnMakeTransaction.apply {
                        visible()
                        setOnSingleClickListener {
                            startActivity(HomeActivity.getIntent(this@ReportDetailActivity, "CASHIER"))
                        }
                    }

                    binding.viewEmpty.llActiveFilters.gone()
                } else {
                    binding.viewEmpty.llActiveFilters.visible()
                    binding.viewEmpty.tvActiveFilters.text = it.date
                    // Inside this listener, it still refers to the empty-state item captured when
                    // this observer ran, so the outlet used is the one shown in the empty view.
                    binding.viewEmpty.tvActiveFilters.setOnSingleClickListener(){ view ->
                        if (details.type == "REPORT_DETAIL_SUMMARY"){
                            reportViewModel.getTodaySummariesReport(it.outlet)
                        }else if (details.type == "REPORT_DETAIL_OTHER"){
                            if (details.title == "Penjualan Produk"){
                                reportViewModel.getTodayProductsReport(it.outlet)
                            }else if (details.title == "Metode Pembayaran"){
                                reportViewModel.getTodayPaymentsReport(it.outlet)
                            }
                        }
                    }
                    binding.viewEmpty.btnMakeTransaction.gone()
                }
            }
        }

        // Delivers the entity fetched from the empty-state chip and reloads this screen with it,
        // which re-runs every observer above.
        reportViewModel.shouldOpenDetail.observe(this) {
            viewModel.onViewLoaded(it)
        }
    }

    /**
     * The toolbar's home arrow behaves like the system back action.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The gross/net toggle is hidden only when the activity title is exactly "Metode Pembayaran";
     * otherwise it is shown with the current selection highlighted.
     */
    private fun initGrossNetSelection() {
        if (title == "Metode Pembayaran") {
            binding.viewReportDetailFilter.clContent.gone()
        } else {
            binding.viewReportDetailFilter.clContent.visible()
            highlightGrossNetSelection()

            // The view model is updated before re-highlighting, so highlightGrossNetSelection
            // reads the new isSalesGross value.
            binding.viewReportDetailFilter.tvSalesGross.setOnSingleClickListener {
                viewModel.onSalesGrossClicked()
                highlightGrossNetSelection()
            }

            binding.viewReportDetailFilter.tvSalesNet.setOnSingleClickListener {
                viewModel.onSalesNetClicked()
                highlightGrossNetSelection()
            }
        }
    }

    /**
     * The selected option is drawn in black100 on blue and the other in black34 on white. For
     * example, isSalesGross true gives a blue gross tab and a white net tab.
     */
    private fun highlightGrossNetSelection() {
        if (viewModel.isSalesGross) {
            binding.viewReportDetailFilter.tvSalesGross.apply {
                setColorRes(R.color.black100)
                setBackgroundResource(R.color.blue)
            }
            binding.viewReportDetailFilter.tvSalesNet.apply {
                setColorRes(R.color.black34)
                setBackgroundResource(R.color.white)
            }
        } else {
            binding.viewReportDetailFilter.tvSalesNet.apply {
                setColorRes(R.color.black100)
                setBackgroundResource(R.color.blue)
            }
            binding.viewReportDetailFilter.tvSalesGross.apply {
                setColorRes(R.color.black34)
                setBackgroundResource(R.color.white)
            }
        }
    }

    /**
     * Maps each item view model to its list item. The when has no else branch, so the compiler
     * requires a branch for every ReportDetailItemViewModelType subtype, and adding a subtype
     * means adding a factory below.
     */
    private fun populate(itemViewModels: List<ReportDetailItemViewModelType>) {
        val newItems = itemViewModels.map {
            when (it) {
                is ReportDetailFilterGraphItemViewModel -> createFilter(it)
                is ReportDetailGraphItemViewModel -> createGraph(it)
                is ReportDetailSummaryItemViewModel -> createSummary(it)
                is ReportDetailInfoProductItemViewModel -> createInfoProduct(it)
                is ReportDetailHeaderSummaryItemViewModel -> createHeaderSummary(it)
                is ReportDetailHeaderItemViewModel -> createHeader(it)
                is ReportDetailDataItemViewModel -> createData(it)
                is ReportDetailSeparatorItemViewModel -> createSeparator(it)
                is ReportEmptyDetailItemViewModel -> createEmpty(it)
                is ReportDetailTotalTransactionItemViewModel -> createTotalTransaction(it)
                is ReportDetailGraphDataItemViewModel -> createGraphData(it)
                is ReportDetailLoadingItemViewModel -> createLoading(it)
            }
        }

        // Updates to an empty list first, so the new rows are applied to an empty adapter instead
        // of being matched against the previous rows.
        adapters.performUpdates(emptyList())
        adapters.performUpdates(newItems)
    }

    /**
     * Toggle clicks inside the list's filter row are forwarded to the same view model calls used
     * by the header toggle.
     */
    private fun createFilter(
        itemViewModel: ReportDetailFilterGraphItemViewModel
    ) = ReportDetailFilterGraphListItem(
        itemViewModel,
        object : ReportDetailFilterGraphListItem.EventListener {
            override fun onSalesNetClicked() {
                viewModel.onSalesNetClicked()
            }

            override fun onSalesGrossClicked() {
                viewModel.onSalesGrossClicked()
            }
        }
    )

    private fun createGraph(itemViewModel: ReportDetailGraphItemViewModel) =
        ReportDetailGraphListItem(itemViewModel)

    private fun createSummary(itemViewModel: ReportDetailSummaryItemViewModel) =
        ReportDetailSummaryListItem(itemViewModel)

    private fun createHeaderSummary(itemViewModel: ReportDetailHeaderSummaryItemViewModel) =
        ReportDetailHeaderSummaryListItem(itemViewModel)

    private fun createHeader(itemViewModel: ReportDetailHeaderItemViewModel) =
        ReportDetailHeaderListItem(itemViewModel)

    private fun createInfoProduct(itemViewModel: ReportDetailInfoProductItemViewModel) =
        ReportDetailInfoProductListItem(itemViewModel)

    private fun createData(itemViewModel: ReportDetailDataItemViewModel) =
        ReportDetailDataListItem(itemViewModel)

    private fun createSeparator(itemViewModel: ReportDetailSeparatorItemViewModel) =
        ReportDetailSeparatorListItem(itemViewModel)

    private fun createEmpty(itemViewModel: ReportEmptyDetailItemViewModel) =
        ReportEmptyDetailListItem(itemViewModel)

    private fun createTotalTransaction(itemViewModel: ReportDetailTotalTransactionItemViewModel) =
        ReportDetailTotalTransactionListItem(itemViewModel)

    private fun createGraphData(itemViewModel: ReportDetailGraphDataItemViewModel) =
        ReportDetailGraphDataListItem(itemViewModel)

    private fun createLoading(itemViewModel: ReportDetailLoadingItemViewModel) =
        ReportDetailLoadingListItem(itemViewModel)
}
