/*
 * Gson fills these two fields from remote config JSON keys; defaults are an empty version and
 * false.
 */
package app.post.data.core.force_update

import com.google.gson.annotations.SerializedName

data class ForceSoftUpdateRemoteConfigModel(

    @SerializedName("recommended_version")
    val recommendedVersion: String = "",

    @SerializedName("force_update")
    var forceUpdate: Boolean = false

)
