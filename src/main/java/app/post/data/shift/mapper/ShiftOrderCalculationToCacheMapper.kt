package app.post.data.shift.mapper

import app.post.data.shift.db.cache.ShiftOrderCalculationCache
import app.post.data.shift.model.ShiftOrderCalculationModel
import java.util.UUID

/**
 * Maps a [ShiftOrderCalculationModel] to [ShiftOrderCalculationCache] for local storage.
 * Generates a new UUID for the cache ID and ensures null-safe defaults for employee fields.
 */
class ShiftOrderCalculationToCacheMapper :
    Function1<ShiftOrderCalculationModel, ShiftOrderCalculationCache> {

    /**
     * Converts the domain-layer [ShiftOrderCalculationModel] into a
     * [ShiftOrderCalculationCache] object with default-safe employee metadata.
     *
     * @param model The order calculation data from remote/local source
     * @return A [ShiftOrderCalculationCache] ready to be inserted into the local database
     */
    override fun invoke(model: ShiftOrderCalculationModel) =
        ShiftOrderCalculationCache(
            id = UUID.randomUUID().toString(),
            discountAmount = model.discountAmount,
            employeeId = model.employeeId.orEmpty(),
            employeeName = model.employeeName.orEmpty(),
            refundAmount = model.refundAmount,
            salesGross = model.salesGross,
            salesNet = model.salesNet,
            serviceChargeAmount = model.serviceChargeAmount,
            shiftId = model.shiftId,
            taxAmount = model.taxAmount
        )
}
