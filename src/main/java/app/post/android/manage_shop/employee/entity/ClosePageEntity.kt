/*
 * Holds whether a page closes, with an optional message and drawable.
 */
package app.post.android.manage_shop.employee.entity

class ClosePageEntity(
    val isClose: Boolean,
    val message: String = "",
    val drawable: Int? = null
)
