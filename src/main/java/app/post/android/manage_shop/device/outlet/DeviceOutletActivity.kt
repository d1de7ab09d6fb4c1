/*
 * Shows a searchable list of outlets and hands the one the user picks back to the calling screen.
 * onCreate sets up the views, the observers on ManageViewModel's LiveData and the click handlers.
 * getOutlet runs in onStart and from the search field's enter and drawable actions. It fetches
 * outlets and filters them by the search text kept in filter. A successful fetch gives a pair:
 * second is the outlet list to show, and first, when it is not empty, goes to the adapter's
 * submitDataList together with that list.
 */
package app.post.android.manage_shop.device.outlet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.post.android.R
import app.post.android.core.entity.FetchEntity
import app.post.android.core.extension.checkInternetConnection
import app.post.android.core.extension.dismissEmptyView
import app.post.android.core.extension.dismissFullError
import app.post.android.core.extension.dismissFullLoading
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.initLoading
import app.post.android.core.extension.setEnterAction
import app.post.android.core.extension.showEmptyView
import app.post.android.core.extension.showFullError
import app.post.android.core.extension.showFullLoadingWithShimmering
import app.post.android.core.extension.showOnlineStatus
import app.post.android.core.recyclerview.decoration.DividerItemDecorationPaddingLeft
import app.post.android.core.view.afterTextChanged
import app.post.android.core.viewmodel.NetworkViewModel
import app.post.android.databinding.ActivityDeviceOutletBinding
import app.post.android.manage_shop.ManageViewModel
import app.post.android.manage_shop.device.adapter.DeviceOutletAdapter
import app.post.android.manage_shop.outlet.detail.OutletDetailActivity
import app.post.android.subscription.subs_form.SubsFormActivity
import app.post.data.manage_shop.outlet.model.OutletModel
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.forceOrientation
import app.post.design.ext.gone
import app.post.design.ext.setOnDrawableClick
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import app.post.design.subscription.SubscriptionDialog
import app.post.design.subscription.SubscriptionDialog.SubsDialogEntity
import androidx.appcompat.app.AppCompatActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeviceOutletActivity : AppCompatActivity() {

    companion object {
        const val HAS_USE_ALL_OUTLET = "HAS_USE_ALL_OUTLET"
        const val HAS_ADD_BUTTON = "HAS_ADD_BUTTON"
        const val TAG = "DeviceOutletActivity"
        /**
         * @hasUseAllOutlet, true to add an "all outlets" entry
         * to the outlet list
         * */
        fun getIntent(context: Context, hasUseAllOutlet: Boolean = false, hasAddButton: Boolean = false): Intent {
            // Both flags are always written, so the activity sees the caller's values or the
            // defaults of false.
            val intent = Intent(context, DeviceOutletActivity::class.java)
            intent.putExtra(HAS_USE_ALL_OUTLET, hasUseAllOutlet)
            intent.putExtra(HAS_ADD_BUTTON, hasAddButton)
            return intent
        }
    }

    private var loading: ProgressDialog? = null
    private val viewModel by viewModel<ManageViewModel>()
    private val adapter by lazy { DeviceOutletAdapter() }
    /**
     * Read on first use; a missing intent or extras bundle falls back to false.
     */
    private val hasUseAllOutlet: Boolean by lazy { intent?.extras?.getBoolean(HAS_USE_ALL_OUTLET, false) ?: false }
    private val hasAddButton: Boolean by lazy { intent?.extras?.getBoolean(HAS_ADD_BUTTON, false) ?: false }
    /**
     * Inflated the first time onCreate touches it in setContentView. NONE skips locking, so the
     * first access must not come from two threads at once.
     */
    internal val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityDeviceOutletBinding.inflate(layoutInflater) }
    /**
     * Holds the latest search text. It filters the list only when getOutlet next runs, not on each
     * keystroke.
     */
    private var filter = ""

    private val networkViewModel by viewModel<NetworkViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        forceOrientation()

        loading = loading.initLoading(this)

        networkViewModel.networkAvailability.observe(this, { isAvailable ->
            showOnlineStatus(binding.noConnectionView.tvNoConnection, isAvailable)
        })

        binding.rvOutlet.apply {
            adapter = this@DeviceOutletActivity.adapter
            itemAnimator?.changeDuration = 0L
            itemAnimator = null
            addItemDecoration(DividerItemDecorationPaddingLeft(this@DeviceOutletActivity))
        }

        viewModel.apply {
            // Receives the add-button flag from the intent; the shouldShowAddButton observer below
            // turns it into the button's visibility.
            onViewLoaded(hasAddButton)

            shouldShowAddButton.observe(this@DeviceOutletActivity, {
                if (it) binding.btnAdd.visible() else binding.btnAdd.gone()
            })

            shouldShowLoading.observe(this@DeviceOutletActivity, {
                loading?.showLoading(it)
            })

            shouldShowError.observe(this@DeviceOutletActivity, {
                this@DeviceOutletActivity.handleCommonError(it as Throwable)
            })

            // Each emitted value builds a new subscription dialog for choosing an outlet. Its
            // action opens the subscription form without closing this screen.
            shouldShowSubsDialog.observe(this@DeviceOutletActivity, {
                SubscriptionDialog.getInstance(this@DeviceOutletActivity,
                    SubsDialogEntity.createChooseOutlet(
                        this@DeviceOutletActivity,
                        it,
                        {
                            startActivity(SubsFormActivity.getIntent(this@DeviceOutletActivity))
                        }
                    )
                ).show()
            })
        }

        // The clicked item goes back under "RESULT_OUTLET" with RESULT_OK. finish then returns
        // control to the caller.
        adapter.onClick = {
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("RESULT_OUTLET", it)
            })
            finish()
        }

        // Does not open the dialog itself: openDialogSubs is expected to emit on
        // shouldShowSubsDialog, which the observer above shows.
        adapter.onClickLite = {
            viewModel.openDialogSubs()
        }

        binding.etOutlet.afterTextChanged {
            filter = it.toString()
        }

        binding.etOutlet.setEnterAction {
            getOutlet()
        }

        binding.etOutlet.setOnDrawableClick {
            getOutlet()
        }

        binding.ivBack.setOnSingleClickListener {
            finish()
        }

        binding.btnAdd.setOnSingleClickListener {
            // After the detail screen closes, onStart runs again and getOutlet reloads the list.
            startActivity(OutletDetailActivity.getIntent(this))
        }
    }

    override fun onStart() {
        super.onStart()
        checkInternetConnection(binding.noConnectionView.tvNoConnection)
        // Runs on the first show and on every return to this screen, so the list is fetched again
        // each time.
        getOutlet()
    }

    private fun getOutlet() {
        // Observes the LiveData returned by this call with the activity as owner, so updates stop
        // when the activity is destroyed.
        viewModel.getOutletsFiltered(true).observe(this, {
            when(it) {
                is FetchEntity.Loading -> {
                    // isShow true covers clContent with a shimmer placeholder list; false removes
                    // it.
                    if (it.isShow) binding.clContent.showFullLoadingWithShimmering(R.layout.layout_loading_default_list)
                    else binding.clContent.dismissFullLoading()
                }
                is FetchEntity.Error -> handleCommonError(it.err, {
                    binding.clContent.showFullError()
                })
                is FetchEntity.Success -> {
                    val data = it.data
                    // Earlier error and empty views are cleared first, so a successful fetch
                    // replaces whatever state was shown before.
                    binding.clContent.dismissFullError()
                    binding.clContent.dismissEmptyView()

                    if (data.second.isNotEmpty()) {
                        // The match is a substring match that ignores case. For example, "pus"
                        // matches an outlet named "Pusat".
                        val dataByFilter = data.second.filter { outlet ->
                            outlet.name.contains(filter, true)
                        }.let {
                            // A filter that matches nothing becomes null, so the single
                            // isNullOrEmpty check below covers it.
                            list -> if (list.isEmpty()) null else list
                        }

                        if (dataByFilter.isNullOrEmpty()) {
                            // The subtitle depends on whether a search term is set: a keyword hint
                            // when there is one, and a prompt to create an outlet when there is
                            // not.
                            binding.clContent.showEmptyView(
                                imageResource = R.drawable.il_inventory_empty,
                                title = "Cabang (Outlet) Tidak Ditemukan",
                                subTitle = if (filter.isNotEmpty()) "Pastikan kata kunci yang di pakai benar." else "Mulai dengan membuat outlet terlebih dahulu"
                            )
                            // Leaves only this emission's handler. The adapter gets no new list in
                            // this case.
                            return@observe
                        }

                        when {
                            // The branch depends only on whether first is empty. hasUseAllOutlet
                            // then decides whether the extra "Semua Outlet" entry is added.
                            data.first.isNotEmpty() -> if (hasUseAllOutlet) {
                                // The extra entry is appended and then the whole list is sorted by
                                // id, so its position depends on its id compared with the real
                                // outlets.
                                val listWithAllOutlet = dataByFilter.plus(OutletModel("", "Semua Outlet")).sortedBy { outlet -> outlet.id }
                                adapter.submitDataList(data.first, listWithAllOutlet)
                            } else adapter.submitDataList(data.first, dataByFilter)
                            else -> if (hasUseAllOutlet) {
                                val listWithAllOutlet = dataByFilter.plus(OutletModel("", "Semua Outlet")).sortedBy { outlet -> outlet.id }
                                // With no data in first, only the list is submitted.
                                adapter.submitList(listWithAllOutlet)
                            } else adapter.submitList(dataByFilter.sortedBy { outlet -> outlet.id })
                        }
                    } else {
                        // Reached when the fetch returned no outlets at all. The title says the
                        // list is empty rather than "not found", whatever the filter is.
                        binding.clContent.showEmptyView(
                            imageResource = R.drawable.il_inventory_empty,
                            title = "Cabang (Outlet) Kosong",
                            subTitle = "Mulai dengan membuat outlet terlebih dahulu"
                        )
                    }
                }
            }
        })
    }
}
