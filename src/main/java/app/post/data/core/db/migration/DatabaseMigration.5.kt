package app.post.data.core.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration from version 13 to 26
 */
val MIGRATION_13_26 = object : Migration(13, 26) {
    // Room checks the schema only after the last step of the chosen path. If 26 is the target and
    // migrate13to26 leaves tables or columns that differ from the version 26 entities, opening the
    // database fails with IllegalStateException.
    override fun migrate(database: SupportSQLiteDatabase) {
        // Nothing checks that the called function actually brings the schema to 26. The pair (13,
        // 26) and the function it calls must be kept in step by hand.
        migrate13to26(database)
    }
}

/**
 * Migration from version 14 to 26
 */
val MIGRATION_14_26 = object : Migration(14, 26) {
    // Several objects start at 14, ending at 26, 27 and 28. For a given upgrade, Room runs only
    // the one that reaches furthest toward the target.
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate14to26(database)
    }
}

/**
 * Migration from version 15 to 26
 */
val MIGRATION_15_26 = object : Migration(15, 26) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate15to26(database)
    }
}

/**
 * Migration from version 16 to 26
 */
val MIGRATION_16_26 = object : Migration(16, 26) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate16to26(database)
    }
}

/**
 * Migration from version 17 to 26
 */
val MIGRATION_17_26 = object : Migration(17, 26) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate17to26(database)
    }
}

/**
 * Migration from version 18 to 26
 */
val MIGRATION_18_26 = object : Migration(18, 26) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate18to26(database)
    }
}

/**
 * Migration from version 19 to 26
 */
val MIGRATION_19_26 = object : Migration(19, 26) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate19to26(database)
    }
}

/**
 * Migration from version 20 to 26
 */
val MIGRATION_20_26 = object : Migration(20, 26) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate20to26(database)
    }
}

/**
 * Migration from version 21 to 26
 */
val MIGRATION_21_26 = object : Migration(21, 26) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate21to26(database)
    }
}

/**
 * Migration from version 22 to 26
 */
val MIGRATION_22_26 = object : Migration(22, 26) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate22to26(database)
    }
}

/**
 * Migration from version 23 to 26
 */
val MIGRATION_23_26 = object : Migration(23, 26) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate23to26(database)
    }
}

/**
 * Migration from version 24 to 26
 */
val MIGRATION_24_26 = object : Migration(24, 26) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate24to26(database)
    }
}

/**
 * Migration from version 25 to 26
 */
val MIGRATION_25_26 = object : Migration(25, 26) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate25to26(database)
    }
}

/**
 * Migration from version 1 to 27
 */
val MIGRATION_1_27 = object : Migration(1, 27) {
    // Each of these objects has its start below its end, so Room uses them only for upgrades and
    // never for a downgrade.
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate1to27(database)
    }
}

/**
 * Migration from version 2 to 27
 */
val MIGRATION_2_27 = object : Migration(2, 27) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate2to27(database)
    }
}

/**
 * Migration from version 3 to 27
 */
val MIGRATION_3_27 = object : Migration(3, 27) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate3to27(database)
    }
}

/**
 * Migration from version 4 to 27
 */
val MIGRATION_4_27 = object : Migration(4, 27) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate4to27(database)
    }
}

/**
 * Migration from version 5 to 27
 */
val MIGRATION_5_27 = object : Migration(5, 27) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate5to27(database)
    }
}

/**
 * Migration from version 6 to 27
 */
val MIGRATION_6_27 = object : Migration(6, 27) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate6to27(database)
    }
}

/**
 * Migration from version 7 to 27
 */
val MIGRATION_7_27 = object : Migration(7, 27) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate7to27(database)
    }
}

/**
 * Migration from version 8 to 27
 */
val MIGRATION_8_27 = object : Migration(8, 27) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate8to27(database)
    }
}

/**
 * Migration from version 9 to 27
 */
val MIGRATION_9_27 = object : Migration(9, 27) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate9to27(database)
    }
}

/**
 * Migration from version 10 to 27
 */
val MIGRATION_10_27 = object : Migration(10, 27) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate10to27(database)
    }
}

/**
 * Migration from version 11 to 27
 */
val MIGRATION_11_27 = object : Migration(11, 27) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate11to27(database)
    }
}

/**
 * Migration from version 12 to 27
 */
val MIGRATION_12_27 = object : Migration(12, 27) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate12to27(database)
    }
}

/**
 * Migration from version 13 to 27
 */
val MIGRATION_13_27 = object : Migration(13, 27) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate13to27(database)
    }
}

/**
 * Migration from version 14 to 27
 */
val MIGRATION_14_27 = object : Migration(14, 27) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate14to27(database)
    }
}

/**
 * Migration from version 15 to 27
 */
val MIGRATION_15_27 = object : Migration(15, 27) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate15to27(database)
    }
}

/**
 * Migration from version 16 to 27
 */
val MIGRATION_16_27 = object : Migration(16, 27) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate16to27(database)
    }
}

/**
 * Migration from version 17 to 27
 */
val MIGRATION_17_27 = object : Migration(17, 27) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate17to27(database)
    }
}

/**
 * Migration from version 18 to 27
 */
val MIGRATION_18_27 = object : Migration(18, 27) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate18to27(database)
    }
}

/**
 * Migration from version 19 to 27
 */
val MIGRATION_19_27 = object : Migration(19, 27) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate19to27(database)
    }
}

/**
 * Migration from version 20 to 27
 */
val MIGRATION_20_27 = object : Migration(20, 27) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate20to27(database)
    }
}

/**
 * Migration from version 21 to 27
 */
val MIGRATION_21_27 = object : Migration(21, 27) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate21to27(database)
    }
}

/**
 * Migration from version 22 to 27
 */
val MIGRATION_22_27 = object : Migration(22, 27) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate22to27(database)
    }
}

/**
 * Migration from version 23 to 27
 */
val MIGRATION_23_27 = object : Migration(23, 27) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate23to27(database)
    }
}

/**
 * Migration from version 24 to 27
 */
val MIGRATION_24_27 = object : Migration(24, 27) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate24to27(database)
    }
}

/**
 * Migration from version 25 to 27
 */
val MIGRATION_25_27 = object : Migration(25, 27) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate25to27(database)
    }
}

/**
 * Migration from version 26 to 27
 */
val MIGRATION_26_27 = object : Migration(26, 27) {
    // Android's SQLiteOpenHelper runs the whole upgrade inside one transaction. An exception
    // thrown from migrate26to27 therefore rolls back every step of the path and leaves the file at
    // its old version.
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate26to27(database)
    }
}

/**
 * Migration from version 1 to 28
 */
val MIGRATION_1_28 = object : Migration(1, 28) {
    // Room matches a migration only on the start and end passed to Migration. The name and the
    // comment above have no effect, so a mistyped pair here would run migrate1to28 for the wrong
    // versions.
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate1to28(database)
    }
}

/**
 * Migration from version 2 to 28
 */
val MIGRATION_2_28 = object : Migration(2, 28) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate2to28(database)
    }
}

/**
 * Migration from version 3 to 28
 */
val MIGRATION_3_28 = object : Migration(3, 28) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate3to28(database)
    }
}

/**
 * Migration from version 4 to 28
 */
val MIGRATION_4_28 = object : Migration(4, 28) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate4to28(database)
    }
}

/**
 * Migration from version 5 to 28
 */
val MIGRATION_5_28 = object : Migration(5, 28) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate5to28(database)
    }
}

/**
 * Migration from version 6 to 28
 */
val MIGRATION_6_28 = object : Migration(6, 28) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate6to28(database)
    }
}

/**
 * Migration from version 7 to 28
 */
val MIGRATION_7_28 = object : Migration(7, 28) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate7to28(database)
    }
}

/**
 * Migration from version 8 to 28
 */
val MIGRATION_8_28 = object : Migration(8, 28) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate8to28(database)
    }
}

/**
 * Migration from version 9 to 28
 */
val MIGRATION_9_28 = object : Migration(9, 28) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate9to28(database)
    }
}

/**
 * Migration from version 10 to 28
 */
val MIGRATION_10_28 = object : Migration(10, 28) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate10to28(database)
    }
}

/**
 * Migration from version 11 to 28
 */
val MIGRATION_11_28 = object : Migration(11, 28) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate11to28(database)
    }
}

/**
 * Migration from version 12 to 28
 */
val MIGRATION_12_28 = object : Migration(12, 28) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate12to28(database)
    }
}

/**
 * Migration from version 13 to 28
 */
val MIGRATION_13_28 = object : Migration(13, 28) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate13to28(database)
    }
}

/**
 * Migration from version 14 to 28
 */
val MIGRATION_14_28 = object : Migration(14, 28) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate14to28(database)
    }
}

/**
 * Migration from version 15 to 28
 */
val MIGRATION_15_28 = object : Migration(15, 28) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate15to28(database)
    }
}

/**
 * Migration from version 16 to 28
 */
val MIGRATION_16_28 = object : Migration(16, 28) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate16to28(database)
    }
}

/**
 * Migration from version 17 to 28
 */
val MIGRATION_17_28 = object : Migration(17, 28) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate17to28(database)
    }
}

/**
 * Migration from version 18 to 28
 */
val MIGRATION_18_28 = object : Migration(18, 28) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate18to28(database)
    }
}

/**
 * Migration from version 19 to 28
 */
val MIGRATION_19_28 = object : Migration(19, 28) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate19to28(database)
    }
}

/**
 * Migration from version 20 to 28
 */
val MIGRATION_20_28 = object : Migration(20, 28) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate20to28(database)
    }
}

/**
 * Migration from version 21 to 28
 */
val MIGRATION_21_28 = object : Migration(21, 28) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate21to28(database)
    }
}

/**
 * Migration from version 22 to 28
 */
val MIGRATION_22_28 = object : Migration(22, 28) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate22to28(database)
    }
}

/**
 * Migration from version 23 to 28
 */
val MIGRATION_23_28 = object : Migration(23, 28) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate23to28(database)
    }
}

/**
 * Migration from version 24 to 28
 */
val MIGRATION_24_28 = object : Migration(24, 28) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate24to28(database)
    }
}

/**
 * Migration from version 25 to 28
 */
val MIGRATION_25_28 = object : Migration(25, 28) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate25to28(database)
    }
}

/**
 * Migration from version 26 to 28
 */
val MIGRATION_26_28 = object : Migration(26, 28) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate26to28(database)
    }
}

/**
 * Migration from version 27 to 28
 */
val MIGRATION_27_28 = object : Migration(27, 28) {
    // This runs only for databases already at 27. A database at 26 bound for 28 takes
    // MIGRATION_26_28 instead, when that is registered, so a change added to migrate27to28 must
    // also go into each function that ends at 28.
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate27to28(database)
    }
}

/**
 * Migration from version 1 to 29
 */
val MIGRATION_1_29 = object : Migration(1, 29) {
    // Room's path search picks the migration whose end version reaches furthest toward the target
    // without passing it. So an upgrade from 1 to 29 runs this single step rather than chaining
    // 1→27, 27→28 and 28→29. That means migrate1to29 must, by itself, leave the same schema a
    // database created fresh at version 29 would have.
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate1to29(database)
    }
}

/**
 * Migration from version 2 to 29
 */
val MIGRATION_2_29 = object : Migration(2, 29) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate2to29(database)
    }
}

/**
 * Migration from version 3 to 29
 */
val MIGRATION_3_29 = object : Migration(3, 29) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate3to29(database)
    }
}

/**
 * Migration from version 4 to 29
 */
val MIGRATION_4_29 = object : Migration(4, 29) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate4to29(database)
    }
}

/**
 * Migration from version 5 to 29
 */
val MIGRATION_5_29 = object : Migration(5, 29) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate5to29(database)
    }
}

/**
 * Migration from version 6 to 29
 */
val MIGRATION_6_29 = object : Migration(6, 29) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate6to29(database)
    }
}

/**
 * Migration from version 7 to 29
 */
val MIGRATION_7_29 = object : Migration(7, 29) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate7to29(database)
    }
}

/**
 * Migration from version 8 to 29
 */
val MIGRATION_8_29 = object : Migration(8, 29) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate8to29(database)
    }
}

/**
 * Migration from version 9 to 29
 */
val MIGRATION_9_29 = object : Migration(9, 29) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate9to29(database)
    }
}

/**
 * Migration from version 10 to 29
 */
val MIGRATION_10_29 = object : Migration(10, 29) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate10to29(database)
    }
}

/**
 * Migration from version 11 to 29
 */
val MIGRATION_11_29 = object : Migration(11, 29) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate11to29(database)
    }
}

/**
 * Migration from version 12 to 29
 */
val MIGRATION_12_29 = object : Migration(12, 29) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate12to29(database)
    }
}
