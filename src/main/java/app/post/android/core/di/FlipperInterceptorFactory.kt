/*
 * Returns the interceptor from FlipperNetwork.getInterceptor, using neither the scope nor the
 * definition parameters passed in.
 */
package app.post.android.core.di

import app.post.android.core.util.FlipperNetwork

import okhttp3.Interceptor

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FlipperInterceptorFactory : (Scope, DefinitionParameters) -> Interceptor {
    override fun invoke(scope: Scope, param: DefinitionParameters): Interceptor {
        return FlipperNetwork.getInterceptor()
    }
}
