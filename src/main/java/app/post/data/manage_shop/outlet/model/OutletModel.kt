/*
 * Parcelable outlet record; fields default to empty strings or false, and every field except id
 * can be reassigned.
 */
package app.post.data.manage_shop.outlet.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OutletModel(
    val id: String = "",
    var name: String = "",
    var address: String = "",
    var phone: String = "",
    var whatsapp: String = "",
    var selected: Boolean = false
) : Parcelable
