/*
 * Loads one shift cash flow, lets the user edit its amount, note and up to three proof images, and
 * saves it back. onViewLoaded must run first so the ids are set before the fetch. The fetched
 * record, the local amount, note and image list, and the LiveData fields are shared state. Every
 * edit re-checks the save button and rebuilds the row list. Image uploads feed back into that
 * list, and updateCashflow copies the local values onto the fetched record before sending it.
 */
package app.post.android.shift.cashflow.edit

import androidx.lifecycle.MutableLiveData

import app.post.android.R
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.data.core.extension.getID
import app.post.data.core.session.Session
import app.post.data.manage_shop.ManageInteractor
import app.post.data.shift.ShiftInteractor
import app.post.data.shift.cashflow.model.ShiftCashFlowModel
import app.post.data.shift.extension.cashflowTypeTranslate2

import com.belviria.kit.DATE_TIME
import com.belviria.kit.extension.disposedBy
import com.belviria.kit.extension.rupiahText
import com.belviria.kit.extension.toDateString

import io.reactivex.observers.DisposableSingleObserver

import kotlin.math.abs

class ShiftEditCashFlowViewModel(
        private val interactor: ShiftInteractor,
        private val manageInteractor: ManageInteractor,
        private val session: Session
) : BaseViewModel() {

    val shouldShowData = MutableLiveData<List<ShiftEditCashFlowItemViewModelType>>()
    val shouldUpdateCashflowType = MutableLiveData<Int>()
    val shouldEnableButton = MutableLiveData<Boolean>()
    val isUpdatedImages = MutableLiveData<Boolean>()
    val successEdit = MutableLiveData<Boolean>()

    /**
     * Set only by onViewLoaded; the fetch uses these ids.
     */
    private var shiftId: String = ""
    private var cashflowId: String = ""
    /**
     * Stays null until a fetch succeeds, so populateItemViewModel and updateCashflow do nothing
     * before then.
     */
    private var cashFlow: ShiftCashFlowModel? = null
    private var amount: Double = 0.0
    private var note: String = ""
    /**
     * May hold empty strings; positions here are the ids that removeImage receives, and empty
     * entries are dropped only when rows are built or the record is saved.
     */
    private var images: MutableList<String> = mutableListOf()
    /**
     * When true, the fetched pictureUrl does not replace images, so locally changed images survive
     * a reload.
     */
    private var updatedImages: Boolean = false
    val isUpdatesImage: Boolean
        get() = isUpdatedImages.value ?: false
    /**
     * Falls back to the expense label until a fetch has set the type.
     */
    val cashflowType: Int
        get() = shouldUpdateCashflowType.value ?: R.string.label_expense

    fun onViewLoaded(shiftId: String, cashflowId: String, updatedImages: Boolean){
        this.cashflowId = cashflowId
        this.shiftId = shiftId
        this.updatedImages = updatedImages
        getShiftCashflow()
    }

    /**
     * Shows a single loading row first; the observer then replaces it with the full list, or with
     * an empty list on error when nothing has been fetched.
     */
    fun getShiftCashflow(){
        populateLoading()
        interactor.getShiftCashflowById(shiftId, cashflowId)
                .compose(SingleIoThreadScheduler())
                .subscribeWith(GetShiftCashflowObserver())
                .disposedBy(disposable)
    }

    fun onChangeAmount(amount: Double){
        this.amount = amount
        validateButton()
    }

    fun onChangeNote(note: String){
        this.note = note
        validateButton()
    }

    /**
     * Does nothing until a record has been fetched; it writes the edits into that record, tagged
     * with the session's employee id, and the note is trimmed only here.
     */
    fun updateCashflow(){
        cashFlow?.let {
            val filterImage = images.filter {
                it.isNotEmpty()
            }
            it.pictureUrl = filterImage
            it.employeeId = session.getID()
            it.cashAmount = amount
            it.notes = note.trim()
            shouldShowLoading.value = true
            interactor.updateShiftCashFlowAPI(it)
                    .compose(SingleIoThreadScheduler())
                    .subscribeWith(UpdateCashFlowObserver())
                    .disposedBy(disposable)
        }
    }

    fun uploadImage(path: String){
        shouldShowLoading.value = true
        manageInteractor.uploadImage(path)
                .compose(SingleIoThreadScheduler())
                .subscribeWith(UploadImageObserver())
                .disposedBy(disposable)
    }

    /**
     * Marking the images as updated records that the local list now differs from the server copy.
     */
    fun addImageView(url: String){
        images.add(url)
        validateButton()
        isUpdatedImages.value = true
        populateItemViewModel()
    }

    /**
     * The index comes back as the text id of an image row, which is its position in the full
     * images list, empty entries included.
     */
    fun removeImage(index: String){
        images.removeAt(index.toInt())
        validateButton()
        isUpdatedImages.value = true
        populateItemViewModel()
    }

    /**
     * Example: a note of "fuel" with amount 0.0 leaves saving disabled. The note is not trimmed
     * here, so a note of only spaces still enables the button.
     */
    private fun validateButton(){
        shouldEnableButton.value = ((note.isNotEmpty()) && (amount != 0.0))
    }

    private fun populateLoading(){
        val data = mutableListOf<ShiftEditCashFlowItemViewModelType>()
        data.add(ShiftEditCashflowLoadingItemViewModel())
        shouldShowData.value = data
    }

    private fun populateItemViewModel(){
        val data = mutableListOf<ShiftEditCashFlowItemViewModelType>()
        cashFlow?.let {
            data.add(ShiftEditCashFlowDateItemViewModel(
                    type = it.type.cashflowTypeTranslate2(),
                    date = it.clientCreatedAt.toDateString("EEEE, dd MMM yyyy (HH:mm)", timeZone = DATE_TIME.TIMEZONE_UTC)
            ))
            data.add(ShiftEditCashFlowContentItemViewModel(
                    amount = amount.rupiahText(),
                    desc = note
            ))
            data.add(ShiftEditCashFlowLabelImageItemViewModel())
            // The full list index is kept even when empty entries are skipped, so ids stay valid
            // for removeImage.
            images.forEachIndexed { index, s ->
                if(s.isNotEmpty()){
                    data.add(ShiftEditCashFlowImageItemViewModel(index.toString(), s))
                }
            }
            val filterImages = images.filter {
                it.isNotEmpty()
            }
            // Example: with 2 non-empty images the add row shows; with 3 it is hidden.
            if(filterImages.size < 3){
                data.add(ShiftEditCashflowAddImageItemViewModel())
            }
            data.add(ShiftEditCashFlowDeleteItemViewModel(it.id))
        }
        shouldShowData.value = data
    }

    inner class GetShiftCashflowObserver : DisposableSingleObserver<ShiftCashFlowModel>(){
        override fun onSuccess(t: ShiftCashFlowModel) {
            // The amount is made positive first, so a stored -50000 is shown and edited as 50000.
            t.apply {
                cashAmount = abs(cashAmount)
            }
            // Local edits win over fetched values: a non-empty note or a non-zero amount
            // overwrites the record, and otherwise the record fills them in. A reload therefore
            // keeps what the user typed.
            cashFlow = t.apply {
                if(note.isNotEmpty()){
                    notes = note
                } else {
                    note = notes
                }
                if(amount != 0.0){
                    cashAmount = amount
                } else {
                    amount = cashAmount
                }
                if(!updatedImages){
                    images = pictureUrl.toMutableList()
                }
            }
            shouldUpdateCashflowType.value =
                    if(t.type == "CASH_OUT") R.string.label_expense else R.string.label_income
            populateItemViewModel()
        }

        override fun onError(e: Throwable) {
            shouldShowError.value = e
            // Rebuilding replaces the loading row, and yields an empty list if no record was ever
            // fetched.
            populateItemViewModel()
        }

    }

    inner class UpdateCashFlowObserver : DisposableSingleObserver<Unit>(){
        override fun onSuccess(t: Unit) {
            shouldShowLoading.value = false
            successEdit.value = true
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            shouldShowError.value = e
        }

    }

    inner class UploadImageObserver : DisposableSingleObserver<Pair<String, String>>(){
        override fun onSuccess(t: Pair<String, String>) {
            shouldShowLoading.value = false
            // Only the first value of the upload result is stored as the image URL.
            addImageView(t.first)
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            shouldShowError.value = e
        }

    }
}
