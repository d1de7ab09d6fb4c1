/*
 * Drives the shop settings screen. It publishes a single loading row and fetches the shift
 * setting. Whether that fetch succeeds or fails, it then zips the subscription, outlet count,
 * device count and shop config into one pair and turns that pair into title, data and switch rows
 * on shouldShowData. manageShopModelConfig holds the last confirmed saved-cart and refund flags.
 * Each save sends both flags and stores the flag the server returned; after a failed save the rows
 * are rebuilt from this state. Results are written with LiveData setValue, which must run on the
 * main thread.
 */
package app.post.android.manage_shop

import androidx.lifecycle.MutableLiveData

import app.post.android.R
import app.post.android.analytics.AnalyticManager
import app.post.android.analytics.payload.SaveOrderPayloadBuilder
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.android.manage_shop.entity.CountManageShopEntity
import app.post.data.core.config.Config
import app.post.data.manage_shop.ManageInteractor
import app.post.data.manage_shop.api.request.ManageShopConfigBody
import app.post.data.manage_shop.api.request.ManageShopConfigModel
import app.post.data.manage_shop.outlet.OutletInteractor
import app.post.data.shift.ShiftInteractor
import app.post.data.shift.model.ShiftSettingModel
import app.post.data.subscription.model.SubscriptionCheckDataModel
import app.post.data.user.UserInteractor

import com.belviria.kit.extension.disposedBy

import io.reactivex.Single
import io.reactivex.functions.Function4
import io.reactivex.observers.DisposableSingleObserver

/**
 * shouldShowLoading, shouldShowError and disposable are not declared in this class and come
 * through BaseViewModel.
 */
class ManageShopViewModel(
    private val userInteractor: UserInteractor,
    private val manageInteractor: ManageInteractor,
    private val outletInteractor: OutletInteractor,
    private val analyticManager: AnalyticManager,
    private val firebaseConfig: Config,
    private val shiftInteractor: ShiftInteractor
) : BaseViewModel() {

    /**
     * Stays null until the zip succeeds; while it is null, populateItemViewModel publishes an
     * empty list.
     */
    var itemShop: Pair<SubscriptionCheckDataModel, CountManageShopEntity>? = null
    /**
     * Each value replaces the whole row list: first a single loading row, later the built settings
     * rows.
     */
    val shouldShowData = MutableLiveData<List<ManageShopItemViewModelType>>()
    /**
     * Receives the refund value the server returned after a successful refund save.
     */
    val shouldShowPopup = MutableLiveData<Boolean>()
    /**
     * Keeps its default until the shift call succeeds; if that call fails, the shift row is built
     * from this default.
     */
    var shift = ShiftSettingModel()

    /**
     * Calling this again restarts the whole chain from the loading row.
     */
    fun onViewLoaded() {
        populateLoadingItemViewModel()
        getShiftSetting()
    }

    /**
     * Both flags start false and are replaced when the zip succeeds, so a save made before then
     * sends false for the other flag.
     */
    var manageShopModelConfig = ManageShopConfigModel(false, false)

    private fun populateLoadingItemViewModel() {
        val viewModelItem = mutableListOf<ManageShopItemViewModelType>()
        viewModelItem.add(ManageShopLoadingViewModel())
        shouldShowData.value = viewModelItem
    }

    /**
     * Rebuilds every row from itemShop, manageShopModelConfig and shift, and is also used after a
     * failed save to reset the switches.
     */
    private fun populateItemViewModel() {
        val viewModelItem = mutableListOf<ManageShopItemViewModelType>()
        // The list is posted here before it is filled and again at the end, so a null itemShop
        // leaves the screen with no rows.
        shouldShowData.value = viewModelItem
        itemShop?.run {
            // The match ignores case, so "Lite" and "LITE" both count; a lite shop gets only the
            // payment methods, the two switches, printer and receipt rows under their headers.
            val isLite = first.subscriptionType.equals(
                "lite",
                true
            )
            viewModelItem.add(
                ManageShopGroupTitleItemViewModel(R.string.kasir_and_pembayaran_manage_shop)
            )
            viewModelItem.add(
                ManageShopDataItemViewModel(
                    R.string.metode_pembayaran_manage_shop
                )
            )
            // Inside this block isLite is false, so isLock is false here and in every row of the
            // later non-lite block.
            if (!isLite) {
                viewModelItem.add(
                    ManageShopDataItemViewModel(
                        R.string.tex_and_service_charge_manage_shop,
                        isLock = isLite
                    )
                )
            }
            // Switch states come from manageShopModelConfig rather than from itemShop, so they
            // follow later saves.
            viewModelItem.add(
                ManageShopSwitchDataItemViewModel(
                    R.string.saved_cart_manage_shop,
                    manageShopModelConfig.saveOrder
                )
            )
            viewModelItem.add(
                ManageShopSwitchDataItemViewModel(
                    R.string.refund_config_manage_shop,
                    manageShopModelConfig.refundConfig
                )
            )
            viewModelItem.add(
                ManageShopGroupTitleItemViewModel(R.string.print_and_struk_manage_shop)
            )
            viewModelItem.add(ManageShopDataItemViewModel(R.string.label_printer))
            viewModelItem.add(ManageShopDataItemViewModel(R.string.label_receipt))

            if (!isLite) {
                viewModelItem.add(
                    ManageShopGroupTitleItemViewModel(R.string.label_outlet)
                )
                // The status text is built from the counts; for example, countOutlet 3 gives "3
                // Outlet".
                viewModelItem.add(
                    ManageShopDataItemViewModel(
                        R.string.list_outlet,
                        "${second.countOutlet} Outlet",
                        isLock = isLite
                    )
                )
                // Shows "Aktif" when the fetched or default shift setting has isAuto set, and
                // "Tidak Aktif" otherwise.
                viewModelItem.add(
                    ManageShopDataItemViewModel(
                        R.string.label_shift,
                        if (shift.isAuto) "Aktif" else "Tidak Aktif",
                        isLock = isLite
                    )
                )

                viewModelItem.add(
                    ManageShopGroupTitleItemViewModel(R.string.employee_and_privilege_manage_shop)
                )
                viewModelItem.add(
                    ManageShopDataItemViewModel(
                        R.string.label_device,
                        "${second.countDevice} Perangkat",
                        isLock = isLite
                    )
                )
            // This row and the role row are still inside the non-lite block, which closes after
            // the role check.
            viewModelItem.add(
                ManageShopDataItemViewModel(R.string.label_employee, isLock = isLite)
            )

            // The role row also depends on the enable_role_management value read from
            // firebaseConfig, with true as the second argument.
            if (firebaseConfig.getBoolean("enable_role_management", true)) {
                    viewModelItem.add(
                        ManageShopDataItemViewModel(R.string.label_role, isLock = isLite)
                    )
                }
            }
        }
        shouldShowData.value = viewModelItem
    }

    /**
     * Its observer starts the zip on both success and failure, so rows are never built before the
     * shift result is known.
     */
    private fun getShiftSetting() {
        shiftInteractor.getShiftSettingAPIAndCache()
            .compose(SingleIoThreadScheduler())
            .subscribeWith(ShiftSettingObserver())
            .disposedBy(disposable)
    }

    // region get data
    private fun getSubsAndCountManageShop() {
        // The pair is built only if all four sources succeed; if any of them fails, onError posts
        // the error and no rows replace the loading row.
        Single.zip(
            userInteractor.getSubscriptionCheckSync(),
            outletInteractor.getCountOutletCache(true),
            manageInteractor.getCountDevice(),
            manageInteractor.getManageShopConfig().onErrorResumeNext {
                // A failed config request falls back to the cached config, so this source fails
                // the zip only when the cache read fails too.
                manageInteractor.getManageShopConfigCache()
            },
            Function4<SubscriptionCheckDataModel, Int, Int, ManageShopConfigModel, Pair<SubscriptionCheckDataModel, CountManageShopEntity>> { t1, t2, t3, t4 ->
                return@Function4 Pair(
                    t1,
                    CountManageShopEntity(
                        countOutlet = t2,
                        countDevice = t3,
                        saveOrder = t4.saveOrder,
                        refundConfig = t4.refundConfig
                    )
                )
            }
        ).compose(SingleIoThreadScheduler())
            .subscribeWith(SubsAndCountManageShopObserver())
            .disposedBy(disposable)
    }
    // endregion

    // region save data
    fun saveOrderCart(value: Boolean) {
        shouldShowLoading.value = true
        // Both flags are sent together; the refund flag comes from the last confirmed config, so
        // this save leaves it unchanged.
        val body = ManageShopConfigBody(
            saveOrder = value,
            refundConfig = manageShopModelConfig.refundConfig
        )
        // Only the saved-cart field of the response reaches the observer.
        manageInteractor.saveManageShopConfig(body)
            .map { it.saveOrder }
            .compose(SingleIoThreadScheduler())
            .subscribeWith(SaveOrderCartObserver())
            .disposedBy(disposable)
    }

    /**
     * Works like saveOrderCart with the roles swapped: saveOrder is resent unchanged and only the
     * returned refundConfig is kept.
     */
    fun saveRefundConfig(value: Boolean) {
        shouldShowLoading.value = true
        val body = ManageShopConfigBody(
            saveOrder = manageShopModelConfig.saveOrder,
            refundConfig = value
        )
        manageInteractor.saveManageShopConfig(body)
            .map { it.refundConfig }
            .compose(SingleIoThreadScheduler())
            .subscribeWith(RefundConfigObserver())
            .disposedBy(disposable)
    }
    // endregion

    inner class SubsAndCountManageShopObserver : DisposableSingleObserver<Pair<SubscriptionCheckDataModel, CountManageShopEntity>>() {
        override fun onSuccess(t: Pair<SubscriptionCheckDataModel, CountManageShopEntity>) {
            // The config must be copied before populateItemViewModel runs, because the switch rows
            // read manageShopModelConfig.
            manageShopModelConfig = ManageShopConfigModel(
                t.second.saveOrder,
                t.second.refundConfig
            )

            itemShop = t
            populateItemViewModel()
        }

        /**
         * itemShop is left unchanged, so after onViewLoaded the screen keeps its loading row.
         */
        override fun onError(e: Throwable) {
            shouldShowError.value = e
        }
    }

    inner class SaveOrderCartObserver : DisposableSingleObserver<Boolean>() {
        override fun onSuccess(t: Boolean) {
            // The server's value is stored rather than the requested one, and the rows are not
            // rebuilt on success.
            manageShopModelConfig = ManageShopConfigModel(
                saveOrder = t,
                refundConfig = manageShopModelConfig.refundConfig
            )

            // The analytics event carries the saved value, for example true after saved carts are
            // enabled.
            analyticManager.manageSaveOrder(
                SaveOrderPayloadBuilder(
                    t
                )
            )
            shouldShowLoading.value = false
        }

        override fun onError(e: Throwable) {
            // Rebuilding puts the switch back to the last confirmed value held in
            // manageShopModelConfig.
            shouldShowLoading.value = false
            populateItemViewModel()
            shouldShowError.value = e
        }
    }

    inner class RefundConfigObserver : DisposableSingleObserver<Boolean>() {
        override fun onSuccess(t: Boolean) {
            // Keeps the saved-cart flag and stores the refund value the server returned.
            manageShopModelConfig = ManageShopConfigModel(
                saveOrder = manageShopModelConfig.saveOrder,
                refundConfig = t
            )
            shouldShowLoading.value = false
            // The popup flag equals the saved value: true after refunds are enabled, false after
            // they are disabled.
            shouldShowPopup.value = t
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            // Rebuilding resets the refund switch to the last confirmed value before the error is
            // posted.
            populateItemViewModel()
            shouldShowError.value = e
        }
    }

    inner class ShiftSettingObserver : DisposableSingleObserver<ShiftSettingModel>() {
        override fun onSuccess(t: ShiftSettingModel) {
            // The shift is stored before the zip starts, so the shift row reads the fetched
            // setting.
            shift = t
            getSubsAndCountManageShop()
        }

        override fun onError(e: Throwable) {
            // The screen is still built with the default shift, and the error is posted after the
            // zip has started.
            getSubsAndCountManageShop()
            shouldShowError.value = e
        }
    }
}
