/*
 * Holds one customer's details with empty or false defaults. It is Parcelable through @Parcelize
 * so it can be passed between components, and only id is read-only.
 */
package app.post.data.manage_shop.customer.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomerModel(
        val id: String = "",
        var areaId: String = "",
        var name: String = "",
        var phone: String = "",
        var pictureUrl: String = "",
        var email: String = "",
        var isDefault: Boolean = false,
        var address: String = ""
): Parcelable
