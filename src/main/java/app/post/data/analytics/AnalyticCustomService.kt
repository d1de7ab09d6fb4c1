/*
 * Contract for sending a named analytics action, either as a plain event or as a registration
 * record.
 */
package app.post.data.analytics

interface AnalyticCustomService {
  fun retrieveData(
    action: String,
    payload: Map<String, Any?>,
    channel: String,
    appsFlyerID: String
  )

  fun retrieveRegisterData(
    action: String,
    payload: Map<String, Any?>,
    channel: String,
    appsFlyerID: String
  )
}
