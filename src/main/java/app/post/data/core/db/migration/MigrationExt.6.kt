package app.post.data.core.db.migration

import androidx.sqlite.db.SupportSQLiteDatabase
import app.post.data.core.extension.migrate30
import app.post.data.core.extension.migrate31
import app.post.data.core.extension.migrate32

/**
 * Perform a full migration from schema version 29 to version 30.
 * @return The updated [SupportSQLiteDatabase].
 */
fun SupportSQLiteDatabase.migrate29to30() = migrate30()

/**
 * Perform a full migration from schema version 1 to version 31.
 * @return The updated [SupportSQLiteDatabase].
 */
fun SupportSQLiteDatabase.migrate1to31(): SupportSQLiteDatabase {
    // This must run first so that migrate31 sees the schema the 1-to-30 chain leaves behind.
    // Swapping the two calls would apply the 31 step to an older schema. If this call throws,
    // migrate31 is never reached and the exception propagates out of this function.
    migrate1to30()
    // The value returned by migrate1to30 is dropped, and migrate31 is called on this same
    // receiver. The chain therefore relies on each step changing the database in place rather than
    // handing back a different one. This function returns only what migrate31 returns.
    return migrate31()
}

/**
 * Perform a full migration from schema version 2 to version 31.
 * @return The updated [SupportSQLiteDatabase].
 */
fun SupportSQLiteDatabase.migrate2to31(): SupportSQLiteDatabase {
    migrate2to30()
    // This follows the same pattern as the chain from 1. All work up to 30 for a start of 2 comes
    // from migrate2to30, and migrate31 is applied once on top.
    return migrate31()
}

/**
 * Perform a full migration from schema version 3 to version 31.
 * @return The updated [SupportSQLiteDatabase].
 */
fun SupportSQLiteDatabase.migrate3to31(): SupportSQLiteDatabase {
    migrate3to30()
    return migrate31()
}

/**
 * Perform a full migration from schema version 4 to version 31.
 * @return The updated [SupportSQLiteDatabase].
 */
fun SupportSQLiteDatabase.migrate4to31(): SupportSQLiteDatabase {
    migrate4to30()
    return migrate31()
}

/**
 * Perform a full migration from schema version 5 to version 31.
 * @return The updated [SupportSQLiteDatabase].
 */
fun SupportSQLiteDatabase.migrate5to31(): SupportSQLiteDatabase {
    migrate5to30()
    return migrate31()
}

/**
 * Perform a full migration from schema version 6 to version 31.
 * @return The updated [SupportSQLiteDatabase].
 */
fun SupportSQLiteDatabase.migrate6to31(): SupportSQLiteDatabase {
    migrate6to30()
    return migrate31()
}

/**
 * Perform a full migration from schema version 7 to version 31.
 * @return The updated [SupportSQLiteDatabase].
 */
fun SupportSQLiteDatabase.migrate7to31(): SupportSQLiteDatabase {
    migrate7to30()
    return migrate31()
}

/**
 * Perform a full migration from schema version 8 to version 31.
 * @return The updated [SupportSQLiteDatabase].
 */
fun SupportSQLiteDatabase.migrate8to31(): SupportSQLiteDatabase {
    migrate8to30()
    return migrate31()
}

/**
 * Perform a full migration from schema version 9 to version 31.
 * @return The updated [SupportSQLiteDatabase].
 */
fun SupportSQLiteDatabase.migrate9to31(): SupportSQLiteDatabase {
    migrate9to30()
    return migrate31()
}

/**
 * Perform a full migration from schema version 10 to version 31.
 * @return The updated [SupportSQLiteDatabase].
 */
fun SupportSQLiteDatabase.migrate10to31(): SupportSQLiteDatabase {
    migrate10to30()
    return migrate31()
}

/**
 * Perform a full migration from schema version 11 to version 31.
 * @return The updated [SupportSQLiteDatabase].
 */
fun SupportSQLiteDatabase.migrate11to31(): SupportSQLiteDatabase {
    migrate11to30()
    return migrate31()
}

/**
 * Perform a full migration from schema version 12 to version 31.
 * @return The updated [SupportSQLiteDatabase].
 */
fun SupportSQLiteDatabase.migrate12to31(): SupportSQLiteDatabase {
    migrate12to30()
    return migrate31()
}

/**
 * Perform a full migration from schema version 13 to version 31.
 * @return The updated [SupportSQLiteDatabase].
 */
fun SupportSQLiteDatabase.migrate13to31(): SupportSQLiteDatabase {
    migrate13to30()
    return migrate31()
}

/**
 * Perform a full migration from schema version 14 to version 31.
 * @return The updated [SupportSQLiteDatabase].
 */
fun SupportSQLiteDatabase.migrate14to31(): SupportSQLiteDatabase {
    migrate14to30()
    return migrate31()
}

/**
 * Perform a full migration from schema version 15 to version 31.
 * @return The updated [SupportSQLiteDatabase].
 */
fun SupportSQLiteDatabase.migrate15to31(): SupportSQLiteDatabase {
    migrate15to30()
    return migrate31()
}

/**
 * Perform a full migration from schema version 16 to version 31.
 * @return The updated [SupportSQLiteDatabase].
 */
fun SupportSQLiteDatabase.migrate16to31(): SupportSQLiteDatabase {
    migrate16to30()
    return migrate31()
}

/**
 * Perform a full migration from schema version 17 to version 31.
 * @return The updated [SupportSQLiteDatabase].
 */
fun SupportSQLiteDatabase.migrate17to31(): SupportSQLiteDatabase {
    migrate17to30()
    return migrate31()
}

/**
 * Perform a full migration from schema version 18 to version 31.
 * @return The updated [SupportSQLiteDatabase].
 */
fun SupportSQLiteDatabase.migrate18to31(): SupportSQLiteDatabase {
    migrate18to30()
    return migrate31()
}

/**
 * Perform a full migration from schema version 19 to version 31.
 * @return The updated [SupportSQLiteDatabase].
 */
fun SupportSQLiteDatabase.migrate19to31(): SupportSQLiteDatabase {
    migrate19to30()
    return migrate31()
}

/**
 * Perform a full migration from schema version 20 to version 31.
 * @return The updated [SupportSQLiteDatabase].
 */
fun SupportSQLiteDatabase.migrate20to31(): SupportSQLiteDatabase {
    migrate20to30()
    return migrate31()
}

/**
 * Perform a full migration from schema version 21 to version 31.
 * @return The updated [SupportSQLiteDatabase].
 */
fun SupportSQLiteDatabase.migrate21to31(): SupportSQLiteDatabase {
    migrate21to30()
    return migrate31()
}

/**
 * Perform a full migration from schema version 22 to version 31.
 * @return The updated [SupportSQLiteDatabase].
 */
fun SupportSQLiteDatabase.migrate22to31(): SupportSQLiteDatabase {
    migrate22to30()
    return migrate31()
}

/**
 * Perform a full migration from schema version 23 to version 31.
 * @return The updated [SupportSQLiteDatabase].
 */
fun SupportSQLiteDatabase.migrate23to31(): SupportSQLiteDatabase {
    migrate23to30()
    return migrate31()
}

/**
 * Perform a full migration from schema version 24 to version 31.
 * @return The updated [SupportSQLiteDatabase].
 */
fun SupportSQLiteDatabase.migrate24to31(): SupportSQLiteDatabase {
    migrate24to30()
    return migrate31()
}

/**
 * Perform a full migration from schema version 25 to version 31.
 * @return The updated [SupportSQLiteDatabase].
 */
fun SupportSQLiteDatabase.migrate25to31(): SupportSQLiteDatabase {
    migrate25to30()
    return migrate31()
}

/**
 * Perform a full migration from schema version 26 to version 31.
 * @return The updated [SupportSQLiteDatabase].
 */
fun SupportSQLiteDatabase.migrate26to31(): SupportSQLiteDatabase {
    migrate26to30()
    return migrate31()
}

/**
 * Perform a full migration from schema version 27 to version 31.
 * @return The updated [SupportSQLiteDatabase].
 */
fun SupportSQLiteDatabase.migrate27to31(): SupportSQLiteDatabase {
    migrate27to30()
    return migrate31()
}

/**
 * Perform a full migration from schema version 28 to version 31.
 * @return The updated [SupportSQLiteDatabase].
 */
fun SupportSQLiteDatabase.migrate28to31(): SupportSQLiteDatabase {
    migrate28to30()
    return migrate31()
}

/**
 * Perform a full migration from schema version 29 to version 31.
 * @return The updated [SupportSQLiteDatabase].
 */
fun SupportSQLiteDatabase.migrate29to31(): SupportSQLiteDatabase {
    // migrate29to30 is only migrate30, so from 29 this is exactly migrate30 followed by migrate31.
    migrate29to30()
    return migrate31()
}

/**
 * Perform a full migration from schema version 30 to version 31.
 * @return The updated [SupportSQLiteDatabase].
 */
fun SupportSQLiteDatabase.migrate30to31() = migrate31()

/**
 * Perform a full migration from schema version 1 to version 32.
 * @return The updated [SupportSQLiteDatabase].
 */
fun SupportSQLiteDatabase.migrate1to32(): SupportSQLiteDatabase {
    // Each 32 target is built on the matching 31 target instead of listing every step again, so a
    // change to a 31 chain is picked up here too. From 1 this means the 1-to-30 chain, then
    // migrate31, then migrate32.
    migrate1to31()
    // As with the 31 chains, the result of the call above is ignored and migrate32 acts on this
    // receiver. The returned database is whatever migrate32 gives back.
    return migrate32()
}

/**
 * Perform a full migration from schema version 2 to version 32.
 * @return The updated [SupportSQLiteDatabase].
 */
fun SupportSQLiteDatabase.migrate2to32(): SupportSQLiteDatabase {
    migrate2to31()
    return migrate32()
}

/**
 * Perform a full migration from schema version 3 to version 32.
 * @return The updated [SupportSQLiteDatabase].
 */
fun SupportSQLiteDatabase.migrate3to32(): SupportSQLiteDatabase {
    migrate3to31()
    return migrate32()
}

/**
 * Perform a full migration from schema version 4 to version 32.
 * @return The updated [SupportSQLiteDatabase].
 */
fun SupportSQLiteDatabase.migrate4to32(): SupportSQLiteDatabase {
    migrate4to31()
    return migrate32()
}

/**
 * Perform a full migration from schema version 5 to version 32.
 * @return The updated [SupportSQLiteDatabase].
 */
fun SupportSQLiteDatabase.migrate5to32(): SupportSQLiteDatabase {
    migrate5to31()
    return migrate32()
}

/**
 * Perform a full migration from schema version 6 to version 32.
 * @return The updated [SupportSQLiteDatabase].
 */
fun SupportSQLiteDatabase.migrate6to32(): SupportSQLiteDatabase {
    migrate6to31()
    return migrate32()
}

/**
 * Perform a full migration from schema version 7 to version 32.
 * @return The updated [SupportSQLiteDatabase].
 */
fun SupportSQLiteDatabase.migrate7to32(): SupportSQLiteDatabase {
    migrate7to31()
    return migrate32()
}

/**
 * Perform a full migration from schema version 8 to version 32.
 * @return The updated [SupportSQLiteDatabase].
 */
fun SupportSQLiteDatabase.migrate8to32(): SupportSQLiteDatabase {
    migrate8to31()
    return migrate32()
}

/**
 * Perform a full migration from schema version 9 to version 32.
 * @return The updated [SupportSQLiteDatabase].
 */
fun SupportSQLiteDatabase.migrate9to32(): SupportSQLiteDatabase {
    migrate9to31()
    return migrate32()
}

/**
 * Perform a full migration from schema version 10 to version 32.
 * @return The updated [SupportSQLiteDatabase].
 */
fun SupportSQLiteDatabase.migrate10to32(): SupportSQLiteDatabase {
    migrate10to31()
    return migrate32()
}

/**
 * Perform a full migration from schema version 11 to version 32.
 * @return The updated [SupportSQLiteDatabase].
 */
fun SupportSQLiteDatabase.migrate11to32(): SupportSQLiteDatabase {
    migrate11to31()
    return migrate32()
}

/**
 * Perform a full migration from schema version 12 to version 32.
 * @return The updated [SupportSQLiteDatabase].
 */
fun SupportSQLiteDatabase.migrate12to32(): SupportSQLiteDatabase {
    migrate12to31()
    return migrate32()
}

/**
 * Perform a full migration from schema version 13 to version 32.
 * @return The updated [SupportSQLiteDatabase].
 */
fun SupportSQLiteDatabase.migrate13to32(): SupportSQLiteDatabase {
    migrate13to31()
    return migrate32()
}

/**
 * Perform a full migration from schema version 14 to version 32.
 * @return The updated [SupportSQLiteDatabase].
 */
fun SupportSQLiteDatabase.migrate14to32(): SupportSQLiteDatabase {
    migrate14to31()
    return migrate32()
}

/**
 * Perform a full migration from schema version 15 to version 32.
 * @return The updated [SupportSQLiteDatabase].
 */
fun SupportSQLiteDatabase.migrate15to32(): SupportSQLiteDatabase {
    migrate15to31()
    return migrate32()
}

/**
 * Perform a full migration from schema version 16 to version 32.
 * @return The updated [SupportSQLiteDatabase].
 */
fun SupportSQLiteDatabase.migrate16to32(): SupportSQLiteDatabase {
    migrate16to31()
    return migrate32()
}

/**
 * Perform a full migration from schema version 17 to version 32.
 * @return The updated [SupportSQLiteDatabase].
 */
fun SupportSQLiteDatabase.migrate17to32(): SupportSQLiteDatabase {
    migrate17to31()
    return migrate32()
}

/**
 * Perform a full migration from schema version 18 to version 32.
 * @return The updated [SupportSQLiteDatabase].
 */
fun SupportSQLiteDatabase.migrate18to32(): SupportSQLiteDatabase {
    migrate18to31()
    return migrate32()
}

/**
 * Perform a full migration from schema version 19 to version 32.
 * @return The updated [SupportSQLiteDatabase].
 */
fun SupportSQLiteDatabase.migrate19to32(): SupportSQLiteDatabase {
    migrate19to31()
    return migrate32()
}

/**
 * Perform a full migration from schema version 20 to version 32.
 * @return The updated [SupportSQLiteDatabase].
 */
fun SupportSQLiteDatabase.migrate20to32(): SupportSQLiteDatabase {
    migrate20to31()
    return migrate32()
}

/**
 * Perform a full migration from schema version 21 to version 32.
 * @return The updated [SupportSQLiteDatabase].
 */
fun SupportSQLiteDatabase.migrate21to32(): SupportSQLiteDatabase {
    migrate21to31()
    return migrate32()
}

/**
 * Perform a full migration from schema version 22 to version 32.
 * @return The updated [SupportSQLiteDatabase].
 */
fun SupportSQLiteDatabase.migrate22to32(): SupportSQLiteDatabase {
    migrate22to31()
    return migrate32()
}

/**
 * Perform a full migration from schema version 23 to version 32.
 * @return The updated [SupportSQLiteDatabase].
 */
fun SupportSQLiteDatabase.migrate23to32(): SupportSQLiteDatabase {
    migrate23to31()
    return migrate32()
}

/**
 * Perform a full migration from schema version 24 to version 32.
 * @return The updated [SupportSQLiteDatabase].
 */
fun SupportSQLiteDatabase.migrate24to32(): SupportSQLiteDatabase {
    migrate24to31()
    return migrate32()
}

/**
 * Perform a full migration from schema version 25 to version 32.
 * @return The updated [SupportSQLiteDatabase].
 */
fun SupportSQLiteDatabase.migrate25to32(): SupportSQLiteDatabase {
    migrate25to31()
    return migrate32()
}

/**
 * Perform a full migration from schema version 26 to version 32.
 * @return The updated [SupportSQLiteDatabase].
 */
fun SupportSQLiteDatabase.migrate26to32(): SupportSQLiteDatabase {
    migrate26to31()
    return migrate32()
}

/**
 * Perform a full migration from schema version 27 to version 32.
 * @return The updated [SupportSQLiteDatabase].
 */
fun SupportSQLiteDatabase.migrate27to32(): SupportSQLiteDatabase {
    migrate27to31()
    return migrate32()
}

/**
 * Perform a full migration from schema version 28 to version 32.
 * @return The updated [SupportSQLiteDatabase].
 */
fun SupportSQLiteDatabase.migrate28to32(): SupportSQLiteDatabase {
    migrate28to31()
    return migrate32()
}

/**
 * Perform a full migration from schema version 29 to version 32.
 * @return The updated [SupportSQLiteDatabase].
 */
fun SupportSQLiteDatabase.migrate29to32(): SupportSQLiteDatabase {
    // Worked example from 29. migrate29to31 runs migrate30 (through migrate29to30) and then
    // migrate31, and migrate32 below follows. That is three single steps in total, each run once
    // and in rising order.
    migrate29to31()
    return migrate32()
}

/**
 * Perform a full migration from schema version 30 to version 32.
 * @return The updated [SupportSQLiteDatabase].
 */
fun SupportSQLiteDatabase.migrate30to32(): SupportSQLiteDatabase {
    // From 30 there is nothing left to bring up to 30: migrate30to31 is only migrate31, so this
    // runs migrate31 and then migrate32, and nothing else.
    migrate30to31()
    // By this point migrate31 has already run once through migrate30to31, so migrate32 is the only
    // step still outstanding.
    return migrate32()
}

/**
 * Perform a full migration from schema version 31 to version 32.
 * @return The updated [SupportSQLiteDatabase].
 */
fun SupportSQLiteDatabase.migrate31to32() = migrate32()
