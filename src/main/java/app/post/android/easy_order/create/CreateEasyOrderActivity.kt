/*
 * Lets the user set the store's URL slug and banner image, then create or save the store. The
 * activity only shows state: onCreate registers observers on the view model's live data before
 * calling onViewLoaded with the store id from the intent. Every user action (typing the slug,
 * checking it, picking an image, saving) is forwarded to the view model, whose published values
 * then drive visibility, text, button state and navigation. A picked image comes back through
 * onActivityResult and is passed to the view model as a file path for upload.
 */
package app.post.android.easy_order.create

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity

import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.initLoading
import app.post.android.core.extension.initToolbar
import app.post.android.core.extension.showSnackbarSuccess
import app.post.android.core.util.ImageUtil
import app.post.android.core.view.afterTextChanged
import app.post.android.databinding.ActivityCreateEasyOrderV2Binding
import app.post.android.easy_order.create.success.CreateEasyOrderActivitySuccess
import app.post.android.easy_order.preview_dialog.PreviewDialog
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.forceOrientation
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import com.belviria.kit.extension.setImageUri

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Creates the online store (no id) or edits it (with the store id): the URL slug, checked for
 * availability, and the banner image.
 */
class CreateEasyOrderActivity : AppCompatActivity() {

    companion object {
        /**
         * Intent extra key; getIntent writes it and onCreate reads it back.
         */
        private const val EASY_ORDER_ID = "EASY_ORDER_ID"
        /**
         * Request code for the image picker, matched again in onActivityResult to recognise its
         * result.
         */
        private const val REQUEST_IMAGE = 10001

        /**
         * The default empty id opens the screen to create a store; a missing extra is also read as
         * empty.
         */
        fun getIntent(context: Context, easyOrderId: String = ""): Intent =
            Intent(context, CreateEasyOrderActivity::class.java).apply {
                putExtra(EASY_ORDER_ID, easyOrderId)
            }
    }

    private val viewModel by viewModel<CreateEasyOrderViewModel>()
    /**
     * Created on first access, in onCreate; NONE skips locking since only the main thread touches
     * it.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCreateEasyOrderV2Binding.inflate(layoutInflater)
    }
    private var loading: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar()
        forceOrientation()
        loading = loading.initLoading(this)

        // Observers are tied to this activity's lifecycle and are all registered before the first
        // load is requested at the end of onCreate.
        with(viewModel) {
            shouldShowLoading.observe(this@CreateEasyOrderActivity) {
                loading?.showLoading(it)
            }
            shouldShowError.observe(this@CreateEasyOrderActivity) {
                handleCommonError(it as Throwable)
            }
            shouldShowImage.observe(this@CreateEasyOrderActivity) {
                // An empty banner shows the blank placeholder instead of the picture.
                if (it.isEmpty()) {
                    binding.llBlankImage.visible()
                    binding.ivPreviewImage.gone()
                } else {
                    binding.llBlankImage.gone()
                    binding.ivPreviewImage.visible()
                    binding.ivPreviewImage.setImageUri(url = it)
                }
            }
            shouldShowUrlSlug.observe(this@CreateEasyOrderActivity) {
                // Writes only text that differs, so a slug that already matches the field is left
                // alone and the field's change listener is not triggered by an echo of its own
                // input.
                if (binding.tvSubdomain.text.toString() != it) binding.tvSubdomain.setText(it)
            }
            shouldEnableButtonSave.observe(this@CreateEasyOrderActivity) {
                binding.btnNext.isEnabled = it
            }
            shouldShowSuccess.observe(this@CreateEasyOrderActivity) {
                showSnackbarSuccess(it)
            }
            shouldShowSuccessLink.observe(this@CreateEasyOrderActivity) {
                // true shows the available marker and false the taken one; both stay hidden until
                // a check reports.
                if (it) {
                    binding.rlCheckNameSucceeded.visible()
                    binding.rlCheckNameFailed.gone()
                } else {
                    binding.rlCheckNameSucceeded.gone()
                    binding.rlCheckNameFailed.visible()
                }
            }
            shouldPreviewDesign.observe(this@CreateEasyOrderActivity) {
                // A null preview value opens the dialog with an empty string.
                PreviewDialog.getInstance(this@CreateEasyOrderActivity, it.orEmpty()).show()
            }
            shouldGotoPreviewPage.observe(this@CreateEasyOrderActivity) { entity ->
                entity ?: return@observe
                // A new store goes on to the success page; an edit returns to the preview.
                if (entity.createRoute) {
                    startActivity(
                        CreateEasyOrderActivitySuccess.getIntent(
                            this@CreateEasyOrderActivity,
                            createRoute = true,
                            easyOrderId = entity.easyOrderId,
                            storeUrl = entity.url
                        )
                    )
                }
                // Reached on both routes, so this screen closes after every save result; for a new
                // store the success page is started first.
                finish()
            }
        }

        // Neither result row shows before the first check.
        binding.rlCheckNameSucceeded.gone()
        binding.rlCheckNameFailed.gone()
        binding.tvSubdomain.afterTextChanged {
            // A changed slug has to be checked again.
            binding.rlCheckNameSucceeded.gone()
            binding.rlCheckNameFailed.gone()
            viewModel.changeUrlSlug(binding.tvSubdomain.text.toString())
        }
        binding.tvCheckAvailabilityName.setOnSingleClickListener {
            viewModel.checkUrl()
        }
        // Both the add icon and the cover area open the same picker.
        binding.ivAddPhoto.setOnSingleClickListener { pickImage() }
        binding.rlPhotoCover.setOnSingleClickListener { pickImage() }
        binding.ivPreviewImage.setOnSingleClickListener { viewModel.onClickpreview() }
        binding.btnNext.setOnSingleClickListener {
            viewModel.createEditEasyOrder()
        }

        // An absent extra becomes an empty id, the same as getIntent's default.
        viewModel.onViewLoaded(intent.getStringExtra(EASY_ORDER_ID).orEmpty())
    }

    private fun pickImage() {
        // ACTION_GET_CONTENT with an image type lets any app that offers images answer, and the
        // chooser lets the user pick which one.
        val getIntent = Intent(Intent.ACTION_GET_CONTENT).apply { type = "image/*" }
        startActivityForResult(Intent.createChooser(getIntent, "Select Image"), REQUEST_IMAGE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
            // A cancelled pick fails the RESULT_OK test and a result without a Uri returns here;
            // neither reaches the upload.
            val uri = data?.data ?: return
            // ImageUtil turns the content Uri into a file path before it is handed to the upload.
            viewModel.uploadImage(ImageUtil.getPath(this, uri))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow acts as the back key.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
