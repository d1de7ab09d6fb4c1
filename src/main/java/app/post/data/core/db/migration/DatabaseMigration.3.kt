package app.post.data.core.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

// Each constant runs its matching top-level migration function against the database.

private val MIGRATION_4_19: Migration = object : Migration(4, 19) {
    // After this returns, Room checks every table against its expected version-19 schema and
    // throws if any differs. So migrate4to19 must produce that schema exactly, not merely one that
    // works.
    override fun migrate(database: SupportSQLiteDatabase) = migrate4to19(database)
}

/**
 * When upgrading, Room picks, from the current version, the migration that reaches furthest
 * without passing the target. A database at 5 opened as version 19 runs only this one step. Opened
 * as 22, it runs MIGRATION_5_22 alone, never 5→19 and then 19→22.
 */
private val MIGRATION_5_19: Migration = object : Migration(5, 19) {
    // Room matches on the version pair alone, so the called function must cover exactly the same
    // range. Otherwise a database gets the steps meant for another start version while Room still
    // records it as 19.
    override fun migrate(database: SupportSQLiteDatabase) = migrate5to19(database)
}

/**
 * These objects are private and hold no state, so one instance, created when the file is loaded,
 * serves every open and only this file can hand it to Room.
 */
private val MIGRATION_6_19: Migration = object : Migration(6, 19) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate6to19(database)
}

private val MIGRATION_7_19: Migration = object : Migration(7, 19) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate7to19(database)
}

private val MIGRATION_8_19: Migration = object : Migration(8, 19) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate8to19(database)
}

private val MIGRATION_9_19: Migration = object : Migration(9, 19) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate9to19(database)
}

private val MIGRATION_10_19: Migration = object : Migration(10, 19) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate10to19(database)
}

private val MIGRATION_11_19: Migration = object : Migration(11, 19) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate11to19(database)
}

private val MIGRATION_12_19: Migration = object : Migration(12, 19) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate12to19(database)
}

private val MIGRATION_13_19: Migration = object : Migration(13, 19) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate13to19(database)
}

private val MIGRATION_14_19: Migration = object : Migration(14, 19) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate14to19(database)
}

private val MIGRATION_15_19: Migration = object : Migration(15, 19) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate15to19(database)
}

private val MIGRATION_16_19: Migration = object : Migration(16, 19) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate16to19(database)
}

private val MIGRATION_17_19: Migration = object : Migration(17, 19) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate17to19(database)
}

private val MIGRATION_18_19: Migration = object : Migration(18, 19) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate18to19(database)
}

/**
 * Each start and end pair appears only once in this file. If Room is given two migrations with the
 * same pair, the one added later replaces the earlier.
 */
private val MIGRATION_1_20: Migration = object : Migration(1, 20) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate1to20(database)
}

private val MIGRATION_2_20: Migration = object : Migration(2, 20) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate2to20(database)
}

private val MIGRATION_3_20: Migration = object : Migration(3, 20) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate3to20(database)
}

private val MIGRATION_4_20: Migration = object : Migration(4, 20) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate4to20(database)
}

private val MIGRATION_5_20: Migration = object : Migration(5, 20) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate5to20(database)
}

private val MIGRATION_6_20: Migration = object : Migration(6, 20) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate6to20(database)
}

private val MIGRATION_7_20: Migration = object : Migration(7, 20) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate7to20(database)
}

private val MIGRATION_8_20: Migration = object : Migration(8, 20) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate8to20(database)
}

private val MIGRATION_9_20: Migration = object : Migration(9, 20) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate9to20(database)
}

private val MIGRATION_10_20: Migration = object : Migration(10, 20) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate10to20(database)
}

private val MIGRATION_11_20: Migration = object : Migration(11, 20) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate11to20(database)
}

private val MIGRATION_12_20: Migration = object : Migration(12, 20) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate12to20(database)
}

private val MIGRATION_13_20: Migration = object : Migration(13, 20) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate13to20(database)
}

private val MIGRATION_14_20: Migration = object : Migration(14, 20) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate14to20(database)
}

private val MIGRATION_15_20: Migration = object : Migration(15, 20) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate15to20(database)
}

private val MIGRATION_16_20: Migration = object : Migration(16, 20) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate16to20(database)
}

private val MIGRATION_17_20: Migration = object : Migration(17, 20) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate17to20(database)
}

private val MIGRATION_18_20: Migration = object : Migration(18, 20) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate18to20(database)
}

/**
 * Only a database already at 19 and opened as 20 takes this step. One at 19 opened as 21 uses
 * MIGRATION_19_21 instead, so a change to migrate19to20 reaches those users only if it is repeated
 * in the longer paths.
 */
private val MIGRATION_19_20: Migration = object : Migration(19, 20) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate19to20(database)
}

private val MIGRATION_1_21: Migration = object : Migration(1, 21) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate1to21(database)
}

private val MIGRATION_2_21: Migration = object : Migration(2, 21) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate2to21(database)
}

private val MIGRATION_3_21: Migration = object : Migration(3, 21) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate3to21(database)
}

private val MIGRATION_4_21: Migration = object : Migration(4, 21) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate4to21(database)
}

private val MIGRATION_5_21: Migration = object : Migration(5, 21) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate5to21(database)
}

private val MIGRATION_6_21: Migration = object : Migration(6, 21) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate6to21(database)
}

private val MIGRATION_7_21: Migration = object : Migration(7, 21) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate7to21(database)
}

private val MIGRATION_8_21: Migration = object : Migration(8, 21) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate8to21(database)
}

private val MIGRATION_9_21: Migration = object : Migration(9, 21) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate9to21(database)
}

private val MIGRATION_10_21: Migration = object : Migration(10, 21) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate10to21(database)
}

private val MIGRATION_11_21: Migration = object : Migration(11, 21) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate11to21(database)
}

private val MIGRATION_12_21: Migration = object : Migration(12, 21) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate12to21(database)
}

private val MIGRATION_13_21: Migration = object : Migration(13, 21) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate13to21(database)
}

private val MIGRATION_14_21: Migration = object : Migration(14, 21) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate14to21(database)
}

private val MIGRATION_15_21: Migration = object : Migration(15, 21) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate15to21(database)
}

private val MIGRATION_16_21: Migration = object : Migration(16, 21) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate16to21(database)
}

private val MIGRATION_17_21: Migration = object : Migration(17, 21) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate17to21(database)
}

private val MIGRATION_18_21: Migration = object : Migration(18, 21) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate18to21(database)
}

private val MIGRATION_19_21: Migration = object : Migration(19, 21) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate19to21(database)
}

private val MIGRATION_20_21: Migration = object : Migration(20, 21) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate20to21(database)
}

private val MIGRATION_1_22: Migration = object : Migration(1, 22) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate1to22(database)
}

private val MIGRATION_2_22: Migration = object : Migration(2, 22) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate2to22(database)
}

private val MIGRATION_3_22: Migration = object : Migration(3, 22) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate3to22(database)
}

private val MIGRATION_4_22: Migration = object : Migration(4, 22) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate4to22(database)
}

private val MIGRATION_5_22: Migration = object : Migration(5, 22) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate5to22(database)
}

private val MIGRATION_6_22: Migration = object : Migration(6, 22) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate6to22(database)
}

private val MIGRATION_7_22: Migration = object : Migration(7, 22) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate7to22(database)
}

private val MIGRATION_8_22: Migration = object : Migration(8, 22) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate8to22(database)
}

private val MIGRATION_9_22: Migration = object : Migration(9, 22) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate9to22(database)
}

private val MIGRATION_10_22: Migration = object : Migration(10, 22) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate10to22(database)
}

private val MIGRATION_11_22: Migration = object : Migration(11, 22) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate11to22(database)
}

private val MIGRATION_12_22: Migration = object : Migration(12, 22) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate12to22(database)
}

private val MIGRATION_13_22: Migration = object : Migration(13, 22) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate13to22(database)
}

private val MIGRATION_14_22: Migration = object : Migration(14, 22) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate14to22(database)
}

private val MIGRATION_15_22: Migration = object : Migration(15, 22) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate15to22(database)
}

private val MIGRATION_16_22: Migration = object : Migration(16, 22) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate16to22(database)
}

private val MIGRATION_17_22: Migration = object : Migration(17, 22) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate17to22(database)
}

private val MIGRATION_18_22: Migration = object : Migration(18, 22) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate18to22(database)
}

private val MIGRATION_19_22: Migration = object : Migration(19, 22) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate19to22(database)
}

private val MIGRATION_20_22: Migration = object : Migration(20, 22) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate20to22(database)
}

private val MIGRATION_21_22: Migration = object : Migration(21, 22) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate21to22(database)
}

/**
 * The framework helper runs the whole upgrade inside one transaction. If migrate1to23 throws,
 * every step rolls back and the stored version stays at 1, so the same path runs again on the next
 * open.
 */
private val MIGRATION_1_23: Migration = object : Migration(1, 23) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate1to23(database)
}

private val MIGRATION_2_23: Migration = object : Migration(2, 23) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate2to23(database)
}

private val MIGRATION_3_23: Migration = object : Migration(3, 23) {
    override fun migrate(database: SupportSQLiteDatabase) = migrate3to23(database)
}
