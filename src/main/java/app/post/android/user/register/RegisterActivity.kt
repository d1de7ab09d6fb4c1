/*
 * Runs a two-step registration flow: a phone fragment, then a password fragment, swapped into one
 * container. The activity only reacts to LiveData from RegisterViewModel by showing a progress
 * dialog, an error, the next fragment or the success screen. Back presses go to the view model,
 * which answers through shouldBackToPreviousPage.
 */
package app.post.android.user.register

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

import app.post.android.R
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.initLoading
import app.post.android.databinding.ActivityRegisterV3Binding
import app.post.android.user.register.fragment.RegisterPasswordFragment
import app.post.android.user.register.fragment.RegisterPhoneFragment
import app.post.android.user.register.success.RegisterSuccessActivity
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.forceOrientation

import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterActivity : AppCompatActivity() {

  companion object {
    fun getIntent(context: Context) = Intent(context, RegisterActivity::class.java)
  }

  private val viewModel by viewModel<RegisterViewModel>()
  private val binding by lazy(LazyThreadSafetyMode.NONE) {
    ActivityRegisterV3Binding.inflate(layoutInflater)
  }
  private var loading: ProgressDialog? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    forceOrientation()

    loading = loading.initLoading(this)

    // Popping the whole back stack and replacing the container makes the flow restart at the phone
    // step, even when the activity is recreated.
    supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    supportFragmentManager.beginTransaction().apply {
      replace(
        R.id.fl_content,
        RegisterPhoneFragment.getInstance(),
        "RegisterPhoneFragment"
      )
    }.commit()

    viewModel.shouldShowLoading.observe(this) {
      loading?.showLoading(it)
    }

    viewModel.shouldShowError.observe(this) {
      handleCommonError(it as Throwable)
    }

    viewModel.shouldGoToPasswordPage.observe(this) {
      // Records that the password step is showing. addToBackStack lets a later pop return to the
      // phone fragment.
      viewModel.changeFragmentPosition(1)
      supportFragmentManager.beginTransaction().apply {
        replace(
          R.id.fl_content,
          RegisterPasswordFragment.getInstance(),
          "RegisterPasswordFragment"
        )
        addToBackStack(null)
      }.commit()
    }

    viewModel.shouldGoToSuccessPage.observe(this) {
      // Finishing first keeps this screen out of the task, so back from the success screen does
      // not return here.
      finish()
      startActivity(RegisterSuccessActivity.getIntent(this))
    }

    // 0 returns to the previous fragment, 1 leaves the screen
    viewModel.shouldBackToPreviousPage.observe(this) {
      when (it) {
        0 -> supportFragmentManager.popBackStackImmediate()
        // Calls the superclass directly, because the override below would only hand control back
        // to the view model.
        1 -> super.onBackPressed()
      }
    }
  }

  override fun onBackPressed() {
    // Replaces the default back handling, so the view model decides whether to pop a fragment or
    // close the screen.
    viewModel.onClickBack()
  }
}
