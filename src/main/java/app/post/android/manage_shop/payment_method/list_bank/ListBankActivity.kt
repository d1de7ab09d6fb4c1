/*
 * Shows a searchable list of banks and hands the chosen one back to the screen that opened it. The
 * launch intent carries a preselected bank ID, which goes to ListBankViewModel on load and again
 * on pull-to-refresh. The view model's LiveData streams drive the screen: row lists are mapped to
 * FastAdapter items, errors go to the common error handler, and button visibility and enabled
 * state are applied directly. Search text, row clicks and the choose button are forwarded to the
 * view model. When it confirms a bank, the bank's ID, name and image URL are returned with
 * RESULT_OK and the screen finishes.
 */
package app.post.android.manage_shop.payment_method.list_bank

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.hideKeyboard
import app.post.android.core.extension.setEnterAction
import app.post.android.core.recyclerview.extension.performUpdates
import app.post.android.core.view.afterTextChanged
import app.post.android.databinding.ActivityQrisListBankBinding
import app.post.android.manage_shop.payment_method.list_bank.list_item.ListBankEmptyListItem
import app.post.android.manage_shop.payment_method.list_bank.list_item.ListBankListItem
import app.post.android.manage_shop.payment_method.list_bank.list_item.ListBankLoadingListItem
import app.post.design.ext.forceOrientation
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import im.crisp.client.ChatActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class ListBankActivity : AppCompatActivity() {

    companion object {

        const val SELECTED_BANK_ID = "SELECTED_BANK_ID"
        const val SELECTED_BANK_NAME = "SELECTED_BANK_NAME"
        const val SELECTED_BANK_IMAGE = "SELECTED_BANK_IMAGE"

        /**
         * selectedBankID defaults to an empty string. The chosen bank comes back through setResult
         * under the three keys above, so callers read the result with them.
         */
        fun getIntent(context: Context, selectedBankID: String = ""): Intent {
            return Intent(context, ListBankActivity::class.java).apply {
                putExtra(SELECTED_BANK_ID, selectedBankID)
            }
        }
    }

    private val fastAdapter = FastItemAdapter<IItem<*>>()
    private val viewModel: ListBankViewModel by viewModel()
    /**
     * orEmpty turns a missing extra into an empty string, so onViewLoaded never receives null.
     */
    private val selectedBankID by lazy { intent.getStringExtra(SELECTED_BANK_ID).orEmpty() }
    /**
     * NONE skips locking because the binding is only read from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityQrisListBankBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        forceOrientation()
        binding.rvBank.apply {
            adapter = fastAdapter
            // With no animator, items replaced by performUpdates redraw without change animations,
            // for example when a selection moves to another row.
            itemAnimator = null
        }

        // Because this runs in onCreate, it runs again whenever the activity is recreated.
        viewModel.onViewLoaded(selectedBankID)
        viewModel.shouldShowData.observe(this) { populate(it) }
        viewModel.shouldShowError.observe(this) { handleCommonError(it as Throwable) }
        // The confirmed bank's id, name and imageUrl become the result extras, and finish closes
        // the screen right after setResult.
        viewModel.onConfirmSelectedBank.observe(this) {
            val intent = Intent().apply {
                putExtra(SELECTED_BANK_ID, it.id)
                putExtra(SELECTED_BANK_NAME, it.name)
                putExtra(SELECTED_BANK_IMAGE, it.imageUrl)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        // A true value hides the whole button container, not only the choose button.
        viewModel.shouldHideButton.observe(this) {
            if (it) {
                binding.clBtn.gone()
            } else {
                binding.clBtn.visible()
            }
        }
        viewModel.shouldEnableButton.observe(this) {
            binding.btnChoose.isEnabled = it
        }

        binding.ivClose.setOnSingleClickListener { onBackPressed() }
        // Every edit triggers a search. Pressing enter hides the keyboard and searches again with
        // the same text.
        binding.etSearch.afterTextChanged {
            viewModel.onSearch(it.toString())
        }
        binding.etSearch.setEnterAction {
            hideKeyboard()
            viewModel.onSearch(binding.etSearch.text.toString())
        }
        // Refreshing passes the ID from the launch intent, not the row the user clicked. The
        // spinner is turned off only in populate.
        binding.srlContent.setOnRefreshListener {
            viewModel.onViewLoaded(selectedBankID)
        }
        binding.btnChoose.setOnSingleClickListener {
            viewModel.onButtonConfirmClick()
        }
    }

    /**
     * The toolbar home button acts the same as the close icon.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The when is exhaustive over the sealed row types, so a new subtype needs a branch here. The
     * list is diffed into the adapter after the refresh spinner stops.
     */
    private fun populate(itemViewModels: List<ListBankItemViewModelType>) {
        val items = itemViewModels.map {
            when (it) {
                is ListBankItemViewModel -> createList(it)
                is ListBankLoadingItemViewModel -> createLoading(it)
                is ListBankEmptyItemViewModel -> createEmpty(it)
            }
        }

        binding.srlContent.isRefreshing = false
        fastAdapter.performUpdates(items)
    }

    /**
     * Clicking a row only reports its bank ID; the view model decides the selection.
     */
    private fun createList(itemViewModel: ListBankItemViewModel): ListBankListItem {
        return ListBankListItem(
                itemViewModel,
                object : ListBankListItem.EventListener {
                    override fun onSelectBank(bankID: String) {
                        viewModel.onClickItemBank(bankID)
                    }
                }
        )
    }

    private fun createLoading(itemViewModel: ListBankLoadingItemViewModel): ListBankLoadingListItem {
        return ListBankLoadingListItem(
                itemViewModel
        )
    }

    /**
     * The help action on the empty state opens the Crisp chat screen.
     */
    private fun createEmpty(itemViewModel: ListBankEmptyItemViewModel): ListBankEmptyListItem {
        return ListBankEmptyListItem(
                itemViewModel,
                object : ListBankEmptyListItem.Listener {
                    override fun onClickHelp() {
                        startActivity(Intent(this@ListBankActivity, ChatActivity::class.java))
                    }
                }
        )
    }
}
