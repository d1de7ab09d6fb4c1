/*
 * Shows a success screen after a data reset, with a fixed image and title and a description chosen
 * from the reset type carried in the launching intent. Its only button asks LogoutViewModel to
 * prepare logout. onCreate wires that view model's LiveData: a true logout flag opens login, the
 * loading flag toggles a progress dialog, and errors go through the common error handler with a
 * snackbar fallback. Callers should build the intent with getIntent so the type extra is present.
 */
package app.post.android.setting.reset.success

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.text.HtmlCompat
import androidx.lifecycle.MutableLiveData
import app.post.android.R
import app.post.android.core.extension.defaultErrorMessage
import app.post.android.core.extension.goToLogin
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.initLoading
import app.post.android.core.extension.showSnackbar
import app.post.android.user.logout.LogoutViewModel
import app.post.design.dialog.ProgressDialog
import app.post.design.dialog.ResultDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResetSuccessActivity : ResultDialog() {

  private var loading: ProgressDialog? = null

  override val imageResource: Int get() {
    return R.drawable.il_success_check
  }

  override val titleString: String get() {
    return "Anda Berhasil Reset Data"
  }

  override val descriptionString: CharSequence get() {
    // The match ignores no case, so only text equal to the transaction label picks the first
    // message; a null or any other type gets the second message.
    return if (resetDataType.equals(getString(R.string.label_transaction), false)) {
      HtmlCompat.fromHtml("Anda berhasil mereset data. Silahkan periksa menu &quot;<b>Riwayat Transaksi</b>&quot;", HtmlCompat.FROM_HTML_MODE_LEGACY)
    } else {
      HtmlCompat.fromHtml("Anda berhasil mereset data. Silahkan periksa menu &quot;<b>Kelola Toko</b>&quot;", HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
  }

  override val extraDescString: String get() {
    return ""
  }

  override fun setupButton(): Pair<String, () -> Unit> {
    // The button does not leave the screen itself; leaving happens only when shouldLoggedOut later
    // emits true.
    return "KEMBALI" to { logoutViewModel.prepareLogout() }
  }

  /**
   * Read lazily, so the extra is fetched on first use rather than at construction.
   */
  private val resetDataType: String? by lazy {
    intent.getStringExtra(RESET_DATA_TYPE)
  }

  private val logoutViewModel: LogoutViewModel by viewModel()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Set up before the observers below, because their callbacks go to this dialog and would do
    // nothing while it is null.
    loading = loading.initLoading(this)
    val shouldLoggedOut: MutableLiveData<Boolean> = logoutViewModel.shouldLoggedOut
    shouldLoggedOut.observe(this) { flag: Boolean ->
      if (flag) goToLogin()
    }
    logoutViewModel.shouldShowLoading.observe(this) { flag: Boolean ->
      loading?.showLoading(
          flag
      )
    }
    logoutViewModel.shouldShowError.observe(this) { error ->
      handleCommonError(error as Throwable, {
        showSnackbar(it.message ?: defaultErrorMessage())
      })
    }
  }

  companion object {
    const val RESET_DATA_TYPE: String = "RESET_DATA_TYPE"

    /**
     * Builds the launch intent with the reset type stored under RESET_DATA_TYPE.
     */
    fun getIntent(context: Context, resetDataType: String): Intent {
      val intent = Intent(context, ResetSuccessActivity::class.java)
      intent.putExtra(RESET_DATA_TYPE, resetDataType)
      return intent
    }
  }
}
