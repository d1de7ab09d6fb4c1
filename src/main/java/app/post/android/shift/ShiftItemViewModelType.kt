/*
 * Sealed root of every shift list item, so a when over items can be exhaustive.
 */
package app.post.android.shift

sealed class ShiftItemViewModelType
