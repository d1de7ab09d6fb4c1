/*
 * Gives typed access to the customer-delete row layout, which exposes no child views. Inflate
 * builds the view tree and bind only wraps its root, so getRoot is the single way to reach the
 * row.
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

public final class ListItemOrderDetailCustomerDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Private, so bind is the only way to obtain an instance.
   */
  private ListItemOrderDetailCustomerDeleteBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderDetailCustomerDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderDetailCustomerDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView after inflation, so bind gets the layout's own root. A
    // true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.list_item_order_detail_customer_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderDetailCustomerDeleteBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, and with no child lookups nothing else here would touch
    // rootView. This explicit check therefore makes a null root fail at once, with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ListItemOrderDetailCustomerDeleteBinding((ConstraintLayout) rootView);
  }
}
