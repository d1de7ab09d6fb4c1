/*
 * Lists the merchant's outlets and opens the barcode settings screen for the one the user picks.
 * The view model drives the screen through two LiveData streams. shouldShowData supplies row
 * models, which populate maps to FastAdapter items. shouldGoToSettingOutlet sends one outlet
 * straight to the barcode screen and closes this one. Each onStart asks the view model to reload,
 * so returning to the screen shows the loading row again and then fresh data.
 */
package app.post.android.easy_order.list_outlet_setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity

import app.post.android.core.extension.initToolbar
import app.post.android.core.recyclerview.extension.performUpdates
import app.post.android.databinding.ActivityListOutletSettingEasyOrderV2Binding
import app.post.android.easy_order.barcode.OutletSettingBarcodeEasyOrderActivity
import app.post.android.easy_order.list_outlet_setting.list_item.ListOutletContentEasyOrderListItem
import app.post.android.easy_order.list_outlet_setting.list_item.ListOutletEasyOrderLoadingListItem
import app.post.design.ext.forceOrientation
import app.post.data.easy_order.model.MerchantOutletModel

import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter

import org.koin.androidx.viewmodel.ext.android.viewModel

class ListOutletSettingEasyOrderActivity : AppCompatActivity() {

    /**
     * The binding is created lazily without locking, since it is first read in onCreate on the
     * main thread.
     */
    private val binding: ActivityListOutletSettingEasyOrderV2Binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityListOutletSettingEasyOrderV2Binding.inflate(layoutInflater)
    }
    private val viewModel: ListOutletSettingEasyOrderViewModel by viewModel()
    private val fastAdapter = FastItemAdapter<IItem<*>>()

    companion object {
        fun getIntent(context: Context) = Intent(context, ListOutletSettingEasyOrderActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initToolbar()
        forceOrientation()

        binding.rvListOutlet.adapter = fastAdapter
        // With no item animator, replacing the loading row with outlet rows happens without
        // animation.
        binding.rvListOutlet.itemAnimator = null
        viewModel.shouldShowData.observe(this) {
            populate(it)
        }
        viewModel.shouldGoToSettingOutlet.observe(this) {
            goToBarcodePage(it)
            // Finishing after the launch means pressing back on the barcode screen skips this
            // list. The view model only sends this event when there is exactly one outlet.
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, not only on first creation, so each return to the screen
        // triggers a new fetch.
        viewModel.onViewLoaded()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    private fun goToBarcodePage(merchantOutletModel: MerchantOutletModel) {
        // The current title text is forwarded as the barcode screen's third argument.
        startActivity(
            OutletSettingBarcodeEasyOrderActivity.getIntent(
                this,
                merchantOutletModel,
                binding.tvTitle.text.toString()
            )
        )
    }

    /**
     * The when is exhaustive over the sealed row type, so adding a new row subclass needs a branch
     * here or compilation fails.
     */
    private fun populate(itemViewModels: List<ListOutletSettingEasyOrderItemViewModelType>) {
        val fastItems = itemViewModels.map {
            when (it) {
                is ListOutletSettingEasyOrderItemViewModel -> createList(it)
                is ListOutletEasyOrderLoadingItemViewModel -> createLoading(it)
            }
        }
        fastAdapter.performUpdates(fastItems)
    }

    private fun createList(itemViewModel: ListOutletSettingEasyOrderItemViewModel) =
        ListOutletContentEasyOrderListItem(itemViewModel, object :
            ListOutletContentEasyOrderListItem.EventListener {
            // A tapped row opens the barcode screen without finishing this one, so back returns to
            // the list.
            override fun onClick(outlet: MerchantOutletModel) {
                goToBarcodePage(outlet)
            }
        })

    private fun createLoading(itemViewModel: ListOutletEasyOrderLoadingItemViewModel) =
        ListOutletEasyOrderLoadingListItem(itemViewModel)
}
