/*
 * Builds multi-version schema upgrade paths for a SupportSQLiteDatabase by composing the
 * single-version steps imported from the extension package. Every function whose start is at least
 * two versions below its target calls the path from the same start to the version just below the
 * target, then applies that target's single step. Each path therefore unrolls into a fixed
 * sequence of single steps, run oldest first. The receiver database is the only shared state: each
 * step changes it in place, and each step's result is ignored except the last one, which is
 * returned.
 */
package app.post.data.core.db.migration

import androidx.sqlite.db.SupportSQLiteDatabase
import app.post.data.core.extension.migrate17
import app.post.data.core.extension.migrate18
import app.post.data.core.extension.migrate19
import app.post.data.core.extension.migrate20
import app.post.data.core.extension.migrate28
import app.post.data.core.extension.migrate29
import app.post.data.core.extension.migrate30

// Each chained migration first runs the earlier chained migration and then its own extension step.
fun SupportSQLiteDatabase.migrate5to17(): SupportSQLiteDatabase {
    // A version 5 database gets every step up to 16 applied here, so migrate17 below only ever
    // runs on a database already carried to 16.
    migrate5to16()
    // The value returned by migrate5to16 is dropped; the result of this function is whatever
    // migrate17 returns for the same receiver.
    return migrate17()
}

fun SupportSQLiteDatabase.migrate6to17(): SupportSQLiteDatabase {
    // The same pattern holds for each start from 6 through 15. Only the version-to-16 call
    // changes, and the single step for 17 is always the last statement.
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
 * This is the base of the 17 chain: no earlier path is called. In this file migrate16to18 reaches
 * 17 through this function, while the other paths into 17 call migrate17 directly after their own
 * Xto16 call.
 */
fun SupportSQLiteDatabase.migrate16to17(): SupportSQLiteDatabase = migrate17()

fun SupportSQLiteDatabase.migrate1to18(): SupportSQLiteDatabase {
    // Starting from 1, the path to 18 goes through migrate1to17. The step for 18 is applied only
    // after that call returns normally.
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
    // For start 5, this unrolls to migrate5to16, migrate17, migrate18 in that order. Each call
    // acts on the same database object.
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
    // The route passes through migrate16to17, which is just migrate17. Its result is the same as
    // running migrate17 and then migrate18 directly.
    migrate16to17()
    return migrate18()
}

/**
 * This is the base of the 18 chain. A database at 17 needs only the single step, and migrate17to19
 * builds on this function.
 */
fun SupportSQLiteDatabase.migrate17to18(): SupportSQLiteDatabase = migrate18()

fun SupportSQLiteDatabase.migrate1to19(): SupportSQLiteDatabase {
    // Example for start 1: migrate1to18 first runs migrate1to17, then migrate18. Only after both
    // finish does migrate19 run, so the full order ends 17, 18, 19.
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
    // Going through migrate17to18 means a version 17 database gets migrate18 and then migrate19,
    // with nothing else in between.
    migrate17to18()
    return migrate19()
}

/**
 * This is the base of the 19 chain, with a single step and no earlier path.
 */
fun SupportSQLiteDatabase.migrate18to19(): SupportSQLiteDatabase = migrate19()

/**
 * The 20 chain here takes starts 1 through 15. Each start delegates to the matching path to 19
 * before the step for 20.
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

fun SupportSQLiteDatabase.migrate5to20(): SupportSQLiteDatabase {
    // Worked trace for start 5: migrate5to19 to migrate5to18 to migrate5to17 to migrate5to16, then
    // migrate17, migrate18, migrate19 and finally migrate20. That is four single steps after the 5
    // to 16 path.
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

// 28
fun SupportSQLiteDatabase.migrate22to28(): SupportSQLiteDatabase {
    // The explicit this prefix calls on the same receiver as the implicit calls used above, so
    // behaviour is unchanged. The path from 22 to 27 runs before the step for 28.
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

fun SupportSQLiteDatabase.migrate27to28(): SupportSQLiteDatabase {
    // This is the base of the 28 chain. It is the entry point for a database already at 27, and
    // migrate27to29 builds on it.
    return this.migrate28()
}

// 29

fun SupportSQLiteDatabase.migrate1to29(): SupportSQLiteDatabase {
    // The 29 chain covers every start from 1 through 28. Each start runs its path to 28 and then
    // migrate29.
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
    // For start 5 this is the path to 28 followed by migrate29. The path to 28 is called under
    // this same starting version.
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
    // No step is wrapped in a try block. If migrate19to28 throws, migrate29 never runs and the
    // exception reaches the caller, which is left with whatever changes the earlier steps already
    // made.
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
    // The path from 22 is the one built above in this file: migrate22to27, migrate28, then the
    // step for 29 here.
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
    // migrate27to28 is only migrate28, so a version 27 database gets exactly two single steps: 28
    // then 29.
    this.migrate27to28()
    return this.migrate29()
}

fun SupportSQLiteDatabase.migrate28to29(): SupportSQLiteDatabase {
    // This is the base of the 29 chain, with a single step and no earlier path.
    return this.migrate29()
}

fun SupportSQLiteDatabase.migrate1to30(): SupportSQLiteDatabase {
    // The step for 30 is the deepest single step here. From start 1 the calls nest one frame per
    // target version before the first step runs, and they unwind in version order afterwards.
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
    // For start 5 the sequence ends with migrate28, migrate29, migrate30. Everything before 28
    // comes from the path to 28 for start 5.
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
    // Trace for start 16: migrate16to29 calls migrate16to28, then migrate29. After that returns,
    // migrate30 runs. The 30 step always comes last.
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
    // A start of 22 reuses the 22 to 29 path above, which itself calls migrate22to28. The shorter
    // later start values therefore run fewer single steps.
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

fun SupportSQLiteDatabase.migrate25to30(): SupportSQLiteDatabase {
    this.migrate25to29()
    return this.migrate30()
}

fun SupportSQLiteDatabase.migrate26to30(): SupportSQLiteDatabase {
    this.migrate26to29()
    return this.migrate30()
}

fun SupportSQLiteDatabase.migrate27to30(): SupportSQLiteDatabase {
    // For start 27 this is migrate28, migrate29, migrate30, reached through the two base functions
    // migrate27to28 and migrate28to29.
    this.migrate27to29()
    return this.migrate30()
}

fun SupportSQLiteDatabase.migrate28to30(): SupportSQLiteDatabase {
    // This is the shortest multi-step path to 30: migrate28to29 applies migrate29, then migrate30
    // runs. Its return value is what the caller receives.
    this.migrate28to29()
    return this.migrate30()
}
