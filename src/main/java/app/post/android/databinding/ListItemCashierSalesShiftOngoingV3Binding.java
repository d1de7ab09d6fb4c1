/*
 * Holds typed references to the six required child views of one inflated cashier sales-shift row,
 * so callers read fields instead of repeating findViewById. The inflate overloads inflate the row
 * layout and pass its root to bind. bind is the only caller of the private constructor. It
 * searches for each child in a fixed order and either builds the object or throws, naming the
 * first absent ID. That means every field of a constructed instance refers to a view that was
 * found.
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

public final class ListItemCashierSalesShiftOngoingV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvLabelSales;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, after each argument has been
   * checked for null.
   */
  private ListItemCashierSalesShiftOngoingV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDetail, @NonNull ImageView ivArrow,
      @NonNull TextView tvLabelSales, @NonNull TextView tvSales, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clDetail = clDetail;
    this.ivArrow = ivArrow;
    this.tvLabelSales = tvLabelSales;
    this.tvSales = tvSales;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCashierSalesShiftOngoingV3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout parameters for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCashierSalesShiftOngoingV3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent is used only to build the root's layout
    // parameters. Attaching happens separately just below, and attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.list_item_cashier_sales_shift_ongoing_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCashierSalesShiftOngoingV3Binding bind(@NonNull View rootView) {
    // Each ID is noted before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cl_detail;
      // findViewById is generic, so a view under this ID of an incompatible class throws
      // ClassCastException on assignment rather than returning null.
      ConstraintLayout clDetail = rootView.findViewById(id);
      if (clDetail == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_label_sales;
      TextView tvLabelSales = rootView.findViewById(id);
      if (tvLabelSales == null) {
        break missingId;
      }

      id = R.id.tv_sales;
      TextView tvSales = rootView.findViewById(id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new ListItemCashierSalesShiftOngoingV3Binding((ConstraintLayout) rootView, clDetail,
          ivArrow, tvLabelSales, tvSales, tvSubtitle, tvTitle);
    }
    // Reached only through a break, with id holding the first lookup that returned null. For
    // example, if cl_detail and iv_arrow are found but tv_label_sales is not, the message names
    // tv_label_sales and the last three IDs are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
