/*
 * A developer screen that lets the user pick the backend base URL from fixed options or a custom
 * entry and set the LeakCanary checkbox, then wipes local data and ends the process. Saving stores
 * the checkbox value and applies it, stores the URL through BaseUrl, and clears all database
 * tables on a background scheduler. When that completes, shared preferences and the user session
 * are cleared before exitProcess(0) runs. The FCM token is shown as HTML text when the screen
 * opens.
 */
package app.post.android.dev

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import app.post.android.R
import app.post.android.core.configureLeakCanary
import app.post.android.core.config.BaseUrl
import app.post.android.core.extension.ObservableIoThreadScheduler
import app.post.android.databinding.ActivityDevBinding
import app.post.data.core.db.POSTDatabase
import app.post.data.core.session.UserSession
import app.post.data.core.shared_pref.DevPref
import app.post.data.core.shared_pref.FCMTokenPref
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import io.reactivex.Observable
import io.reactivex.observers.DisposableObserver
import kotlin.LazyThreadSafetyMode
import kotlin.system.exitProcess
import org.koin.android.ext.android.inject

class DevActivity : AppCompatActivity() {
    /**
     * Holds the reset subscription so onDestroy can dispose it; it stays null until the first
     * save.
     */
    private var resetDataObservable: DisposableObserver<Unit>? = null

    private enum class UrlOption { Production, Staging, Custom }

    private val urlMap = mapOf(
        UrlOption.Staging.name to "https://staging.backend.example/api/",
        UrlOption.Production.name to "https://api.backend.example/",
        UrlOption.Custom.name to "",
    )

    /**
     * The order here fixes the spinner positions: Staging 0, Production 1, Custom 2. The position
     * check in the selection listener depends on this order.
     */
    private val urlSpinnerOptions: Array<String> =
        arrayOf(UrlOption.Staging.name, UrlOption.Production.name, UrlOption.Custom.name)

    private val db: POSTDatabase by inject()

    private val fcmToken: FCMTokenPref by inject()

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDevBinding.inflate(layoutInflater)
    }

    private val devPref: DevPref by lazy {
        DevPref(this)
    }

    private val baseUrl: BaseUrl by lazy {
        BaseUrl(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initUrlConfig()
        binding.cbLeak.isChecked = devPref.isLeakCanaryActive
        binding.llLeakToggle.gone()
        // The token is substituted into a string resource and then parsed as HTML, so markup in
        // that resource is rendered.
        binding.tvFcm.text = HtmlCompat.fromHtml(
            String.format(getString(R.string.text_fcm_token), fcmToken.getToken()),
            HtmlCompat.FROM_HTML_MODE_LEGACY,
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        resetDataObservable?.dispose()
    }

    private fun initUrlConfig() {
        initUrlSpinner()
        binding.buttonSaveUrl.setOnSingleClickListener {
            // Custom needs non-empty text, otherwise a toast is shown and nothing is saved. The
            // other options look up their fixed URL in urlMap.
            val selectedItem = binding.spinnerUrl.selectedItem.toString()
            if (selectedItem == UrlOption.Custom.name) {
                val customUrl = binding.etCustomUrl.text.toString()
                if (customUrl.isEmpty()) {
                    Toast.makeText(
                        this,
                        getString(R.string.dev_error_validation_empty_url),
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnSingleClickListener
                }
                saveUrl(customUrl)
            } else {
                saveUrl(urlMap[selectedItem] as String)
            }
        }
    }

    private fun initUrlSpinner() {
        val arrayAdapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item,
            urlSpinnerOptions
        )
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerUrl.adapter = arrayAdapter
        val selectedOption =
            urlMap.filter { it.value == baseUrl.get() }.keys.firstOrNull() ?: UrlOption.Custom.name
        binding.spinnerUrl.setSelection(urlSpinnerOptions.indexOfFirst { it == selectedOption })
        binding.spinnerUrl.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Position 2 is the Custom option, which needs a free-text URL field
                if (position == 2) {
                    binding.etCustomUrl.isVisible = true
                    // Prefills the field with the currently stored URL so it can be edited.
                    binding.etCustomUrl.setText(baseUrl.get())
                } else {
                    binding.etCustomUrl.isVisible = false
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    private fun saveUrl(url: String) {
        // The checkbox value is persisted and applied on every save, even when the URL is
        // unchanged. resetData runs last because its completion ends the process.
        devPref.isLeakCanaryActive = binding.cbLeak.isChecked
        configureLeakCanary(binding.cbLeak.isChecked)
        baseUrl.set(url)
        resetData()
    }

    private fun resetData() {

        // The map step calls clearAllTables inside the stream, and the scheduler transformer is
        // composed before subscribing. The map returns Unit, which matches the observer's type.
        resetDataObservable = Observable.just(0).map {
            db.clearAllTables()
        }.compose(ObservableIoThreadScheduler()).subscribeWith(ResetDataObserver())
    }

    inner class ResetDataObserver : DisposableObserver<Unit>() {
        override fun onNext(t: Unit) {}

        /**
         * This runs after the tables are cleared. Preferences and the session are wiped before
         * exitProcess(0).
         */
        override fun onComplete() {
            Toast.makeText(
                this@DevActivity,
                getString(R.string.dev_change_url_saved),
                Toast.LENGTH_SHORT
            ).show()
            clearAllPreferences()
            exitProcess(0)
        }

        override fun onError(e: Throwable) {
            // On failure only the error message is shown. Preferences stay intact and the process
            // keeps running.
            Toast.makeText(this@DevActivity, e.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun clearAllPreferences() {

        // Only the preference file with this name is cleared here. The session is cleared through
        // UserSession.
        val editor =
            getSharedPreferences("app.post.android", Context.MODE_PRIVATE).edit()
        editor.clear().commit()
        UserSession(this).immediateClear()
    }

    companion object {
        const val PREF_NAME = "app.post.android.DEV_SETTING"
        const val KEY_TOGGLE_LC = "TOGGLE_LC"
    }
}
