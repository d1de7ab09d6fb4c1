package app.post.data.core.db.migration

import androidx.sqlite.db.SupportSQLiteDatabase

import app.post.data.core.extension.migrate2
import app.post.data.core.extension.migrate3
import app.post.data.core.extension.migrate4
import app.post.data.core.extension.migrate5
import app.post.data.core.extension.migrate6
import app.post.data.core.extension.migrate7
import app.post.data.core.extension.migrate8
import app.post.data.core.extension.migrate9
import app.post.data.core.extension.migrate10
import app.post.data.core.extension.migrate11
import app.post.data.core.extension.migrate12

// Each function here chains the earlier step migrations up to a target schema version
// by calling the step extensions from the extension package.
@Deprecated("this extension already deprecated, please use AutoMigration instead!")
fun SupportSQLiteDatabase.migrate1to2() = migrate2()

/**
 * Starting at version 1 goes through the deprecated migrate1to2, so every chain that starts at 1
 * inherits that path.
 */
fun SupportSQLiteDatabase.migrate1to3(): SupportSQLiteDatabase {
    // Order matters: migrate3 assumes the schema migrate2 leaves, so the earlier steps must finish
    // before the next one runs.
    migrate1to2()
    // Earlier chain results are discarded, because every step changes the receiver itself. Only
    // the last step's return value is passed back.
    return migrate3()
}

/**
 * Single-step functions only delegate, so changing what version N does means editing migrateN in
 * the extension package, not here.
 */
fun SupportSQLiteDatabase.migrate2to3() = migrate3()

/**
 * Each XtoY runs Y−X steps, migrate(X+1) through migrateY. Here 1to4 runs migrate2, migrate3 and
 * migrate4.
 */
fun SupportSQLiteDatabase.migrate1to4(): SupportSQLiteDatabase {
    migrate1to3()
    return migrate4()
}

fun SupportSQLiteDatabase.migrate2to4(): SupportSQLiteDatabase {
    migrate2to3()
    return migrate4()
}

fun SupportSQLiteDatabase.migrate3to4() = migrate4()

fun SupportSQLiteDatabase.migrate1to5(): SupportSQLiteDatabase {
    migrate1to4()
    return migrate5()
}

fun SupportSQLiteDatabase.migrate2to5(): SupportSQLiteDatabase {
    migrate2to4()
    return migrate5()
}

/**
 * A chain that starts above 1 skips the lower steps entirely, so the database must already be at
 * the start version. Here 3to5 runs only migrate4 and then migrate5.
 */
fun SupportSQLiteDatabase.migrate3to5(): SupportSQLiteDatabase {
    migrate3to4()
    return migrate5()
}

fun SupportSQLiteDatabase.migrate4to5() = migrate5()

fun SupportSQLiteDatabase.migrate1to6(): SupportSQLiteDatabase {
    migrate1to5()
    return migrate6()
}

fun SupportSQLiteDatabase.migrate2to6(): SupportSQLiteDatabase {
    migrate2to5()
    return migrate6()
}

fun SupportSQLiteDatabase.migrate3to6(): SupportSQLiteDatabase {
    migrate3to5()
    return migrate6()
}

fun SupportSQLiteDatabase.migrate4to6(): SupportSQLiteDatabase {
    migrate4to5()
    return migrate6()
}

fun SupportSQLiteDatabase.migrate5to6() = migrate6()

fun SupportSQLiteDatabase.migrate1to7(): SupportSQLiteDatabase {
    migrate1to6()
    return migrate7()
}

fun SupportSQLiteDatabase.migrate2to7(): SupportSQLiteDatabase {
    migrate2to6()
    return migrate7()
}

fun SupportSQLiteDatabase.migrate3to7(): SupportSQLiteDatabase {
    migrate3to6()
    return migrate7()
}

fun SupportSQLiteDatabase.migrate4to7(): SupportSQLiteDatabase {
    migrate4to6()
    return migrate7()
}

fun SupportSQLiteDatabase.migrate5to7(): SupportSQLiteDatabase {
    migrate5to6()
    return migrate7()
}

fun SupportSQLiteDatabase.migrate6to7() = migrate7()

fun SupportSQLiteDatabase.migrate1to8(): SupportSQLiteDatabase {
    migrate1to7()
    return migrate8()
}

fun SupportSQLiteDatabase.migrate2to8(): SupportSQLiteDatabase {
    migrate2to7()
    return migrate8()
}

fun SupportSQLiteDatabase.migrate3to8(): SupportSQLiteDatabase {
    migrate3to7()
    return migrate8()
}

fun SupportSQLiteDatabase.migrate4to8(): SupportSQLiteDatabase {
    migrate4to7()
    return migrate8()
}

fun SupportSQLiteDatabase.migrate5to8(): SupportSQLiteDatabase {
    migrate5to7()
    return migrate8()
}

fun SupportSQLiteDatabase.migrate6to8(): SupportSQLiteDatabase {
    migrate6to7()
    return migrate8()
}

fun SupportSQLiteDatabase.migrate7to8() = migrate8()

fun SupportSQLiteDatabase.migrate1to9(): SupportSQLiteDatabase {
    migrate1to8()
    return migrate9()
}

fun SupportSQLiteDatabase.migrate2to9(): SupportSQLiteDatabase {
    migrate2to8()
    return migrate9()
}

fun SupportSQLiteDatabase.migrate3to9(): SupportSQLiteDatabase {
    migrate3to8()
    return migrate9()
}

fun SupportSQLiteDatabase.migrate4to9(): SupportSQLiteDatabase {
    migrate4to8()
    return migrate9()
}

fun SupportSQLiteDatabase.migrate5to9(): SupportSQLiteDatabase {
    migrate5to8()
    return migrate9()
}

fun SupportSQLiteDatabase.migrate6to9(): SupportSQLiteDatabase {
    migrate6to8()
    return migrate9()
}

fun SupportSQLiteDatabase.migrate7to9(): SupportSQLiteDatabase {
    migrate7to8()
    return migrate9()
}

fun SupportSQLiteDatabase.migrate8to9() = migrate9()

fun SupportSQLiteDatabase.migrate1to10(): SupportSQLiteDatabase {
    migrate1to9()
    return migrate10()
}

/**
 * 2to10 runs eight steps, migrate3 through migrate10. If one step throws, no later step runs, and
 * no transaction is opened here to undo the steps already done.
 */
fun SupportSQLiteDatabase.migrate2to10(): SupportSQLiteDatabase {
    migrate2to9()
    return migrate10()
}

fun SupportSQLiteDatabase.migrate3to10(): SupportSQLiteDatabase {
    migrate3to9()
    return migrate10()
}

fun SupportSQLiteDatabase.migrate4to10(): SupportSQLiteDatabase {
    migrate4to9()
    return migrate10()
}

fun SupportSQLiteDatabase.migrate5to10(): SupportSQLiteDatabase {
    migrate5to9()
    return migrate10()
}

fun SupportSQLiteDatabase.migrate6to10(): SupportSQLiteDatabase {
    migrate6to9()
    return migrate10()
}

fun SupportSQLiteDatabase.migrate7to10(): SupportSQLiteDatabase {
    migrate7to9()
    return migrate10()
}

fun SupportSQLiteDatabase.migrate8to10(): SupportSQLiteDatabase {
    migrate8to9()
    return migrate10()
}

fun SupportSQLiteDatabase.migrate9to10() = migrate10()

fun SupportSQLiteDatabase.migrate1to11(): SupportSQLiteDatabase {
    migrate1to10()
    return migrate11()
}

fun SupportSQLiteDatabase.migrate2to11(): SupportSQLiteDatabase {
    migrate2to10()
    return migrate11()
}

fun SupportSQLiteDatabase.migrate3to11(): SupportSQLiteDatabase {
    migrate3to10()
    return migrate11()
}

fun SupportSQLiteDatabase.migrate4to11(): SupportSQLiteDatabase {
    migrate4to10()
    return migrate11()
}

fun SupportSQLiteDatabase.migrate5to11(): SupportSQLiteDatabase {
    migrate5to10()
    return migrate11()
}

fun SupportSQLiteDatabase.migrate6to11(): SupportSQLiteDatabase {
    migrate6to10()
    return migrate11()
}

fun SupportSQLiteDatabase.migrate7to11(): SupportSQLiteDatabase {
    migrate7to10()
    return migrate11()
}

fun SupportSQLiteDatabase.migrate8to11(): SupportSQLiteDatabase {
    migrate8to10()
    return migrate11()
}

fun SupportSQLiteDatabase.migrate9to11(): SupportSQLiteDatabase {
    migrate9to10()
    return migrate11()
}

fun SupportSQLiteDatabase.migrate10to11() = migrate11()

/**
 * A new target version N needs an XtoN for each start X, built by calling Xto(N−1) and then
 * migrateN.
 */
fun SupportSQLiteDatabase.migrate1to12(): SupportSQLiteDatabase {
    migrate1to11()
    return migrate12()
}

fun SupportSQLiteDatabase.migrate2to12(): SupportSQLiteDatabase {
    migrate2to11()
    return migrate12()
}

fun SupportSQLiteDatabase.migrate3to12(): SupportSQLiteDatabase {
    migrate3to11()
    return migrate12()
}

fun SupportSQLiteDatabase.migrate4to12(): SupportSQLiteDatabase {
    migrate4to11()
    return migrate12()
}

fun SupportSQLiteDatabase.migrate5to12(): SupportSQLiteDatabase {
    migrate5to11()
    return migrate12()
}

fun SupportSQLiteDatabase.migrate6to12(): SupportSQLiteDatabase {
    migrate6to11()
    return migrate12()
}

/**
 * 7to12 runs five steps, migrate8 through migrate12, all on the same receiver.
 */
fun SupportSQLiteDatabase.migrate7to12(): SupportSQLiteDatabase {
    migrate7to11()
    return migrate12()
}
