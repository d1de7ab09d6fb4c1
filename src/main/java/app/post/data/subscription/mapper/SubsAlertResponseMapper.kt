/*
 * Converts an alert API response into a model, replacing each null status, title or message with
 * an empty string so the model never holds nulls.
 */
package app.post.data.subscription.mapper

import app.post.data.subscription.api.response.SubsAlertResponse
import app.post.data.subscription.model.SubsAlertModel
import io.reactivex.functions.Function

class SubsAlertResponseMapper : Function<SubsAlertResponse, SubsAlertModel> {
    override fun apply(t: SubsAlertResponse): SubsAlertModel {
        return SubsAlertModel(
            status = t.status ?: "",
            title = t.title ?: "",
            message = t.message ?: ""
        )
    }
}
