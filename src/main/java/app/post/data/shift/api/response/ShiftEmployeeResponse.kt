package app.post.data.shift.api.response

import com.google.gson.annotations.SerializedName

/**
 * One entry of a shift's employees: who started ("STARTED") or ended ("ENDED") it.
 */
class ShiftEmployeeResponse(
    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("type")
    val type: String
)
