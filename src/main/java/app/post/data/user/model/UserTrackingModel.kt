/*
 * Groups optional user contact and registration fields, each null unless given.
 */
package app.post.data.user.model

class UserTrackingModel constructor(
    val phone: String? = null,
    val email: String? = null,
    val name: String? = null,
    val userLocation: String? = null,
    val registerDate: String? = null,
)
