package app.post.data.core.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

// Each migration covers a fixed version step and hands the schema work to the matching helper.
val MIGRATION_8_16: Migration =
    object : Migration(8, 16) {
        // Room runs this inside the upgrade transaction, so if the helper throws, its changes roll
        // back and the stored version stays at 8.
        override fun migrate(database: SupportSQLiteDatabase) = migrate8to16(database)
    }

/**
 * When several steps share a start version, Room picks the one that reaches furthest without
 * passing the target. A store at 8 opened at 17 therefore runs only this step, not 8 to 16 first.
 */
val MIGRATION_8_17: Migration =
    object : Migration(8, 17) {
        override fun migrate(database: SupportSQLiteDatabase) = migrate8to17(database)
    }

val MIGRATION_9_11: Migration =
    object : Migration(9, 11) {
        override fun migrate(database: SupportSQLiteDatabase) = migrate9to11(database)
    }

val MIGRATION_9_12: Migration =
    object : Migration(9, 12) {
        override fun migrate(database: SupportSQLiteDatabase) = migrate9to12(database)
    }

val MIGRATION_9_13: Migration =
    object : Migration(9, 13) {
        override fun migrate(database: SupportSQLiteDatabase) = migrate9to13(database)
    }

val MIGRATION_9_14: Migration =
    object : Migration(9, 14) {
        override fun migrate(database: SupportSQLiteDatabase) = migrate9to14(database)
    }

val MIGRATION_9_15: Migration =
    object : Migration(9, 15) {
        override fun migrate(database: SupportSQLiteDatabase) = migrate9to15(database)
    }

val MIGRATION_9_16: Migration =
    object : Migration(9, 16) {
        override fun migrate(database: SupportSQLiteDatabase) = migrate9to16(database)
    }

val MIGRATION_9_17: Migration =
    object : Migration(9, 17) {
        override fun migrate(database: SupportSQLiteDatabase) = migrate9to17(database)
    }

/**
 * The end number must be the version whose schema migrate10to11 leaves behind. Otherwise Room's
 * schema check after migrating fails and the database won't open.
 */
val MIGRATION_10_11: Migration =
    object : Migration(10, 11) {
        override fun migrate(database: SupportSQLiteDatabase) = migrate10to11(database)
    }

val MIGRATION_10_12: Migration =
    object : Migration(10, 12) {
        override fun migrate(database: SupportSQLiteDatabase) = migrate10to12(database)
    }

val MIGRATION_10_13: Migration =
    object : Migration(10, 13) {
        override fun migrate(database: SupportSQLiteDatabase) = migrate10to13(database)
    }

val MIGRATION_10_14: Migration =
    object : Migration(10, 14) {
        override fun migrate(database: SupportSQLiteDatabase) = migrate10to14(database)
    }

val MIGRATION_10_15: Migration =
    object : Migration(10, 15) {
        override fun migrate(database: SupportSQLiteDatabase) = migrate10to15(database)
    }

val MIGRATION_10_16: Migration =
    object : Migration(10, 16) {
        override fun migrate(database: SupportSQLiteDatabase) = migrate10to16(database)
    }

val MIGRATION_10_17: Migration =
    object : Migration(10, 17) {
        override fun migrate(database: SupportSQLiteDatabase) = migrate10to17(database)
    }

val MIGRATION_11_12: Migration =
    object : Migration(11, 12) {
        override fun migrate(database: SupportSQLiteDatabase) = migrate11to12(database)
    }
