/*
 * Holds typed references to the activity_cashier_total_detail layout's top view and its single
 * list. inflate builds the layout and passes its top view to bind. bind needs only one ID lookup,
 * so it checks that lookup directly instead of using a labeled block.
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

public final class ActivityCashierTotalDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final RecyclerView rvCashierTotalDetail;

  private ActivityCashierTotalDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull RecyclerView rvCashierTotalDetail) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.rvCashierTotalDetail = rvCashierTotalDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashierTotalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashierTotalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cashier_total_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashierTotalDetailBinding bind(@NonNull View rootView) {
    // clParent is the top view itself, cast rather than looked up, so clParent and getRoot return
    // the same object. A top view of another class throws ClassCastException here, before any
    // lookup.
    ConstraintLayout clParent = (ConstraintLayout) rootView;

    int id = R.id.rv_cashier_total_detail;
    RecyclerView rvCashierTotalDetail = rootView.findViewById(id);
    // rv_cashier_total_detail is the only required child. When it is absent, its resource name
    // goes into the NullPointerException message.
    if (rvCashierTotalDetail == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityCashierTotalDetailBinding((ConstraintLayout) rootView, clParent,
        rvCashierTotalDetail);
  }
}
