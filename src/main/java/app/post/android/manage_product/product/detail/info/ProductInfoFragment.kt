/*
 * Hosts the product information form of the product detail screen. It fills the name, price,
 * description, barcode, SKU, weight, dimension, photo, category and outlet fields from a view
 * model shared with the host activity, and it pushes every user edit back into that view model.
 * onViewCreated attaches the service price adapter, calls initView to install hints, currency
 * formatting and listeners, and then subscribes to the LiveData streams that drive what the form
 * shows. Photo picking, barcode scanning, category choice and outlet choice each leave the form
 * through startActivityForResult with a fixed request code. onActivityResult uses those same codes
 * to route each result back to the view model. The service type switch is changed from code with
 * setSilentChecked, and the shouldSetProductServiceType observer checks isSilent to treat those
 * changes apart from user taps.
 */
package app.post.android.manage_product.product.detail.info

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import app.post.android.R
import app.post.android.core.extension.handleRequestPermission
import app.post.android.core.extension.isSilent
import app.post.android.core.extension.onRequestPermission
import app.post.android.core.extension.setSilentChecked
import app.post.android.core.extension.showSnackbar
import app.post.android.core.fragment.PostBaseFragment
import app.post.android.core.util.ImageUtil
import app.post.android.core.view.afterTextChanged
import app.post.android.databinding.FragmentProductSingleInformationBinding
import app.post.android.manage_product.category.choose.CategoryChooseActivity
import app.post.android.manage_product.product.detail.ProductDetailViewModel
import app.post.android.manage_product.product.scan.ScanProductActivity
import app.post.android.manage_product.service_type.adapter.ServicePriceAdapter
import app.post.android.manage_shop.outlet.choose.OutletChooseActivity
import app.post.data.manage_product.category.model.CategoryModel
import app.post.data.manage_shop.outlet.model.OutletModel
import app.post.design.dialog.ConfirmationDialog
import app.post.design.dialog.ConfirmationDialogViewEntity
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import com.belviria.kit.Const
import com.google.android.material.textfield.TextInputLayout
import com.belviria.kit.extension.clearFormat
import com.belviria.kit.extension.orZero
import com.belviria.kit.extension.rupiahText
import com.belviria.kit.extension.setImageSrc
import com.belviria.kit.extension.setImageUri
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.File
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Built through getInstance with no arguments, so all of its data comes from the shared view model
 * and not from fragment arguments.
 */
class ProductInfoFragment :
    PostBaseFragment<FragmentProductSingleInformationBinding>(
        FragmentProductSingleInformationBinding::inflate
    ) {

    /**
     * Obtained with Koin's sharedViewModel, so it is scoped to the host activity and is the same
     * instance any other fragment of that activity gets the same way.
     */
    private val viewModel: ProductDetailViewModel by sharedViewModel()
    /**
     * Created lazily on first access in onViewCreated and kept for the fragment's lifetime, so a
     * recreated view reattaches this same adapter to its new RecyclerView.
     */
    private val servicePriceAdapter by lazy { ServicePriceAdapter(this) }

    companion object {
        const val TAG = "ProductInfoFragment"

        fun getInstance(): ProductInfoFragment {
            return ProductInfoFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutProductDetail.rvServiceTypePrice.adapter = servicePriceAdapter
        // initView runs before any observer is registered, so its afterTextChanged listeners
        // already exist when observers call setText. Filling the form from shouldShowProduct
        // therefore also pushes each value back through updateProductName, updateProductPrice and
        // the other setters.
        initView()
        viewModel.shouldShowProduct.observe(viewLifecycleOwner) { data ->
            data ?: return@observe
            // updateProductImage is only called for a non-empty path; an empty one leaves the
            // current image state untouched.
            if (data.image.isNotEmpty()) {
                viewModel.updateProductImage(data.image)
            }
            binding.layoutProductOptional.etDesc.editText.setText(data.description)
            binding.layoutProductOptional.etBarcode.setText(data.crossedVariantOptions.firstOrNull()?.barcode ?: "")
            binding.layoutProductOptional.etSku.setText(data.crossedVariantOptions.firstOrNull()?.sku ?: "")
            binding.layoutProductOptional.etWeight.setText(data.weight.toString())
            binding.layoutProductOptional.bcePriceModal.setText(
                data.crossedVariantOptions.firstOrNull()?.unitCost.orZero().rupiahText()
            )
            binding.layoutProductDetail.etProductName.setText(data.name)
            binding.layoutProductDetail.bcePriceSell.setText(
                data.crossedVariantOptions.firstOrNull()?.price.orZero().rupiahText()
            )
        }

        viewModel.isUserAsAnOwner.observe(viewLifecycleOwner) {
            it ?: return@observe
            binding.layoutProductOptional.apply {
                // False hides the outlet label and picker, true shows them, and null changes
                // nothing.
                if (!it) {
                    tvOutlet.gone()
                    tvOutletLabel.gone()
                } else {
                    tvOutlet.visible()
                    tvOutletLabel.visible()
                }
            }
        }
        viewModel.shouldShowPredefinedNameForAddProduct.observe(viewLifecycleOwner) {
            binding.layoutProductDetail.etProductName.setText(it)
        }
        viewModel.shouldClickServiceTypeSwitch.observe(viewLifecycleOwner) {
            // Forces the switch on with the silent setter, the same setter the validation paths
            // use to turn it back off.
            binding.layoutProductDetail.swServisType.setSilentChecked(isChecked = true, isAnimated = true)
        }
        viewModel.shouldSetProductCategoryName.observe(viewLifecycleOwner) {
            binding.layoutProductOptional.tvProductCategory.setText(it)
        }

        viewModel.shouldSetProductImage.observe(viewLifecycleOwner) {
            it ?: return@observe
            with(binding.layoutProductOptional) {
                // An empty path resets the photo to the gray placeholder and shows the add button.
                // A non-empty path loads the image and shows only its file name, so
                // "/data/x/img_01.jpg" displays "img_01.jpg".
                if (it.isEmpty()) {
                    ivPhoto.setImageSrc(R.drawable.shape_gray_round)
                    tvPhotoName.text = it
                    tvPhotoName.isVisible = false
                    btnAddPhoto.isVisible = true
                    ivRemovePhoto.isVisible = false
                    ivPhotoIcon.isVisible = true
                } else {
                    ivPhoto.setImageUri(it)
                    tvPhotoName.text = File(it).name
                    tvPhotoName.isVisible = true
                    btnAddPhoto.isVisible = false
                    ivRemovePhoto.isVisible = true
                    ivPhotoIcon.isVisible = false
                }
            }
        }

        viewModel.shouldSetProductPrice.observe(viewLifecycleOwner) {
            // Clears any price error left by the service type check and restores the sell price
            // hint.
            binding.layoutProductDetail.tilPriceSell.error = null
            binding.layoutProductDetail.bcePriceSell.hint = "Rp 10.000"
        }
        viewModel.shouldSetOutletLabel.observe(viewLifecycleOwner) {
            binding.layoutProductOptional.tvOutlet.setText(it)
        }
        viewModel.shouldOpenOutletPicker.observe(viewLifecycleOwner) {
            // The pair's first value is passed to OutletChooseActivity as given, and an empty
            // second list is replaced by a fresh ArrayList. The selection comes back to
            // onActivityResult under code 1003.
            startActivityForResult(
                OutletChooseActivity.getIntent(
                    requireContext(),
                    it.first,
                    if (it.second.isNotEmpty()) it.second as ArrayList<String> else ArrayList()
                ),
                1003
            )
        }
        viewModel.shouldSetServicePriceSwitchValidation.observe(viewLifecycleOwner) {
            it ?: return@observe
            // An empty list turns the switch back off without animation and shows a snackbar
            // instead of expanding. Any non-empty list expands the per-service price list.
            if (it.isEmpty()) {
                binding.layoutProductDetail.swServisType.setSilentChecked(
                    isChecked = false,
                    isAnimated = false
                )
                requireActivity().showSnackbar("Silahkan buat tipe pesanan terlebih dahulu")
            } else {
                viewModel.updateExpandPricePerService(true)
            }
        }
        viewModel.shouldExpandPricePerService.observe(viewLifecycleOwner) {
            it ?: return@observe
            // The pair's first value chooses between the per-service price list and the single
            // sell price field, and the two are never shown together.
            if (it.first) {
                with(binding.layoutProductDetail) {
                    // distinctBy keeps only the first price per serviceTypeID, so entries with IDs
                    // 1, 1 and 2 produce two rows. toMutableList hands the adapter a new list
                    // instance.
                    servicePriceAdapter.submitList(
                        it.second.distinctBy { price -> price.serviceTypeID }.toMutableList()
                    )
                    rvServiceTypePrice.visible()
                    clPriceSell.gone()
                }
            } else {
                with(binding.layoutProductDetail) {
                    rvServiceTypePrice.gone()
                    clPriceSell.visible()
                }
            }
        }

        viewModel.shouldSetProductServiceType.observe(viewLifecycleOwner) {
            // A non-silent switch is treated as a user tap. Turning it on with an empty sell price
            // is refused: the switch is reset, an error appears on the price field, and the view
            // model is told the type is inactive. With a filled price it goes to
            // checkSwitchValidationServiceType, and turning it off collapses the list. A silent
            // switch only copies its current checked state into the expanded state.
            if (!binding.layoutProductDetail.swServisType.isSilent()) {
                if (it) {
                    if (binding.layoutProductDetail.bcePriceSell.text.toString().isNullOrEmpty()) {
                        binding.layoutProductDetail.swServisType
                            .setSilentChecked(isChecked = false, isAnimated = false)
                        binding.layoutProductDetail.tilPriceSell.error = "Silahkan isi harga terlebih dahulu"
                        viewModel.updateServiceTypeChecked(active = false)
                    } else {
                        viewModel.checkSwitchValidationServiceType()
                    }
                } else {
                    viewModel.updateExpandPricePerService(false)
                }
            } else {
                viewModel.updateExpandPricePerService(binding.layoutProductDetail.swServisType.isChecked)
            }
        }
        viewModel.shouldShowErrorDimension.observe(viewLifecycleOwner) {
            with(binding.layoutProductOptional) {
                // A value of 0 clears the error on all three dimension fields. Any other value is
                // used as a string resource id shown once in tvErrorDimension, while each field is
                // only flagged through setErrorWithoutMessage.
                when (it) {
                    0 -> {
                        tvErrorDimension.gone()
                        tilLength.isErrorEnabled = false
                        tilHeight.isErrorEnabled = false
                        tilWidth.isErrorEnabled = false
                    }
                    else -> {
                        tilLength.setErrorWithoutMessage()
                        tilHeight.setErrorWithoutMessage()
                        tilWidth.setErrorWithoutMessage()
                        tvErrorDimension.setText(it!!)
                        tvErrorDimension.visible()
                    }
                }
            }
        }
        viewModel.shouldSetDimension.observe(viewLifecycleOwner) {
            with(binding.layoutProductOptional) {
                // Each value is written behind its symbol prefix, the same format the dimension
                // watchers in initView build while the user types.
                etLength.setText(getString(R.string.symbol_length) + it.length.toString())
                etWidth.setText(getString(R.string.symbol_width) + it.width.toString())
                etHeight.setText(getString(R.string.symbol_height) + it.height.toString())
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Below Android R, photos arrive through the cropper with its own request code. A
        // successful crop uploads the cropped file's path, or an empty string if the Uri has no
        // path. A crop error is posted to shouldShowError.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            when (resultCode) {
                RESULT_OK -> {
                    val resultUri: Uri = result.getUri()
                    viewModel.uploadImage(resultUri.path.orEmpty())
                }
                CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> {
                    viewModel.shouldShowError.postValue(result.error)
                }
            }
        } else {
            // Code 10001 is the chooser used on Android R and later. ImageUtil.getPath turns the
            // picked content Uri into a path before upload, with no cropping, and missing data or
            // a missing Uri ends the call silently.
            if (requestCode == 10001 && resultCode == RESULT_OK) {
                if (data == null) return
                val returnUri = data.data ?: return
                viewModel.uploadImage(ImageUtil.getPath(requireContext(), returnUri))
                return
            } else if (requestCode == 1029 && resultCode == RESULT_OK) {
                // A missing scan result returns before anything changes. Setting the field text
                // afterwards also fires the etBarcode afterTextChanged listener, so
                // updateProductBarcode receives the same value twice.
                val result = data?.extras?.getString("RESULT_SCAN")
                viewModel.updateProductBarcode(result ?: return)
                binding.layoutProductOptional.etBarcode.setText(result)
                return
            } else if (requestCode == 1028 && resultCode == RESULT_OK) {
                // A result without the category parcelable is ignored. Otherwise the id and name
                // are stored through separate view model calls.
                val category = data?.extras?.getParcelable<CategoryModel>("CategoryChooseActivity.RESULT")
                category ?: return
                viewModel.updateProductCategoryId(category.id)
                viewModel.updateProductCategoryName(category.name)
                return
            } else if (requestCode == 1003 && resultCode == RESULT_OK) {
                data ?: return
                data.extras ?: return
                // A missing outlet list becomes empty, and a missing apply-to-new-outlets flag
                // defaults to true, before both go to prepareUpdateOutletLabel. Non-OK results and
                // unknown codes fall through with no effect.
                val selectedOutlet: List<OutletModel>? = data.getParcelableArrayListExtra<OutletModel>("ALL_MULTI_OUTLET")?.toList()
                val isApplyToAllNewOutlet = data.getBooleanExtra("RESULT_APPLY_TO_NEW_OUTLET", true)
                viewModel.prepareUpdateOutletLabel(selectedOutlet.orEmpty(), isApplyToAllNewOutlet)
                return
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the grant results to the activity's handleRequestPermission extension. If the
        // fragment has no activity, nothing is handled.
        activity?.handleRequestPermission(requestCode, permissions, grantResults)
    }

    /**
     * Puts the layout into its error state with a one-space message so the field gets error
     * styling, and removes the error icon. This lets the three dimension fields share the single
     * tvErrorDimension message instead of each showing text.
     */
    private fun TextInputLayout.setErrorWithoutMessage() {
        this.error = " "
        this.errorIconDrawable = null
        if (childCount == 2) { // first child is edittext and second child is the error-textview
            getChildAt(1).visibility = View.GONE
        }
    }

    private fun requestCameraPermission() {
        // From Android R the request covers media location, storage reading and camera. Below R it
        // covers camera plus storage reading and writing, and either set leads to startPhotoIntent
        // once granted.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            arrayOf(
                Manifest.permission.ACCESS_MEDIA_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        } else {
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }

        // Const.ASK_PERMISSION is the request code under which the grant result returns through
        // onRequestPermissionsResult.
        onRequestPermission(
            permissions,
            requestCode = Const.ASK_PERMISSION
        ) {
            onGranted {
                startPhotoIntent()
            }
            onDenied {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.permission_must_enable),
                    Toast.LENGTH_SHORT
                ).show()
            }
            // A plain denial only shows a toast. A permanent denial opens a dialog whose confirm
            // button opens this app's system settings page, addressed by a package Uri built from
            // the app's package name.
            onPermanentDenied {
                ConfirmationDialog.getInstance(
                    requireContext(),
                    attribute = ConfirmationDialogViewEntity(
                        title = String.format(
                            resources.getString(
                                R.string.permission_permanently_denied_title,
                                "Camera and Storage"
                            )
                        ),
                        description = getString(R.string.permission_permanently_denied_desc),
                        textButtonCancel = getString(R.string.label_cancel),
                        textButtonConfirm = getString(R.string.label_open),
                        onButtonConfirmClick = {
                            Intent().also {
                                it.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                it.data = Uri.fromParts("package", requireContext().packageName, null)
                                startActivity(it)
                            }
                        }
                    )
                ).show()
            }
        }
    }

    private fun startPhotoIntent() {
        // On R and later the user gets a chooser of GET_CONTENT plus an ACTION_PICK gallery entry
        // added through EXTRA_INITIAL_INTENTS, answered under code 10001. Below R the cropper
        // opens with guidelines and a fixed aspect ratio and answers under its own request code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val getIntent = Intent(Intent.ACTION_GET_CONTENT)
            getIntent.type = "image/*"

            val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            pickIntent.type = "image/*"

            var chooserIntent = Intent.createChooser(getIntent, "Select Image")
            chooserIntent = chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(pickIntent))

            startActivityForResult(chooserIntent, 10001)
        } else {
            CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .setFixAspectRatio(true)
                .start(requireContext(), this)
        }
    }

    /**
     * Registers every edit-to-view-model listener. Each field reports its whole text after every
     * change, so the view model always holds the latest typed values.
     */
    fun initView() = with(binding.layoutProductOptional) {
        with(etBarcode) {
            hint = "Tulis catatan"
        }
        with(etWeight) {
            hint = "500"
        }
        etLength.hint = getString(R.string.hint_length)
        etWidth.hint = getString(R.string.hint_width)
        etHeight.hint = getString(R.string.hint_height)
        binding.layoutProductOptional.etSku.hint = "KS94RUUR"
        binding.layoutProductDetail.etProductName.hint = "Ayam Goreng"
        binding.layoutProductDetail.bcePriceSell.apply {
            // Both price fields format with the Indonesian locale and no decimal digits. Their
            // listeners strip that formatting with clearFormat before calling updateProductPrice
            // or updateProductUnitCost.
            locale = Locale("id", "ID")
            setDecimalDigits(0)
            setText("")
            hint = "Rp 15.000"
        }
        binding.layoutProductOptional.bcePriceModal.apply {
            locale = Locale("id", "ID")
            setDecimalDigits(0)
            setText("")
            hint = "Rp 15.000"
        }
        ivExpand.setOnSingleClickListener {
            // When the optional section is hidden it is shown with the expand drawable; otherwise
            // it is hidden with the collapse drawable.
            when (clOptional.visibility) {
                View.GONE -> {
                    ivExpand.setImageSrc(R.drawable.ic_common_action_expand_bw)
                    clOptional.visible()
                }
                else -> {
                    ivExpand.setImageSrc(R.drawable.ic_common_action_collapse_bw)
                    clOptional.gone()
                }
            }
        }
        // Every checked change, whether from a user tap or a silent set, is reported to
        // updateServiceTypeChecked.
        binding.layoutProductDetail.swServisType.setOnCheckedChangeListener { _, isSwitch ->
            viewModel.updateServiceTypeChecked(isSwitch)
        }
        etBarcode.afterTextChanged {
            viewModel.updateProductBarcode(
                it.toString()
            )
        }
        etSku.afterTextChanged {
            viewModel.updateProductSKU(
                it.toString()
            )
        }
        binding.layoutProductDetail.etProductName.afterTextChanged {
            viewModel.updateProductName(
                it.toString()
            )
        }
        binding.layoutProductDetail.bcePriceSell.afterTextChanged {
            viewModel.updateProductPrice(
                it.toString().clearFormat()
            )
        }
        binding.layoutProductOptional.bcePriceModal.afterTextChanged {
            viewModel.updateProductUnitCost(
                it.toString().clearFormat()
            )
        }
        etWeight.afterTextChanged {
            viewModel.updateWeight(binding.layoutProductOptional.etWeight.text.toString())
        }
        btnAddPhoto.setOnSingleClickListener {
            requestCameraPermission()
        }
        ivRemovePhoto.setOnSingleClickListener {
            // Called without a path to drop the current photo.
            viewModel.updateProductImage()
        }
        tvOutlet.setOnSingleClickListener {
            viewModel.openOutletPicker()
        }
        // Width, height and length share one pattern in which the text starts with a symbol
        // resource. Pressing delete while the field holds three or fewer characters clears it
        // entirely, and returning false still lets the key reach the field.
        binding.layoutProductOptional.etWidth.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (binding.layoutProductOptional.etWidth.text.toString().length <= 3) {
                    binding.layoutProductOptional.etWidth.setText("")
                }
            }
            false
        }
        binding.layoutProductOptional.etWidth.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // When the field holds one or two characters, the symbol is put in front of the
            // current text, so typing 5 into an empty field turns "5" into the symbol followed by
            // "5". The setText call fires this watcher again, now with the longer text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding.layoutProductOptional.etWidth.text.toString().length < 3 && binding.layoutProductOptional.etWidth.text.toString().isNotEmpty()) {
                    binding.layoutProductOptional.etWidth.setText(getString(R.string.symbol_width) + s)
                }
            }
        })
        binding.layoutProductOptional.etWidth.afterTextChanged {
            // Sends the whole field text, symbol included, to updateWidth.
            viewModel.updateWidth(binding.layoutProductOptional.etWidth.text.toString())
        }
        // Same delete rule as width, applied to height.
        binding.layoutProductOptional.etHeight.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (binding.layoutProductOptional.etHeight.text.toString().length <= 3) {
                    binding.layoutProductOptional.etHeight.setText("")
                }
            }
            false
        }
        binding.layoutProductOptional.etHeight.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding.layoutProductOptional.etHeight.text.toString().length < 3 && binding.layoutProductOptional.etHeight.text.toString().isNotEmpty()) {
                    binding.layoutProductOptional.etHeight.setText(getString(R.string.symbol_height) + s)
                }
            }
        })
        binding.layoutProductOptional.etHeight.afterTextChanged {
            // Sends the whole height text, symbol included, to updateHeight.
            viewModel.updateHeight(binding.layoutProductOptional.etHeight.text.toString())
        }
        // Same delete rule as width, applied to length.
        binding.layoutProductOptional.etLength.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (binding.layoutProductOptional.etLength.text.toString().length <= 3) {
                    binding.layoutProductOptional.etLength.setText("")
                }
            }
            false
        }
        binding.layoutProductOptional.etLength.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding.layoutProductOptional.etLength.text.toString().length < 3 && binding.layoutProductOptional.etLength.text.toString().isNotEmpty()) {
                    binding.layoutProductOptional.etLength.setText(getString(R.string.symbol_length) + s)
                }
            }
        })
        binding.layoutProductOptional.etLength.afterTextChanged {
            // Sends the whole length text, symbol included, to updateLength.
            viewModel.updateLength(binding.layoutProductOptional.etLength.text.toString())
        }

        with(binding.layoutProductOptional.etBarcode) {
            this.setOnTouchListener(
                object : View.OnTouchListener {
                    override fun onTouch(v: View, event: MotionEvent): Boolean {
                        if (event.action == MotionEvent.ACTION_UP) {
                            // Only a finger release inside the end padding area, where the
                            // compound drawable sits, starts the scanner. With width 600 and
                            // compoundPaddingEnd 80, a release at x of 520 or more opens
                            // ScanProductActivity under code 1029. Returning true consumes that
                            // tap, while any other touch returns false and is handled by the field
                            // as usual.
                            if (event.x >=
                                (
                                    binding.layoutProductOptional.etBarcode.width - binding
                                        .layoutProductOptional.etBarcode.compoundPaddingEnd
                                    )
                            ) {
                                startActivityForResult(
                                    ScanProductActivity.getIntent(requireContext()),
                                    1029
                                )
                                return true
                            }
                        }
                        return false
                    }
                }
            )
        }
        tvProductCategory.setOnSingleClickListener {
            // The chosen category returns to onActivityResult under code 1028.
            startActivityForResult(
                CategoryChooseActivity.getIntent(requireContext()),
                1028
            )
        }
        with(binding.layoutProductOptional.etDesc) {
            // The description view gets 160 as its max length and reports every edit to
            // updateProductDesc.
            this.setMaxLen(160)
            this.editText.hint = "Tulis Deskripsi"
            this.editText.afterTextChanged {
                viewModel.updateProductDesc(it.toString())
            }
        }
    }
}
