/*
 * toFieldErrorList turns parsed Field entries into FieldError pairs, dropping entries that lack a
 * name or message; a null list gives an empty list.
 */
package app.post.data.core.exception

open class FieldError(val field: String, val message: String) {
    companion object {
        fun toFieldErrorList(
            fields: List<Field>?
        ): List<FieldError> {
            return fields?.filter { it.fieldForm != null && it.message != null }?.map {
                FieldError(it.fieldForm ?: "", it.message ?: "")
            } ?: emptyList()
        }
    }
}
