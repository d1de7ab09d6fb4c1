/*
 * Copies a shift employee from the API response into the app's employee model; unlike the cache
 * mappers, type is passed through with no empty-string fallback.
 */
package app.post.data.shift.mapper

import app.post.data.shift.api.response.ShiftEmployeeResponse
import app.post.data.shift.model.ShiftEmployeeModel

class ShiftEmployeeMapper() : (ShiftEmployeeResponse) -> ShiftEmployeeModel {

    override fun invoke(model: ShiftEmployeeResponse) = ShiftEmployeeModel(
        id = model.id,
        name = model.name,
        type = model.type
    )

}
