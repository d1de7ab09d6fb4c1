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

/**
 * Plain and by-id deletes are single statements. Each by-id query matches with LIKE, so "%" and
 * "_" in the id act as wildcards and ASCII letters match regardless of case.
 */
@Dao
interface ManageDAO {

    @Query("DELETE FROM categories_table")
    fun deleteCategory()

    @Query("DELETE FROM categories_table WHERE categories_table.id_category like :id")
    fun deleteCategoryByID(id: String)

    @Query("DELETE FROM discount_table")
    fun deleteDiscount()

    @Query("DELETE FROM discount_table WHERE discount_table.id_discount like :id")
    fun deleteDiscountByID(id: String)

    @Query("DELETE FROM outlets_table")
    fun deleteOutlet()

    @Query("DELETE FROM outlets_table WHERE outlets_table.id_outlets like :id")
    fun deleteOutletByID(id: String)

    @Query("DELETE FROM service_type_table")
    fun deleteServiceType()

    @Query("DELETE FROM service_type_table WHERE service_type_table.id_service like :id")
    fun deleteServiceTypeByID(id: String)

    @Query("DELETE FROM payment_group_table")
    fun deletePaymentGroup()

    @Query("DELETE FROM payment_options_table")
    fun deletePaymentOption()

    @Query("DELETE FROM service_charge_group_table")
    fun deleteServiceChargeGroup()

// -------------------------------------------------------------------------------------------------

    @Query("SELECT COUNT(*) FROM categories_table")
    fun getCountCategory(): Int

    /**
     * Outlets and devices count only rows with is_deleted = 0, while categories count every row.
     */
    @Query("SELECT COUNT(*) FROM outlets_table WHERE is_deleted = 0")
    fun getCountOutlet(): Int

    @Query("SELECT COUNT(*) FROM device_table WHERE is_deleted = 0")
    fun getCountDevice(): Int

    @Insert
    fun insertCategory(category: List<CategoryCache>)

    /*
        * ------------------------------------------
        * sync Category
        * ------------------------------------------
        * */
    fun storeCategory(category: List<CategoryCache>) {
        deleteCategory()
        insertCategory(category)
    }

// -------------------------------------------------------------------------------------------------

    @Query("SELECT * FROM outlets_table WHERE outlets_table.id_outlets like :id")
    fun getOutletById(id: String?): Single<OutletCache>

    /**
     * Soft-deleted outlets are hidden here, though getOutletById still returns them.
     */
    @Query("SELECT * FROM outlets_table WHERE is_deleted = 0 ORDER BY name ASC")
    fun getOutlets(): Single<List<OutletCache>>

    @Insert
    fun insertOutlet(outlet: List<OutletCache>)

    @Query("SELECT * FROM discount_table")
    fun getDiscounts(): Single<List<DiscountCache>>

    @Insert
    fun insertDiscount(discount: List<DiscountCache>)

    /*
       * ------------------------------------------
       * sync Discount
       * ------------------------------------------
       * */
    fun storeDiscount(discount: List<DiscountCache>) {
        deleteDiscount()
        insertDiscount(discount)
    }

    @Query("SELECT * FROM service_type_table ORDER BY name ASC")
    fun getServices(): Single<List<ServiceTypeCache>>

    @Insert
    fun insertServiceType(serviceType: List<ServiceTypeCache>)

    /*
       * ------------------------------------------
       * sync service
       * ------------------------------------------
       * */
    fun storeServiceType(serviceType: List<ServiceTypeCache>) {
        deleteServiceType()
        insertServiceType(serviceType)
    }

    /*
        * ------------------------------------------
        * Service charge
        * ------------------------------------------
        * */
    @Query("SELECT * FROM service_charge_group_table")
    fun getServiceCharges(): Single<List<TaxAndServiceChargeGroupCache>>

    /*
       * ------------------------------------------
       * sync service charge
       * ------------------------------------------
       * */
    // stores one group at a time
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun storeServiceChargeGroup(data: TaxAndServiceChargeGroupCache)

    /**
     * Each group is written by its own insert, so the list is not applied atomically. REPLACE
     * overwrites rows with a matching key and keeps all others. An empty list changes nothing.
     */
    fun storeServiceCharges(data: List<TaxAndServiceChargeGroupCache>) {
        data.forEach { serviceCharge ->
            storeServiceChargeGroup(serviceCharge)
        }
    }


    //region Manage Customer
    @Query("SELECT * FROM customer_table")
    fun getCustomers(): Single<List<CustomerCache>>

    @Query("SELECT * FROM customer_table WHERE id_customer like :custId")
    fun getCustomerCacheById(custId: String): Single<CustomerCache>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCustomer(customer: List<CustomerCache>)

    /**
     * Unlike the other store methods, the table is not cleared, so customers missing from the list
     * stay cached.
     */
    fun storeCustomer(customer: List<CustomerCache>) {
        insertCustomer(customer)
    }

    @Query("DELETE FROM customer_table WHERE id_customer like :id")
    fun deleteCustomer(id: String?)

    @Query("DELETE FROM customer_table")
    fun deleteCustomer()
    //endregion

    //region Manage Device
    @Query("SELECT * FROM device_table WHERE device_table.id_device like :id")
    fun getDeviceById(id: String): Single<DeviceCache>

    @Insert
    fun insertDevice(device: List<DeviceCache>)

    /*
    * ------------------------------------------
    * sync device
    * ------------------------------------------
    * */
    @Transaction
    fun storeDevice(device: List<DeviceCache>) {
        deleteDevice()
        insertDevice(device)
    }

    @Query("DELETE FROM device_table")
    fun deleteDevice()

    @Query("DELETE FROM device_table WHERE id_device like :id")
    fun deleteDeviceByID(id: String?)

    /**
     * Returns only the first row if several exist, and fails when the table is empty.
     */
    @Query("SELECT * FROM active_device_table LIMIT 1")
    fun getActiveDevice(): Single<ActiveDeviceCache>

    //endregion

    //region Manage Employee
    @Query("DELETE FROM employee_table")
    fun deleteEmployee()
    //endregion

    //region Manage Receipt
    @Query("DELETE FROM notes_receipt_table")
    fun deleteReceipt()
    //endregion

    //region Manage Shift Auto
    @Insert
    fun insertShiftAuto(product: ShiftAutoCache)

    @Query("SELECT * FROM shift_auto_table")
    fun getShiftAuto(): Single<List<ShiftAutoCache>>

    @Query("DELETE FROM shift_auto_table")
    fun clearShiftAuto()

    /**
     * Leaves at most one shift row, replaced atomically.
     */
    @Transaction
    fun storeShiftAuto(cache: ShiftAutoCache) {
        clearShiftAuto()
        insertShiftAuto(cache)
    }

    //endregion

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAreas(areas: List<DistrictCache>?)

    /**
     * Clears every management table, one statement each. Nothing wraps the sequence in a
     * transaction, so a failure midway leaves the earlier tables already empty.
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
