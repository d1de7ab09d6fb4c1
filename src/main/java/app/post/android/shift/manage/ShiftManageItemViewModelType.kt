/*
 * Sealed base that closes the set of row states the screen can show.
 */
package app.post.android.shift.manage

sealed class ShiftManageItemViewModelType
