/*
 * Binds the stock adjustment choice layout and exposes its root container and one RecyclerView.
 * inflate builds the view tree from the layout resource and passes the root to bind. bind casts
 * the root, then searches for the list by id, and throws rather than return a partly filled holder
 * when the list is absent.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ActivityStockAdjustmentChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the root rather than found by id.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RecyclerView rvStockAdjustmentChoose;

  private ActivityStockAdjustmentChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull RecyclerView rvStockAdjustmentChoose) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.rvStockAdjustmentChoose = rvStockAdjustmentChoose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockAdjustmentChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockAdjustmentChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_stock_adjustment_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockAdjustmentChooseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as clContent, so this cast fails with ClassCastException before any
      // lookup if the top view is not a ConstraintLayout.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.rv_stock_adjustment_choose;
      RecyclerView rvStockAdjustmentChoose = rootView.findViewById(id);
      if (rvStockAdjustmentChoose == null) {
        break missingId;
      }

      return new ActivityStockAdjustmentChooseBinding((ConstraintLayout) rootView, clContent,
          rvStockAdjustmentChoose);
    }
    // Reached only through the break above, with id still R.id.rv_stock_adjustment_choose, so the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
