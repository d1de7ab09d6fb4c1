/*
 * Binds the activity_shift_end_input_v3 layout: a submit MaterialButton in a FrameLayout and a
 * RecyclerView under a ConstraintLayout root. inflate builds the tree and calls bind. bind
 * resolves the three children in a fixed order and returns a binding only when each is found.
 * Otherwise it throws naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityShiftEndInputV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final FrameLayout clBottom;

  @NonNull
  public final RecyclerView rvEnd;

  private ActivityShiftEndInputV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull FrameLayout clBottom,
      @NonNull RecyclerView rvEnd) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clBottom = clBottom;
    this.rvEnd = rvEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShiftEndInputV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShiftEndInputV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; attaching is left to the following
    // addView.
    View root = inflater.inflate(R.layout.activity_shift_end_input_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShiftEndInputV3Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_submit;
      MaterialButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      // cl_bottom is assigned to a FrameLayout field, so the view under that ID must be a
      // FrameLayout or a subclass, or the assignment cast throws ClassCastException.
      FrameLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.rv_end;
      RecyclerView rvEnd = rootView.findViewById(id);
      if (rvEnd == null) {
        break missingId;
      }

      // All three lookups succeeded when this line runs; the root is cast rather than looked up.
      return new ActivityShiftEndInputV3Binding((ConstraintLayout) rootView, btnSubmit, clBottom,
          rvEnd);
    }
    // For example, if only rv_end is absent, the first two lookups pass and id still holds rv_end
    // when control breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
