/*
 * Shows the cashier catalog screen, with a product grid or list, a favorites panel, a search field
 * and a category/sort bottom sheet, and turns taps into add-to-cart requests. Each visible change
 * starts as a LiveData emission from a shared view model (home, catalog, choose-variant,
 * add-to-cart) or the fragment-scoped favorites view model, and the fragment renders it through a
 * FastAdapter. Taps on items or header icons go back into those view models, which emit again. The
 * `isFavorite` flag on the catalog view model decides whether `rvCatalog` or the favorites
 * container `clFavorite` is visible. That flag is shared with other screens, and `onStart`
 * re-applies it.
 */
package app.post.android.cashier.catalog.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import app.post.android.R
import app.post.android.analytics.payload.NewFavouriteClickedPayloadBuilder
import app.post.android.cashier.add_to_cart.AddToCartViewModel
import app.post.android.cashier.cart.item.fragment.CartItemFragment
import app.post.android.cashier.catalog.AddProductItemViewModel
import app.post.android.cashier.catalog.CatalogEmptyItemViewModel
import app.post.android.cashier.catalog.CatalogFooterItemViewModel
import app.post.android.cashier.catalog.CatalogItemViewModelType
import app.post.android.cashier.catalog.CatalogLoadingItemViewModel
import app.post.android.cashier.catalog.CatalogViewModel
import app.post.android.cashier.catalog.CategoryItemViewModel
import app.post.android.cashier.catalog.ProductGridItemViewModel
import app.post.android.cashier.catalog.ProductListItemViewModel
import app.post.android.cashier.catalog.bottom_sheet.CatalogFilterBottomSheet
import app.post.android.cashier.catalog.bottom_sheet.entity.CatalogFilterBottomSheetEntity
import app.post.android.cashier.catalog.bottom_sheet.mapper.CatalogFilterBottomSheetEntityMapper
import app.post.android.cashier.catalog.choosevariant.ChooseVariantViewModel
import app.post.android.cashier.catalog.choosevariant.bottom_sheet.ChooseVariantBottomSheet
import app.post.android.cashier.catalog.choosevariant.fragment.ChooseVariantFragment
import app.post.android.cashier.catalog.favorite.AddFavoriteActivity
import app.post.android.cashier.catalog.favorite.FavoriteViewModel
import app.post.android.cashier.catalog.listitem.AddProductGridFavoriteListItem
import app.post.android.cashier.catalog.listitem.AddProductListFavoriteListItem
import app.post.android.cashier.catalog.listitem.AddProductListItem
import app.post.android.cashier.catalog.listitem.CatalogEmptyListItem
import app.post.android.cashier.catalog.listitem.CatalogFooterListItem
import app.post.android.cashier.catalog.listitem.CatalogLoadingListItem
import app.post.android.cashier.catalog.listitem.CategoryCatalogListItem
import app.post.android.cashier.catalog.listitem.ProductGridCatalogListItem
import app.post.android.cashier.catalog.listitem.ProductGridFavoriteListItem
import app.post.android.cashier.catalog.listitem.ProductListCatalogListItem
import app.post.android.cashier.catalog.listitem.ProductListFavoriteListItem
import app.post.android.cashier.catalog.mapper.ProductModelMapper
import app.post.android.cashier.order.detail.item.OrderItemActivity
import app.post.android.cashier.order.detail.item.fragment.OrderItemFragment
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.isFragmentGone
import app.post.android.core.extension.isTabletMode
import app.post.android.core.extension.timerPostDelay
import app.post.android.core.fragment.PostBaseFragment
import app.post.android.core.recyclerview.extension.performUpdates
import app.post.android.core.view.afterTextChanged
import app.post.android.databinding.FragmentCashierCatalogV2Binding
import app.post.android.home.HomeActivity
import app.post.android.home.HomeViewModel
import app.post.android.manage_product.product.detail.ProductDetailActivity
import app.post.android.shift.start.ShiftStartActivity
import app.post.data.core.shared_pref.CashierPref
import app.post.data.manage_product.product.model.ProductModel
import app.post.design.dialog.ConfirmationDialog
import app.post.design.dialog.ConfirmationDialogViewEntity
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import com.belviria.kit.Const
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.belviria.kit.extension.disposedBy
import com.belviria.kit.extension.setImageSrc
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CatalogFragment : PostBaseFragment<FragmentCashierCatalogV2Binding>(FragmentCashierCatalogV2Binding::inflate) {

  private val homeViewModel: HomeViewModel by sharedViewModel()
  private val catalogViewModel: CatalogViewModel by sharedViewModel()
  private val favoriteViewModel: FavoriteViewModel by viewModel()
  private val chooseVariantViewModel: ChooseVariantViewModel by sharedViewModel()
  private val addToCartViewModel: AddToCartViewModel by sharedViewModel()

  private val cashierPref: CashierPref by inject()

  /**
   * Backs `rvCatalog`. `populate` fills it each time `showCatalogs` emits.
   */
  private var adapters: FastItemAdapter<IItem<*>> = FastItemAdapter()
  /**
   * Backs `rvFavorite`. `populateFavorites` fills it each time `showProductFavorites` emits.
   */
  private var favoriteAdapters: FastItemAdapter<IItem<*>> = FastItemAdapter()

  /**
   * Computed once on first use and then cached. The cast throws if the host activity is not a
   * `HomeActivity`, and the field stays null if there is no activity at first access. The tablet
   * side-panel calls and closing the drawer both depend on it.
   */
  private val homeActivity by lazy { activity as HomeActivity? }

  /**
   * A non-empty id adds that product to the cart. An empty id opens the add-favorite screen with
   * request code 1001, and `onActivityResult` handles the result. The add-favorite tile built in
   * `populateFavorites` uses this same callback.
   */
  private val favoriteOnClick: (String) -> Unit = { id: String ->
    if (id.isNotEmpty()) {
      addToCartViewModel.onPrepareAddSingleProductToCart(id, source = "FAVORITE_CLICK")
    } else {
      analyticManager.newFavouriteClicked(NewFavouriteClickedPayloadBuilder())
      startActivityForResult(
        AddFavoriteActivity.getIntent(requireContext()), 1001
      )
    }
  }

  /**
   * Does the same as the click handler but tags the add-to-cart source differently, so long-press
   * and click are told apart only by that source string.
   */
  private val favoriteOnLongClick: (String) -> Unit = { id: String ->
    if (id.isNotEmpty()) {
      addToCartViewModel.onPrepareAddSingleProductToCart(id, source = "FAVORITE_LONG_CLICK")
    } else {
      analyticManager.newFavouriteClicked(NewFavouriteClickedPayloadBuilder())
      startActivityForResult(
        AddFavoriteActivity.getIntent(requireContext()), 1001
      )
    }
  }

  /**
   * Asks for confirmation before deleting. Only the confirm button calls `deleteFavorites`;
   * cancelling leaves the favorite as it is. The product name fills the format placeholder in the
   * description string.
   */
  private val favoriteOnDelete: (ProductModel) -> Unit = { product: ProductModel ->
    val title = resources.getString(R.string.title_delete_favorite_dialog)
    val description = String.format(
      resources.getString(R.string.desc_delete_favorite_dialog),
      product.name
    )
    val primaryButton = resources.getString(R.string.label_delete_favorite_dialog_confirm)
    val secondaryButton = resources.getString(R.string.label_cancel)
    val viewEntity = ConfirmationDialogViewEntity(
      title = title,
      description = description,
      textButtonCancel = secondaryButton,
      textButtonConfirm = primaryButton,
      onButtonConfirmClick = { deleteFavorites(product.id) },
      type = "CONFIRMATION_DELETE_DIALOG"
    )
    ConfirmationDialog.getInstance(
      context = requireContext(),
      attribute = viewEntity
    ).show()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The item animator is removed from both lists. Every update replaces the whole item set, so
    // no change or move animations run.
    binding.rvCatalog.adapter = adapters
    binding.rvCatalog.itemAnimator?.changeDuration = 0
    binding.rvCatalog.itemAnimator = null

    binding.rvFavorite.adapter = favoriteAdapters
    binding.rvFavorite.itemAnimator?.changeDuration = 0
    binding.rvFavorite.itemAnimator = null

    // Starts in the non-search header state. This also schedules the header icons to become
    // clickable after a short delay.
    showDefaultHeader()

    activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

    binding.ivSearch.setOnSingleClickListener {
      showSearch()
    }

    binding.ivCategory.setOnSingleClickListener {
      showCategory()
    }

    binding.tvCategory.setOnSingleClickListener {
      showCategory()
    }

    binding.ivFavorite.setOnSingleClickListener {
      showCategory()
    }

    // The scan icon shows the layout the user would switch to, not the current one. For example, a
    // stored `TYPE_GRID` shows the list icon. If the stored value is neither known type, no icon
    // is set.
    val viewType = cashierPref.getDefaultViewType()
    if (viewType == "TYPE_GRID") {
      binding.ivScan.setImageSrc(R.drawable.ic_catalog_list)
    } else if (viewType == "TYPE_LIST") {
      binding.ivScan.setImageSrc(R.drawable.ic_catalog_grid)
    }
    // Flips the stored view type and its icon, then rebuilds both lists. The item classes are
    // chosen from the preference only when items are created, so the rebuild is needed. If the
    // stored value is unknown, the preference stays the same but the lists still reload.
    binding.ivScan.setOnSingleClickListener {
      val viewTypeInternal = cashierPref.getDefaultViewType()
      if (viewTypeInternal == "TYPE_GRID") {
        cashierPref.setDefaultViewType("TYPE_LIST")
        binding.ivScan.setImageSrc(R.drawable.ic_catalog_grid)
      } else if (viewTypeInternal == "TYPE_LIST") {
        cashierPref.setDefaultViewType("TYPE_GRID")
        binding.ivScan.setImageSrc(R.drawable.ic_catalog_list)
      }
      reloadCatalogProduct()
      getFavorites()
    }

    // Clears the query before restoring the default header, so the search field is empty when it
    // is hidden.
    binding.ivSearchClose.setOnSingleClickListener {
      binding.etSearchShown.setText("")
      showDefaultHeader()
    }

    binding.ivCategoryShown.setOnSingleClickListener {
      binding.etSearchShown.setText("")
    }

    // Sends every edit to both the catalog and the favorites filter, then asks for favorites again
    // so the panel reflects the new query.
    binding.etSearchShown.afterTextChanged {
      catalogViewModel.filtered(it.toString())
      favoriteViewModel.onFilterChange(it.toString())
      getFavorites()
    }

    // This guard, repeated in several observers below, drops emissions that arrive while the
    // fragment's own lifecycle is exactly STARTED (started but not resumed). Those events are
    // skipped, not deferred, and they are delivered only in RESUMED.
    homeViewModel.shouldReloadCatalog.observe(viewLifecycleOwner) {
      if (lifecycle.currentState == Lifecycle.State.STARTED) return@observe
      if (it) {
        catalogViewModel.onViewLoaded()
      }
    }

    catalogViewModel.showCatalogs.observe(viewLifecycleOwner) {
      if (lifecycle.currentState == Lifecycle.State.STARTED) return@observe
      // The coachmark is prepared before the list is rebuilt, on every catalog emission that
      // passes the guard.
      homeViewModel.prepareCoachmark()
      populate(it)
    }

    catalogViewModel.shouldSetProductToATCViewModel.observe(viewLifecycleOwner) {
      if (lifecycle.currentState == Lifecycle.State.STARTED) return@observe
      addToCartViewModel.onSetProductFromCatalog(it)
    }

    // The filter sheet opens only while the fragment is visible. An emission that arrives while it
    // is hidden opens nothing.
    catalogViewModel.showCategories.observe(viewLifecycleOwner) {
      if (lifecycle.currentState == Lifecycle.State.STARTED) return@observe
      if (isVisible) {
        CatalogFilterBottomSheet(
          entities = CatalogFilterBottomSheetEntityMapper().apply(it),
          sortType = catalogViewModel.getSortType(),
          eventListener = object : CatalogFilterBottomSheet.EventListener {
            override fun onClicked(category: CatalogFilterBottomSheetEntity?) {
              // Picking the favorites pseudo-category sets the shared `isFavorite` flag. It then
              // shows the favorites container and hides the catalog list, or the reverse for any
              // other category, before loading that category.
              category?.let { selectedCategory ->
                catalogViewModel.isFavorite = selectedCategory.id == "FAVORITE_ID"
                binding.ivFavorite.visibility = if (catalogViewModel.isFavorite) View.VISIBLE else View.GONE
                binding.clFavorite.visibility = if (catalogViewModel.isFavorite) View.VISIBLE else View.GONE
                binding.rvCatalog.visibility = if (catalogViewModel.isFavorite) View.GONE else View.VISIBLE
                catalogViewModel.categoryClicked(selectedCategory.id)
              }
            }

            override fun onSortingClicked(
              sortingType: String,
              category: CatalogFilterBottomSheetEntity?
            ) {
              // Sorting is applied to both view models. Only the currently selected entry is
              // reloaded: favorites for the favorites pseudo-category, otherwise that category. A
              // null category stores the sort without reloading anything.
              catalogViewModel.setSortType(sortingType)
              favoriteViewModel.onSortingChange(sortingType)
              category?.let {
                if (it.id == "FAVORITE_ID") {
                  favoriteViewModel.onViewLoaded()
                } else {
                  catalogViewModel.categoryClicked(it.id)
                }
              }
            }
          }
        ).show(
          requireActivity().supportFragmentManager,
          CatalogFilterBottomSheet.TAG
        )
      }
    }

    // Unlike the other catalog observers, this one has no lifecycle guard, so the label updates
    // even in STARTED.
    catalogViewModel.updateCategory.observe(viewLifecycleOwner) {
      binding.tvCategory.text = it
    }

    catalogViewModel.shouldOpenCreateProduct.observe(viewLifecycleOwner) {
      if (lifecycle.currentState == Lifecycle.State.STARTED) return@observe
      // The empty string is passed as the second argument, together with the emitted value.
      startActivity(ProductDetailActivity.getIntent(requireActivity(), "", it))
    }

    catalogViewModel.shouldShowError.observe(viewLifecycleOwner) {
      // Only `Throwable` values reach the common error handler. Any other emitted value is
      // ignored.
      if (it is Throwable) {
        requireActivity().handleCommonError(it)
      }
    }

    favoriteViewModel.showProductFavorites.observe(viewLifecycleOwner) {
      populateFavorites(it)
      // The "no favorites" label depends on the raw list. The grid itself always contains at least
      // the add-favorite tile.
      binding.tvFavorite.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
    }

    addToCartViewModel.shouldStartShift.observe(viewLifecycleOwner) { shouldStart ->
      if (lifecycle.currentState == Lifecycle.State.STARTED) return@observe
      if (shouldStart) {
        startActivity(ShiftStartActivity.getIntent(requireContext()))
      }
    }

    addToCartViewModel.shouldShowVariantOption.observe(viewLifecycleOwner) {
      if (lifecycle.currentState == Lifecycle.State.STARTED) return@observe
      // On tablets, the variant chooser replaces the side panel and is reloaded with the emitted
      // pair. On phones, a bottom sheet opens instead and the pair is not passed here.
      if (isTabletMode()) {
        homeActivity?.replaceSideContent(
          tag = "ChooseVariantFragment",
          fragment = ChooseVariantFragment.getInstance()
        )
        chooseVariantViewModel.reloadPage(it.first, it.second)
      } else {
        activity?.supportFragmentManager?.let {
          ChooseVariantBottomSheet().show(it, "ChooseVariantBottomSheet")
        }
      }
    }

    addToCartViewModel.shouldOpenSingleProductPage.observe(viewLifecycleOwner) {
      if (lifecycle.currentState == Lifecycle.State.STARTED) return@observe
      // The pair holds the product id first and the order id second. An empty order id opens the
      // cart item editor. Otherwise, the order item opens in the side panel on tablets or as an
      // activity for a result on phones.
      if (it.second.isEmpty()) {
        CartItemFragment.navigate(requireActivity(), it.first)
      } else {
        if (isTabletMode()) {
          homeActivity?.replaceSideContent(
            tag = "OrderItemFragment.TAG",
            fragment = OrderItemFragment.getInstance(it.second, productID = it.first)
          )
        } else {
          // Its result code is matched in `onActivityResult` to refresh the home screen without
          // reloading the catalog.
          startActivityForResult(
            OrderItemActivity.getIntent(
              requireContext(),
              orderID = it.second,
              productID = it.first
            ),
            Const.ACTIVITY_RESULT_ORDER_ITEM
          )
        }
      }
    }

  }

  override fun onStart() {
    super.onStart()

    // Reloads the catalog and favorites on every start, including a return from another activity.
    // This is how items added elsewhere appear.
    catalogViewModel.onViewLoaded()

    getFavorites()

    // Re-applies the shared favorites flag. Another screen using the same catalog view model may
    // have changed it while this one was stopped.
    binding.rvCatalog.visibility = if (catalogViewModel.isFavorite) View.GONE else View.VISIBLE
    binding.clFavorite.visibility = if (catalogViewModel.isFavorite) View.VISIBLE else View.GONE
  }

  private fun getFavorites() {
    favoriteViewModel.onViewLoaded()
  }

  private fun insertFavorites(productId: String) {
    favoriteViewModel.onAddFavorite(productId)
  }

  private fun deleteFavorites(productId: String) {
    favoriteViewModel.onDeleteFavorite(productId)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // The add-favorite screen returns the product id in the "product" extra. A missing extra
    // becomes an empty string and is still passed on, so the add request is made even then.
    if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
      val product = data?.getStringExtra("product")
      insertFavorites(product ?: "")
    } else if (requestCode == Const.ACTIVITY_RESULT_ORDER_ITEM && resultCode == Activity.RESULT_OK) {
      homeViewModel.shouldReloadFragmentWithoutReloadCatalog()
    }
  }

  /**
   * Reloads with `isLoading = false`, unlike the default call in `onStart`. It is used after the
   * layout toggle.
   */
  fun reloadCatalogProduct() {
    catalogViewModel.onViewLoaded(isLoading = false)
  }

  /**
   * Puts the header back in browse mode: shows the category, search and scan controls and hides
   * the four search-mode views. The favorite icon follows the shared favorites flag.
   */
  private fun showDefaultHeader() {
    binding.tvCategory.visible()
    binding.ivCategory.visible()

    binding.vSearch.visible()
    binding.ivSearch.visible()

    binding.vScan.visible()
    binding.ivScan.visible()

    binding.ivFavorite.visibility = if (catalogViewModel.isFavorite) View.VISIBLE else View.GONE

    binding.ivCategoryShown.gone()
    binding.ivSearchShown.gone()
    binding.etSearchShown.gone()
    binding.ivSearchClose.gone()

    // Clickability is restored only after 100 ms, and only if the fragment still has a view. The
    // timer is tied to `disposable`, so it stops when that is disposed.
    timerPostDelay(timeMillis = 100) {
      if (isFragmentGone() || binding == null) return@timerPostDelay
      setDefaultHeaderClickable()
    }.disposedBy(disposable)
  }

  /**
   * Switches the header to search mode. Every browse-mode control, including the favorite icon, is
   * hidden, and only the search icon, field and close button are shown.
   */
  private fun showSearch() {
    binding.tvCategory.gone()
    binding.ivCategory.gone()

    binding.vSearch.gone()
    binding.ivSearch.gone()

    binding.vScan.gone()
    binding.ivScan.gone()

    binding.ivFavorite.gone()

    binding.ivCategoryShown.gone()
    binding.ivSearchShown.visible()
    binding.etSearchShown.visible()
    binding.ivSearchClose.visible()
  }

  /**
   * Asks the view model for categories; the sheet itself opens from the `showCategories` observer.
   * After 100 ms, any open drawer on the home activity is closed, unless the view is gone by then.
   */
  private fun showCategory() {
    catalogViewModel.showCategory()

    timerPostDelay(timeMillis = 100) {
      if (isFragmentGone() || binding == null) return@timerPostDelay
      homeActivity?.binding?.dlMain?.closeDrawers()
    }.disposedBy(disposable)
  }

  /**
   * Only the category, search and scan controls are made clickable here. The favorite icon's
   * clickability is not changed.
   */
  private fun setDefaultHeaderClickable() {
    binding.tvCategory.isClickable = true
    binding.ivCategory.isClickable = true

    binding.ivSearch.isClickable = true

    binding.ivScan.isClickable = true
  }

  /**
   * The `when` matches one case per catalog item type, and each case becomes the matching list
   * item class. Grid and list products go through separate `createProduct` overloads.
   */
  private fun populate(itemViewModels: List<CatalogItemViewModelType>) {
    val items: MutableList<IItem<*>> = itemViewModels
      .map { itemViewModel ->
        when (itemViewModel) {
          is AddProductItemViewModel -> createAddProduct(itemViewModel)
          is CategoryItemViewModel -> createCategory(itemViewModel)
          is ProductGridItemViewModel -> createProduct(itemViewModel)
          is ProductListItemViewModel -> createProduct(itemViewModel)
          is CatalogEmptyItemViewModel -> createEmpty(itemViewModel)
          is CatalogFooterItemViewModel -> createFooter(itemViewModel)
          is CatalogLoadingItemViewModel -> createLoading(itemViewModel)
        }
      }.toMutableList()

    // The adapter is first set to an empty list and then to the new items, so each emission fully
    // replaces what was shown before.
    adapters.performUpdates(arrayListOf())
    adapters.performUpdates(items)
  }

  private fun populateFavorites(list: List<ProductModel>) {
    val items = arrayListOf<IItem<*>>()
    list.forEach {
      val item = createFavoriteView(
        entity = it,
        onClick = favoriteOnClick,
        onLongClick = favoriteOnLongClick,
        onDelete = favoriteOnDelete
      )
      items.add(item)
    }
    // The add-favorite tile is always appended after the real favorites, so the grid is never
    // empty. It reuses the click callback, whose empty-id branch opens the add-favorite screen.
    val itemAddFav = createAddFavoriteView(ProductModelMapper().apply(), favoriteOnClick)
    items.add(itemAddFav)
    // Favorites are replaced the same way as the catalog: an empty list first, then the new items.
    favoriteAdapters.performUpdates(arrayListOf())
    favoriteAdapters.performUpdates(items)
  }

  private fun createAddProduct(itemViewModel: AddProductItemViewModel): AddProductListItem {
    return AddProductListItem(
      itemViewModel, object : AddProductListItem.EventListener {
        override fun onClick() {
          catalogViewModel.prepareCreateProduct()
        }
      })
  }

  private fun createCategory(itemViewModel: CategoryItemViewModel): CategoryCatalogListItem {
    return CategoryCatalogListItem(itemViewModel)
  }

  private fun createProduct(itemViewModel: ProductGridItemViewModel): ProductGridCatalogListItem {
    return ProductGridCatalogListItem(
      itemViewModel,
      object : ProductGridCatalogListItem.EventListener {
        override fun onClick(productItemViewModel: ProductGridItemViewModel) {
          // In grid mode, a click and a long-press do the same thing apart from the source tag.
          addToCartViewModel.onPrepareAddSingleProductToCart(productItemViewModel.id, source = "CATALOG_CLICK")
        }

        override fun onLongClick(productItemViewModel: ProductGridItemViewModel) {
          addToCartViewModel.onPrepareAddSingleProductToCart(productItemViewModel.id, source = "CATALOG_LONG_CLICK")
        }
      }
    )
  }

  private fun createProduct(itemViewModel: ProductListItemViewModel): ProductListCatalogListItem {
    return ProductListCatalogListItem(
      itemViewModel,
      object : ProductListCatalogListItem.EventListener {
        override fun onClick(productItemViewModel: ProductListItemViewModel) {
          // Only the list layout records the checkout analytics event on click. Grid clicks and
          // long-presses in either layout do not.
          analyticManager.checkoutAddToCart()
          addToCartViewModel.onPrepareAddSingleProductToCart(productItemViewModel.id, source = "CATALOG_CLICK")
        }

        override fun onLongClick(productItemViewModel: ProductListItemViewModel) {
          addToCartViewModel.onPrepareAddSingleProductToCart(productItemViewModel.id, source = "CATALOG_LONG_CLICK")
        }
      }
    )
  }

  private fun createEmpty(itemViewModel: CatalogEmptyItemViewModel): CatalogEmptyListItem {
    return CatalogEmptyListItem(
      itemViewModel, object : CatalogEmptyListItem.EventListener {
        override fun onClick() {
          // Tapping the empty-catalog placeholder starts product creation, the same as the
          // add-product tile.
          catalogViewModel.prepareCreateProduct()
        }
      }
    )
  }

  private fun createFooter(itemViewModel: CatalogFooterItemViewModel): CatalogFooterListItem {
    return CatalogFooterListItem(
      itemViewModel
    )
  }

  private fun createLoading(itemViewModel: CatalogLoadingItemViewModel): CatalogLoadingListItem {
    return CatalogLoadingListItem(
      itemViewModel
    )
  }

  private fun createFavoriteView(
    entity: ProductModel,
    onClick: ((productId: String) -> Unit),
    onLongClick: ((productId: String) -> Unit),
    onDelete: ((product: ProductModel) -> Unit)
  ): IItem<*> {
    // The layout is read from the preference each time an item is built. Items that already exist
    // keep their layout until `populateFavorites` runs again. Any value other than `TYPE_GRID`
    // gives the list layout.
    return if (cashierPref.getDefaultViewType() == "TYPE_GRID") {
      ProductGridFavoriteListItem(
        entity, onClick = onClick, onLongClick = onLongClick, onDelete = onDelete
      )
    } else {
      ProductListFavoriteListItem(
        entity, onClick = onClick, onLongClick = onLongClick, onDelete = onDelete
      )
    }
  }

  private fun createAddFavoriteView(
    entity: ProductModel,
    onClick: ((productId: String) -> Unit)
  ): IItem<*> {
    // Uses the same grid-or-list rule as the favorite items, so the add tile always matches the
    // rest of the panel.
    return if (cashierPref.getDefaultViewType() == "TYPE_GRID") {
      AddProductGridFavoriteListItem(
        entity, onClick = onClick
      )
    } else {
      AddProductListFavoriteListItem(
        entity, onClick = onClick
      )
    }
  }

  /**
   * `getInstance` takes no arguments and returns a new fragment with no bundle, so every field
   * starts from its default.
   */
  companion object {
    const val TAG = "CatalogFragment"
    fun getInstance(): CatalogFragment {
      return CatalogFragment()
    }

  }
}
