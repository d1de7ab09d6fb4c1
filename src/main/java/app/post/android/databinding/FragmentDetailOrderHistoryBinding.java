/*
 * Binds the fragment_detail_order_history layout to a holder with its ConstraintLayout root and
 * one RecyclerView field. inflate and its shorter overload create the tree and forward it to bind.
 * bind resolves rv_detail_order_history and either returns the binding or throws a
 * NullPointerException with that id's resource name.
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

public final class FragmentDetailOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDetailOrderHistory;

  private FragmentDetailOrderHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDetailOrderHistory) {
    this.rootView = rootView;
    this.rvDetailOrderHistory = rvDetailOrderHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached; adding
    // getRoot() to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, and the branch below adds the root itself, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_detail_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailOrderHistoryBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // With a single lookup, the only id a break can carry out is rv_detail_order_history.
    missingId: {
      id = R.id.rv_detail_order_history;
      RecyclerView rvDetailOrderHistory = rootView.findViewById(id);
      if (rvDetailOrderHistory == null) {
        break missingId;
      }

      return new FragmentDetailOrderHistoryBinding((ConstraintLayout) rootView,
          rvDetailOrderHistory);
    }
    // getResourceName gives the readable package:type/entry form of the id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
