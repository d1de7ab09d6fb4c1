/*
 * Runs a form that records cash going in or out during a shift. The chosen type, amount, note and
 * uploaded image URLs are kept as private state, and the whole list of row view models is rebuilt
 * from that state and published through shouldShowData. onViewLoaded has to run first so the shift
 * id is set before createShiftCashflow builds the model. Image uploads and the final save run as
 * RxJava Singles on the IO scheduler, switch shouldShowLoading on and off, and report back through
 * inner observers tied to the shared disposable.
 */
package app.post.android.shift.cashflow.add

import androidx.lifecycle.MutableLiveData

import app.post.android.R
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.android.shift.cashflow.add.entity.CashflowTypeEntity
import app.post.data.core.config.Config
import app.post.data.core.extension.getID
import app.post.data.core.extension.getName
import app.post.data.core.ntp.NTPClock
import app.post.data.core.session.Session
import app.post.data.manage_shop.ManageInteractor
import app.post.data.shift.ShiftInteractor
import app.post.data.shift.cashflow.model.ShiftCashFlowModel

import com.belviria.kit.extension.disposedBy
import com.belviria.kit.extension.rupiahText

import io.reactivex.observers.DisposableSingleObserver

import java.util.UUID

class ShiftAddCashflowViewModel(
    private val interactor: ShiftInteractor,
    private val manageInteractor: ManageInteractor,
    private val firebaseConfig: Config,
    private val ntpClock: NTPClock,
    private val session: Session,
) : BaseViewModel() {

    val shouldShowData = MutableLiveData<List<ShiftAddCashflowItemViewModelType>>()
    val successCreateCashflow = MutableLiveData<Boolean>()
    val shouldEnableButton = MutableLiveData<Boolean>()
    /**
     * Stays empty until onViewLoaded sets it.
     */
    private var shiftId = ""
    private var amount = 0.0
    private var desc = ""
    private val listImage = mutableListOf<String>()
    /**
     * Starts as CASH_OUT, so the first list shown has the cash-out option selected.
     */
    private var type = "CASH_OUT"

    fun onViewLoaded(shiftId: String) {
        this.shiftId = shiftId
        populateItemViewModel()
    }

    /**
     * Rebuilds every row from scratch on each call, in a fixed order: type selector, content row,
     * image title, one row per image, then an optional add-image row.
     */
    fun populateItemViewModel() {
        val list = mutableListOf<ShiftAddCashflowItemViewModelType>()
        list.add(
            ShiftAddCashflowTypeItemViewModel(
                mutableListOf(
                    CashflowTypeEntity("CASH_OUT", R.string.label_cash_out, "CASH_OUT".equals(type, true)),
                    CashflowTypeEntity("CASH_IN", R.string.label_cash_in, "CASH_IN".equals(type, true)),
                )
            )
        )
        list.add(
            ShiftAddCashflowContentItemViewModel(
                amount.rupiahText(),
                desc,
            )
        )
        list.add(ShiftAddCashflowTitleImageItemViewModel())
        // Each image row's id is its position as a string, which removeImage parses back into an
        // index.
        listImage.forEachIndexed { index, item ->
            list.add(
                ShiftAddCashflowImageItemViewModel(
                    id = index.toString(),
                    image = item
                )
            )
        }
        // The add-image row appears only below three images. With 2 images the list has 6 rows
        // ending in the add row, and with 3 it also has 6 rows but no add row.
        if (listImage.size < 3) {
            list.add(ShiftAddCashflowAddImageItemViewModel())
        }
        shouldShowData.value = list
    }

    fun onChangeType(value: String) {
        // Rebuilds the list so the selected option changes, but does not re-check the button.
        type = value
        populateItemViewModel()
    }

    /**
     * Amount and note changes only re-check the button and never rebuild the list.
     */
    fun onChangeAmount(value: Double) {
        amount = value
        validateButton()
    }

    fun onChangeNote(value: String) {
        desc = value
        validateButton()
    }

    fun validateButton() {
        // For example, amount 5000 with an empty note stays disabled. A note of only spaces counts
        // as non-empty here, although it is trimmed when saved.
        shouldEnableButton.value = desc.isNotEmpty() && amount != 0.0
    }

    fun uploadImage(path: String) {
        shouldShowLoading.value = true
        // On success UploadImageObserver appends the returned URL, and on failure it sends the
        // error to shouldShowError.
        manageInteractor.uploadImage(path)
            .compose(SingleIoThreadScheduler())
            .subscribeWith(UploadImageObserver())
            .disposedBy(disposable)
    }

    fun removeImage(index: String) {
        // Throws if the id is not a valid position. Later images move down one index on the next
        // rebuild.
        listImage.removeAt(index.toInt())
        validateButton()
        populateItemViewModel()
    }

    fun createShiftCashflow() {
        shouldShowLoading.value = true
        // A new random UUID is made on every call, and empty image URLs are left out of
        // pictureUrl.
        val model = ShiftCashFlowModel(
            id = UUID.randomUUID().toString(),
            shiftId = shiftId,
            deviceId = session.deviceID,
            outletId = session.outletID,
            employeeId = session.getID(),
            employeeName = session.getName(),
            cashAmount = amount,
            notes = desc.trim(),
            clientCreatedAt = ntpClock.getCurrentUTCTime(),
            type = type,
            pictureUrl = listImage.filter { it.isNotEmpty() },
        )
        (
                if (firebaseConfig.getBoolean("is_support_offline_shift")) {
                    // The remote config flag chooses the API-and-cache call, with true passed,
                    // over the API-only call.
                    interactor.createShiftCashFlowAPIAndCache(model, true)
                } else {
                    interactor.createShiftCashFlowAPI(model)
                }
                )
            .compose(SingleIoThreadScheduler())
            .subscribeWith(CreateShiftCashflowObserver())
            .disposedBy(disposable)
    }

    private fun updateImageView(url: String) {
        listImage.add(url)
        populateItemViewModel()
    }

    /**
     * Only the first element of the returned pair is kept, as the image URL.
     */
    inner class UploadImageObserver : DisposableSingleObserver<Pair<String, String>>() {
        override fun onSuccess(t: Pair<String, String>) {
            shouldShowLoading.value = false
            updateImageView(t.first)
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            shouldShowError.value = e
        }
    }

    /**
     * Success only raises successCreateCashflow. The form state is not cleared.
     */
    inner class CreateShiftCashflowObserver : DisposableSingleObserver<Unit>() {
        override fun onSuccess(t: Unit) {
            shouldShowLoading.value = false
            successCreateCashflow.value = true
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            shouldShowError.value = e
        }
    }
}
