/*
 * Binds the fragment_customer_order_history layout, exposing its ConstraintLayout root and a
 * single RecyclerView. Both inflate overloads inflate the layout and call bind. bind finds
 * rv_customer_order_history and builds the binding, or throws a NullPointerException naming that
 * id when it is absent.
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

public final class FragmentCustomerOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCustomerOrderHistory;

  private FragmentCustomerOrderHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCustomerOrderHistory) {
    this.rootView = rootView;
    this.rvCustomerOrderHistory = rvCustomerOrderHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it generate layout params for the root even though attachToRoot is
    // false. The addView below does the attaching and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_customer_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerOrderHistoryBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // With only one lookup, a break always means rv_customer_order_history was missing.
    missingId: {
      id = R.id.rv_customer_order_history;
      RecyclerView rvCustomerOrderHistory = rootView.findViewById(id);
      if (rvCustomerOrderHistory == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentCustomerOrderHistoryBinding((ConstraintLayout) rootView,
          rvCustomerOrderHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
