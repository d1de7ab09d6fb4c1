/*
 * Caches the Firebase Messaging token that initialize fetches asynchronously. getToken returns
 * null until that fetch completes, and deleteToken does not clear the cached value.
 */
package app.post.android.core.config.firebase

import com.google.firebase.messaging.FirebaseMessaging

class FCMManagerImpl : FCMManager {

    private var token: String? = null

    override fun initialize() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isComplete) {
                token = task.result.toString()
            }
        }
    }

    override fun getToken(): String? {
        return token
    }

    override fun deleteToken() {
        FirebaseMessaging.getInstance().deleteToken()
    }
}
