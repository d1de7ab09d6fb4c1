package app.post.android.home

import app.post.data.subscription.model.SubsCheckModel

/**
 * A "Trial" status, in any letter case, reports "premium"; otherwise the model's own type.
 */
fun SubsCheckModel.getSubsType(): String {
    return if (status.equals("Trial", true)) {
        "premium"
    } else {
        type
    }
}
