/*
 * Shows the steps for pairing a Bluetooth printer, with a button that opens the system Bluetooth
 * settings. onCreate inflates the binding, attaches one FastItemAdapter to the list and then
 * subscribes to the view model. The step list arrives through shouldShowData and is turned into
 * rows by populate. The button click returns through shouldGoToSettingPage, which opens settings
 * and closes this screen.
 */
package app.post.android.printer.add.bt

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.observe
import androidx.recyclerview.widget.RecyclerView
import app.post.android.core.extension.initToolbar
import app.post.android.core.recyclerview.extension.performUpdates
import app.post.android.databinding.ActivityPrinterBtGuidelineBinding
import app.post.android.printer.add.bt.listitem.PrinterBTGuidelineListItem
import app.post.design.ext.forceOrientation
import app.post.design.ext.setOnSingleClickListener
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import org.koin.androidx.viewmodel.ext.android.getViewModel

class PrinterBTGuidelineActivity : AppCompatActivity() {

    /**
     * Lazy init without locking is enough because only the main thread touches this; Koin resolves
     * the view model on first access.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<PrinterBTGuidelineViewModel>() }
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityPrinterBtGuidelineBinding.inflate(layoutInflater) }
    /**
     * One adapter lives for the whole activity, and populate replaces its contents instead of
     * creating a new adapter.
     */
    private var adapters: FastItemAdapter<IItem<out RecyclerView.ViewHolder>> = FastItemAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        forceOrientation()
        initToolbar()
        binding.rvBtGuideline.setup()

        binding.btnSettings.setOnSingleClickListener { viewModel.goToSettingPage() }

        subscribeData()
    }

    private fun subscribeData() {
        viewModel.apply {
            onViewLoaded()
            shouldShowData.observe(this@PrinterBTGuidelineActivity) { list ->
                populate(list)
            }
            // Any non-null value, true or false, triggers the jump, and finish removes this screen
            // from the back stack.
            shouldGoToSettingPage.observe(this@PrinterBTGuidelineActivity) {
                it?.run {
                    startActivity(Intent().apply { action = Settings.ACTION_BLUETOOTH_SETTINGS })
                    finish()
                }
            }
        }
    }

    private fun populate(list: List<PrinterBTGuidelineViewModelType>) {
        val items = mutableListOf<IItem<out RecyclerView.ViewHolder>>()

        // The when is an expression over a sealed type, so it must cover every subtype; adding a
        // subtype needs a branch here.
        list.forEach {
            items.add(
                when (it) {
                    is PrinterGuidelineItemViewModel -> createItem(it)
                }
            )
        }

        adapters.performUpdates(items)
    }

    private fun createItem(itemViewModel: PrinterGuidelineItemViewModel) = PrinterBTGuidelineListItem(itemViewModel)

    private fun RecyclerView.setup() {
        adapter = adapters
        // With no item animator, replacing the list shows no change animations.
        itemAnimator = null
    }

    /**
     * This will be used when popping the back button in the Toolbar.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true marks the toolbar home press as handled; every other item falls through
        // to the default handling.
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        const val TAG = "PrinterBTGuidelineActivity"

        fun getIntent(context: Context): Intent = Intent(context, PrinterBTGuidelineActivity::class.java)
    }
}
