/*
 * Runs the screen for creating or editing one product. The product id in the launch Intent picks
 * the mode: an empty id means create, any other value means edit. onCreate passes the id and
 * predefined name to the view model, builds a two-tab pager of info and stock fragments, and then
 * reacts to the view model's LiveData streams. Save and delete go through the view model. When
 * either succeeds, the activity returns RESULT_OK and finishes, and a save also sends back a
 * message under PRODUCT_MESSAGE.
 */
package app.post.android.manage_product.product.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.post.android.R
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.initLoading
import app.post.android.core.extension.openURL
import app.post.android.core.extension.showSnackbar
import app.post.android.core.fragment.PostBaseFragment
import app.post.android.databinding.ActivityManageProductSingleDetailBinding
import app.post.android.manage_product.product.detail.info.ProductInfoFragment
import app.post.android.manage_product.product.detail.stock.ProductStockFragment
import app.post.data.core.config.Config
import app.post.design.dialog.ConfirmationDialog
import app.post.design.dialog.ConfirmationDialogViewEntity
import app.post.design.dialog.ProductVariantBlockedDialog
import app.post.design.dialog.ProductVariantBlockedModel
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.forceOrientation
import app.post.design.ext.setOnSingleClickListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProductDetailActivity : AppCompatActivity() {

    /**
     * A missing extra becomes an empty string. The class treats that as create mode, which changes
     * the header text and keeps the delete button hidden.
     */
    private val productId: String by lazy {
        intent.getStringExtra(PRODUCT_ID).orEmpty()
    }

    private val predefinedNameForAddProduct: String by lazy {
        intent.getStringExtra(PREDEFINED_NAME_FOR_ADD_PRODUCT).orEmpty()
    }

    private val viewModel: ProductDetailViewModel by viewModel()
    /**
     * List order sets tab order: information first, then stock. The titles come from string
     * resources, so the list is lazy and first read in initView, after the activity has a context.
     */
    private val listFragment: List<Pair<String, PostBaseFragment<*>>> by lazy {
        listOf(
            Pair(getString(R.string.fragment_product_single_information), ProductInfoFragment.getInstance()),
            Pair(getString(R.string.fragment_management_stock), ProductStockFragment.getInstance())
        )
    }
    private val firebaseConfig by inject<Config>()

    private var loading: ProgressDialog? = null
    /**
     * NONE skips locking. The binding is first built when setContentView runs in onCreate, and it
     * is then read from view callbacks and observers.
     */
    private val binding: ActivityManageProductSingleDetailBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityManageProductSingleDetailBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        forceOrientation()
        // initLoading gets the current value, which is null at this point, and returns the dialog
        // that the shouldShowLoading observer later shows or hides.
        loading = loading.initLoading(this)
        viewModel.onViewLoaded(productId, predefinedNameForAddProduct)
        initView()

        with(viewModel) {
            onDeleteProductSuccess.observe(this@ProductDetailActivity) {
                setResult(Activity.RESULT_OK)
                finish()
            }
            onCreateOrUpdateProductSuccess.observe(this@ProductDetailActivity) {
                // The emitted value is a string resource id. It is resolved here into text and
                // handed back to the caller in the result Intent.
                setResult(Activity.RESULT_OK, Intent().putExtra(PRODUCT_MESSAGE, getString(it)))
                finish()
            }
            shouldShowError.observe(this@ProductDetailActivity) {
                handleCommonError(it as Throwable)
            }
            shouldShowLoading.observe(this@ProductDetailActivity) {
                loading?.showLoading(it)
            }
            shouldShowErrorSaveButtonValidation.observe(this@ProductDetailActivity) {
                // Null or empty messages are ignored, so clearing the validation state never shows
                // an empty snackbar.
                if (!it.isNullOrEmpty()) showSnackbar(it)
            }
            // Delete is shown to owners of an existing product, or to anyone when role management is off
            isUserAsAnOwner.observe(this@ProductDetailActivity) {
                binding.tvDelete.visibility = when {
                    // For example, an owner opening the screen with productId "" still gets GONE.
                    // The config flag defaults to true, so a non-owner sees delete only when the
                    // flag is set to false.
                    productId.isEmpty() -> View.GONE
                    it || !firebaseConfig.getBoolean("enable_role_management", defaultValue = true) -> View.VISIBLE
                    else -> View.GONE
                }
            }
            // The save button's enabled state follows each emitted Boolean directly.
            shouldValidateSaveButton.observe(this@ProductDetailActivity, binding.btnAdd::setEnabled)
            shouldShowDisableEdit.observe(this@ProductDetailActivity) {
                // Only true opens the dialog; a false value does nothing and does not dismiss a
                // dialog already shown.
                if (!it) return@observe

                val textDesc = getString(R.string.label_dilog_product_variant_blocked_desc)
                ProductVariantBlockedDialog.getInstance(
                    context = this@ProductDetailActivity,
                    attribute = ProductVariantBlockedModel(
                        icon = R.drawable.ic_edit_item,
                        desc = textDesc,
                        link = firebaseConfig.getString("dashboard_url"),
                        actionLink = { url -> openURL(url) },
                        buttonOK = getString(R.string.label_yes_understand),
                        actionDismiss = { onBackPressed() }
                    )
                ).apply {
                    // Because the dialog cannot be cancelled, the user must use its buttons, and
                    // dismissing it calls onBackPressed, which leaves the editor.
                    setCancelable(false)
                }.show()
            }
        }
    }

    private fun initView() {
        with(binding.vpManage) {
            // With only two pages, a limit of 2 keeps both tab fragments alive while the user
            // swipes between them.
            offscreenPageLimit = 2
            adapter = ManageViewPagerAdapter(listFragment, supportFragmentManager)
        }
        // Tab labels come from the adapter's getPageTitle, which is the first element of each
        // pair.
        binding.tlManage.setupWithViewPager(binding.vpManage)

        if (productId.isEmpty()) {
            binding.tvHeader.text = "Buat Produk Baru"
        } else {
            binding.tvHeader.text = "Ubah Produk"
        }

        binding.ivBack.setOnSingleClickListener { onBackPressed() }
        // Confirming calls deleteProduct, and the result comes back through the
        // onDeleteProductSuccess observer, which closes the screen.
        binding.tvDelete.setOnSingleClickListener {
            ConfirmationDialog.getInstance(
                context = this,
                attribute = ConfirmationDialogViewEntity(
                    title = "Hapus Produk?",
                    description = "Apakah Anda yakin untuk menghapus produk ini di '${viewModel.outletLabel}' ?",
                    textButtonCancel = "Batal",
                    textButtonConfirm = "HAPUS",
                    onButtonConfirmClick = {
                        viewModel.deleteProduct(productId)
                    },
                    type = "CONFIRMATION_DELETE_DIALOG"
                )
            ).show()
        }
        binding.btnAdd.setOnSingleClickListener {
            // Validation messages come back via shouldShowErrorSaveButtonValidation, and a
            // successful save comes back via onCreateOrUpdateProductSuccess.
            viewModel.prepareCreateOrUpdateProductSingle()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * The adapter returns the prebuilt fragment instances by position, and the page count equals
     * the list size, so with the two-entry list the positions are 0 and 1.
     */
    private class ManageViewPagerAdapter(
        val fragmentList: List<Pair<String, Fragment>>,
        fm: FragmentManager
    ) : FragmentStatePagerAdapter(fm) {

        override fun getItem(position: Int): Fragment = fragmentList[position].second

        override fun getCount(): Int = fragmentList.size

        override fun getPageTitle(position: Int): CharSequence? = fragmentList[position].first
    }

    companion object {
        const val TAG = "ProductDetailActivity"
        /**
         * Public so the caller can read the save message from the result Intent.
         */
        const val PRODUCT_MESSAGE = "PRODUCT_MESSAGE"

        private const val PRODUCT_ID = "PRODUCT_ID"
        private const val PREDEFINED_NAME_FOR_ADD_PRODUCT = "PREDEFINED_NAME_FOR_ADD_PRODUCT"

        /**
         * Both extras are always written. The defaults of "" open create mode with no predefined
         * name.
         */
        fun getIntent(
            context: Context,
            productId: String = "",
            predefinedNameForAddProduct: String = "",
        ) = Intent(context, ProductDetailActivity::class.java).apply {
            putExtra(PRODUCT_ID, productId)
            putExtra(PREDEFINED_NAME_FOR_ADD_PRODUCT, predefinedNameForAddProduct)
        }
    }
}
