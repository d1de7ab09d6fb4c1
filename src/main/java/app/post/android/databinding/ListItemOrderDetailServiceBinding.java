/*
 * Binds the service row, a content container holding one value TextView. inflate builds the row
 * and passes it to bind, which finds the container and then the text view, throwing on the first
 * that is missing. The binding keeps the root and both children as final fields for a caller to
 * set the value on.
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

public final class ListItemOrderDetailServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvValue;

  private ListItemOrderDetailServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.tvValue = tvValue;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderDetailServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderDetailServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the row the parent's layout params without
    // attaching it; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_order_detail_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderDetailServiceBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it names the view that returned null.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = (ConstraintLayout) rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = (TextView) rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root cast throws if the layout root is not a
      // ConstraintLayout.
      return new ListItemOrderDetailServiceBinding((ConstraintLayout) rootView, clContent, tvValue);
    }
    // For example, a layout with cl_content but no tv_value reaches this line with id equal to
    // R.id.tv_value, so the message names tv_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
