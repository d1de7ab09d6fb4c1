package com.belviria.kit

object PrinterConst {
    /**
     * Lebar print untuk kertas 58mm
     */
    const val PRINT_WIDTH_58MM = 32f
    /**
     * Lebar print untuk kertas 80mm
     */
    const val PRINT_WIDTH_80MM = 48f

    /**
     * Jumlah karakter per baris untuk kertas 58mm
     */
    const val CHAR_PER_LINE_58MM = 32

    /**
     * Jumlah karakter per baris untuk kertas 80mm
     */
    const val CHAR_PER_LINE_80MM = 48

    /**
     * Port untuk printer WiFi
     */
    const val WIFI_PRINTER_PORT = 9100

    /**
     * Connection codes: TCP through WIFI run consecutively from 257 to 260, and NONE is 0.
     */
    const val NONE = 0
    const val TCP = 257
    const val BLUETOOTH = 258
    const val USB = 259
    const val WIFI = 260

    /**
     * Bluetooth class untuk printer bluetooth
     */
    const val MISC_BT_MAJOR_CLASS = 0x0000 //DEVICE_MAJOR_MISCELLANEOUS
    const val IMAGING_BT_MAJOR_CLASS = 0x0600 //DEVICE_MAJOR_IMAGING
    /**
     * Holds the same value, 260, as WIFI above.
     */
    const val BLUETOOTH_BONDED = 260


    /**
     * Panjang maksimal konten di satu sisi baris
     */
    const val MAX_SIDE_LENGTH_CONTENT_58MM = 12
    /**
     * Limit for one side of a line: 12 of 32 characters on 58 mm, 20 of 48 on 80 mm.
     */
    const val MAX_SIDE_LENGTH_CONTENT_80MM = 20

    /**
     * 1 inch = 25.4 mm
     */
    const val DEFAULT_INCH_TO_MM = 25.4f

    /**
     * Jeda waktu printing dalam millisecond
     */
    const val PRINTING_DELAY_TIME = 1_500L

    /**
     * Ukuran skala bitmap footer
     */
    const val SCALE_BITMAP_FOOTER_WIDTH = 307
    const val SCALE_BITMAP_FOOTER_HEIGHT = 150
}
