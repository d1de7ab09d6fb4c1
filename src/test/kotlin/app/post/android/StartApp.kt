package app.post.android

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): the app under Robolectric against the stand-in backend; saves a picture
 * of the screen it reaches and prints that screen's name. Not a test: surefire runs it by name only.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp : AppRun() {
    @Test
    fun start() {
        val screen = launch()
        val file = File(System.getProperty("start.picture", "target/start-screen.png"))
        waitUntil(2_000) { false }
        picture(screen, file)
        println("Screen: ${screen.javaClass.name} (picture: ${file.absolutePath})")
    }
}
