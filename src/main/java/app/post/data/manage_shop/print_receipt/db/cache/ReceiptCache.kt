package app.post.data.manage_shop.print_receipt.db.cache

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = ReceiptCache.TABLE_NAME)
data class ReceiptCache(
	@PrimaryKey(autoGenerate = true)
	val id: Int = 0,

	@ColumnInfo(name = COLUMN_IMAGE_LOGO_URL)
	val imageLogoUrl: String = "",

	@ColumnInfo(name = COLUMN_FOOTER_NOTES)
	val footerNotes: String = "",

	@ColumnInfo(name = COLUMN_IS_PRINT_LOGO)
	val isPrintLogo: Boolean = false,

	@ColumnInfo(name = COLUMN_SELLFAZZ_LOGO_FOOTER)
	val isSellfazzLogoFooter: Boolean = true,

	@ColumnInfo(name = COLUMN_IS_QUEUE)
	val isQueue: Boolean = false,

	@ColumnInfo(name = COLUMN_SHOW_ADDRESS)
	val isShowAddress: Boolean = true,

	@ColumnInfo(name = COLUMN_SHOW_PHONE_NUMBER)
	val isShowPhoneNumber: Boolean = true
) {
	/**
	 * These names are used in the column annotations and also in the DAO's query strings, so
	 * changing one here changes both.
	 */
	companion object {
		const val TABLE_NAME = "receipt"
		const val COLUMN_IMAGE_LOGO_URL = "image_logo_url"
		const val COLUMN_FOOTER_NOTES = "footer_notes"
		const val COLUMN_SELLFAZZ_LOGO_FOOTER = "is_sellfazz_logo_footer"
		const val COLUMN_IS_PRINT_LOGO = "is_print_logo"
		const val COLUMN_IMAGE_LOGO_BITMAP = "image_logo_bitmap"
		const val COLUMN_IS_QUEUE = "is_queue"
		const val COLUMN_SHOW_ADDRESS = "is_show_address"
		const val COLUMN_SHOW_PHONE_NUMBER = "is_show_phone_number"
	}
}
