package app.post.android.user.register.businesss_info

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

import app.post.android.R
import app.post.android.core.extension.goToLogin
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.initLoading
import app.post.android.databinding.ActivityRegisterBusinessV2Binding
import app.post.android.user.register.businesss_info.fragment.RegisterBusinessCategoryFragment
import app.post.android.user.register.businesss_info.fragment.RegisterBusinessInfoFragment
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.forceOrientation

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts the two business profile steps: name and category (position 0), then email and area
 * (position 1). Both fragments share this activity's RegisterBusinessViewModel.
 */
class RegisterBusinessActivity : AppCompatActivity() {

  companion object {
    fun getIntent(context: Context) = Intent(context, RegisterBusinessActivity::class.java)
  }

  private val viewModel by viewModel<RegisterBusinessViewModel>()
  private val binding by lazy(LazyThreadSafetyMode.NONE) {
    ActivityRegisterBusinessV2Binding.inflate(layoutInflater)
  }
  private var loading: ProgressDialog? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    forceOrientation()

    loading = loading.initLoading(this)

    // Always starts at the name and category step.
    supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    supportFragmentManager.beginTransaction().apply {
      replace(
        R.id.fl_content,
        RegisterBusinessCategoryFragment.getInstance(),
        RegisterBusinessCategoryFragment.TAG
      )
    }.commit()

    viewModel.shouldShowLoading.observe(this) {
      loading?.showLoading(it)
    }

    viewModel.shouldShowError.observe(this) {
      handleCommonError(it as Throwable)
    }

    viewModel.onErrorUnauthorized.observe(this) {
      goToLogin()
    }

    // Added to the back stack so popping it returns to the name and category step.
    viewModel.shouldOpenBusinessInfoPage.observe(this) {
      viewModel.currentPosition = 1
      supportFragmentManager.beginTransaction().apply {
        replace(
          R.id.fl_content,
          RegisterBusinessInfoFragment.getInstance(),
          RegisterBusinessInfoFragment.TAG
        )
        addToBackStack(null)
      }.commit()
    }

    // 0 returns to the previous step, 1 leaves the screen
    viewModel.shouldBackToPreviousPage.observe(this) {
      when (it) {
        0 -> {
          viewModel.currentPosition = 0
          supportFragmentManager.popBackStackImmediate()
        }
        1 -> super.onBackPressed()
      }
    }

    viewModel.onViewLoaded()
  }

  /**
   * Back presses go through the view model, which answers via shouldBackToPreviousPage.
   */
  override fun onBackPressed() {
    viewModel.onClickBack()
  }
}
