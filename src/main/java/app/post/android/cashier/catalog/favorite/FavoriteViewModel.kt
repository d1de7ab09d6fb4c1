/*
 * Loads, searches and edits the cashier's favorite products and publishes the results through two
 * LiveData streams for the view. Each request passes a single from ManageProductInteractor through
 * SingleIoThreadScheduler into an inner observer, and the subscription is tied to the inherited
 * disposable. The setters only store keyword, filter and sort type, which take effect on the next
 * onViewLoaded or onSearchProductByName call. Both result lists keep only products listed for the
 * session's current outlet.
 */
package app.post.android.cashier.catalog.favorite

import androidx.lifecycle.MutableLiveData
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.data.core.session.Session
import app.post.data.manage_product.ManageProductInteractor
import app.post.data.manage_product.product.model.ProductModel
import com.belviria.kit.extension.disposedBy
import io.reactivex.observers.DisposableSingleObserver

class FavoriteViewModel(
    private val productInteractor: ManageProductInteractor,
    private val session: Session
) : BaseViewModel() {

    val showProductFavorites = MutableLiveData<List<ProductModel>>()
    val showProductSearch = MutableLiveData<List<ProductModel>>()

    /**
     * Read only by onSearchProductByName, so onKeywordChange has to be called before it.
     */
    private var keyword: String = ""
    private var sortType: String = "NAME_SORTING"
    private var filter: String = ""

    /**
     * Also called after every add or delete, so the favorites list is fetched again with the
     * current filter and sort type.
     */
    fun onViewLoaded() {
        productInteractor.getProductFavorite(filter, sortType)
            .compose(SingleIoThreadScheduler())
            .subscribeWith(ProductFavoriteObserver())
            .disposedBy(disposable)
    }

    fun onAddFavorite(productID: String) {
        productInteractor.addProductFavorite(productID)
            .compose(SingleIoThreadScheduler())
            .subscribeWith(ActionFavoriteObserver())
            .disposedBy(disposable)
    }

    fun onDeleteFavorite(productID: String) {
        productInteractor.deleteProductFavorite(productID)
            .compose(SingleIoThreadScheduler())
            .subscribeWith(ActionFavoriteObserver())
            .disposedBy(disposable)
    }

    fun onKeywordChange(keyword: String) {
        this.keyword = keyword
    }

    fun onFilterChange(filter: String) {
        this.filter = filter
    }

    fun onSortingChange(sortType: String) {
        this.sortType = sortType
    }

    fun onSearchProductByName() {
        productInteractor.getProductDetailByName(keyword)
            .compose(SingleIoThreadScheduler())
            .subscribeWith(ProductSearchObserver())
            .disposedBy(disposable)
    }

    inner class ProductFavoriteObserver : DisposableSingleObserver<List<ProductModel>>() {
        /**
         * A product stays when any of its outlets has session.outletID, e.g. outlet "A" keeps a
         * product with outlets [A, B] and drops one with [B] or with no outlets.
         */
        override fun onSuccess(t: List<ProductModel>) {
            // Keep only products available at the current outlet
            showProductFavorites.value = t.filter { session.outletID in it.outlets.map { outlet -> outlet.id } }
        }

        override fun onError(e: Throwable) {
            // A failed load clears the favorites shown instead of leaving the previous list.
            showProductFavorites.value = emptyList()
        }
    }

    inner class ActionFavoriteObserver : DisposableSingleObserver<Unit>() {
        /**
         * Success and error both trigger a reload, so the list shows whatever the interactor
         * returns afterwards.
         */
        override fun onSuccess(t: Unit) {
            onViewLoaded()
        }

        override fun onError(e: Throwable) {
            onViewLoaded()
        }

    }

    inner class ProductSearchObserver : DisposableSingleObserver<List<ProductModel>>() {
        override fun onSuccess(t: List<ProductModel>) {
            // Keep only products available at the current outlet
            showProductSearch.value = t.filter { session.outletID in it.outlets.map { product -> product.id } }
        }

        override fun onError(e: Throwable) {
            // A failed search shows an empty result.
            showProductSearch.value = emptyList()
        }

    }

}
