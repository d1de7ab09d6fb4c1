/*
 * Shows and edits a product's stock section, driven by the ProductDetailViewModel it shares with
 * other screens through Koin. Observers on the view model's LiveData fill in the current and
 * minimum stock, show or hide the adjustment area, and open the history screen. Once an adjustment
 * type is chosen, they also unlock the note and count inputs. User input travels back the other
 * way: the active switch, count, minimum stock and note edits each call a matching update method.
 * Picking an adjustment type opens a chooser activity for a result. Its "MESSAGE" extra reaches
 * updateAdjustStock in onActivityResult. initView runs before the observers are attached, so the
 * inputs start disabled and only an observed selection enables them.
 */
package app.post.android.manage_product.product.detail.stock

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import app.post.android.R
import app.post.android.core.fragment.PostBaseFragment
import app.post.android.core.view.afterTextChanged
import app.post.android.databinding.FragmentManagementStockBinding
import app.post.android.manage_product.product.detail.ProductDetailViewModel
import app.post.android.manage_product.product.detail.stock.choose.StockAdjustmentChooseActivity
import app.post.android.manage_product.product.detail.stock.history.StockAdjustmentHistoryActivity
import app.post.design.ext.setOnSingleClickListener
import com.belviria.kit.extension.clearFormat
import com.belviria.kit.extension.orZero
import com.belviria.kit.extension.toLongs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ProductStockFragment : PostBaseFragment<FragmentManagementStockBinding>(FragmentManagementStockBinding::inflate) {

    private val viewModel: ProductDetailViewModel by sharedViewModel()

    companion object {
        const val TAG = "ProductStockFragment"

        // Takes no arguments; all product data reaches the fragment through the shared view model.
        fun getInstance(): ProductStockFragment = ProductStockFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()

        viewModel.shouldShowProduct.observe(viewLifecycleOwner) {
            // Only the first crossed variant option is read. With an empty option list firstOrNull
            // gives null, and orZero is applied before the value is turned into text.
            binding.layoutStockHeader.tvSubtitleStock.text = it.crossedVariantOptions.firstOrNull()?.stock.orZero().toString()

            // The history button is enabled and styled blue only here, after a product has been
            // delivered.
            binding.layoutStockHeader.btnHistoryStock.isEnabled = true
            binding.layoutStockHeader.btnHistoryStock.setTextColor(resources.getColor(R.color.blue))
            binding.layoutStockHeader.btnHistoryStock.setStrokeColorResource(R.color.blue)
            binding.layoutStockContent.etMinStock.setText(it.crossedVariantOptions.firstOrNull()?.minStock.orZero().toString())
        }

        // Enables the note and count inputs that initView disabled, and shows the chosen
        // adjustment's label as the selection text.
        viewModel.shouldSetSelectedAdjustmentStock.observe(viewLifecycleOwner) {
            binding.layoutStockContent.etStockNote.editText.isEnabled = true
            binding.layoutStockContent.etStockNote.setBackgroundResource(R.drawable.shape_transparent_round_gray)
            binding.layoutStockContent.bceStockCount.isEnabled = true
            binding.layoutStockContent.bceStockCount.setBackgroundResource(R.drawable.shape_transparent_round_gray)
            binding.layoutStockContent.tvAdjustStockSelect.text = it.label
        }

        viewModel.shouldSetStockActive.observe(viewLifecycleOwner) {
            binding.layoutStockHeader.swStockActive.isChecked = it

            // GONE removes the adjustment block from the layout entirely while stock tracking is
            // off.
            if (it) {
                binding.llStockAdjustment.visibility = View.VISIBLE
            } else {
                binding.llStockAdjustment.visibility = View.GONE
            }
        }

        viewModel.shouldSetStockEnabled.observe(viewLifecycleOwner) {
            binding.layoutStockHeader.swStockActive.isEnabled = it
        }

        viewModel.shouldSetStockCalculationFormula.observe(viewLifecycleOwner) {
            binding.layoutStockContent.tvCalculateStock.text = it
        }

        // INVISIBLE rather than GONE keeps the formula's space reserved, so the surrounding layout
        // does not shift when it toggles.
        viewModel.shouldShowStockAdjustmentCalculation.observe(viewLifecycleOwner) {
            if (it) {
                binding.layoutStockContent.tvCalculateStock.visibility = View.VISIBLE
            } else {
                binding.layoutStockContent.tvCalculateStock.visibility = View.INVISIBLE
            }
        }

        viewModel.shouldPrepareAddProduct.observe(viewLifecycleOwner) {
            // For a new product, both the current stock and the minimum stock start at "0".
            binding.layoutStockHeader.tvSubtitleStock.text = "0"
            binding.layoutStockContent.etMinStock.setText("0")
        }

        viewModel.shouldSetTitleAdjustmentStock.observe(viewLifecycleOwner) {
            binding.layoutStockContent.tvStockCountLabel.text = it
        }

        viewModel.shouldGoToStockHistoryPage.observe(viewLifecycleOwner) {
            startActivity(StockAdjustmentHistoryActivity.getIntent(requireContext(), it))
        }
    }

    private fun initView() {
        // The note is capped at 160 characters. The note and count inputs stay disabled until
        // shouldSetSelectedAdjustmentStock fires.
        binding.layoutStockContent.etStockNote.setMaxLen(160)
        binding.layoutStockContent.etStockNote.setHint("Tulis catatan")
        binding.layoutStockContent.etStockNote.setHintColor(binding.layoutStockContent.etStockNote.resources.getColor(R.color.black12))
        binding.layoutStockContent.etStockNote.editText.isEnabled = false

        binding.layoutStockContent.bceStockCount.hint = "Contoh: “6”"
        binding.layoutStockContent.bceStockCount.isEnabled = false

        binding.layoutStockContent.etMinStock.hint = "Contoh: “1”"

        binding.layoutStockHeader.swStockActive.setOnCheckedChangeListener { _, isChecked ->
            viewModel.updateStockActive(isChecked)
        }

        // The count text goes through clearFormat and the minimum stock through toLongs before
        // either reaches the view model.
        binding.layoutStockContent.bceStockCount.afterTextChanged {
            viewModel.updateStockCount(it.toString().clearFormat())
        }

        binding.layoutStockContent.etMinStock.afterTextChanged {
            viewModel.updateProductMinStock(it.toString().toLongs())
        }

        binding.layoutStockContent.etStockNote.editText.afterTextChanged {
            viewModel.updateStockNote(it.toString())
        }

        // Navigation goes through the view model, which answers on shouldGoToStockHistoryPage with
        // the value passed to StockAdjustmentHistoryActivity.getIntent.
        binding.layoutStockHeader.btnHistoryStock.setOnSingleClickListener {
            viewModel.updateGoToStockHistoryPage()
        }

        binding.layoutStockContent.tvAdjustStockSelect.setOnSingleClickListener {
            // Request code 1001 must match the check in onActivityResult, or the chosen adjustment
            // is never applied.
            startActivityForResult(
                StockAdjustmentChooseActivity.getIntent(requireContext()),
                1001
            )
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001) {
            // Cancelled results, missing data, or extras without a "MESSAGE" string are ignored,
            // so the current adjustment selection stays as it was.
            if (resultCode == Activity.RESULT_OK && data != null) {
                data.extras?.getString("MESSAGE")?.let {
                    viewModel.updateAdjustStock(it)
                }
            }
        }
    }
}
