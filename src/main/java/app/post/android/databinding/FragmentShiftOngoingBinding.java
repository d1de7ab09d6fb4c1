/*
 * Binds the fragment_shift_ongoing layout's action button, bottom container, list and refresh
 * container to non-null fields. Both inflate overloads end in bind, which resolves the four IDs in
 * a fixed order. It builds the object through the private constructor only when every one is
 * found; otherwise it throws, naming the first missing ID.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.button.MaterialButton;

public final class FragmentShiftOngoingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAction;

  /**
   * Held as a FrameLayout; the assignment in bind checks that type, so a different widget under
   * cl_bottom fails with a ClassCastException.
   */
  @NonNull
  public final FrameLayout clBottom;

  @NonNull
  public final RecyclerView rvShiftOngoing;

  @NonNull
  public final SwipeRefreshLayout srlShiftOngoing;

  private FragmentShiftOngoingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAction, @NonNull FrameLayout clBottom,
      @NonNull RecyclerView rvShiftOngoing, @NonNull SwipeRefreshLayout srlShiftOngoing) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.clBottom = clBottom;
    this.rvShiftOngoing = rvShiftOngoing;
    this.srlShiftOngoing = srlShiftOngoing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShiftOngoingBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, and its own layout attributes are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShiftOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach even when a parent is given; the parent only supplies layout
    // parameters. addView runs only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shift_ongoing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShiftOngoingBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // Any null lookup jumps past the constructor call with id still naming that view, so the later
    // lookups are skipped.
    missingId: {
      id = R.id.btn_action;
      MaterialButton btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      FrameLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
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

      // Throws a ClassCastException when the layout's top-level element is not a ConstraintLayout.
      return new FragmentShiftOngoingBinding((ConstraintLayout) rootView, btnAction, clBottom,
          rvShiftOngoing, srlShiftOngoing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
