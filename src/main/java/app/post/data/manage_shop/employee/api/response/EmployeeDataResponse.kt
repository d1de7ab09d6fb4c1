/*
 * Gson wrapper that reads a list of employees from the JSON key data.
 */
package app.post.data.manage_shop.employee.api.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and the list
 * starts empty.
 */
data class EmployeeDataResponse(
    @SerializedName("data")
    val data: List<EmployeeResponse> = emptyList()
)
