/*
 * Shows the subscription history list. onCreate attaches the injected adapter and observes the
 * view model's data and error streams. onResume asks the view model to load, so the list is
 * refreshed each time the screen returns to the foreground. populate turns each row model into a
 * list item, and tapping a row opens the detail screen for that row's id.
 */
package app.post.android.subscription.history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.initToolbar
import app.post.android.core.recyclerview.extension.performUpdates
import app.post.android.databinding.ActivitySubscriptionHistoryBinding
import app.post.android.subscription.history.detail.SubsHistoryDetailActivity
import app.post.android.subscription.history.listitem.SubsHistEmptyListItem
import app.post.android.subscription.history.listitem.SubsHistListItem
import app.post.design.ext.forceOrientation
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SubsHistoryActivity : AppCompatActivity() {

        companion object {
                const val TAG = "SubscriptionHistoryActivity"
                fun getIntent(context: Context): Intent {
                        return Intent(context, SubsHistoryActivity::class.java)
                }
        }

        private val viewModel by viewModel<SubsHistoryViewModel>()
        private val adapters by inject<FastItemAdapter<IItem<*>>>()
        /**
         * NONE skips locking; the binding is first read in onCreate on the main thread.
         */
        private val binding by lazy(LazyThreadSafetyMode.NONE) {
                ActivitySubscriptionHistoryBinding.inflate(layoutInflater)
        }

        override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                setContentView(binding.root)
                forceOrientation()
                initToolbar()
                with(binding) {
                        rvSubsHist.adapter = adapters
                        // With no animator, the clear-and-refill in populate redraws the rows
                        // without item animations.
                        rvSubsHist.itemAnimator = null
                }
                with(viewModel) {
                        shouldShowData.observe(this@SubsHistoryActivity, Observer(::populate))
                        shouldShowError.observe(this@SubsHistoryActivity, Observer {
                                // The cast throws if the emitted value is not a Throwable.
                                handleCommonError(it as Throwable)
                        })
                }
        }

        override fun onResume() {
                super.onResume()
                // This runs on every resume, including the return from the detail screen, so the
                // history is reloaded each time.
                viewModel.onViewLoaded()
        }

        override fun onOptionsItemSelected(item: MenuItem): Boolean {
                return when (item.itemId) {
                        android.R.id.home -> {
                                onBackPressed()
                                true
                        }
                        else -> super.onOptionsItemSelected(item)
                }
        }

        private fun populate(itemViewModels: List<SubsHistoryItemViewModelType>) {
                val items = itemViewModels.map {
                        // This when has no else branch because the row type is sealed; a new
                        // subclass needs a branch here.
                        when (it) {
                                is SubsHistItemViewModel -> createItem(it)
                                is SubsHistEmptyItemViewModel -> createEmpty(it)
                        }
                }
                // Clear the list first, then show the new items
                adapters.performUpdates(emptyList())
                adapters.performUpdates(items)
        }

        private fun createItem(itemViewModel: SubsHistItemViewModel): SubsHistListItem {
                return SubsHistListItem(itemViewModel, object : SubsHistListItem.EventListener {
                        // The clicked row's id is passed to the detail screen through its intent.
                        override fun onClick(id: String) {
                                startActivity(SubsHistoryDetailActivity.getIntent(this@SubsHistoryActivity, id))
                        }
                })
        }

        private fun createEmpty(itemViewModel: SubsHistEmptyItemViewModel): SubsHistEmptyListItem {
                return SubsHistEmptyListItem(itemViewModel)
        }

}
