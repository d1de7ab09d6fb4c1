/*
 * Binds the list_item_shift_preview_cashflow_content_v3 row: a ConstraintLayout root with tvLabel
 * and tvValue. A row can come from either inflate overload or from an existing view passed to
 * bind. In both cases bind resolves the two ids beneath the root, stops at the first one missing,
 * and reports it by resource name in a NullPointerException. Otherwise it wraps the found views in
 * a binding whose fields are all non-null.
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

public final class ListItemShiftPreviewCashflowContentV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvValue;

  private ListItemShiftPreviewCashflowContentV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLabel, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemShiftPreviewCashflowContentV3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemShiftPreviewCashflowContentV3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the row is added with parent.addView
    // after inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.list_item_shift_preview_cashflow_content_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemShiftPreviewCashflowContentV3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_label;
      TextView tvLabel = (TextView) rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = (TextView) rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout. Any other root type makes this cast throw a
      // ClassCastException even when both children were found.
      return new ListItemShiftPreviewCashflowContentV3Binding((ConstraintLayout) rootView, tvLabel,
          tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
