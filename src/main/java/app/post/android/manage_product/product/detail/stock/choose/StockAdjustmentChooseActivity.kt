/*
 * Shows the stock adjustment choices from ProductDetailViewModel as a list and returns the tapped
 * choice's id to the caller. In onCreate it inflates the layout, attaches the adapter, asks the
 * view model to populate the entries and then observes them. Each emitted list is mapped to rows,
 * one per entry, and passed to the adapter. A tap sets RESULT_OK with the id under "MESSAGE" and
 * closes the screen.
 */
package app.post.android.manage_product.product.detail.stock.choose

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.post.android.core.recyclerview.extension.performUpdates
import app.post.android.databinding.ActivityStockAdjustmentChooseBinding
import app.post.android.manage_product.product.detail.ProductDetailViewModel
import app.post.android.manage_product.product.detail.stock.choose.list_item.StockAdjustmentChooseListItem
import app.post.android.manage_product.product.detail.stock.choose.list_item.StockAdjustmentLoadingListItem
import app.post.design.ext.forceOrientation
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class StockAdjustmentChooseActivity : AppCompatActivity() {


    /**
     * Provided by Koin; its stockAdjustmentChooseViewModelTypes LiveData is the only source of
     * rows.
     */
    private val viewModel: ProductDetailViewModel by viewModel()
    private val adapters = FastItemAdapter<IItem<*>>()
    /**
     * Unsynchronized lazy is enough because it is first read on the main thread in onCreate.
     */
    private val binding: ActivityStockAdjustmentChooseBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityStockAdjustmentChooseBinding.inflate(layoutInflater)
    }

    companion object {
        const val TAG = "StockAdjustmentChooseActivity"

        /**
         * Callers start this for a result and read the chosen id from the "MESSAGE" extra.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, StockAdjustmentChooseActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        forceOrientation()
        initView()
        viewModel.populateStockAdjustmentItemViewModel()
        // LiveData delivers the latest value once the activity is started, so entries populated
        // just before still reach populate.
        viewModel.stockAdjustmentChooseViewModelTypes.observe(this) {

            populate(it)
        }

    }

    private fun initView() {
        binding.rvStockAdjustmentChoose.apply {
            adapter = adapters
            // With no animator, the list does not animate changes between updates.
            itemAnimator = null
        }
    }

    /**
     * The when is exhaustive over the sealed type, so a new subtype fails to compile until it gets
     * a branch here.
     */
    private fun populate(itemViewModels: List<StockAdjustmentChooseViewModelType>) {
        val items = itemViewModels.map { viewModelType ->
            when (viewModelType) {
                is StockAdjustmentChooseItemViewModel -> createListOutlet(viewModelType)
                is StockAdjustmentChooseLoadingViewModel -> createLoading(viewModelType)
            }
        }
        adapters.performUpdates(items)
    }


    private fun createListOutlet(itemViewModel: StockAdjustmentChooseItemViewModel): StockAdjustmentChooseListItem {
        return StockAdjustmentChooseListItem(itemViewModel,
            object : StockAdjustmentChooseListItem.EventListener {
                override fun onClick(item: StockAdjustmentChooseItemViewModel) {
                    // setResult must run before finish so the caller receives the id.
                    setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra("MESSAGE", item.id)
                    })
                    finish()


                }

            })
    }

    private fun createLoading(itemViewModel: StockAdjustmentChooseLoadingViewModel): StockAdjustmentLoadingListItem {
        return StockAdjustmentLoadingListItem(itemViewModel)
    }

}
