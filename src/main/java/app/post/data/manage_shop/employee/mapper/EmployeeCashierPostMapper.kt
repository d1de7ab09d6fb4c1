/*
 * Builds an EmployeeCashierRequest from an EmployeeCashierModel, trimming the name, while the id,
 * active flag and outletName are left out of the request.
 */
package app.post.data.manage_shop.employee.mapper

import app.post.data.manage_shop.employee.api.request.EmployeeCashierRequest
import app.post.data.manage_shop.employee.model.EmployeeCashierModel

class EmployeeCashierPostMapper: Function1<EmployeeCashierModel, EmployeeCashierRequest> {
    override fun invoke(cashier: EmployeeCashierModel): EmployeeCashierRequest {
        return EmployeeCashierRequest(
            name = cashier.name.trim(),
            pin = cashier.pin,
            outletIds = cashier.outlets
        )
    }
}
