/*
 * Wraps the user DAO of POSTDatabase in the reactive contract of UserRepository. Writes and
 * updates go through Single.fromCallable, so the DAO call runs only when something subscribes, and
 * on that subscriber's scheduler. Getters whose DAO method already returns a Single are passed
 * straight through. getAccessToken is the only method that reads the database synchronously on the
 * calling thread.
 */
package app.post.data.user

import app.post.data.core.db.POSTDatabase
import app.post.data.subscription.db.cache.SubsCheckCache
import app.post.data.user.db.cache.BusinessCategoryCache
import app.post.data.user.db.cache.SyncCache
import app.post.data.user.db.cache.UserCache
import app.post.data.user.db.cache.UserInfoCache

import io.reactivex.Single

class UserRepositoryImpl(private val db: POSTDatabase): UserRepository {

    /**
     * Runs immediately on the caller's thread, unlike the other members, and substitutes an empty
     * string when the DAO yields null.
     */
    override fun getAccessToken(): String = db.userDAO().getAccessToken() ?: ""

    /**
     * Deferred through fromCallable, so the query does not run when this method is called, and an
     * exception from the DAO reaches the subscriber as onError.
     */
    override fun getBusinessCategories(): Single<List<BusinessCategoryCache>> = Single.fromCallable {
        db.userDAO().getBusinessCategories()
    }

    /**
     * No wrapping here: the DAO already returns a Single, so its own scheduling and error
     * behaviour pass through unchanged.
     */
    override fun getUserCache(): Single<UserCache> = db.userDAO().getUserCache()

    override fun getUserInfoCache(): Single<UserInfoCache> = db.userDAO().getUserInfoCache()

    override fun insertSyncCache(syncCache: SyncCache): Single<Unit> = Single.fromCallable{
        db.userDAO().insertSyncCache(syncCache)
    }

    override fun getSyncCache(): Single<SyncCache> = db.userDAO().getSyncCache()

    override fun insertBusinessCategories(cache: List<BusinessCategoryCache>): Single<Unit> = Single.fromCallable {
        db.userDAO().insertBusinessCategories(cache)
    }

    override fun insertUser(user: UserCache): Single<Unit> = Single.fromCallable {
        db.userDAO().insertUser(user)
    }

    override fun clearUser(): Single<Unit> = Single.fromCallable {
        db.userDAO().clearUser()
    }

    override fun storeUserInfo(userInfoCache: UserInfoCache): Single<Unit> = Single.fromCallable{
        db.userDAO().storeUserInfo(userInfoCache)
    }

    override fun clearUserInfo(): Single<Unit> = Single.fromCallable {
        db.userDAO().clearUserInfo()
    }

    override fun updateUserOutlet(outletId: String, outletName: String): Single<Unit> = Single.fromCallable {
        db.userDAO().updateUserOutlet(outletId, outletName)
    }

    override fun updatePhoneEmail(phone: String, email: String): Single<Unit> = Single.fromCallable {
        db.userDAO().updatePhoneEmail(phone, email)
    }

    override fun getSubscriptionCheck(): Single<SubsCheckCache> = db.userDAO().getSubscriptionCheck()

    override fun updateUserInfoCache(userInfoCache: UserInfoCache): Single<Unit> = Single.fromCallable {
        db.userDAO().updateUserInfoCache(userInfoCache)
    }

    /**
     * The return type is inferred as Single of whatever the DAO method returns, because no
     * explicit type is declared.
     */
    override fun saveManageShopConfigCache(saveOrder: Boolean, refundConfig: Boolean) = Single.fromCallable {
        db.userDAO().saveManageShopConfigCache(saveOrder, refundConfig)
    }

    override fun getManageShopConfigCache(): Single<UserCache> = db.userDAO().getManageShopConfigCache()

    override fun updateEmployeeName(name: String) = Single.fromCallable {
        db.userDAO().updateEmployeeName(name)
    }

    override fun updateEmployeeEmail(email: String) = Single.fromCallable {
        db.userDAO().updateEmployeeEmail(email)
    }

}
