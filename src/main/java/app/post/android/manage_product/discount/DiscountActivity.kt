/*
 * Shows the shop's discounts from ManageViewModel and either hands a tapped discount back to the
 * caller (cart route) or opens it for editing. Each load starts with viewModel.getDiscount(),
 * called from onStart, pull-to-refresh and the search field's enter or drawable actions. Results
 * come back through LiveData observers registered in onCreate, which switch between the list,
 * empty views, shimmer loading and errors. The search text is only stored as typed and is applied
 * when the next discount list arrives, so filtering waits for a reload.
 */
package app.post.android.manage_product.discount

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import app.post.android.R
import app.post.android.analytics.AnalyticManager
import app.post.android.analytics.payload.CreateDiscountStartPayloadBuilder
import app.post.android.analytics.payload.EditDiscountStartPayloadBuilder
import app.post.android.core.extension.checkInternetConnection
import app.post.android.core.extension.dismissEmptyView
import app.post.android.core.extension.dismissFullError
import app.post.android.core.extension.dismissFullLoading
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.hideKeyboard
import app.post.android.core.extension.initToolbar
import app.post.android.core.extension.setEnterAction
import app.post.android.core.extension.showEmptyView
import app.post.android.core.extension.showFullLoadingWithShimmering
import app.post.android.core.extension.showOnlineStatus
import app.post.android.core.extension.showSnackbar
import app.post.android.core.recyclerview.decoration.DividerItemDecorationPaddingLeft
import app.post.android.core.view.afterTextChanged
import app.post.android.core.viewmodel.NetworkViewModel
import app.post.android.databinding.ActivityDiscountBinding
import app.post.android.manage_product.discount.adapter.DiscountAdapter
import app.post.android.manage_product.discount.detail.DiscountDetailActivity
import app.post.android.manage_shop.ManageViewModel
import app.post.data.manage_product.discount.model.DiscountItemModel
import app.post.design.ext.forceOrientation
import app.post.design.ext.gone
import app.post.design.ext.invisible
import app.post.design.ext.setOnDrawableClick
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import kotlin.LazyThreadSafetyMode.NONE
import kotlin.math.roundToInt
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DiscountActivity : AppCompatActivity() {

    private val viewModel by viewModel<ManageViewModel>()
    private val networkViewModel by viewModel<NetworkViewModel>()
    private val adapter by lazy { DiscountAdapter() }
    /**
     * Read once from the launching intent and defaults to false, so an activity started without
     * the extra behaves as the management screen.
     */
    private val isCartRoute by lazy { intent.getBooleanExtra(IS_CART_ROUTE, false) }
    /**
     * Case-insensitive substring filter on discount names; the empty string matches every item.
     */
    private var filter = ""

    private val analyticManager: AnalyticManager by inject()

    companion object {

        const val TAG = "DiscountActivity"
        const val IS_CART_ROUTE = "IS_CART_ROUTE"

        // Passing isCartRoute = true turns the screen into a picker that returns its choice with
        // setResult.
        fun getIntent(
            context: Context,
            isCartRoute: Boolean = false
        ): Intent = with(Intent(context, DiscountActivity::class.java)) {
            putExtra(IS_CART_ROUTE, isCartRoute)
        }
    }

    private val binding by lazy(NONE) { ActivityDiscountBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        forceOrientation()
        initToolbar()

        networkViewModel.networkAvailability.observe(this) {
            showOnlineStatus(binding.noConnectionView.tvNoConnection, it)
        }

        initView()

        // On the cart route the chosen item goes back under the "BUNDLE" extra with RESULT_OK and
        // the activity closes; otherwise editing needs the manage-discount permission.
        adapter.onClick = {
            if (isCartRoute) {
                hideKeyboard()
                setResult(RESULT_OK, Intent().apply {
                    putExtra("BUNDLE", it)
                })
                finish()
            } else {
                if (viewModel.accessForManageDiscount) {
                    // Any positive nominal counts as an amount discount, so nominal 5000 reports
                    // "amount" and nominal 0 reports "percentage"; maxAmount > 0 likewise reports
                    // "yes".
                    analyticManager.editDiscountStart(EditDiscountStartPayloadBuilder(
                        discountType = if (it.nominal > 0) "amount" else "percentage",
                        maxDiscount = if (it.maxAmount > 0) "yes" else "no"
                    ))
                    startActivity(DiscountDetailActivity.getIntent(this, it))
                } else {
                    showSnackbar(resources.getString(R.string.alert_no_permission))
                }
            }
        }
        // The add button follows the permission flag; null emissions leave it unchanged.
        viewModel.hasAccessForManageDiscount.observe(this) { observer ->
            observer?.let {
                binding.btnAdd.isEnabled = it
            }
        }
        viewModel.shouldShowDiscountData.observe(this) { discountItems ->
            discountItems?.let {
                // Earlier error and empty overlays are cleared first so each emission starts from
                // a clean content area.
                binding.clContent.dismissFullError()
                binding.clContent.dismissEmptyView()

                if (discountItems.isEmpty()) {
                    // The search field is hidden only while it holds no text, so a user with a
                    // typed query can still edit it.
                    if (binding.etSearch.text.isEmpty()) {
                        binding.etSearch.invisible()
                    }
                    binding.clContent.showEmptyView(
                        R.drawable.il_manage_discount, "Diskon Kosong",
                        "Mulai dengan membuat diskon terlebih dahulu"
                    )
                } else {
                    binding.etSearch.visible()
                    // Example: filter "teh" keeps "Diskon Teh" and drops "Kopi"; an empty result
                    // becomes null so the not-found view shows instead of an empty list.
                    val items = discountItems.filter {
                        it.name.contains(filter, ignoreCase = true)
                    }.let { items ->
                        items.ifEmpty { null }
                    }
                    if (items.isNullOrEmpty()) {
                        // The hint depends on whether a query was typed, because an empty filter
                        // here means the shop has no matching discounts at all.
                        binding.clContent.showEmptyView(
                            R.drawable.il_manage_discount, "Diskon Tidak Ditemukan",
                            if (filter.isNotEmpty()) {
                                "Pastikan kata kunci yang di pakai benar."
                            } else {
                                "Mulai dengan membuat diskon terlebih dahulu"
                            }
                        )
                    } else {
                        adapter.submitList(items)
                    }
                }
            }
        }
        viewModel.shouldShowError.observe(this) {
            handleCommonError(it as Throwable)
        }
        viewModel.shouldShowLoading.observe(this) {
            it?.let { isLoading ->
                binding.srlDiscount.isRefreshing = false
                if (isLoading) {
                    binding.clContent.showFullLoadingWithShimmering(R.layout.layout_loading_default_list)
                } else {
                    binding.clContent.dismissFullLoading()
                }
            }
        }
    }

    private fun initView() {
        if (isCartRoute) {
            setTitle(getString(R.string.choose_discount))
            binding.btnAdd.gone()
        }

        // A refresh reloads the list, and the data observer then reapplies the current filter.
        binding.srlDiscount.setOnRefreshListener { viewModel.getDiscount() }
        binding.rvType.adapter = adapter
        // Adds a divider whose left and bottom insets both equal the padding1x dimension, rounded
        // to whole pixels.
        binding.rvType.addItemDecoration(
            DividerItemDecorationPaddingLeft(
                this,
                padding = Rect(
                    binding.rvType.resources.getDimension(R.dimen.padding1x).roundToInt(), 0,
                    0, binding.rvType.resources.getDimension(R.dimen.padding1x).roundToInt()
                )
            )
        )

        with(binding) {
            etSearch.afterTextChanged {
                // Typing only records the query; the list is filtered again when enter or the
                // field's drawable triggers getDiscount.
                filter = it.toString()
            }
            etSearch.setEnterAction { viewModel.getDiscount() }
            etSearch.setOnDrawableClick { viewModel.getDiscount() }

            btnAdd.setOnSingleClickListener {
                analyticManager.createDiscountStart(CreateDiscountStartPayloadBuilder())
                startActivity(DiscountDetailActivity.getIntent(this@DiscountActivity))
            }
        }
    }

    /**
     * Reloading on every start refreshes the list after returning from DiscountDetailActivity and
     * rechecks the connection banner.
     */
    override fun onStart() {
        super.onStart()
        checkInternetConnection(binding.noConnectionView.tvNoConnection)
        viewModel.getDiscount()
    }

    /**
     * The toolbar's home arrow behaves like the system back button; other items go to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

}
