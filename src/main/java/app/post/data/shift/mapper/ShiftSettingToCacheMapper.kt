package app.post.data.shift.mapper

import app.post.data.shift.db.cache.ShiftAutoCache
import app.post.data.shift.model.ShiftSettingModel
import com.belviria.kit.extension.orZero

/**
 * Maps a [ShiftSettingModel] to a [ShiftAutoCache] object for local storage.
 */
class ShiftSettingToCacheMapper :
    Function1<ShiftSettingModel, ShiftAutoCache> {

    /**
     * Converts a [ShiftSettingModel] into a [ShiftAutoCache] model.
     *
     * @param model The source [ShiftSettingModel] from remote or domain layer
     * @return A [ShiftAutoCache] ready to be saved to local database
     */
    override fun invoke(model: ShiftSettingModel) =
        ShiftAutoCache(
            id = model.id,
            isAuto = model.isAuto,
            initialCash = model.initialCash.orZero(),
            isShowProduct = model.isShowProduct,
            isShowPayment = model.isShowPayment,
            isShowActualIncome = model.isShowActualIncome,
            isShowSystemIncome = model.isShowSystemIncome
        )
}
