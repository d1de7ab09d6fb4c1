/*
 * Lets the user view and edit a business profile kept in one mutable UserInfoEntity, then save it.
 * getUserInfo loads the profile, replaces entity and fills the views. After that, text watchers,
 * the two pop-up lists and the results from the category, district and image screens write back
 * into entity and call validateButton, which enables Next only when six required fields are
 * non-blank. Next checks the phone format when a phone is given. prepareNextButton then updates
 * the cache, and only on success does prepareSubmitData send the update, set RESULT_OK and finish.
 * A picked or captured photo is uploaded first, and the returned value becomes businessIcon.
 */
package app.post.android.setting.business

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.ListPopupWindow
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.post.android.R
import app.post.android.analytics.AnalyticManager
import app.post.android.analytics.payload.SuperPropertiesPayloadBuilder
import app.post.android.core.entity.FetchEntity
import app.post.android.core.extension.defaultErrorMessage
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.handleRequestPermission
import app.post.android.core.extension.initLoading
import app.post.android.core.extension.initToolbar
import app.post.android.core.extension.onRequestPermission
import app.post.android.core.extension.showSnackbar
import app.post.android.core.util.ImageUtil
import app.post.android.core.view.afterTextChanged
import app.post.android.databinding.ActivityBusinessInfoBinding
import app.post.android.manage_shop.ManageViewModel
import app.post.android.manage_shop.extra_charge.adapter.mandatoryFormat
import app.post.android.setting.business.adapter.BusinessInfoPopUpAdapter
import app.post.android.setting.business.category.BusinessCategoryActivity
import app.post.android.setting.business.district.BusinessDistrictActivity
import app.post.android.setting.business.district.entity.BusinessDistrictEntity
import app.post.android.user.UserViewModel
import app.post.android.user.entity.UserInfoEntity
import app.post.android.user.mapper.UserModelToEntityMapper
import app.post.data.user.model.BusinessCategoryModel
import app.post.design.dialog.ConfirmationDialog
import app.post.design.dialog.ConfirmationDialogViewEntity
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.forceOrientation
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import com.belviria.kit.Const
import com.belviria.kit.extension.isValidPhone
import com.belviria.kit.extension.setImageSrc
import com.belviria.kit.extension.setImageUri
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.io.File
import kotlin.LazyThreadSafetyMode

class BusinessInfoActivity : AppCompatActivity() {

    companion object{
        const val TAG = "BusinessInfoActivity"
        /**
         * Passed to the district screen as its route argument when tvDistrict is tapped.
         */
        const val SETTINGS_ROUTE = "BusinessInfoRoute"

        /**
         * Builds a plain explicit intent with no extras; the screen loads its own data through
         * getUserInfo.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, BusinessInfoActivity::class.java)
        }
    }

    /**
     * NONE skips lazy's locking; both view models are first read from onCreate or from LiveData
     * observers, which run on the main thread.
     */
    private val userViewModel: UserViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel()
    }

    private val manageViewModel: ManageViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel()
    }

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later
     * binding use sees the same view tree.
     */
    internal val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityBusinessInfoBinding.inflate(layoutInflater)
    }

    private val analyticManager: AnalyticManager by inject()

    /**
     * Null until the first tap on tvTotalEmployee; initPopUpEmp builds a new window on every tap
     * and replaces this reference.
     */
    private var listPopupWindowEmp: ListPopupWindow? = null

    private var listPopupWindowOutlet: ListPopupWindow? = null

    /**
     * Holds the adapter of whichever pop-up createListPopupWindow built most recently; each call
     * overwrites it.
     */
    private var selectionAdapter: BusinessInfoPopUpAdapter? = null

    private var loading: ProgressDialog? = null

    /**
     * Set only on the camera path below Android 11, and read back when the 1001 result arrives.
     */
    private var photoFile: File? = null

    /**
     * The single working copy of the profile; getUserInfo replaces the whole object when the
     * profile arrives, and every edit afterwards mutates it in place.
     */
    private var entity = UserInfoEntity()

    /**
     * The chosen string itself is stored in entity.employeeSize, so this text is exactly the value
     * that gets saved.
     */
    private val employeeSizeList : List<String> by lazy {
        listOf("Bekerja sendiri", "1 - 5 Orang karyawan", "> 5 Orang karyawan")
    }

    /**
     * As with the employee list, the selected text is what entity.outletSize stores and saves.
     */
    private val outletSizeList : List<String> by lazy {
        listOf("Hanya 1 Outlet", "2 - 10 Outlet", "> 10 Outlet")
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar()
        forceOrientation()

        // Must run before getUserInfo, because that call's Loading state reaches
        // loading?.showLoading, which would do nothing while loading is still null.
        loading = loading.initLoading(this)

        // LiveData delivers only once the activity is started, so the listeners attached below
        // already exist when the loaded values are written into the fields.
        getUserInfo()

        binding.run {
            // These six labels match the six fields that validateButton requires.
            tvLabelBusinessCategory.text = "Kategori Bisnis".mandatoryFormat(context = this@BusinessInfoActivity)
            tvLabelBusinessName.text = "Nama Bisnis".mandatoryFormat(context = this@BusinessInfoActivity)
            tvLabelEmp.text = "Jumlah Karyawan".mandatoryFormat(context = this@BusinessInfoActivity)
            tvLabelOutlet.text = "Jumlah Outlet/Cabang Toko".mandatoryFormat(context = this@BusinessInfoActivity)
            tvLabelDistrict.text = "Lokasi (Kelurahan)".mandatoryFormat(context = this@BusinessInfoActivity)
            tvPostcode.text = "Kode Pos".mandatoryFormat(context = this@BusinessInfoActivity)

            etBusinessName.run {
                hint = getString(R.string.hint_business_name)

                addTextChangedListener(object : TextWatcher{
                    override fun afterTextChanged(s: Editable?) {
                        // Business name is required, so each edit re-runs validateButton; website,
                        // owner name and address are optional, so their watchers only store the
                        // text.
                        entity.businessName = "$s"
                        validateButton()
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                })
            }
            etWebsite.run {
                hint = getString(R.string.hint_website)

                addTextChangedListener(object : TextWatcher{
                    override fun afterTextChanged(s: Editable?) {
                        entity.website = "$s"
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                })
            }

            etName.run {
                hint = getString(R.string.hint_business_username)

                addTextChangedListener(object : TextWatcher{
                    override fun afterTextChanged(s: Editable?) {
                        entity.ownerName = "$s"
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                })
            }

            etAddress.run {
                hint = getString(R.string.hint_business_address)

                addTextChangedListener(object : TextWatcher{
                    override fun afterTextChanged(s: Editable?) {
                        entity.address = "$s"
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                })
            }

            etPostcode.run {
                hint = getString(R.string.hint_business_postcode)

                // Also fires when a district result calls setText on this field, which keeps
                // entity.postalCode and the Next button in step.
                afterTextChanged {
                    entity.postalCode = "$it"
                    validateButton()
                }
            }

            // Checking copies the account phone into businessPhone. Unchecking leaves
            // businessPhone as it is. Either way setText fires the businessPhone watcher, which
            // writes the same text back into entity.
            cbSamePhone.setOnCheckedChangeListener { _, checked ->
                if (checked){
                    entity.businessPhone = entity.phone
                }else{
                    entity.businessPhone = entity.businessPhone
                }

                etBusinessPhone.setText(entity.businessPhone)
            }

            etBusinessPhone.run {
                hint = getString(R.string.hint_business_phone)

                addTextChangedListener(object : TextWatcher{
                    override fun afterTextChanged(s: Editable?) {
                        entity.businessPhone = "$s"
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                })
            }

            tvDistrict.setOnSingleClickListener {
                // Request code 1027 must match the district branch in onActivityResult, which
                // reads areaId and postal code from the result.
                startActivityForResult(BusinessDistrictActivity.getIntent(this@BusinessInfoActivity, BusinessInfoActivity.SETTINGS_ROUTE), 1027)
            }

            tvBusinessCategory.setOnSingleClickListener {
                // Passes the current entity to the category screen; its result comes back under
                // code 1012.
                startActivityForResult(BusinessCategoryActivity.getIntent(this@BusinessInfoActivity, entity), 1012)
            }

            // The arrows are swapped before the pop-up opens; the window's dismiss listener swaps
            // them back however it closes.
            tvTotalEmployee.setOnSingleClickListener {
                ivCollapseEmp.visible()
                ivExpandEmp.gone()

                initPopUpEmp()
                listPopupWindowEmp?.show()
            }

            // Only swaps the icons back; closing the pop-up itself is left to its item click or
            // outside touch.
            ivCollapseEmp.setOnSingleClickListener {
                ivCollapseEmp.gone()
                ivExpandEmp.visible()
            }

            tvTotalOutlet.setOnSingleClickListener {
                ivCollapseOutlet.visible()
                ivExpandOutlet.gone()

                initPopUpOutlet()
                listPopupWindowOutlet?.show()
            }

            ivCollapseOutlet.setOnSingleClickListener {
                ivCollapseOutlet.gone()
                ivExpandOutlet.visible()
            }

            btnAddPhoto.setOnSingleClickListener {
                // The photo flow starts only after permission is granted; startPhotoIntent is
                // called from the onGranted callback.
                requestCameraPermission()
            }

            ivRemovePhoto.setOnSingleClickListener {
                // Only clears the stored icon and resets the views; nothing is sent until Next, so
                // the empty icon is saved with the rest of the profile.
                entity.businessIcon = ""

                tvPhotoName.text = ""
                tvPhotoName.gone()

                btnAddPhoto.visible()
                ivRemovePhoto.gone()
                ivPhotoIcon.visible()

                ivPhoto.setImageSrc(R.drawable.shape_gray_round)
            }

            btnNext.setOnSingleClickListener {
                // Business phone is optional: when it is empty the format check is skipped,
                // otherwise checkPhone must pass and shows its error on tilPhone.
                if (entity.businessPhone.isEmpty()){
                    prepareNextButton()
                    return@setOnSingleClickListener
                }

                if (checkPhone()){
                    prepareNextButton()
                }
            }
        }
    }

    /**
     * First step of saving. The cache is updated with entity, and only a Success result moves on
     * to the server update; an Error stops the chain there.
     */
    private fun prepareNextButton() {
        userViewModel.updateUserInfoCache(entity).observe(this) {
            when (it) {
                is FetchEntity.Loading -> {
                    loading?.showLoading(it.isShow)
                }
                is FetchEntity.Success -> {
                    prepareSubmitData()
                }
                is FetchEntity.Error -> handleCommonError(it.err)
            }
        }
    }

    private fun prepareSubmitData(){
        userViewModel.updateUserInfo(entity).observe(this) {
            when (it) {
                is FetchEntity.Loading -> {
                    loading?.showLoading(it.isShow)
                }
                is FetchEntity.Success -> {
                    // The result is set before finish so the calling screen sees RESULT_OK; the
                    // analytics super properties are refreshed from the saved names.
                    setResult(RESULT_OK)

                    analyticManager.setSuperProperties(
                        SuperPropertiesPayloadBuilder(
                            name = entity.ownerName,
                            businessName = entity.businessName,
                            businessCategory = entity.businessCategory
                        )
                    )
                    finish()
                }
                is FetchEntity.Error -> handleCommonError(it.err, { throwable: Throwable ->
                    showSnackbar(throwable.message ?: defaultErrorMessage())
                })
            }
        }
    }

    /**
     * Reads the field text rather than entity.businessPhone; the watcher keeps the two equal. An
     * invalid number sets the error text, a valid one turns the error off and clears it, and the
     * return value follows from error being null.
     */
    fun checkPhone(): Boolean {
        val isOwnerCorrect = binding.etBusinessPhone.text.toString().isValidPhone()

        binding.tilPhone.run {
            error = if (isOwnerCorrect.not()){
                "Format nomor salah"
            } else{
                isErrorEnabled = false
                null
            }
        }

        return binding.tilPhone.error == null
    }

    fun validateButton(){
        binding.btnNext.run {
            // trim makes whitespace-only input count as empty. For example, a postal code of "  "
            // trims to "" and keeps Next disabled. Phone, website, owner name and address are not
            // required.
            isEnabled = entity.businessName.trim().isNotEmpty() &&
                    entity.businessCategory.trim().isNotEmpty() &&
                    entity.outletSize.trim().isNotEmpty() &&
                    entity.employeeSize.trim().isNotEmpty() &&
                    entity.areaId.trim().isNotEmpty() &&
                    entity.postalCode.trim().isNotEmpty()
        }
    }

    /**
     * Builds a fresh pop-up sized to the anchor's current width each time. The clicked position
     * indexes employeeSizeList, which is the same list the adapter was built from. A pick updates
     * the label and entity, re-validates, then dismisses the window.
     */
    fun initPopUpEmp() {
        binding.run {
            listPopupWindowEmp = createListPopupWindow(tvTotalEmployee, employeeSizeList, tvTotalEmployee.width)
            listPopupWindowEmp?.run {
                setOnItemClickListener { _, _, position, _ ->
                    tvTotalEmployee.text = employeeSizeList[position]

                    entity.employeeSize = employeeSizeList[position]
                    validateButton()

                    listPopupWindowEmp?.dismiss()
                }
            }

            listPopupWindowEmp?.setOnDismissListener {
                ivExpandEmp.visible()
                ivCollapseEmp.gone()
            }
        }
    }

    /**
     * Same flow as initPopUpEmp, applied to the outlet list, tvTotalOutlet and entity.outletSize.
     */
    fun initPopUpOutlet() {
        binding.run {
            listPopupWindowOutlet = createListPopupWindow(tvTotalOutlet, outletSizeList, tvTotalOutlet.width)
            listPopupWindowOutlet?.run {
                setOnItemClickListener { _, _, position, _ ->
                    tvTotalOutlet.text = outletSizeList[position]

                    entity.outletSize = outletSizeList[position]
                    validateButton()

                    listPopupWindowOutlet?.dismiss()
                }
            }

            listPopupWindowOutlet?.setOnDismissListener {
                ivExpandOutlet.visible()
                ivCollapseOutlet.gone()
            }
        }
    }

    private fun getUserInfo() {
        // On Success the mapped entity replaces the old one. Each setText below then fires its
        // watcher and writes the same value back into the new entity.
        userViewModel.getUserInfoAPIAndCache().observe(this) {
            when (it) {
                is FetchEntity.Loading -> {
                    loading?.showLoading(isShow = it.isShow)
                }
                is FetchEntity.Success -> {
                    val userModel = it.data

                    entity = UserModelToEntityMapper().apply(userModel)

                    binding.run {
                        etBusinessName.setText(userModel.businessName)
                        tvBusinessCategory.text = userModel.businessCategory
                        etWebsite.setText(userModel.website)
                        etName.setText(userModel.ownerName)
                        etBusinessPhone.setText(userModel.businessPhone)
                        etPostcode.setText(userModel.postalCode)
                        etAddress.setText(userModel.address)
                        tvTotalEmployee.text = userModel.employeeSize
                        tvTotalOutlet.text = userModel.outletSize

                        // The district name is fetched by areaId; only a Success result changes
                        // tvDistrict, and the Loading and Error branches leave the view untouched.
                        if (entity.areaId.isNotEmpty()){
                            manageViewModel.getDistrict(entity.areaId).observe(this@BusinessInfoActivity) { result ->
                                when (result) {
                                    is FetchEntity.Loading -> {
                                        result.isShow
                                    }
                                    is FetchEntity.Success -> {
                                        val district = result.data
                                        tvDistrict.text = district.village
                                    }
                                    is FetchEntity.Error -> {
                                        result.err
                                    }
                                }
                            }
                        }

                        // An empty icon means no photo, so the add-photo state from the layout
                        // stays.
                        if (entity.businessIcon.isNotEmpty()){
                            attachPhotoToView(entity.businessIcon)
                        }
                    }
                    // Run once all fields are filled so Next reflects the loaded profile,
                    // including the category and sizes, which have no watchers.
                    validateButton()
                }
                is FetchEntity.Error -> handleCommonError(it.err)
            }
        }
    }

    /**
     * Creates a new window and a new adapter on each call, so every opening of a pop-up starts
     * fresh.
     */
    private fun createListPopupWindow(anchor: View, items: List<String>, width: Int): ListPopupWindow {
        val popup = ListPopupWindow(this)
        selectionAdapter = BusinessInfoPopUpAdapter(items)
        popup.run {
            anchorView = anchor
            setWidth(width)
            setAdapter(selectionAdapter)
        }
        return popup
    }

    /**
     * Shows the photo and switches to the remove-photo state. The displayed name is the last path
     * segment, so "/x/shop/icon.jpg" shows "icon.jpg".
     */
    private fun attachPhotoToView(path: String) {
        binding.run {
            ivPhoto.setImageUri(path)

            tvPhotoName.text = File(path).name
            tvPhotoName.visible()

            ivRemovePhoto.visible()
            btnAddPhoto.gone()
            ivPhotoIcon.gone()
        }
    }

    private fun requestCameraPermission() {
        // Android 11 and up asks for media location, read storage and camera; older versions ask
        // for camera, read storage and write storage, because the camera path writes to photoFile.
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

        onRequestPermission(
            permissions = permissions,
            requestCode = Const.ASK_PERMISSION
        ) {
            onGranted {
                startPhotoIntent()
            }
            onDenied {
                Toast.makeText(
                    this@BusinessInfoActivity,
                    getString(R.string.permission_must_enable),
                    Toast.LENGTH_SHORT
                ).show()
            }
            onPermanentDenied {
                // After a permanent denial the dialog's confirm button opens this app's system
                // settings page, built from the package URI.
                ConfirmationDialog.getInstance(
                    this@BusinessInfoActivity,
                    ConfirmationDialogViewEntity(
                        title = String.format(resources.getString(R.string.permission_permanently_denied_title, "Camera and Storage")),
                        description = getString(R.string.permission_permanently_denied_desc),
                        textButtonCancel = getString(R.string.label_cancel),
                        textButtonConfirm = getString(R.string.label_open),
                        onButtonConfirmClick = { startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)), null) }
                    )
                ).show()
            }
        }
    }

    // Android 11+ picks an image from the gallery, older versions take a photo with the camera
    @SuppressLint("QueryPermissionsNeeded", "IntentReset")
    internal fun startPhotoIntent() {
        // The chooser wraps ACTION_GET_CONTENT and offers ACTION_PICK on the image store as an
        // extra option; the result returns under 10001.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val getGallery = Intent(Intent.ACTION_GET_CONTENT)
            getGallery.type = "image/*"
            val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            pickIntent.type = "image/*"

            startActivityForResult(
                Intent.createChooser(getGallery, "Select Image").apply {
                    putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(pickIntent))
                },
                10001
            )
        } else {
            // The file is created before the intent so the camera has somewhere to write;
            // photoFile must survive until the 1001 result.
            photoFile = ImageUtil.createImageFile(this)
            val intent = ImageUtil.photoIntent(this, photoFile)
            startActivityForResult(intent, 1001)
        }
    }

    /**
     * Uploads the local file, stores the first element of the returned pair as businessIcon, and
     * then shows it. The profile itself is not saved until Next.
     */
    private fun prepareUploadFile(imagePath: String) {
        manageViewModel.uploadImage(imagePath).observe(this) {
            when (it) {
                is FetchEntity.Loading -> {
                    loading?.showLoading(isShow = it.isShow)
                }
                is FetchEntity.Success -> {
                    val photoUrl = it.data
                    entity.businessIcon = photoUrl.first

                    attachPhotoToView(entity.businessIcon)
                }
                is FetchEntity.Error -> handleCommonError(it.err)
            }
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home acts like Back; unless a save already called setResult, the caller gets the default
        // RESULT_CANCELED.
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to the core extension that dispatches to the onGranted, onDenied or
        // onPermanentDenied callbacks registered in requestCameraPermission.
        handleRequestPermission(requestCode, permissions, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each branch needs RESULT_OK, so cancelled pickers leave entity unchanged.
        when {
            requestCode == 1012 && resultCode == RESULT_OK -> {
                // A missing category sets both the id and the name to empty, which disables Next
                // through validateButton.
                val category = data?.getParcelableExtra<BusinessCategoryModel?>("BUSINESS_CATEGORY")
                entity.businessCategoryId = category?.id.orEmpty()
                entity.businessCategory = category?.name.orEmpty()

                binding.tvBusinessCategory.text = category?.name.orEmpty()

                validateButton()
            }
            requestCode == 10001 && resultCode == RESULT_OK -> {
                data?.data?.run {
                    // The content URI from the gallery is turned into a file path before the
                    // upload.
                    val path = ImageUtil.getPath(this@BusinessInfoActivity, this)
                    prepareUploadFile(path)
                }
            }
            // photoFile must be non-null, otherwise the camera result is dropped without an
            // upload. When the camera returns no Intent, the photo is read from photoFile itself.
            requestCode == 1001 && resultCode == RESULT_OK -> {
                photoFile?.let { file ->
                    val path = ImageUtil.photoResult(this@BusinessInfoActivity, file, data)
                    prepareUploadFile(path.orEmpty())
                }
            }
            requestCode == 1027 && resultCode == RESULT_OK -> {
                data?.extras?.run {
                    // Sets areaId and the postal code together. Setting etPostcode also fires its
                    // watcher, which writes the same postal code back into entity.
                    this.getParcelable<BusinessDistrictEntity>("entity")?.run {
                        entity.areaId = this.id
                        entity.postalCode = this.postalCode

                        binding.tvDistrict.text = this.village
                        binding.etPostcode.setText(this.postalCode)

                        validateButton()
                    }
                }
            }
        }
    }
}
