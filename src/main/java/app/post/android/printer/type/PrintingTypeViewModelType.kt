/*
 * Common supertype for the row models of the printing-type list.
 */
package app.post.android.printer.type

sealed class PrintingTypeViewModelType
