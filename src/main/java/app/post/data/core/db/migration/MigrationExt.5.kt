package app.post.data.core.db.migration

import androidx.sqlite.db.SupportSQLiteDatabase
import app.post.data.core.extension.migrate26
import app.post.data.core.extension.migrate27
import app.post.data.core.extension.migrate28

// Extension functions that chain database migrations up to schema versions 26, 27 and 28.
// Each one runs the earlier step it depends on and then the step for its own target version.
fun SupportSQLiteDatabase.migrate11to26(): SupportSQLiteDatabase {
    // The earlier step runs first and its return value is dropped. The chain works only because
    // every step acts on this same receiver, and migrate26 must see the schema that step leaves
    // behind.
    migrate11to25()
    // The caller gets back the result of the last step. If the earlier step throws, this line
    // never runs and the exception reaches the caller unchanged.
    return migrate26()
}

fun SupportSQLiteDatabase.migrate12to26(): SupportSQLiteDatabase {
    migrate12to25()
    return migrate26()
}

fun SupportSQLiteDatabase.migrate13to26(): SupportSQLiteDatabase {
    migrate13to25()
    return migrate26()
}

fun SupportSQLiteDatabase.migrate14to26(): SupportSQLiteDatabase {
    migrate14to25()
    return migrate26()
}

fun SupportSQLiteDatabase.migrate15to26(): SupportSQLiteDatabase {
    migrate15to25()
    return migrate26()
}

fun SupportSQLiteDatabase.migrate16to26(): SupportSQLiteDatabase {
    migrate16to25()
    return migrate26()
}

fun SupportSQLiteDatabase.migrate17to26(): SupportSQLiteDatabase {
    migrate17to25()
    return migrate26()
}

fun SupportSQLiteDatabase.migrate18to26(): SupportSQLiteDatabase {
    migrate18to25()
    return migrate26()
}

fun SupportSQLiteDatabase.migrate19to26(): SupportSQLiteDatabase {
    migrate19to25()
    return migrate26()
}

fun SupportSQLiteDatabase.migrate20to26(): SupportSQLiteDatabase {
    migrate20to25()
    return migrate26()
}

fun SupportSQLiteDatabase.migrate21to26(): SupportSQLiteDatabase {
    migrate21to25()
    return migrate26()
}

fun SupportSQLiteDatabase.migrate22to26(): SupportSQLiteDatabase {
    migrate22to23()
    return migrate26()
}

fun SupportSQLiteDatabase.migrate23to26(): SupportSQLiteDatabase {
    migrate23to25()
    return migrate26()
}

fun SupportSQLiteDatabase.migrate24to26(): SupportSQLiteDatabase {
    migrate24to25()
    return migrate26()
}

fun SupportSQLiteDatabase.migrate25to26(): SupportSQLiteDatabase {
    // From 25 there is nothing to chain, so this is the single step on its own.
    return migrate26()
}

fun SupportSQLiteDatabase.migrate1to27(): SupportSQLiteDatabase {
    // Steps to 27 reuse the to-26 chain rather than listing the steps again. A change to a to-26
    // function therefore also changes every to-27 and to-28 path that starts at the same version.
    migrate1to26()
    return migrate27()
}

fun SupportSQLiteDatabase.migrate2to27(): SupportSQLiteDatabase {
    migrate2to26()
    return migrate27()
}

fun SupportSQLiteDatabase.migrate3to27(): SupportSQLiteDatabase {
    migrate3to26()
    return migrate27()
}

fun SupportSQLiteDatabase.migrate4to27(): SupportSQLiteDatabase {
    migrate4to26()
    return migrate27()
}

fun SupportSQLiteDatabase.migrate5to27(): SupportSQLiteDatabase {
    migrate5to26()
    return migrate27()
}

fun SupportSQLiteDatabase.migrate6to27(): SupportSQLiteDatabase {
    migrate6to26()
    return migrate27()
}

fun SupportSQLiteDatabase.migrate7to27(): SupportSQLiteDatabase {
    migrate7to26()
    return migrate27()
}

fun SupportSQLiteDatabase.migrate8to27(): SupportSQLiteDatabase {
    migrate8to26()
    return migrate27()
}

fun SupportSQLiteDatabase.migrate9to27(): SupportSQLiteDatabase {
    migrate9to26()
    return migrate27()
}

fun SupportSQLiteDatabase.migrate10to27(): SupportSQLiteDatabase {
    migrate10to26()
    return migrate27()
}

fun SupportSQLiteDatabase.migrate11to27(): SupportSQLiteDatabase {
    migrate11to26()
    return migrate27()
}

fun SupportSQLiteDatabase.migrate12to27(): SupportSQLiteDatabase {
    migrate12to26()
    return migrate27()
}

fun SupportSQLiteDatabase.migrate13to27(): SupportSQLiteDatabase {
    migrate13to26()
    return migrate27()
}

fun SupportSQLiteDatabase.migrate14to27(): SupportSQLiteDatabase {
    migrate14to26()
    return migrate27()
}

fun SupportSQLiteDatabase.migrate15to27(): SupportSQLiteDatabase {
    migrate15to26()
    return migrate27()
}

fun SupportSQLiteDatabase.migrate16to27(): SupportSQLiteDatabase {
    migrate16to26()
    return migrate27()
}

fun SupportSQLiteDatabase.migrate17to27(): SupportSQLiteDatabase {
    migrate17to26()
    return migrate27()
}

fun SupportSQLiteDatabase.migrate18to27(): SupportSQLiteDatabase {
    migrate18to26()
    return migrate27()
}

fun SupportSQLiteDatabase.migrate19to27(): SupportSQLiteDatabase {
    migrate19to26()
    return migrate27()
}

fun SupportSQLiteDatabase.migrate20to27(): SupportSQLiteDatabase {
    migrate20to26()
    return migrate27()
}

fun SupportSQLiteDatabase.migrate21to27(): SupportSQLiteDatabase {
    migrate21to26()
    return migrate27()
}

fun SupportSQLiteDatabase.migrate22to27(): SupportSQLiteDatabase {
    migrate22to26()
    return migrate27()
}

fun SupportSQLiteDatabase.migrate23to27(): SupportSQLiteDatabase {
    migrate23to26()
    return migrate27()
}

fun SupportSQLiteDatabase.migrate24to27(): SupportSQLiteDatabase {
    migrate24to26()
    return migrate27()
}

fun SupportSQLiteDatabase.migrate25to27(): SupportSQLiteDatabase {
    migrate25to26()
    return migrate27()
}

fun SupportSQLiteDatabase.migrate26to27(): SupportSQLiteDatabase {
    // This has the same shape as migrate25to26: one step, no chain.
    return migrate27()
}

/**
 * Each to-28 call unwinds through the to-27 and to-26 functions, so every step runs once in
 * ascending order. For example, migrate11to28 runs migrate11to25, then migrate26, migrate27 and
 * migrate28, in that order.
 */
fun SupportSQLiteDatabase.migrate1to28(): SupportSQLiteDatabase {
    migrate1to27()
    // This runs only after the whole chain to 27 has returned without throwing.
    return migrate28()
}

fun SupportSQLiteDatabase.migrate2to28(): SupportSQLiteDatabase {
    migrate2to27()
    return migrate28()
}

fun SupportSQLiteDatabase.migrate3to28(): SupportSQLiteDatabase {
    migrate3to27()
    return migrate28()
}

fun SupportSQLiteDatabase.migrate4to28(): SupportSQLiteDatabase {
    migrate4to27()
    return migrate28()
}

fun SupportSQLiteDatabase.migrate5to28(): SupportSQLiteDatabase {
    migrate5to27()
    return migrate28()
}

fun SupportSQLiteDatabase.migrate6to28(): SupportSQLiteDatabase {
    migrate6to27()
    return migrate28()
}

fun SupportSQLiteDatabase.migrate7to28(): SupportSQLiteDatabase {
    migrate7to27()
    return migrate28()
}

fun SupportSQLiteDatabase.migrate8to28(): SupportSQLiteDatabase {
    migrate8to27()
    return migrate28()
}

fun SupportSQLiteDatabase.migrate9to28(): SupportSQLiteDatabase {
    migrate9to27()
    return migrate28()
}

fun SupportSQLiteDatabase.migrate10to28(): SupportSQLiteDatabase {
    migrate10to27()
    return migrate28()
}

fun SupportSQLiteDatabase.migrate11to28(): SupportSQLiteDatabase {
    migrate11to27()
    return migrate28()
}

fun SupportSQLiteDatabase.migrate12to28(): SupportSQLiteDatabase {
    migrate12to27()
    return migrate28()
}

fun SupportSQLiteDatabase.migrate13to28(): SupportSQLiteDatabase {
    migrate13to27()
    return migrate28()
}

fun SupportSQLiteDatabase.migrate14to28(): SupportSQLiteDatabase {
    migrate14to27()
    return migrate28()
}

fun SupportSQLiteDatabase.migrate15to28(): SupportSQLiteDatabase {
    migrate15to27()
    return migrate28()
}

fun SupportSQLiteDatabase.migrate16to28(): SupportSQLiteDatabase {
    migrate16to27()
    return migrate28()
}

fun SupportSQLiteDatabase.migrate17to28(): SupportSQLiteDatabase {
    migrate17to27()
    return migrate28()
}

fun SupportSQLiteDatabase.migrate18to28(): SupportSQLiteDatabase {
    migrate18to27()
    return migrate28()
}

fun SupportSQLiteDatabase.migrate19to28(): SupportSQLiteDatabase {
    migrate19to27()
    return migrate28()
}

fun SupportSQLiteDatabase.migrate20to28(): SupportSQLiteDatabase {
    migrate20to27()
    return migrate28()
}

fun SupportSQLiteDatabase.migrate21to28(): SupportSQLiteDatabase {
    migrate21to27()
    return migrate28()
}
