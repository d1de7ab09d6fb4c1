/*
 * Drives one screen for creating, editing or deleting an expense record, backed by
 * ExpenseDetailViewModel. The expense arrives as a parcelable extra, is passed to the view model,
 * and the view model's observable streams then fill the fields, toggle loading and the add button,
 * and close the screen on success. User edits to name, amount and date flow back through
 * view-model calls. Outlet and category are picked in other activities whose results return
 * through onActivityResult, where the two request codes route the result. The date picker limits
 * choices using the time from the injected NTP clock.
 */
package app.post.android.report.expense.detail

import android.app.Activity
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
import app.post.android.core.extension.safelyShow
import app.post.android.databinding.ActivityExpenseDetailBinding
import app.post.android.manage_shop.device.outlet.DeviceOutletActivity
import app.post.android.report.category.ExpenseCategoryChooseActivity
import app.post.data.core.ntp.NTPClock
import app.post.data.manage_shop.outlet.model.OutletModel
import app.post.data.report.expense.model.ExpenseCategoryModel
import app.post.data.report.expense.model.ExpenseDataModel
import app.post.design.dialog.ConfirmationDialog
import app.post.design.dialog.ConfirmationDialogViewEntity
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.forceOrientation
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.belviria.kit.DATE_TIME
import com.belviria.kit.extension.clearFormat
import com.belviria.kit.extension.rupiahText
import com.belviria.kit.extension.toDateString

import java.util.ArrayList
import java.util.Locale

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Holds the loaded expense, the lazily inflated binding and a progress dialog created in onCreate.
 */
class ExpenseDetailActivity : AppCompatActivity() {

    companion object {

        const val TAG = "EXPENSE_DETAIL_ACTIVITY"
        const val EXPENSE_DATA = "EXPENSE_DATA"

        /**
         * With the default empty model the screen opens in create mode, since onCreate checks for
         * an empty id.
         */
        fun getIntent(context: Context, expense: ExpenseDataModel = ExpenseDataModel()): Intent {
            val intent = Intent(context, ExpenseDetailActivity::class.java)
            intent.putExtra(EXPENSE_DATA, expense)
            return intent
        }
    }

    private var loading: ProgressDialog? = null
    /**
     * NONE skips synchronization; the binding is first read by setContentView on the main thread
     * and only used there.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityExpenseDetailBinding.inflate(layoutInflater)
    }
    private val viewModel: ExpenseDetailViewModel by viewModel()
    private val ntpClock: NTPClock by inject()
    private var expense: ExpenseDataModel = ExpenseDataModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar()
        forceOrientation()
        // A missing extra falls back to an empty model, which the next check treats as a new
        // expense.
        expense = intent.getParcelableExtra(EXPENSE_DATA) ?: ExpenseDataModel()
        loading = loading.initLoading(this)
        // An empty id means nothing exists to delete yet, so the delete action is hidden and the
        // new-expense title is shown.
        if (expense.id.isEmpty()) {
            binding.tvDelete.gone()
            title = getString(R.string.title_new_detail_expense)
        }
        val picker = MaterialDatePicker.Builder.datePicker()
            .apply {
                // The constraints are built once here, so the cut-off date is the NTP time at
                // screen creation, not at the moment the picker opens.
                setCalendarConstraints(configurationDatePickerBuilder().build())
            }
            .setTitleText("Pilih Tanggal Pengeluaran")
            .build()
        picker.addOnPositiveButtonClickListener {
            // The selection is a Long of milliseconds, which the view model turns into the text
            // pushed back through shouldUpdateDate.
            viewModel.onChangeExpenseDate(it)
        }
        binding.etExpenseName.apply {
            hint = getString(R.string.hint_expense_name)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Reads the field's current text rather than the callback argument; both hold
                    // the same content after the edit.
                    viewModel.onChangeExpenseName(text.toString())
                }
            })
        }
        // Hands the loaded expense to the view model before the observers below are attached.
        viewModel.onViewLoaded(expense)
        binding.apply {
            viewModel.shouldUpdateData.observe(this@ExpenseDetailActivity) { result ->
                tvExpenseCategory.text = result.category.name
                tvOutlet.text = result.outletName
                tvExpenseDate.text =
                    result.recordedDate.toDateString("dd MMMM yyyy", timeZone = DATE_TIME.TIMEZONE_UTC)
                // Setting text here fires the name watcher above, so the view model receives the
                // same name again.
                etExpenseName.setText(result.name)
                // The amount is truncated to a whole number before rupiah formatting, in line with
                // zero decimal digits on the amount field.
                etExpenseAmount.setText(result.amount.toLong().rupiahText())
            }
            viewModel.shouldShowLoading.observe(this@ExpenseDetailActivity) {
                loading?.showLoading(it)
            }
            viewModel.shouldShowError.observe(this@ExpenseDetailActivity) {
                // The emitted error is cast to Throwable for the shared error handler.
                handleCommonError(it as Throwable)
            }
            viewModel.successCreateUpdateDelete.observe(this@ExpenseDetailActivity) {
                // Only a true value closes the screen; false is ignored.
                if (it) finish()
            }
            viewModel.shouldEnableButtonAdd.observe(this@ExpenseDetailActivity) {
                btnAdd.isEnabled = it
            }
            viewModel.shouldShowExpenseCategory.observe(this@ExpenseDetailActivity) {
                // The view model supplies the value sent to the category chooser; the result
                // returns under request code 1026.
                startActivityForResult(ExpenseCategoryChooseActivity.getIntent(this@ExpenseDetailActivity, it), 1026)
            }
            viewModel.shouldUpdateDate.observe(this@ExpenseDetailActivity) {
                tvExpenseDate.text = it
            }
            etExpenseAmount.apply {
                hint = getString(R.string.hint_expense_amount)
                locale = Locale("id", "ID")
                setDecimalDigits(0)
                // Cleared before the watcher is attached, so this reset sends no amount to the
                // view model.
                setText("")
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable?) {
                        // The displayed text carries currency formatting, so it is passed through
                        // clearFormat before going to the view model.
                        viewModel.onChangeAmount(text.toString().clearFormat())
                    }
                })
            }
            tvExpenseCategory.setOnSingleClickListener {
                viewModel.onClickExpenseCategory()
            }
            tvOutlet.setOnSingleClickListener {
                // The chooser's result comes back under request code 1014, handled in
                // onActivityResult.
                startActivityForResult(DeviceOutletActivity.getIntent(this@ExpenseDetailActivity, false), 1014)
            }
            tvDelete.setOnSingleClickListener {
                ConfirmationDialog.getInstance(
                    this@ExpenseDetailActivity,
                    ConfirmationDialogViewEntity(
                        title = "Hapus Expense?",
                        description = "Apakah Anda yakin untuk menghapus produk ini ?",
                        textButtonCancel = "Batal",
                        textButtonConfirm = "HAPUS",
                        onButtonConfirmClick = {
                            viewModel.onDeleteExpense()
                        },
                        type = "CONFIRMATION_DELETE_DIALOG"
                    )
                ).show()
            }
            tvExpenseDate.setOnSingleClickListener {
                picker.safelyShow(supportFragmentManager, TAG)
            }
            btnAdd.setOnSingleClickListener {
                viewModel.onAddUpdateExpense()
            }
        }
    }

    private fun configurationDatePickerBuilder(): CalendarConstraints.Builder {
        val calendarConstraintBuilder = CalendarConstraints.Builder()
        val listValidators = ArrayList<CalendarConstraints.DateValidator>()
        // Days after the NTP clock's time are disabled, so an expense date cannot be set in the
        // future.
        listValidators.add(DateValidatorPointBackward.before(ntpClock.getCalendarTimeMillis()))
        calendarConstraintBuilder.setValidator(CompositeDateValidator.allOf(listValidators))
        return calendarConstraintBuilder
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are used only when the request code matches, the result is OK and the extra is
        // present; otherwise nothing changes.
        if (requestCode == 1014 && resultCode == Activity.RESULT_OK) {
            data?.extras?.getParcelable<OutletModel>("RESULT_OUTLET")?.let { outletState ->
                viewModel.onChangeOutlet(outletState)
                // The label is set directly as well as in the view model, so it shows the outlet
                // without waiting for an observer.
                binding.tvOutlet.text = outletState.name
            }
        } else if (requestCode == 1026 && resultCode == Activity.RESULT_OK) {
            data?.extras?.getParcelable<ExpenseCategoryModel>("EXPENSE_CATEGORY")?.let { category ->
                viewModel.onChangeCategory(category)
                // Same pattern as the outlet branch, for the chosen category.
                binding.tvExpenseCategory.text = category.name
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's up arrow behaves like the back button.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
