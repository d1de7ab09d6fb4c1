/*
 * Declares initDebugTools on MainApplication, called from onCreate; its body is empty.
 */
package app.post.android.core

fun MainApplication.initDebugTools() {
}
