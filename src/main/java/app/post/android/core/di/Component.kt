/*
 * Assembles the app's Koin graph from interceptor sets, networking singletons, API providers,
 * repositories and feature modules, all joined into appModules. The Retrofit built in netModule
 * reads the POST_KEY_BASE_URL string and the OkHttpClient, and the client in turn reads the
 * DEFAULT_INTERCEPTORS set declared here. None of these single definitions sets createdAtStart, so
 * Koin builds each one on first request, and declaration order inside or across modules does not
 * matter. Qualifier strings must still match exactly between where a definition is declared and
 * where get reads it.
 */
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
import app.post.android.core.networks.NetworkUtil
import app.post.android.core.networks.POSTCustomAnalyticInterceptor
import app.post.data.user.UserRepository
import com.belviria.kit.extension.isRegressionFlavor
import okhttp3.Interceptor
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val interceptorModule = module {
  // region - Network -
  single<Interceptor>(named("INTERCEPTOR_POST"), definition = PostInterceptorFactory)
  single<Interceptor>(named("INTERCEPTOR_FLIPPER_NETWORK"), definition = FlipperInterceptorFactory)
  // Generics are erased in Koin's type key, so the named qualifier alone tells these
  // Set<Interceptor> singles apart. OkHttpClientDefinition reads this set by the same name.
  single<Set<@JvmSuppressWildcards Interceptor>>(named("DEFAULT_INTERCEPTORS")) {
    // The chuck and flipper interceptors are only added for the "production" flavor check
    if ("production".isRegressionFlavor()) {
      setOf(
        get<Interceptor>(named("INTERCEPTOR_POST")),
        get<Interceptor>(named("INTERCEPTOR_CHUCK")),
        get<Interceptor>(named("INTERCEPTOR_FLIPPER_NETWORK"))
      )
    } else {
      setOf(get<Interceptor>(named("INTERCEPTOR_POST")))
    }
  }
  // Separate set that holds only the custom analytic interceptor, built from the NetworkUtil and
  // UserRepository singletons.
  single<Set<@JvmSuppressWildcards Interceptor>>(named("INTERCEPTOR_POST_CUSTOM_ANALYTIC")) {
    run {
      val networkUtil = get<NetworkUtil>()
      val userRepository = get<UserRepository>()
      setOf(POSTCustomAnalyticInterceptor(networkUtil, userRepository))
    }
  }
  // endregion
}

val netModule = module {
  single(definition = GsonDefinition)
  single(definition = RetrofitDefinition)
  single(definition = OkHttpClientDefinition)
  single(definition = NetworkUtilDefinition)
  single(definition = NetworkStatusTrackerDefinition)
  single(definition = NTPClockDefinition)
  // This qualifier must match the one RetrofitDefinition reads for its base URL.
  single(named("POST_KEY_BASE_URL"), definition = BaseUrlDefinition)
  // Unlike the singles above, viewModel gives each owner its own NetworkViewModel.
  viewModel(definition = NetworkViewModelDefinition)
}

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

val networkAnalyticModule = module { NetworkAnalyticModuleBlock(this) }

/* Retrofit services, all created from the shared Retrofit instance except the analytic one */
val apiModule = module {
    // it is the parameter holder passed to get, handed to each provider together with the
    // definition scope.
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
    single { ReportApiFactory(this, it) }
    single { EmployeeApiFactory(this, it) }
    single { EasyOrderApiFactory(this, it) }
    single { ManageProductApiFactory(this, it) }

}

/**
 * Each repository is a single built from the database on first request.
 */
val repositoryModule = module { RepositoryModule(this) }

/**
 * Full list handed to Koin at startup, with the feature modules appended after the core modules.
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
