/*
 * String keys for log tags and logged attributes such as app version, dates, user, outlet and
 * connection state.
 */
package com.belviria.kit

object LOG {
    const val TAG = "TAG"
    const val WTF = "WTF"
    const val APP_VERSION = "APP_VERSION"
    const val LOCAL_DATE = "LOCAL_DATE"
    const val NTP_DATE = "NTP_DATE"
    const val EMPLOYEE_ID = "EMPLOYEE_ID"
    const val OUTLET_ID = "OUTLET_ID"
    const val USER_ID = "USER_ID"
    const val USER_TYPE = "USER_TYPE"
    const val PERMISSION_LIST = "PERMISSION_LIST"
    const val CONNECTION_STATUS = "CONNECTION_STATUS"
    const val ONLINE = "ONLINE"
    const val OFFLINE = "OFFLINE"
    const val ERROR = "ERROR"
    const val ERROR_TYPE = "ERROR_TYPE"

    const val FORCE_PAYMENT_PAID_ERROR_LOG = "FORCE_PAYMENT_PAID_ERROR_LOG"
    /**
     * This is the only lowercase value here, and "additional_attribute" differs from its constant
     * name.
     */
    const val ADDITIONAL_INFO = "additional_attribute"
}
