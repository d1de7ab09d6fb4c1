/*
 * An activity that only runs the default creation steps, setting no content.
 */
package app.post.android.test

import android.os.Bundle
import androidx.activity.ComponentActivity

class TestActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
