/*
 * Wraps the separator row layout, holding its root and one divider view. The inflate overloads
 * build the tree from the layout resource and pass it to bind, which looks up the divider once and
 * either returns the binding or throws, naming the missing id.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ListItemOrderHistoryDetailSeparatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View vDividerCalc;

  private ListItemOrderHistoryDetailSeparatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull View vDividerCalc) {
    this.rootView = rootView;
    this.vDividerCalc = vDividerCalc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderHistoryDetailSeparatorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderHistoryDetailSeparatorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the view is added to it by hand after
    // inflating.
    View root = inflater.inflate(R.layout.list_item_order_history_detail_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderHistoryDetailSeparatorBinding bind(@NonNull View rootView) {
    // findViewById checks rootView and its descendants, so the divider may sit at any depth in the
    // layout.
    View vDividerCalc = rootView.findViewById(R.id.v_divider_calc);
    if (vDividerCalc == null) {
      String missingId = rootView.getResources().getResourceName(R.id.v_divider_calc);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout's root is a ConstraintLayout.
    return new ListItemOrderHistoryDetailSeparatorBinding((ConstraintLayout) rootView,
        vDividerCalc);
  }
}
