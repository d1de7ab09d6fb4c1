package app.post.android.core.di

import app.post.android.analytics.analyticModule
import app.post.android.cashier.cashierModule
import app.post.android.core.devInterceptorModule
import app.post.android.core.deeplink.deepLinkModule
import app.post.android.customer.customerModule
import app.post.android.easy_order.easyOrderModule
import app.post.android.home.homeModule
import app.post.android.manage_product.manageProductModule
import app.post.android.manage_shop.manageShopModule
import app.post.android.order_history.orderHistoryModule
import app.post.android.payment.paymentModule
import app.post.android.printer.printerModule
import app.post.android.qris_banner.qrisBannerModule
import app.post.android.report.reportModule
import app.post.android.setting.settingModule
import app.post.android.shift.shiftModule
import app.post.android.splash.splashModule
import app.post.android.subscription.subscriptionModule
import app.post.android.sync.syncModule
import app.post.android.user.userModule
import org.koin.dsl.module

/**
 * Feature modules are appended after the core modules in appModules; Koin resolves definitions
 * when they are requested, so list order need not follow dependency order.
 */
private val featureModules = listOf(
    homeModule,
    splashModule,
    manageShopModule,
    printerModule,
    cashierModule,
    userModule,
    shiftModule,
    orderHistoryModule,
    subscriptionModule,
    reportModule,
    settingModule,
    fileModule,
    paymentModule,
    easyOrderModule,
    manageProductModule,
    qrisBannerModule,
    customerModule,
    syncModule
)

/**
 * Must supply the unqualified Retrofit that every provider in apiModule except the analytic one
 * resolves.
 */
val netModule =
    module { cacheModule(); networkModule(); retrofitModule() }

/**
 * Must supply the Retrofit named ANALYTIC_RETROFIT that AnalyticCustomAPIProvider resolves.
 */
val networkAnalyticModule =
    module { cacheAnalyticModule(); networkAnalyticProdModule(); analyticRetrofitModule() }

/* Retrofit services, all created from the shared Retrofit instance except the analytic one */
val apiModule = module {
    // single keeps one service proxy per Koin container; it passes the definition parameters,
    // which every provider here ignores.
    single { FileAPIProvider(this, it) }
    single { BankAPIProvider(this, it) }
    single { UserAPIProvider(this, it) }
    single { ShiftAPIProvider(this, it) }
    single { OrderAPIProvider(this, it) }
    single { SubsAPIProvider(this, it) }
    single { PaymentAPIProvider(this, it) }
    single { ManageAPIProvider(this, it) }
    single { RoleAPIProvider(this, it) }
    single { SyncAPIProvider(this, it) }
    single { AnalyticCustomAPIProvider(this, it) }
    single { ExpenseAPIProvider(this, it) }
    single { ReceiptAPIProvider(this, it) }

}

/**
 * factory builds a new repository on every injection, so state held in one instance is not seen by
 * another consumer.
 */
val repositoryModule = module {
    /* Root module */
    factory<DatabaseRepository> { DatabaseRepositoryImpl(get()) }
    factory<ConfigRepository> { ConfigRepositoryImpl(get()) }
    factory<ActionRepository> { ActionRepositoryImpl(get()) }
    factory<PrefRepository> { PrefRepositoryImpl(get()) }
    factory<FormatterRepository> { FormatterRepositoryImpl(get()) }
    /* deeplink module */
    factory<DeeplinkRepository> { DeeplinkRepositoryImpl(get()) }
    /* analytic module */
    factory<AnalyticSdkRepository> { AnalyticSdkRepositoryImpl(get()) }
    // Each get() is matched by the constructor parameter's type; adding a constructor parameter
    // needs another get() here.
    factory<AnalyticCustomRepository> { AnalyticCustomRepositoryImpl(get(), get()) }
    /* splash module */
    factory<ServerRepository> { ServerRepositoryImpl(get()) }
    /* manage shop module */
    factory<ManageShopRepository> { ManageShopRepositoryImpl(get()) }
    /* printer module */
    factory<MasterPrinterRepository> { MasterPrinterRepositoryImpl(get(), get(), get()) }
    factory<ReceiptRepository> { ReceiptRepositoryImpl(get()) }
    /* cashier module */
    factory<CashierRepository> {
        CashierRepositoryImpl(get(), get(), get())
    }
    /* qris banner module */
    factory<QrisBannerRepository> { QrisBannerRepositoryImpl(get(), get()) }
    /* user module */
    factory<UserRepository> { UserRepositoryImpl(get()) }
    factory<RoleRepository> { RoleRepositoryImpl(get()) }
    /* shift module */
    factory<ShiftRepository> {
        ShiftRepositoryImpl(get(), get())
    }
    /* order history module */
    factory<OrderHistoryRepository> { OrderHistoryRepositoryImpl(get()) }
    /* subscription module */
    factory<SubscriptionRepository> {
        SubscriptionRepositoryImpl(
            get(), get(), get(), get()
        )
    }
    /* report module */
    factory<ExpenseRepository> { ExpenseRepositoryImpl(get()) }
    factory<ReportRepository> {
        ReportRepositoryImpl(
            get(),
            get(),
            get(),
        )
    }
    /* setting module */
    factory<EReceiptRepository> { EReceiptRepositoryImpl(get(), get()) }
    /* file module */
    factory<FileRepository> { FileRepositoryImpl(get()) }
    factory<SyncRepository> { SyncRepositoryImpl(get()) }
    /* payment module */
    factory<PaymentRepository> {
        PaymentRepositoryImpl(get(), get())
    }
    /* easy order module */
    factory<LocalSubsRepository> { LocalSubsRepositoryImpl(get(), get()) }
    factory<BankRepository> { BankRepositoryImpl(get()) }
    /* manage product module */
    factory<ProductContractRepository> {
        ProductContractRepositoryImpl(get(), get())
    }
}

/**
 * One interceptor instance is shared by every client that injects it; its two dependencies are
 * resolved on first request.
 */
val interceptorModule = module { single { HeaderInterceptor(get(), get()) } }

/**
 * Every module the app needs must be in this list; one left out makes its definitions fail to
 * resolve at injection time.
 */
val appModules = listOf(
    dbModule,
    preferenceModule,
    apiModule,
    devInterceptorModule,
    interceptorModule,
    netModule,
    networkAnalyticModule,
    analyticModule,
    deepLinkModule,
    configModule,
    repositoryModule
) + featureModules
