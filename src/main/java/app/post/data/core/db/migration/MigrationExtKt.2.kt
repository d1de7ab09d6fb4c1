@file:JvmName("MigrationExtKt")

package app.post.data.core.db.migration

import androidx.sqlite.db.SupportSQLiteDatabase
import app.post.data.core.extension.migrate28
import app.post.data.core.extension.migrate29
import app.post.data.core.extension.migrate30

// 28
fun SupportSQLiteDatabase.migrate22to28(): SupportSQLiteDatabase {
    // The chain's result is discarded and step 28 is applied to this same receiver. The order is
    // required: the chain must bring the schema to 27 before migrate28 runs, and swapping the two
    // lines would apply step 28 to an older schema.
    this.migrate22to27()
    return this.migrate28()
}

fun SupportSQLiteDatabase.migrate23to28(): SupportSQLiteDatabase {
    this.migrate23to27()
    return this.migrate28()
}

fun SupportSQLiteDatabase.migrate24to28(): SupportSQLiteDatabase {
    this.migrate24to27()
    return this.migrate28()
}

fun SupportSQLiteDatabase.migrate25to28(): SupportSQLiteDatabase {
    this.migrate25to27()
    return this.migrate28()
}

fun SupportSQLiteDatabase.migrate26to28(): SupportSQLiteDatabase {
    this.migrate26to27()
    return this.migrate28()
}

/**
 * From 27 only the single step remains, so nothing is chained. Every longer path to 28 ends by
 * delegating through here or by calling migrate28 directly.
 */
fun SupportSQLiteDatabase.migrate27to28(): SupportSQLiteDatabase {
    return this.migrate28()
}

// 29

fun SupportSQLiteDatabase.migrate1to29(): SupportSQLiteDatabase {
    // Every XtoN function here has the same shape. It first runs the full X-to-(N-1) path, then
    // applies the single step N. Each starting version therefore needs a function for every target
    // between it and the newest version.
    this.migrate1to28()
    return this.migrate29()
}

fun SupportSQLiteDatabase.migrate2to29(): SupportSQLiteDatabase {
    this.migrate2to28()
    return this.migrate29()
}

fun SupportSQLiteDatabase.migrate3to29(): SupportSQLiteDatabase {
    this.migrate3to28()
    return this.migrate29()
}

fun SupportSQLiteDatabase.migrate4to29(): SupportSQLiteDatabase {
    this.migrate4to28()
    return this.migrate29()
}

fun SupportSQLiteDatabase.migrate5to29(): SupportSQLiteDatabase {
    this.migrate5to28()
    return this.migrate29()
}

fun SupportSQLiteDatabase.migrate6to29(): SupportSQLiteDatabase {
    this.migrate6to28()
    return this.migrate29()
}

fun SupportSQLiteDatabase.migrate7to29(): SupportSQLiteDatabase {
    this.migrate7to28()
    return this.migrate29()
}

fun SupportSQLiteDatabase.migrate8to29(): SupportSQLiteDatabase {
    this.migrate8to28()
    return this.migrate29()
}

fun SupportSQLiteDatabase.migrate9to29(): SupportSQLiteDatabase {
    this.migrate9to28()
    return this.migrate29()
}

fun SupportSQLiteDatabase.migrate10to29(): SupportSQLiteDatabase {
    this.migrate10to28()
    return this.migrate29()
}

fun SupportSQLiteDatabase.migrate11to29(): SupportSQLiteDatabase {
    this.migrate11to28()
    return this.migrate29()
}

fun SupportSQLiteDatabase.migrate12to29(): SupportSQLiteDatabase {
    this.migrate12to28()
    return this.migrate29()
}

fun SupportSQLiteDatabase.migrate13to29(): SupportSQLiteDatabase {
    this.migrate13to28()
    return this.migrate29()
}

fun SupportSQLiteDatabase.migrate14to29(): SupportSQLiteDatabase {
    this.migrate14to28()
    return this.migrate29()
}

fun SupportSQLiteDatabase.migrate15to29(): SupportSQLiteDatabase {
    this.migrate15to28()
    return this.migrate29()
}

fun SupportSQLiteDatabase.migrate16to29(): SupportSQLiteDatabase {
    this.migrate16to28()
    return this.migrate29()
}

fun SupportSQLiteDatabase.migrate17to29(): SupportSQLiteDatabase {
    this.migrate17to28()
    return this.migrate29()
}

fun SupportSQLiteDatabase.migrate18to29(): SupportSQLiteDatabase {
    this.migrate18to28()
    return this.migrate29()
}

fun SupportSQLiteDatabase.migrate19to29(): SupportSQLiteDatabase {
    this.migrate19to28()
    return this.migrate29()
}

fun SupportSQLiteDatabase.migrate20to29(): SupportSQLiteDatabase {
    this.migrate20to28()
    return this.migrate29()
}

fun SupportSQLiteDatabase.migrate21to29(): SupportSQLiteDatabase {
    this.migrate21to28()
    return this.migrate29()
}

fun SupportSQLiteDatabase.migrate22to29(): SupportSQLiteDatabase {
    this.migrate22to28()
    return this.migrate29()
}

fun SupportSQLiteDatabase.migrate23to29(): SupportSQLiteDatabase {
    this.migrate23to28()
    return this.migrate29()
}

fun SupportSQLiteDatabase.migrate24to29(): SupportSQLiteDatabase {
    this.migrate24to28()
    return this.migrate29()
}

fun SupportSQLiteDatabase.migrate25to29(): SupportSQLiteDatabase {
    this.migrate25to28()
    return this.migrate29()
}

fun SupportSQLiteDatabase.migrate26to29(): SupportSQLiteDatabase {
    this.migrate26to28()
    return this.migrate29()
}

fun SupportSQLiteDatabase.migrate27to29(): SupportSQLiteDatabase {
    this.migrate27to28()
    return this.migrate29()
}

/**
 * Starting at 28, version 29 is one step away. Longer paths reach 29 through the XtoN-1 functions
 * and then call migrate29 directly rather than this function.
 */
fun SupportSQLiteDatabase.migrate28to29(): SupportSQLiteDatabase {
    return this.migrate29()
}

/**
 * The 30 series reuses the complete to-29 function for each starting version, so all steps up to
 * 29 finish before migrate30 runs. A further version would follow the same pattern, with one new
 * function per starting version ending in that version's single step.
 */
fun SupportSQLiteDatabase.migrate1to30(): SupportSQLiteDatabase {
    this.migrate1to29()
    return this.migrate30()
}

fun SupportSQLiteDatabase.migrate2to30(): SupportSQLiteDatabase {
    this.migrate2to29()
    return this.migrate30()
}

fun SupportSQLiteDatabase.migrate3to30(): SupportSQLiteDatabase {
    this.migrate3to29()
    return this.migrate30()
}

fun SupportSQLiteDatabase.migrate4to30(): SupportSQLiteDatabase {
    this.migrate4to29()
    return this.migrate30()
}

fun SupportSQLiteDatabase.migrate5to30(): SupportSQLiteDatabase {
    this.migrate5to29()
    return this.migrate30()
}

fun SupportSQLiteDatabase.migrate6to30(): SupportSQLiteDatabase {
    this.migrate6to29()
    return this.migrate30()
}

fun SupportSQLiteDatabase.migrate7to30(): SupportSQLiteDatabase {
    this.migrate7to29()
    return this.migrate30()
}

fun SupportSQLiteDatabase.migrate8to30(): SupportSQLiteDatabase {
    this.migrate8to29()
    return this.migrate30()
}

fun SupportSQLiteDatabase.migrate9to30(): SupportSQLiteDatabase {
    this.migrate9to29()
    return this.migrate30()
}

fun SupportSQLiteDatabase.migrate10to30(): SupportSQLiteDatabase {
    this.migrate10to29()
    return this.migrate30()
}

fun SupportSQLiteDatabase.migrate11to30(): SupportSQLiteDatabase {
    this.migrate11to29()
    return this.migrate30()
}

fun SupportSQLiteDatabase.migrate12to30(): SupportSQLiteDatabase {
    this.migrate12to29()
    return this.migrate30()
}

fun SupportSQLiteDatabase.migrate13to30(): SupportSQLiteDatabase {
    this.migrate13to29()
    return this.migrate30()
}

fun SupportSQLiteDatabase.migrate14to30(): SupportSQLiteDatabase {
    this.migrate14to29()
    return this.migrate30()
}

fun SupportSQLiteDatabase.migrate15to30(): SupportSQLiteDatabase {
    this.migrate15to29()
    return this.migrate30()
}

fun SupportSQLiteDatabase.migrate16to30(): SupportSQLiteDatabase {
    this.migrate16to29()
    return this.migrate30()
}

fun SupportSQLiteDatabase.migrate17to30(): SupportSQLiteDatabase {
    this.migrate17to29()
    return this.migrate30()
}

fun SupportSQLiteDatabase.migrate18to30(): SupportSQLiteDatabase {
    this.migrate18to29()
    return this.migrate30()
}

fun SupportSQLiteDatabase.migrate19to30(): SupportSQLiteDatabase {
    this.migrate19to29()
    return this.migrate30()
}

fun SupportSQLiteDatabase.migrate20to30(): SupportSQLiteDatabase {
    this.migrate20to29()
    return this.migrate30()
}

fun SupportSQLiteDatabase.migrate21to30(): SupportSQLiteDatabase {
    this.migrate21to29()
    return this.migrate30()
}

fun SupportSQLiteDatabase.migrate22to30(): SupportSQLiteDatabase {
    this.migrate22to29()
    return this.migrate30()
}

fun SupportSQLiteDatabase.migrate23to30(): SupportSQLiteDatabase {
    this.migrate23to29()
    return this.migrate30()
}

fun SupportSQLiteDatabase.migrate24to30(): SupportSQLiteDatabase {
    this.migrate24to29()
    return this.migrate30()
}

/**
 * Worked example: migrate25to30 calls migrate25to29, which calls migrate25to28, which runs
 * migrate25to27 and then migrate28. The calls then unwind as migrate29 followed by migrate30, so
 * the steps run 25→27, 28, 29, 30 in that order.
 */
fun SupportSQLiteDatabase.migrate25to30(): SupportSQLiteDatabase {
    this.migrate25to29()
    return this.migrate30()
}

fun SupportSQLiteDatabase.migrate26to30(): SupportSQLiteDatabase {
    this.migrate26to29()
    return this.migrate30()
}

fun SupportSQLiteDatabase.migrate27to30(): SupportSQLiteDatabase {
    this.migrate27to29()
    return this.migrate30()
}

/**
 * Unlike migrate28to29, this is not a bare step: it goes through migrate28to29 first because 28 is
 * two steps from 30.
 */
fun SupportSQLiteDatabase.migrate28to30(): SupportSQLiteDatabase {
    this.migrate28to29()
    return this.migrate30()
}
