/*
 * Drives the end-of-shift input screen. ShiftEndViewModel emits a list of item view models, and
 * populate turns each one into the list item for its type. Each item's listener sends user actions
 * (cash entry, info toggle, report taps) back to that view model. The submit button calls
 * closeShift, and on success a Config flag chooses between the print screen and logout through
 * LogoutViewModel. Both view models share one ProgressDialog and the common error handler.
 */
package app.post.android.shift.end.input

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import app.post.android.R
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.goToLogin
import app.post.android.core.extension.initLoading
import app.post.android.core.extension.initToolbar
import app.post.android.core.extension.isTabletMode
import app.post.android.core.recyclerview.extension.performUpdates
import app.post.android.databinding.ActivityShiftEndInputV3Binding
import app.post.android.shift.detail.ShiftDetailActivity
import app.post.android.shift.end.ShiftEndViewModel
import app.post.android.shift.end.listitem.ShiftEndInputInfoListItem
import app.post.android.shift.end.listitem.ShiftEndInputListItem
import app.post.android.shift.end.listitem.ShiftEndInputLoadingListItem
import app.post.android.shift.end.listitem.ShiftEndInputReportListItem
import app.post.android.shift.end.print.ShiftEndPrintActivity
import app.post.android.user.logout.LogoutViewModel
import app.post.data.core.config.Config
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.forceOrientation
import app.post.design.ext.setOnSingleClickListener
import app.post.design.manage_shift_info.ShiftInfoBottomSheet
import app.post.design.manage_shift_info.ShiftInfoDialog
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShiftEndInputActivity : AppCompatActivity() {
    companion object {
        const val TAG = "ShiftEndInputActivity"

        /**
         * Builds an explicit intent with no extras; callers start it themselves.
         */
        fun getIntent(context: Context): Intent = Intent(context, ShiftEndInputActivity::class.java)
    }

    private val viewModel: ShiftEndViewModel by viewModel()
    private val logoutViewModel: LogoutViewModel by viewModel()
    private val firebaseConfig: Config by inject()

    /**
     * Lazy without locking, since the binding is only touched from lifecycle and UI callbacks on
     * the main thread; it is inflated on first access in onCreate.
     */
    private val binding: ActivityShiftEndInputV3Binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityShiftEndInputV3Binding.inflate(layoutInflater)
    }

    private var loading: ProgressDialog? = null

    /**
     * One adapter whose contents are replaced wholesale on each populate call.
     */
    private var adapters = FastItemAdapter<IItem<*>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the binding's first access, so inflation happens here before any view reference
        // below.
        setContentView(binding.root)

        forceOrientation()
        initToolbar()
        loading = loading.initLoading(this)
        binding.apply {
            rvEnd.adapter = adapters
            (rvEnd.itemAnimator)?.changeDuration = 0
            // With no item animator, the clear-then-fill update in populate replaces rows without
            // any change animation.
            rvEnd.itemAnimator = null
            btnSubmit.setOnSingleClickListener {
                viewModel.closeShift()
            }
        }
        viewModel.apply {
            onViewLoaded()
            shouldShowData.observe(this@ShiftEndInputActivity) { populate(it) }
            // Null values are ignored, so the button keeps its previous enabled state.
            shouldActiveButton.observe(this@ShiftEndInputActivity) {
                it?.let {
                    binding.btnSubmit.isEnabled = it
                }
            }
            shouldShowCloseShiftSuccess.observe(this@ShiftEndInputActivity) {
                it?.let {
                    // If enable_print_shift is on, or unset (default true), the print screen gets
                    // the success value; otherwise logout starts and the shouldLoggedOut observer
                    // below sends the user to login.
                    if (firebaseConfig.getBoolean("enable_print_shift", true)) {
                        startActivity(ShiftEndPrintActivity.getIntent(this@ShiftEndInputActivity, it))
                    } else {
                        logoutViewModel.prepareLogout()
                    }
                }
            }
            shouldShowError.observe(this@ShiftEndInputActivity) {
                // The emitted value is cast, so anything posted on this stream must be a
                // Throwable.
                handleCommonError(it as Throwable)
            }
            shouldShowLoading.observe(this@ShiftEndInputActivity) {
                // The logout view model drives the same dialog, so whichever reports last decides
                // whether it shows.
                loading?.showLoading(it)
            }
            shouldOpenReportDetail.observe(this@ShiftEndInputActivity) {
                it?.let {
                    // Passes the amounts the view model holds at tap time, including the cash last
                    // typed into an input item.
                    startActivity(
                            ShiftDetailActivity.getIncomeSimulationIntent(
                                    context = this@ShiftEndInputActivity,
                                    shiftId = it,
                                    cash = viewModel.cashAmount,
                                    cashless = viewModel.cashlessAmount
                            )
                    )
                }
            }
        }

        logoutViewModel.apply {
            shouldLoggedOut.observe(this@ShiftEndInputActivity) {
                it?.let {
                    goToLogin()
                }
            }
            shouldShowLoading.observe(this@ShiftEndInputActivity) {
                loading?.showLoading(it)
            }
            shouldShowError.observe(this@ShiftEndInputActivity) {
                handleCommonError(it as Throwable)
            }
        }
    }

    private fun populate(itemViewModels: List<ShiftEndInputItemViewModelType>) {
        // Each item view model is mapped to the list item of its concrete type, and its listener
        // is wired to the view model.
        val items = itemViewModels.map { itemViewModel ->
            when (itemViewModel) {
                is ShiftEndInputItemViewModel -> createItem(itemViewModel)
                is ShiftEndInputInfoViewModel -> createInfo(itemViewModel)
                is ShiftEndInputReportViewModel -> createReport(itemViewModel)
                is ShiftEndInputLoadingViewModel -> createLoading(itemViewModel)
            }
        }
        // Clear the list first so every item gets rebound
        adapters.performUpdates(emptyList())
        adapters.performUpdates(items)
    }

    private fun createInfo(itemViewModel: ShiftEndInputInfoViewModel): ShiftEndInputInfoListItem {
        return ShiftEndInputInfoListItem(itemViewModel,
                object : ShiftEndInputInfoListItem.EventListener {
                    override fun onClickInfo(isPreviousShiftShown: Boolean) {
                        // The item reports whether the previous shift is currently shown, and the
                        // view model receives the opposite, so true becomes false and the section
                        // toggles.
                        viewModel.onClickInfo(!isPreviousShiftShown)
                    }
                })
    }

    private fun createReport(itemViewModel: ShiftEndInputReportViewModel): ShiftEndInputReportListItem {
        return ShiftEndInputReportListItem(itemViewModel,
                object : ShiftEndInputReportListItem.EventListener {
                    override fun onClickReport(shiftID: String) {
                        viewModel.onClickReportDetail(shiftID)
                    }
                })
    }

    private fun createItem(itemViewModel: ShiftEndInputItemViewModel): ShiftEndInputListItem {
        return ShiftEndInputListItem(itemViewModel,
                object : ShiftEndInputListItem.EventListener {
                    override fun afterTextChangedCash(amount: String) {
                        // Every text change overwrites cashAmount with the parsed value; for
                        // example, "150000" becomes 150000.0.
                        viewModel.cashAmount = amount.toDouble()
                    }
                })
    }

    private fun createLoading(itemViewModel: ShiftEndInputLoadingViewModel): ShiftEndInputLoadingListItem {
        return ShiftEndInputLoadingListItem(itemViewModel)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflates the info menu into the toolbar; returning true makes it visible.
        this.menuInflater.inflate(R.menu.menu_info_shift, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow behaves like the system back action.
            android.R.id.home -> { onBackPressed(); true }
            else -> {
                // Any other menu item opens shift info: a dialog in tablet mode, a bottom sheet
                // otherwise.
                if (isTabletMode()) {
                    ShiftInfoDialog.getInstance(this).show()
                } else {
                    ShiftInfoBottomSheet()
                        .apply {
                            show(
                                supportFragmentManager, "ShiftInfoBottomSheet"
                            )
                        }
                }
                // For item_help the click is consumed with true; other ids still show the info,
                // then fall through to the default handling.
                if (item.itemId != R.id.item_help) super.onOptionsItemSelected(item) else true
            }
        }
    }
}
