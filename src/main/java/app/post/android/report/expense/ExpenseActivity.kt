/*
 * Shows the expense entries for one outlet and date range passed in through the launching intent,
 * with a category filter and a button to add an entry. onCreate binds the views and subscribes to
 * ExpenseViewModel's LiveData. onStart then hands the outlet and dates to the view model, which
 * sends back category names, loading state, errors and list rows. populate turns those rows into
 * adapter items. Tapping a row or the add button opens ExpenseDetailActivity, and row taps are
 * first checked against the view model's expense access.
 */
package app.post.android.report.expense

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.post.android.R
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.initLoading
import app.post.android.core.extension.isTabletMode
import app.post.android.core.extension.showSnackbar
import app.post.android.core.recyclerview.extension.performUpdates
import app.post.android.databinding.ActivityListExpenseBinding
import app.post.android.report.expense.detail.ExpenseDetailActivity
import app.post.android.report.expense.list_item.ExpenseEmptyErrorListItem
import app.post.android.report.expense.list_item.ExpenseItemListItem
import app.post.android.report.expense.list_item.ExpenseLoadingListItem
import app.post.data.core.config.Config
import app.post.data.manage_shop.outlet.model.OutletModel
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.forceOrientation
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import app.post.design.report.ReportCategoryBottomSheet
import app.post.design.report.ReportCategoryDialog
import app.post.design.report.ReportCategoryModel
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.belviria.kit.extension.toDateString
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ExpenseActivity : AppCompatActivity() {

  companion object {
    const val OUTLET = "OUTLET"
    const val START_DATE = "START_DATE"
    const val END_DATE = "END_DATE"

    /**
     * Builds the launching intent; the outlet, startDate and endDate properties read these three
     * extras back lazily under the same keys.
     */
    fun getIntent(context: Context, outlet: OutletModel, startDate: String, endDate: String): Intent {
      val intent = Intent(context, ExpenseActivity::class.java)
      intent.putExtra(OUTLET, outlet)
      intent.putExtra(START_DATE, startDate)
      intent.putExtra(END_DATE, endDate)
      return intent
    }
  }

  private var loading: ProgressDialog? = null
  private val viewModel: ExpenseViewModel by viewModel()

  private val binding: ActivityListExpenseBinding by lazy(LazyThreadSafetyMode.NONE) {
    ActivityListExpenseBinding.inflate(layoutInflater)
  }

  /**
   * Falls back to a default-constructed OutletModel when the extra is absent, rather than failing.
   */
  private val outlet: OutletModel by lazy {
    intent.getParcelableExtra<OutletModel>(OUTLET) ?: OutletModel()
  }

  /**
   * A missing extra becomes an empty string, which is still formatted into the header and passed
   * to onViewLoaded.
   */
  private val startDate: String by lazy {
    intent.getStringExtra(START_DATE).orEmpty()
  }

  private val endDate: String by lazy {
    intent.getStringExtra(END_DATE).orEmpty()
  }

  private val adapter: FastItemAdapter<IItem<*>> = FastItemAdapter()
  private val firebaseConfig: Config by inject()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(binding.root)
    forceOrientation()
    loading = loading.initLoading(this)

    with(binding.rvExpense) {
      // With no item animator, the clear-then-refill in populate redraws the list without
      // animating removals and insertions.
      itemAnimator = null
      adapter = this@ExpenseActivity.adapter
    }

    binding.tvOutlet.text = outlet.name
    binding.tvDate.text = "${startDate.toDateString("dd MMMM yyyy")} - ${endDate.toDateString("dd MMMM yyyy")}"

    binding.ivBack.setOnSingleClickListener {
      onBackPressed()
    }

    binding.tvCategory.setOnSingleClickListener {
      viewModel.prepareCategory()
    }

    viewModel.shouldUpdateCategoryName.observe(this) {
      binding.tvCategory.text = it
    }

    viewModel.shouldShowError.observe(this) {
      handleCommonError(it as Throwable)
    }

    viewModel.shouldShowLoading.observe(this) {
      loading?.showLoading(it)
    }

    // The picker callback ignores a null selection. Tablets get a dialog; other devices get a
    // bottom sheet shown under a fixed fragment tag.
    viewModel.shouldShowCategory.observe(this) { category ->
      val model = ReportCategoryModel(entities = category) { entity ->
        entity?.let {
          viewModel.onClickCategory(it)
        }
      }

      if (isTabletMode()) {
        ReportCategoryDialog.getInstance(this, model).show()
      } else {
        ReportCategoryBottomSheet(model).also { sheet ->
          sheet.show(supportFragmentManager, "ReportCategoryBottomSheet")
        }
      }
    }

    viewModel.shouldShowData.observe(this) { data ->
      with(binding.btnAdd) {
        // The enabled state is read from accessForExpense again on every data emission, not just
        // once at setup.
        isEnabled = viewModel.accessForExpense
      }
      populate(data)
    }

    // Without expense access the button still shows while role management is enabled
    viewModel.shouldShowButtonAdd.observe(this) {
      // For example, if it is false and the config flag is true, the button stays visible; if both
      // are false, it is gone.
      with(binding.btnAdd) { if (it) visible() else if (!it && firebaseConfig.getBoolean("enable_role_management", true)) visible() else gone() }
    }

    viewModel.shouldGotoDetail.observe(this) {
      startActivity(ExpenseDetailActivity.getIntent(this, it))
    }

    binding.btnAdd.setOnSingleClickListener {
      startActivity(ExpenseDetailActivity.getIntent(this))
    }

    binding.srlExpense.setOnRefreshListener {
      viewModel.getListExpense()
    }
  }

  /**
   * This runs on every start, including the return from ExpenseDetailActivity, so the view model
   * receives the outlet and range again after each visit to the detail screen.
   */
  override fun onStart() {
    super.onStart()
    viewModel.onViewLoaded(outlet, startDate, endDate)
  }

  private fun populate(itemViewModels: List<ExpenseItemViewModelType>) {
    // The when has no else branch, so every subtype of ExpenseItemViewModelType must match one of
    // these three cases.
    val listItems: List<IItem<*>> = itemViewModels.map { itemViewModel ->
      when (itemViewModel) {
        is ExpenseItemViewModel -> createList(itemViewModel)
        is ExpenseLoadingItemViewModel -> createLoading(itemViewModel)
        is ExpenseEmptyErrorItemViewModel -> createError(itemViewModel)
      }
    }
    // Stops the pull-to-refresh spinner on any emission, including loading and error rows.
    binding.srlExpense.isRefreshing = false
    // Emptying the adapter first means the second call starts from no items instead of updating
    // the previous rows.
    adapter.performUpdates(arrayListOf())
    adapter.performUpdates(listItems)
  }

  private fun createList(itemViewModel: ExpenseItemViewModel): ExpenseItemListItem {
    return ExpenseItemListItem(itemViewModel, object : ExpenseItemListItem.Listener {
      override fun onClick(data: ExpenseItemViewModel) {
        // Access is checked when the row is tapped. Without it, a no-permission snackbar appears
        // instead of the detail screen.
        if (viewModel.accessForExpense) {
          viewModel.onClickDetail(data)
        } else {
          showSnackbar(resources.getString(R.string.alert_no_permission))
        }
      }
    })
  }

  private fun createLoading(itemViewModel: ExpenseLoadingItemViewModel): ExpenseLoadingListItem {
    return ExpenseLoadingListItem(itemViewModel)
  }

  private fun createError(itemViewModel: ExpenseEmptyErrorItemViewModel): ExpenseEmptyErrorListItem {
    return ExpenseEmptyErrorListItem(itemViewModel)
  }
}
