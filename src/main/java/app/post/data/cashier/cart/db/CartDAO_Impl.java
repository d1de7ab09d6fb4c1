/*
 * Stores carts and their attached records (service type, discount, customer, charges, items, and
 * each item's service type, discount and prices) in SQLite through Room, and reads a cart or an
 * item back as a nested model. Every write method runs inside a database transaction. Single-table
 * inserts go through insertion adapters built once in the constructor, deletes go through shared
 * prepared statements, and the store and deleteAllCart methods run CartDAO's default bodies. Reads
 * return an RxJava Single; on subscription they query the parent row, collect its keys, fill each
 * relation with batched IN queries through the private helpers, and build the result from the
 * first row.
 */
package app.post.data.cashier.cart.db;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.post.data.cashier.cart.db.cache.CartCache;
import app.post.data.cashier.cart.db.cache.CartChargeCache;
import app.post.data.cashier.cart.db.cache.CartCustomerCache;
import app.post.data.cashier.cart.db.cache.CartDiscountCache;
import app.post.data.cashier.cart.db.cache.CartItemCache;
import app.post.data.cashier.cart.db.cache.CartItemDiscountCache;
import app.post.data.cashier.cart.db.cache.CartItemProductPriceCache;
import app.post.data.cashier.cart.db.cache.CartItemServiceTypeCache;
import app.post.data.cashier.cart.db.cache.CartServiceTypeCache;
import app.post.data.cashier.order.db.cache.OrderRefundCache;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Each SQL string below is held by one adapter or shared statement for the life of this DAO. Apart
 * from those handles and the database, the class keeps no cart data between calls, so every method
 * works only on what is in the database when it runs.
 */
@SuppressWarnings("unchecked")
public final class CartDAO_Impl implements CartDAO {
  /**
   * The database that every method opens transactions on and queries through. The adapters and
   * shared statements are built against this same instance, so a transaction begun here also
   * covers their writes.
   */
  private final RoomDatabase __db;

  /**
   * One adapter per table. Each pairs an INSERT OR REPLACE string with a bind method that maps the
   * entity's getters to placeholder positions, in the order the columns are listed in that string.
   */
  private final EntityInsertionAdapter<CartCache> __insertionAdapterOfCartCache;

  private final EntityInsertionAdapter<CartServiceTypeCache> __insertionAdapterOfCartServiceTypeCache;

  private final EntityInsertionAdapter<CartDiscountCache> __insertionAdapterOfCartDiscountCache;

  private final EntityInsertionAdapter<CartCustomerCache> __insertionAdapterOfCartCustomerCache;

  private final EntityInsertionAdapter<CartChargeCache> __insertionAdapterOfCartChargeCache;

  private final EntityInsertionAdapter<CartItemCache> __insertionAdapterOfCartItemCache;

  private final EntityInsertionAdapter<CartItemServiceTypeCache> __insertionAdapterOfCartItemServiceTypeCache;

  private final EntityInsertionAdapter<CartItemDiscountCache> __insertionAdapterOfCartItemDiscountCache;

  private final EntityInsertionAdapter<CartItemProductPriceCache> __insertionAdapterOfCartItemProductPriceCache;

  /**
   * Each of these holds one fixed DELETE. The delete methods acquire it, bind any argument, run it
   * inside a transaction and release it, so later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCartActive;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCart;

  /**
   * The _1 suffix marks the unfiltered form: this one empties cart_v2, while
   * __preparedStmtOfDeleteCart removes the row for one cart_id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCart_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCartServiceType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCartCustomer;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCartDiscount;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCartCharge;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCartItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCartItemDiscount;

  /**
   * Unfiltered counterpart of the per-item discount statement above; it backs the no-argument
   * deleteCartItemDiscount overload.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCartItemDiscount_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCartItemService;

  /**
   * Unfiltered counterpart of the per-item service statement above; it backs the no-argument
   * deleteCartItemService overload.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCartItemService_1;

  /**
   * Builds every adapter and shared statement up front against the given database, so the public
   * methods only bind values and execute.
   */
  public CartDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCartCache = new EntityInsertionAdapter<CartCache>(__db) {
      @Override
      public String createQuery() {
        // Twenty columns and twenty placeholders. The bind method below fills positions 1 to 20 in
        // exactly this order, so adding or moving a column means changing this list and every
        // index after it. OR REPLACE makes a row that clashes with an existing row on a uniqueness
        // constraint overwrite it instead of failing, so inserting a cart that is already stored
        // replaces its row.
        return "INSERT OR REPLACE INTO `cart_v2` (`cart_id`,`title`,`cashier_id`,`cashier_name`,`outlet_id`,`outlet_name`,`shift_id`,`status`,`order_no`,`is_active`,`sub_total`,`total`,`created_at`,`updated_at`,`order_source`,`include_charges`,`refund_reason`,`refund_by_id`,`refund_by`,`refund_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CartCache entity) {
        // Every text column follows the same rule: a null getter value becomes SQL NULL, and
        // anything else is bound as text. Positions start at 1, matching the first placeholder.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getCashierId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCashierId());
        }
        if (entity.getCashierName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCashierName());
        }
        if (entity.getOutletId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getOutletId());
        }
        if (entity.getOutletName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getOutletName());
        }
        if (entity.getShiftId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getShiftId());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getStatus());
        }
        if (entity.getOrderNo() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getOrderNo());
        }
        final int _tmp;
        // Booleans are stored as the integers 1 or 0. The readers turn any nonzero value back into
        // true, so a stored 1 reads back as true and a stored 0 as false.
        _tmp = entity.isActive() ? 1 : 0;
        statement.bindLong(10, _tmp);
        // The totals are primitives and are bound unconditionally, so this path never writes NULL
        // into sub_total or total.
        statement.bindDouble(11, entity.getSubTotal());
        statement.bindDouble(12, entity.getTotal());
        if (entity.getCreated() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getCreated());
        }
        if (entity.getUpdated() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getUpdated());
        }
        if (entity.getOrderSource() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getOrderSource());
        }
        final int _tmp_1;
        _tmp_1 = entity.isIncludeCharge() ? 1 : 0;
        statement.bindLong(16, _tmp_1);
        // The refund is an embedded object flattened into columns 17 to 20 of the same cart row
        // rather than kept in a separate table, so it is written and read together with the cart.
        final OrderRefundCache _tmpRefund = entity.getRefund();
        if (_tmpRefund != null) {
          if (_tmpRefund.getReason() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpRefund.getReason());
          }
          if (_tmpRefund.getRefundById() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpRefund.getRefundById());
          }
          if (_tmpRefund.getRefundBy() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpRefund.getRefundBy());
          }
          if (_tmpRefund.getRefundAt() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpRefund.getRefundAt());
          }
        } else {
          // With no refund, all four refund columns are set to NULL. The readers treat four NULL
          // columns as no refund, so a null refund reads back as null. A refund whose four fields
          // are all null also reads back as null, not as an empty object.
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
        }
      }
    };
    this.__insertionAdapterOfCartServiceTypeCache = new EntityInsertionAdapter<CartServiceTypeCache>(__db) {
      @Override
      public String createQuery() {
        // Service type rows carry cart_id, which is the column the cart-level service type helper
        // matches on when a cart is read.
        return "INSERT OR REPLACE INTO `cart_v2_service_type` (`id`,`service_type_id`,`service_name`,`cart_id`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CartServiceTypeCache entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getServiceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getServiceId());
        }
        if (entity.getServiceName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getServiceName());
        }
        if (entity.getCartId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCartId());
        }
      }
    };
    this.__insertionAdapterOfCartDiscountCache = new EntityInsertionAdapter<CartDiscountCache>(__db) {
      @Override
      public String createQuery() {
        // The cart-level discount links to its cart through cart_id at position 8.
        return "INSERT OR REPLACE INTO `cart_v2_discount` (`id`,`disc_id`,`disc_name`,`disc_original_amount`,`disc_amount`,`disc_max_amount`,`disc_percentage`,`cart_id`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CartDiscountCache entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getDiscountId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDiscountId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        // The four amounts are primitives bound as doubles without null checks, in the same order
        // as the column list: original amount, amount, max amount, percentage.
        statement.bindDouble(4, entity.getOriginalAmount());
        statement.bindDouble(5, entity.getAmount());
        statement.bindDouble(6, entity.getMaxAmount());
        statement.bindDouble(7, entity.getPercentage());
        if (entity.getCartId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCartId());
        }
      }
    };
    this.__insertionAdapterOfCartCustomerCache = new EntityInsertionAdapter<CartCustomerCache>(__db) {
      @Override
      public String createQuery() {
        // Customer row linked to its cart by cart_id at position 7; all six text fields may be
        // NULL.
        return "INSERT OR REPLACE INTO `cart_v2_customer` (`id`,`cust_id`,`cust_name`,`cust_address`,`cust_phone`,`cust_email`,`cart_id`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CartCustomerCache entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getCustomerId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCustomerId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAddress());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPhone());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getEmail());
        }
        if (entity.getCartId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCartId());
        }
      }
    };
    this.__insertionAdapterOfCartChargeCache = new EntityInsertionAdapter<CartChargeCache>(__db) {
      @Override
      public String createQuery() {
        // Charge rows are linked by cart_id. Unlike service type, discount and customer, a cart
        // reads back a list of these, so several rows per cart are expected and all of them are
        // kept.
        return "INSERT OR REPLACE INTO `cart_v2_charge` (`id`,`charge_id`,`charge_name`,`charge_amount`,`charge_percentage`,`charge_include`,`cart_id`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CartChargeCache entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getChargeId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getChargeId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        statement.bindDouble(4, entity.getAmount());
        statement.bindDouble(5, entity.getPercentage());
        final int _tmp;
        // charge_include is stored as 1 or 0 and is read back by the charge helper with the same
        // rule, nonzero meaning true.
        _tmp = entity.isInclude() ? 1 : 0;
        statement.bindLong(6, _tmp);
        if (entity.getCartId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCartId());
        }
      }
    };
    this.__insertionAdapterOfCartItemCache = new EntityInsertionAdapter<CartItemCache>(__db) {
      @Override
      public String createQuery() {
        // Fifteen columns. cart_id ties an item to its cart and is what the item helper selects
        // by, while cart_item_id is the key that the per-item service, discount and price tables
        // point back to.
        return "INSERT OR REPLACE INTO `cart_item_v2` (`cart_item_id`,`cart_id`,`note`,`sell_price`,`quantity`,`product_id`,`product_name`,`product_category`,`product_image`,`product_price`,`product_cogs_price`,`created_at`,`updated_at`,`crossed_variant_id`,`crossed_variant_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CartItemCache entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getCartId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCartId());
        }
        if (entity.getNote() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getNote());
        }
        statement.bindDouble(4, entity.getSellPrice());
        // Quantity is written as an integer and read back with getInt, so the stored value is
        // expected to fit in an int.
        statement.bindLong(5, entity.getQuantity());
        if (entity.getProductId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getProductId());
        }
        if (entity.getProductName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getProductName());
        }
        if (entity.getProductCategory() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getProductCategory());
        }
        if (entity.getProductImage() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getProductImage());
        }
        statement.bindDouble(10, entity.getProductPrice());
        statement.bindDouble(11, entity.getProductCogsPrice());
        if (entity.getCreated() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getCreated());
        }
        if (entity.getUpdated() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getUpdated());
        }
        if (entity.getCrossedVariantID() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getCrossedVariantID());
        }
        if (entity.getCrossedVariantName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getCrossedVariantName());
        }
      }
    };
    this.__insertionAdapterOfCartItemServiceTypeCache = new EntityInsertionAdapter<CartItemServiceTypeCache>(__db) {
      @Override
      public String createQuery() {
        // Per-item service type rows carry both cart_item_id and cart_id, but the per-item helper
        // matches them on cart_item_id only.
        return "INSERT OR REPLACE INTO `cart_item_service_type` (`id`,`service_type_id`,`service_name`,`is_override`,`cart_item_id`,`cart_id`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CartItemServiceTypeCache entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getServiceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getServiceId());
        }
        if (entity.getServiceName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getServiceName());
        }
        final int _tmp;
        // is_override is stored as 1 or 0 and read back as nonzero-is-true.
        _tmp = entity.isOverride() ? 1 : 0;
        statement.bindLong(4, _tmp);
        if (entity.getCartItemId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCartItemId());
        }
        if (entity.getCartId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCartId());
        }
      }
    };
    this.__insertionAdapterOfCartItemDiscountCache = new EntityInsertionAdapter<CartItemDiscountCache>(__db) {
      @Override
      public String createQuery() {
        // Item discounts link to their item through cart_item_id, not to the cart, which is why
        // deleteCartItemDiscount(String) removes them one item at a time.
        return "INSERT OR REPLACE INTO `cart_item_discount` (`id`,`disc_id`,`disc_name`,`disc_original_amount`,`disc_amount`,`disc_max_amount`,`disc_percentage`,`cart_item_id`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CartItemDiscountCache entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getDiscountId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDiscountId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        statement.bindDouble(4, entity.getOriginalAmount());
        statement.bindDouble(5, entity.getAmount());
        statement.bindDouble(6, entity.getMaxAmount());
        statement.bindDouble(7, entity.getPercentage());
        if (entity.getCartItemId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCartItemId());
        }
      }
    };
    this.__insertionAdapterOfCartItemProductPriceCache = new EntityInsertionAdapter<CartItemProductPriceCache>(__db) {
      @Override
      public String createQuery() {
        // Price rows hang off an item through cart_item_id. An item reads back a list of these,
        // with one entry per stored row.
        return "INSERT OR REPLACE INTO `cart_item_product_price` (`id`,`service_type_id`,`name`,`price`,`product_id`,`cart_item_id`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CartItemProductPriceCache entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getServiceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getServiceId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        statement.bindDouble(4, entity.getPrice());
        if (entity.getProductId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getProductId());
        }
        if (entity.getCartItemId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCartItemId());
        }
      }
    };
    // The active-cart cleanup takes no argument. Its WHERE clause is fixed, so each call removes
    // whatever rows match both conditions at that moment.
    this.__preparedStmtOfDeleteCartActive = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cart_v2 WHERE is_active='1' AND title=''";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCart = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keyed delete for one cart; deleteCart(String) binds the id at call time.
        final String _query = "DELETE FROM cart_v2 WHERE cart_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCart_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cart_v2";
        return _query;
      }
    };
    // This statement and the unfiltered ones after it each empty one related table outright. Each
    // has its own delete method, so callers can clear the tables one at a time.
    this.__preparedStmtOfDeleteCartServiceType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cart_v2_service_type";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCartCustomer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cart_v2_customer";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCartDiscount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cart_v2_discount";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCartCharge = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cart_v2_charge";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCartItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cart_item_v2";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCartItemDiscount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Per-item delete: removes every discount row that points at the bound cart_item_id.
        final String _query = "DELETE FROM cart_item_discount WHERE cart_item_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCartItemDiscount_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cart_item_discount";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCartItemService = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cart_item_service_type WHERE cart_item_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCartItemService_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cart_item_service_type";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one cart row in its own transaction. The adapter's bind writes the refund
   * fields into the same row.
   */
  @Override
  public void insertCart(final CartCache data) {
    // Room's check on the calling context, made before any write. It throws when the library does
    // not allow a blocking call from the current context, such as from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartCache.insert(data);
      // Marks the work for commit. If insert throws, this line is skipped and endTransaction rolls
      // the insert back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, so the transaction is never left open. When another
      // transaction is already open on this thread, this closes only the inner level and the outer
      // transaction decides whether anything is committed.
      __db.endTransaction();
    }
  }

  @Override
  public void insertServiceType(final CartServiceTypeCache data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartServiceTypeCache.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertDiscount(final CartDiscountCache data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartDiscountCache.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCustomer(final CartCustomerCache data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartCustomerCache.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list is written inside one transaction, so if any charge fails to insert, none of
   * the list is kept. An empty list commits an empty transaction and writes nothing.
   */
  @Override
  public void insertCharges(final List<CartChargeCache> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartChargeCache.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCartItem(final CartItemCache data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartItemCache.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertItemService(final CartItemServiceTypeCache data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartItemServiceTypeCache.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertItemDiscount(final CartItemDiscountCache data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartItemDiscountCache.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All prices in the list are written together or not at all. For example, if the third of three
   * prices fails, the first two are rolled back with it.
   */
  @Override
  public void insertItemPrices(final List<CartItemProductPriceCache> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartItemProductPriceCache.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the interface's default storeCart body inside one transaction and passes this DAO, so any
   * insert or delete methods that body calls join the transaction. An exception from any of them
   * skips setTransactionSuccessful and rolls back the whole store.
   */
  @Override
  public void storeCart(final InsertCartQuery data) {
    __db.beginTransaction();
    try {
      CartDAO.DefaultImpls.storeCart(CartDAO_Impl.this, data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List overload: every item in the list is stored inside this one transaction, so a failure
   * partway through leaves none of them written.
   */
  @Override
  public void storeCartItem(final List<InsertCartItemQuery> data) {
    __db.beginTransaction();
    try {
      CartDAO.DefaultImpls.storeCartItem(CartDAO_Impl.this, data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-item overload. It runs the matching default body in its own transaction, or joins an
   * outer one if that is already open.
   */
  @Override
  public void storeCartItem(final InsertCartItemQuery item) {
    __db.beginTransaction();
    try {
      CartDAO.DefaultImpls.storeCartItem(CartDAO_Impl.this, item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the interface's default deleteAllCart body in one transaction, so the tables it clears
   * are emptied together or not at all.
   */
  @Override
  public void deleteAllCart() {
    __db.beginTransaction();
    try {
      CartDAO.DefaultImpls.deleteAllCart(CartDAO_Impl.this);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The shared statement is acquired before the transaction opens and released after it closes, so
   * it is held for the whole write.
   */
  @Override
  public void deleteCartActive() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCartActive.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, and that count is discarded, so
      // removing nothing is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release sits in finally, so the shared statement is handed back even when the delete
      // throws.
      __preparedStmtOfDeleteCartActive.release(_stmt);
    }
  }

  /**
   * Removes the cart_v2 row whose cart_id matches. This statement names no other table.
   */
  @Override
  public void deleteCart(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCart.acquire();
    // A null id binds NULL, and cart_id=NULL is never true in SQL, so deleteCart(null) removes
    // nothing.
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCart.release(_stmt);
    }
  }

  /**
   * No-argument overload: empties cart_v2 with one statement and one transaction.
   */
  @Override
  public void deleteCart() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCart_1.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCart_1.release(_stmt);
    }
  }

  /**
   * Clears every cart-level service type row, whatever cart it belongs to.
   */
  @Override
  public void deleteCartServiceType() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCartServiceType.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCartServiceType.release(_stmt);
    }
  }

  /**
   * Clears every customer row for all carts.
   */
  @Override
  public void deleteCartCustomer() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCartCustomer.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCartCustomer.release(_stmt);
    }
  }

  /**
   * Clears every cart-level discount row; item discounts live in cart_item_discount and are
   * untouched.
   */
  @Override
  public void deleteCartDiscount() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCartDiscount.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCartDiscount.release(_stmt);
    }
  }

  /**
   * Clears every charge row for all carts.
   */
  @Override
  public void deleteCartCharge() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCartCharge.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCartCharge.release(_stmt);
    }
  }

  /**
   * Clears cart_item_v2 only. The per-item discount and service tables have their own delete
   * methods.
   */
  @Override
  public void deleteCartItem() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCartItem.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCartItem.release(_stmt);
    }
  }

  /**
   * Removes the discount rows of one item. A null id matches no row, for the same reason as in
   * deleteCart(String).
   */
  @Override
  public void deleteCartItemDiscount(final String cartItemId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCartItemDiscount.acquire();
    if (cartItemId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, cartItemId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCartItemDiscount.release(_stmt);
    }
  }

  /**
   * Empties cart_item_discount for every item.
   */
  @Override
  public void deleteCartItemDiscount() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCartItemDiscount_1.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCartItemDiscount_1.release(_stmt);
    }
  }

  /**
   * Removes the per-item service type rows of one item by cart_item_id; a null id removes nothing.
   */
  @Override
  public void deleteCartItemService(final String cartItemId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCartItemService.acquire();
    if (cartItemId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, cartItemId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCartItemService.release(_stmt);
    }
  }

  /**
   * Empties cart_item_service_type for every item.
   */
  @Override
  public void deleteCartItemService() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCartItemService_1.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCartItemService_1.release(_stmt);
    }
  }

  /**
   * Returns the oldest active cart of one outlet with all its related records. The query is bound
   * now but runs only when the returned Single is subscribed, and it runs again on each
   * subscription.
   */
  @Override
  public Single<CartQueryModel> getCartActive(final String outletId) {
    // created_at is written as text, so ORDER BY compares strings. In SQLite, NULL sorts before
    // any value in ascending order, so a row with NULL created_at would come first. LIMIT 1 keeps
    // a single row.
    final String _sql = "SELECT * FROM cart_v2 WHERE is_active=1 AND outlet_id=? ORDER BY created_at ASC LIMIT 1";
    // The query object is taken from a pool sized for one argument. It stays bound to outletId
    // until finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (outletId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, outletId);
    }
    // RxRoom runs the callable when the Single is subscribed. The callable's return value becomes
    // the Single's success value, and anything it throws becomes the Single's error.
    return RxRoom.createSingle(new Callable<CartQueryModel>() {
      @Override
      public CartQueryModel call() throws Exception {
        // The transaction makes the cart row and the five relation queries read one consistent
        // state of the database, so a concurrent write cannot land between them.
        __db.beginTransaction();
        try {
          // The true flag lets the library copy the rows into memory when needed. This cursor is
          // walked once to gather keys, rewound, and read again after the relation queries have
          // run on the same database.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Column positions are looked up by name because SELECT * does not fix their order. A
            // missing column throws here instead of a wrong field being read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfCashierId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashier_id");
            final int _cursorIndexOfCashierName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashier_name");
            final int _cursorIndexOfOutletId = CursorUtil.getColumnIndexOrThrow(_cursor, "outlet_id");
            final int _cursorIndexOfOutletName = CursorUtil.getColumnIndexOrThrow(_cursor, "outlet_name");
            final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_id");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "order_no");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
            final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
            final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfOrderSource = CursorUtil.getColumnIndexOrThrow(_cursor, "order_source");
            final int _cursorIndexOfIsIncludeCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "include_charges");
            final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "refund_reason");
            final int _cursorIndexOfRefundById = CursorUtil.getColumnIndexOrThrow(_cursor, "refund_by_id");
            final int _cursorIndexOfRefundBy = CursorUtil.getColumnIndexOrThrow(_cursor, "refund_by");
            final int _cursorIndexOfRefundAt = CursorUtil.getColumnIndexOrThrow(_cursor, "refund_at");
            // One map per relation, all keyed by cart_id. Single-valued relations start each key
            // with null, and list relations start it with an empty list, so every key has
            // somewhere to receive its rows.
            final HashMap<String, CartServiceTypeCache> _collectionCartServiceType_1 = new HashMap<String, CartServiceTypeCache>();
            final HashMap<String, CartDiscountCache> _collectionCartDiscount_1 = new HashMap<String, CartDiscountCache>();
            final HashMap<String, CartCustomerCache> _collectionCartCustomer_1 = new HashMap<String, CartCustomerCache>();
            final HashMap<String, ArrayList<CartChargeCache>> _collectionCartCharge = new HashMap<String, ArrayList<CartChargeCache>>();
            final HashMap<String, ArrayList<CartItemQueryModel>> _collectionCartItem = new HashMap<String, ArrayList<CartItemQueryModel>>();
            // The first pass only gathers keys: each cart_id seen is put into every map. A
            // repeated id collapses to one entry, so each related table is queried once per
            // distinct cart.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              _collectionCartServiceType_1.put(_tmpKey, null);
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              _collectionCartDiscount_1.put(_tmpKey_1, null);
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              _collectionCartCustomer_1.put(_tmpKey_2, null);
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
              // The get-then-put step keeps the list already stored for a repeated key instead of
              // replacing it with a new empty one.
              ArrayList<CartChargeCache> _tmpChargesCollection = _collectionCartCharge.get(_tmpKey_3);
              if (_tmpChargesCollection == null) {
                _tmpChargesCollection = new ArrayList<CartChargeCache>();
                _collectionCartCharge.put(_tmpKey_3, _tmpChargesCollection);
              }
              final String _tmpKey_4 = _cursor.getString(_cursorIndexOfId);
              ArrayList<CartItemQueryModel> _tmpItemsCollection = _collectionCartItem.get(_tmpKey_4);
              if (_tmpItemsCollection == null) {
                _tmpItemsCollection = new ArrayList<CartItemQueryModel>();
                _collectionCartItem.put(_tmpKey_4, _tmpItemsCollection);
              }
            }
            // Rewinds to before the first row, so moveToFirst below starts the second pass from
            // the beginning.
            _cursor.moveToPosition(-1);
            // Each helper fills its map in place from one related table. After these calls, a key
            // with no related row still maps to null or to an empty list.
            __fetchRelationshipcartV2ServiceTypeAsappPostDataCashierCartDbCacheCartServiceTypeCache(_collectionCartServiceType_1);
            __fetchRelationshipcartV2DiscountAsappPostDataCashierCartDbCacheCartDiscountCache(_collectionCartDiscount_1);
            __fetchRelationshipcartV2CustomerAsappPostDataCashierCartDbCacheCartCustomerCache(_collectionCartCustomer_1);
            __fetchRelationshipcartV2ChargeAsappPostDataCashierCartDbCacheCartChargeCache(_collectionCartCharge);
            __fetchRelationshipcartItemV2AsappPostDataCashierCartDbCartItemQueryModel(_collectionCartItem);
            final CartQueryModel _result;
            // Only the first row becomes the result. With no rows, the result stays null and the
            // Single fails below.
            if (_cursor.moveToFirst()) {
              final CartCache _tmpCart;
              // A row in which every cart column is NULL yields a null cart, but the relations are
              // still looked up and the result is still built around it.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfCashierId) && _cursor.isNull(_cursorIndexOfCashierName) && _cursor.isNull(_cursorIndexOfOutletId) && _cursor.isNull(_cursorIndexOfOutletName) && _cursor.isNull(_cursorIndexOfShiftId) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfOrderNo) && _cursor.isNull(_cursorIndexOfIsActive) && _cursor.isNull(_cursorIndexOfSubTotal) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfCreated) && _cursor.isNull(_cursorIndexOfUpdated) && _cursor.isNull(_cursorIndexOfOrderSource) && _cursor.isNull(_cursorIndexOfIsIncludeCharge) && _cursor.isNull(_cursorIndexOfReason) && _cursor.isNull(_cursorIndexOfRefundById) && _cursor.isNull(_cursorIndexOfRefundBy) && _cursor.isNull(_cursorIndexOfRefundAt)) {
                _tmpCart = null;
              } else {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpCashierId;
                if (_cursor.isNull(_cursorIndexOfCashierId)) {
                  _tmpCashierId = null;
                } else {
                  _tmpCashierId = _cursor.getString(_cursorIndexOfCashierId);
                }
                final String _tmpCashierName;
                if (_cursor.isNull(_cursorIndexOfCashierName)) {
                  _tmpCashierName = null;
                } else {
                  _tmpCashierName = _cursor.getString(_cursorIndexOfCashierName);
                }
                final String _tmpOutletId;
                if (_cursor.isNull(_cursorIndexOfOutletId)) {
                  _tmpOutletId = null;
                } else {
                  _tmpOutletId = _cursor.getString(_cursorIndexOfOutletId);
                }
                final String _tmpOutletName;
                if (_cursor.isNull(_cursorIndexOfOutletName)) {
                  _tmpOutletName = null;
                } else {
                  _tmpOutletName = _cursor.getString(_cursorIndexOfOutletName);
                }
                final String _tmpShiftId;
                if (_cursor.isNull(_cursorIndexOfShiftId)) {
                  _tmpShiftId = null;
                } else {
                  _tmpShiftId = _cursor.getString(_cursorIndexOfShiftId);
                }
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                  _tmpStatus = null;
                } else {
                  _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                final String _tmpOrderNo;
                if (_cursor.isNull(_cursorIndexOfOrderNo)) {
                  _tmpOrderNo = null;
                } else {
                  _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
                }
                final boolean _tmpIsActive;
                final int _tmp;
                // is_active and include_charges are read as ints, with nonzero meaning true.
                _tmp = _cursor.getInt(_cursorIndexOfIsActive);
                _tmpIsActive = _tmp != 0;
                final double _tmpSubTotal;
                _tmpSubTotal = _cursor.getDouble(_cursorIndexOfSubTotal);
                final double _tmpTotal;
                _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
                final String _tmpCreated;
                if (_cursor.isNull(_cursorIndexOfCreated)) {
                  _tmpCreated = null;
                } else {
                  _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
                }
                final String _tmpUpdated;
                if (_cursor.isNull(_cursorIndexOfUpdated)) {
                  _tmpUpdated = null;
                } else {
                  _tmpUpdated = _cursor.getString(_cursorIndexOfUpdated);
                }
                final String _tmpOrderSource;
                if (_cursor.isNull(_cursorIndexOfOrderSource)) {
                  _tmpOrderSource = null;
                } else {
                  _tmpOrderSource = _cursor.getString(_cursorIndexOfOrderSource);
                }
                final boolean _tmpIsIncludeCharge;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsIncludeCharge);
                _tmpIsIncludeCharge = _tmp_1 != 0;
                final OrderRefundCache _tmpRefund;
                // A refund object is built when at least one of its four columns is non-null. For
                // example, a row with only refund_reason set reads back as a refund whose other
                // three fields are null.
                if (_cursor.isNull(_cursorIndexOfReason) && _cursor.isNull(_cursorIndexOfRefundById) && _cursor.isNull(_cursorIndexOfRefundBy) && _cursor.isNull(_cursorIndexOfRefundAt)) {
                  _tmpRefund = null;
                } else {
                  final String _tmpReason;
                  if (_cursor.isNull(_cursorIndexOfReason)) {
                    _tmpReason = null;
                  } else {
                    _tmpReason = _cursor.getString(_cursorIndexOfReason);
                  }
                  final String _tmpRefundById;
                  if (_cursor.isNull(_cursorIndexOfRefundById)) {
                    _tmpRefundById = null;
                  } else {
                    _tmpRefundById = _cursor.getString(_cursorIndexOfRefundById);
                  }
                  final String _tmpRefundBy;
                  if (_cursor.isNull(_cursorIndexOfRefundBy)) {
                    _tmpRefundBy = null;
                  } else {
                    _tmpRefundBy = _cursor.getString(_cursorIndexOfRefundBy);
                  }
                  final String _tmpRefundAt;
                  if (_cursor.isNull(_cursorIndexOfRefundAt)) {
                    _tmpRefundAt = null;
                  } else {
                    _tmpRefundAt = _cursor.getString(_cursorIndexOfRefundAt);
                  }
                  _tmpRefund = new OrderRefundCache(_tmpReason,_tmpRefundById,_tmpRefundBy,_tmpRefundAt);
                }
                // The argument order must match CartCache's constructor, with the embedded refund
                // last.
                _tmpCart = new CartCache(_tmpId,_tmpTitle,_tmpCashierId,_tmpCashierName,_tmpOutletId,_tmpOutletName,_tmpShiftId,_tmpStatus,_tmpOrderNo,_tmpIsActive,_tmpSubTotal,_tmpTotal,_tmpCreated,_tmpUpdated,_tmpOrderSource,_tmpIsIncludeCharge,_tmpRefund);
              }
              // Relations are looked up again using this row's cart_id. A NULL cart_id bound into
              // the IN list matches nothing, so for such a row these lookups return null or an
              // empty list.
              final CartServiceTypeCache _tmpServiceType;
              final String _tmpKey_5 = _cursor.getString(_cursorIndexOfId);
              _tmpServiceType = _collectionCartServiceType_1.get(_tmpKey_5);
              final CartDiscountCache _tmpDiscount;
              final String _tmpKey_6 = _cursor.getString(_cursorIndexOfId);
              _tmpDiscount = _collectionCartDiscount_1.get(_tmpKey_6);
              final CartCustomerCache _tmpCustomer;
              final String _tmpKey_7 = _cursor.getString(_cursorIndexOfId);
              _tmpCustomer = _collectionCartCustomer_1.get(_tmpKey_7);
              final ArrayList<CartChargeCache> _tmpChargesCollection_1;
              final String _tmpKey_8 = _cursor.getString(_cursorIndexOfId);
              _tmpChargesCollection_1 = _collectionCartCharge.get(_tmpKey_8);
              final List<CartChargeCache> _tmpCharges;
              // Falls back to a new empty list when the map holds no list for this key, so the
              // model never receives a null charge list.
              if (_tmpChargesCollection_1 != null) {
                _tmpCharges = _tmpChargesCollection_1;
              } else {
                _tmpCharges = new ArrayList<CartChargeCache>();
              }
              final ArrayList<CartItemQueryModel> _tmpItemsCollection_1;
              final String _tmpKey_9 = _cursor.getString(_cursorIndexOfId);
              _tmpItemsCollection_1 = _collectionCartItem.get(_tmpKey_9);
              final List<CartItemQueryModel> _tmpItems;
              if (_tmpItemsCollection_1 != null) {
                _tmpItems = _tmpItemsCollection_1;
              } else {
                _tmpItems = new ArrayList<CartItemQueryModel>();
              }
              _result = new CartQueryModel(_tmpCart,_tmpServiceType,_tmpDiscount,_tmpCustomer,_tmpCharges,_tmpItems);
            } else {
              _result = null;
            }
            // Only the success path marks the transaction successful. A thrown exception ends it
            // without the mark, which undoes nothing here because this path only reads.
            if(_result != null) {
              __db.setTransactionSuccessful();
              return _result;
            } else {
              // An RxJava Single cannot emit null, so an empty result is reported as an
              // EmptyResultSetException that carries the SQL text, and subscribers receive it
              // through onError.
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
          } finally {
            // The cursor is closed here, before the outer finally ends the transaction.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The pooled query object is returned to the pool when this callable is garbage-collected,
      // not after each call, because every subscription reruns the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Builds the result the same way as getCartActive, but selects by cart id and still only among
   * active carts, so an inactive cart with that id leads to an EmptyResultSetException.
   */
  @Override
  public Single<CartQueryModel> getCartActiveByID(final String id) {
    // There is no ORDER BY or LIMIT. If several rows matched, only the first one the cursor
    // returns would become the result, but every matched row would still add its key to the
    // relation queries.
    final String _sql = "SELECT * FROM cart_v2 WHERE is_active=1 AND cart_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return RxRoom.createSingle(new Callable<CartQueryModel>() {
      @Override
      public CartQueryModel call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfCashierId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashier_id");
            final int _cursorIndexOfCashierName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashier_name");
            final int _cursorIndexOfOutletId = CursorUtil.getColumnIndexOrThrow(_cursor, "outlet_id");
            final int _cursorIndexOfOutletName = CursorUtil.getColumnIndexOrThrow(_cursor, "outlet_name");
            final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_id");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "order_no");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
            final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
            final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfOrderSource = CursorUtil.getColumnIndexOrThrow(_cursor, "order_source");
            final int _cursorIndexOfIsIncludeCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "include_charges");
            final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "refund_reason");
            final int _cursorIndexOfRefundById = CursorUtil.getColumnIndexOrThrow(_cursor, "refund_by_id");
            final int _cursorIndexOfRefundBy = CursorUtil.getColumnIndexOrThrow(_cursor, "refund_by");
            final int _cursorIndexOfRefundAt = CursorUtil.getColumnIndexOrThrow(_cursor, "refund_at");
            final HashMap<String, CartServiceTypeCache> _collectionCartServiceType_1 = new HashMap<String, CartServiceTypeCache>();
            final HashMap<String, CartDiscountCache> _collectionCartDiscount_1 = new HashMap<String, CartDiscountCache>();
            final HashMap<String, CartCustomerCache> _collectionCartCustomer_1 = new HashMap<String, CartCustomerCache>();
            final HashMap<String, ArrayList<CartChargeCache>> _collectionCartCharge = new HashMap<String, ArrayList<CartChargeCache>>();
            final HashMap<String, ArrayList<CartItemQueryModel>> _collectionCartItem = new HashMap<String, ArrayList<CartItemQueryModel>>();
            // Key gathering, rewind and relation fetches match getCartActive step for step. A
            // change to how one cart reader builds its result usually has to be made in the other
            // two as well.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              _collectionCartServiceType_1.put(_tmpKey, null);
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              _collectionCartDiscount_1.put(_tmpKey_1, null);
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              _collectionCartCustomer_1.put(_tmpKey_2, null);
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
              ArrayList<CartChargeCache> _tmpChargesCollection = _collectionCartCharge.get(_tmpKey_3);
              if (_tmpChargesCollection == null) {
                _tmpChargesCollection = new ArrayList<CartChargeCache>();
                _collectionCartCharge.put(_tmpKey_3, _tmpChargesCollection);
              }
              final String _tmpKey_4 = _cursor.getString(_cursorIndexOfId);
              ArrayList<CartItemQueryModel> _tmpItemsCollection = _collectionCartItem.get(_tmpKey_4);
              if (_tmpItemsCollection == null) {
                _tmpItemsCollection = new ArrayList<CartItemQueryModel>();
                _collectionCartItem.put(_tmpKey_4, _tmpItemsCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipcartV2ServiceTypeAsappPostDataCashierCartDbCacheCartServiceTypeCache(_collectionCartServiceType_1);
            __fetchRelationshipcartV2DiscountAsappPostDataCashierCartDbCacheCartDiscountCache(_collectionCartDiscount_1);
            __fetchRelationshipcartV2CustomerAsappPostDataCashierCartDbCacheCartCustomerCache(_collectionCartCustomer_1);
            __fetchRelationshipcartV2ChargeAsappPostDataCashierCartDbCacheCartChargeCache(_collectionCartCharge);
            __fetchRelationshipcartItemV2AsappPostDataCashierCartDbCartItemQueryModel(_collectionCartItem);
            final CartQueryModel _result;
            if (_cursor.moveToFirst()) {
              final CartCache _tmpCart;
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfCashierId) && _cursor.isNull(_cursorIndexOfCashierName) && _cursor.isNull(_cursorIndexOfOutletId) && _cursor.isNull(_cursorIndexOfOutletName) && _cursor.isNull(_cursorIndexOfShiftId) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfOrderNo) && _cursor.isNull(_cursorIndexOfIsActive) && _cursor.isNull(_cursorIndexOfSubTotal) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfCreated) && _cursor.isNull(_cursorIndexOfUpdated) && _cursor.isNull(_cursorIndexOfOrderSource) && _cursor.isNull(_cursorIndexOfIsIncludeCharge) && _cursor.isNull(_cursorIndexOfReason) && _cursor.isNull(_cursorIndexOfRefundById) && _cursor.isNull(_cursorIndexOfRefundBy) && _cursor.isNull(_cursorIndexOfRefundAt)) {
                _tmpCart = null;
              } else {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpCashierId;
                if (_cursor.isNull(_cursorIndexOfCashierId)) {
                  _tmpCashierId = null;
                } else {
                  _tmpCashierId = _cursor.getString(_cursorIndexOfCashierId);
                }
                final String _tmpCashierName;
                if (_cursor.isNull(_cursorIndexOfCashierName)) {
                  _tmpCashierName = null;
                } else {
                  _tmpCashierName = _cursor.getString(_cursorIndexOfCashierName);
                }
                final String _tmpOutletId;
                if (_cursor.isNull(_cursorIndexOfOutletId)) {
                  _tmpOutletId = null;
                } else {
                  _tmpOutletId = _cursor.getString(_cursorIndexOfOutletId);
                }
                final String _tmpOutletName;
                if (_cursor.isNull(_cursorIndexOfOutletName)) {
                  _tmpOutletName = null;
                } else {
                  _tmpOutletName = _cursor.getString(_cursorIndexOfOutletName);
                }
                final String _tmpShiftId;
                if (_cursor.isNull(_cursorIndexOfShiftId)) {
                  _tmpShiftId = null;
                } else {
                  _tmpShiftId = _cursor.getString(_cursorIndexOfShiftId);
                }
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                  _tmpStatus = null;
                } else {
                  _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                final String _tmpOrderNo;
                if (_cursor.isNull(_cursorIndexOfOrderNo)) {
                  _tmpOrderNo = null;
                } else {
                  _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
                }
                final boolean _tmpIsActive;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsActive);
                _tmpIsActive = _tmp != 0;
                final double _tmpSubTotal;
                _tmpSubTotal = _cursor.getDouble(_cursorIndexOfSubTotal);
                final double _tmpTotal;
                _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
                final String _tmpCreated;
                if (_cursor.isNull(_cursorIndexOfCreated)) {
                  _tmpCreated = null;
                } else {
                  _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
                }
                final String _tmpUpdated;
                if (_cursor.isNull(_cursorIndexOfUpdated)) {
                  _tmpUpdated = null;
                } else {
                  _tmpUpdated = _cursor.getString(_cursorIndexOfUpdated);
                }
                final String _tmpOrderSource;
                if (_cursor.isNull(_cursorIndexOfOrderSource)) {
                  _tmpOrderSource = null;
                } else {
                  _tmpOrderSource = _cursor.getString(_cursorIndexOfOrderSource);
                }
                final boolean _tmpIsIncludeCharge;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsIncludeCharge);
                _tmpIsIncludeCharge = _tmp_1 != 0;
                final OrderRefundCache _tmpRefund;
                if (_cursor.isNull(_cursorIndexOfReason) && _cursor.isNull(_cursorIndexOfRefundById) && _cursor.isNull(_cursorIndexOfRefundBy) && _cursor.isNull(_cursorIndexOfRefundAt)) {
                  _tmpRefund = null;
                } else {
                  final String _tmpReason;
                  if (_cursor.isNull(_cursorIndexOfReason)) {
                    _tmpReason = null;
                  } else {
                    _tmpReason = _cursor.getString(_cursorIndexOfReason);
                  }
                  final String _tmpRefundById;
                  if (_cursor.isNull(_cursorIndexOfRefundById)) {
                    _tmpRefundById = null;
                  } else {
                    _tmpRefundById = _cursor.getString(_cursorIndexOfRefundById);
                  }
                  final String _tmpRefundBy;
                  if (_cursor.isNull(_cursorIndexOfRefundBy)) {
                    _tmpRefundBy = null;
                  } else {
                    _tmpRefundBy = _cursor.getString(_cursorIndexOfRefundBy);
                  }
                  final String _tmpRefundAt;
                  if (_cursor.isNull(_cursorIndexOfRefundAt)) {
                    _tmpRefundAt = null;
                  } else {
                    _tmpRefundAt = _cursor.getString(_cursorIndexOfRefundAt);
                  }
                  _tmpRefund = new OrderRefundCache(_tmpReason,_tmpRefundById,_tmpRefundBy,_tmpRefundAt);
                }
                _tmpCart = new CartCache(_tmpId,_tmpTitle,_tmpCashierId,_tmpCashierName,_tmpOutletId,_tmpOutletName,_tmpShiftId,_tmpStatus,_tmpOrderNo,_tmpIsActive,_tmpSubTotal,_tmpTotal,_tmpCreated,_tmpUpdated,_tmpOrderSource,_tmpIsIncludeCharge,_tmpRefund);
              }
              final CartServiceTypeCache _tmpServiceType;
              final String _tmpKey_5 = _cursor.getString(_cursorIndexOfId);
              _tmpServiceType = _collectionCartServiceType_1.get(_tmpKey_5);
              final CartDiscountCache _tmpDiscount;
              final String _tmpKey_6 = _cursor.getString(_cursorIndexOfId);
              _tmpDiscount = _collectionCartDiscount_1.get(_tmpKey_6);
              final CartCustomerCache _tmpCustomer;
              final String _tmpKey_7 = _cursor.getString(_cursorIndexOfId);
              _tmpCustomer = _collectionCartCustomer_1.get(_tmpKey_7);
              final ArrayList<CartChargeCache> _tmpChargesCollection_1;
              final String _tmpKey_8 = _cursor.getString(_cursorIndexOfId);
              _tmpChargesCollection_1 = _collectionCartCharge.get(_tmpKey_8);
              final List<CartChargeCache> _tmpCharges;
              if (_tmpChargesCollection_1 != null) {
                _tmpCharges = _tmpChargesCollection_1;
              } else {
                _tmpCharges = new ArrayList<CartChargeCache>();
              }
              final ArrayList<CartItemQueryModel> _tmpItemsCollection_1;
              final String _tmpKey_9 = _cursor.getString(_cursorIndexOfId);
              _tmpItemsCollection_1 = _collectionCartItem.get(_tmpKey_9);
              final List<CartItemQueryModel> _tmpItems;
              if (_tmpItemsCollection_1 != null) {
                _tmpItems = _tmpItemsCollection_1;
              } else {
                _tmpItems = new ArrayList<CartItemQueryModel>();
              }
              _result = new CartQueryModel(_tmpCart,_tmpServiceType,_tmpDiscount,_tmpCustomer,_tmpCharges,_tmpItems);
            } else {
              _result = null;
            }
            if(_result != null) {
              __db.setTransactionSuccessful();
              return _result;
            } else {
              // Reached when no active cart has this id, including when id is null.
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads a cart by id whatever its is_active value, so a cart that the active readers would not
   * return can still be loaded here.
   */
  @Override
  public Single<CartQueryModel> getCartByID(final String id) {
    // The id is the only condition. A null id matches nothing and ends in EmptyResultSetException.
    final String _sql = "SELECT * FROM cart_v2 WHERE cart_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return RxRoom.createSingle(new Callable<CartQueryModel>() {
      @Override
      public CartQueryModel call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfCashierId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashier_id");
            final int _cursorIndexOfCashierName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashier_name");
            final int _cursorIndexOfOutletId = CursorUtil.getColumnIndexOrThrow(_cursor, "outlet_id");
            final int _cursorIndexOfOutletName = CursorUtil.getColumnIndexOrThrow(_cursor, "outlet_name");
            final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_id");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "order_no");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
            final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
            final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfOrderSource = CursorUtil.getColumnIndexOrThrow(_cursor, "order_source");
            final int _cursorIndexOfIsIncludeCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "include_charges");
            final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "refund_reason");
            final int _cursorIndexOfRefundById = CursorUtil.getColumnIndexOrThrow(_cursor, "refund_by_id");
            final int _cursorIndexOfRefundBy = CursorUtil.getColumnIndexOrThrow(_cursor, "refund_by");
            final int _cursorIndexOfRefundAt = CursorUtil.getColumnIndexOrThrow(_cursor, "refund_at");
            final HashMap<String, CartServiceTypeCache> _collectionCartServiceType_1 = new HashMap<String, CartServiceTypeCache>();
            final HashMap<String, CartDiscountCache> _collectionCartDiscount_1 = new HashMap<String, CartDiscountCache>();
            final HashMap<String, CartCustomerCache> _collectionCartCustomer_1 = new HashMap<String, CartCustomerCache>();
            final HashMap<String, ArrayList<CartChargeCache>> _collectionCartCharge = new HashMap<String, ArrayList<CartChargeCache>>();
            final HashMap<String, ArrayList<CartItemQueryModel>> _collectionCartItem = new HashMap<String, ArrayList<CartItemQueryModel>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              _collectionCartServiceType_1.put(_tmpKey, null);
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              _collectionCartDiscount_1.put(_tmpKey_1, null);
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              _collectionCartCustomer_1.put(_tmpKey_2, null);
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
              ArrayList<CartChargeCache> _tmpChargesCollection = _collectionCartCharge.get(_tmpKey_3);
              if (_tmpChargesCollection == null) {
                _tmpChargesCollection = new ArrayList<CartChargeCache>();
                _collectionCartCharge.put(_tmpKey_3, _tmpChargesCollection);
              }
              final String _tmpKey_4 = _cursor.getString(_cursorIndexOfId);
              ArrayList<CartItemQueryModel> _tmpItemsCollection = _collectionCartItem.get(_tmpKey_4);
              if (_tmpItemsCollection == null) {
                _tmpItemsCollection = new ArrayList<CartItemQueryModel>();
                _collectionCartItem.put(_tmpKey_4, _tmpItemsCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipcartV2ServiceTypeAsappPostDataCashierCartDbCacheCartServiceTypeCache(_collectionCartServiceType_1);
            __fetchRelationshipcartV2DiscountAsappPostDataCashierCartDbCacheCartDiscountCache(_collectionCartDiscount_1);
            __fetchRelationshipcartV2CustomerAsappPostDataCashierCartDbCacheCartCustomerCache(_collectionCartCustomer_1);
            __fetchRelationshipcartV2ChargeAsappPostDataCashierCartDbCacheCartChargeCache(_collectionCartCharge);
            __fetchRelationshipcartItemV2AsappPostDataCashierCartDbCartItemQueryModel(_collectionCartItem);
            final CartQueryModel _result;
            // From here the row is mapped exactly as in the other two cart readers, including the
            // null-cart and null-refund rules.
            if (_cursor.moveToFirst()) {
              final CartCache _tmpCart;
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfCashierId) && _cursor.isNull(_cursorIndexOfCashierName) && _cursor.isNull(_cursorIndexOfOutletId) && _cursor.isNull(_cursorIndexOfOutletName) && _cursor.isNull(_cursorIndexOfShiftId) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfOrderNo) && _cursor.isNull(_cursorIndexOfIsActive) && _cursor.isNull(_cursorIndexOfSubTotal) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfCreated) && _cursor.isNull(_cursorIndexOfUpdated) && _cursor.isNull(_cursorIndexOfOrderSource) && _cursor.isNull(_cursorIndexOfIsIncludeCharge) && _cursor.isNull(_cursorIndexOfReason) && _cursor.isNull(_cursorIndexOfRefundById) && _cursor.isNull(_cursorIndexOfRefundBy) && _cursor.isNull(_cursorIndexOfRefundAt)) {
                _tmpCart = null;
              } else {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpCashierId;
                if (_cursor.isNull(_cursorIndexOfCashierId)) {
                  _tmpCashierId = null;
                } else {
                  _tmpCashierId = _cursor.getString(_cursorIndexOfCashierId);
                }
                final String _tmpCashierName;
                if (_cursor.isNull(_cursorIndexOfCashierName)) {
                  _tmpCashierName = null;
                } else {
                  _tmpCashierName = _cursor.getString(_cursorIndexOfCashierName);
                }
                final String _tmpOutletId;
                if (_cursor.isNull(_cursorIndexOfOutletId)) {
                  _tmpOutletId = null;
                } else {
                  _tmpOutletId = _cursor.getString(_cursorIndexOfOutletId);
                }
                final String _tmpOutletName;
                if (_cursor.isNull(_cursorIndexOfOutletName)) {
                  _tmpOutletName = null;
                } else {
                  _tmpOutletName = _cursor.getString(_cursorIndexOfOutletName);
                }
                final String _tmpShiftId;
                if (_cursor.isNull(_cursorIndexOfShiftId)) {
                  _tmpShiftId = null;
                } else {
                  _tmpShiftId = _cursor.getString(_cursorIndexOfShiftId);
                }
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                  _tmpStatus = null;
                } else {
                  _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                final String _tmpOrderNo;
                if (_cursor.isNull(_cursorIndexOfOrderNo)) {
                  _tmpOrderNo = null;
                } else {
                  _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
                }
                final boolean _tmpIsActive;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsActive);
                _tmpIsActive = _tmp != 0;
                final double _tmpSubTotal;
                _tmpSubTotal = _cursor.getDouble(_cursorIndexOfSubTotal);
                final double _tmpTotal;
                _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
                final String _tmpCreated;
                if (_cursor.isNull(_cursorIndexOfCreated)) {
                  _tmpCreated = null;
                } else {
                  _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
                }
                final String _tmpUpdated;
                if (_cursor.isNull(_cursorIndexOfUpdated)) {
                  _tmpUpdated = null;
                } else {
                  _tmpUpdated = _cursor.getString(_cursorIndexOfUpdated);
                }
                final String _tmpOrderSource;
                if (_cursor.isNull(_cursorIndexOfOrderSource)) {
                  _tmpOrderSource = null;
                } else {
                  _tmpOrderSource = _cursor.getString(_cursorIndexOfOrderSource);
                }
                final boolean _tmpIsIncludeCharge;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsIncludeCharge);
                _tmpIsIncludeCharge = _tmp_1 != 0;
                final OrderRefundCache _tmpRefund;
                if (_cursor.isNull(_cursorIndexOfReason) && _cursor.isNull(_cursorIndexOfRefundById) && _cursor.isNull(_cursorIndexOfRefundBy) && _cursor.isNull(_cursorIndexOfRefundAt)) {
                  _tmpRefund = null;
                } else {
                  final String _tmpReason;
                  if (_cursor.isNull(_cursorIndexOfReason)) {
                    _tmpReason = null;
                  } else {
                    _tmpReason = _cursor.getString(_cursorIndexOfReason);
                  }
                  final String _tmpRefundById;
                  if (_cursor.isNull(_cursorIndexOfRefundById)) {
                    _tmpRefundById = null;
                  } else {
                    _tmpRefundById = _cursor.getString(_cursorIndexOfRefundById);
                  }
                  final String _tmpRefundBy;
                  if (_cursor.isNull(_cursorIndexOfRefundBy)) {
                    _tmpRefundBy = null;
                  } else {
                    _tmpRefundBy = _cursor.getString(_cursorIndexOfRefundBy);
                  }
                  final String _tmpRefundAt;
                  if (_cursor.isNull(_cursorIndexOfRefundAt)) {
                    _tmpRefundAt = null;
                  } else {
                    _tmpRefundAt = _cursor.getString(_cursorIndexOfRefundAt);
                  }
                  _tmpRefund = new OrderRefundCache(_tmpReason,_tmpRefundById,_tmpRefundBy,_tmpRefundAt);
                }
                _tmpCart = new CartCache(_tmpId,_tmpTitle,_tmpCashierId,_tmpCashierName,_tmpOutletId,_tmpOutletName,_tmpShiftId,_tmpStatus,_tmpOrderNo,_tmpIsActive,_tmpSubTotal,_tmpTotal,_tmpCreated,_tmpUpdated,_tmpOrderSource,_tmpIsIncludeCharge,_tmpRefund);
              }
              final CartServiceTypeCache _tmpServiceType;
              final String _tmpKey_5 = _cursor.getString(_cursorIndexOfId);
              _tmpServiceType = _collectionCartServiceType_1.get(_tmpKey_5);
              final CartDiscountCache _tmpDiscount;
              final String _tmpKey_6 = _cursor.getString(_cursorIndexOfId);
              _tmpDiscount = _collectionCartDiscount_1.get(_tmpKey_6);
              final CartCustomerCache _tmpCustomer;
              final String _tmpKey_7 = _cursor.getString(_cursorIndexOfId);
              _tmpCustomer = _collectionCartCustomer_1.get(_tmpKey_7);
              final ArrayList<CartChargeCache> _tmpChargesCollection_1;
              final String _tmpKey_8 = _cursor.getString(_cursorIndexOfId);
              _tmpChargesCollection_1 = _collectionCartCharge.get(_tmpKey_8);
              final List<CartChargeCache> _tmpCharges;
              if (_tmpChargesCollection_1 != null) {
                _tmpCharges = _tmpChargesCollection_1;
              } else {
                _tmpCharges = new ArrayList<CartChargeCache>();
              }
              final ArrayList<CartItemQueryModel> _tmpItemsCollection_1;
              final String _tmpKey_9 = _cursor.getString(_cursorIndexOfId);
              _tmpItemsCollection_1 = _collectionCartItem.get(_tmpKey_9);
              final List<CartItemQueryModel> _tmpItems;
              if (_tmpItemsCollection_1 != null) {
                _tmpItems = _tmpItemsCollection_1;
              } else {
                _tmpItems = new ArrayList<CartItemQueryModel>();
              }
              _result = new CartQueryModel(_tmpCart,_tmpServiceType,_tmpDiscount,_tmpCustomer,_tmpCharges,_tmpItems);
            } else {
              _result = null;
            }
            if(_result != null) {
              __db.setTransactionSuccessful();
              return _result;
            } else {
              // Reached when no cart has this id.
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads one cart item with its own service type, discount and price list, plus the service type
   * of the cart it belongs to, all inside one transaction.
   */
  @Override
  public Single<CartItemQueryModel> getCartItemByID(final String id) {
    // Selects by cart_item_id alone; no is_active condition applies to items.
    final String _sql = "SELECT * FROM cart_item_v2 WHERE cart_item_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return RxRoom.createSingle(new Callable<CartItemQueryModel>() {
      @Override
      public CartItemQueryModel call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_item_id");
            final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_id");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfSellPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "sell_price");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "product_category");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "product_image");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "product_price");
            final int _cursorIndexOfCogsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "product_cogs_price");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfCVariantID = CursorUtil.getColumnIndexOrThrow(_cursor, "crossed_variant_id");
            final int _cursorIndexOfCVariantName = CursorUtil.getColumnIndexOrThrow(_cursor, "crossed_variant_name");
            // Three maps are keyed by cart_item_id. The fourth is keyed by cart_id and reuses the
            // cart-level service type helper.
            final HashMap<String, CartItemServiceTypeCache> _collectionCartItemService_1 = new HashMap<String, CartItemServiceTypeCache>();
            final HashMap<String, CartItemDiscountCache> _collectionCartItemDiscount_1 = new HashMap<String, CartItemDiscountCache>();
            final HashMap<String, ArrayList<CartItemProductPriceCache>> _collectionCartItemPriceGroup = new HashMap<String, ArrayList<CartItemProductPriceCache>>();
            final HashMap<String, CartServiceTypeCache> _collectionCartService = new HashMap<String, CartServiceTypeCache>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              _collectionCartItemService_1.put(_tmpKey, null);
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              _collectionCartItemDiscount_1.put(_tmpKey_1, null);
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              ArrayList<CartItemProductPriceCache> _tmpPricesCollection = _collectionCartItemPriceGroup.get(_tmpKey_2);
              if (_tmpPricesCollection == null) {
                _tmpPricesCollection = new ArrayList<CartItemProductPriceCache>();
                _collectionCartItemPriceGroup.put(_tmpKey_2, _tmpPricesCollection);
              }
              // The cart service type map takes the item's cart_id, not the item's own id, so the
              // result carries its cart's service type next to the item's own.
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfCartId);
              _collectionCartService.put(_tmpKey_3, null);
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipcartItemServiceTypeAsappPostDataCashierCartDbCacheCartItemServiceTypeCache(_collectionCartItemService_1);
            __fetchRelationshipcartItemDiscountAsappPostDataCashierCartDbCacheCartItemDiscountCache(_collectionCartItemDiscount_1);
            __fetchRelationshipcartItemProductPriceAsappPostDataCashierCartDbCacheCartItemProductPriceCache(_collectionCartItemPriceGroup);
            __fetchRelationshipcartV2ServiceTypeAsappPostDataCashierCartDbCacheCartServiceTypeCache(_collectionCartService);
            final CartItemQueryModel _result;
            if (_cursor.moveToFirst()) {
              final CartItemCache _tmpCartItem;
              // When every item column is NULL, the result holds a null item but is itself
              // non-null.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCartId) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfSellPrice) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfCogsPrice) && _cursor.isNull(_cursorIndexOfCreated) && _cursor.isNull(_cursorIndexOfUpdated) && _cursor.isNull(_cursorIndexOfCVariantID) && _cursor.isNull(_cursorIndexOfCVariantName)) {
                _tmpCartItem = null;
              } else {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpCartId;
                if (_cursor.isNull(_cursorIndexOfCartId)) {
                  _tmpCartId = null;
                } else {
                  _tmpCartId = _cursor.getString(_cursorIndexOfCartId);
                }
                final String _tmpNote;
                if (_cursor.isNull(_cursorIndexOfNote)) {
                  _tmpNote = null;
                } else {
                  _tmpNote = _cursor.getString(_cursorIndexOfNote);
                }
                final double _tmpSellPrice;
                _tmpSellPrice = _cursor.getDouble(_cursorIndexOfSellPrice);
                final int _tmpQuantity;
                _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
                final String _tmpProductId;
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                  _tmpProductId = null;
                } else {
                  _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpCategory;
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                  _tmpCategory = null;
                } else {
                  _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                }
                final String _tmpImage;
                if (_cursor.isNull(_cursorIndexOfImage)) {
                  _tmpImage = null;
                } else {
                  _tmpImage = _cursor.getString(_cursorIndexOfImage);
                }
                final double _tmpPrice;
                _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
                final double _tmpCogsPrice;
                _tmpCogsPrice = _cursor.getDouble(_cursorIndexOfCogsPrice);
                final String _tmpCreated;
                if (_cursor.isNull(_cursorIndexOfCreated)) {
                  _tmpCreated = null;
                } else {
                  _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
                }
                final String _tmpUpdated;
                if (_cursor.isNull(_cursorIndexOfUpdated)) {
                  _tmpUpdated = null;
                } else {
                  _tmpUpdated = _cursor.getString(_cursorIndexOfUpdated);
                }
                final String _tmpCVariantID;
                if (_cursor.isNull(_cursorIndexOfCVariantID)) {
                  _tmpCVariantID = null;
                } else {
                  _tmpCVariantID = _cursor.getString(_cursorIndexOfCVariantID);
                }
                final String _tmpCVariantName;
                if (_cursor.isNull(_cursorIndexOfCVariantName)) {
                  _tmpCVariantName = null;
                } else {
                  _tmpCVariantName = _cursor.getString(_cursorIndexOfCVariantName);
                }
                _tmpCartItem = new CartItemCache(_tmpId,_tmpCartId,_tmpNote,_tmpSellPrice,_tmpQuantity,_tmpProductId,_tmpName,_tmpCategory,_tmpImage,_tmpPrice,_tmpCogsPrice,_tmpCreated,_tmpUpdated,_tmpCVariantID,_tmpCVariantName);
              }
              final CartItemServiceTypeCache _tmpServiceType;
              final String _tmpKey_4 = _cursor.getString(_cursorIndexOfId);
              _tmpServiceType = _collectionCartItemService_1.get(_tmpKey_4);
              final CartItemDiscountCache _tmpDiscount;
              final String _tmpKey_5 = _cursor.getString(_cursorIndexOfId);
              _tmpDiscount = _collectionCartItemDiscount_1.get(_tmpKey_5);
              final ArrayList<CartItemProductPriceCache> _tmpPricesCollection_1;
              final String _tmpKey_6 = _cursor.getString(_cursorIndexOfId);
              _tmpPricesCollection_1 = _collectionCartItemPriceGroup.get(_tmpKey_6);
              final List<CartItemProductPriceCache> _tmpPrices;
              if (_tmpPricesCollection_1 != null) {
                _tmpPrices = _tmpPricesCollection_1;
              } else {
                _tmpPrices = new ArrayList<CartItemProductPriceCache>();
              }
              final CartServiceTypeCache _tmpCart_service;
              // Looked up by cart_id again; this is null when the cart has no service type row.
              final String _tmpKey_7 = _cursor.getString(_cursorIndexOfCartId);
              _tmpCart_service = _collectionCartService.get(_tmpKey_7);
              // The argument order is the item, its service type, its discount, its prices, then
              // the cart's service type.
              _result = new CartItemQueryModel(_tmpCartItem,_tmpServiceType,_tmpDiscount,_tmpPrices,_tmpCart_service);
            } else {
              _result = null;
            }
            if(_result != null) {
              __db.setTransactionSuccessful();
              return _result;
            } else {
              // Reached when no item has this id.
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because every column maps to a string, double, int or boolean that binds
   * directly, so no type converter is involved.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills _map in place with the service type row whose cart_id equals each key. A key with no
   * matching row keeps its null value. Callers pass maps whose values all start as null.
   */
  private void __fetchRelationshipcartV2ServiceTypeAsappPostDataCashierCartDbCacheCartServiceTypeCache(
      final HashMap<String, CartServiceTypeCache> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // Nothing to look up for an empty map, so the method returns before building any query.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits how many placeholders one statement may bind, and the library's limit is 999,
    // so larger key sets are split. For example, 2,000 keys produce three queries with 999, 999
    // and 2 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if the size is too big, if so divide;
      final HashMap<String, CartServiceTypeCache> _tmpInnerMap = new HashMap<String, CartServiceTypeCache>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      final Iterator<String> _keyIterator = __mapKeySet.iterator();
      while (_keyIterator.hasNext()) {
        // Each chunk's values start at null, which is what the recursive call expects.
        _tmpInnerMap.put(_keyIterator.next(), null);
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcartV2ServiceTypeAsappPostDataCashierCartDbCacheCartServiceTypeCache(_tmpInnerMap);
          // Copies the fetched values back into _map. Every inner key came from _map, so putAll
          // only replaces values and adds no keys, which keeps the iterator over _map's key set
          // valid.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      // Fetches the chunk left over after the last full batch. With exactly 1,998 keys the counter
      // is back at 0 here and this step is skipped.
      if (_tmpIndex > 0) {
        __fetchRelationshipcartV2ServiceTypeAsappPostDataCashierCartDbCacheCartServiceTypeCache(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are selected in a fixed order so that the indices below can be constants instead
    // of name lookups.
    _stringBuilder.append("SELECT `id`,`service_type_id`,`service_name`,`cart_id` FROM `cart_v2_service_type` WHERE `cart_id` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one comma-separated placeholder per key; for example, three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the key set's iteration order, so placeholder n receives the n-th key.
    for (String _item : __mapKeySet) {
      // A null key binds NULL, which no cart_id equals under IN, so that key keeps its null value.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // No copy is requested, because this cursor is read once, straight through.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexToGetKey = CursorUtil.getColumnIndex(_cursor, "cart_id");
      // If the result has no cart_id column, the method returns and leaves the map untouched.
      if (_cursorIndexToGetKey == -1) {
        return;
      }
      // These constants follow the SELECT list order above: id, service_type_id, service_name,
      // cart_id.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfServiceId = 1;
      final int _cursorIndexOfServiceName = 2;
      final int _cursorIndexOfCartId = 3;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexToGetKey);
        // Rows are used only when their key is present in the map being filled.
        if (_map.containsKey(_tmpKey)) {
          final CartServiceTypeCache _item_1;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpServiceId;
          if (_cursor.isNull(_cursorIndexOfServiceId)) {
            _tmpServiceId = null;
          } else {
            _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
          }
          final String _tmpServiceName;
          if (_cursor.isNull(_cursorIndexOfServiceName)) {
            _tmpServiceName = null;
          } else {
            _tmpServiceName = _cursor.getString(_cursorIndexOfServiceName);
          }
          final String _tmpCartId;
          if (_cursor.isNull(_cursorIndexOfCartId)) {
            _tmpCartId = null;
          } else {
            _tmpCartId = _cursor.getString(_cursorIndexOfCartId);
          }
          _item_1 = new CartServiceTypeCache(_tmpId,_tmpServiceId,_tmpServiceName,_tmpCartId);
          // Each key holds one value, so if a cart has several service type rows, each overwrites
          // the one before and the row the cursor returns last is kept.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Follows the same fill-in-place rules as the service type helper, for the cart-level discount:
   * one discount per cart_id, or null when there is none.
   */
  private void __fetchRelationshipcartV2DiscountAsappPostDataCashierCartDbCacheCartDiscountCache(
      final HashMap<String, CartDiscountCache> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if the size is too big, if so divide;
      final HashMap<String, CartDiscountCache> _tmpInnerMap = new HashMap<String, CartDiscountCache>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      final Iterator<String> _keyIterator = __mapKeySet.iterator();
      while (_keyIterator.hasNext()) {
        _tmpInnerMap.put(_keyIterator.next(), null);
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcartV2DiscountAsappPostDataCashierCartDbCacheCartDiscountCache(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcartV2DiscountAsappPostDataCashierCartDbCacheCartDiscountCache(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Eight columns are selected; the four amounts sit at indices 3 to 6, matching the constants
    // below.
    _stringBuilder.append("SELECT `id`,`disc_id`,`disc_name`,`disc_original_amount`,`disc_amount`,`disc_max_amount`,`disc_percentage`,`cart_id` FROM `cart_v2_discount` WHERE `cart_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexToGetKey = CursorUtil.getColumnIndex(_cursor, "cart_id");
      if (_cursorIndexToGetKey == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfDiscountId = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfOriginalAmount = 3;
      final int _cursorIndexOfAmount = 4;
      final int _cursorIndexOfMaxAmount = 5;
      final int _cursorIndexOfPercentage = 6;
      final int _cursorIndexOfCartId = 7;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexToGetKey);
        if (_map.containsKey(_tmpKey)) {
          final CartDiscountCache _item_1;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpDiscountId;
          if (_cursor.isNull(_cursorIndexOfDiscountId)) {
            _tmpDiscountId = null;
          } else {
            _tmpDiscountId = _cursor.getString(_cursorIndexOfDiscountId);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final double _tmpOriginalAmount;
          // The amounts are read with getDouble without a NULL check, matching how they were
          // written from primitives.
          _tmpOriginalAmount = _cursor.getDouble(_cursorIndexOfOriginalAmount);
          final double _tmpAmount;
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
          final double _tmpMaxAmount;
          _tmpMaxAmount = _cursor.getDouble(_cursorIndexOfMaxAmount);
          final double _tmpPercentage;
          _tmpPercentage = _cursor.getDouble(_cursorIndexOfPercentage);
          final String _tmpCartId;
          if (_cursor.isNull(_cursorIndexOfCartId)) {
            _tmpCartId = null;
          } else {
            _tmpCartId = _cursor.getString(_cursorIndexOfCartId);
          }
          _item_1 = new CartDiscountCache(_tmpId,_tmpDiscountId,_tmpName,_tmpOriginalAmount,_tmpAmount,_tmpMaxAmount,_tmpPercentage,_tmpCartId);
          // As with service type, a later row for the same cart replaces an earlier one.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each cart_id key with its customer row; a cart without a customer row keeps null.
   */
  private void __fetchRelationshipcartV2CustomerAsappPostDataCashierCartDbCacheCartCustomerCache(
      final HashMap<String, CartCustomerCache> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if the size is too big, if so divide;
      final HashMap<String, CartCustomerCache> _tmpInnerMap = new HashMap<String, CartCustomerCache>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      final Iterator<String> _keyIterator = __mapKeySet.iterator();
      while (_keyIterator.hasNext()) {
        _tmpInnerMap.put(_keyIterator.next(), null);
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcartV2CustomerAsappPostDataCashierCartDbCacheCartCustomerCache(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcartV2CustomerAsappPostDataCashierCartDbCacheCartCustomerCache(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`cust_id`,`cust_name`,`cust_address`,`cust_phone`,`cust_email`,`cart_id` FROM `cart_v2_customer` WHERE `cart_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexToGetKey = CursorUtil.getColumnIndex(_cursor, "cart_id");
      if (_cursorIndexToGetKey == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfCustomerId = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfAddress = 3;
      final int _cursorIndexOfPhone = 4;
      final int _cursorIndexOfEmail = 5;
      // These indices follow the SELECT order: id, cust_id, cust_name, cust_address, cust_phone,
      // cust_email, cart_id.
      final int _cursorIndexOfCartId = 6;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexToGetKey);
        if (_map.containsKey(_tmpKey)) {
          final CartCustomerCache _item_1;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpCustomerId;
          if (_cursor.isNull(_cursorIndexOfCustomerId)) {
            _tmpCustomerId = null;
          } else {
            _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpAddress;
          if (_cursor.isNull(_cursorIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
          }
          final String _tmpPhone;
          if (_cursor.isNull(_cursorIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
          }
          final String _tmpEmail;
          if (_cursor.isNull(_cursorIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          }
          final String _tmpCartId;
          if (_cursor.isNull(_cursorIndexOfCartId)) {
            _tmpCartId = null;
          } else {
            _tmpCartId = _cursor.getString(_cursorIndexOfCartId);
          }
          _item_1 = new CartCustomerCache(_tmpId,_tmpCustomerId,_tmpName,_tmpAddress,_tmpPhone,_tmpEmail,_tmpCartId);
          // For each cart, the last matching customer row is the one kept.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * List variant: each key's value is a list the caller already created, and every matching charge
   * row is appended to it, so a cart can receive any number of charges.
   */
  private void __fetchRelationshipcartV2ChargeAsappPostDataCashierCartDbCacheCartChargeCache(
      final HashMap<String, ArrayList<CartChargeCache>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if the size is too big, if so divide;
      final HashMap<String, ArrayList<CartChargeCache>> _tmpInnerMap = new HashMap<String, ArrayList<CartChargeCache>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      final Iterator<String> _keyIterator = __mapKeySet.iterator();
      while (_keyIterator.hasNext()) {
        final String _tmpKey = _keyIterator.next();
        // Each chunk holds the caller's own list objects rather than nulls, so rows appended
        // during the recursive call land directly in the lists the caller will read.
        _tmpInnerMap.put(_tmpKey, _map.get(_tmpKey));
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcartV2ChargeAsappPostDataCashierCartDbCacheCartChargeCache(_tmpInnerMap);
          // No putAll is needed after a chunk because the lists were filled in place; clearing the
          // inner map drops only its references to them.
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcartV2ChargeAsappPostDataCashierCartDbCacheCartChargeCache(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`charge_id`,`charge_name`,`charge_amount`,`charge_percentage`,`charge_include`,`cart_id` FROM `cart_v2_charge` WHERE `cart_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexToGetKey = CursorUtil.getColumnIndex(_cursor, "cart_id");
      if (_cursorIndexToGetKey == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfChargeId = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfAmount = 3;
      final int _cursorIndexOfPercentage = 4;
      final int _cursorIndexOfInclude = 5;
      final int _cursorIndexOfCartId = 6;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexToGetKey);
        // A key whose value is null is skipped, so a caller must store a list for every key it
        // wants filled.
        final ArrayList<CartChargeCache> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CartChargeCache _item_1;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpChargeId;
          if (_cursor.isNull(_cursorIndexOfChargeId)) {
            _tmpChargeId = null;
          } else {
            _tmpChargeId = _cursor.getString(_cursorIndexOfChargeId);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final double _tmpAmount;
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
          final double _tmpPercentage;
          _tmpPercentage = _cursor.getDouble(_cursorIndexOfPercentage);
          final boolean _tmpInclude;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfInclude);
          // charge_include turns back into a boolean, with nonzero meaning true.
          _tmpInclude = _tmp != 0;
          final String _tmpCartId;
          if (_cursor.isNull(_cursorIndexOfCartId)) {
            _tmpCartId = null;
          } else {
            _tmpCartId = _cursor.getString(_cursorIndexOfCartId);
          }
          _item_1 = new CartChargeCache(_tmpId,_tmpChargeId,_tmpName,_tmpAmount,_tmpPercentage,_tmpInclude,_tmpCartId);
          // Rows are appended in cursor order. The query has no ORDER BY, so SQL does not fix that
          // order.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Per-item counterpart of the service type helper, keyed by cart_item_id. Each item gets one
   * value, and the last matching row is kept.
   */
  private void __fetchRelationshipcartItemServiceTypeAsappPostDataCashierCartDbCacheCartItemServiceTypeCache(
      final HashMap<String, CartItemServiceTypeCache> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if the size is too big, if so divide;
      final HashMap<String, CartItemServiceTypeCache> _tmpInnerMap = new HashMap<String, CartItemServiceTypeCache>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      final Iterator<String> _keyIterator = __mapKeySet.iterator();
      while (_keyIterator.hasNext()) {
        _tmpInnerMap.put(_keyIterator.next(), null);
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcartItemServiceTypeAsappPostDataCashierCartDbCacheCartItemServiceTypeCache(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcartItemServiceTypeAsappPostDataCashierCartDbCacheCartItemServiceTypeCache(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // cart_id is selected as well, but only cart_item_id is used to match keys.
    _stringBuilder.append("SELECT `id`,`service_type_id`,`service_name`,`is_override`,`cart_item_id`,`cart_id` FROM `cart_item_service_type` WHERE `cart_item_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is cart_item_id. If the result lacks it, the method returns with every
      // value still null.
      final int _cursorIndexToGetKey = CursorUtil.getColumnIndex(_cursor, "cart_item_id");
      if (_cursorIndexToGetKey == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfServiceId = 1;
      final int _cursorIndexOfServiceName = 2;
      final int _cursorIndexOfOverride = 3;
      final int _cursorIndexOfCartItemId = 4;
      final int _cursorIndexOfCartId = 5;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexToGetKey);
        if (_map.containsKey(_tmpKey)) {
          final CartItemServiceTypeCache _item_1;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpServiceId;
          if (_cursor.isNull(_cursorIndexOfServiceId)) {
            _tmpServiceId = null;
          } else {
            _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
          }
          final String _tmpServiceName;
          if (_cursor.isNull(_cursorIndexOfServiceName)) {
            _tmpServiceName = null;
          } else {
            _tmpServiceName = _cursor.getString(_cursorIndexOfServiceName);
          }
          final boolean _tmpOverride;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfOverride);
          // is_override turns back into a boolean, with nonzero meaning true.
          _tmpOverride = _tmp != 0;
          final String _tmpCartItemId;
          if (_cursor.isNull(_cursorIndexOfCartItemId)) {
            _tmpCartItemId = null;
          } else {
            _tmpCartItemId = _cursor.getString(_cursorIndexOfCartItemId);
          }
          final String _tmpCartId;
          if (_cursor.isNull(_cursorIndexOfCartId)) {
            _tmpCartId = null;
          } else {
            _tmpCartId = _cursor.getString(_cursorIndexOfCartId);
          }
          _item_1 = new CartItemServiceTypeCache(_tmpId,_tmpServiceId,_tmpServiceName,_tmpOverride,_tmpCartItemId,_tmpCartId);
          // Overwrites any earlier row stored for the same item.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Per-item discount lookup with the same single-value, fill-in-place rules, keyed by
   * cart_item_id.
   */
  private void __fetchRelationshipcartItemDiscountAsappPostDataCashierCartDbCacheCartItemDiscountCache(
      final HashMap<String, CartItemDiscountCache> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if the size is too big, if so divide;
      final HashMap<String, CartItemDiscountCache> _tmpInnerMap = new HashMap<String, CartItemDiscountCache>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      final Iterator<String> _keyIterator = __mapKeySet.iterator();
      while (_keyIterator.hasNext()) {
        _tmpInnerMap.put(_keyIterator.next(), null);
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcartItemDiscountAsappPostDataCashierCartDbCacheCartItemDiscountCache(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcartItemDiscountAsappPostDataCashierCartDbCacheCartItemDiscountCache(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`disc_id`,`disc_name`,`disc_original_amount`,`disc_amount`,`disc_max_amount`,`disc_percentage`,`cart_item_id` FROM `cart_item_discount` WHERE `cart_item_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexToGetKey = CursorUtil.getColumnIndex(_cursor, "cart_item_id");
      if (_cursorIndexToGetKey == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfDiscountId = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfOriginalAmount = 3;
      final int _cursorIndexOfAmount = 4;
      final int _cursorIndexOfMaxAmount = 5;
      final int _cursorIndexOfPercentage = 6;
      final int _cursorIndexOfCartItemId = 7;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexToGetKey);
        if (_map.containsKey(_tmpKey)) {
          final CartItemDiscountCache _item_1;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpDiscountId;
          if (_cursor.isNull(_cursorIndexOfDiscountId)) {
            _tmpDiscountId = null;
          } else {
            _tmpDiscountId = _cursor.getString(_cursorIndexOfDiscountId);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final double _tmpOriginalAmount;
          _tmpOriginalAmount = _cursor.getDouble(_cursorIndexOfOriginalAmount);
          final double _tmpAmount;
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
          final double _tmpMaxAmount;
          _tmpMaxAmount = _cursor.getDouble(_cursorIndexOfMaxAmount);
          final double _tmpPercentage;
          _tmpPercentage = _cursor.getDouble(_cursorIndexOfPercentage);
          final String _tmpCartItemId;
          if (_cursor.isNull(_cursorIndexOfCartItemId)) {
            _tmpCartItemId = null;
          } else {
            _tmpCartItemId = _cursor.getString(_cursorIndexOfCartItemId);
          }
          _item_1 = new CartItemDiscountCache(_tmpId,_tmpDiscountId,_tmpName,_tmpOriginalAmount,_tmpAmount,_tmpMaxAmount,_tmpPercentage,_tmpCartItemId);
          // For each item, the last matching discount row is the one kept.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * List variant for item prices: appends every price row to the list stored under its
   * cart_item_id.
   */
  private void __fetchRelationshipcartItemProductPriceAsappPostDataCashierCartDbCacheCartItemProductPriceCache(
      final HashMap<String, ArrayList<CartItemProductPriceCache>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if the size is too big, if so divide;
      final HashMap<String, ArrayList<CartItemProductPriceCache>> _tmpInnerMap = new HashMap<String, ArrayList<CartItemProductPriceCache>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      final Iterator<String> _keyIterator = __mapKeySet.iterator();
      while (_keyIterator.hasNext()) {
        final String _tmpKey = _keyIterator.next();
        // Uses the same sharing of list objects as the charge helper, so chunked calls fill the
        // caller's lists directly.
        _tmpInnerMap.put(_tmpKey, _map.get(_tmpKey));
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcartItemProductPriceAsappPostDataCashierCartDbCacheCartItemProductPriceCache(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcartItemProductPriceAsappPostDataCashierCartDbCacheCartItemProductPriceCache(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`service_type_id`,`name`,`price`,`product_id`,`cart_item_id` FROM `cart_item_product_price` WHERE `cart_item_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexToGetKey = CursorUtil.getColumnIndex(_cursor, "cart_item_id");
      if (_cursorIndexToGetKey == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfServiceId = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfPrice = 3;
      final int _cursorIndexOfProductId = 4;
      final int _cursorIndexOfCartItemId = 5;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexToGetKey);
        final ArrayList<CartItemProductPriceCache> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CartItemProductPriceCache _item_1;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpServiceId;
          if (_cursor.isNull(_cursorIndexOfServiceId)) {
            _tmpServiceId = null;
          } else {
            _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final double _tmpPrice;
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
          final String _tmpProductId;
          if (_cursor.isNull(_cursorIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
          }
          final String _tmpCartItemId;
          if (_cursor.isNull(_cursorIndexOfCartItemId)) {
            _tmpCartItemId = null;
          } else {
            _tmpCartItemId = _cursor.getString(_cursorIndexOfCartItemId);
          }
          _item_1 = new CartItemProductPriceCache(_tmpId,_tmpServiceId,_tmpName,_tmpPrice,_tmpProductId,_tmpCartItemId);
          // An item can collect any number of price rows here, in cursor order.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Builds full item models for each cart_id key and appends them to that cart's list. Each item's
   * own relations come from a second round of batched queries made from inside this method.
   */
  private void __fetchRelationshipcartItemV2AsappPostDataCashierCartDbCartItemQueryModel(
      final HashMap<String, ArrayList<CartItemQueryModel>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if the size is too big, if so divide;
      final HashMap<String, ArrayList<CartItemQueryModel>> _tmpInnerMap = new HashMap<String, ArrayList<CartItemQueryModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      final Iterator<String> _keyIterator = __mapKeySet.iterator();
      while (_keyIterator.hasNext()) {
        final String _tmpKey = _keyIterator.next();
        _tmpInnerMap.put(_tmpKey, _map.get(_tmpKey));
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcartItemV2AsappPostDataCashierCartDbCartItemQueryModel(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcartItemV2AsappPostDataCashierCartDbCartItemQueryModel(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Uses the same fifteen-column order as the cart_item_v2 insert, so the fixed indices below
    // line up with it.
    _stringBuilder.append("SELECT `cart_item_id`,`cart_id`,`note`,`sell_price`,`quantity`,`product_id`,`product_name`,`product_category`,`product_image`,`product_price`,`product_cogs_price`,`created_at`,`updated_at`,`crossed_variant_id`,`crossed_variant_name` FROM `cart_item_v2` WHERE `cart_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Copying is allowed here, unlike in the single-pass helpers, because this cursor is rewound
    // and read twice with other queries run in between.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Items are grouped by cart_id, the column the caller's map is keyed by.
      final int _cursorIndexToGetKey = CursorUtil.getColumnIndex(_cursor, "cart_id");
      if (_cursorIndexToGetKey == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfCartId = 1;
      final int _cursorIndexOfNote = 2;
      final int _cursorIndexOfSellPrice = 3;
      final int _cursorIndexOfQuantity = 4;
      final int _cursorIndexOfProductId = 5;
      final int _cursorIndexOfProductName = 6;
      final int _cursorIndexOfProductCategory = 7;
      final int _cursorIndexOfProductImage = 8;
      final int _cursorIndexOfProductPrice = 9;
      final int _cursorIndexOfProductCogsPrice = 10;
      final int _cursorIndexOfCreated = 11;
      final int _cursorIndexOfUpdated = 12;
      final int _cursorIndexOfCVariantID = 13;
      final int _cursorIndexOfCVariantName = 14;
      // These maps hold the items' own relations and are built only from the items this query
      // returned. The last one is keyed by cart_id and holds each cart's service type.
      final HashMap<String, CartItemServiceTypeCache> _collectionCartItemService_1 = new HashMap<String, CartItemServiceTypeCache>();
      final HashMap<String, CartItemDiscountCache> _collectionCartItemDiscount_1 = new HashMap<String, CartItemDiscountCache>();
      final HashMap<String, ArrayList<CartItemProductPriceCache>> _collectionCartItemPriceGroup = new HashMap<String, ArrayList<CartItemProductPriceCache>>();
      final HashMap<String, CartServiceTypeCache> _collectionCartService_1 = new HashMap<String, CartServiceTypeCache>();
      while (_cursor.moveToNext()) {
        // First pass: each item's id goes into the three per-item maps, and its cart_id goes into
        // the fourth.
        final String _tmpKey = _cursor.getString(_cursorIndexOfId);
        _collectionCartItemService_1.put(_tmpKey, null);
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
        _collectionCartItemDiscount_1.put(_tmpKey_1, null);
        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
        ArrayList<CartItemProductPriceCache> _tmpPricesCollection = _collectionCartItemPriceGroup.get(_tmpKey_2);
        if (_tmpPricesCollection == null) {
          _tmpPricesCollection = new ArrayList<CartItemProductPriceCache>();
          _collectionCartItemPriceGroup.put(_tmpKey_2, _tmpPricesCollection);
        }
        final String _tmpKey_3 = _cursor.getString(_cursorIndexOfCartId);
        _collectionCartService_1.put(_tmpKey_3, null);
      }
      // Rewinds so that the second loop starts again at the first item.
      _cursor.moveToPosition(-1);
      // These nested calls run on the same thread. When they are called from the cart readers,
      // they run inside those readers' transactions, so the item relations are read in the same
      // consistent state as the cart.
      __fetchRelationshipcartItemServiceTypeAsappPostDataCashierCartDbCacheCartItemServiceTypeCache(_collectionCartItemService_1);
      __fetchRelationshipcartItemDiscountAsappPostDataCashierCartDbCacheCartItemDiscountCache(_collectionCartItemDiscount_1);
      __fetchRelationshipcartItemProductPriceAsappPostDataCashierCartDbCacheCartItemProductPriceCache(_collectionCartItemPriceGroup);
      __fetchRelationshipcartV2ServiceTypeAsappPostDataCashierCartDbCacheCartServiceTypeCache(_collectionCartService_1);
      // Second pass: every row whose cart_id is a key of _map becomes a model appended to that
      // cart's list.
      while (_cursor.moveToNext()) {
        final String _tmpKey_4;
        _tmpKey_4 = _cursor.getString(_cursorIndexToGetKey);
        // Only carts present in _map receive items; in a chunked call, that means the current
        // chunk.
        final ArrayList<CartItemQueryModel> _tmpRelation = _map.get(_tmpKey_4);
        if (_tmpRelation != null) {
          final CartItemQueryModel _item_1;
          final CartItemCache _tmpCartItem;
          // A row with every item column NULL still produces a model, which holds a null item.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCartId) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfSellPrice) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfProductName) && _cursor.isNull(_cursorIndexOfProductCategory) && _cursor.isNull(_cursorIndexOfProductImage) && _cursor.isNull(_cursorIndexOfProductPrice) && _cursor.isNull(_cursorIndexOfProductCogsPrice) && _cursor.isNull(_cursorIndexOfCreated) && _cursor.isNull(_cursorIndexOfUpdated) && _cursor.isNull(_cursorIndexOfCVariantID) && _cursor.isNull(_cursorIndexOfCVariantName)) {
            _tmpCartItem = null;
          } else {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpCartId;
            if (_cursor.isNull(_cursorIndexOfCartId)) {
              _tmpCartId = null;
            } else {
              _tmpCartId = _cursor.getString(_cursorIndexOfCartId);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final double _tmpSellPrice;
            _tmpSellPrice = _cursor.getDouble(_cursorIndexOfSellPrice);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfProductName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfProductName);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfProductCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfProductCategory);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfProductImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfProductImage);
            }
            final double _tmpPrice;
            _tmpPrice = _cursor.getDouble(_cursorIndexOfProductPrice);
            final double _tmpCogsPrice;
            _tmpCogsPrice = _cursor.getDouble(_cursorIndexOfProductCogsPrice);
            final String _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            }
            final String _tmpUpdated;
            if (_cursor.isNull(_cursorIndexOfUpdated)) {
              _tmpUpdated = null;
            } else {
              _tmpUpdated = _cursor.getString(_cursorIndexOfUpdated);
            }
            final String _tmpCVariantID;
            if (_cursor.isNull(_cursorIndexOfCVariantID)) {
              _tmpCVariantID = null;
            } else {
              _tmpCVariantID = _cursor.getString(_cursorIndexOfCVariantID);
            }
            final String _tmpCVariantName;
            if (_cursor.isNull(_cursorIndexOfCVariantName)) {
              _tmpCVariantName = null;
            } else {
              _tmpCVariantName = _cursor.getString(_cursorIndexOfCVariantName);
            }
            _tmpCartItem = new CartItemCache(_tmpId,_tmpCartId,_tmpNote,_tmpSellPrice,_tmpQuantity,_tmpProductId,_tmpName,_tmpCategory,_tmpImage,_tmpPrice,_tmpCogsPrice,_tmpCreated,_tmpUpdated,_tmpCVariantID,_tmpCVariantName);
          }
          final CartItemServiceTypeCache _tmpServiceType;
          final String _tmpKey_5 = _cursor.getString(_cursorIndexOfId);
          // The item's service type and discount are single values, null when the item has none.
          _tmpServiceType = _collectionCartItemService_1.get(_tmpKey_5);
          final CartItemDiscountCache _tmpDiscount;
          final String _tmpKey_6 = _cursor.getString(_cursorIndexOfId);
          _tmpDiscount = _collectionCartItemDiscount_1.get(_tmpKey_6);
          final ArrayList<CartItemProductPriceCache> _tmpPricesCollection_1;
          final String _tmpKey_7 = _cursor.getString(_cursorIndexOfId);
          _tmpPricesCollection_1 = _collectionCartItemPriceGroup.get(_tmpKey_7);
          final List<CartItemProductPriceCache> _tmpPrices;
          if (_tmpPricesCollection_1 != null) {
            _tmpPrices = _tmpPricesCollection_1;
          } else {
            _tmpPrices = new ArrayList<CartItemProductPriceCache>();
          }
          final CartServiceTypeCache _tmpCart_service;
          final String _tmpKey_8 = _cursor.getString(_cursorIndexOfCartId);
          // The cart service type is looked up by the item's cart_id, so all items of one cart
          // share the same object.
          _tmpCart_service = _collectionCartService_1.get(_tmpKey_8);
          _item_1 = new CartItemQueryModel(_tmpCartItem,_tmpServiceType,_tmpDiscount,_tmpPrices,_tmpCart_service);
          // Items are appended in cursor order, which the query does not fix with ORDER BY.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The finally block closes the cursor on every exit, including the early return when the key
      // column is missing.
      _cursor.close();
    }
  }
}
