/*
 * Carries an order's header id, date and icon resource, where -1 means no icon.
 */
package app.post.android.order_history.detail.entity

import androidx.annotation.DrawableRes

data class OrderHistoryContentHeaderEntity(
    val orderId: String = "",
    val date: String = "",
    @DrawableRes val source: Int = -1
)
