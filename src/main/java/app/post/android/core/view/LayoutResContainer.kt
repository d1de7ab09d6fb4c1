/*
 * Interface whose implementers each supply one read-only Int named layoutRes.
 */
package app.post.android.core.view

interface LayoutResContainer {
    val layoutRes: Int
}
