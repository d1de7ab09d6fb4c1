/*
 * Wraps the single url_slug field posted for the slug check.
 */
package app.post.data.easy_order.api.request

import com.google.gson.annotations.SerializedName

data class UrlMerchantSettingBody(
    @SerializedName("url_slug")
    val urlSlug: String = ""
)
