package app.post.printer.listener.connection

/**
 * One callback slot reports both connection and print results; print names its target printer each
 * call.
 */
interface PrinterConnection {
    /**
     * Connect to printer
     */
    fun connect(id: String)

    /**
     * Start Printing with connected printer
     */
    fun print(data: List<ByteArray>, printerID: String, printerType: String)

    /**
     * Set Callback for connection or print
     */
    fun setCallback(connectionCallback: PrinterConnectionCallback)
}
