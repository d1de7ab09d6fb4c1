/*
 * Wraps the fragment_cashier_manual layout so callers reach its views through typed fields instead
 * of repeated lookups. Callers can inflate the layout through either inflate overload, both of
 * which end in bind, or they can pass an already inflated tree to bind directly. bind looks up
 * each required view once, in a fixed order, and only then calls the private constructor, which
 * stores the views in final fields. A binding therefore never holds a null view. Any absent view
 * stops binding with a NullPointerException that names that view's resource.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;
import app.post.design.input.BlankCurrencyEditText;

public final class FragmentCashierManualBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so a layout with another
   * root class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCart;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final BlankCurrencyEditText etPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvTitleLabel;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentCashierManualBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCart, @NonNull ConstraintLayout clParent,
      @NonNull BlankCurrencyEditText etPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvQuantity, @NonNull TextView tvTitleLabel) {
    this.rootView = rootView;
    this.clCart = clCart;
    this.clParent = clParent;
    this.etPrice = etPrice;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvTitleLabel = tvTitleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashierManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashierManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false still lets the parent produce layout params for
    // the root, while adding the root is left to the next step. A true attachToParent therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cashier_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashierManualBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Each lookup writes its id first, so a break leaves id pointing at the missing view. For
    // example, if cl_cart is found and cl_parent is not, the message names cl_parent. The return
    // inside the block is the only way to skip the throw below.
    missingId: {
      id = R.id.cl_cart;
      ConstraintLayout clCart = rootView.findViewById(id);
      if (clCart == null) {
        break missingId;
      }

      id = R.id.cl_parent;
      ConstraintLayout clParent = rootView.findViewById(id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.et_price;
      BlankCurrencyEditText etPrice = rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = rootView.findViewById(id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_title_label;
      TextView tvTitleLabel = rootView.findViewById(id);
      if (tvTitleLabel == null) {
        break missingId;
      }

      return new FragmentCashierManualBinding((ConstraintLayout) rootView, clCart, clParent,
          etPrice, tvPrice, tvQuantity, tvTitleLabel);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
