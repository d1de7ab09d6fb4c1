/*
 * Sealed base for the employee list row kinds, so a when over them can be exhaustive.
 */
package app.post.android.manage_shop.employee

sealed class EmployeeItemViewModelType
