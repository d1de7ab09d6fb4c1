/*
 * Binds the activity_profile layout to a SingleLineList from the design module and a description
 * TextView. inflate creates the view tree and passes its root to bind. bind resolves the two
 * children by ID, the list first and then the label. It then wraps them with the root in a binding
 * whose fields never change after construction.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;
import app.post.design.list.SingleLineList;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SingleLineList sll;

  @NonNull
  public final TextView tvDescLabel;

  private ActivityProfileBinding(@NonNull ConstraintLayout rootView, @NonNull SingleLineList sll,
      @NonNull TextView tvDescLabel) {
    this.rootView = rootView;
    this.sll = sll;
    this.tvDescLabel = tvDescLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by the explicit addView below, not by the inflater, so the parent here
    // only shapes layout params.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Fails with the resource name of the first missing view.
    int id;
    missingId: {
      id = R.id.sll;
      // The lookup result is cast to SingleLineList on assignment, so a view of a different class
      // under this ID throws ClassCastException.
      SingleLineList sll = rootView.findViewById(id);
      if (sll == null) {
        break missingId;
      }

      id = R.id.tv_desc_label;
      TextView tvDescLabel = rootView.findViewById(id);
      if (tvDescLabel == null) {
        break missingId;
      }

      // Both children exist at this point; the root must also be a ConstraintLayout for the cast
      // to succeed.
      return new ActivityProfileBinding((ConstraintLayout) rootView, sll, tvDescLabel);
    }
    // id is R.id.sll if the list was missing, or R.id.tv_desc_label if only the label was.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
