/*
 * Caches point-of-sale shift data in a local SQLite database through the Room library: shifts,
 * shift details, cash flows, shift employees, order calculations, totals and payments. The
 * constructor builds insert adapters and shared update or delete statements against one
 * RoomDatabase, and each write method runs one of them in its own transaction. Several compound
 * methods instead run the ShiftDAO.DefaultImpls body inside a single transaction, so everything
 * that body writes through this database commits or rolls back together. List and detail reads
 * load parent rows first, collect their keys into maps, and then fill the child lists with batched
 * IN queries in the private fetch methods. Order calculations nest one level deeper, because their
 * payments are fetched by calculation id. Single-row lookups return RxJava Singles that fail with
 * EmptyResultSetException when no row matches, and booleans are stored as 1 or 0 throughout.
 */
package app.post.data.shift.db;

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

import app.post.data.shift.cashflow.db.cache.ShiftCashFlowCache;
import app.post.data.shift.cashflow.db.cache.ShiftDetailCashflowCache;
import app.post.data.shift.db.cache.ShiftCache;
import app.post.data.shift.db.cache.ShiftDetailCache;
import app.post.data.shift.db.cache.ShiftDetailEmployeeCache;
import app.post.data.shift.db.cache.ShiftEmployeeCache;
import app.post.data.shift.db.cache.ShiftOrderCalculationCache;
import app.post.data.shift.db.cache.ShiftPaymentCache;
import app.post.data.shift.db.cache.ShiftPaymentMethodCache;
import app.post.data.shift.db.cache.ShiftTotalOrderCalculationCache;
import app.post.data.shift.model.ShiftEndModel;
import app.post.data.shift.model.ShiftHistoryDetailModel;
import app.post.data.shift.model.ShiftModel;
import app.post.data.shift.model.ShiftStartModel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Both warning kinds are silenced for the whole class, so the compiler will not flag unchecked
 * casts or deprecated Room calls added to any method below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ShiftDAO_Impl implements ShiftDAO {
  // The single database every adapter, shared statement and transaction in this class is tied to.
  // Each adapter and statement is created against this instance in the constructor, so they must
  // never be used with another database.
  private final RoomDatabase __db;

  // Writes one ShiftCache row into the shift table with INSERT OR REPLACE. insertShift is its only
  // user. A row that collides on a unique constraint is replaced rather than rejected.
  private final EntityInsertionAdapter<ShiftCache> __insertionAdapterOfShiftCache;

  // Writes ShiftDetailCache rows into shift_detail. The id is a caller-supplied string here, not
  // an auto-assigned number, so callers must provide it.
  private final EntityInsertionAdapter<ShiftDetailCache> __insertionAdapterOfShiftDetailCache;

  // Writes ShiftCashFlowCache rows into shift_cashflow. It is used both for single inserts and for
  // the list insert in insertCashFlows.
  private final EntityInsertionAdapter<ShiftCashFlowCache> __insertionAdapterOfShiftCashFlowCache;

  // Writes ShiftDetailCashflowCache rows into shift_detail_cashflow. That table has the cash flow
  // layout without the is_sync column.
  private final EntityInsertionAdapter<ShiftDetailCashflowCache> __insertionAdapterOfShiftDetailCashflowCache;

  // Writes ShiftEmployeeCache rows into shift_employee. Its numeric id goes through nullif, so an
  // id of 0 is stored as NULL.
  private final EntityInsertionAdapter<ShiftEmployeeCache> __insertionAdapterOfShiftEmployeeCache;

  // Writes ShiftDetailEmployeeCache rows into shift_detail_employee. The id there is a string and
  // is bound as given.
  private final EntityInsertionAdapter<ShiftDetailEmployeeCache> __insertionAdapterOfShiftDetailEmployeeCache;

  // Writes per-employee order calculation rows into shift_order_calculation.
  private final EntityInsertionAdapter<ShiftOrderCalculationCache> __insertionAdapterOfShiftOrderCalculationCache;

  // Writes rows into shift_total_order_calculation. It uses the same column list as the
  // per-employee order calculation adapter.
  private final EntityInsertionAdapter<ShiftTotalOrderCalculationCache> __insertionAdapterOfShiftTotalOrderCalculationCache;

  // Writes ShiftPaymentCache rows into shift_payment. The nested payment method is flattened into
  // seven extra columns.
  private final EntityInsertionAdapter<ShiftPaymentCache> __insertionAdapterOfShiftPaymentCache;

  // Reusable statement that empties shift_trx. It is acquired and released around every
  // clearShiftTrx call.
  private final SharedSQLiteStatement __preparedStmtOfClearShiftTrx;

  // Reusable statement that empties shift_trx_cashless.
  private final SharedSQLiteStatement __preparedStmtOfClearShiftTrxCashless;

  // Reusable UPDATE of a shift's sync flag, active-order count, order amount and employee, matched
  // by shift_id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateShift;

  // Reusable statement that deletes every row of shift, synced or not.
  private final SharedSQLiteStatement __preparedStmtOfClearShift;

  // The shared statements from here to __preparedStmtOfClearShiftPaymentMethod each empty one
  // table with no WHERE clause. Each is reused across calls and returned after use.
  private final SharedSQLiteStatement __preparedStmtOfClearShiftDetail;

  private final SharedSQLiteStatement __preparedStmtOfClearShiftCashFlow;

  private final SharedSQLiteStatement __preparedStmtOfClearShiftDetailCashFlow;

  private final SharedSQLiteStatement __preparedStmtOfClearShiftEmployee;

  private final SharedSQLiteStatement __preparedStmtOfClearShiftDetailEmployee;

  private final SharedSQLiteStatement __preparedStmtOfClearShiftOrderCalculation;

  private final SharedSQLiteStatement __preparedStmtOfClearShiftTotalOrderCalculation;

  private final SharedSQLiteStatement __preparedStmtOfClearShiftPayment;

  private final SharedSQLiteStatement __preparedStmtOfClearShiftPaymentMethod;

  // Closes one shift by shift_id and writes its final cash totals. It is used by the
  // seven-argument closeOngoingShiftV2.
  private final SharedSQLiteStatement __preparedStmtOfCloseOngoingShiftV2;

  // Closes every shift still marked end_shift = 0 and resets its sync flag. It is used by the
  // two-argument closeOngoingShiftV2.
  private final SharedSQLiteStatement __preparedStmtOfCloseOngoingShiftV2_1;

  // Deletes only the shift rows whose sync column equals the bound 1 or 0.
  private final SharedSQLiteStatement __preparedStmtOfClearShiftV2;

  // Deletes only the shift_cashflow rows whose is_sync column equals the bound 1 or 0.
  private final SharedSQLiteStatement __preparedStmtOfClearShiftCashFlowV2;

  // Only supplies SQL text and binding logic to each adapter and statement. Room calls createQuery
  // when a statement is first acquired, so nothing touches the database during construction.
  public ShiftDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShiftCache = new EntityInsertionAdapter<ShiftCache>(__db) {
      @Override
      public String createQuery() {
        // There are 27 columns and 27 placeholders, bound in the order of the column list. The
        // first placeholder is wrapped in nullif so that id 0 is stored as NULL and any other id
        // is kept. If you add a column, the list, the placeholder count and the bind indexes below
        // must all grow together.
        return "INSERT OR REPLACE INTO `shift` (`id`,`shift_id`,`outlet_id`,`device_id`,`outlet_name`,`device_name`,`initial_cash`,`total_cash_amount`,`total_non_cash_amount`,`actual_income_amount`,`system_income_amount`,`started_by_employee_id`,`started_by_employee_name`,`ended_by_employee_id`,`ended_by_employee_name`,`started_at`,`ended_at`,`is_on_going`,`sync`,`is_sync_ended`,`ended_by_system`,`end_shift`,`employee_id`,`total_active_order`,`total_order`,`total_order_amount`,`total_refunded_order`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShiftCache value) {
        // Because of nullif(?, 0), a ShiftCache built with id 0 is inserted as NULL. That leaves
        // the value to the column's own key assignment. An id of 7 is written as 7 and, with OR
        // REPLACE, overwrites any row that already has id 7.
        stmt.bindLong(1, value.getId());
        // Nullable strings are bound as SQL NULL rather than as text, because binding a null
        // String directly is not allowed. The same null-or-bindString pattern repeats for every
        // string column in this and the other adapters.
        if (value.getShiftId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getShiftId());
        }
        if (value.getOutletId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOutletId());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeviceId());
        }
        if (value.getOutletName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOutletName());
        }
        if (value.getDeviceName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDeviceName());
        }
        // The money amounts are primitive doubles, so there is nothing to null-check; a missing
        // amount reaches the table as 0.0. Positions 7 to 11 must stay in the order of the column
        // list.
        stmt.bindDouble(7, value.getInitialCash());
        stmt.bindDouble(8, value.getTotalCashAmount());
        stmt.bindDouble(9, value.getTotalNonCashAmount());
        stmt.bindDouble(10, value.getActualIncomeAmount());
        stmt.bindDouble(11, value.getSystemIncomeAmount());
        if (value.getStartedByEmployeeId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStartedByEmployeeId());
        }
        if (value.getStartedByEmployeeName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStartedByEmployeeName());
        }
        if (value.getEndedByEmployeeId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEndedByEmployeeId());
        }
        if (value.getEndedByEmployeeName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEndedByEmployeeName());
        }
        if (value.getStartedAt() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStartedAt());
        }
        if (value.getEndedAt() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEndedAt());
        }
        // SQLite has no boolean type, so each flag is written as 1 or 0. The read paths turn any
        // nonzero value back into true. Note that the sync column receives isSyncStarted, and the
        // readers map it back to that field.
        stmt.bindLong(18, value.isOnGoing() ? 1L : 0L);
        stmt.bindLong(19, value.isSyncStarted() ? 1L : 0L);
        stmt.bindLong(20, value.isSyncEnded() ? 1L : 0L);
        stmt.bindLong(21, value.getEndedBySystem() ? 1L : 0L);
        stmt.bindLong(22, value.getEndShift() ? 1L : 0L);
        // employee_id is the column that getActiveShiftByEmployeeID and updateShift use, so a null
        // here makes the shift unreachable by that lookup.
        if (value.getEmployeeID() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getEmployeeID());
        }
        // The counts go in as longs and come back through getInt in the readers. Values outside
        // the int range would not round-trip.
        stmt.bindLong(24, value.getTotalActiveOrder());
        stmt.bindLong(25, value.getTotalOrder());
        stmt.bindDouble(26, value.getTotalOrderAmount());
        stmt.bindLong(27, value.getTotalRefundedOrder());
      }
    };
    this.__insertionAdapterOfShiftDetailCache = new EntityInsertionAdapter<ShiftDetailCache>(__db) {
      @Override
      public String createQuery() {
        // There are twelve columns with plain placeholders and no nullif, because this id is a
        // string. A null id is stored as NULL, and OR REPLACE replaces any row that conflicts on
        // the given id.
        return "INSERT OR REPLACE INTO `shift_detail` (`id`,`outlet_name`,`outlet_id`,`device_name`,`cash_amount`,`cashless_amount`,`cashflow_summarize`,`system_income_amount`,`actual_income_amount`,`end_shift`,`started_at`,`ended_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShiftDetailCache value) {
        // This string id is the key that getShiftDetailByIdV2 later matches against the shift_id
        // column of the detail cash flow, detail employee and order calculation tables. Children
        // must be stored under the same value.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getOutletName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOutletName());
        }
        if (value.getOutletId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOutletId());
        }
        if (value.getDeviceName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeviceName());
        }
        // These five amounts fill positions 5 to 9 in column order; cash_amount and
        // cashless_amount are separate values.
        stmt.bindDouble(5, value.getCashAmount());
        stmt.bindDouble(6, value.getCashlessAmount());
        stmt.bindDouble(7, value.getCashFlowSummarize());
        stmt.bindDouble(8, value.getSystemIncomeAmount());
        stmt.bindDouble(9, value.getActualIncomeAmount());
        // The end flag is converted to 1 or 0 before binding, just like the flags in the shift
        // adapter.
        final int _tmp;
        _tmp = value.getEndShift() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        if (value.getStartedAt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStartedAt());
        }
        if (value.getEndedAt() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEndedAt());
        }
      }
    };
    this.__insertionAdapterOfShiftCashFlowCache = new EntityInsertionAdapter<ShiftCashFlowCache>(__db) {
      @Override
      public String createQuery() {
        // There are fourteen columns, the last three being picture slots. All ids are strings
        // supplied by the caller, and is_sync sits at position 11, between type and the pictures.
        return "INSERT OR REPLACE INTO `shift_cashflow` (`id`,`shift_id`,`device_id`,`outlet_id`,`employee_id`,`employee_name`,`cash_amount`,`notes`,`client_created_at`,`type`,`is_sync`,`picture_1`,`picture_2`,`picture_3`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShiftCashFlowCache value) {
        // A null cash flow id is stored as NULL. deleteShiftCashflowsV2 and getShiftCashflowById
        // look rows up by this id, so such a row cannot be found through them.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getShiftId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getShiftId());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeviceId());
        }
        if (value.getOutletId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOutletId());
        }
        if (value.getEmployeeId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmployeeId());
        }
        if (value.getEmployeeName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmployeeName());
        }
        // The amount is a primitive double and is always bound, with 0.0 when unset.
        stmt.bindDouble(7, value.getCashAmount());
        if (value.getNotes() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNotes());
        }
        if (value.getClientCreatedAt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getClientCreatedAt());
        }
        if (value.getType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getType());
        }
        // The sync state is stored as 1 or 0 in is_sync, which is the column clearShiftCashFlowV2
        // filters on.
        final int _tmp;
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        // The three optional pictures each become NULL when absent, so a cash flow with one
        // picture stores NULL in picture_2 and picture_3.
        if (value.getPicture1() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPicture1());
        }
        if (value.getPicture2() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPicture2());
        }
        if (value.getPicture3() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPicture3());
        }
      }
    };
    this.__insertionAdapterOfShiftDetailCashflowCache = new EntityInsertionAdapter<ShiftDetailCashflowCache>(__db) {
      @Override
      public String createQuery() {
        // The layout matches shift_cashflow except that there is no is_sync, so 13 columns are
        // listed and every column after type sits one position earlier than in the cash flow
        // adapter.
        return "INSERT OR REPLACE INTO `shift_detail_cashflow` (`id`,`shift_id`,`device_id`,`outlet_id`,`employee_id`,`employee_name`,`cash_amount`,`notes`,`client_created_at`,`type`,`picture_1`,`picture_2`,`picture_3`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShiftDetailCashflowCache value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getShiftId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getShiftId());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeviceId());
        }
        if (value.getOutletId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOutletId());
        }
        if (value.getEmployeeId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmployeeId());
        }
        if (value.getEmployeeName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmployeeName());
        }
        stmt.bindDouble(7, value.getCashAmount());
        if (value.getNotes() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNotes());
        }
        if (value.getClientCreatedAt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getClientCreatedAt());
        }
        if (value.getType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getType());
        }
        // picture_1 binds at 11 here, against 12 in the cash flow adapter, because there is no
        // is_sync slot. Copying bind code between the two adapters needs the indexes shifted.
        if (value.getPicture1() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPicture1());
        }
        if (value.getPicture2() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPicture2());
        }
        if (value.getPicture3() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPicture3());
        }
      }
    };
    this.__insertionAdapterOfShiftEmployeeCache = new EntityInsertionAdapter<ShiftEmployeeCache>(__db) {
      @Override
      public String createQuery() {
        // Uses the same nullif(?, 0) trick as the shift table, so an employee row built with id 0
        // is stored with a NULL id. The other four columns are strings.
        return "INSERT OR REPLACE INTO `shift_employee` (`id`,`shift_id`,`employee_id`,`name`,`type`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShiftEmployeeCache value) {
        // The numeric id is bound as a long, and 0 is converted to NULL by the SQL. Rows read back
        // later carry whatever id the table ended up with.
        stmt.bindLong(1, value.getId());
        if (value.getShiftId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getShiftId());
        }
        if (value.getEmployeeId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmployeeId());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
      }
    };
    this.__insertionAdapterOfShiftDetailEmployeeCache = new EntityInsertionAdapter<ShiftDetailEmployeeCache>(__db) {
      @Override
      public String createQuery() {
        // Same five columns as shift_employee, but the id is a string and is bound as given, with
        // no nullif.
        return "INSERT OR REPLACE INTO `shift_detail_employee` (`id`,`shift_id`,`employee_id`,`name`,`type`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShiftDetailEmployeeCache value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getShiftId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getShiftId());
        }
        if (value.getEmployeeId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmployeeId());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
      }
    };
    this.__insertionAdapterOfShiftOrderCalculationCache = new EntityInsertionAdapter<ShiftOrderCalculationCache>(__db) {
      @Override
      public String createQuery() {
        // Ten columns mixing amounts and strings. shift_id at position 9 is the column the order
        // calculation fetch groups by, so a null shift_id leaves the row out of every detail
        // lookup.
        return "INSERT OR REPLACE INTO `shift_order_calculation` (`id`,`discount_amount`,`employee_id`,`employee_name`,`refund_amount`,`sales_gross`,`sales_net`,`service_charge_amount`,`shift_id`,`tax_amount`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShiftOrderCalculationCache value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // discount_amount sits at position 2, between the string id and employee_id, so numeric
        // and string binds alternate here. Keep the positions aligned with the column list.
        stmt.bindDouble(2, value.getDiscountAmount());
        if (value.getEmployeeId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmployeeId());
        }
        if (value.getEmployeeName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmployeeName());
        }
        stmt.bindDouble(5, value.getRefundAmount());
        stmt.bindDouble(6, value.getSalesGross());
        stmt.bindDouble(7, value.getSalesNet());
        stmt.bindDouble(8, value.getServiceChargeAmount());
        if (value.getShiftId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getShiftId());
        }
        stmt.bindDouble(10, value.getTaxAmount());
      }
    };
    this.__insertionAdapterOfShiftTotalOrderCalculationCache = new EntityInsertionAdapter<ShiftTotalOrderCalculationCache>(__db) {
      @Override
      public String createQuery() {
        // Identical column list and binding order to the per-employee order calculations, only
        // targeting shift_total_order_calculation. A change to one layout must be mirrored in the
        // other.
        return "INSERT OR REPLACE INTO `shift_total_order_calculation` (`id`,`discount_amount`,`employee_id`,`employee_name`,`refund_amount`,`sales_gross`,`sales_net`,`service_charge_amount`,`shift_id`,`tax_amount`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShiftTotalOrderCalculationCache value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindDouble(2, value.getDiscountAmount());
        if (value.getEmployeeId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmployeeId());
        }
        if (value.getEmployeeName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmployeeName());
        }
        stmt.bindDouble(5, value.getRefundAmount());
        stmt.bindDouble(6, value.getSalesGross());
        stmt.bindDouble(7, value.getSalesNet());
        stmt.bindDouble(8, value.getServiceChargeAmount());
        if (value.getShiftId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getShiftId());
        }
        stmt.bindDouble(10, value.getTaxAmount());
      }
    };
    this.__insertionAdapterOfShiftPaymentCache = new EntityInsertionAdapter<ShiftPaymentCache>(__db) {
      @Override
      public String createQuery() {
        // Seventeen columns: ten for the payment itself, then method_id to reference_no for the
        // flattened payment method. order_calculation_id, at position 9, is the key the payment
        // fetch groups on.
        return "INSERT OR REPLACE INTO `shift_payment` (`id`,`created_at`,`delivery_fee`,`order_id`,`paid_amount`,`amount`,`status`,`shift_id`,`order_calculation_id`,`updated_at`,`method_id`,`category`,`integration_id`,`name`,`option_id`,`option_name`,`reference_no`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShiftPaymentCache value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreatedAt());
        }
        // delivery_fee, paid_amount and amount are primitive doubles, bound at positions 3, 5 and
        // 6 with no null checks.
        stmt.bindDouble(3, value.getDeliveryFee());
        if (value.getOrderId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOrderId());
        }
        stmt.bindDouble(5, value.getPaidAmount());
        stmt.bindDouble(6, value.getAmount());
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatus());
        }
        if (value.getShiftId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getShiftId());
        }
        if (value.getOrderCalculationId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOrderCalculationId());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUpdatedAt());
        }
        // The method is a nested object stored in the same row, not in a separate table. Its
        // fields go into positions 11 to 17 only when the object exists.
        final ShiftPaymentMethodCache _tmpMethod = value.getMethod();
        if (_tmpMethod != null) {
          if (_tmpMethod.getId() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpMethod.getId());
          }
          if (_tmpMethod.getCategory() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpMethod.getCategory());
          }
          // getIntegratorId feeds the integration_id column, and the payment reader maps that
          // column back into the same constructor slot. The two names differ but refer to one
          // value.
          if (_tmpMethod.getIntegratorId() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpMethod.getIntegratorId());
          }
          if (_tmpMethod.getName() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpMethod.getName());
          }
          if (_tmpMethod.getOptionId() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpMethod.getOptionId());
          }
          if (_tmpMethod.getOptionName() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpMethod.getOptionName());
          }
          if (_tmpMethod.getReferenceNo() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpMethod.getReferenceNo());
          }
        } else {
          // A missing method writes NULL into all seven method columns. The payment reader treats
          // a row with all seven NULL as having no method, so null round-trips as null. A method
          // whose fields are all null also reads back as null.
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
      }
    };
    // Clears the whole shift_trx table with no WHERE clause; every row is removed.
    this.__preparedStmtOfClearShiftTrx = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM shift_trx";
        return _query;
      }
    };
    this.__preparedStmtOfClearShiftTrxCashless = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM shift_trx_cashless";
        return _query;
      }
    };
    // The placeholder order is sync, total_active_order, total_order_amount, employee_id, then
    // shift_id in the WHERE clause. updateShift binds in this order, which differs from its
    // parameter order.
    this.__preparedStmtOfUpdateShift = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE shift SET sync =?, total_active_order =?, total_order_amount =?, employee_id =? WHERE shift_id =?";
        return _query;
      }
    };
    this.__preparedStmtOfClearShift = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM shift";
        return _query;
      }
    };
    this.__preparedStmtOfClearShiftDetail = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM shift_detail";
        return _query;
      }
    };
    this.__preparedStmtOfClearShiftCashFlow = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM shift_cashflow";
        return _query;
      }
    };
    this.__preparedStmtOfClearShiftDetailCashFlow = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM shift_detail_cashflow";
        return _query;
      }
    };
    this.__preparedStmtOfClearShiftEmployee = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM shift_employee";
        return _query;
      }
    };
    this.__preparedStmtOfClearShiftDetailEmployee = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM shift_detail_employee";
        return _query;
      }
    };
    this.__preparedStmtOfClearShiftOrderCalculation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM shift_order_calculation";
        return _query;
      }
    };
    this.__preparedStmtOfClearShiftTotalOrderCalculation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM shift_total_order_calculation";
        return _query;
      }
    };
    this.__preparedStmtOfClearShiftPayment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM shift_payment";
        return _query;
      }
    };
    this.__preparedStmtOfClearShiftPaymentMethod = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM shift_payment_method";
        return _query;
      }
    };
    // Marks a shift ended (end_shift = 1, is_on_going = 0) and records the totals, ended_at and
    // who ended it. The sync column is left unchanged. Seven placeholders, with shift_id last.
    this.__preparedStmtOfCloseOngoingShiftV2 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE shift SET end_shift = 1, total_cash_amount =?, total_non_cash_amount = ?, actual_income_amount = ?, is_sync_ended =?, is_on_going = 0, ended_at =?, ended_by_system =? WHERE shift_id = ? ";
        return _query;
      }
    };
    // Ends every open shift at once, where open means end_shift = 0. It also clears the sync flag
    // on those rows, so they count as unsynced afterwards. It binds only ended_at and
    // ended_by_system.
    this.__preparedStmtOfCloseOngoingShiftV2_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE shift SET end_shift = 1, is_on_going = 0, sync = 0, ended_at =?, ended_by_system =? WHERE end_shift = 0 ";
        return _query;
      }
    };
    // The single placeholder takes 1 or 0, so one call removes either the synced or the unsynced
    // shifts, never both.
    this.__preparedStmtOfClearShiftV2 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM shift WHERE sync = ?";
        return _query;
      }
    };
    // Filters on is_sync the same way, removing either synced or unsynced cash flows.
    this.__preparedStmtOfClearShiftCashFlowV2 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM shift_cashflow WHERE is_sync = ?";
        return _query;
      }
    };
  }

  // Room's assertNotSuspendingTransaction check runs first. The insert then happens inside its own
  // transaction: setTransactionSuccessful is reached only if the insert did not throw, and
  // endTransaction in finally commits or rolls back. The same pattern repeats in every
  // single-entity insert below.
  @Override
  public void insertShift(final ShiftCache shift) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its compiled INSERT OR REPLACE statement, binds the ShiftCache fields
      // and executes it.
      __insertionAdapterOfShiftCache.insert(shift);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertShiftDetail(final ShiftDetailCache shift) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfShiftDetailCache.insert(shift);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCashFlow(final ShiftCashFlowCache cashFlow) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfShiftCashFlowCache.insert(cashFlow);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list is written inside one transaction, so either every cash flow is stored or, if
  // any insert throws, none are. An empty list commits an empty transaction.
  @Override
  public void insertCashFlows(final List<ShiftCashFlowCache> cashFlows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfShiftCashFlowCache.insert(cashFlows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes one detail cash flow row. Matching shift_detail rows are found by its shift_id during
  // getShiftDetailByIdV2.
  @Override
  public void insertDetailCashFlow(final ShiftDetailCashflowCache cashFlow) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfShiftDetailCashflowCache.insert(cashFlow);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertEmployee(final ShiftEmployeeCache employee) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfShiftEmployeeCache.insert(employee);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertDetailEmployee(final ShiftDetailEmployeeCache employee) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfShiftDetailEmployeeCache.insert(employee);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Stores one per-employee order calculation. getShiftDetailByIdV2 attaches it under its
  // shift_id, together with payments whose order_calculation_id equals its id.
  @Override
  public void insertOrderCalculation(final ShiftOrderCalculationCache orderCalculation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfShiftOrderCalculationCache.insert(orderCalculation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Stores one shift-wide total. getShiftDetailByIdV2 keeps at most one of these per shift_id, the
  // last one read.
  @Override
  public void insertTotalOrderCalculation(final ShiftTotalOrderCalculationCache orderCalculation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfShiftTotalOrderCalculationCache.insert(orderCalculation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Stores one payment. It is only read back through an order calculation whose id matches the
  // payment's order_calculation_id.
  @Override
  public void insertPayment(final ShiftPaymentCache payment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfShiftPaymentCache.insert(payment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the ShiftDAO.DefaultImpls body with this DAO inside one transaction. Any methods of this
  // class the body calls start nested transactions, which on Android join this outer one, so a
  // failure anywhere rolls the whole body back. There is no assertNotSuspendingTransaction call on
  // this path.
  @Override
  public void insertShiftsDataV2(final String employeeId, final List<ShiftModel> data) {
    __db.beginTransaction();
    try {
      ShiftDAO.DefaultImpls.insertShiftsDataV2(this, employeeId, data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the interface's default insert-or-update logic for one ShiftModel in a single
  // transaction. isExistShift is passed through unchanged to that body.
  @Override
  public void insertOrUpdateShiftDataV2(final String employeeId, final ShiftModel data,
      final boolean isExistShift) {
    __db.beginTransaction();
    try {
      ShiftDAO.DefaultImpls.insertOrUpdateShiftDataV2(this, employeeId, data, isExistShift);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the default routine that stores a shift history detail in one transaction, so its writes
  // are applied as a unit.
  @Override
  public void insertShiftDetailDataV2(final ShiftHistoryDetailModel data) {
    __db.beginTransaction();
    try {
      ShiftDAO.DefaultImpls.insertShiftDetailDataV2(this, data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The default delete routine runs inside one transaction. Whatever tables it clears are emptied
  // together or not at all.
  @Override
  public void deleteAllShift() {
    __db.beginTransaction();
    try {
      ShiftDAO.DefaultImpls.deleteAllShift(this);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same single-transaction wrapper around the default routine that removes shift detail data.
  @Override
  public void deleteAllShiftDetail() {
    __db.beginTransaction();
    try {
      ShiftDAO.DefaultImpls.deleteAllShiftDetail(this);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same single-transaction wrapper around the default routine that removes shift transaction
  // data.
  @Override
  public void deleteAllShiftTrx() {
    __db.beginTransaction();
    try {
      ShiftDAO.DefaultImpls.deleteAllShiftTrx(this);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the default end-of-shift routine for a ShiftEndModel in one transaction, so a partial
  // close is rolled back if any step throws.
  @Override
  public void endShiftCache(final ShiftEndModel shift) {
    __db.beginTransaction();
    try {
      ShiftDAO.DefaultImpls.endShiftCache(this, shift);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the default bulk delete for the given shift ids in one transaction. The list is handed to
  // that body as is.
  @Override
  public void deleteShiftsDataV2(final List<String> listId) {
    __db.beginTransaction();
    try {
      ShiftDAO.DefaultImpls.deleteShiftsDataV2(this, listId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the default start-of-shift routine in one transaction, passing isExistShift through.
  @Override
  public void startShiftCache(final ShiftStartModel data, final boolean isExistShift) {
    __db.beginTransaction();
    try {
      ShiftDAO.DefaultImpls.startShiftCache(this, data, isExistShift);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the default routine that removes synced shift data in one transaction.
  @Override
  public void deleteAllSyncShiftV2() {
    __db.beginTransaction();
    try {
      ShiftDAO.DefaultImpls.deleteAllSyncShiftV2(this);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The shared statement is acquired before the transaction and handed back in finally after
  // endTransaction. This holds even when executeUpdateDelete throws, so the next caller can reuse
  // the compiled statement. The same acquire, execute, release order is used by every
  // shared-statement method below.
  @Override
  public void clearShiftTrx() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearShiftTrx.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearShiftTrx.release(_stmt);
    }
  }

  @Override
  public void clearShiftTrxCashless() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearShiftTrxCashless.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearShiftTrxCashless.release(_stmt);
    }
  }

  // The binds follow the SQL's placeholder order, not the parameter order. updateShift("S1", true,
  // 3, 150.0, "E9") binds 1, 3, 150.0, "E9" and then "S1" into the WHERE clause.
  @Override
  public void updateShift(final String shiftId, final boolean isSyncStarted,
      final int totalActiveOrder, final double totalOrderAmount, final String employeeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateShift.acquire();
    // Arguments are bound before the transaction starts; binding only fills the statement and does
    // not touch the database.
    int _argIndex = 1;
    final int _tmp;
    _tmp = isSyncStarted ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, totalActiveOrder);
    _argIndex = 3;
    _stmt.bindDouble(_argIndex, totalOrderAmount);
    _argIndex = 4;
    // A null employeeId is written as NULL, which clears employee_id on the matched row. After
    // that, getActiveShiftByEmployeeID no longer finds the row.
    if (employeeId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, employeeId);
    }
    _argIndex = 5;
    // A null shiftId makes the WHERE clause shift_id = NULL, which SQL never treats as true, so
    // nothing is updated and no error is raised.
    if (shiftId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, shiftId);
    }
    // The affected-row count returned by executeUpdateDelete is discarded, so callers cannot tell
    // whether a row matched.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateShift.release(_stmt);
    }
  }

  // Deletes every shift row whatever its sync state. Child tables such as shift_cashflow are not
  // touched by this statement.
  @Override
  public void clearShift() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearShift.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearShift.release(_stmt);
    }
  }

  // Empties shift_detail only. Detail cash flows and employees have their own clear methods.
  @Override
  public void clearShiftDetail() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearShiftDetail.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearShiftDetail.release(_stmt);
    }
  }

  // Empties shift_cashflow regardless of is_sync. clearShiftCashFlowV2 is the filtered
  // alternative.
  @Override
  public void clearShiftCashFlow() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearShiftCashFlow.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearShiftCashFlow.release(_stmt);
    }
  }

  // Empties shift_detail_cashflow in its own transaction.
  @Override
  public void clearShiftDetailCashFlow() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearShiftDetailCashFlow.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearShiftDetailCashFlow.release(_stmt);
    }
  }

  // Empties shift_employee in its own transaction.
  @Override
  public void clearShiftEmployee() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearShiftEmployee.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearShiftEmployee.release(_stmt);
    }
  }

  // Empties shift_detail_employee in its own transaction.
  @Override
  public void clearShiftDetailEmployee() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearShiftDetailEmployee.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearShiftDetailEmployee.release(_stmt);
    }
  }

  // Empties shift_order_calculation. Payments pointing at the removed calculations stay in
  // shift_payment until clearShiftPayment runs.
  @Override
  public void clearShiftOrderCalculation() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearShiftOrderCalculation.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearShiftOrderCalculation.release(_stmt);
    }
  }

  // Empties shift_total_order_calculation in its own transaction.
  @Override
  public void clearShiftTotalOrderCalculation() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearShiftTotalOrderCalculation.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearShiftTotalOrderCalculation.release(_stmt);
    }
  }

  // Empties shift_payment in its own transaction.
  @Override
  public void clearShiftPayment() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearShiftPayment.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearShiftPayment.release(_stmt);
    }
  }

  // Empties shift_payment_method in its own transaction.
  @Override
  public void clearShiftPaymentMethod() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearShiftPaymentMethod.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearShiftPaymentMethod.release(_stmt);
    }
  }

  // Binds seven values in the order of the UPDATE statement: the three amounts first, then the
  // sync-ended flag, the end time, the system flag, and finally shiftId for the WHERE clause.
  @Override
  public void closeOngoingShiftV2(final String shiftId, final String endedDate,
      final boolean endedBySystem, final boolean isSyncEnded, final double cashAmount,
      final double cashlessAmount, final double actualIncomeAmount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfCloseOngoingShiftV2.acquire();
    int _argIndex = 1;
    // cashAmount goes to total_cash_amount and cashlessAmount to total_non_cash_amount.
    // actualIncomeAmount overwrites actual_income_amount; system_income_amount is not changed.
    _stmt.bindDouble(_argIndex, cashAmount);
    _argIndex = 2;
    _stmt.bindDouble(_argIndex, cashlessAmount);
    _argIndex = 3;
    _stmt.bindDouble(_argIndex, actualIncomeAmount);
    _argIndex = 4;
    // isSyncEnded is stored as 1 or 0 in is_sync_ended. The separate sync column keeps its earlier
    // value.
    final int _tmp;
    _tmp = isSyncEnded ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 5;
    // A null endedDate stores NULL in ended_at while still marking the shift ended.
    if (endedDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, endedDate);
    }
    _argIndex = 6;
    final int _tmp_1;
    _tmp_1 = endedBySystem ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 7;
    // If shiftId is null, no row matches shift_id = NULL, so the call ends no shift and writes no
    // totals.
    if (shiftId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, shiftId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfCloseOngoingShiftV2.release(_stmt);
    }
  }

  // This overload has no id. It ends every row with end_shift = 0 and also sets sync to 0, so all
  // of those rows are afterwards treated as not yet synced.
  @Override
  public void closeOngoingShiftV2(final String endedDate, final boolean endedBySystem) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfCloseOngoingShiftV2_1.acquire();
    int _argIndex = 1;
    // Every closed row gets the same ended_at value, or NULL if endedDate is null.
    if (endedDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, endedDate);
    }
    _argIndex = 2;
    final int _tmp;
    _tmp = endedBySystem ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfCloseOngoingShiftV2_1.release(_stmt);
    }
  }

  // With isSync true the statement deletes rows where sync = 1, and with false it deletes rows
  // where sync = 0. Rows in the other state survive.
  @Override
  public void clearShiftV2(final boolean isSync) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearShiftV2.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isSync ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearShiftV2.release(_stmt);
    }
  }

  // With isSync true, cash flows where is_sync = 1 are deleted; with false, unsynced ones are
  // deleted instead.
  @Override
  public void clearShiftCashFlowV2(final boolean isSync) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearShiftCashFlowV2.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isSync ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearShiftCashFlowV2.release(_stmt);
    }
  }

  // Returns one ShiftQueryModel per matching shift row, newest started_at first. Each model
  // carries its cash flows and employees, loaded by shift_id. Nothing is cached between calls, and
  // the result can be empty but is never null.
  @Override
  public List<ShiftQueryModel> getShiftsHistory(final String outletId, final String startDate,
      final String endDate, final int endShift) {
    // started_at is compared as text, and BETWEEN includes both ends. The bounds therefore have to
    // use the same text format as the stored values for the range to select the intended shifts.
    final String _sql = "SELECT * FROM `shift` WHERE outlet_id = ? AND end_shift = ? AND (started_at BETWEEN ? AND ?) ORDER BY started_at DESC";
    // A pooled query object with four argument slots; it is handed back through release in the
    // inner finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (outletId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, outletId);
    }
    _argIndex = 2;
    // endShift filters on the stored 1 or 0, so 1 selects ended shifts and 0 selects open ones.
    // Any other number matches nothing.
    _statement.bindLong(_argIndex, endShift);
    _argIndex = 3;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 4;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    // The suspending-transaction check runs after binding but before any database work.
    __db.assertNotSuspendingTransaction();
    // The parent query and the two child queries run inside one transaction, so the shifts and
    // their children are read from the same database state with no write in between.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Looks up each column position once by name. getColumnIndexOrThrow fails fast if the
        // table lacks a column the ShiftCache constructor needs.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_id");
        final int _cursorIndexOfOutletId = CursorUtil.getColumnIndexOrThrow(_cursor, "outlet_id");
        final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
        final int _cursorIndexOfOutletName = CursorUtil.getColumnIndexOrThrow(_cursor, "outlet_name");
        final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
        final int _cursorIndexOfInitialCash = CursorUtil.getColumnIndexOrThrow(_cursor, "initial_cash");
        final int _cursorIndexOfTotalCashAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_cash_amount");
        final int _cursorIndexOfTotalNonCashAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_non_cash_amount");
        final int _cursorIndexOfActualIncomeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_income_amount");
        final int _cursorIndexOfSystemIncomeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "system_income_amount");
        final int _cursorIndexOfStartedByEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "started_by_employee_id");
        final int _cursorIndexOfStartedByEmployeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "started_by_employee_name");
        final int _cursorIndexOfEndedByEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "ended_by_employee_id");
        final int _cursorIndexOfEndedByEmployeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "ended_by_employee_name");
        final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "started_at");
        final int _cursorIndexOfEndedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ended_at");
        final int _cursorIndexOfIsOnGoing = CursorUtil.getColumnIndexOrThrow(_cursor, "is_on_going");
        final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
        final int _cursorIndexOfIsSyncEnded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sync_ended");
        final int _cursorIndexOfEndedBySystem = CursorUtil.getColumnIndexOrThrow(_cursor, "ended_by_system");
        final int _cursorIndexOfEndShift = CursorUtil.getColumnIndexOrThrow(_cursor, "end_shift");
        final int _cursorIndexOfEmployeeID = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_id");
        final int _cursorIndexOfTotalActiveOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "total_active_order");
        final int _cursorIndexOfTotalOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "total_order");
        final int _cursorIndexOfTotalOrderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_order_amount");
        final int _cursorIndexOfTotalRefundedOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "total_refunded_order");
        // Both maps are keyed by shift_id. Two parent rows with the same shift_id share one key
        // and therefore one child list.
        final HashMap<String, ArrayList<ShiftCashFlowCache>> _collectionShiftCashflow = new HashMap<String, ArrayList<ShiftCashFlowCache>>();
        final HashMap<String, ArrayList<ShiftEmployeeCache>> _collectionEmployees = new HashMap<String, ArrayList<ShiftEmployeeCache>>();
        // First pass over the parent rows: it only registers an empty list per shift_id so the
        // fetch methods know which keys to query.
        while (_cursor.moveToNext()) {
          // getString returns null for a NULL shift_id, and HashMap accepts a null key. That key
          // is later bound as NULL, matches no child row, and the shift ends up with empty lists.
          final String _tmpKey = _cursor.getString(_cursorIndexOfShiftId);
          ArrayList<ShiftCashFlowCache> _tmpShiftCashflowCollection = _collectionShiftCashflow.get(_tmpKey);
          if (_tmpShiftCashflowCollection == null) {
            _tmpShiftCashflowCollection = new ArrayList<ShiftCashFlowCache>();
            _collectionShiftCashflow.put(_tmpKey, _tmpShiftCashflowCollection);
          }
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfShiftId);
          ArrayList<ShiftEmployeeCache> _tmpEmployeesCollection = _collectionEmployees.get(_tmpKey_1);
          if (_tmpEmployeesCollection == null) {
            _tmpEmployeesCollection = new ArrayList<ShiftEmployeeCache>();
            _collectionEmployees.put(_tmpKey_1, _tmpEmployeesCollection);
          }
        }
        // Rewinds to before the first row so the second pass below starts from the beginning
        // again.
        _cursor.moveToPosition(-1);
        // These calls fill the lists in place. The maps hold the same ArrayList objects that the
        // second pass reads, so no copying is needed.
        __fetchRelationshipshiftCashflowAsappPostDataShiftCashflowDbCacheShiftCashFlowCache(_collectionShiftCashflow);
        __fetchRelationshipshiftEmployeeAsappPostDataShiftDbCacheShiftEmployeeCache(_collectionEmployees);
        // The capacity is taken from the row count, which the rewound cursor still knows.
        final List<ShiftQueryModel> _result = new ArrayList<ShiftQueryModel>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final ShiftQueryModel _item;
          final ShiftCache _tmpShift;
          // A ShiftCache is built unless every column of the row is NULL. In that case the model
          // gets a null shift but still receives its lists.
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfShiftId) && _cursor.isNull(_cursorIndexOfOutletId) && _cursor.isNull(_cursorIndexOfDeviceId) && _cursor.isNull(_cursorIndexOfOutletName) && _cursor.isNull(_cursorIndexOfDeviceName) && _cursor.isNull(_cursorIndexOfInitialCash) && _cursor.isNull(_cursorIndexOfTotalCashAmount) && _cursor.isNull(_cursorIndexOfTotalNonCashAmount) && _cursor.isNull(_cursorIndexOfActualIncomeAmount) && _cursor.isNull(_cursorIndexOfSystemIncomeAmount) && _cursor.isNull(_cursorIndexOfStartedByEmployeeId) && _cursor.isNull(_cursorIndexOfStartedByEmployeeName) && _cursor.isNull(_cursorIndexOfEndedByEmployeeId) && _cursor.isNull(_cursorIndexOfEndedByEmployeeName) && _cursor.isNull(_cursorIndexOfStartedAt) && _cursor.isNull(_cursorIndexOfEndedAt) && _cursor.isNull(_cursorIndexOfIsOnGoing) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfIsSyncEnded) && _cursor.isNull(_cursorIndexOfEndedBySystem) && _cursor.isNull(_cursorIndexOfEndShift) && _cursor.isNull(_cursorIndexOfEmployeeID) && _cursor.isNull(_cursorIndexOfTotalActiveOrder) && _cursor.isNull(_cursorIndexOfTotalOrder) && _cursor.isNull(_cursorIndexOfTotalOrderAmount) && _cursor.isNull(_cursorIndexOfTotalRefundedOrder))) {
            final int _tmpId;
            // id is read with getInt; a NULL id would come back as 0 here.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpShiftId;
            if (_cursor.isNull(_cursorIndexOfShiftId)) {
              _tmpShiftId = null;
            } else {
              _tmpShiftId = _cursor.getString(_cursorIndexOfShiftId);
            }
            final String _tmpOutletId;
            if (_cursor.isNull(_cursorIndexOfOutletId)) {
              _tmpOutletId = null;
            } else {
              _tmpOutletId = _cursor.getString(_cursorIndexOfOutletId);
            }
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            final String _tmpOutletName;
            if (_cursor.isNull(_cursorIndexOfOutletName)) {
              _tmpOutletName = null;
            } else {
              _tmpOutletName = _cursor.getString(_cursorIndexOfOutletName);
            }
            final String _tmpDeviceName;
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _tmpDeviceName = null;
            } else {
              _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
            }
            final double _tmpInitialCash;
            _tmpInitialCash = _cursor.getDouble(_cursorIndexOfInitialCash);
            final double _tmpTotalCashAmount;
            _tmpTotalCashAmount = _cursor.getDouble(_cursorIndexOfTotalCashAmount);
            final double _tmpTotalNonCashAmount;
            _tmpTotalNonCashAmount = _cursor.getDouble(_cursorIndexOfTotalNonCashAmount);
            final double _tmpActualIncomeAmount;
            _tmpActualIncomeAmount = _cursor.getDouble(_cursorIndexOfActualIncomeAmount);
            final double _tmpSystemIncomeAmount;
            _tmpSystemIncomeAmount = _cursor.getDouble(_cursorIndexOfSystemIncomeAmount);
            final String _tmpStartedByEmployeeId;
            if (_cursor.isNull(_cursorIndexOfStartedByEmployeeId)) {
              _tmpStartedByEmployeeId = null;
            } else {
              _tmpStartedByEmployeeId = _cursor.getString(_cursorIndexOfStartedByEmployeeId);
            }
            final String _tmpStartedByEmployeeName;
            if (_cursor.isNull(_cursorIndexOfStartedByEmployeeName)) {
              _tmpStartedByEmployeeName = null;
            } else {
              _tmpStartedByEmployeeName = _cursor.getString(_cursorIndexOfStartedByEmployeeName);
            }
            final String _tmpEndedByEmployeeId;
            if (_cursor.isNull(_cursorIndexOfEndedByEmployeeId)) {
              _tmpEndedByEmployeeId = null;
            } else {
              _tmpEndedByEmployeeId = _cursor.getString(_cursorIndexOfEndedByEmployeeId);
            }
            final String _tmpEndedByEmployeeName;
            if (_cursor.isNull(_cursorIndexOfEndedByEmployeeName)) {
              _tmpEndedByEmployeeName = null;
            } else {
              _tmpEndedByEmployeeName = _cursor.getString(_cursorIndexOfEndedByEmployeeName);
            }
            final String _tmpStartedAt;
            if (_cursor.isNull(_cursorIndexOfStartedAt)) {
              _tmpStartedAt = null;
            } else {
              _tmpStartedAt = _cursor.getString(_cursorIndexOfStartedAt);
            }
            final String _tmpEndedAt;
            if (_cursor.isNull(_cursorIndexOfEndedAt)) {
              _tmpEndedAt = null;
            } else {
              _tmpEndedAt = _cursor.getString(_cursorIndexOfEndedAt);
            }
            // Each flag column is read as an int, and any nonzero value means true. This mirrors
            // the 1 or 0 written by the shift adapter.
            final boolean _tmpIsOnGoing;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOnGoing);
            _tmpIsOnGoing = _tmp != 0;
            final boolean _tmpIsSyncStarted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
            _tmpIsSyncStarted = _tmp_1 != 0;
            final boolean _tmpIsSyncEnded;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSyncEnded);
            _tmpIsSyncEnded = _tmp_2 != 0;
            final boolean _tmpEndedBySystem;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfEndedBySystem);
            _tmpEndedBySystem = _tmp_3 != 0;
            final boolean _tmpEndShift;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfEndShift);
            _tmpEndShift = _tmp_4 != 0;
            final String _tmpEmployeeID;
            if (_cursor.isNull(_cursorIndexOfEmployeeID)) {
              _tmpEmployeeID = null;
            } else {
              _tmpEmployeeID = _cursor.getString(_cursorIndexOfEmployeeID);
            }
            final int _tmpTotalActiveOrder;
            _tmpTotalActiveOrder = _cursor.getInt(_cursorIndexOfTotalActiveOrder);
            final int _tmpTotalOrder;
            _tmpTotalOrder = _cursor.getInt(_cursorIndexOfTotalOrder);
            final double _tmpTotalOrderAmount;
            _tmpTotalOrderAmount = _cursor.getDouble(_cursorIndexOfTotalOrderAmount);
            final int _tmpTotalRefundedOrder;
            _tmpTotalRefundedOrder = _cursor.getInt(_cursorIndexOfTotalRefundedOrder);
            _tmpShift = new ShiftCache(_tmpId,_tmpShiftId,_tmpOutletId,_tmpDeviceId,_tmpOutletName,_tmpDeviceName,_tmpInitialCash,_tmpTotalCashAmount,_tmpTotalNonCashAmount,_tmpActualIncomeAmount,_tmpSystemIncomeAmount,_tmpStartedByEmployeeId,_tmpStartedByEmployeeName,_tmpEndedByEmployeeId,_tmpEndedByEmployeeName,_tmpStartedAt,_tmpEndedAt,_tmpIsOnGoing,_tmpIsSyncStarted,_tmpIsSyncEnded,_tmpEndedBySystem,_tmpEndShift,_tmpEmployeeID,_tmpTotalActiveOrder,_tmpTotalOrder,_tmpTotalOrderAmount,_tmpTotalRefundedOrder);
          } else  {
            _tmpShift = null;
          }
          // The list is looked up again by the same shift_id as in the first pass, so the fetched
          // children attach to the right shift.
          final ArrayList<ShiftCashFlowCache> _tmpCashFlowCollection;
          final String _tmpKey_2 = _cursor.getString(_cursorIndexOfShiftId);
          _tmpCashFlowCollection = _collectionShiftCashflow.get(_tmpKey_2);
          final ArrayList<ShiftCashFlowCache> _tmpShiftCashflowCollection_1;
          // If the key is missing from the map, a fresh empty list is used, so callers always get
          // a non-null list.
          if (_tmpCashFlowCollection != null) {
            _tmpShiftCashflowCollection_1 = _tmpCashFlowCollection;
          } else {
            _tmpShiftCashflowCollection_1 = new ArrayList<ShiftCashFlowCache>();
          }
          final ArrayList<ShiftEmployeeCache> _tmpEmployeesCollection_1;
          final String _tmpKey_3 = _cursor.getString(_cursorIndexOfShiftId);
          _tmpEmployeesCollection_1 = _collectionEmployees.get(_tmpKey_3);
          final ArrayList<ShiftEmployeeCache> _tmpEmployeesCollection_2;
          if (_tmpEmployeesCollection_1 != null) {
            _tmpEmployeesCollection_2 = _tmpEmployeesCollection_1;
          } else {
            _tmpEmployeesCollection_2 = new ArrayList<ShiftEmployeeCache>();
          }
          // The model is assembled from the possibly-null shift and the two lists. Models for rows
          // sharing a shift_id hold the same list instances.
          _item = new ShiftQueryModel(_tmpShift,_tmpShiftCashflowCollection_1,_tmpEmployeesCollection_2);
          _result.add(_item);
        }
        // The transaction is marked successful only after the whole result is built. If an
        // exception occurs earlier, endTransaction rolls back, which for a read changes nothing.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the query object returned to its pool before the outer finally
        // ends the transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Like getShiftsHistory, but with no end_shift filter: open and ended shifts of the outlet
  // within the started_at range are both returned, newest first.
  @Override
  public List<ShiftQueryModel> getShifts(final String outletId, final String startDate,
      final String endDate) {
    // Three placeholders: outlet, then the inclusive text range on started_at. A null outletId
    // matches no row.
    final String _sql = "SELECT * FROM `shift` WHERE outlet_id = ? AND (started_at BETWEEN ? AND ?) ORDER BY started_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (outletId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, outletId);
    }
    _argIndex = 2;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 3;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    // The suspending-transaction check comes before the read transaction, just as in the history
    // query.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_id");
        final int _cursorIndexOfOutletId = CursorUtil.getColumnIndexOrThrow(_cursor, "outlet_id");
        final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
        final int _cursorIndexOfOutletName = CursorUtil.getColumnIndexOrThrow(_cursor, "outlet_name");
        final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
        final int _cursorIndexOfInitialCash = CursorUtil.getColumnIndexOrThrow(_cursor, "initial_cash");
        final int _cursorIndexOfTotalCashAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_cash_amount");
        final int _cursorIndexOfTotalNonCashAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_non_cash_amount");
        final int _cursorIndexOfActualIncomeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_income_amount");
        final int _cursorIndexOfSystemIncomeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "system_income_amount");
        final int _cursorIndexOfStartedByEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "started_by_employee_id");
        final int _cursorIndexOfStartedByEmployeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "started_by_employee_name");
        final int _cursorIndexOfEndedByEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "ended_by_employee_id");
        final int _cursorIndexOfEndedByEmployeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "ended_by_employee_name");
        final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "started_at");
        final int _cursorIndexOfEndedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ended_at");
        final int _cursorIndexOfIsOnGoing = CursorUtil.getColumnIndexOrThrow(_cursor, "is_on_going");
        final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
        final int _cursorIndexOfIsSyncEnded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sync_ended");
        final int _cursorIndexOfEndedBySystem = CursorUtil.getColumnIndexOrThrow(_cursor, "ended_by_system");
        final int _cursorIndexOfEndShift = CursorUtil.getColumnIndexOrThrow(_cursor, "end_shift");
        final int _cursorIndexOfEmployeeID = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_id");
        final int _cursorIndexOfTotalActiveOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "total_active_order");
        final int _cursorIndexOfTotalOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "total_order");
        final int _cursorIndexOfTotalOrderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_order_amount");
        final int _cursorIndexOfTotalRefundedOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "total_refunded_order");
        // Child lists are again grouped per shift_id, so duplicate shift_ids share their cash
        // flows and employees.
        final HashMap<String, ArrayList<ShiftCashFlowCache>> _collectionShiftCashflow = new HashMap<String, ArrayList<ShiftCashFlowCache>>();
        final HashMap<String, ArrayList<ShiftEmployeeCache>> _collectionEmployees = new HashMap<String, ArrayList<ShiftEmployeeCache>>();
        // This pass only collects keys; no ShiftCache is built yet.
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfShiftId);
          ArrayList<ShiftCashFlowCache> _tmpShiftCashflowCollection = _collectionShiftCashflow.get(_tmpKey);
          if (_tmpShiftCashflowCollection == null) {
            _tmpShiftCashflowCollection = new ArrayList<ShiftCashFlowCache>();
            _collectionShiftCashflow.put(_tmpKey, _tmpShiftCashflowCollection);
          }
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfShiftId);
          ArrayList<ShiftEmployeeCache> _tmpEmployeesCollection = _collectionEmployees.get(_tmpKey_1);
          if (_tmpEmployeesCollection == null) {
            _tmpEmployeesCollection = new ArrayList<ShiftEmployeeCache>();
            _collectionEmployees.put(_tmpKey_1, _tmpEmployeesCollection);
          }
        }
        // Rewinding is required because the key-collecting pass left the cursor past the last row.
        _cursor.moveToPosition(-1);
        // Both relation fetches finish before any model is built, so each list is complete when it
        // is attached.
        __fetchRelationshipshiftCashflowAsappPostDataShiftCashflowDbCacheShiftCashFlowCache(_collectionShiftCashflow);
        __fetchRelationshipshiftEmployeeAsappPostDataShiftDbCacheShiftEmployeeCache(_collectionEmployees);
        final List<ShiftQueryModel> _result = new ArrayList<ShiftQueryModel>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final ShiftQueryModel _item;
          final ShiftCache _tmpShift;
          // An all-NULL row yields a null shift inside a non-null model, with the same rule as in
          // getShiftsHistory.
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfShiftId) && _cursor.isNull(_cursorIndexOfOutletId) && _cursor.isNull(_cursorIndexOfDeviceId) && _cursor.isNull(_cursorIndexOfOutletName) && _cursor.isNull(_cursorIndexOfDeviceName) && _cursor.isNull(_cursorIndexOfInitialCash) && _cursor.isNull(_cursorIndexOfTotalCashAmount) && _cursor.isNull(_cursorIndexOfTotalNonCashAmount) && _cursor.isNull(_cursorIndexOfActualIncomeAmount) && _cursor.isNull(_cursorIndexOfSystemIncomeAmount) && _cursor.isNull(_cursorIndexOfStartedByEmployeeId) && _cursor.isNull(_cursorIndexOfStartedByEmployeeName) && _cursor.isNull(_cursorIndexOfEndedByEmployeeId) && _cursor.isNull(_cursorIndexOfEndedByEmployeeName) && _cursor.isNull(_cursorIndexOfStartedAt) && _cursor.isNull(_cursorIndexOfEndedAt) && _cursor.isNull(_cursorIndexOfIsOnGoing) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfIsSyncEnded) && _cursor.isNull(_cursorIndexOfEndedBySystem) && _cursor.isNull(_cursorIndexOfEndShift) && _cursor.isNull(_cursorIndexOfEmployeeID) && _cursor.isNull(_cursorIndexOfTotalActiveOrder) && _cursor.isNull(_cursorIndexOfTotalOrder) && _cursor.isNull(_cursorIndexOfTotalOrderAmount) && _cursor.isNull(_cursorIndexOfTotalRefundedOrder))) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpShiftId;
            if (_cursor.isNull(_cursorIndexOfShiftId)) {
              _tmpShiftId = null;
            } else {
              _tmpShiftId = _cursor.getString(_cursorIndexOfShiftId);
            }
            final String _tmpOutletId;
            if (_cursor.isNull(_cursorIndexOfOutletId)) {
              _tmpOutletId = null;
            } else {
              _tmpOutletId = _cursor.getString(_cursorIndexOfOutletId);
            }
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            final String _tmpOutletName;
            if (_cursor.isNull(_cursorIndexOfOutletName)) {
              _tmpOutletName = null;
            } else {
              _tmpOutletName = _cursor.getString(_cursorIndexOfOutletName);
            }
            final String _tmpDeviceName;
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _tmpDeviceName = null;
            } else {
              _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
            }
            final double _tmpInitialCash;
            _tmpInitialCash = _cursor.getDouble(_cursorIndexOfInitialCash);
            final double _tmpTotalCashAmount;
            _tmpTotalCashAmount = _cursor.getDouble(_cursorIndexOfTotalCashAmount);
            final double _tmpTotalNonCashAmount;
            _tmpTotalNonCashAmount = _cursor.getDouble(_cursorIndexOfTotalNonCashAmount);
            final double _tmpActualIncomeAmount;
            _tmpActualIncomeAmount = _cursor.getDouble(_cursorIndexOfActualIncomeAmount);
            final double _tmpSystemIncomeAmount;
            _tmpSystemIncomeAmount = _cursor.getDouble(_cursorIndexOfSystemIncomeAmount);
            final String _tmpStartedByEmployeeId;
            if (_cursor.isNull(_cursorIndexOfStartedByEmployeeId)) {
              _tmpStartedByEmployeeId = null;
            } else {
              _tmpStartedByEmployeeId = _cursor.getString(_cursorIndexOfStartedByEmployeeId);
            }
            final String _tmpStartedByEmployeeName;
            if (_cursor.isNull(_cursorIndexOfStartedByEmployeeName)) {
              _tmpStartedByEmployeeName = null;
            } else {
              _tmpStartedByEmployeeName = _cursor.getString(_cursorIndexOfStartedByEmployeeName);
            }
            final String _tmpEndedByEmployeeId;
            if (_cursor.isNull(_cursorIndexOfEndedByEmployeeId)) {
              _tmpEndedByEmployeeId = null;
            } else {
              _tmpEndedByEmployeeId = _cursor.getString(_cursorIndexOfEndedByEmployeeId);
            }
            final String _tmpEndedByEmployeeName;
            if (_cursor.isNull(_cursorIndexOfEndedByEmployeeName)) {
              _tmpEndedByEmployeeName = null;
            } else {
              _tmpEndedByEmployeeName = _cursor.getString(_cursorIndexOfEndedByEmployeeName);
            }
            final String _tmpStartedAt;
            if (_cursor.isNull(_cursorIndexOfStartedAt)) {
              _tmpStartedAt = null;
            } else {
              _tmpStartedAt = _cursor.getString(_cursorIndexOfStartedAt);
            }
            final String _tmpEndedAt;
            if (_cursor.isNull(_cursorIndexOfEndedAt)) {
              _tmpEndedAt = null;
            } else {
              _tmpEndedAt = _cursor.getString(_cursorIndexOfEndedAt);
            }
            final boolean _tmpIsOnGoing;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOnGoing);
            _tmpIsOnGoing = _tmp != 0;
            final boolean _tmpIsSyncStarted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
            _tmpIsSyncStarted = _tmp_1 != 0;
            final boolean _tmpIsSyncEnded;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSyncEnded);
            _tmpIsSyncEnded = _tmp_2 != 0;
            final boolean _tmpEndedBySystem;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfEndedBySystem);
            _tmpEndedBySystem = _tmp_3 != 0;
            final boolean _tmpEndShift;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfEndShift);
            _tmpEndShift = _tmp_4 != 0;
            final String _tmpEmployeeID;
            if (_cursor.isNull(_cursorIndexOfEmployeeID)) {
              _tmpEmployeeID = null;
            } else {
              _tmpEmployeeID = _cursor.getString(_cursorIndexOfEmployeeID);
            }
            final int _tmpTotalActiveOrder;
            _tmpTotalActiveOrder = _cursor.getInt(_cursorIndexOfTotalActiveOrder);
            final int _tmpTotalOrder;
            _tmpTotalOrder = _cursor.getInt(_cursorIndexOfTotalOrder);
            final double _tmpTotalOrderAmount;
            _tmpTotalOrderAmount = _cursor.getDouble(_cursorIndexOfTotalOrderAmount);
            final int _tmpTotalRefundedOrder;
            _tmpTotalRefundedOrder = _cursor.getInt(_cursorIndexOfTotalRefundedOrder);
            // The constructor argument order has to match the ShiftCache constructor exactly; the
            // values come from the columns read above.
            _tmpShift = new ShiftCache(_tmpId,_tmpShiftId,_tmpOutletId,_tmpDeviceId,_tmpOutletName,_tmpDeviceName,_tmpInitialCash,_tmpTotalCashAmount,_tmpTotalNonCashAmount,_tmpActualIncomeAmount,_tmpSystemIncomeAmount,_tmpStartedByEmployeeId,_tmpStartedByEmployeeName,_tmpEndedByEmployeeId,_tmpEndedByEmployeeName,_tmpStartedAt,_tmpEndedAt,_tmpIsOnGoing,_tmpIsSyncStarted,_tmpIsSyncEnded,_tmpEndedBySystem,_tmpEndShift,_tmpEmployeeID,_tmpTotalActiveOrder,_tmpTotalOrder,_tmpTotalOrderAmount,_tmpTotalRefundedOrder);
          } else  {
            _tmpShift = null;
          }
          final ArrayList<ShiftCashFlowCache> _tmpCashFlowCollection;
          final String _tmpKey_2 = _cursor.getString(_cursorIndexOfShiftId);
          // A missing map entry falls back to an empty list just below.
          _tmpCashFlowCollection = _collectionShiftCashflow.get(_tmpKey_2);
          final ArrayList<ShiftCashFlowCache> _tmpShiftCashflowCollection_1;
          if (_tmpCashFlowCollection != null) {
            _tmpShiftCashflowCollection_1 = _tmpCashFlowCollection;
          } else {
            _tmpShiftCashflowCollection_1 = new ArrayList<ShiftCashFlowCache>();
          }
          final ArrayList<ShiftEmployeeCache> _tmpEmployeesCollection_1;
          final String _tmpKey_3 = _cursor.getString(_cursorIndexOfShiftId);
          _tmpEmployeesCollection_1 = _collectionEmployees.get(_tmpKey_3);
          final ArrayList<ShiftEmployeeCache> _tmpEmployeesCollection_2;
          if (_tmpEmployeesCollection_1 != null) {
            _tmpEmployeesCollection_2 = _tmpEmployeesCollection_1;
          } else {
            _tmpEmployeesCollection_2 = new ArrayList<ShiftEmployeeCache>();
          }
          // One model per cursor row, in the same started_at descending order as the SQL.
          _item = new ShiftQueryModel(_tmpShift,_tmpShiftCashflowCollection_1,_tmpEmployeesCollection_2);
          _result.add(_item);
        }
        // Committing the read transaction only after every row is converted keeps the parents and
        // children consistent.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Closing here also runs when a column lookup or a constructor throws.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Loads every shift with its cash flows and employees. No WHERE or ORDER BY is applied, so the
  // order is whatever SQLite returns, and an empty table gives an empty list.
  @Override
  public List<ShiftQueryModel> getAllShifts() {
    // There are no arguments, so the pooled query below is acquired with zero slots.
    final String _sql = "SELECT * FROM shift";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Check that the call is not inside a suspending transaction, then read under one transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_id");
        final int _cursorIndexOfOutletId = CursorUtil.getColumnIndexOrThrow(_cursor, "outlet_id");
        final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
        final int _cursorIndexOfOutletName = CursorUtil.getColumnIndexOrThrow(_cursor, "outlet_name");
        final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
        final int _cursorIndexOfInitialCash = CursorUtil.getColumnIndexOrThrow(_cursor, "initial_cash");
        final int _cursorIndexOfTotalCashAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_cash_amount");
        final int _cursorIndexOfTotalNonCashAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_non_cash_amount");
        final int _cursorIndexOfActualIncomeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_income_amount");
        final int _cursorIndexOfSystemIncomeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "system_income_amount");
        final int _cursorIndexOfStartedByEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "started_by_employee_id");
        final int _cursorIndexOfStartedByEmployeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "started_by_employee_name");
        final int _cursorIndexOfEndedByEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "ended_by_employee_id");
        final int _cursorIndexOfEndedByEmployeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "ended_by_employee_name");
        final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "started_at");
        final int _cursorIndexOfEndedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ended_at");
        final int _cursorIndexOfIsOnGoing = CursorUtil.getColumnIndexOrThrow(_cursor, "is_on_going");
        final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
        final int _cursorIndexOfIsSyncEnded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sync_ended");
        final int _cursorIndexOfEndedBySystem = CursorUtil.getColumnIndexOrThrow(_cursor, "ended_by_system");
        final int _cursorIndexOfEndShift = CursorUtil.getColumnIndexOrThrow(_cursor, "end_shift");
        final int _cursorIndexOfEmployeeID = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_id");
        final int _cursorIndexOfTotalActiveOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "total_active_order");
        final int _cursorIndexOfTotalOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "total_order");
        final int _cursorIndexOfTotalOrderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_order_amount");
        final int _cursorIndexOfTotalRefundedOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "total_refunded_order");
        // With no filter, these maps get one entry per distinct shift_id in the whole table. Over
        // 999 keys, the fetch methods split them into several IN queries.
        final HashMap<String, ArrayList<ShiftCashFlowCache>> _collectionShiftCashflow = new HashMap<String, ArrayList<ShiftCashFlowCache>>();
        final HashMap<String, ArrayList<ShiftEmployeeCache>> _collectionEmployees = new HashMap<String, ArrayList<ShiftEmployeeCache>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfShiftId);
          ArrayList<ShiftCashFlowCache> _tmpShiftCashflowCollection = _collectionShiftCashflow.get(_tmpKey);
          if (_tmpShiftCashflowCollection == null) {
            _tmpShiftCashflowCollection = new ArrayList<ShiftCashFlowCache>();
            _collectionShiftCashflow.put(_tmpKey, _tmpShiftCashflowCollection);
          }
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfShiftId);
          ArrayList<ShiftEmployeeCache> _tmpEmployeesCollection = _collectionEmployees.get(_tmpKey_1);
          if (_tmpEmployeesCollection == null) {
            _tmpEmployeesCollection = new ArrayList<ShiftEmployeeCache>();
            _collectionEmployees.put(_tmpKey_1, _tmpEmployeesCollection);
          }
        }
        // Reset the cursor so the conversion loop sees every row again.
        _cursor.moveToPosition(-1);
        // Loads cash flows for all collected shift_ids in batches and appends them to the shared
        // lists.
        __fetchRelationshipshiftCashflowAsappPostDataShiftCashflowDbCacheShiftCashFlowCache(_collectionShiftCashflow);
        __fetchRelationshipshiftEmployeeAsappPostDataShiftDbCacheShiftEmployeeCache(_collectionEmployees);
        final List<ShiftQueryModel> _result = new ArrayList<ShiftQueryModel>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final ShiftQueryModel _item;
          final ShiftCache _tmpShift;
          // The all-NULL test keeps the same meaning as in the filtered queries: a null shift with
          // its lists still returned.
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfShiftId) && _cursor.isNull(_cursorIndexOfOutletId) && _cursor.isNull(_cursorIndexOfDeviceId) && _cursor.isNull(_cursorIndexOfOutletName) && _cursor.isNull(_cursorIndexOfDeviceName) && _cursor.isNull(_cursorIndexOfInitialCash) && _cursor.isNull(_cursorIndexOfTotalCashAmount) && _cursor.isNull(_cursorIndexOfTotalNonCashAmount) && _cursor.isNull(_cursorIndexOfActualIncomeAmount) && _cursor.isNull(_cursorIndexOfSystemIncomeAmount) && _cursor.isNull(_cursorIndexOfStartedByEmployeeId) && _cursor.isNull(_cursorIndexOfStartedByEmployeeName) && _cursor.isNull(_cursorIndexOfEndedByEmployeeId) && _cursor.isNull(_cursorIndexOfEndedByEmployeeName) && _cursor.isNull(_cursorIndexOfStartedAt) && _cursor.isNull(_cursorIndexOfEndedAt) && _cursor.isNull(_cursorIndexOfIsOnGoing) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfIsSyncEnded) && _cursor.isNull(_cursorIndexOfEndedBySystem) && _cursor.isNull(_cursorIndexOfEndShift) && _cursor.isNull(_cursorIndexOfEmployeeID) && _cursor.isNull(_cursorIndexOfTotalActiveOrder) && _cursor.isNull(_cursorIndexOfTotalOrder) && _cursor.isNull(_cursorIndexOfTotalOrderAmount) && _cursor.isNull(_cursorIndexOfTotalRefundedOrder))) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpShiftId;
            if (_cursor.isNull(_cursorIndexOfShiftId)) {
              _tmpShiftId = null;
            } else {
              _tmpShiftId = _cursor.getString(_cursorIndexOfShiftId);
            }
            final String _tmpOutletId;
            if (_cursor.isNull(_cursorIndexOfOutletId)) {
              _tmpOutletId = null;
            } else {
              _tmpOutletId = _cursor.getString(_cursorIndexOfOutletId);
            }
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            final String _tmpOutletName;
            if (_cursor.isNull(_cursorIndexOfOutletName)) {
              _tmpOutletName = null;
            } else {
              _tmpOutletName = _cursor.getString(_cursorIndexOfOutletName);
            }
            final String _tmpDeviceName;
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _tmpDeviceName = null;
            } else {
              _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
            }
            final double _tmpInitialCash;
            _tmpInitialCash = _cursor.getDouble(_cursorIndexOfInitialCash);
            final double _tmpTotalCashAmount;
            _tmpTotalCashAmount = _cursor.getDouble(_cursorIndexOfTotalCashAmount);
            final double _tmpTotalNonCashAmount;
            _tmpTotalNonCashAmount = _cursor.getDouble(_cursorIndexOfTotalNonCashAmount);
            final double _tmpActualIncomeAmount;
            _tmpActualIncomeAmount = _cursor.getDouble(_cursorIndexOfActualIncomeAmount);
            final double _tmpSystemIncomeAmount;
            _tmpSystemIncomeAmount = _cursor.getDouble(_cursorIndexOfSystemIncomeAmount);
            final String _tmpStartedByEmployeeId;
            if (_cursor.isNull(_cursorIndexOfStartedByEmployeeId)) {
              _tmpStartedByEmployeeId = null;
            } else {
              _tmpStartedByEmployeeId = _cursor.getString(_cursorIndexOfStartedByEmployeeId);
            }
            final String _tmpStartedByEmployeeName;
            if (_cursor.isNull(_cursorIndexOfStartedByEmployeeName)) {
              _tmpStartedByEmployeeName = null;
            } else {
              _tmpStartedByEmployeeName = _cursor.getString(_cursorIndexOfStartedByEmployeeName);
            }
            final String _tmpEndedByEmployeeId;
            if (_cursor.isNull(_cursorIndexOfEndedByEmployeeId)) {
              _tmpEndedByEmployeeId = null;
            } else {
              _tmpEndedByEmployeeId = _cursor.getString(_cursorIndexOfEndedByEmployeeId);
            }
            final String _tmpEndedByEmployeeName;
            if (_cursor.isNull(_cursorIndexOfEndedByEmployeeName)) {
              _tmpEndedByEmployeeName = null;
            } else {
              _tmpEndedByEmployeeName = _cursor.getString(_cursorIndexOfEndedByEmployeeName);
            }
            final String _tmpStartedAt;
            if (_cursor.isNull(_cursorIndexOfStartedAt)) {
              _tmpStartedAt = null;
            } else {
              _tmpStartedAt = _cursor.getString(_cursorIndexOfStartedAt);
            }
            final String _tmpEndedAt;
            if (_cursor.isNull(_cursorIndexOfEndedAt)) {
              _tmpEndedAt = null;
            } else {
              _tmpEndedAt = _cursor.getString(_cursorIndexOfEndedAt);
            }
            final boolean _tmpIsOnGoing;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOnGoing);
            _tmpIsOnGoing = _tmp != 0;
            final boolean _tmpIsSyncStarted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
            _tmpIsSyncStarted = _tmp_1 != 0;
            final boolean _tmpIsSyncEnded;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSyncEnded);
            _tmpIsSyncEnded = _tmp_2 != 0;
            final boolean _tmpEndedBySystem;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfEndedBySystem);
            _tmpEndedBySystem = _tmp_3 != 0;
            final boolean _tmpEndShift;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfEndShift);
            _tmpEndShift = _tmp_4 != 0;
            final String _tmpEmployeeID;
            if (_cursor.isNull(_cursorIndexOfEmployeeID)) {
              _tmpEmployeeID = null;
            } else {
              _tmpEmployeeID = _cursor.getString(_cursorIndexOfEmployeeID);
            }
            final int _tmpTotalActiveOrder;
            _tmpTotalActiveOrder = _cursor.getInt(_cursorIndexOfTotalActiveOrder);
            final int _tmpTotalOrder;
            _tmpTotalOrder = _cursor.getInt(_cursorIndexOfTotalOrder);
            final double _tmpTotalOrderAmount;
            _tmpTotalOrderAmount = _cursor.getDouble(_cursorIndexOfTotalOrderAmount);
            final int _tmpTotalRefundedOrder;
            _tmpTotalRefundedOrder = _cursor.getInt(_cursorIndexOfTotalRefundedOrder);
            // Builds the shift from the 27 values read above, in constructor order.
            _tmpShift = new ShiftCache(_tmpId,_tmpShiftId,_tmpOutletId,_tmpDeviceId,_tmpOutletName,_tmpDeviceName,_tmpInitialCash,_tmpTotalCashAmount,_tmpTotalNonCashAmount,_tmpActualIncomeAmount,_tmpSystemIncomeAmount,_tmpStartedByEmployeeId,_tmpStartedByEmployeeName,_tmpEndedByEmployeeId,_tmpEndedByEmployeeName,_tmpStartedAt,_tmpEndedAt,_tmpIsOnGoing,_tmpIsSyncStarted,_tmpIsSyncEnded,_tmpEndedBySystem,_tmpEndShift,_tmpEmployeeID,_tmpTotalActiveOrder,_tmpTotalOrder,_tmpTotalOrderAmount,_tmpTotalRefundedOrder);
          } else  {
            _tmpShift = null;
          }
          final ArrayList<ShiftCashFlowCache> _tmpCashFlowCollection;
          final String _tmpKey_2 = _cursor.getString(_cursorIndexOfShiftId);
          // The same shift_id key as in the collecting pass finds the filled list.
          _tmpCashFlowCollection = _collectionShiftCashflow.get(_tmpKey_2);
          final ArrayList<ShiftCashFlowCache> _tmpShiftCashflowCollection_1;
          if (_tmpCashFlowCollection != null) {
            _tmpShiftCashflowCollection_1 = _tmpCashFlowCollection;
          } else {
            _tmpShiftCashflowCollection_1 = new ArrayList<ShiftCashFlowCache>();
          }
          final ArrayList<ShiftEmployeeCache> _tmpEmployeesCollection_1;
          final String _tmpKey_3 = _cursor.getString(_cursorIndexOfShiftId);
          _tmpEmployeesCollection_1 = _collectionEmployees.get(_tmpKey_3);
          final ArrayList<ShiftEmployeeCache> _tmpEmployeesCollection_2;
          if (_tmpEmployeesCollection_1 != null) {
            _tmpEmployeesCollection_2 = _tmpEmployeesCollection_1;
          } else {
            _tmpEmployeesCollection_2 = new ArrayList<ShiftEmployeeCache>();
          }
          // Every row yields a model, so the result size equals the number of shift rows.
          _item = new ShiftQueryModel(_tmpShift,_tmpShiftCashflowCollection_1,_tmpEmployeesCollection_2);
          _result.add(_item);
        }
        // Marking the transaction successful only after all conversions means any exception skips
        // it.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The finally clauses are nested so the cursor closes before the transaction ends.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the cash flows of one shift, newest client_created_at first. There are no relations to
  // load, so a single pass converts the rows. A null shiftId returns an empty list.
  @Override
  public List<ShiftCashFlowCache> getShiftCashflow(final String shiftId) {
    // client_created_at is text, so the descending order is text order.
    final String _sql = "SELECT * FROM `shift_cashflow` WHERE shift_id = ? ORDER BY client_created_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (shiftId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shiftId);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The flag after the statement is false here, unlike in the relation queries. This cursor is
      // walked only once.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_id");
        final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
        final int _cursorIndexOfOutletId = CursorUtil.getColumnIndexOrThrow(_cursor, "outlet_id");
        final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_id");
        final int _cursorIndexOfEmployeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_name");
        final int _cursorIndexOfCashAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_amount");
        final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
        final int _cursorIndexOfClientCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "client_created_at");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sync");
        final int _cursorIndexOfPicture1 = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_1");
        final int _cursorIndexOfPicture2 = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_2");
        final int _cursorIndexOfPicture3 = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_3");
        // The list size comes from the row count; an empty cursor yields an empty, non-null list.
        final List<ShiftCashFlowCache> _result = new ArrayList<ShiftCashFlowCache>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final ShiftCashFlowCache _item;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpShiftId;
          if (_cursor.isNull(_cursorIndexOfShiftId)) {
            _tmpShiftId = null;
          } else {
            _tmpShiftId = _cursor.getString(_cursorIndexOfShiftId);
          }
          final String _tmpDeviceId;
          if (_cursor.isNull(_cursorIndexOfDeviceId)) {
            _tmpDeviceId = null;
          } else {
            _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
          }
          final String _tmpOutletId;
          if (_cursor.isNull(_cursorIndexOfOutletId)) {
            _tmpOutletId = null;
          } else {
            _tmpOutletId = _cursor.getString(_cursorIndexOfOutletId);
          }
          final String _tmpEmployeeId;
          if (_cursor.isNull(_cursorIndexOfEmployeeId)) {
            _tmpEmployeeId = null;
          } else {
            _tmpEmployeeId = _cursor.getString(_cursorIndexOfEmployeeId);
          }
          final String _tmpEmployeeName;
          if (_cursor.isNull(_cursorIndexOfEmployeeName)) {
            _tmpEmployeeName = null;
          } else {
            _tmpEmployeeName = _cursor.getString(_cursorIndexOfEmployeeName);
          }
          final double _tmpCashAmount;
          _tmpCashAmount = _cursor.getDouble(_cursorIndexOfCashAmount);
          final String _tmpNotes;
          if (_cursor.isNull(_cursorIndexOfNotes)) {
            _tmpNotes = null;
          } else {
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
          }
          final String _tmpClientCreatedAt;
          if (_cursor.isNull(_cursorIndexOfClientCreatedAt)) {
            _tmpClientCreatedAt = null;
          } else {
            _tmpClientCreatedAt = _cursor.getString(_cursorIndexOfClientCreatedAt);
          }
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          // is_sync is read as an int, and any nonzero value counts as synced.
          final boolean _tmpIsSync;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsSync);
          _tmpIsSync = _tmp != 0;
          final String _tmpPicture1;
          if (_cursor.isNull(_cursorIndexOfPicture1)) {
            _tmpPicture1 = null;
          } else {
            _tmpPicture1 = _cursor.getString(_cursorIndexOfPicture1);
          }
          final String _tmpPicture2;
          if (_cursor.isNull(_cursorIndexOfPicture2)) {
            _tmpPicture2 = null;
          } else {
            _tmpPicture2 = _cursor.getString(_cursorIndexOfPicture2);
          }
          final String _tmpPicture3;
          if (_cursor.isNull(_cursorIndexOfPicture3)) {
            _tmpPicture3 = null;
          } else {
            _tmpPicture3 = _cursor.getString(_cursorIndexOfPicture3);
          }
          // The constructor order is id, shift_id, device_id, outlet_id, employee, name, amount,
          // notes, created, type, sync, then the three pictures.
          _item = new ShiftCashFlowCache(_tmpId,_tmpShiftId,_tmpDeviceId,_tmpOutletId,_tmpEmployeeId,_tmpEmployeeName,_tmpCashAmount,_tmpNotes,_tmpClientCreatedAt,_tmpType,_tmpIsSync,_tmpPicture1,_tmpPicture2,_tmpPicture3);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns a Single that, when subscribed, loads one shift detail with four related collections:
  // detail cash flows, detail employees, per-employee order calculations with their payments, and
  // one total calculation. If no shift_detail row has this id, the Single fails with
  // EmptyResultSetException.
  @Override
  public Single<ShiftDetailQueryModel> getShiftDetailByIdV2(final String id) {
    // The WHERE on id plus LIMIT 1 yields at most one row. All relations are keyed by that row's
    // id.
    final String _sql = "SELECT * FROM `shift_detail` WHERE `id` = ? ORDER BY `id` DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The query is built once but only runs when the Single is subscribed. Each subscription calls
    // this Callable again with the same bound statement.
    return RxRoom.createSingle(new Callable<ShiftDetailQueryModel>() {
      @Override
      public ShiftDetailQueryModel call() throws Exception {
        // All four relation fetches and the parent read share this transaction, so the detail and
        // its children come from one database state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfOutletName = CursorUtil.getColumnIndexOrThrow(_cursor, "outlet_name");
            final int _cursorIndexOfOutletId = CursorUtil.getColumnIndexOrThrow(_cursor, "outlet_id");
            final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
            final int _cursorIndexOfCashAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_amount");
            final int _cursorIndexOfCashlessAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "cashless_amount");
            final int _cursorIndexOfCashFlowSummarize = CursorUtil.getColumnIndexOrThrow(_cursor, "cashflow_summarize");
            final int _cursorIndexOfSystemIncomeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "system_income_amount");
            final int _cursorIndexOfActualIncomeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_income_amount");
            final int _cursorIndexOfEndShift = CursorUtil.getColumnIndexOrThrow(_cursor, "end_shift");
            final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "started_at");
            final int _cursorIndexOfEndedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ended_at");
            // All four maps use shift_detail.id as the key, while the child tables are searched by
            // their shift_id column. A detail's children must therefore be stored with shift_id
            // equal to the detail's id.
            final HashMap<String, ArrayList<ShiftDetailCashflowCache>> _collectionShiftDetailCashflow = new HashMap<String, ArrayList<ShiftDetailCashflowCache>>();
            final HashMap<String, ArrayList<ShiftDetailEmployeeCache>> _collectionEmployees = new HashMap<String, ArrayList<ShiftDetailEmployeeCache>>();
            // Order calculations are wrapped in query models, because each one also gets its own
            // payment list filled by a deeper fetch.
            final HashMap<String, ArrayList<ShiftOrderCalculationQueryModel>> _collectionOrderCalculations = new HashMap<String, ArrayList<ShiftOrderCalculationQueryModel>>();
            // The total map holds one value per key, not a list. Only a single total calculation
            // can attach to a detail.
            final HashMap<String, ShiftTotalOrderCalculationQueryModel> _collectionTotalOrderCalculations = new HashMap<String, ShiftTotalOrderCalculationQueryModel>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<ShiftDetailCashflowCache> _tmpShiftDetailCashflowCollection = _collectionShiftDetailCashflow.get(_tmpKey);
              if (_tmpShiftDetailCashflowCollection == null) {
                _tmpShiftDetailCashflowCollection = new ArrayList<ShiftDetailCashflowCache>();
                _collectionShiftDetailCashflow.put(_tmpKey, _tmpShiftDetailCashflowCollection);
              }
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              ArrayList<ShiftDetailEmployeeCache> _tmpEmployeesCollection = _collectionEmployees.get(_tmpKey_1);
              if (_tmpEmployeesCollection == null) {
                _tmpEmployeesCollection = new ArrayList<ShiftDetailEmployeeCache>();
                _collectionEmployees.put(_tmpKey_1, _tmpEmployeesCollection);
              }
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              ArrayList<ShiftOrderCalculationQueryModel> _tmpOrderCalculationsCollection = _collectionOrderCalculations.get(_tmpKey_2);
              if (_tmpOrderCalculationsCollection == null) {
                _tmpOrderCalculationsCollection = new ArrayList<ShiftOrderCalculationQueryModel>();
                _collectionOrderCalculations.put(_tmpKey_2, _tmpOrderCalculationsCollection);
              }
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
              // A null placeholder marks the key as wanted. If no total row is found later, the
              // value stays null and the detail model receives a null total.
              _collectionTotalOrderCalculations.put(_tmpKey_3, null);
            }
            // Rewind so that moveToFirst below reads the first row after the key pass.
            _cursor.moveToPosition(-1);
            __fetchRelationshipshiftDetailCashflowAsappPostDataShiftCashflowDbCacheShiftDetailCashflowCache(_collectionShiftDetailCashflow);
            __fetchRelationshipshiftDetailEmployeeAsappPostDataShiftDbCacheShiftDetailEmployeeCache(_collectionEmployees);
            // This fetch itself runs a nested fetch for payments, so three queries run at this
            // step when calculations exist.
            __fetchRelationshipshiftOrderCalculationAsappPostDataShiftDbShiftOrderCalculationQueryModel(_collectionOrderCalculations);
            __fetchRelationshipshiftTotalOrderCalculationAsappPostDataShiftDbShiftTotalOrderCalculationQueryModel(_collectionTotalOrderCalculations);
            final ShiftDetailQueryModel _result;
            // Because of LIMIT 1 only the first row matters. If the cursor is empty, the result
            // stays null and the Single fails below.
            if(_cursor.moveToFirst()) {
              final ShiftDetailCache _tmpShift;
              // There are twelve column checks here, against 27 for the shift table. An all-NULL
              // row gives a null detail but still a non-null model.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfOutletName) && _cursor.isNull(_cursorIndexOfOutletId) && _cursor.isNull(_cursorIndexOfDeviceName) && _cursor.isNull(_cursorIndexOfCashAmount) && _cursor.isNull(_cursorIndexOfCashlessAmount) && _cursor.isNull(_cursorIndexOfCashFlowSummarize) && _cursor.isNull(_cursorIndexOfSystemIncomeAmount) && _cursor.isNull(_cursorIndexOfActualIncomeAmount) && _cursor.isNull(_cursorIndexOfEndShift) && _cursor.isNull(_cursorIndexOfStartedAt) && _cursor.isNull(_cursorIndexOfEndedAt))) {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpOutletName;
                if (_cursor.isNull(_cursorIndexOfOutletName)) {
                  _tmpOutletName = null;
                } else {
                  _tmpOutletName = _cursor.getString(_cursorIndexOfOutletName);
                }
                final String _tmpOutletId;
                if (_cursor.isNull(_cursorIndexOfOutletId)) {
                  _tmpOutletId = null;
                } else {
                  _tmpOutletId = _cursor.getString(_cursorIndexOfOutletId);
                }
                final String _tmpDeviceName;
                if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                  _tmpDeviceName = null;
                } else {
                  _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
                }
                final double _tmpCashAmount;
                _tmpCashAmount = _cursor.getDouble(_cursorIndexOfCashAmount);
                final double _tmpCashlessAmount;
                _tmpCashlessAmount = _cursor.getDouble(_cursorIndexOfCashlessAmount);
                final double _tmpCashFlowSummarize;
                _tmpCashFlowSummarize = _cursor.getDouble(_cursorIndexOfCashFlowSummarize);
                final double _tmpSystemIncomeAmount;
                _tmpSystemIncomeAmount = _cursor.getDouble(_cursorIndexOfSystemIncomeAmount);
                final double _tmpActualIncomeAmount;
                _tmpActualIncomeAmount = _cursor.getDouble(_cursorIndexOfActualIncomeAmount);
                final boolean _tmpEndShift;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfEndShift);
                _tmpEndShift = _tmp != 0;
                final String _tmpStartedAt;
                if (_cursor.isNull(_cursorIndexOfStartedAt)) {
                  _tmpStartedAt = null;
                } else {
                  _tmpStartedAt = _cursor.getString(_cursorIndexOfStartedAt);
                }
                final String _tmpEndedAt;
                if (_cursor.isNull(_cursorIndexOfEndedAt)) {
                  _tmpEndedAt = null;
                } else {
                  _tmpEndedAt = _cursor.getString(_cursorIndexOfEndedAt);
                }
                _tmpShift = new ShiftDetailCache(_tmpId,_tmpOutletName,_tmpOutletId,_tmpDeviceName,_tmpCashAmount,_tmpCashlessAmount,_tmpCashFlowSummarize,_tmpSystemIncomeAmount,_tmpActualIncomeAmount,_tmpEndShift,_tmpStartedAt,_tmpEndedAt);
              } else  {
                _tmpShift = null;
              }
              final ArrayList<ShiftDetailCashflowCache> _tmpCashFlowCollection;
              final String _tmpKey_4 = _cursor.getString(_cursorIndexOfId);
              _tmpCashFlowCollection = _collectionShiftDetailCashflow.get(_tmpKey_4);
              final ArrayList<ShiftDetailCashflowCache> _tmpShiftDetailCashflowCollection_1;
              if (_tmpCashFlowCollection != null) {
                _tmpShiftDetailCashflowCollection_1 = _tmpCashFlowCollection;
              } else {
                _tmpShiftDetailCashflowCollection_1 = new ArrayList<ShiftDetailCashflowCache>();
              }
              final ArrayList<ShiftDetailEmployeeCache> _tmpEmployeesCollection_1;
              final String _tmpKey_5 = _cursor.getString(_cursorIndexOfId);
              _tmpEmployeesCollection_1 = _collectionEmployees.get(_tmpKey_5);
              final ArrayList<ShiftDetailEmployeeCache> _tmpEmployeesCollection_2;
              if (_tmpEmployeesCollection_1 != null) {
                _tmpEmployeesCollection_2 = _tmpEmployeesCollection_1;
              } else {
                _tmpEmployeesCollection_2 = new ArrayList<ShiftDetailEmployeeCache>();
              }
              final ArrayList<ShiftOrderCalculationQueryModel> _tmpOrderCalculationsCollection_1;
              final String _tmpKey_6 = _cursor.getString(_cursorIndexOfId);
              _tmpOrderCalculationsCollection_1 = _collectionOrderCalculations.get(_tmpKey_6);
              final ArrayList<ShiftOrderCalculationQueryModel> _tmpOrderCalculationsCollection_2;
              if (_tmpOrderCalculationsCollection_1 != null) {
                _tmpOrderCalculationsCollection_2 = _tmpOrderCalculationsCollection_1;
              } else {
                _tmpOrderCalculationsCollection_2 = new ArrayList<ShiftOrderCalculationQueryModel>();
              }
              final ShiftTotalOrderCalculationQueryModel _tmpTotalOrderCalculationCollection;
              final String _tmpKey_7 = _cursor.getString(_cursorIndexOfId);
              // This can be null when the detail has no total calculation row; the list-valued
              // fields fall back to empty lists instead.
              _tmpTotalOrderCalculationCollection = _collectionTotalOrderCalculations.get(_tmpKey_7);
              _result = new ShiftDetailQueryModel(_tmpShift,_tmpShiftDetailCashflowCollection_1,_tmpEmployeesCollection_2,_tmpOrderCalculationsCollection_2,_tmpTotalOrderCalculationCollection);
            } else {
              _result = null;
            }
            // Marking success and returning only when a row was found. Otherwise the
            // EmptyResultSetException reaches the subscriber as an error, and the transaction ends
            // without success.
            if (_result != null) {
              __db.setTransactionSuccessful();
              return _result;
            } else {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The pooled statement is released only when this Callable is garbage-collected, not after a
      // call. Repeated subscriptions rerun call() and need the bound statement to still be
      // available.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a Single with the newest local row for one shift_id, including its cash flows and
  // employees. If no row matches, it fails with EmptyResultSetException.
  @Override
  public Single<ShiftQueryModel> getShiftById(final String id) {
    // ORDER BY id DESC with LIMIT 1 picks the row with the highest local id when several rows
    // share the shift_id.
    final String _sql = "SELECT * FROM `shift` WHERE `shift_id` = ? ORDER BY `id` DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Nothing runs until subscription; the callable then does a transaction, the query, the
    // relation fetches and the conversion.
    return RxRoom.createSingle(new Callable<ShiftQueryModel>() {
      @Override
      public ShiftQueryModel call() throws Exception {
        // The cash flow and employee fetches run in the same transaction as the shift row.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_id");
            final int _cursorIndexOfOutletId = CursorUtil.getColumnIndexOrThrow(_cursor, "outlet_id");
            final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
            final int _cursorIndexOfOutletName = CursorUtil.getColumnIndexOrThrow(_cursor, "outlet_name");
            final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
            final int _cursorIndexOfInitialCash = CursorUtil.getColumnIndexOrThrow(_cursor, "initial_cash");
            final int _cursorIndexOfTotalCashAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_cash_amount");
            final int _cursorIndexOfTotalNonCashAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_non_cash_amount");
            final int _cursorIndexOfActualIncomeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_income_amount");
            final int _cursorIndexOfSystemIncomeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "system_income_amount");
            final int _cursorIndexOfStartedByEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "started_by_employee_id");
            final int _cursorIndexOfStartedByEmployeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "started_by_employee_name");
            final int _cursorIndexOfEndedByEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "ended_by_employee_id");
            final int _cursorIndexOfEndedByEmployeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "ended_by_employee_name");
            final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "started_at");
            final int _cursorIndexOfEndedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ended_at");
            final int _cursorIndexOfIsOnGoing = CursorUtil.getColumnIndexOrThrow(_cursor, "is_on_going");
            final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
            final int _cursorIndexOfIsSyncEnded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sync_ended");
            final int _cursorIndexOfEndedBySystem = CursorUtil.getColumnIndexOrThrow(_cursor, "ended_by_system");
            final int _cursorIndexOfEndShift = CursorUtil.getColumnIndexOrThrow(_cursor, "end_shift");
            final int _cursorIndexOfEmployeeID = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_id");
            final int _cursorIndexOfTotalActiveOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "total_active_order");
            final int _cursorIndexOfTotalOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "total_order");
            final int _cursorIndexOfTotalOrderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_order_amount");
            final int _cursorIndexOfTotalRefundedOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "total_refunded_order");
            // Even with LIMIT 1, the relation loading uses maps, holding a single shift_id key, or
            // none if nothing matched.
            final HashMap<String, ArrayList<ShiftCashFlowCache>> _collectionShiftCashflow = new HashMap<String, ArrayList<ShiftCashFlowCache>>();
            final HashMap<String, ArrayList<ShiftEmployeeCache>> _collectionEmployees = new HashMap<String, ArrayList<ShiftEmployeeCache>>();
            // This loop registers the key of the one matched row.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfShiftId);
              ArrayList<ShiftCashFlowCache> _tmpShiftCashflowCollection = _collectionShiftCashflow.get(_tmpKey);
              if (_tmpShiftCashflowCollection == null) {
                _tmpShiftCashflowCollection = new ArrayList<ShiftCashFlowCache>();
                _collectionShiftCashflow.put(_tmpKey, _tmpShiftCashflowCollection);
              }
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfShiftId);
              ArrayList<ShiftEmployeeCache> _tmpEmployeesCollection = _collectionEmployees.get(_tmpKey_1);
              if (_tmpEmployeesCollection == null) {
                _tmpEmployeesCollection = new ArrayList<ShiftEmployeeCache>();
                _collectionEmployees.put(_tmpKey_1, _tmpEmployeesCollection);
              }
            }
            // Rewind after key collection; moveToFirst below would also reposition, but the cursor
            // state stays explicit.
            _cursor.moveToPosition(-1);
            __fetchRelationshipshiftCashflowAsappPostDataShiftCashflowDbCacheShiftCashFlowCache(_collectionShiftCashflow);
            __fetchRelationshipshiftEmployeeAsappPostDataShiftDbCacheShiftEmployeeCache(_collectionEmployees);
            final ShiftQueryModel _result;
            // If there is no row, there is no model, and the null result turns into an
            // EmptyResultSetException further down.
            if(_cursor.moveToFirst()) {
              final ShiftCache _tmpShift;
              // A row with every column NULL gives a model whose shift is null but which still
              // counts as a result.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfShiftId) && _cursor.isNull(_cursorIndexOfOutletId) && _cursor.isNull(_cursorIndexOfDeviceId) && _cursor.isNull(_cursorIndexOfOutletName) && _cursor.isNull(_cursorIndexOfDeviceName) && _cursor.isNull(_cursorIndexOfInitialCash) && _cursor.isNull(_cursorIndexOfTotalCashAmount) && _cursor.isNull(_cursorIndexOfTotalNonCashAmount) && _cursor.isNull(_cursorIndexOfActualIncomeAmount) && _cursor.isNull(_cursorIndexOfSystemIncomeAmount) && _cursor.isNull(_cursorIndexOfStartedByEmployeeId) && _cursor.isNull(_cursorIndexOfStartedByEmployeeName) && _cursor.isNull(_cursorIndexOfEndedByEmployeeId) && _cursor.isNull(_cursorIndexOfEndedByEmployeeName) && _cursor.isNull(_cursorIndexOfStartedAt) && _cursor.isNull(_cursorIndexOfEndedAt) && _cursor.isNull(_cursorIndexOfIsOnGoing) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfIsSyncEnded) && _cursor.isNull(_cursorIndexOfEndedBySystem) && _cursor.isNull(_cursorIndexOfEndShift) && _cursor.isNull(_cursorIndexOfEmployeeID) && _cursor.isNull(_cursorIndexOfTotalActiveOrder) && _cursor.isNull(_cursorIndexOfTotalOrder) && _cursor.isNull(_cursorIndexOfTotalOrderAmount) && _cursor.isNull(_cursorIndexOfTotalRefundedOrder))) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpShiftId;
                if (_cursor.isNull(_cursorIndexOfShiftId)) {
                  _tmpShiftId = null;
                } else {
                  _tmpShiftId = _cursor.getString(_cursorIndexOfShiftId);
                }
                final String _tmpOutletId;
                if (_cursor.isNull(_cursorIndexOfOutletId)) {
                  _tmpOutletId = null;
                } else {
                  _tmpOutletId = _cursor.getString(_cursorIndexOfOutletId);
                }
                final String _tmpDeviceId;
                if (_cursor.isNull(_cursorIndexOfDeviceId)) {
                  _tmpDeviceId = null;
                } else {
                  _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
                }
                final String _tmpOutletName;
                if (_cursor.isNull(_cursorIndexOfOutletName)) {
                  _tmpOutletName = null;
                } else {
                  _tmpOutletName = _cursor.getString(_cursorIndexOfOutletName);
                }
                final String _tmpDeviceName;
                if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                  _tmpDeviceName = null;
                } else {
                  _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
                }
                final double _tmpInitialCash;
                _tmpInitialCash = _cursor.getDouble(_cursorIndexOfInitialCash);
                final double _tmpTotalCashAmount;
                _tmpTotalCashAmount = _cursor.getDouble(_cursorIndexOfTotalCashAmount);
                final double _tmpTotalNonCashAmount;
                _tmpTotalNonCashAmount = _cursor.getDouble(_cursorIndexOfTotalNonCashAmount);
                final double _tmpActualIncomeAmount;
                _tmpActualIncomeAmount = _cursor.getDouble(_cursorIndexOfActualIncomeAmount);
                final double _tmpSystemIncomeAmount;
                _tmpSystemIncomeAmount = _cursor.getDouble(_cursorIndexOfSystemIncomeAmount);
                final String _tmpStartedByEmployeeId;
                if (_cursor.isNull(_cursorIndexOfStartedByEmployeeId)) {
                  _tmpStartedByEmployeeId = null;
                } else {
                  _tmpStartedByEmployeeId = _cursor.getString(_cursorIndexOfStartedByEmployeeId);
                }
                final String _tmpStartedByEmployeeName;
                if (_cursor.isNull(_cursorIndexOfStartedByEmployeeName)) {
                  _tmpStartedByEmployeeName = null;
                } else {
                  _tmpStartedByEmployeeName = _cursor.getString(_cursorIndexOfStartedByEmployeeName);
                }
                final String _tmpEndedByEmployeeId;
                if (_cursor.isNull(_cursorIndexOfEndedByEmployeeId)) {
                  _tmpEndedByEmployeeId = null;
                } else {
                  _tmpEndedByEmployeeId = _cursor.getString(_cursorIndexOfEndedByEmployeeId);
                }
                final String _tmpEndedByEmployeeName;
                if (_cursor.isNull(_cursorIndexOfEndedByEmployeeName)) {
                  _tmpEndedByEmployeeName = null;
                } else {
                  _tmpEndedByEmployeeName = _cursor.getString(_cursorIndexOfEndedByEmployeeName);
                }
                final String _tmpStartedAt;
                if (_cursor.isNull(_cursorIndexOfStartedAt)) {
                  _tmpStartedAt = null;
                } else {
                  _tmpStartedAt = _cursor.getString(_cursorIndexOfStartedAt);
                }
                final String _tmpEndedAt;
                if (_cursor.isNull(_cursorIndexOfEndedAt)) {
                  _tmpEndedAt = null;
                } else {
                  _tmpEndedAt = _cursor.getString(_cursorIndexOfEndedAt);
                }
                final boolean _tmpIsOnGoing;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsOnGoing);
                _tmpIsOnGoing = _tmp != 0;
                final boolean _tmpIsSyncStarted;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
                _tmpIsSyncStarted = _tmp_1 != 0;
                final boolean _tmpIsSyncEnded;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsSyncEnded);
                _tmpIsSyncEnded = _tmp_2 != 0;
                final boolean _tmpEndedBySystem;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfEndedBySystem);
                _tmpEndedBySystem = _tmp_3 != 0;
                final boolean _tmpEndShift;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfEndShift);
                _tmpEndShift = _tmp_4 != 0;
                final String _tmpEmployeeID;
                if (_cursor.isNull(_cursorIndexOfEmployeeID)) {
                  _tmpEmployeeID = null;
                } else {
                  _tmpEmployeeID = _cursor.getString(_cursorIndexOfEmployeeID);
                }
                final int _tmpTotalActiveOrder;
                _tmpTotalActiveOrder = _cursor.getInt(_cursorIndexOfTotalActiveOrder);
                final int _tmpTotalOrder;
                _tmpTotalOrder = _cursor.getInt(_cursorIndexOfTotalOrder);
                final double _tmpTotalOrderAmount;
                _tmpTotalOrderAmount = _cursor.getDouble(_cursorIndexOfTotalOrderAmount);
                final int _tmpTotalRefundedOrder;
                _tmpTotalRefundedOrder = _cursor.getInt(_cursorIndexOfTotalRefundedOrder);
                // The same 27-value constructor as in the list queries builds the single shift
                // here.
                _tmpShift = new ShiftCache(_tmpId,_tmpShiftId,_tmpOutletId,_tmpDeviceId,_tmpOutletName,_tmpDeviceName,_tmpInitialCash,_tmpTotalCashAmount,_tmpTotalNonCashAmount,_tmpActualIncomeAmount,_tmpSystemIncomeAmount,_tmpStartedByEmployeeId,_tmpStartedByEmployeeName,_tmpEndedByEmployeeId,_tmpEndedByEmployeeName,_tmpStartedAt,_tmpEndedAt,_tmpIsOnGoing,_tmpIsSyncStarted,_tmpIsSyncEnded,_tmpEndedBySystem,_tmpEndShift,_tmpEmployeeID,_tmpTotalActiveOrder,_tmpTotalOrder,_tmpTotalOrderAmount,_tmpTotalRefundedOrder);
              } else  {
                _tmpShift = null;
              }
              final ArrayList<ShiftCashFlowCache> _tmpCashFlowCollection;
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfShiftId);
              // The lookup uses the shift_id of the matched row, so the lists belong to that
              // shift.
              _tmpCashFlowCollection = _collectionShiftCashflow.get(_tmpKey_3);
              final ArrayList<ShiftCashFlowCache> _tmpShiftCashflowCollection_1;
              if (_tmpCashFlowCollection != null) {
                _tmpShiftCashflowCollection_1 = _tmpCashFlowCollection;
              } else {
                _tmpShiftCashflowCollection_1 = new ArrayList<ShiftCashFlowCache>();
              }
              final ArrayList<ShiftEmployeeCache> _tmpEmployeesCollection_1;
              final String _tmpKey_4 = _cursor.getString(_cursorIndexOfShiftId);
              _tmpEmployeesCollection_1 = _collectionEmployees.get(_tmpKey_4);
              final ArrayList<ShiftEmployeeCache> _tmpEmployeesCollection_2;
              if (_tmpEmployeesCollection_1 != null) {
                _tmpEmployeesCollection_2 = _tmpEmployeesCollection_1;
              } else {
                _tmpEmployeesCollection_2 = new ArrayList<ShiftEmployeeCache>();
              }
              // The model always has non-null lists, whether empty or filled.
              _result = new ShiftQueryModel(_tmpShift,_tmpShiftCashflowCollection_1,_tmpEmployeesCollection_2);
            } else {
              _result = null;
            }
            // Success is marked only for a real result; an empty lookup ends the transaction
            // without it and fails the Single.
            if (_result != null) {
              __db.setTransactionSuccessful();
              return _result;
            } else {
              // The message includes the SQL text, which helps identify which lookup came back
              // empty.
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Released on finalization, for the same reason as in getShiftDetailByIdV2: the Callable can
      // run again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a Single with the newest open shift of one employee, where open means end_shift = 0.
  // It fails with EmptyResultSetException when the employee has none.
  @Override
  public Single<ShiftQueryModel> getActiveShiftByEmployeeID(final String employeeId) {
    // A shift closed by either closeOngoingShiftV2 overload sets end_shift = 1 and drops out of
    // this query. The highest local id wins among several open rows.
    final String _sql = "SELECT * FROM `shift` WHERE `end_shift` = 0 AND `employee_id` = ? ORDER BY `id` DESC LIMIT 1";
    // One argument slot. A null employeeId binds NULL, matches nothing and fails the Single.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (employeeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, employeeId);
    }
    // The Callable reruns the whole lookup on each subscription, so the result reflects the table
    // at that moment.
    return RxRoom.createSingle(new Callable<ShiftQueryModel>() {
      @Override
      public ShiftQueryModel call() throws Exception {
        // The transaction spans the shift read and its relation reads.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_id");
            final int _cursorIndexOfOutletId = CursorUtil.getColumnIndexOrThrow(_cursor, "outlet_id");
            final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
            final int _cursorIndexOfOutletName = CursorUtil.getColumnIndexOrThrow(_cursor, "outlet_name");
            final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
            final int _cursorIndexOfInitialCash = CursorUtil.getColumnIndexOrThrow(_cursor, "initial_cash");
            final int _cursorIndexOfTotalCashAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_cash_amount");
            final int _cursorIndexOfTotalNonCashAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_non_cash_amount");
            final int _cursorIndexOfActualIncomeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_income_amount");
            final int _cursorIndexOfSystemIncomeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "system_income_amount");
            final int _cursorIndexOfStartedByEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "started_by_employee_id");
            final int _cursorIndexOfStartedByEmployeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "started_by_employee_name");
            final int _cursorIndexOfEndedByEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "ended_by_employee_id");
            final int _cursorIndexOfEndedByEmployeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "ended_by_employee_name");
            final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "started_at");
            final int _cursorIndexOfEndedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ended_at");
            final int _cursorIndexOfIsOnGoing = CursorUtil.getColumnIndexOrThrow(_cursor, "is_on_going");
            final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
            final int _cursorIndexOfIsSyncEnded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sync_ended");
            final int _cursorIndexOfEndedBySystem = CursorUtil.getColumnIndexOrThrow(_cursor, "ended_by_system");
            final int _cursorIndexOfEndShift = CursorUtil.getColumnIndexOrThrow(_cursor, "end_shift");
            final int _cursorIndexOfEmployeeID = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_id");
            final int _cursorIndexOfTotalActiveOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "total_active_order");
            final int _cursorIndexOfTotalOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "total_order");
            final int _cursorIndexOfTotalOrderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_order_amount");
            final int _cursorIndexOfTotalRefundedOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "total_refunded_order");
            // Maps keyed by shift_id receive the related cash flows and employees of the found
            // shift.
            final HashMap<String, ArrayList<ShiftCashFlowCache>> _collectionShiftCashflow = new HashMap<String, ArrayList<ShiftCashFlowCache>>();
            final HashMap<String, ArrayList<ShiftEmployeeCache>> _collectionEmployees = new HashMap<String, ArrayList<ShiftEmployeeCache>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfShiftId);
              ArrayList<ShiftCashFlowCache> _tmpShiftCashflowCollection = _collectionShiftCashflow.get(_tmpKey);
              if (_tmpShiftCashflowCollection == null) {
                _tmpShiftCashflowCollection = new ArrayList<ShiftCashFlowCache>();
                _collectionShiftCashflow.put(_tmpKey, _tmpShiftCashflowCollection);
              }
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfShiftId);
              ArrayList<ShiftEmployeeCache> _tmpEmployeesCollection = _collectionEmployees.get(_tmpKey_1);
              if (_tmpEmployeesCollection == null) {
                _tmpEmployeesCollection = new ArrayList<ShiftEmployeeCache>();
                _collectionEmployees.put(_tmpKey_1, _tmpEmployeesCollection);
              }
            }
            // The rewind is needed because the key pass has already consumed the cursor.
            _cursor.moveToPosition(-1);
            __fetchRelationshipshiftCashflowAsappPostDataShiftCashflowDbCacheShiftCashFlowCache(_collectionShiftCashflow);
            __fetchRelationshipshiftEmployeeAsappPostDataShiftDbCacheShiftEmployeeCache(_collectionEmployees);
            final ShiftQueryModel _result;
            // With no matching open shift, the result stays null and the Single errors below.
            if(_cursor.moveToFirst()) {
              final ShiftCache _tmpShift;
              // The all-NULL guard keeps the same meaning as in getShiftById.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfShiftId) && _cursor.isNull(_cursorIndexOfOutletId) && _cursor.isNull(_cursorIndexOfDeviceId) && _cursor.isNull(_cursorIndexOfOutletName) && _cursor.isNull(_cursorIndexOfDeviceName) && _cursor.isNull(_cursorIndexOfInitialCash) && _cursor.isNull(_cursorIndexOfTotalCashAmount) && _cursor.isNull(_cursorIndexOfTotalNonCashAmount) && _cursor.isNull(_cursorIndexOfActualIncomeAmount) && _cursor.isNull(_cursorIndexOfSystemIncomeAmount) && _cursor.isNull(_cursorIndexOfStartedByEmployeeId) && _cursor.isNull(_cursorIndexOfStartedByEmployeeName) && _cursor.isNull(_cursorIndexOfEndedByEmployeeId) && _cursor.isNull(_cursorIndexOfEndedByEmployeeName) && _cursor.isNull(_cursorIndexOfStartedAt) && _cursor.isNull(_cursorIndexOfEndedAt) && _cursor.isNull(_cursorIndexOfIsOnGoing) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfIsSyncEnded) && _cursor.isNull(_cursorIndexOfEndedBySystem) && _cursor.isNull(_cursorIndexOfEndShift) && _cursor.isNull(_cursorIndexOfEmployeeID) && _cursor.isNull(_cursorIndexOfTotalActiveOrder) && _cursor.isNull(_cursorIndexOfTotalOrder) && _cursor.isNull(_cursorIndexOfTotalOrderAmount) && _cursor.isNull(_cursorIndexOfTotalRefundedOrder))) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpShiftId;
                if (_cursor.isNull(_cursorIndexOfShiftId)) {
                  _tmpShiftId = null;
                } else {
                  _tmpShiftId = _cursor.getString(_cursorIndexOfShiftId);
                }
                final String _tmpOutletId;
                if (_cursor.isNull(_cursorIndexOfOutletId)) {
                  _tmpOutletId = null;
                } else {
                  _tmpOutletId = _cursor.getString(_cursorIndexOfOutletId);
                }
                final String _tmpDeviceId;
                if (_cursor.isNull(_cursorIndexOfDeviceId)) {
                  _tmpDeviceId = null;
                } else {
                  _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
                }
                final String _tmpOutletName;
                if (_cursor.isNull(_cursorIndexOfOutletName)) {
                  _tmpOutletName = null;
                } else {
                  _tmpOutletName = _cursor.getString(_cursorIndexOfOutletName);
                }
                final String _tmpDeviceName;
                if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                  _tmpDeviceName = null;
                } else {
                  _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
                }
                final double _tmpInitialCash;
                _tmpInitialCash = _cursor.getDouble(_cursorIndexOfInitialCash);
                final double _tmpTotalCashAmount;
                _tmpTotalCashAmount = _cursor.getDouble(_cursorIndexOfTotalCashAmount);
                final double _tmpTotalNonCashAmount;
                _tmpTotalNonCashAmount = _cursor.getDouble(_cursorIndexOfTotalNonCashAmount);
                final double _tmpActualIncomeAmount;
                _tmpActualIncomeAmount = _cursor.getDouble(_cursorIndexOfActualIncomeAmount);
                final double _tmpSystemIncomeAmount;
                _tmpSystemIncomeAmount = _cursor.getDouble(_cursorIndexOfSystemIncomeAmount);
                final String _tmpStartedByEmployeeId;
                if (_cursor.isNull(_cursorIndexOfStartedByEmployeeId)) {
                  _tmpStartedByEmployeeId = null;
                } else {
                  _tmpStartedByEmployeeId = _cursor.getString(_cursorIndexOfStartedByEmployeeId);
                }
                final String _tmpStartedByEmployeeName;
                if (_cursor.isNull(_cursorIndexOfStartedByEmployeeName)) {
                  _tmpStartedByEmployeeName = null;
                } else {
                  _tmpStartedByEmployeeName = _cursor.getString(_cursorIndexOfStartedByEmployeeName);
                }
                final String _tmpEndedByEmployeeId;
                if (_cursor.isNull(_cursorIndexOfEndedByEmployeeId)) {
                  _tmpEndedByEmployeeId = null;
                } else {
                  _tmpEndedByEmployeeId = _cursor.getString(_cursorIndexOfEndedByEmployeeId);
                }
                final String _tmpEndedByEmployeeName;
                if (_cursor.isNull(_cursorIndexOfEndedByEmployeeName)) {
                  _tmpEndedByEmployeeName = null;
                } else {
                  _tmpEndedByEmployeeName = _cursor.getString(_cursorIndexOfEndedByEmployeeName);
                }
                final String _tmpStartedAt;
                if (_cursor.isNull(_cursorIndexOfStartedAt)) {
                  _tmpStartedAt = null;
                } else {
                  _tmpStartedAt = _cursor.getString(_cursorIndexOfStartedAt);
                }
                final String _tmpEndedAt;
                if (_cursor.isNull(_cursorIndexOfEndedAt)) {
                  _tmpEndedAt = null;
                } else {
                  _tmpEndedAt = _cursor.getString(_cursorIndexOfEndedAt);
                }
                final boolean _tmpIsOnGoing;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsOnGoing);
                _tmpIsOnGoing = _tmp != 0;
                final boolean _tmpIsSyncStarted;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
                _tmpIsSyncStarted = _tmp_1 != 0;
                final boolean _tmpIsSyncEnded;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsSyncEnded);
                _tmpIsSyncEnded = _tmp_2 != 0;
                final boolean _tmpEndedBySystem;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfEndedBySystem);
                _tmpEndedBySystem = _tmp_3 != 0;
                final boolean _tmpEndShift;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfEndShift);
                _tmpEndShift = _tmp_4 != 0;
                final String _tmpEmployeeID;
                if (_cursor.isNull(_cursorIndexOfEmployeeID)) {
                  _tmpEmployeeID = null;
                } else {
                  _tmpEmployeeID = _cursor.getString(_cursorIndexOfEmployeeID);
                }
                final int _tmpTotalActiveOrder;
                _tmpTotalActiveOrder = _cursor.getInt(_cursorIndexOfTotalActiveOrder);
                final int _tmpTotalOrder;
                _tmpTotalOrder = _cursor.getInt(_cursorIndexOfTotalOrder);
                final double _tmpTotalOrderAmount;
                _tmpTotalOrderAmount = _cursor.getDouble(_cursorIndexOfTotalOrderAmount);
                final int _tmpTotalRefundedOrder;
                _tmpTotalRefundedOrder = _cursor.getInt(_cursorIndexOfTotalRefundedOrder);
                // The boolean fields are decoded with the nonzero rule before the shift is
                // constructed.
                _tmpShift = new ShiftCache(_tmpId,_tmpShiftId,_tmpOutletId,_tmpDeviceId,_tmpOutletName,_tmpDeviceName,_tmpInitialCash,_tmpTotalCashAmount,_tmpTotalNonCashAmount,_tmpActualIncomeAmount,_tmpSystemIncomeAmount,_tmpStartedByEmployeeId,_tmpStartedByEmployeeName,_tmpEndedByEmployeeId,_tmpEndedByEmployeeName,_tmpStartedAt,_tmpEndedAt,_tmpIsOnGoing,_tmpIsSyncStarted,_tmpIsSyncEnded,_tmpEndedBySystem,_tmpEndShift,_tmpEmployeeID,_tmpTotalActiveOrder,_tmpTotalOrder,_tmpTotalOrderAmount,_tmpTotalRefundedOrder);
              } else  {
                _tmpShift = null;
              }
              final ArrayList<ShiftCashFlowCache> _tmpCashFlowCollection;
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfShiftId);
              _tmpCashFlowCollection = _collectionShiftCashflow.get(_tmpKey_2);
              final ArrayList<ShiftCashFlowCache> _tmpShiftCashflowCollection_1;
              if (_tmpCashFlowCollection != null) {
                _tmpShiftCashflowCollection_1 = _tmpCashFlowCollection;
              } else {
                _tmpShiftCashflowCollection_1 = new ArrayList<ShiftCashFlowCache>();
              }
              final ArrayList<ShiftEmployeeCache> _tmpEmployeesCollection_1;
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfShiftId);
              _tmpEmployeesCollection_1 = _collectionEmployees.get(_tmpKey_3);
              final ArrayList<ShiftEmployeeCache> _tmpEmployeesCollection_2;
              if (_tmpEmployeesCollection_1 != null) {
                _tmpEmployeesCollection_2 = _tmpEmployeesCollection_1;
              } else {
                _tmpEmployeesCollection_2 = new ArrayList<ShiftEmployeeCache>();
              }
              // A model is produced for the one open shift found.
              _result = new ShiftQueryModel(_tmpShift,_tmpShiftCashflowCollection_1,_tmpEmployeesCollection_2);
            } else {
              _result = null;
            }
            // Only a found shift commits the read; otherwise an EmptyResultSetException is thrown.
            if (_result != null) {
              __db.setTransactionSuccessful();
              return _result;
            } else {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The query object is returned to the pool only at finalization, so resubscription keeps
      // working.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a Single with one cash flow row looked up by its id. If no row matches, it fails with
  // EmptyResultSetException.
  @Override
  public Single<ShiftCashFlowCache> getShiftCashflowById(final String cashFlowId) {
    // There is no LIMIT, but only the first row is converted. If several rows shared the id, the
    // rest would be ignored.
    final String _sql = "SELECT * FROM `shift_cashflow` WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cashFlowId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cashFlowId);
    }
    // The single lookup is deferred until subscription, like the other Single queries.
    return RxRoom.createSingle(new Callable<ShiftCashFlowCache>() {
      @Override
      public ShiftCashFlowCache call() throws Exception {
        __db.beginTransaction();
        try {
          // No relations are loaded, so the cursor is read once, starting at the first row.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_id");
            final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
            final int _cursorIndexOfOutletId = CursorUtil.getColumnIndexOrThrow(_cursor, "outlet_id");
            final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_id");
            final int _cursorIndexOfEmployeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_name");
            final int _cursorIndexOfCashAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_amount");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            final int _cursorIndexOfClientCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "client_created_at");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sync");
            final int _cursorIndexOfPicture1 = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_1");
            final int _cursorIndexOfPicture2 = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_2");
            final int _cursorIndexOfPicture3 = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_3");
            final ShiftCashFlowCache _result;
            // An empty cursor leaves the result null, which becomes the empty-result error below.
            if(_cursor.moveToFirst()) {
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpShiftId;
              if (_cursor.isNull(_cursorIndexOfShiftId)) {
                _tmpShiftId = null;
              } else {
                _tmpShiftId = _cursor.getString(_cursorIndexOfShiftId);
              }
              final String _tmpDeviceId;
              if (_cursor.isNull(_cursorIndexOfDeviceId)) {
                _tmpDeviceId = null;
              } else {
                _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
              }
              final String _tmpOutletId;
              if (_cursor.isNull(_cursorIndexOfOutletId)) {
                _tmpOutletId = null;
              } else {
                _tmpOutletId = _cursor.getString(_cursorIndexOfOutletId);
              }
              final String _tmpEmployeeId;
              if (_cursor.isNull(_cursorIndexOfEmployeeId)) {
                _tmpEmployeeId = null;
              } else {
                _tmpEmployeeId = _cursor.getString(_cursorIndexOfEmployeeId);
              }
              final String _tmpEmployeeName;
              if (_cursor.isNull(_cursorIndexOfEmployeeName)) {
                _tmpEmployeeName = null;
              } else {
                _tmpEmployeeName = _cursor.getString(_cursorIndexOfEmployeeName);
              }
              final double _tmpCashAmount;
              _tmpCashAmount = _cursor.getDouble(_cursorIndexOfCashAmount);
              final String _tmpNotes;
              if (_cursor.isNull(_cursorIndexOfNotes)) {
                _tmpNotes = null;
              } else {
                _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
              }
              final String _tmpClientCreatedAt;
              if (_cursor.isNull(_cursorIndexOfClientCreatedAt)) {
                _tmpClientCreatedAt = null;
              } else {
                _tmpClientCreatedAt = _cursor.getString(_cursorIndexOfClientCreatedAt);
              }
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType);
              }
              final boolean _tmpIsSync;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsSync);
              // Nonzero means synced. This is the flag clearShiftCashFlowV2 matches against.
              _tmpIsSync = _tmp != 0;
              final String _tmpPicture1;
              if (_cursor.isNull(_cursorIndexOfPicture1)) {
                _tmpPicture1 = null;
              } else {
                _tmpPicture1 = _cursor.getString(_cursorIndexOfPicture1);
              }
              final String _tmpPicture2;
              if (_cursor.isNull(_cursorIndexOfPicture2)) {
                _tmpPicture2 = null;
              } else {
                _tmpPicture2 = _cursor.getString(_cursorIndexOfPicture2);
              }
              final String _tmpPicture3;
              if (_cursor.isNull(_cursorIndexOfPicture3)) {
                _tmpPicture3 = null;
              } else {
                _tmpPicture3 = _cursor.getString(_cursorIndexOfPicture3);
              }
              // Built with the same 14-value order as in getShiftCashflow.
              _result = new ShiftCashFlowCache(_tmpId,_tmpShiftId,_tmpDeviceId,_tmpOutletId,_tmpEmployeeId,_tmpEmployeeName,_tmpCashAmount,_tmpNotes,_tmpClientCreatedAt,_tmpType,_tmpIsSync,_tmpPicture1,_tmpPicture2,_tmpPicture3);
            } else {
              _result = null;
            }
            // Success is only marked once a row has been converted.
            if (_result != null) {
              __db.setTransactionSuccessful();
              return _result;
            } else {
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

  // Deletes shifts whose shift_id appears in listId. listId must not be null, since its size is
  // read first.
  @Override
  public void deleteShiftsV2(final List<String> listId) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM shift WHERE shift_id IN (");
    // The list size sets the number of placeholders. For example, ["A", "B", "C"] produces
    // shift_id IN (?,?,?).
    final int _inputSize = listId.size();
    // An empty list gives IN (), which SQLite accepts and treats as matching nothing, so no rows
    // are deleted.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement text depends on the list size, so it is compiled fresh on each call instead of
    // coming from a shared statement.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Items bind in list order from position 1. A null item binds NULL and matches no row.
    for (String _item : listId) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The DELETE runs in its own transaction and commits only if executeUpdateDelete does not
    // throw.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes shift_employee rows whose shift_id is in the list. It is built the same way as
  // deleteShiftsV2, with one placeholder per id.
  @Override
  public void deleteShiftEmployeesV2(final List<String> listId) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The filter is on shift_id, so all employees of each listed shift are removed together.
    _stringBuilder.append("DELETE FROM shift_employee WHERE shift_id IN (");
    final int _inputSize = listId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled per call because the placeholder count varies with the list.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : listId) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes cash flows by their own id, not by shift_id. This differs from the two shift-keyed
  // deletes above.
  @Override
  public void deleteShiftCashflowsV2(final List<String> listId) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // An id that appears twice in the list just binds twice, and the row is deleted once.
    _stringBuilder.append("DELETE FROM shift_cashflow WHERE id IN (");
    final int _inputSize = listId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : listId) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The deletion commits only if the statement runs without throwing.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // None of the columns here need a type converter, since all are strings, numbers or 1-or-0
  // flags, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills the lists in _map with shift_cashflow rows whose shift_id equals each key. It adds to
  // the lists in place and returns nothing. An empty map returns at once without querying.
  private void __fetchRelationshipshiftCashflowAsappPostDataShiftCashflowDbCacheShiftCashFlowCache(
      final HashMap<String, ArrayList<ShiftCashFlowCache>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // Returning early avoids running an IN () query when no parent rows were found.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Keys are split into groups of at most 999 because SQLite's common default limit on bound
    // parameters is 999. For example, 2100 keys become recursive calls with 999, 999 and 102 keys.
    if (_map.size() > 999) {
      // Query the keys in chunks of 999 bind arguments.
      HashMap<String, ArrayList<ShiftCashFlowCache>> _tmpInnerMap = new HashMap<String, ArrayList<ShiftCashFlowCache>>(999);
      final Iterator<String> _keyIterator = __mapKeySet.iterator();
      int _tmpIndex = 0;
      while (_keyIterator.hasNext()) {
        final String _key = _keyIterator.next();
        // The inner map stores the same list objects as _map, so rows appended by the recursive
        // call already sit in the caller's lists.
        _tmpInnerMap.put(_key, _map.get(_key));
        _tmpIndex++;
        // When a chunk is full, it is queried and a fresh inner map is started for the next keys.
        if (_tmpIndex == 999) {
          __fetchRelationshipshiftCashflowAsappPostDataShiftCashflowDbCacheShiftCashFlowCache(_tmpInnerMap);
          _tmpInnerMap = new HashMap<String, ArrayList<ShiftCashFlowCache>>(999);
          _tmpIndex = 0;
        }
      }
      // Any leftover keys that did not fill a whole chunk are queried here.
      if (_tmpIndex > 0) {
        __fetchRelationshipshiftCashflowAsappPostDataShiftCashflowDbCacheShiftCashFlowCache(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are listed explicitly in a fixed order, which is why the column indexes below
    // can be constants instead of name lookups.
    _stringBuilder.append("SELECT `id`,`shift_id`,`device_id`,`outlet_id`,`employee_id`,`employee_name`,`cash_amount`,`notes`,`client_created_at`,`type`,`is_sync`,`picture_1`,`picture_2`,`picture_3` FROM `shift_cashflow` WHERE `shift_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per key; three keys give IN (?,?,?) with three bound values.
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
    // This is a single forward pass with no nested fetch, so no copy of the cursor is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // This uses getColumnIndex, which returns -1 instead of throwing. A missing shift_id column
      // makes the method return with the lists left empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "shift_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The indexes match the SELECT column order, 0 to 13. Reordering the SELECT requires
      // renumbering these.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfShiftId = 1;
      final int _cursorIndexOfDeviceId = 2;
      final int _cursorIndexOfOutletId = 3;
      final int _cursorIndexOfEmployeeId = 4;
      final int _cursorIndexOfEmployeeName = 5;
      final int _cursorIndexOfCashAmount = 6;
      final int _cursorIndexOfNotes = 7;
      final int _cursorIndexOfClientCreatedAt = 8;
      final int _cursorIndexOfType = 9;
      final int _cursorIndexOfIsSync = 10;
      final int _cursorIndexOfPicture1 = 11;
      final int _cursorIndexOfPicture2 = 12;
      final int _cursorIndexOfPicture3 = 13;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // Each child row is routed by its shift_id value to the list of the matching key.
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<ShiftCashFlowCache> _tmpRelation = _map.get(_tmpKey);
        // A row whose shift_id is not one of the keys is skipped. Because SQL matches text
        // exactly, this happens only for rows the IN did not ask for.
        if (_tmpRelation != null) {
          final ShiftCashFlowCache _item_1;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpShiftId;
          if (_cursor.isNull(_cursorIndexOfShiftId)) {
            _tmpShiftId = null;
          } else {
            _tmpShiftId = _cursor.getString(_cursorIndexOfShiftId);
          }
          final String _tmpDeviceId;
          if (_cursor.isNull(_cursorIndexOfDeviceId)) {
            _tmpDeviceId = null;
          } else {
            _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
          }
          final String _tmpOutletId;
          if (_cursor.isNull(_cursorIndexOfOutletId)) {
            _tmpOutletId = null;
          } else {
            _tmpOutletId = _cursor.getString(_cursorIndexOfOutletId);
          }
          final String _tmpEmployeeId;
          if (_cursor.isNull(_cursorIndexOfEmployeeId)) {
            _tmpEmployeeId = null;
          } else {
            _tmpEmployeeId = _cursor.getString(_cursorIndexOfEmployeeId);
          }
          final String _tmpEmployeeName;
          if (_cursor.isNull(_cursorIndexOfEmployeeName)) {
            _tmpEmployeeName = null;
          } else {
            _tmpEmployeeName = _cursor.getString(_cursorIndexOfEmployeeName);
          }
          final double _tmpCashAmount;
          _tmpCashAmount = _cursor.getDouble(_cursorIndexOfCashAmount);
          final String _tmpNotes;
          if (_cursor.isNull(_cursorIndexOfNotes)) {
            _tmpNotes = null;
          } else {
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
          }
          final String _tmpClientCreatedAt;
          if (_cursor.isNull(_cursorIndexOfClientCreatedAt)) {
            _tmpClientCreatedAt = null;
          } else {
            _tmpClientCreatedAt = _cursor.getString(_cursorIndexOfClientCreatedAt);
          }
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final boolean _tmpIsSync;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsSync);
          _tmpIsSync = _tmp != 0;
          final String _tmpPicture1;
          if (_cursor.isNull(_cursorIndexOfPicture1)) {
            _tmpPicture1 = null;
          } else {
            _tmpPicture1 = _cursor.getString(_cursorIndexOfPicture1);
          }
          final String _tmpPicture2;
          if (_cursor.isNull(_cursorIndexOfPicture2)) {
            _tmpPicture2 = null;
          } else {
            _tmpPicture2 = _cursor.getString(_cursorIndexOfPicture2);
          }
          final String _tmpPicture3;
          if (_cursor.isNull(_cursorIndexOfPicture3)) {
            _tmpPicture3 = null;
          } else {
            _tmpPicture3 = _cursor.getString(_cursorIndexOfPicture3);
          }
          _item_1 = new ShiftCashFlowCache(_tmpId,_tmpShiftId,_tmpDeviceId,_tmpOutletId,_tmpEmployeeId,_tmpEmployeeName,_tmpCashAmount,_tmpNotes,_tmpClientCreatedAt,_tmpType,_tmpIsSync,_tmpPicture1,_tmpPicture2,_tmpPicture3);
          // Child rows are appended in cursor order. There is no ORDER BY, so the order within
          // each list follows SQLite's row order.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each shift's employee list from shift_employee by shift_id, with the same empty-map,
  // chunking and in-place filling rules as the cash flow fetch.
  private void __fetchRelationshipshiftEmployeeAsappPostDataShiftDbCacheShiftEmployeeCache(
      final HashMap<String, ArrayList<ShiftEmployeeCache>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are split into groups of 999 keys and handled by recursive calls on this same
    // method.
    if (_map.size() > 999) {
      // Query the keys in chunks of 999 bind arguments.
      HashMap<String, ArrayList<ShiftEmployeeCache>> _tmpInnerMap = new HashMap<String, ArrayList<ShiftEmployeeCache>>(999);
      final Iterator<String> _keyIterator = __mapKeySet.iterator();
      int _tmpIndex = 0;
      while (_keyIterator.hasNext()) {
        final String _key = _keyIterator.next();
        // The chunk map points at the caller's lists, so results flow back with no copying.
        _tmpInnerMap.put(_key, _map.get(_key));
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipshiftEmployeeAsappPostDataShiftDbCacheShiftEmployeeCache(_tmpInnerMap);
          _tmpInnerMap = new HashMap<String, ArrayList<ShiftEmployeeCache>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipshiftEmployeeAsappPostDataShiftDbCacheShiftEmployeeCache(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Five explicit columns, so the fixed indexes 0 to 4 below line up with this order.
    _stringBuilder.append("SELECT `id`,`shift_id`,`employee_id`,`name`,`type` FROM `shift_employee` WHERE `shift_id` IN (");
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
      // If shift_id is missing from the result, the method stops and every employee list stays
      // empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "shift_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfShiftId = 1;
      final int _cursorIndexOfEmployeeId = 2;
      final int _cursorIndexOfName = 3;
      final int _cursorIndexOfType = 4;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<ShiftEmployeeCache> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ShiftEmployeeCache _item_1;
          final int _tmpId;
          // The numeric id is read with getInt, so a NULL id (possible for rows inserted with id
          // 0) comes back as 0.
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpShiftId;
          if (_cursor.isNull(_cursorIndexOfShiftId)) {
            _tmpShiftId = null;
          } else {
            _tmpShiftId = _cursor.getString(_cursorIndexOfShiftId);
          }
          final String _tmpEmployeeId;
          if (_cursor.isNull(_cursorIndexOfEmployeeId)) {
            _tmpEmployeeId = null;
          } else {
            _tmpEmployeeId = _cursor.getString(_cursorIndexOfEmployeeId);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          // The row goes into the list of its shift. Duplicate shift_ids in the parent share this
          // list.
          _item_1 = new ShiftEmployeeCache(_tmpId,_tmpShiftId,_tmpEmployeeId,_tmpName,_tmpType);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills detail cash flow lists. The keys are shift_detail ids from getShiftDetailByIdV2, matched
  // here against shift_detail_cashflow.shift_id.
  private void __fetchRelationshipshiftDetailCashflowAsappPostDataShiftCashflowDbCacheShiftDetailCashflowCache(
      final HashMap<String, ArrayList<ShiftDetailCashflowCache>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // The same 999-key chunking as the other list-valued fetches, recursing on this method.
    if (_map.size() > 999) {
      // Query the keys in chunks of 999 bind arguments.
      HashMap<String, ArrayList<ShiftDetailCashflowCache>> _tmpInnerMap = new HashMap<String, ArrayList<ShiftDetailCashflowCache>>(999);
      final Iterator<String> _keyIterator = __mapKeySet.iterator();
      int _tmpIndex = 0;
      while (_keyIterator.hasNext()) {
        final String _key = _keyIterator.next();
        // Each chunk entry reuses the caller's list, so appended rows are visible in the original
        // map.
        _tmpInnerMap.put(_key, _map.get(_key));
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipshiftDetailCashflowAsappPostDataShiftCashflowDbCacheShiftDetailCashflowCache(_tmpInnerMap);
          _tmpInnerMap = new HashMap<String, ArrayList<ShiftDetailCashflowCache>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipshiftDetailCashflowAsappPostDataShiftCashflowDbCacheShiftDetailCashflowCache(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Thirteen explicit columns. With no is_sync, the pictures sit at positions 10 to 12.
    _stringBuilder.append("SELECT `id`,`shift_id`,`device_id`,`outlet_id`,`employee_id`,`employee_name`,`cash_amount`,`notes`,`client_created_at`,`type`,`picture_1`,`picture_2`,`picture_3` FROM `shift_detail_cashflow` WHERE `shift_id` IN (");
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
      // A -1 index means no shift_id column came back, and the method returns without filling
      // anything.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "shift_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfShiftId = 1;
      final int _cursorIndexOfDeviceId = 2;
      final int _cursorIndexOfOutletId = 3;
      final int _cursorIndexOfEmployeeId = 4;
      final int _cursorIndexOfEmployeeName = 5;
      final int _cursorIndexOfCashAmount = 6;
      final int _cursorIndexOfNotes = 7;
      final int _cursorIndexOfClientCreatedAt = 8;
      final int _cursorIndexOfType = 9;
      // These indexes are one lower than in the cash flow fetch because is_sync is absent from
      // this table.
      final int _cursorIndexOfPicture1 = 10;
      final int _cursorIndexOfPicture2 = 11;
      final int _cursorIndexOfPicture3 = 12;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<ShiftDetailCashflowCache> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ShiftDetailCashflowCache _item_1;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpShiftId;
          if (_cursor.isNull(_cursorIndexOfShiftId)) {
            _tmpShiftId = null;
          } else {
            _tmpShiftId = _cursor.getString(_cursorIndexOfShiftId);
          }
          final String _tmpDeviceId;
          if (_cursor.isNull(_cursorIndexOfDeviceId)) {
            _tmpDeviceId = null;
          } else {
            _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
          }
          final String _tmpOutletId;
          if (_cursor.isNull(_cursorIndexOfOutletId)) {
            _tmpOutletId = null;
          } else {
            _tmpOutletId = _cursor.getString(_cursorIndexOfOutletId);
          }
          final String _tmpEmployeeId;
          if (_cursor.isNull(_cursorIndexOfEmployeeId)) {
            _tmpEmployeeId = null;
          } else {
            _tmpEmployeeId = _cursor.getString(_cursorIndexOfEmployeeId);
          }
          final String _tmpEmployeeName;
          if (_cursor.isNull(_cursorIndexOfEmployeeName)) {
            _tmpEmployeeName = null;
          } else {
            _tmpEmployeeName = _cursor.getString(_cursorIndexOfEmployeeName);
          }
          final double _tmpCashAmount;
          _tmpCashAmount = _cursor.getDouble(_cursorIndexOfCashAmount);
          final String _tmpNotes;
          if (_cursor.isNull(_cursorIndexOfNotes)) {
            _tmpNotes = null;
          } else {
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
          }
          final String _tmpClientCreatedAt;
          if (_cursor.isNull(_cursorIndexOfClientCreatedAt)) {
            _tmpClientCreatedAt = null;
          } else {
            _tmpClientCreatedAt = _cursor.getString(_cursorIndexOfClientCreatedAt);
          }
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final String _tmpPicture1;
          if (_cursor.isNull(_cursorIndexOfPicture1)) {
            _tmpPicture1 = null;
          } else {
            _tmpPicture1 = _cursor.getString(_cursorIndexOfPicture1);
          }
          final String _tmpPicture2;
          if (_cursor.isNull(_cursorIndexOfPicture2)) {
            _tmpPicture2 = null;
          } else {
            _tmpPicture2 = _cursor.getString(_cursorIndexOfPicture2);
          }
          final String _tmpPicture3;
          if (_cursor.isNull(_cursorIndexOfPicture3)) {
            _tmpPicture3 = null;
          } else {
            _tmpPicture3 = _cursor.getString(_cursorIndexOfPicture3);
          }
          // The constructor takes no sync flag; it takes the 13 values in SELECT order.
          _item_1 = new ShiftDetailCashflowCache(_tmpId,_tmpShiftId,_tmpDeviceId,_tmpOutletId,_tmpEmployeeId,_tmpEmployeeName,_tmpCashAmount,_tmpNotes,_tmpClientCreatedAt,_tmpType,_tmpPicture1,_tmpPicture2,_tmpPicture3);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills detail employee lists from shift_detail_employee, keyed by the detail id matched against
  // shift_id.
  private void __fetchRelationshipshiftDetailEmployeeAsappPostDataShiftDbCacheShiftDetailEmployeeCache(
      final HashMap<String, ArrayList<ShiftDetailEmployeeCache>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Over 999 keys, the set is split and handled recursively, 999 keys per query.
    if (_map.size() > 999) {
      // Query the keys in chunks of 999 bind arguments.
      HashMap<String, ArrayList<ShiftDetailEmployeeCache>> _tmpInnerMap = new HashMap<String, ArrayList<ShiftDetailEmployeeCache>>(999);
      final Iterator<String> _keyIterator = __mapKeySet.iterator();
      int _tmpIndex = 0;
      while (_keyIterator.hasNext()) {
        final String _key = _keyIterator.next();
        _tmpInnerMap.put(_key, _map.get(_key));
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipshiftDetailEmployeeAsappPostDataShiftDbCacheShiftDetailEmployeeCache(_tmpInnerMap);
          _tmpInnerMap = new HashMap<String, ArrayList<ShiftDetailEmployeeCache>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipshiftDetailEmployeeAsappPostDataShiftDbCacheShiftDetailEmployeeCache(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Five explicit columns; the string id is read with isNull and getString rather than getInt.
    _stringBuilder.append("SELECT `id`,`shift_id`,`employee_id`,`name`,`type` FROM `shift_detail_employee` WHERE `shift_id` IN (");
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
      // If the key column is missing, the lists are left empty and the method returns.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "shift_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfShiftId = 1;
      final int _cursorIndexOfEmployeeId = 2;
      final int _cursorIndexOfName = 3;
      final int _cursorIndexOfType = 4;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<ShiftDetailEmployeeCache> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ShiftDetailEmployeeCache _item_1;
          // Unlike shift_employee, this id is a string and stays null when the column is NULL.
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpShiftId;
          if (_cursor.isNull(_cursorIndexOfShiftId)) {
            _tmpShiftId = null;
          } else {
            _tmpShiftId = _cursor.getString(_cursorIndexOfShiftId);
          }
          final String _tmpEmployeeId;
          if (_cursor.isNull(_cursorIndexOfEmployeeId)) {
            _tmpEmployeeId = null;
          } else {
            _tmpEmployeeId = _cursor.getString(_cursorIndexOfEmployeeId);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          _item_1 = new ShiftDetailEmployeeCache(_tmpId,_tmpShiftId,_tmpEmployeeId,_tmpName,_tmpType);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills payment lists keyed by order calculation id, matched against
  // shift_payment.order_calculation_id. Both order calculation fetches call it, for per-employee
  // and total calculations.
  private void __fetchRelationshipshiftPaymentAsappPostDataShiftDbCacheShiftPaymentCache(
      final HashMap<String, ArrayList<ShiftPaymentCache>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Keys are chunked by 999 with the same in-place list sharing as the other list fetches.
    if (_map.size() > 999) {
      // Query the keys in chunks of 999 bind arguments.
      HashMap<String, ArrayList<ShiftPaymentCache>> _tmpInnerMap = new HashMap<String, ArrayList<ShiftPaymentCache>>(999);
      final Iterator<String> _keyIterator = __mapKeySet.iterator();
      int _tmpIndex = 0;
      while (_keyIterator.hasNext()) {
        final String _key = _keyIterator.next();
        _tmpInnerMap.put(_key, _map.get(_key));
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipshiftPaymentAsappPostDataShiftDbCacheShiftPaymentCache(_tmpInnerMap);
          _tmpInnerMap = new HashMap<String, ArrayList<ShiftPaymentCache>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipshiftPaymentAsappPostDataShiftDbCacheShiftPaymentCache(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Seventeen explicit columns. The last seven hold the flattened payment method, in the order
    // written by the payment adapter.
    _stringBuilder.append("SELECT `id`,`created_at`,`delivery_fee`,`order_id`,`paid_amount`,`amount`,`status`,`shift_id`,`order_calculation_id`,`updated_at`,`method_id`,`category`,`integration_id`,`name`,`option_id`,`option_name`,`reference_no` FROM `shift_payment` WHERE `order_calculation_id` IN (");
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
      // Rows are grouped by order_calculation_id, not by shift_id.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "order_calculation_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions 0 to 16 follow the SELECT order; method_id starts the method block at 10.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfCreatedAt = 1;
      final int _cursorIndexOfDeliveryFee = 2;
      final int _cursorIndexOfOrderId = 3;
      final int _cursorIndexOfPaidAmount = 4;
      final int _cursorIndexOfAmount = 5;
      final int _cursorIndexOfStatus = 6;
      final int _cursorIndexOfShiftId = 7;
      final int _cursorIndexOfOrderCalculationId = 8;
      final int _cursorIndexOfUpdatedAt = 9;
      final int _cursorIndexOfMethodId = 10;
      final int _cursorIndexOfCategory = 11;
      final int _cursorIndexOfIntegratorId = 12;
      final int _cursorIndexOfName = 13;
      final int _cursorIndexOfOptionId = 14;
      final int _cursorIndexOfOptionName = 15;
      final int _cursorIndexOfReferenceNo = 16;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<ShiftPaymentCache> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ShiftPaymentCache _item_1;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpCreatedAt;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          final double _tmpDeliveryFee;
          _tmpDeliveryFee = _cursor.getDouble(_cursorIndexOfDeliveryFee);
          final String _tmpOrderId;
          if (_cursor.isNull(_cursorIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
          }
          final double _tmpPaidAmount;
          _tmpPaidAmount = _cursor.getDouble(_cursorIndexOfPaidAmount);
          final double _tmpAmount;
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          final String _tmpShiftId;
          if (_cursor.isNull(_cursorIndexOfShiftId)) {
            _tmpShiftId = null;
          } else {
            _tmpShiftId = _cursor.getString(_cursorIndexOfShiftId);
          }
          final String _tmpOrderCalculationId;
          if (_cursor.isNull(_cursorIndexOfOrderCalculationId)) {
            _tmpOrderCalculationId = null;
          } else {
            _tmpOrderCalculationId = _cursor.getString(_cursorIndexOfOrderCalculationId);
          }
          final String _tmpUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          final ShiftPaymentMethodCache _tmpMethod;
          // When all seven method columns are NULL the payment gets a null method. This matches
          // the adapter, which writes seven NULLs for a null method.
          if (_cursor.isNull(_cursorIndexOfMethodId) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfIntegratorId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfOptionId) && _cursor.isNull(_cursorIndexOfOptionName) && _cursor.isNull(_cursorIndexOfReferenceNo)) {
            _tmpMethod = null;
          } else {
            final String _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfMethodId)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getString(_cursorIndexOfMethodId);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpIntegratorId;
            if (_cursor.isNull(_cursorIndexOfIntegratorId)) {
              _tmpIntegratorId = null;
            } else {
              _tmpIntegratorId = _cursor.getString(_cursorIndexOfIntegratorId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpOptionId;
            if (_cursor.isNull(_cursorIndexOfOptionId)) {
              _tmpOptionId = null;
            } else {
              _tmpOptionId = _cursor.getString(_cursorIndexOfOptionId);
            }
            final String _tmpOptionName;
            if (_cursor.isNull(_cursorIndexOfOptionName)) {
              _tmpOptionName = null;
            } else {
              _tmpOptionName = _cursor.getString(_cursorIndexOfOptionName);
            }
            final String _tmpReferenceNo;
            if (_cursor.isNull(_cursorIndexOfReferenceNo)) {
              _tmpReferenceNo = null;
            } else {
              _tmpReferenceNo = _cursor.getString(_cursorIndexOfReferenceNo);
            }
            // At least one method column is set, so a method object is built, and any of its other
            // fields may still be null.
            _tmpMethod = new ShiftPaymentMethodCache(_tmpId_1,_tmpCategory,_tmpIntegratorId,_tmpName,_tmpOptionId,_tmpOptionName,_tmpReferenceNo);
          }
          // The payment is built from its ten own fields plus the method, or null for the method.
          _item_1 = new ShiftPaymentCache(_tmpId,_tmpCreatedAt,_tmpDeliveryFee,_tmpOrderId,_tmpPaidAmount,_tmpAmount,_tmpStatus,_tmpShiftId,_tmpOrderCalculationId,_tmpUpdatedAt,_tmpMethod);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills per-shift lists of order calculation models and, for each calculation, loads its
  // payments through a second fetch keyed by calculation id. This is two levels of relation inside
  // getShiftDetailByIdV2.
  private void __fetchRelationshipshiftOrderCalculationAsappPostDataShiftDbShiftOrderCalculationQueryModel(
      final HashMap<String, ArrayList<ShiftOrderCalculationQueryModel>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Shift keys are chunked by 999 and recursed. Each chunk runs its own nested payment fetch.
    if (_map.size() > 999) {
      // Query the keys in chunks of 999 bind arguments.
      HashMap<String, ArrayList<ShiftOrderCalculationQueryModel>> _tmpInnerMap = new HashMap<String, ArrayList<ShiftOrderCalculationQueryModel>>(999);
      final Iterator<String> _keyIterator = __mapKeySet.iterator();
      int _tmpIndex = 0;
      while (_keyIterator.hasNext()) {
        final String _key = _keyIterator.next();
        // Chunk maps share the caller's lists, so calculations added deeper end up in the original
        // map.
        _tmpInnerMap.put(_key, _map.get(_key));
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipshiftOrderCalculationAsappPostDataShiftDbShiftOrderCalculationQueryModel(_tmpInnerMap);
          _tmpInnerMap = new HashMap<String, ArrayList<ShiftOrderCalculationQueryModel>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipshiftOrderCalculationAsappPostDataShiftDbShiftOrderCalculationQueryModel(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The ten columns are in table order. Index 0 is the calculation id used for payments, and
    // index 8 is shift_id, used for grouping.
    _stringBuilder.append("SELECT `id`,`discount_amount`,`employee_id`,`employee_name`,`refund_amount`,`sales_gross`,`sales_net`,`service_charge_amount`,`shift_id`,`tax_amount` FROM `shift_order_calculation` WHERE `shift_id` IN (");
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
    // The flag is true here because this cursor is walked twice, once to collect calculation ids
    // and once to build models.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // If shift_id is absent, no calculations are attached and no payment query runs.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "shift_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      // Keyed by calculation id rather than shift id. Payments are matched to calculations, not to
      // shifts.
      final HashMap<String, ArrayList<ShiftPaymentCache>> _collectionOrderCalculationPayments = new HashMap<String, ArrayList<ShiftPaymentCache>>();
      while (_cursor.moveToNext()) {
        // A NULL calculation id gives a null key. It binds as NULL in the payment query and
        // matches nothing, so that calculation gets an empty payment list.
        final String _tmpKey = _cursor.getString(_cursorIndexOfId);
        ArrayList<ShiftPaymentCache> _tmpOrderCalculationPaymentsCollection = _collectionOrderCalculationPayments.get(_tmpKey);
        if (_tmpOrderCalculationPaymentsCollection == null) {
          _tmpOrderCalculationPaymentsCollection = new ArrayList<ShiftPaymentCache>();
          _collectionOrderCalculationPayments.put(_tmpKey, _tmpOrderCalculationPaymentsCollection);
        }
      }
      // Rewind so the model-building loop sees every calculation again after the key pass.
      _cursor.moveToPosition(-1);
      // All payments for the collected calculation ids are loaded before any model is built.
      __fetchRelationshipshiftPaymentAsappPostDataShiftDbCacheShiftPaymentCache(_collectionOrderCalculationPayments);
      while (_cursor.moveToNext()) {
        final String _tmpKey_1;
        _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        // Each calculation goes into the list of its shift_id. Rows for keys that were not asked
        // for are skipped.
        final ArrayList<ShiftOrderCalculationQueryModel> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final ShiftOrderCalculationQueryModel _item_1;
          final ShiftOrderCalculationCache _tmpOrderCalculation;
          // The calculation is null only when all ten columns are NULL; the model is still added
          // with its payment list.
          if (!(_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8) && _cursor.isNull(9))) {
            final String _tmpId;
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(0);
            }
            final double _tmpDiscountAmount;
            _tmpDiscountAmount = _cursor.getDouble(1);
            final String _tmpEmployeeId;
            if (_cursor.isNull(2)) {
              _tmpEmployeeId = null;
            } else {
              _tmpEmployeeId = _cursor.getString(2);
            }
            final String _tmpEmployeeName;
            if (_cursor.isNull(3)) {
              _tmpEmployeeName = null;
            } else {
              _tmpEmployeeName = _cursor.getString(3);
            }
            final double _tmpRefundAmount;
            _tmpRefundAmount = _cursor.getDouble(4);
            final double _tmpSalesGross;
            _tmpSalesGross = _cursor.getDouble(5);
            final double _tmpSalesNet;
            _tmpSalesNet = _cursor.getDouble(6);
            final double _tmpServiceChargeAmount;
            _tmpServiceChargeAmount = _cursor.getDouble(7);
            final String _tmpShiftId;
            if (_cursor.isNull(8)) {
              _tmpShiftId = null;
            } else {
              _tmpShiftId = _cursor.getString(8);
            }
            final double _tmpTaxAmount;
            _tmpTaxAmount = _cursor.getDouble(9);
            _tmpOrderCalculation = new ShiftOrderCalculationCache(_tmpId,_tmpDiscountAmount,_tmpEmployeeId,_tmpEmployeeName,_tmpRefundAmount,_tmpSalesGross,_tmpSalesNet,_tmpServiceChargeAmount,_tmpShiftId,_tmpTaxAmount);
          } else  {
            _tmpOrderCalculation = null;
          }
          final ArrayList<ShiftPaymentCache> _tmpPaymentsCollection;
          // Payments are found by the calculation's own id from column 0. A missing entry falls
          // back to an empty list below.
          final String _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
          _tmpPaymentsCollection = _collectionOrderCalculationPayments.get(_tmpKey_2);
          final ArrayList<ShiftPaymentCache> _tmpOrderCalculationPaymentsCollection_1;
          if (_tmpPaymentsCollection != null) {
            _tmpOrderCalculationPaymentsCollection_1 = _tmpPaymentsCollection;
          } else {
            _tmpOrderCalculationPaymentsCollection_1 = new ArrayList<ShiftPaymentCache>();
          }
          // Each calculation becomes one model, so a shift with three calculation rows gets a list
          // of three models.
          _item_1 = new ShiftOrderCalculationQueryModel(_tmpOrderCalculation,_tmpOrderCalculationPaymentsCollection_1);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a map of one total calculation model per shift key, with its payments. Unlike the list
  // fetches, it writes values into the map instead of appending to shared lists.
  private void __fetchRelationshipshiftTotalOrderCalculationAsappPostDataShiftDbShiftTotalOrderCalculationQueryModel(
      final HashMap<String, ShiftTotalOrderCalculationQueryModel> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Over 999 keys, the method recurses on chunks. Because values are replaced rather than
    // appended, each chunk's results are copied back with putAll.
    if (_map.size() > 999) {
      // Query the keys in chunks of 999 bind arguments and copy the results back.
      HashMap<String, ShiftTotalOrderCalculationQueryModel> _tmpInnerMap = new HashMap<String, ShiftTotalOrderCalculationQueryModel>(999);
      final Iterator<String> _keyIterator = __mapKeySet.iterator();
      int _tmpIndex = 0;
      while (_keyIterator.hasNext()) {
        // Each chunk key starts with a null placeholder, so only keys that find a row get a model.
        _tmpInnerMap.put(_keyIterator.next(), null);
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipshiftTotalOrderCalculationAsappPostDataShiftDbShiftTotalOrderCalculationQueryModel(_tmpInnerMap);
          // The chunk's filled values, and its remaining nulls, are copied into the caller's map
          // before a new chunk starts.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new HashMap<String, ShiftTotalOrderCalculationQueryModel>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipshiftTotalOrderCalculationAsappPostDataShiftDbShiftTotalOrderCalculationQueryModel(_tmpInnerMap);
        // Leftover keys from a partial final chunk are copied back the same way.
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same ten-column layout as the per-employee calculations, read from the total table and keyed
    // by shift_id.
    _stringBuilder.append("SELECT `id`,`discount_amount`,`employee_id`,`employee_name`,`refund_amount`,`sales_gross`,`sales_net`,`service_charge_amount`,`shift_id`,`tax_amount` FROM `shift_total_order_calculation` WHERE `shift_id` IN (");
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
    // Requested with the copy flag because the cursor is walked twice, for payment keys and then
    // for models.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // A missing shift_id column leaves every value at its null placeholder.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "shift_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      // Payment lists are keyed by each total row's id, which matches
      // shift_payment.order_calculation_id.
      final HashMap<String, ArrayList<ShiftPaymentCache>> _collectionOrderCalculationPayments = new HashMap<String, ArrayList<ShiftPaymentCache>>();
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfId);
        ArrayList<ShiftPaymentCache> _tmpOrderCalculationPaymentsCollection = _collectionOrderCalculationPayments.get(_tmpKey);
        if (_tmpOrderCalculationPaymentsCollection == null) {
          _tmpOrderCalculationPaymentsCollection = new ArrayList<ShiftPaymentCache>();
          _collectionOrderCalculationPayments.put(_tmpKey, _tmpOrderCalculationPaymentsCollection);
        }
      }
      _cursor.moveToPosition(-1);
      // The payments for all total rows are fetched in one batch before the models are built.
      __fetchRelationshipshiftPaymentAsappPostDataShiftDbCacheShiftPaymentCache(_collectionOrderCalculationPayments);
      while (_cursor.moveToNext()) {
        final String _tmpKey_1;
        _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        // containsKey is used instead of get because the wanted keys hold null placeholders, so
        // get alone could not tell an expected key from an unknown one.
        if (_map.containsKey(_tmpKey_1)) {
          final ShiftTotalOrderCalculationQueryModel _item_1;
          final ShiftTotalOrderCalculationCache _tmpOrderCalculation;
          // A total is null only when every one of its ten columns is NULL.
          if (!(_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8) && _cursor.isNull(9))) {
            final String _tmpId;
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(0);
            }
            final double _tmpDiscountAmount;
            _tmpDiscountAmount = _cursor.getDouble(1);
            final String _tmpEmployeeId;
            if (_cursor.isNull(2)) {
              _tmpEmployeeId = null;
            } else {
              _tmpEmployeeId = _cursor.getString(2);
            }
            final String _tmpEmployeeName;
            if (_cursor.isNull(3)) {
              _tmpEmployeeName = null;
            } else {
              _tmpEmployeeName = _cursor.getString(3);
            }
            final double _tmpRefundAmount;
            _tmpRefundAmount = _cursor.getDouble(4);
            final double _tmpSalesGross;
            _tmpSalesGross = _cursor.getDouble(5);
            final double _tmpSalesNet;
            _tmpSalesNet = _cursor.getDouble(6);
            final double _tmpServiceChargeAmount;
            _tmpServiceChargeAmount = _cursor.getDouble(7);
            final String _tmpShiftId;
            if (_cursor.isNull(8)) {
              _tmpShiftId = null;
            } else {
              _tmpShiftId = _cursor.getString(8);
            }
            final double _tmpTaxAmount;
            _tmpTaxAmount = _cursor.getDouble(9);
            _tmpOrderCalculation = new ShiftTotalOrderCalculationCache(_tmpId,_tmpDiscountAmount,_tmpEmployeeId,_tmpEmployeeName,_tmpRefundAmount,_tmpSalesGross,_tmpSalesNet,_tmpServiceChargeAmount,_tmpShiftId,_tmpTaxAmount);
          } else  {
            _tmpOrderCalculation = null;
          }
          final ArrayList<ShiftPaymentCache> _tmpPaymentsCollection;
          final String _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
          // The row's own id finds its payments; with no payments an empty list is used.
          _tmpPaymentsCollection = _collectionOrderCalculationPayments.get(_tmpKey_2);
          final ArrayList<ShiftPaymentCache> _tmpOrderCalculationPaymentsCollection_1;
          if (_tmpPaymentsCollection != null) {
            _tmpOrderCalculationPaymentsCollection_1 = _tmpPaymentsCollection;
          } else {
            _tmpOrderCalculationPaymentsCollection_1 = new ArrayList<ShiftPaymentCache>();
          }
          _item_1 = new ShiftTotalOrderCalculationQueryModel(_tmpOrderCalculation,_tmpOrderCalculationPaymentsCollection_1);
          // This overwrites any earlier value for the same shift_id, so when several total rows
          // share one, the last row the cursor returns wins.
          _map.put(_tmpKey_1, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
