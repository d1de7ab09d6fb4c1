package app.post.data.core.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

// Room migration objects that upgrade the schema between specific version pairs.
// The first of them runs the CUST_2 statements from DBScheme.

//region All migrations
private val MIGRATION_1_2 = object : Migration(1, 2) {
    // Room runs this when it opens a version-1 file that must reach version 2. It also runs when
    // 1→2 is the first step of a longer path and no entry jumps straight from 1 to the target.
    override fun migrate(database: SupportSQLiteDatabase) {
        // The statements run in the array's order, so one that needs a table or column made by an
        // earlier one must stay after it. A failing statement throws out of migrate, and the
        // upgrade transaction is rolled back, leaving the file at version 1.
        for (script in DBScheme.CUST_2) database.execSQL(script)
    }
}

/**
 * Room prefers direct jumps like this one over chaining single steps. From the current version it
 * takes the entry with the highest end version that is not above the target. For example, a file
 * at 3 opened at version 9 runs only MIGRATION_3_9, not the six single steps from 3_4 to 8_9.
 */
private val MIGRATION_1_3 = object : Migration(1, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // This must leave the same schema as running 1→2 and then 2→3. Room checks the result
        // against the expected schema of the end version, whichever path was taken, and throws
        // IllegalStateException on a mismatch.
        database.migrate1to3()
    }
}

private val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate2to3()
    }
}

private val MIGRATION_1_4 = object : Migration(1, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate1to4()
    }
}

private val MIGRATION_2_4 = object : Migration(2, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate2to4()
    }
}

/**
 * Every entry ending at 4 (1_4, 2_4 and this one) must yield identical tables, columns and
 * indices. A change to the version-4 schema therefore has to be made in all three.
 */
private val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate3to4()
    }
}

private val MIGRATION_1_5 = object : Migration(1, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate1to5()
    }
}

private val MIGRATION_2_5 = object : Migration(2, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate2to5()
    }
}

private val MIGRATION_3_5 = object : Migration(3, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate3to5()
    }
}

private val MIGRATION_4_5 = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate4to5()
    }
}

private val MIGRATION_1_6 = object : Migration(1, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate1to6()
    }
}

private val MIGRATION_2_6 = object : Migration(2, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate2to6()
    }
}

private val MIGRATION_3_6 = object : Migration(3, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate3to6()
    }
}

private val MIGRATION_4_6 = object : Migration(4, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate4to6()
    }
}

private val MIGRATION_5_6 = object : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate5to6()
    }
}

/**
 * Seven different starting versions lead to 7 (1_7 through 6_7). Any one of them may be the only
 * migration a device runs, so each must build the full version-7 schema from its own start on its
 * own.
 */
private val MIGRATION_1_7 = object : Migration(1, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate1to7()
    }
}

private val MIGRATION_2_7 = object : Migration(2, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate2to7()
    }
}

private val MIGRATION_3_7 = object : Migration(3, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate3to7()
    }
}

private val MIGRATION_4_7 = object : Migration(4, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate4to7()
    }
}

private val MIGRATION_5_7 = object : Migration(5, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate5to7()
    }
}

private val MIGRATION_6_7 = object : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate6to7()
    }
}

private val MIGRATION_1_8 = object : Migration(1, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate1to8()
    }
}

private val MIGRATION_2_8 = object : Migration(2, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate2to8()
    }
}

private val MIGRATION_3_8 = object : Migration(3, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate3to8()
    }
}

private val MIGRATION_4_8 = object : Migration(4, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate4to8()
    }
}

private val MIGRATION_5_8 = object : Migration(5, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate5to8()
    }
}

private val MIGRATION_6_8 = object : Migration(6, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate6to8()
    }
}

private val MIGRATION_7_8 = object : Migration(7, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate7to8()
    }
}

private val MIGRATION_1_9 = object : Migration(1, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate1to9()
    }
}

private val MIGRATION_2_9 = object : Migration(2, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate2to9()
    }
}

private val MIGRATION_3_9 = object : Migration(3, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate3to9()
    }
}

private val MIGRATION_4_9 = object : Migration(4, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate4to9()
    }
}

private val MIGRATION_5_9 = object : Migration(5, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate5to9()
    }
}

private val MIGRATION_6_9 = object : Migration(6, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate6to9()
    }
}

private val MIGRATION_7_9 = object : Migration(7, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate7to9()
    }
}

private val MIGRATION_8_9 = object : Migration(8, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate8to9()
    }
}

/**
 * Nine entries end at 10, one from each version 1 to 9. With the highest-end rule, a file at any
 * of those versions opened at 10 needs exactly one migration.
 */
private val MIGRATION_1_10 = object : Migration(1, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate1to10()
    }
}

private val MIGRATION_2_10 = object : Migration(2, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate2to10()
    }
}

private val MIGRATION_3_10 = object : Migration(3, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate3to10()
    }
}

private val MIGRATION_4_10 = object : Migration(4, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate4to10()
    }
}

private val MIGRATION_5_10 = object : Migration(5, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate5to10()
    }
}

private val MIGRATION_6_10 = object : Migration(6, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate6to10()
    }
}

private val MIGRATION_7_10 = object : Migration(7, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate7to10()
    }
}

private val MIGRATION_8_10 = object : Migration(8, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate8to10()
    }
}

private val MIGRATION_9_10 = object : Migration(9, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate9to10()
    }
}

/**
 * Entries ending at 11 or above start only from versions 1 to 5. When Room can find no chain of
 * entries from the file's version to the target, it throws IllegalStateException, unless
 * destructive fallback is enabled.
 */
private val MIGRATION_1_11 = object : Migration(1, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate1to11()
    }
}

private val MIGRATION_2_11 = object : Migration(2, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate2to11()
    }
}

private val MIGRATION_3_11 = object : Migration(3, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate3to11()
    }
}

private val MIGRATION_4_11 = object : Migration(4, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate4to11()
    }
}

private val MIGRATION_5_11 = object : Migration(5, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate5to11()
    }
}

/**
 * Entries from 1 to 12 through 1 to 17 exist side by side. The target version alone decides which
 * one runs, so a file at 1 opened at 14 runs only MIGRATION_1_14.
 */
private val MIGRATION_1_12 = object : Migration(1, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate1to12()
    }
}

private val MIGRATION_1_13 = object : Migration(1, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate1to13()
    }
}

private val MIGRATION_1_14 = object : Migration(1, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate1to14()
    }
}

private val MIGRATION_1_15 = object : Migration(1, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate1to15()
    }
}

private val MIGRATION_1_16 = object : Migration(1, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate1to16()
    }
}

/**
 * 17 is the highest end version here. A version-1 file opened at 17 runs this single entry, and
 * its result must match the schema reached by any other path to 17.
 */
private val MIGRATION_1_17 = object : Migration(1, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate1to17()
    }
}

/**
 * The pair passed to Migration must match what migrate actually changes. Room trusts the declared
 * end version and writes it to the file after a successful run.
 */
private val MIGRATION_2_12 = object : Migration(2, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate2to12()
    }
}

private val MIGRATION_2_13 = object : Migration(2, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate2to13()
    }
}

private val MIGRATION_2_14 = object : Migration(2, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate2to14()
    }
}

private val MIGRATION_2_15 = object : Migration(2, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate2to15()
    }
}

private val MIGRATION_2_16 = object : Migration(2, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate2to16()
    }
}

private val MIGRATION_2_17 = object : Migration(2, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate2to17()
    }
}

private val MIGRATION_3_12 = object : Migration(3, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate3to12()
    }
}

private val MIGRATION_3_13 = object : Migration(3, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate3to13()
    }
}

private val MIGRATION_3_14 = object : Migration(3, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate3to14()
    }
}

private val MIGRATION_3_15 = object : Migration(3, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate3to15()
    }
}

private val MIGRATION_3_16 = object : Migration(3, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate3to16()
    }
}

private val MIGRATION_3_17 = object : Migration(3, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate3to17()
    }
}

private val MIGRATION_4_12 = object : Migration(4, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate4to12()
    }
}

private val MIGRATION_4_13 = object : Migration(4, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate4to13()
    }
}

private val MIGRATION_4_14 = object : Migration(4, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate4to14()
    }
}

private val MIGRATION_4_15 = object : Migration(4, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate4to15()
    }
}

private val MIGRATION_4_16 = object : Migration(4, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate4to16()
    }
}

private val MIGRATION_4_17 = object : Migration(4, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate4to17()
    }
}

/**
 * Entries from 5 stop at 15. A file at 5 opened at a higher target first runs 5_15 and then needs
 * an entry that starts at 15.
 */
private val MIGRATION_5_12 = object : Migration(5, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate5to12()
    }
}

private val MIGRATION_5_13 = object : Migration(5, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate5to13()
    }
}

private val MIGRATION_5_14 = object : Migration(5, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate5to14()
    }
}

private val MIGRATION_5_15 = object : Migration(5, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate5to15()
    }
}
//endregion
