// Stand-in for Crisp's ChatActivity (im.crisp.client 1.x, not served here): the live chat can't be
// reached from here, so the screen only says so.
package im.crisp.client

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView

class ChatActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "Chat"
        setContentView(TextView(this).apply {
            text = "Chat is not available here."
            gravity = Gravity.CENTER
            val padding = (24 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        })
    }
}
