/*
 * Shows the product-management menu in a RecyclerView fed by ManageProductViewModel, which emits
 * lists of row models that populate maps to content or loading items. The view model also emits
 * navigation flags, and the fragment turns these into activity launches. HomeViewModel is shared
 * with the host, which lets the menu button open the drawer and lets the host ask for a catalog
 * reload. The nav constructor value can trigger a navigation as soon as the view is created, and
 * the menu data is reloaded on every onStart.
 */
package app.post.android.manage_product.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.post.android.R
import app.post.android.core.extension.handleCommonError
import app.post.android.core.fragment.PostBaseFragment
import app.post.android.core.recyclerview.extension.performUpdates
import app.post.android.databinding.FragmentProductBinding
import app.post.android.home.HomeViewModel
import app.post.android.manage_product.ManageProductItemViewModel
import app.post.android.manage_product.ManageProductItemViewModelType
import app.post.android.manage_product.ManageProductLoadingViewModel
import app.post.android.manage_product.ManageProductViewModel
import app.post.android.manage_product.category.CategoryActivity
import app.post.android.manage_product.discount.DiscountActivity
import app.post.android.manage_product.list_item.ManageProductListItem
import app.post.android.manage_product.list_item.ManageProductLoadingListItem
import app.post.android.manage_product.product.ProductListActivity
import app.post.android.manage_product.service_type.ServiceTypeActivity
import app.post.design.ext.setOnSingleClickListener
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ManageProductFragment(private val nav: String) : PostBaseFragment<FragmentProductBinding>(FragmentProductBinding::inflate) {

    companion object {
        const val TAG = "ManageProductFragment"

        /**
         * The default empty nav matches no branch in onViewCreated, so no automatic navigation
         * happens.
         */
        fun getInstance(nav: String = ""): ManageProductFragment {
            return ManageProductFragment(nav)
        }
    }

    /**
     * One adapter holds both content and loading rows, which is why it is typed as IItem<*>.
     */
    private val fastAdapter = FastItemAdapter<IItem<*>>()

    private val viewModel: ManageProductViewModel by viewModel()

    /**
     * Scoped to the host activity rather than this fragment, so other screens of the same activity
     * see the same instance.
     */
    private val homeViewModel: HomeViewModel by sharedViewModel()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.apply {
            binding.ivMenu.setOnSingleClickListener {
                homeViewModel.prepareOpenDrawer()
            }

            binding.rvManageProduct.apply {
                adapter = fastAdapter
                itemAnimator?.changeDuration = 0
                // Removing the animator makes list updates from populate appear without change
                // animations.
                itemAnimator = null
            }

            // Only a true value reloads; false emissions are ignored.
            homeViewModel.shouldReloadCatalog.observe(viewLifecycleOwner) {
                if (it) viewModel.onViewLoaded()
            }

            viewModel.apply {
                this.shouldShowData.observe(viewLifecycleOwner, Observer(::populate))
                // The error value is cast to Throwable before the activity handles it; if the
                // fragment is detached and activity is null, nothing is shown.
                this.shouldShowError.observe(viewLifecycleOwner, Observer {
                    activity?.handleCommonError(it as Throwable)
                })
                this.shouldGoToListProduct.observe(viewLifecycleOwner) {
                    // first is the go flag, and second is passed to ProductListActivity.getIntent.
                    if(it.first) startActivity(ProductListActivity.getIntent(requireContext(), it.second))
                }
                this.shouldGoToListDiscount.observe(viewLifecycleOwner) {
                    if(it) startActivity(DiscountActivity.getIntent(requireContext()))
                }
                this.shouldGoToListServiceType.observe(viewLifecycleOwner) {
                    if(it) startActivity(ServiceTypeActivity.getIntent(requireContext()))
                }
                this.shouldGoToListCategory.observe(viewLifecycleOwner) {
                    if(it) startActivity(CategoryActivity.getIntent(requireContext()))
                }
            }

            // Runs on every view creation, so the same nav repeats its navigation whenever the
            // view is recreated; any other value does nothing.
            when(nav) {
                "PRODUCT_DISCOUNT" -> {
                    viewModel.onClickListDiscount()
                }
                "PRODUCT_CREATE" -> {
                    // Passes "PRODUCT_CREATE" explicitly, whereas a tap on the product menu row
                    // calls onClickListProduct with no argument.
                    viewModel.onClickListProduct("PRODUCT_CREATE")
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Called on every start, so returning from any launched activity reloads the menu list.
        viewModel.onViewLoaded()
    }

    /**
     * The when has no else branch, so ManageProductItemViewModelType must be sealed, and any new
     * subtype has to be handled here before this compiles.
     */
    private fun populate(itemViewModels: List<ManageProductItemViewModelType>) {
        val items = itemViewModels.map {
            when (it) {
                is ManageProductItemViewModel -> createContent(it)
                is ManageProductLoadingViewModel -> createLoading(it)
            }
        }

        // update with final list
        fastAdapter.performUpdates(items)
    }

    private fun createLoading(itemViewModel: ManageProductLoadingViewModel): ManageProductLoadingListItem {
        return ManageProductLoadingListItem(
            itemViewModel
        )
    }

    /**
     * The listener receives the string resource id of the tapped row's label and routes by it; an
     * id not listed here is ignored.
     */
    private fun createContent(itemViewModel: ManageProductItemViewModel): ManageProductListItem {
        return ManageProductListItem(
            itemViewModel,
            object : ManageProductListItem.EventListener{
                override fun onClick(item: Int) {
                    when(item) {
                        R.string.label_discount -> viewModel.onClickListDiscount()
                        R.string.label_category -> viewModel.onClickListCategory()
                        R.string.label_product -> viewModel.onClickListProduct()
                        R.string.label_service_type -> viewModel.onClickListServiceType()
                    }
                }
            }
        )
    }
}
