/*
 * Displays a shift's cash flow in one RecyclerView and suggestions in a second, both driven by
 * ShiftCashflowViewModel. The shift id arrives as an Intent extra and is read in onCreate, then
 * handed to the view model on every onStart. The view model answers through shouldShowData and
 * shouldShowSuggest, whose lists are mapped to FastAdapter items and passed to performUpdates.
 * Pulling to refresh requests the data again, picking a suggestion reports its type, and tapping
 * an entry opens the preview screen for that entry.
 */
package app.post.android.shift.cashflow.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.post.android.core.recyclerview.extension.performUpdates
import app.post.android.databinding.ActivityShiftCashflowDetailV3Binding
import app.post.android.shift.cashflow.list.list_item.ShiftCashflowContentListItem
import app.post.android.shift.cashflow.list.list_item.ShiftCashflowEmptyListItem
import app.post.android.shift.cashflow.list.list_item.ShiftCashflowHeaderListItem
import app.post.android.shift.cashflow.list.list_item.ShiftCashflowLoadingListItem
import app.post.android.shift.cashflow.list.list_item.ShiftCashflowSuggestItemViewModel
import app.post.android.shift.cashflow.list.list_item.ShiftCashflowSuggestListItem
import app.post.android.shift.cashflow.list.list_item.ShiftCashflowSuggestViewModelType
import app.post.android.shift.cashflow.preview.ShiftPreviewCashflowActvity
import app.post.design.ext.forceOrientation
import app.post.design.ext.setOnSingleClickListener
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ShiftCashflowActivity : AppCompatActivity() {

    companion object {
        const val TAG = "ShiftCashflowActivity"
        /**
         * Intent extra key for the shift id; getIntent writes it and onCreate reads it.
         */
        const val SHIFT_ID = "SHIFT_ID"

        fun getIntent(context: Context, shiftId: String): Intent {
            return Intent(context, ShiftCashflowActivity::class.java).apply {
                putExtra(SHIFT_ID, shiftId)
            }
        }
    }

    private val fastAdapter = FastItemAdapter<IItem<*>>()
    private val suggestAdapter = FastItemAdapter<IItem<*>>()
    /**
     * LazyThreadSafetyMode.NONE skips locking, so first access has to stay on one thread; here
     * that happens in the lifecycle callbacks.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<ShiftCashflowViewModel>()
    }

    /**
     * Stays empty when the extra is missing, and onStart still passes it to onViewLoaded.
     */
    private var shiftId = ""

    private val binding: ActivityShiftCashflowDetailV3Binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityShiftCashflowDetailV3Binding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        forceOrientation()

        shiftId = intent.getStringExtra(SHIFT_ID).orEmpty()

        // Both lists drop their item animator, so updates appear without RecyclerView's default
        // animations.
        binding.rvDialogSuggest.apply {
            adapter = suggestAdapter
            itemAnimator = null
        }

        binding.rvCashflow.apply {
            adapter = fastAdapter
            itemAnimator = null
        }

        binding.ivBack.setOnSingleClickListener {
            onBackPressed()
        }

        // The spinner is only cleared in populate, so it stays visible until shouldShowData emits
        // again.
        binding.srlCashflow.setOnRefreshListener {
            viewModel.getShiftCashflow()
        }

        viewModel.shouldShowSuggest.observe(this) {
            populateSuggestion(it)
        }

        viewModel.shouldShowData.observe(this) {
            populate(it)
        }
    }

    /**
     * Runs on every start, so onViewLoaded is called again each time the user comes back, for
     * example from the preview screen.
     */
    override fun onStart() {
        super.onStart()
        viewModel.onViewLoaded(shiftId)
    }

    private fun populateSuggestion(itemViewModels: List<ShiftCashflowSuggestViewModelType>) {
        // A when expression without an else branch must be exhaustive, so
        // ShiftCashflowSuggestViewModelType is a sealed hierarchy and every new subtype needs a
        // branch here.
        val items = itemViewModels.map {
            when (it) {
                is ShiftCashflowSuggestItemViewModel -> createSuggestion(it)
            }
        }
        suggestAdapter.performUpdates(items)
    }

    private fun createSuggestion(itemViewModel: ShiftCashflowSuggestItemViewModel): ShiftCashflowSuggestListItem {
        return ShiftCashflowSuggestListItem(itemViewModel, object : ShiftCashflowSuggestListItem.Listener {
            override fun onClick(data: ShiftCashflowSuggestItemViewModel) {
                // The view model is told first; notifyDataSetChanged then rebinds every suggestion
                // row, even if no new list has been emitted.
                viewModel.onChangeSuggest(data.type)
                suggestAdapter.notifyDataSetChanged()
            }
        })
    }

    private fun populate(itemViewModels: List<ShiftCashflowItemViewModelType>) {
        // Each view model subtype maps to its own list item, and the same exhaustiveness rule
        // applies when a subtype is added.
        val items = itemViewModels.map {
            when (it) {
                is ShiftCashflowHeaderItemViewModel -> createHeader(it)
                is ShiftCashflowContentItemViewModel -> createContent(it)
                is ShiftCashflowLoadingItemViewModel -> createLoading(it)
                is ShiftCashflowEmptyItemViewModel -> createEmpty(it)
            }
        }

        // Stops the refresh spinner on every emission, whether it holds content, the loading row
        // or the empty row.
        binding.srlCashflow.isRefreshing = false
        fastAdapter.performUpdates(items)
    }

    private fun createHeader(itemViewModel: ShiftCashflowHeaderItemViewModel): ShiftCashflowHeaderListItem {
        return ShiftCashflowHeaderListItem(itemViewModel)
    }

    private fun createEmpty(itemViewModel: ShiftCashflowEmptyItemViewModel): ShiftCashflowEmptyListItem {
        return ShiftCashflowEmptyListItem(itemViewModel)
    }

    private fun createLoading(itemViewModel: ShiftCashflowLoadingItemViewModel): ShiftCashflowLoadingListItem {
        return ShiftCashflowLoadingListItem(itemViewModel)
    }

    private fun createContent(itemViewModel: ShiftCashflowContentItemViewModel): ShiftCashflowContentListItem {
        return ShiftCashflowContentListItem(itemViewModel, object : ShiftCashflowContentListItem.Listener {
            override fun onClick(model: ShiftCashflowContentItemViewModel) {

                // The preview screen receives both the shift id and the tapped entry's id.
                startActivity(ShiftPreviewCashflowActvity.getIntent(
                    this@ShiftCashflowActivity,
                    shiftId,
                    model.id
                ))
            }
        })
    }
}
