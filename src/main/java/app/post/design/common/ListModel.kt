/*
 * Describes one list row, where icon and title use -1 to mean absent.
 */
package app.post.design.common

data class ListModel(
    val icon: Int = -1,
    val id: String,
    val title: Int = -1,
    val titleInString: String = "",
)
