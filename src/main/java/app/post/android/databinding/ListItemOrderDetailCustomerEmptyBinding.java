/*
 * Gives typed access to the empty-customer row layout, whose only looked-up child is the
 * MaterialButton btnSaveOrder. Inflate builds the view tree, bind finds the button under the root
 * and stores it, and callers reach the button through the field and the row through getRoot.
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

import com.google.android.material.button.MaterialButton;

public final class ListItemOrderDetailCustomerEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSaveOrder;

  /**
   * Private, so the only instances are those built by bind after the button was found.
   */
  private ListItemOrderDetailCustomerEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSaveOrder) {
    this.rootView = rootView;
    this.btnSaveOrder = btnSaveOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderDetailCustomerEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderDetailCustomerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the binding always wraps the row's own root. The parent
    // only shapes LayoutParams, and a true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.list_item_order_detail_customer_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderDetailCustomerEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_save_order;
      // A view with this id that is not a MaterialButton makes the cast throw ClassCastException
      // instead of producing the missing-view error.
      MaterialButton btnSaveOrder = (MaterialButton) rootView.findViewById(id);
      if (btnSaveOrder == null) {
        break missingId;
      }

      return new ListItemOrderDetailCustomerEmptyBinding((ConstraintLayout) rootView, btnSaveOrder);
    }
    // After a break, id still holds R.id.btn_save_order, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
