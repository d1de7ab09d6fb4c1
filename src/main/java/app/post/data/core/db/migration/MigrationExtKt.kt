package app.post.data.core.db.migration

import androidx.sqlite.db.SupportSQLiteDatabase
import app.post.data.core.extension.migrate17
import app.post.data.core.extension.migrate18
import app.post.data.core.extension.migrate19
import app.post.data.core.extension.migrate20

// Each chained migration first runs the earlier chained migration and then its own extension step.
fun SupportSQLiteDatabase.migrate5to17(): SupportSQLiteDatabase {
    // The earlier chain's return value is dropped. Every step works on this same receiver, so only
    // the result of migrate17 is returned.
    migrate5to16()
    return migrate17()
}

/**
 * Each start version keeps its own chain, so a database opened at 6 never runs the steps meant for
 * 5.
 */
fun SupportSQLiteDatabase.migrate6to17(): SupportSQLiteDatabase {
    migrate6to16()
    return migrate17()
}

fun SupportSQLiteDatabase.migrate7to17(): SupportSQLiteDatabase {
    migrate7to16()
    return migrate17()
}

fun SupportSQLiteDatabase.migrate8to17(): SupportSQLiteDatabase {
    migrate8to16()
    return migrate17()
}

fun SupportSQLiteDatabase.migrate9to17(): SupportSQLiteDatabase {
    migrate9to16()
    return migrate17()
}

fun SupportSQLiteDatabase.migrate10to17(): SupportSQLiteDatabase {
    migrate10to16()
    return migrate17()
}

fun SupportSQLiteDatabase.migrate11to17(): SupportSQLiteDatabase {
    migrate11to16()
    return migrate17()
}

fun SupportSQLiteDatabase.migrate12to17(): SupportSQLiteDatabase {
    migrate12to16()
    return migrate17()
}

fun SupportSQLiteDatabase.migrate13to17(): SupportSQLiteDatabase {
    migrate13to16()
    return migrate17()
}

fun SupportSQLiteDatabase.migrate14to17(): SupportSQLiteDatabase {
    migrate14to16()
    return migrate17()
}

fun SupportSQLiteDatabase.migrate15to17(): SupportSQLiteDatabase {
    migrate15to16()
    return migrate17()
}

/**
 * From 16 only the version 17 extension step is left, so there is no earlier chain to run.
 */
fun SupportSQLiteDatabase.migrate16to17(): SupportSQLiteDatabase = migrate17()

/**
 * The whole chain up to 17 must finish before migrate18 starts. If any earlier step throws,
 * migrate18 never runs and the exception reaches the caller unchanged.
 */
fun SupportSQLiteDatabase.migrate1to18(): SupportSQLiteDatabase {
    migrate1to17()
    return migrate18()
}

fun SupportSQLiteDatabase.migrate2to18(): SupportSQLiteDatabase {
    migrate2to17()
    return migrate18()
}

fun SupportSQLiteDatabase.migrate3to18(): SupportSQLiteDatabase {
    migrate3to17()
    return migrate18()
}

fun SupportSQLiteDatabase.migrate4to18(): SupportSQLiteDatabase {
    migrate4to17()
    return migrate18()
}

fun SupportSQLiteDatabase.migrate5to18(): SupportSQLiteDatabase {
    migrate5to17()
    return migrate18()
}

fun SupportSQLiteDatabase.migrate6to18(): SupportSQLiteDatabase {
    migrate6to17()
    return migrate18()
}

fun SupportSQLiteDatabase.migrate7to18(): SupportSQLiteDatabase {
    migrate7to17()
    return migrate18()
}

fun SupportSQLiteDatabase.migrate8to18(): SupportSQLiteDatabase {
    migrate8to17()
    return migrate18()
}

fun SupportSQLiteDatabase.migrate9to18(): SupportSQLiteDatabase {
    migrate9to17()
    return migrate18()
}

fun SupportSQLiteDatabase.migrate10to18(): SupportSQLiteDatabase {
    migrate10to17()
    return migrate18()
}

fun SupportSQLiteDatabase.migrate11to18(): SupportSQLiteDatabase {
    migrate11to17()
    return migrate18()
}

fun SupportSQLiteDatabase.migrate12to18(): SupportSQLiteDatabase {
    migrate12to17()
    return migrate18()
}

fun SupportSQLiteDatabase.migrate13to18(): SupportSQLiteDatabase {
    migrate13to17()
    return migrate18()
}

fun SupportSQLiteDatabase.migrate14to18(): SupportSQLiteDatabase {
    migrate14to17()
    return migrate18()
}

fun SupportSQLiteDatabase.migrate15to18(): SupportSQLiteDatabase {
    migrate15to17()
    return migrate18()
}

fun SupportSQLiteDatabase.migrate16to18(): SupportSQLiteDatabase {
    migrate16to17()
    return migrate18()
}

/**
 * From 17 only the version 18 extension step is left, so this is a single step.
 */
fun SupportSQLiteDatabase.migrate17to18(): SupportSQLiteDatabase = migrate18()

/**
 * Starting at 1, this runs every step from 1 up to 18 once before migrate19.
 */
fun SupportSQLiteDatabase.migrate1to19(): SupportSQLiteDatabase {
    migrate1to18()
    return migrate19()
}

fun SupportSQLiteDatabase.migrate2to19(): SupportSQLiteDatabase {
    migrate2to18()
    return migrate19()
}

fun SupportSQLiteDatabase.migrate3to19(): SupportSQLiteDatabase {
    migrate3to18()
    return migrate19()
}

fun SupportSQLiteDatabase.migrate4to19(): SupportSQLiteDatabase {
    migrate4to18()
    return migrate19()
}

fun SupportSQLiteDatabase.migrate5to19(): SupportSQLiteDatabase {
    migrate5to18()
    return migrate19()
}

fun SupportSQLiteDatabase.migrate6to19(): SupportSQLiteDatabase {
    migrate6to18()
    return migrate19()
}

fun SupportSQLiteDatabase.migrate7to19(): SupportSQLiteDatabase {
    migrate7to18()
    return migrate19()
}

fun SupportSQLiteDatabase.migrate8to19(): SupportSQLiteDatabase {
    migrate8to18()
    return migrate19()
}

fun SupportSQLiteDatabase.migrate9to19(): SupportSQLiteDatabase {
    migrate9to18()
    return migrate19()
}

fun SupportSQLiteDatabase.migrate10to19(): SupportSQLiteDatabase {
    migrate10to18()
    return migrate19()
}

fun SupportSQLiteDatabase.migrate11to19(): SupportSQLiteDatabase {
    migrate11to18()
    return migrate19()
}

fun SupportSQLiteDatabase.migrate12to19(): SupportSQLiteDatabase {
    migrate12to18()
    return migrate19()
}

fun SupportSQLiteDatabase.migrate13to19(): SupportSQLiteDatabase {
    migrate13to18()
    return migrate19()
}

fun SupportSQLiteDatabase.migrate14to19(): SupportSQLiteDatabase {
    migrate14to18()
    return migrate19()
}

fun SupportSQLiteDatabase.migrate15to19(): SupportSQLiteDatabase {
    migrate15to18()
    return migrate19()
}

fun SupportSQLiteDatabase.migrate16to19(): SupportSQLiteDatabase {
    migrate16to18()
    return migrate19()
}

fun SupportSQLiteDatabase.migrate17to19(): SupportSQLiteDatabase {
    migrate17to18()
    return migrate19()
}

/**
 * From 18 only the version 19 extension step is left, so this is a single step.
 */
fun SupportSQLiteDatabase.migrate18to19(): SupportSQLiteDatabase = migrate19()

/**
 * Each chain to 20 reuses the chain to 19 for the same start version, so a change to any lower
 * step reaches every longer chain that passes through it.
 */
fun SupportSQLiteDatabase.migrate1to20(): SupportSQLiteDatabase {
    migrate1to19()
    return migrate20()
}

fun SupportSQLiteDatabase.migrate2to20(): SupportSQLiteDatabase {
    migrate2to19()
    return migrate20()
}

fun SupportSQLiteDatabase.migrate3to20(): SupportSQLiteDatabase {
    migrate3to19()
    return migrate20()
}

fun SupportSQLiteDatabase.migrate4to20(): SupportSQLiteDatabase {
    migrate4to19()
    return migrate20()
}

/**
 * For example, from 5 this runs the 5-to-16 chain, then migrate17, migrate18, migrate19 and
 * migrate20, each once and in ascending order. Swapping the two lines would apply the version 20
 * step to a schema that has not reached 19.
 */
fun SupportSQLiteDatabase.migrate5to20(): SupportSQLiteDatabase {
    migrate5to19()
    return migrate20()
}

fun SupportSQLiteDatabase.migrate6to20(): SupportSQLiteDatabase {
    migrate6to19()
    return migrate20()
}

fun SupportSQLiteDatabase.migrate7to20(): SupportSQLiteDatabase {
    migrate7to19()
    return migrate20()
}

fun SupportSQLiteDatabase.migrate8to20(): SupportSQLiteDatabase {
    migrate8to19()
    return migrate20()
}

fun SupportSQLiteDatabase.migrate9to20(): SupportSQLiteDatabase {
    migrate9to19()
    return migrate20()
}

fun SupportSQLiteDatabase.migrate10to20(): SupportSQLiteDatabase {
    migrate10to19()
    return migrate20()
}

fun SupportSQLiteDatabase.migrate11to20(): SupportSQLiteDatabase {
    migrate11to19()
    return migrate20()
}

fun SupportSQLiteDatabase.migrate12to20(): SupportSQLiteDatabase {
    migrate12to19()
    return migrate20()
}

fun SupportSQLiteDatabase.migrate13to20(): SupportSQLiteDatabase {
    migrate13to19()
    return migrate20()
}

fun SupportSQLiteDatabase.migrate14to20(): SupportSQLiteDatabase {
    migrate14to19()
    return migrate20()
}

fun SupportSQLiteDatabase.migrate15to20(): SupportSQLiteDatabase {
    migrate15to19()
    return migrate20()
}
