/*
 * Loads the subscription history page by page from the interactor, keeps every page in memory, and
 * only then publishes one list of row view models. onViewLoaded resets the pagination state and
 * starts the first request. SubscriptionObserver then either requests the next page or, after a
 * short page, maps the collected entities into rows. Requests run through SingleIoThreadScheduler
 * and are disposed with the base class disposable.
 */
package app.post.android.subscription.history

import androidx.lifecycle.MutableLiveData

import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.android.subscription.SubscriptionViewModel
import app.post.android.subscription.entity.SubscriptionEntity
import app.post.android.subscription.extension.parseStatusColorRes
import app.post.android.subscription.extension.parseStatusStringRes
import app.post.data.core.config.Config
import app.post.data.subscription.SubsInteractor

import com.belviria.kit.DATE_TIME
import com.belviria.kit.extension.disposedBy
import com.belviria.kit.extension.toDateString

import io.reactivex.observers.DisposableSingleObserver

class SubsHistoryViewModel(
    private val interactor: SubsInteractor,
    private val firebaseConfig: Config
) : BaseViewModel() {

    /**
     * Grows across every page of one load and is cleared by invalidatePagination.
     */
    private var subscriptions: MutableList<SubscriptionEntity> = mutableListOf()
    /**
     * Cursor sent with each request: empty before the first page, and onSuccess uses empty as the
     * signal that loading has finished.
     */
    private var nextRoleID: String = ""
    /**
     * Read once at construction, then converted to Int each time a page is requested.
     */
    private var paginationLimit: Long = firebaseConfig.getLong("pagination_limit")

    val shouldShowData: MutableLiveData<List<SubsHistoryItemViewModelType>> = MutableLiveData()

    /**
     * Resetting first keeps a reload from appending to the previous results.
     */
    fun onViewLoaded() {
        invalidatePagination()
        getData()
    }

    private fun getData() {
        interactor.getSubscriptionsCloud(nextRoleID, paginationLimit.toInt())
            .compose(SingleIoThreadScheduler())
            .map { subscriptions -> subscriptions.map { SubscriptionViewModel.SubscriptionMapper().apply(it) } }
            .subscribeWith(SubscriptionObserver())
            .disposedBy(disposable)
    }

    private fun populateItemViewModels() {
        val history = subscriptions.map {
            // Dates are formatted in UTC, and a missing start or end date shows as "-" in the
            // period text.
            SubsHistItemViewModel(
                it.subscriptionId,
                it.plan.title,
                it.paymentDetail.invoiceCode,
                it.createdDate.toDateString("dd MMMM yyyy, HH:mm", timeZone = DATE_TIME.TIMEZONE_UTC),
                it.status.parseStatusStringRes(),
                it.status.parseStatusColorRes(),
                "Periode berlaku ${it.startDate?.toDateString(
                    "dd MMMM yyyy",
                    timeZone = DATE_TIME.TIMEZONE_UTC
                ) ?: "-"} - ${it.endDate?.toDateString(
                    "dd MMMM yyyy",
                    timeZone = DATE_TIME.TIMEZONE_UTC
                ) ?: "-"}"
            )
        } as List<SubsHistoryItemViewModelType>
        shouldShowData.value = history
    }

    private fun invalidatePagination() {
        subscriptions.clear()
        nextRoleID = ""
    }

    inner class SubscriptionObserver : DisposableSingleObserver<List<SubscriptionEntity>>() {
        override fun onSuccess(t: List<SubscriptionEntity>) {
            subscriptions.addAll(t)
            // A full page means more may follow, so continue from the last id
            nextRoleID =
                if (t.isNotEmpty() && t.size.toLong() >= paginationLimit) t.lastOrNull()?.subscriptionId
                    ?: "" else ""
            // With a limit of 10, pages of 10, 10 and 4 make three requests and one publish of 24
            // rows.
            if (nextRoleID.isNotEmpty()) {
                getData()
            } else {
                populateItemViewModels()
            }
        }

        /**
         * A failure on any page drops all earlier pages, so an empty list is published after the
         * error.
         */
        override fun onError(e: Throwable) {
            invalidatePagination()
            shouldShowError.value = e
            populateItemViewModels()
        }

    }
}
