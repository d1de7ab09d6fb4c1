package app.post.data.core.db.migration

import androidx.sqlite.db.SupportSQLiteDatabase
import app.post.data.core.extension.migrate23
import app.post.data.core.extension.migrate24
import app.post.data.core.extension.migrate25
import app.post.data.core.extension.migrate26

// Each step runs the earlier chained migration and then the matching schema extension,
// returning the result of that extension.
fun SupportSQLiteDatabase.migrate18to23() = run {
    // The order of the two calls matters: migrate23 runs on whatever migrate18to22 leaves behind,
    // so swapping them would apply it before the earlier steps.
    migrate18to22()
    migrate23()
}

fun SupportSQLiteDatabase.migrate19to23() = run {
    migrate19to22()
    migrate23()
}

fun SupportSQLiteDatabase.migrate20to23() = run {
    migrate20to22()
    migrate23()
}

fun SupportSQLiteDatabase.migrate21to23() = run {
    migrate21to22()
    migrate23()
}

/**
 * Only migrate23 runs here, so the database must already be at version 22; migrate22to24 reaches
 * this step directly.
 */
fun SupportSQLiteDatabase.migrate22to23() = run {
    migrate23()
}

/**
 * The to-23 steps for sources 1 to 17 are called without an import, so they must be defined in
 * this package.
 */
fun SupportSQLiteDatabase.migrate1to24() = run {
    migrate1to23()
    migrate24()
}

fun SupportSQLiteDatabase.migrate2to24() = run {
    migrate2to23()
    migrate24()
}

fun SupportSQLiteDatabase.migrate3to24() = run {
    migrate3to23()
    migrate24()
}

fun SupportSQLiteDatabase.migrate4to24() = run {
    migrate4to23()
    migrate24()
}

fun SupportSQLiteDatabase.migrate5to24() = run {
    migrate5to23()
    migrate24()
}

fun SupportSQLiteDatabase.migrate6to24() = run {
    migrate6to23()
    migrate24()
}

fun SupportSQLiteDatabase.migrate7to24() = run {
    migrate7to23()
    migrate24()
}

fun SupportSQLiteDatabase.migrate8to24() = run {
    migrate8to23()
    migrate24()
}

fun SupportSQLiteDatabase.migrate9to24() = run {
    migrate9to23()
    migrate24()
}

fun SupportSQLiteDatabase.migrate10to24() = run {
    migrate10to23()
    migrate24()
}

fun SupportSQLiteDatabase.migrate11to24() = run {
    migrate11to23()
    migrate24()
}

fun SupportSQLiteDatabase.migrate12to24() = run {
    migrate12to23()
    migrate24()
}

fun SupportSQLiteDatabase.migrate13to24() = run {
    migrate13to23()
    migrate24()
}

fun SupportSQLiteDatabase.migrate14to24() = run {
    migrate14to23()
    migrate24()
}

fun SupportSQLiteDatabase.migrate15to24() = run {
    migrate15to23()
    migrate24()
}

fun SupportSQLiteDatabase.migrate16to24() = run {
    migrate16to23()
    migrate24()
}

fun SupportSQLiteDatabase.migrate17to24() = run {
    migrate17to23()
    migrate24()
}

/**
 * From 18 on, this chain goes through the to-23 steps defined above, so any change to one of them
 * changes every longer chain built on it.
 */
fun SupportSQLiteDatabase.migrate18to24() = run {
    migrate18to23()
    migrate24()
}

fun SupportSQLiteDatabase.migrate19to24() = run {
    migrate19to23()
    migrate24()
}

fun SupportSQLiteDatabase.migrate20to24() = run {
    migrate20to23()
    migrate24()
}

fun SupportSQLiteDatabase.migrate21to24() = run {
    migrate21to23()
    migrate24()
}

fun SupportSQLiteDatabase.migrate22to24() = run {
    migrate22to23()
    migrate24()
}

/**
 * Like the other single-step functions, this replays no earlier step, so the caller must already
 * be at version 23.
 */
fun SupportSQLiteDatabase.migrate23to24() = run {
    migrate24()
}

/**
 * The to-25 chain reuses the to-24 chain rather than repeating its steps, so migrate24 always runs
 * before migrate25.
 */
fun SupportSQLiteDatabase.migrate1to25() = run {
    migrate1to24()
    migrate25()
}

fun SupportSQLiteDatabase.migrate2to25() = run {
    migrate2to24()
    migrate25()
}

fun SupportSQLiteDatabase.migrate3to25() = run {
    migrate3to24()
    migrate25()
}

fun SupportSQLiteDatabase.migrate4to25() = run {
    migrate4to24()
    migrate25()
}

fun SupportSQLiteDatabase.migrate5to25() = run {
    migrate5to24()
    migrate25()
}

fun SupportSQLiteDatabase.migrate6to25() = run {
    migrate6to24()
    migrate25()
}

fun SupportSQLiteDatabase.migrate7to25() = run {
    migrate7to24()
    migrate25()
}

fun SupportSQLiteDatabase.migrate8to25() = run {
    migrate8to24()
    migrate25()
}

fun SupportSQLiteDatabase.migrate9to25() = run {
    migrate9to24()
    migrate25()
}

fun SupportSQLiteDatabase.migrate10to25() = run {
    migrate10to24()
    migrate25()
}

fun SupportSQLiteDatabase.migrate11to25() = run {
    migrate11to24()
    migrate25()
}

fun SupportSQLiteDatabase.migrate12to25() = run {
    migrate12to24()
    migrate25()
}

fun SupportSQLiteDatabase.migrate13to25() = run {
    migrate13to24()
    migrate25()
}

fun SupportSQLiteDatabase.migrate14to25() = run {
    migrate14to24()
    migrate25()
}

fun SupportSQLiteDatabase.migrate15to25() = run {
    migrate15to24()
    migrate25()
}

fun SupportSQLiteDatabase.migrate16to25() = run {
    migrate16to24()
    migrate25()
}

fun SupportSQLiteDatabase.migrate17to25() = run {
    migrate17to24()
    migrate25()
}

fun SupportSQLiteDatabase.migrate18to25() = run {
    migrate18to24()
    migrate25()
}

fun SupportSQLiteDatabase.migrate19to25() = run {
    migrate19to24()
    migrate25()
}

fun SupportSQLiteDatabase.migrate20to25() = run {
    migrate20to24()
    migrate25()
}

fun SupportSQLiteDatabase.migrate21to25() = run {
    migrate21to24()
    migrate25()
}

fun SupportSQLiteDatabase.migrate22to25() = run {
    migrate22to24()
    migrate25()
}

fun SupportSQLiteDatabase.migrate23to25() = run {
    migrate23to24()
    migrate25()
}

fun SupportSQLiteDatabase.migrate24to25() = run {
    migrate25()
}

/**
 * Worked example: migrate1to26 unwinds to migrate1to23 and then runs migrate24, migrate25 and
 * migrate26 once each, in that order.
 */
fun SupportSQLiteDatabase.migrate1to26() = run {
    migrate1to25()
    migrate26()
}

fun SupportSQLiteDatabase.migrate2to26() = run {
    migrate2to25()
    migrate26()
}

fun SupportSQLiteDatabase.migrate3to26() = run {
    migrate3to25()
    migrate26()
}

fun SupportSQLiteDatabase.migrate4to26() = run {
    migrate4to25()
    migrate26()
}

fun SupportSQLiteDatabase.migrate5to26() = run {
    migrate5to25()
    migrate26()
}

fun SupportSQLiteDatabase.migrate6to26() = run {
    migrate6to25()
    migrate26()
}

fun SupportSQLiteDatabase.migrate7to26() = run {
    migrate7to25()
    migrate26()
}

fun SupportSQLiteDatabase.migrate8to26() = run {
    migrate8to25()
    migrate26()
}

fun SupportSQLiteDatabase.migrate9to26() = run {
    migrate9to25()
    migrate26()
}

fun SupportSQLiteDatabase.migrate10to26() = run {
    migrate10to25()
    migrate26()
}
