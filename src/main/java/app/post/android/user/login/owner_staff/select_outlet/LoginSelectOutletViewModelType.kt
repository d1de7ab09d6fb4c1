/*
 * Sealed parent of the outlet-list row models, keeping row mapping exhaustive.
 */
package app.post.android.user.login.owner_staff.select_outlet

sealed class LoginSelectOutletViewModelType
