/*
 * Sealed base that lets the input, loading and report row models be matched as one closed set.
 */
package app.post.android.shift.end.input

sealed class ShiftEndInputItemViewModelType
