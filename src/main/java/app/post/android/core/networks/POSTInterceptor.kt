/*
 * Prepares every outgoing OkHttp request and screens its response. The interceptor fails fast when
 * the device is offline, adds fixed headers and an authorization header when the session holds a
 * token, then forwards the request. A 204 reply is rewritten as a 200 with an empty body, and
 * other replies go through checkErrorResponse. A 401 first triggers clearSessionData, which clears
 * the session and preferences, waits for the repository deletions chosen by config flags, and
 * stops background workers. It then sends a one-time unauthorized broadcast, guarded by the
 * force-logout preference.
 */
package app.post.android.core.networks

import android.app.Application
import android.content.Intent

import androidx.work.WorkManager

import app.post.android.R
import app.post.android.worker.PushNotifOrderWorker
import app.post.android.worker.SyncWorker
import app.post.data.cashier.cart.CartRepository
import app.post.data.cashier.order.OrderRepository
import app.post.data.core.config.Config
import app.post.data.core.exception.checkErrorResponse
import app.post.data.core.extension.HEADER_AGENT
import app.post.data.core.extension.HEADER_CONTENT_TYPE
import app.post.data.core.extension.HEADER_PLATFORM
import app.post.data.core.extension.authorizationHeader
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

import com.belviria.kit.datadog.DataDog
import com.belviria.kit.exception.NoInternetException
import com.belviria.kit.extension.toUTCDateString
import com.belviria.kit.util.TimberUtil

import io.reactivex.Single

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class POSTInterceptor(
  private val application: Application,
  private val networkUtil: NetworkUtil,
  private val subsPref: SubsPref,
  private val managePref: ManagePref,
  private val cashierPref: CashierPref,
  private val orderPref: OrderPref,
  private val session: Session,
  private val firebaseConfig: Config,
  private val forceLogoutPref: ForceLogoutPref,
  private val ntpClock: NTPClock,
  private val cartRepository: CartRepository,
  private val userRepository: UserRepository,
  private val orderRepository: OrderRepository,
  private val employeeRepository: EmployeeRepository,
  private val productRepository: ManageProductRepository,
  private val manageRepository: ManageRepository,
  private val shiftRepository: ShiftRepository,
  private val paymentRepository: PaymentRepository
) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {

    // The connectivity check runs before any header work or network call, so an offline device
    // gets NoInternetException and nothing is sent.
    if (!networkUtil.isOnline()) {
      throw NoInternetException()
    }

    // The token is read once per request; an empty string means the request goes out with no
    // authorization header.
    val accessToken = session.accessToken
    val request = chain.request().run {
      newBuilder()
          .addHeader(HEADER_CONTENT_TYPE.first, HEADER_CONTENT_TYPE.second)
          .addHeader(HEADER_PLATFORM.first, HEADER_PLATFORM.second)
          .addHeader(HEADER_AGENT.first, HEADER_AGENT.second)
          .apply {
            if (accessToken.isNotEmpty()) {
              val auth = authorizationHeader(accessToken)
              addHeader(auth.first, auth.second)
            }
          }
          .build()
    }

    val response = chain.proceed(request)
    // Only the 204 branch skips checkErrorResponse; the response is handed back directly.
    return when (response.code) {
      204 -> {
        // If the status code is 204, create a new response with a status code of 200 and an empty body
        val newBody = "".toResponseBody("text/plain".toMediaType())
        response.newBuilder()
            .code(200)
            .body(newBody)
            .build()
      }
      // The wipe runs before checkErrorResponse, so local data is cleared whatever that call then
      // does with the 401.
      401 -> {
        clearSessionData()
        checkErrorResponse(response)
        response
      }
      else -> {
        checkErrorResponse(response)
        response
      }
    }
  }

  /**
   * This runs on the thread executing the request and blocks it until the deletions finish or
   * fail.
   */
  private fun clearSessionData() {
    TimberUtil.customLogInfo("UNAUTHORIZED", ntpClock.getCalendarTime().toString())
    DataDog.setCustomAttribute("UNAUTHORIZED", ntpClock.getCalendarTime().toString())
    session.clear()
    subsPref.invalidate()
    managePref.invalidate()
    cashierPref.invalidate()
    orderPref.invalidate(true)

    val defaultTask = listOf(
      manageRepository.deleteAllManagement(),
      productRepository.clearAllProduct(),
      employeeRepository.clearEmployees(),
      userRepository.clearUser(),
      cartRepository.deleteAllCart()
    )
    // Transactions and payments are deleted only when this config flag is true.
    val transactionTask = if (firebaseConfig.getBoolean("unauthorized_clear_transaction")) {
      listOf(
        orderRepository.deleteAllTransaction(),
        paymentRepository.deleteAllPayments()
      )
    } else emptyList()
    // The ongoing shift is closed with the NTP-based time as a UTC date string, with
    // ntpClock.getDate() as the fallback default.
    val shiftTask = if (firebaseConfig.getBoolean("unauthorized_clear_shift")) {
      listOf(
        shiftRepository.closeOngoingShiftV2(ntpClock.getDateWithFormatTimezone().toUTCDateString(defaultDate = ntpClock.getDate()),  true),
        shiftRepository.deleteAllShift(),
        shiftRepository.deleteAllShiftDetail(),
        shiftRepository.deleteAllShiftTrx()
      )
    } else emptyList()
    // The flag is inverted here: synced shift data is deleted only when offline shifts are not
    // supported.
    val shiftOfflineTask = if (!firebaseConfig.getBoolean("is_support_offline_shift")) {
      listOf(
        shiftRepository.deleteAllSyncShiftV2()
      )
    } else emptyList()

    // Single.merge subscribes to every task at once, so list order does not set the order the
    // deletions run in.
    val tasks = defaultTask + shiftTask + shiftOfflineTask + transactionTask

    // The first error ends the wait and is only logged, so worker shutdown and the broadcast below
    // still run.
    try {
      Single.merge(tasks).ignoreElements().blockingAwait()
    } catch (_: Exception) {
      TimberUtil.customLogInfo("UNAUTHORIZED", "Unable to delete session data")
    }

    // With the flag on, all WorkManager work is cancelled; otherwise only the sync and
    // order-notification workers are stopped.
    if (firebaseConfig.getBoolean("enable_stop_all_worker")) {
      val instance = WorkManager.getInstance(application.applicationContext)
      instance.cancelAllWork()
    } else {
      SyncWorker.stop(application.applicationContext)
      PushNotifOrderWorker.stop(application.applicationContext)
    }

    // The preference acts as a latch: later 401s repeat the wipe but send no further broadcast
    // until the flag is reset elsewhere.
    if (!forceLogoutPref.getForceLogout()) {
      application.applicationContext.sendBroadcast(Intent().apply {
        action = application.applicationContext.getString(R.string.unauthorized)
      })
      forceLogoutPref.setForceLogout(true)
    }
  }

}
