/*
 * onCreate first attaches the view model to the lifecycle and saves any deep link. It then sets up
 * the observers and starts the load with onViewLoaded. The view model answers through LiveData.
 * Every routing observer except the deep link one calls open, which starts the target and finishes
 * the splash. The deep link observer instead lets the manager start the target and then finishes.
 * The update dialog sends cancel to onCancelUpdate, and confirm to onShowDownload followed by the
 * store page.
 */
package app.post.android.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.post.android.core.deeplink.DeepLinkManager
import app.post.android.core.extension.gotoPlaystore
import app.post.android.core.extension.handleCommonError
import app.post.android.databinding.ActivitySplashBinding
import app.post.android.home.HomeActivity
import app.post.android.onboarding.OnBoardingActivity
import app.post.android.user.login.owner_staff.select_outlet.LoginSelectOutletActivity
import app.post.android.user.register.success.RegisterSuccessActivity
import app.post.design.dialog.ConfirmationDialog
import app.post.design.dialog.ConfirmationDialogViewEntity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Launcher: checks for a required update, then routes on the stored user (onboarding, outlet
 * choice, business profile, Home, or a pending deep link). A deep link it was opened with is
 * kept and run once the user is known.
 */
class SplashActivity : AppCompatActivity() {

    private val viewModel: SplashViewModel by viewModel()
    private val deepLinkManager: DeepLinkManager by inject()
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivitySplashBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Registered as a lifecycle observer, so the view model receives this activity's lifecycle
        // events.
        lifecycle.addObserver(viewModel)

        // Saved only when the launch intent has data. It is kept so that shouldExecuteDeeplink can
        // run it once the user is known.
        intent?.data?.let { deepLinkManager.saveDeepLinkUrl(it) }

        // The observers are attached before the calls below start tracking and loading.
        observeViewModel()
        viewModel.trackOpenApp()
        viewModel.recordAppVerionDataDog()
        viewModel.onViewLoaded()
    }

    private fun observeViewModel() {
        viewModel.shouldGotoOnBoarding.observe(this) {
            // These Boolean routes fire only on true; a false emission leaves the splash in place.
            if (it) open(OnBoardingActivity.getIntent(this))
        }
        viewModel.shouldGotoOnOutlet.observe(this) {
            if (it) open(LoginSelectOutletActivity.getIntent(this))
        }
        viewModel.shouldGotoRegisterSuccesPage.observe(this) {
            if (it) open(RegisterSuccessActivity.getIntent(this))
        }
        viewModel.shouldExecuteDeeplink.observe(this) {
            if (it) {
                // The manager starts the saved link's screen from this activity, and only then is
                // the splash closed.
                deepLinkManager.executeDeepLink(this)
                finish()
            }
        }
        viewModel.shouldGotoOnHomePage.observe(this) {
            // Fires on any emission, and the emitted value becomes Home's nav argument.
            open(HomeActivity.getIntent(this, nav = it))
        }
        viewModel.shouldShowForceUpdateDialog.observe(this) {
            // Any emission shows the force dialog; the emitted value is not read.
            showUpdateDialog(isForce = true)
        }
        viewModel.shouldShowSoftUpdateDialog.observe(this) {
            // Only the first value of the pair decides whether the soft dialog shows.
            if (it.first) showUpdateDialog(isForce = false)
        }
        viewModel.shouldCloseApp.observe(this) {
            // Closes every activity of this task below the splash as well.
            if (it) finishAffinity()
        }
        // No stored user (a fresh install or a wiped one) ends the load in an error: onboarding.
        viewModel.shouldShowError.observe(this) {
            handleCommonError(it as Throwable, onErrorReturn = { open(OnBoardingActivity.getIntent(this)) })
        }
    }

    private fun showUpdateDialog(isForce: Boolean) {
        // isForce changes only the texts. Both kinds of dialog call the same view model handlers,
        // so what cancel does is decided there.
        ConfirmationDialog.getInstance(
            this, ConfirmationDialogViewEntity(
                title = "Pembaruan Aplikasi",
                description = if (isForce) "Versi aplikasi ini tidak lagi didukung. Perbarui aplikasi untuk melanjutkan."
                else "Versi terbaru aplikasi sudah tersedia.",
                textButtonCancel = if (isForce) "Tutup" else "Nanti",
                textButtonConfirm = "Perbarui",
                onButtonCancelClick = { viewModel.onCancelUpdate() },
                onButtonConfirmClick = {
                    viewModel.onShowDownload(true)
                    gotoPlaystore()
                }
            )
        ).show()
    }

    private fun open(intent: Intent) {
        startActivity(intent)
        // Finishing here keeps the splash out of the back stack of whichever screen it opens.
        finish()
    }

    companion object {
        const val TAG = "SplashActivity"

        /**
         * Also started from a receiver or a notification, outside any activity, so it starts a
         * new task that replaces the current one.
         */
        fun getIntent(context: Context) = Intent(context, SplashActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
    }
}
