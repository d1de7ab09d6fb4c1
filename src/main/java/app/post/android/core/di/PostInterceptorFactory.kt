/*
 * Builds a POSTInterceptor for OkHttp from eighteen dependencies resolved out of the Koin scope.
 * These are the Android application, a network utility, five shared preference stores, the
 * session, config, an NTP clock and eight repositories. The DefinitionParameters are never read.
 */
package app.post.android.core.di

import app.post.android.core.networks.NetworkUtil
import app.post.android.core.networks.POSTInterceptor
import app.post.data.cashier.cart.CartRepository
import app.post.data.cashier.order.OrderRepository
import app.post.data.core.config.Config
import app.post.data.core.ntp.NTPClock
import app.post.data.core.session.Session
import app.post.data.core.shared_pref.CashierPref
import app.post.data.core.shared_pref.ForceLogoutPref
import app.post.data.core.shared_pref.ManagePref
import app.post.data.core.shared_pref.OrderPref
import app.post.data.core.shared_pref.SubsPref
import app.post.data.manage_product.ManageProductRepository
import app.post.data.manage_shop.ManageRepository
import app.post.data.manage_shop.employee.EmployeeRepository
import app.post.data.payment.PaymentRepository
import app.post.data.shift.ShiftRepository
import app.post.data.user.UserRepository

import okhttp3.Interceptor

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PostInterceptorFactory : (Scope, DefinitionParameters) -> Interceptor {
    override fun invoke(scope: Scope, param: DefinitionParameters): Interceptor {
        // Every get resolves as soon as this factory runs, so all eighteen types must already be
        // registered, and androidApplication needs Koin started with an Android context. If any
        // one is missing, building the interceptor fails here instead of later during a request.
        // Arguments are positional, so this order must match the POSTInterceptor constructor.
        return POSTInterceptor(
            scope.androidApplication(),
            scope.get<NetworkUtil>(),
            scope.get<SubsPref>(),
            scope.get<ManagePref>(),
            scope.get<CashierPref>(),
            scope.get<OrderPref>(),
            scope.get<Session>(),
            scope.get<Config>(),
            scope.get<ForceLogoutPref>(),
            scope.get<NTPClock>(),
            scope.get<CartRepository>(),
            scope.get<UserRepository>(),
            scope.get<OrderRepository>(),
            scope.get<EmployeeRepository>(),
            scope.get<ManageProductRepository>(),
            scope.get<ManageRepository>(),
            scope.get<ShiftRepository>(),
            scope.get<PaymentRepository>()
        )
    }
}
