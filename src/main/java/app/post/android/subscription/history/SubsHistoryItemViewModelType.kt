/*
 * Sealed root for history row models, so the activity's mapping needs no else branch.
 */
package app.post.android.subscription.history

sealed class SubsHistoryItemViewModelType
