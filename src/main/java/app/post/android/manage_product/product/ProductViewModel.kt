/*
 * Drives a product list screen: it loads outlets, then fetches products page by page filtered by
 * keyword and outlet, and publishes list item view models through LiveData. onViewLoaded shows a
 * loading item, resets pagination and fetches outlets; when outlets arrive, or fail, the first
 * product page is requested. Each page is appended to the shared products list, the nextProdId
 * cursor is advanced, and populateItemViewModel rebuilds the whole list. Navigation and permission
 * results are published as LiveData events.
 */
package app.post.android.manage_product.product

import androidx.lifecycle.MutableLiveData

import app.post.android.R
import app.post.android.analytics.AnalyticManager
import app.post.android.analytics.payload.ProductCreateStartPayloadBuilder
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.data.core.config.Config
import app.post.data.core.extension.getAddProductAndCategoryPermission
import app.post.data.core.extension.getManageProductAndCategoryPermission
import app.post.data.core.session.Session
import app.post.data.manage_product.ManageProductInteractor
import app.post.data.manage_product.product.model.ProductModel
import app.post.data.manage_shop.outlet.OutletInteractor
import app.post.data.manage_shop.outlet.model.OutletModel
import app.post.data.subscription.SubsInteractor

import com.belviria.kit.exception.NoInternetException
import com.belviria.kit.extension.disposedBy

import io.reactivex.observers.DisposableSingleObserver

class ProductViewModel(
    private val interactor: ManageProductInteractor,
    private val subsInteractor: SubsInteractor,
    private val analyticManager: AnalyticManager,
    private val outletInteractor: OutletInteractor,
    private val session: Session,
    private val firebaseConfig: Config
) : BaseViewModel(firebaseConfig) {

    val shouldShowData = MutableLiveData<List<ProductItemViewModelType>>()
    val shouldGoToProductDetail = MutableLiveData<Pair<String, String>>()
    val shouldSetFilteredOutletName = MutableLiveData<String>()
    val shouldGoToOutlet = MutableLiveData<Boolean>()
    val hasAccessToProductDetail = MutableLiveData<Boolean>()
    var accessForCreateProduct = false

    /**
     * Read once at construction; used both as the requested page size and to decide whether
     * another page may exist.
     */
    private val paginationLimit = firebaseConfig.getLong("get_product_limit")
    /**
     * Set by GetProductObserver; when true, an empty list is emitted before the new items.
     */
    private var shouldBackToTop = false

    private var searchProductKeyword: String = ""
    private var multiOutletDatas: List<OutletModel> = emptyList()

    private var filteredOutlet: OutletModel? = null

    /**
     * Pagination cursor: empty means either the next request is a first page or no further page is
     * expected.
     */
    private var nextProdId: String = ""
    /**
     * Accumulates items across pages; only invalidatePagination clears it.
     */
    private val products = mutableListOf<ProductModel>()
    var tempProductID: String = ""
    var tempPredefinedName: String = ""

    fun onChangeFilter(text: String) {
        searchProductKeyword = text
    }

    /**
     * Uses the keyword stored by onChangeFilter; pagination is reset so the results replace the
     * current list instead of extending it.
     */
    fun onSearchProduct() {
        populateLoadingItemViewModel()
        invalidatePagination()
        getProducts()
    }

    /**
     * A null or empty id is treated as creating a new product, which is reported to analytics
     * before navigating.
     */
    fun gotoProductDetail(productId: String? = null) {
        if (productId.isNullOrEmpty()) {
            analyticManager.productCreateStart(ProductCreateStartPayloadBuilder("management"))
        }
        // Outlet selection is cleared before navigating. With no outlet data, the product id is
        // still sent.
        if (!multiOutletDatas.isNullOrEmpty()) {
            // Clears the selected flag on the shared OutletModel objects held in multiOutletDatas.
            multiOutletDatas.forEach {
                it.selected = false
            }
            shouldGoToProductDetail.value = Pair(productId.orEmpty(), searchProductKeyword)
        } else {
            shouldGoToProductDetail.value = Pair(productId.orEmpty(), searchProductKeyword)
        }
    }

    fun onViewLoaded() {
        populateLoadingItemViewModel()
        accessForCreateProduct = session.getAddProductAndCategoryPermission(firebaseConfig)
        invalidatePagination()
        getOutlets()
    }

    /**
     * Only stores the outlet and publishes its name; products are not refetched here, so the new
     * outlet takes effect on the next getProducts call.
     */
    fun setFilteredOutletAndReloadProduct(filteredOutlet: OutletModel?) {
        this.filteredOutlet = filteredOutlet
        shouldSetFilteredOutletName.value = filteredOutlet?.name
    }

    fun onClickOutlet() {
        shouldGoToOutlet.value = true
    }

    fun onLoadMore() {
        getProducts()
    }

    /**
     * The temp values are overwritten on every call, even for a permission type that matches no
     * branch, in which case hasAccessToProductDetail is left unchanged.
     */
    fun getAccessPermission(permissionType: String, tempProductID: String = "", tempPredefinedName: String = "") {
        this.tempProductID = tempProductID
        this.tempPredefinedName = tempPredefinedName
        when(permissionType){
            "create_product_access"-> hasAccessToProductDetail.value = session.getAddProductAndCategoryPermission(firebaseConfig)
            "edit_product_access"-> hasAccessToProductDetail.value = session.getManageProductAndCategoryPermission(firebaseConfig)
        }
        
    }

    /**
     * The filtered outlet id, or empty when none is set, is mapped by filterLiteOutletId before
     * the product request; the observer receives the cursor as it was at call time so it can tell
     * a first page.
     */
    private fun getProducts() {
        subsInteractor.filterLiteOutletId(filteredOutlet?.id.orEmpty())
            .flatMap { outletID -> interactor.getProductsAPIStore(outletID, searchProductKeyword, nextProdId, paginationLimit) }
            .compose(SingleIoThreadScheduler())
            .subscribeWith(GetProductObserver(nextProdId))
            .disposedBy(disposable)
    }

    private fun populateItemViewModel() {
        val items = mutableListOf<ProductItemViewModelType>()
        if (shouldBackToTop) {
            shouldShowData.value = mutableListOf()
        }

        // The empty state depends on the keyword: no products with an empty keyword shows the
        // empty-catalogue message, and no products for a keyword shows the not-found message.
        if (products.isEmpty()) {
            if (searchProductKeyword.isEmpty()) {
                items += ProductEmptyViewModel(
                    imageResource = R.drawable.il_manage_product,
                    title = "Daftar Produk Kosong",
                    subTitle = "Mulai dengan membuat produk atau upload produk masal melalui dashboard."
                )
            } else {
                items += ProductEmptyViewModel(
                    imageResource = R.drawable.il_order_list_empty,
                    title = "Produk Tidak Ditemukan",
                    subTitle = "Cari kembali produk Anda, pastikan kata kunci yang di pakai benar."
                )
            }
        } else {
            items += products.map {
                ProductItemViewModel.create(it, multiOutletDatas)
            }
        }

        // A load-more item is added only while a cursor exists, so its isLoading is always true
        // here.
        if (nextProdId.isNotEmpty()) {
            items += ProductLoadMoreViewModel(
                isLoading = nextProdId.isNotEmpty()
            )
        }

        shouldShowData.value = items
    }

    private fun populateLoadingItemViewModel() {
        val items = mutableListOf<ProductItemViewModelType>()
        items += ProductLoadingViewModel()

        shouldShowData.value = items
    }

    private fun populateErrorItemViewModel() {
        val items = mutableListOf<ProductItemViewModelType>()
        items += ProductErrorViewModel.createError()

        shouldShowData.value = items
    }

    private fun invalidatePagination() {
        products.clear()
        nextProdId = ""
    }

    private fun getOutlets() {
        val getOutlets =
            if (firebaseConfig.getBoolean("enable_pagination_revamp")) {
                outletInteractor.getOutletsAPIV2()
            } else {
                outletInteractor.getOutletsAPI()
            }

        // Fall back to cached outlets when offline
        getOutlets.onErrorResumeNext {
            if (it is NoInternetException) {
                outletInteractor.getOutletsCache()
            } else {
                // Other errors are rethrown and reach GetOutletsObserver.onError.
                throw it
            }
        }
            .compose(SingleIoThreadScheduler())
            .subscribeWith(GetOutletsObserver())
            .disposedBy(disposable)
    }

    inner class GetProductObserver(private val startingAfter: String) : DisposableSingleObserver<List<ProductModel>>() {
        override fun onSuccess(data: List<ProductModel>) {
            // Only items of type single are kept, but page fullness is judged on the unfiltered
            // size: with a limit of 20 and 20 items returned, 5 of another type, products grows by
            // 15 and the cursor becomes the id of the 20th item.
            products += data.filter { it.type == "single" }
            shouldBackToTop = startingAfter.isEmpty()

            nextProdId =
                if (data.isNotEmpty() && data.size >= paginationLimit) {
                    data.lastOrNull()?.id.orEmpty()
                } else {
                    ""
                }

            populateItemViewModel()
        }

        /**
         * Clears accumulated products and the cursor, then either raises the common retry error or
         * replaces the list with an error item.
         */
        override fun onError(throwable: Throwable) {
            invalidatePagination()
            if (isCommonRetryErrorEnable())
                shouldShowError.value = throwable
            else
                populateErrorItemViewModel()
        }
    }

    inner class GetOutletsObserver : DisposableSingleObserver<List<OutletModel>>() {
        override fun onSuccess(t: List<OutletModel>) {
            multiOutletDatas = t
            getProducts()
        }

        /**
         * Products are still loaded when outlets fail, using whatever multiOutletDatas already
         * holds, which is empty on the first load.
         */
        override fun onError(e: Throwable) {
            getProducts()
            shouldShowError.value = e
        }
    }
}
