/*
 * Backs a product create/edit screen and its stock-history list. It keeps the form's values in
 * private fields, checks them, builds a single-variant ProductModel and sends it to the product
 * interactor. Results go back to the view through MutableLiveData fields. Loading is a fixed
 * chain: onViewLoaded fetches outlets. In edit mode the outlet result fetches the product, the
 * product fetches services, and the services fetch receipts. In create mode the outlet result
 * resets stock fields and fetches services directly. Every setter that affects saving calls
 * validateButtonSave, which recomputes shouldValidateSaveButton from the shared fields.
 */
package app.post.android.manage_product.product.detail

import androidx.lifecycle.MutableLiveData

import app.post.android.R
import app.post.android.analytics.AnalyticManager
import app.post.android.analytics.payload.InventoryCompletePayloadBuilder
import app.post.android.analytics.payload.InventoryHistoryPayloadBuilder
import app.post.android.analytics.payload.InventoryOpenPayloadBuilder
import app.post.android.analytics.payload.InventoryTrackOffPayloadBuilder
import app.post.android.analytics.payload.InventoryTrackOnPayloadBuilder
import app.post.android.analytics.payload.ProductCreateCompletePayloadBuilder
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.android.manage_product.product.detail.stock.choose.StockAdjustmentChooseItemViewModel
import app.post.android.manage_product.product.detail.stock.choose.StockAdjustmentChooseViewModelType
import app.post.android.manage_product.product.detail.stock.history.StockAdjustmentHistoryEmptyViewModel
import app.post.android.manage_product.product.detail.stock.history.StockAdjustmentHistoryItemViewModel
import app.post.android.manage_product.product.detail.stock.history.StockAdjustmentHistoryLoadingViewModel
import app.post.android.manage_product.product.detail.stock.history.StockAdjustmentHistoryViewModelType
import app.post.android.manage_product.product.extension.getLabelOutletAdjustmentStockCalc
import app.post.android.manage_product.product.extension.getLabelStockAdjustment
import app.post.android.manage_product.product.extension.getTitleAdjustmentStock
import app.post.android.manage_shop.outlet.extension.getOutletLabelName
import app.post.data.core.config.Config
import app.post.data.core.session.Session
import app.post.data.manage_product.ManageProductInteractor
import app.post.data.manage_product.category.model.CategoryModel
import app.post.data.manage_product.product.api.response.ProductReceipt
import app.post.data.manage_product.product.model.ProductModel
import app.post.data.manage_product.product.model.ProductModel.ProductPriceModel
import app.post.data.manage_product.product.stock.model.StockAdjustmentChooseModel
import app.post.data.manage_product.product.stock.model.StockAdjustmentHistoryModel
import app.post.data.manage_product.product.stock.model.StockAdjustmentModel
import app.post.data.manage_product.product.stock.model.StockHistoryFilterModel
import app.post.data.manage_product.service_type.model.ServiceModel
import app.post.data.manage_shop.ManageInteractor
import app.post.data.manage_shop.outlet.OutletInteractor
import app.post.data.manage_shop.outlet.model.OutletModel

import com.belviria.kit.exception.NoInternetException
import com.belviria.kit.extension.clearFormat
import com.belviria.kit.extension.disposedBy
import com.belviria.kit.extension.isOwner
import com.belviria.kit.extension.orZero
import com.belviria.kit.extension.toLongs

import io.reactivex.observers.DisposableSingleObserver

import java.util.UUID

/**
 * Holds one form session. currentProductId decides create versus edit for submission, validation
 * and the success message, so one instance should serve one product.
 */
class ProductDetailViewModel(
    private val manageInteractor: ManageInteractor,
    private val interactor: ManageProductInteractor,
    private val analyticManager: AnalyticManager,
    private val outletInteractor: OutletInteractor,
    private val session: Session,
    private val firebaseConfig: Config
) : BaseViewModel(firebaseConfig) {

    val shouldShowStockAdjustmentCalculation = MutableLiveData<Boolean>()
    val onDeleteProductSuccess = MutableLiveData<Boolean>()
    val onCreateOrUpdateProductSuccess = MutableLiveData<Int>()
    val isUserAsAnOwner = MutableLiveData<Boolean>()
    val shouldValidateSaveButton = MutableLiveData<Boolean>()
    val shouldShowErrorSaveButtonValidation = MutableLiveData<String>()
    val shouldClickServiceTypeSwitch = MutableLiveData<Boolean>()
    val stockAdjustmentChooseViewModelTypes = MutableLiveData<List<StockAdjustmentChooseViewModelType>>()
    val stockAdjustmentHistoryViewModelTypes = MutableLiveData<List<StockAdjustmentHistoryViewModelType>>()
    val shouldSetServicePriceSwitchValidation = MutableLiveData<List<ProductPriceModel>>()
    val shouldOpenOutletPicker = MutableLiveData<Pair<Boolean, List<String>>>()
    val shouldPrepareAddProduct = MutableLiveData<Boolean>()
    val shouldExpandPricePerService = MutableLiveData<Pair<Boolean, List<ProductPriceModel>>>()
    val shouldShowProduct = MutableLiveData<ProductModel>()
    val shouldSetTitleAdjustmentStock = MutableLiveData<String>()
    val shouldPrepareStockHistoryFilter = MutableLiveData<List<StockHistoryFilterModel>>()
    val shouldGoToStockHistoryPage = MutableLiveData<String>()
    val shouldSetDimension = MutableLiveData<ProductModel.DimensionModel>()

    /**
     * Mirrors the per-service-type pricing switch. When true, validatePriceProduct is bypassed and
     * the per-service prices are validated and submitted instead.
     */
    private var isServiceTypeChecked = false
    private var stockActive = false
    private var productStock = 0L
    private var productMinStock = 0L
    /**
     * Ids of every outlet last passed to updateProductOutletIds, whether or not it is selected.
     * Only this list is submitted and handed to the outlet picker.
     */
    private var productOutletIds: List<String> = emptyList()
    /**
     * Only the selected outlets from the same call. Used just for building the outlet label.
     */
    private var productOutlets: List<OutletModel> = emptyList()
    private var productCategoryId = ""
    /**
     * Pricing stored on the loaded product's first crossed variant option. It stays empty in
     * create mode; validateButtonSave and GetServicesObserver fall back to servicePriceModel when
     * it is empty.
     */
    private var productPricing: List<ProductPriceModel> = emptyList()
    private var productName = ""
    private var productDesc = ""
    private var productSKU = ""
    private var productUnitCost = ""
    private var selectedAdjustmentStock: StockAdjustmentChooseModel? = null
    private var stockAdjustmentValue = ""
    private var stockAdjustmentNote = ""
    private var applyOnNewOutlet = false
    private var stockHistoryList: List<StockAdjustmentHistoryModel>? = null
    private var allOutletsData: List<OutletModel> = emptyList()
    private var currentProductModel: ProductModel? = null
    private var productBarcode = ""
    /**
     * Working per-service-type prices edited by the form. The reference may be replaced by
     * updateServicePriceViewEntities or GetServicesObserver, and the list is then shared with
     * whoever supplied it.
     */
    private var servicePriceModel: MutableList<ProductPriceModel> = ArrayList()
    /**
     * Starts equal to the first entry of getStockHistoryFilterModel, whose empty type means no
     * filtering.
     */
    private var selectedStockHistoryFilter = StockHistoryFilterModel(label = "Semua jenis penyesuaian", type = "")

    /**
     * Empty means the screen is creating a product. Any other value is the id being edited or
     * whose history is shown.
     */
    private var currentProductId = ""
    /**
     * Null means the field was left empty or did not parse. Null dimensions take part in the
     * all-or-none check in validateDimension.
     */
    private var weight: Long? = null
    private var length: Long? = null
    private var width: Long? = null
    private var height: Long? = null

    val shouldShowPredefinedNameForAddProduct = MutableLiveData<String>()
    private var productCategoryName = ""
    val shouldSetProductCategoryName = MutableLiveData<String>()
    private var productImage = ""
    val shouldSetProductImage = MutableLiveData<String>()
    var outletLabel = ""
    val shouldSetOutletLabel = MutableLiveData<String>()
    val shouldSetProductServiceType = MutableLiveData<Boolean>()
    val shouldSetStockActive = MutableLiveData<Boolean>()
    val shouldSetStockEnabled = MutableLiveData<Boolean>()
    private var productPrice = ""
    val shouldSetProductPrice = MutableLiveData<String>()
    private var stockCalculationFormula = ""
    val shouldSetStockCalculationFormula = MutableLiveData<String>()
    val shouldSetSelectedAdjustmentStock = MutableLiveData<StockAdjustmentChooseModel>()
    val shouldShowErrorDimension = MutableLiveData<Int>()
    /**
     * Starts false so the save button can be enabled before any product loads. It becomes true
     * only for products with more than one crossed variant option.
     */
    val shouldShowDisableEdit = MutableLiveData(false)

    /**
     * The product id must be stored before getOutlets runs, because GetOutletsObserver reads
     * currentProductId to choose the edit or create path.
     */
    fun onViewLoaded(productId: String, predefinedNameForAddProduct: String) {
        checkUserIsAnOwner()
        if (productId.isNotEmpty()) {
            analyticManager.inventoryOpen(
                InventoryOpenPayloadBuilder("edit product")
            )
            shouldPrepareAddProduct.value = false
            updateCurrentProductId(productId)
        } else {
            analyticManager.inventoryOpen(
                InventoryOpenPayloadBuilder("create product")
            )
            setPredefinedNameForAddProduct(predefinedNameForAddProduct)
            shouldPrepareAddProduct.value = true
        }
        getOutlets()
    }

    /**
     * Public entry point for fetching a product; the result fills the form through
     * GetProductByIdObserver.
     */
    fun getProductById(productId: String) {
        interactor.getProductDetailAPI(productId)
            .compose(SingleIoThreadScheduler())
            .subscribeWith(GetProductByIdObserver())
            .disposedBy(getDisposable())
    }

    /**
     * The result only toggles shouldSetStockEnabled; see ProductReceiptObserver.
     */
    private fun getProductReceipt(productId: String) {
        interactor.getProductReceipt(productId)
            .compose(SingleIoThreadScheduler())
            .subscribeWith(ProductReceiptObserver())
            .disposedBy(getDisposable())
    }

    fun checkSwitchValidationServiceType() {
        // When service prices exist and there is no stored pricing, or the sale price differs from
        // the unit cost, every service price is reset to the sale price. Empty strings count as 0;
        // otherwise both strings must be numeric, because toLong throws on formatted text.
        if (servicePriceModel.isNotEmpty() && (productPricing.isEmpty() || productPrice.ifEmpty { "0" }.toLong() != productUnitCost.ifEmpty { "0" }.toLong())) {
            // Prices are changed in place on each model, so the LiveData below emits the same
            // mutated list. For example, a productPrice of "15000" sets every service price to
            // 15000.0.
            servicePriceModel.map { it.price = productPrice.ifEmpty { "0" }.toLong().toDouble() }
        }
        shouldSetServicePriceSwitchValidation.value = servicePriceModel
    }

    /**
     * Emits the current service price list with the expand state so the view can rebuild its rows.
     */
    fun updateExpandPricePerService(active: Boolean) {
        shouldExpandPricePerService.value = Pair(active, servicePriceModel)
    }

    /**
     * Analytics fire on every call, including the programmatic calls from GetOutletsObserver and
     * GetProductByIdObserver, not only on user toggles.
     */
    fun updateStockActive(active: Boolean) {
        if (active) {
            analyticManager.inventoryTrackOn(InventoryTrackOnPayloadBuilder())
        } else {
            analyticManager.inventoryTrackOff(InventoryTrackOffPayloadBuilder())
        }
        stockActive = active
        shouldSetStockActive.value = active
        validateButtonSave()
    }

    /**
     * Stores the raw text. The preview formula and save validation are recomputed from it right
     * away.
     */
    fun updateStockCount(text: String) {
        this.stockAdjustmentValue = text
        prepareUpdateStockCalculation()
    }

    fun updateStockNote(text: String) {
        this.stockAdjustmentNote = text
    }

    /**
     * Only the three ids from getStockAdjustmentModel match. Any other id is ignored and leaves
     * the previous selection and formula unchanged.
     */
    fun updateAdjustStock(text: String) {
        getStockAdjustmentModel().find { it.id == text }
            ?.let {
                selectedAdjustmentStock = it
                shouldSetSelectedAdjustmentStock.value = it
                shouldSetTitleAdjustmentStock.value = getTitleAdjustmentStock(it.id)
                prepareUpdateStockCalculation()
            }
    }

    /**
     * Replaces the reference rather than copying, so later edits through either holder affect the
     * same list.
     */
    fun updateServicePriceViewEntities(services: MutableList<ProductPriceModel>) {
        this.servicePriceModel = services
    }

    /**
     * The picker receives the stored apply-on-new-outlet flag and every stored outlet id, not only
     * the selected ones.
     */
    fun openOutletPicker() {
        val savedData = Pair(applyOnNewOutlet, productOutletIds)
        shouldOpenOutletPicker.value = savedData
    }

    fun prepareUpdateOutletLabel(multiOutlet: List<OutletModel>, applyNewOutlet: Boolean) {
        updateApplyOnNewOutlet(applyNewOutlet)
        // An empty list keeps the previous outlets, but the flag above and the label below are
        // still refreshed.
        if (multiOutlet.isNotEmpty()) {
            updateProductOutletIds(multiOutlet.filter { it.selected })
        }
        // The label is derived from the total outlet count and the selected outlets. For example,
        // 3 known outlets with 1 selected passes (3, [that outlet]).
        updateOutletLabel(getOutletLabelName(allOutletsData.size, productOutlets))
    }

    fun updateOutletLabel(text: String) {
        this.outletLabel = text
        shouldSetOutletLabel.value = text
    }

    fun updateProductSKU(text: String) {
        this.productSKU = text
    }

    fun updateProductStock(value: Long) {
        this.productStock = value
        validateButtonSave()
    }

    fun updateProductMinStock(value: Long) {
        this.productMinStock = value
    }

    fun updateGoToStockHistoryPage() {
        analyticManager.inventoryHistory(InventoryHistoryPayloadBuilder())
        shouldGoToStockHistoryPage.value = currentProductId
    }

    fun updateProductPricing(pricing: List<ProductPriceModel>) {
        productPricing = pricing
        validateButtonSave()
    }

    fun updateApplyOnNewOutlet(active: Boolean) {
        this.applyOnNewOutlet = active
    }

    /**
     * Callers may pass unfiltered lists, as the outlet and product observers do. Only
     * productOutlets applies the selected filter.
     */
    fun updateProductOutletIds(outlets: List<OutletModel>) {
        productOutlets = outlets.filter { it.selected }
        // All given ids are kept here regardless of selection, so the submitted outlets match
        // exactly what the caller passed.
        productOutletIds = outlets.map { it.id }
    }

    fun updateProductCategoryName(text: String) {
        this.productCategoryName = text
        shouldSetProductCategoryName.value = text
    }

    fun updateProductCategoryId(text: String) {
        this.productCategoryId = text
    }

    fun updateProductBarcode(text: String) {
        this.productBarcode = text
    }

    /**
     * Every model with a matching serviceTypeID is updated, so duplicates all receive the same
     * price. Empty text stores 0.0, which makes the save button invalid while the service type
     * switch is on.
     */
    fun updateProductServiceTypePrice(id: String, text: String) {
        servicePriceModel.map { model ->
            if (model.serviceTypeID == id) {
                model.price = if (text.isNotEmpty())
                    text.clearFormat().toDouble() else 0.0
            }
        }
        validateButtonSave()
    }

    fun updateProductImage(text: String = "") {
        this.productImage = text
        shouldSetProductImage.value = text
    }

    fun updateProductName(text: String) {
        this.productName = text
        validateButtonSave()
    }

    fun updateProductDesc(text: String) {
        this.productDesc = text
        validateButtonSave()
    }

    /**
     * The text is kept unformatted. Saving and validation call toLong on it, so it must hold plain
     * digits.
     */
    fun updateProductPrice(text: String) {
        this.productPrice = text
        shouldSetProductPrice.value = text
        validateButtonSave()
    }

    fun updateProductUnitCost(text: String) {
        this.productUnitCost = text
        validateButtonSave()
    }

    /**
     * An unknown type is ignored. A known one refetches the history instead of filtering the
     * cached list, and the filter is applied when the result arrives.
     */
    fun updateStockHistoryFilter(filterType: String) {
        getStockHistoryFilterModel().find { it.type == filterType }
            ?.let {
                selectedStockHistoryFilter = it
                prepareGetStockHistory()
            }
    }

    fun updateServiceTypeChecked(active: Boolean) {
        isServiceTypeChecked = active
        shouldSetProductServiceType.value = active
        validateButtonSave()
    }

    fun updateWeight(weight: String) {
        this.weight = if (weight.isNotEmpty()) {
            // Non-numeric text such as "2.5" yields null. Unlike the dimension setters, this does
            // not clear shouldShowErrorDimension.
            weight.toLongOrNull()
        } else {
            null
        }
    }

    fun updateLength(length: String) {
        // Emitting 0 clears any dimension error shown after a failed save.
        shouldShowErrorDimension.value = 0
        this.length = length.clearDimension()
    }

    fun updateWidth(width: String) {
        shouldShowErrorDimension.value = 0
        this.width = width.clearDimension()
    }

    fun updateHeight(height: String) {
        shouldShowErrorDimension.value = 0
        this.height = height.clearDimension()
    }

    // Takes the last space-separated part, e.g. the number after a unit prefix
    fun String.clearDimension(): Long? {
        var dimensionNew: String? = null

        // split always returns at least one element, so the variable ends non-null. "cm 20" gives
        // 20, "20 cm" gives null because "cm" is not a number, and "" or a trailing space such as
        // "20 " gives null.
        for (value in split(" ")) {
            dimensionNew = value
        }
        return if (!dimensionNew.isNullOrEmpty()) {
            dimensionNew.toLongOrNull()
        } else {
            null
        }
    }

    /**
     * Always emits the full fixed filter list; the current selection is not marked here.
     */
    fun prepareOutletHistoryFilterPopup() {
        shouldPrepareStockHistoryFilter.value = getStockHistoryFilterModel()
    }

    /**
     * Builds one chooser row per fixed adjustment type, in the order addition, subtraction,
     * recalculation.
     */
    fun populateStockAdjustmentItemViewModel() {
        val viewModels = mutableListOf<StockAdjustmentChooseViewModelType>().apply {
            addAll(getStockAdjustmentModel().map {
                StockAdjustmentChooseItemViewModel.create(it)
            })
        }
        stockAdjustmentChooseViewModelTypes.value = viewModels
    }

    /**
     * Stores the id first because prepareGetStockHistory reads currentProductId.
     */
    fun onViewLoadedStockHistory(productId: String) {
        updateCurrentProductId(productId)
        prepareGetStockHistory()
    }

    fun prepareCreateOrUpdateProductSingle() {
        // Checks run in a fixed order and only the first failure is reported: per-service prices,
        // then the sale price against unit cost, then dimensions.
        if (!validatePricePerServiceType()) {
            shouldShowErrorSaveButtonValidation.value =
                "Harga jual per tipe pesanan harus lebih besar dari harga modal"
        } else if (!validatePriceProduct()) {
            shouldShowErrorSaveButtonValidation.value =
                "Harga jual harus lebih besar dari harga modal"
        } else if (!validateDimension()) {
            shouldShowErrorDimension.value = R.string.error_dimension
        } else {
            try {

                val variantOption = ProductModel.VariantOptions(
                    id = UUID.randomUUID().toString(),
                    name = "Regular" //set name Regular for default
                )
                // On edit, the first existing crossed variant option keeps its id so the update
                // replaces that option instead of adding one. A fresh UUID is used only if the
                // loaded model has none.
                val crossedVariantOptionId: String =
                    if (currentProductId.isNotEmpty()) {
                        currentProductModel?.crossedVariantOptions?.firstOrNull()?.id
                            ?: UUID.randomUUID().toString() // if exists edit product
                    } else {
                        UUID.randomUUID().toString() // if not exists add product
                    }
                // Throws NumberFormatException on empty or formatted text; the catch below turns
                // that into the generic error message.
                val productPrice = productPrice.toLong().toDouble()
                // On edit, the existing variant option ids are reused, so the default "Regular"
                // option built above is used only when creating or when the loaded model has none.
                val variantOptionId: List<String> =
                    if (currentProductId.isNotEmpty()) {
                        currentProductModel?.variantOptions?.map { it.id } // if exist edit product
                            ?: listOf(variantOption.id)
                    } else {
                        listOf(variantOption.id) // if not exist add product
                    }
                val minStock = productMinStock
                val stock = productStock
                val trackStock = stockActive
                val barcode = productBarcode
                // Empty unit cost becomes 0.0; non-numeric text throws and is caught below.
                val unitCost = if (productUnitCost.isNotEmpty()) {
                    productUnitCost.toLong().toDouble()
                } else {
                    0.0
                }
                // distinctBy keeps the first entry per service type, which drops duplicates
                // appended by repeated service loads. With the switch off, no per-service pricing
                // is sent.
                val pricing = if (isServiceTypeChecked) {
                    servicePriceModel.distinctBy { it.serviceTypeID }
                } else {
                    emptyList()
                }
                val sku = productSKU

                val crossedVariantOptions = ProductModel.CrossedVariantOptions(
                    id = crossedVariantOptionId,
                    variantOptionIDs = variantOptionId,
                    barcode = barcode,
                    stock = stock,
                    trackStock = trackStock,
                    minStock = minStock,
                    sku = sku,
                    isDefault = true,
                    price = productPrice,
                    pricing = pricing.toMutableList(),
                    unitCost = unitCost
                )

                val id = currentProductId
                val name = productName
                val description = productDesc

                // A category is sent when either the id or the name is present. For example, a
                // typed name with an empty id still produces CategoryModel("", name).
                val category = if (productCategoryId.isNotEmpty() || productCategoryName.isNotEmpty()) {
                    CategoryModel(productCategoryId, productCategoryName)
                } else {
                    null
                }

                val image = productImage

                val applyOnNewOutlet = applyOnNewOutlet

                // Outlets are sent as id-only models built from every stored id.
                val outlets = productOutletIds.map { OutletModel(it) }

                val variantOptions = if (currentProductId.isNotEmpty()) {
                    currentProductModel?.variantOptions ?: listOf(variantOption)
                } else {
                    listOf(variantOption)
                }

                // Only index 0 is replaced; other existing options pass through unchanged, as do
                // products with several options.
                val crossedVariantOptionList = if (currentProductId.isNotEmpty()) {
                    currentProductModel?.crossedVariantOptions
                        ?.mapIndexed { index, existingOption ->
                            if (index == 0) crossedVariantOptions else existingOption
                        }
                        ?: listOf(crossedVariantOptions)
                } else {
                    listOf(crossedVariantOptions)
                }

                val weight = weight.orZero()
                // validateDimension has already ensured all three are set or none is, so the null
                // branch means no dimension was entered at all.
                val dimension = if (length == null && width == null && height == null) {
                    null
                } else {
                    ProductModel.DimensionModel(
                        length = length.orZero(),
                        width = width.orZero(),
                        height = height.orZero()
                    )
                }

                // Create mode has no loaded model, so new products are sent with isHavingVariant
                // false.
                val isHavingVariant = currentProductModel?.isHavingVariant ?: false

                val productModel = ProductModel(
                    id = id,
                    name = name,
                    description = description,
                    category = category,
                    image = image,
                    type = "single",
                    active = true,
                    favorite = false,
                    applyOnNewOutlet = applyOnNewOutlet,
                    outlets = outlets,
                    weight = weight,
                    dimension = dimension,
                    variantOptions = variantOptions,
                    crossedVariantOptions = crossedVariantOptionList,
                    isHavingVariant = isHavingVariant
                )

                // An adjustment is sent only when tracking is on and both a type and a value are
                // present. A non-numeric value throws at toInt and is caught below.
                val stockAdjustmentModel = if (stockActive
                    && selectedAdjustmentStock != null
                    && stockAdjustmentValue.isNotEmpty()
                ) {
                    StockAdjustmentModel(
                        selectedAdjustmentStock?.id ?: "",
                        stockAdjustmentValue.toInt(),
                        stockAdjustmentNote
                    )
                } else {
                    null
                }
                submitProduct(productModel, stockAdjustmentModel)
            } catch (e: Exception) {
                // Any exception while building the model, such as a NumberFormatException, shows
                // this fixed message, and no request is sent.
                shouldShowErrorSaveButtonValidation.value = "internal server error"
            }
        }
    }

    /**
     * Loading stays visible until DeleteProductObserver handles the result.
     */
    fun deleteProduct(idProduct: String) {
        getShouldShowLoading().value = true
        interactor.deleteProduct(idProduct)
            .compose(SingleIoThreadScheduler())
            .subscribeWith(DeleteProductObserver())
            .disposedBy(getDisposable())
    }

    /**
     * On success, UploadImageObserver stores the first element of the returned pair as the product
     * image.
     */
    fun uploadImage(path: String) {
        getShouldShowLoading().value = true
        manageInteractor.uploadImage(path)
            .compose(SingleIoThreadScheduler())
            .subscribeWith(UploadImageObserver())
            .disposedBy(getDisposable())
    }

    private fun submitProduct(productModel: ProductModel, stockAdjustment: StockAdjustmentModel?) {
        getShouldShowLoading().value = true
        // The same currentProductId check selects both the analytics label and the create or
        // update call. Analytics are logged only when a stock adjustment is included.
        if(currentProductId.isEmpty()) {
            stockAdjustment?.let { model ->
                analyticManager.inventoryComplete(
                    InventoryCompletePayloadBuilder(
                        "create product", getLabelStockAdjustment(model.type)
                    )
                )
            }
            interactor.createProduct(productModel, stockAdjustment)
                .compose(SingleIoThreadScheduler())
                .subscribeWith(SubmitProductObserver())
                .disposedBy(getDisposable())
        } else {
            stockAdjustment?.let { model ->
                analyticManager.inventoryComplete(
                    InventoryCompletePayloadBuilder(
                        "edit product", getLabelStockAdjustment(model.type)
                    )
                )
            }
            // Passing true stops SubmitProductObserver from logging the product-create analytics
            // event on edits.
            interactor.updateProduct(productModel, stockAdjustment)
                .compose(SingleIoThreadScheduler())
                .subscribeWith(SubmitProductObserver(true))
                .disposedBy(getDisposable())
        }
    }

    private fun updateCurrentProductId(productId: String) {
        currentProductId = productId
    }

    private fun prepareUpdateStockCalculation() {
        // The preview uses the product's current stock and the typed value. With no type chosen
        // yet, an empty id is passed.
        if (stockAdjustmentValue.isNotEmpty()) {
            shouldShowStockAdjustmentCalculation.value = true
            updateStockCalculation(
                getLabelOutletAdjustmentStockCalc(
                    currentStock = this.productStock,
                    id = this.selectedAdjustmentStock?.id ?: "",
                    nextStock = stockAdjustmentValue.toLongs()
                )
            )
        } else {
            // Hiding the preview bypasses updateStockCalculation, so validation is triggered here;
            // clearing the value can make the stock state valid again.
            shouldShowStockAdjustmentCalculation.value = false
            validateButtonSave()
        }
    }

    private fun updateStockCalculation(stockCalculationFormula: String) {
        this.stockCalculationFormula = stockCalculationFormula
        shouldSetStockCalculationFormula.value = stockCalculationFormula
        validateButtonSave()
    }

    /**
     * Passing true chains a receipt fetch after the services load, whether that load succeeds or
     * fails; only the edit path does this.
     */
    private fun getServices(isGetProductReceipt: Boolean = false) {
        manageInteractor.getService()
            .compose(SingleIoThreadScheduler())
            .subscribeWith(GetServicesObserver(isGetProductReceipt))
            .disposedBy(getDisposable())
    }

    /**
     * Also turns loading off before onViewLoaded starts the outlet fetch, which turns it back on.
     */
    private fun checkUserIsAnOwner() {
        getShouldShowLoading().value = false
        isUserAsAnOwner.value = session.userType.isOwner()
    }

    private fun setPredefinedNameForAddProduct(productName: String) {
        shouldShowPredefinedNameForAddProduct.value = productName
    }

    /**
     * Empty values count as 0. For example, unit cost "10000" with price "9000" fails unless the
     * service type switch is on, where per-service prices are checked instead.
     */
    private fun validatePriceProduct():Boolean{
        val modalPrice = if(productUnitCost.isEmpty()) 0L  else productUnitCost.toLong()
        val salePrice = if(productPrice.isEmpty()) 0L else productPrice.toLong()
        return (isServiceTypeChecked || (salePrice >= modalPrice))
    }

    /**
     * Dimensions are all-or-none. For example, length 10, width 5 and height null fails, while all
     * null passes.
     */
    private fun validateDimension(): Boolean {
        val isAllValueFilled = length != null && width != null && height != null
        val isAllValueEmpty = length == null && width == null && height == null
        return when {
            isAllValueFilled -> true
            isAllValueEmpty -> true
            else -> false
        }
    }

    /**
     * Fails when the switch is on and any service price is below the unit cost. For example, a
     * price of 9000.0 against "10000" fails. An empty unit cost always passes.
     */
    private fun validatePricePerServiceType(): Boolean {
        return !(isServiceTypeChecked && servicePriceModel.any {
            if (productUnitCost.isNotEmpty()) {
                it.price < productUnitCost.toLong()
            } else {
                false
            }
        })
    }

    /**
     * Save is enabled only when all of these hold: the name and price are not blank, service
     * prices are valid, the stock state is valid, and edit mode has no multi-option lock.
     */
    private fun validateButtonSave() {
        val pricing = productPricing.ifEmpty { servicePriceModel }
        // With the switch on, any zero price among the distinct service types blocks saving.
        // Stored pricing is used when present, otherwise the working list.
        val isPriceSale =
            !isServiceTypeChecked || !pricing.distinctBy { it.serviceTypeID }.any { it.price == 0.0 }

        // When tracking is on, the adjustment type and value must be both set or both empty. For
        // example, a chosen type with an empty value is invalid.
        val validStock = (stockActive && selectedAdjustmentStock == null && stockAdjustmentValue.isEmpty())
                || stockActive.not()
                || (selectedAdjustmentStock != null && stockAdjustmentValue.isNotEmpty())

        // In edit mode, turning tracking on for a product that did not track stock requires both a
        // type and a value, so the first stock figure is given.
        val isValidStockChecked = if (currentProductId.isNotEmpty()) {
            val options = currentProductModel?.crossedVariantOptions
            (currentProductModel != null && options != null
                    && options[0] != null
                    && !options[0].trackStock
                    && stockActive
                    && (selectedAdjustmentStock == null || stockAdjustmentValue.isEmpty())).not()
        } else {
            true
        }
        val isEnableButton =
            productName.trim().isNotEmpty() && productPrice.trim().isNotEmpty() && isPriceSale && validStock && isValidStockChecked
        // Even when everything is valid, the button stays disabled while shouldShowDisableEdit is
        // true.
        shouldValidateSaveButton.value = if (isEnableButton) !(shouldShowDisableEdit.value ?: false) else false
    }

    fun prepareGetStockHistory() {
        // Registers itself as the retry action for the base class. GetStockHistoryObserver clears
        // it on success.
        setRetryFunction {
            prepareGetStockHistory()
        }
        // A single loading row replaces the list until the fetch answers.
        populateStockHistoryLoadingItemViewModel()
        interactor.getStockProductHistory(currentProductId)
            .compose(SingleIoThreadScheduler())
            .subscribeWith(GetStockHistoryObserver())
            .disposedBy(getDisposable())
    }

    /**
     * Does nothing while the history has not loaded yet.
     */
    private fun populateStockHistoryItemViewModel() {
        stockHistoryList?.let { list ->
            val viewModels = mutableListOf<StockAdjustmentHistoryViewModelType>()
            // The filter compares types exactly; the empty type keeps the whole list.
            val filteredList = if (selectedStockHistoryFilter.type.isNotEmpty()) {
                list.filter { it.type == selectedStockHistoryFilter.type }
            } else {
                list
            }
            // A filter that matches nothing shows a single empty-state row rather than an empty
            // list.
            if (filteredList.isEmpty()) {
                populateStockHistoryEmptyItemViewModel()
            } else {
                viewModels.addAll(filteredList
                    .map { StockAdjustmentHistoryItemViewModel.create(it) })
                stockAdjustmentHistoryViewModelTypes.value = viewModels
            }
        }
    }

    /**
     * The ids here are the only values updateAdjustStock accepts, and they are sent as the
     * adjustment type on save.
     */
    private fun getStockAdjustmentModel(): List<StockAdjustmentChooseModel> {
        return listOf(
            StockAdjustmentChooseModel(id = "addition", title = "Penambahan Stok"),
            StockAdjustmentChooseModel(id = "subtraction", title = "Pengurangan Stok"),
            StockAdjustmentChooseModel(id = "recalculation", title = "Hitung Ulang Stok")
        )
    }

    /**
     * The type strings are compared against StockAdjustmentHistoryModel.type when filtering. The
     * first entry's empty type means all entries.
     */
    private fun getStockHistoryFilterModel(): List<StockHistoryFilterModel> {
        return listOf(
            StockHistoryFilterModel(label = "Semua jenis penyesuaian", type = ""),
            StockHistoryFilterModel(
                label = "perhitungan ulang".capitalize(),
                type = "perhitungan ulang"
            ),
            StockHistoryFilterModel(label = "penambahan".capitalize(), type = "penambahan"),
            StockHistoryFilterModel(label = "pengurangan".capitalize(), type = "pengurangan"),
            StockHistoryFilterModel(label = "penjualan".capitalize(), type = "penjualan")
        )
    }

    private fun populateStockHistoryLoadingItemViewModel() {
        val viewModels = mutableListOf<StockAdjustmentHistoryViewModelType>()
        viewModels.add(StockAdjustmentHistoryLoadingViewModel())
        stockAdjustmentHistoryViewModelTypes.value = viewModels
    }

    private fun populateStockHistoryEmptyItemViewModel() {
        val viewModels = mutableListOf<StockAdjustmentHistoryViewModelType>()
        viewModels.add(StockAdjustmentHistoryEmptyViewModel())
        stockAdjustmentHistoryViewModelTypes.value = viewModels
    }

    /**
     * Loading is turned on here and turned off later in the chain, not by the outlet result in
     * edit mode.
     */
    private fun getOutlets() {
        getShouldShowLoading().value = true
        // The remote config flag picks which outlet endpoint is called.
        val outletsApiObservable = if (firebaseConfig.getBoolean("enable_pagination_revamp")) {
            outletInteractor.getOutletsAPIV2()
        } else {
            outletInteractor.getOutletsAPI()
        }

        // Only a missing connection falls back to cached outlets. Any other error is rethrown and
        // reaches GetOutletsObserver.onError.
        outletsApiObservable.onErrorResumeNext {
            when (it) {
                is NoInternetException -> outletInteractor.getOutletsCache()
                else -> throw it
            }
        }
            .compose(SingleIoThreadScheduler())
            .subscribeWith(GetOutletsObserver())
            .disposedBy(getDisposable())
    }

    /**
     * Runs first in both load paths. It decides whether the form is filled from a fetched product
     * or reset for a new one.
     */
    inner class GetOutletsObserver : DisposableSingleObserver<List<OutletModel>>() {
        override fun onSuccess(outletModels: List<OutletModel>) {
            allOutletsData = outletModels
            // Marks every outlet selected in place, so a new product defaults to all outlets and
            // applyOnNewOutlet true. In edit mode the fetched product overwrites both.
            outletModels.map { it.selected = true }
            updateProductOutletIds(outletModels)
            updateApplyOnNewOutlet(true)
            // The edit path leaves loading on; GetServicesObserver turns it off after the product
            // and services load.
            if (currentProductId.isNotEmpty()) {
                getProductById(currentProductId)
            } else {
                // Resets stock tracking and counts for a new product. These setters also log
                // analytics and revalidate.
                updateStockActive(false)
                updateProductMinStock(0L)
                updateProductStock(0L)
                updateOutletLabel(getOutletLabelName(allOutletsData.size, productOutlets))
                getShouldShowLoading().value = false
                shouldShowDisableEdit.value = false
                validateButtonSave()
                // Create mode fetches services without a receipt check, so shouldSetStockEnabled
                // is never emitted here.
                getServices()
            }
        }

        override fun onError(e: Throwable) {
            getShouldShowLoading().value = false
            getShouldShowError().value = e
        }
    }

    /**
     * Loads the stock adjustment history for the product id stored at the time of the request.
     */
    inner class GetStockHistoryObserver :
        DisposableSingleObserver<List<StockAdjustmentHistoryModel>>() {
        override fun onSuccess(stockHistoryModels: List<StockAdjustmentHistoryModel>) {
            setRetryFunction(null)
            stockHistoryList = stockHistoryModels
            populateStockHistoryItemViewModel()
        }

        /**
         * The empty-state row replaces the loading row only when the base class's common retry
         * error is off; otherwise the loading row stays.
         */
        override fun onError(e: Throwable) {
            getShouldShowError().value = e
            if (!isCommonRetryErrorEnable()) {
                populateStockHistoryEmptyItemViewModel()
            }
        }

    }

    /**
     * Stock editing depends only on whether the request succeeds. The list contents are ignored,
     * so an empty list still disables it.
     */
    inner class ProductReceiptObserver :
        DisposableSingleObserver<List<ProductReceipt>>() {
        override fun onSuccess(productReceipts: List<ProductReceipt>) {
            shouldSetStockEnabled.value = false
        }

        override fun onError(e: Throwable) {
            shouldSetStockEnabled.value = true
        }
    }

    /**
     * isGetProductReceipt is true only when called from GetProductByIdObserver.
     */
    inner class GetServicesObserver(private val isGetProductReceipt: Boolean) :
        DisposableSingleObserver<List<ServiceModel>>() {
        override fun onSuccess(serviceModels: List<ServiceModel>) {
            getShouldShowLoading().value = false
            // Editing a product that already has per-service pricing reuses that pricing and asks
            // the view to turn the service type switch on.
            if (productPricing.isNotEmpty() && currentProductId.isNotEmpty()) {
                servicePriceModel = productPricing as ArrayList<ProductPriceModel>
                shouldClickServiceTypeSwitch.value = true
            } else {
                // Otherwise one entry per service is appended to the existing list, priced at the
                // current sale price. For example, price "12000" gives each service 12000.0.
                serviceModels.forEach {
                    servicePriceModel.add(
                        ProductModel.ProductPriceModel(
                            it.id,
                            it.name,
                            if (productPrice.isEmpty()) 0.0 else productPrice.toLong().toDouble()
                        )
                    )
                }
            }

            updateServicePriceViewEntities(servicePriceModel)
            // The receipt fetch runs only after services settle, so stock enablement is decided
            // last.
            if (isGetProductReceipt) getProductReceipt(currentProductId)
        }

        override fun onError(e: Throwable) {
            getShouldShowLoading().value = false
            getShouldShowError().value = e
            if (isGetProductReceipt) getProductReceipt(currentProductId)
        }
    }

    /**
     * Fills the form from a fetched product through the same setters the view uses, so each one
     * emits its LiveData and revalidates.
     */
    inner class GetProductByIdObserver :
        DisposableSingleObserver<ProductModel>() {
        override fun onSuccess(product: ProductModel) {
            updateProductOutletIds(product.outlets)
            // Prices are truncated to whole numbers before becoming text. For example, 15000.75
            // becomes "15000", which keeps the later toLong calls parsing.
            updateProductPrice(
                (product.crossedVariantOptions.firstOrNull()?.price).orZero().toLong().toString()
            )
            updateProductUnitCost(
                (product.crossedVariantOptions.firstOrNull()?.unitCost).orZero().toLong().toString()
            )

            updateProductPricing(product.crossedVariantOptions.firstOrNull()?.pricing ?: emptyList())
            updateOutletLabel(getOutletLabelName(allOutletsData.size, product.outlets))
            updateProductName(product.name)
            updateProductCategoryName(product.category?.name ?: "")
            updateProductStock((product.crossedVariantOptions.firstOrNull()?.stock).orZero())
            updateProductMinStock(product.crossedVariantOptions.firstOrNull()?.minStock.orZero())
            updateProductSKU(product.crossedVariantOptions.firstOrNull()?.sku ?: "")
            updateProductBarcode(product.crossedVariantOptions.firstOrNull()?.barcode ?: "")
            updateApplyOnNewOutlet(product.applyOnNewOutlet)
            updateProductCategoryId(product.category?.id ?: "")
            updateProductImage(product.image)
            // Calls updateStockActive, so loading a product also logs a track-on or track-off
            // analytics event.
            updateStockActive(product.crossedVariantOptions.firstOrNull()?.trackStock ?: false)
            updateWeight(product.weight.toString())
            // Each dimension setter clears the dimension error before the view receives the
            // dimension model.
            product.dimension?.let {
                updateHeight(it.height.toString())
                updateWidth(it.width.toString())
                updateLength(it.length.toString())
                shouldSetDimension.value = it
            }
            // The model is stored only after the setters above run. Their validations still see
            // the earlier model, so validateButtonSave is run again below.
            currentProductModel = product
            shouldShowProduct.value = product
            // A product with more than one crossed variant option is shown read-only, and the save
            // button then stays disabled.
            shouldShowDisableEdit.value = product.crossedVariantOptions.size > 1
            validateButtonSave()
            // Loading stays on until the services respond; the receipt fetch follows them.
            getServices(true)
        }

        override fun onError(e: Throwable) {
            getShouldShowLoading().value = false
            getShouldShowError().value = e
        }
    }

    /**
     * isUpdate only suppresses the create analytics. The message still comes from
     * currentProductId.
     */
    inner class SubmitProductObserver(private val isUpdate: Boolean = false) :
        DisposableSingleObserver<ProductModel>() {
        override fun onSuccess(productModel: ProductModel) {
            if (!isUpdate) analyticManager.productCreateComplete(ProductCreateCompletePayloadBuilder())
            getShouldShowLoading().value = false
            // The emitted value is a string resource id for the success message.
            onCreateOrUpdateProductSuccess.value = when {
                currentProductId.isNotEmpty() -> R.string.message_success_edit_product
                else -> R.string.message_success_add_product
            }
        }

        override fun onError(e: Throwable) {
            getShouldShowLoading().value = false
            getShouldShowError().value = e
        }
    }

    /**
     * Same handling as SubmitProductObserver for requests that return Unit instead of a product.
     */
    inner class CreateOrUpdateProductObserver(private val isUpdateProduct: Boolean = false) : DisposableSingleObserver<Unit>() {
        override fun onSuccess(t: Unit) {
            if (!isUpdateProduct) analyticManager.productCreateComplete(ProductCreateCompletePayloadBuilder())
            getShouldShowLoading().value = false
            onCreateOrUpdateProductSuccess.value = when {
                currentProductId.isNotEmpty() -> R.string.message_success_edit_product
                else -> R.string.message_success_add_product
            }
        }

        override fun onError(e: Throwable) {
            getShouldShowLoading().value = false
            getShouldShowError().value = e
        }
    }

    /**
     * Hides loading and reports success or the error to the view.
     */
    inner class DeleteProductObserver :
        DisposableSingleObserver<Unit>() {
        override fun onSuccess(deleteProduct: Unit) {
            getShouldShowLoading().value = false
            onDeleteProductSuccess.value = true
        }

        override fun onError(e: Throwable) {
            getShouldShowLoading().value = false
            getShouldShowError().value = e
        }
    }

    inner class UploadImageObserver :
        DisposableSingleObserver<Pair<String, String>>() {
        override fun onSuccess(imagePath: Pair<String, String>) {
            getShouldShowLoading().value = false
            // Only the first element of the pair is kept, and it is emitted as the product image.
            updateProductImage(imagePath.first)
        }

        override fun onError(e: Throwable) {
            getShouldShowLoading().value = false
            getShouldShowError().value = e
        }
    }

}
