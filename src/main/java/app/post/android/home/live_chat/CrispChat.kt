/*
 * Static helpers around the Crisp chat SDK. They configure it with a context, attach a user's
 * token, email, nickname and session data, and reset the chat session.
 */
package app.post.android.home.live_chat

import android.content.Context
import im.crisp.client.Crisp

abstract class CrispChat {
    companion object {
        fun initialize(context: Context) {
            Crisp.configure(context, "YOUR_CRISP_WEBSITE_ID")
        }

        fun setProfile(
            tokenId: String,
            user: String,
            email: String
        ) {
            // The same token is also written as the UserId session string by setAdditionalData.
            Crisp.setTokenID(tokenId)
            Crisp.setUserEmail(email)
            Crisp.setUserNickname(user)
            setAdditionalData(tokenId)
        }

        private fun setAdditionalData(tokenId: String) {
            // The segment and the VersionApp string repeat the same hard-coded text.
            Crisp.setSessionSegment("v1.47.2")
            Crisp.setSessionString("UserId", tokenId)
            Crisp.setSessionString("VersionApp", "1.47.2")
        }

        fun resetSession(context: Context) {
            Crisp.resetChatSession(context)
        }
    }
}
