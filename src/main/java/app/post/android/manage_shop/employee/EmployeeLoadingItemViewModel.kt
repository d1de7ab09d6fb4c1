/*
 * Loading row for the employee list, whose isShow flag defaults to true.
 */
package app.post.android.manage_shop.employee

data class EmployeeLoadingItemViewModel(val isShow:Boolean = true) : EmployeeItemViewModelType()
