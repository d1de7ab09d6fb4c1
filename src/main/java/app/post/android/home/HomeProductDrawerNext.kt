/*
 * When invoked, moves the coach mark showcase past the product drawer menu step. As an object, it
 * holds no state.
 */
package app.post.android.home

import app.post.android.home.coacmark.CoachMarkShowcaseType
import app.post.android.home.coacmark.CoachMarkUtil

internal object HomeProductDrawerNext : () -> Unit {

    override fun invoke() {
        CoachMarkUtil.next(CoachMarkShowcaseType.PRODUCT_DRAWER_MENU)
    }
}
