/*
 * Loads one subscription by id, turns it into an ordered list of row view models for a history
 * detail screen, and handles requests to show payment instructions or to cancel. onViewLoaded
 * fetches the data, and SubscriptionDetailObserver stores the result in subscription and calls
 * populateItemViewModels, which publishes the rows to shouldShowData. The click and cancel
 * handlers all read that stored subscription, so they act on nothing until a load has succeeded.
 * Each request sets shouldShowLoading to true, and both callbacks of its observer set it back to
 * false.
 */
package app.post.android.subscription.history.detail

import androidx.lifecycle.MutableLiveData

import app.post.android.R
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.android.subscription.SubscriptionViewModel
import app.post.android.subscription.entity.SubsPaymentInstructionIntentEntity
import app.post.android.subscription.entity.SubsPaymentInstructionsIntentEntity
import app.post.android.subscription.entity.SubscriptionEntity
import app.post.data.core.ntp.NTPClock
import app.post.data.subscription.SubsInteractor

import com.belviria.kit.DATE_TIME
import com.belviria.kit.extension.disposedBy
import com.belviria.kit.extension.formatToTimeZone
import com.belviria.kit.extension.rupiahText
import com.belviria.kit.extension.toDateFromTimeZone
import com.belviria.kit.extension.toDateString
import com.belviria.kit.extension.toMillis

import io.reactivex.observers.DisposableSingleObserver

class SubsHistoryDetailViewModel(
    private val interactor: SubsInteractor,
    private val ntpClock: NTPClock
) : BaseViewModel() {

    val shouldShowData: MutableLiveData<List<SubsHistoryDetailItemViewModelType>> = MutableLiveData()
    val shouldOpenDetailPayment: MutableLiveData<SubsPaymentInstructionsIntentEntity> = MutableLiveData()
    val canceledSucceed: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Written only by SubscriptionDetailObserver.onSuccess; while it stays null,
     * onClickPaymentDetail and onCancelled do nothing.
     */
    private var subscription: SubscriptionEntity? = null

    /**
     * Selects the expanded total row over the short one; it survives a reload, so a new fetch
     * keeps the user's choice.
     */
    private var isExpanded = false

    fun onViewLoaded(subsId: String) {

        shouldShowLoading.value = true

        // The mapper converts the interactor result into SubscriptionEntity before the observer
        // sees it, and disposedBy ties the request to the view model's disposable.
        interactor.getSubscription(subsId)
            .compose(SingleIoThreadScheduler())
            .map(SubscriptionViewModel.SubscriptionMapper())
            .subscribeWith(SubscriptionDetailObserver())
            .disposedBy(disposable)
    }

    fun onClickPaymentDetail() {

        subscription?.let {

            val paymentMethod = it.paymentDetail.paymentMethod
            // paymentMethod is nullable; when it is null, the interpolated title reads "null".
            val title = "Cara Bayar ${paymentMethod?.paymentMethodName}"

            // Builds one intent entity per instruction group, keeping the original order.
            val instructions = it.paymentDetail.instructions.map {
                SubsPaymentInstructionIntentEntity(
                    name = it.name,
                    instructions = it.instructions
                )
            }
            shouldOpenDetailPayment.value = SubsPaymentInstructionsIntentEntity(title, instructions)
        }
    }

    fun onCancelled() {

        // Success only sets canceledSucceed; the rows are not rebuilt here.
        subscription?.let {
            shouldShowLoading.value = true
            interactor.cancelSubscription(it.subscriptionId)
                .compose(SingleIoThreadScheduler())
                .subscribeWith(CancelSubscriptionObserver())
                .disposedBy(disposable)
        }
    }

    fun onClickExpanded(isExpanded: Boolean) {
        this.isExpanded = isExpanded
        populateItemViewModels()
    }

    /**
     * Rebuilds the whole list on every call in a fixed order: a header (deadline plus countdown
     * when waiting for payment, otherwise the plan title), invoice, period when active, status,
     * separator, total, separator, then payment and cancel rows when waiting for payment.
     */
    private fun populateItemViewModels() {
        val data = mutableListOf<SubsHistoryDetailItemViewModelType>()


        subscription?.let {

            // The status match ignores case, so "WAITING_PAYMENT" also takes this branch.
            if (it.status.equals("waiting_payment", true)) {
                // The NTP date is passed as defaultDate to the parse of the expiry timestamp.
                data.add(
                    SubsHistDetailLabelCenterItemViewModel(desc = it.paymentDetail.expiredAt
                        .toDateFromTimeZone("yyyy-MM-dd'T'HH:mm:ss'Z'", defaultDate = ntpClock.getDate())
                        .formatToTimeZone()
                        .toDateString("dd MMMM yyyy, HH:mm")
                        .let { "Sebelum $it" })
                )

                val dateNow = ntpClock.getDateWithFormatTimezone()

                // The deadline is read in UTC and the countdown gets deadline minus now. For
                // example, a deadline at 12:00 with now at 11:30 gives 1,800,000 ms. A past
                // deadline gives a negative value, which is passed on unchanged.
                val millisDeadline = it.paymentDetail.expiredAt.toDateString("yyyy-MM-dd'T'HH:mm:ss'Z'")
                .toMillis("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    DATE_TIME.TIMEZONE_UTC
                )

                val millisNow = dateNow
                    .toMillis("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

                data.add(
                    SubsHistDetailCountdownItemViewModel(millisDeadline - millisNow)
                )
            } else {
                data.add(
                    SubsHistDetailLabelItemViewModel(it.plan.title)
                )
            }

            data.add(
                SubsHistDetailInvoiceItemViewModel(
                    it.paymentDetail.invoiceCode, it.createdDate
                        .toDateFromTimeZone("yyyy-MM-dd'T'HH:mm:ss'Z'", defaultDate = ntpClock.getDate())
                        .formatToTimeZone()
                        .toDateString("dd MMMM yyyy, HH:mm")
                )
            )

            if (it.status.equals("active", true)) {

                val startDate = it.startDate
                val endDate = it.endDate

                // If either date is null, the text shows "null" on that side of the dash.
                data.add(
                    SubsHistDetailPeriodItemViewModel("${startDate?.toDateString("dd MMMM yyyy")} - ${endDate?.toDateString("dd MMMM yyyy")}")
                )
            }

            data.add(
                SubsHistDetailStatusItemViewModel.create(it.status)
            )

            data.add(
                SubsHistDetailSeparatorItemViewModel()
            )

            if (isExpanded) {
                // The voucher amount is shown as a deduction by prefixing a minus sign to its
                // rupiah text.
                data.add(
                    SubsHistDetailTotalExpandedItemViewModel(
                        it.paymentDetail.amount.rupiahText(),
                        it.plan.title,
                        it.plan.price.rupiahText(),
                        it.paymentDetail.voucherCode,
                        "-${it.paymentDetail.voucherAmount.rupiahText()}"
                    )
                )
            } else {
                data.add(
                    SubsHistDetailTotalItemViewModel(it.paymentDetail.amount.rupiahText())
                )
            }

            data.add(
                SubsHistDetailSeparatorItemViewModel()
            )

            if (it.status.equals("waiting_payment", true)) {

                val paymentMethod = it.paymentDetail.paymentMethod
                data.add(
                    SubsHistDetailPaymentItemViewModel(
                        "Pembayaran ke ${paymentMethod?.paymentMethodName}",
                        it.paymentDetail.accountNo,
                        it.paymentDetail.paymentMethodChannel?.paymentMethodImageUrl ?: ""
                    )
                )

                data.add(
                    SubsHistDetailCancelItemViewModel()
                )
            }
        }

        // Published even when subscription is null, which clears the list to empty.
        shouldShowData.value = data
    }

    inner class SubscriptionDetailObserver : DisposableSingleObserver<SubscriptionEntity>() {

        override fun onSuccess(value: SubscriptionEntity) {

            shouldShowLoading.value = false

            subscription = value

            populateItemViewModels()
        }

        override fun onError(e: Throwable) {

            shouldShowLoading.value = false

            // Falls back to a string resource id when the exception has no message, so
            // shouldShowError may hold either a String or an Int.
            shouldShowError.value = e.message ?: R.string.label_connection_problem
        }
    }

    inner class CancelSubscriptionObserver : DisposableSingleObserver<Unit>() {
        override fun onSuccess(value: Unit) {

            shouldShowLoading.value = false

            // Only signals success; whatever the screen does next is left to the observer of
            // canceledSucceed.
            canceledSucceed.value = true
        }

        override fun onError(e: Throwable) {

            shouldShowLoading.value = false

            shouldShowError.value = e.message ?: R.string.label_connection_problem
        }
    }

}
