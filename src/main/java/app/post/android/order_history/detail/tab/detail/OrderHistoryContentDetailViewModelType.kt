/*
 * Sealed base of the detail-row models; populate matches each subtype in its when.
 */
package app.post.android.order_history.detail.tab.detail

internal sealed class OrderHistoryContentDetailViewModelType
