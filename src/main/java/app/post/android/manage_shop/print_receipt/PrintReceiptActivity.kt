/*
 * Backs the receipt settings screen, where the user edits the receipt logo, the footer note and
 * the print switches and saves them through ManageViewModel. onStart fetches the receipt and
 * subscription status unless keepEdits is set, and onSuccessGetReceipt fills the views and
 * attaches every switch and button handler, so these handlers exist only after a successful load.
 * Premium status decides whether the logo, outlet and switch changes are allowed; otherwise a
 * restriction dialog is shown and the switch is reverted. Logo picking checks permissions, returns
 * through onActivityResult, and uploads the image; the resulting URL is kept in imageUrl until
 * save. validateSaveButton compares the current views against the loaded values to enable saving.
 */
package app.post.android.manage_shop.print_receipt

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import app.post.android.R
import app.post.android.analytics.AnalyticManager
import app.post.android.analytics.payload.ReceiptEditOutletPayloadBuilder
import app.post.android.analytics.payload.ReceiptPremiumPromptBuilder
import app.post.android.analytics.payload.ReceiptToggleOutletAddressPayloadBuilder
import app.post.android.analytics.payload.ReceiptToggleOutletPhonePayloadBuilder
import app.post.android.analytics.payload.ReceiptUpgradeToPremiumBuilder
import app.post.android.core.entity.FetchEntity
import app.post.android.core.extension.dismissFullError
import app.post.android.core.extension.dismissFullLoading
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.handleRequestPermission
import app.post.android.core.extension.showFullError
import app.post.android.core.extension.showFullLoadingWithShimmering
import app.post.android.core.extension.initLoading
import app.post.android.core.extension.initToolbar
import app.post.android.core.extension.onRequestPermission
import app.post.android.core.extension.showSnackbar
import app.post.android.core.extension.showSnackbarSuccess
import app.post.android.core.util.ImageUtil
import app.post.android.core.view.afterTextChanged
import app.post.android.databinding.ActivityReceiptEditBinding
import app.post.android.manage_shop.ManageViewModel
import app.post.android.manage_shop.outlet.OutletActivity
import app.post.android.manage_shop.print_receipt.entity.PrintReceiptEntity
import app.post.android.manage_shop.print_receipt.entity.PrintReceiptInsertEntity
import app.post.android.manage_shop.print_receipt.preview.PrintReceiptPreviewActivity
import app.post.android.subscription.extension.isPremiumStatus
import app.post.android.subscription.history.detail.SubsHistoryDetailActivity
import app.post.android.subscription.subs_form.SubsFormActivity
import app.post.design.dialog.ConfirmationDialog
import app.post.design.dialog.ConfirmationDialogViewEntity
import app.post.design.dialog.ProgressDialog
import app.post.design.dialog.ReceiptSettingDialog
import app.post.design.ext.forceOrientation
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import app.post.design.subscription.SubscriptionDialog
import com.belviria.kit.Const
import com.belviria.kit.extension.setImageUri
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import kotlin.math.min

class PrintReceiptActivity : AppCompatActivity() {

    private var loadingDialog: ProgressDialog? = null
    private val viewModel: ManageViewModel by viewModel()

    /**
     * Logo URL currently shown, either from the loaded receipt or from a finished upload. Save
     * sends it only while the delete button is visible.
     */
    private var imageUrl = ""
    /**
     * Footer text as last loaded. validateSaveButton compares the trimmed editor text against it
     * to detect a footer edit.
     */
    private var lastFootText = ""
    // Set while the image picker, the preview or the system settings is open, so the return keeps
    // the unsaved edits.
    private var keepEdits = false

    private val analyticManager: AnalyticManager by inject()
    /**
     * Thread-unsafe lazy is enough here because the binding is only touched from lifecycle and UI
     * callbacks on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityReceiptEditBinding.inflate(layoutInflater) }

    override fun onStart() {
        super.onStart()
        // Fetching in onStart reloads the receipt and subscription status whenever the screen
        // comes back, for example after the subscription or outlet screen, but not after the image
        // picker, the preview or the system settings.
        if (keepEdits) keepEdits = false else viewModel.getReceiptWithSubsStatus()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        forceOrientation()

        initToolbar()

        loadingDialog = loadingDialog.initLoading(this)
        binding.apply {
            // Starts unchecked so the logo switch reads as off until onSuccessGetReceipt sets it
            // from the receipt.
            scMethod.isChecked = false
            // The 140 limit matches the bound used when placing the cursor after loading the
            // footer.
            etFooter.setMaxLen(140)
            etFooter.setHint(resources.getString(R.string.label_placeholder_footer))
            etFooter.editText.afterTextChanged { validateSaveButton() }
            tvLabelSellfazzToggle.text = HtmlCompat.fromHtml(resources.getString(R.string.label_show_footer), HtmlCompat.FROM_HTML_MODE_COMPACT)
            btnPrintReceiptSample.setOnSingleClickListener {
                keepEdits = true
                startActivity(PrintReceiptPreviewActivity.getIntent(this@PrintReceiptActivity))
            }
        }
        viewModel.apply {
            shouldOpenSubs.observe(this@PrintReceiptActivity) {
                // An empty value opens the subscription form, and any other value is passed to the
                // subscription history detail screen.
                if (it.isEmpty()) startActivity(SubsFormActivity.getIntent(this@PrintReceiptActivity))
                else startActivity(SubsHistoryDetailActivity.getIntent(this@PrintReceiptActivity, it, false))
            }
            shouldShowError.observe(this@PrintReceiptActivity) { handleCommonError(it as Throwable) }
            shouldShowSuccessUploadImage.observe(this@PrintReceiptActivity) {
                // Only the first element of the pair is used, as the uploaded logo URL.
                imageUrl = it.first

                binding.tvEmptyLogo.gone()
                binding.btnChooseLogo.gone()
                binding.ivLogo.visible()
                binding.btnDeleteLogo.visible()
                loadImage(imageUrl)

                validateSaveButton()
            }
            shouldShowSuccessGetReceiptSubsStatus.observe(this@PrintReceiptActivity) {
                // Null emissions are ignored, so the screen keeps whatever it last showed.
                it?.let { data -> onSuccessGetReceipt(data) }
            }
            // Errors that the common handler does not consume fall through to onFailedGetReceipt,
            // which covers the screen with a retry view.
            shouldShowErrorGetReceiptSubsStatus.observe(this@PrintReceiptActivity) { err -> handleCommonError(err, { onFailedGetReceipt(it) }) }
            shouldShowLoading.observe(this@PrintReceiptActivity) { loadingDialog?.showLoading(it) }
            shouldShowLoadingGetReceiptSubsStatus.observe(this@PrintReceiptActivity) { state ->
                if (state) {
                    // The shimmer overlay covers the whole parent layout while the receipt and
                    // status load.
                    binding.clParent.showFullLoadingWithShimmering(R.layout.layout_loading_default_list)
                } else {
                    binding.clParent.dismissFullLoading()
                }
            }
        }
    }

    private fun requestPermission() {
        // From Android R the request asks for media location plus read access; older versions ask
        // for read and write storage.
        val permissionsStorage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            arrayOf(
                Manifest.permission.ACCESS_MEDIA_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE,
            )
        } else {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
        }
        // The callbacks run once handleRequestPermission, called from onRequestPermissionsResult,
        // delivers the outcome for Const.ASK_PERMISSION.
        onRequestPermission(permissionsStorage, requestCode = Const.ASK_PERMISSION) {
            onGranted { pickImage() }

            onDenied { showSnackbar(getString(R.string.permission_must_enable)) }

            onPermanentDenied {
                val permanentDenialTitle = String.format(resources.getString(R.string.permission_permanently_denied_title, "Camera and Storage"))
                // Confirming opens this app's system settings page and sets keepEdits, so
                // returning does not reload and discard unsaved edits.
                ConfirmationDialog.getInstance(
                    this@PrintReceiptActivity,
                    ConfirmationDialogViewEntity(
                        title = permanentDenialTitle,
                        description = getString(R.string.permission_permanently_denied_desc),
                        textButtonCancel = getString(R.string.label_cancel),
                        textButtonConfirm = getString(R.string.label_open),
                        onButtonConfirmClick = {
                            keepEdits = true
                            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)), null)
                        }
                    )
                ).show()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            // Treats the toolbar up arrow the same as the back button.
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1001 comes from the pre-R picker and goes through the extension check. 10001 comes from
        // the R+ chooser, and its path goes through the same check and is uploaded as is.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            data?.data?.let {
                val path = ImageUtil.getPath(this, it)
                // When getPath returns this fixed string, the result is dropped silently and no
                // snackbar is shown.
                if (path != "Berkas tidak ditemukan") {
                    // The extension is taken from the last dot and compared ignoring case. For
                    // example, "logo.png", "logo.PNG" and "logo.jpeg" pass, while a path with no
                    // dot shows the format snackbar.
                    val lastIndex = path.lastIndexOf(".")

                    if (lastIndex > -1) {
                        val last = path.substring(lastIndex).lowercase()

                        if (last != ".png" && last != ".jpg" && last != ".jpeg") showSnackbar("File logo harus berformat PNG atau JPG")
                        else {
                            // A null result from photoResult is passed to the upload as an empty
                            // string.
                            viewModel.uploadImageManageReceipt(ImageUtil.photoResult(this, File(path), data) ?: "")
                        }
                    } else {
                        showSnackbar("File logo harus berformat PNG atau JPG")
                    }
                }
            }
        } else if (requestCode == 10001 && resultCode == RESULT_OK && data != null) {
            data.data?.let {
                val path = ImageUtil.getPath(this, it)
                if (path != "Berkas tidak ditemukan") {
                    val lastIndex = path.lastIndexOf(".")
                    // For example, "/x/logo.JPG" lowercases to ".jpg" and is uploaded, while
                    // "/x/logo.gif" shows the format snackbar.
                    if (lastIndex > -1 && path.substring(lastIndex).lowercase() in listOf(".png", ".jpg", ".jpeg")) viewModel.uploadImageManageReceipt(path)
                    else showSnackbar("File logo harus berformat PNG atau JPG")
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result so the onGranted, onDenied or onPermanentDenied callback registered
        // in requestPermission runs.
        handleRequestPermission(requestCode, permissions, grantResults)
    }

    /**
     * Each default equals the switch's current state, so a defaulted comparison is always false. A
     * switch listener passes the saved value for its own switch, which makes only that switch
     * count. For example, if the queue was saved as true and the user turns it off, the call gets
     * isActiveQueue = true, the switch reads false, and save is enabled. Calls with no arguments
     * react only to the footer text and imageUrl.
     */
    private fun validateSaveButton(isActiveLogoPost: Boolean = binding.scSellfazzLogo.isChecked, isActiveAddress: Boolean = binding.scAddressLogo.isChecked, isActivePhoneNumber: Boolean = binding.scPhoneLogo.isChecked, isActiveShopLogo: Boolean = binding.scMethod.isChecked, isActiveQueue: Boolean = binding.scQueue.isChecked) {
        binding.btnSave.apply {
            // A non-empty imageUrl alone enables saving, so save stays enabled whenever a logo URL
            // is loaded or uploaded.
            isEnabled = binding.etFooter.editText.text.toString().trim() != lastFootText || imageUrl.isNotEmpty() || binding.scSellfazzLogo.isChecked != isActiveLogoPost
                || binding.scAddressLogo.isChecked != isActiveAddress || binding.scPhoneLogo.isChecked != isActivePhoneNumber || binding.scMethod.isChecked != isActiveShopLogo || binding.scQueue.isChecked != isActiveQueue

        }
    }

    private fun pickImage() {
        keepEdits = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From R, a chooser over ACTION_GET_CONTENT is shown with the gallery ACTION_PICK
            // intent offered as an extra entry, and the result comes back under 10001.
            val take = Intent(Intent.ACTION_GET_CONTENT)
                .apply {
                    type = "image/*"
                }
            val select = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
                type = "image/*"
            }

            val pickIntent = Intent.createChooser(take, "Select Image")
            pickIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(select))
            startActivityForResult(pickIntent, 10001)
        } else {
            // Before R, a single gallery pick limited to JPEG and PNG is used, and the result
            // comes back under 1001.
            val photoPickerIntent = Intent(Intent.ACTION_PICK)
            photoPickerIntent.type = "image/*"
            photoPickerIntent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))
            startActivityForResult(photoPickerIntent, 1001)
        }
    }

    private fun storeReceipt(data: PrintReceiptInsertEntity) {
        viewModel.storeReceipt(data).observe(this) {
            when (it) {
                is FetchEntity.Loading -> {
                    // The flag inside Loading decides whether the progress dialog is shown or
                    // hidden.
                    loadingDialog?.showLoading(it.isShow)
                }
                is FetchEntity.Success -> {
                    // reload the data
                    showSnackbarSuccess(resources.getString(R.string.success_save_receipt))
                    // The refetch runs onSuccessGetReceipt again, which resets lastFootText and
                    // the saved baselines the switch listeners compare against.
                    viewModel.getReceiptWithSubsStatus()
                }
                is FetchEntity.Error -> handleCommonError(it.err, { showSnackbar(resources.getString(R.string.label_error_failed)) })
            }
        }
    }

    private fun onSuccessGetReceipt(data: Pair<String, PrintReceiptEntity>) {
        val (isPremium, receipt) = data
        imageUrl = receipt.imageLogoUrl

        // Either the logo image with its delete button or the empty hint with the choose button is
        // visible, never both pairs.
        if (receipt.imageLogoUrl.isNotEmpty()) {
            binding.tvEmptyLogo.gone()
            binding.btnChooseLogo.gone()
            binding.ivLogo.visible()
            binding.btnDeleteLogo.visible()
            binding.ivLogo.setImageUri(receipt.imageLogoUrl)
        } else {
            binding.tvEmptyLogo.visible()
            binding.btnChooseLogo.visible()
            binding.ivLogo.gone()
            binding.btnDeleteLogo.gone()

        }

        binding.apply {
            // Deleting only swaps the views and leaves imageUrl as it is. Save then sends an empty
            // logo because the delete button is hidden.
            btnDeleteLogo.setOnSingleClickListener {
                tvEmptyLogo.visible()
                btnChooseLogo.visible()
                ivLogo.gone()
                btnDeleteLogo.gone()
            }
            tvBtnOutlet.setOnSingleClickListener {
                // Without premium, editing the outlet only shows the outlet upgrade dialog.
                if (!isPremiumStatus(isPremium)) {
                    showDialogRestriction(isManageOutlet = true)
                } else {
                    analyticManager.receiptEditOutlet(ReceiptEditOutletPayloadBuilder())
                    startActivity(OutletActivity.getIntent(this@PrintReceiptActivity))
                }
            }
            btnChooseLogo.setOnSingleClickListener {
                if (!isPremiumStatus(isPremium)) {
                    showDialogRestriction(
                        subtitle = resources.getString(R.string.text_logo_receipt_setting),
                        image = R.drawable.receipt_shop_preview
                    )
                } else {
                    // With premium, the picker opens only after the storage permissions are
                    // granted.
                    requestPermission()
                }
            }
            // The baseline and the editor are both set from the loaded footer, so a fresh load
            // starts with no footer difference.
            lastFootText = receipt.footerNotes
            etFooter.editText.setText(receipt.footerNotes)
            // The cursor is clamped to the 140 limit. A 20-character footer puts it at 20, and a
            // 150-character footer puts it at 140.
            etFooter.editText.setSelection(min(receipt.footerNotes.length, 140))
            // The logo switch shows as on only when printing is enabled and a logo URL exists.
            scMethod.isChecked = receipt.isPrintLogo && receipt.imageLogoUrl.isNotEmpty()
            // Without premium, these four switches are forced on regardless of the saved values.
            // Because they are assigned before the listeners below are attached, the first load
            // does not trigger them.
            scQueue.isChecked = if (isPremiumStatus(isPremium)) receipt.isQueue else true
            scSellfazzLogo.isChecked = if (isPremiumStatus(isPremium)) receipt.sellfazzLogoFooter else true
            scAddressLogo.isChecked = if (isPremiumStatus(isPremium)) receipt.isShowAddress else true
            scPhoneLogo.isChecked = if (isPremiumStatus(isPremium)) receipt.isShowPhoneNumber else true


            // Turning the footer logo off without premium snaps the switch back on and shows the
            // upgrade dialog; with premium, the change is compared against the saved value.
            scSellfazzLogo.setOnCheckedChangeListener { _, isChecked ->
                if (!isChecked) {
                    if (!isPremiumStatus(isPremium)) {
                        scSellfazzLogo.isChecked = true
                        showDialogRestriction(resources.getString(R.string.text_footer_receipt_setting), R.drawable.receipt_footer_preview)
                    } else {
                        validateSaveButton(receipt.sellfazzLogoFooter)
                        scSellfazzLogo.isChecked = isChecked
                    }
                } else {
                    validateSaveButton(receipt.sellfazzLogoFooter)
                }
            }

            // Mirrors the footer switch in reverse: turning the logo on without premium snaps it
            // back off and shows the dialog.
            scMethod.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    if (!isPremiumStatus(isPremium)) {
                        scMethod.isChecked = false
                        showDialogRestriction(resources.getString(R.string.text_logo_receipt_setting), R.drawable.receipt_shop_preview)
                    } else {
                        validateSaveButton(isActiveShopLogo = receipt.isPrintLogo)
                        scMethod.isChecked = isChecked
                    }
                } else {
                    validateSaveButton(isActiveShopLogo = receipt.isPrintLogo)
                }
            }
            // Address and phone changes are always accepted. Turning either off also sends an
            // analytics event.
            scAddressLogo.setOnCheckedChangeListener { _, isChecked ->
                validateSaveButton(isActiveAddress = receipt.isShowAddress)
                if (!isChecked) {
                    analyticManager.receiptToggleOutletAddressShow(
                        ReceiptToggleOutletAddressPayloadBuilder()
                    )
                }
            }

            scPhoneLogo.setOnCheckedChangeListener { _, isChecked ->
                validateSaveButton(isActivePhoneNumber = receipt.isShowPhoneNumber)
                if (!isChecked) {
                    analyticManager.receiptToggleOutletPhoneShow(
                        ReceiptToggleOutletPhonePayloadBuilder()
                    )
                }
            }

            scQueue.setOnCheckedChangeListener { _, isChecked ->
                validateSaveButton(isActiveQueue = receipt.isQueue)
                scQueue.isChecked = isChecked
            }

            // Validate Save Button
            validateSaveButton()
            btnSave.setOnSingleClickListener {
                // The visibility of the delete button decides whether the logo is kept, so a
                // deleted logo is stored as an empty string.
                val imageLogoURLToStore = if (binding.btnDeleteLogo.isVisible) imageUrl else ""
                val textFooter = binding.etFooter.editText.text.toString()
                val isPrintLogo = binding.scMethod.isChecked
                val sellfazzLogoFooter = binding.scSellfazzLogo.isChecked
                val isQueue = binding.scQueue.isChecked
                val isShowAddress = binding.scAddressLogo.isChecked
                val isShowPhoneNumber = binding.scPhoneLogo.isChecked
                storeReceipt(
                    PrintReceiptInsertEntity(
                        imageLogo = imageLogoURLToStore,
                        footerNotes = textFooter,
                        isPrintLogo = isPrintLogo,
                        isSellfazzLogoFooter = sellfazzLogoFooter,
                        isQueue = isQueue,
                        isShowAddress = isShowAddress,
                        isShowPhoneNumber = isShowPhoneNumber,
                    )
                )
            }
        }
    }

    /**
     * Logs the premium prompt on every call. The outlet variant shows a list of premium features;
     * the other variant uses the given subtitle and image, and -1 stands for no image.
     */
    private fun showDialogRestriction(subtitle: String = "", image: Int = -1, isManageOutlet: Boolean = false) {
        analyticManager.receiptPremiumPrompt(ReceiptPremiumPromptBuilder())
        if (isManageOutlet) {
            SubscriptionDialog.getInstance(
                this,
                SubscriptionDialog.SubsDialogEntity(
                    haveIndentOnTitle = true,
                    items = listOf(
                        resources.getString(R.string.list_premium_outlet_1),
                        resources.getString(R.string.list_premium_outlet_2),
                        resources.getString(R.string.list_premium_outlet_3),
                        resources.getString(R.string.list_premium_outlet_4),
                        resources.getString(R.string.list_premium_outlet_5),
                    ),
                    title = resources.getString(R.string.label_title_outlet_premium),
                    subTitle1 = resources.getString(R.string.sub_subs_upgrade_indo),
                    subTitle2 = resources.getString(R.string.sub_subs_access_indo),
                    subTitle3 = resources.getString(R.string.sub_subs_feature_indo),
                    btnText = resources.getString(R.string.upgrade_to_premium)
                )
            ).hideButton(true).apply {
                // For the outlet dialog, the upgrade event and prepareSubscription run whenever
                // the dialog is dismissed, not on a button click.
                setOnDismissListener {
                    analyticManager.receiptUpgradeToPremium(ReceiptUpgradeToPremiumBuilder())
                    viewModel.prepareSubscription()
                }
            }.show()
        } else {
            ReceiptSettingDialog.getInstance(
                this, ReceiptSettingDialog.ReceiptSettingEntity(
                    subtitle = subtitle,
                    image = image,
                    onClick = {
                        analyticManager.receiptUpgradeToPremium(ReceiptUpgradeToPremiumBuilder())
                        viewModel.prepareSubscription()
                    }
                )
            ).hideButton(true).show()
        }
    }

    private fun onFailedGetReceipt(err: Throwable) {
        binding.clParent.showFullError {
            // Retry removes the error overlay before fetching again, so the shimmer loading
            // overlay can take its place.
            it.errorRetry = {
                binding.clParent.dismissFullError()
                viewModel.getReceiptWithSubsStatus()
            }
        }
    }

    private fun loadImage(imageUrl: String) {
        binding.ivLogo.setImageUri(imageUrl)
    }

    companion object {
        /**
         * The screen needs no extras; it loads everything it shows through the view model.
         */
        fun getIntent(context: Context): Intent = Intent(context, PrintReceiptActivity::class.java)
    }
}
