/*
 * Holds typed references to activity_shift_end_v3: two MaterialButtons in a button container, back
 * and logo images, and two TextView labels under a ConstraintLayout root. inflate produces the
 * view tree and forwards its root to bind. bind fetches the seven children in a fixed order. It
 * returns a binding only when none is missing and otherwise throws with the first absent ID.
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

import com.google.android.material.button.MaterialButton;

public final class ActivityShiftEndV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnChangeShift;

  @NonNull
  public final MaterialButton btnEndShift;

  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvDescLabel;

  @NonNull
  public final TextView tvTitleLabel;

  private ActivityShiftEndV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnChangeShift, @NonNull MaterialButton btnEndShift,
      @NonNull ConstraintLayout clBtn, @NonNull ImageView ivBack, @NonNull ImageView ivLogo,
      @NonNull TextView tvDescLabel, @NonNull TextView tvTitleLabel) {
    this.rootView = rootView;
    this.btnChangeShift = btnChangeShift;
    this.btnEndShift = btnEndShift;
    this.clBtn = clBtn;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.tvDescLabel = tvDescLabel;
    this.tvTitleLabel = tvTitleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShiftEndV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShiftEndV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches because attachToRoot is false. When attachToParent is true, addView
    // attaches the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_shift_end_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShiftEndV3Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The order of lookups decides which ID is reported: if both buttons are missing,
      // btn_change_shift is named and btn_end_shift is never searched for.
      id = R.id.btn_change_shift;
      MaterialButton btnChangeShift = rootView.findViewById(id);
      if (btnChangeShift == null) {
        break missingId;
      }

      id = R.id.btn_end_shift;
      MaterialButton btnEndShift = rootView.findViewById(id);
      if (btnEndShift == null) {
        break missingId;
      }

      id = R.id.cl_btn;
      // findViewById searches descendants at any depth, so the buttons are found whether or not
      // they sit inside cl_btn.
      ConstraintLayout clBtn = rootView.findViewById(id);
      if (clBtn == null) {
        break missingId;
      }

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

      id = R.id.tv_title_label;
      TextView tvTitleLabel = rootView.findViewById(id);
      if (tvTitleLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another root type throws
      // ClassCastException here.
      return new ActivityShiftEndV3Binding((ConstraintLayout) rootView, btnChangeShift, btnEndShift,
          clBtn, ivBack, ivLogo, tvDescLabel, tvTitleLabel);
    }
    // id holds the first ID whose lookup returned null, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
