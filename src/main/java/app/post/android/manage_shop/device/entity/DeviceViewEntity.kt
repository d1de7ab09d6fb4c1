/*
 * Parcelable view model for one device row; every field defaults to an empty string except syncAt,
 * which defaults to "-".
 */
package app.post.android.manage_shop.device.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeviceViewEntity(
    val id: String = "",
    var name: String = "",
    val code: String = "",
    var outletId: String = "",
    var outlet: String = "",
    val status: String = "",
    val time: String = "",
    val syncAt: String = "-",
) : Parcelable
