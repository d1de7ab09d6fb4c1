/*
 * Declares the read, store and delete operations for locally cached shop management records such
 * as categories, discounts, service types, charge groups, devices, outlets, customers, districts
 * and automatic shifts. Every operation returns an RxJava Single, so callers must subscribe to run
 * it; reads emit records or counts, while stores and deletes emit Unit on completion.
 */
package app.post.data.manage_shop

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

interface ManageRepository {

    // data access object
    fun getCountCategory(): Single<Int>
    /**
     * Counts are exposed only for categories, devices and outlets, each emitted as one Int.
     */
    fun getCountDevice(): Single<Int>
    fun getCountOutlet(): Single<Int>

    fun getServices(): Single<List<ServiceTypeCache>>
    fun getDiscounts(): Single<List<DiscountCache>>
    fun getServiceCharges(): Single<List<TaxAndServiceChargeGroupCache>>

    fun getShiftAuto(): Single<List<ShiftAutoCache>>

    fun getDeviceById(id: String): Single<DeviceCache>
    fun getOutlets(): Single<List<OutletCache>>
    fun getOutletById(id: String): Single<OutletCache>
    fun getCustomers(): Single<List<CustomerCache>>
    fun getCustomerCacheById(custId: String): Single<CustomerCache>

    /**
     * Emits one active device record rather than a list.
     */
    fun getActiveDevice(): Single<ActiveDeviceCache>
    // end of data access object

    fun storeCategory(categories: List<CategoryCache>): Single<Unit>
    fun storeDevice(devices: List<DeviceCache>): Single<Unit>
    fun storeDiscount(discounts: List<DiscountCache>): Single<Unit>
    fun storeServiceType(serviceType: List<ServiceTypeCache>): Single<Unit>
    fun storeServiceCharges(data: List<TaxAndServiceChargeGroupCache>): Single<Unit>

    /**
     * Takes a single shift record, unlike the other store methods, which take lists.
     */
    fun storeShiftAuto(cache: ShiftAutoCache): Single<Unit>

    fun insertOutlet(outlet: List<OutletCache>): Single<Unit>
    fun storeCustomer(customers: List<CustomerCache>): Single<Unit>
    fun insertAreas(areas: List<DistrictCache>): Single<Unit>

    /**
     * Whole-table deletes pair with by-ID variants for categories, service types, discounts,
     * devices, outlets and customers; service charge groups have only the whole-table form.
     */
    fun deleteAllManagement(): Single<Unit>
    fun deleteCategory(): Single<Unit>
    fun deleteCategoryByID(id: String): Single<Unit>
    fun deleteServiceType(): Single<Unit>
    fun deleteServiceTypeByID(id: String): Single<Unit>
    fun deleteServiceChargeGroup(): Single<Unit>
    fun deleteDiscount(): Single<Unit>
    fun deleteDiscountByID(id: String): Single<Unit>
    fun deleteDevice(): Single<Unit>
    fun deleteDeviceByID(id: String): Single<Unit>
    fun deleteOutlet(): Single<Unit>
    fun deleteOutletByID(id: String): Single<Unit>
    fun deleteCustomer(): Single<Unit>
    /**
     * Overload of deleteCustomer that targets one customer by id.
     */
    fun deleteCustomer(id: String): Single<Unit>

}
