/*
 * Holds an outlet's identifier paired with its display name.
 */
package app.post.data.user.model

data class UserOutletModel(val outletId: String, val outletName: String)
