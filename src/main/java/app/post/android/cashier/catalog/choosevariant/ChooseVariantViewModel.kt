/*
 * Holds one product and its services, keeps a selected service, and builds a display row for each
 * crossed variant, priced for that service. onUpdateData stores new data, selects the first
 * service, hides loading and rebuilds the rows, while onServiceConfirm switches the service and
 * rebuilds them. Rows, service options and the title are sent through LiveData values, so these
 * calls belong on the main thread. reloadPage only emits the product ID and action type pair.
 */
package app.post.android.cashier.catalog.choosevariant

import androidx.lifecycle.MutableLiveData
import app.post.android.core.viewmodel.BaseViewModel
import app.post.data.manage_product.product.model.ProductModel
import app.post.data.manage_product.service_type.model.ServiceModel
import com.belviria.kit.extension.rupiahText

class ChooseVariantViewModel : BaseViewModel() {

    private var product: ProductModel? = null
    private var services: List<ServiceModel> = listOf()
    private var selectedServiceID: String = ""
    private var selectedServiceName: String = ""

    val shouldUpdateTitle = MutableLiveData<String>()
    val shouldShowService = MutableLiveData<List<ChooseVariantServiceViewModelType>>()
    val shouldShowVariant = MutableLiveData<List<ChooseVariantItemViewModelType>>()
    val shouldReloadPage = MutableLiveData<Pair<String, String>>()

    fun onUpdateData(
        services: List<ServiceModel>,
        product: ProductModel?,
    ) {
        // Clearing the selection first means a new service list never keeps an old service ID. The
        // first service then becomes the default, and an empty list leaves no service selected.
        this.selectedServiceID = ""
        this.selectedServiceName = ""
        this.services = services
        this.product = product

        services.firstOrNull()?.let {
            if (this.selectedServiceID.isEmpty()) {
                this.selectedServiceID = it.id
                this.selectedServiceName = it.name
            }
        }

        shouldShowLoading.value = false
        populateItemViewModels()
    }
    fun reloadPage(productID: String, actionType: String) {
        shouldReloadPage.value = productID to actionType
    }

    fun onServiceConfirm(service: ChooseVariantServiceViewModel) {
        this.selectedServiceID = service.id
        this.selectedServiceName = service.name
        populateItemViewModels()
    }

    private fun populateItemViewModels() {
        val variants = mutableListOf<ChooseVariantItemViewModelType>()
        val services = mutableListOf<ChooseVariantServiceViewModelType>()

        product?.let { product ->
            shouldUpdateTitle.value = product.name
            product.crossedVariantOptions.forEach { variant ->
                val id = variant.id
                // Joins the option names in ID order, so IDs for Red and L give "Red-L". An
                // unknown ID adds an empty part.
                val name = variant.variantOptionIDs.joinToString(
                    prefix = "",
                    postfix = "",
                    separator = "-"
                ) { variantOptionID ->
                    product.variantOptions.find { it.id == variantOptionID }?.name ?: ""
                }

                // Tracked stock of 5 shows "5 Stok", and untracked stock shows "-".
                val stock = if (variant.trackStock)"${variant.stock} Stok" else "-"
                // Uses the pricing entry for the selected service, or the variant's base price if
                // there is none. Both are formatted with rupiahText.
                val price = variant.pricing.find {
                    it.serviceTypeID == selectedServiceID
                }?.price?.rupiahText() ?: variant.price.rupiahText()

                variants.add(ChooseVariantItemViewModel(id, name, stock, price))
            }
        }

        // Service options are sent even when there is no product, with isSelected marking the
        // current choice.
        services.addAll(this.services.map {
            ChooseVariantServiceViewModel(
                id = it.id,
                name = it.name,
                isSelected = it.id == selectedServiceID
            )
        })

        shouldShowVariant.value = variants
        shouldShowService.value = services
    }
}
