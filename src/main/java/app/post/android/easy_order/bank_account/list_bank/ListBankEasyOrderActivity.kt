/*
 * Shows a searchable list of banks and hands the chosen bank's id and name back to the calling
 * activity as its result. The view model posts lists of item view models through shouldShowData.
 * populate turns each one into a list item by subtype and passes the items to the adapter. Typing
 * in the search field, pressing enter or tapping its drawable each call onSearch. onStart starts
 * loading every time the screen becomes visible.
 */
package app.post.android.easy_order.bank_account.list_bank

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.initToolbar
import app.post.android.core.extension.setEnterAction
import app.post.android.core.recyclerview.extension.performUpdates
import app.post.android.databinding.ActivityListBankEasyOrderBinding
import app.post.android.easy_order.bank_account.list_bank.list_item.ListBankEasyOrderEmptyListItem
import app.post.android.easy_order.bank_account.list_bank.list_item.ListBankEasyOrderListItem
import app.post.android.easy_order.bank_account.list_bank.list_item.ListBankEasyOrderLoadingListItem
import app.post.design.ext.forceOrientation
import app.post.design.ext.setOnDrawableClick
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class ListBankEasyOrderActivity : AppCompatActivity() {
    companion object {
        /**
         * Keys the caller reads from the result intent: BANK_ID holds the bank's id and BANK_NAME
         * holds its name.
         */
        const val BANK_NAME = "BANK_NAME"
        const val BANK_ID = "BANK_ID"

        /**
         * The intent has no extras, and the choice comes back only through setResult, so it only
         * reaches a caller that started this screen for a result.
         */
        fun getIntent(context: Context) = Intent(context, ListBankEasyOrderActivity::class.java)
    }

    private val fastAdapter = FastItemAdapter<IItem<*>>()
    private val viewModel: ListBankEasyOrderViewModel by viewModel()
    /**
     * The lazy is not synchronized, and the binding is read only from this activity's main-thread
     * callbacks.
     */
    private val binding: ActivityListBankEasyOrderBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityListBankEasyOrderBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar()
        forceOrientation()

        binding.rvBank.apply {
            adapter = fastAdapter
            // With no animator, items don't animate on each search, where the view model posts an
            // empty list and then the filtered list.
            itemAnimator = null
        }

        viewModel.shouldShowData.observe(this, { populate(it) })
        viewModel.shouldShowError.observe(this, { handleCommonError(it as Throwable) })

        binding.etSearch.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Runs on every keystroke, and an empty string shows all banks because every
                    // name contains "".
                    viewModel.onSearch(s.toString())
                }
            })

            // Enter and the drawable click run the same search again with the current text, which
            // the watcher has already applied.
            setEnterAction { viewModel.onSearch(text.toString()) }
            setOnDrawableClick { viewModel.onSearch(text.toString()) }
        }
    }

    override fun onStart() {
        super.onStart()
        // Because this runs on every onStart, coming back to the screen shows the loading item
        // again and fetches the banks again.
        viewModel.onViewLoaded()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home arrow acts like the back button.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * The when has to cover every subtype because ListBankItemViewModelType is sealed, so adding a
     * subtype means adding a branch here.
     */
    private fun populate(itemViewModels: List<ListBankItemViewModelType>) {
        val items = itemViewModels.map { itemViewModel ->
            when (itemViewModel) {
                is ListBankEasyOrderItemViewModel -> createList(itemViewModel)
                is ListBankLoadingItemViewModel -> createLoading(itemViewModel)
                is ListBankEmptyItemViewModel -> createEmpty(itemViewModel)
            }
        }
        fastAdapter.performUpdates(items)
    }

    private fun createList(itemViewModel: ListBankEasyOrderItemViewModel): ListBankEasyOrderListItem {
        return ListBankEasyOrderListItem(
                itemViewModel,
                object : ListBankEasyOrderListItem.EventListener {
                    override fun onClick(bank: ListBankEasyOrderItemViewModel) {
                        // Sends the selected bank's id and name with RESULT_OK, and finish then
                        // closes the screen.
                        setResult(Activity.RESULT_OK, Intent().apply {
                            putExtra(BANK_ID, bank.id)
                            putExtra(BANK_NAME, bank.name)
                        })
                        finish()
                    }
                }
        )
    }

    private fun createLoading(itemViewModel: ListBankLoadingItemViewModel): ListBankEasyOrderLoadingListItem {
        return ListBankEasyOrderLoadingListItem(itemViewModel)
    }

    private fun createEmpty(itemViewModel: ListBankEmptyItemViewModel): ListBankEasyOrderEmptyListItem {
        return ListBankEasyOrderEmptyListItem(itemViewModel)
    }
}
