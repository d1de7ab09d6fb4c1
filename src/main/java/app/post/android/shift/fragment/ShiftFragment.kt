/*
 * Shows the shift screen as a list built from ShiftViewModel output and sends user actions either
 * to that view model or straight to other shift activities. The view model publishes state and
 * one-off navigation requests through observed streams bound to viewLifecycleOwner, so observers
 * stop with the view, not the fragment. Data arrives in populate, which turns each item view model
 * into its matching list item and passes the whole list to the adapter. Reloads all go through
 * onViewLoaded, which runs from onStart, pull-to-refresh and the network becoming available.
 */
package app.post.android.shift.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.post.android.R
import app.post.android.core.extension.handleCommonError
import app.post.android.core.fragment.PostBaseFragment
import app.post.android.core.recyclerview.extension.performUpdates
import app.post.android.core.viewmodel.NetworkViewModel
import app.post.android.databinding.FragmentShiftV3Binding
import app.post.android.home.HomeViewModel
import app.post.android.shift.ShiftCashierCashItemViewModel
import app.post.android.shift.ShiftCashierSalesItemViewModel
import app.post.android.shift.ShiftEmptyItemViewModel
import app.post.android.shift.ShiftInformationItemViewModel
import app.post.android.shift.ShiftItemViewModelType
import app.post.android.shift.ShiftLoadingItemViewModel
import app.post.android.shift.ShiftViewModel
import app.post.android.shift.cashflow.add.ShiftAddCashflowActivity
import app.post.android.shift.cashflow.list.ShiftCashflowActivity
import app.post.android.shift.detail.ShiftDetailActivity
import app.post.android.shift.end.input.ShiftEndInputActivity
import app.post.android.shift.history.ShiftHistoryActivity
import app.post.android.shift.list_item.ShiftCashierCashListItem
import app.post.android.shift.list_item.ShiftCashierSalesListItem
import app.post.android.shift.list_item.ShiftEmptyListItem
import app.post.android.shift.list_item.ShiftInformationListItem
import app.post.android.shift.list_item.ShiftLoadingListItem
import app.post.android.shift.start.ShiftStartActivity
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShiftFragment : PostBaseFragment<FragmentShiftV3Binding>(FragmentShiftV3Binding::inflate) {

  private val viewModel: ShiftViewModel by viewModel()
  /**
   * Koin's sharedViewModel makes this the host activity's instance, so the drawer request reaches
   * whoever owns the drawer.
   */
  private val homeViewModel: HomeViewModel by sharedViewModel()
  private val networkViewModel: NetworkViewModel by viewModel()

  /**
   * Created once per fragment instance and attached again to the RecyclerView each time the view
   * is recreated.
   */
  private val fastAdapter = FastItemAdapter<IItem<*>>()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.rvShift.apply {
      adapter = fastAdapter
      // With no animator, rows swap in place when the list is replaced instead of playing change
      // animations.
      itemAnimator = null
    }
    binding.ivMenu.setOnSingleClickListener {
      homeViewModel.prepareOpenDrawer()
    }
    viewModel.shouldShowError.observe(viewLifecycleOwner) {
      // The emitted value is cast to Throwable before reaching the activity's shared error
      // handler, and nothing runs if the fragment has no activity at that moment.
      activity?.handleCommonError(it as Throwable)
    }
    viewModel.shouldEnableHistoryAndChangeButton.observe(viewLifecycleOwner) {
      // The same button serves two purposes. True enables history and labels the button for adding
      // cashier cash, while false greys out history and labels it for starting a shift. The view
      // model's onClickButtonShift decides what a click actually does.
      if(it) {
        binding.tvHistory.setTextColor(ContextCompat.getColor(requireContext(), R.color.black100))
        binding.tvHistory.isEnabled = true
        binding.btnShift.text = getString(R.string.label_add_cashier_cash)
      } else {
        binding.tvHistory.setTextColor(ContextCompat.getColor(requireContext(), R.color.black12))
        binding.tvHistory.isEnabled = false
        binding.btnShift.text = getString(R.string.label_start_shift)
      }
    }
    viewModel.shouldShowData.observe(viewLifecycleOwner) {
      populate(it)
    }
    viewModel.shouldOpenShiftStart.observe(viewLifecycleOwner) {
      // Only a true emission navigates, so the view model can reset the event with false.
      if (it) {
        startActivity(ShiftStartActivity.getIntent(requireContext()))
      }
    }
    viewModel.shouldOpenCashFlow.observe(viewLifecycleOwner) {
      startActivity(ShiftAddCashflowActivity.getIntent(requireContext(), it))
    }
    viewModel.shouldGotoDetailCashflow.observe(viewLifecycleOwner) {
      startActivity(ShiftCashflowActivity.getIntent(requireContext(), it))
    }
    viewModel.shouldHideButton.observe(viewLifecycleOwner) {
      if (it) {
        binding.btnShift.gone()
      } else {
        binding.btnShift.visible()
      }
    }
    // The spinner this starts is stopped in populate once the next data arrives.
    binding.srlShift.setOnRefreshListener {
      viewModel.onViewLoaded()
    }
    binding.tvHistory.setOnSingleClickListener {
      startActivity(ShiftHistoryActivity.getIntent(requireContext()))
    }
    binding.btnShift.setOnSingleClickListener {
      viewModel.onClickButtonShift()
    }

    // Reload once the network becomes available again
    networkViewModel.networkAvailability.observe(viewLifecycleOwner) {
      if (it) {
        viewModel.onViewLoaded()
      }
    }
  }

  /**
   * Runs each time the fragment becomes visible again, for example after returning from any screen
   * started here, so changes made there show up.
   */
  override fun onStart() {
    super.onStart()
    viewModel.onViewLoaded()
  }

  private fun populate(itemViewModels: List<ShiftItemViewModelType>) {
    val items = itemViewModels.map {
      // The when is used as a value with no else branch, so every subtype of
      // ShiftItemViewModelType needs its own branch here.
      when (it) {
        is ShiftEmptyItemViewModel -> createEmpty(it)
        is ShiftLoadingItemViewModel -> createLoading(it)
        is ShiftInformationItemViewModel -> createInfo(it)
        is ShiftCashierCashItemViewModel -> createCashierCash(it)
        is ShiftCashierSalesItemViewModel -> createCashierSales(it)
      }
    }

    // Cleared on any delivered list, including one that holds only a loading item.
    binding.srlShift.isRefreshing = false
    fastAdapter.performUpdates(items)
  }

  fun createEmpty(itemViewModel: ShiftEmptyItemViewModel): ShiftEmptyListItem {
    return ShiftEmptyListItem(itemViewModel)
  }

  fun createLoading(itemViewModel: ShiftLoadingItemViewModel): ShiftLoadingListItem {
    return ShiftLoadingListItem(itemViewModel)
  }

  private fun createInfo(itemViewModel: ShiftInformationItemViewModel): ShiftInformationListItem {
    // The callback captures this fragment, so the list item can open the end-shift input without
    // holding a context.
    return ShiftInformationListItem(itemViewModel, object : ShiftInformationListItem.Listener {
      override fun onEndShift() {
        startActivity(ShiftEndInputActivity.getIntent(requireContext()))
      }
    })
  }

  private fun createCashierCash(itemViewModel: ShiftCashierCashItemViewModel): ShiftCashierCashListItem {
    return ShiftCashierCashListItem(itemViewModel, object : ShiftCashierCashListItem.Listener {
      override fun onClickDetail() {
        // Goes through the view model, which answers by emitting on shouldGotoDetailCashflow and
        // opens ShiftCashflowActivity there.
        viewModel.onClickDetailCash()
      }
    })
  }

  private fun createCashierSales(itemViewModel: ShiftCashierSalesItemViewModel): ShiftCashierSalesListItem {
    return ShiftCashierSalesListItem(itemViewModel, object : ShiftCashierSalesListItem.Listener {
      override fun onClick(shiftID: String) {
        // The clicked item supplies the shift ID passed to the detail screen.
        startActivity(ShiftDetailActivity.getIntent(requireContext(), shiftID, false))
      }
    })
  }

  companion object {
    const val TAG = "ShiftFragment"

    /**
     * Takes no arguments, so the screen gets all its state from the view models rather than a
     * Bundle.
     */
    fun getInstance(): ShiftFragment {
      return ShiftFragment()
    }
  }
}
