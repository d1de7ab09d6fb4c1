/*
 * Lets the user pick a business category from grouped lists and returns the choice to the caller
 * as an activity result. onCreate hands the UserInfoEntity from the intent to
 * BusinessCategoryViewModel and then observes its LiveData. Group lists become list items in the
 * FastItemAdapter, a tapped category goes back to the view model, and the success event sets
 * RESULT_OK with the category under BUSINESS_CATEGORY and finishes. Callers should build the
 * intent with getIntent so the extra keys match.
 */
package app.post.android.setting.business.category

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity

import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.initLoading
import app.post.android.core.recyclerview.decoration.DividerItemDecorationPadding
import app.post.android.core.recyclerview.extension.performUpdates
import app.post.android.databinding.ActivityBusinessCategoryChoiceBinding
import app.post.android.setting.business.category.list_item.BusinessCategoryGroupListItem
import app.post.android.user.entity.UserInfoEntity
import app.post.data.user.model.BusinessCategoryModel
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.forceOrientation
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible

import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter

import kotlin.LazyThreadSafetyMode.NONE

import org.koin.androidx.viewmodel.ext.android.viewModel

class BusinessCategoryActivity : AppCompatActivity() {
    private var loading: ProgressDialog? = null
    private val adapters = FastItemAdapter<IItem<*>>()

    private val businessViewModel: BusinessCategoryViewModel by viewModel()
    /**
     * NONE skips synchronization; the binding is first touched in onCreate on the main thread.
     */
    private val binding by lazy(NONE) {
        ActivityBusinessCategoryChoiceBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        forceOrientation()
        loading = loading.initLoading(this)

        // The extra defaults to true, so the back arrow shows unless the caller passes false; then
        // the close icon replaces it. Both icons act the same way.
        if (!intent.getBooleanExtra(USE_BACK_ARROW, true)) {
            binding.ivBack.gone()
            binding.ivClose.visible()
        }

        with(binding.rvCategory) {
            adapter = adapters
            addItemDecoration(DividerItemDecorationPadding(this@BusinessCategoryActivity))
        }

        binding.ivBack.setOnSingleClickListener {
            onBackPressed()
        }

        binding.ivClose.setOnSingleClickListener {
            onBackPressed()
        }

        // When the extra is missing, an empty UserInfoEntity is used instead of failing.
        val userInfo = intent.getParcelableExtra<UserInfoEntity>(USER_INFO_ENTITY) ?: UserInfoEntity()
        // The view model starts loading before the observers are attached. LiveData still delivers
        // the latest value to each observer once the activity is started.
        businessViewModel.onViewLoaded(userInfo)

        businessViewModel.groupBusinessCategory.observe(this) { populate(it) }
        businessViewModel.businessCategorySelectedSuccessfully.observe(this) {
            // The emitted category becomes the result extra, and finish returns control to the
            // caller.
            setResult(RESULT_OK, Intent().putExtra(BUSINESS_CATEGORY, it))
            finish()
        }
        businessViewModel.shouldShowLoading.observe(this) { loading?.showLoading(it) }
        businessViewModel.shouldShowError.observe(this) { handleCommonError(it as Throwable) }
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

    private fun populate(items: List<BusinessCategoryItemViewModelType>) {
        val listItems: List<IItem<*>> = items.map {
            // The only case handled is the group type, so each list entry becomes one group item.
            when (it) {
                is BusinessCategoryItemGroupViewModelType -> createCategoryGroup(it)
            }
        }
        // Applying an empty list first means the new items go into an empty adapter instead of
        // being set against the previous groups.
        adapters.performUpdates(listOf())
        adapters.performUpdates(listItems)
    }

    private fun createCategoryGroup(
        itemViewModel: BusinessCategoryItemGroupViewModelType
    ): BusinessCategoryGroupListItem {
        // Each group gets its own listener, which forwards the tapped category to the view model.
        // That call is what leads to the success event observed in onCreate.
        return BusinessCategoryGroupListItem(itemViewModel, object : BusinessCategoryGroupListItem.EventListener {
            override fun onClick(viewModel: BusinessCategoryModel) {
                businessViewModel.onBusinessCategoryTypeItemClick(viewModel)
            }
        })
    }

    companion object {
        const val BUSINESS_CATEGORY = "BUSINESS_CATEGORY"
        const val USER_INFO_ENTITY = "USER_INFO_ENTITY"
        const val USE_BACK_ARROW = "USE_BACK_ARROW"

        /**
         * By default the entity is empty and the back arrow is shown.
         */
        fun getIntent(context: Context, entity: UserInfoEntity = UserInfoEntity(), useBackArrow : Boolean = true): Intent {
            val intent = Intent(context, BusinessCategoryActivity::class.java)
            intent.putExtra(USER_INFO_ENTITY, entity)
            intent.putExtra(USE_BACK_ARROW, useBackArrow)
            return intent
        }
    }
}
