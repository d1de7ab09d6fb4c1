/*
 * Shift list item for the empty state; image, title and description default to resource IDs, and
 * the annotations restrict them to drawables and strings.
 */
package app.post.android.shift

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.post.android.R

data class ShiftEmptyItemViewModel(
  @DrawableRes val image: Int = R.drawable.ic_empty_shift,
  @StringRes val title: Int = R.string.titile_empty_shift_v3,
  @StringRes val desc: Int = R.string.desc_empty_shift_v3
) : ShiftItemViewModelType()
