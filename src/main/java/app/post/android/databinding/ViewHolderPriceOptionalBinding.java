/*
 * Wraps the optional-price row layout view_holder_price_optional: a switch, a nested
 * ConstraintLayout, four edit fields and five labels under a ConstraintLayout root. Both inflate
 * overloads pass the root to bind, which looks up all eleven children in a fixed order. It returns
 * a binding only when every one is present, so a caller never sees a null field. Field types are
 * enforced at lookup: a view with a matching id but an incompatible class throws
 * ClassCastException during bind.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ViewHolderPriceOptionalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout reached through cl_optional, separate from the root returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout clOptional;

  @NonNull
  public final EditText etBarcode;

  @NonNull
  public final EditText etSku;

  @NonNull
  public final EditText etStock;

  @NonNull
  public final EditText etStockMin;

  /**
   * Typed as TextView, unlike the four EditText fields, so the view under et_stock_min_label only
   * has to be a TextView.
   */
  @NonNull
  public final TextView etStockMinLabel;

  @NonNull
  public final SwitchCompat scOptional;

  @NonNull
  public final TextView tvBarcodeLabel;

  @NonNull
  public final TextView tvSkuLabel;

  @NonNull
  public final TextView tvStockLabel;

  @NonNull
  public final TextView tvTitleLabel;

  private ViewHolderPriceOptionalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOptional, @NonNull EditText etBarcode, @NonNull EditText etSku,
      @NonNull EditText etStock, @NonNull EditText etStockMin, @NonNull TextView etStockMinLabel,
      @NonNull SwitchCompat scOptional, @NonNull TextView tvBarcodeLabel,
      @NonNull TextView tvSkuLabel, @NonNull TextView tvStockLabel,
      @NonNull TextView tvTitleLabel) {
    this.rootView = rootView;
    this.clOptional = clOptional;
    this.etBarcode = etBarcode;
    this.etSku = etSku;
    this.etStock = etStock;
    this.etStockMin = etStockMin;
    this.etStockMinLabel = etStockMinLabel;
    this.scOptional = scOptional;
    this.tvBarcodeLabel = tvBarcodeLabel;
    this.tvSkuLabel = tvSkuLabel;
    this.tvStockLabel = tvStockLabel;
    this.tvTitleLabel = tvTitleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderPriceOptionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderPriceOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the row root for bind; a non-null parent still
    // supplies layout params, and the addView below needs that parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_holder_price_optional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderPriceOptionalBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    // Each of the eleven lookups sets id before calling findViewById, so a break carries the id
    // that failed; with et_sku and tv_title_label both absent, et_sku is reported because it is
    // checked third.
    missingId: {
      id = R.id.cl_optional;
      ConstraintLayout clOptional = rootView.findViewById(id);
      if (clOptional == null) {
        break missingId;
      }

      id = R.id.et_barcode;
      EditText etBarcode = rootView.findViewById(id);
      if (etBarcode == null) {
        break missingId;
      }

      id = R.id.et_sku;
      EditText etSku = rootView.findViewById(id);
      if (etSku == null) {
        break missingId;
      }

      id = R.id.et_stock;
      EditText etStock = rootView.findViewById(id);
      if (etStock == null) {
        break missingId;
      }

      id = R.id.et_stock_min;
      EditText etStockMin = rootView.findViewById(id);
      if (etStockMin == null) {
        break missingId;
      }

      id = R.id.et_stock_min_label;
      TextView etStockMinLabel = rootView.findViewById(id);
      if (etStockMinLabel == null) {
        break missingId;
      }

      id = R.id.sc_optional;
      SwitchCompat scOptional = rootView.findViewById(id);
      if (scOptional == null) {
        break missingId;
      }

      id = R.id.tv_barcode_label;
      TextView tvBarcodeLabel = rootView.findViewById(id);
      if (tvBarcodeLabel == null) {
        break missingId;
      }

      id = R.id.tv_sku_label;
      TextView tvSkuLabel = rootView.findViewById(id);
      if (tvSkuLabel == null) {
        break missingId;
      }

      id = R.id.tv_stock_label;
      TextView tvStockLabel = rootView.findViewById(id);
      if (tvStockLabel == null) {
        break missingId;
      }

      id = R.id.tv_title_label;
      TextView tvTitleLabel = rootView.findViewById(id);
      if (tvTitleLabel == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root is cast to ConstraintLayout, so a
      // layout with another root type throws ClassCastException here.
      return new ViewHolderPriceOptionalBinding((ConstraintLayout) rootView, clOptional, etBarcode,
          etSku, etStock, etStockMin, etStockMinLabel, scOptional, tvBarcodeLabel, tvSkuLabel,
          tvStockLabel, tvTitleLabel);
    }
    // The message uses the full resource name rather than the numeric id, so the missing view can
    // be identified from a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
