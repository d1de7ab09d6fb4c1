/*
 * Unwraps a Retrofit response body in Rx chains, throwing POSTException when the body is null.
 */
package app.post.data.core.net

import com.belviria.kit.exception.POSTException

import io.reactivex.functions.Function

import retrofit2.Response

class GetData<Model> : Function<Response<Model>, Model> {
    override fun apply(t: Response<Model>): Model = t.body() ?: throw POSTException()
}
