package app.post.data.shift.mapper

import app.post.data.shift.db.cache.ShiftAutoCache
import app.post.data.shift.model.ShiftSettingModel

/**
 * Maps a list of [ShiftAutoCache] from the local database into a single [ShiftSettingModel].
 *
 * If the list is empty, all fields in the resulting model will default to false or 0.0.
 */
class ShiftSettingFromCacheMapper :
    Function1<List<ShiftAutoCache>, ShiftSettingModel> {

    /**
     * Maps a list of [ShiftAutoCache] into a [ShiftSettingModel].
     *
     * Only the first element is used for extracting settings values.
     *
     * @param queries List of shift setting cache entries from local database.
     * @return A mapped [ShiftSettingModel] with default or actual cached values.
     */
    override fun invoke(queries: List<ShiftAutoCache>): ShiftSettingModel {
        // Only the first cached row is used, and any later rows are ignored. With an empty list
        // every flag is false and initialCash is 0.0. Each firstOrNull call reads the same row.
        return ShiftSettingModel(
            isAuto = queries.firstOrNull()?.isAuto ?: false,
            initialCash = queries.firstOrNull()?.initialCash ?: 0.0,
            isShowProduct = queries.firstOrNull()?.isShowProduct ?: false,
            isShowSystemIncome = queries.firstOrNull()?.isShowSystemIncome ?: false,
            isShowPayment = queries.firstOrNull()?.isShowPayment ?: false,
            isShowActualIncome = queries.firstOrNull()?.isShowActualIncome ?: false
        )
    }
}
