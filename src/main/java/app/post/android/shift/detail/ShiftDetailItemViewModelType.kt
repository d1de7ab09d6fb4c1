/*
 * Sealed parent of the entry types declared alongside it in this package, so a when over them can
 * be exhaustive without an else branch.
 */
package app.post.android.shift.detail

sealed class ShiftDetailItemViewModelType
