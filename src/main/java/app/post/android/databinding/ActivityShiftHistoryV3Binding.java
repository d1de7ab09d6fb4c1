/*
 * Ties the shift history layout to typed fields: a list, the swipe-to-refresh container and two
 * date text views. An instance comes from inflate, which builds the layout and hands its root to
 * bind, or from bind on a tree the caller already has. bind resolves every field once, so later
 * reads need no lookups and each field is non-null.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ActivityShiftHistoryV3Binding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the given view to ConstraintLayout and
   * fails with a ClassCastException if it is some other type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final SwipeRefreshLayout srlHistory;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitleDate;

  private ActivityShiftHistoryV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHistory, @NonNull SwipeRefreshLayout srlHistory,
      @NonNull TextView tvDate, @NonNull TextView tvTitleDate) {
    this.rootView = rootView;
    this.rvHistory = rvHistory;
    this.srlHistory = srlHistory;
    this.tvDate = tvDate;
    this.tvTitleDate = tvTitleDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShiftHistoryV3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShiftHistoryV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params; attaching is done separately below,
    // and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shift_history_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShiftHistoryV3Binding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one ends in the exception below.
    int id;
    // id is set before every lookup, so after a break it names the view that was missing: if
    // srl_history is absent, the message ends with the resource name of R.id.srl_history.
    missingId: {
      id = R.id.rv_history;
      RecyclerView rvHistory = (RecyclerView) rootView.findViewById(id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.srl_history;
      SwipeRefreshLayout srlHistory = (SwipeRefreshLayout) rootView.findViewById(id);
      if (srlHistory == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title_date;
      TextView tvTitleDate = (TextView) rootView.findViewById(id);
      if (tvTitleDate == null) {
        break missingId;
      }

      return new ActivityShiftHistoryV3Binding((ConstraintLayout) rootView, rvHistory, srlHistory,
          tvDate, tvTitleDate);
    }
    // getResourceName turns the int id into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
