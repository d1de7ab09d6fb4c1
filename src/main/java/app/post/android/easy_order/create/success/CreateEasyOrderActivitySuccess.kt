/*
 * Shows the screen that follows creating an easy order: it reads an order id, a store path and a
 * route flag from the launching Intent, builds a store link from the path, and offers ways to copy
 * or share that link. Callers should build the launch Intent with the companion's getIntent,
 * because onCreate reads the extras under the same private keys. onCreate inflates the binding,
 * loads the extras through initView, and subscribes to the view model's snackbar, loading and
 * design-preview events before wiring the click handlers. Each share button sends the link as
 * plain text to one app package and falls back to gotoPlaystore with that package when the send
 * fails.
 */
package app.post.android.easy_order.create.success

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.post.android.R
import app.post.android.core.extension.gotoPlaystore
import app.post.android.core.extension.initLoading
import app.post.android.core.extension.showSnackbarSuccess
import app.post.android.databinding.ActivityCreateEasyOrderSucceededV2Binding
import app.post.android.easy_order.create.CreateEasyOrderViewModel
import app.post.android.easy_order.preview.PreviewEasyOrderActivity
import app.post.android.easy_order.preview_dialog.PreviewDialog
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.forceOrientation
import app.post.design.ext.setOnSingleClickListener
import com.belviria.kit.extension.copyText
import org.koin.androidx.viewmodel.ext.android.getViewModel

class CreateEasyOrderActivitySuccess : AppCompatActivity() {
    companion object {
        /**
         * getIntent and initView both use these keys, so renaming a key on one side only would
         * make the reads fall back to their defaults.
         */
        private const val CREATE_ROUTE = "CREATE_ROUTE"
        private const val EASY_ORDER_ID = "EASY_ORDER_ID"
        private const val STORE_URL = "STORE_URL"

        fun getIntent(
            context: Context,
            createRoute: Boolean = false,
            easyOrderId: String,  
            storeUrl: String
        ): Intent {
            val intent = Intent(context, CreateEasyOrderActivitySuccess::class.java)

            intent.putExtra(CREATE_ROUTE, createRoute)
            intent.putExtra(EASY_ORDER_ID, easyOrderId)
            intent.putExtra(STORE_URL, storeUrl)
            return intent
        }
    }

    /**
     * The binding is inflated on first access in onCreate. NONE skips locking, so it relies on
     * being touched only from the main thread.
     */
    private val binding: ActivityCreateEasyOrderSucceededV2Binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCreateEasyOrderSucceededV2Binding.inflate(layoutInflater)
    }

    /**
     * Koin resolves the view model for this activity on its first use, inside onCreate.
     */
    private val easyOrderDetailViewModel: CreateEasyOrderViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<CreateEasyOrderViewModel>()
    }

    private var createRoute = false
    private var loading: ProgressDialog? = null
    /**
     * The id and path stay empty until initView runs, and they stay empty if the launching Intent
     * lacks those extras.
     */
    private var easyOrderId = ""
    private var storeUrl = ""

    private fun initView() {
        // The current (null) dialog is passed in, and the result replaces it, so loading is set
        // only after this call.
        loading = loading.initLoading(this)
        createRoute = intent.getBooleanExtra(CREATE_ROUTE, false)
        easyOrderId = intent.getStringExtra(EASY_ORDER_ID) ?: ""
        storeUrl = intent.getStringExtra(STORE_URL) ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        forceOrientation()

        // This must run before the link is built below, because the link uses storeUrl; a later
        // call would build it from an empty path.
        initView()
        
        easyOrderDetailViewModel.apply {
            // These observers are bound to this activity's lifecycle, so events are delivered only
            // while it is started.
            shouldShowSuccess.observe(this@CreateEasyOrderActivitySuccess) {
                showSnackbarSuccess(it)
            }
            shouldShowLoading.observe(this@CreateEasyOrderActivitySuccess) {
                loading?.showLoading(it)
            }
            shouldPreviewDesign.observe(this@CreateEasyOrderActivitySuccess) {
                // A null design value is turned into an empty string before it reaches the dialog.
                PreviewDialog.getInstance(this@CreateEasyOrderActivitySuccess, it.orEmpty()).show()
            }
        }
         // Every click handler below captures this link, so it stays fixed for the life of this
         // screen.
         val url = "https://store.example/" + storeUrl
        binding.tvUrl.text = url
        binding.llShare.setOnSingleClickListener {
            copyText(text = url)

            showSnackbarSuccess(resources.getString(R.string.url_copied_successfully), it)
        }

        binding.ivTwitter.setOnSingleClickListener {
            try {
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.putExtra(Intent.EXTRA_TEXT, url)
                intent.type = "text/plain"
                // Setting the package limits the send to that one app; if the app is not
                // installed, startActivity throws ActivityNotFoundException, which the catch turns
                // into a store redirect.
                intent.`package` = "com.twitter.android"

               
                startActivity(intent)
            } catch (e: Exception) {
                gotoPlaystore("com.twitter.android")
            }
        }

        binding.ivFacebook.setOnSingleClickListener {
            try {
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                // The target is started in a new task; the two other share intents that set their
                // package without this flag launch in the current task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra(Intent.EXTRA_TEXT, url)
                intent.type = "text/plain"
                // Package name
                intent.`package` = "com.facebook.katana"

                
                startActivity(intent)
            } catch (e: Exception) {
                gotoPlaystore("com.facebook.katana")
            }
        }

        binding.ivInstagram.setOnSingleClickListener {
            try {
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra(Intent.EXTRA_TEXT, url)
                intent.type = "text/plain"
                // Package name
                intent.`package` = "com.instagram.android"

               
                startActivity(intent)
            } catch (e: Exception) {
                gotoPlaystore("com.instagram.android")
            }
        }

        binding.ivWhatsapp.setOnSingleClickListener {
            try {
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.putExtra(Intent.EXTRA_TEXT, url)
                intent.type = "text/plain"
                intent.`package` = "com.whatsapp"

              
                startActivity(intent)
            } catch (e: Exception) {
                gotoPlaystore("com.whatsapp")
            }
        }
       
        binding.btnEnterOnlineStore.setOnSingleClickListener {
            // The preview opens with easyOrderId, which is empty if the extra was missing.
            startActivity(PreviewEasyOrderActivity.getIntent(this@CreateEasyOrderActivitySuccess, easyOrderId))
        }
      
    }
}
