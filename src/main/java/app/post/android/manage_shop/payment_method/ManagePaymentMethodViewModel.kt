/*
 * Loads the shop's payment-method groups and its QRIS settings together, keeps both as mutable
 * state, and rebuilds a flat list of row models for the screen whenever something changes.
 * onViewLoaded shows a loading row and starts the combined fetch. PaymentMethodsObserver stores
 * both results and triggers the first render. The check handlers change listPayment or qrisPayment
 * in place and re-render, so a save sends whatever the user last toggled. updatePaymentMethod
 * writes QRIS first when a bank is set, then the group list, and reports through the inherited
 * loading, error and retry LiveData.
 */
package app.post.android.manage_shop.payment_method

import androidx.lifecycle.MutableLiveData
import app.post.android.R
import app.post.android.analytics.AnalyticManager
import app.post.android.analytics.payload.qris.QrisBannerClickedPayloadBuilder
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.data.core.config.Config
import app.post.data.core.session.Session
import app.post.data.manage_shop.ManageInteractor
import app.post.data.manage_shop.payment_method.mapper.GetPaymentMethodsMapper
import app.post.data.manage_shop.payment_method.model.PaymentMethodModel
import app.post.data.payment.PaymentInteractor
import app.post.data.payment.qris.model.QrisModel
import com.belviria.kit.extension.disposedBy
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver

class ManagePaymentMethodViewModel(
        private val manageInteractor: ManageInteractor,
        private val paymentInteractor: PaymentInteractor,
        private val session: Session,
        private val firebaseConfig: Config,
        private val analyticManager: AnalyticManager
) : BaseViewModel(firebaseConfig) {

    /**
     * Set by onViewLoaded; selects the tablet or phone variant of each QRIS row when rendering.
     */
    private var isTabletMode : Boolean = false

    /**
     * Holds the complete row list; each render replaces the whole list rather than patching it.
     */
    val shouldShowData = MutableLiveData<List<ManagePaymentMethodViewModelType>>()
    val shouldShowSuccess = MutableLiveData<Int>()
    val shouldShowButton = MutableLiveData<Boolean>()
    val shouldRegisEmail = MutableLiveData<Boolean>()
    val shouldGoToActivationPage = MutableLiveData<Boolean>()
    /**
     * Receives true when the eligibility check succeeds and the Throwable when it fails, so
     * observers must check the type.
     */
    val shouldGoToUpdatePage = MutableLiveData<Any>()

    /**
     * Groups from the last successful fetch; the toggle handlers change these objects directly,
     * and the same list is passed to storePaymentMethods on save.
     */
    var listPayment = listOf<PaymentMethodModel>()

    /**
     * Stays a default instance until the fetch succeeds; its bankId decides whether saving also
     * calls updateQrisPayment.
     */
    private var qrisPayment = QrisModel()

    fun onViewLoaded(isTabletMode: Boolean) {
        populateLoading()
        getPaymentMethod()
        this.isTabletMode = isTabletMode
    }

    /**
     * Matches the group id ignoring case. Turning a group off also clears every option in it, so
     * turning it back on shows all options unchecked. An unknown id changes nothing but still
     * re-renders.
     */
    fun onCheckedGroup(id: String, isActive: Boolean) {
        listPayment.find { it.id.equals(id, true) }?.apply {
            this.isActive = isActive
        }
        if (!isActive) {
            listPayment.find { it.id.equals(id, true) }?.options?.apply {
                for (option in this) {
                    option.isActive = false
                }
            }
        }
        populateItemViewModel()
    }

    /**
     * Searches the options of every group, so an option id that appears in several groups is
     * flipped in each of them.
     */
    fun onCheckOption(id: String, isActive: Boolean) {
        for (payment in listPayment) {
            payment.options.find { it.id.equals(id, true) }?.apply {
                this.isActive = isActive
            }
        }

        populateItemViewModel()
    }

    private fun getPaymentMethod() {
        // Retry repeats the whole load, including the loading row.
        setRetryFunction{
            populateLoading()
            getPaymentMethod()
        }

        // Both requests must succeed; if either fails, the zip fails and the observer takes its
        // error path. The pair is built payments first, QRIS second, to match the observer's type.
        Single.zip(
            paymentInteractor.getQrisPayment(),
            manageInteractor.getPaymentMethodsManageShop()
                .map(
                    GetPaymentMethodsMapper()
                )
        ) { qris, payments ->
            Pair(payments, qris)
        }.compose(SingleIoThreadScheduler())
            .subscribeWith(PaymentMethodsObserver())
            .disposedBy(disposable)
    }

    fun updatePaymentMethod() {
        // Retry repeats the whole save, including the QRIS update when bankId is set.
        setRetryFunction{
            updatePaymentMethod()
        }

        shouldShowLoading.value = true

        (if (qrisPayment.bankId.isNotEmpty()) {
            paymentInteractor.updateQrisPayment(qrisPayment)
        } else {
            Single.just(Unit)
        })
        .flatMap {
                manageInteractor.storePaymentMethods(listPayment)
        }
             .compose(SingleIoThreadScheduler())
            .subscribeWith(UpdatePaymentMethodObserver())
            .disposedBy(disposable)
    }

    /**
     * Either observer callback clears the loading state, and both report their outcome through
     * shouldGoToUpdatePage.
     */
    fun checkEligibleUpdateQris() {
        shouldShowLoading.value = true
        paymentInteractor.checkEligibleUpdateQRIS()
            .compose(SingleIoThreadScheduler())
            .subscribeWith(CheckEligibleUpdateQRIS())
            .disposedBy(disposable)
    }

    /**
     * Changes only local state; nothing is sent until updatePaymentMethod runs.
     */
    fun onCheckQRIS(isActive: Boolean) {
        qrisPayment.isActive = isActive
        populateItemViewModel()
    }

    /**
     * Logs the banner click every time but navigates only when QRIS is unregistered: to activation
     * if the session has an email, otherwise to email registration first.
     */
    fun onActiveQRIS() {
        analyticManager.qrisIntegrationBannerClicked(QrisBannerClickedPayloadBuilder("payment_method_setting"))
        if (!qrisPayment.isRegistered) {
            if (session.email.isNotEmpty()) {
                shouldGoToActivationPage.value = true
            } else {
                shouldRegisEmail.value = true
            }
        }
    }

    private fun populateLoading() {
        val listViewModel = mutableListOf<ManagePaymentMethodViewModelType>()
        listViewModel.add(ManagePaymentLoadingViewModel())
        shouldShowData.value = listViewModel
    }

    private fun populateError() {
        val listViewModel = mutableListOf<ManagePaymentMethodViewModelType>()
        listViewModel.add(ManagePaymentErrorViewModel())
        shouldShowData.value = listViewModel
    }

    /**
     * Rows are built in this order: the QRIS banner when unregistered, the QRIS toggle, QRIS
     * details when active, learn-more when unregistered, then each non-QRIS group followed by its
     * options.
     */
    private fun populateItemViewModel(shouldForceToTop: Boolean = false) {
        val listViewModel = mutableListOf<ManagePaymentMethodViewModelType>()

        // Publishes an empty list first, so observers see a separate empty update before the real
        // rows arrive.
        if (shouldForceToTop) {
            shouldShowData.value = mutableListOf()
        }

        // The remote flag defaults to true, so the QRIS rows show unless the config turns them
        // off.
        if (firebaseConfig.getBoolean("enable_qris_payment", true)) {
            if (isTabletMode) {
                if (!qrisPayment.isRegistered) {
                    listViewModel.add(
                        ManagePaymentQRISBannerTabletViewModel()
                    )
                }

                listViewModel.add(
                    ManagePaymentQRISToogleViewModel(
                        name = R.string.label_qris,
                        isActive = qrisPayment.isActive,
                        isRegistered = qrisPayment.isRegistered
                    )
                )
            } else {
                if (!qrisPayment.isRegistered) {
                    listViewModel.add(
                        ManagePaymentQRISBannerPhoneViewModel()
                    )
                }

                listViewModel.add(
                    ManagePaymentQRISToogleViewModel(
                        name = R.string.label_qris,
                        isActive = qrisPayment.isActive,
                        isRegistered = qrisPayment.isRegistered
                    )
                )
            }

            if (qrisPayment.isActive) {
                if (isTabletMode) {
                    listViewModel.add(
                        ManagePaymentQRISTabletItemViewModel(
                            bankAccountNo = qrisPayment.bankAccountNo,
                            imageUrl = qrisPayment.bankImageUrl,
                            email = session.email,
                            bankAccountName = qrisPayment.bankAccountName
                        )
                    )
                } else {
                    listViewModel.add(
                        ManagePaymentQRISPhoneItemViewModel(
                            bankAccountNo = qrisPayment.bankAccountNo,
                            imageUrl = qrisPayment.bankImageUrl,
                            email = session.email,
                            bankAccountName = qrisPayment.bankAccountName
                        )
                    )
                }
            }

            if (!qrisPayment.isRegistered) {
                listViewModel.add(ManagePaymentQrisLearnItemViewModel(isTabletMode))
            }
        }

        // The group with id "qris" is dropped because QRIS has its own rows above; the match is
        // exact here, unlike the case-insensitive lookups in the handlers.
        listPayment.filterNot {
            it.id == "qris"
        }
            .map { group ->
                listViewModel.add(
                    ManagePaymentGroupItemViewModel(
                        id = group.id,
                        name = group.name,
                        isActive = group.isActive
                    )
                )
                listViewModel.add(ManagePaymentGroupSeparatorItemViewModel())

                // Options of an inactive group are not rendered at all.
                if (group.isActive) {
                    var count = 0
                    for (option in group.options) {
                        // showInfo is true only for the option whose API id is "shopeepay" and
                        // whose status is "completed".
                        listViewModel.add(
                            ManagePaymentOptionItemViewModel(
                                image = option.imageUrl.orEmpty(),
                                id = option.id,
                                idFromAPI = option.idFromAPI,
                                name = option.name,
                                isActive = option.isActive,
                                showInfo = option.idFromAPI == "shopeepay" && option.status == "completed"
                            )
                        )

                        // Separators go only between options: three options yield option,
                        // separator, option, separator, option.
                        if (count != group.options.size - 1) {
                            listViewModel.add(ManagePaymentOptionSeparatorItemViewModel())
                        }
                        count++
                    }
                }
            }

        shouldShowData.value = listViewModel
    }

    inner class PaymentMethodsObserver :
        DisposableSingleObserver<Pair<List<PaymentMethodModel>, QrisModel>>() {
        override fun onSuccess(t: Pair<List<PaymentMethodModel>, QrisModel>) {
            // Clears the retry handler once the load has succeeded.
            setRetryFunction(null)
            listPayment = t.first
            qrisPayment = t.second

            // Renders with the empty-list step first, replacing the loading row.
            populateItemViewModel(true)
            // The save button appears only when at least one group was returned.
            shouldShowButton.value = t.first.isNotEmpty()
        }

        override fun onError(e: Throwable) {
            // Config chooses between the shared error handling, which can use the stored retry
            // function, and an inline error row.
            if (isCommonRetryErrorEnable()) {
                shouldShowError.value = e
            } else {
                populateError()
            }

            shouldShowButton.value = false
        }
    }

    inner class UpdatePaymentMethodObserver : DisposableSingleObserver<List<PaymentMethodModel>>() {
        override fun onSuccess(t: List<PaymentMethodModel>) {
            setRetryFunction(null)
            shouldShowLoading.value = false
            shouldShowSuccess.value = R.string.label_success_save_payment_method
        }

        /**
         * The retry function stays set, so the shared error handling can repeat the save.
         */
        override fun onError(e: Throwable) {
            shouldShowError.value = e
            shouldShowLoading.value = false
        }
    }

    inner class CheckEligibleUpdateQRIS : DisposableSingleObserver<Unit>() {
        override fun onSuccess(t: Unit) {
            shouldShowLoading.value = false
            shouldGoToUpdatePage.value = true
        }

        /**
         * The error is delivered as the navigation value instead of through shouldShowError.
         */
        override fun onError(e: Throwable) {
                shouldShowLoading.value = false
                shouldGoToUpdatePage.value = e
        }
    }
}
