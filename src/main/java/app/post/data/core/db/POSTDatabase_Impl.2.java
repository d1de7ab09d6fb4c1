package app.post.data.core.db;

import android.os.Build;
import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.post.data.cashier.cart.db.CartDAO;
import app.post.data.cashier.cart.db.CartDAO_Impl;
import app.post.data.cashier.order.db.OrderDAO;
import app.post.data.cashier.order.db.OrderDAO_Impl;
import app.post.data.manage_product.product.db.ProductDAO;
import app.post.data.manage_product.product.db.ProductDAO_Impl;
import app.post.data.manage_shop.db.ManageDAO;
import app.post.data.manage_shop.db.ManageDAO_Impl;
import app.post.data.manage_shop.employee.db.EmployeeDAO;
import app.post.data.manage_shop.employee.db.EmployeeDAO_Impl;
import app.post.data.manage_shop.payment_method.db.PaymentMethodDAO;
import app.post.data.manage_shop.payment_method.db.PaymentMethodDAO_Impl;
import app.post.data.manage_shop.print_receipt.db.ReceiptDAO;
import app.post.data.manage_shop.print_receipt.db.ReceiptDAO_Impl;
import app.post.data.payment.db.PaymentDAO;
import app.post.data.payment.db.PaymentDAO_Impl;
import app.post.data.printer.db.PrinterDAO;
import app.post.data.printer.db.PrinterDAO_Impl;
import app.post.data.shift.db.ShiftDAO;
import app.post.data.shift.db.ShiftDAO_Impl;
import app.post.data.subscription.db.SubsDAO;
import app.post.data.subscription.db.SubsDAO_Impl;
import app.post.data.user.db.UserDAO;
import app.post.data.user.db.UserDAO_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Database implementation: invalidation tracking, clearing every table, supplying
 * type converters and auto migrations, and lazily creating the DAO instances.
 */
@SuppressWarnings("unchecked")
public final class POSTDatabase_Impl extends POSTDatabase {
  /**
   * Every DAO field is volatile so the double-checked locking in its getter hands other threads a
   * fully built instance.
   */
  private volatile PrinterDAO _printerDAO;

  private volatile ProductDAO _productDAO;

  private volatile PaymentDAO _paymentDAO;

  private volatile OrderDAO _orderDAO;

  private volatile EmployeeDAO _employeeDAO;

  private volatile CartDAO _cartDAO;

  private volatile ReceiptDAO _receiptDAO;

  private volatile SubsDAO _subsDAO;

  private volatile ShiftDAO _shiftDAO;

  private volatile PaymentMethodDAO _paymentMethodDAO;

  private volatile ManageDAO _manageDAO;

  private volatile UserDAO _userDAO;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no shadow tables and no views to map back to real
    // tables.
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // Observers are notified only for changes to the tables named here.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "printer_detail_spec","user","product","category","service_type","discount","payment_method_group","shift","shift_cashflow","shift_employee","printer_device","printing_type","tax_and_service_charge_group","favorite","device","outlet","employee","customer","receipt","orders","order_item","product_pricing","shift_auto","area","user_info","sync","subscription_check","subscription","orders_discount_payment","orders_discount_product","orders_extra_charge","orders_combo","business_categories","product_outlet","cart_v2","cart_v2_service_type","cart_v2_discount","cart_v2_customer","cart_v2_charge","cart_item_v2","cart_item_service_type","cart_item_discount","cart_item_product_price","cart_queue_v2","active_device","employee_v2","employee_v2_outlet","shift_trx","shift_trx_cashless","payment","order_calculation","debit_breakdown_calculation","receipt_queue","order_item_changed","product_variant_option","crossed_product_variant_option","printing_type_v2","printer_v2","shift_detail","shift_order_calculation","shift_total_order_calculation","shift_payment","shift_payment_method","shift_detail_employee","shift_detail_cashflow","payment_method_option","test");
  }

  @Override
  public void clearAllTables() {
    // Clearing every table is slow blocking work, so a call from the main thread is rejected.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Deferring foreign key checks needs API 21 or higher. Older devices switch foreign keys off
    // for the whole clear instead.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        // This runs before the transaction begins because SQLite ignores a change to foreign_keys
        // while a transaction is open.
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Deferred checks run only at commit, so the deletes below may run in any order even while
        // child rows still point at parents deleted earlier. The setting resets on its own when
        // the transaction ends.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // These tables match the tracker's table list one to one, including "test". A new table has
      // to be added in both places.
      _db.execSQL("DELETE FROM `printer_detail_spec`");
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `product`");
      _db.execSQL("DELETE FROM `category`");
      _db.execSQL("DELETE FROM `service_type`");
      _db.execSQL("DELETE FROM `discount`");
      _db.execSQL("DELETE FROM `payment_method_group`");
      _db.execSQL("DELETE FROM `shift`");
      _db.execSQL("DELETE FROM `shift_cashflow`");
      _db.execSQL("DELETE FROM `shift_employee`");
      _db.execSQL("DELETE FROM `printer_device`");
      _db.execSQL("DELETE FROM `printing_type`");
      _db.execSQL("DELETE FROM `tax_and_service_charge_group`");
      _db.execSQL("DELETE FROM `favorite`");
      _db.execSQL("DELETE FROM `device`");
      _db.execSQL("DELETE FROM `outlet`");
      _db.execSQL("DELETE FROM `employee`");
      _db.execSQL("DELETE FROM `customer`");
      _db.execSQL("DELETE FROM `receipt`");
      _db.execSQL("DELETE FROM `orders`");
      _db.execSQL("DELETE FROM `order_item`");
      _db.execSQL("DELETE FROM `product_pricing`");
      _db.execSQL("DELETE FROM `shift_auto`");
      _db.execSQL("DELETE FROM `area`");
      _db.execSQL("DELETE FROM `user_info`");
      _db.execSQL("DELETE FROM `sync`");
      _db.execSQL("DELETE FROM `subscription_check`");
      _db.execSQL("DELETE FROM `subscription`");
      _db.execSQL("DELETE FROM `orders_discount_payment`");
      _db.execSQL("DELETE FROM `orders_discount_product`");
      _db.execSQL("DELETE FROM `orders_extra_charge`");
      _db.execSQL("DELETE FROM `orders_combo`");
      _db.execSQL("DELETE FROM `business_categories`");
      _db.execSQL("DELETE FROM `product_outlet`");
      _db.execSQL("DELETE FROM `cart_v2`");
      _db.execSQL("DELETE FROM `cart_v2_service_type`");
      _db.execSQL("DELETE FROM `cart_v2_discount`");
      _db.execSQL("DELETE FROM `cart_v2_customer`");
      _db.execSQL("DELETE FROM `cart_v2_charge`");
      _db.execSQL("DELETE FROM `cart_item_v2`");
      _db.execSQL("DELETE FROM `cart_item_service_type`");
      _db.execSQL("DELETE FROM `cart_item_discount`");
      _db.execSQL("DELETE FROM `cart_item_product_price`");
      _db.execSQL("DELETE FROM `cart_queue_v2`");
      _db.execSQL("DELETE FROM `active_device`");
      _db.execSQL("DELETE FROM `employee_v2`");
      _db.execSQL("DELETE FROM `employee_v2_outlet`");
      _db.execSQL("DELETE FROM `shift_trx`");
      _db.execSQL("DELETE FROM `shift_trx_cashless`");
      _db.execSQL("DELETE FROM `payment`");
      _db.execSQL("DELETE FROM `order_calculation`");
      _db.execSQL("DELETE FROM `debit_breakdown_calculation`");
      _db.execSQL("DELETE FROM `receipt_queue`");
      _db.execSQL("DELETE FROM `order_item_changed`");
      _db.execSQL("DELETE FROM `product_variant_option`");
      _db.execSQL("DELETE FROM `crossed_product_variant_option`");
      _db.execSQL("DELETE FROM `printing_type_v2`");
      _db.execSQL("DELETE FROM `printer_v2`");
      _db.execSQL("DELETE FROM `shift_detail`");
      _db.execSQL("DELETE FROM `shift_order_calculation`");
      _db.execSQL("DELETE FROM `shift_total_order_calculation`");
      _db.execSQL("DELETE FROM `shift_payment`");
      _db.execSQL("DELETE FROM `shift_payment_method`");
      _db.execSQL("DELETE FROM `shift_detail_employee`");
      _db.execSQL("DELETE FROM `shift_detail_cashflow`");
      _db.execSQL("DELETE FROM `payment_method_option`");
      _db.execSQL("DELETE FROM `test`");
      // If any delete throws, this is skipped and endTransaction rolls back every delete.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This is restored in the finally block so a failed clear still leaves foreign keys on.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full checkpoint copies the deletes from the write-ahead log into the main file before
      // VACUUM rebuilds it. The cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. It is skipped when this clear ran nested in a
      // caller's open transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO to the converter classes it needs. Every DAO that has a getter below has an
   * entry here.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDAO.class, UserDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ManageDAO.class, ManageDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(PaymentMethodDAO.class, PaymentMethodDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShiftDAO.class, ShiftDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubsDAO.class, SubsDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReceiptDAO.class, ReceiptDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CartDAO.class, CartDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(EmployeeDAO.class, EmployeeDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderDAO.class, OrderDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(PaymentDAO.class, PaymentDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductDAO.class, ProductDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(PrinterDAO.class, PrinterDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * This is empty because none of the auto migrations below is built with a spec. The same reason
   * leaves the map passed to getAutoMigrations unused.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // These step the schema from version 32 to 36, one version at a time. A later schema version
    // needs its own step added here.
    return Arrays.asList(new POSTDatabase_AutoMigration_32_33_Impl(),
        new POSTDatabase_AutoMigration_33_34_Impl(),
        new POSTDatabase_AutoMigration_34_35_Impl(),
        new POSTDatabase_AutoMigration_35_36_Impl());
  }

  /**
   * Builds the DAO on first use and returns the same instance after that. The unlocked read keeps
   * later calls free of locking. The second null check inside the lock stops two racing threads
   * from each building an instance. Every other DAO getter follows this same pattern.
   */
  @Override
  public UserDAO userDAO() {
    if (_userDAO != null) {
      return _userDAO;
    } else {
      synchronized(this) {
        if(_userDAO == null) {
          _userDAO = new UserDAO_Impl(this);
        }
        return _userDAO;
      }
    }
  }

  @Override
  public ManageDAO manageDAO() {
    if (_manageDAO != null) {
      return _manageDAO;
    } else {
      synchronized(this) {
        if(_manageDAO == null) {
          _manageDAO = new ManageDAO_Impl(this);
        }
        return _manageDAO;
      }
    }
  }

  @Override
  public PaymentMethodDAO paymentMethodDAO() {
    if (_paymentMethodDAO != null) {
      return _paymentMethodDAO;
    } else {
      synchronized(this) {
        if(_paymentMethodDAO == null) {
          _paymentMethodDAO = new PaymentMethodDAO_Impl(this);
        }
        return _paymentMethodDAO;
      }
    }
  }

  @Override
  public ShiftDAO shiftDAO() {
    if (_shiftDAO != null) {
      return _shiftDAO;
    } else {
      synchronized(this) {
        if(_shiftDAO == null) {
          _shiftDAO = new ShiftDAO_Impl(this);
        }
        return _shiftDAO;
      }
    }
  }

  @Override
  public SubsDAO subsDAO() {
    if (_subsDAO != null) {
      return _subsDAO;
    } else {
      synchronized(this) {
        if(_subsDAO == null) {
          _subsDAO = new SubsDAO_Impl(this);
        }
        return _subsDAO;
      }
    }
  }

  @Override
  public ReceiptDAO receiptDAO() {
    if (_receiptDAO != null) {
      return _receiptDAO;
    } else {
      synchronized(this) {
        if(_receiptDAO == null) {
          _receiptDAO = new ReceiptDAO_Impl(this);
        }
        return _receiptDAO;
      }
    }
  }

  @Override
  public CartDAO cartDAO() {
    if (_cartDAO != null) {
      return _cartDAO;
    } else {
      synchronized(this) {
        if(_cartDAO == null) {
          _cartDAO = new CartDAO_Impl(this);
        }
        return _cartDAO;
      }
    }
  }

  @Override
  public EmployeeDAO employeeDAO() {
    if (_employeeDAO != null) {
      return _employeeDAO;
    } else {
      synchronized(this) {
        if(_employeeDAO == null) {
          _employeeDAO = new EmployeeDAO_Impl(this);
        }
        return _employeeDAO;
      }
    }
  }

  @Override
  public OrderDAO orderDAO() {
    if (_orderDAO != null) {
      return _orderDAO;
    } else {
      synchronized(this) {
        if(_orderDAO == null) {
          _orderDAO = new OrderDAO_Impl(this);
        }
        return _orderDAO;
      }
    }
  }

  @Override
  public PaymentDAO paymentDAO() {
    if (_paymentDAO != null) {
      return _paymentDAO;
    } else {
      synchronized(this) {
        if(_paymentDAO == null) {
          _paymentDAO = new PaymentDAO_Impl(this);
        }
        return _paymentDAO;
      }
    }
  }

  @Override
  public ProductDAO productDAO() {
    if (_productDAO != null) {
      return _productDAO;
    } else {
      synchronized(this) {
        if(_productDAO == null) {
          _productDAO = new ProductDAO_Impl(this);
        }
        return _productDAO;
      }
    }
  }

  @Override
  public PrinterDAO printerDAO() {
    if (_printerDAO != null) {
      return _printerDAO;
    } else {
      synchronized(this) {
        if(_printerDAO == null) {
          _printerDAO = new PrinterDAO_Impl(this);
        }
        return _printerDAO;
      }
    }
  }
}
