/*
 * Moves the database schema from version 33 to 34 by rebuilding the receipt table with eight
 * columns, copying the matching rows across, and then running a spec hook on the database.
 */
package app.post.data.core.db;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class POSTDatabase_AutoMigration_33_34_Impl extends Migration {
  public POSTDatabase_AutoMigration_33_34_Impl() {
    super(33, 34);
  }

  @Override
  public void migrate(SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_receipt` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `image_logo_url` TEXT NOT NULL, `footer_notes` TEXT NOT NULL, `is_print_logo` INTEGER NOT NULL, `is_sellfazz_logo_footer` INTEGER NOT NULL, `is_queue` INTEGER NOT NULL, `is_show_address` INTEGER NOT NULL, `is_show_phone_number` INTEGER NOT NULL)");
    // Ids are copied explicitly, so existing receipts keep their keys and AUTOINCREMENT continues
    // after the largest copied id.
    db.execSQL("INSERT INTO `_new_receipt` (`is_show_address`,`footer_notes`,`id`,`image_logo_url`,`is_show_phone_number`,`is_print_logo`,`is_sellfazz_logo_footer`,`is_queue`) SELECT `is_show_address`,`footer_notes`,`id`,`image_logo_url`,`is_show_phone_number`,`is_print_logo`,`is_sellfazz_logo_footer`,`is_queue` FROM `receipt`");
    db.execSQL("DROP TABLE `receipt`");
    db.execSQL("ALTER TABLE `_new_receipt` RENAME TO `receipt`");
    // Runs after the rename so the hook sees the final receipt table.
    callback.onPostMigrate(db);
  }

  private final AutoMigrationSpec callback = new POSTDatabase.MigrateReceiptImageBitmapDeleted();
}
