/*
 * Runs a screen for adding a cashflow entry to a shift: a view model emits a list of item models,
 * which populate turns into adapter rows, and edits made in those rows go back to the view model.
 * The add-image row starts a permission check, then a camera or gallery intent with request code
 * 1001. The result is read into photoFile and passed to viewModel.uploadImage. photoFile is saved
 * in the instance state so a result that arrives after recreation can still be read. The screen
 * finishes once the view model reports that the cashflow was created.
 */
package app.post.android.shift.cashflow.add

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import app.post.android.R
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.handleRequestPermission
import app.post.android.core.extension.initLoading
import app.post.android.core.extension.onRequestPermission
import app.post.android.core.recyclerview.extension.performUpdates
import app.post.android.core.util.ImageUtil
import app.post.android.databinding.ActivityShiftCashflowAddV3Binding
import app.post.android.shift.cashflow.add.entity.CashflowTypeEntity
import app.post.android.shift.cashflow.add.list_item.ShiftAddCashflowAddImageListItem
import app.post.android.shift.cashflow.add.list_item.ShiftAddCashflowContentListItem
import app.post.android.shift.cashflow.add.list_item.ShiftAddCashflowImageListItem
import app.post.android.shift.cashflow.add.list_item.ShiftAddCashflowTitleImageListItem
import app.post.android.shift.cashflow.add.list_item.ShiftAddCashflowTypeListItem
import app.post.design.dialog.ConfirmationDialog
import app.post.design.dialog.ConfirmationDialogViewEntity
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.forceOrientation
import app.post.design.ext.setOnSingleClickListener

import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.belviria.kit.extension.getSpanCountByWidthScreen
import com.belviria.kit.util.TimberUtil

import java.io.File

import org.koin.android.ext.android.inject

class ShiftAddCashflowActivity : AppCompatActivity() {

    /**
     * Created on first access, which is setContentView in onCreate, so the binding exists before
     * any view is touched; NONE skips locking because only the main thread reads it.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityShiftCashflowAddV3Binding.inflate(layoutInflater) }
    /**
     * Holds rows of mixed item types; its contents are replaced as a whole by populate on each
     * data emission.
     */
    private val fastAdapter = FastItemAdapter<IItem<*>>()
    private val viewModel by inject<ShiftAddCashflowViewModel>()

    private var loading: ProgressDialog? = null
    /**
     * Taken from the SHIFT_ID extra; orEmpty leaves it empty when the launching intent lacks that
     * extra.
     */
    private var shiftId: String = ""
    /**
     * The file the camera or gallery result is written into; set by startPhotoIntent and restored
     * in onCreate.
     */
    private var photoFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Restored first, because onActivityResult runs after onCreate and reads this path when
        // the activity was recreated while the camera was open.
        photoFile = savedInstanceState?.getString(PHOTO_FILE)?.let { File(it) }

        forceOrientation()
        shiftId = intent.getStringExtra(SHIFT_ID).orEmpty()
        loading = loading.initLoading(this)

        binding.ivBack.setOnSingleClickListener { onBackPressed() }

        binding.rvRecordCash.apply {
            adapter = fastAdapter
            // With no animator, the updates applied by populate are drawn without change
            // animations.
            itemAnimator = null
            // The span count of 3 is replaced right away by the value from
            // getSpanCountByWidthScreen(120f).
            layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL).apply {
                spanCount = getSpanCountByWidthScreen(120f)
            }
        }

        viewModel.apply {
            // Each emission rebuilds the whole list of rows.
            shouldShowData.observe(this@ShiftAddCashflowActivity, { populate(it) })
            shouldEnableButton.observe(this@ShiftAddCashflowActivity, { binding.btnAdd.isEnabled = it })
            shouldShowLoading.observe(this@ShiftAddCashflowActivity, { loading?.showLoading(it) })
            shouldShowError.observe(this@ShiftAddCashflowActivity, { handleCommonError(it as Throwable) })
            // Leaves the screen as soon as the view model reports a created cashflow.
            successCreateCashflow.observe(this@ShiftAddCashflowActivity, { finish() })
        }

        // Whether this button can be pressed is driven by shouldEnableButton.
        binding.btnAdd.setOnSingleClickListener { viewModel.createShiftCashflow() }
        binding.btnCancel.setOnSingleClickListener { onBackPressed() }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs again each time the screen returns to the foreground, including after the
        // camera or gallery closes, so onViewLoaded is called with the same shiftId each time.
        viewModel.onViewLoaded(shiftId)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the absolute path is stored, and nothing is stored when no photo was requested;
        // onCreate then restores null.
        photoFile?.let { outState.putString(PHOTO_FILE, it.absolutePath) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only 1001, the code used by startPhotoIntent, is handled. Other codes and any result
        // other than RESULT_OK upload nothing.
        when (requestCode) {
            1001 -> {
                if (resultCode == RESULT_OK) {
                    try {
                        // Use the camera bitmap when present, otherwise read the picked image from the intent
                        when {
                            // Both checks are needed: photoBitmapResult takes the file and the
                            // returned bitmap, and orEmpty turns a null result into an empty value
                            // before the upload.
                            data?.extras?.get("data") != null && photoFile != null -> {
                                viewModel.uploadImage(
                                    ImageUtil.photoBitmapResult(
                                        photoFile!!,
                                        data.extras!!["data"] as Bitmap
                                    ).orEmpty()
                                )
                            }

                            // This branch handles a result without a "data" bitmap, such as a
                            // picked gallery image, which ImageUtil reads from the intent, or a
                            // camera result with no intent, which is read from photoFile.
                            photoFile != null -> {
                                viewModel.uploadImage(
                                    ImageUtil.photoResult(this, photoFile!!, data).orEmpty()
                                )
                            }
                        }
                        // Redraws every row after the upload call, whichever branch ran.
                        fastAdapter.notifyAdapterDataSetChanged()
                    } catch (e: Exception) {
                        // Any failure while reading or uploading the image is logged and shown to
                        // the user. The screen stays open and nothing is uploaded.
                        TimberUtil.customLogWtf(javaClass.simpleName, e)
                        handleCommonError(e)
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result on so that the callbacks registered through onRequestPermission in
        // requestCameraPermission are run.
        handleRequestPermission(requestCode, permissions, grantResults)
    }

    /**
     * The when has no else branch, so it compiles only while every subtype of the item model type
     * is listed. A new subtype needs a branch and a create function here.
     */
    private fun populate(itemsViewModel: List<ShiftAddCashflowItemViewModelType>) {
        fastAdapter.performUpdates(
            itemsViewModel.map {
                when (it) {
                    is ShiftAddCashflowTypeItemViewModel -> createType(it)
                    is ShiftAddCashflowContentItemViewModel -> createContent(it)
                    is ShiftAddCashflowTitleImageItemViewModel -> createTitleImage(it)
                    is ShiftAddCashflowImageItemViewModel -> createImage(it)
                    is ShiftAddCashflowAddImageItemViewModel -> createAddImage(it)
                }
            }
        )
    }

    private fun createType(itemsViewModel: ShiftAddCashflowTypeItemViewModel): ShiftAddCashflowTypeListItem {
        return ShiftAddCashflowTypeListItem(itemsViewModel, object : ShiftAddCashflowTypeListItem.Listener {
            override fun onChangeRadioButton(data: CashflowTypeEntity) {
                // Only the type field of the chosen entity is sent to the view model.
                viewModel.onChangeType(data.type)
            }
        })
    }

    private fun createContent(itemsViewModel: ShiftAddCashflowContentItemViewModel): ShiftAddCashflowContentListItem {
        return ShiftAddCashflowContentListItem(itemsViewModel, object : ShiftAddCashflowContentListItem.Listener {
            override fun onChangeDesc(desc: String) {
                viewModel.onChangeNote(desc)
            }

            override fun onChangeAmount(amount: Double) {
                viewModel.onChangeAmount(amount)
            }
        })
    }

    private fun createTitleImage(itemsViewModel: ShiftAddCashflowTitleImageItemViewModel): ShiftAddCashflowTitleImageListItem {
        return ShiftAddCashflowTitleImageListItem(itemsViewModel)
    }

    private fun createImage(itemsViewModel: ShiftAddCashflowImageItemViewModel): ShiftAddCashflowImageListItem {
        return ShiftAddCashflowImageListItem(itemsViewModel, object : ShiftAddCashflowImageListItem.Listener {
            override fun onRemoveImage(id: String) {
                // The view model receives the image id; the row disappears when the next list
                // emission arrives.
                viewModel.removeImage(id)
            }
        })
    }

    private fun createAddImage(itemsViewModel: ShiftAddCashflowAddImageItemViewModel): ShiftAddCashflowAddImageListItem {
        return ShiftAddCashflowAddImageListItem(itemsViewModel, object : ShiftAddCashflowAddImageListItem.Listener {
            override fun onClickAdd() {
                // Tapping the add tile always goes through the permission check before any intent
                // is launched.
                requestCameraPermission()
            }
        })
    }

    private fun requestCameraPermission() {
        // On Android 11 (API 30) and later, ACCESS_MEDIA_LOCATION is requested in place of
        // WRITE_EXTERNAL_STORAGE; camera and read access are requested on every version.
        val permissionList = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.ACCESS_MEDIA_LOCATION,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            }
            else -> {
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        }

        // Granted starts the photo intent; a plain denial shows a short toast; a permanent denial
        // shows a dialog that can lead to the system settings.
        onRequestPermission(permissionList) {
            onGranted {
                startPhotoIntent()
            }
            onDenied {
                Toast.makeText(this@ShiftAddCashflowActivity, getString(R.string.permission_denied), Toast.LENGTH_SHORT)
                    .show()
            }
            onPermanentDenied {
                // The dialog's cancel slot carries the "open" label and starts the app details
                // settings page for this package, where the permissions can be granted by hand.
                // The confirm slot carries the cancel label and has no action set here.
                ConfirmationDialog.getInstance(
                    this@ShiftAddCashflowActivity,
                    ConfirmationDialogViewEntity(
                        title = getString(R.string.permission_denied_title_camera_storage),
                        description = getString(R.string.permission_permanently_denied_desc),
                        textButtonConfirm = getString(R.string.label_cancel),
                        textButtonCancel = getString(R.string.label_open),
                        onButtonCancelClick = {
                            startActivity(
                                Intent(
                                    android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    android.net.Uri.fromParts("package", packageName, null)
                                )
                            )
                        }
                    )
                ).show()
            }
        }
    }

    internal fun startPhotoIntent() {
        // The file is created before launching, so onActivityResult can write or copy the result
        // into it. photoFile is kept in the saved instance state so it survives recreation.
        photoFile = ImageUtil.createImageFile(this)
        // The same 1001 code is matched in onActivityResult; photoFile is passed so the intent can
        // direct its output there.
        startActivityForResult(
            ImageUtil.photoCameraGalleryIntent(this, photoFile),
            1001
        )
    }

    companion object {

        const val SHIFT_ID = "SHIFT_ID"
        const val TAG = "ShiftAddCashflowActivity"
        private const val PHOTO_FILE = "PHOTO_FILE"

        /**
         * Callers should build the launch intent here so the SHIFT_ID extra that onCreate reads is
         * always set.
         */
        fun getIntent(context: Context, shiftId: String): Intent {
            return Intent(context, ShiftAddCashflowActivity::class.java).apply {
                putExtra(SHIFT_ID, shiftId)
            }
        }
    }
}
