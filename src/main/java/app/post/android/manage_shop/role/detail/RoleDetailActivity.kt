/*
 * Shows one role's name and permissions for editing, or for creating a new role when it is opened
 * without a role id. The activity passes the id to RoleDetailViewModel.onViewLoaded and then
 * mostly reacts to that view model's LiveData. List data becomes FastAdapter items, and the view
 * model also drives errors, loading, button state and a delete confirmation dialog. Each
 * successful action finishes the screen with its own result code. User edits flow back through
 * item listeners into onChangePermission and onChangeRoleName, while the save button calls
 * editRole or createRole depending on whether the id is empty.
 */
package app.post.android.manage_shop.role.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import app.post.android.R
import app.post.android.core.extension.checkInternetConnection
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.initLoading
import app.post.android.core.extension.initToolbar
import app.post.android.core.extension.showOnlineStatus
import app.post.android.core.recyclerview.extension.performUpdates
import app.post.android.core.viewmodel.NetworkViewModel
import app.post.android.databinding.ActivityRoleDetailBinding
import app.post.android.manage_shop.role.detail.lisitem.RoleDetailHeaderListItem
import app.post.android.manage_shop.role.detail.lisitem.RoleDetailListItem
import app.post.design.dialog.ConfirmationDialog
import app.post.design.dialog.ConfirmationDialogViewEntity
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.forceOrientation
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class RoleDetailActivity : AppCompatActivity() {

    companion object {
        const val TAG = "RoleDetailActivity"
        private const val ROLE_ID = "ROLE_ID"
        /**
         * An empty roleID means create mode, so the default argument opens the screen for a new
         * role.
         */
        fun getIntent(context: Context, roleID: String = "") =
            Intent(context, RoleDetailActivity::class.java)
                .putExtra(ROLE_ID, roleID)
    }

    private val viewModel by viewModel<RoleDetailViewModel>()
    private val networkViewModel by viewModel<NetworkViewModel>()
    private val fastAdapter = FastItemAdapter<IItem<*>>()
    /**
     * A missing extra falls back to an empty string, which the rest of the screen treats exactly
     * like create mode.
     */
    private val roleID: String by lazy { intent.getStringExtra(ROLE_ID) ?: "" }
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityRoleDetailBinding.inflate(layoutInflater) }
    private var loading: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        this.forceOrientation()
        this.initToolbar()
        // The current, still null dialog is passed in and the returned one is kept; it stays
        // nullable, so later showLoading calls go through a safe call.
        loading = loading.initLoading(this)
        // A non-empty id selects edit mode, which shows the delete action; create mode hides it
        // because there is nothing to delete yet.
        if (roleID.isNotEmpty()) {
            title = getString(R.string.label_change_role)
            binding.btnSave.text = getString(R.string.save_changes)
            binding.tvDelete.visible()
        } else {
            title = getString(R.string.label_add_role)
            binding.btnSave.text = getString(R.string.create_new_role)
            binding.tvDelete.gone()
        }

        networkViewModel.networkAvailability.observe(this) {
            showOnlineStatus(binding.noConnectionView.tvNoConnection, it)
        }

        // The same lazily read id is checked again on each click, so save always matches the mode
        // chosen in onCreate.
        binding.btnSave.setOnSingleClickListener { if (roleID.isNotEmpty()) viewModel.editRole() else viewModel.createRole() }
        binding.tvDelete.setOnSingleClickListener { viewModel.prepareDeleteRole() }

        binding.rvRole.adapter = fastAdapter
        binding.rvRole.itemAnimator?.changeDuration = 0
        // Setting the animator to null removes item animations entirely, so each refresh of the
        // list redraws rows without change animations.
        binding.rvRole.itemAnimator = null

        viewModel.run {
            // This is called before the observers below are attached, and LiveData delivers its
            // latest value when an observer is attached, so a value set here still reaches
            // populate.
            onViewLoaded(roleID)
            shouldShowData.observe(this@RoleDetailActivity) { populate(it) }
            shouldShowError.observe(this@RoleDetailActivity) { throwable -> handleCommonError(throwable as Throwable) }
            shouldShowDialogDelete.observe(this@RoleDetailActivity) {
                // The emitted value is the receiver inside run, so format(this) puts it into the
                // dialog title; a null emission shows no dialog, and confirming calls
                // viewModel.deleteRole.
                it?.run {
                    ConfirmationDialog.getInstance(
                        this@RoleDetailActivity,
                        ConfirmationDialogViewEntity(
                            title = getString(R.string.dialog_title_delete_role).format(this),
                            description = getString(R.string.dialog_subtitle_delete_role),
                            textButtonConfirm = getString(R.string.label_yes_delete),
                            onButtonConfirmClick = viewModel::deleteRole,
                            textButtonCancel = getString(R.string.label_cancel),
                            extra = getString(R.string.dialog_extra_delete_role),
                            type = "CONFIRMATION_DELETE_DIALOG",
                            btnConfirmDeleteColor = R.color.colorPrimary
                        )
                    ).show()
                }
            }
            // Delete, create and edit each finish with a distinct result code, so the caller can
            // tell which action completed.
            shouldShowSuccessDelete.observe(this@RoleDetailActivity) {
                setResult(11000); finish()
            }
            shouldShowSuccessCreate.observe(this@RoleDetailActivity) {
                setResult(13000); finish()
            }
            shouldShowSuccessEdit.observe(this@RoleDetailActivity) {
                setResult(12000); finish()
            }
            shouldShowButtonVisible.observe(this@RoleDetailActivity) {
                // Only false acts here; true leaves the buttons as they are, so it never re-shows
                // the delete action hidden in create mode.
                if (!it) {
                    binding.btnSave.gone()
                    binding.tvDelete.gone()
                }
            }
            shouldShowButtonDisable.observe(this@RoleDetailActivity) {
                // A true value disables save, and false enables it again.
                binding.btnSave.isEnabled = !it
            }
            shouldShowLoading.observe(this@RoleDetailActivity) { loading?.showLoading(it) }
        }
    }

    private fun populate(itemViewModels: List<RoleDetailItemViewModelType>) {
        // The when has no else branch, so any new subtype of RoleDetailItemViewModelType needs its
        // own branch here.
        val items = itemViewModels.map {
            when (it) {
                is RoleDetailItemViewModel -> createRoleDetail(it)
                is RoleDetailHeaderItemViewModel -> createRoleHeader(it)
            }
        }
        // The whole item list is rebuilt from the view models on every emission and passed to
        // performUpdates.
        fastAdapter.performUpdates(items)
    }

    private fun createRoleDetail(itemViewModel: RoleDetailItemViewModel) =
        RoleDetailListItem(
            itemViewModel, object : RoleDetailListItem.EventListener {
                // Each checkbox change is forwarded with its permission id; the activity keeps no
                // permission state of its own.
                override fun onChecked(id: String, enable: Boolean) {
                    viewModel.onChangePermission(id, enable)
                }
            }
        )

    private fun createRoleHeader(itemViewModel: RoleDetailHeaderItemViewModel) =
        RoleDetailHeaderListItem(
            itemViewModel, object : RoleDetailHeaderListItem.EventListener {
                override fun onEditRoleName(roleName: String) {
                    viewModel.onChangeRoleName(roleName)
                }
            }
        )

    override fun onStart() {
        super.onStart()
        // Connectivity is checked again each time the screen becomes visible, in addition to the
        // networkAvailability observer.
        this.checkInternetConnection(binding.noConnectionView.tvNoConnection)
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        // The toolbar up arrow acts like back, so it closes the screen without setting any of the
        // result codes.
        android.R.id.home -> {
            onBackPressed(); true
        }
        else -> super.onOptionsItemSelected(item)
    }
}
