/*
 * The screen for creating or editing one expense category, which arrives in the intent as a
 * parcelable ExpenseCategoryModel. It wires the name field, add button and delete link to
 * ExpenseCategoryDetailViewModel and reacts to that model's LiveData: the loading dialog, button
 * enablement, delete confirmation, errors, and finishing on success. A category with an empty id
 * counts as new, which hides delete and sets the new-category title. Observers are registered in
 * onCreate before onStart hands the category to the model.
 */
package app.post.android.report.category.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity

import app.post.android.R
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.initLoading
import app.post.android.core.extension.initToolbar
import app.post.android.core.extension.setEnterAction
import app.post.android.databinding.ActivityExpenseCategoryDetailBinding
import app.post.data.report.expense.model.ExpenseCategoryModel
import app.post.design.dialog.ConfirmationDialog
import app.post.design.dialog.ConfirmationDialogViewEntity
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.forceOrientation
import app.post.design.ext.gone
import app.post.design.ext.hideKeyboard
import app.post.design.ext.setOnDrawableClick
import app.post.design.ext.setOnSingleClickListener

import kotlin.LazyThreadSafetyMode

import org.koin.androidx.viewmodel.ext.android.viewModel

class ExpenseCategoryDetailActivity : AppCompatActivity() {

  companion object {
    val EXPENSE_CATEGORY = "EXPENSE_CATEGORY"
    /**
     * Callers that omit the category get a default ExpenseCategoryModel, the same fallback the
     * lazy property below uses when the extra is missing.
     */
    fun getIntent(
      context: Context,
      expenseCategory: ExpenseCategoryModel = ExpenseCategoryModel()
    ): Intent {
      val intent = Intent(context, ExpenseCategoryDetailActivity::class.java)
      intent.putExtra(EXPENSE_CATEGORY, expenseCategory)
      return intent
    }
  }

  private var loading: ProgressDialog? = null
  /**
   * Read once, on first access; a missing extra falls back to a default model, so later code never
   * sees null.
   */
  private val expenseCategory by lazy {
    intent.getParcelableExtra<ExpenseCategoryModel>(EXPENSE_CATEGORY) ?: ExpenseCategoryModel()
  }
  private val viewModel: ExpenseCategoryDetailViewModel by viewModel()
  /**
   * NONE skips locking; here binding is touched only from onCreate and the UI callbacks it
   * registers.
   */
  private val binding: ActivityExpenseCategoryDetailBinding by lazy(
    LazyThreadSafetyMode.NONE
  ) {
    ActivityExpenseCategoryDetailBinding.inflate(layoutInflater)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    initToolbar()
    forceOrientation()
    // initLoading receives the current, still-null field and its result is stored back; the
    // observer below uses ?., so a null dialog just skips showing.
    loading = loading.initLoading(this)

    if (expenseCategory.id.isEmpty()) {
      with(binding) {
        tvDelete.gone()
      }
      setTitle(R.string.title_new_expense_category)
    }

    viewModel.shouldShowLoading.observe(this) { isLoading ->
      loading?.showLoading(isLoading)
    }
    viewModel.shouldShowSuccess.observe(this) {
      finish()
    }
    viewModel.shouldShowError.observe(this) { error ->
      handleCommonError(error as Throwable)
    }
    viewModel.shouldEnableButtonAdd.observe(this) { isEnabled ->
      with(binding) {
        btnAdd.isEnabled = isEnabled
      }
    }
    // The emitted value is the category name, shown inside the dialog title; confirming asks the
    // model to delete the category.
    viewModel.shouldShowDialog.observe(this) { name ->
      ConfirmationDialog.getInstance(
        this,
        ConfirmationDialogViewEntity(
          title = "Hapus '$name'",
          description = "Kategori yang sudah dihapus tidak dapat dikembalikan lagi.",
          textButtonCancel = "Batal",
          textButtonConfirm = "HAPUS",
          type = "CONFIRMATION_DELETE_DIALOG",
          onButtonConfirmClick = {
            viewModel.deleteExpenseCategory()
          }
        )
      ).show()
    }

    with(binding.etCategoryName) {
      hint = getString(R.string.hint_expense_category_name)
      // setText runs before the watcher is attached, so prefilling the name does not call
      // onChangeExpenseCategoryName; the model receives the starting category through onViewLoaded
      // instead.
      setText(expenseCategory.name)


      addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
          // Reads the field's own text rather than s; after a change both hold the same content.
          viewModel.onChangeExpenseCategoryName(text.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
      })
      // Enter and a tap on the field's compound drawable resend the current text too, and Enter
      // also hides the keyboard.
      setEnterAction {
        viewModel.onChangeExpenseCategoryName(text.toString())
        hideKeyboard()
      }
      setOnDrawableClick {
        viewModel.onChangeExpenseCategoryName(text.toString())
      }
    }

    with(binding.btnAdd) {
      // The button's enabled state is driven by the shouldEnableButtonAdd observer above.
      setOnSingleClickListener {
        viewModel.createUpdateExpenseCategory()
      }
    }

    with(binding.tvDelete) {
      setOnSingleClickListener {
        viewModel.onClickDelete()
      }
    }
  }

  /**
   * Runs on every start, including returns from the background, so onViewLoaded can be called
   * repeatedly with the same category.
   */
  override fun onStart() {
    super.onStart()

    viewModel.onViewLoaded(expenseCategory)
  }

  /**
   * The toolbar's home/up arrow acts like the back button; other items go to the default handling.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return if (item.itemId == android.R.id.home) {
      onBackPressed()
      true
    } else {
      super.onOptionsItemSelected(item)
    }
  }
}
