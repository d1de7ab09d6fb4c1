/*
 * Shows a product's stock adjustment history as a list with a filter dropdown, driven by
 * ProductDetailViewModel. On create it asks the view model to load history for the product id from
 * the intent. It then observes three streams: list view models, which become FastAdapter items;
 * errors, which can add a retry row; and filter options, which rebuild the popup. Tapping the
 * filter label swaps the expand and collapse icons, asks the view model to prepare the options,
 * then shows whichever popup is held at that moment. Picking an option sets the label text and
 * passes the matching type to the view model.
 */
package app.post.android.manage_product.product.detail.stock.history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ListPopupWindow

import androidx.appcompat.app.AppCompatActivity

import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.initToolbar
import app.post.android.core.recyclerview.extension.performUpdates
import app.post.android.core.recyclerview.extension.showError
import app.post.android.databinding.ActivityStockAdjustmentHistoryBinding
import app.post.android.manage_product.product.detail.ProductDetailViewModel
import app.post.android.manage_product.product.detail.adapter.StockHistoryFilterPopUpAdapter
import app.post.android.manage_product.product.detail.stock.history.list_item.StockAdjustmentHistoryEmptyListItem
import app.post.android.manage_product.product.detail.stock.history.list_item.StockAdjustmentHistoryListItem
import app.post.android.manage_product.product.detail.stock.history.list_item.StockAdjustmentHistoryLoadingListItem
import app.post.design.ext.forceOrientation
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible

import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter

import kotlin.LazyThreadSafetyMode

import org.koin.androidx.viewmodel.ext.android.getViewModel

class StockAdjustmentHistoryActivity : AppCompatActivity() {

    /**
     * Falls back to an empty id when the activity was started without the extra that getIntent
     * sets.
     */
    private val productId: String by lazy { intent.getStringExtra(PRODUCT_ID) ?: "" }
    private val viewModel: ProductDetailViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel() }
    /**
     * One adapter whose whole contents are replaced by populate and by showError.
     */
    var adapters: FastItemAdapter<IItem<*>> = FastItemAdapter()
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityStockAdjustmentHistoryBinding.inflate(layoutInflater) }
    /**
     * Replaced each time createListPopupWindow builds a new popup.
     */
    private var stockHistoryFilterdapter : StockHistoryFilterPopUpAdapter? = null
    /**
     * Null until the filter-options observer first fires, and rebuilt on every emission.
     */
    var listPopupWindowFilter: ListPopupWindow? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        forceOrientation()
        initToolbar()
        initView()

        // Loading starts before the observers attach, but LiveData gives each new observer the
        // latest value, so a result set earlier still reaches populate.
        viewModel.onViewLoadedStockHistory(productId)

        viewModel.stockAdjustmentHistoryViewModelTypes.observe(this) { viewModelTypes ->
            populate(viewModelTypes)
        }

        viewModel.shouldShowError.observe(this) {
            // The emitted value is cast to Throwable, so this stream must carry throwables or the
            // cast fails.
            handleCommonError(it as Throwable) {
                // The retry row appears only when the view model allows it and also holds a
                // function to re-run.
                if (viewModel.isCommonRetryErrorEnable && viewModel.retryFunction != null) {
                    adapters.showError(errTitle = "Belum ada pergerakan stok", retryFunction = viewModel.retryFunction)
                }
            }
        }

        viewModel.shouldPrepareStockHistoryFilter.observe(this) { optionMenu ->
            val filterLabel = optionMenu.map { it.label }
            // Labels and types are mapped in the same order, so one clicked position indexes both
            // lists.
            val filterType = optionMenu.map { it.type }
            // The anchor's width is read now and is zero if the label has not been laid out yet.
            listPopupWindowFilter = createListPopupWindow(
                binding.tvHistoryFilter,
                filterLabel,
                binding.tvHistoryFilter.width,
            )
            listPopupWindowFilter?.setOnItemClickListener { _, _, position, _ ->
                binding.tvHistoryFilter.text = filterLabel[position]
                viewModel.updateStockHistoryFilter(filterType[position])
                listPopupWindowFilter?.dismiss()
            }
            // Runs after a selection or after an outside tap, so the expand icon always comes
            // back.
            listPopupWindowFilter?.setOnDismissListener {
                binding.ivExpandHistoryFilter.visible()
                binding.ivCollapseHistoryFilter.gone()
            }
        }

    }

    private fun initView() {
        binding.rvStockAdjustmentHistory.adapter = adapters
        // Without an animator, whole-list swaps from performUpdates appear without item
        // animations.
        binding.rvStockAdjustmentHistory.itemAnimator = null
        binding.tvHistoryFilter
            .setOnSingleClickListener {
                binding.ivCollapseHistoryFilter.visible()
                binding.ivExpandHistoryFilter.gone()
                // Runs before show, so the popup shown here is the one held after the prepare call
                // returns.
                initPopUpFilter()
                listPopupWindowFilter?.show()
            }
    }

    fun initPopUpFilter(){
        viewModel.prepareOutletHistoryFilterPopup()
    }

    private fun createListPopupWindow(
        anchor: View,
        items : List<String>,
        bindWidth: Int
    ): ListPopupWindow = ListPopupWindow(this).apply {
         stockHistoryFilterdapter = StockHistoryFilterPopUpAdapter(items)

        anchorView = anchor
        width = bindWidth

        setAdapter(stockHistoryFilterdapter)
    }

    /**
     * The when has no else branch, so each subtype of the view model type needs its own branch
     * here.
     */
    private fun populate(itemViewModels: List<StockAdjustmentHistoryViewModelType>) {
        val items = itemViewModels.map { itemViewModel ->
            when (itemViewModel) {
                is StockAdjustmentHistoryLoadingViewModel -> createLoading(itemViewModel)
                is StockAdjustmentHistoryItemViewModel -> createListOutlet(itemViewModel)
                is StockAdjustmentHistoryEmptyViewModel -> createEmpty(itemViewModel)
            }
        }

        adapters.performUpdates(items)
    }

    private fun createListOutlet(itemViewModel: StockAdjustmentHistoryItemViewModel): IItem<*> {
        // The activity is passed as the context for the row.
        return StockAdjustmentHistoryListItem(this, itemViewModel)
    }

    private fun createLoading(itemViewModel: StockAdjustmentHistoryLoadingViewModel): IItem<*> {
        return StockAdjustmentHistoryLoadingListItem(itemViewModel)
    }

    private fun createEmpty(itemViewModel: StockAdjustmentHistoryEmptyViewModel): IItem<*> {
        return StockAdjustmentHistoryEmptyListItem(itemViewModel)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            // The toolbar's home arrow acts like the system back action.
            onBackPressed(); true
        }
        else -> super.onOptionsItemSelected(item)
    }


    companion object {

        /**
         * getIntent writes this key and productId reads it, so both sides stay in step.
         */
        private const val PRODUCT_ID = "PRODUCT_ID"
        const val TAG = "StockAdjustmentHistoryActivity"

        /**
         * Builds the launch intent with the product id extra that productId reads on start.
         */
        fun getIntent(context: Context, productId: String): Intent =
            Intent(context, StockAdjustmentHistoryActivity::class.java).apply {
                putExtra(PRODUCT_ID, productId)
            }

    }
}
