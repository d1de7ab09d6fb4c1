/*
 * Root type of every row model that the detail screen's populate maps.
 */
package app.post.android.subscription.history.detail

sealed class SubsHistoryDetailItemViewModelType
