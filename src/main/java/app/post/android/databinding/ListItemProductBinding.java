/*
 * Gives typed access to the product row of the list_item_product layout: a guideline plus text
 * views for title, price, stock and an outlet counter. Either inflate method creates the tree and
 * passes its root to bind, which looks up all five children by id and throws naming the first
 * absent. The returned holder is immutable and shares the views with the tree.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ListItemProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline positions other children and is bound like any other view, so the layout must
   * still declare gl or bind fails.
   */
  @NonNull
  public final Guideline gl;

  @NonNull
  public final TextView tvCounterOutlet;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvStock;

  private ListItemProductBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline gl,
      @NonNull TextView tvCounterOutlet, @NonNull TextView tvPrice,
      @NonNull TextView tvProductTitle, @NonNull TextView tvStock) {
    this.rootView = rootView;
    this.gl = gl;
    this.tvCounterOutlet = tvCounterOutlet;
    this.tvPrice = tvPrice;
    this.tvProductTitle = tvProductTitle;
    this.tvStock = tvStock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view equal to the layout root even when the row will be attached to
    // the parent.
    View root = inflater.inflate(R.layout.list_item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Worked case: if gl and tv_counter_outlet exist but tv_price is missing, id equals
      // R.id.tv_price at the break, so the message names tv_price and tv_product_title is never
      // checked.
      id = R.id.gl;
      Guideline gl = rootView.findViewById(id);
      if (gl == null) {
        break missingId;
      }

      id = R.id.tv_counter_outlet;
      TextView tvCounterOutlet = rootView.findViewById(id);
      if (tvCounterOutlet == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = rootView.findViewById(id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = rootView.findViewById(id);
      if (tvStock == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout throws ClassCastException
      // only after every child lookup has passed.
      return new ListItemProductBinding((ConstraintLayout) rootView, gl, tvCounterOutlet, tvPrice,
          tvProductTitle, tvStock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
