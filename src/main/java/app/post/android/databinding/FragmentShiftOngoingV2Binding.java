/*
 * Binds the fragment_shift_ongoing_v2 layout's button, list and refresh container to non-null
 * fields. inflate builds the view tree and delegates to bind, which also works on any existing
 * root. bind returns an instance only after all three IDs are found; a failed lookup ends in an
 * exception naming that ID.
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

import com.google.android.material.button.MaterialButton;

public final class FragmentShiftOngoingV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnShift;

  @NonNull
  public final RecyclerView rvShiftOngoing;

  @NonNull
  public final SwipeRefreshLayout srlShiftOngoing;

  /**
   * Reached only from bind, so none of these arguments can be null.
   */
  private FragmentShiftOngoingV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnShift, @NonNull RecyclerView rvShiftOngoing,
      @NonNull SwipeRefreshLayout srlShiftOngoing) {
    this.rootView = rootView;
    this.btnShift = btnShift;
    this.rvShiftOngoing = rvShiftOngoing;
    this.srlShiftOngoing = srlShiftOngoing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShiftOngoingV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShiftOngoingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent provides layout parameters only; whether the view is added is left to
    // attachToParent, and adding with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_shift_ongoing_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShiftOngoingV2Binding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // For example, if rv_shift_ongoing is absent, the break fires there with id set to it,
    // srl_shift_ongoing is never looked up, and control goes to the throw.
    missingId: {
      id = R.id.btn_shift;
      MaterialButton btnShift = rootView.findViewById(id);
      if (btnShift == null) {
        break missingId;
      }

      id = R.id.rv_shift_ongoing;
      RecyclerView rvShiftOngoing = rootView.findViewById(id);
      if (rvShiftOngoing == null) {
        break missingId;
      }

      id = R.id.srl_shift_ongoing;
      SwipeRefreshLayout srlShiftOngoing = rootView.findViewById(id);
      if (srlShiftOngoing == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise a ClassCastException is
      // thrown.
      return new FragmentShiftOngoingV2Binding((ConstraintLayout) rootView, btnShift,
          rvShiftOngoing, srlShiftOngoing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
