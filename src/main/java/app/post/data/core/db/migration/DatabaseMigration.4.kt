package app.post.data.core.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

// Migration objects that move older databases up to versions 23, 24, 25 and 26. Each object
// runs the matching migrate function from the migration extensions.
private val MIGRATION_4_23 = object : androidx.room.migration.Migration(4, 23) { override fun migrate(database: SupportSQLiteDatabase) = migrate4to23(database) }
private val MIGRATION_5_23 = object : androidx.room.migration.Migration(5, 23) { override fun migrate(database: SupportSQLiteDatabase) = migrate5to23(database) }
private val MIGRATION_6_23 = object : androidx.room.migration.Migration(6, 23) { override fun migrate(database: SupportSQLiteDatabase) = migrate6to23(database) }
private val MIGRATION_7_23 = object : androidx.room.migration.Migration(7, 23) { override fun migrate(database: SupportSQLiteDatabase) = migrate7to23(database) }
private val MIGRATION_8_23 = object : androidx.room.migration.Migration(8, 23) { override fun migrate(database: SupportSQLiteDatabase) = migrate8to23(database) }
private val MIGRATION_9_23 = object : androidx.room.migration.Migration(9, 23) { override fun migrate(database: SupportSQLiteDatabase) = migrate9to23(database) }
private val MIGRATION_10_23 = object : androidx.room.migration.Migration(10, 23) { override fun migrate(database: SupportSQLiteDatabase) = migrate10to23(database) }
private val MIGRATION_11_23 = object : androidx.room.migration.Migration(11, 23) { override fun migrate(database: SupportSQLiteDatabase) = migrate11to23(database) }
private val MIGRATION_12_23 = object : androidx.room.migration.Migration(12, 23) { override fun migrate(database: SupportSQLiteDatabase) = migrate12to23(database) }
private val MIGRATION_13_23 = object : androidx.room.migration.Migration(13, 23) { override fun migrate(database: SupportSQLiteDatabase) = migrate13to23(database) }
private val MIGRATION_14_23 = object : androidx.room.migration.Migration(14, 23) { override fun migrate(database: SupportSQLiteDatabase) = migrate14to23(database) }
private val MIGRATION_15_23 = object : androidx.room.migration.Migration(15, 23) { override fun migrate(database: SupportSQLiteDatabase) = migrate15to23(database) }
private val MIGRATION_16_23 = object : androidx.room.migration.Migration(16, 23) { override fun migrate(database: SupportSQLiteDatabase) = migrate16to23(database) }
private val MIGRATION_17_23 = object : androidx.room.migration.Migration(17, 23) { override fun migrate(database: SupportSQLiteDatabase) = migrate17to23(database) }
private val MIGRATION_18_23 = object : androidx.room.migration.Migration(18, 23) { override fun migrate(database: SupportSQLiteDatabase) = migrate18to23(database) }
private val MIGRATION_19_23 = object : androidx.room.migration.Migration(19, 23) { override fun migrate(database: SupportSQLiteDatabase) = migrate19to23(database) }
private val MIGRATION_20_23 = object : androidx.room.migration.Migration(20, 23) { override fun migrate(database: SupportSQLiteDatabase) = migrate20to23(database) }
private val MIGRATION_21_23 = object : androidx.room.migration.Migration(21, 23) { override fun migrate(database: SupportSQLiteDatabase) = migrate21to23(database) }
private val MIGRATION_22_23 = object : androidx.room.migration.Migration(22, 23) { override fun migrate(database: SupportSQLiteDatabase) = migrate22to23(database) }

/**
 * The set ending at 23 starts at 4, so for a file at version 1, 2 or 3 these objects are the
 * shortest way up to 24.
 */
private val MIGRATION_1_24 = object : androidx.room.migration.Migration(1, 24) { override fun migrate(database: SupportSQLiteDatabase) = migrate1to24(database) }
private val MIGRATION_2_24 = object : androidx.room.migration.Migration(2, 24) { override fun migrate(database: SupportSQLiteDatabase) = migrate2to24(database) }
private val MIGRATION_3_24 = object : androidx.room.migration.Migration(3, 24) { override fun migrate(database: SupportSQLiteDatabase) = migrate3to24(database) }

/**
 * Each start and end pair appears once. If two objects with the same pair were added, Room would
 * keep only the one added last.
 */
private val MIGRATION_4_24 = object : androidx.room.migration.Migration(4, 24) { override fun migrate(database: SupportSQLiteDatabase) = migrate4to24(database) }
private val MIGRATION_5_24 = object : androidx.room.migration.Migration(5, 24) { override fun migrate(database: SupportSQLiteDatabase) = migrate5to24(database) }
private val MIGRATION_6_24 = object : androidx.room.migration.Migration(6, 24) { override fun migrate(database: SupportSQLiteDatabase) = migrate6to24(database) }
private val MIGRATION_7_24 = object : androidx.room.migration.Migration(7, 24) { override fun migrate(database: SupportSQLiteDatabase) = migrate7to24(database) }
private val MIGRATION_8_24 = object : androidx.room.migration.Migration(8, 24) { override fun migrate(database: SupportSQLiteDatabase) = migrate8to24(database) }
private val MIGRATION_9_24 = object : androidx.room.migration.Migration(9, 24) { override fun migrate(database: SupportSQLiteDatabase) = migrate9to24(database) }
private val MIGRATION_10_24 = object : androidx.room.migration.Migration(10, 24) { override fun migrate(database: SupportSQLiteDatabase) = migrate10to24(database) }
private val MIGRATION_11_24 = object : androidx.room.migration.Migration(11, 24) { override fun migrate(database: SupportSQLiteDatabase) = migrate11to24(database) }
private val MIGRATION_12_24 = object : androidx.room.migration.Migration(12, 24) { override fun migrate(database: SupportSQLiteDatabase) = migrate12to24(database) }
private val MIGRATION_13_24 = object : androidx.room.migration.Migration(13, 24) { override fun migrate(database: SupportSQLiteDatabase) = migrate13to24(database) }
private val MIGRATION_14_24 = object : androidx.room.migration.Migration(14, 24) { override fun migrate(database: SupportSQLiteDatabase) = migrate14to24(database) }
private val MIGRATION_15_24 = object : androidx.room.migration.Migration(15, 24) { override fun migrate(database: SupportSQLiteDatabase) = migrate15to24(database) }
private val MIGRATION_16_24 = object : androidx.room.migration.Migration(16, 24) { override fun migrate(database: SupportSQLiteDatabase) = migrate16to24(database) }
private val MIGRATION_17_24 = object : androidx.room.migration.Migration(17, 24) { override fun migrate(database: SupportSQLiteDatabase) = migrate17to24(database) }
private val MIGRATION_18_24 = object : androidx.room.migration.Migration(18, 24) { override fun migrate(database: SupportSQLiteDatabase) = migrate18to24(database) }
private val MIGRATION_19_24 = object : androidx.room.migration.Migration(19, 24) { override fun migrate(database: SupportSQLiteDatabase) = migrate19to24(database) }
private val MIGRATION_20_24 = object : androidx.room.migration.Migration(20, 24) { override fun migrate(database: SupportSQLiteDatabase) = migrate20to24(database) }
private val MIGRATION_21_24 = object : androidx.room.migration.Migration(21, 24) { override fun migrate(database: SupportSQLiteDatabase) = migrate21to24(database) }
private val MIGRATION_22_24 = object : androidx.room.migration.Migration(22, 24) { override fun migrate(database: SupportSQLiteDatabase) = migrate22to24(database) }
/**
 * This is the only single-step object ending at 24. Each longer jump ending at 24 has to leave the
 * same schema that 23 followed by this step would leave, because Room checks the result against
 * one expected schema.
 */
private val MIGRATION_23_24 = object : androidx.room.migration.Migration(23, 24) { override fun migrate(database: SupportSQLiteDatabase) = migrate23to24(database) }

/**
 * Migration here is the same imported class named in full above, so the objects are
 * interchangeable in one list.
 */
private val MIGRATION_1_25 = object : Migration(1, 25) { override fun migrate(database: SupportSQLiteDatabase) = migrate1to25(database) }
private val MIGRATION_2_25 = object : Migration(2, 25) { override fun migrate(database: SupportSQLiteDatabase) = migrate2to25(database) }
private val MIGRATION_3_25 = object : Migration(3, 25) { override fun migrate(database: SupportSQLiteDatabase) = migrate3to25(database) }
private val MIGRATION_4_25 = object : Migration(4, 25) { override fun migrate(database: SupportSQLiteDatabase) = migrate4to25(database) }
private val MIGRATION_5_25 = object : Migration(5, 25) { override fun migrate(database: SupportSQLiteDatabase) = migrate5to25(database) }
private val MIGRATION_6_25 = object : Migration(6, 25) { override fun migrate(database: SupportSQLiteDatabase) = migrate6to25(database) }
private val MIGRATION_7_25 = object : Migration(7, 25) { override fun migrate(database: SupportSQLiteDatabase) = migrate7to25(database) }
private val MIGRATION_8_25 = object : Migration(8, 25) { override fun migrate(database: SupportSQLiteDatabase) = migrate8to25(database) }
private val MIGRATION_9_25 = object : Migration(9, 25) { override fun migrate(database: SupportSQLiteDatabase) = migrate9to25(database) }
private val MIGRATION_10_25 = object : Migration(10, 25) { override fun migrate(database: SupportSQLiteDatabase) = migrate10to25(database) }
private val MIGRATION_11_25 = object : Migration(11, 25) { override fun migrate(database: SupportSQLiteDatabase) = migrate11to25(database) }
private val MIGRATION_12_25 = object : Migration(12, 25) { override fun migrate(database: SupportSQLiteDatabase) = migrate12to25(database) }
private val MIGRATION_13_25 = object : Migration(13, 25) { override fun migrate(database: SupportSQLiteDatabase) = migrate13to25(database) }
private val MIGRATION_14_25 = object : Migration(14, 25) { override fun migrate(database: SupportSQLiteDatabase) = migrate14to25(database) }
private val MIGRATION_15_25 = object : Migration(15, 25) { override fun migrate(database: SupportSQLiteDatabase) = migrate15to25(database) }
private val MIGRATION_16_25 = object : Migration(16, 25) { override fun migrate(database: SupportSQLiteDatabase) = migrate16to25(database) }
private val MIGRATION_17_25 = object : Migration(17, 25) { override fun migrate(database: SupportSQLiteDatabase) = migrate17to25(database) }
private val MIGRATION_18_25 = object : Migration(18, 25) { override fun migrate(database: SupportSQLiteDatabase) = migrate18to25(database) }
private val MIGRATION_19_25 = object : Migration(19, 25) { override fun migrate(database: SupportSQLiteDatabase) = migrate19to25(database) }
private val MIGRATION_20_25 = object : Migration(20, 25) { override fun migrate(database: SupportSQLiteDatabase) = migrate20to25(database) }
private val MIGRATION_21_25 = object : Migration(21, 25) { override fun migrate(database: SupportSQLiteDatabase) = migrate21to25(database) }
private val MIGRATION_22_25 = object : Migration(22, 25) { override fun migrate(database: SupportSQLiteDatabase) = migrate22to25(database) }
private val MIGRATION_23_25 = object : Migration(23, 25) { override fun migrate(database: SupportSQLiteDatabase) = migrate23to25(database) }
/**
 * With a target of 25, a file at 24 runs only this step. A file at 23 takes migrate23to25 rather
 * than 23 to 24 and then 24 to 25, because that jump goes further.
 */
private val MIGRATION_24_25 = object : Migration(24, 25) { override fun migrate(database: SupportSQLiteDatabase) = migrate24to25(database) }

/**
 * The objects ending at 26 start at versions 1 through 12 only. These are stateless singletons
 * made when the file loads, so the same instance serves every open.
 */
private val MIGRATION_1_26 = object : Migration(1, 26) { override fun migrate(database: SupportSQLiteDatabase) = migrate1to26(database) }
private val MIGRATION_2_26 = object : Migration(2, 26) { override fun migrate(database: SupportSQLiteDatabase) = migrate2to26(database) }
private val MIGRATION_3_26 = object : Migration(3, 26) { override fun migrate(database: SupportSQLiteDatabase) = migrate3to26(database) }
private val MIGRATION_4_26 = object : Migration(4, 26) { override fun migrate(database: SupportSQLiteDatabase) = migrate4to26(database) }
private val MIGRATION_5_26 = object : Migration(5, 26) { override fun migrate(database: SupportSQLiteDatabase) = migrate5to26(database) }
private val MIGRATION_6_26 = object : Migration(6, 26) { override fun migrate(database: SupportSQLiteDatabase) = migrate6to26(database) }
private val MIGRATION_7_26 = object : Migration(7, 26) { override fun migrate(database: SupportSQLiteDatabase) = migrate7to26(database) }
private val MIGRATION_8_26 = object : Migration(8, 26) { override fun migrate(database: SupportSQLiteDatabase) = migrate8to26(database) }
private val MIGRATION_9_26 = object : Migration(9, 26) { override fun migrate(database: SupportSQLiteDatabase) = migrate9to26(database) }
private val MIGRATION_10_26 = object : Migration(10, 26) { override fun migrate(database: SupportSQLiteDatabase) = migrate10to26(database) }
private val MIGRATION_11_26 = object : Migration(11, 26) { override fun migrate(database: SupportSQLiteDatabase) = migrate11to26(database) }
private val MIGRATION_12_26 = object : Migration(12, 26) { override fun migrate(database: SupportSQLiteDatabase) = migrate12to26(database) }
