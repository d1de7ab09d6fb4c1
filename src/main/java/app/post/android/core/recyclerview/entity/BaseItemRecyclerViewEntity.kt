/*
 * Requires list entities to expose an integer type value.
 */
package app.post.android.core.recyclerview.entity

interface BaseItemRecyclerViewEntity {
    val type: Int
}
