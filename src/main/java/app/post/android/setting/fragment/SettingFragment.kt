/*
 * Shows the settings screen as a RecyclerView list built from the item view models that
 * SettingViewModel emits. Each view model is turned into a list item whose click listener forwards
 * to the setting, home or logout view models or starts another activity. Loading flags from two
 * view models drive one shared progress dialog. onStart asks SettingViewModel to load, the
 * resulting list reaches populate through shouldShowData, and a successful return from the
 * business-info screen makes HomeViewModel reload.
 */
package app.post.android.setting.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import app.post.android.R
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.initLoading
import app.post.android.core.fragment.PostBaseFragment
import app.post.android.core.recyclerview.decoration.OffsetsDecoration
import app.post.android.core.recyclerview.extension.performUpdates
import app.post.android.databinding.FragmentSettingBinding
import app.post.android.home.HomeViewModel
import app.post.android.setting.SettingErrorItemViewModel
import app.post.android.setting.SettingLoadingItemViewModel
import app.post.android.setting.SettingLogoutItemViewModel
import app.post.android.setting.SettingSubItemViewModel
import app.post.android.setting.SettingSummaryItemViewModel
import app.post.android.setting.SettingVersionCodeItemViewModel
import app.post.android.setting.SettingViewModel
import app.post.android.setting.SettingViewModelType
import app.post.android.setting.account.AccountActivity
import app.post.android.setting.business.BusinessInfoActivity
import app.post.android.setting.list_item.SettingErrorListItem
import app.post.android.setting.list_item.SettingLoadingListitem
import app.post.android.setting.list_item.SettingLogoutListItem
import app.post.android.setting.list_item.SettingSubListItem
import app.post.android.setting.list_item.SettingSummaryListItem
import app.post.android.setting.list_item.SettingVersionCodeListItem
import app.post.android.subscription.history.SubsHistoryActivity
import app.post.android.subscription.subs_form.SubsFormActivity
import app.post.android.user.logout.LogoutViewModel
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.setOnSingleClickListener
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("UNCHECKED_CAST")
class SettingFragment(private val nav: String) : PostBaseFragment<FragmentSettingBinding>(FragmentSettingBinding::inflate) {

    companion object {
        const val TAG = "SettingFragment"
        private const val BUSINESS_REQ_CODE = 1001
        /**
         * nav is only compared with "USER_SUBSCRIPTION" in onViewCreated; any other value just
         * shows the list without opening the subscription form.
         */
        fun getInstance(nav: String = ""): SettingFragment {
            return SettingFragment(nav)
        }
    }

    /**
     * Created in initView, which onViewCreated calls before registering the observers that show or
     * hide it, so the observers find it already set.
     */
    private var loading: ProgressDialog? = null
    private val homeViewModel: HomeViewModel by sharedViewModel()
    private val logoutViewmodel: LogoutViewModel by sharedViewModel()
    private val settingViewModel: SettingViewModel by viewModel()
    /**
     * Held by the fragment rather than the view, so the same adapter is attached again to each new
     * RecyclerView that initView sets up.
     */
    private val fastAdapter = FastItemAdapter<IItem<*>>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Both this observer and the SettingViewModel one drive the same dialog, so whichever flag
        // is emitted last decides whether it is visible.
        logoutViewmodel.shouldShowLoading.observe(viewLifecycleOwner) {
            loading?.showLoading(it)
        }
        settingViewModel.shouldShowData.observe(viewLifecycleOwner) {
            populate(it)
        }
        settingViewModel.shouldShowError.observe(viewLifecycleOwner) {
            // The emitted value is cast to Throwable; a value of any other type would throw
            // ClassCastException here.
            activity?.handleCommonError(it as Throwable)
        }
        settingViewModel.shouldShowLoading.observe(viewLifecycleOwner) {
            loading?.showLoading(it)
        }
        // Only a true value opens the history screen; false emissions are ignored.
        settingViewModel.shouldGoToHistory.observe(viewLifecycleOwner) {
            if (it) {
                startActivity(SubsHistoryActivity.getIntent(requireContext()))
            }
        }
        binding.ivMenu.setOnSingleClickListener {
            homeViewModel.prepareOpenDrawer()
        }
        // Runs on the first creation only, so a recreated screen does not open the subscription
        // form again.
        if (savedInstanceState == null && nav == "USER_SUBSCRIPTION") {
            startActivity(SubsFormActivity.getIntent(requireContext()))
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not just the first, so coming back from screens such as
        // AccountActivity reloads the list.
        settingViewModel. onViewLoaded()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a business-info result with RESULT_OK refreshes home data; a cancelled result or
        // any other request code changes nothing.
        if (requestCode == BUSINESS_REQ_CODE && resultCode == Activity.RESULT_OK) {
            homeViewModel.onViewLoaded()
        }
    }

    private fun initView() {
        loading = loading.initLoading(requireContext())
        binding.rvSetting.apply {
            adapter = fastAdapter
            // With no animator, changes applied by performUpdates appear immediately without
            // change animations.
            itemAnimator = null
            // Bottom spacing after every item except the last one
            addItemDecoration(OffsetsDecoration { position, itemCount ->
                val bottomOffset = if (position != itemCount.minus(1)) {
                    resources.getDimensionPixelSize(R.dimen.padding1x)
                } else {
                    0
                }
                Rect(
                    0, 0,
                    0, bottomOffset
                )
            })
        }
    }

    private fun populate(itemViewModels : List<SettingViewModelType>) {
            // The when has no else, so it compiles only while it covers every SettingViewModelType
            // subtype; adding a subtype needs a new branch and create method here.
            val items = itemViewModels.map { vm ->
                when (vm) {
                    is SettingLoadingItemViewModel -> createLoading(vm)
                    is SettingVersionCodeItemViewModel -> createVersionCode(vm)
                    is SettingErrorItemViewModel -> createError(vm)
                    is SettingSummaryItemViewModel -> createSummary(vm)
                    is SettingSubItemViewModel -> createSub(vm)
                    is SettingLogoutItemViewModel -> createLogout(vm)
                }
            }
            // Items keep the order of the view model list, so SettingViewModel decides what the
            // screen shows and in what order.
            fastAdapter.performUpdates(items)
    }

    private fun createLoading(
        itemViewModel: SettingLoadingItemViewModel
    ): SettingLoadingListitem {
        return SettingLoadingListitem(itemViewModel)
    }

    private fun createVersionCode(
        itemViewModel: SettingVersionCodeItemViewModel
    ): SettingVersionCodeListItem {
        return SettingVersionCodeListItem(itemViewModel)
    }

    private fun createError(itemViewModel: SettingErrorItemViewModel): SettingErrorListItem {
        return SettingErrorListItem(
            itemViewModel,
            object : SettingErrorListItem.EventListener {
                override fun onRetry() {
                    // Retry repeats the same load that onStart triggers, so its result arrives
                    // through the same shouldShowData, error and loading observers.
                    settingViewModel.onViewLoaded()
                }
            }
        )
    }

    private fun createLogout(itemViewModel: SettingLogoutItemViewModel) : SettingLogoutListItem {
        return SettingLogoutListItem(itemViewModel, object : SettingLogoutListItem.EventListener{
            override fun onLogout() {
                // Logout goes through the shared home view model; in this fragment logoutViewmodel
                // is only observed for its loading state.
                homeViewModel.prepareLogout()
            }
        })
    }

    private fun createSummary(itemViewModel: SettingSummaryItemViewModel) : SettingSummaryListItem {
        return SettingSummaryListItem(itemViewModel, object  : SettingSummaryListItem.EventListener{
            override fun onClickSetting() {
                // Opened with startActivity, so no result comes back; the list refreshes through
                // onStart when the user returns.
                startActivity(AccountActivity.getIntent(requireContext()))
            }
            override fun onSubsClick() {
                homeViewModel.prepareSubsClick()
            }
            override fun onHistoryClick() {
                // History is not opened directly: the view model decides and replies through
                // shouldGoToHistory, which is observed in onViewCreated.
                settingViewModel.onClickHistory()
            }
        })
    }

    private fun createSub(itemViewModel: SettingSubItemViewModel) : SettingSubListItem {
        return SettingSubListItem(itemViewModel, object : SettingSubListItem.EventListener{
            override fun onClickItem(title : Int) {
                // title is a string resource id; ids other than the two handled below do nothing.
                when(title){
                    R.string.label_business_information_and_account -> {
                        // BUSINESS_REQ_CODE links this launch to the check in onActivityResult
                        // that reloads home data on success.
                        startActivityForResult(BusinessInfoActivity.getIntent(requireContext()), BUSINESS_REQ_CODE)
                    }
                    R.string.label_dashboard_menu ->  {
                        homeViewModel.showOnBoardingDialog()
                    }
                }
            }

        })
    }
}
