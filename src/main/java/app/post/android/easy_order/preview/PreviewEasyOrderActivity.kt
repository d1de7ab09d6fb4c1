/*
 * Shows the online store's summary and its setting rows, and routes the user to the screens that
 * change them. onStart asks the view model to load the store for the id from the intent, and the
 * view model answers through live data. The store header (name, link, banner) is filled from the
 * merchant setting, and the row list is rebuilt from item view models through the fast adapter.
 * Row taps, the delivery toggle, share buttons and a picked banner image are sent back to the view
 * model or start other screens directly. The merchant setting held by the view model supplies the
 * slug and id used for sharing and editing.
 */
package app.post.android.easy_order.preview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity

import app.post.android.R
import app.post.android.core.extension.gotoPlaystore
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.initLoading
import app.post.android.core.extension.initToolbar
import app.post.android.core.recyclerview.extension.performUpdates
import app.post.android.core.util.ImageUtil
import app.post.android.databinding.ActivityPreviewEasyOrderV2Binding
import app.post.android.easy_order.bank_account.BankAccountEasyOrderActivity
import app.post.android.easy_order.barcode.MerchantSettingBarcodeEasyOrderActivity
import app.post.android.easy_order.barcode.OutletSettingBarcodeEasyOrderActivity
import app.post.android.easy_order.create.CreateEasyOrderActivity
import app.post.android.easy_order.list_outlet_setting.ListOutletSettingEasyOrderActivity
import app.post.android.easy_order.preview.list_item.EasyOrderLoadingListItem
import app.post.android.easy_order.preview.list_item.PreviewEasyOrderServiceTypeToggleListItem
import app.post.android.easy_order.preview.list_item.PreviewEasyOrderSettingListItem
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.forceOrientation
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import com.belviria.kit.extension.setImageUri
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import im.crisp.client.ChatActivity

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The online store as it stands: name, link, banner and the setting rows (store QR, delivery
 * toggle, orders and outlets, payment, help). Home opens it once the store exists.
 */
class PreviewEasyOrderActivity : AppCompatActivity() {

    companion object {
        /**
         * Intent extra key, written by getIntent and read in onCreate.
         */
        private const val EASY_ORDER_ID = "EASY_ORDER_ID"
        /**
         * Request code for the banner picker, matched in onActivityResult.
         */
        private const val REQUEST_IMAGE = 10001

        fun getIntent(context: Context, easyOrderId: String): Intent =
            Intent(context, PreviewEasyOrderActivity::class.java).apply {
                putExtra(EASY_ORDER_ID, easyOrderId)
            }
    }

    private val viewModel by viewModel<PreviewEasyOrderViewModel>()
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPreviewEasyOrderV2Binding.inflate(layoutInflater)
    }
    /**
     * One adapter for the life of the activity; each time the view model publishes rows, populate
     * gives it the new list.
     */
    private val fastAdapter = FastItemAdapter<IItem<*>>()
    private var loading: ProgressDialog? = null
    /**
     * Store id from the intent, kept for the load in onStart and as the fallback id when opening
     * the edit screen.
     */
    private var easyOrderId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar()
        forceOrientation()
        loading = loading.initLoading(this)
        // A missing extra leaves this empty.
        easyOrderId = intent.getStringExtra(EASY_ORDER_ID).orEmpty()

        binding.rvPreviewEasyOrder.adapter = fastAdapter
        // With no item animator, rows change in place without animation when the list is refreshed
        // on each onStart.
        binding.rvPreviewEasyOrder.itemAnimator = null

        with(viewModel) {
            shouldShowLoading.observe(this@PreviewEasyOrderActivity) {
                loading?.showLoading(it)
            }
            shouldShowError.observe(this@PreviewEasyOrderActivity) {
                handleCommonError(it as Throwable)
            }
            shouldShowData.observe(this@PreviewEasyOrderActivity) {
                populate(it)
            }
            shouldShowMerChantSetting.observe(this@PreviewEasyOrderActivity) {
                binding.tvBusinessName.text = it.businessName
                // The link is a fixed host plus the slug; the direct share button below builds the
                // same string, so both must change together.
                binding.tvBusinessUrl.text = "https://catalog.example/${it.urlSlug}"
                // An empty banner shows the blank placeholder instead of the picture.
                if (it.bannerUrl.isEmpty()) {
                    binding.llBlankImage.visible()
                    binding.ivPreviewImage.gone()
                } else {
                    binding.llBlankImage.gone()
                    binding.ivPreviewImage.visible()
                    binding.ivPreviewImage.setImageUri(url = it.bannerUrl)
                }
            }
            shouldShare.observe(this@PreviewEasyOrderActivity) {
                // A null package makes share show the system chooser.
                share(it, null)
            }
            shouldGoToListOutlet.observe(this@PreviewEasyOrderActivity) {
                startActivity(ListOutletSettingEasyOrderActivity.getIntent(this@PreviewEasyOrderActivity))
            }
            shouldGoToSettingOutlet.observe(this@PreviewEasyOrderActivity) {
                // The outlet from the view model is passed on together with the business name from
                // the merchant setting.
                startActivity(
                    OutletSettingBarcodeEasyOrderActivity.getIntent(
                        this@PreviewEasyOrderActivity,
                        it,
                        merchantSetting.businessName
                    )
                )
            }
        }

        // The share row and the share icon do the same thing: the view model decides what text to
        // share and sends it back through shouldShare.
        binding.clShare.setOnSingleClickListener { viewModel.onClickShare() }
        binding.ivShare.setOnSingleClickListener { viewModel.onClickShare() }
        binding.ivWhatsapp.setOnSingleClickListener {
            // Sends the store link straight to the named app; if it cannot start, share falls back
            // as described there.
            share("https://catalog.example/${viewModel.merchantSetting.urlSlug}", "com.whatsapp")
        }
        binding.ivAddPhoto.setOnSingleClickListener { pickImage() }
        binding.rlPhotoCover.setOnSingleClickListener { pickImage() }
        binding.tvArrangement.setOnSingleClickListener {
            // Uses the loaded setting's id and falls back to the intent id while that is still
            // empty, so a non-empty id reaches the edit screen even before the setting has loaded.
            startActivity(CreateEasyOrderActivity.getIntent(this, viewModel.merchantSetting.id.ifEmpty { easyOrderId }))
        }
    }

    /**
     * onCreate never requests a load, so this call is both the first load and every reload.
     */
    override fun onStart() {
        super.onStart()
        // Reloads when coming back from the edit and setting screens.
        viewModel.onViewLoaded(easyOrderId)
    }

    private fun populate(itemViewModels: List<PreviewEasyOrderItemViewModelType>) {
        // Each item view model becomes its list item by type; the when has no else branch, so a
        // new item view model type needs its own branch here.
        val items = itemViewModels.map { itemViewModel ->
            when (itemViewModel) {
                is EasyOrderLoadingItemViewModel -> EasyOrderLoadingListItem(itemViewModel)
                is PreviewEasyOrderSettingItemViewModel -> PreviewEasyOrderSettingListItem(
                    itemViewModel,
                    object : PreviewEasyOrderSettingListItem.EventListener {
                        // Setting rows report their title resource, which onClickSetting uses to
                        // choose the target.
                        override fun onClick(title: Int) {
                            onClickSetting(title)
                        }
                    }
                )
                is PreviewEasyOrderServiceTypeToggleItemViewModel -> PreviewEasyOrderServiceTypeToggleListItem(
                    itemViewModel,
                    object : PreviewEasyOrderServiceTypeToggleListItem.EventListener {
                        // title is ignored: every toggle row is sent to the view model as the
                        // online delivery switch.
                        override fun onChangeToggle(title: Int, isEnabled: Boolean) {
                            viewModel.onChangeOnlineDeliveryToggle(isEnabled)
                        }
                    }
                )
            }
        }
        // The full mapped list is passed on every emission rather than single changes.
        fastAdapter.performUpdates(items)
    }

    /**
     * The setting rows are told apart by their title resource.
     */
    private fun onClickSetting(title: Int) {
        // Titles not listed here do nothing when tapped.
        when (title) {
            R.string.label_catalog_qr -> startActivity(MerchantSettingBarcodeEasyOrderActivity.getIntent(this))
            R.string.title_orders_and_outlets -> {
                // Loading is shown straight away from the activity, ahead of the outlet request;
                // this is the only row here that waits on data before leaving the screen.
                viewModel.shouldShowLoading.value = true
                viewModel.getMerchantOutlet()
            }
            R.string.title_payment -> startActivity(BankAccountEasyOrderActivity.getIntent(this))
            R.string.title_help -> startActivity(Intent(this, ChatActivity::class.java))
        }
    }

    private fun share(text: String, packageName: String?) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_TEXT, text)
            type = "text/plain"
            // With a package the intent goes straight to that app instead of through a chooser.
            packageName?.let { `package` = it }
        }
        try {
            // Without a package, a chooser with no title wraps the intent.
            startActivity(if (packageName == null) Intent.createChooser(intent, null) else intent)
        } catch (e: Exception) {
            // Only a targeted share falls back, calling gotoPlaystore with the package; a failed
            // chooser start is ignored.
            packageName?.let { gotoPlaystore(it) }
        }
    }

    private fun pickImage() {
        // Same picker as the create screen; REQUEST_IMAGE ties the result to this screen.
        val getIntent = Intent(Intent.ACTION_GET_CONTENT).apply { type = "image/*" }
        startActivityForResult(Intent.createChooser(getIntent, "Select Image"), REQUEST_IMAGE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
            // A result without a Uri ends here; a cancelled pick has already failed the RESULT_OK
            // check.
            val uri = data?.data ?: return
            // ImageUtil converts the content Uri to a path, and the view model takes it as the new
            // banner.
            viewModel.onChangeImage(ImageUtil.getPath(this, uri))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow behaves as back.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
