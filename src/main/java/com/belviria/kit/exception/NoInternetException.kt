/*
 * IOException whose message is always one fixed connectivity text.
 */
package com.belviria.kit.exception

import java.io.IOException

class NoInternetException : IOException() {

    override val message: String
        get() = "Koneksi Anda Bermasalah, Silahkan Periksa Koneksi Anda!"

}
