/*
 * Holds the views of the order-total row: the root, a nested ConstraintLayout container and the
 * bill text. inflate creates the tree from the layout resource, optionally adds it to a parent,
 * then delegates to bind. bind resolves tl_total_price and then tv_total_bill. It returns a
 * binding only when both exist, and otherwise throws a NullPointerException carrying the missing
 * id's resource name.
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

public final class ListItemOrderHistoryDetailTotalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout tlTotalPrice;

  @NonNull
  public final TextView tvTotalBill;

  private ListItemOrderHistoryDetailTotalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout tlTotalPrice, @NonNull TextView tvTotalBill) {
    this.rootView = rootView;
    this.tlTotalPrice = tlTotalPrice;
    this.tvTotalBill = tvTotalBill;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderHistoryDetailTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderHistoryDetailTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens in the next step, so a
    // true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.list_item_order_history_detail_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderHistoryDetailTotalBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Lookup order matters only for the error: if both views are absent, the message names
    // tl_total_price because the search stops at the first miss.
    missingId: {
      id = R.id.tl_total_price;
      ConstraintLayout tlTotalPrice = rootView.findViewById(id);
      if (tlTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_bill;
      TextView tvTotalBill = rootView.findViewById(id);
      if (tvTotalBill == null) {
        break missingId;
      }

      return new ListItemOrderHistoryDetailTotalBinding((ConstraintLayout) rootView, tlTotalPrice,
          tvTotalBill);
    }
    // id still holds the last id tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
