/*
 * Builds one employee list row from an EmployeeModel, turning its role, outlet count and active
 * flag into display text and a colour resource.
 */
package app.post.android.manage_shop.employee

import app.post.android.R
import app.post.android.manage_shop.employee.extension.roleMapper
import app.post.data.manage_shop.employee.model.EmployeeModel
import com.belviria.kit.extension.toInitial

data class EmployeeItemViewModel(
    val id: String,
    val initial: String,
    val name: String,
    val outletName: String,
    val status: String,
    val statusRes: Int
) : EmployeeItemViewModelType() {
    companion object {
        /**
         * The outlet text is the role plus a suffix: with allOutletSize 5 and 2 outlets it gives
         * ", 2 Outlet", and 5 outlets give ", Semua Outlet". The equality check runs before the
         * empty check, so 0 total and 0 outlets also gives ", Semua Outlet".
         */
        fun create(data: EmployeeModel, allOutletSize: Int) = EmployeeItemViewModel(
            id = data.id,
            initial = data.name.toInitial(),
            name = data.name,
            outletName = "${data.roleMapper()}${
                if (allOutletSize == data.outlets.size) ", Semua Outlet" else if (data.outlets.isEmpty()) "" else ", ${data.outlets.size} Outlet"
            }",
            status = if (data.isActive) "Aktif" else "Belum Aktif",
            statusRes = if (data.isActive) R.color.green else R.color.colorPrimary
        )
    }
}
