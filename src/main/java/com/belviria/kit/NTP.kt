package com.belviria.kit

/**
 * Server NTP untuk sinkronisasi waktu pada HP
 */
object NTP {
    /**
     * Three public time hosts; DEFAULT points at the shared pool rather than at a single vendor.
     */
    const val DEFAULT = "pool.ntp.org"
    const val APPLE = "time.apple.com"
    const val GOOGLE = "time.google.com"

    const val TIMEOUT = 50000
    const val ROUND_TIP = 5000
}
