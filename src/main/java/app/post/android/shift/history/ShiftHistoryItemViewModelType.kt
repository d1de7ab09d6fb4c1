/*
 * Sealed root, so history list items form a closed set of variants.
 */
package app.post.android.shift.history

sealed class ShiftHistoryItemViewModelType
