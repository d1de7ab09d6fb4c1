package app.post.android.core.di

import app.post.android.core.networks.NetworkUtil
import app.post.android.core.networks.POSTCustomAnalyticInterceptor
import app.post.data.user.UserRepository
import com.belviria.kit.extension.isRegressionFlavor
import okhttp3.Interceptor
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Every definition here is a single, so each qualifier resolves to one shared instance for the
 * life of the Koin container.
 */
val interceptorModule = module {
  // region - Network -
  single<Interceptor>(named("INTERCEPTOR_POST"), definition = PostInterceptorDefinition)
  single<Interceptor>(named("INTERCEPTOR_FLIPPER_NETWORK"), definition = FlipperNetworkInterceptorDefinition)
  // The qualifier, not the erased Set type, tells this set apart from
  // INTERCEPTOR_POST_CUSTOM_ANALYTIC.
  single<Set<@JvmSuppressWildcards Interceptor>>(named("DEFAULT_INTERCEPTORS")) {
    // The chuck and flipper interceptors are only added for the "production" flavor check
    if ("production".isRegressionFlavor()) {
      // setOf keeps insertion order, so INTERCEPTOR_POST always comes first in the set.
      setOf(
        get<Interceptor>(named("INTERCEPTOR_POST")),
        get<Interceptor>(named("INTERCEPTOR_CHUCK")),
        get<Interceptor>(named("INTERCEPTOR_FLIPPER_NETWORK"))
      )
    } else {
      setOf(get<Interceptor>(named("INTERCEPTOR_POST")))
    }
  }
  // The analytic interceptor is built once and shared by every consumer of this set.
  single<Set<@JvmSuppressWildcards Interceptor>>(named("INTERCEPTOR_POST_CUSTOM_ANALYTIC")) {
    run {
      val networkUtil = get<NetworkUtil>()
      val userRepository = get<UserRepository>()
      setOf(POSTCustomAnalyticInterceptor(networkUtil, userRepository))
    }
  }
  // endregion
}

/**
 * Definitions are created lazily on first get, so their order here does not matter.
 */
val netModule = module {
  single(definition = GsonDefinition)
  single(definition = RetrofitDefinition)
  single(definition = OkHttpClientDefinition)
  single(definition = NetworkUtilDefinition)
  single(definition = NetworkStatusTrackerDefinition)
  single(definition = NTPClockDefinition)
  // The same qualifier is used for the lookup in RetrofitDefinition.
  single(named("POST_KEY_BASE_URL"), definition = BaseUrlDefinition)
  // Each ViewModel owner gets its own instance.
  viewModel(definition = NetworkViewModelDefinition)
}
