/*
 * Feeds the guideline screen through two LiveData fields. onViewLoaded wraps five fixed steps,
 * marked up with inline <b> tags, into item view models and publishes them in order.
 * goToSettingPage sets the flag that the activity observes to open Bluetooth settings.
 */
package app.post.android.printer.add.bt

import androidx.lifecycle.MutableLiveData
import app.post.android.core.viewmodel.BaseViewModel
import app.post.data.printer.PrinterInteractor

class PrinterBTGuidelineViewModel(
    private val interactor: PrinterInteractor
) : BaseViewModel() {

    val shouldShowData = MutableLiveData<List<PrinterBTGuidelineViewModelType>>()
    val shouldGoToSettingPage = MutableLiveData<Boolean>()

    /**
     * Each call builds a new list from the same five strings and publishes it again.
     */
    fun onViewLoaded() {
        populateItemViewModel(
            listOf(
                "<b>Aktifkan</b> Printer.",
                "Lanjut ke <b>Settings > Bluetooth</b>.",
                "<b>Aktifkan</b> Bluetooth & Pilih Printer yang diinginkan. ",
                "Masukkan PIN (jika dibutuhkan).",
                "Kembali ke halaman <b>Pilih Printer</b>."
            )
        )
    }

    fun goToSettingPage() {
        shouldGoToSettingPage.value = true
    }

    private fun populateItemViewModel(guidelines: List<String>) {
        val _list = mutableListOf<PrinterBTGuidelineViewModelType>()
        guidelines.forEach {
            _list.add(PrinterGuidelineItemViewModel.create(it))
        }
        shouldShowData.value = _list
    }

}
