/*
 * Steps of the home coachmark tour, plus idle and cancelled states.
 */
package app.post.android.home.coacmark

enum class CoachMarkShowcaseType {
    IDLE,
    CANCELLED,
    HAMBURGER_BUTTON,
    REPORT_DRAWER_MENU,
    PRODUCT_DRAWER_MENU,
    SHOP_DRAWER_MENU,
    SUBSCRIPTION_LABEL,
    SETUP_GUIDE,
}
