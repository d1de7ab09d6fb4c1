/*
 * Runs receipt printing for bills, payment QR codes, checker slips of order changes, shift reports
 * and sample prints. A caller first stores the job's context with one of the set...PrintData
 * methods, then starts with onPreparePrint or onPrepareMultiPrint. Saved printers for the printing
 * type are loaded and one is picked by local ID, the data for that type is fetched through the
 * interactors, and mapPrintData merges it with the receipt settings and outlet into a
 * PrintDataEntity posted on mapPrintDataSuccess. The result of each print is reported back through
 * printSuccess or printFailed, which work through the queue of printer IDs one printer at a time
 * and post a string resource ID once the queue is empty. All steps share the mutable fields below,
 * so each job depends on the setter and prepare calls made before it.
 */
package app.post.android.printer

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.post.android.R
import app.post.android.cashier.order.extension.getOrderItemsChanged
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.android.manage_shop.print_receipt.mapper.GetPrintReceiptMapper
import app.post.android.printer.entity.PrintDataEntity
import app.post.android.printer.mapper.ActualReceiptBillMapper
import app.post.android.printer.mapper.ActualReceiptCheckerTitleMapper
import app.post.android.printer.mapper.ActualReceiptQRMapper
import app.post.android.printer.mapper.ActualReceiptSampleMapper
import app.post.android.printer.mapper.ActualReceiptShiftMapper
import app.post.android.shift.detail.model.ShiftIncomeSimulation
import app.post.android.subscription.extension.isPremiumAndTrialStatus
import app.post.data.cashier.order.OrderInteractor
import app.post.data.cashier.order.model.OrderItemChangedModel
import app.post.data.cashier.order.model.OrderModel
import app.post.data.core.session.Session
import app.post.data.manage_shop.outlet.OutletInteractor
import app.post.data.manage_shop.print_receipt.ReceiptInteractor
import app.post.data.payment.PaymentInteractor
import app.post.data.payment.model.PaymentModel
import app.post.data.printer.PrinterInteractor
import app.post.data.printer.model.PrinterModel
import app.post.data.printer.model.PrintingTypeModel
import app.post.data.shift.ShiftInteractor
import app.post.data.shift.model.ShiftHistoryDetailModel
import app.post.data.shift.model.ShiftProductSummaryModel
import app.post.data.shift.model.ShiftSettingModel
import com.belviria.kit.extension.convertImageSrcToBitmap
import com.belviria.kit.extension.convertImageUrlToBitmap
import com.belviria.kit.extension.decodeBase64
import com.belviria.kit.extension.disposedBy
import com.belviria.kit.extension.toPaddingPrintImage
import com.belviria.kit.extension.toScaledBitmap
import com.belviria.kit.util.TimberUtil
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver

class PrintingViewModel(
    private val interactor: PrinterInteractor,
    private val orderInteractor: OrderInteractor,
    private val paymentInteractor: PaymentInteractor,
    private val shiftInteractor: ShiftInteractor,
    private val receiptInteractor: ReceiptInteractor,
    private val outletInteractor: OutletInteractor,
    private val session: Session,
    private val application: Application
) : BaseViewModel() {

    /**
     * Copied into the bill mapper as its isForcePaymentSuccess argument; set only by
     * setBillPrintData.
     */
    private var isForcePaymentSuccess: Boolean = false
    /**
     * True prints the whole order on a checker slip; false prints only the added and removed
     * items.
     */
    private var isFullPrintChecker: Boolean = false
    /**
     * Set on every prepare call; inside the "bill" type it picks the QR mapper and the QR success
     * and failure messages.
     */
    private var isPrintQR: Boolean = false
    private var isReceiptCopy: Boolean = false
    private var orderModel: OrderModel? = null
    private var paymentModel: PaymentModel? = null
    private var selectedPrintersModel: PrinterModel? = null
    private var shiftHistoryDetailModel: ShiftHistoryDetailModel? = null
    private var shiftIncomeSimulation: ShiftIncomeSimulation? = null
    private var shiftSetting: ShiftSettingModel? = null
    /**
     * Local ID of the target printer; empty means no printer is chosen, so onPreparePrintType
     * falls through to printerEmpty.
     */
    private var selectedPrinterLocalID: String = ""
    /**
     * Same as actualPrintingType except for test prints, where it becomes "sample"; it chooses the
     * mapper and the result messages.
     */
    private var selectedPrintingType: String = ""
    /**
     * The caller's printing type, kept even for test prints, because saved printers are queried by
     * it.
     */
    private var actualPrintingType: String = ""
    private var selectedOrderID: String = ""
    private var selectedShiftID: String = ""
    /**
     * Only "bill" and "final" pick their own messages for bill prints; any other value uses the
     * common message.
     */
    private var printerPageFrom: String = ""
    private var paymentQRCode: String = ""
    /**
     * Queue of printer IDs for a multi-print; its head is the printer currently being printed to.
     */
    private var multiplePrinterIDs: MutableList<String> = mutableListOf()
    private var orderItemChangedModel: List<OrderItemChangedModel> = listOf()
    private var addedOrderItems: MutableList<OrderModel.OrderItem> = mutableListOf()
    private var removedOrderItems: MutableList<OrderModel.OrderItem> = mutableListOf()
    private var printersModel: MutableList<PrinterModel> = mutableListOf()
    private var shiftProductSummaryModel: MutableList<ShiftProductSummaryModel> = mutableListOf()
    /**
     * Flag and tag pair; only setCheckerPrintData can set it to true (tagged "checker"), and every
     * other setter resets it to false with an empty tag.
     */
    var hasPendingAction: Pair<Boolean, String> = Pair(false, "")

    val mapPrintDataSuccess: MutableLiveData<PrintDataEntity> = MutableLiveData()
    /**
     * Holds a string resource ID for the error to show.
     */
    val shouldShowErrorPrinting: MutableLiveData<Int> = MutableLiveData()
    /**
     * Holds a string resource ID for the success message to show.
     */
    val shouldShowSuccessPrinting: MutableLiveData<Int> = MutableLiveData()

    fun printSuccess(isPrintSample: Boolean = false) {
        // Drops the head of the queue; with one or no entries the queue is cleared. Example:
        // ["a","b"] becomes ["b"] and printing repeats for "b"; ["b"] becomes empty and the
        // success message is posted.
        if (multiplePrinterIDs.isNotEmpty() && multiplePrinterIDs.size > 1) {
            multiplePrinterIDs.removeAt(0)
        } else {
            multiplePrinterIDs.clear()
        }
        if (multiplePrinterIDs.isNotEmpty()) {
            getSavedPrinterData()
        } else {
            shouldShowLoading.value = false
            if (isPrintSample) {
                shouldShowSuccessPrinting.value = R.string.printing_success_common
            } else {
                // Test prints reach this branch only if isPrintSample is false; their type is
                // "sample", which falls to the common message.
                when (selectedPrintingType) {
                    "checker" -> {
                        shouldShowSuccessPrinting.value = R.string.printing_success_checker
                    }
                    "shift" -> {
                        shouldShowSuccessPrinting.value = R.string.printing_success_shift
                    }
                    "bill" -> {
                        if (isPrintQR) {
                            shouldShowSuccessPrinting.value = R.string.printing_success_qr
                        } else {
                            when (printerPageFrom) {
                                "bill" -> {
                                    shouldShowSuccessPrinting.value = R.string.printing_success_bill
                                }
                                "final" -> {
                                    shouldShowSuccessPrinting.value = R.string.printing_success_final
                                }
                                else -> {
                                    shouldShowSuccessPrinting.value =
                                        R.string.printing_success_common
                                }
                            }
                        }
                    }
                    else -> {
                        shouldShowSuccessPrinting.value = R.string.printing_success_common
                    }
                }
            }
        }
    }

    fun printFailed(msg: String) {
        // Advances the queue exactly as printSuccess does, so a failure on one printer does not
        // stop printing to the rest.
        if (multiplePrinterIDs.isNotEmpty() && multiplePrinterIDs.size > 1) {
            multiplePrinterIDs.removeAt(0)
        } else {
            multiplePrinterIDs.clear()
        }
        if (multiplePrinterIDs.isNotEmpty()) {
            getSavedPrinterData()
        } else {
            // Only the failure reported when the queue runs out is logged and shown; failures on
            // earlier printers of a multi-print are not reported.
            TimberUtil.customLogWtf(
                javaClass.simpleName, Throwable(msg)
            )
            shouldShowLoading.value = false
            shouldShowErrorPrinting.value = R.string.printing_failed_common
        }
    }

    fun setBillPrintData(
        orderID: String,
        isForcePaymentSuccess: Boolean = false,
        isReceiptCopy: Boolean = false,
        printerPageFrom: String = ""
    ) {
        // Stores the bill context; isPrintQR is not set here but by the prepare call.
        this.printerPageFrom = printerPageFrom
        this.selectedOrderID = orderID
        this.isForcePaymentSuccess = isForcePaymentSuccess
        this.isReceiptCopy = isReceiptCopy
        this.hasPendingAction = Pair(false, "")
    }

    /**
     * The QR string is later passed to ActualReceiptQRMapper when a "bill" print runs with
     * isPrintQR.
     */
    fun setQRPrintData(orderID: String, qrcode: String) {
        this.selectedOrderID = orderID
        this.paymentQRCode = qrcode
        this.hasPendingAction = Pair(false, "")
    }

    fun setCheckerPrintData(
        orderID: String, isFullPrintChecker: Boolean = false, hasPendingAction: Boolean = false
    ) {
        this.selectedOrderID = orderID
        this.isFullPrintChecker = isFullPrintChecker
        this.hasPendingAction = Pair(hasPendingAction, "checker")
    }

    /**
     * The optional simulation overrides the shift amounts in PrintShiftObserver when it is
     * enabled.
     */
    fun setShiftPrintData(shiftID: String, shiftIncomeSimulation: ShiftIncomeSimulation? = null) {
        this.selectedShiftID = shiftID
        this.hasPendingAction = Pair(false, "")
        this.shiftIncomeSimulation = shiftIncomeSimulation
    }

    fun onPreparePrint(
        printingType: String,
        printerLocalID: String = "",
        isTestPrint: Boolean = false,
        isPrintQR: Boolean = false
    ) {
        // Loading stays on until a success, a failure or an error message ends the job.
        shouldShowLoading.value = true
        this.isPrintQR = isPrintQR
        this.actualPrintingType = printingType
        this.selectedPrinterLocalID = printerLocalID
        selectedPrintingType = if (isTestPrint) {
            "sample"
        } else {
            printingType
        }
        // Skips reloading printers when they are already cached and a local ID was given; test
        // prints always reload. Example: a second bill print with ID "p1" after an earlier load
        // goes straight to the printer lookup.
        if (printersModel.isNotEmpty() &&
            selectedPrinterLocalID.isNotEmpty() &&
            selectedPrintingType != "sample"
        ) {
            onPreparePrintType()
        } else {
            getSavedPrinterData()
        }
    }

    /**
     * Always reloads printers; the first ID in the queue chooses the printer in
     * GetSavedPrinterObserver.
     */
    fun onPrepareMultiPrint(printingType: String, printerIDs: List<String>, isPrintQR: Boolean = false) {
        shouldShowLoading.value = true
        this.isPrintQR = isPrintQR
        // This is a cast, not a copy, so the queue is the caller's list object, and printSuccess
        // and printFailed shrink it with removeAt; the list passed in must be mutable at runtime.
        this.multiplePrinterIDs = printerIDs as MutableList<String>
        this.actualPrintingType = printingType
        selectedPrintingType = printingType
        getSavedPrinterData()
    }

    /**
     * Never fails: an empty input, a null result or a failed download all yield an empty string. A
     * non-empty result is later decoded with decodeBase64 in mapPrintData.
     */
    private fun getShopReceiptImage(image: String): Single<String> {
        return if (image.isEmpty()) {
            Single.just("")
        } else {
            Single.create { emitter ->
                image.convertImageUrlToBitmap(application.applicationContext, { res ->
                    emitter.onSuccess(res ?: "")
                }, {
                    emitter.onSuccess("")
                })
            }
        }
    }

    private fun onPreparePrintType() {
        // The printer is looked up by local ID in the cached list; a missing match ends the job
        // with the failure message for the type.
        selectedPrintersModel = printersModel.firstOrNull {
            it.localID == selectedPrinterLocalID
        }
        if (selectedPrintersModel != null) {
            // Only bill, shift and checker need data fetched first; any other type, in practice
            // "sample", goes straight to mapping.
            when (selectedPrintingType) {
                "bill" -> onPrintBill()
                "shift" -> onPrintShift()
                "checker" -> onPrintChecker()
                else -> mapPrintData()
            }
        } else {
            shouldShowLoading.value = false
            printerEmpty()
        }
    }

    private fun printerEmpty() {
        // Picks the failure message by the same rules that printSuccess uses to pick the success
        // message.
        when (selectedPrintingType) {
            "checker" -> {
                shouldShowErrorPrinting.value = R.string.printing_failed_checker
            }
            "shift" -> {
                shouldShowErrorPrinting.value = R.string.printing_failed_shift
            }
            "bill" -> {
                if (isPrintQR) {
                    shouldShowErrorPrinting.value = R.string.printing_failed_qr
                } else {
                    when (printerPageFrom) {
                        "bill" -> {
                            shouldShowErrorPrinting.value = R.string.printing_failed_bill
                        }
                        "final" -> {
                            shouldShowErrorPrinting.value = R.string.printing_failed_final
                        }
                        else -> {
                            shouldShowErrorPrinting.value = R.string.printing_failed_common
                        }
                    }
                }
            }
            else -> {
                shouldShowErrorPrinting.value = R.string.printing_failed_common
            }
        }
    }

    private fun onPrintBill() {
        // The order must load, or PrintBillObserver shows the bill data error. A failed payment
        // fetch is swallowed, so paymentModel is null and the bill is mapped without payment. The
        // stream emits Unit because the data is kept in fields.
        orderInteractor.getOrderDetailFromAPIAndCache(selectedOrderID).flatMap {
            orderModel = it
            paymentInteractor.getPaymentDetailFromAPIAndCache(selectedOrderID).flatMap {
                paymentModel = it
                Single.just(Unit)
            }.onErrorResumeNext {
                paymentModel = null
                Single.just(Unit)
            }
        }.compose(SingleIoThreadScheduler()).subscribeWith(PrintBillObserver())
            .disposedBy(disposable)
    }

    private fun onPrintChecker() {
        if (this.isFullPrintChecker) {
            orderInteractor.getOrderDetailFromAPIAndCache(selectedOrderID)
                .compose(SingleIoThreadScheduler()).subscribeWith(PrintCheckerObserver())
                .disposedBy(disposable)
        } else {
            // A partial checker needs the item changes first. onErrorResumeNext wraps the whole
            // chain, so a failure in either call resets the changes to an empty list and fetches
            // the order once more.
            orderInteractor.getOrderItemChanged(selectedOrderID).flatMap {
                orderItemChangedModel = it
                orderInteractor.getOrderDetailFromAPIAndCache(selectedOrderID)
            }.onErrorResumeNext {
                orderItemChangedModel = listOf()
                orderInteractor.getOrderDetailFromAPIAndCache(selectedOrderID)
            }.compose(SingleIoThreadScheduler()).subscribeWith(PrintCheckerObserver())
                .disposedBy(disposable)
        }
    }

    private fun onPrintShift() {
        // The shift detail is required. A failure in loading settings or the product summary
        // retries the summary alone, and shiftSetting then keeps whatever it held before.
        shiftInteractor.getHistoryDetail(selectedShiftID).flatMap {
            shiftHistoryDetailModel = it
            shiftInteractor.getShiftSettingAPIAndCache().flatMap {
                shiftSetting = it
                shiftInteractor.getShiftProductSummary(selectedShiftID)
            }.onErrorResumeNext {
                shiftInteractor.getShiftProductSummary(selectedShiftID)
            }
        }.compose(SingleIoThreadScheduler()).subscribeWith(PrintShiftObserver())
            .disposedBy(disposable)
    }

    private fun mapPrintData() {
        // Outlet of the shift when printing a shift, otherwise of the order, falling back to the session outlet
        val outletID = if (selectedPrintingType == "shift") {
            shiftHistoryDetailModel?.outletId ?: ""
        } else if (orderModel == null) {
            session.outletID
        } else {
            orderModel?.outletID ?: ""
        }
        // For tiers that fail isPremiumAndTrialStatus, the footer note is replaced with fixed text
        // and the app logo footnote is always added; other tiers get the footnote only when
        // sellfazzLogoFooter is set. The footnote image is scaled to 307 by 150 and then padded.
        receiptInteractor.getReceipt().map(GetPrintReceiptMapper()).flatMap {
            if (!isPremiumAndTrialStatus(session.merchantTier)) it.footerNotes =
                "Terima Kasih Atas Kunjungan Anda"
            if (!isPremiumAndTrialStatus(session.merchantTier) || it.sellfazzLogoFooter) {
                it.imageFootnoteEncoded = R.drawable.il_post_logo_bottom.convertImageSrcToBitmap(
                    application
                ).toScaledBitmap(
                    307, 150
                ).toPaddingPrintImage()
            }
            // The shop logo is used only when the download returned data, isPrintLogo is set and
            // the tier passes isPremiumAndTrialStatus.
            getShopReceiptImage(it.imageLogoUrl).flatMap { res ->
                if (res.isNotEmpty() && it.isPrintLogo && isPremiumAndTrialStatus(session.merchantTier)) {
                    // let runs even on null, so a failed decode leaves imageLogoEncoded set to
                    // null.
                    res.decodeBase64()?.toScaledBitmap()?.toPaddingPrintImage().let { bit ->
                        it.imageLogoEncoded = bit
                    }
                }
                Single.just(it)
            }
        }.zipWith(
            outletInteractor.getOutletCacheById(outletID)
        ) { res, outlet ->
            PrintDataEntity(selectedPrintersModel, when (selectedPrintingType) {
                "sample" -> {
                    ActualReceiptSampleMapper().invoke(
                        res, res.imageFootnoteEncoded, selectedPrintersModel?.printerType ?: ""
                    )
                }
                "bill" -> {
                    if (isPrintQR) {
                        ActualReceiptQRMapper(
                            orderModel, paymentModel, selectedPrintersModel?.printerType ?: ""
                        ).invoke(res, res.imageFootnoteEncoded, paymentQRCode)
                    } else {
                        ActualReceiptBillMapper(
                            orderModel, paymentModel, selectedPrintersModel?.printerType ?: ""
                        ).invoke(
                            res,
                            outlet,
                            res.imageLogoEncoded,
                            res.imageFootnoteEncoded,
                            isReceiptCopy,
                            isForcePaymentSuccess
                        )
                    }
                }
                "shift" -> {
                    ActualReceiptShiftMapper(
                        shiftHistoryDetailModel,
                        shiftSetting,
                        shiftProductSummaryModel,
                        selectedPrintersModel?.printerType ?: ""
                    ).invoke(res, outlet, res.imageFootnoteEncoded)
                }
                "checker" -> {
                    ActualReceiptCheckerTitleMapper(
                        orderModel,
                        addedOrderItems,
                        removedOrderItems,
                        selectedPrintersModel?.printerType ?: ""
                    ).invoke(res, res.imageFootnoteEncoded)
                }
                else -> {
                    // A type with no mapper throws inside the zip function instead of returning a
                    // receipt.
                    throw Throwable(Throwable("map print data error"))
                }
            })
        }.compose(SingleIoThreadScheduler()).subscribeWith(MapPrintDataObserver())
            .disposedBy(disposable)
    }

    /**
     * Uses actualPrintingType, so a test print still loads the printers saved for the real type.
     */
    private fun getSavedPrinterData() {
        interactor.getPrintersByPrintingType(actualPrintingType).compose(SingleIoThreadScheduler())
            .subscribeWith(GetSavedPrinterObserver()).disposedBy(disposable)
    }

    /**
     * Gets Unit because onPrintBill stores the order and payment in fields before mapping.
     */
    inner class PrintBillObserver : DisposableSingleObserver<Unit>() {

        override fun onSuccess(res: Unit) {
            mapPrintData()
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            shouldShowErrorPrinting.value = R.string.printing_data_failed_bill
        }
    }

    inner class PrintCheckerObserver : DisposableSingleObserver<OrderModel>() {

        override fun onSuccess(res: OrderModel) {
            orderModel = res
            // Splits the item changes against the loaded order into items tagged "qty_added" and
            // items tagged "qty_removed". Full checker prints skip this step and do not touch the
            // two lists.
            if (!isFullPrintChecker) {
                addedOrderItems = orderItemChangedModel.getOrderItemsChanged(
                    res, "qty_added"
                ) as MutableList<OrderModel.OrderItem>
                removedOrderItems = orderItemChangedModel.getOrderItemsChanged(
                    res, "qty_removed"
                ) as MutableList<OrderModel.OrderItem>
            }
            // Moves on to mapping with the fields filled by this observer.
            mapPrintData()
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            shouldShowErrorPrinting.value = R.string.printing_data_failed_checker
        }
    }

    inner class PrintShiftObserver : DisposableSingleObserver<List<ShiftProductSummaryModel>>() {

        override fun onSuccess(res: List<ShiftProductSummaryModel>) {
            shiftProductSummaryModel = res.toMutableList()
            // When the simulation is enabled, cash, cashless and actual income are replaced, with
            // actual income as the sum of the two. Example: cash 50000 and cashless 25000 give
            // 75000.
            shiftIncomeSimulation?.let { simulationData ->
                if (simulationData.isEnabled) {
                    shiftHistoryDetailModel = shiftHistoryDetailModel?.copy(
                        cashAmount = simulationData.cashAmount,
                        cashlessAmount = simulationData.cashlessAmount,
                        actualIncomeAmount = simulationData.cashAmount + simulationData.cashlessAmount
                    )
                }
            }
            mapPrintData()
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            shouldShowErrorPrinting.value = R.string.printing_data_failed_shift
        }
    }

    inner class MapPrintDataObserver : DisposableSingleObserver<PrintDataEntity>() {

        override fun onSuccess(res: PrintDataEntity) {
            // Loading is not turned off here; printSuccess or printFailed ends it after the
            // printer reports back.
            mapPrintDataSuccess.value = res
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            shouldShowErrorPrinting.value = R.string.printing_data_failed_common
        }
    }

    inner class GetSavedPrinterObserver : DisposableSingleObserver<PrintingTypeModel>() {

        override fun onSuccess(res: PrintingTypeModel) {
            // The printer list is cached for later onPreparePrint calls.
            printersModel = res.printers as MutableList<PrinterModel>
            // In a multi-print the head of the queue is matched against the printer's id, not its
            // localID. No match leaves the local ID empty, so onPreparePrintType ends with
            // printerEmpty.
            if (multiplePrinterIDs.isNotEmpty()) {
                selectedPrinterLocalID = printersModel.firstOrNull {
                    it.id == (multiplePrinterIDs.firstOrNull() ?: "")
                }?.localID ?: ""
            } else {
                // A single non-test print takes the first connected printer and replaces any local
                // ID passed by the caller. Test prints keep the caller's local ID.
                if (selectedPrintingType != "sample") {
                    selectedPrinterLocalID = printersModel.firstOrNull { it.isConnected }?.localID ?: ""
                }
            }
            onPreparePrintType()
        }

        /**
         * Any failure to load printers is shown as the failure message for the printing type.
         */
        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            printerEmpty()
        }
    }
}
