/*
 * Shows the screen that follows a successful registration. The view binding is inflated on first
 * use in onCreate, then the screen forces its orientation and prepares a loading dialog. The next
 * button opens the business registration screen. getIntent clears the existing task, so this
 * screen becomes the root of a new task.
 */
package app.post.android.user.register.success

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.post.android.analytics.AnalyticManager
import app.post.android.core.extension.initLoading
import app.post.android.databinding.ActivityRegisterSuccessV2Binding
import app.post.android.user.register.businesss_info.RegisterBusinessActivity
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.forceOrientation
import app.post.design.ext.setOnSingleClickListener
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject

class RegisterSuccessActivity : AppCompatActivity() {

    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so the binding must only be read on the
     * main thread; the first read happens at setContentView.
     */
    private val binding: ActivityRegisterSuccessV2Binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityRegisterSuccessV2Binding.inflate(layoutInflater)
    }
    var loading: ProgressDialog? = null
    val analyticManager by inject<AnalyticManager>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        forceOrientation()

        loading = loading.initLoading(this)

        binding.btnNext.setOnSingleClickListener {
            startActivity(RegisterBusinessActivity.getIntent(this))
        }
    }

    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, RegisterSuccessActivity::class.java).apply {
                // NEW_TASK combined with CLEAR_TASK removes every activity already in the task, so
                // pressing back here does not return to earlier registration screens.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        }
    }
}
