/*
 * Opens the app's Room database under Robolectric and checks that a new one is created at schema
 * version 36, with a cart DAO and a user DAO that each store and read back a row, and that Room
 * finds a migration path to 36 from each version 1 to 35. All database work goes through io;
 * tearDown stops its thread and deletes the database file.
 */
package app.post.data.core.db

import android.app.Application
import org.robolectric.annotation.Config
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import app.post.data.cashier.cart.db.cache.CartCache
import app.post.data.user.db.cache.UserInfoCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
// a library's test: the plain Application, not the app's MainApplication
@Config(application = Application::class)
class POSTDatabaseTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * One thread runs every io block in turn; get() makes the test wait until the block ends and
     * rethrows any failure wrapped in an ExecutionException.
     */
    private val worker = Executors.newSingleThreadExecutor()

    // Room refuses queries on the main thread, where Robolectric runs the test.
    private fun <T> io(block: () -> T): T = worker.submit<T>(block).get()

    @After
    fun tearDown() {
        worker.shutdown()
        // The name must be the one POSTDatabase.init opens, or the migration test's hand-made file
        // would not be the file Room reads.
        context.deleteDatabase("POSTDatabase")
    }

    @Test
    fun freshDatabaseOpensAtVersion36AndBothKindsOfDaoWriteAndRead() {
        val db = POSTDatabase.init(context)
        io {
            // Reading writableDatabase is what opens the file and builds or upgrades the schema,
            // so the version is only known after it, and it must run inside io.
            assertEquals(36, db.openHelper.writableDatabase.version)
            // CartDAO_Impl is the first commit's
            db.cartDAO().insertCart(CartCache(id = "c1", cashierId = "e1", cashierName = "Ani", outletId = "o1",
                outletName = "Main", created = "2024-01-01", updated = "2024-01-01", isIncludeCharge = false))
            assertEquals("Ani", db.cartDAO().getCartByID("c1").blockingGet().cart.cashierName)
            // UserDAO_Impl is made by Room's processor
            db.userDAO().insertUserInfo(UserInfoCache(id = "u1", businessName = "Toko"))
            assertEquals("Toko", db.userDAO().getUserInfoCache().blockingGet().businessName)
        }
        db.close()
    }

    @Test
    fun registeredMigrationsReach36FromEveryOlderVersion() {
        for (version in 1..35) {
            context.deleteDatabase("POSTDatabase")
            val file = context.getDatabasePath("POSTDatabase").apply { parentFile?.mkdirs() }
            // A file with no tables and only its SQLite user_version set makes Room treat it as an
            // existing database to upgrade; mkdirs is needed because the databases folder may not
            // exist before any database is opened.
            SQLiteDatabase.openOrCreateDatabase(file, null).apply { this.version = version }.close()
            val db = POSTDatabase.init(context)
            // The file holds no tables, so the steps themselves may fail; Room must find them.
            val error = runCatching { io { db.openHelper.writableDatabase } }.exceptionOrNull()
            // Room's missing-migration error arrives as the cause of the ExecutionException from
            // get(). Only that message fails the check, naming the start version. SQL errors from
            // steps run on the empty file pass, and no error gives an empty message, which passes
            // too.
            assertFalse("from $version: $error", error?.cause?.message.orEmpty().contains("was required but not found"))
            // Closed before the next pass deletes the file and opens a new instance.
            db.close()
        }
    }
}
