/*
 * Binds the service container row, a ConstraintLayout holding one RecyclerView for service types.
 * inflate builds the row and bind finds the RecyclerView, throwing if it is absent. The binding
 * exposes it as rvServiceType; nothing here sets an adapter or layout manager on it, so a caller
 * must do that before rows appear.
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

public final class ListItemOrderDetailServiceContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvServiceType;

  private ListItemOrderDetailServiceContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvServiceType) {
    this.rootView = rootView;
    this.rvServiceType = rvServiceType;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderDetailServiceContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderDetailServiceContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params since attachToRoot is false; addView attaches the row
    // afterwards when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_order_detail_service_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderDetailServiceContainerBinding bind(@NonNull View rootView) {
    // The labeled block keeps the same shape as the multi-view bindings: a null lookup breaks out
    // with id still set to the missing ID.
    int id;
    missingId: {
      id = R.id.rv_service_type;
      // The view under rv_service_type must be a RecyclerView or the cast throws
      // ClassCastException instead of reaching the missing-view error.
      RecyclerView rvServiceType = (RecyclerView) rootView.findViewById(id);
      if (rvServiceType == null) {
        break missingId;
      }

      return new ListItemOrderDetailServiceContainerBinding((ConstraintLayout) rootView, rvServiceType);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // rv_service_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
