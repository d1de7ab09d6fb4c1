/*
 * Runs the cashier screen: it switches between a catalog and a manual-entry child fragment inside
 * fl_cashier, shows a floating cart bar on phones or a side panel on tablets, and keeps the
 * saved-order badge current. Button taps and LiveData events from several Koin-injected view
 * models drive the UI, and most observers act only while the fragment's own lifecycle is in some
 * state other than STARTED. The three-state isCatalogMenuSelected is shared by the tab handlers,
 * highlightMenuSelection, reloadActiveMenuNavigation and decideCashierFragment. While it is null,
 * the product cache picks the first tab by triggering a click. onStart refreshes the cart totals
 * and starts a payment and shift sync, and the sync result reloads the catalog and the saved-order
 * count.
 */
package app.post.android.cashier.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer

import app.post.android.R
import app.post.android.analytics.payload.CheckoutContinuePayloadBuilder
import app.post.android.cashier.CashierViewModel
import app.post.android.cashier.add_to_cart.AddToCartViewModel
import app.post.android.cashier.cart.detail.CartDetailActivity
import app.post.android.cashier.cart.detail.fragment.CartDetailFragment
import app.post.android.cashier.cart.item.fragment.CartItemFragment
import app.post.android.cashier.catalog.CatalogViewModel
import app.post.android.cashier.catalog.fragment.CatalogFragment
import app.post.android.cashier.catalog.manual.ManualFragment
import app.post.android.cashier.order.detail.OrderDetailContentActivity
import app.post.android.cashier.order.detail.fragment.OrderDetailContentFragment
import app.post.android.cashier.order.saved.OrderSavedActivity
import app.post.android.cashier.order.saved.OrderSavedViewModel
import app.post.android.analytics.payload.CheckoutManualStartPayloadBuilder
import app.post.android.core.entity.FetchEntity
import app.post.android.core.extension.openURL
import app.post.android.core.extension.showSnackbarSuccess
import app.post.android.core.extension.isTabletMode
import app.post.android.core.extension.getCurrentFragmentByTag
import app.post.android.core.extension.isOrderActiveAndEditable
import app.post.android.core.fragment.PostBaseFragment
import app.post.android.core.notification.extension.prepareDataPushNotifOrder
import app.post.android.core.viewmodel.NetworkViewModel
import app.post.android.databinding.FragmentCashierBinding
import app.post.android.home.HomeActivity
import app.post.android.home.HomeViewModel
import app.post.android.manage_product.product.scan.ScanProductActivity
import app.post.android.order_history.OrderHistoryViewModel
import app.post.data.core.config.Config
import app.post.data.core.session.Session
import app.post.data.core.shared_pref.OrderPref
import app.post.design.easy_order.preview.EasyOrderPreviewBottomSheet
import app.post.design.easy_order.preview.EasyOrderPreviewDialog
import app.post.design.easy_order.preview.EasyOrderPreviewModel
import app.post.design.ext.gone
import app.post.design.ext.setColorRes
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible

import com.belviria.kit.Const
import com.belviria.kit.extension.roundDecimal
import com.belviria.kit.extension.rupiahText
import com.belviria.kit.extension.setImageSrc
import com.belviria.kit.util.TimberUtil

import kotlin.Pair

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CashierFragment constructor(
    var nav: String = ""
): PostBaseFragment<FragmentCashierBinding>(FragmentCashierBinding::inflate) {
    /**
     * Three states: null means no tab has been chosen yet, true means Catalog and false means
     * Manual. highlightMenuSelection leaves the colours alone while it is null, and
     * decideCashierFragment asks the product cache to choose a tab instead.
     */
    private var isCatalogMenuSelected: Boolean? = null
    private val orderHistoryViewModel: OrderHistoryViewModel by viewModel<OrderHistoryViewModel>()
    val homeViewModel: HomeViewModel by sharedViewModel<HomeViewModel>()
    private val orderSavedViewModel: OrderSavedViewModel by sharedViewModel<OrderSavedViewModel>()
    private val cashierViewModel: CashierViewModel by viewModel<CashierViewModel>()
    private val catalogViewModel: CatalogViewModel by sharedViewModel<CatalogViewModel>()
    private val addToCartViewModel: AddToCartViewModel by sharedViewModel<AddToCartViewModel>()
    private val session: Session by inject<Session>()

    /**
     * The lazy cast runs on first access and its value is cached. It gives null if the fragment
     * has no activity then, and throws ClassCastException if the activity is not a HomeActivity.
     * Callers use ?. because of the null case.
     */
    private val homeActivity: HomeActivity? by lazy {
        activity as HomeActivity?
    }
    private val orderPref: OrderPref by inject<OrderPref>()
    val firebaseConfig: Config by inject<Config>()

    private val networkViewModel: NetworkViewModel by viewModel<NetworkViewModel>()
    /**
     * Cleared by handleFloatingCartLoading while the cart total is loading, and only when the
     * remote flag enable_floating_cart_loading is on. The clCart handler reads it only under that
     * same flag.
     */
    private var enableCartButton: Boolean = true
    /**
     * Reads through binding, so it is valid only while the view exists.
     */
    fun getDrawerMenuIcon(): View = binding.ivMenu

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        homeViewModel.currentPage = "cashier_page"

        // Makes the catalog child visible. The transaction depends on whether a "CatalogFragment"
        // is already added and whether getCurrentFragmentByTag reports a current one. If none is
        // added, a new one is added and any current fragment is hidden. If it is added but hidden,
        // the current fragment is hidden and the catalog is shown. If it is already shown and
        // equal to the current fragment, nothing is committed.
        binding.llCatalog.setOnSingleClickListener {
            isCatalogMenuSelected = true
            val ftManager = childFragmentManager
            val currentFragment = childFragmentManager.getCurrentFragmentByTag("CatalogFragment", "ManualFragment")
            val fragmentShown = ftManager.findFragmentByTag("CatalogFragment")
            val ft = ftManager.beginTransaction()

            if (fragmentShown == null && currentFragment != null) {
                // The scan icon is made visible only on these two branches, where a catalog
                // fragment is newly added.
                binding.ivScan.visible()
                ft.add(R.id.fl_cashier, CatalogFragment.getInstance(), "CatalogFragment")
                    .hide(currentFragment)
                    .commit()
            }
            else if (fragmentShown == null && currentFragment == null) {
                binding.ivScan.visible()
                ft.add(R.id.fl_cashier, CatalogFragment.getInstance(), "CatalogFragment")
                    .commit()
            }
            else if (fragmentShown != null && fragmentShown.isHidden) {
                currentFragment?.let {
                    ft.hide(it)
                }
                ft.show(fragmentShown).commit()
            }
            else if (fragmentShown != null && fragmentShown != currentFragment) {
                ft.hide(fragmentShown).commit()
            }
            // Refreshes the cart bar or side panel, then recolours both tabs from the flag that
            // was just set.
            reloadActiveOrder()
            highlightMenuSelection()
        }

        // Mirrors the catalog handler with the tags swapped, and also sends a
        // manual-checkout-start analytics event on every tap.
        binding.llManual.setOnSingleClickListener {
            isCatalogMenuSelected = false

            analyticManager.checkoutManualStart(
                CheckoutManualStartPayloadBuilder()
            )

            val ftManager = childFragmentManager
            val currentFragment = childFragmentManager.getCurrentFragmentByTag("ManualFragment", "CatalogFragment")
            val fragmentShown = ftManager.findFragmentByTag("ManualFragment")
            val ft = ftManager.beginTransaction()

            if (fragmentShown == null && currentFragment != null) {
                ft.add(R.id.fl_cashier, ManualFragment.getInstance(), "ManualFragment")
                    .hide(currentFragment)
                    .commit()
            }
            else if (fragmentShown == null && currentFragment == null) {
                ft.add(R.id.fl_cashier, ManualFragment.getInstance(), "ManualFragment")
                    .commit()
            }
            else if (fragmentShown != null && fragmentShown.isHidden) {
                currentFragment?.let {
                    ft.hide(it)
                }
                ft.show(fragmentShown).commit()
            }
            else if (fragmentShown != null && fragmentShown != currentFragment) {
                ft.hide(fragmentShown).commit()
            }
            reloadActiveOrder()
            highlightMenuSelection()
        }

        // Must run after both tab listeners are set, because it may fire performClick on either
        // tab.
        decideCashierFragment()

        binding.ivMenu.setOnSingleClickListener {
            homeViewModel.prepareOpenDrawer()
        }

        binding.clMainCart.setOnSingleClickListener { }
        // With the remote flag on (it defaults to true), taps are dropped while enableCartButton
        // is false, which is during floating-cart loading. With the flag off, every tap goes
        // through.
        binding.clCart.setOnSingleClickListener {
            if (firebaseConfig.getBoolean(
                "enable_floating_cart_loading",
                true
            )) {
                //enable button click when Config enable floating cart
                if (enableCartButton) {
                    onClickFloatingCart()
                }
            } else {
                onClickFloatingCart()
            }
        }

        binding.ivScan.setOnSingleClickListener {
            startActivity(
                ScanProductActivity.getIntent(
                    requireContext(),
                    true
                )
            )
        }

        // The pair carries merchant data (first) and an owner flag (second). The preview URL is
        // built from the merchant's urlSlug.
        homeViewModel.shouldOpenEasyOrderInfo.observe(viewLifecycleOwner, Observer {
            if (lifecycle.currentState != Lifecycle.State.STARTED) {

                val easyOrderPreviewModel = EasyOrderPreviewModel(
                    url = "https://catalog.shop.example/${it.first.urlSlug}",
                    isActiveContactlessDining = it.first.qrToggle,
                    isActiveOnlineOrder = it.first.onlineToggle,
                    onShare = { urlString ->
                        Intent().apply {
                            this.action = Intent.ACTION_SEND
                            this.type = "text/plain"
                            this.putExtra(Intent.EXTRA_TEXT, urlString)
                            startActivity(Intent.createChooser(this, urlString))
                        }
                    },
                    onClickLink = { urlString ->
                        homeActivity?.openURL(urlString)
                    },
                    onChangeContactlessDining = { isEnable ->
                        val merchantData = it.first
                        merchantData.qrToggle = isEnable
                        homeViewModel.onChangeMerchantSettings(merchantData)
                    },
                    onChangeOnlineOrder = { isEnable ->
                        val merchantData = it.first
                        merchantData.onlineToggle = isEnable
                        homeViewModel.onChangeMerchantSettings(merchantData)
                    },
                    isOwner = it.second
                )

                // Tablets get a dialog. Phones get a bottom sheet on the activity's fragment
                // manager, which is skipped if homeActivity is null.
                if (isTabletMode()) {
                    EasyOrderPreviewDialog.getInstance(
                        requireContext(),
                        easyOrderPreviewModel
                    ).show()
                } else {
                    homeActivity?.let { homeActivity ->
                        EasyOrderPreviewBottomSheet(easyOrderPreviewModel)
                            .show(homeActivity.supportFragmentManager, "EasyOrderPreviewBottomSheet")
                    }
                }
            }
        })

        binding.clOrder.setOnSingleClickListener {
            startActivity(OrderSavedActivity.getIntent(requireContext()))
        }

        // The pair is (count, notify). If notify is true, prepareDataPushNotifOrder runs first. A
        // count of 0 disables the order button and hides the badge. A negative count enables the
        // button without a badge. A positive count shows it in the badge, so 3 displays "3".
        orderSavedViewModel.shouldUpdateSavedOrderCount.observe(viewLifecycleOwner, Observer {
            if (lifecycle.currentState != Lifecycle.State.STARTED) {
                if (it != null) {
                    if (it.second) {
                        requireContext().prepareDataPushNotifOrder(
                            session,
                            orderPref
                        )
                    }

                    when {
                        it.first == 0 -> {
                            binding.clOrder.isEnabled = false
                            binding.ivOrder.setImageSrc(R.drawable.ic_item_order_disabled)
                            binding.tvOrderNotification.gone()
                        }
                        it.first < 0 -> {
                            binding.clOrder.isEnabled = true
                            binding.ivOrder.setImageSrc(R.drawable.ic_item_order)
                            binding.tvOrderNotification.gone()
                        }
                        else -> {
                            binding.clOrder.isEnabled = true
                            binding.ivOrder.setImageSrc(R.drawable.ic_item_order)
                            binding.tvOrderNotification.visible()
                            binding.tvOrderNotification.text = it.first.toString()
                        }
                    }
                }
            }
        })

        // A true value reloads the active order view (the side panel on tablets, the floating bar
        // on phones).
        addToCartViewModel.shouldReloadFloatingBar.observe(viewLifecycleOwner, Observer {
            if (lifecycle.currentState != Lifecycle.State.STARTED) {
                if (it) {
                    reloadActiveOrder()
                }
            }
        })

        addToCartViewModel.showFloatingCartLoading.observe(viewLifecycleOwner, Observer {
            if (lifecycle.currentState != Lifecycle.State.STARTED) {
                //for android tablet, we don't need to hide floating cart
                if (!isTabletMode()) {
                    handleFloatingCartLoading(it)
                }
            }
        })

        // The pair is (item count, total). With 2 items the label reads "2 Items", and the total
        // is rounded to 0 decimals and formatted with rupiahText after the pay string. A count of
        // 0 or less hides both cart containers.
        cashierViewModel.showCartTotalCount.observe(viewLifecycleOwner, Observer {
            if (lifecycle.currentState != Lifecycle.State.STARTED) {
                //for android tablet, we don't need to hide floating cart
                if (!isTabletMode()) {
                    if (it.first > 0) {
                        binding.clError.gone()
                        binding.clCart.visible()
                        binding.clMainCart.visible()
                        binding.tvCartQty.text = "${it.first} Items"
                        binding.tvCartTotal.text = "${
                            resources.getString(R.string.pay)
                        } ${
                            it.second.toDouble().roundDecimal(0).rupiahText()
                        }"
                    } else {
                        binding.clCart.gone()
                        binding.clMainCart.gone()
                    }
                }
            }
        })

        // Replaces the cart bar with the error view. Its action hides the error and requests the
        // totals again through reloadFloatingBar.
        cashierViewModel.showCartTotalError.observe(viewLifecycleOwner, Observer {
            if (lifecycle.currentState != Lifecycle.State.STARTED) {
                //for android tablet, we don't need to hide floating cart
                if (!isTabletMode()) {
                    binding.clCart.gone()
                    binding.clMainCart.gone()

                    binding.clError.visible()
                    binding.tvErrorTitle.setText(it)
                    binding.tvErrorAction.setOnSingleClickListener {
                        binding.clError.gone()
                        reloadFloatingBar()
                    }
                }
            }
        })

        // On phones the cart detail opens for a result. onActivityResult shows the saved-order
        // snackbar when the activity returns the same constant as its result code.
        cashierViewModel.shouldOpenCartDetail.observe(viewLifecycleOwner, Observer {
            if (lifecycle.currentState != Lifecycle.State.STARTED) {
                if (isTabletMode()) {
                    homeActivity?.replaceSideContent(
                        "CartDetailFragment",
                        CartDetailFragment.getInstance()
                    )
                } else {
                    startActivityForResult(
                        CartDetailActivity.getIntent(requireContext()),
                        Const.ACTIVITY_RESULT_SHOW_SUCCESS_SNACKBAR
                    )
                }
            }
        })

        cashierViewModel.shouldOpenOrderDetail.observe(viewLifecycleOwner, Observer {
            if (lifecycle.currentState != Lifecycle.State.STARTED) {
                if (isTabletMode()) {
                    homeActivity?.replaceSideContent(
                        "OrderDetailContentFragment",
                        OrderDetailContentFragment.getInstance(it)
                    )
                } else {
                    startActivity(
                        OrderDetailContentActivity.getIntent(requireContext(), it)
                    )
                }
            }
        })

        cashierViewModel.shouldShowSuccessAlert.observe(viewLifecycleOwner, Observer {
            if (lifecycle.currentState != Lifecycle.State.STARTED) {
                requireActivity().showSnackbarSuccess(it)
            }
        })

        // An empty cache selects Manual and any other result selects Catalog. Because this happens
        // through performClick, the full tab handler runs, including the analytics event for
        // Manual.
        catalogViewModel.shouldShowProductCache.observe(viewLifecycleOwner, Observer {
            if (lifecycle.currentState != Lifecycle.State.STARTED) {
                if (it.isEmpty()) {
                    binding.llManual.performClick()
                } else {
                    binding.llCatalog.performClick()
                }
            }
        })

        // This observer has no lifecycle-state check. Going offline posts (0, false), which the
        // saved-order observer turns into a disabled order button with no badge.
        networkViewModel.networkAvailability.observe(viewLifecycleOwner, Observer { isConnect ->
            //for android tablet, we don't need to hide floating cart
            if (!isTabletMode()) {
                reloadFloatingBar()
            }

            if (isConnect) {
                orderSavedViewModel.getSavedOrderCount()
            } else {
                orderSavedViewModel.shouldUpdateSavedOrderCount.postValue(Pair(0, false))
            }
        })
    }

    /**
     * Runs on every start. Each call registers a new observer on the LiveData returned by
     * syncOrderPaymentAndShift.
     */
    override fun onStart() {
        super.onStart()
        if (!isTabletMode()) {
            reloadFloatingBar()
        }
        prepareSyncOrderPaymentAndShift()
    }

    /**
     * Reloads catalog products only while Catalog is the selected tab. If the fragment under that
     * tag is another type, the cast failure is logged and nothing else happens.
     */
    fun reloadActiveMenuNavigation() {
        if (isCatalogMenuSelected == true) {
            childFragmentManager.findFragmentByTag("CatalogFragment")?.let {
                try {
                    (it as CatalogFragment).reloadCatalogProduct()
                } catch (e: ClassCastException) {
                    TimberUtil.customLogWtf(
                        javaClass.simpleName,
                        e
                    )
                }
            }
        }
    }

    /**
     * Tablets refresh the side panel; phones request new floating-bar totals.
     */
    fun reloadActiveOrder() {
        if (isTabletMode()) {
            reloadSideFragment()
        } else {
            reloadFloatingBar()
        }
    }

    /**
     * The true argument is passed to getSavedOrderCount as is. The result arrives through
     * shouldUpdateSavedOrderCount.
     */
    fun reloadCountOrder() {
        orderSavedViewModel.getSavedOrderCount(true)
    }

    private fun prepareSyncOrderPaymentAndShift() {
        // Success and Error both end the same way, by reloading the catalog and the saved-order
        // count. Loading changes nothing here.
        orderHistoryViewModel.syncOrderPaymentAndShift().observe(viewLifecycleOwner, Observer {
            when (it) {
                is FetchEntity.Loading -> {
                    val isLoading = it.isShow
                }

                is FetchEntity.Success -> {
                    val remoteData = it.data

                    reloadActiveMenuNavigation()
                    reloadCountOrder()

                }

                is FetchEntity.Error -> {
                    val error = it.err

                    reloadActiveMenuNavigation()
                    reloadCountOrder()

                }
            }
        })
    }

    /**
     * Restores the previous tab with a synthetic click when one was chosen. Otherwise it loads the
     * product cache, and the shouldShowProductCache observer then picks the tab.
     */
    private fun decideCashierFragment() {
        if (isCatalogMenuSelected == true) {
            binding.llCatalog.performClick()
        } else if (isCatalogMenuSelected == false) {
            binding.llManual.performClick()
        } else {
            //decide fragment should open
            catalogViewModel.getProductsCache()
        }
    }

    /**
     * Works on the activity's fragment manager. When an order is active and editable, it targets
     * the order detail panel; otherwise it targets the cart detail panel. In either case nothing
     * happens while the matching item fragment tag is present.
     */
    private fun reloadSideFragment() {
        if (orderPref.isOrderActiveAndEditable()) {
            val fragmentShown = homeActivity?.supportFragmentManager?.findFragmentByTag(
                "OrderItemFragment.TAG")
            // An existing OrderDetailContentFragment is reloaded with the active order. When no
            // fragment has that tag, a new one is placed through replaceSideContent.
            if (fragmentShown == null) {
                (homeActivity?.supportFragmentManager?.findFragmentByTag(
                    "OrderDetailContentFragment"))?.let {
                    if (it is OrderDetailContentFragment) {
                        it.onReloadFragment(orderPref.getActiveOrder())
                    }
                } ?: homeActivity?.replaceSideContent(
                    "OrderDetailContentFragment",
                    OrderDetailContentFragment.getInstance(orderPref.getActiveOrder())
                )
            }
        } else {
            val fragmentShown = homeActivity?.supportFragmentManager?.findFragmentByTag(
                CartItemFragment.TAG)
            // An existing CartDetailFragment is reloaded in place, and a tagged fragment of the
            // wrong type is logged. When no fragment has the tag, a new one is placed.
            if (fragmentShown == null) {
                (homeActivity?.supportFragmentManager?.findFragmentByTag(
                    "CartDetailFragment"))?.let {
                    try {
                        (it as CartDetailFragment).onReloadFragment()
                    } catch (e: ClassCastException) {
                        TimberUtil.customLogWtf(
                            javaClass.simpleName,
                            e
                        )
                    }
                } ?: homeActivity?.replaceSideContent(
                    "CartDetailFragment",
                    CartDetailFragment.getInstance()
                )
            }
        }
    }

    /**
     * Only asks the view model for totals. The UI changes later through showCartTotalCount or
     * showCartTotalError.
     */
    fun reloadFloatingBar() {
        cashierViewModel.prepareTotalCount()
    }

    /**
     * Gives blue to the selected tab's bar, icon and label and grayLight2 to the other tab.
     */
    fun highlightMenuSelection() {
        binding.run {
            if (isCatalogMenuSelected == true) {
                vManual.setBackgroundResource(R.color.grayLight2)
                ivManual.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.grayLight2
                    )
                )
                tvManual.setColorRes(R.color.grayLight2)

                vCatalog.setBackgroundResource(R.color.blue)
                ivCatalog.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.blue
                    )
                )
                tvCatalog.setColorRes(R.color.blue)
            } else if (isCatalogMenuSelected == false) {
                vManual.setBackgroundResource(R.color.blue)
                ivManual.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.blue
                    )
                )
                tvManual.setColorRes(R.color.blue)

                vCatalog.setBackgroundResource(R.color.grayLight2)
                ivCatalog.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.grayLight2
                    )
                )
                tvCatalog.setColorRes(R.color.grayLight2)
            }
        }
    }

    /**
     * Does nothing when the remote flag is off, so the cart button then stays enabled. Otherwise
     * loading swaps the quantity text for a progress bar and blocks cart taps until a false value
     * arrives.
     */
    private fun handleFloatingCartLoading(isShown: Boolean) {
        if (firebaseConfig.getBoolean(
            "enable_floating_cart_loading",
            true
        )) {
            if (isShown) {
                //disable button click
                enableCartButton = false
                binding.pbCartQty.visibility = View.VISIBLE
                binding.tvCartQty.visibility = View.GONE
            }
            else {
                //enable button click
                enableCartButton = true
                binding.pbCartQty.visibility = View.GONE
                binding.tvCartQty.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Logs the checkout-continue event, then lets the view model decide which detail screen to
     * open through shouldOpenCartDetail or shouldOpenOrderDetail.
     */
    fun onClickFloatingCart() {
        analyticManager.checkoutContinue(
            CheckoutContinuePayloadBuilder()
        )
        cashierViewModel.prepareClickTotal()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both codes must equal the same constant, which is the request code used for
        // CartDetailActivity.
        if (requestCode == Const.ACTIVITY_RESULT_SHOW_SUCCESS_SNACKBAR && resultCode == Const.ACTIVITY_RESULT_SHOW_SUCCESS_SNACKBAR) {
            requireActivity().showSnackbarSuccess(resources.getString(R.string.new_order_saved_successfully))
        }
    }

    companion object {
        /**
         * nav is stored on the instance as given. It defaults to an empty string.
         */
        fun getInstance(nav: String = "") = CashierFragment(
            nav = nav
        )

        const val TAG = "CashierFragment"
    }
}
