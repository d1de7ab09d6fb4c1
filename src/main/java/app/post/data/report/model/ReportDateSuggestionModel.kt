/*
 * Describes a date-range shortcut: a display title paired with a day count, read from the JSON
 * fields title and days.
 */
package app.post.data.report.model

import com.google.gson.annotations.SerializedName

data class ReportDateSuggestionModel(
        @SerializedName("title")
        val title: String = "",
        @SerializedName("days")
        var days: Int = -1
) {
    companion object {
        /**
         * The getter builds a fresh list on every read, so a caller's edits never reach later
         * readers.
         */
        val defaultValue: MutableList<ReportDateSuggestionModel>
            get() = mutableListOf(
                    ReportDateSuggestionModel("Hari ini", 0),
                    ReportDateSuggestionModel("7 hari terakhir", 7),
                    ReportDateSuggestionModel("30 hari terakhir", 30))

    }
}
