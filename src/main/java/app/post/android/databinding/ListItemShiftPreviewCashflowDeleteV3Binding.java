/*
 * Gives typed access to the list_item_shift_preview_cashflow_delete_v3 row: a ConstraintLayout
 * root holding a tvDelete text view and a separator view. Rows are inflated through the inflate
 * overloads or bound from an existing view with bind. bind looks up tv_delete and then
 * view_separator, and the first one not found ends the search with a NullPointerException carrying
 * that id's resource name. When both are found, the binding holds them with the root.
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

public final class ListItemShiftPreviewCashflowDeleteV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final View viewSeparator;

  private ListItemShiftPreviewCashflowDeleteV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDelete, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemShiftPreviewCashflowDeleteV3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemShiftPreviewCashflowDeleteV3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the row correct layout params. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.list_item_shift_preview_cashflow_delete_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemShiftPreviewCashflowDeleteV3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_delete is checked before view_separator, so when both are absent only tv_delete is
      // named in the exception.
      id = R.id.tv_delete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.view_separator;
      // No cast is applied, so the separator may be any View subclass in the layout. Only its
      // absence causes a failure.
      View viewSeparator = rootView.findViewById(id);
      if (viewSeparator == null) {
        break missingId;
      }

      return new ListItemShiftPreviewCashflowDeleteV3Binding((ConstraintLayout) rootView, tvDelete,
          viewSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
