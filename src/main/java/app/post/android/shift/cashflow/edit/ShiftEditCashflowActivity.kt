/*
 * Shows and edits one cashflow entry of a shift. The shift and cashflow ids come from the launch
 * intent and go to the view model in onStart. The view model replies through LiveData with a list
 * of row view models, which populate turns into FastAdapter items. Row listeners pass note, amount
 * and image edits back to the view model. Adding an image asks for permissions, then opens a
 * camera or gallery intent with request code 1001; the target file in photoFile is kept in the
 * saved state so the result can still be handled. Confirming delete only sets RESULT_OK and
 * finishes.
 */
package app.post.android.shift.cashflow.edit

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
import app.post.android.databinding.ActivityShiftCashflowEditV3Binding
import app.post.android.shift.cashflow.edit.list_item.ShiftEditCashflowAddImageListItem
import app.post.android.shift.cashflow.edit.list_item.ShiftEditCashflowContentListItem
import app.post.android.shift.cashflow.edit.list_item.ShiftEditCashflowDateListItem
import app.post.android.shift.cashflow.edit.list_item.ShiftEditCashflowDeleteListItem
import app.post.android.shift.cashflow.edit.list_item.ShiftEditCashflowImageListItem
import app.post.android.shift.cashflow.edit.list_item.ShiftEditCashflowLabelImageListItem
import app.post.android.shift.cashflow.edit.list_item.ShiftEditCashflowLoadingListItem
import app.post.design.dialog.ConfirmationDialog
import app.post.design.dialog.ConfirmationDialogViewEntity
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.forceOrientation
import app.post.design.ext.setOnSingleClickListener

import com.belviria.kit.Const
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.belviria.kit.extension.getSpanCountByWidthScreen
import com.belviria.kit.util.TimberUtil

import java.io.File

import org.koin.androidx.viewmodel.ext.android.getViewModel

class ShiftEditCashflowActivity : AppCompatActivity() {
  /**
   * Built lazily with no locking, so it must first be read on the main thread; setContentView in
   * onCreate is that first read.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) {
    ActivityShiftCashflowEditV3Binding.inflate(layoutInflater)
  }
  /**
   * Resolved through Koin the first time it is read, which is when onCreate registers its
   * observers.
   */
  private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
    getViewModel<ShiftEditCashFlowViewModel>()
  }
  /**
   * Becomes an empty string when the extra is missing, and is passed as is to onViewLoaded.
   */
  private var cashFlowId = ""
  private var shiftId = ""
  /**
   * Holds the current rows; populate replaces the whole list on every data emission.
   */
  private val fastAdapter = FastItemAdapter<IItem<*>>()
  /**
   * Created in initData through initLoading and switched on and off by shouldShowLoading.
   */
  private var loading: ProgressDialog? = null
  /**
   * Set by startPhotoIntent and read by onActivityResult. onSaveInstanceState stores its path and
   * onCreate restores it, so a recreated activity can still handle a pending camera result.
   */
  private var photoFile: File? = null

  /**
   * Must run before onStart, which passes these ids to the view model.
   */
  private fun initData() {
    loading = loading.initLoading(this)
    val shiftCashFlowId = intent.getStringExtra(CASHFLOW_ID)
    val shiftEntityId = intent.getStringExtra(SHIFT_ID)

    cashFlowId = shiftCashFlowId ?: ""
    shiftId = shiftEntityId ?: ""
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    // Restored before anything else, so a camera result that arrives after recreation finds its
    // target file.
    photoFile = savedInstanceState?.getString(PHOTO_FILE)?.let { File(it) }
    forceOrientation()
    initData()
    with(binding.rvCashflow) {
      adapter = fastAdapter
      // With no animator, changed rows are redrawn without change animations.
      itemAnimator = null
      // The span count of 3 is replaced at once by a count worked out from the screen width with a
      // column width of 120f.
      val layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL).apply {
        spanCount = getSpanCountByWidthScreen(widthView = 120f)
      }
      this.layoutManager = layoutManager
    }
    binding.ivBack.setOnSingleClickListener {
      onBackPressed()
    }
    binding.btnCancel.setOnSingleClickListener {
      onBackPressed()
    }
    // Success does not finish here; the view model reports it through successEdit, whose observer
    // finishes.
    binding.btnSubmit.setOnSingleClickListener {
      viewModel.updateCashflow()
    }
    // The emitted value is a string resource id, which is resolved and put into the title format.
    viewModel.shouldUpdateCashflowType.observe(this) { cashflow ->
      binding.tvTitle.text = getString(R.string.title_edit_cashflow, getString(cashflow))
    }
    viewModel.shouldShowLoading.observe(this) { isLoading ->
      loading?.showLoading(isLoading)
    }
    // A value that is not a Throwable makes this cast throw a ClassCastException.
    viewModel.shouldShowError.observe(this) { error ->
      handleCommonError(error as Throwable)
    }

    viewModel.successEdit.observe(this) {
      finish()
    }

    viewModel.shouldEnableButton.observe(this) { shouldEnable ->
      binding.btnSubmit.isEnabled = shouldEnable
    }

    // Each emission rebuilds every row and not only the changed ones.
    viewModel.shouldShowData.observe(this) { viewModels ->
      populate(viewModels)
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putBoolean(UPDATED_IMAGES, viewModel.isUpdatesImage)
    photoFile?.let { outState.putString(PHOTO_FILE, it.absolutePath) }
  }

  /**
   * Runs each time the activity becomes visible again, including after the camera or the settings
   * screen, so onViewLoaded can be called many times. It hands the view model's own isUpdatesImage
   * flag back to it.
   */
  override fun onStart() {
    super.onStart()
    viewModel.onViewLoaded(
      shiftId = shiftId,
      cashflowId = cashFlowId,
      updatedImages = viewModel.isUpdatesImage
    )
  }

  @Suppress("DEPRECATION")
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Only results with request code 1001 and RESULT_OK are handled; cancelled captures are
    // ignored.
    super.onActivityResult(requestCode, resultCode, data)
    if (requestCode == 1001 && resultCode == RESULT_OK) {
      try {
        // Two paths: a camera that returns a Bitmap under "data" is saved through photoFile, and
        // otherwise the intent data (or, with no intent, photoFile itself) is used. Nothing is
        // uploaded when photoFile is null, and a null path from the helper is passed on as "".
        if (data != null && data.extras != null && data.extras!!["data"] != null && photoFile != null) {
          val bm: Bitmap = data.extras!!["data"] as Bitmap
          viewModel.uploadImage(ImageUtil.photoBitmapResult(photoFile!!, bm) ?: "")
        } else {
          if (photoFile != null) {
            viewModel.uploadImage(ImageUtil.photoResult(this, photoFile!!, data) ?: "")
          }
        }

        // Redraws every row after the upload has been requested.
        fastAdapter.notifyAdapterDataSetChanged()
      } catch (exception: Exception) {
        // Any failure while reading the bitmap or file is logged under the class simple name and
        // then shown through handleCommonError.
        val tag = javaClass.simpleName
        TimberUtil.customLogWtf(tag, exception)
        handleCommonError(exception)
      }
    }
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // Passes the results on to the handler that goes with onRequestPermission, which then picks
    // the granted, denied or permanently denied callback given in requestCameraPermission.
    this.handleRequestPermission(
      requestCode,
      permissions,
      grantResults
    )
  }

  private fun populate(itemViewModels: List<ShiftEditCashFlowItemViewModelType>) {
    // The when has no else branch, so a new row view model subtype needs a branch here before the
    // code compiles.
    val items = itemViewModels.map { viewModel ->
      when (viewModel) {
        is ShiftEditCashFlowDateItemViewModel -> createDate(viewModel)
        is ShiftEditCashFlowContentItemViewModel -> createContent(viewModel)
        is ShiftEditCashflowLoadingItemViewModel -> createLoading(viewModel)
        is ShiftEditCashFlowLabelImageItemViewModel -> createLabelImage(viewModel)
        is ShiftEditCashFlowImageItemViewModel -> createImage(viewModel)
        is ShiftEditCashflowAddImageItemViewModel -> createAddImage(viewModel)
        is ShiftEditCashFlowDeleteItemViewModel -> createDelete(viewModel)
      }
    }
    // Passes the full new item list to performUpdates each time.
    fastAdapter.performUpdates(items)
  }

  private fun createDate(viewModel: ShiftEditCashFlowDateItemViewModel): ShiftEditCashflowDateListItem {
    return ShiftEditCashflowDateListItem(viewModel)
  }

  private fun createContent(viewModel: ShiftEditCashFlowContentItemViewModel): ShiftEditCashflowContentListItem {
    // Edits to note and amount go straight to the view model as the user makes them.
    return ShiftEditCashflowContentListItem(
      viewModel = viewModel,
      listener = object : ShiftEditCashflowContentListItem.Listener {
        override fun onChangeDesc(desc: String) {
          this@ShiftEditCashflowActivity.viewModel.onChangeNote(desc)
        }

        override fun onChangeAmount(amount: Double) {
          this@ShiftEditCashflowActivity.viewModel.onChangeAmount(amount)
        }
      }
    )
  }

  private fun createLoading(viewModel: ShiftEditCashflowLoadingItemViewModel): ShiftEditCashflowLoadingListItem {
    return ShiftEditCashflowLoadingListItem(viewModel)
  }

  private fun createLabelImage(viewModel: ShiftEditCashFlowLabelImageItemViewModel): ShiftEditCashflowLabelImageListItem {
    return ShiftEditCashflowLabelImageListItem(viewModel)
  }

  private fun createImage(viewModel: ShiftEditCashFlowImageItemViewModel): ShiftEditCashflowImageListItem {
    return ShiftEditCashflowImageListItem(
      viewModel = viewModel,
      listener = object : ShiftEditCashflowImageListItem.Listener {
        override fun onRemoveImage(id: String) {
          this@ShiftEditCashflowActivity.viewModel.removeImage(id)
          // Redraws the whole list right away so the removed image disappears.
          fastAdapter.notifyDataSetChanged()
        }
      }
    )
  }

  private fun createAddImage(viewModel: ShiftEditCashflowAddImageItemViewModel): ShiftEditCashflowAddImageListItem {
    return ShiftEditCashflowAddImageListItem(
      viewModel = viewModel,
      listener = object : ShiftEditCashflowAddImageListItem.Listener {
        override fun onClickAdd() {
          // The camera opens only once the permissions are granted.
          requestCameraPermission()
        }
      }
    )
  }

  private fun createDelete(viewModel: ShiftEditCashFlowDeleteItemViewModel): ShiftEditCashflowDeleteListItem {
    return ShiftEditCashflowDeleteListItem(
      viewModel = viewModel,
      listener = object : ShiftEditCashflowDeleteListItem.Listener {
        // The title and body use the resolved cashflowType resource. Confirming neither calls the
        // view model nor uses the cashFlowId argument; it sets RESULT_OK and finishes.
        override fun onClickDelete(cashFlowId: String) {
          val title = getString(
            R.string.title_delete_cashflow,
            getString(this@ShiftEditCashflowActivity.viewModel.cashflowType)
          )
          val body = getString(
            R.string.desc_delete_cashflow,
            getString(this@ShiftEditCashflowActivity.viewModel.cashflowType)
          )
          val buttonTitle = getString(R.string.label_delete)
          val dialog = ConfirmationDialog.getInstance(
            context = this@ShiftEditCashflowActivity,
            attribute = ConfirmationDialogViewEntity(
              title = title,
              description = body,
              textButtonConfirm = buttonTitle,
              onButtonConfirmClick = {
                setResult(RESULT_OK)
                finish()
              },
              type = "CONFIRMATION_DELETE_DIALOG",
              btnConfirmDeleteColor = R.color.colorPrimary,
              btnCancelColor = R.color.colorPrimary
            ),
          )
          dialog.show()
        }
      }
    )
  }

  private fun requestCameraPermission() {
    // From API 30 (R) onward, ACCESS_MEDIA_LOCATION is asked for in place of
    // WRITE_EXTERNAL_STORAGE; CAMERA and READ_EXTERNAL_STORAGE are asked for on every version.
    val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.ACCESS_MEDIA_LOCATION,
        Manifest.permission.READ_EXTERNAL_STORAGE
      )
    } else {
      arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
      )
    }

    onRequestPermission(
      permissions,
      requestCode = Const.ASK_PERMISSION
    ) {
      // Granted opens the photo intent, a plain denial shows a short toast, and a permanent denial
      // offers a dialog that leads to the system settings.
      onGranted { startPhotoIntent() }
      onDenied {
        Toast.makeText(
          this@ShiftEditCashflowActivity,
          this@ShiftEditCashflowActivity.getString(R.string.permission_denied),
          Toast.LENGTH_SHORT
        ).show()
      }
      onPermanentDenied {
        val dialogTitle =
          this@ShiftEditCashflowActivity.getString(R.string.permission_denied_title_camera_storage)
        val dialogBody = this@ShiftEditCashflowActivity.getString(R.string.permission_permanently_denied_desc)
        val confirmationDialogViewEntity = ConfirmationDialogViewEntity(
          title = dialogTitle,
          description = dialogBody,
          textButtonConfirm = this@ShiftEditCashflowActivity.getString(R.string.label_open),
          textButtonCancel = this@ShiftEditCashflowActivity.getString(R.string.label_cancel),
          onButtonConfirmClick = {
            val intent = Intent(
              android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
              android.net.Uri.fromParts("package", packageName, null)
            )
            this@ShiftEditCashflowActivity.startActivity(intent)
          }
        )
        ConfirmationDialog.getInstance(
          this@ShiftEditCashflowActivity,
          confirmationDialogViewEntity
        ).show()
      }
    }
  }

  internal fun startPhotoIntent() {
    // photoFile must be set before the camera opens because onActivityResult reads it. It is
    // written to outState, so a recreated activity gets it back.
    photoFile = ImageUtil.createImageFile(this)
    // The request code 1001 must match the check in onActivityResult, or the result is dropped.
    startActivityForResult(ImageUtil.photoCameraGalleryIntent(this, photoFile), 1001)
  }

  companion object {
    const val UPDATED_IMAGES = "UPDATED_IMAGES"
    /**
     * Private key for the saved path of photoFile; the activity writes it and also reads it back
     * in onCreate.
     */
    private const val PHOTO_FILE = "PHOTO_FILE"

    const val CASHFLOW_ID = "CASHFLOW_ID"
    const val SHIFT_ID = "SHIFT_ID"

    /**
     * Builds the launch intent. initData reads these extras, and a missing extra becomes an empty
     * string.
     */
    fun getIntent(context: Context, shiftId: String, cashFlowId: String): Intent {
      return Intent(context, ShiftEditCashflowActivity::class.java).apply {
        putExtra(CASHFLOW_ID, cashFlowId)
        putExtra(SHIFT_ID, shiftId)
      }
    }

    const val TAG = "ShiftEditCashflowActivity"
  }
}
