/*
 * Drives a subscription checkout screen. It takes a chosen plan and optional voucher, loads
 * payment methods, and publishes list items, price text, button label and submit state through
 * LiveData. onViewLoaded must run first, because it sets the plan and voucher and starts the
 * payment-method load. Each load result, and each channel the user picks, rebuilds the screen
 * through populateItemViewModels. onSubmitClicked sends a subscribe request shaped by whether the
 * price after the voucher is above zero, and SubscribeObserver routes the outcome to a
 * payment-detail screen, a success screen, a pending-payment dialog or an error message.
 */
package app.post.android.subscription.payment

import androidx.lifecycle.MutableLiveData
import app.post.android.R
import app.post.android.analytics.AnalyticManager
import app.post.android.analytics.payload.SubscriptionCompletePayloadBuilder
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.android.subscription.entity.SubsPlanIntentViewEntity
import app.post.android.subscription.entity.SubsPlanViewEntity
import app.post.android.subscription.entity.SubsVoucherViewEntity
import app.post.android.subscription.payment.entity.SubsPaymentMethodViewEntity
import app.post.android.subscription.payment.mapper.SubsPaymentMapper
import app.post.data.core.config.Config
import app.post.data.core.exception.BadRequestError
import app.post.data.subscription.SubsInteractor
import app.post.data.subscription.api.request.SubsRequestBody
import app.post.data.subscription.model.SubsDataModel
import com.belviria.kit.extension.disposedBy
import com.belviria.kit.extension.fullError
import com.belviria.kit.extension.orZero
import com.belviria.kit.extension.rupiahText
import io.reactivex.observers.DisposableSingleObserver
import kotlin.math.min

class SubsPaymentViewModel(
    private val interactor: SubsInteractor,
    private val analytic: AnalyticManager,
    private val firebase: Config
) : BaseViewModel() {

    private var selectedPayment: SubsPaymentMethodDetailItemViewModel? = null
    private var selectedPlan: SubsPlanViewEntity? = null
    private var selectedVoucher: SubsVoucherViewEntity? = null
    private var paymentMethods: List<SubsPaymentMethodViewEntity> = emptyList()
    /**
     * Id of the payment method group that contains the picked channel, while selectedPayment holds
     * the channel item itself; both are sent in a paid request.
     */
    private var selectedPaymentId: String = ""

    val shouldShowData = MutableLiveData<List<SubsPaymentItemViewModelType>>()
    val shouldEnableSubmit = MutableLiveData<Boolean>()
    val shouldUpdatePrice = MutableLiveData<String>()
    val shouldOpenDetailPayment = MutableLiveData<SubsDataModel>()
    val shouldOpenSuccessPage = MutableLiveData<Pair<SubsDataModel, String>>()
    val shouldShowSuccess = MutableLiveData<String>()
    val shouldShowDialogFailedSubscribe = MutableLiveData<Boolean>()
    val shouldUpdateButton = MutableLiveData<Int>()

    fun onViewLoaded(selectedPlan: SubsPlanIntentViewEntity) {
        this.selectedPlan = SubsPlanViewEntity(
            selectedPlan.id,
            selectedPlan.title,
            selectedPlan.price,
            selectedPlan.durationSub,
            selectedPlan.isActive
        )
        // The voucher percentage is set to 0, so getEffectivePrice relies on the fixed
        // voucherPrice; if that is zero as well, the percentage branch subtracts nothing.
        if ((selectedPlan.voucherCode ?: "").isNotEmpty()) {
            selectedVoucher = SubsVoucherViewEntity(
                selectedPlan.voucherCode ?: "",
                selectedPlan.voucherPrice.orZero(),
                0
            )
        }
        getData()
    }

    fun onPaymentChanged(payment: SubsPaymentMethodDetailItemViewModel) {
        this.selectedPayment = payment
        // Every group is scanned, and the last group whose channels contain the picked id wins; if
        // no group matches, the earlier group id is kept.
        paymentMethods.forEach { paymentMethod ->
            val selected = paymentMethod.channels.find { it.id == payment.id } != null
            selectedPaymentId = if (selected) paymentMethod.id else selectedPaymentId
        }
        populateItemViewModels()
    }

    fun onSubmitClicked() {
        selectedPlan?.let {
            analytic.subscriptionComplete(
                SubscriptionCompletePayloadBuilder(
                    getEffectivePrice().rupiahText(),
                    it.id,
                    it.title,
                    it.price.rupiahText(),
                    it.duration.toString()
                )
            )
        }

        // Loading is switched off again in both SubscribeObserver callbacks.
        shouldShowLoading.value = true
        // A fully discounted plan (e.g. price 50000, voucher amount 50000, effective 0) sends null
        // method and channel, so only the plan id and voucher code reach the backend.
        val request = if (getEffectivePrice() > 0) SubsRequestBody(
            selectedPaymentId,
            selectedPayment?.id,
            selectedPlan?.id ?: "",
            selectedVoucher?.code
        ) else SubsRequestBody(
            null,
            null,
            selectedPlan?.id ?: "",
            selectedVoucher?.code
        )
        interactor.subscribe(request)
            .compose(SingleIoThreadScheduler())
            .subscribeWith(SubscribeObserver())
            .disposedBy(disposable)
    }

    private fun getData() {
        interactor.getPaymentMethods()
            .compose(SingleIoThreadScheduler())
            .map(SubsPaymentMapper())
            .subscribeWith(PaymentMethodsObserver())
            .disposedBy(disposable)
    }

    private fun populateItemViewModels() {
        val type = arrayListOf<SubsPaymentItemViewModelType>()
        val isPaymentEmpty = paymentMethods.isEmpty()
        // Method rows are left out when nothing is to be paid or no methods loaded, which includes
        // a failed load, leaving only the detail row.
        if (!isPaymentEmpty && getEffectivePrice() > 0) {
            val itemViewModels = paymentMethods.map {
                SubsPaymentMethodItemViewModel.create(it, selectedPayment)
            }
            type.addAll(itemViewModels)
        }

        // The strike-through total is the remote config "single_month_price" times the plan
        // duration, e.g. 30000 × 3 = 90000.
        selectedPlan?.let {
            type.add(
                SubsDetailPaymentItemViewModel(
                    it.title ?: "",
                    effectiveTotalPrice = it.price.rupiahText(),
                    strikeThroughTotalPrice = (
                        firebase.getDouble(
                            "single_month_price"
                        ) * it.duration
                    ).rupiahText(),
                    totalPrice = getEffectivePrice().rupiahText(),
                    voucherName = selectedVoucher?.code ?: "",
                    voucherAmount = if (selectedVoucher?.amount.orZero() != 0.0) {
                        // Voucher amount text appears only for a nonzero fixed amount; percentage
                        // vouchers show only the code.
                        selectedVoucher?.let {
                            it.amount.rupiahText()
                        } ?: ""
                    } else ""
                )
            )
        }

        shouldShowData.value = type
        shouldUpdatePrice.value = getEffectivePrice().rupiahText()
        // Submit is blocked only when payment is due and no channel is picked, so a zero-price
        // checkout is always enabled.
        shouldEnableSubmit.value = !(getEffectivePrice() > 0 && selectedPayment == null)
        shouldUpdateButton.value =
            if (getEffectivePrice() > 0) R.string.label_pay else R.string.label_subscribe_now
    }

    inner class PaymentMethodsObserver : DisposableSingleObserver<List<SubsPaymentMethodViewEntity>>() {
        override fun onSuccess(t: List<SubsPaymentMethodViewEntity>) {
            paymentMethods = t
            populateItemViewModels()
        }

        override fun onError(e: Throwable) {
            // The list is still rebuilt on failure so the plan detail row and price appear without
            // method rows.
            shouldShowError.value = e.message ?: R.string.label_connection_problem
            populateItemViewModels()
        }
    }

    // A fixed voucher amount takes precedence; otherwise the voucher percentage is applied
    private fun getEffectivePrice(): Double = (selectedPlan?.price ?: 0.toDouble()) -
            (if (selectedVoucher?.amount.orZero() == 0.0) {
                (selectedPlan?.price ?: 0.toDouble()) / 100 *
                        (selectedVoucher?.percentage ?: 0)
            } else {
                // The fixed discount is capped at the plan price, so price 50000 with voucher
                // 75000 gives 0, not a negative total; with no fixed amount, price 100000 and
                // percentage 20 give 100000 − 20000 = 80000.
                min(
                    (selectedPlan?.price ?: 0.toDouble()),
                    (selectedVoucher?.amount ?: 0.toDouble())
                )
            })

    inner class SubscribeObserver : DisposableSingleObserver<SubsDataModel>() {
        override fun onSuccess(t: SubsDataModel) {
            shouldShowLoading.value = false
            // The effective price is recomputed from current state, so a price above zero opens
            // payment details and zero goes straight to the success page.
            if (getEffectivePrice() > 0) shouldOpenDetailPayment.value = t
            else shouldOpenSuccessPage.value = t to "${selectedPlan?.title.orEmpty()} Anda sudah Aktif"
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            // The error's fullError is checked so a BadRequestError can be told apart from other
            // failures.
            when (val fe = e.fullError) {
                is BadRequestError -> {
                    // An existing pending payment opens a dedicated dialog instead of the generic
                    // error message.
                    if (fe.code == "subscription_payment_pending_exist") {
                        shouldShowDialogFailedSubscribe.value = true
                    } else {
                        shouldShowError.value = e.message ?: R.string.label_connection_problem
                    }
                }
                else -> shouldShowError.value = e.message ?: R.string.label_connection_problem
            }
        }
    }
}
