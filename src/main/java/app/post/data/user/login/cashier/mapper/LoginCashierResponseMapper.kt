/*
 * Turns a parsed cashier list response into login cashier models, usable as an RxJava mapping
 * function, one model per entry in order.
 */
package app.post.data.user.login.cashier.mapper

import app.post.data.user.login.cashier.api.response.LoginCashierResponse
import app.post.data.user.login.cashier.model.LoginCashierModel

import io.reactivex.functions.Function

class LoginCashierResponseMapper : Function<LoginCashierResponse, List<LoginCashierModel>> {
    override fun apply(t: LoginCashierResponse): List<LoginCashierModel> {
        return t.data.map {
            // A null id or name becomes an empty string, and the pin fields are dropped.
            LoginCashierModel(it.id.orEmpty(), it.name.orEmpty())
        }
    }
}
