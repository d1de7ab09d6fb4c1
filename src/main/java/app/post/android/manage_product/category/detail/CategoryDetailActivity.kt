/*
 * Creates a new category, or renames or deletes an existing one, depending on whether the
 * CategoryModel from the intent has a non-empty id. Typing writes the name straight into that
 * model and updates the save button. Saving checks the text first, then sends the model to
 * ManageViewModel and closes on success. Deleting needs a confirmation, and who sees it depends on
 * access type and a config flag.
 */
package app.post.android.manage_product.category.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.post.android.R
import app.post.android.core.entity.FetchEntity
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.hideKeyboard
import app.post.android.core.extension.initLoading
import app.post.android.core.extension.initToolbar
import app.post.android.core.extension.setEnterAction
import app.post.android.core.view.afterTextChanged
import app.post.android.databinding.ActivityCategoryDetailBinding
import app.post.android.manage_shop.ManageViewModel
import app.post.android.manage_shop.extra_charge.adapter.mandatoryFormat
import app.post.android.user.UserViewModel
import app.post.data.core.config.Config
import app.post.data.manage_product.category.model.CategoryModel
import app.post.design.dialog.ConfirmationDialog
import app.post.design.dialog.ConfirmationDialogViewEntity
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.forceOrientation
import app.post.design.ext.setOnSingleClickListener
import com.belviria.kit.extension.isOwner
import com.belviria.kit.extension.isValidText
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CategoryDetailActivity : AppCompatActivity() {

  private var pdLoad: ProgressDialog? = null
  private val viewModel: ManageViewModel by viewModel()
  private val userViewModel: UserViewModel by viewModel()
  /**
   * Without the extra this is a blank model, which setData treats as create mode. This object
   * receives the typed name and is what gets saved.
   */
  private val entity: CategoryModel by lazy { intent.getParcelableExtra(BUNDLE) ?: CategoryModel("", "") }
  private val firebaseConfig: Config by inject()

  private val binding: ActivityCategoryDetailBinding by lazy(LazyThreadSafetyMode.NONE) {
    ActivityCategoryDetailBinding.inflate(layoutInflater)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)

    forceOrientation()
    initToolbar()

    pdLoad = pdLoad.initLoading(this)

    binding.apply {
      etName.setEnterAction { hideKeyboard() }
      // Clears the previous validation error on any edit, so the message reflects only the last
      // save attempt.
      etName.afterTextChanged {
        entity.name = it.toString()
        validateSaveButton()
        tilName.error = null
        tilName.isErrorEnabled = false
      }
      etName.hint = "Dessert"
      tvDescLabel.text = resources.getString(R.string.label_category_name).mandatoryFormat(this@CategoryDetailActivity)
      tvDelete.setOnSingleClickListener {
        ConfirmationDialog.getInstance(
          context = this@CategoryDetailActivity,
          attribute = ConfirmationDialogViewEntity(
            title = "Hapus Kategori?",
            description = "Apakah Anda yakin untuk menghapus kategori ini?",
            textButtonCancel = "Batal",
            textButtonConfirm = "HAPUS",
            onButtonConfirmClick = {
              deleteCategory()
            },
            type = "CONFIRMATION_DELETE_DIALOG"
          )
        ).show()
      }

      btnSave.setOnSingleClickListener { if (checkName()) createEditCategory() }
    }
    setData()
  }

  private fun checkName(): Boolean {
    binding.apply {
      // Validity comes from isValidText, and the message states a three-character minimum. The
      // return value gates createEditCategory in the btnSave listener.
      tilName.error = if (!etName.text.toString().isValidText()) {
        "Panjang minimal nama kategori adalah 3 karakter"
      } else {
        tilName.isErrorEnabled = false
        null
      }
      return tilName.error == null
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      android.R.id.home -> {
        onBackPressed()
        true
      }
      else -> {
        super.onOptionsItemSelected(item)
      }
    }
  }

  private fun setData() {
    val isEdit = entity.id.isNotEmpty()
    title = if (isEdit) "Atur Kategori" else "Buat Kategori Baru"

    with(userViewModel.getAccessType()) {
      // Delete is only shown in edit mode. Owners always see it; other users see it only when
      // getBoolean("enable_role_management", true) returns true.
      binding.tvDelete.visibility = if ((isEdit && isOwner()) || (isEdit && !isOwner() && firebaseConfig.getBoolean("enable_role_management", true))) View.VISIBLE else View.GONE
      }

    binding.apply {
      etName.setText(entity.name)
    }
    validateSaveButton()
  }

  private fun validateSaveButton() {
    // A name of only spaces, such as "  ", trims to empty and keeps save disabled. Length is
    // checked later by checkName on click.
    binding.btnSave.isEnabled = entity.name.trim().isNotEmpty()
  }

  private fun createEditCategory() {
    // One call covers both create and edit, decided from entity. Loading toggles the progress
    // dialog, Error goes to the shared handler, and Success finishes the activity.
    viewModel.createOrEditCategory(entity).observe(this) {
      when (it) {
        is FetchEntity.Loading -> pdLoad?.showLoading(it.isShow)
        is FetchEntity.Success -> {
          finish()
        }
        is FetchEntity.Error -> handleCommonError(it.err)
        else -> {}
      }
    }
  }

  private fun deleteCategory() {
    // Deletes by id alone, so it is reached only in edit mode, the only case where tvDelete is
    // visible.
    viewModel.deleteCategory(entity.id).observe(this) {
      when (it) {
        is FetchEntity.Loading -> pdLoad?.showLoading(it.isShow)
        is FetchEntity.Success -> {
          finish()
        }
        is FetchEntity.Error -> handleCommonError(it.err)
        else -> {}
      }
    }
  }

  companion object {
    private const val BUNDLE = "BUNDLE"
    const val TAG = "CategoryDetailActivity"

    /**
     * Omit the bundle or pass null to open in create mode. Pass a model with an id to edit it.
     */
    fun getIntent(context: Context, bundle: CategoryModel? = null): Intent {
      return Intent(context, CategoryDetailActivity::class.java).putExtra(BUNDLE, bundle)
    }
  }
}
