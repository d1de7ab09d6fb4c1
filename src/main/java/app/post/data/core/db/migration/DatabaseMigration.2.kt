package app.post.data.core.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

// Private Room migration objects, each covering one pair of database versions
// and delegating its work to the matching migration helper.
private val MIGRATION_5_16 = object : Migration(5, 16) {
    // Room calls this with the file already at version 5 and expects it to leave exactly the
    // version-16 schema. After the last step Room checks the schema against the one it expects for
    // the target version and refuses to open the database on a mismatch.
    override fun migrate(database: SupportSQLiteDatabase) {
        // Upgrades run inside the transaction the platform's SQLite open helper starts for
        // onUpgrade, so if a helper throws, its changes roll back and the open fails.
        migrate5to16(database)
    }
}

/**
 * From a given start version, Room picks the migration that reaches furthest without passing the
 * target. A version-5 database opened at 17 therefore takes this single step rather than chaining
 * 5→16 and 16→17.
 */
private val MIGRATION_5_17 = object : Migration(5, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate5to17(database)
    }
}

/**
 * Room matches only on the start and end versions passed to Migration. The property name is never
 * read, so a name like MIGRATION_6_11 has to be kept in step with its arguments by hand.
 */
private val MIGRATION_6_11 = object : Migration(6, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate6to11(database)
    }
}

private val MIGRATION_6_12 = object : Migration(6, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate6to12(database)
    }
}

private val MIGRATION_6_13 = object : Migration(6, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate6to13(database)
    }
}

private val MIGRATION_6_14 = object : Migration(6, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate6to14(database)
    }
}

private val MIGRATION_6_15 = object : Migration(6, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate6to15(database)
    }
}

private val MIGRATION_6_16 = object : Migration(6, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate6to16(database)
    }
}

private val MIGRATION_6_17 = object : Migration(6, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate6to17(database)
    }
}

private val MIGRATION_7_11 = object : Migration(7, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate7to11(database)
    }
}

private val MIGRATION_7_12 = object : Migration(7, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate7to12(database)
    }
}

private val MIGRATION_7_13 = object : Migration(7, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate7to13(database)
    }
}

private val MIGRATION_7_14 = object : Migration(7, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate7to14(database)
    }
}

private val MIGRATION_7_15 = object : Migration(7, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate7to15(database)
    }
}

private val MIGRATION_7_16 = object : Migration(7, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate7to16(database)
    }
}

private val MIGRATION_7_17 = object : Migration(7, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate7to17(database)
    }
}

private val MIGRATION_8_11 = object : Migration(8, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate8to11(database)
    }
}

private val MIGRATION_8_12 = object : Migration(8, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate8to12(database)
    }
}

private val MIGRATION_8_13 = object : Migration(8, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate8to13(database)
    }
}

private val MIGRATION_8_14 = object : Migration(8, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate8to14(database)
    }
}

private val MIGRATION_8_15 = object : Migration(8, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate8to15(database)
    }
}

private val MIGRATION_8_16 = object : Migration(8, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate8to16(database)
    }
}

private val MIGRATION_8_17 = object : Migration(8, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate8to17(database)
    }
}

private val MIGRATION_9_11 = object : Migration(9, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate9to11(database)
    }
}

private val MIGRATION_9_12 = object : Migration(9, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate9to12(database)
    }
}

private val MIGRATION_9_13 = object : Migration(9, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate9to13(database)
    }
}

private val MIGRATION_9_14 = object : Migration(9, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate9to14(database)
    }
}

private val MIGRATION_9_15 = object : Migration(9, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate9to15(database)
    }
}

private val MIGRATION_9_16 = object : Migration(9, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate9to16(database)
    }
}

private val MIGRATION_9_17 = object : Migration(9, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate9to17(database)
    }
}

private val MIGRATION_10_11 = object : Migration(10, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate10to11(database)
    }
}

private val MIGRATION_10_12 = object : Migration(10, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate10to12(database)
    }
}

private val MIGRATION_10_13 = object : Migration(10, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate10to13(database)
    }
}

private val MIGRATION_10_14 = object : Migration(10, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate10to14(database)
    }
}

private val MIGRATION_10_15 = object : Migration(10, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate10to15(database)
    }
}

private val MIGRATION_10_16 = object : Migration(10, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate10to16(database)
    }
}

private val MIGRATION_10_17 = object : Migration(10, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate10to17(database)
    }
}

/**
 * A helper that ends at an intermediate version, such as 12 here, must leave exactly that
 * version's schema. Another migration may start from that point, and Room checks the schema only
 * once the target is reached.
 */
private val MIGRATION_11_12 = object : Migration(11, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate11to12(database)
    }
}

private val MIGRATION_11_13 = object : Migration(11, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate11to13(database)
    }
}

private val MIGRATION_11_14 = object : Migration(11, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate11to14(database)
    }
}

private val MIGRATION_11_15 = object : Migration(11, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate11to15(database)
    }
}

private val MIGRATION_11_16 = object : Migration(11, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate11to16(database)
    }
}

private val MIGRATION_11_17 = object : Migration(11, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate11to17(database)
    }
}

private val MIGRATION_12_13 = object : Migration(12, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate12to13(database)
    }
}

private val MIGRATION_12_14 = object : Migration(12, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate12to14(database)
    }
}

private val MIGRATION_12_15 = object : Migration(12, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate12to15(database)
    }
}

private val MIGRATION_12_16 = object : Migration(12, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate12to16(database)
    }
}

private val MIGRATION_12_17 = object : Migration(12, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate12to17(database)
    }
}

private val MIGRATION_13_14 = object : Migration(13, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate13to14(database)
    }
}

private val MIGRATION_13_15 = object : Migration(13, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate13to15(database)
    }
}

private val MIGRATION_13_16 = object : Migration(13, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate13to16(database)
    }
}

private val MIGRATION_13_17 = object : Migration(13, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate13to17(database)
    }
}

private val MIGRATION_14_15 = object : Migration(14, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate14to15(database)
    }
}

private val MIGRATION_14_16 = object : Migration(14, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate14to16(database)
    }
}

private val MIGRATION_14_17 = object : Migration(14, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate14to17(database)
    }
}

private val MIGRATION_15_16 = object : Migration(15, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate15to16(database)
    }
}

private val MIGRATION_15_17 = object : Migration(15, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate15to17(database)
    }
}

/**
 * When the target is 17, a version-16 database runs only this object. With a target of 18,
 * MIGRATION_16_18 reaches further and is taken instead, so this helper does not run on that path.
 */
private val MIGRATION_16_17 = object : Migration(16, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate16to17(database)
    }
}

/**
 * With a target of 18, a version-1 database takes this one step, so the helper has to build the
 * whole version-18 schema from version 1 by itself. With a target of 19, MIGRATION_1_19 reaches
 * further and replaces it.
 */
private val MIGRATION_1_18 = object : Migration(1, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate1to18(database)
    }
}

private val MIGRATION_2_18 = object : Migration(2, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate2to18(database)
    }
}

private val MIGRATION_3_18 = object : Migration(3, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate3to18(database)
    }
}

private val MIGRATION_4_18 = object : Migration(4, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate4to18(database)
    }
}

/**
 * With a target of 18, this object wins over MIGRATION_5_16 and MIGRATION_5_17 because it reaches
 * further. Those two apply only when the target is 16 or 17.
 */
private val MIGRATION_5_18 = object : Migration(5, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate5to18(database)
    }
}

private val MIGRATION_6_18 = object : Migration(6, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate6to18(database)
    }
}

private val MIGRATION_7_18 = object : Migration(7, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate7to18(database)
    }
}

private val MIGRATION_8_18 = object : Migration(8, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate8to18(database)
    }
}

private val MIGRATION_9_18 = object : Migration(9, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate9to18(database)
    }
}

private val MIGRATION_10_18 = object : Migration(10, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate10to18(database)
    }
}

private val MIGRATION_11_18 = object : Migration(11, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate11to18(database)
    }
}

private val MIGRATION_12_18 = object : Migration(12, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate12to18(database)
    }
}

private val MIGRATION_13_18 = object : Migration(13, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate13to18(database)
    }
}

private val MIGRATION_14_18 = object : Migration(14, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate14to18(database)
    }
}

private val MIGRATION_15_18 = object : Migration(15, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate15to18(database)
    }
}

private val MIGRATION_16_18 = object : Migration(16, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate16to18(database)
    }
}

/**
 * Every start version from 1 to 17 has its own object ending at 18, so an upgrade to 18 from any
 * of them is a single call and never a chain.
 */
private val MIGRATION_17_18 = object : Migration(17, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate17to18(database)
    }
}

/**
 * When opening at 19 from version 1, 2 or 3, these objects are chosen over the ones ending at 18
 * because they reach further. Each helper therefore carries the full change from its start version
 * to 19.
 */
private val MIGRATION_1_19 = object : Migration(1, 19) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate1to19(database)
    }
}

private val MIGRATION_2_19 = object : Migration(2, 19) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate2to19(database)
    }
}

private val MIGRATION_3_19 = object : Migration(3, 19) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate3to19(database)
    }
}
