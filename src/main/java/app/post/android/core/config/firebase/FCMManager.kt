/*
 * Contract for starting, reading and deleting the Firebase Cloud Messaging registration token.
 */
package app.post.android.core.config.firebase

interface FCMManager {
    fun initialize()
    fun getToken(): String?
    fun deleteToken()
}
