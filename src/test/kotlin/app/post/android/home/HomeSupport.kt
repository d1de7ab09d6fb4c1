package app.post.android.home

import app.post.android.AppRun
import app.post.data.manage_shop.ManageInteractor
import app.post.data.user.login.LoginInteractor
import app.post.data.user.login.owner.api.request.LoginOwnerBodyModel
import io.reactivex.schedulers.Schedulers
import org.koin.core.context.GlobalContext
import stubserver.Account
import java.net.HttpURLConnection
import java.net.URL

/** Registers an owner on the server by HTTP (the server gives the account its first outlet). */
fun AppRun.registerOwner(phone: String = "081234567890", password: String = "rahasia1", business: String = "Toko Uji"): Account {
    val c = URL(server.baseUrl + "v3/register").openConnection() as HttpURLConnection
    c.requestMethod = "POST"; c.doOutput = true
    c.setRequestProperty("Content-Type", "application/json")
    c.outputStream.use { it.write("""{"phone":"$phone","password":"$password","business_name":"$business"}""".toByteArray()) }
    check(c.responseCode in 200..299) { "register: ${c.responseCode}" }
    return server.store.accounts.values.last()
}

/**
 * Logs [account] in through the app's own login steps (as the login and outlet screens run them):
 * login, account info, full sync, then the account's first outlet as the working outlet.
 */
fun AppRun.loginOwner(account: Account, password: String = "rahasia1") {
    val koin = GlobalContext.get()
    val login = koin.get<LoginInteractor>()
    val outlet = account.outlets.list().first()
    login.loginOwnerOrStaff(LoginOwnerBodyModel(account.user.get("phone").asString, password, ""))
        .flatMap { login.getAccount() }
        .flatMap { koin.get<ManageInteractor>().syncManagement() }
        .flatMap { login.updateUserOutlet(outlet.get("id").asString, outlet.get("name").asString) }
        .subscribeOn(Schedulers.io()).blockingGet()
}

/** An owner registered on the server and logged in; the app launched from its launcher to Home. */
fun AppRun.startHome(setUp: (Account) -> Unit = {}): HomeActivity {
    val account = registerOwner()
    setUp(account)
    loginOwner(account)
    return launch() as HomeActivity
}
