/*
 * Builds the settings screen's list of rows and publishes it through LiveData. It shows a single
 * loading row first, then the full list once the subscription check succeeds, or a single error
 * row if it fails. onViewLoaded starts this flow: it shows loading, then subscribes to the
 * interactor's single through the IO scheduler transformer. The inner observer stores the result
 * and rebuilds the list. onClickHistory records an analytics event before it signals navigation to
 * history.
 */
package app.post.android.setting

import androidx.lifecycle.MutableLiveData

import app.post.android.R
import app.post.android.analytics.AnalyticManager
import app.post.android.analytics.payload.SubscriptionHistoryOpenPayloadBuilder
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.data.core.session.Session
import app.post.data.subscription.model.SubscriptionCheckDataModel
import app.post.data.user.UserInteractor
import app.post.data.user.model.UserInfoModel

import com.belviria.kit.extension.disposedBy

import io.reactivex.observers.DisposableSingleObserver

class SettingViewModel(
    private val userInteractor: UserInteractor,
    private val analytic: AnalyticManager,
    private val session: Session
) : BaseViewModel() {

    /**
     * Each emission replaces the whole list, so observers render only the most recent one:
     * loading, full or error.
     */
    val shouldShowData = MutableLiveData<List<SettingViewModelType>>()
    val shouldGoToHistory = MutableLiveData<Boolean>()

    private var userInfo: UserInfoModel? = null
    /**
     * Holds the last successful subscription check. It is null until onSuccess runs, and while
     * null no summary row is built.
     */
    private var subscriptionCheck: SubscriptionCheckDataModel? = null

    /**
     * Loading is published before the request starts, so the screen shows a loading row until the
     * observer replaces it.
     */
    fun onViewLoaded() {
        populateLoadingItemViewModel()
        getData()
    }

    fun onClickHistory() {
        analytic.subscriptionHistoryOpen(SubscriptionHistoryOpenPayloadBuilder())
        shouldGoToHistory.value = true
    }

    private fun populateItemViewModels() {
        val items = arrayListOf<SettingViewModelType>()
        // The summary row is added only when a subscription check is stored. That is the case on
        // the onSuccess path, which assigns the check before calling this method.
        subscriptionCheck?.let { items.add(SettingSummaryItemViewModel.create(session, it)) }
        items.add(SettingSubItemViewModel(R.string.label_business_information_and_account))
        items.add(SettingSubItemViewModel(R.string.label_dashboard_menu))
        items.add(SettingVersionCodeItemViewModel("APP POST. version v1.47.2"))
        items.add(SettingLogoutItemViewModel("Keluar Akun"))
        // Assigning value rather than posting delivers the list synchronously to active observers,
        // and LiveData requires this to happen on the main thread.
        shouldShowData.value = items
    }

    /**
     * The observer reports the outcome, so this method returns nothing.
     */
    private fun getData() {
        userInteractor
            .getSubscriptionCheckSync()
            .compose(SingleIoThreadScheduler())
            .subscribeWith(UserSubscriptionObserver())
            .disposedBy(disposable)
    }

    private fun populateErrorItemViewModel() {
        val items = arrayListOf<SettingViewModelType>()
        items.add(SettingErrorItemViewModel.create())
        shouldShowData.value = items
    }

    private fun populateLoadingItemViewModel() {
        val items = arrayListOf<SettingViewModelType>()
        items.add(SettingLoadingItemViewModel())
        shouldShowData.value = items
    }

    /**
     * The observer is inner so it can write subscriptionCheck and call the outer populate methods.
     */
    inner class UserSubscriptionObserver : DisposableSingleObserver<SubscriptionCheckDataModel>() {

        override fun onSuccess(t: SubscriptionCheckDataModel) {
            subscriptionCheck = t
            populateItemViewModels()
        }

        /**
         * Any error, whatever its type, replaces the list with one error row. A check stored by an
         * earlier success is left in place.
         */
        override fun onError(e: Throwable) {
            populateErrorItemViewModel()
        }
    }
}
