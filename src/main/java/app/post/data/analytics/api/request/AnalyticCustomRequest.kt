/*
 * JSON body for both analytics posts, where the SerializedName keys, not the property names, set
 * the field names on the wire.
 */
package app.post.data.analytics.api.request

import com.google.gson.annotations.SerializedName

class AnalyticCustomRequest(
  @SerializedName("username")
  val username: String,
  @SerializedName("action")
  val action: String?,
  @SerializedName("appsflyer_channel")
  val channel: String,
  @SerializedName("appsflyer_data")
  val additionalData: Any,
  @SerializedName("appsflyer_id")
  val id: String
)
