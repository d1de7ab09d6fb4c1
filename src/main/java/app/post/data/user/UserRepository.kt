/*
 * Contract for local storage of the user, shop settings, user info, business categories,
 * subscription check and sync state, mostly exposed as RxJava singles that emit Unit once a write
 * completes.
 */
package app.post.data.user

import app.post.data.subscription.db.cache.SubsCheckCache
import app.post.data.user.db.cache.BusinessCategoryCache
import app.post.data.user.db.cache.SyncCache
import app.post.data.user.db.cache.UserCache
import app.post.data.user.db.cache.UserInfoCache

import io.reactivex.Single

interface UserRepository {

    fun insertBusinessCategories(cache: List<BusinessCategoryCache>): Single<Unit>

    fun getBusinessCategories(): Single<List<BusinessCategoryCache>>

    fun insertUser(user: UserCache): Single<Unit>

    fun getUserCache(): Single<UserCache>

    fun updateUserOutlet(outletId: String, outletName: String): Single<Unit>

    /**
     * Manage Shop Config
     */

    fun getManageShopConfigCache(): Single<UserCache>

    /**
     * Writes the two shop settings; getManageShopConfigCache reads them back inside a UserCache.
     */
    fun saveManageShopConfigCache(saveOrder: Boolean, refundConfig: Boolean): Single<Unit>

    fun clearUser(): Single<Unit>

    fun updatePhoneEmail(phone: String, email: String): Single<Unit>

    fun updateEmployeeName(name: String): Single<Unit>

    fun updateEmployeeEmail(email: String): Single<Unit>

    fun clearUserInfo(): Single<Unit>

    fun storeUserInfo(userInfoCache: UserInfoCache): Single<Unit>

    fun updateUserInfoCache(userInfoCache: UserInfoCache): Single<Unit>

    fun getUserInfoCache(): Single<UserInfoCache>

    /**
     * subscription check cache
     */
    fun getSubscriptionCheck(): Single<SubsCheckCache>

    /**
     * Unlike the other members, this returns a value directly instead of a Single, so an
     * implementation must answer synchronously on the calling thread.
     */
    fun getAccessToken(): String

    /**
     * sync cache db
     */
    fun getSyncCache(): Single<SyncCache>

    /**
     * Saves a sync record that getSyncCache later reads back.
     */
    fun insertSyncCache(
            syncCache: SyncCache
    ): Single<Unit>

}
