/*
 * Lets the user search areas by keyword, shows them as a paged list, and returns the tapped item
 * to the caller as the activity result. Each text edit updates `filter` and is pushed into
 * `searchKeyword`. When the remote flag "distric_auto_search" is on, a debounced subscription
 * starts the first page; otherwise the keyboard enter action does. `getFirstPageAreas` resets the
 * `startAfter` cursor and the list. Each full page installs a scroll listener that calls
 * `getNextPageAreas`, which appends the next page. The "BusinessInfoRoute" extra picks between a
 * back-button toolbar and a close menu item.
 */
package app.post.android.setting.business.district

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.post.android.R
import app.post.android.core.entity.FetchEntity
import app.post.android.core.extension.dismissEmptyView
import app.post.android.core.extension.dismissFullError
import app.post.android.core.extension.dismissFullLoading
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.hideKeyboard
import app.post.android.core.extension.initToolbar
import app.post.android.core.extension.setEnterAction
import app.post.android.core.extension.showEmptyView
import app.post.android.core.extension.showFullError
import app.post.android.core.extension.showFullLoadingWithShimmering
import app.post.android.core.extension.showKeyboard
import app.post.android.core.recyclerview.extension.setNextPageListener
import app.post.android.core.view.afterTextChanged
import app.post.android.databinding.ActivityDistrictSearchBinding
import app.post.android.manage_shop.ManageViewModel
import app.post.android.setting.business.district.entity.BusinessDistrictEntity
import app.post.data.core.config.Config
import app.post.design.ext.forceOrientation
import app.post.design.ext.setOnSingleClickListener
import com.belviria.kit.extension.orZero
import com.belviria.kit.extension.setImageSrc
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class BusinessDistrictActivity : AppCompatActivity() {
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Paging cursor holding the id of the last item of the most recent page, sent to
     * `getAreasPagination` for the next page; null means start from the first page.
     */
    private var startAfter: String? = null
    /**
     * Current search text, read by both page loaders; the clear icon resets it to null.
     */
    private var filter: String? = null
    private var listDistrict = listOf<BusinessDistrictEntity>()
    private val viewModel: ManageViewModel by viewModel()
    private val firebaseConfig: Config by inject()
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDistrictSearchBinding.inflate(this.layoutInflater)
    }
    private var adapter: DistrictAdapter? = null
    private val disposable = CompositeDisposable()
    /**
     * Receives every text change, but only `observeSearch` consumes it, so emissions are unused
     * while auto search is off.
     */
    private val searchKeyword = PublishSubject.create<String>()
    /**
     * Copied from the "BusinessInfoRoute" extra. The exact value "BusinessInfoRoute" gives a back
     * button, a fixed title and no close item; any other value, including the empty default of
     * `getIntent`, gives the hint and the close item.
     */
    private var route: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        forceOrientation()

        layoutManager = LinearLayoutManager(this)
        adapter = DistrictAdapter()
        route = intent.getStringExtra("BusinessInfoRoute").orEmpty()
        initToolbar(hasBackButton = route.equals("BusinessInfoRoute"))
        binding.etSearch.setEnterAction {
            this.hideKeyboard()
            // Enter searches only when auto search is off, so it doesn't duplicate the debounced
            // request; null or empty text does nothing.
            if (!firebaseConfig.getBoolean("distric_auto_search") && filter?.isNotEmpty() == true)
                getFirstPageAreas()
        }

        if (route.equals("BusinessInfoRoute"))
            title = "Pilih Kelurahan"
        else
            binding.etSearch.setHint(R.string.hint_location)

        binding.rvSearch.apply {
            isNestedScrollingEnabled = false
            adapter = this@BusinessDistrictActivity.adapter
            layoutManager = this@BusinessDistrictActivity.layoutManager
        }

        // A tapped row goes back under `ENTITY` with `RESULT_OK`, and the screen closes.
        adapter?.onClick = {
            val result = Intent()
            result.putExtra(ENTITY, it)
            setResult(Activity.RESULT_OK, result)
            finish()
        }

        // Empty text swaps the icon back to search and restores the prompt. Empty text is still
        // emitted, but `observeSearch` ignores it.
        binding.etSearch.afterTextChanged {
            filter = it.toString()

            filter?.let { text ->
                binding.ivSearch.setImageSrc(if (text.isNotEmpty()) R.drawable.ic_common_action_close_gray else R.drawable.ic_common_activity_search_dynamic)

                if (text.isEmpty()) {
                    setEmptySearch()
                }

                searchKeyword.onNext(text)
            }
        }

        // The icon clears only when there is text. `setText("")` fires `afterTextChanged`, which
        // sets `filter` to "" and shows the prompt again.
        binding.ivSearch.setOnSingleClickListener {
            if (filter != null && filter?.isNotEmpty() == true) {
                filter = null
                binding.etSearch.setText("")
            }
        }

        // The flag is read once here, so the search mode is fixed for the life of this activity.
        if (firebaseConfig.getBoolean("distric_auto_search"))
            observeSearch()

        setEmptySearch()
    }

    /**
     * Dismisses the current empty view first, so the input prompt replaces any "not found" state.
     */
    fun setEmptySearch() {
        binding.clContent.apply {
            dismissEmptyView()
            showEmptyView(-1, "", "Silakan masukkan alamat pada kolom di atas.")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing drops the debounce subscription, so a pending keyword cannot start a request
        // after destroy.
        disposable.clear()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The close item appears only outside the "BusinessInfoRoute" flow; returning true keeps
        // the menu shown.
        if (!route.equals("BusinessInfoRoute"))
            menuInflater.inflate(R.menu.menu_close_black, menu)
        return true
    }

    /**
     * Both home and close go through `onBackPressed` without `setResult`, so the caller gets
     * `RESULT_CANCELED`.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            item.itemId == android.R.id.home -> {
                onBackPressed()
                true
            }
            item.itemId == R.id.action_close_page -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    }

    /**
     * Emits only after 800 ms without a new keyword: typing "ja", "jak" and "jakarta" in quick
     * succession sends one search for "jakarta". `observeOn` moves the handler to the main thread
     * because it touches views.
     */
    fun observeSearch() {
        disposable.add(
            searchKeyword.debounce(
                800L,
                TimeUnit.MILLISECONDS
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    filter = it

                    if (it.isNotEmpty()) {
                        getFirstPageAreas()
                    }
                }
        )
    }

    /**
     * Resets the cursor and the held list, so results for a new keyword never append to the old
     * ones.
     */
    private fun getFirstPageAreas() {
        startAfter = null
        listDistrict = emptyList()
        // Page size comes from remote config and is also the "page was full" threshold below.
        val limit = firebaseConfig.getLong("pagination_limit")

        viewModel.getAreasPagination(filter, limit = limit).observe(this, Observer { fetch ->
            fetch?.let {
                when (fetch) {
                    is FetchEntity.Loading -> {
                        if (fetch.isShow)
                            binding.clContent.showFullLoadingWithShimmering(customLayoutRes = R.layout.layout_loading_default_list)
                        else
                            binding.clContent.dismissFullLoading()
                    }
                    is FetchEntity.Success -> {
                        fetch.data?.let { data ->
                            val lastIndex = data.lastOrNull()
                            // The cursor becomes the id of the last returned item, or null when
                            // the page is empty.
                            startAfter = lastIndex?.id

                            binding.apply {
                                clContent.dismissFullError()
                                clContent.dismissEmptyView()

                                // An empty first page shows the not-found view in place of the
                                // list.
                                if (data.isEmpty())
                                    binding.clContent.showEmptyView(
                                        R.drawable.il_order_list_empty,
                                        "Kelurahan Tidak Ditemukan",
                                        "Cari kembali Kelurahan Anda, pastikan kata kunci yang di pakai benar."
                                    )
                            }

                            listDistrict = data
                            adapter?.submitList(listDistrict)
                            adapter?.notifyDataSetChanged()
                            binding.etSearch.showKeyboard(this)

                            // With limit 20, a 20-item page installs the next-page listener, while
                            // a 13-item page ends paging.
                            if (listDistrict.isNotEmpty() && listDistrict.size >= limit)
                                setNextPageListener()
                        }
                    }
                    is FetchEntity.Error -> {
                        handleCommonError(fetch.err) {
                            binding.clContent.showFullError()
                        }
                    }
                }
            }
        })
    }

    /**
     * Continues with the same `filter` and the current `startAfter`, adding results after the held
     * list instead of replacing it.
     */
    private fun getNextPageAreas() {
        val limit = firebaseConfig.getLong("pagination_limit")

        viewModel.getAreasPagination(filter, startAfter, limit).observe(this, Observer { fetch ->
            fetch?.let {
                when (fetch) {
                    is FetchEntity.Loading -> {
                        fetch.isShow
                    }
                    is FetchEntity.Success -> {
                        fetch.data?.let { data ->
                            val lastIndex = data.lastOrNull()
                            startAfter = lastIndex?.id

                            // Builds a new list from the old items plus the new page: 20 held plus
                            // 20 received gives 40.
                            val tempList = mutableListOf<BusinessDistrictEntity>()
                            tempList.addAll(listDistrict)
                            tempList.addAll(data)
                            listDistrict = tempList

                            adapter?.submitList(listDistrict)
                            adapter?.notifyDataSetChanged()

                            // Only keep paging while the last page came back full
                            if (data.isNotEmpty() && data.size >= limit)
                                setNextPageListener()
                        }
                    }
                    is FetchEntity.Error -> {
                        // After an error the listener is reinstalled, so scrolling to the end
                        // again retries the same cursor.
                        handleCommonError(fetch.err) {
                            setNextPageListener()
                        }
                    }
                }
            }
        })
    }

    /**
     * The predicate is true only when the last row is visible. With 40 items, a last visible
     * position of 39 matches 40 − 1 and loads the next page. A null adapter counts as 0 items, so
     * the position is compared against −1.
     */
    private fun setNextPageListener() {
        binding.rvSearch.setNextPageListener({
            var result = false
            layoutManager?.let {
                if (it.findLastVisibleItemPosition() == adapter?.itemCount.orZero() - 1)
                    result = true
            }

            return@setNextPageListener result
        }) {
            getNextPageAreas()
        }
    }

    companion object {
        const val TAG = "BusinessDistrictActivity"
        /**
         * Result extra key under which the chosen entity is returned.
         */
        const val ENTITY = "entity"

        /**
         * Leaving `route` empty opens the screen in close-menu mode.
         */
        fun getIntent(context: Context, route: String = ""): Intent {
            val intent = Intent(context, BusinessDistrictActivity::class.java)
            intent.putExtra("BusinessInfoRoute", route)
            return intent
        }
    }
}
