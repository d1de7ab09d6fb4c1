/*
 * Two string states for an employee shift: started and ended.
 */
package com.belviria.kit

object EMPLOYEE_SHIFT_TYPE {
    const val STARTED = "STARTED"
    const val ENDED = "ENDED"
}
