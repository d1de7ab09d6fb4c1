package app.post.printer.listener.connection

/**
 * Error strings here are non-null; PrinterManager splits these events between its ConnectCallback
 * and PrintCallback.
 */
interface PrinterConnectionCallback {
    /**
     * Connection success
     */
    fun connectionSuccess()

    /**
     * Connection Access by User permission
     */
    fun connectionPermission()

    /**
     * Printing success
     */
    fun printSuccess()

    /**
     * Connection failed
     */
    fun connectionFailed(err: String)

    /**
     * Printing failed
     */
    fun printFailed(err: String)
}
