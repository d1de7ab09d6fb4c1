/*
 * Drives the subscription form screen by loading the user's subscription status and the plan
 * packages, holding the chosen plan and voucher, and turning them into a list of item view models
 * with derived prices. Each user action or network result updates the private selection fields and
 * then calls populateItemViewModel. That method rebuilds the whole list and publishes it through
 * shouldShowData. Prices combine the selected plan, the selected voucher and config values such as
 * single_month_price and default_plan.
 */
package app.post.android.subscription.subs_form

import androidx.lifecycle.MutableLiveData

import app.post.android.analytics.AnalyticManager
import app.post.android.analytics.payload.SubscriptionContinuePayloadBuilder
import app.post.android.analytics.payload.SubscriptionHistoryOpenPayloadBuilder
import app.post.android.analytics.payload.SubscriptionOtherCouponPayloadBuilder
import app.post.android.analytics.payload.SubscriptionSaveNowClickPayloadBuilder
import app.post.android.analytics.payload.SubscriptionSaveNowShowPayloadBuilder
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.android.subscription.entity.SubsDetailViewEntity
import app.post.android.subscription.entity.SubsPlanIntentViewEntity
import app.post.android.subscription.entity.SubsPlanViewEntity
import app.post.android.subscription.entity.SubsVoucherViewEntity
import app.post.android.subscription.extension.isPremiumStatus
import app.post.android.subscription.extension.getTypeSubcription
import app.post.android.subscription.mapper.SubsMapper
import app.post.data.core.config.Config
import app.post.data.subscription.SubsInteractor
import app.post.data.subscription.model.SubscriptionCheckDataModel
import app.post.data.user.UserInteractor

import com.belviria.kit.extension.disposedBy
import com.belviria.kit.extension.orZero
import com.belviria.kit.extension.roundDecimal
import com.belviria.kit.extension.rupiahText

import io.reactivex.observers.DisposableSingleObserver

import kotlin.math.min
import kotlin.math.roundToLong

/**
 * Config values are read again on every rebuild rather than stored in fields.
 */
class SubsFormViewModel(
    private val userInteractor: UserInteractor,
    private val subsInteractor: SubsInteractor,
    private val firebase: Config,
    private val analytic: AnalyticManager
) : BaseViewModel() {

    /**
     * Set from the status response; it only picks the action label, Perpanjang Premium or Upgrade
     * Premium.
     */
    private var isPremiumUser: Boolean = false
    /**
     * Empty until packages load, then every plan from every package sorted by ascending duration.
     */
    private var subsPlans: List<SubsPlanViewEntity> = emptyList()
    /**
     * Null until packages arrive or after an unknown id is chosen; populateItemViewModel then
     * falls back to the plan whose duration equals default_plan.
     */
    private var selectedPlan: SubsPlanViewEntity? = null
    private var selectedVoucher: SubsVoucherViewEntity? = null
    /**
     * While null, no status item is added to the list.
     */
    private var subsStatus: SubscriptionCheckDataModel? = null
    private var voucherSuggestTitle: String = ""
    /**
     * Starts true and is only set to false here, which blanks the suggestion title on the next
     * rebuild.
     */
    private var shouldShowSuggestVoucher: Boolean = true

    /**
     * LiveData.setValue must be called on the main thread, and every emission here uses it,
     * including those from the observer callbacks.
     */
    val shouldShowData = MutableLiveData<List<SubsFormItemViewModelType>>()
    val shouldShowSuccess = MutableLiveData<String>()
    val shouldChangePlan = MutableLiveData<List<SubsPlanIntentViewEntity>>()
    val shouldChangeVoucher = MutableLiveData<String>()
    val shouldGoToPayment = MutableLiveData<SubsPlanIntentViewEntity>()
    val shouldGoToHistory = MutableLiveData<Boolean>()

    /**
     * Both requests run at the same time and each result rebuilds the list, so it may first appear
     * with only the status or only the plans.
     */
    fun onViewLoaded() {
        shouldShowLoading.value = true
        analytic.subscriptionSaveNowShow(SubscriptionSaveNowShowPayloadBuilder())
        getSubsStatus()
        getPackages()
    }

    fun onClickSuggestVoucher() {
        analytic.subscriptionSaveNowClick(SubscriptionSaveNowClickPayloadBuilder())
        val value = firebase.getDouble("voucher_coupon_amount")
        val code = firebase.getString("voucher_coupon_name")
        // The voucher is built locally from config before the server check. A successful check
        // replaces it with the server's voucher, and a failed one clears it through onVoucherDeleted.
        selectedVoucher = SubsVoucherViewEntity(code, value, 0)
        // Before packages load, selectedPlan is null and the code is checked with an empty package
        // id.
        checkVoucher(firebase.getString("voucher_coupon_name"), selectedPlan?.id.orEmpty())
        shouldShowSuggestVoucher = false
        populateItemViewModel()
    }

    fun onChangePlan() {
        // Each entry carries the plan's own voucher from the package data, not the voucher
        // selected on this form.
        shouldChangePlan.value = subsPlans.map {
            SubsPlanIntentViewEntity(
                id = it.id,
                title = it.title,
                price = it.price,
                voucherCode = it.voucher?.code,
                voucherPrice = it.voucher?.amount,
                isActive = it.isActive
            )
        }
    }

    fun onPlanChanged(planId: String) {
        // An id not in the list leaves selectedPlan null, and the rebuild below picks the default
        // plan again.
        selectedPlan = subsPlans.find { it.id == planId }
        // A voucher kept from the old plan is checked again against the new one; a failure clears
        // it through VoucherObserver.
        selectedVoucher?.let { checkVoucher(it.code.orEmpty(), selectedPlan?.id.orEmpty()) }
        populateItemViewModel()
    }

    fun onClickHaveVoucher() {
        analytic.subscriptionOtherCoupon(SubscriptionOtherCouponPayloadBuilder())
        shouldShowSuggestVoucher = false
        // No rebuild happens here, so the suggestion title stays visible until the next one.
        shouldChangeVoucher.value = selectedPlan?.id.orEmpty()
    }

    fun onVoucherDeleted() {
        selectedVoucher = null
        populateItemViewModel()
    }

    fun onVoucherChanged(data: SubsVoucherViewEntity) {
        selectedVoucher = data
        populateItemViewModel()
    }

    /**
     * A null amount or percentage in the response becomes 0. An amount of 0 makes
     * getEffectiveTotalPrice apply the percentage instead.
     */
    fun checkVoucher(voucherCode: String, subPackageId: String = "") {
        shouldShowLoading.value = true
        // Loading is cleared only by VoucherObserver, on success or on error.
        subsInteractor.getVoucher(voucherCode, subPackageId)
            .map {
                SubsVoucherViewEntity(
                    it.code.orEmpty(),
                    it.amount.orZero().toDouble(),
                    it.percentage.orZero()
                )
            }
            .compose(SingleIoThreadScheduler())
            .subscribeWith(VoucherObserver())
            .disposedBy(disposable)
    }

    fun onClickContinue() {
        // Does nothing while no plan is selected. For a voucher whose amount is 0, voucherPrice is
        // 0 and the discount appears only in the analytics total.
        selectedPlan?.let {
            val selectedSubs = SubsPlanIntentViewEntity(
                id = it.id,
                title = it.title,
                price = it.price,
                durationSub = it.duration,
                voucherCode = selectedVoucher?.code,
                voucherPrice = selectedVoucher?.amount,
                isActive = it.isActive
            )
            shouldGoToPayment.value = selectedSubs
            analytic.subscriptionContinue(
                SubscriptionContinuePayloadBuilder(
                    it.id,
                    getEffectiveTotalPrice().rupiahText()
                )
            )
        }
    }

    fun onGoToHistory() {
        analytic.subscriptionHistoryOpen(SubscriptionHistoryOpenPayloadBuilder())
        shouldGoToHistory.value = true
    }

    /**
     * Unlike VoucherObserver.onError, this keeps the current voucher.
     */
    fun onErrorGetVoucher(error: String) {
        shouldShowError.value = error
        populateItemViewModel()
    }

    /**
     * Each call yields an optional status item followed by exactly one detail item, which is added
     * even when no plan is selected.
     */
    private fun populateItemViewModel() {
        val listModel = mutableListOf<SubsFormItemViewModelType>()
        subsStatus?.let {
            listModel.add(SubsFormStatusItemViewModel.create(it))
        }

        var subsPlan = subsPlans
        if (selectedPlan == null) {
            // toInt() throws NumberFormatException if default_plan is not a whole number; if no
            // plan has that duration, selectedPlan stays null.
            selectedPlan = subsPlan.filter { it.duration == firebase.getString("default_plan").toInt() }.firstOrNull()
        }

        // The title needs both the show_voucher flag and a user who has not yet taken the
        // suggestion or opened voucher entry.
        voucherSuggestTitle = if (firebase.getBoolean("show_voucher")
            && shouldShowSuggestVoucher
        ) {
            "Extra hemat ${firebase.getDouble("voucher_coupon_amount").rupiahText()}" +
                    " dengan kode kupon ${firebase.getString("voucher_coupon_name")}"
        } else ""

        // Example: a 12-month plan at 300000 with single_month_price 49000 gives a monthly price
        // of 25000 and a struck total of 588000. The saving is (588000 - 300000) / 588000 * 100,
        // about 49%.
        listModel.add(
            SubsDetailItemViewModel(
                voucher = selectedVoucher,
                plan = selectedPlan,
                voucherSuggestTitle = voucherSuggestTitle,
                isDefaultPlan = selectedPlan?.let { it.duration == firebase.getString("default_plan").toInt() } == true,
                effectivePrice = getEffectivePrice().rupiahText(),
                effectiveTotalPrice = getEffectiveTotalPrice().rupiahText(),
                priceStrikeThrough = if (getPriceStrikeThrough() <= getEffectivePrice()) ""
                else getPriceStrikeThrough().rupiahText(),
                totalPriceStrikeThrough = if (getTotalPriceStrikeThrough() == 0.0) ""
                else getTotalPriceStrikeThrough().rupiahText(),
                savingTotal = "Lebih hemat ${getSavingPrice().roundToLong()}%",
                subTextButton = if (isPremiumUser) "Perpanjang Premium" else "Upgrade Premium"
            )
        )
        shouldShowData.value = listModel
    }

    //region API call
    private fun getPackages() {
        subsInteractor.getPackages()
            .compose(SingleIoThreadScheduler())
            .map(SubsMapper())
            .subscribeWith(PackagesObserver())
            .disposedBy(disposable)
    }

    private fun getSubsStatus() {
        userInteractor.getSubscriptionCheckSync()
            .compose(SingleIoThreadScheduler())
            .subscribeWith(SubStatusObserver())
            .disposedBy(disposable)
    }
    //endregion

    //region calculation
    private fun getSavingPrice(): Double = if (getTotalPriceStrikeThrough() == 0.0) 0.0
    else ((getTotalPriceStrikeThrough() - getEffectiveTotalPrice()) / getTotalPriceStrikeThrough() * 100).roundDecimal(0)

    /**
     * The reference monthly price that each plan's monthly price is compared against.
     */
    private fun getPriceStrikeThrough(): Double = firebase.getDouble("single_month_price")

    /**
     * When the single-month price beats the plan, this is that price times the duration. Otherwise
     * it is the plan price, but only if a voucher is applied, else 0.0 so nothing is struck.
     */
    private fun getTotalPriceStrikeThrough(): Double = when {
        selectedPlan == null -> 0.0
        getPriceStrikeThrough() > getEffectivePrice() -> getPriceStrikeThrough() * (selectedPlan?.duration
            ?: 0)
        // A 1-month plan at 49000 with single_month_price 49000 reaches here: with a voucher 49000
        // is struck, without one 0.0.
        selectedVoucher == null -> 0.0
        else -> selectedPlan?.price.orZero()
    }

    /**
     * Price and duration must both be non-null, since the !! operators throw otherwise; the else
     * branch always yields 0.0.
     */
    private fun getEffectivePrice(): Double {
        return if (selectedPlan != null) selectedPlan?.price!! / selectedPlan?.duration!!
        else selectedPlan?.price.orZero()
    }

    /**
     * Example: a 300000 plan with a 10% voucher of amount 0 gives 300000 - 30000 = 270000. A 50000
     * fixed voucher on a 30000 plan is capped at the price, giving 0.
     */
    private fun getEffectiveTotalPrice(): Double {
        // A voucher without a fixed amount discounts by percentage
        val couponDiscount = when {
            (selectedVoucher?.amount ?: 0.0) == 0.0 -> ((selectedPlan?.price
                ?: 0.0) / 100.0) * (selectedVoucher?.percentage ?: 0)
            else -> min(selectedPlan?.price ?: 0.0, selectedVoucher?.amount ?: 0.0)
        }
        // With no plan this is 0.0, and with no voucher it is the plain plan price.
        return (selectedPlan?.price ?: 0.0) - couponDiscount
    }
    //endregion

    //region Observer
    inner class SubStatusObserver : DisposableSingleObserver<SubscriptionCheckDataModel>() {
        /**
         * Hides loading even if the packages request is still running.
         */
        override fun onSuccess(t: SubscriptionCheckDataModel) {
            shouldShowLoading.value = false
            subsStatus = t
            isPremiumUser =
                isPremiumStatus(getTypeSubcription(t.subscriptionType, t.subscriptionStatus))

            populateItemViewModel()
        }

        /**
         * The list is still rebuilt, just without a status item.
         */
        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            shouldShowError.value = e
            populateItemViewModel()
        }
    }

    inner class PackagesObserver : DisposableSingleObserver<List<SubsDetailViewEntity>>() {
        override fun onSuccess(dataPackages: List<SubsDetailViewEntity>) {
            val mutablePlans = mutableListOf<SubsPlanViewEntity>()
            // A package whose plans are null adds nothing.
            dataPackages.forEach { subs ->
                subs.plans?.let { plan -> mutablePlans.addAll(plan) }
            }
            // sortedWith is stable, so plans of equal duration keep their package order.
            subsPlans = mutablePlans.sortedWith(compareBy { it.duration })
            shouldShowLoading.value = false
            populateItemViewModel()
        }

        /**
         * The rebuild uses the plans held so far, none on first load, so the detail item then has
         * no plan.
         */
        override fun onError(e: Throwable) {
            populateItemViewModel()
            shouldShowLoading.value = false
            shouldShowError.value = e
        }
    }

    inner class VoucherObserver : DisposableSingleObserver<SubsVoucherViewEntity>() {
        /**
         * The server result replaces the voucher held in selectedVoucher and is used in the
         * success message.
         */
        override fun onSuccess(t: SubsVoucherViewEntity) {
            onVoucherChanged(t)
            shouldShowLoading.value = false
            shouldShowSuccess.value = "Kupon ${t.code} berhasil dipakai!"
        }

        override fun onError(e: Throwable) {
            // Also clears a voucher built locally by onClickSuggestVoucher, so prices fall back to
            // the plain plan price.
            onVoucherDeleted()
            shouldShowLoading.value = false
            shouldShowError.value = e
        }
    }

    //endregion
}
