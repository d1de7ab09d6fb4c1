/*
 * When invoked, moves the coach mark showcase past the shop drawer menu step. As a stateless
 * object, it needs no setup.
 */
package app.post.android.home

import app.post.android.home.coacmark.CoachMarkShowcaseType
import app.post.android.home.coacmark.CoachMarkUtil

internal object HomeShopDrawerNext : () -> Unit {

    override fun invoke() {
        CoachMarkUtil.next(CoachMarkShowcaseType.SHOP_DRAWER_MENU)
    }
}
