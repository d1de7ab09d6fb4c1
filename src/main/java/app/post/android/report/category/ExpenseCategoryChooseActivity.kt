/*
 * Runs a screen for choosing an expense category and returns the choice to the screen that
 * launched it. The launching intent may carry a preselected category, which is handed to the view
 * model each time the screen starts. From then on the screen only renders the item lists the view
 * model publishes and forwards user actions to it: search text, row taps, refresh and the choose
 * button. When the view model emits a chosen category, it goes back under the same extra key as
 * RESULT_OK, and the screen finishes.
 */
package app.post.android.report.category

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import app.post.android.core.extension.hideKeyboard
import app.post.android.core.extension.setEnterAction
import app.post.android.core.recyclerview.extension.performUpdates
import app.post.android.databinding.ActivityExpenseCategoryChooseBinding
import app.post.android.report.category.detail.ExpenseCategoryDetailActivity
import app.post.android.report.category.list_item.ExpenseCategoryEmptyErrorListItem
import app.post.android.report.category.list_item.ExpenseCategoryListItem
import app.post.android.report.category.list_item.ExpenseCategoryLoadingListItem
import app.post.data.report.expense.model.ExpenseCategoryModel
import app.post.design.ext.forceOrientation
import app.post.design.ext.setOnSingleClickListener
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class ExpenseCategoryChooseActivity : AppCompatActivity() {
    private val fastAdapter = FastItemAdapter<IItem<*>>()
    private val viewModel by viewModel<ExpenseCategoryChooseViewModel>()
    /**
     * Falls back to an empty model when the launcher passed no category, so a missing extra never
     * fails here.
     */
    private val expenseCategory: ExpenseCategoryModel by lazy { intent.getParcelableExtra(EXPENSE_CATEGORY) ?: ExpenseCategoryModel() }
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityExpenseCategoryChooseBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        forceOrientation()
        binding.rvExpenseCategory.adapter = fastAdapter
        // Item change animations are off, so each republished list replaces rows without
        // animating.
        binding.rvExpenseCategory.itemAnimator = null

        viewModel.shouldShowData.observe(this) { populate(it) }
        // Fires only after the choose button reaches the view model; the chosen category goes back
        // under the same key the launcher used.
        viewModel.shouldGiveData.observe(this) { category ->
            val intent = Intent()
            intent.putExtra(EXPENSE_CATEGORY, category)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        viewModel.shouldEnableButton.observe(this) {
            binding.btnChoose.isEnabled = it
        }

        binding.etCategory.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Runs after every edit, so each keystroke refilters the already fetched list in
                // the view model without a new request.
                viewModel.onSearch(binding.etCategory.text.toString())
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

        })
        binding.etCategory.setEnterAction { hideKeyboard() }
        binding.btnChoose.setOnSingleClickListener { viewModel.onClickChoose() }
        // Pull-to-refresh refetches from the interactor; the spinner is cleared in populate.
        binding.srlExpenseCategory.setOnRefreshListener { viewModel.getCategoryExpense() }
        binding.ivBack.setOnSingleClickListener {
            onBackPressed()
        }
        binding.tvAdd.setOnSingleClickListener {
            startActivity(ExpenseCategoryDetailActivity.getIntent(this))
        }

    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, so every return to this screen refetches, for example after the detail
        // screen. It also resets the selection to the intent's category, dropping a row tapped
        // before leaving.
        viewModel.onViewLoaded(expenseCategory)
    }


    /**
     * Maps each item view model to its list item. The when has no else, so it compiles only while
     * these three types cover ExpenseCategoryItemViewModelType.
     */
    private fun populate(itemViewModels: List<ExpenseCategoryItemViewModelType>) {
        val listItems: List<IItem<*>> = itemViewModels.map {
            when (it) {
                is ExpenseCategoryItemViewModel -> createList(it)
                is ExpenseCategoryLoadingItemViewModel -> createLoading(it)
                is ExpenseCategoryEmptyErrorItemViewModel -> createError(it)
            }
        }
        // Cleared on every published list, including the loading placeholder that
        // getCategoryExpense publishes first, so the spinner stops as soon as that placeholder
        // shows.
        binding.srlExpenseCategory.isRefreshing = false
        fastAdapter.performUpdates(listItems)
    }

    private fun createList(itemViewModel: ExpenseCategoryItemViewModel): ExpenseCategoryListItem {
        return ExpenseCategoryListItem(itemViewModel, object : ExpenseCategoryListItem.Listener {
            override fun onClick(data: ExpenseCategoryItemViewModel) {
                // The current rows are redrawn, then the view model records the tap and
                // republishes the list with the new selection flag.
                fastAdapter.notifyDataSetChanged()
                viewModel.onClickExpenseCategory(data)
            }

            override fun onUpdate(data: ExpenseCategoryItemViewModel) {
                // Editing a row opens the detail screen with that row's id and title.
                startActivity(ExpenseCategoryDetailActivity.getIntent(this@ExpenseCategoryChooseActivity, ExpenseCategoryModel(data.id, data.title)))
            }

        })
    }

    private fun createLoading(itemViewModel: ExpenseCategoryLoadingItemViewModel): ExpenseCategoryLoadingListItem {
        return ExpenseCategoryLoadingListItem(itemViewModel)
    }

    private fun createError(itemViewModel: ExpenseCategoryEmptyErrorItemViewModel): ExpenseCategoryEmptyErrorListItem {
        return ExpenseCategoryEmptyErrorListItem(itemViewModel)
    }

    companion object {
        const val EXPENSE_CATEGORY = "EXPENSE_CATEGORY"
        /**
         * With the default empty model, nothing is preselected.
         */
        fun getIntent(context: Context, expenseCategory: ExpenseCategoryModel = ExpenseCategoryModel()): Intent {
            val intent = Intent(context, ExpenseCategoryChooseActivity::class.java)
            intent.putExtra(EXPENSE_CATEGORY, expenseCategory)
            return intent
        }
    }
}
