/*
 * Immutable printer record; every field defaults to an empty string, and only deviceName can be
 * null.
 */
package app.post.printer.model

data class PrinterDevice(val deviceType: String = "", val deviceID: String = "", val deviceName: String? = "")
