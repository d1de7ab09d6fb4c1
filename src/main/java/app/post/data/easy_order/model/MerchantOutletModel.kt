/*
 * Holds one merchant outlet and, through @Parcelize, can be written to and read from a Parcel.
 */
package app.post.data.easy_order.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * With defaults, strings are empty, qrToggle and onlineToggle are true, pushNotificationToggle is
 * false, the interval is 0 and both coordinates are 0.0; only the five var fields can change after
 * construction.
 */
@Parcelize
data class MerchantOutletModel(
    val id: String = "",
    val userId: String = "",
    val outletId: String = "",
    val outletName: String = "",
    var urlSlug: String = "",
    var qrToggle: Boolean = true,
    var onlineToggle: Boolean = true,
    val address: String = "",
    val whatsappNo: String = "",
    val lat: Double = 0.0,
    val long: Double = 0.0,
    var pushNotificationToggle: Boolean = false,
    var pushNotificationInterval: Long = 0
) : Parcelable
