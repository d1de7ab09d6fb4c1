/*
 * Declares the Room queries over the local user, user_info, subscription_check,
 * business_categories and sync tables. Reads of single records return RxJava Singles, while the
 * other calls run synchronously and block the calling thread. The update queries have no WHERE
 * clause, so they act as if each table holds one row, and storeUserInfo keeps user_info at that
 * one row.
 */
package app.post.data.user.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import app.post.data.subscription.db.cache.SubsCheckCache
import app.post.data.user.db.cache.BusinessCategoryCache
import app.post.data.user.db.cache.SyncCache
import app.post.data.user.db.cache.UserCache
import app.post.data.user.db.cache.UserInfoCache

import io.reactivex.Single

@Dao
interface UserDAO {

    /**
     * Room makes a Single fail with an EmptyResultSetException when the query finds no row, so
     * callers need to handle the error when nobody is signed in.
     */
    @Query("select * from user")
    fun getUserCache() : Single<UserCache>

    @Query("select * from user_info")
    fun getUserInfoCache() : Single<UserInfoCache>

    @Query("select * from subscription_check")
    fun getSubscriptionCheck() : Single<SubsCheckCache>

    @Query("DELETE FROM user")
    fun clearUser()

    @Query("DELETE FROM user_info")
    fun clearUserInfo()

    @Update
    fun updateUserInfoCache(userInfoCache: UserInfoCache)

    /**
     * Blocking call. Room rejects it on the main thread unless main-thread queries are allowed, so
     * call it from a background thread.
     */
    @Query("select access_token from user")
    fun getAccessToken(): String

    @Query("select * from business_categories")
    fun getBusinessCategories(): List<BusinessCategoryCache>

    /**
     * REPLACE overwrites any existing row that has the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUser(user: UserCache)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUserInfo(userInfoCache: UserInfoCache)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBusinessCategories(cache: List<BusinessCategoryCache>)

    @Query("select * from user")
    fun getManageShopConfigCache(): Single<UserCache>

    /**
     * Without a WHERE clause this updates every row in user, for example the outlet of each stored
     * account.
     */
    @Query("update user set outlet_id = :outletId, outlet_name = :outletName")
    fun updateUserOutlet(outletId:String, outletName:String)

    @Query("update user_info set email = :email, phone = :phone")
    fun updatePhoneEmail(phone:String, email:String)

    @Query("update user_info set owner_name = :name")
    fun updateEmployeeName(name:String)

    @Query("update user_info set email = :email")
    fun updateEmployeeEmail(email:String)

    /**
     * Writes both flags to all rows of user. getManageShopConfigCache reads them back through the
     * same select on user.
     */
    @Query("update user set save_order = :saveOrder, refund_config = :refundConfig")
    fun saveManageShopConfigCache(saveOrder: Boolean, refundConfig: Boolean)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSyncCache(syncCache: SyncCache)

    @Query("select * from sync")
    fun getSyncCache() : Single<SyncCache>


    /**
     * Runs in one transaction: the old rows are deleted before the insert, so readers never see an
     * empty table or two rows in between.
     */
    @Transaction
    fun storeUserInfo(userInfoCache: UserInfoCache) {
        clearUserInfo()
        insertUserInfo(userInfoCache)
    }

}
