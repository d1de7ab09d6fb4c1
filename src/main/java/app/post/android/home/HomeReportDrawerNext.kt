/*
 * When invoked, moves the coach mark showcase past the report drawer menu step. As an object, it
 * holds no state.
 */
package app.post.android.home

import app.post.android.home.coacmark.CoachMarkShowcaseType
import app.post.android.home.coacmark.CoachMarkUtil

internal object HomeReportDrawerNext : () -> Unit {

    override fun invoke() {
        CoachMarkUtil.next(CoachMarkShowcaseType.REPORT_DRAWER_MENU)
    }
}
