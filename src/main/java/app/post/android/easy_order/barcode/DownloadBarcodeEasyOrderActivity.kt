/*
 * Shows a QR code for a URL passed in the launching intent, with the name and URL as text, and
 * lets the user save the rendered barcode area to storage. getIntent packs the two extras that
 * initView reads back during onCreate, and the QR bitmap is encoded once from the URL. Saving
 * first requests storage permissions chosen by SDK level. The system result is routed through
 * onRequestPermissionsResult to the permission extension. On grant, clBarcode is captured as a
 * bitmap and stored, and the returned Uri is kept in barcodeLoc for the share branch.
 */
package app.post.android.easy_order.barcode

import android.Manifest.permission.ACCESS_MEDIA_LOCATION
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import app.post.android.R
import app.post.android.core.extension.initToolbar
import app.post.android.core.extension.onRequestPermission
import app.post.android.core.extension.handleRequestPermission
import app.post.android.core.extension.openURL
import app.post.android.core.extension.showSnackbar
import app.post.android.core.extension.showSnackbarSuccess
import app.post.android.core.util.BarcodeUtil
import app.post.android.databinding.ActivityDownloadBarcodeEasyOrderV2Binding
import app.post.design.dialog.ConfirmationDialog
import app.post.design.dialog.ConfirmationDialogViewEntity
import app.post.design.ext.forceOrientation
import app.post.design.ext.setOnSingleClickListener

import com.belviria.kit.Const
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.belviria.kit.extension.setImageBitmap as setKitImageBitmap
import com.belviria.kit.util.TimberUtil

import kotlin.LazyThreadSafetyMode

class DownloadBarcodeEasyOrderActivity : AppCompatActivity() {

    companion object {
        /**
         * Extra keys shared by getIntent and initView. If the keys differ or an extra is absent,
         * initView reads null and falls back to an empty string.
         */
        private const val NAME = "EASY_ORDER_ID"
        private const val URL = "URL"

        fun getIntent(context: Context, name: String, url: String): Intent =
            Intent(context, DownloadBarcodeEasyOrderActivity::class.java)
                .apply {
                    putExtra(NAME, name)
                    putExtra(URL, url)
                }
    }

    /**
     * Built on first use, which happens only in actionOnPermissionGranted.
     */
    private val barcodeHelper: BarcodeUtil by lazy { BarcodeUtil(this) }

    /**
     * NONE skips synchronization. The binding is first touched in onCreate and then only from UI
     * callbacks.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDownloadBarcodeEasyOrderV2Binding.inflate(layoutInflater)
    }

    /**
     * barcodeLoc stays null until a save succeeds, and the share branch passes it on as is.
     */
    private var bitmap: Bitmap? = null
    private var barcodeLoc: Uri? = null
    private var name: String = ""
    private var url: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first access inflates the lazy binding, and initView and the click listeners then
        // use that same instance.
        setContentView(binding.root)
        initToolbar(hasBackButton = false)
        forceOrientation()
        initView()
        binding.tvUrl.setOnSingleClickListener {
            openURL(binding.tvUrl.text.toString())
        }
        binding.btnSave.setOnSingleClickListener {
            // Always passes true, so a tap takes the save path, never the share path.
            requestSavePermission(true)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_close_black, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Both the home arrow and the close menu item just go back, and the true below marks
            // the item as handled.
            android.R.id.home -> onBackPressed()
            R.id.action_close_page -> onBackPressed()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    private fun initView() {
        name = intent.getStringExtra(NAME) ?: ""
        url = intent.getStringExtra(URL) ?: ""
        // Width and height come from the same dimen, so the bitmap is square. On WriterException
        // the image is left unset, but the name and URL are still shown.
        try {
            bitmap = BarcodeEncoder().createBitmap(
                MultiFormatWriter().encode(
                    url, BarcodeFormat.QR_CODE,
                    resources.getDimension(R.dimen.barcode_width_height).toInt(),
                    resources.getDimension(R.dimen.barcode_width_height).toInt()
                )
            )
            // Kit extension, not ImageView's own setImageBitmap
            binding.ivBarcode.setKitImageBitmap(bitmap)
        } catch (e: WriterException) {
            TimberUtil.customLogWtf(javaClass.simpleName, e)
        }
        binding.apply {
            tvName.text = name
            tvUrl.text = url
        }
    }

    private fun requestSavePermission(isSave: Boolean) {
        // From Android 11 (R) on, WRITE_EXTERNAL_STORAGE no longer grants write access, so
        // ACCESS_MEDIA_LOCATION is requested alongside read instead.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            arrayOf(ACCESS_MEDIA_LOCATION, READ_EXTERNAL_STORAGE)
        } else {
            arrayOf(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        }

        onRequestPermission(permissions, requestCode = Const.ASK_PERMISSION) {
            onGranted {
                actionOnPermissionGranted(isSave)
            }

            onDenied {
                // A plain denial asks again right away and shows a toast. This repeats until the
                // user grants or permanently denies.
                requestSavePermission(isSave)
                Toast.makeText(
                    this@DownloadBarcodeEasyOrderActivity,
                    resources.getString(R.string.permission_denied),
                    Toast.LENGTH_SHORT
                ).show()
            }

            onPermanentDenied {
                // After a permanent denial, a dialog's confirm button opens this app's system
                // settings page, built from a package Uri, where the permission can be enabled by
                // hand.
                ConfirmationDialog.getInstance(
                    this@DownloadBarcodeEasyOrderActivity,
                    ConfirmationDialogViewEntity(
                        title = String.format(
                            resources.getString(
                                R.string.permission_permanently_denied_title,
                                "Storage"
                            )
                        ),
                        description = resources.getString(R.string.permission_permanently_denied_desc),
                        textButtonCancel = resources.getString(R.string.label_cancel),
                        textButtonConfirm = resources.getString(R.string.label_open),
                        onButtonConfirmClick = {
                            this@DownloadBarcodeEasyOrderActivity.startActivity(
                                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", this@DownloadBarcodeEasyOrderActivity.packageName, null)),
                                null
                            )
                        }
                    )
                ).show()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the system result to handleRequestPermission, the counterpart of the
        // onRequestPermission call in requestSavePermission.
        handleRequestPermission(requestCode, permissions, grantResults)
    }

    private fun actionOnPermissionGranted(isSave: Boolean) {
        if (isSave) {
            // Captures the laid-out clBarcode view rather than the bitmap field. A null Uri from
            // storeBarcode falls through to the failure snackbar.
            barcodeHelper.storeBarcode(barcodeHelper.getBitmapFromView(binding.clBarcode))
                ?.let {
                    barcodeLoc = it
                    showSnackbarSuccess(
                        resources.getString(R.string.barcode_save_successfully)
                    )
                } ?: showSnackbar(
                resources.getString(R.string.barcode_save_unsuccessfully)
            )
        } else {
            // Sends the saved Uri, which is null if nothing has been saved, together with a fresh
            // capture. The callback receives a string resource id for the snackbar.
            barcodeHelper.shareBarcode(
                barcodeLoc,
                barcodeHelper.getBitmapFromView(binding.clBarcode)
            ) {
                showSnackbar(
                    getString(it)
                )
            }
        }
    }
}
