package app.post.data.core.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Each object moves a database from its start version straight to 25 in one step. When several
 * paths exist, Room prefers the migration that reaches the highest version, so a database at 7
 * runs only this object rather than a chain. After migrate returns, Room checks the schema against
 * version 25 and fails on any mismatch.
 */
val MIGRATION_7_25 = object : Migration(7, 25) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate7to25(database)
    }
}

val MIGRATION_8_25 = object : Migration(8, 25) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate8to25(database)
    }
}

val MIGRATION_9_25 = object : Migration(9, 25) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate9to25(database)
    }
}

val MIGRATION_10_25 = object : Migration(10, 25) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate10to25(database)
    }
}

val MIGRATION_11_25 = object : Migration(11, 25) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate11to25(database)
    }
}

val MIGRATION_12_25 = object : Migration(12, 25) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate12to25(database)
    }
}

val MIGRATION_13_25 = object : Migration(13, 25) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate13to25(database)
    }
}

val MIGRATION_14_25 = object : Migration(14, 25) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate14to25(database)
    }
}

val MIGRATION_15_25 = object : Migration(15, 25) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate15to25(database)
    }
}

val MIGRATION_16_25 = object : Migration(16, 25) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate16to25(database)
    }
}

val MIGRATION_17_25 = object : Migration(17, 25) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate17to25(database)
    }
}

val MIGRATION_18_25 = object : Migration(18, 25) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate18to25(database)
    }
}

val MIGRATION_19_25 = object : Migration(19, 25) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate19to25(database)
    }
}

val MIGRATION_20_25 = object : Migration(20, 25) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate20to25(database)
    }
}

val MIGRATION_21_25 = object : Migration(21, 25) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate21to25(database)
    }
}

val MIGRATION_22_25 = object : Migration(22, 25) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate22to25(database)
    }
}

/**
 * These objects only take effect once they are passed to the Room database builder.
 */
val MIGRATION_23_25 = object : Migration(23, 25) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrate23to25(database)
    }
}
