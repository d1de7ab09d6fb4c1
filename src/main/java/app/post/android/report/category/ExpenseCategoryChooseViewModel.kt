/*
 * Keeps the chooser's state: the fetched categories, the search text and the selected category.
 * Whenever one of them changes, it rebuilds the displayed rows from all three. onViewLoaded stores
 * the preselection and starts a fetch, which first shows a loading row. The fetch then either
 * caches the result and builds rows or shows an error row. Searching and tapping rows only
 * refilter the cached list, and choosing emits the current selection through shouldGiveData.
 */
package app.post.android.report.category

import androidx.lifecycle.MutableLiveData
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.data.report.expense.ExpenseInteractor
import app.post.data.report.expense.model.ExpenseCategoryModel
import com.belviria.kit.extension.disposedBy
import io.reactivex.observers.DisposableSingleObserver

class ExpenseCategoryChooseViewModel(
    private val expenseInteractor: ExpenseInteractor
) : BaseViewModel() {
    val shouldShowData = MutableLiveData<List<ExpenseCategoryItemViewModelType>>()
    val shouldGiveData = MutableLiveData<ExpenseCategoryModel>()
    val shouldEnableButton = MutableLiveData<Boolean>()

    /**
     * Replaced by a row tap, or by the fetched entry with the same id.
     */
    private var currentCategoryExpense = ExpenseCategoryModel()
    private var category: List<ExpenseCategoryModel> = ArrayList()
    /**
     * An empty filter matches every name, because contains with an empty string is always true.
     */
    private var filter: String = ""

    fun onViewLoaded(
        currentExpense: ExpenseCategoryModel
    ) {
        this.currentCategoryExpense = currentExpense
        getCategoryExpense()
    }

    private fun populateLoading() {
        val viewModels = mutableListOf<ExpenseCategoryItemViewModelType>()
        viewModels.add(ExpenseCategoryLoadingItemViewModel())
        shouldShowData.value = viewModels
    }

    fun onClickChoose() {
        // Emits the current selection even if the search hides its row.
        shouldGiveData.value = currentCategoryExpense
    }

    fun onClickExpenseCategory(data: ExpenseCategoryItemViewModel) {
        currentCategoryExpense = ExpenseCategoryModel(data.id, data.title)
        populateItemViewModel()
    }

    fun onSearch(filter: String) {
        this.filter = filter
        populateItemViewModel()
    }

    private fun populateItemViewModel() {
        val viewModels = mutableListOf<ExpenseCategoryItemViewModelType>()
        if (category.isNotEmpty()) {
            // Case-insensitive substring match, e.g. filter "tra" keeps "Transport" and drops
            // "Food".
            val filterCategory = category.filter { it.name.contains(filter, true) }
            when {
                filterCategory.isEmpty() -> {
                    viewModels.add(ExpenseCategoryEmptyErrorItemViewModel.createNotFound())
                    // The choose button is disabled whenever no rows are shown, even if a
                    // selection is held.
                    shouldEnableButton.value = false
                }
                else -> {
                    filterCategory.forEach {
                        // A row is marked selected when its id equals the current selection's id.
                        viewModels.add(ExpenseCategoryItemViewModel(it.id, it.name, (it.id == currentCategoryExpense.id)))
                    }
                    shouldEnableButton.value = true
                }
            }

        } else {
            // Reached when the fetch returned nothing, or before any fetch has succeeded.
            viewModels.add(ExpenseCategoryEmptyErrorItemViewModel.createEmpty())
            shouldEnableButton.value = false
        }
        shouldShowData.value = viewModels
    }

    private fun populateError() {
        val viewModels = mutableListOf<ExpenseCategoryItemViewModelType>()
        viewModels.add(ExpenseCategoryEmptyErrorItemViewModel.createError())
        shouldShowData.value = viewModels
    }

    fun getCategoryExpense() {
        // Replaces whatever rows are shown with a single loading row until the request finishes.
        populateLoading()
        expenseInteractor.getCategoriesExpense()
            .compose(SingleIoThreadScheduler())
            .subscribeWith(CategoriesExpenseObserver())
            .disposedBy(disposable)
    }

    inner class CategoriesExpenseObserver : DisposableSingleObserver<List<ExpenseCategoryModel>>() {
        override fun onSuccess(t: List<ExpenseCategoryModel>) {
            // Keeps a copy, so later searches filter this list without refetching.
            this@ExpenseCategoryChooseViewModel.category = t.toMutableList()
            // Replaces the preselection with the fetched entry of the same id. If no entry
            // matches, the preselection stays as passed in.
            t.find { it.id == currentCategoryExpense.id }?.let {
                currentCategoryExpense = it
            }
            shouldShowLoading.value = false
            populateItemViewModel()
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            // The cached list from an earlier fetch is kept, so typing a search afterwards shows
            // rows from it again in place of the error row.
            populateError()
        }
    }
}
