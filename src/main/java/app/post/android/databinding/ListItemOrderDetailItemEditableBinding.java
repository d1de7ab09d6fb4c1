/*
 * Binds the editable order line row, which has the same seven text views as the plain line row
 * plus an item container (clItem) and a note image (ivNote). inflate creates the row and bind
 * looks up all nine children in a fixed order, throwing on the first that is absent. The result
 * exposes the root and each child as final fields, so a caller can set text and attach listeners
 * to the container or image. The binding itself holds no other state.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ListItemOrderDetailItemEditableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivNote;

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

  private ListItemOrderDetailItemEditableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivNote, @NonNull TextView tvAmount,
      @NonNull TextView tvDiscountAmount, @NonNull TextView tvDiscountTitle,
      @NonNull TextView tvNote, @NonNull TextView tvQty, @NonNull TextView tvService,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivNote = ivNote;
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
  public static ListItemOrderDetailItemEditableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderDetailItemEditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params since attachToRoot is false; attaching happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_order_detail_item_editable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderDetailItemEditableBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, and the labeled block lets any null result skip the
    // remaining lookups and reach the error path with that id.
    int id;
    missingId: {
      id = R.id.cl_item;
      // The container is looked up first, so a layout missing both cl_item and a text view reports
      // cl_item.
      ConstraintLayout clItem = (ConstraintLayout) rootView.findViewById(id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.iv_note;
      // ivNote must be an ImageView in the layout; any other view type under that ID throws
      // ClassCastException here rather than the missing-view error.
      ImageView ivNote = (ImageView) rootView.findViewById(id);
      if (ivNote == null) {
        break missingId;
      }

      id = R.id.tv_amount;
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

      // Reached only when all nine lookups returned views; the root itself must be a
      // ConstraintLayout or the cast throws.
      return new ListItemOrderDetailItemEditableBinding((ConstraintLayout) rootView, clItem, ivNote,
          tvAmount, tvDiscountAmount, tvDiscountTitle, tvNote, tvQty, tvService, tvTitle);
    }
    // For example, if iv_note is missing, id equals R.id.iv_note, the message names it, and none
    // of the text views are looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
