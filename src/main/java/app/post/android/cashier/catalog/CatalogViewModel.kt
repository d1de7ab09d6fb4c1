/*
 * Backs a cashier product catalog screen. It reads cached categories and products, builds a
 * category filter list and a list of catalog rows, and publishes both through LiveData. getData
 * loads the caches and, on success, calls populateCategory and populateItemViewModel. Those two
 * read the shared state (categoryId, filter, sortType, viewType), so calling filtered,
 * categoryClicked or setSortType changes what the next rebuild shows. When the product cache is
 * empty, a single API sync is made, and getData runs again after it succeeds.
 */
package app.post.android.cashier.catalog

import androidx.lifecycle.MutableLiveData

import app.post.android.analytics.AnalyticManager
import app.post.android.analytics.payload.ProductCreateStartPayloadBuilder
import app.post.android.analytics.payload.menu_tracker.ManageProductListPayloadBuilder
import app.post.android.analytics.payload.register_revamp.OnBoardingCreateProductClickedPayloadBuilder
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.data.core.config.Config
import app.post.data.core.session.Session
import app.post.data.core.shared_pref.CashierPref
import app.post.data.manage_product.ManageProductInteractor
import app.post.data.manage_product.category.model.CategoryModel
import app.post.data.manage_product.product.model.ProductModel

import com.belviria.kit.extension.disposedBy
import com.belviria.kit.extension.isOwner
import com.belviria.kit.util.TimberUtil

import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.observers.DisposableSingleObserver

class CatalogViewModel(
    private val productInteractor: ManageProductInteractor,
    private val cashierPref: CashierPref,
    private val analyticManager: AnalyticManager,
    private val session: Session,
    private val firebaseConfig: Config
) : BaseViewModel() {

    var isFavorite: Boolean = false
    private var filter: String = ""
    /**
     * Set once, before the first API sync, and never reset. An empty catalog therefore triggers at
     * most one sync for the life of this instance, even if that sync fails.
     */
    private var hasCalledProductApi: Boolean = false
    /**
     * An empty string selects the "Semua Produk" entry, and "FAVORITE_ID" selects the "Favorit"
     * entry.
     */
    private var categoryId: String = ""
    private var products: List<ProductModel> = listOf()
    private var categories: MutableList<CategoryFilterItemViewModel> = mutableListOf()
    private var viewType: String = "TYPE_LIST"
    /**
     * "NAME_SORTING" sorts by name. Any other value sorts by the price of the first crossed
     * variant option.
     */
    private var sortType : String = "NAME_SORTING"

    val showCatalogs: MutableLiveData<List<CatalogItemViewModelType>> = MutableLiveData()
    val showCategories: MutableLiveData<List<CategoryFilterItemViewModel>> = MutableLiveData()
    val updateCategory: MutableLiveData<String> = MutableLiveData()
    val shouldSetProductToATCViewModel: MutableLiveData<List<ProductModel>> = MutableLiveData()
    val shouldOpenCreateProduct: MutableLiveData<String> = MutableLiveData()
    val shouldShowProductCache: MutableLiveData<List<ProductModel>> = MutableLiveData()

    fun getSortType(): String {
        return sortType
    }

    fun setSortType(type: String){
        sortType = type
    }

    /**
     * getData runs asynchronously, so its result is rendered with the filter and viewType values
     * assigned below it.
     */
    fun onViewLoaded(isLoading: Boolean = true) {
        if (isLoading) { populateLoading() }
        getData()
        filter = ""
        viewType = cashierPref.getDefaultViewType()
    }

    /**
     * Rebuilds categories from the caches. Two fixed entries come first with count -1, followed by
     * one entry per cached category. Each category's count is the number of products sold at the
     * current outlet whose category id contains that category's id, ignoring case.
     */
    fun getData() {
        Single.zip(
                productInteractor.getCategoryCache(),
                productInteractor.getProductsCache(),
                BiFunction<List<CategoryModel>, List<ProductModel>, Unit> { categories, products ->
                    this.categories.clear()
                    this.categories.add(CategoryFilterItemViewModel(category = CategoryModel("FAVORITE_ID", "Favorit"), isSelected = (categoryId == "FAVORITE_ID"), count = -1))
                    this.categories.add(CategoryFilterItemViewModel(category = CategoryModel("", "Semua Produk"), isSelected = (categoryId == ""), count = -1))
                    this.categories.addAll(categories.map { category ->
                        val outletProducts = products.filter { it.outlets.any { it.id.equals(session.outletID, true) } }
                        val filteredProducts = outletProducts.filter { it.category?.id?.contains(category.id, true) == true }
                        CategoryFilterItemViewModel(category = category, isSelected = (categoryId == category.id), count = filteredProducts.size)
                    })
                    this.products = products
                })
                .compose(SingleIoThreadScheduler())
                .subscribeWith(GetDataObserver())
                .disposedBy(disposable)
    }

    inner class GetDataObserver : DisposableSingleObserver<Unit>() {
        override fun onSuccess(t: Unit) {
            populateCategory()
            populateItemViewModel(sortType)
        }

        /**
         * If loading fails, nothing is updated and the previous lists stay on screen.
         */
        override fun onError(e: Throwable) { }
    }

    /**
     * When filter text is set, it replaces category filtering in populateItemViewModel. Clearing
     * it with the default "" brings back filtering by category.
     */
    fun filtered(filter: String = "") {
        this.filter = filter
        populateItemViewModel(sortType)
    }

    fun showCategory() {
        try {
            categories.forEach {
                it.isSelected = (it.category?.id == categoryId)
            }
            showCategories.value = categories
        } catch (e: Exception) {
            TimberUtil.customLogWtf(this::class.java.simpleName, e)
        }
    }

    /**
     * The two analytics events fire for every user. Only owners get the create-product signal,
     * which carries the current search text.
     */
    fun prepareCreateProduct() {
        analyticManager.onBoardingCreateProductClicked(OnBoardingCreateProductClickedPayloadBuilder())
        analyticManager.manageProductList(ManageProductListPayloadBuilder())

        if (session.userType.isOwner()) {
            shouldOpenCreateProduct.value = filter
            analyticManager.productCreateStart(ProductCreateStartPayloadBuilder(
                "catalog"
            ))
        }
    }

    fun categoryClicked(id: String) {
        try {
            categoryId = id
            categories.forEach {
                it.isSelected = it.category?.id == categoryId
            }
            populateCategory()
            populateItemViewModel(sortType)
        } catch (e: Exception) {
            TimberUtil.customLogWtf(this::class.java.simpleName, e)
        }
    }

    private fun populateLoading() {
        val listCatalog = mutableListOf<CatalogItemViewModelType>()
        listCatalog.add(CatalogLoadingItemViewModel())
        showCatalogs.value = listCatalog
    }

    /**
     * If viewType is neither "TYPE_GRID" nor "TYPE_LIST", no product rows are added. The empty
     * placeholder then appears even when products matched.
     */
    private fun populateItemViewModel(sortingType: String) {
        val listCatalog = mutableListOf<CatalogItemViewModelType>()

        shouldSetProductToATCViewModel.value = products

        if (products.isEmpty() && !hasCalledProductApi) {
            hasCalledProductApi = true
            shouldShowLoading.value = true
            getProductFromApi()
        }

        val outletProducts = products.filter { it.outlets.any { it.id.equals(session.outletID, true) } }
        val filteredProducts = outletProducts.filter {
            if(filter.isNotEmpty()) {
                it.name.contains(filter, true)
            } else {
                // A substring match, so an empty categoryId matches every product that has a
                // category. A product with a null category falls through to the elvis, so it
                // matches only when categoryId is empty. Example: category null gives null ?:
                // true, so it matches.
                it.category?.id?.contains(categoryId, true) ?: categoryId.isEmpty()
            }
        }
        val filteredSortProdicts = filteredProducts.sortedWith(if(sortingType == "NAME_SORTING")compareBy(String.CASE_INSENSITIVE_ORDER, ProductModel::name)
        else compareBy{ it.crossedVariantOptions .firstOrNull()?.price}
        )
        for (product: ProductModel in filteredSortProdicts) {
            if (viewType == "TYPE_GRID") {
                listCatalog.add(ProductGridItemViewModel.create(product))
            } else if (viewType == "TYPE_LIST") {
                listCatalog.add(ProductListItemViewModel.create(product))
            }
        }

        val userIsOwner = session.userType.isOwner()
        // An empty result shows "not found" when a search is active, and "empty" otherwise. Owners
        // also get an add-product row after a non-empty list.
        if (listCatalog.isEmpty() && filter.isNotEmpty()) {
            listCatalog.add(CatalogEmptyItemViewModel.notfound(userIsOwner))
        } else if (listCatalog.isEmpty() && filter.isEmpty()) {
            listCatalog.add(CatalogEmptyItemViewModel.empty(userIsOwner))
        } else {
            if (userIsOwner) listCatalog.add(AddProductItemViewModel())
        }

        // The footer is added every time, including after a placeholder.
        listCatalog.add(CatalogFooterItemViewModel())
        showCatalogs.value = listCatalog
    }

    private fun getProductFromApi() {
        // The remote config flag chooses between the V2 sync and the original sync.
        val remoteSingle = if(firebaseConfig.getBoolean("enable_pagination_revamp")){productInteractor.getProductSyncV2()} else{productInteractor.getProductSync()}
        remoteSingle
            .compose(SingleIoThreadScheduler())
            .subscribeWith(GetProductFromApiObserver())
            .disposedBy(disposable)
    }

    /**
     * A separate read of the product cache, used only to emit shouldShowProductCache.
     */
    fun getProductsCache(){
        productInteractor.getProductsCache()
            .compose(SingleIoThreadScheduler())
            .subscribeWith(GetProductCacheObserver())
            .disposedBy(disposable)
    }

    inner class GetProductFromApiObserver: DisposableSingleObserver<Unit>(){
        override fun onSuccess(t: Unit) {
            shouldShowLoading.value = false
            getData()
        }

        /**
         * Only hides the loading state. Because hasCalledProductApi stays true, no retry happens.
         */
        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
        }
    }

    inner class GetProductCacheObserver: DisposableSingleObserver<List<ProductModel>>(){
        override fun onSuccess(t: List<ProductModel>) {
            shouldShowProductCache.value = t
        }

        override fun onError(e: Throwable) {
            // If the cache read fails, an empty list is emitted instead.
            shouldShowProductCache.value = listOf()
        }
    }

    /**
     * Emits the name of the first selected category, or "" if none is selected.
     */
    private fun populateCategory() {
        try {
            updateCategory.value = categories.firstOrNull {
                it.isSelected == true
            }?.category?.name.orEmpty()
        } catch (e: Exception) {
            TimberUtil.customLogWtf(this::class.java.simpleName, e)
        }
    }
}
