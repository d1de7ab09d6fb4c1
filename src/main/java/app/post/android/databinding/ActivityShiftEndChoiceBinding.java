/*
 * Holds the views of activity_shift_end_choice: back and logo images and four TextViews under a
 * ConstraintLayout root. inflate creates the tree and passes its root to bind. bind locates each
 * child by ID in turn and builds the binding only if all six are present. Otherwise it throws with
 * the resource name of the first missing one.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ActivityShiftEndChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvDescLabel;

  @NonNull
  public final TextView tvShiftChange;

  @NonNull
  public final TextView tvShiftEnd;

  @NonNull
  public final TextView tvTitleLabel;

  private ActivityShiftEndChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivLogo, @NonNull TextView tvDescLabel,
      @NonNull TextView tvShiftChange, @NonNull TextView tvShiftEnd,
      @NonNull TextView tvTitleLabel) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.tvDescLabel = tvDescLabel;
    this.tvShiftChange = tvShiftChange;
    this.tvShiftEnd = tvShiftEnd;
    this.tvTitleLabel = tvTitleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShiftEndChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShiftEndChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by the addView below, and a true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_shift_end_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShiftEndChoiceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_desc_label;
      TextView tvDescLabel = rootView.findViewById(id);
      if (tvDescLabel == null) {
        break missingId;
      }

      id = R.id.tv_shift_change;
      // tv_shift_change and tv_shift_end are looked up as plain TextViews. Any clickable behaviour
      // must be wired by the caller, because this class sets no listeners.
      TextView tvShiftChange = rootView.findViewById(id);
      if (tvShiftChange == null) {
        break missingId;
      }

      id = R.id.tv_shift_end;
      TextView tvShiftEnd = rootView.findViewById(id);
      if (tvShiftEnd == null) {
        break missingId;
      }

      id = R.id.tv_title_label;
      TextView tvTitleLabel = rootView.findViewById(id);
      if (tvTitleLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so it must be one even after every child lookup
      // succeeds.
      return new ActivityShiftEndChoiceBinding((ConstraintLayout) rootView, ivBack, ivLogo,
          tvDescLabel, tvShiftChange, tvShiftEnd, tvTitleLabel);
    }
    // The exception is a NullPointerException carrying the resource name, so a crash log points at
    // the exact view ID that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
