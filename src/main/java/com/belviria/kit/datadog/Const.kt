/*
 * Defines the attribute keys DataDog uses: each *_ATTR value names a nested JSON object attached
 * to the logger, and the keys listed after it name the fields inside that object.
 */
package com.belviria.kit.datadog

object Const {
    /**
     * The fields from here to OFFSET_TIME go inside the object stored under SCOPE_ATTR, and the
     * blocks below follow the same pattern.
     */
    const val SCOPE_ATTR = "scope_attribute"
    const val OS_VERSION = "os_version"
    const val DEVICE_NAME = "device_name"
    const val VERSION_CODE = "version_code"
    const val VERSION_NAME = "version_name"
    const val DEVICE_MODEL = "device_model"
    const val DEVICE_TYPE = "device_type"
    const val IS_ROOTED = "is_rooted"
    const val IS_24_HOURS_FORMAT = "is_24_hours_format"
    const val IS_EMULATOR = "is_emulator"
    const val CARRIER_NAME = "carrier_name"
    const val REGION = "region"
    const val OFFSET_TIME = "offset_time"

    const val CUSTOMER_ATTR = "customer_attribute"
    const val USER_ID = "user_id"
    const val OUTLET_ID = "outlet_id"
    const val EMPLOYEE_ID = "employee_id"
    const val USER_TYPE = "user_type"
    const val MERCHANT_TIER = "merchant_tier"
    const val PERMISSION_LIST = "permission_list"

    const val FUNCTION_ATTR = "function_attribute"
    const val DOMAIN_NAME = "domain_name"
    const val ACTION_NAME = "action_name"

    const val CUSTOM_ATTR = "custom_attribute"
    const val ADDITIONAL_ATTR = "additional_attribute"
}
