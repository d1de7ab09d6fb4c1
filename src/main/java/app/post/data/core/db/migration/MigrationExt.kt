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
import app.post.data.core.extension.migrate13
import app.post.data.core.extension.migrate14
import app.post.data.core.extension.migrate15
import app.post.data.core.extension.migrate16
import app.post.data.core.extension.migrate17
import app.post.data.core.extension.migrate18
import app.post.data.core.extension.migrate19
import app.post.data.core.extension.migrate20
import app.post.data.core.extension.migrate21
import app.post.data.core.extension.migrate22
import app.post.data.core.extension.migrate23
import app.post.data.core.extension.migrate24
import app.post.data.core.extension.migrate25
import app.post.data.core.extension.migrate26
import app.post.data.core.extension.migrate27
import app.post.data.core.extension.migrate28
import app.post.data.core.extension.migrate30
import app.post.data.core.extension.migrate31
import app.post.data.core.extension.migrate32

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

// Chained migrations that move a database from an older version up to versions 12 to 17.
// Each one runs the earlier steps on the same database, then the final step.
fun SupportSQLiteDatabase.migrate8to12() = apply { migrate8to11() }.migrate12()
/**
 * apply ignores whatever the earlier chain returns and passes this same database on, so the final
 * step always runs on the receiver. The return type comes from that final step alone.
 */
fun SupportSQLiteDatabase.migrate9to12() = apply { migrate9to11() }.migrate12()
fun SupportSQLiteDatabase.migrate10to12() = apply { migrate10to11() }.migrate12()
/**
 * A one-version step calls the step function directly. Every longer chain ending at 12 or later
 * reaches migrate12 through one of these calls.
 */
fun SupportSQLiteDatabase.migrate11to12() = migrate12()
fun SupportSQLiteDatabase.migrate1to13() = apply { migrate1to12() }.migrate13()
fun SupportSQLiteDatabase.migrate2to13() = apply { migrate2to12() }.migrate13()
fun SupportSQLiteDatabase.migrate3to13() = apply { migrate3to12() }.migrate13()
fun SupportSQLiteDatabase.migrate4to13() = apply { migrate4to12() }.migrate13()
fun SupportSQLiteDatabase.migrate5to13() = apply { migrate5to12() }.migrate13()
fun SupportSQLiteDatabase.migrate6to13() = apply { migrate6to12() }.migrate13()
fun SupportSQLiteDatabase.migrate7to13() = apply { migrate7to12() }.migrate13()
fun SupportSQLiteDatabase.migrate8to13() = apply { migrate8to12() }.migrate13()
fun SupportSQLiteDatabase.migrate9to13() = apply { migrate9to12() }.migrate13()
fun SupportSQLiteDatabase.migrate10to13() = apply { migrate10to12() }.migrate13()
fun SupportSQLiteDatabase.migrate11to13() = apply { migrate11to12() }.migrate13()
/**
 * Steps are never skipped. Each chain to N first runs its chain to N-1, so a change to migrate13
 * reaches every chain that ends at 13 or above.
 */
fun SupportSQLiteDatabase.migrate12to13() = migrate13()
fun SupportSQLiteDatabase.migrate1to14() = apply { migrate1to13() }.migrate14()
fun SupportSQLiteDatabase.migrate2to14() = apply { migrate2to13() }.migrate14()
fun SupportSQLiteDatabase.migrate3to14() = apply { migrate3to13() }.migrate14()
fun SupportSQLiteDatabase.migrate4to14() = apply { migrate4to13() }.migrate14()
fun SupportSQLiteDatabase.migrate5to14() = apply { migrate5to13() }.migrate14()
fun SupportSQLiteDatabase.migrate6to14() = apply { migrate6to13() }.migrate14()
fun SupportSQLiteDatabase.migrate7to14() = apply { migrate7to13() }.migrate14()
fun SupportSQLiteDatabase.migrate8to14() = apply { migrate8to13() }.migrate14()
fun SupportSQLiteDatabase.migrate9to14() = apply { migrate9to13() }.migrate14()
fun SupportSQLiteDatabase.migrate10to14() = apply { migrate10to13() }.migrate14()
fun SupportSQLiteDatabase.migrate11to14() = apply { migrate11to13() }.migrate14()
fun SupportSQLiteDatabase.migrate12to14() = apply { migrate12to13() }.migrate14()
fun SupportSQLiteDatabase.migrate13to14() = migrate14()
fun SupportSQLiteDatabase.migrate1to15() = apply { migrate1to14() }.migrate15()
fun SupportSQLiteDatabase.migrate2to15() = apply { migrate2to14() }.migrate15()
fun SupportSQLiteDatabase.migrate3to15() = apply { migrate3to14() }.migrate15()
fun SupportSQLiteDatabase.migrate4to15() = apply { migrate4to14() }.migrate15()
fun SupportSQLiteDatabase.migrate5to15() = apply { migrate5to14() }.migrate15()
fun SupportSQLiteDatabase.migrate6to15() = apply { migrate6to14() }.migrate15()
fun SupportSQLiteDatabase.migrate7to15() = apply { migrate7to14() }.migrate15()
fun SupportSQLiteDatabase.migrate8to15() = apply { migrate8to14() }.migrate15()
fun SupportSQLiteDatabase.migrate9to15() = apply { migrate9to14() }.migrate15()
fun SupportSQLiteDatabase.migrate10to15() = apply { migrate10to14() }.migrate15()
fun SupportSQLiteDatabase.migrate11to15() = apply { migrate11to14() }.migrate15()
fun SupportSQLiteDatabase.migrate12to15() = apply { migrate12to14() }.migrate15()
fun SupportSQLiteDatabase.migrate13to15() = apply { migrate13to14() }.migrate15()
fun SupportSQLiteDatabase.migrate14to15() = migrate15()
fun SupportSQLiteDatabase.migrate1to16() = apply { migrate1to15() }.migrate16()
fun SupportSQLiteDatabase.migrate2to16() = apply { migrate2to15() }.migrate16()
fun SupportSQLiteDatabase.migrate3to16() = apply { migrate3to15() }.migrate16()
fun SupportSQLiteDatabase.migrate4to16() = apply { migrate4to15() }.migrate16()
fun SupportSQLiteDatabase.migrate5to16() = apply { migrate5to15() }.migrate16()
fun SupportSQLiteDatabase.migrate6to16() = apply { migrate6to15() }.migrate16()
fun SupportSQLiteDatabase.migrate7to16() = apply { migrate7to15() }.migrate16()
fun SupportSQLiteDatabase.migrate8to16() = apply { migrate8to15() }.migrate16()
fun SupportSQLiteDatabase.migrate9to16() = apply { migrate9to15() }.migrate16()
fun SupportSQLiteDatabase.migrate10to16() = apply { migrate10to15() }.migrate16()
fun SupportSQLiteDatabase.migrate11to16() = apply { migrate11to15() }.migrate16()
fun SupportSQLiteDatabase.migrate12to16() = apply { migrate12to15() }.migrate16()
fun SupportSQLiteDatabase.migrate13to16() = apply { migrate13to15() }.migrate16()
fun SupportSQLiteDatabase.migrate14to16() = apply { migrate14to15() }.migrate16()
fun SupportSQLiteDatabase.migrate15to16() = migrate16()
/**
 * Going from 1 to 17 runs migrate1to12, then migrate13, migrate14, migrate15, migrate16 and
 * migrate17 in that order, each once.
 */
fun SupportSQLiteDatabase.migrate1to17() = apply { migrate1to16() }.migrate17()
fun SupportSQLiteDatabase.migrate2to17() = apply { migrate2to16() }.migrate17()
fun SupportSQLiteDatabase.migrate3to17() = apply { migrate3to16() }.migrate17()
/**
 * For example, migrate4to17 expands to migrate4to12 followed by five single steps, 13 through 17.
 * A failure in any step stops the chain before the later steps run.
 */
fun SupportSQLiteDatabase.migrate4to17() = apply { migrate4to16() }.migrate17()

// region 1

/** Migrate database from version 1 to 21. */
fun SupportSQLiteDatabase.migrate1to21(): SupportSQLiteDatabase {
    // Each NtoM function runs the N-to-(M-1) path and then the single step for M. A start of 5
    // reaching 23 therefore runs migrate5to20, then migrate21, migrate22 and migrate23, in that
    // order. Keep the steps ascending, since each step acts on whatever schema the earlier ones
    // left.
    migrate1to20()

    // The caller gets whatever the last step returns. The result of migrate1to20 is dropped, and
    // only its effect on this database carries over.
    return migrate21()
}

/** Migrate database from version 1 to 22. */
fun SupportSQLiteDatabase.migrate1to22(): SupportSQLiteDatabase {
    migrate1to21()

    return migrate22()
}

/** Migrate database from version 1 to 23. */
fun SupportSQLiteDatabase.migrate1to23(): SupportSQLiteDatabase {
    migrate1to22()

    return migrate23()
}

// endregion 1

// region 2

/** Migrate database from version 2 to 21. */
fun SupportSQLiteDatabase.migrate2to21(): SupportSQLiteDatabase {
    migrate2to20()

    return migrate21()
}

/** Migrate database from version 2 to 22. */
fun SupportSQLiteDatabase.migrate2to22(): SupportSQLiteDatabase {
    migrate2to21()

    return migrate22()
}

/** Migrate database from version 2 to 23. */
fun SupportSQLiteDatabase.migrate2to23(): SupportSQLiteDatabase {
    migrate2to22()

    return migrate23()
}

// endregion 2

// region 3

/** Migrate database from version 3 to 21. */
fun SupportSQLiteDatabase.migrate3to21(): SupportSQLiteDatabase {
    migrate3to20()

    return migrate21()
}

/** Migrate database from version 3 to 22. */
fun SupportSQLiteDatabase.migrate3to22(): SupportSQLiteDatabase {
    migrate3to21()

    return migrate22()
}

/** Migrate database from version 3 to 23. */
fun SupportSQLiteDatabase.migrate3to23(): SupportSQLiteDatabase {
    migrate3to22()

    return migrate23()
}

// endregion 3

// region 4

/** Migrate database from version 4 to 21. */
fun SupportSQLiteDatabase.migrate4to21(): SupportSQLiteDatabase {
    migrate4to20()

    return migrate21()
}

/** Migrate database from version 4 to 22. */
fun SupportSQLiteDatabase.migrate4to22(): SupportSQLiteDatabase {
    migrate4to21()

    return migrate22()
}

/** Migrate database from version 4 to 23. */
fun SupportSQLiteDatabase.migrate4to23(): SupportSQLiteDatabase {
    migrate4to22()

    return migrate23()
}

// endregion 4

// region 5

/** Migrate database from version 5 to 21. */
fun SupportSQLiteDatabase.migrate5to21(): SupportSQLiteDatabase {
    migrate5to20()

    return migrate21()
}

/** Migrate database from version 5 to 22. */
fun SupportSQLiteDatabase.migrate5to22(): SupportSQLiteDatabase {
    migrate5to21()

    return migrate22()
}

/** Migrate database from version 5 to 23. */
fun SupportSQLiteDatabase.migrate5to23(): SupportSQLiteDatabase {
    migrate5to22()

    return migrate23()
}

// endregion 5

// region 6

/** Migrate database from version 6 to 21. */
fun SupportSQLiteDatabase.migrate6to21(): SupportSQLiteDatabase {
    migrate6to20()

    return migrate21()
}

/** Migrate database from version 6 to 22. */
fun SupportSQLiteDatabase.migrate6to22(): SupportSQLiteDatabase {
    migrate6to21()

    return migrate22()
}

/** Migrate database from version 6 to 23. */
fun SupportSQLiteDatabase.migrate6to23(): SupportSQLiteDatabase {
    migrate6to22()

    return migrate23()
}

// endregion 6

// region 7

/** Migrate database from version 7 to 21. */
fun SupportSQLiteDatabase.migrate7to21(): SupportSQLiteDatabase {
    migrate7to20()

    return migrate21()
}

/** Migrate database from version 7 to 22. */
fun SupportSQLiteDatabase.migrate7to22(): SupportSQLiteDatabase {
    migrate7to21()

    return migrate22()
}

/** Migrate database from version 7 to 23. */
fun SupportSQLiteDatabase.migrate7to23(): SupportSQLiteDatabase {
    migrate7to22()

    return migrate23()
}

// endregion 7

// region 8

/** Migrate database from version 8 to 21. */
fun SupportSQLiteDatabase.migrate8to21(): SupportSQLiteDatabase {
    migrate8to20()

    return migrate21()
}

/** Migrate database from version 8 to 22. */
fun SupportSQLiteDatabase.migrate8to22(): SupportSQLiteDatabase {
    migrate8to21()

    return migrate22()
}

/** Migrate database from version 8 to 23. */
fun SupportSQLiteDatabase.migrate8to23(): SupportSQLiteDatabase {
    migrate8to22()

    return migrate23()
}

// endregion 8

// region 9

/** Migrate database from version 9 to 21. */
fun SupportSQLiteDatabase.migrate9to21(): SupportSQLiteDatabase {
    migrate9to20()

    return migrate21()
}

/** Migrate database from version 9 to 22. */
fun SupportSQLiteDatabase.migrate9to22(): SupportSQLiteDatabase {
    migrate9to21()

    return migrate22()
}

/** Migrate database from version 9 to 23. */
fun SupportSQLiteDatabase.migrate9to23(): SupportSQLiteDatabase {
    migrate9to22()

    return migrate23()
}

// endregion 9

// region 10

/** Migrate database from version 10 to 21. */
fun SupportSQLiteDatabase.migrate10to21(): SupportSQLiteDatabase {
    migrate10to20()

    return migrate21()
}

/** Migrate database from version 10 to 22. */
fun SupportSQLiteDatabase.migrate10to22(): SupportSQLiteDatabase {
    migrate10to21()

    return migrate22()
}

/** Migrate database from version 10 to 23. */
fun SupportSQLiteDatabase.migrate10to23(): SupportSQLiteDatabase {
    migrate10to22()

    return migrate23()
}

// endregion 10

// region 11

/** Migrate database from version 11 to 21. */
fun SupportSQLiteDatabase.migrate11to21(): SupportSQLiteDatabase {
    migrate11to20()

    return migrate21()
}

/** Migrate database from version 11 to 22. */
fun SupportSQLiteDatabase.migrate11to22(): SupportSQLiteDatabase {
    migrate11to21()

    return migrate22()
}

/** Migrate database from version 11 to 23. */
fun SupportSQLiteDatabase.migrate11to23(): SupportSQLiteDatabase {
    migrate11to22()

    return migrate23()
}

// endregion 11

// region 12

/** Migrate database from version 12 to 21. */
fun SupportSQLiteDatabase.migrate12to21(): SupportSQLiteDatabase {
    migrate12to20()

    return migrate21()
}

/** Migrate database from version 12 to 22. */
fun SupportSQLiteDatabase.migrate12to22(): SupportSQLiteDatabase {
    migrate12to21()

    return migrate22()
}

/** Migrate database from version 12 to 23. */
fun SupportSQLiteDatabase.migrate12to23(): SupportSQLiteDatabase {
    migrate12to22()

    return migrate23()
}

// endregion 12

// region 13

/** Migrate database from version 13 to 21. */
fun SupportSQLiteDatabase.migrate13to21(): SupportSQLiteDatabase {
    migrate13to20()

    return migrate21()
}

/** Migrate database from version 13 to 22. */
fun SupportSQLiteDatabase.migrate13to22(): SupportSQLiteDatabase {
    migrate13to21()

    return migrate22()
}

/** Migrate database from version 13 to 23. */
fun SupportSQLiteDatabase.migrate13to23(): SupportSQLiteDatabase {
    migrate13to22()

    return migrate23()
}

// endregion 13

// region 14

/** Migrate database from version 14 to 21. */
fun SupportSQLiteDatabase.migrate14to21(): SupportSQLiteDatabase {
    migrate14to20()

    return migrate21()
}

/** Migrate database from version 14 to 22. */
fun SupportSQLiteDatabase.migrate14to22(): SupportSQLiteDatabase {
    migrate14to21()

    return migrate22()
}

/** Migrate database from version 14 to 23. */
fun SupportSQLiteDatabase.migrate14to23(): SupportSQLiteDatabase {
    migrate14to22()

    return migrate23()
}

// endregion 14

// region 15

/** Migrate database from version 15 to 21. */
fun SupportSQLiteDatabase.migrate15to21(): SupportSQLiteDatabase {
    migrate15to20()

    return migrate21()
}

/** Migrate database from version 15 to 22. */
fun SupportSQLiteDatabase.migrate15to22(): SupportSQLiteDatabase {
    migrate15to21()

    return migrate22()
}

/** Migrate database from version 15 to 23. */
fun SupportSQLiteDatabase.migrate15to23(): SupportSQLiteDatabase {
    migrate15to22()

    return migrate23()
}

// endregion 15

// region 16

/** Migrate database from version 16 to 20. */
fun SupportSQLiteDatabase.migrate16to20(): SupportSQLiteDatabase {
    migrate16to19()

    return migrate20()
}

/** Migrate database from version 16 to 21. */
fun SupportSQLiteDatabase.migrate16to21(): SupportSQLiteDatabase {
    migrate16to20()

    return migrate21()
}

/** Migrate database from version 16 to 22. */
fun SupportSQLiteDatabase.migrate16to22(): SupportSQLiteDatabase {
    migrate16to21()

    return migrate22()
}

/** Migrate database from version 16 to 23. */
fun SupportSQLiteDatabase.migrate16to23(): SupportSQLiteDatabase {
    migrate16to22()

    return migrate23()
}

// endregion 16

// region 17

/** Migrate database from version 17 to 20. */
fun SupportSQLiteDatabase.migrate17to20(): SupportSQLiteDatabase {
    migrate17to19()

    return migrate20()
}

/** Migrate database from version 17 to 21. */
fun SupportSQLiteDatabase.migrate17to21(): SupportSQLiteDatabase {
    migrate17to20()

    return migrate21()
}

/** Migrate database from version 17 to 22. */
fun SupportSQLiteDatabase.migrate17to22(): SupportSQLiteDatabase {
    migrate17to21()

    return migrate22()
}

/** Migrate database from version 17 to 23. */
fun SupportSQLiteDatabase.migrate17to23(): SupportSQLiteDatabase {
    migrate17to22()

    return migrate23()
}

// endregion 17

// region 18

/** Migrate database from version 18 to 20. */
fun SupportSQLiteDatabase.migrate18to20(): SupportSQLiteDatabase {
    // A start of 18 runs its table-specific 18-to-19 work first, then the shared step 20.
    migrate18to19()

    return migrate20()
}

/** Migrate database from version 18 to 21. */
fun SupportSQLiteDatabase.migrate18to21(): SupportSQLiteDatabase {
    migrate18to20()

    return migrate21()
}

/** Migrate database from version 18 to 22. */
fun SupportSQLiteDatabase.migrate18to22(): SupportSQLiteDatabase {
    migrate18to21()

    return migrate22()
}

// endregion 18

// region 19

/** Migrate database from version 19 to 20. */
fun SupportSQLiteDatabase.migrate19to20(): SupportSQLiteDatabase {
    // From 19, reaching 20 takes only the shared step, with no table-specific work in between.
    return migrate20()
}

/** Migrate database from version 19 to 21. */
fun SupportSQLiteDatabase.migrate19to21(): SupportSQLiteDatabase {
    // For a start of 19, going to 21 expands to migrate20 then migrate21.
    migrate19to20()

    return migrate21()
}

/** Migrate database from version 19 to 22. */
fun SupportSQLiteDatabase.migrate19to22(): SupportSQLiteDatabase {
    migrate19to21()

    return migrate22()
}

// endregion 19

// region 20

/** Migrate database from version 20 to 21. */
fun SupportSQLiteDatabase.migrate20to21(): SupportSQLiteDatabase {
    // From 20, reaching 21 takes only the shared step.
    return migrate21()
}

/** Migrate database from version 20 to 22. */
fun SupportSQLiteDatabase.migrate20to22(): SupportSQLiteDatabase {
    // For a start of 20, going to 22 expands to migrate21 then migrate22.
    migrate20to21()

    return migrate22()
}

// endregion 20

// region 21

/** Migrate database from version 21 to 22. */
fun SupportSQLiteDatabase.migrate21to22(): SupportSQLiteDatabase {
    // From 21, reaching 22 takes only the shared step.
    return migrate22()
}

// endregion 21

// region 22

// endregion 22

// region 23

// endregion 23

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
    migrate22to25()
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
