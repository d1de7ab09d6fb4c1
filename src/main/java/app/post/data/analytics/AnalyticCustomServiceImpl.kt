/*
 * Builds one analytics request from the session's contact detail, a JSON copy of the payload, the
 * channel and the tracking ID. It then posts the request fire-and-forget on the IO scheduler. Both
 * public methods share this path and differ only in the endpoint they call. Results and errors are
 * discarded, and each subscription stays in one shared composite only while its request is in
 * flight.
 */
package app.post.data.analytics

import app.post.data.analytics.api.AnalyticCustomAPI
import app.post.data.analytics.api.request.AnalyticCustomRequest
import app.post.data.core.session.Session
import com.google.gson.Gson
import com.belviria.kit.extension.disposedBy
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class AnalyticCustomServiceImpl(
  private val customEventAPI: AnalyticCustomAPI,
  private val session: Session
) : AnalyticCustomService {
  /**
   * Shared by every request this instance posts; each entry is removed when its request finishes.
   */
  private val disposable = CompositeDisposable()

  override fun retrieveData(
    action: String,
    payload: Map<String, Any?>,
    channel: String,
    appsFlyerID: String
  ) {
    // Phone is used as the username, email when no phone is set
    val username: String = try {
      if (session.phone.isEmpty()) session.email else session.phone
    } catch (e: Exception) {
      ""
    }
    // With its default settings, Gson drops map entries whose value is null, so a payload of
    // a=null and b=1 is sent as {"b":1}.
    val additionalData: String =
      Gson().toJson(payload).toString()

    val body = AnalyticCustomRequest(
      username = username,
      action = action,
      channel = channel,
      additionalData = additionalData,
      id = appsFlyerID
    )
    customEventAPI.postEvent(body)
      .subscribeOn(Schedulers.io())
      .map {
        it
      }
      .subscribeAndRelease()
  }

  /**
   * Subscribes with no-op callbacks and holds the subscription in [disposable] only until it
   * finishes, so finished posts do not pile up there.
   */
  private fun <T : Any> Single<T>.subscribeAndRelease() {
    var sub: Disposable? = null
    // If the request ends before sub is assigned, sub is still null here and nothing is removed;
    // the isDisposed check after subscribing covers that case.
    sub = doFinally { sub?.let { disposable.delete(it) } }
      .subscribe(
        {
        },
        {
        }
      )
    sub.disposedBy(disposable)
    if (sub.isDisposed) disposable.delete(sub)
  }

  override fun retrieveRegisterData(
    action: String,
    payload: Map<String, Any?>,
    channel: String,
    appsFlyerID: String
  ) {

    // This follows the same username rule as retrieveData: the phone, else the email, else an
    // empty string if reading the session throws.
    val username: String = try {
      if (session.phone.isEmpty()) session.email else session.phone
    } catch (e: Exception) {
      ""
    }
    val additionalData: String =
      Gson().toJson(payload).toString()

    val body = AnalyticCustomRequest(
      username = username,
      action = action,
      channel = channel,
      additionalData = additionalData,
      id = appsFlyerID
    )
    customEventAPI.postRegister(body)
      .subscribeOn(Schedulers.io())
      .map {
        it
      }
      .subscribeAndRelease()

  }
}
