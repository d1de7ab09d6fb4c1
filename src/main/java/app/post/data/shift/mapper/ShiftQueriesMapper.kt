package app.post.data.shift.mapper

import app.post.data.shift.db.ShiftQueryModel
import app.post.data.shift.model.ShiftModel

/**
 * Maps a [List] of [ShiftQueryModel] from the database into a [List] of [ShiftModel]
 * used by the domain or presentation layers.
 */
class ShiftQueriesMapper : Function1<List<ShiftQueryModel>, List<ShiftModel>> {

    /**
     * Converts a list of [ShiftQueryModel] into a list of [ShiftModel],
     * preserving the full payload including nested employees and cash flows.
     *
     * @param queries List of shift queries from local database
     * @return A list of domain-layer [ShiftModel] items
     */
    override fun invoke(queries: List<ShiftQueryModel>) =
        queries.map { ShiftQueryMapper().invoke(it) }
}
