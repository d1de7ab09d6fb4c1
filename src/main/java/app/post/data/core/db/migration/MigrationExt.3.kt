package app.post.data.core.db.migration

import androidx.sqlite.db.SupportSQLiteDatabase
import app.post.data.core.extension.migrate18
import app.post.data.core.extension.migrate19
import app.post.data.core.extension.migrate20
import app.post.data.core.extension.migrate21
import app.post.data.core.extension.migrate22
import app.post.data.core.extension.migrate23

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

/** Migrate database from version 16 to 17. */
fun SupportSQLiteDatabase.migrate16to17(): SupportSQLiteDatabase {
    // Going from 16 to 17 only creates the alias table. No existing table is changed in this step.
    aliasTbl.create(db = this)

    // Returns the receiver so this step can be chained like the shared steps.
    return this
}

/** Migrate database from version 16 to 18. */
fun SupportSQLiteDatabase.migrate16to18(): SupportSQLiteDatabase {
    // The alias table is created at 17 before migrate18 runs, so that step finds it already in
    // place.
    migrate16to17()

    return migrate18()
}

/** Migrate database from version 16 to 19. */
fun SupportSQLiteDatabase.migrate16to19(): SupportSQLiteDatabase {
    migrate16to17()

    return migrate19()
}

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

/** Migrate database from version 17 to 18. */
fun SupportSQLiteDatabase.migrate17to18(): SupportSQLiteDatabase {
    // Each table runs its own 17-to-18 step against this same database, one call after another. If
    // a call throws, whether the earlier tables keep their changes depends on any transaction the
    // caller holds.
    accountCustomTbl.migrate17to18(db = this)
    aliasTbl.migrate17to18(db = this)
    chainCustomTbl.migrate17to18(db = this)
    // For the contact table, the token type id pass runs before its general 17-to-18 step, so that
    // step sees the result of the pass. Keep these two calls in this order.
    contactCustomTbl.migrateTokenTypeIds(db = this)
    contactCustomTbl.migrate17to18(db = this)
    contractDefaultTbl.migrate17to18(db = this)
    contractRelatedCustomTbl.migrate17to18(db = this)
    feeCustomType16tbl.migrate17to18(db = this)
    screenCustomTbl.migrate17to18(db = this)
    screenRelatedCustomTbl.migrate17to18(db = this)
    settingsCustomTbl.migrate17to18(db = this)
    tokenCustomTbl.migrate17to18(db = this)
    tokenRelatedCustomTbl.migrate17to18(db = this)

    // Returns the receiver so the composite functions can chain on it.
    return this
}

/** Migrate database from version 17 to 19. */
fun SupportSQLiteDatabase.migrate17to19(): SupportSQLiteDatabase {
    // A start of 17 goes through the table-specific 17-to-18 work here before the shared migrate19
    // step.
    migrate17to18()

    return migrate19()
}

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

/** Migrate database from version 18 to 19. */
fun SupportSQLiteDatabase.migrate18to19(): SupportSQLiteDatabase {
    // Five tables change between 18 and 19, and each is handed this database. The fee table used
    // here is feeCustomType18tbl, not the feeCustomType16tbl used in 17 to 18.
    accountAliasCustomTbl.migrate18to19(db = this)
    accountCustomTbl.migrate18to19(db = this)
    chainCustomTbl.migrate18to19(db = this)
    feeCustomType18tbl.migrate18to19(db = this)
    settingsCustomTbl.migrate18to19(db = this)

    // Returns the receiver, as migrate17to18 does, so migrate18to20 can chain the shared migrate20
    // after it.
    return this
}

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

/** Migrate database from version 18 to 23. */
fun SupportSQLiteDatabase.migrate18to23(): SupportSQLiteDatabase {
    migrate18to21()

    return migrate23()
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

/** Migrate database from version 19 to 23. */
fun SupportSQLiteDatabase.migrate19to23(): SupportSQLiteDatabase {
    migrate19to21()

    return migrate23()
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

/** Migrate database from version 20 to 23. */
fun SupportSQLiteDatabase.migrate20to23(): SupportSQLiteDatabase {
    migrate20to21()

    return migrate23()
}

// endregion 20

// region 21

/** Migrate database from version 21 to 22. */
fun SupportSQLiteDatabase.migrate21to22(): SupportSQLiteDatabase {
    // From 21, reaching 22 takes only the shared step.
    return migrate22()
}

/** Migrate database from version 21 to 23. */
fun SupportSQLiteDatabase.migrate21to23(): SupportSQLiteDatabase {
    // For a start of 21, going to 23 expands to migrate22 then migrate23.
    migrate21to22()

    return migrate23()
}

// endregion 21

// region 22

/** Migrate database from version 22 to 23. */
fun SupportSQLiteDatabase.migrate22to23(): SupportSQLiteDatabase {
    orderFiltersCustomTbl.create(db = this)

    return migrate23()
}

// endregion 22

// region 23

/** Migrate database from version 23 to 24. */
fun SupportSQLiteDatabase.migrate23to24(): SupportSQLiteDatabase {
    // The table is created before its own 23-to-24 step, so that step always has the table to act
    // on. Swapping these two calls would run the step before the table exists.
    rateExchangeNameCustomTbl.create(db = this)
    rateExchangeNameCustomTbl.migrate23to24(db = this)

    // Returns the receiver so a later 23-to-25 path can chain the next step after this one.
    return this
}

// endregion 23
