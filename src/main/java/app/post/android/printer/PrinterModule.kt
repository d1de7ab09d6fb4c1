package app.post.android.printer

import app.post.android.printer.add.bt.PrinterBTGuidelineViewModel
import app.post.android.printer.add.wifi.PrinterWifiSearchViewModel
import app.post.android.printer.config.PrinterConfigViewModel
import app.post.android.printer.list.PrinterListViewModel
import app.post.android.printer.type.PrintingTypeViewModel
import app.post.data.printer.PrinterInteractor
import app.post.printer.manager.PrinterManager
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Printers and printing: the printer settings screens, and the PrinterManager and
 * PrintingViewModel that the cashier, payment, order history and shift screens print with.
 */
val printerModule = module {
    single { PrinterInteractor(get()) }
    // One manager for the app: its printers remember the address that the sockets kept in its
    // companion are connected to, so a second manager would print to a socket it did not open.
    single { PrinterManager(androidContext()) }

    viewModel { PrintingViewModel(get(), get(), get(), get(), get(), get(), get(), androidApplication()) }
    viewModel { PrinterConnectionViewModel(get(), get()) }
    viewModel { PrintingTypeViewModel(get()) }
    viewModel { PrinterListViewModel(get(), get()) }
    viewModel { PrinterConfigViewModel(get()) }
    viewModel { PrinterWifiSearchViewModel(get()) }
    viewModel { PrinterBTGuidelineViewModel(get()) }
}
