package app.post.data.shift.api.request

import com.google.gson.annotations.SerializedName

/**
 * The employee who starts a shift; type is "STARTED".
 */
class ShiftEmployeeBody(
    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("type")
    val type: String
)
