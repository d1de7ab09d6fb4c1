/*
 * Maps the subscription check API response to the model, turning each missing type, status, start
 * or end date into an empty string so callers get non-null values.
 */
package app.post.data.subscription.mapper

import app.post.data.subscription.api.response.SubsCheckResponse
import app.post.data.subscription.model.SubsCheckModel
import io.reactivex.functions.Function

class SubsCheckResponseMapper : Function<SubsCheckResponse, SubsCheckModel> {
    override fun apply(t: SubsCheckResponse): SubsCheckModel {
        return SubsCheckModel(
            type = t.type ?: "",
            endDate = t.endDate ?: "",
            startDate = t.startDate ?: "",
            status = t.status ?: ""
        )
    }
}
