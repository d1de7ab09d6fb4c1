/*
 * Holds the displayToday flag and the rangeDate value, defaulting to false and 0.
 */
package app.post.data.user.model

class RegistrationReminderModel(
    val displayToday : Boolean = false,
    val rangeDate : Long = 0L
)
