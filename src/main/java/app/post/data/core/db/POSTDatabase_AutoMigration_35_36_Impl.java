/*
 * Moves the database schema from version 35 to 36 by adding a user_id text column to
 * receipt_queue; existing rows get NULL there.
 */
package app.post.data.core.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class POSTDatabase_AutoMigration_35_36_Impl extends Migration {
  public POSTDatabase_AutoMigration_35_36_Impl() {
    super(35, 36);
  }

  @Override
  public void migrate(SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `receipt_queue` ADD COLUMN `user_id` TEXT DEFAULT NULL");
  }
}
