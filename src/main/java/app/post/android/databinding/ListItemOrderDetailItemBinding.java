/*
 * Binds an order line row that shows amount, discount amount and title, note, quantity, service
 * and title text. inflate creates the row from its layout and passes it to bind, which looks up
 * the seven TextViews in turn and throws on the first one missing. The returned binding keeps the
 * root and those views in final fields, so a caller sets text on them directly; nothing here
 * changes what the views show.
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

public final class ListItemOrderDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvDiscountTitle;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTitle;

  private ListItemOrderDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAmount, @NonNull TextView tvDiscountAmount,
      @NonNull TextView tvDiscountTitle, @NonNull TextView tvNote, @NonNull TextView tvQty,
      @NonNull TextView tvService, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvNote = tvNote;
    this.tvQty = tvQty;
    this.tvService = tvService;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the row itself; the parent is still passed for
    // layout params, and attachToParent true must come with a non-null parent.
    View root = inflater.inflate(R.layout.list_item_order_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderDetailItemBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still holds the ID that returned null,
    // which the error message then names.
    int id;
    missingId: {
      id = R.id.tv_amount;
      // Each cast assumes the view under that ID is a TextView; a different view type throws
      // ClassCastException instead of breaking out.
      TextView tvAmount = (TextView) rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_discount_amount;
      TextView tvDiscountAmount = (TextView) rootView.findViewById(id);
      if (tvDiscountAmount == null) {
        break missingId;
      }

      id = R.id.tv_discount_title;
      TextView tvDiscountTitle = (TextView) rootView.findViewById(id);
      if (tvDiscountTitle == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = (TextView) rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      TextView tvQty = (TextView) rootView.findViewById(id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = (TextView) rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed, so no field of the binding is ever null.
      return new ListItemOrderDetailItemBinding((ConstraintLayout) rootView, tvAmount,
          tvDiscountAmount, tvDiscountTitle, tvNote, tvQty, tvService, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form; for example, a layout
    // lacking tv_qty fails here naming tv_qty, and tv_service and tv_title are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
