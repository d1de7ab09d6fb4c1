/*
 * Turns an employee's role id into a display label.
 */
package app.post.android.manage_shop.employee.extension

import app.post.data.manage_shop.employee.model.EmployeeModel
import com.belviria.kit.extension.isCashier
import com.belviria.kit.extension.isStaff

fun EmployeeModel.roleMapper(): String{
    // Cashier is checked first, and an id matching neither check gives an empty string.
    return if(roleId.isCashier()) "Kasir"
    else if(roleId.isStaff()) "Staff"
    else ""
}
