/*
 * Shows the shop's role list and opens a detail screen to create or edit a role. RoleViewModel
 * drives the screen through observed streams: row models arrive and are mapped to FastAdapter
 * items, errors switch the list into an error state with a retry, and navigation requests launch
 * RoleDetailActivity for a result. Pull-to-refresh, retry, load-more and returning from the detail
 * screen all call back into the view model. A separate NetworkViewModel feeds the offline banner.
 */
package app.post.android.manage_shop.role

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import app.post.android.R
import app.post.android.core.extension.checkInternetConnection
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.initToolbar
import app.post.android.core.extension.showOnlineStatus
import app.post.android.core.extension.showSnackbarSuccess
import app.post.android.core.recyclerview.extension.performUpdates
import app.post.android.core.recyclerview.extension.showError
import app.post.android.core.viewmodel.NetworkViewModel
import app.post.android.databinding.ActivityRoleBinding
import app.post.android.manage_shop.role.detail.RoleDetailActivity
import app.post.android.manage_shop.role.listitem.RoleEmptyListItem
import app.post.android.manage_shop.role.listitem.RoleListItem
import app.post.android.manage_shop.role.listitem.RoleLoadMoreListItem
import app.post.android.manage_shop.role.listitem.RoleLoadingListItem
import app.post.design.ext.forceOrientation
import app.post.design.ext.invisible
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class RoleActivity : AppCompatActivity() {

    private val viewModel: RoleViewModel by viewModel()

    private val networkViewModel: NetworkViewModel by viewModel()

    /**
     * One adapter holds every row kind, and populate replaces its contents through performUpdates.
     */
    private val fastAdapter = FastItemAdapter<IItem<*>>()

    /**
     * LazyThreadSafetyMode.NONE skips locking because every access here comes from lifecycle or UI
     * callbacks; the first access happens in setContentView.
     */
    private val binding: ActivityRoleBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityRoleBinding.inflate(layoutInflater)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        forceOrientation()
        initToolbar()

        // The banner is updated on each availability change, and onStart also checks it each time
        // the screen becomes visible.
        networkViewModel.networkAvailability.observe(this) { showOnlineStatus(binding.noConnectionView.tvNoConnection, it) }

        binding.btnAdd.setOnSingleClickListener {
            viewModel.gotoRoleDetail("")
        }

        // The spinner is not stopped here; populate clears it once the next data list arrives.
        binding.srlContent.setOnRefreshListener {
            viewModel.onViewLoaded()
        }

        binding.rvRole.adapter = fastAdapter
        binding.rvRole.itemAnimator?.changeDuration = 0
        binding.rvRole.itemAnimator = null

        viewModel.onViewLoaded()

        // The block passed to handleCommonError hides the add button while the error row is shown,
        // and its retry shows the button again and reloads.
        viewModel.shouldShowError.observe(this) { error ->
            handleCommonError(error as Throwable) {
                binding.btnAdd.invisible()
                fastAdapter.showError(R.drawable.il_paper_mask) {
                    binding.btnAdd.visible()
                    viewModel.onViewLoaded()
                }
            }
        }

        viewModel.shouldShowData.observe(this) { data -> populate(data) }

        // Request code 1001 must match the check in onActivityResult, or results from the detail
        // screen are ignored.
        viewModel.shouldGoToRoleDetail.observe(this) { roleID ->
            startActivityForResult(
                RoleDetailActivity.getIntent(this, roleID),
                1001
            )
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001) {
            // Result codes returned by the role detail screen: deleted, updated, created
            when (resultCode) {
                11000 -> showSnackbarSuccess(getString(R.string.success_delete_role))
                12000 -> showSnackbarSuccess(getString(R.string.success_update_role))
                13000 -> showSnackbarSuccess(getString(R.string.success_create_role))
            }
            // Reloads after any result from the detail screen, including a cancel or an unlisted
            // code, so the list reflects whatever changed.
            viewModel.onViewLoaded()
        }
    }


    private fun populate(itemViewModels: List<RoleItemViewModelType>) {
        // The when is used as a value, so it must cover every subclass of the sealed
        // RoleItemViewModelType, and a new row type needs a branch here.
        val listItem = itemViewModels.map { itemViewModel ->
            when (itemViewModel) {
                is RoleLoadingItemViewModel -> createLoading(itemViewModel)
                is RoleItemViewModel -> createRole(itemViewModel)
                is RoleEmptyItemViewModel -> createEmptyError(itemViewModel)
                is RoleLoadMoreItemViewModel -> createLoadMore(itemViewModel)
            }
        }

        // Any new list, even one holding only a loading row, ends a pull-to-refresh.
        binding.srlContent.isRefreshing = false
        fastAdapter.performUpdates(listItem)
    }


    private fun createRole(itemViewModel: RoleItemViewModel) = RoleListItem(itemViewModel, object : RoleListItem.EventListener {
        override fun onClick(roleID: String) {
            viewModel.gotoRoleDetail(roleID)
        }
    })


    private fun createEmptyError(itemViewModel: RoleEmptyItemViewModel) = RoleEmptyListItem(itemViewModel, object : RoleEmptyListItem.EventListener {
        override fun onRetry() {
            viewModel.onViewLoaded()
        }
    })


    private fun createLoading(itemViewModel: RoleLoadingItemViewModel) = RoleLoadingListItem(itemViewModel)


    private fun createLoadMore(itemViewModel: RoleLoadMoreItemViewModel) = RoleLoadMoreListItem(itemViewModel, object : RoleLoadMoreListItem.EventListener {
        override fun onLoadMore(isLoadMore: Boolean) {
            // The row reports a flag, and only a true value asks the view model for the next page.
            if (isLoadMore) {
                viewModel.onLoadMore()
            }
        }
    })


    override fun onStart() {
        super.onStart()
        checkInternetConnection(binding.noConnectionView.tvNoConnection)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Treats the toolbar's up arrow as a back press, so this screen closes instead of the
        // event being passed on.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }


    companion object {
        const val TAG = "RoleActivity"

        /**
         * Takes no extras; the list loads in onCreate.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, RoleActivity::class.java)
        }
    }
}
