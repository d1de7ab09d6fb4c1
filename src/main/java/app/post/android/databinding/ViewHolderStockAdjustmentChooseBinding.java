/*
 * Gives typed access to the arrow image, title text and separator of a stock adjustment choice
 * row. Inflating a new view and binding an existing one both lead to bind. bind finds the three
 * children in order and either builds the binding or throws with the name of the first missing id.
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

public final class ViewHolderStockAdjustmentChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrowStock;

  @NonNull
  public final TextView tvTitleStock;

  /**
   * Typed only as View, so any widget carrying the v_separator id satisfies the lookup.
   */
  @NonNull
  public final View vSeparator;

  private ViewHolderStockAdjustmentChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrowStock, @NonNull TextView tvTitleStock, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.ivArrowStock = ivArrowStock;
    this.tvTitleStock = tvTitleStock;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderStockAdjustmentChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderStockAdjustmentChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true, so the layout is attached at
    // most once, by the addView call below.
    View root = inflater.inflate(R.layout.view_holder_stock_adjustment_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderStockAdjustmentChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_arrow_stock;
      ImageView ivArrowStock = rootView.findViewById(id);
      if (ivArrowStock == null) {
        break missingId;
      }

      id = R.id.tv_title_stock;
      TextView tvTitleStock = rootView.findViewById(id);
      if (tvTitleStock == null) {
        break missingId;
      }

      id = R.id.v_separator;
      View vSeparator = rootView.findViewById(id);
      if (vSeparator == null) {
        break missingId;
      }

      // All three children were found at this point; the root must be a ConstraintLayout for this
      // cast to succeed.
      return new ViewHolderStockAdjustmentChooseBinding((ConstraintLayout) rootView, ivArrowStock,
          tvTitleStock, vSeparator);
    }
    // For example, a layout lacking tv_title_stock but holding v_separator reports tv_title_stock,
    // because v_separator is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
