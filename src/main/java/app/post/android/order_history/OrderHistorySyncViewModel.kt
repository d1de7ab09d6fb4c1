package app.post.android.order_history

/**
 * Banner row shown on top of the list while loaded orders are not yet synced; isSync defaults to
 * false.
 */
data class OrderHistorySyncViewModel(
    val isSync: Boolean = false
) : OrderHistoryItemViewModelType()
