/*
 * Immutable record of four strings, all required at construction.
 */
package app.post.data.user.model

data class UserMenuModel(
    val id: String,
    val name: String,
    val type: String,
    val email: String
)
