/*
 * Drives an outlet create/edit form by keeping one editable outlet snapshot, updating it from
 * field-change callbacks and exposing title, field errors, submit enablement, loading and close
 * signals as LiveData. onViewLoaded must run first, because the id it stores decides between edit
 * mode (load from the interactor) and create mode (show the empty snapshot). Submit and delete map
 * the snapshot to an OutletModel and run the interactor call composed with
 * SingleIoThreadScheduler, with each subscription added to disposable. Results come back through
 * two inner observers. One replaces the snapshot after a load, and the other closes the screen or
 * routes server field errors to the matching field.
 */
package app.post.android.manage_shop.outlet.detail

import androidx.lifecycle.MutableLiveData

import app.post.android.R
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.android.manage_shop.outlet.detail.mapper.OutletModelViewMapper
import app.post.android.manage_shop.outlet.detail.mapper.OutletViewMapper
import app.post.data.core.exception.BadRequestError
import app.post.data.manage_shop.outlet.OutletInteractor
import app.post.data.manage_shop.outlet.model.OutletModel

import com.belviria.kit.extension.disposedBy
import com.belviria.kit.extension.fullError
import com.belviria.kit.extension.isValidPhone
import com.belviria.kit.extension.isValidText

import io.reactivex.observers.DisposableSingleObserver

class OutletDetailViewModel(
    private val interactor: OutletInteractor
): BaseViewModel() {
    /**
     * Title
     */
    val shouldShowTitle = MutableLiveData<String>()
    val shouldShowDeleteButton = MutableLiveData<Boolean>()
    val shouldEnableSubmit = MutableLiveData<Boolean>()

    /**
     * Data
     */
    val shouldShowData = MutableLiveData<OutletDetailItemViewModel>()
    val shouldShowErrorName = MutableLiveData<String>()
    val shouldShowErrorAddress = MutableLiveData<String>()
    /**
     * Phone and WhatsApp errors are typed Any? because they receive either a string resource id
     * from the local checks or a server message string.
     */
    val shouldShowErrorPhone = MutableLiveData<Any?>()
    val shouldShowErrorWhastapp = MutableLiveData<Any?>()

    /**
     * Closes screen
     */
    val onSuccessClose = MutableLiveData<Boolean>()

    /**
     * Field
     */
    private var outlet: OutletDetailItemViewModel = OutletDetailItemViewModel()

    fun onViewLoaded(id: String) {
        // The id must be stored before getData, which branches on it; an empty id means a new
        // outlet.
        outlet.id  = id

        // get data to be displayed
        getData()

        // An empty id hides delete and picks the create title, and any non-empty id shows delete
        // and the edit title.
        shouldShowDeleteButton.value = id.isNotEmpty()

        shouldShowTitle.value = if (id.isNotEmpty()) "Atur Outlet" else "Buat Outlet Baru"
    }

    fun onNameChanged(value: String) {
        outlet.name = value
        // An empty name clears the error so an untouched field is not flagged, and a non-empty
        // name is checked after trimming.
        if (outlet.name.isNotEmpty() && !outlet.name.trim().isValidText()) {
            shouldShowErrorName.value = "Panjang minimal nama outlet adalah 3 karakter"
        } else {
            shouldShowErrorName.value = ""
        }
        // Each change callback ends with validateData so submit enablement follows the latest
        // snapshot.
        validateData()
    }

    fun onAddressChanged(value: String) {
        outlet.address = value
        // Address has no local rule, so editing it only clears any server error shown for it.
        shouldShowErrorAddress.value = ""
        validateData()
    }

    fun onPhoneChanged(value: String) {
        outlet.phone = value
        validateData()
    }

    fun onWhatsappChanged(value: String) {
        outlet.whatsapp = value
        validateData()
    }

    fun onSubmitClicked() {
        // Phone is checked first, and if it fails the WhatsApp check never runs, so only the phone
        // error appears.
        if (outlet.phone.isValidPhone()) {
            if (checkWhatsAppValidation()) {
                // The mapper trims every text field, so the interactor gets trimmed values while
                // the snapshot keeps the raw input.
                val data = OutletViewMapper().invoke(outlet)

                shouldShowLoading.value = true

                // A non-empty id means the outlet already exists, so it is edited, otherwise
                // created.
                if (data.id.isNotEmpty()) {
                    interactor.editOutlet(data)
                } else {
                    interactor.createOutlet(data)
                }.compose(SingleIoThreadScheduler())
                    .subscribeWith(OutletDetailActionsObserver())
                    .disposedBy(disposable)
            } else {
                shouldShowErrorWhastapp.value = R.string.error_validate_phone
            }
        } else {
            shouldShowErrorPhone.value = R.string.error_validate_phone
        }
    }

    fun onDeleteClicked() {
        val data = OutletViewMapper().invoke(outlet)
        // For an unsaved outlet with an empty id, delete does nothing and no loading is shown.
        if (data.id.isNotEmpty()) {
            shouldShowLoading.value = true
            interactor.deleteOutlet(data.id)
                .compose(SingleIoThreadScheduler())
                .subscribeWith(OutletDetailActionsObserver())
                .disposedBy(disposable)
        }
    }

    private fun checkWhatsAppValidation(): Boolean {
        // WhatsApp is optional: empty passes, anything else must pass the same phone check.
        if (outlet.whatsapp.isNotEmpty()) {
            return outlet.whatsapp.isValidPhone()
        }
        return true
    }

    private fun validateData() {
        // Submit needs a valid trimmed name and any non-empty phone; phone format is checked only
        // on submit.
        shouldEnableSubmit.value = outlet.name.trim().isValidText() && outlet.phone.isNotEmpty()
    }

    private fun getData() {
        // Loading is switched on in both branches, and populateData switches it off.
        shouldShowLoading.value = true
        if (outlet.id.isNotEmpty()) {
            interactor.getOutletDetail(outlet.id)
                .compose(SingleIoThreadScheduler())
                .subscribeWith(OutletDetailObserver())
                .disposedBy(disposable)
        } else {
            populateData()
        }
    }

    private fun populateData() {
        shouldShowLoading.value = false
        shouldShowData.value = outlet
    }

    inner class OutletDetailObserver : DisposableSingleObserver<OutletModel>() {
        override fun onSuccess(t: OutletModel) {
            val data = OutletModelViewMapper().invoke(t)
            // The loaded, trimmed copy replaces the snapshot, so later field edits mutate this
            // copy.
            outlet = data
            populateData()
        }

        override fun onError(e: Throwable) {
            // On load failure the error is shown, yet the form is still populated with the
            // snapshot holding only the id.
            shouldShowError.value = e
            populateData()
        }
    }

    inner class OutletDetailActionsObserver : DisposableSingleObserver<Unit>() {
        override fun onSuccess(t: Unit) {
            shouldShowLoading.value = false
            // True tells the view the action finished and the screen can close.
            onSuccessClose.value = true
        }

        override fun onError(e: Throwable) {
            val outerError = e.fullError
            // Only a BadRequestError from fullError is split into field errors, and anything else
            // is shown as-is.
            if (outerError is BadRequestError) {
                // A bad request with no field errors falls back to the general error. Field names
                // not listed below are shown as a general error.
                if (outerError.errorFields.isNullOrEmpty()) {
                    shouldShowError.value = e
                } else {
                    // The server field "whatsapp_no" feeds shouldShowErrorWhastapp, and each
                    // unknown name is wrapped in a Throwable for the general error.
                    outerError.errorFields?.forEach { error ->
                        when (error.name) {
                            "name" -> shouldShowErrorName.value =
                                error.message
                            "address" -> shouldShowErrorAddress.value =
                                error.message
                            "phone" -> shouldShowErrorPhone.value =
                                error.message
                            "whatsapp_no" -> shouldShowErrorWhastapp.value =
                                error.message
                            else -> shouldShowError.value = Throwable(error.message)
                        }
                    }
                }
            } else {
                shouldShowError.value = e
            }
            shouldShowLoading.value = false
            // False signals that the action ended without success, so the screen stays open.
            onSuccessClose.value = false
        }
    }
}
