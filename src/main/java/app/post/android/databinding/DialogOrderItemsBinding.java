/*
 * Wraps the dialog_order_items layout: a ConstraintLayout root containing the nested
 * ConstraintLayout clTotal, a RecyclerView and two TextViews. Inflating and direct binding both
 * end in bind. bind checks each ID under the root in order and constructs the binding only when
 * all four are found, so every public field stays non-null for the life of the object.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class DialogOrderItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by ID, distinct from the root returned by getRoot(), although both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clTotal;

  @NonNull
  public final RecyclerView rvOrderItems;

  @NonNull
  public final TextView tvLabelTotal;

  @NonNull
  public final TextView tvTotal;

  private DialogOrderItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTotal, @NonNull RecyclerView rvOrderItems,
      @NonNull TextView tvLabelTotal, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.clTotal = clTotal;
    this.rvOrderItems = rvOrderItems;
    this.tvLabelTotal = tvLabelTotal;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. If attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_order_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderItemsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error below.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so views nested inside clTotal are
      // still found from the root.
      id = R.id.cl_total;
      ConstraintLayout clTotal = (ConstraintLayout) rootView.findViewById(id);
      if (clTotal == null) {
        break missingId;
      }

      id = R.id.rv_order_items;
      RecyclerView rvOrderItems = (RecyclerView) rootView.findViewById(id);
      if (rvOrderItems == null) {
        break missingId;
      }

      id = R.id.tv_label_total;
      TextView tvLabelTotal = (TextView) rootView.findViewById(id);
      if (tvLabelTotal == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = (TextView) rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root element is not a
      // ConstraintLayout.
      return new DialogOrderItemsBinding((ConstraintLayout) rootView, clTotal, rvOrderItems,
          tvLabelTotal, tvTotal);
    }
    // Reports the first missing ID by its full package:type/entry name, for example one ending in
    // id/tv_total.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
