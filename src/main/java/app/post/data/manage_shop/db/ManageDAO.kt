/*
 * Room data-access interface for the shop-management tables. It pairs DELETE, COUNT, SELECT and
 * insert queries with default methods that combine them. Each @Transaction store method deletes a
 * whole table and then inserts the new list in one transaction, so a failed insert rolls back the
 * delete and leaves the old rows. Reads return RxJava Single, while writes are blocking calls.
 * deleteAllManagement wipes each management table one after another with no enclosing transaction.
 */
package app.post.data.manage_shop.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.post.data.manage_product.category.db.cache.CategoryCache
import app.post.data.manage_product.discount.db.cache.DiscountCache
import app.post.data.manage_product.service_type.db.cache.ServiceTypeCache
import app.post.data.manage_shop.customer.db.cache.CustomerCache
import app.post.data.manage_shop.device.db.cache.DeviceCache
import app.post.data.manage_shop.extra_charge.db.cache.TaxAndServiceChargeGroupCache
import app.post.data.manage_shop.outlet.db.cache.OutletCache
import app.post.data.shift.db.cache.ShiftAutoCache
import app.post.data.user.db.cache.ActiveDeviceCache
import app.post.data.user.district.db.cache.DistrictCache

import io.reactivex.Single

@Dao
interface ManageDAO {

    @Query("DELETE FROM category")
    fun deleteCategory()

    /**
     * The id is bound as a LIKE pattern, so any % or _ in it act as wildcards, and SQLite LIKE
     * ignores ASCII case; other by-id queries here behave the same.
     */
    @Query("DELETE FROM category WHERE category.id like :id")
    fun deleteCategoryByID(id: String)

    @Query("DELETE FROM discount")
    fun deleteDiscount()

    @Query("DELETE FROM discount WHERE discount.id like :id")
    fun deleteDiscountByID(id: String)

    @Query("DELETE FROM outlet")
    fun deleteOutlet()

    @Query("DELETE FROM outlet WHERE outlet.outlet_id like :id")
    fun deleteOutletByID(id: String)

    @Query("DELETE FROM service_type")
    fun deleteServiceType()

    @Query("DELETE FROM service_type WHERE service_type.id like :id")
    fun deleteServiceTypeByID(id: String)

    @Query("DELETE FROM payment_method_group")
    fun deletePaymentGroup()

    @Query("DELETE FROM payment_method_option")
    fun deletePaymentOption()

    @Query("DELETE FROM tax_and_service_charge_group")
    fun deleteServiceChargeGroup()

// -------------------------------------------------------------------------------------------------

    @Query("SELECT COUNT(*) FROM category")
    fun getCountCategory(): Int

    /**
     * Each counts every row of its table.
     */
    @Query("SELECT COUNT(*) FROM outlet")
    fun getCountOutlet(): Int

    @Query("SELECT COUNT(*) FROM device")
    fun getCountDevice(): Int

    @Insert
    fun insertCategory(category: List<CategoryCache>)

    /*
        * ------------------------------------------
        * sync Category
        * ------------------------------------------
        * */
    @Transaction
    fun storeCategory(category: List<CategoryCache>) {
        // The delete must come first; reversing the two calls would wipe the rows just inserted.
        deleteCategory()
        insertCategory(category)
    }

// -------------------------------------------------------------------------------------------------

    @Query("SELECT * FROM outlet WHERE outlet.outlet_id like :id")
    fun getOutletById(id: String?): Single<OutletCache>

    /**
     * Sorted by outlet name.
     */
    @Query("SELECT * FROM outlet ORDER BY outlet_name ASC")
    fun getOutlets(): Single<List<OutletCache>>

    /**
     * REPLACE overwrites an outlet whose primary key already exists instead of throwing; nothing
     * clears the table first, so outlets missing from the list stay stored.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOutlet(outlet: List<OutletCache>)

    @Query("SELECT * FROM discount")
    fun getDiscounts(): Single<List<DiscountCache>>

    /**
     * Aborts on a duplicate key, so this relies on storeDiscount emptying the table beforehand.
     */
    @Insert
    fun insertDiscount(discount: List<DiscountCache>)

    /*
       * ------------------------------------------
       * sync Discount
       * ------------------------------------------
       * */
    @Transaction
    fun storeDiscount(discount: List<DiscountCache>) {
        // Same delete-then-insert order as storeCategory; an empty list leaves the table empty.
        deleteDiscount()
        insertDiscount(discount)
    }

    @Query("SELECT * FROM service_type ORDER BY name ASC")
    fun getServices(): Single<List<ServiceTypeCache>>

    @Insert
    fun insertServiceType(serviceType: List<ServiceTypeCache>)

    /*
       * ------------------------------------------
       * sync service
       * ------------------------------------------
       * */
    @Transaction
    fun storeServiceType(serviceType: List<ServiceTypeCache>) {
        // With an empty list the service_type table ends up empty.
        deleteServiceType()
        insertServiceType(serviceType)
    }

    /*
        * ------------------------------------------
        * Service charge
        * ------------------------------------------
        * */
    @Query("SELECT * FROM tax_and_service_charge_group")
    fun getServiceCharges(): Single<List<TaxAndServiceChargeGroupCache>>

    /*
       * ------------------------------------------
       * sync service charge
       * ------------------------------------------
       * */
    // stores one group at a time
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun storeServiceChargeGroup(data: TaxAndServiceChargeGroupCache)

    fun storeServiceCharges(data: List<TaxAndServiceChargeGroupCache>) {
        data.forEach { serviceCharge ->
            storeServiceChargeGroup(serviceCharge)
        }
    }


    //region Manage Customer
    @Query("SELECT * FROM customer")
    fun getCustomers(): Single<List<CustomerCache>>

    /**
     * Matched with LIKE, so a custId holding % could return several rows, of which the Single
     * emits one.
     */
    @Query("SELECT * FROM customer WHERE id like :custId")
    fun getCustomerCacheById(custId: String): Single<CustomerCache>

    /**
     * REPLACE turns this into an upsert keyed on the customer primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCustomer(customer: List<CustomerCache>)

    /**
     * Unlike the other store methods it does not clear the table, so customers absent from the
     * list are kept.
     */
    fun storeCustomer(customer: List<CustomerCache>) {
        insertCustomer(customer)
    }

    /**
     * A null id makes `id LIKE NULL` evaluate to NULL, so no row is deleted.
     */
    @Query("DELETE FROM customer WHERE id like :id")
    fun deleteCustomer(id: String?)

    @Query("DELETE FROM customer")
    fun deleteCustomer()
    //endregion

    //region Manage Device
    @Query("SELECT * FROM device WHERE device.device_id like :id")
    fun getDeviceById(id: String): Single<DeviceCache>

    /**
     * Aborts on a duplicate key, so storeDevice empties the table first.
     */
    @Insert
    fun insertDevice(device: List<DeviceCache>)

    /*
    * ------------------------------------------
    * sync device
    * ------------------------------------------
    * */
    @Transaction
    fun storeDevice(device: List<DeviceCache>) {
        // Delete runs before insert inside the transaction, so the table ends up holding exactly
        // the given list.
        deleteDevice()
        insertDevice(device)
    }

    @Query("DELETE FROM device")
    fun deleteDevice()

    /**
     * Passing null deletes nothing, for the same reason as deleteCustomer(id).
     */
    @Query("DELETE FROM device WHERE device_id like :id")
    fun deleteDeviceByID(id: String?)

    /**
     * Only the first row is read; with an empty active_device table, Room's Single emits an
     * EmptyResultSetException error instead of a value.
     */
    @Query("SELECT * FROM active_device LIMIT 1")
    fun getActiveDevice(): Single<ActiveDeviceCache>

    //endregion

    //region Manage Employee
    @Query("DELETE FROM employee")
    fun deleteEmployee()
    //endregion

    //region Manage Receipt
    @Query("DELETE FROM receipt")
    fun deleteReceipt()
    //endregion

    //region Manage Shift Auto
    @Insert
    fun insertShiftAuto(shiftAuto: ShiftAutoCache)

    /**
     * Returns a list although storeShiftAuto keeps at most one row.
     */
    @Query("SELECT * FROM shift_auto")
    fun getShiftAuto(): Single<List<ShiftAutoCache>>

    @Query("DELETE FROM shift_auto")
    fun clearShiftAuto()

    @Transaction
    fun storeShiftAuto(cache: ShiftAutoCache) {
        // Clearing first means that after this call shift_auto holds exactly the one given entry.
        clearShiftAuto()
        insertShiftAuto(cache)
    }

    //endregion

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAreas(areas: List<DistrictCache>?)

    /**
     * Each delete commits on its own, so a failure partway leaves the later tables untouched. The
     * district and active_device tables are not cleared here.
     */
    fun deleteAllManagement() {
        // remove all categories
        deleteCategory()

        // and the service types
        deleteServiceType()

        // and discount
        deleteDiscount()

        // all group payment
        deletePaymentGroup()

        // and payment option
        deletePaymentOption()

        // and service charge
        deleteServiceChargeGroup()

        // then the device
        deleteDevice()

        // then the customer
        deleteCustomer()

        // then the employee
        deleteEmployee()

        // then the outlet
        deleteOutlet()

        // then the receipt
        deleteReceipt()

        // clear the shift
        clearShiftAuto()

    }
}
