/*
 * Gives typed access to the fragment_cashier layout: a ConstraintLayout root and twenty-five child
 * views, each found by its ID. The inflate overloads build the view tree without attaching it,
 * attach it by hand when asked, and pass it to bind. bind walks the IDs in field order, stops at
 * the first one that is absent, and throws a NullPointerException with that ID's resource name.
 * When all are present, it casts the root and builds the holder through the private constructor.
 * Because that constructor is private and bind checks every lookup, no public field is ever null.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class FragmentCashierBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed through getRoot, as ViewBinding
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bnvMenu;

  @NonNull
  public final ConstraintLayout clCart;

  @NonNull
  public final ConstraintLayout clError;

  @NonNull
  public final ConstraintLayout clMainCart;

  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final FrameLayout flCashier;

  @NonNull
  public final ImageView ivCatalog;

  @NonNull
  public final ImageView ivManual;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llCatalog;

  @NonNull
  public final LinearLayout llManual;

  @NonNull
  public final ProgressBar pbCartQty;

  @NonNull
  public final TextView tvCartQty;

  @NonNull
  public final TextView tvCartTotal;

  @NonNull
  public final TextView tvCatalog;

  @NonNull
  public final TextView tvErrorAction;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final TextView tvManual;

  @NonNull
  public final TextView tvOrderNotification;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vCatalog;

  @NonNull
  public final View vManual;

  /**
   * Takes the 26 views in the same order as the fields. Many parameters share a type (several
   * ConstraintLayouts, ImageViews and TextViews), so swapping two of one type would still compile
   * but bind the wrong view. Keep this order matched to the call in bind.
   */
  private FragmentCashierBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bnvMenu, @NonNull ConstraintLayout clCart,
      @NonNull ConstraintLayout clError, @NonNull ConstraintLayout clMainCart,
      @NonNull ConstraintLayout clOrder, @NonNull ConstraintLayout clToolbar,
      @NonNull FrameLayout flCashier, @NonNull ImageView ivCatalog, @NonNull ImageView ivManual,
      @NonNull ImageView ivMenu, @NonNull ImageView ivOrder, @NonNull ImageView ivScan,
      @NonNull LinearLayout llCatalog, @NonNull LinearLayout llManual,
      @NonNull ProgressBar pbCartQty, @NonNull TextView tvCartQty, @NonNull TextView tvCartTotal,
      @NonNull TextView tvCatalog, @NonNull TextView tvErrorAction,
      @NonNull TextView tvErrorTitle, @NonNull TextView tvManual,
      @NonNull TextView tvOrderNotification, @NonNull TextView tvTitle, @NonNull View vCatalog,
      @NonNull View vManual) {
    // Plain assignments: the constructor neither re-checks nor wraps anything, so the fields hold
    // the very view objects found in the tree.
    this.rootView = rootView;
    this.bnvMenu = bnvMenu;
    this.clCart = clCart;
    this.clError = clError;
    this.clMainCart = clMainCart;
    this.clOrder = clOrder;
    this.clToolbar = clToolbar;
    this.flCashier = flCashier;
    this.ivCatalog = ivCatalog;
    this.ivManual = ivManual;
    this.ivMenu = ivMenu;
    this.ivOrder = ivOrder;
    this.ivScan = ivScan;
    this.llCatalog = llCatalog;
    this.llManual = llManual;
    this.pbCartQty = pbCartQty;
    this.tvCartQty = tvCartQty;
    this.tvCartTotal = tvCartTotal;
    this.tvCatalog = tvCatalog;
    this.tvErrorAction = tvErrorAction;
    this.tvErrorTitle = tvErrorTitle;
    this.tvManual = tvManual;
    this.tvOrderNotification = tvOrderNotification;
    this.tvTitle = tvTitle;
    this.vCatalog = vCatalog;
    this.vManual = vManual;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to the constructor, the same object on every call.
    return rootView;
  }

  @NonNull
  public static FragmentCashierBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to LayoutInflater is always false, so it returns the layout root
    // itself. With a non-null parent, that root still gets layout params generated from the
    // parent.
    View root = inflater.inflate(R.layout.fragment_cashier, parent, false);
    if (attachToParent) {
      // Attaches by hand. A null parent with attachToParent true throws a NullPointerException
      // here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashierBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    // Each lookup sets id first, so a break always carries the ID of the view that was not found.
    // For example, if cl_cart and tv_title are both missing, only cl_cart is reported because it
    // is tried earlier.
    missingId: {
      // findViewById searches the root and all of its descendants, so a view need not be a direct
      // child of the root. If an ID repeats, the first match in the tree is used.
      id = R.id.bnv_menu;
      BottomNavigationView bnvMenu = rootView.findViewById(id);
      if (bnvMenu == null) {
        break missingId;
      }

      id = R.id.cl_cart;
      ConstraintLayout clCart = rootView.findViewById(id);
      if (clCart == null) {
        break missingId;
      }

      id = R.id.cl_error;
      ConstraintLayout clError = rootView.findViewById(id);
      if (clError == null) {
        break missingId;
      }

      id = R.id.cl_main_cart;
      ConstraintLayout clMainCart = rootView.findViewById(id);
      if (clMainCart == null) {
        break missingId;
      }

      id = R.id.cl_order;
      ConstraintLayout clOrder = rootView.findViewById(id);
      if (clOrder == null) {
        break missingId;
      }

      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = rootView.findViewById(id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.fl_cashier;
      FrameLayout flCashier = rootView.findViewById(id);
      if (flCashier == null) {
        break missingId;
      }

      id = R.id.iv_catalog;
      ImageView ivCatalog = rootView.findViewById(id);
      if (ivCatalog == null) {
        break missingId;
      }

      id = R.id.iv_manual;
      ImageView ivManual = rootView.findViewById(id);
      if (ivManual == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_order;
      ImageView ivOrder = rootView.findViewById(id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ll_catalog;
      LinearLayout llCatalog = rootView.findViewById(id);
      if (llCatalog == null) {
        break missingId;
      }

      id = R.id.ll_manual;
      LinearLayout llManual = rootView.findViewById(id);
      if (llManual == null) {
        break missingId;
      }

      id = R.id.pb_cart_qty;
      ProgressBar pbCartQty = rootView.findViewById(id);
      if (pbCartQty == null) {
        break missingId;
      }

      id = R.id.tv_cart_qty;
      TextView tvCartQty = rootView.findViewById(id);
      if (tvCartQty == null) {
        break missingId;
      }

      id = R.id.tv_cart_total;
      TextView tvCartTotal = rootView.findViewById(id);
      if (tvCartTotal == null) {
        break missingId;
      }

      id = R.id.tv_catalog;
      TextView tvCatalog = rootView.findViewById(id);
      if (tvCatalog == null) {
        break missingId;
      }

      id = R.id.tv_error_action;
      TextView tvErrorAction = rootView.findViewById(id);
      if (tvErrorAction == null) {
        break missingId;
      }

      id = R.id.tv_error_title;
      TextView tvErrorTitle = rootView.findViewById(id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      id = R.id.tv_manual;
      TextView tvManual = rootView.findViewById(id);
      if (tvManual == null) {
        break missingId;
      }

      id = R.id.tv_order_notification;
      TextView tvOrderNotification = rootView.findViewById(id);
      if (tvOrderNotification == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_catalog;
      View vCatalog = rootView.findViewById(id);
      if (vCatalog == null) {
        break missingId;
      }

      id = R.id.v_manual;
      View vManual = rootView.findViewById(id);
      if (vManual == null) {
        break missingId;
      }

      // The root is cast only after all 25 lookups succeed. A root that is not a ConstraintLayout
      // throws a ClassCastException here rather than the missing-view error.
      return new FragmentCashierBinding((ConstraintLayout) rootView, bnvMenu, clCart, clError,
          clMainCart, clOrder, clToolbar, flCashier, ivCatalog, ivManual, ivMenu, ivOrder, ivScan,
          llCatalog, llManual, pbCartQty, tvCartQty, tvCartTotal, tvCatalog, tvErrorAction,
          tvErrorTitle, tvManual, tvOrderNotification, tvTitle, vCatalog, vManual);
    }
    // Reached only through a break, with id holding the ID that failed. getResourceName gives its
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a resource error, when the layout lacks a required
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
