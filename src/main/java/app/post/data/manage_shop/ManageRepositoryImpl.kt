/*
 * Connects callers of the shop-management repository to the one DAO that db.manageDAO() returns,
 * forwarding every call to it unchanged. Writes, deletes and counts are wrapped in
 * Single.fromCallable: no DAO work runs until someone subscribes, it runs again on each new
 * subscription, and any exception it throws reaches the subscriber as onError. Reads that the DAO
 * already returns as a Single are passed back as they are. The class keeps no state apart from the
 * database, so calls can come in any order, and which rows are stored or removed is decided
 * entirely by the DAO.
 */
package app.post.data.manage_shop

import app.post.data.core.db.POSTDatabase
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
import java.util.concurrent.ExecutionException

/**
 * The caller supplies the database and this class never closes it. manageDAO() is looked up again
 * on every call instead of being kept in a field.
 */
class ManageRepositoryImpl(
    private val db : POSTDatabase
) : ManageRepository {
    @Throws(ExecutionException::class, InterruptedException::class)
    override fun insertOutlet(outlet: List<OutletCache>): Single<Unit> {
        // Creating this Single does no work. The insert runs when the Single is subscribed, on
        // whatever scheduler the caller picks with subscribeOn. Subscribing twice passes the same
        // list to the DAO twice.
        return Single.fromCallable {
            db.manageDAO().insertOutlet(outlet)
        }
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    override fun deleteCustomer(id: String): Single<Unit> {
        return Single.fromCallable {
            db.manageDAO().deleteCustomer(id)
        }
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    override fun storeCategory(categories: List<CategoryCache>): Single<Unit> {
        // The list goes to the DAO as given, whether it is empty or not. Nothing here filters it,
        // merges it or checks it for duplicates first.
        return Single.fromCallable {
            db.manageDAO().storeCategory(categories)
        }
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    override fun storeServiceType(serviceType: List<ServiceTypeCache>): Single<Unit> {
        return Single.fromCallable {
            db.manageDAO().storeServiceType(serviceType)
        }
    }
    @Throws(ExecutionException::class, InterruptedException::class)
    override fun storeDevice(devices: List<DeviceCache>): Single<Unit> {
        return Single.fromCallable {
            db.manageDAO().storeDevice(devices)
        }
    }
    @Throws(ExecutionException::class, InterruptedException::class)
    override fun storeCustomer(customers: List<CustomerCache>): Single<Unit> {
        return Single.fromCallable {
            db.manageDAO().storeCustomer(customers)
        }
    }
    @Throws(ExecutionException::class, InterruptedException::class)
    override fun storeDiscount(discounts: List<DiscountCache>): Single<Unit> {
        return Single.fromCallable {
            db.manageDAO().storeDiscount(discounts)
        }
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    override fun storeShiftAuto(cache: ShiftAutoCache): Single<Unit> {
        // Unlike the other store methods, this one passes a single object to the DAO, not a list.
        return Single.fromCallable {
            db.manageDAO().storeShiftAuto(cache)
        }
    }
    @Throws(ExecutionException::class, InterruptedException::class)
    override fun insertAreas(areas: List<DistrictCache>): Single<Unit> {
        return Single.fromCallable {
            db.manageDAO().insertAreas(areas)
        }
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    override fun storeServiceCharges(data: List<TaxAndServiceChargeGroupCache>): Single<Unit> {
        return Single.fromCallable {
            db.manageDAO().storeServiceCharges(data)
        }
    }
    @Throws(ExecutionException::class, InterruptedException::class)
    override fun deleteCategory(): Single<Unit> {
        // Calls the DAO with no key. deleteCategoryByID below is the form that targets one row.
        return Single.fromCallable {
            db.manageDAO().deleteCategory()
        }
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    override fun deleteCategoryByID(id: String): Single<Unit> {
        return Single.fromCallable {
            // The id string is passed through unchecked. What an id with no matching row does is
            // decided by the DAO.
            db.manageDAO().deleteCategoryByID(id)
        }
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    override fun deleteServiceTypeByID(id: String): Single<Unit> {
        return Single.fromCallable {
            db.manageDAO().deleteServiceTypeByID(id)
        }
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    override fun deleteServiceType(): Single<Unit> {
        return Single.fromCallable {
            db.manageDAO().deleteServiceType()
        }
    }
    @Throws(ExecutionException::class, InterruptedException::class)
    override fun deleteDiscount(): Single<Unit> {
        return Single.fromCallable {
            db.manageDAO().deleteDiscount()
        }
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    override fun deleteDiscountByID(id: String): Single<Unit> {
        return Single.fromCallable {
            db.manageDAO().deleteDiscountByID(id)
        }
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    override fun deleteServiceChargeGroup(): Single<Unit> {
        return Single.fromCallable {
            // Like the other no-argument deletes here, this one gives the DAO no key to narrow its
            // scope.
            db.manageDAO().deleteServiceChargeGroup()
        }
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    override fun deleteDevice(): Single<Unit> {
        return Single.fromCallable {
            db.manageDAO().deleteDevice()
        }
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    override fun deleteDeviceByID(id: String): Single<Unit> {
        return Single.fromCallable {
            db.manageDAO().deleteDeviceByID(id)
        }
    }
    @Throws(ExecutionException::class, InterruptedException::class)
    override fun deleteCustomer(): Single<Unit> {
        return Single.fromCallable {
            db.manageDAO().deleteCustomer()
        }
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    override fun deleteOutlet(): Single<Unit> {
        return Single.fromCallable {
            // Pairs with deleteOutletByID below, in the same way as the category, service type,
            // discount and device deletes.
            db.manageDAO().deleteOutlet()
        }
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    override fun deleteOutletByID(id: String): Single<Unit> {
        return Single.fromCallable {
            db.manageDAO().deleteOutletByID(id)
        }
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    override fun deleteAllManagement(): Single<Unit> {
        return Single.fromCallable {
            // One DAO call does all the work. It does not chain the table-by-table deletes above,
            // so which tables it clears is decided by the DAO alone.
            db.manageDAO().deleteAllManagement()
        }
    }
    @Throws(ExecutionException::class, InterruptedException::class)
    override fun getDiscounts(): Single<List<DiscountCache>> {
        // Here db.manageDAO().getDiscounts() runs as soon as this method is called, not when the
        // Single is subscribed. When the query itself runs, and on which thread, depends on the
        // Single the DAO returns.
        return db.manageDAO().getDiscounts()
    }
    @Throws(ExecutionException::class, InterruptedException::class)
    override fun getServices(): Single<List<ServiceTypeCache>> {
        return db.manageDAO().getServices()
    }
    @Throws(ExecutionException::class, InterruptedException::class)
    override fun getDeviceById(id : String): Single<DeviceCache> {
        // What a subscriber receives when no device matches the id is decided by the DAO's Single,
        // because nothing here maps or catches that case.
        return db.manageDAO().getDeviceById(id)
    }


    @Throws(ExecutionException::class, InterruptedException::class)
    override fun getOutlets(): Single<List<OutletCache>> {
        return db.manageDAO().getOutlets()
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    override fun getOutletById(id: String): Single<OutletCache> {
        return db.manageDAO().getOutletById(id)
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    override fun getActiveDevice(): Single<ActiveDeviceCache> {
        // Passed straight through. The query takes no argument, so which row counts as active is
        // chosen inside the DAO.
        return db.manageDAO().getActiveDevice()
    }

    /**
     * The element type comes through unchanged from the DAO's own signature.
     */
    @Throws(ExecutionException::class, InterruptedException::class)
    override fun getCustomerCacheById(custId: String): Single<CustomerCache> {
        return db.manageDAO().getCustomerCacheById(custId)
    }

    /**
     * List elements are typed as the DAO returns them.
     */
    @Throws(ExecutionException::class, InterruptedException::class)
    override fun getCustomers(): Single<List<CustomerCache>> {
        return db.manageDAO().getCustomers()
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    override fun getShiftAuto(): Single<List<ShiftAutoCache>> {
        // Returns a list even though storeShiftAuto takes one object, so readers get every stored
        // row the DAO returns.
        return db.manageDAO().getShiftAuto()
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    override fun getCountOutlet(): Single<Int> {
        // This DAO method gives its count back as a plain Int, not a Single. Wrapping it in
        // fromCallable postpones the query until subscription and keeps it off the calling thread,
        // but only if the caller applies subscribeOn.
        return Single.fromCallable {
            db.manageDAO().getCountOutlet()
        }
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    override fun getCountDevice(): Single<Int> {
        return Single.fromCallable {
            db.manageDAO().getCountDevice()
        }
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    override fun getCountCategory(): Single<Int> {
        return Single.fromCallable {
            // Counts are read fresh on each subscription. They are not cached here, so subscribing
            // again after a store or delete shows the new count.
            db.manageDAO().getCountCategory()
        }
    }
    @Throws(ExecutionException::class, InterruptedException::class)
    override fun getServiceCharges(): Single<List<TaxAndServiceChargeGroupCache>> {
        // Passed straight through, like the other Single-typed reads. Unlike the count methods, it
        // adds no deferral of its own.
        return db.manageDAO().getServiceCharges()
    }
}
