package app.post.data.shift.model

/**
 * One employee of a shift: type is "STARTED" for the one who opened it and "ENDED" for the one who
 * closed it.
 */
data class ShiftEmployeeModel(
    val id: String = "",
    val name: String = "",
    val type: String = ""
)
