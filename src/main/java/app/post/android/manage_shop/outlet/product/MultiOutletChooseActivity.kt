/*
 * Shows a searchable list of outlets and hands the tapped one back to the calling screen. onStart
 * and the search field's enter and drawable actions call getOutlets, which observes the view
 * model's outlet result and maps loading, success and error states onto the content layout. On
 * success, outlet names are matched case-insensitively against the stored filter text, and a
 * "Semua Outlet" row is put at the top. When the result carries an active outlet id, the adapter
 * greys out and disables every other row, except rows whose id is empty. A click puts the outlet
 * into the result intent under MULTIOUTLET_ENTITY and closes the screen.
 */
package app.post.android.manage_shop.outlet.product

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.post.android.R
import app.post.android.core.entity.FetchEntity
import app.post.android.core.extension.dismissEmptyView
import app.post.android.core.extension.dismissFullLoading
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.initToolbar
import app.post.android.core.extension.setEnterAction
import app.post.android.core.extension.showEmptyView
import app.post.android.core.extension.showFullError
import app.post.android.core.extension.showFullLoadingWithShimmering
import app.post.android.core.recyclerview.DiffUtilCallbackEquals
import app.post.android.core.recyclerview.decoration.DividerItemDecorationPaddingLeft
import app.post.android.core.view.afterTextChanged
import app.post.android.databinding.ActivityMultiOutletChooseBinding
import app.post.android.databinding.ViewHolderOutletBinding
import app.post.android.manage_shop.ManageViewModel
import app.post.data.manage_shop.outlet.model.OutletModel
import app.post.design.ext.forceOrientation
import app.post.design.ext.gone
import app.post.design.ext.setOnDrawableClick
import app.post.design.ext.setOnSingleClickListener
import org.koin.androidx.viewmodel.ext.android.getViewModel

class MultiOutletChooseActivity : AppCompatActivity() {

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<ManageViewModel>() }
    private val adapter by lazy { MultiOutletAdapter() }
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityMultiOutletChooseBinding.inflate(layoutInflater) }
    /**
     * Holds the current search keyword; changing it does not reload the list by itself.
     */
    private var filter: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        forceOrientation()

        initToolbar()

        binding.rvType.adapter = adapter
        binding.rvType.addItemDecoration(DividerItemDecorationPaddingLeft(this))
        // The chosen outlet goes back with RESULT_OK, so the caller reads it from the result
        // intent using MULTIOUTLET_ENTITY.
        adapter.onClick = {
            val intent = Intent().apply {
                putExtra(MULTIOUTLET_ENTITY, it)
            }
            setResult(RESULT_OK, intent)
            finish()
        }

        // Typing only stores the keyword; the list is filtered again only when enter or the
        // field's drawable triggers getOutlets.
        binding.etSearch.afterTextChanged {
            filter = it.toString()
        }
        binding.etSearch.setEnterAction {
            getOutlets()
        }

        binding.etSearch.setOnDrawableClick {
            getOutlets()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            item.itemId == android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        // Reloads every time the activity becomes visible, applying whatever filter is stored at
        // that moment.
        getOutlets()
    }

    private fun getOutlets() {
        viewModel.getOutletsFiltered().observe(this) {
            when (it) {
                is FetchEntity.Loading -> {
                    if (it.isShow)
                        binding.clContent.showFullLoadingWithShimmering(R.layout.layout_loading_default_list)
                    else
                        binding.clContent.dismissFullLoading()
                }
                is FetchEntity.Success -> {
                    // The pair's first value is an active outlet id and its second is the outlet
                    // list. A null or empty list shows the "no outlets yet" view, which differs
                    // from the "not found" view used when only the filter removes every row.
                    it.data.let { result ->
                        if (result.second.isNullOrEmpty()) {
                            binding.clContent.showEmptyView(
                                imageResource = R.drawable.il_inventory_empty,
                                title = "Multi Outlet Kosong",
                                subTitle = "Mulai dengan membuat outlet terlebih dahulu"
                            )
                        } else {
                            // With ignoreCase set to true, the keyword "pus" matches "Pusat" and
                            // "PUSAT 2". An empty filter matches every name. The cast to ArrayList
                            // is what allows the header row to be inserted below.
                            val list = result.second.filter {
                                it.name.contains(filter, true)
                            } as ArrayList<OutletModel>?
                            if (list.isNullOrEmpty()) {
                                binding.clContent.showEmptyView(
                                    imageResource = R.drawable.il_inventory_empty,
                                    title = "Outlet Tidak Ditemukan",
                                    subTitle = if (filter.isNotEmpty()) "Pastikan kata kunci yang di pakai benar."
                                    else "Mulai dengan membuat outlet terlebih dahulu"
                                )
                            } else {
                                // A non-empty active id goes through submitDataList, which stores
                                // the id and forces a full rebind. Otherwise plain submitList is
                                // used and theOneActiveId is left unchanged.
                                if (result.first.isNotEmpty()) {
                                    list.add(0, OutletModel(name = "Semua Outlet"))
                                    adapter.submitDataList(result.first, list)
                                } else {
                                    list.add(0, OutletModel(name = "Semua Outlet"))
                                    adapter.submitList(list)
                                }
                                binding.clContent.dismissEmptyView()
                            }
                        }
                    }
                }
                is FetchEntity.Error -> {
                    handleCommonError(it.err, {
                        binding.clContent.showFullError()
                    })
                }
            }
        }
    }

    class MultiOutletAdapter :
        ListAdapter<OutletModel, MultiOutletAdapter.ContentViewHolder>(DiffUtilCallbackEquals()) {

        /**
         * An empty value means no restriction, so every row gets a click listener.
         */
        var theOneActiveId: String = ""
        var onClick: ((OutletModel) -> Unit)? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
            return ContentViewHolder(
                ViewHolderOutletBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
            val item = getItem(position)
            // Example: with active id "A1", a row whose id is "a1" passes the case-insensitive
            // check and stays clickable. A row with id "B2" loses its listener and turns black12.
            if (theOneActiveId.isNotEmpty()) {
                if (item.id.equals(theOneActiveId, true) || item.id.isEmpty()) {
                    // Recycled holders may still carry the grey background from a disabled row, so
                    // the original background is restored before a row is bound as enabled.
                    holder.resetBackground()
                    holder.itemView.setOnSingleClickListener {
                        onClick?.invoke(item)
                    }
                } else {
                    // Clearing the listener keeps a recycled view from keeping the click action of
                    // a row it showed earlier.
                    holder.itemView.setOnClickListener(null)
                    holder.view.clContent.setBackgroundColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.black12
                        )
                    )
                }
            } else {
                holder.itemView.setOnSingleClickListener {
                    onClick?.invoke(item)
                }
            }
            holder.bindView(item)
        }

        fun submitDataList(theOneActiveId: String = "", list: List<OutletModel>) {
            this.theOneActiveId = theOneActiveId
            // Clearing the list before submitting makes every row count as new. Rows equal to the
            // previous items are then rebound too, which picks up the enabled state for the new
            // active id. notifyDataSetChanged also requests a full rebind.
            super.submitList(null)
            super.submitList(list)
            notifyDataSetChanged()
        }

        class ContentViewHolder(val view: ViewHolderOutletBinding) :
            RecyclerView.ViewHolder(view.root) {

            /**
             * The layout's starting background is captured once per holder, before any grey color
             * is set, so resetBackground can create a fresh copy of it. If there was no
             * background, it stays null.
             */
            private val defaultBackground = view.clContent.background?.constantState

            fun resetBackground() {
                view.clContent.background = defaultBackground?.newDrawable()
            }

            fun bindView(entity: OutletModel) {
                // Only the outlet name is shown, and the subtitle is hidden on every bind.
                view.tvSubtitle.gone()
                view.tvTitle.text = entity.name
            }
        }
    }

    companion object {
        /**
         * This key is shared by putExtra when the result is returned and by the caller when it
         * reads the chosen outlet.
         */
        const val MULTIOUTLET_ENTITY = "MULTIOUTLET_ENTITY"

        /**
         * Builds an explicit intent for this screen. The choice reaches the caller only when the
         * screen is started for a result.
         */
        fun getIntent(context: Context) = Intent(context, MultiOutletChooseActivity::class.java)
    }
}
