/*
 * Maps each shift API response to a shift model through ShiftMapper, keeping order; an empty list
 * yields an empty list.
 */
package app.post.data.shift.mapper

import app.post.data.shift.api.response.ShiftResponse
import app.post.data.shift.model.ShiftModel

class ShiftsMapper : (List<ShiftResponse>) -> List<ShiftModel> {
    override fun invoke(shiftResponses: List<ShiftResponse>): List<ShiftModel> {
        return shiftResponses.map { ShiftMapper().invoke(it) }
    }
}
