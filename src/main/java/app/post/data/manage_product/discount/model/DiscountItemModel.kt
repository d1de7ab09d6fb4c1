/*
 * Parcelable discount holder whose @Parcelize-generated code lets it be passed in a Bundle or
 * Intent. Every field has a default, and description defaults to "-".
 */
package app.post.data.manage_product.discount.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiscountItemModel(
    val id: String = "",
    var name: String = "",
    var description: String = "-",
    var nominal: Double = 0.0,
    var percentage: Double = 0.0,
    var maxAmount: Double = 0.0
) : Parcelable
