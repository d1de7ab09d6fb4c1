/*
 * Holds the editable state of one expense category for a create-or-edit screen and reports results
 * to the view through LiveData. onViewLoaded adopts the passed category only when it has an id, so
 * a blank model means create. Name edits go through validateButton, which toggles the add button.
 * createUpdateExpenseCategory picks create or update by whether the id is empty, and
 * deleteExpenseCategory sends the id. Both raise the inherited loading flag, subscribe an inner
 * observer that clears it and posts either success or the error, and add the subscription to the
 * inherited disposable.
 */
package app.post.android.report.category.detail

import androidx.lifecycle.MutableLiveData

import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.data.report.expense.ExpenseInteractor
import app.post.data.report.expense.model.ExpenseCategoryModel

import com.belviria.kit.extension.disposedBy
import com.belviria.kit.extension.isValidText

import io.reactivex.observers.DisposableSingleObserver

class ExpenseCategoryDetailViewModel(
    private val expenseInteractor: ExpenseInteractor
) : BaseViewModel() {

    val shouldShowSuccess = MutableLiveData<Boolean>()
    val shouldEnableButtonAdd = MutableLiveData<Boolean>()
    val shouldShowDialog = MutableLiveData<String>()

    /**
     * Starts as a default model. Name edits change it in place, and a successful save replaces it
     * with the returned model.
     */
    var expenseCategory = ExpenseCategoryModel()

    fun onViewLoaded(expenseCategory: ExpenseCategoryModel) {
        // With an empty id the default model is kept and the passed model's name is ignored, so a
        // later save goes through createExpenseCategory.
        if (expenseCategory.id.isNotEmpty()) {
            this.expenseCategory = expenseCategory
        }
        validateButton()
    }

    fun onChangeExpenseCategoryName(name: String) {
        expenseCategory.name = name
        validateButton()
    }

    fun onClickDelete() {
        // This only asks the view for a confirmation dialog labelled with the current name.
        // Nothing is deleted until deleteExpenseCategory is called.
        shouldShowDialog.value = expenseCategory.name
    }

    fun validateButton() {
        // Trimming first means leading and trailing spaces are not part of the text that
        // isValidText checks.
        val isAvailable = expenseCategory.name.trim().isValidText()
        shouldEnableButtonAdd.value = isAvailable
    }

    fun createUpdateExpenseCategory() {
        shouldShowLoading.value = true
        (if (expenseCategory.id.isEmpty()) {
            expenseInteractor.createExpenseCategory(expenseCategory.name)
        } else {
            expenseInteractor.updateExpenseCategory(expenseCategory)
        })
            .compose(SingleIoThreadScheduler())
            .subscribeWith(CreateUpdateExpenseCategoryObserver())
            .disposedBy(disposable)
    }

    fun deleteExpenseCategory() {
        shouldShowLoading.value = true
        expenseInteractor.deleteExpenseCategory(expenseCategory.id)
            .compose(SingleIoThreadScheduler())
            .subscribeWith(DeleteExpenseCategoryObserver())
            .disposedBy(disposable)
    }

    inner class CreateUpdateExpenseCategoryObserver : DisposableSingleObserver<ExpenseCategoryModel>() {
        override fun onSuccess(t: ExpenseCategoryModel) {
            shouldShowLoading.value = false
            // Taking the returned model means that, if it carries an id, a later save updates the
            // category instead of creating another one.
            expenseCategory = t
            shouldShowSuccess.value = true
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            shouldShowError.value = e
        }
    }

    inner class DeleteExpenseCategoryObserver : DisposableSingleObserver<Unit>() {
        /**
         * Delete reports through the same shouldShowSuccess flag as create and update, so the view
         * cannot tell the two outcomes apart by this value alone.
         */
        override fun onSuccess(t: Unit) {
            shouldShowLoading.value = false
            shouldShowSuccess.value = true
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            shouldShowError.value = e
        }
    }
}
