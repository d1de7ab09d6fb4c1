/*
 * Holds one expense being created or edited, writes each form change into it, and re-checks after
 * every edit whether the add button may be enabled. onViewLoaded must run first: it sets the
 * working expense, and only a non-empty id pushes that data back to the form, so an empty id marks
 * a new expense. Saving uses the same id check to choose between create and update. Saving and
 * deleting both turn on loading and then report success or the error through LiveData. Each
 * subscription is tied to the inherited disposable.
 */
package app.post.android.report.expense.detail

import androidx.lifecycle.MutableLiveData

import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.data.manage_shop.outlet.model.OutletModel
import app.post.data.report.expense.ExpenseInteractor
import app.post.data.report.expense.model.ExpenseCategoryModel
import app.post.data.report.expense.model.ExpenseDataModel

import com.belviria.kit.DATE_TIME
import com.belviria.kit.extension.disposedBy
import com.belviria.kit.extension.isValidText
import com.belviria.kit.extension.toDateString

import io.reactivex.observers.DisposableSingleObserver

class ExpenseDetailViewModel(
    private val expenseInteractor: ExpenseInteractor
) : BaseViewModel() {
    /**
     * Emitted only from onViewLoaded, and only when the loaded expense already has an id, so the
     * form can fill its fields.
     */
    val shouldUpdateData = MutableLiveData<ExpenseDataModel>()
    /**
     * Set to true after a save or a delete succeeds; nothing here sets it to false.
     */
    val successCreateUpdateDelete = MutableLiveData<Boolean>()
    val shouldEnableButtonAdd = MutableLiveData<Boolean>()
    val shouldUpdateDate = MutableLiveData<String>()
    val shouldShowExpenseCategory = MutableLiveData<ExpenseCategoryModel>()

    /**
     * The working model that every onChange method mutates; after onViewLoaded it is the same
     * object the caller passed in, not a copy.
     */
    private var expense = ExpenseDataModel()

    fun onViewLoaded(expense: ExpenseDataModel) {
        this.expense = expense
        if (expense.id.isNotEmpty()) shouldUpdateData.value = expense
    }

    fun onChangeExpenseName(value: String) {
        expense.name = value
        validateButton()
    }

    fun onClickExpenseCategory() {
        // Only emits the current category; the expense itself changes later, through
        // onChangeCategory.
        shouldShowExpenseCategory.value = expense.category
    }

    fun onChangeExpenseDate(value: Long) {
        // Stored as the start of the selected day in UTC
        expense.recordedDate = value.toDateString(
            "yyyy-MM-dd'T00:00:00.000Z'",
            DATE_TIME.TIMEZONE_UTC
        )
        // The display string also uses UTC, so the day shown matches the day stored.
        shouldUpdateDate.value = value.toDateString(
            "dd MMMM yyyy",
            DATE_TIME.TIMEZONE_UTC
        )
        validateButton()
    }

    fun onChangeCategory(value: ExpenseCategoryModel) {
        expense.category = value
        validateButton()
    }

    fun onChangeAmount(value: String) {
        // An empty field becomes 0.0, which keeps the button disabled because validateButton needs
        // amount > 0.
        expense.amount = if (value.isNotEmpty()) value.toDouble() else 0.0
        validateButton()
    }

    fun onChangeOutlet(outlet: OutletModel) {
        // The outlet name is stored next to the id, but only the id takes part in validation.
        expense.outletId = outlet.id
        expense.outletName = outlet.name
        validateButton()
    }

    fun validateButton() {
        // All five must hold; for example, amount 0.0 with a name, category, date and outlet set
        // still gives false.
        if (expense.amount > 0 && expense.name.isValidText() && expense.category.id.isNotEmpty()
            && expense.recordedDate.isNotEmpty() && expense.outletId.isNotEmpty()) {
            shouldEnableButtonAdd.value = true
        } else {
            shouldEnableButtonAdd.value = false
        }
    }

    fun onDeleteExpense() {
        shouldShowLoading.value = true
        expenseInteractor.deleteExpense(
            expense.id
        )
            .compose(SingleIoThreadScheduler())
            .subscribeWith(DeleteExpenseObserver())
            .disposedBy(disposable)
    }

    fun onAddUpdateExpense() {
        shouldShowLoading.value = true
        // An empty id means the expense has never been saved, so it is created; otherwise the
        // whole edited model is sent as an update for that id.
        val request = if (expense.id.isEmpty()) {
            expenseInteractor.createExpense(
                expense
            )
        } else {
            expenseInteractor.updateExpense(
                expense.id,
                expense
            )
        }
        request
            .compose(SingleIoThreadScheduler())
            .subscribeWith(AddUpdateExpenseObserver())
            .disposedBy(disposable)
    }

    /**
     * Both observers clear loading on success and on error, so the loading state ends after either
     * response.
     */
    inner class DeleteExpenseObserver : DisposableSingleObserver<Unit>() {
        override fun onSuccess(t: Unit) {
            shouldShowLoading.value = false
            successCreateUpdateDelete.value = true
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            shouldShowError.value = e
        }
    }

    inner class AddUpdateExpenseObserver : DisposableSingleObserver<ExpenseDataModel>() {
        /**
         * The returned model is not used; only the success flag is raised.
         */
        override fun onSuccess(t: ExpenseDataModel) {
            shouldShowLoading.value = false
            successCreateUpdateDelete.value = true
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            shouldShowError.value = e
        }
    }
}
