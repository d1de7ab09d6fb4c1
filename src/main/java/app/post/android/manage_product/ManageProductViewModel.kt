/*
 * Backs a product-management menu screen: it shows a loading row first, then fetches four counts
 * in parallel and replaces that row with four menu rows. onViewLoaded must run first, because it
 * starts both the placeholder and the fetch. The fetched CountManageShopEntity is kept in
 * listData, which populateItemViewModel reads to build the row labels. Each click handler logs an
 * analytics event, then posts a LiveData value the view observes to navigate.
 */
package app.post.android.manage_product

import androidx.lifecycle.MutableLiveData
import app.post.android.R
import app.post.android.analytics.AnalyticManager
import app.post.android.analytics.payload.menu_tracker.ManageDiscountPayloadBuilder
import app.post.android.analytics.payload.menu_tracker.ManageOrderTypeOpenPayloadBuilder
import app.post.android.analytics.payload.menu_tracker.ManageProductCategoryPayloadBuilder
import app.post.android.analytics.payload.menu_tracker.ManageProductListPayloadBuilder
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.android.manage_shop.entity.CountManageShopEntity
import app.post.data.manage_product.ManageProductInteractor
import app.post.data.manage_shop.ManageInteractor
import app.post.data.manage_shop.outlet.OutletInteractor
import com.belviria.kit.extension.disposedBy
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver
import kotlin.Pair

class ManageProductViewModel(
    private val interactor: ManageInteractor,
    private val productManagementInteractor: ManageProductInteractor,
    private val outletInteractor: OutletInteractor,
    private val analyticManager: AnalyticManager
) : BaseViewModel() {

    /**
     * Holds either a single loading row or the four menu rows; each post replaces the whole list.
     */
    val shouldShowData = MutableLiveData<List<ManageProductItemViewModelType>>()
    /**
     * The first value is always true when posted; the second carries the caller's nav string,
     * which defaults to empty.
     */
    val shouldGoToListProduct = MutableLiveData<Pair<Boolean,String>>()
    val shouldGoToListDiscount = MutableLiveData<Boolean>()
    val shouldGoToListCategory = MutableLiveData<Boolean>()
    val shouldGoToListServiceType = MutableLiveData<Boolean>()

    /**
     * Starts as a default entity, so the rows can still be built before any fetch succeeds.
     */
    var listData: CountManageShopEntity = CountManageShopEntity()

    fun onViewLoaded() {
        // The placeholder is posted before the fetch starts, so the view shows it until a result
        // or an error arrives.
        populateLoadingItemViewModel()
        getCountManageProduct()
    }

    fun onClickListProduct(nav : String =  "") {
        analyticManager.manageProductList(ManageProductListPayloadBuilder())
        shouldGoToListProduct.value = Pair(true, nav)
    }

    fun onClickListDiscount() {
        analyticManager.manageDiscount(ManageDiscountPayloadBuilder())
        shouldGoToListDiscount.value = true
    }

    fun onClickListServiceType() {
        analyticManager.manageOrderType(ManageOrderTypeOpenPayloadBuilder())
        shouldGoToListServiceType.value = true
    }

    fun onClickListCategory() {
        analyticManager.manageProductCategory(ManageProductCategoryPayloadBuilder())
        shouldGoToListCategory.value = true
    }

    private fun getCountManageProduct() {
        // zip emits only after all four sources succeed, and any single failure goes to onError.
        // The lambda's argument order must match the entity constructor's order of outlet, device,
        // product, category.
        Single.zip(
            outletInteractor.getCountOutletCache(true),
            interactor.getCountDevice(),
            productManagementInteractor.getProductCount(),
            interactor.getCountCategory()
        ) { outlet, device, product, category ->
            CountManageShopEntity(outlet, device, product, category)
        }
            .compose(SingleIoThreadScheduler())
            .subscribeWith(CountManageProductObserver())
            .disposedBy(disposable)
    }


    inner class CountManageProductObserver :
        DisposableSingleObserver<CountManageShopEntity>() {
        override fun onSuccess(t: CountManageShopEntity) {
            // The result is stored before the rows are rebuilt, because populateItemViewModel
            // reads listData.
            listData = t
            populateItemViewModel()
        }

        override fun onError(e: Throwable) {
            shouldShowError.value = e
            // Rows are rebuilt even on failure, using the default or last successful counts, so
            // the loading row does not stay.
            populateItemViewModel()
        }
    }

    private fun populateLoadingItemViewModel() {
        val list = arrayListOf<ManageProductItemViewModelType>()
        list.add(ManageProductLoadingViewModel())

        shouldShowData.value = list
    }

    /**
     * Only the product and category counts are shown, e.g. countProduct 12 gives "12 Produk"; the
     * outlet and device counts are fetched but not displayed.
     */
    private fun populateItemViewModel() {
        val list = arrayListOf<ManageProductItemViewModelType>()
        list.add(
            ManageProductItemViewModel(
                R.string.label_product,
                "${listData.countProduct} Produk"
            )
        )
        list.add(
            ManageProductItemViewModel(
                R.string.label_category,
                "${listData.countCategory} Kategori"
            )
        )
        list.add(
            ManageProductItemViewModel(
                R.string.label_discount,
                ""
            )
        )
        list.add(
            ManageProductItemViewModel(
                R.string.label_service_type,
                ""
            )
        )

        shouldShowData.value = list
    }
}
