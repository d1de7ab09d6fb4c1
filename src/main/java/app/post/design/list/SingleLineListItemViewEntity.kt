/*
 * Immutable data for one row: a key for identity, the text to show, and an optional end drawable
 * resource, where 0 means none.
 */
package app.post.design.list

import androidx.annotation.DrawableRes

data class SingleLineListItemViewEntity(
    val key: String,
    val text: String,
    @DrawableRes val drawableEndRes: Int = 0
)
