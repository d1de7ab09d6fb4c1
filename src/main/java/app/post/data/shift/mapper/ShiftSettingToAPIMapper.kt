/*
 * Builds the shift settings request body from a settings model, copying the auto flag, initial
 * cash and four display flags.
 */
package app.post.data.shift.mapper

import app.post.data.shift.api.request.ShiftSettingBody
import app.post.data.shift.model.ShiftSettingModel

/**
 * Maps a [ShiftSettingModel] to a [ShiftSettingBody] for sending to API.
 */
class ShiftSettingToAPIMapper : Function1<ShiftSettingModel, ShiftSettingBody> {
    /**
     * The model's id and deviceId are not carried into the body.
     */
    override fun invoke(model: ShiftSettingModel) =
        ShiftSettingBody(
            isAuto = model.isAuto,
            initialCash = model.initialCash,
            isShowProduct = model.isShowProduct,
            isShowPayment = model.isShowPayment,
            isShowActualIncome = model.isShowActualIncome,
            isShowSystemIncome = model.isShowSystemIncome,
        )
}
