/*
 * Binds the fragment_order_detail layout, a RecyclerView and a SwipeRefreshLayout under a
 * ConstraintLayout root, to typed fields. Both inflate overloads end in bind, which needs both
 * children present and checks the list before the refresh layout. It throws, naming the first
 * missing id.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class FragmentOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvOrderDetail;

  @NonNull
  public final SwipeRefreshLayout srlOrderDetail;

  private FragmentOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvOrderDetail, @NonNull SwipeRefreshLayout srlOrderDetail) {
    this.rootView = rootView;
    this.rvOrderDetail = rvOrderDetail;
    this.srlOrderDetail = srlOrderDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.rv_order_detail;
      // Both views are looked up from the root independently, so the list may sit inside the
      // refresh layout or beside it; only the ids matter.
      RecyclerView rvOrderDetail = rootView.findViewById(id);
      if (rvOrderDetail == null) {
        break missingId;
      }

      id = R.id.srl_order_detail;
      // No refresh listener is attached here; the SwipeRefreshLayout is only located.
      SwipeRefreshLayout srlOrderDetail = rootView.findViewById(id);
      if (srlOrderDetail == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, which throws ClassCastException if the layout's
      // root is of another type.
      return new FragmentOrderDetailBinding((ConstraintLayout) rootView, rvOrderDetail,
          srlOrderDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
