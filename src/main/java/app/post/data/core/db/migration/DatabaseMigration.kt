/*
 * Declares one Room Migration object for each upgrade step from an older schema version to a newer
 * one, with start versions 1 through 31 and end versions 2 through 32, and gathers them all into
 * the listMigration array. Every object except MIGRATION_1_2 passes its SupportSQLiteDatabase on
 * to an extension function whose name carries the same version pair, so the SQL for those steps
 * lives in those functions. MIGRATION_1_2 instead runs the DBScheme.CUST_2 statements itself. Once
 * the array is registered with a Room builder, Room reads each object's start and end versions. On
 * an upgrade it takes, from the current version, the object with the highest end version that does
 * not pass the target, so a single direct object usually runs. No object keeps state, and the only
 * order the code depends on is that listMigration is initialized after every object it names.
 */
package app.post.data.core.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

// Room migration objects that upgrade the schema between specific version pairs.
// The first of them runs the CUST_2 statements from DBScheme.

//region All migrations
val MIGRATION_1_2 = object : Migration(1, 2) {
    // Room calls this only when the stored version is 1 and the requested version is exactly 2.
    // With any higher target, Room's search from version 1 prefers the object with the largest end
    // version not above the target, such as MIGRATION_1_32 for a target of 32, so this body is
    // skipped.
    override fun migrate(database: SupportSQLiteDatabase) {
        // execSQL takes one statement per call, so each element of DBScheme.CUST_2 has to be a
        // single complete SQL statement. They run in the sequence's iteration order, so a
        // statement that depends on another must come after it. If one throws, the loop stops, the
        // exception leaves migrate and the upgrade fails. An empty CUST_2 runs nothing, and Room
        // still goes on to check the resulting schema.
        for (script in DBScheme.CUST_2) database.execSQL(script)
    }
}

/**
 * From here on, each body forwards to an extension function on SupportSQLiteDatabase whose name
 * encodes the same version pair. The call is bound at compile time, so renaming or removing
 * migrate1to3 stops this from compiling rather than failing at run time.
 */
val MIGRATION_1_3 = object : Migration(1, 3) {
    // For a version-1 database with a target of 3, Room picks this direct step over chaining
    // MIGRATION_1_2 and MIGRATION_2_3. migrate1to3 therefore has to reach the version-3 schema on
    // its own, without relying on the version-2 statements having run.
    override fun migrate(database: SupportSQLiteDatabase) {
        // The receiver is the same connection Room passed to migrate, so every statement the
        // helper issues lands in the upgrade Room is running.
        database.migrate1to3()
    }
}

/**
 * With MIGRATION_1_3 registered, a version-1 database never chains through this object. It runs
 * only for a database already stored at version 2 when 3 is the target.
 */
val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // A normal return from migrate tells Room this step succeeded. Room learns of a failure
        // only through an exception, so a helper that cannot finish has to throw.
        database.migrate2to3()
    }
}

/**
 * For a target of 4, the start version alone picks the object: 1 runs this one, 2 runs
 * MIGRATION_2_4 and 3 runs MIGRATION_3_4, each as one step.
 */
val MIGRATION_1_4 = object : Migration(1, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Whatever migrate1to4 leaves behind is what Room then checks against the version-4
        // tables, columns and indices.
        database.migrate1to4()
    }
}

/**
 * Room finds this object through the constructor arguments 2 and 4, which Migration exposes as
 * startVersion and endVersion. The property name plays no part in that lookup.
 */
val MIGRATION_2_4 = object : Migration(2, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate2to4()
    }
}

/**
 * Room chains a one-step object like this after an earlier one only when no direct object from
 * that earlier version to the target is registered. With the full set registered, each start
 * version has its own direct path to 4.
 */
val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate3to4()
    }
}

/**
 * Room runs migrate inside the open helper's upgrade transaction. If migrate1to5 throws, its
 * partial changes are rolled back and the file stays at version 1 for the next open.
 */
val MIGRATION_1_5 = object : Migration(1, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The exception from a failed helper is not caught here, so it reaches whoever triggered
        // the database open.
        database.migrate1to5()
    }
}

/**
 * After the chosen migration returns, Room compares the tables against the schema it expects for
 * the target version. On a mismatch it throws IllegalStateException, so migrate2to5 must produce
 * exactly the version-5 tables, columns and indices.
 */
val MIGRATION_2_5 = object : Migration(2, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate2to5()
    }
}

/**
 * Traced for a target of 5: a database at 3 finds end versions 4 and 5 registered from 3, takes
 * the highest one not above 5, and runs only migrate3to5.
 */
val MIGRATION_3_5 = object : Migration(3, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate3to5()
    }
}

/**
 * Each object expression is created once, when the top-level properties are initialized, and
 * carries no fields of its own. The same instance can therefore serve every database open.
 */
val MIGRATION_4_5 = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate4to5()
    }
}

/**
 * For a version-1 database opened at 6, Room scans the end versions registered from 1 from highest
 * to lowest, skips any above 6, and stops at 6. Only migrate1to6 runs.
 */
val MIGRATION_1_6 = object : Migration(1, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate1to6()
    }
}

/**
 * With a higher target, say 9, a database at 2 would run MIGRATION_2_9 instead. This object is
 * reached only when 6 is the target.
 */
val MIGRATION_2_6 = object : Migration(2, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate2to6()
    }
}

val MIGRATION_3_6 = object : Migration(3, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate3to6()
    }
}

/**
 * A database created fresh at the current version goes through Room's creation path. Migrations
 * run only when an existing file reports a lower version than the one requested.
 */
val MIGRATION_4_6 = object : Migration(4, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate4to6()
    }
}

/**
 * Every object here has a start version below its end version, so only upgrades are covered. A
 * database stored at a version above the target finds no path among them.
 */
val MIGRATION_5_6 = object : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate5to6()
    }
}

/**
 * Room gives migrate1to7 the open connection for the upgrade. Anything it reads or writes sees the
 * schema as it stood at version 1.
 */
val MIGRATION_1_7 = object : Migration(1, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate1to7()
    }
}

/**
 * Traced for a target of 7: from 2, the registered ends not above 7 are 3 through 7, Room takes 7,
 * and this one object finishes the upgrade.
 */
val MIGRATION_2_7 = object : Migration(2, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate2to7()
    }
}

/**
 * Because a database at 3 jumps straight to 7 here, the changes in migrate3to4, migrate4to5,
 * migrate5to6 and migrate6to7 are not run on this path. migrate3to7 has to cover them itself.
 */
val MIGRATION_3_7 = object : Migration(3, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate3to7()
    }
}

/**
 * The body is a single call, so this object adds no checks or statements of its own around
 * migrate4to7.
 */
val MIGRATION_4_7 = object : Migration(4, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate4to7()
    }
}

/**
 * Room calls this object only while holding the database open for the upgrade, before any DAO
 * query for the new version runs.
 */
val MIGRATION_5_7 = object : Migration(5, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate5to7()
    }
}

/**
 * The last one-step object for target 7. It runs only for a database that is already at 6.
 */
val MIGRATION_6_7 = object : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate6to7()
    }
}

/**
 * For target 8, databases at 1 through 7 each have one direct object. The first is this one, which
 * runs migrate1to8 against a version-1 schema.
 */
val MIGRATION_1_8 = object : Migration(1, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate1to8()
    }
}

/**
 * Only the start version changes between this object and MIGRATION_1_8. The helper it calls must
 * therefore expect the tables as they exist at version 2.
 */
val MIGRATION_2_8 = object : Migration(2, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate2to8()
    }
}

val MIGRATION_3_8 = object : Migration(3, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate3to8()
    }
}

/**
 * Traced for a target of 8 with this object removed: from 4 Room would take the next-highest end
 * below 8, which is 7, run MIGRATION_4_7, then continue from 7 with MIGRATION_7_8.
 */
val MIGRATION_4_8 = object : Migration(4, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate4to8()
    }
}

val MIGRATION_5_8 = object : Migration(5, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate5to8()
    }
}

/**
 * With every pair registered, no target up to 32 ever needs that fallback chaining. Each start
 * version reaches each later version in one step.
 */
val MIGRATION_6_8 = object : Migration(6, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate6to8()
    }
}

/**
 * One step from 7 to 8. Because of the direct objects, it runs only for databases stored at 7,
 * never as the tail of a longer chain.
 */
val MIGRATION_7_8 = object : Migration(7, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate7to8()
    }
}

/**
 * For a target of 9, the object that runs depends only on the stored version. A version-1 file
 * runs this one, whatever steps earlier builds took.
 */
val MIGRATION_1_9 = object : Migration(1, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate1to9()
    }
}

/**
 * Room picks by version numbers alone and has no record of how a file reached version 2.
 * migrate2to9 therefore sees whatever a version-2 schema contains, whether it came from creation
 * or from MIGRATION_1_2.
 */
val MIGRATION_2_9 = object : Migration(2, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate2to9()
    }
}

val MIGRATION_3_9 = object : Migration(3, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate3to9()
    }
}

/**
 * Traced for a target of 9 and a stored version of 4: the registered ends from 4 that are not
 * above 9 are 5 through 9, and Room takes 9.
 */
val MIGRATION_4_9 = object : Migration(4, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate4to9()
    }
}

val MIGRATION_5_9 = object : Migration(5, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate5to9()
    }
}

/**
 * migrate6to9 runs inside the same transaction as Room's version bump to 9, so the version number
 * and the schema change commit or roll back together.
 */
val MIGRATION_6_9 = object : Migration(6, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate6to9()
    }
}

val MIGRATION_7_9 = object : Migration(7, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate7to9()
    }
}

/**
 * The one-step object into 9. It runs only for files already at 8.
 */
val MIGRATION_8_9 = object : Migration(8, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate8to9()
    }
}

/**
 * Version 10 is the last target that gets objects from every start version inside one contiguous
 * run of declarations. From target 11 onward, the objects are spread out but are still complete.
 */
val MIGRATION_1_10 = object : Migration(1, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate1to10()
    }
}

val MIGRATION_2_10 = object : Migration(2, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate2to10()
    }
}

/**
 * For a target of 10, a database at 3 runs this object. The seven one-step changes between 3 and
 * 10 all have to be inside migrate3to10.
 */
val MIGRATION_3_10 = object : Migration(3, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate3to10()
    }
}

val MIGRATION_4_10 = object : Migration(4, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate4to10()
    }
}

/**
 * Traced for a target of 10: from 5, the registered ends 6 through 10 are candidates, and Room
 * takes 10.
 */
val MIGRATION_5_10 = object : Migration(5, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate5to10()
    }
}

val MIGRATION_6_10 = object : Migration(6, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate6to10()
    }
}

/**
 * The constructor arguments, 7 and 10, are the only link Room uses between this object and the
 * stored and target versions.
 */
val MIGRATION_7_10 = object : Migration(7, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate7to10()
    }
}

val MIGRATION_8_10 = object : Migration(8, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate8to10()
    }
}

/**
 * The one-step object into 10, reached only from files already at 9.
 */
val MIGRATION_9_10 = object : Migration(9, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate9to10()
    }
}

/**
 * Target 11 starts here with start versions 1 to 5. Starts 6 to 10 for the same target are
 * declared after the 5-to-17 objects.
 */
val MIGRATION_1_11 = object : Migration(1, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Declaration order does not matter to Room, which indexes migrations by their version
        // numbers. Only their presence in the array that is registered counts.
        database.migrate1to11()
    }
}

val MIGRATION_2_11 = object : Migration(2, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate2to11()
    }
}

val MIGRATION_3_11 = object : Migration(3, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate3to11()
    }
}

/**
 * Traced for a target of 11: a database at 4 has registered ends 5 through 11 and beyond, Room
 * ignores those above 11 and runs migrate4to11.
 */
val MIGRATION_4_11 = object : Migration(4, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate4to11()
    }
}

/**
 * The last of the start-1-to-5 objects into 11. MIGRATION_6_11 through MIGRATION_10_11 follow
 * further down.
 */
val MIGRATION_5_11 = object : Migration(5, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate5to11()
    }
}

/**
 * From here to MIGRATION_5_17, objects are grouped by start version, each start running through
 * targets 12 to 17.
 */
val MIGRATION_1_12 = object : Migration(1, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate1to12()
    }
}

/**
 * For a version-1 file opened at 13, Room looks at 1's registered ends from the top down, skips 14
 * through 32, and runs migrate1to13.
 */
val MIGRATION_1_13 = object : Migration(1, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate1to13()
    }
}

/**
 * A target of 14 from version 1 runs only this object. The earlier helpers such as migrate1to13
 * play no part in that upgrade.
 */
val MIGRATION_1_14 = object : Migration(1, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate1to14()
    }
}

val MIGRATION_1_15 = object : Migration(1, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate1to15()
    }
}

/**
 * Traced for a target of 16 with this object removed: from 1 Room would take MIGRATION_1_15, then
 * from 15 run MIGRATION_15_16.
 */
val MIGRATION_1_16 = object : Migration(1, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate1to16()
    }
}

/**
 * The highest target in this start-1 run. Higher targets from version 1 use the objects declared
 * later, from MIGRATION_1_18 up to MIGRATION_1_32.
 */
val MIGRATION_1_17 = object : Migration(1, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate1to17()
    }
}

/**
 * The start-2 run begins here and mirrors the start-1 run, with migrate2to12 through migrate2to17
 * as the helpers.
 */
val MIGRATION_2_12 = object : Migration(2, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate2to12()
    }
}

val MIGRATION_2_13 = object : Migration(2, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate2to13()
    }
}

/**
 * For a database at 2 with a target of 14, this single object runs. migrate2to14 must include
 * every change from version 2 up to 14.
 */
val MIGRATION_2_14 = object : Migration(2, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate2to14()
    }
}

val MIGRATION_2_15 = object : Migration(2, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate2to15()
    }
}

/**
 * Room has no fallback from this object to the one-step objects. If migrate2to16 throws, the
 * upgrade fails and the stored version stays 2.
 */
val MIGRATION_2_16 = object : Migration(2, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate2to16()
    }
}

val MIGRATION_2_17 = object : Migration(2, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate2to17()
    }
}

/**
 * Start-3 run: targets 12 through 17, each a direct jump from the version-3 schema.
 */
val MIGRATION_3_12 = object : Migration(3, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate3to12()
    }
}

val MIGRATION_3_13 = object : Migration(3, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate3to13()
    }
}

/**
 * Traced for a target of 14: from 3, the registered ends above 14 are skipped and 14 is chosen, so
 * migrate3to14 runs alone.
 */
val MIGRATION_3_14 = object : Migration(3, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate3to14()
    }
}

val MIGRATION_3_15 = object : Migration(3, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate3to15()
    }
}

val MIGRATION_3_16 = object : Migration(3, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate3to16()
    }
}

/**
 * Upper end of the start-3 run. Together with MIGRATION_1_17 and MIGRATION_2_17 above, it gives
 * versions 1 to 3 their direct paths to 17.
 */
val MIGRATION_3_17 = object : Migration(3, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate3to17()
    }
}

/**
 * Start-4 run into 12 through 17. Each helper begins from the version-4 schema.
 */
val MIGRATION_4_12 = object : Migration(4, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate4to12()
    }
}

val MIGRATION_4_13 = object : Migration(4, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate4to13()
    }
}

val MIGRATION_4_14 = object : Migration(4, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate4to14()
    }
}

/**
 * For a version-4 database opened at 15, Room runs only this object. None of migrate4to12,
 * migrate4to13 or migrate4to14 takes part.
 */
val MIGRATION_4_15 = object : Migration(4, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate4to15()
    }
}

val MIGRATION_4_16 = object : Migration(4, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate4to16()
    }
}

val MIGRATION_4_17 = object : Migration(4, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate4to17()
    }
}

/**
 * Start-5 run into 12 through 17. It continues below, under the comment that precedes
 * MIGRATION_5_16.
 */
val MIGRATION_5_12 = object : Migration(5, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate5to12()
    }
}

val MIGRATION_5_13 = object : Migration(5, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate5to13()
    }
}

/**
 * Traced for a target of 14 from 5: Room takes the highest registered end not above 14, which is
 * 14 itself.
 */
val MIGRATION_5_14 = object : Migration(5, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate5to14()
    }
}

val MIGRATION_5_15 = object : Migration(5, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The start-5 run is not finished here. The objects into 16 and 17 follow the next
        // comment.
        database.migrate5to15()
    }
}
//endregion

// Private Room migration objects, each covering one pair of database versions
// and delegating its work to the matching migration helper.
val MIGRATION_5_16 = object : Migration(5, 16) {
    // All of these are public top-level properties, visible to any code in the module that imports
    // the package.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate5to16()
    }
}

/**
 * Last object of the start-5 run. From 5, targets 12 through 17 are now all covered directly.
 */
val MIGRATION_5_17 = object : Migration(5, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate5to17()
    }
}

/**
 * Start-6 run: here the targets reach down to 11, so this run covers 11 through 17.
 */
val MIGRATION_6_11 = object : Migration(6, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate6to11()
    }
}

/**
 * For a database at 6 opened at 12, migrate6to12 runs alone, inside Room's upgrade transaction.
 */
val MIGRATION_6_12 = object : Migration(6, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate6to12()
    }
}

val MIGRATION_6_13 = object : Migration(6, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate6to13()
    }
}

/**
 * Traced for a target of 14 from 6: the registered ends 7 through 32 are scanned from the top,
 * those above 14 are skipped, and 14 is taken.
 */
val MIGRATION_6_14 = object : Migration(6, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate6to14()
    }
}

val MIGRATION_6_15 = object : Migration(6, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate6to15()
    }
}

val MIGRATION_6_16 = object : Migration(6, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate6to16()
    }
}

/**
 * Tops off the start-6 run at 17.
 */
val MIGRATION_6_17 = object : Migration(6, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate6to17()
    }
}

/**
 * Start-7 run into 11 through 17. Each helper starts from the tables as they are at version 7.
 */
val MIGRATION_7_11 = object : Migration(7, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate7to11()
    }
}

val MIGRATION_7_12 = object : Migration(7, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate7to12()
    }
}

/**
 * With this object in place, a version-7 file opened at 13 never passes through versions 8 to 12
 * step by step.
 */
val MIGRATION_7_13 = object : Migration(7, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate7to13()
    }
}

val MIGRATION_7_14 = object : Migration(7, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate7to14()
    }
}

val MIGRATION_7_15 = object : Migration(7, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate7to15()
    }
}

/**
 * Traced for a target of 16 from 7: ends 8 through 16 are candidates and Room chooses 16, so only
 * migrate7to16 runs.
 */
val MIGRATION_7_16 = object : Migration(7, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate7to16()
    }
}

val MIGRATION_7_17 = object : Migration(7, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate7to17()
    }
}

/**
 * Start-8 run into 11 through 17.
 */
val MIGRATION_8_11 = object : Migration(8, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate8to11()
    }
}

val MIGRATION_8_12 = object : Migration(8, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate8to12()
    }
}

/**
 * If migrate8to13 throws, the exception ends this migrate, and the caller that opened the database
 * gets it.
 */
val MIGRATION_8_13 = object : Migration(8, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate8to13()
    }
}

val MIGRATION_8_14 = object : Migration(8, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate8to14()
    }
}

val MIGRATION_8_15 = object : Migration(8, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate8to15()
    }
}

/**
 * Traced for a target of 16 from 8: Room's descending scan skips 17 and above and lands on 16.
 */
val MIGRATION_8_16 = object : Migration(8, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate8to16()
    }
}

val MIGRATION_8_17 = object : Migration(8, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate8to17()
    }
}

/**
 * Start-9 run into 11 through 17, each a direct jump from version 9.
 */
val MIGRATION_9_11 = object : Migration(9, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate9to11()
    }
}

val MIGRATION_9_12 = object : Migration(9, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate9to12()
    }
}

/**
 * For a database at 9 and a target of 13, this single object brings it to 13.
 */
val MIGRATION_9_13 = object : Migration(9, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate9to13()
    }
}

val MIGRATION_9_14 = object : Migration(9, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate9to14()
    }
}

val MIGRATION_9_15 = object : Migration(9, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate9to15()
    }
}

val MIGRATION_9_16 = object : Migration(9, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate9to16()
    }
}

/**
 * End of the start-9 run. Together with the earlier objects, version 9 now has direct paths to
 * every target from 10 to 17.
 */
val MIGRATION_9_17 = object : Migration(9, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate9to17()
    }
}

/**
 * Start-10 run. Its first object is the one-step upgrade into 11.
 */
val MIGRATION_10_11 = object : Migration(10, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate10to11()
    }
}

val MIGRATION_10_12 = object : Migration(10, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate10to12()
    }
}

/**
 * Traced for a target of 13 from 10: Room picks 13 over 11 and 12 because it is the highest end
 * not above the target.
 */
val MIGRATION_10_13 = object : Migration(10, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate10to13()
    }
}

val MIGRATION_10_14 = object : Migration(10, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate10to14()
    }
}

val MIGRATION_10_15 = object : Migration(10, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate10to15()
    }
}

val MIGRATION_10_16 = object : Migration(10, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate10to16()
    }
}

/**
 * Last of the start-10 run.
 */
val MIGRATION_10_17 = object : Migration(10, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate10to17()
    }
}

/**
 * Start-11 run into 12 through 17.
 */
val MIGRATION_11_12 = object : Migration(11, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate11to12()
    }
}

val MIGRATION_11_13 = object : Migration(11, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate11to13()
    }
}

/**
 * For a version-11 file opened at 14, migrate11to14 alone must bring the schema to what version 14
 * expects.
 */
val MIGRATION_11_14 = object : Migration(11, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate11to14()
    }
}

val MIGRATION_11_15 = object : Migration(11, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate11to15()
    }
}

val MIGRATION_11_16 = object : Migration(11, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate11to16()
    }
}

/**
 * End of the start-11 run.
 */
val MIGRATION_11_17 = object : Migration(11, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate11to17()
    }
}

/**
 * Start-12 run into 13 through 17.
 */
val MIGRATION_12_13 = object : Migration(12, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate12to13()
    }
}

val MIGRATION_12_14 = object : Migration(12, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate12to14()
    }
}

/**
 * Traced for a target of 15 from 12: ends 13, 14 and 15 qualify, and Room takes 15.
 */
val MIGRATION_12_15 = object : Migration(12, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate12to15()
    }
}

val MIGRATION_12_16 = object : Migration(12, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate12to16()
    }
}

/**
 * End of the start-12 run.
 */
val MIGRATION_12_17 = object : Migration(12, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate12to17()
    }
}

/**
 * Start-13 run into 14 through 17.
 */
val MIGRATION_13_14 = object : Migration(13, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate13to14()
    }
}

val MIGRATION_13_15 = object : Migration(13, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate13to15()
    }
}

val MIGRATION_13_16 = object : Migration(13, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate13to16()
    }
}

/**
 * Gives a version-13 database a direct path to 17.
 */
val MIGRATION_13_17 = object : Migration(13, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate13to17()
    }
}

/**
 * Start-14 run into 15 through 17.
 */
val MIGRATION_14_15 = object : Migration(14, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate14to15()
    }
}

val MIGRATION_14_16 = object : Migration(14, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate14to16()
    }
}

/**
 * A database at 14 with a target of 17 runs only this object.
 */
val MIGRATION_14_17 = object : Migration(14, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate14to17()
    }
}

/**
 * Start-15 run into 16 and 17.
 */
val MIGRATION_15_16 = object : Migration(15, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate15to16()
    }
}

/**
 * Skips version 16 entirely for files stored at 15 when 17 is the target.
 */
val MIGRATION_15_17 = object : Migration(15, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate15to17()
    }
}

/**
 * The single one-step object into 17, run only for files already at 16.
 */
val MIGRATION_16_17 = object : Migration(16, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate16to17()
    }
}

/**
 * Target 18 begins here, and from this point objects are grouped by target again: 1 through 17
 * into 18.
 */
val MIGRATION_1_18 = object : Migration(1, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate1to18()
    }
}

/**
 * Traced for a target of 18 from 2: Room scans 2's registered ends from 32 downward, skips 19 to
 * 32, and runs migrate2to18.
 */
val MIGRATION_2_18 = object : Migration(2, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate2to18()
    }
}

val MIGRATION_3_18 = object : Migration(3, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate3to18()
    }
}

/**
 * As with every object here, Room checks the schema against version 18 only after migrate4to18
 * returns, not in the middle of it.
 */
val MIGRATION_4_18 = object : Migration(4, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate4to18()
    }
}

val MIGRATION_5_18 = object : Migration(5, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate5to18()
    }
}

/**
 * A database at 6 opened at 18 runs this, not MIGRATION_6_17 followed by MIGRATION_17_18.
 */
val MIGRATION_6_18 = object : Migration(6, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate6to18()
    }
}

val MIGRATION_7_18 = object : Migration(7, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate7to18()
    }
}

val MIGRATION_8_18 = object : Migration(8, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate8to18()
    }
}

/**
 * Traced for a target of 18 with this object removed: from 9 Room would take MIGRATION_9_17, then
 * MIGRATION_17_18.
 */
val MIGRATION_9_18 = object : Migration(9, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate9to18()
    }
}

val MIGRATION_10_18 = object : Migration(10, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate10to18()
    }
}

/**
 * Direct path from 11 to 18. migrate11to18 carries the whole difference between those two schemas.
 */
val MIGRATION_11_18 = object : Migration(11, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate11to18()
    }
}

val MIGRATION_12_18 = object : Migration(12, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate12to18()
    }
}

val MIGRATION_13_18 = object : Migration(13, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate13to18()
    }
}

/**
 * The start version 14 and end version 18 passed here are what Room compares with the file's
 * stored version and the builder's target.
 */
val MIGRATION_14_18 = object : Migration(14, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate14to18()
    }
}

val MIGRATION_15_18 = object : Migration(15, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate15to18()
    }
}

val MIGRATION_16_18 = object : Migration(16, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate16to18()
    }
}

/**
 * The one-step object into 18, reached only from version 17.
 */
val MIGRATION_17_18 = object : Migration(17, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate17to18()
    }
}

/**
 * Target 19 begins with start versions 1 to 3 in this multi-line form. Starts 4 to 18 use
 * single-line bodies after the next comment.
 */
val MIGRATION_1_19 = object : Migration(1, 19) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate1to19()
    }
}

val MIGRATION_2_19 = object : Migration(2, 19) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate2to19()
    }
}

/**
 * For a version-3 file opened at 19, migrate3to19 runs alone.
 */
val MIGRATION_3_19 = object : Migration(3, 19) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate3to19()
    }
}

// Each constant runs its matching top-level migration function against the database.

val MIGRATION_4_19: Migration = object : Migration(4, 19) {
    // Writing the type as Migration gives the same public type Kotlin would give this public
    // property anyway. A public property initialized with an anonymous object is typed as its
    // supertype.
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate4to19() }
}

val MIGRATION_5_19: Migration = object : Migration(5, 19) {
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate5to19() }
}

val MIGRATION_6_19: Migration = object : Migration(6, 19) {
    // Traced for a target of 19 from 6: the registered ends 7 through 32 are scanned from the top,
    // and 19 is the first one not above the target.
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate6to19() }
}

val MIGRATION_7_19: Migration = object : Migration(7, 19) {
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate7to19() }
}

val MIGRATION_8_19: Migration = object : Migration(8, 19) {
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate8to19() }
}

val MIGRATION_9_19: Migration = object : Migration(9, 19) {
    // A version-9 database with a target of 19 skips every intermediate version through this
    // single call.
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate9to19() }
}

val MIGRATION_10_19: Migration = object : Migration(10, 19) {
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate10to19() }
}

val MIGRATION_11_19: Migration = object : Migration(11, 19) {
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate11to19() }
}

val MIGRATION_12_19: Migration = object : Migration(12, 19) {
    // Same shape as the objects before it. Only the pair 12 and 19 and the helper name change.
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate12to19() }
}

val MIGRATION_13_19: Migration = object : Migration(13, 19) {
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate13to19() }
}

val MIGRATION_14_19: Migration = object : Migration(14, 19) {
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate14to19() }
}

val MIGRATION_15_19: Migration = object : Migration(15, 19) {
    // For a database at 15 and a target of 19, migrate15to19 runs inside the upgrade transaction.
    // Its changes and the new version number commit together.
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate15to19() }
}

val MIGRATION_16_19: Migration = object : Migration(16, 19) {
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate16to19() }
}

val MIGRATION_17_19: Migration = object : Migration(17, 19) {
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate17to19() }
}

val MIGRATION_18_19: Migration = object : Migration(18, 19) {
    // The one-step object into 19, run only for files at 18.
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate18to19() }
}

val MIGRATION_1_20: Migration = object : Migration(1, 20) {
    // Traced for a target of 20 with this object removed: from 1 Room would take MIGRATION_1_19,
    // then continue from 19 with MIGRATION_19_20.
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate1to20() }
}

val MIGRATION_2_20: Migration = object : Migration(2, 20) {
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate2to20() }
}

val MIGRATION_3_20: Migration = object : Migration(3, 20) {
    // Direct path from 3 to 20.
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate3to20() }
}

val MIGRATION_4_20: Migration = object : Migration(4, 20) {
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate4to20() }
}

val MIGRATION_5_20: Migration = object : Migration(5, 20) {
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate5to20() }
}

val MIGRATION_6_20: Migration = object : Migration(6, 20) {
    // For a version-6 database opened at 20, this object runs and none of the objects into 7
    // through 19.
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate6to20() }
}

val MIGRATION_7_20: Migration = object : Migration(7, 20) {
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate7to20() }
}

val MIGRATION_8_20: Migration = object : Migration(8, 20) {
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate8to20() }
}

val MIGRATION_9_20: Migration = object : Migration(9, 20) {
    // Traced for a target of 20 from 9: Room takes 20, the highest registered end from 9 that does
    // not pass the target.
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate9to20() }
}

val MIGRATION_10_20: Migration = object : Migration(10, 20) {
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate10to20() }
}

val MIGRATION_11_20: Migration = object : Migration(11, 20) {
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate11to20() }
}

val MIGRATION_12_20: Migration = object : Migration(12, 20) {
    // Room checks the version-20 schema after migrate12to20 returns and throws
    // IllegalStateException on any difference.
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate12to20() }
}

val MIGRATION_13_20: Migration = object : Migration(13, 20) {
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate13to20() }
}

val MIGRATION_14_20: Migration = object : Migration(14, 20) {
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate14to20() }
}

val MIGRATION_15_20: Migration = object : Migration(15, 20) {
    // A version-15 file with a target of 20 uses only this object.
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate15to20() }
}

val MIGRATION_16_20: Migration = object : Migration(16, 20) {
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate16to20() }
}

val MIGRATION_17_20: Migration = object : Migration(17, 20) {
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate17to20() }
}

val MIGRATION_18_20: Migration = object : Migration(18, 20) {
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate18to20() }
}

val MIGRATION_19_20: Migration = object : Migration(19, 20) {
    // The one-step object into 20, reached only from 19.
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate19to20() }
}

val MIGRATION_1_21: Migration = object : Migration(1, 21) {
    // Target 21 objects start here. Each start version from 1 to 20 has exactly one of them.
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate1to21() }
}

val MIGRATION_2_21: Migration = object : Migration(2, 21) {
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate2to21() }
}

val MIGRATION_3_21: Migration = object : Migration(3, 21) {
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate3to21() }
}

val MIGRATION_4_21: Migration = object : Migration(4, 21) {
    // Traced for a target of 21 from 4: the registered ends above 21 are skipped and 21 is chosen.
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate4to21() }
}

val MIGRATION_5_21: Migration = object : Migration(5, 21) {
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate5to21() }
}

val MIGRATION_6_21: Migration = object : Migration(6, 21) {
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate6to21() }
}

val MIGRATION_7_21: Migration = object : Migration(7, 21) {
    // A database at 7 reaches 21 here in one call. migrate7to21 holds every change in between.
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate7to21() }
}

val MIGRATION_8_21: Migration = object : Migration(8, 21) {
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate8to21() }
}

val MIGRATION_9_21: Migration = object : Migration(9, 21) {
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate9to21() }
}

val MIGRATION_10_21: Migration = object : Migration(10, 21) {
    // Room keys this object on 10 and 21 only. Registering a second object with the same pair
    // makes Room keep the later one.
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate10to21() }
}

val MIGRATION_11_21: Migration = object : Migration(11, 21) {
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate11to21() }
}

val MIGRATION_12_21: Migration = object : Migration(12, 21) {
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate12to21() }
}

val MIGRATION_13_21: Migration = object : Migration(13, 21) {
    // For a version-13 file opened at 21, this is the single step Room runs.
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate13to21() }
}

val MIGRATION_14_21: Migration = object : Migration(14, 21) {
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate14to21() }
}

val MIGRATION_15_21: Migration = object : Migration(15, 21) {
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate15to21() }
}

val MIGRATION_16_21: Migration = object : Migration(16, 21) {
    // Direct path from 16 to 21.
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate16to21() }
}

val MIGRATION_17_21: Migration = object : Migration(17, 21) {
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate17to21() }
}

val MIGRATION_18_21: Migration = object : Migration(18, 21) {
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate18to21() }
}

val MIGRATION_19_21: Migration = object : Migration(19, 21) {
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate19to21() }
}

val MIGRATION_20_21: Migration = object : Migration(20, 21) {
    // The one-step object into 21, reached only from 20.
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate20to21() }
}

val MIGRATION_1_22: Migration = object : Migration(1, 22) {
    // Target 22 objects start here, each running its helper inside Room's upgrade transaction.
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate1to22() }
}

val MIGRATION_2_22: Migration = object : Migration(2, 22) {
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate2to22() }
}

val MIGRATION_3_22: Migration = object : Migration(3, 22) {
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate3to22() }
}

val MIGRATION_4_22: Migration = object : Migration(4, 22) {
    // Traced for a target of 22 from 4: Room picks 22, the highest registered end from 4 not above
    // the target.
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate4to22() }
}

val MIGRATION_5_22: Migration = object : Migration(5, 22) {
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate5to22() }
}

val MIGRATION_6_22: Migration = object : Migration(6, 22) {
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate6to22() }
}

val MIGRATION_7_22: Migration = object : Migration(7, 22) {
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate7to22() }
}

val MIGRATION_8_22: Migration = object : Migration(8, 22) {
    // A database at 8 opened at 22 runs migrate8to22 and nothing else.
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate8to22() }
}

val MIGRATION_9_22: Migration = object : Migration(9, 22) {
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate9to22() }
}

val MIGRATION_10_22: Migration = object : Migration(10, 22) {
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate10to22() }
}

val MIGRATION_11_22: Migration = object : Migration(11, 22) {
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate11to22() }
}

val MIGRATION_12_22: Migration = object : Migration(12, 22) {
    // If migrate12to22 throws, the stored version stays at 12 and the open fails with that
    // exception.
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate12to22() }
}

val MIGRATION_13_22: Migration = object : Migration(13, 22) {
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate13to22() }
}

val MIGRATION_14_22: Migration = object : Migration(14, 22) {
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate14to22() }
}

val MIGRATION_15_22: Migration = object : Migration(15, 22) {
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate15to22() }
}

val MIGRATION_16_22: Migration = object : Migration(16, 22) {
    // Direct path from 16 to 22.
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate16to22() }
}

val MIGRATION_17_22: Migration = object : Migration(17, 22) {
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate17to22() }
}

val MIGRATION_18_22: Migration = object : Migration(18, 22) {
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate18to22() }
}

val MIGRATION_19_22: Migration = object : Migration(19, 22) {
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate19to22() }
}

val MIGRATION_20_22: Migration = object : Migration(20, 22) {
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate20to22() }
}

val MIGRATION_21_22: Migration = object : Migration(21, 22) {
    // The one-step object into 22, reached only from 21.
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate21to22() }
}

val MIGRATION_1_23: Migration = object : Migration(1, 23) {
    // Target 23 starts with start versions 1 to 3 in multi-line form. Starts 4 to 22 follow as
    // single-line declarations.
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate1to23() }
}

val MIGRATION_2_23: Migration = object : Migration(2, 23) {
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate2to23() }
}

val MIGRATION_3_23: Migration = object : Migration(3, 23) {
    // A version-3 file with a target of 23 runs migrate3to23 alone.
    override fun migrate(database: SupportSQLiteDatabase) { database.migrate3to23() }
}

// Migration objects that move older databases up to versions 23, 24, 25 and 26. Each object
// runs the matching migrate function from the migration extensions.
val MIGRATION_4_23 = object : androidx.room.migration.Migration(4, 23) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate4to23() } }
/**
 * Traced for a target of 23 from 5: the registered ends 6 through 32 are scanned downward, and 23
 * is taken.
 */
val MIGRATION_5_23 = object : androidx.room.migration.Migration(5, 23) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate5to23() } }
/**
 * Written out in full, androidx.room.migration.Migration is the same class as the imported
 * Migration, so these single-line objects behave like the ones above.
 */
val MIGRATION_6_23 = object : androidx.room.migration.Migration(6, 23) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate6to23() } }
/**
 * Direct path from 7 to 23.
 */
val MIGRATION_7_23 = object : androidx.room.migration.Migration(7, 23) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate7to23() } }
/**
 * A database at 8 reaches 23 in one step here. The objects into 9 through 22 do not run on this
 * path.
 */
val MIGRATION_8_23 = object : androidx.room.migration.Migration(8, 23) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate8to23() } }
/**
 * Direct path from 9 to 23.
 */
val MIGRATION_9_23 = object : androidx.room.migration.Migration(9, 23) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate9to23() } }
/**
 * For a version-10 file opened at 23, migrate10to23 carries the full difference between the two
 * schemas.
 */
val MIGRATION_10_23 = object : androidx.room.migration.Migration(10, 23) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate10to23() } }
/**
 * Direct path from 11 to 23.
 */
val MIGRATION_11_23 = object : androidx.room.migration.Migration(11, 23) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate11to23() } }
/**
 * Traced for a target of 23 from 12: 23 is the highest registered end from 12 that does not pass
 * the target.
 */
val MIGRATION_12_23 = object : androidx.room.migration.Migration(12, 23) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate12to23() } }
/**
 * Direct path from 13 to 23.
 */
val MIGRATION_13_23 = object : androidx.room.migration.Migration(13, 23) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate13to23() } }
/**
 * Direct path from 14 to 23.
 */
val MIGRATION_14_23 = object : androidx.room.migration.Migration(14, 23) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate14to23() } }
/**
 * Direct path from 15 to 23.
 */
val MIGRATION_15_23 = object : androidx.room.migration.Migration(15, 23) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate15to23() } }
/**
 * Direct path from 16 to 23.
 */
val MIGRATION_16_23 = object : androidx.room.migration.Migration(16, 23) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate16to23() } }
/**
 * Direct path from 17 to 23.
 */
val MIGRATION_17_23 = object : androidx.room.migration.Migration(17, 23) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate17to23() } }
/**
 * Direct path from 18 to 23.
 */
val MIGRATION_18_23 = object : androidx.room.migration.Migration(18, 23) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate18to23() } }
/**
 * Direct path from 19 to 23.
 */
val MIGRATION_19_23 = object : androidx.room.migration.Migration(19, 23) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate19to23() } }
/**
 * Direct path from 20 to 23.
 */
val MIGRATION_20_23 = object : androidx.room.migration.Migration(20, 23) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate20to23() } }
/**
 * Direct path from 21 to 23.
 */
val MIGRATION_21_23 = object : androidx.room.migration.Migration(21, 23) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate21to23() } }
/**
 * The one-step object into 23, reached only from 22.
 */
val MIGRATION_22_23 = object : androidx.room.migration.Migration(22, 23) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate22to23() } }

/**
 * Target 24 objects start here, with the start versions in ascending order.
 */
val MIGRATION_1_24 = object : androidx.room.migration.Migration(1, 24) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate1to24() } }
/**
 * Traced for a target of 24 from 2: 24 is chosen over every lower end registered from 2.
 */
val MIGRATION_2_24 = object : androidx.room.migration.Migration(2, 24) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate2to24() } }
/**
 * Direct path from 3 to 24.
 */
val MIGRATION_3_24 = object : androidx.room.migration.Migration(3, 24) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate3to24() } }

/**
 * Same form as the three declarations above it. Only the version pair and the helper name differ.
 */
val MIGRATION_4_24 = object : androidx.room.migration.Migration(4, 24) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate4to24() } }
/**
 * Direct path from 5 to 24.
 */
val MIGRATION_5_24 = object : androidx.room.migration.Migration(5, 24) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate5to24() } }
/**
 * For a version-6 file opened at 24, migrate6to24 runs alone inside the upgrade transaction.
 */
val MIGRATION_6_24 = object : androidx.room.migration.Migration(6, 24) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate6to24() } }
/**
 * Direct path from 7 to 24.
 */
val MIGRATION_7_24 = object : androidx.room.migration.Migration(7, 24) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate7to24() } }
/**
 * Direct path from 8 to 24.
 */
val MIGRATION_8_24 = object : androidx.room.migration.Migration(8, 24) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate8to24() } }
/**
 * Direct path from 9 to 24.
 */
val MIGRATION_9_24 = object : androidx.room.migration.Migration(9, 24) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate9to24() } }
/**
 * Traced for a target of 24 from 10: the registered ends 25 through 32 are skipped and 24 is
 * taken.
 */
val MIGRATION_10_24 = object : androidx.room.migration.Migration(10, 24) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate10to24() } }
/**
 * Direct path from 11 to 24.
 */
val MIGRATION_11_24 = object : androidx.room.migration.Migration(11, 24) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate11to24() } }
/**
 * Direct path from 12 to 24.
 */
val MIGRATION_12_24 = object : androidx.room.migration.Migration(12, 24) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate12to24() } }
/**
 * Direct path from 13 to 24.
 */
val MIGRATION_13_24 = object : androidx.room.migration.Migration(13, 24) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate13to24() } }
/**
 * Direct path from 14 to 24.
 */
val MIGRATION_14_24 = object : androidx.room.migration.Migration(14, 24) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate14to24() } }
/**
 * Direct path from 15 to 24.
 */
val MIGRATION_15_24 = object : androidx.room.migration.Migration(15, 24) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate15to24() } }
/**
 * Direct path from 16 to 24.
 */
val MIGRATION_16_24 = object : androidx.room.migration.Migration(16, 24) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate16to24() } }
/**
 * Direct path from 17 to 24.
 */
val MIGRATION_17_24 = object : androidx.room.migration.Migration(17, 24) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate17to24() } }
/**
 * Direct path from 18 to 24.
 */
val MIGRATION_18_24 = object : androidx.room.migration.Migration(18, 24) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate18to24() } }
/**
 * Direct path from 19 to 24.
 */
val MIGRATION_19_24 = object : androidx.room.migration.Migration(19, 24) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate19to24() } }
/**
 * Direct path from 20 to 24.
 */
val MIGRATION_20_24 = object : androidx.room.migration.Migration(20, 24) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate20to24() } }
/**
 * Direct path from 21 to 24.
 */
val MIGRATION_21_24 = object : androidx.room.migration.Migration(21, 24) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate21to24() } }
/**
 * Direct path from 22 to 24.
 */
val MIGRATION_22_24 = object : androidx.room.migration.Migration(22, 24) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate22to24() } }
/**
 * The one-step object into 24, reached only from 23.
 */
val MIGRATION_23_24 = object : androidx.room.migration.Migration(23, 24) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate23to24() } }

/**
 * From here the short imported name Migration is used again for the same class. Target 25 starts
 * with version 1.
 */
val MIGRATION_1_25 = object : Migration(1, 25) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate1to25() } }
/**
 * Direct path from 2 to 25.
 */
val MIGRATION_2_25 = object : Migration(2, 25) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate2to25() } }
/**
 * Direct path from 3 to 25.
 */
val MIGRATION_3_25 = object : Migration(3, 25) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate3to25() } }
/**
 * Traced for a target of 25 from 4: Room takes 25, the highest registered end from 4 not above the
 * target.
 */
val MIGRATION_4_25 = object : Migration(4, 25) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate4to25() } }
/**
 * Direct path from 5 to 25.
 */
val MIGRATION_5_25 = object : Migration(5, 25) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate5to25() } }
/**
 * Direct path from 6 to 25.
 */
val MIGRATION_6_25 = object : Migration(6, 25) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate6to25() } }
/**
 * Direct path from 7 to 25.
 */
val MIGRATION_7_25 = object : Migration(7, 25) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate7to25() } }
/**
 * Direct path from 8 to 25.
 */
val MIGRATION_8_25 = object : Migration(8, 25) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate8to25() } }
/**
 * Direct path from 9 to 25.
 */
val MIGRATION_9_25 = object : Migration(9, 25) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate9to25() } }
/**
 * A version-10 database opened at 25 runs only migrate10to25.
 */
val MIGRATION_10_25 = object : Migration(10, 25) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate10to25() } }
/**
 * Direct path from 11 to 25.
 */
val MIGRATION_11_25 = object : Migration(11, 25) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate11to25() } }
/**
 * Direct path from 12 to 25.
 */
val MIGRATION_12_25 = object : Migration(12, 25) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate12to25() } }
/**
 * Direct path from 13 to 25.
 */
val MIGRATION_13_25 = object : Migration(13, 25) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate13to25() } }
/**
 * Direct path from 14 to 25.
 */
val MIGRATION_14_25 = object : Migration(14, 25) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate14to25() } }
/**
 * Direct path from 15 to 25.
 */
val MIGRATION_15_25 = object : Migration(15, 25) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate15to25() } }
/**
 * Direct path from 16 to 25.
 */
val MIGRATION_16_25 = object : Migration(16, 25) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate16to25() } }
/**
 * Direct path from 17 to 25.
 */
val MIGRATION_17_25 = object : Migration(17, 25) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate17to25() } }
/**
 * Direct path from 18 to 25.
 */
val MIGRATION_18_25 = object : Migration(18, 25) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate18to25() } }
/**
 * Direct path from 19 to 25.
 */
val MIGRATION_19_25 = object : Migration(19, 25) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate19to25() } }
/**
 * Direct path from 20 to 25.
 */
val MIGRATION_20_25 = object : Migration(20, 25) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate20to25() } }
/**
 * Direct path from 21 to 25.
 */
val MIGRATION_21_25 = object : Migration(21, 25) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate21to25() } }
/**
 * Direct path from 22 to 25.
 */
val MIGRATION_22_25 = object : Migration(22, 25) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate22to25() } }
/**
 * Direct path from 23 to 25.
 */
val MIGRATION_23_25 = object : Migration(23, 25) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate23to25() } }
/**
 * The one-step object into 25, reached only from 24.
 */
val MIGRATION_24_25 = object : Migration(24, 25) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate24to25() } }

/**
 * Target 26 starts here in single-line form for start versions 1 to 12. Starts 13 to 25 follow in
 * multi-line form.
 */
val MIGRATION_1_26 = object : Migration(1, 26) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate1to26() } }
/**
 * Direct path from 2 to 26.
 */
val MIGRATION_2_26 = object : Migration(2, 26) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate2to26() } }
/**
 * Direct path from 3 to 26.
 */
val MIGRATION_3_26 = object : Migration(3, 26) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate3to26() } }
/**
 * Direct path from 4 to 26.
 */
val MIGRATION_4_26 = object : Migration(4, 26) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate4to26() } }
/**
 * Traced for a target of 26 from 5: the registered ends 27 through 32 are skipped and 26 is taken.
 */
val MIGRATION_5_26 = object : Migration(5, 26) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate5to26() } }
/**
 * Direct path from 6 to 26.
 */
val MIGRATION_6_26 = object : Migration(6, 26) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate6to26() } }
/**
 * Direct path from 7 to 26.
 */
val MIGRATION_7_26 = object : Migration(7, 26) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate7to26() } }
/**
 * Direct path from 8 to 26.
 */
val MIGRATION_8_26 = object : Migration(8, 26) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate8to26() } }
/**
 * Direct path from 9 to 26.
 */
val MIGRATION_9_26 = object : Migration(9, 26) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate9to26() } }
/**
 * Direct path from 10 to 26.
 */
val MIGRATION_10_26 = object : Migration(10, 26) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate10to26() } }
/**
 * Direct path from 11 to 26.
 */
val MIGRATION_11_26 = object : Migration(11, 26) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate11to26() } }
/**
 * Direct path from 12 to 26.
 */
val MIGRATION_12_26 = object : Migration(12, 26) { override fun migrate(database: SupportSQLiteDatabase) { database.migrate12to26() } }

/**
 * Migration from version 13 to 26
 */
val MIGRATION_13_26 = object : Migration(13, 26) {
    // Runs only for a file stored at 13 when 26 is the target. Room then checks the version-26
    // schema.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate13to26()
    }
}

/**
 * Migration from version 14 to 26
 */
val MIGRATION_14_26 = object : Migration(14, 26) {
    // Traced for a target of 26 from 14: 26 is the highest registered end from 14 that does not
    // pass the target.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate14to26()
    }
}

/**
 * Migration from version 15 to 26
 */
val MIGRATION_15_26 = object : Migration(15, 26) {
    // A version-15 file skips versions 16 through 25 here.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate15to26()
    }
}

/**
 * Migration from version 16 to 26
 */
val MIGRATION_16_26 = object : Migration(16, 26) {
    // If migrate16to26 throws, the upgrade transaction rolls back and the file stays at 16.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate16to26()
    }
}

/**
 * Migration from version 17 to 26
 */
val MIGRATION_17_26 = object : Migration(17, 26) {
    // Direct path from 17 to 26.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate17to26()
    }
}

/**
 * Migration from version 18 to 26
 */
val MIGRATION_18_26 = object : Migration(18, 26) {
    // Direct path from 18 to 26.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate18to26()
    }
}

/**
 * Migration from version 19 to 26
 */
val MIGRATION_19_26 = object : Migration(19, 26) {
    // Direct path from 19 to 26.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate19to26()
    }
}

/**
 * Migration from version 20 to 26
 */
val MIGRATION_20_26 = object : Migration(20, 26) {
    // Direct path from 20 to 26.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate20to26()
    }
}

/**
 * Migration from version 21 to 26
 */
val MIGRATION_21_26 = object : Migration(21, 26) {
    // Direct path from 21 to 26.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate21to26()
    }
}

/**
 * Migration from version 22 to 26
 */
val MIGRATION_22_26 = object : Migration(22, 26) {
    // Direct path from 22 to 26.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate22to26()
    }
}

/**
 * Migration from version 23 to 26
 */
val MIGRATION_23_26 = object : Migration(23, 26) {
    // Direct path from 23 to 26.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate23to26()
    }
}

/**
 * Migration from version 24 to 26
 */
val MIGRATION_24_26 = object : Migration(24, 26) {
    // Direct path from 24 to 26.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate24to26()
    }
}

/**
 * Migration from version 25 to 26
 */
val MIGRATION_25_26 = object : Migration(25, 26) {
    // The one-step object into 26, reached only from 25.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate25to26()
    }
}

/**
 * Migration from version 1 to 27
 */
val MIGRATION_1_27 = object : Migration(1, 27) {
    // Target 27 objects start here. Each one's helper must bring its start schema all the way to
    // version 27.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate1to27()
    }
}

/**
 * Migration from version 2 to 27
 */
val MIGRATION_2_27 = object : Migration(2, 27) {
    // Traced for a target of 27 from 2: Room scans 2's registered ends downward and stops at 27.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate2to27()
    }
}

/**
 * Migration from version 3 to 27
 */
val MIGRATION_3_27 = object : Migration(3, 27) {
    // Direct path from 3 to 27.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate3to27()
    }
}

/**
 * Migration from version 4 to 27
 */
val MIGRATION_4_27 = object : Migration(4, 27) {
    // Direct path from 4 to 27.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate4to27()
    }
}

/**
 * Migration from version 5 to 27
 */
val MIGRATION_5_27 = object : Migration(5, 27) {
    // Direct path from 5 to 27.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate5to27()
    }
}

/**
 * Migration from version 6 to 27
 */
val MIGRATION_6_27 = object : Migration(6, 27) {
    // Direct path from 6 to 27.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate6to27()
    }
}

/**
 * Migration from version 7 to 27
 */
val MIGRATION_7_27 = object : Migration(7, 27) {
    // A version-7 database opened at 27 runs only migrate7to27.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate7to27()
    }
}

/**
 * Migration from version 8 to 27
 */
val MIGRATION_8_27 = object : Migration(8, 27) {
    // Direct path from 8 to 27.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate8to27()
    }
}

/**
 * Migration from version 9 to 27
 */
val MIGRATION_9_27 = object : Migration(9, 27) {
    // Direct path from 9 to 27.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate9to27()
    }
}

/**
 * Migration from version 10 to 27
 */
val MIGRATION_10_27 = object : Migration(10, 27) {
    // Traced for a target of 27 from 10: 28 through 32 are above the target, so 27 is taken.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate10to27()
    }
}

/**
 * Migration from version 11 to 27
 */
val MIGRATION_11_27 = object : Migration(11, 27) {
    // Direct path from 11 to 27.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate11to27()
    }
}

/**
 * Migration from version 12 to 27
 */
val MIGRATION_12_27 = object : Migration(12, 27) {
    // Direct path from 12 to 27.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate12to27()
    }
}

/**
 * Migration from version 13 to 27
 */
val MIGRATION_13_27 = object : Migration(13, 27) {
    // Direct path from 13 to 27.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate13to27()
    }
}

/**
 * Migration from version 14 to 27
 */
val MIGRATION_14_27 = object : Migration(14, 27) {
    // Direct path from 14 to 27.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate14to27()
    }
}

/**
 * Migration from version 15 to 27
 */
val MIGRATION_15_27 = object : Migration(15, 27) {
    // Direct path from 15 to 27.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate15to27()
    }
}

/**
 * Migration from version 16 to 27
 */
val MIGRATION_16_27 = object : Migration(16, 27) {
    // Direct path from 16 to 27.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate16to27()
    }
}

/**
 * Migration from version 17 to 27
 */
val MIGRATION_17_27 = object : Migration(17, 27) {
    // Direct path from 17 to 27.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate17to27()
    }
}

/**
 * Migration from version 18 to 27
 */
val MIGRATION_18_27 = object : Migration(18, 27) {
    // Direct path from 18 to 27.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate18to27()
    }
}

/**
 * Migration from version 19 to 27
 */
val MIGRATION_19_27 = object : Migration(19, 27) {
    // Direct path from 19 to 27.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate19to27()
    }
}

/**
 * Migration from version 20 to 27
 */
val MIGRATION_20_27 = object : Migration(20, 27) {
    // Direct path from 20 to 27.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate20to27()
    }
}

/**
 * Migration from version 21 to 27
 */
val MIGRATION_21_27 = object : Migration(21, 27) {
    // Direct path from 21 to 27.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate21to27()
    }
}

/**
 * Migration from version 22 to 27
 */
val MIGRATION_22_27 = object : Migration(22, 27) {
    // Direct path from 22 to 27.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate22to27()
    }
}

/**
 * Migration from version 23 to 27
 */
val MIGRATION_23_27 = object : Migration(23, 27) {
    // Direct path from 23 to 27.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate23to27()
    }
}

/**
 * Migration from version 24 to 27
 */
val MIGRATION_24_27 = object : Migration(24, 27) {
    // Direct path from 24 to 27.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate24to27()
    }
}

/**
 * Migration from version 25 to 27
 */
val MIGRATION_25_27 = object : Migration(25, 27) {
    // Direct path from 25 to 27.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate25to27()
    }
}

/**
 * Migration from version 26 to 27
 */
val MIGRATION_26_27 = object : Migration(26, 27) {
    // The one-step object into 27, reached only from 26.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate26to27()
    }
}

/**
 * Migration from version 1 to 28
 */
val MIGRATION_1_28 = object : Migration(1, 28) {
    // Target 28 objects start here.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate1to28()
    }
}

/**
 * Migration from version 2 to 28
 */
val MIGRATION_2_28 = object : Migration(2, 28) {
    // Traced for a target of 28 from 2: 28 is the highest registered end from 2 not above the
    // target.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate2to28()
    }
}

/**
 * Migration from version 3 to 28
 */
val MIGRATION_3_28 = object : Migration(3, 28) {
    // Direct path from 3 to 28.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate3to28()
    }
}

/**
 * Migration from version 4 to 28
 */
val MIGRATION_4_28 = object : Migration(4, 28) {
    // Direct path from 4 to 28.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate4to28()
    }
}

/**
 * Migration from version 5 to 28
 */
val MIGRATION_5_28 = object : Migration(5, 28) {
    // Direct path from 5 to 28.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate5to28()
    }
}

/**
 * Migration from version 6 to 28
 */
val MIGRATION_6_28 = object : Migration(6, 28) {
    // Direct path from 6 to 28.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate6to28()
    }
}

/**
 * Migration from version 7 to 28
 */
val MIGRATION_7_28 = object : Migration(7, 28) {
    // Direct path from 7 to 28.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate7to28()
    }
}

/**
 * Migration from version 8 to 28
 */
val MIGRATION_8_28 = object : Migration(8, 28) {
    // A version-8 file opened at 28 runs migrate8to28 alone inside the upgrade transaction.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate8to28()
    }
}

/**
 * Migration from version 9 to 28
 */
val MIGRATION_9_28 = object : Migration(9, 28) {
    // Direct path from 9 to 28.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate9to28()
    }
}

/**
 * Migration from version 10 to 28
 */
val MIGRATION_10_28 = object : Migration(10, 28) {
    // Direct path from 10 to 28.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate10to28()
    }
}

/**
 * Migration from version 11 to 28
 */
val MIGRATION_11_28 = object : Migration(11, 28) {
    // Direct path from 11 to 28.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate11to28()
    }
}

/**
 * Migration from version 12 to 28
 */
val MIGRATION_12_28 = object : Migration(12, 28) {
    // Direct path from 12 to 28.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate12to28()
    }
}

/**
 * Migration from version 13 to 28
 */
val MIGRATION_13_28 = object : Migration(13, 28) {
    // Traced for a target of 28 from 13: Room skips 29 through 32 and chooses 28.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate13to28()
    }
}

/**
 * Migration from version 14 to 28
 */
val MIGRATION_14_28 = object : Migration(14, 28) {
    // Direct path from 14 to 28.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate14to28()
    }
}

/**
 * Migration from version 15 to 28
 */
val MIGRATION_15_28 = object : Migration(15, 28) {
    // Direct path from 15 to 28.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate15to28()
    }
}

/**
 * Migration from version 16 to 28
 */
val MIGRATION_16_28 = object : Migration(16, 28) {
    // Direct path from 16 to 28.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate16to28()
    }
}

/**
 * Migration from version 17 to 28
 */
val MIGRATION_17_28 = object : Migration(17, 28) {
    // Direct path from 17 to 28.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate17to28()
    }
}

/**
 * Migration from version 18 to 28
 */
val MIGRATION_18_28 = object : Migration(18, 28) {
    // Direct path from 18 to 28.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate18to28()
    }
}

/**
 * Migration from version 19 to 28
 */
val MIGRATION_19_28 = object : Migration(19, 28) {
    // Direct path from 19 to 28.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate19to28()
    }
}

/**
 * Migration from version 20 to 28
 */
val MIGRATION_20_28 = object : Migration(20, 28) {
    // Direct path from 20 to 28.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate20to28()
    }
}

/**
 * Migration from version 21 to 28
 */
val MIGRATION_21_28 = object : Migration(21, 28) {
    // Direct path from 21 to 28.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate21to28()
    }
}

/**
 * Migration from version 22 to 28
 */
val MIGRATION_22_28 = object : Migration(22, 28) {
    // Direct path from 22 to 28.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate22to28()
    }
}

/**
 * Migration from version 23 to 28
 */
val MIGRATION_23_28 = object : Migration(23, 28) {
    // Direct path from 23 to 28.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate23to28()
    }
}

/**
 * Migration from version 24 to 28
 */
val MIGRATION_24_28 = object : Migration(24, 28) {
    // Direct path from 24 to 28.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate24to28()
    }
}

/**
 * Migration from version 25 to 28
 */
val MIGRATION_25_28 = object : Migration(25, 28) {
    // Direct path from 25 to 28.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate25to28()
    }
}

/**
 * Migration from version 26 to 28
 */
val MIGRATION_26_28 = object : Migration(26, 28) {
    // Direct path from 26 to 28.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate26to28()
    }
}

/**
 * Migration from version 27 to 28
 */
val MIGRATION_27_28 = object : Migration(27, 28) {
    // The one-step object into 28, reached only from 27.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate27to28()
    }
}

/**
 * Migration from version 1 to 29
 */
val MIGRATION_1_29 = object : Migration(1, 29) {
    // Target 29 objects start here. Starts 1 to 12 use the documented form, and starts 13 to 28
    // follow after the next comment.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate1to29()
    }
}

/**
 * Migration from version 2 to 29
 */
val MIGRATION_2_29 = object : Migration(2, 29) {
    // Direct path from 2 to 29.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate2to29()
    }
}

/**
 * Migration from version 3 to 29
 */
val MIGRATION_3_29 = object : Migration(3, 29) {
    // Direct path from 3 to 29.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate3to29()
    }
}

/**
 * Migration from version 4 to 29
 */
val MIGRATION_4_29 = object : Migration(4, 29) {
    // Direct path from 4 to 29.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate4to29()
    }
}

/**
 * Migration from version 5 to 29
 */
val MIGRATION_5_29 = object : Migration(5, 29) {
    // Traced for a target of 29 from 5: Room takes 29, skipping the higher ends 30 to 32.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate5to29()
    }
}

/**
 * Migration from version 6 to 29
 */
val MIGRATION_6_29 = object : Migration(6, 29) {
    // Direct path from 6 to 29.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate6to29()
    }
}

/**
 * Migration from version 7 to 29
 */
val MIGRATION_7_29 = object : Migration(7, 29) {
    // Direct path from 7 to 29.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate7to29()
    }
}

/**
 * Migration from version 8 to 29
 */
val MIGRATION_8_29 = object : Migration(8, 29) {
    // Direct path from 8 to 29.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate8to29()
    }
}

/**
 * Migration from version 9 to 29
 */
val MIGRATION_9_29 = object : Migration(9, 29) {
    // Direct path from 9 to 29.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate9to29()
    }
}

/**
 * Migration from version 10 to 29
 */
val MIGRATION_10_29 = object : Migration(10, 29) {
    // Direct path from 10 to 29.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate10to29()
    }
}

/**
 * Migration from version 11 to 29
 */
val MIGRATION_11_29 = object : Migration(11, 29) {
    // Direct path from 11 to 29.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate11to29()
    }
}

/**
 * Migration from version 12 to 29
 */
val MIGRATION_12_29 = object : Migration(12, 29) {
    // Direct path from 12 to 29.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate12to29()
    }
}

// Direct Room migrations to versions 29 to 32; each one delegates to its migrate function.
val MIGRATION_13_29: Migration = object : Migration(13, 29) {
    // Direct path from 13 to 29. The explicit Migration type matches what Kotlin would give the
    // property anyway.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate13to29()
    }
}

val MIGRATION_14_29: Migration = object : Migration(14, 29) {
    // Direct path from 14 to 29.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate14to29()
    }
}

val MIGRATION_15_29: Migration = object : Migration(15, 29) {
    // Direct path from 15 to 29.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate15to29()
    }
}

val MIGRATION_16_29: Migration = object : Migration(16, 29) {
    // Direct path from 16 to 29.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate16to29()
    }
}

val MIGRATION_17_29: Migration = object : Migration(17, 29) {
    // Direct path from 17 to 29.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate17to29()
    }
}

val MIGRATION_18_29: Migration = object : Migration(18, 29) {
    // Direct path from 18 to 29.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate18to29()
    }
}

val MIGRATION_19_29: Migration = object : Migration(19, 29) {
    // Direct path from 19 to 29.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate19to29()
    }
}

val MIGRATION_20_29: Migration = object : Migration(20, 29) {
    // Traced for a target of 29 from 20: the ends 21 through 29 qualify and Room takes 29.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate20to29()
    }
}

val MIGRATION_21_29: Migration = object : Migration(21, 29) {
    // Direct path from 21 to 29.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate21to29()
    }
}

val MIGRATION_22_29: Migration = object : Migration(22, 29) {
    // Direct path from 22 to 29.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate22to29()
    }
}

val MIGRATION_23_29: Migration = object : Migration(23, 29) {
    // Direct path from 23 to 29.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate23to29()
    }
}

val MIGRATION_24_29: Migration = object : Migration(24, 29) {
    // Direct path from 24 to 29.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate24to29()
    }
}

val MIGRATION_25_29: Migration = object : Migration(25, 29) {
    // Direct path from 25 to 29.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate25to29()
    }
}

val MIGRATION_26_29: Migration = object : Migration(26, 29) {
    // Direct path from 26 to 29.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate26to29()
    }
}

val MIGRATION_27_29: Migration = object : Migration(27, 29) {
    // Direct path from 27 to 29.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate27to29()
    }
}

val MIGRATION_28_29: Migration = object : Migration(28, 29) {
    // The one-step object into 29, reached only from 28.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate28to29()
    }
}

val MIGRATION_1_30: Migration = object : Migration(1, 30) {
    // Target 30 objects start here.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate1to30()
    }
}

val MIGRATION_2_30: Migration = object : Migration(2, 30) {
    // Direct path from 2 to 30.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate2to30()
    }
}

val MIGRATION_3_30: Migration = object : Migration(3, 30) {
    // Direct path from 3 to 30.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate3to30()
    }
}

val MIGRATION_4_30: Migration = object : Migration(4, 30) {
    // Direct path from 4 to 30.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate4to30()
    }
}

val MIGRATION_5_30: Migration = object : Migration(5, 30) {
    // Direct path from 5 to 30.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate5to30()
    }
}

val MIGRATION_6_30: Migration = object : Migration(6, 30) {
    // Traced for a target of 30 from 6: 31 and 32 are above the target, so 30 is taken.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate6to30()
    }
}

val MIGRATION_7_30: Migration = object : Migration(7, 30) {
    // Direct path from 7 to 30.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate7to30()
    }
}

val MIGRATION_8_30: Migration = object : Migration(8, 30) {
    // Direct path from 8 to 30.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate8to30()
    }
}

val MIGRATION_9_30: Migration = object : Migration(9, 30) {
    // Direct path from 9 to 30.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate9to30()
    }
}

val MIGRATION_10_30: Migration = object : Migration(10, 30) {
    // Direct path from 10 to 30.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate10to30()
    }
}

val MIGRATION_11_30: Migration = object : Migration(11, 30) {
    // Direct path from 11 to 30.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate11to30()
    }
}

val MIGRATION_12_30: Migration = object : Migration(12, 30) {
    // Direct path from 12 to 30.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate12to30()
    }
}

val MIGRATION_13_30: Migration = object : Migration(13, 30) {
    // Direct path from 13 to 30.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate13to30()
    }
}

val MIGRATION_14_30: Migration = object : Migration(14, 30) {
    // Direct path from 14 to 30.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate14to30()
    }
}

val MIGRATION_15_30: Migration = object : Migration(15, 30) {
    // Direct path from 15 to 30.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate15to30()
    }
}

val MIGRATION_16_30: Migration = object : Migration(16, 30) {
    // Direct path from 16 to 30.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate16to30()
    }
}

val MIGRATION_17_30: Migration = object : Migration(17, 30) {
    // Direct path from 17 to 30.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate17to30()
    }
}

val MIGRATION_18_30: Migration = object : Migration(18, 30) {
    // Direct path from 18 to 30.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate18to30()
    }
}

val MIGRATION_19_30: Migration = object : Migration(19, 30) {
    // Direct path from 19 to 30.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate19to30()
    }
}

val MIGRATION_20_30: Migration = object : Migration(20, 30) {
    // Direct path from 20 to 30.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate20to30()
    }
}

val MIGRATION_21_30: Migration = object : Migration(21, 30) {
    // Direct path from 21 to 30.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate21to30()
    }
}

val MIGRATION_22_30: Migration = object : Migration(22, 30) {
    // Direct path from 22 to 30.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate22to30()
    }
}

val MIGRATION_23_30: Migration = object : Migration(23, 30) {
    // Direct path from 23 to 30.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate23to30()
    }
}

val MIGRATION_24_30: Migration = object : Migration(24, 30) {
    // Direct path from 24 to 30.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate24to30()
    }
}

val MIGRATION_25_30: Migration = object : Migration(25, 30) {
    // Direct path from 25 to 30.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate25to30()
    }
}

val MIGRATION_26_30: Migration = object : Migration(26, 30) {
    // Direct path from 26 to 30.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate26to30()
    }
}

val MIGRATION_27_30: Migration = object : Migration(27, 30) {
    // Direct path from 27 to 30.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate27to30()
    }
}

val MIGRATION_28_30: Migration = object : Migration(28, 30) {
    // Direct path from 28 to 30.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate28to30()
    }
}

val MIGRATION_29_30: Migration = object : Migration(29, 30) {
    // The one-step object into 30, reached only from 29.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate29to30()
    }
}

val MIGRATION_1_31: Migration = object : Migration(1, 31) {
    // Target 31 objects start here.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate1to31()
    }
}

val MIGRATION_2_31: Migration = object : Migration(2, 31) {
    // Direct path from 2 to 31.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate2to31()
    }
}

val MIGRATION_3_31: Migration = object : Migration(3, 31) {
    // Direct path from 3 to 31.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate3to31()
    }
}

val MIGRATION_4_31: Migration = object : Migration(4, 31) {
    // Traced for a target of 31 from 4: only 32 is above the target, so Room takes 31.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate4to31()
    }
}

val MIGRATION_5_31: Migration = object : Migration(5, 31) {
    // Direct path from 5 to 31.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate5to31()
    }
}

val MIGRATION_6_31: Migration = object : Migration(6, 31) {
    // Direct path from 6 to 31.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate6to31()
    }
}

val MIGRATION_7_31: Migration = object : Migration(7, 31) {
    // Direct path from 7 to 31.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate7to31()
    }
}

val MIGRATION_8_31: Migration = object : Migration(8, 31) {
    // Direct path from 8 to 31.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate8to31()
    }
}

val MIGRATION_9_31: Migration = object : Migration(9, 31) {
    // Direct path from 9 to 31.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate9to31()
    }
}

val MIGRATION_10_31: Migration = object : Migration(10, 31) {
    // Direct path from 10 to 31.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate10to31()
    }
}

val MIGRATION_11_31: Migration = object : Migration(11, 31) {
    // Direct path from 11 to 31.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate11to31()
    }
}

val MIGRATION_12_31: Migration = object : Migration(12, 31) {
    // Direct path from 12 to 31.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate12to31()
    }
}

val MIGRATION_13_31: Migration = object : Migration(13, 31) {
    // Direct path from 13 to 31.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate13to31()
    }
}

val MIGRATION_14_31: Migration = object : Migration(14, 31) {
    // Direct path from 14 to 31.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate14to31()
    }
}

val MIGRATION_15_31: Migration = object : Migration(15, 31) {
    // Direct path from 15 to 31.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate15to31()
    }
}

val MIGRATION_16_31: Migration = object : Migration(16, 31) {
    // Direct path from 16 to 31.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate16to31()
    }
}

val MIGRATION_17_31: Migration = object : Migration(17, 31) {
    // Direct path from 17 to 31.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate17to31()
    }
}

val MIGRATION_18_31: Migration = object : Migration(18, 31) {
    // Direct path from 18 to 31.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate18to31()
    }
}

val MIGRATION_19_31: Migration = object : Migration(19, 31) {
    // Direct path from 19 to 31.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate19to31()
    }
}

val MIGRATION_20_31: Migration = object : Migration(20, 31) {
    // Direct path from 20 to 31.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate20to31()
    }
}

val MIGRATION_21_31: Migration = object : Migration(21, 31) {
    // Direct path from 21 to 31.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate21to31()
    }
}

val MIGRATION_22_31: Migration = object : Migration(22, 31) {
    // Direct path from 22 to 31.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate22to31()
    }
}

val MIGRATION_23_31: Migration = object : Migration(23, 31) {
    // Direct path from 23 to 31.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate23to31()
    }
}

val MIGRATION_24_31: Migration = object : Migration(24, 31) {
    // Direct path from 24 to 31.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate24to31()
    }
}

val MIGRATION_25_31: Migration = object : Migration(25, 31) {
    // Direct path from 25 to 31.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate25to31()
    }
}

val MIGRATION_26_31: Migration = object : Migration(26, 31) {
    // Direct path from 26 to 31.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate26to31()
    }
}

val MIGRATION_27_31: Migration = object : Migration(27, 31) {
    // Direct path from 27 to 31.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate27to31()
    }
}

val MIGRATION_28_31: Migration = object : Migration(28, 31) {
    // Direct path from 28 to 31.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate28to31()
    }
}

val MIGRATION_29_31: Migration = object : Migration(29, 31) {
    // Direct path from 29 to 31.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate29to31()
    }
}

val MIGRATION_30_31: Migration = object : Migration(30, 31) {
    // The one-step object into 31, reached only from 30.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate30to31()
    }
}

val MIGRATION_1_32: Migration = object : Migration(1, 32) {
    // Target 32 is the highest end version declared here. Opened at 32, a version-1 file runs only
    // migrate1to32, as its first choice from version 1.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate1to32()
    }
}

val MIGRATION_2_32: Migration = object : Migration(2, 32) {
    // Direct path from 2 to 32.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate2to32()
    }
}

val MIGRATION_3_32: Migration = object : Migration(3, 32) {
    // Direct path from 3 to 32.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate3to32()
    }
}



val MIGRATION_4_32: Migration = object : Migration(4, 32) {
    // Direct path from 4 to 32.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate4to32()
    }
}

val MIGRATION_5_32: Migration = object : Migration(5, 32) {
    // Traced for a target of 33 with only a MIGRATION_32_33 added: from 5, Room would take the
    // highest end not above 33, which is 32, run this object, then run MIGRATION_32_33.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate5to32()
    }
}

val MIGRATION_6_32: Migration = object : Migration(6, 32) {
    // Direct path from 6 to 32.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate6to32()
    }
}

val MIGRATION_7_32: Migration = object : Migration(7, 32) {
    // Direct path from 7 to 32.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate7to32()
    }
}

val MIGRATION_8_32: Migration = object : Migration(8, 32) {
    // Direct path from 8 to 32.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate8to32()
    }
}

val MIGRATION_9_32: Migration = object : Migration(9, 32) {
    // Direct path from 9 to 32.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate9to32()
    }
}

val MIGRATION_10_32: Migration = object : Migration(10, 32) {
    // Direct path from 10 to 32.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate10to32()
    }
}

val MIGRATION_11_32: Migration = object : Migration(11, 32) {
    // Direct path from 11 to 32.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate11to32()
    }
}

val MIGRATION_12_32: Migration = object : Migration(12, 32) {
    // Direct path from 12 to 32.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate12to32()
    }
}

val MIGRATION_13_32: Migration = object : Migration(13, 32) {
    // Direct path from 13 to 32.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate13to32()
    }
}

val MIGRATION_14_32: Migration = object : Migration(14, 32) {
    // Direct path from 14 to 32.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate14to32()
    }
}

val MIGRATION_15_32: Migration = object : Migration(15, 32) {
    // Direct path from 15 to 32.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate15to32()
    }
}

val MIGRATION_16_32: Migration = object : Migration(16, 32) {
    // Direct path from 16 to 32.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate16to32()
    }
}

val MIGRATION_17_32: Migration = object : Migration(17, 32) {
    // Direct path from 17 to 32.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate17to32()
    }
}

val MIGRATION_18_32: Migration = object : Migration(18, 32) {
    // Direct path from 18 to 32.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate18to32()
    }
}

val MIGRATION_19_32: Migration = object : Migration(19, 32) {
    // Direct path from 19 to 32.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate19to32()
    }
}

val MIGRATION_20_32: Migration = object : Migration(20, 32) {
    // Direct path from 20 to 32.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate20to32()
    }
}

val MIGRATION_21_32: Migration = object : Migration(21, 32) {
    // Direct path from 21 to 32.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate21to32()
    }
}

val MIGRATION_22_32: Migration = object : Migration(22, 32) {
    // Direct path from 22 to 32.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate22to32()
    }
}

val MIGRATION_23_32: Migration = object : Migration(23, 32) {
    // Direct path from 23 to 32.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate23to32()
    }
}

val MIGRATION_24_32: Migration = object : Migration(24, 32) {
    // Direct path from 24 to 32.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate24to32()
    }
}

val MIGRATION_25_32: Migration = object : Migration(25, 32) {
    // Direct path from 25 to 32.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate25to32()
    }
}

val MIGRATION_26_32: Migration = object : Migration(26, 32) {
    // Direct path from 26 to 32.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate26to32()
    }
}

val MIGRATION_27_32: Migration = object : Migration(27, 32) {
    // Direct path from 27 to 32.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate27to32()
    }
}

val MIGRATION_28_32: Migration = object : Migration(28, 32) {
    // Direct path from 28 to 32.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate28to32()
    }
}

val MIGRATION_29_32: Migration = object : Migration(29, 32) {
    // Direct path from 29 to 32.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate29to32()
    }
}

val MIGRATION_30_32: Migration = object : Migration(30, 32) {
    // Direct path from 30 to 32.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate30to32()
    }
}

/**
 * Top-level properties are initialized in declaration order, so listMigration has to stay below
 * this last object. If the array came before any object it names, that slot would still be null
 * when the array is built.
 */
val MIGRATION_31_32: Migration = object : Migration(31, 32) {
    // Room learns about an object only when it is passed to the builder's addMigrations. Spreading
    // the listMigration array that follows registers every object above in one call, ordered by
    // end version and then by start version.
    override fun migrate(database: SupportSQLiteDatabase) {
        // The one-step object into 32, reached only from 31. It is also the last entry in
        // listMigration.
        database.migrate31to32()
    }
}











// Every migration path, from each older version to each newer one.
val listMigration: Array<Migration> = arrayOf(
    MIGRATION_1_2,
    MIGRATION_1_3,
    MIGRATION_2_3,
    MIGRATION_1_4,
    MIGRATION_2_4,
    MIGRATION_3_4,
    MIGRATION_1_5,
    MIGRATION_2_5,
    MIGRATION_3_5,
    MIGRATION_4_5,
    MIGRATION_1_6,
    MIGRATION_2_6,
    MIGRATION_3_6,
    MIGRATION_4_6,
    MIGRATION_5_6,
    MIGRATION_1_7,
    MIGRATION_2_7,
    MIGRATION_3_7,
    MIGRATION_4_7,
    MIGRATION_5_7,
    MIGRATION_6_7,
    MIGRATION_1_8,
    MIGRATION_2_8,
    MIGRATION_3_8,
    MIGRATION_4_8,
    MIGRATION_5_8,
    MIGRATION_6_8,
    MIGRATION_7_8,
    MIGRATION_1_9,
    MIGRATION_2_9,
    MIGRATION_3_9,
    MIGRATION_4_9,
    MIGRATION_5_9,
    MIGRATION_6_9,
    MIGRATION_7_9,
    MIGRATION_8_9,
    MIGRATION_1_10,
    MIGRATION_2_10,
    MIGRATION_3_10,
    MIGRATION_4_10,
    MIGRATION_5_10,
    MIGRATION_6_10,
    MIGRATION_7_10,
    MIGRATION_8_10,
    MIGRATION_9_10,
    MIGRATION_1_11,
    MIGRATION_2_11,
    MIGRATION_3_11,
    MIGRATION_4_11,
    MIGRATION_5_11,
    MIGRATION_6_11,
    MIGRATION_7_11,
    MIGRATION_8_11,
    MIGRATION_9_11,
    MIGRATION_10_11,
    MIGRATION_1_12,
    MIGRATION_2_12,
    MIGRATION_3_12,
    MIGRATION_4_12,
    MIGRATION_5_12,
    MIGRATION_6_12,
    MIGRATION_7_12,
    MIGRATION_8_12,
    MIGRATION_9_12,
    MIGRATION_10_12,
    MIGRATION_11_12,
    MIGRATION_1_13,
    MIGRATION_2_13,
    MIGRATION_3_13,
    MIGRATION_4_13,
    MIGRATION_5_13,
    MIGRATION_6_13,
    MIGRATION_7_13,
    MIGRATION_8_13,
    MIGRATION_9_13,
    MIGRATION_10_13,
    MIGRATION_11_13,
    MIGRATION_12_13,
    MIGRATION_1_14,
    MIGRATION_2_14,
    MIGRATION_3_14,
    MIGRATION_4_14,
    MIGRATION_5_14,
    MIGRATION_6_14,
    MIGRATION_7_14,
    MIGRATION_8_14,
    MIGRATION_9_14,
    MIGRATION_10_14,
    MIGRATION_11_14,
    MIGRATION_12_14,
    MIGRATION_13_14,
    MIGRATION_1_15,
    MIGRATION_2_15,
    MIGRATION_3_15,
    MIGRATION_4_15,
    MIGRATION_5_15,
    MIGRATION_6_15,
    MIGRATION_7_15,
    MIGRATION_8_15,
    MIGRATION_9_15,
    MIGRATION_10_15,
    MIGRATION_11_15,
    MIGRATION_12_15,
    MIGRATION_13_15,
    MIGRATION_14_15,
    MIGRATION_1_16,
    MIGRATION_2_16,
    MIGRATION_3_16,
    MIGRATION_4_16,
    MIGRATION_5_16,
    MIGRATION_6_16,
    MIGRATION_7_16,
    MIGRATION_8_16,
    MIGRATION_9_16,
    MIGRATION_10_16,
    MIGRATION_11_16,
    MIGRATION_12_16,
    MIGRATION_13_16,
    MIGRATION_14_16,
    MIGRATION_15_16,
    MIGRATION_1_17,
    MIGRATION_2_17,
    MIGRATION_3_17,
    MIGRATION_4_17,
    MIGRATION_5_17,
    MIGRATION_6_17,
    MIGRATION_7_17,
    MIGRATION_8_17,
    MIGRATION_9_17,
    MIGRATION_10_17,
    MIGRATION_11_17,
    MIGRATION_12_17,
    MIGRATION_13_17,
    MIGRATION_14_17,
    MIGRATION_15_17,
    MIGRATION_16_17,
    MIGRATION_1_18,
    MIGRATION_2_18,
    MIGRATION_3_18,
    MIGRATION_4_18,
    MIGRATION_5_18,
    MIGRATION_6_18,
    MIGRATION_7_18,
    MIGRATION_8_18,
    MIGRATION_9_18,
    MIGRATION_10_18,
    MIGRATION_11_18,
    MIGRATION_12_18,
    MIGRATION_13_18,
    MIGRATION_14_18,
    MIGRATION_15_18,
    MIGRATION_16_18,
    MIGRATION_17_18,
    MIGRATION_1_19,
    MIGRATION_2_19,
    MIGRATION_3_19,
    MIGRATION_4_19,
    MIGRATION_5_19,
    MIGRATION_6_19,
    MIGRATION_7_19,
    MIGRATION_8_19,
    MIGRATION_9_19,
    MIGRATION_10_19,
    MIGRATION_11_19,
    MIGRATION_12_19,
    MIGRATION_13_19,
    MIGRATION_14_19,
    MIGRATION_15_19,
    MIGRATION_16_19,
    MIGRATION_17_19,
    MIGRATION_18_19,
    MIGRATION_1_20,
    MIGRATION_2_20,
    MIGRATION_3_20,
    MIGRATION_4_20,
    MIGRATION_5_20,
    MIGRATION_6_20,
    MIGRATION_7_20,
    MIGRATION_8_20,
    MIGRATION_9_20,
    MIGRATION_10_20,
    MIGRATION_11_20,
    MIGRATION_12_20,
    MIGRATION_13_20,
    MIGRATION_14_20,
    MIGRATION_15_20,
    MIGRATION_16_20,
    MIGRATION_17_20,
    MIGRATION_18_20,
    MIGRATION_19_20,
    MIGRATION_1_21,
    MIGRATION_2_21,
    MIGRATION_3_21,
    MIGRATION_4_21,
    MIGRATION_5_21,
    MIGRATION_6_21,
    MIGRATION_7_21,
    MIGRATION_8_21,
    MIGRATION_9_21,
    MIGRATION_10_21,
    MIGRATION_11_21,
    MIGRATION_12_21,
    MIGRATION_13_21,
    MIGRATION_14_21,
    MIGRATION_15_21,
    MIGRATION_16_21,
    MIGRATION_17_21,
    MIGRATION_18_21,
    MIGRATION_19_21,
    MIGRATION_20_21,
    MIGRATION_1_22,
    MIGRATION_2_22,
    MIGRATION_3_22,
    MIGRATION_4_22,
    MIGRATION_5_22,
    MIGRATION_6_22,
    MIGRATION_7_22,
    MIGRATION_8_22,
    MIGRATION_9_22,
    MIGRATION_10_22,
    MIGRATION_11_22,
    MIGRATION_12_22,
    MIGRATION_13_22,
    MIGRATION_14_22,
    MIGRATION_15_22,
    MIGRATION_16_22,
    MIGRATION_17_22,
    MIGRATION_18_22,
    MIGRATION_19_22,
    MIGRATION_20_22,
    MIGRATION_21_22,
    MIGRATION_1_23,
    MIGRATION_2_23,
    MIGRATION_3_23,
    MIGRATION_4_23,
    MIGRATION_5_23,
    MIGRATION_6_23,
    MIGRATION_7_23,
    MIGRATION_8_23,
    MIGRATION_9_23,
    MIGRATION_10_23,
    MIGRATION_11_23,
    MIGRATION_12_23,
    MIGRATION_13_23,
    MIGRATION_14_23,
    MIGRATION_15_23,
    MIGRATION_16_23,
    MIGRATION_17_23,
    MIGRATION_18_23,
    MIGRATION_19_23,
    MIGRATION_20_23,
    MIGRATION_21_23,
    MIGRATION_22_23,
    MIGRATION_1_24,
    MIGRATION_2_24,
    MIGRATION_3_24,
    MIGRATION_4_24,
    MIGRATION_5_24,
    MIGRATION_6_24,
    MIGRATION_7_24,
    MIGRATION_8_24,
    MIGRATION_9_24,
    MIGRATION_10_24,
    MIGRATION_11_24,
    MIGRATION_12_24,
    MIGRATION_13_24,
    MIGRATION_14_24,
    MIGRATION_15_24,
    MIGRATION_16_24,
    MIGRATION_17_24,
    MIGRATION_18_24,
    MIGRATION_19_24,
    MIGRATION_20_24,
    MIGRATION_21_24,
    MIGRATION_22_24,
    MIGRATION_23_24,
    MIGRATION_1_25,
    MIGRATION_2_25,
    MIGRATION_3_25,
    MIGRATION_4_25,
    MIGRATION_5_25,
    MIGRATION_6_25,
    MIGRATION_7_25,
    MIGRATION_8_25,
    MIGRATION_9_25,
    MIGRATION_10_25,
    MIGRATION_11_25,
    MIGRATION_12_25,
    MIGRATION_13_25,
    MIGRATION_14_25,
    MIGRATION_15_25,
    MIGRATION_16_25,
    MIGRATION_17_25,
    MIGRATION_18_25,
    MIGRATION_19_25,
    MIGRATION_20_25,
    MIGRATION_21_25,
    MIGRATION_22_25,
    MIGRATION_23_25,
    MIGRATION_24_25,
    MIGRATION_1_26,
    MIGRATION_2_26,
    MIGRATION_3_26,
    MIGRATION_4_26,
    MIGRATION_5_26,
    MIGRATION_6_26,
    MIGRATION_7_26,
    MIGRATION_8_26,
    MIGRATION_9_26,
    MIGRATION_10_26,
    MIGRATION_11_26,
    MIGRATION_12_26,
    MIGRATION_13_26,
    MIGRATION_14_26,
    MIGRATION_15_26,
    MIGRATION_16_26,
    MIGRATION_17_26,
    MIGRATION_18_26,
    MIGRATION_19_26,
    MIGRATION_20_26,
    MIGRATION_21_26,
    MIGRATION_22_26,
    MIGRATION_23_26,
    MIGRATION_24_26,
    MIGRATION_25_26,
    MIGRATION_1_27,
    MIGRATION_2_27,
    MIGRATION_3_27,
    MIGRATION_4_27,
    MIGRATION_5_27,
    MIGRATION_6_27,
    MIGRATION_7_27,
    MIGRATION_8_27,
    MIGRATION_9_27,
    MIGRATION_10_27,
    MIGRATION_11_27,
    MIGRATION_12_27,
    MIGRATION_13_27,
    MIGRATION_14_27,
    MIGRATION_15_27,
    MIGRATION_16_27,
    MIGRATION_17_27,
    MIGRATION_18_27,
    MIGRATION_19_27,
    MIGRATION_20_27,
    MIGRATION_21_27,
    MIGRATION_22_27,
    MIGRATION_23_27,
    MIGRATION_24_27,
    MIGRATION_25_27,
    MIGRATION_26_27,
    MIGRATION_1_28,
    MIGRATION_2_28,
    MIGRATION_3_28,
    MIGRATION_4_28,
    MIGRATION_5_28,
    MIGRATION_6_28,
    MIGRATION_7_28,
    MIGRATION_8_28,
    MIGRATION_9_28,
    MIGRATION_10_28,
    MIGRATION_11_28,
    MIGRATION_12_28,
    MIGRATION_13_28,
    MIGRATION_14_28,
    MIGRATION_15_28,
    MIGRATION_16_28,
    MIGRATION_17_28,
    MIGRATION_18_28,
    MIGRATION_19_28,
    MIGRATION_20_28,
    MIGRATION_21_28,
    MIGRATION_22_28,
    MIGRATION_23_28,
    MIGRATION_24_28,
    MIGRATION_25_28,
    MIGRATION_26_28,
    MIGRATION_27_28,
    MIGRATION_1_29,
    MIGRATION_2_29,
    MIGRATION_3_29,
    MIGRATION_4_29,
    MIGRATION_5_29,
    MIGRATION_6_29,
    MIGRATION_7_29,
    MIGRATION_8_29,
    MIGRATION_9_29,
    MIGRATION_10_29,
    MIGRATION_11_29,
    MIGRATION_12_29,
    MIGRATION_13_29,
    MIGRATION_14_29,
    MIGRATION_15_29,
    MIGRATION_16_29,
    MIGRATION_17_29,
    MIGRATION_18_29,
    MIGRATION_19_29,
    MIGRATION_20_29,
    MIGRATION_21_29,
    MIGRATION_22_29,
    MIGRATION_23_29,
    MIGRATION_24_29,
    MIGRATION_25_29,
    MIGRATION_26_29,
    MIGRATION_27_29,
    MIGRATION_28_29,
    MIGRATION_1_30,
    MIGRATION_2_30,
    MIGRATION_3_30,
    MIGRATION_4_30,
    MIGRATION_5_30,
    MIGRATION_6_30,
    MIGRATION_7_30,
    MIGRATION_8_30,
    MIGRATION_9_30,
    MIGRATION_10_30,
    MIGRATION_11_30,
    MIGRATION_12_30,
    MIGRATION_13_30,
    MIGRATION_14_30,
    MIGRATION_15_30,
    MIGRATION_16_30,
    MIGRATION_17_30,
    MIGRATION_18_30,
    MIGRATION_19_30,
    MIGRATION_20_30,
    MIGRATION_21_30,
    MIGRATION_22_30,
    MIGRATION_23_30,
    MIGRATION_24_30,
    MIGRATION_25_30,
    MIGRATION_26_30,
    MIGRATION_27_30,
    MIGRATION_28_30,
    MIGRATION_29_30,
    MIGRATION_1_31,
    MIGRATION_2_31,
    MIGRATION_3_31,
    MIGRATION_4_31,
    MIGRATION_5_31,
    MIGRATION_6_31,
    MIGRATION_7_31,
    MIGRATION_8_31,
    MIGRATION_9_31,
    MIGRATION_10_31,
    MIGRATION_11_31,
    MIGRATION_12_31,
    MIGRATION_13_31,
    MIGRATION_14_31,
    MIGRATION_15_31,
    MIGRATION_16_31,
    MIGRATION_17_31,
    MIGRATION_18_31,
    MIGRATION_19_31,
    MIGRATION_20_31,
    MIGRATION_21_31,
    MIGRATION_22_31,
    MIGRATION_23_31,
    MIGRATION_24_31,
    MIGRATION_25_31,
    MIGRATION_26_31,
    MIGRATION_27_31,
    MIGRATION_28_31,
    MIGRATION_29_31,
    MIGRATION_30_31,
    MIGRATION_1_32,
    MIGRATION_2_32,
    MIGRATION_3_32,
    MIGRATION_4_32,
    MIGRATION_5_32,
    MIGRATION_6_32,
    MIGRATION_7_32,
    MIGRATION_8_32,
    MIGRATION_9_32,
    MIGRATION_10_32,
    MIGRATION_11_32,
    MIGRATION_12_32,
    MIGRATION_13_32,
    MIGRATION_14_32,
    MIGRATION_15_32,
    MIGRATION_16_32,
    MIGRATION_17_32,
    MIGRATION_18_32,
    MIGRATION_19_32,
    MIGRATION_20_32,
    MIGRATION_21_32,
    MIGRATION_22_32,
    MIGRATION_23_32,
    MIGRATION_24_32,
    MIGRATION_25_32,
    MIGRATION_26_32,
    MIGRATION_27_32,
    MIGRATION_28_32,
    MIGRATION_29_32,
    MIGRATION_30_32,
    MIGRATION_31_32
)
