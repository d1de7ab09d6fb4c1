/*
 * Lowercase string codes naming the actions that can be taken on a printer.
 */
package com.belviria.kit

object PRINTER_ACTION {
    const val CONFIG = "config"
    const val DISCONNECT = "disconnect"
    const val CONNECT = "connect"
    const val DELETE = "delete"
    const val TEST_PRINT = "test_print"
}
