/*
 * Shows the outlets supplied by LoginOwnerViewModel as a list, lets the user pick one and submit,
 * then opens HomeActivity. onCreate builds the view, reads the register-route flag from the
 * intent, starts the view model and observes its LiveData streams. Each emission drives one UI
 * change: repopulating the list, toggling the loading dialog, enabling the next button, or
 * navigating. Row clicks go to onOutletClicked and the button to prepareSubmit, so selection state
 * lives in the view model.
 */
package app.post.android.user.login.owner_staff.select_outlet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.post.android.core.extension.goToLogin
import app.post.android.core.extension.handleCommonError
import app.post.android.core.extension.initLoading
import app.post.android.core.recyclerview.extension.performUpdates
import app.post.android.databinding.ActivityLoginSelectOutletBinding
import app.post.android.home.HomeActivity
import app.post.android.user.login.owner_staff.LoginOwnerViewModel
import app.post.android.user.login.owner_staff.select_outlet.listitem.LoginSelectOutletListItem
import app.post.android.user.login.owner_staff.select_outlet.listitem.LoginSelectOutletLoadingListItem
import app.post.design.dialog.ProgressDialog
import app.post.design.ext.forceOrientation
import app.post.design.ext.setOnSingleClickListener
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import org.koin.androidx.viewmodel.ext.android.getViewModel

class LoginSelectOutletActivity : AppCompatActivity() {

    companion object {
        const val TAG = "LoginSelectOutletActivity"
        const val IS_REGISTER_ROUTE = "IS_REGISTER_ROUTE"

        fun getIntent(context: Context, isRegisterRoute: Boolean = false): Intent {
            val intent = Intent(context, LoginSelectOutletActivity::class.java)
            intent.putExtra(IS_REGISTER_ROUTE, isRegisterRoute)
            // Clearing the task makes this screen the root of a new task, so Back does not return
            // to the screens that launched it.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            return intent
        }
    }

    /**
     * Lazy without synchronization; every access here comes from onCreate or UI click callbacks.
     */
    private val viewModel: LoginOwnerViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<LoginOwnerViewModel>()
    }

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLoginSelectOutletBinding.inflate(layoutInflater)
    }

    private var loading: ProgressDialog? = null
    private var adapters = FastItemAdapter<IItem<*>>()
    private var isRegisterRoute: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        this.forceOrientation()

        initView()
        loading = loading.initLoading(this)
        // Read before the observers below are registered, so the flag is already set when
        // shouldGotoHomePage passes it to HomeActivity.
        isRegisterRoute = intent.getBooleanExtra(IS_REGISTER_ROUTE, false)
        viewModel.apply {
            onViewLoaded()

            shouldShowDataSelectOutlet.observe(this@LoginSelectOutletActivity) {
                populate(it)
            }
            // A null error is ignored; otherwise the value is cast to Throwable before the common
            // error handling.
            shouldShowError.observe(this@LoginSelectOutletActivity) {
                it?.let {
                    this@LoginSelectOutletActivity.handleCommonError(it as Throwable)
                }
            }
            // The emitted value is forwarded to HomeActivity together with the register-route
            // flag.
            shouldGotoHomePage.observe(this@LoginSelectOutletActivity) {
                startActivity(HomeActivity.getIntent(this@LoginSelectOutletActivity, it, isRegisterRoute))
            }
            shouldShowLoading.observe(this@LoginSelectOutletActivity) {
                loading?.showLoading(it)
            }
            shouldEnableSubmit.observe(this@LoginSelectOutletActivity) {
                binding.btnNext.isEnabled = it
            }

            // An unauthorized response sends the user back to the login screen.
            onErrorUnauthorized.observe(this@LoginSelectOutletActivity) {
                this@LoginSelectOutletActivity.goToLogin()
            }
        }
    }

    private fun initView() {
        loading = loading.initLoading(this)
        binding.rvSelection.apply {
            adapter = adapters
            // Disables item animations so list replacements redraw without animating.
            itemAnimator = null
        }
        binding.btnNext.setOnSingleClickListener {
            viewModel.prepareSubmit()
        }
    }

    private fun populate(itemViewModels: List<LoginSelectOutletViewModelType>) {
        // Each view-model entry becomes one list item in the same order; the when needs no else
        // branch because LoginSelectOutletViewModelType is sealed and has these two subclasses.
        adapters.performUpdates(
            itemViewModels.map {
                when (it) {
                    is LoginSelectOutletLoadingViewModel -> {
                        createLoading(it)
                    }
                    is LoginSelectOutletItemViewModel -> {
                        createListOutlet(it)
                    }
                }
            }
        )
    }

    /**
     * The row's click is routed to onOutletClicked, so the view model rather than this Activity
     * tracks which outlet is chosen.
     */
    private fun createListOutlet(itemViewModel: LoginSelectOutletItemViewModel): LoginSelectOutletListItem {
        return LoginSelectOutletListItem(
            itemViewModel,
            object : LoginSelectOutletListItem.EventListener {
                override fun onClick(item: LoginSelectOutletItemViewModel) {
                    viewModel.onOutletClicked(item)
                }
            }
        )
    }

    private fun createLoading(itemViewModel: LoginSelectOutletLoadingViewModel): LoginSelectOutletLoadingListItem {
        return LoginSelectOutletLoadingListItem(itemViewModel)
    }
}
