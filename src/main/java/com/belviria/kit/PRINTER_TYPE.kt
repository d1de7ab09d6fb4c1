/*
 * String codes for printer connection types, stored as bt, wifi and usb.
 */
package com.belviria.kit

object PRINTER_TYPE {
    const val BT = "bt"
    const val WIFI = "wifi"
    const val USB = "usb"
}
