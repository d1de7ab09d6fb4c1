/*
 * Moves the Room database schema from version 32 to 33: adds a nullable can_integrated column,
 * creates the test table, rebuilds discount by copying its rows into a fresh table, then hands the
 * database to a spec hook.
 */
package app.post.data.core.db;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class POSTDatabase_AutoMigration_32_33_Impl extends Migration {
  public POSTDatabase_AutoMigration_32_33_Impl() {
    super(32, 33);
  }

  @Override
  public void migrate(SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `payment_method_option` ADD COLUMN `can_integrated` INTEGER DEFAULT NULL");
    db.execSQL("CREATE TABLE IF NOT EXISTS `test` (`id` INTEGER NOT NULL, `random_string` TEXT NOT NULL, PRIMARY KEY(`id`))");
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_discount` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `percentage` REAL NOT NULL, `amount` REAL NOT NULL, `max_amount` REAL NOT NULL, PRIMARY KEY(`id`))");
    // Only the five listed columns are copied, so any other column of the old discount table is
    // lost with it.
    db.execSQL("INSERT INTO `_new_discount` (`amount`,`percentage`,`name`,`max_amount`,`id`) SELECT `amount`,`percentage`,`name`,`max_amount`,`id` FROM `discount`");
    db.execSQL("DROP TABLE `discount`");
    // The old table must be dropped before this rename, because the name discount is taken until
    // then.
    db.execSQL("ALTER TABLE `_new_discount` RENAME TO `discount`");
    callback.onPostMigrate(db);
  }

  private final AutoMigrationSpec callback = new POSTDatabase.MigrateDiscountDescriptionDeleted();
}
