/*
 * Wraps the activity_shift_detail_v3 layout: a RecyclerView and a SwipeRefreshLayout under a
 * ConstraintLayout root, which is also exposed as clParent. inflate builds the tree and passes its
 * root to bind. bind checks both children and throws naming the first missing ID, so callers get a
 * binding only when every field is non-null.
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

public final class ActivityShiftDetailV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final RecyclerView rvShift;

  @NonNull
  public final SwipeRefreshLayout srlShiftDetail;

  private ActivityShiftDetailV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull RecyclerView rvShift,
      @NonNull SwipeRefreshLayout srlShiftDetail) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.rvShift = rvShift;
    this.srlShiftDetail = srlShiftDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShiftDetailV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add getRoot to a container or set it as
    // content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShiftDetailV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching happens solely through the addView below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shift_detail_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShiftDetailV3Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // clParent is the root itself, so clParent and getRoot return the same object. A root that
      // is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.rv_shift;
      RecyclerView rvShift = rootView.findViewById(id);
      if (rvShift == null) {
        break missingId;
      }

      id = R.id.srl_shift_detail;
      SwipeRefreshLayout srlShiftDetail = rootView.findViewById(id);
      if (srlShiftDetail == null) {
        break missingId;
      }

      return new ActivityShiftDetailV3Binding((ConstraintLayout) rootView, clParent, rvShift,
          srlShiftDetail);
    }
    // For example, with rv_shift present and srl_shift_detail absent, id holds srl_shift_detail
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
