/*
 * Binds the fragment_shift_history_v2 layout's list, refresh container and date text view to
 * non-null fields. Either inflate method builds the tree and passes it to bind. bind also accepts
 * a root inflated elsewhere, and it throws unless all three IDs resolve within that tree.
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

public final class FragmentShiftHistoryV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final SwipeRefreshLayout srlHistory;

  @NonNull
  public final TextView tvDate;

  private FragmentShiftHistoryV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHistory, @NonNull SwipeRefreshLayout srlHistory,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.rvHistory = rvHistory;
    this.srlHistory = srlHistory;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShiftHistoryV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes go unresolved and the view stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShiftHistoryV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout parameters here; attachToParent true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_shift_history_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShiftHistoryV2Binding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // A break from any lookup below lands on the error path with id set to that lookup's ID, so
    // the constructor is reached only when all three views exist.
    missingId: {
      id = R.id.rv_history;
      RecyclerView rvHistory = rootView.findViewById(id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.srl_history;
      SwipeRefreshLayout srlHistory = rootView.findViewById(id);
      if (srlHistory == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws a ClassCastException.
      return new FragmentShiftHistoryV2Binding((ConstraintLayout) rootView, rvHistory, srlHistory,
          tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
