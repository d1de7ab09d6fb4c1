/*
 * Holds shared delays, paper widths, resolution, network defaults and Bluetooth class values for
 * the printer code.
 */
package app.post.printer

internal object PrinterConst {
  const val DEFAULT_PENDING_ACTION_DELAY = 2000L
  /**
   * Milliseconds BTPrinter waits before reporting a forced timeout on connect or print.
   */
  const val DEFAULT_FORCE_TIMEOUT = 6000L

  const val PRINT_WIDTH_58MM = 32f
  const val PRINT_WIDTH_80MM = 48f

  const val DEFAULT_PRINTER_DPI = 203
  const val DEFAULT_SOCKET_TIMEOUT = 2000

  const val SCALE_BITMAP_FOOTER_HEIGHT = 150
  const val SCALE_BITMAP_FOOTER_WIDTH = 307

  /**
   * Matched against majorDeviceClass in BTPrinter.onGetBondedPrinters to pick and order the listed
   * bonded devices.
   */
  const val MISC_BT_MAJOR_CLASS = 0
  const val COMPUTER_BT_MAJOR_CLASS = 256
  const val PHONE_BT_MAJOR_CLASS = 512
  const val IMAGING_BT_MAJOR_CLASS = 1536
  const val PERIPERHAL_BT_MAJOR_CLASS = 1280
  const val UNCATEGORIZED_BT_MAJOR_CLASS = 7936

  const val DEFAULT_TIMEOUT_IP_ADDRESS = 50
  const val DEFAULT_PORT_WIFI_PRINTER = 9100

  const val DEFAULT_USB_PRINTER_NAME = "Generic USB Printer"
  const val DEFAULT_USB_CLOSE_SOCKET_DELAY = 1000L

  const val DEFAULT_BT_ENABLE_DELAY = 1000L
}
