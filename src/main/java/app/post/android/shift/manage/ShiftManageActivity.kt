/*
 * Hosts the shift settings screen: it shows a list built from view-model item states and sends
 * user edits back to the view model. onCreate wires the RecyclerView, the save button and three
 * observed streams: data, success and error. Each data emission goes through populate, which maps
 * every item state to its matching list item and replaces the adapter contents. The list items
 * call back through listener objects that forward switch and text changes to the view model's
 * update methods. The save button calls storeShiftSetting, and its outcome comes back as a success
 * snackbar or the common error handler.
 */
package app.post.android.shift.manage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import app.post.android.R
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.initToolbar
import app.post.android.core.extension.isTabletMode
import app.post.android.core.extension.showSnackbarSuccess
import app.post.android.core.recyclerview.extension.performUpdates
import app.post.android.databinding.ActivityShiftManageV3Binding
import app.post.android.shift.manage.listitem.ShiftManageAutoListItem
import app.post.android.shift.manage.listitem.ShiftManageLoadingListItem
import app.post.android.shift.manage.listitem.ShiftManageReportListItem
import app.post.design.ext.forceOrientation
import app.post.design.ext.setOnSingleClickListener
import app.post.design.manage_shift_info.ShiftInfoBottomSheet
import app.post.design.manage_shift_info.ShiftInfoDialog
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShiftManageActivity : AppCompatActivity() {

    private val viewModel: ShiftManageViewModel by viewModel()

    /**
     * One adapter holds every row type (report, auto and loading), so it is typed to the generic
     * IItem.
     */
    private val adapters: FastItemAdapter<IItem<*>> = FastItemAdapter()

    /**
     * Built on first access from setContentView and used only on the main thread, so the lazy
     * needs no synchronisation.
     */
    private val binding: ActivityShiftManageV3Binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityShiftManageV3Binding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        forceOrientation()
        initToolbar()

        with(binding) {
            rvManageShift.also {
                it.adapter = adapters
                it.itemAnimator?.changeDuration = 0
                // With no item animator, list replacements redraw at once instead of animating the
                // changed rows.
                it.itemAnimator = null
            }

            btnSave.setOnSingleClickListener { viewModel.storeShiftSetting() }
        }

        with(viewModel) {
            // The load is requested before the observers below are registered.
            onViewLoaded()
            shouldShowData.observe(this@ShiftManageActivity) { populate(it) }
            shouldShowSuccessMsg.observe(this@ShiftManageActivity) {
                showSnackbarSuccess(resources.getString(R.string.save_shift_setting_success_v3))
            }
            shouldShowError.observe(this@ShiftManageActivity) {
                handleCommonError(it as Throwable)
            }
        }
    }

    /**
     * Because the item type is sealed, the when needs no else branch, and adding a new subtype
     * makes this mapping fail to compile until a branch is added.
     */
    private fun populate(itemViewModels: List<ShiftManageItemViewModelType>) {
        val listItems: List<IItem<*>> = itemViewModels.map {
            when (it) {
                is ShiftManageReportItemViewModel -> createReportShift(it)
                is ShiftManageAutoItemViewModel -> createAutoShift(it)
                is ShiftManageLoadingItemViewModel -> createLoading(it)
            }
        }

        with(adapters) {
            // Applying an empty list first means the second update starts from no rows and adds
            // every item fresh.
            performUpdates(emptyList())
            performUpdates(listItems)
        }
    }

    /**
     * The switch state and the raw initial-cash text go to the view model unparsed on each change.
     */
    private fun createAutoShift(itemViewModel: ShiftManageAutoItemViewModel): ShiftManageAutoListItem {
        return ShiftManageAutoListItem(itemViewModel, object : ShiftManageAutoListItem.EventListener {
            override fun onSwitch(isEnabled: Boolean) {
                viewModel.updateIsAutoShift(isEnabled)
            }

            override fun afterTextChanged(text: String) {
                viewModel.updateInitialCash(text)
            }
        })
    }

    /**
     * Each of the four toggles updates its own flag: system income, actual income, product detail
     * and payment detail.
     */
    private fun createReportShift(itemViewModel: ShiftManageReportItemViewModel): ShiftManageReportListItem {
        return ShiftManageReportListItem(itemViewModel, object : ShiftManageReportListItem.EventListener {
            override fun enableSystemIncome(isEnabled: Boolean) {
                viewModel.updateIsShowSystem(isEnabled)
            }

            override fun enableActualIncome(isEnabled: Boolean) {
                viewModel.updateIsShowActual(isEnabled)
            }

            override fun enableProductDetail(isEnabled: Boolean) {
                viewModel.updateIsShowProduct(isEnabled)
            }

            override fun enablePaymentDetail(isEnabled: Boolean) {
                viewModel.updateIsShowPayment(isEnabled)
            }
        })
    }

    private fun createLoading(itemViewModel: ShiftManageLoadingItemViewModel): ShiftManageLoadingListItem {
        return ShiftManageLoadingListItem(itemViewModel)
    }

    companion object {
        const val TAG = "ShiftManageActivity"

        /**
         * Builds a plain explicit intent with no extras.
         */
        fun getIntent(context: Context): Intent = Intent(context, ShiftManageActivity::class.java)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_info_shift, menu)
        return true
    }

    /**
     * Home goes back; every other item opens the shift info UI before the id check below.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        if (isTabletMode()) {
            // Tablets get a dialog, while other devices get a bottom sheet; both receive the same
            // three false flags.
            ShiftInfoDialog.getInstance(context = this, false, false, false).show()
        } else {
            ShiftInfoBottomSheet(false, false, false).show(supportFragmentManager, "ShiftInfoBottomSheet")
        }

        // Only item_help is reported as consumed here; any other id is passed to the superclass
        // after the info UI has already been shown.
        return if (item.itemId != R.id.item_help) {
            super.onOptionsItemSelected(item)
        } else true
    }
}
