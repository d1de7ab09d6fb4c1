// Stand-in for Crisp's chat SDK entry point (im.crisp.client 1.x, not served here): no Crisp
// website can be reached; it keeps the website id and the user and session fields it is given.
package im.crisp.client

import android.content.Context

object Crisp {
    var websiteId: String? = null
        private set
    var tokenId: String? = null
        private set
    var userEmail: String? = null
        private set
    var userNickname: String? = null
        private set
    var sessionSegment: String? = null
        private set
    val sessionStrings = mutableMapOf<String, String>()

    @JvmStatic
    fun configure(context: Context, websiteId: String) {
        this.websiteId = websiteId
    }

    @JvmStatic
    fun setTokenID(tokenId: String) {
        this.tokenId = tokenId
    }

    @JvmStatic
    fun setUserEmail(email: String) {
        userEmail = email
    }

    @JvmStatic
    fun setUserNickname(nickname: String) {
        userNickname = nickname
    }

    @JvmStatic
    fun setSessionSegment(segment: String) {
        sessionSegment = segment
    }

    @JvmStatic
    fun setSessionString(key: String, value: String) {
        sessionStrings[key] = value
    }

    /** Forgets the user and session fields; the website id stays configured. */
    @JvmStatic
    fun resetChatSession(context: Context) {
        tokenId = null
        userEmail = null
        userNickname = null
        sessionSegment = null
        sessionStrings.clear()
    }
}
