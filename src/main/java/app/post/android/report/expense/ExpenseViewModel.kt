/*
 * Drives an expense report screen. onViewLoaded stores the outlet and date range, then starts both
 * the expense-list request and the category request on the IO scheduler without waiting on either.
 * Results reach the view only through the LiveData fields. The list is emitted as a mix of
 * loading, expense and empty/error rows. Choosing a category re-queries the list filtered by that
 * category's name, and tapping a row first loads its outlet to build the detail payload.
 */
package app.post.android.report.expense

import androidx.lifecycle.MutableLiveData

import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.data.core.config.Config
import app.post.data.core.extension.getManageExpensePermission
import app.post.data.core.session.Session
import app.post.data.manage_shop.outlet.OutletInteractor
import app.post.data.manage_shop.outlet.model.OutletModel
import app.post.data.report.expense.ExpenseInteractor
import app.post.data.report.expense.model.ExpenseCategoryModel
import app.post.data.report.expense.model.ExpenseDataModel
import app.post.data.report.expense.model.ExpenseModel
import app.post.design.report.ReportCategoryEntity

import com.belviria.kit.exception.NoInternetException
import com.belviria.kit.extension.disposedBy
import com.belviria.kit.extension.fullError
import com.belviria.kit.extension.isOwner

import io.reactivex.observers.DisposableSingleObserver

class ExpenseViewModel(
    private val expenseInteractor: ExpenseInteractor,
    private val outletInteractor: OutletInteractor,
    private val session: Session,
    private val firebaseConfig: Config
) : BaseViewModel() {

    /**
     * Rows for the list; each loading, error or result step replaces the whole list rather than
     * editing it.
     */
    val shouldShowData = MutableLiveData<MutableList<ExpenseItemViewModelType>>()
    val shouldShowCategory = MutableLiveData<MutableList<ReportCategoryEntity>>()
    val shouldUpdateCategoryName = MutableLiveData<String>()
    val shouldGotoDetail = MutableLiveData<ExpenseDataModel>()
    val shouldShowButtonAdd = MutableLiveData<Boolean>()
    /**
     * Read while rows are built, so it must be set before results arrive; onViewLoaded sets it
     * before starting the list request.
     */
    var accessForExpense = false

    private var outlet: OutletModel = OutletModel()
    private var startDate: String = ""
    private var endDate: String = ""
    /**
     * Null until the first list result, which lets populateItem tell "not loaded yet" apart from
     * "loaded but empty".
     */
    private var listExpense: MutableList<ExpenseModel>? = null
    private var category: MutableList<ExpenseCategoryModel> = mutableListOf()
    /**
     * The default empty id means "all categories", matching the first entry that populateCategory
     * builds.
     */
    private var selectedCategory: ReportCategoryEntity = ReportCategoryEntity("", "")
    /**
     * Kept so that a newer list request can dispose an older one still in flight.
     */
    private var listExpenseObserver: ListExpenseObserver? = null

    fun onViewLoaded(outlet: OutletModel, startDate: String, endDate: String) {
        this.outlet = outlet
        this.startDate = startDate
        this.endDate = endDate
        // Computed before getListExpense so that rows built from the response carry the current
        // permission.
        accessForExpense = session.getManageExpensePermission(firebaseConfig)
        validateButton()
        getListExpense()
        getCategoriesExpense()
    }

    fun prepareCategory() {
        populateCategory()
    }

    /**
     * Changing the category resets the list to the loading row and refetches; the category sheet
     * itself is rebuilt only on the next prepareCategory call.
     */
    fun onClickCategory(category: ReportCategoryEntity) {
        selectedCategory = category
        shouldUpdateCategoryName.value = category.name
        getListExpense()
    }

    private fun validateButton() {
        shouldShowButtonAdd.value = session.userType.isOwner()
    }

    private fun populateCategory() {
        // A fetched category is checked when its id equals the selected id ignoring case, so a
        // selected id "a1" checks a category whose id is "A1".
        val _category = category.map {
            ReportCategoryEntity(
                it.id,
                it.name,
                it.id.equals(selectedCategory.id, ignoreCase = true)
            )
        }.toMutableList()
        // The "all categories" entry has an empty id and always comes first
        _category.add(
            0,
            ReportCategoryEntity(
                id = "",
                name = "Semua Kategori",
                isChecked = "".equals(selectedCategory.id, ignoreCase = true)
            )
        )

        shouldShowCategory.value = _category
    }

    fun getListExpense() {
        populateLoading()
        // Disposing the previous observer keeps a slower, earlier response, for example one for
        // the old category, from overwriting the rows of the new one.
        listExpenseObserver?.dispose()
        // An empty selected id sends an empty category name, meaning no filter; otherwise the
        // selected entry's name is sent, not its id.
        listExpenseObserver = expenseInteractor.getListExpense(
            outletId = outlet.id,
            startDate = startDate,
            endDate = endDate,
            categoryName = if (selectedCategory.id.isNotEmpty()) selectedCategory.name else ""
        ).compose(SingleIoThreadScheduler())
            .subscribeWith(ListExpenseObserver())
        // Also registered with the shared disposable so it is cleared together with the view
        // model.
        listExpenseObserver?.disposedBy(disposable)
    }

    /**
     * The outlet is fetched first because the row carries only the outlet id, while the detail
     * payload also needs the outlet name.
     */
    fun onClickDetail(data: ExpenseItemViewModel) {
        outletInteractor.getOutletDetail(data.outletId)
            .compose(SingleIoThreadScheduler())
            .subscribeWith(OutletDetailObserver(data))
            .disposedBy(disposable)
    }

    private fun getCategoriesExpense() {
        expenseInteractor.getCategoriesExpense()
            .compose(SingleIoThreadScheduler())
            .subscribeWith(CategoriesExpenseObserver())
            .disposedBy(disposable)
    }

    private fun populateLoading() {
        shouldShowData.value = mutableListOf(ExpenseLoadingItemViewModel())
    }

    private fun populateError() {
        val _list = mutableListOf<ExpenseItemViewModelType>()

        _list.add(ExpenseEmptyErrorItemViewModel.createError())
        shouldShowData.value = _list
    }

    /**
     * If listExpense is still null, nothing is emitted. An empty list yields one empty row.
     * Otherwise each group adds its expenses, or one empty row if it has none, so two empty groups
     * give two empty rows.
     */
    private fun populateItem() {
        val _list = mutableListOf<ExpenseItemViewModelType>()

        listExpense?.apply {
            if (this.any()) {
                this.forEach { data ->
                    if (data.expenses.isEmpty()) {
                        _list.add(ExpenseEmptyErrorItemViewModel.createEmpty())
                    } else {
                        data.expenses.forEach {
                            _list.add(
                                ExpenseItemViewModel(
                                    id = it.id,
                                    title = it.name,
                                    category = it.category,
                                    recordedDate = it.recordedDate,
                                    amount = it.amount,
                                    outletId = it.outletId,
                                    hasAccessForExpense = accessForExpense
                                )
                            )
                        }
                    }
                }
            } else {
                _list.add(ExpenseEmptyErrorItemViewModel.createEmpty())
            }
            shouldShowData.value = _list
        }
    }

    inner class ListExpenseObserver : DisposableSingleObserver<List<ExpenseModel>>() {
        override fun onSuccess(data: List<ExpenseModel>) {
            listExpense = data.toMutableList()
            populateItem()
        }

        override fun onError(e: Throwable) {
            // Connectivity failures skip the error event but still reach the error row, so the
            // list does not stay on the loading row.
            if (e.fullError !is NoInternetException) {
                shouldShowError.value = e
            }
            populateError()
        }
    }

    inner class CategoriesExpenseObserver :
        DisposableSingleObserver<List<ExpenseCategoryModel>>() {
        override fun onSuccess(data: List<ExpenseCategoryModel>) {
            category = data.toMutableList()
            // Re-emits the current rows once categories load; if the list has not arrived yet,
            // populateItem emits nothing and the loading row stays.
            populateItem()
        }

        override fun onError(e: Throwable) {
            // A category failure shows no error row and leaves the expense list as it is.
            if (e.fullError !is NoInternetException) {
                shouldShowError.value = e
            }
        }
    }

    inner class OutletDetailObserver(val data: ExpenseItemViewModel) :
        DisposableSingleObserver<OutletModel>() {
        override fun onSuccess(detail: OutletModel) {
            // outletId and outletName come from the fetched outlet; every other field comes from
            // the tapped row.
            shouldGotoDetail.value = ExpenseDataModel(
                id = data.id,
                name = data.title,
                category = data.category,
                recordedDate = data.recordedDate,
                outletId = detail.id,
                outletName = detail.name,
                amount = data.amount
            )
        }

        override fun onError(e: Throwable) {
            if (e.fullError !is NoInternetException) {
                shouldShowError.value = e
            }
        }
    }
}
