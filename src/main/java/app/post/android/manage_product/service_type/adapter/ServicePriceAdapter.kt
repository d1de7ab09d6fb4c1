/*
 * Displays one row per service-type price of a product, each showing the service type's name and
 * an editable rupiah price, and sends every user edit to the ProductDetailViewModel shared through
 * the hosting fragment. Rows are compared by equality, but submitList clears the list, resubmits
 * it and notifies a full change, so every row is bound again. Each holder attaches its text
 * listener only once. The listener reads the entity the holder is bound to at the moment the text
 * changes, so a recycled holder updates the service type it currently shows.
 */
package app.post.android.manage_product.service_type.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.post.android.core.recyclerview.DiffUtilCallbackEquals
import app.post.android.core.view.afterTextChanged
import app.post.android.databinding.ViewHolderPriceServiceBinding
import app.post.android.manage_product.product.detail.ProductDetailViewModel
import app.post.data.manage_product.product.model.ProductModel
import com.belviria.kit.extension.rupiahText
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import java.util.Locale

class ServicePriceAdapter(
    var fragment: Fragment
) : ListAdapter<ProductModel.ProductPriceModel, ServicePriceAdapter.ContentViewHolder>(
    DiffUtilCallbackEquals<ProductModel.ProductPriceModel>()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        val binding = ViewHolderPriceServiceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ContentViewHolder(binding, fragment)
    }

    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindView(item)
    }

    // Clearing first forces the whole list to be rebound.
    override fun submitList(list: List<ProductModel.ProductPriceModel>?) {
        super.submitList(null)
        super.submitList(list)
        notifyDataSetChanged()
    }

    class ContentViewHolder(
        val view: ViewHolderPriceServiceBinding,
        val fragment: Fragment
    ) : RecyclerView.ViewHolder(view.root) {

        /**
         * Resolved only the first time an edit reaches the view model, so a holder that is never
         * edited never looks it up.
         */
        private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
            fragment.getSharedViewModel<ProductDetailViewModel>()
        }

        private var currentEntity: ProductModel.ProductPriceModel? = null
        private var listenerAdded = false

        fun bindView(entity: ProductModel.ProductPriceModel) {
            // Clearing the bound entity first makes the listener skip any text change caused by
            // the setText below. A rebind therefore does not send the shown price back as an edit,
            // nor send it under the previous row's service type.
            currentEntity = null
            view.bceServicePriceSell.apply {
                locale = Locale("id", "ID")
                setDecimalDigits(0)
            }
            view.tvPriceSellLabel.text = entity.serviceTypeName
            // A price of 0.0 leaves the field empty, so the hint shows instead of a zero amount.
            view.bceServicePriceSell.setText(if (entity.price == 0.0) "" else entity.price.rupiahText())
            view.bceServicePriceSell.hint = "Rp 10.000"
            if (!listenerAdded) {
                listenerAdded = true
                view.bceServicePriceSell.afterTextChanged {
                    currentEntity?.let { current ->
                        viewModel.updateProductServiceTypePrice(current.serviceTypeID,view.bceServicePriceSell.text.toString())
                    }
                }
            }
            // Set last, after the field holds this entity's price, so only later edits by the user
            // reach the view model.
            currentEntity = entity
        }
    }
}
