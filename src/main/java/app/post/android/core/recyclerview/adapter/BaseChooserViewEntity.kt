/*
 * Gives chooser data a type, which PairActivated reports as its row type.
 */
package app.post.android.core.recyclerview.adapter

interface BaseChooserViewEntity {
    val type: Int
}
