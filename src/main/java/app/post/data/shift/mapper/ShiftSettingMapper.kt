package app.post.data.shift.mapper

import app.post.data.shift.api.response.ShiftSettingResponse
import app.post.data.shift.model.ShiftSettingModel
import com.belviria.kit.extension.orZero

/**
 * Maps a [ShiftSettingResponse] from the API into a [ShiftSettingModel] domain model.
 *
 * This mapper handles null values by using safe defaults:
 * - Empty strings for missing identifiers
 * - false for boolean flags
 * - 0.0 for initial cash via [orZero]
 */
class ShiftSettingMapper :
    Function1<ShiftSettingResponse, ShiftSettingModel> {

    /**
     * Converts a [ShiftSettingResponse] into a [ShiftSettingModel].
     *
     * @param response The API response containing shift and display configuration
     * @return A safely mapped [ShiftSettingModel] for domain or UI layer use
     */
    override fun invoke(response: ShiftSettingResponse) =
        ShiftSettingModel(
            initialCash = response.initialCash.orZero(),
            isAuto = response.isAuto ?: false,
            isShowActualIncome = response.isShowActualIncome ?: false,
            isShowProduct = response.isShowProduct ?: false,
            isShowSystemIncome = response.isShowSystemIncome ?: false,
            isShowPayment = response.isShowPayment ?: false,
            id = response.id ?: "",
            deviceId = response.deviceId ?: "",
        )
}
