/*
 * Shows a paged shift history list whose rows come from a view model through LiveData observers.
 * onCreate wires the RecyclerView adapter, the date range picker and pull-to-refresh, calls
 * onViewLoaded, then observes four streams. populate turns each row model into a list item and
 * diffs it into the adapter, while row clicks and load-more events go back to the view model. A
 * confirmed date range goes to onChangeDate, and an error stream shows a dialog whose confirm
 * action rebuilds the picker.
 */
package app.post.android.shift.history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Pair
import app.post.android.R
import app.post.android.core.extension.initToolbar
import app.post.android.core.extension.safelyShow
import app.post.android.core.recyclerview.extension.performUpdates
import app.post.android.databinding.ActivityShiftHistoryV3Binding
import app.post.android.shift.detail.ShiftDetailActivity
import app.post.android.shift.history.listitem.ShiftHistoryEmptyListItem
import app.post.android.shift.history.listitem.ShiftHistoryHeaderListItem
import app.post.android.shift.history.listitem.ShiftHistoryListItem
import app.post.android.shift.history.listitem.ShiftHistoryLoadMoreListItem
import app.post.android.shift.history.listitem.ShiftHistoryLoadingListItem
import app.post.android.shift.history.listitem.ShiftHistoryNoConnectionListItem
import app.post.data.core.ntp.NTPClock
import app.post.design.dialog.ConfirmationDialog
import app.post.design.dialog.ConfirmationDialogViewEntity
import app.post.design.ext.forceOrientation
import app.post.design.ext.setOnSingleClickListener
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShiftHistoryActivity :
  AppCompatActivity(),
  MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>> {

  companion object {
    const val TAG = "ShiftHistoryActivity"

    fun getIntent(context: Context) = Intent(context, ShiftHistoryActivity::class.java)
  }

  private val viewModel: ShiftHistoryViewModel by viewModel()
  private val ntpClock: NTPClock by inject()

  private var adapters = FastItemAdapter<IItem<*>>()
  /**
   * Kept as a var because showInvalidDateDialog replaces it, and each new instance needs the
   * positive-button listener registered again.
   */
  private var picker: MaterialDatePicker<Pair<Long, Long>> = MaterialDatePicker.Builder.dateRangePicker()
    .setTitleText("Pilih Tanggal Shift")
    .build()

  private val binding: ActivityShiftHistoryV3Binding by lazy(LazyThreadSafetyMode.NONE) {
    ActivityShiftHistoryV3Binding.inflate(layoutInflater)
  }

  /**
   * A null selection is ignored; otherwise the start and end of the range are passed on as the
   * picker reports them.
   */
  override fun onPositiveButtonClick(selection: Pair<Long, Long>?) {
    selection?.let {
      this.viewModel.onChangeDate(selection)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)

    forceOrientation()
    initToolbar()

    // Registering the activity routes each confirmed range to onPositiveButtonClick.
    picker.addOnPositiveButtonClickListener(this)
    binding.rvHistory.apply {
      adapter = this@ShiftHistoryActivity.adapters
      itemAnimator?.changeDuration = 0
      // With no item animator, diffed updates appear at once instead of animating.
      itemAnimator = null
    }
    // Tapping the date label opens the picker under TAG in the support fragment manager.
    binding.tvDate.setOnSingleClickListener {
      picker.safelyShow(
        supportFragmentManager,
        TAG
      )
    }

    // The refresh spinner set here is cleared in populate once the next list arrives.
    binding.srlHistory.setOnRefreshListener {
      this.viewModel.getHistoryData()
    }

    // LiveData hands its latest value to an observer when it starts observing, so values set
    // during onViewLoaded still reach the observers below.
    this.viewModel.onViewLoaded()

    this.viewModel.shouldShowDataHistory.observe(this) {
      this.populate(it)
    }
    this.viewModel.shouldUpdateDate.observe(this) {
      // Joins the two parts of the pair with a dash, so "a" and "b" show as "a - b"; any date
      // formatting comes from the view model.
      binding.tvDate.text = "${it.first} - ${it.second}"
    }
    this.viewModel.shouldOpenDetail.observe(this) {
      // Null emissions are skipped, so only a non-null item opens the detail screen.
      if (it != null) {
        startActivity(ShiftDetailActivity.getIntent(this, it.id, true))
      }
    }
    this.viewModel.shouldShowErrorHistory.observe(this) {
      if (it != null) {
        showInvalidDateDialog(it.first, it.second)
      }
    }
  }

  private fun populate(itemViewModels: List<ShiftHistoryItemViewModelType>) {
    // The when has no else branch, so every new row model subtype needs its own branch here.
    val items = itemViewModels.map {
      when (it) {
        is ShiftHistoryLoadingViewModel -> createLoading(it)
        is ShiftHistoryEmptyViewModel -> createEmpty(it)
        is ShiftHistoryLoadMoreViewModel -> createLoadMore(it)
        is ShiftHistoryItemViewModel -> createShift(it)
        is ShiftHistoryHeaderViewModel -> createHeader(it)
        is ShiftHistoryNoConnectionViewModel -> createNoConnection(it)
      }
    }

    // Every emission stops the pull-to-refresh spinner, including lists that only hold a loading
    // row.
    binding.srlHistory.isRefreshing = false

    // The new items are diffed against the shown ones, so rows already loaded stay in place when
    // more are loaded.
    this.adapters.performUpdates(items)
  }

  private fun createShift(itemViewModel: ShiftHistoryItemViewModel): ShiftHistoryListItem {
    return ShiftHistoryListItem(itemViewModel, object : ShiftHistoryListItem.EventListener {
      override fun onClick(item: ShiftHistoryItemViewModel) {
        this@ShiftHistoryActivity.viewModel.onClicked(item)
      }
    })
  }

  private fun createHeader(itemViewModel: ShiftHistoryHeaderViewModel): ShiftHistoryHeaderListItem {
    return ShiftHistoryHeaderListItem(itemViewModel)
  }

  private fun createEmpty(itemViewModel: ShiftHistoryEmptyViewModel): ShiftHistoryEmptyListItem {
    return ShiftHistoryEmptyListItem(itemViewModel)
  }

  private fun createNoConnection(itemViewModel: ShiftHistoryNoConnectionViewModel): ShiftHistoryNoConnectionListItem {
    return ShiftHistoryNoConnectionListItem(itemViewModel)
  }

  private fun createLoadMore(itemViewModel: ShiftHistoryLoadMoreViewModel): ShiftHistoryLoadMoreListItem {
    return ShiftHistoryLoadMoreListItem(itemViewModel, object : ShiftHistoryLoadMoreListItem.EventListener {
      override fun onLoadMore(isLoadmore: Boolean) {
        // Only a true flag asks the view model for the next page.
        if (isLoadmore)
          this@ShiftHistoryActivity.viewModel.onLoadMore()
      }
    })
  }

  private fun createLoading(itemViewModel: ShiftHistoryLoadingViewModel): ShiftHistoryLoadingListItem {
    return ShiftHistoryLoadingListItem(itemViewModel)
  }

  /**
   * Confirming rebuilds the picker with both the start and end of the range preselected to the
   * current NTP clock time, which gives a one-day range. The listener is added again because the
   * new instance starts without one.
   */
  private fun showInvalidDateDialog(title: String, message: String) {
    val confirmationDialog = ConfirmationDialog.getInstance(
      this,
      ConfirmationDialogViewEntity(
        title = title,
        description = message,
        textButtonConfirm = "OK",
        // Rebuild the picker with the current date preselected
        onButtonConfirmClick = {
          picker = MaterialDatePicker.Builder.dateRangePicker()
            .setTitleText(resources.getString(R.string.filter_date_shift))
            .setSelection(Pair(ntpClock.getDateTime(), ntpClock.getDateTime()))
            .build()
          picker.addOnPositiveButtonClickListener(this)
        },
        type = "INFO_DIALOG"
      )
    )
    confirmationDialog.show()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      // The toolbar home button behaves like the back button.
      android.R.id.home -> {
        onBackPressed()
        true
      }
      else -> {
        super.onOptionsItemSelected(item)
      }
    }
  }
}
