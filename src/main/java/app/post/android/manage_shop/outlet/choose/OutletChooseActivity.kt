/*
 * Shows a searchable list of outlets with a checkbox per row, a check-all box and an optional
 * "apply to new outlet" box, then returns the full list with its selection flags to the caller.
 * Callers build the launch intent with getIntent. onCreate wires the views and starts
 * getListOutlet, whose success branch pre-selects the passed ids and stores the list in the
 * ManageViewModel. Every change to viewModel.listOutlets runs updateAdapter, which refreshes the
 * count label, the check-all state and the filtered rows. Row clicks and the check-all box both
 * write selection into the ViewModel, not into the adapter.
 */
package app.post.android.manage_shop.outlet.choose

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.post.android.R
import app.post.android.core.entity.FetchEntity
import app.post.android.core.extension.dismissFullLoading
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.setEnterAction
import app.post.android.core.extension.showEmptyView
import app.post.android.core.extension.showFullError
import app.post.android.core.extension.showFullLoadingWithShimmering
import app.post.android.core.recyclerview.DiffUtilCallbackEquals
import app.post.android.core.view.afterTextChanged
import app.post.android.databinding.ActivityOutletChooseBinding
import app.post.android.databinding.ViewHolderChooseMultioutletBinding
import app.post.android.manage_shop.ManageViewModel
import app.post.data.manage_shop.outlet.model.OutletModel
import app.post.design.ext.forceOrientation
import app.post.design.ext.gone
import app.post.design.ext.setOnDrawableClick
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible

import org.koin.androidx.viewmodel.ext.android.viewModel

class OutletChooseActivity : AppCompatActivity(), CompoundButton.OnCheckedChangeListener {

    companion object {

        const val REQUEST_CODE = 1003
        const val RESULT_ALL_MULTI_OUTLET = "ALL_MULTI_OUTLET"
        const val RESULT_APPLY_TO_NEW_OUTLET = "RESULT_APPLY_TO_NEW_OUTLET"
        /**
         * These keys are private, so they are read only by the lazy properties below, which fall
         * back to their own defaults when an extra is absent.
         */
        private const val EDIT_ADD_SELECTED_OUTLETS_IDS = "EDIT_ADD_SELECTED_OUTLETS_IDS"
        private const val EDIT_APPLY_TO_NEW_OUTLET = "EDIT_APPLY_TO_NEW_OUTLET"
        const val APPLY_NEW_OUTLET = "APPLY_NEW_OUTLET"

        /**
         * getIntent always puts all three extras, so the lazy fallbacks (false for apply-to-new,
         * true for showing it) only matter for intents built some other way.
         */
        fun getIntent(
            context: Context,
            applyOnNewOutlet: Boolean = true,
            selectedListOutlet: ArrayList<String> = arrayListOf(),
            showApplyNewOutlet: Boolean = true
        ): Intent {
            return Intent(context, OutletChooseActivity::class.java).apply {
                putExtra(EDIT_ADD_SELECTED_OUTLETS_IDS, selectedListOutlet)
                putExtra(EDIT_APPLY_TO_NEW_OUTLET, applyOnNewOutlet)
                putExtra(APPLY_NEW_OUTLET, showApplyNewOutlet)
            }
        }
    }

    /**
     * Holds the latest search text, but the list is re-filtered only on the enter action, a
     * drawable click or a change to listOutlets, not on each keystroke.
     */
    private var filter = ""

    /**
     * Ids to pre-select. When empty, the success branch clears every selection and unchecks
     * check-all instead.
     */
    private val editSelectedOutlets: ArrayList<String> by lazy {
        intent.getStringArrayListExtra(
            EDIT_ADD_SELECTED_OUTLETS_IDS
        ) ?: arrayListOf()
    }

    private val applyOnNewOutlet: Boolean by lazy {
        intent.getBooleanExtra(
            EDIT_APPLY_TO_NEW_OUTLET,
            false
        )
    }

    private val isShowApplyNewOutlet: Boolean by lazy {
        intent.getBooleanExtra(
            APPLY_NEW_OUTLET,
            true
        )
    }

    private val viewModel: ManageViewModel by viewModel()

    private val multiOutletAdapter by lazy {
        MultiOutletAdapter()
    }

    /**
     * NONE mode skips locking, so the binding must be reached only from the main thread.
     */
    private val binding: ActivityOutletChooseBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityOutletChooseBinding.inflate(layoutInflater)
    }

    /**
     * The parameter is shadowed and the state is read from cbCheckAll itself. The ViewModel flips
     * every outlet's flag, and notifyDataSetChanged redraws each row from those flags.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val isChecked = binding.cbCheckAll.isChecked
        viewModel.isSelectedAllOutlets(isChecked)
        multiOutletAdapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        forceOrientation()
        // When hidden, the box is never shown, but its isChecked state is still sent back as the
        // result extra.
        if (isShowApplyNewOutlet) {
            binding.cbApplyToNewOutlet.visible()
            binding.cbApplyToNewOutlet.setOnCheckedChangeListener { _, isChecked ->
                binding.cbApplyToNewOutlet.isChecked = isChecked
            }
        } else {
            binding.cbApplyToNewOutlet.gone()
        }
        binding.rvOutletChoose.adapter = multiOutletAdapter
        // Both branches forward the row's checkbox state, so the ViewModel records the outlet id
        // as selected or unselected.
        multiOutletAdapter.onClick = { selectedOutlet, isSelected ->
            if (!isSelected) {
                viewModel.selectedOutlet(selectedOutlet.id, false)
            } else {
                if (isSelected) {
                    viewModel.selectedOutlet(selectedOutlet.id, true)
                }
            }
        }
        getListOutlet()
        // Only stores the text; filtering waits for the enter action or drawable click below.
        binding.etSearch.afterTextChanged {
            filter = it.toString()
        }
        binding.etSearch.setEnterAction {
            updateAdapter()
        }
        binding.etSearch.setOnDrawableClick {
            updateAdapter()
        }
        viewModel.listOutlets.observe(this) {
            updateAdapter()
        }
        binding.tvCancel.setOnSingleClickListener {
            finish()
        }
        // The result holds the whole list with its selected flags, including outlets hidden by the
        // search filter. The cast assumes listOutlets holds an ArrayList.
        binding.btnAdd.setOnSingleClickListener {
            val data = Intent().apply {
                putParcelableArrayListExtra(
                    RESULT_ALL_MULTI_OUTLET,
                    viewModel.listOutlets.value as ArrayList<OutletModel>
                )
                putExtra(RESULT_APPLY_TO_NEW_OUTLET, binding.cbApplyToNewOutlet.isChecked)
            }
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    /**
     * Example: with 5 outlets and 5 selected, check-all turns on and the label reads "Semua". With
     * 2 selected, it turns off and the label reads "2". The listener is detached before setting
     * isChecked so onCheckedChanged doesn't fire and overwrite each outlet's own selection. An
     * empty list gives 0 == 0, so the label reads "Semua", but btnAdd stays disabled.
     */
    private fun updateSelectedWordingOutlet(listOutlet: ArrayList<OutletModel>) {
        val selectedOutlet = listOutlet.filter {
            it.selected
        }
        if (selectedOutlet.size == listOutlet.size) {
            binding.cbCheckAll.setOnCheckedChangeListener(null)
            binding.cbCheckAll.isChecked = true
            binding.cbCheckAll.setOnCheckedChangeListener(this)
            binding.tvCountOutlet.text = "Semua"
        } else {
            binding.cbCheckAll.setOnCheckedChangeListener(null)
            binding.cbCheckAll.isChecked = false
            binding.cbCheckAll.setOnCheckedChangeListener(this)
            binding.tvCountOutlet.text = selectedOutlet.size.toString()
        }
        binding.btnAdd.isEnabled = selectedOutlet.isNotEmpty()
        binding.cbCheckAll.setOnCheckedChangeListener(this)
    }

    /**
     * The count and check-all state use the full list, while the adapter gets only the names that
     * contain the filter, ignoring case. An empty filter matches every outlet.
     * notifyDataSetChanged rebinds every row even when the submitted list compares as unchanged.
     */
    private fun updateAdapter() {
        viewModel.listOutlets.value?.let { listOutlet ->
            updateSelectedWordingOutlet(listOutlet)
            multiOutletAdapter.submitList(listOutlet.filter {
                it.name.contains(
                    filter,
                    ignoreCase = true
                )
            })
            multiOutletAdapter.notifyDataSetChanged()
        }
    }

    private fun getListOutlet() {
        // Loading toggles the shimmer overlay on or off through isShow. An empty Success shows the
        // empty view without setting listOutlets, so updateAdapter never runs and the list stays
        // blank.
        viewModel.getOutlets(true).observe(this) {
            when (it) {
                is FetchEntity.Loading -> {
                    if (it.isShow) {
                        binding.clContent.showFullLoadingWithShimmering(R.layout.layout_loading_default_list)
                    } else
                        binding.clContent.dismissFullLoading()
                }
                is FetchEntity.Success -> {
                    if (it.data.isEmpty()) {
                        binding.clContent.showEmptyView(
                            R.drawable.il_inventory_empty,
                            "Multi Outlet Kosong",
                            "Mulai dengan membuat outlet terlebih dahulu"
                        )
                    } else {
                        // This local shadows the search field. The copy holds the same OutletModel
                        // objects, so the nested loop sets selected on the fetched items
                        // themselves, matching by id in n×m checks.
                        val filter = ArrayList(it.data)
                        if (editSelectedOutlets.isNotEmpty()) {
                            // Pre-select the outlets passed in when editing
                            filter.forEach { filterSelected ->
                                editSelectedOutlets.forEach { selectedOutletId ->
                                    if (filterSelected.id == selectedOutletId) filterSelected.selected = true
                                }
                            }
                            viewModel.setListOutlets(filter as ArrayList<OutletModel>)
                        }else{
                            viewModel.setListOutlets(filter as ArrayList<OutletModel>)
                            // With no ids passed, every outlet is cleared, and check-all is
                            // unchecked with its listener detached so it doesn't call
                            // isSelectedAllOutlets again.
                            viewModel.isSelectedAllOutlets(false)
                            binding.cbCheckAll.setOnCheckedChangeListener(null)
                            binding.cbCheckAll.isChecked = false
                            binding.cbCheckAll.setOnCheckedChangeListener(this)
                        }

                    }
                    // Runs on every Success, including an empty one, restoring the box from the
                    // launch extra.
                    if (isShowApplyNewOutlet) binding.cbApplyToNewOutlet.isChecked =
                        applyOnNewOutlet
                }
                is FetchEntity.Error -> {
                    // The lambda is the fallback that covers the content with the full-screen
                    // error view.
                    handleCommonError(it.err, {
                        binding.clContent.showFullError()
                    })
                }
            }
        }
    }

    /**
     * Holds no selection state of its own; each row mirrors item.selected and reports clicks
     * through onClick.
     */
    class MultiOutletAdapter :
        ListAdapter<OutletModel, MultiOutletAdapter.ContentViewHolder>(DiffUtilCallbackEquals()) {

        var onClick: ((item: OutletModel, isSelected: Boolean) -> Unit)? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
            val view = ViewHolderChooseMultioutletBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return ContentViewHolder(view)
        }

        override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
            val item = getItem(position)
            // Set before the listener below so the initial state reflects the model rather than
            // the recycled view.
            holder.view.cbMultioutlet.isChecked = item.selected
            // Each bind replaces the previous listener, so a recycled view always reports its
            // current item. The checkbox has already toggled when the click arrives, so isChecked
            // is the new state.
            holder.view.cbMultioutlet.setOnSingleClickListener {
                onClick?.invoke(item, holder.view.cbMultioutlet.isChecked)
            }
            // Sets only the row label; the checked state is set above.
            holder.bindView(item)
        }

        class ContentViewHolder(val view: ViewHolderChooseMultioutletBinding) :
            RecyclerView.ViewHolder(view.root) {
            fun bindView(entity: OutletModel) {
                view.cbMultioutlet.text = entity.name
            }
        }

    }
}
