/*
 * Binds one service type row from list_item_cart_service_type: the root plus two TextViews,
 * tv_value and tv_value_selected. inflate produces the view and delegates to bind, which must find
 * both children before it constructs the binding.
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

public final class ListItemCartServiceTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValueSelected;

  private ListItemCartServiceTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvValue, @NonNull TextView tvValueSelected) {
    this.rootView = rootView;
    this.tvValue = tvValue;
    this.tvValueSelected = tvValueSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCartServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCartServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so the result is its own root; when attachToParent is true
    // the root is added to parent, which then must not be null.
    View root = inflater.inflate(R.layout.list_item_cart_service_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCartServiceTypeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by ID.
    int id;
    // If tv_value is found but tv_value_selected is not, id holds tv_value_selected at the break
    // and the exception names that view.
    missingId: {
      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_value_selected;
      TextView tvValueSelected = rootView.findViewById(id);
      if (tvValueSelected == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a root of a different type fails here.
      return new ListItemCartServiceTypeBinding((ConstraintLayout) rootView, tvValue,
          tvValueSelected);
    }
    // Converts the integer ID to its resource name so the error shows a layout ID rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
