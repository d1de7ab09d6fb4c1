package app.post.data.core.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

// Direct Room migrations to versions 29 to 32; each one delegates to its migrate function.
private val MIGRATION_13_29: Migration = object : Migration(13, 29) {
    // Room calls migrate inside one transaction when the stored version equals startVersion. If
    // migrate13to29 throws, the transaction rolls back and the stored version stays at 13. After
    // it returns, Room checks the tables against the schema it expects for version 29 and fails
    // the open if they differ, so this function alone must produce exactly that schema.
    override fun migrate(database: SupportSQLiteDatabase) {
        // The same connection Room opened is handed through unchanged. All schema and data
        // statements inside migrate13to29 run within Room's transaction, and the stored version
        // becomes 29 only after it returns without error.
        migrate13to29(database)
    }
}

/**
 * Same rule as the 13 to 29 migration: the result must match the version-29 schema exactly. A
 * database that started at 14 must leave the same tables as one that started at 13.
 */
private val MIGRATION_14_29: Migration = object : Migration(14, 29) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate14to29(database)
    }
}

private val MIGRATION_15_29: Migration = object : Migration(15, 29) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate15to29(database)
    }
}

private val MIGRATION_16_29: Migration = object : Migration(16, 29) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate16to29(database)
    }
}

private val MIGRATION_17_29: Migration = object : Migration(17, 29) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate17to29(database)
    }
}

private val MIGRATION_18_29: Migration = object : Migration(18, 29) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate18to29(database)
    }
}

private val MIGRATION_19_29: Migration = object : Migration(19, 29) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate19to29(database)
    }
}

private val MIGRATION_20_29: Migration = object : Migration(20, 29) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate20to29(database)
    }
}

private val MIGRATION_21_29: Migration = object : Migration(21, 29) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate21to29(database)
    }
}

private val MIGRATION_22_29: Migration = object : Migration(22, 29) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate22to29(database)
    }
}

private val MIGRATION_23_29: Migration = object : Migration(23, 29) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate23to29(database)
    }
}

private val MIGRATION_24_29: Migration = object : Migration(24, 29) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate24to29(database)
    }
}

private val MIGRATION_25_29: Migration = object : Migration(25, 29) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate25to29(database)
    }
}

private val MIGRATION_26_29: Migration = object : Migration(26, 29) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate26to29(database)
    }
}

private val MIGRATION_27_29: Migration = object : Migration(27, 29) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate27to29(database)
    }
}

private val MIGRATION_28_29: Migration = object : Migration(28, 29) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate28to29(database)
    }
}

/**
 * Start versions overlap across targets. From version 1 there are jumps to 30, 31 and 32. When
 * several are registered, Room's path search takes, from each start, the migration with the
 * highest end version that does not pass the target. For a target of 31, that is MIGRATION_1_31
 * rather than MIGRATION_1_30 followed by MIGRATION_30_31.
 */
private val MIGRATION_1_30: Migration = object : Migration(1, 30) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate1to30(database)
    }
}

private val MIGRATION_2_30: Migration = object : Migration(2, 30) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate2to30(database)
    }
}

private val MIGRATION_3_30: Migration = object : Migration(3, 30) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate3to30(database)
    }
}

private val MIGRATION_4_30: Migration = object : Migration(4, 30) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate4to30(database)
    }
}

private val MIGRATION_5_30: Migration = object : Migration(5, 30) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate5to30(database)
    }
}

private val MIGRATION_6_30: Migration = object : Migration(6, 30) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate6to30(database)
    }
}

private val MIGRATION_7_30: Migration = object : Migration(7, 30) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate7to30(database)
    }
}

private val MIGRATION_8_30: Migration = object : Migration(8, 30) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate8to30(database)
    }
}

private val MIGRATION_9_30: Migration = object : Migration(9, 30) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate9to30(database)
    }
}

private val MIGRATION_10_30: Migration = object : Migration(10, 30) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate10to30(database)
    }
}

private val MIGRATION_11_30: Migration = object : Migration(11, 30) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate11to30(database)
    }
}

private val MIGRATION_12_30: Migration = object : Migration(12, 30) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate12to30(database)
    }
}

private val MIGRATION_13_30: Migration = object : Migration(13, 30) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate13to30(database)
    }
}

private val MIGRATION_14_30: Migration = object : Migration(14, 30) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate14to30(database)
    }
}

private val MIGRATION_15_30: Migration = object : Migration(15, 30) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate15to30(database)
    }
}

private val MIGRATION_16_30: Migration = object : Migration(16, 30) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate16to30(database)
    }
}

private val MIGRATION_17_30: Migration = object : Migration(17, 30) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate17to30(database)
    }
}

private val MIGRATION_18_30: Migration = object : Migration(18, 30) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate18to30(database)
    }
}

private val MIGRATION_19_30: Migration = object : Migration(19, 30) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate19to30(database)
    }
}

private val MIGRATION_20_30: Migration = object : Migration(20, 30) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate20to30(database)
    }
}

private val MIGRATION_21_30: Migration = object : Migration(21, 30) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate21to30(database)
    }
}

private val MIGRATION_22_30: Migration = object : Migration(22, 30) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate22to30(database)
    }
}

private val MIGRATION_23_30: Migration = object : Migration(23, 30) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate23to30(database)
    }
}

private val MIGRATION_24_30: Migration = object : Migration(24, 30) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate24to30(database)
    }
}

private val MIGRATION_25_30: Migration = object : Migration(25, 30) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate25to30(database)
    }
}

private val MIGRATION_26_30: Migration = object : Migration(26, 30) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate26to30(database)
    }
}

private val MIGRATION_27_30: Migration = object : Migration(27, 30) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate27to30(database)
    }
}

/**
 * Version 28 has direct routes to 29, 30 and 31, and each function is independent of the others.
 * Any change to what version 30 looks like has to be made in every migrateXto30 here, not only in
 * migrate29to30. Otherwise databases that started at different versions end up with different
 * tables, and Room's schema check rejects them.
 */
private val MIGRATION_28_30: Migration = object : Migration(28, 30) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate28to30(database)
    }
}

/**
 * This is the only single step into 30 shown here. A database at 29 with target 30 runs just this
 * function. With a higher target, the direct migrations from 29 take precedence when they are
 * registered.
 */
private val MIGRATION_29_30: Migration = object : Migration(29, 30) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate29to30(database)
    }
}

private val MIGRATION_1_31: Migration = object : Migration(1, 31) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate1to31(database)
    }
}

private val MIGRATION_2_31: Migration = object : Migration(2, 31) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate2to31(database)
    }
}

private val MIGRATION_3_31: Migration = object : Migration(3, 31) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate3to31(database)
    }
}

private val MIGRATION_4_31: Migration = object : Migration(4, 31) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate4to31(database)
    }
}

private val MIGRATION_5_31: Migration = object : Migration(5, 31) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate5to31(database)
    }
}

private val MIGRATION_6_31: Migration = object : Migration(6, 31) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate6to31(database)
    }
}

private val MIGRATION_7_31: Migration = object : Migration(7, 31) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate7to31(database)
    }
}

private val MIGRATION_8_31: Migration = object : Migration(8, 31) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate8to31(database)
    }
}

private val MIGRATION_9_31: Migration = object : Migration(9, 31) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate9to31(database)
    }
}

private val MIGRATION_10_31: Migration = object : Migration(10, 31) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate10to31(database)
    }
}

private val MIGRATION_11_31: Migration = object : Migration(11, 31) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate11to31(database)
    }
}

private val MIGRATION_12_31: Migration = object : Migration(12, 31) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate12to31(database)
    }
}

private val MIGRATION_13_31: Migration = object : Migration(13, 31) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate13to31(database)
    }
}

private val MIGRATION_14_31: Migration = object : Migration(14, 31) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate14to31(database)
    }
}

private val MIGRATION_15_31: Migration = object : Migration(15, 31) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate15to31(database)
    }
}

private val MIGRATION_16_31: Migration = object : Migration(16, 31) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate16to31(database)
    }
}

private val MIGRATION_17_31: Migration = object : Migration(17, 31) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate17to31(database)
    }
}

private val MIGRATION_18_31: Migration = object : Migration(18, 31) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate18to31(database)
    }
}

private val MIGRATION_19_31: Migration = object : Migration(19, 31) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate19to31(database)
    }
}

private val MIGRATION_20_31: Migration = object : Migration(20, 31) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate20to31(database)
    }
}

private val MIGRATION_21_31: Migration = object : Migration(21, 31) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate21to31(database)
    }
}

private val MIGRATION_22_31: Migration = object : Migration(22, 31) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate22to31(database)
    }
}

private val MIGRATION_23_31: Migration = object : Migration(23, 31) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate23to31(database)
    }
}

private val MIGRATION_24_31: Migration = object : Migration(24, 31) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate24to31(database)
    }
}

private val MIGRATION_25_31: Migration = object : Migration(25, 31) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate25to31(database)
    }
}

private val MIGRATION_26_31: Migration = object : Migration(26, 31) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate26to31(database)
    }
}

private val MIGRATION_27_31: Migration = object : Migration(27, 31) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate27to31(database)
    }
}

private val MIGRATION_28_31: Migration = object : Migration(28, 31) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate28to31(database)
    }
}

private val MIGRATION_29_31: Migration = object : Migration(29, 31) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate29to31(database)
    }
}

/**
 * A database at 30 reaches 31 only through this step. For a target of 31 or above, every start
 * version from 1 to 30 has its own direct migration into 31.
 */
private val MIGRATION_30_31: Migration = object : Migration(30, 31) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate30to31(database)
    }
}

/**
 * No intermediate step runs before a direct jump. So migrate1to32, like every migrateXto32, has to
 * carry the database from version X all the way to the complete version-32 schema by itself,
 * including any data changes the steps in between would have made.
 */
private val MIGRATION_1_32: Migration = object : Migration(1, 32) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate1to32(database)
    }
}

private val MIGRATION_2_32: Migration = object : Migration(2, 32) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate2to32(database)
    }
}

private val MIGRATION_3_32: Migration = object : Migration(3, 32) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate3to32(database)
    }
}
