/*
 * Room DAO that caches payment method groups with their options and reads them back together.
 * storePaymentMethods writes each group row before its option rows, all inside one transaction.
 * getPaymentMethods returns each group joined with its options through PaymentMethodsQueryModel.
 */
package app.post.data.manage_shop.payment_method.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.post.data.manage_shop.payment_method.db.cache.PaymentMethodGroupCache
import app.post.data.manage_shop.payment_method.db.cache.PaymentMethodInsertCache
import app.post.data.manage_shop.payment_method.db.cache.PaymentMethodOptionCache
import app.post.data.manage_shop.payment_method.db.cache.PaymentMethodsQueryModel

@Dao
interface PaymentMethodDAO {
    @Transaction
    @Query("SELECT * FROM ${PaymentMethodGroupCache.TABLE_NAME}")
    fun getPaymentMethods(): List<PaymentMethodsQueryModel>
    /**
     * With REPLACE, a row whose id already exists is overwritten instead of making the insert
     * fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun storePaymentMethodGroup(data: PaymentMethodGroupCache)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun storePaymentMethodOption(data: List<PaymentMethodOptionCache>)
    @Transaction
    fun storePaymentMethods(data: List<PaymentMethodInsertCache>) {
        data.forEach {
            storePaymentMethodGroup(it.group)
            storePaymentMethodOption(it.options)
        }
    }
}
