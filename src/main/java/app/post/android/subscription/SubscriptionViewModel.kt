/*
 * Gives the subscription screens voucher checks, subscription details and cancellation as LiveData
 * of FetchEntity. Each public method takes an Rx stream from SubsInteractor and maps the data
 * model into view entities where needed. It then applies SingleIoThreadScheduler and passes the
 * stream, with the disposable inherited from BaseViewModel, to addAndReturnLiveData, which yields
 * the returned LiveData. SubscriptionMapper holds the conversion from SubsDataModel to
 * SubscriptionEntity and fills in fallbacks for payment fields the source leaves null. The class
 * keeps no state of its own beyond that inherited disposable.
 */
package app.post.android.subscription

import androidx.lifecycle.LiveData

import app.post.android.core.entity.FetchEntity
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.extension.addAndReturnLiveData
import app.post.android.core.viewmodel.BaseViewModel
import app.post.android.subscription.entity.SubsPaymentDetailEntity
import app.post.android.subscription.entity.SubsPaymentInstructionsEntity
import app.post.android.subscription.entity.SubsPaymentMethodChannelEntity
import app.post.android.subscription.entity.SubsPaymentMethodEntity
import app.post.android.subscription.entity.SubsPlanViewEntity
import app.post.android.subscription.entity.SubsPlanVoucherViewEntity
import app.post.android.subscription.entity.SubsVoucherViewEntity
import app.post.android.subscription.entity.SubscriptionEntity
import app.post.data.subscription.SubsInteractor
import app.post.data.subscription.model.SubsDataModel

import com.belviria.kit.extension.orZero

import io.reactivex.functions.Function

import kotlin.Unit

class SubscriptionViewModel(
    private val interactor: SubsInteractor
) : BaseViewModel() {
    /**
     * Written as an Rx Function so it can go straight into map in getSubscription; it has no
     * fields, so a new instance per call carries no state.
     */
    class SubscriptionMapper : Function<SubsDataModel, SubscriptionEntity> {
        override fun apply(subs: SubsDataModel): SubscriptionEntity {
            return SubscriptionEntity(
                    subscriptionId = subs.subscriptionId,
                    createdDate = subs.createdDate,
                    startDate = subs.startDate,
                    endDate = subs.endDate,
                    status = subs.status,
                    plan = SubsPlanViewEntity(
                            id = subs.packagePricing.id,
                            title = subs.packagePricing.packageName,
                            price = subs.packagePricing.price,
                            voucher = subs.packagePricing.voucher?.let { voucher ->
                                SubsPlanVoucherViewEntity(
                                        code = voucher.code,
                                        amount = voucher.amount,
                                        percentage = voucher.percentage
                                )
                            }
                    ),
                    paymentDetail = SubsPaymentDetailEntity(
                            accountNo = subs.payment.accountNo,
                            expiredAt = subs.payment.expiredAt,
                            amount = subs.payment.amount,
                            invoiceCode = subs.payment.invoiceCode ?: subs.subscriptionId,
                            voucherCode = subs.payment.voucherCode ?: "",
                            voucherAmount = subs.payment.voucherAmount ?: 0.0,
                            paymentMethod = subs.payment.paymentMethod?.let { method ->
                                SubsPaymentMethodEntity(
                                        paymentMethodId = method.paymentMethodId,
                                        paymentMethodName = method.paymentMethodName
                                )
                            },
                            paymentMethodChannel = subs.payment.paymentMethodChannel?.let { methodChannel ->
                                SubsPaymentMethodChannelEntity(
                                        paymentMethodChannelId = methodChannel.paymentMethodChannelId,
                                        paymentMethodImageUrl = methodChannel.paymentMethodImageUrl
                                )
                            },
                            instructions = subs.payment.instructions?.map {
                                SubsPaymentInstructionsEntity(
                                        name = it.name,
                                        instructions = it.instructions
                                )
                            }
                                    ?: emptyList()
                    )
            )
        }
    }

    /**
     * subPackageId defaults to an empty string, so callers can check a code without naming a
     * package. A missing voucher code becomes an empty string through orEmpty. Amount and
     * percentage both go through orZero, and the amount is then converted to Double for the view
     * entity.
     */
    fun getVoucher(
            voucherCode: String,
            subPackageId: String = ""
    ): LiveData<FetchEntity<SubsVoucherViewEntity>> {
        val disposable = this.disposable
        val observable = interactor.getVoucher(voucherCode, subPackageId)
                .map { voucher ->
                    SubsVoucherViewEntity(
                            code = voucher.code.orEmpty(),
                            amount = voucher.amount.orZero().toDouble(),
                            percentage = voucher.percentage.orZero()
                    )
                }
                .compose(SingleIoThreadScheduler())
        // The returned LiveData is not created here; it comes from addAndReturnLiveData, called on
        // the inherited disposable with the composed stream.
        return disposable.addAndReturnLiveData(observable)
    }

    fun getSubscription(
            subscriptionId: String
    ): LiveData<FetchEntity<SubscriptionEntity>> {
        val disposable = this.disposable
        // SubscriptionMapper runs in map before the scheduler is composed in, so callers only ever
        // receive SubscriptionEntity and never the raw data model.
        val observable = interactor.getSubscription(subscriptionId)
                .map(SubscriptionMapper())
                .compose(SingleIoThreadScheduler())
        return disposable.addAndReturnLiveData(observable)
    }

    fun cancelSubscription(
        subscriptionId: String
    ): LiveData<FetchEntity<Unit>> {
        val disposable = this.disposable
        // Cancellation carries no payload, so the stream goes out unmapped and the result type is
        // FetchEntity<Unit>.
        val observable = interactor.cancelSubscription(subscriptionId)
                .compose(SingleIoThreadScheduler())
        return disposable.addAndReturnLiveData(observable)
    }
}
