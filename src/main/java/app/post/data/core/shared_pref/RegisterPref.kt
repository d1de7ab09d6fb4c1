/*
 * Persists a RegistrationReminderModel as a JSON string under one key. It serialises with Gson on
 * write and parses the string back on read.
 */
package app.post.data.core.shared_pref

import android.content.SharedPreferences
import app.post.data.core.extension.update
import app.post.data.user.model.RegistrationReminderModel
import com.google.gson.Gson

class RegisterPref(private val pref: SharedPreferences) {
    fun setRegistrationReminder(reminder: RegistrationReminderModel) =
        pref.update(FINISH_REGISTRATION to Gson().toJson(reminder))

    /**
     * A null or empty stored string, such as the one invalidate leaves, is replaced by the JSON of
     * a default-constructed model. A cleared entry therefore reads back as a default model instead
     * of null.
     */
    fun getRegistrationReminder(): RegistrationReminderModel = Gson().fromJson(
        pref.getString(FINISH_REGISTRATION, null).takeUnless { it.isNullOrEmpty() }
            ?: Gson().toJson(RegistrationReminderModel()),
        RegistrationReminderModel::class.java
    )

    fun invalidate() = pref.update(FINISH_REGISTRATION to "")

    companion object {
        const val FINISH_REGISTRATION = "finish_registration"
    }
}
