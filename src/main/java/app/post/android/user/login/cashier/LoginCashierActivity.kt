/*
 * Lets a user pick a cashier to log in as, with state driven by LoginCashierViewModel. onCreate
 * sets up the RecyclerView, starts the load and then observes the view model. The list rows are
 * rebuilt from each emitted list, errors appear as a snackbar, and a finish signal moves to device
 * activation. A PIN request opens the PIN screen. Tapping a cashier row reports it to the view
 * model, and the next button submits. The change-shift flag read from the intent is passed through
 * to the PIN screen unchanged.
 */
package app.post.android.user.login.cashier

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import app.post.android.core.extension.defaultErrorMessage
import app.post.android.core.extension.goToLogin
import app.post.android.core.extension.initToolbar
import app.post.android.core.extension.showSnackbar
import app.post.android.core.recyclerview.extension.performUpdates
import app.post.android.databinding.ActivityLoginCashierBinding
import app.post.android.user.login.cashier.device_activation.LoginDeviceActivationActivity
import app.post.android.user.login.cashier.input_pin.LoginCashierPINActivity
import app.post.android.user.login.cashier.listItem.EmpDataListItem
import app.post.android.user.login.cashier.listItem.EmpEmptyDataListItem
import app.post.android.user.login.cashier.listItem.EmpHeaderListItem
import app.post.android.user.login.cashier.listItem.EmpLoadingListItem
import app.post.design.ext.forceOrientation
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible

import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter

import kotlin.LazyThreadSafetyMode

import org.koin.androidx.viewmodel.ext.android.getViewModel

class LoginCashierActivity: AppCompatActivity() {

  companion object {
    const val IS_CHANGE_SHIFT_EMP = "IS_CHANGE_SHIFT_EMP"

    /**
     * Builds the launch intent. The flag defaults to false, which is also the fallback used when
     * the extra is missing in onCreate.
     */
    fun getIntent(context: Context, isChangeShiftEmp: Boolean = false): Intent {
      return Intent(context, LoginCashierActivity::class.java).apply {
        putExtra(IS_CHANGE_SHIFT_EMP, isChangeShiftEmp)
      }
    }
  }

  /**
   * Set once in onCreate from the intent extra, and only used when opening the PIN screen.
   */
  private var isChangeShiftEmp: Boolean = false

  private val fastAdapter = FastItemAdapter<IItem<*>>()
  /**
   * Unsynchronized lazy initialization, which relies on all access happening on the main thread.
   * The view model is first resolved at the onViewLoaded call.
   */
  private val viewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<LoginCashierViewModel>() }
  /**
   * Inflated on first access by setContentView, so every later use of binding refers to the views
   * that are on screen.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityLoginCashierBinding.inflate(layoutInflater) }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    forceOrientation()
    initToolbar()
    isChangeShiftEmp = intent.getBooleanExtra(IS_CHANGE_SHIFT_EMP, false)

    binding.rvSelection.apply {
      adapter = fastAdapter
      addItemDecoration(DividerItemDecoration(this@LoginCashierActivity, RecyclerView.VERTICAL))
      itemAnimator?.changeDuration = 0
      // Without an item animator, swapping the list contents redraws rows immediately with no
      // change animation.
      itemAnimator = null
    }

    // Starts loading the list. Results, errors and navigation arrive only through the streams
    // observed below.
    viewModel.onViewLoaded()

    viewModel.showShowData.observe(this) {
      populate(it)
    }
    viewModel.shouldShowError.observe(this) {
      // The emitted value is cast to Throwable. When its message is null, the default error text
      // is shown instead.
      showSnackbar((it as Throwable).message ?: defaultErrorMessage())
    }
    viewModel.shouldFinishActivity.observe(this) {
      // Only a true value navigates. Calling finish removes this screen, so going back from device
      // activation does not return here.
      if (it) {
        startActivity(LoginDeviceActivationActivity.getIntent(this))
        finish()
      }
    }
    viewModel.shouldEnableSubmit.observe(this) {
      // Shows or hides the next button. Its enabled state is set separately when a cashier row is
      // tapped.
      if (it) binding.btnNext.visible()
      else binding.btnNext.gone()
    }
    viewModel.shouldInputPin.observe(this) {
      // The pair's first and second values become the PIN screen's two leading arguments, followed
      // by the change-shift flag.
      startActivity(LoginCashierPINActivity.getIntent(this, it.first, it.second,isChangeShiftEmp))
    }

    binding.btnNext.setOnSingleClickListener {
      viewModel.onClickSubmit()
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The toolbar's up arrow behaves like the back button.
    return if (item.itemId == android.R.id.home) {
      onBackPressed()
      true
    } else {
      super.onOptionsItemSelected(item)
    }
  }

  private fun populate(itemViewModels: List<LoginCashierItemViewModelType>) {
    val items = itemViewModels.map {
      // The when is exhaustive over the sealed type, so adding a new subtype breaks compilation
      // until a branch is added here.
      when (it) {
        is CashierLoadingItemViewModel -> createLoading(it)
        is CashierHeaderItemViewModel -> createHeader(it)
        is EmptyCashierItemViewModel -> createEmptyData(it)
        is CashierItemViewModel -> createData(it)
      }
    }

    // Each refresh applies an empty list and then the new items, in that order. Reversing the
    // order would leave the list empty.
    fastAdapter.performUpdates(listOf())
    fastAdapter.performUpdates(items)
  }

  private fun createLoading(itemViewModel: CashierLoadingItemViewModel): EmpLoadingListItem {
    return EmpLoadingListItem(itemViewModel)
  }

  private fun createHeader(itemViewModel: CashierHeaderItemViewModel): EmpHeaderListItem {
    return EmpHeaderListItem(itemViewModel)
  }

  private fun createEmptyData(itemViewModel: EmptyCashierItemViewModel): EmpEmptyDataListItem {
    return EmpEmptyDataListItem(
      itemViewModel,
      object : EmpEmptyDataListItem.EventListener {
        override fun onClick() {
          // The empty-state button sends the user back to the login flow.
          this@LoginCashierActivity.goToLogin()
        }
      }
    )
  }

  private fun createData(itemViewModel: CashierItemViewModel): EmpDataListItem {
    return EmpDataListItem(
      itemViewModel,
      object : EmpDataListItem.EventListener {
        override fun onClick(items: CashierItemViewModel) {
          // Forwards the tapped cashier to the view model first, then enables the next button. The
          // button may still be hidden until shouldEnableSubmit emits true.
          viewModel.onClickCashier(items)
          binding.btnNext.isEnabled = true
        }
      }
    )
  }
}
