/*
 * Wraps one shared Datadog Logger that adds device, customer and function context to logs.
 * setScopeAttribute must run first, because it builds the logger. Every other method calls through
 * a nullable reference, so anything called before it is silently dropped. Each context group is a
 * Gson JsonObject attached under one key from Const. setTag, logE and logWtf pass tags, messages
 * and per-call extras straight to the logger.
 */
package com.belviria.kit.datadog

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import android.text.format.DateFormat
import com.datadog.android.log.Logger
import com.google.firebase.crashlytics.internal.common.CommonUtils
import com.google.gson.JsonObject
import io.tempo.Tempo
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

abstract class DataDog {
    companion object {
        /**
         * This is null until setScopeAttribute runs, and each call to it replaces the instance
         * with a fresh Logger, so tags and attributes set earlier are not carried over.
         */
        private var logger: Logger? = null

        fun setScopeAttribute(context: Context, isTablet: Boolean = false) {
            logger = Logger.Builder()
                .setNetworkInfoEnabled(true)
                .setLogcatLogsEnabled(true)
                .setDatadogLogsEnabled(true)
                .setBundleWithTraceEnabled(true)
                .setBundleWithRumEnabled(true)
                .build()

            val calendar = GregorianCalendar()
            val timeZone = calendar.timeZone
            // UTC offset in milliseconds, including daylight saving time if currently active
            val offset =
                timeZone.rawOffset + if (timeZone.inDaylightTime(Date())) timeZone.dstSavings else 0
            val offsetMillis = offset.toLong()
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            val carrierName = telephonyManager?.networkOperatorName

            val jsonScopeAttribute = JsonObject()
            jsonScopeAttribute.addProperty(Const.VERSION_NAME, "1.47.2")
            jsonScopeAttribute.addProperty(Const.VERSION_CODE, 134L)
            jsonScopeAttribute.addProperty(Const.OS_VERSION, "API Level ${Build.VERSION.SDK_INT}")
            jsonScopeAttribute.addProperty(Const.DEVICE_NAME, "${Build.MANUFACTURER} ${Build.DEVICE}")
            jsonScopeAttribute.addProperty(Const.DEVICE_MODEL, "${Build.MODEL} ${Build.BRAND}")
            jsonScopeAttribute.addProperty(Const.DEVICE_TYPE, if (isTablet) "Tablet" else "Phone")
            jsonScopeAttribute.addProperty(Const.IS_ROOTED, CommonUtils.isRooted())
            jsonScopeAttribute.addProperty(Const.IS_24_HOURS_FORMAT, DateFormat.is24HourFormat(context))
            jsonScopeAttribute.addProperty(Const.IS_EMULATOR, CommonUtils.isEmulator())
            // The carrier name is null when the telephony service is unavailable, and Gson stores
            // a null String as JsonNull rather than skipping the field.
            jsonScopeAttribute.addProperty(Const.CARRIER_NAME, carrierName)
            jsonScopeAttribute.addProperty(Const.REGION, "${Locale.getDefault().country} ${Locale.getDefault().language}")
            // The offset is converted to whole hours by truncation: UTC+7 gives 25,200,000 ms → 7,
            // while UTC+5:30 gives 19,800,000 ms → 5.
            jsonScopeAttribute.addProperty(Const.OFFSET_TIME, TimeUnit.HOURS.convert(offsetMillis, TimeUnit.MILLISECONDS))
            logger?.addAttribute(Const.SCOPE_ATTR, jsonScopeAttribute)
        }

        fun setTag(key: String, value: String) {
            logger?.addTag(key, value)
        }

        private fun setCustomerAttribute(
            userId: String,
            outletId: String,
            employeeId: String,
            userType: String,
            merchantTier: String,
            permissionList: String
        ) {
            val jsonCustomAttr = JsonObject()
            jsonCustomAttr.addProperty(Const.USER_ID, userId)
            jsonCustomAttr.addProperty(Const.OUTLET_ID, outletId)
            jsonCustomAttr.addProperty(Const.EMPLOYEE_ID, employeeId)
            jsonCustomAttr.addProperty(Const.USER_TYPE, userType)
            jsonCustomAttr.addProperty(Const.MERCHANT_TIER, merchantTier)
            jsonCustomAttr.addProperty(Const.PERMISSION_LIST, permissionList)
            // LOCAL_DATE comes from the device clock. NTP_DATE comes from Tempo and becomes the
            // text "null" when Tempo has no time yet, because toString is called on a null result.
            jsonCustomAttr.addProperty("LOCAL_DATE", Calendar.getInstance().time.toString())
            try {
                jsonCustomAttr.addProperty("NTP_DATE", Tempo.nowOrNull().toString())
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            logger?.addAttribute(Const.CUSTOMER_ATTR, jsonCustomAttr)
        }

        private fun setFunctionAttribute(domainName: String) {
            val jsonFunctionAttr = JsonObject()
            jsonFunctionAttr.addProperty(Const.DOMAIN_NAME, domainName)
            logger?.addAttribute(Const.FUNCTION_ATTR, jsonFunctionAttr)
        }

        /**
         * Each call builds a new object holding only this one pair and attaches it under
         * CUSTOM_ATTR.
         */
        fun setCustomAttribute(key: String, value: String) {
            val jsonCustomAttr = JsonObject()
            jsonCustomAttr.addProperty(key, value)
            logger?.addAttribute(Const.CUSTOM_ATTR, jsonCustomAttr)
        }

        /**
         * Maps the caller's terms onto customer fields: accessType becomes user type and subsType
         * becomes merchant tier. It joins roles with commas, so [admin, cashier] →
         * "admin,cashier". It then sets the function object.
         */
        fun setAttribute(
            userID: String,
            outletID: String,
            empID: String,
            accessType: String,
            subsType: String,
            permissionRoles: List<String>,
            domainName: String
        ) {
            setCustomerAttribute(
                userID,
                outletID,
                empID,
                accessType,
                subsType,
                permissionRoles.joinToString(",")
            )
            setFunctionAttribute(domainName)
        }

        /**
         * Forwards the message at error level, passing addedAttr as the call's attributes, and
         * does nothing while the logger is null. logWtf below does the same at wtf level.
         */
        fun logE(message: String, e: Throwable? = null, addedAttr: Map<String, Any> = mapOf()) {
            logger?.e(message, e, addedAttr)
        }

        fun logWtf(message: String, e: Throwable? = null, addedAttr: Map<String, Any> = mapOf()) {
            logger?.wtf(message, e, addedAttr)
        }
    }
}
