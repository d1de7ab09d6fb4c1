package app.post.data.core.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Room resolves an upgrade by repeatedly taking, from the current version, the registered
 * migration that reaches furthest without passing the target. So with 1→2, 2→3 and 1→3 all
 * present, a move from 1 to 3 runs only 1→3. Each direct migration must therefore leave the same
 * schema the shorter steps would, because only the start version decides which one runs.
 */
val MIGRATION_1_2: Migration = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The statements run in list order. An exception from any of them fails the upgrade, and
        // the open helper rolls back the transaction around it.
        DBScheme.CUST_2.forEach { database.execSQL(it) }
    }
}

/**
 * This is preferred over 1→2 followed by 2→3 whenever 3 is within reach. An error here is not
 * masked by the step migrations.
 */
val MIGRATION_1_3: Migration = object : Migration(1, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate1to3()
    }
}

val MIGRATION_2_3: Migration = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate2to3()
    }
}

/**
 * When 4 is the target, this runs from version 1 instead of 1→3 and 3→4.
 */
val MIGRATION_1_4: Migration = object : Migration(1, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate1to4()
    }
}

val MIGRATION_2_4: Migration = object : Migration(2, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate2to4()
    }
}

val MIGRATION_3_4: Migration = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate3to4()
    }
}

val MIGRATION_1_5: Migration = object : Migration(1, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate1to5()
    }
}

val MIGRATION_2_5: Migration = object : Migration(2, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate2to5()
    }
}

val MIGRATION_3_5: Migration = object : Migration(3, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate3to5()
    }
}

val MIGRATION_4_5: Migration = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate4to5()
    }
}

/**
 * When 6 is the target, this and the other jumps to 6 take precedence over any chain through 2 to
 * 5 from the same start.
 */
val MIGRATION_1_6: Migration = object : Migration(1, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate1to6()
    }
}

val MIGRATION_2_6: Migration = object : Migration(2, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate2to6()
    }
}

val MIGRATION_3_6: Migration = object : Migration(3, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate3to6()
    }
}

val MIGRATION_4_6: Migration = object : Migration(4, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate4to6()
    }
}

val MIGRATION_5_6: Migration = object : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate5to6()
    }
}

/**
 * The route to 7 starts only from 1 or 2. A database at 3 to 6 must reach 7 another way, or take
 * the direct jump to 32.
 */
val MIGRATION_1_7: Migration = object : Migration(1, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate1to7()
    }
}

val MIGRATION_2_7: Migration = object : Migration(2, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate2to7()
    }
}

/**
 * Every jump to 32 is preferred over routes through 5, 6 or 7 from the same start, because Room
 * takes the furthest registered end version first.
 */
val MIGRATION_4_32: Migration = object : Migration(4, 32) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate4to32()
    }
}

val MIGRATION_5_32: Migration = object : Migration(5, 32) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate5to32()
    }
}

val MIGRATION_6_32: Migration = object : Migration(6, 32) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate6to32()
    }
}

val MIGRATION_7_32: Migration = object : Migration(7, 32) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate7to32()
    }
}

val MIGRATION_8_32: Migration = object : Migration(8, 32) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate8to32()
    }
}

val MIGRATION_9_32: Migration = object : Migration(9, 32) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate9to32()
    }
}

val MIGRATION_10_32: Migration = object : Migration(10, 32) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate10to32()
    }
}

val MIGRATION_11_32: Migration = object : Migration(11, 32) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate11to32()
    }
}

val MIGRATION_12_32: Migration = object : Migration(12, 32) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate12to32()
    }
}

val MIGRATION_13_32: Migration = object : Migration(13, 32) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate13to32()
    }
}

val MIGRATION_14_32: Migration = object : Migration(14, 32) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate14to32()
    }
}

val MIGRATION_15_32: Migration = object : Migration(15, 32) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate15to32()
    }
}

val MIGRATION_16_32: Migration = object : Migration(16, 32) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate16to32()
    }
}

val MIGRATION_17_32: Migration = object : Migration(17, 32) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate17to32()
    }
}

val MIGRATION_18_32: Migration = object : Migration(18, 32) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate18to32()
    }
}

val MIGRATION_19_32: Migration = object : Migration(19, 32) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate19to32()
    }
}

val MIGRATION_20_32: Migration = object : Migration(20, 32) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate20to32()
    }
}

val MIGRATION_21_32: Migration = object : Migration(21, 32) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate21to32()
    }
}

val MIGRATION_22_32: Migration = object : Migration(22, 32) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate22to32()
    }
}

val MIGRATION_23_32: Migration = object : Migration(23, 32) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate23to32()
    }
}

val MIGRATION_24_32: Migration = object : Migration(24, 32) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate24to32()
    }
}

val MIGRATION_25_32: Migration = object : Migration(25, 32) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate25to32()
    }
}

val MIGRATION_26_32: Migration = object : Migration(26, 32) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate26to32()
    }
}

val MIGRATION_27_32: Migration = object : Migration(27, 32) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate27to32()
    }
}

val MIGRATION_28_32: Migration = object : Migration(28, 32) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate28to32()
    }
}

val MIGRATION_29_32: Migration = object : Migration(29, 32) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate29to32()
    }
}

val MIGRATION_30_32: Migration = object : Migration(30, 32) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate30to32()
    }
}

/**
 * At the moment this is the only single-step migration into 32.
 */
val MIGRATION_31_32: Migration = object : Migration(31, 32) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrate31to32()
    }
}
