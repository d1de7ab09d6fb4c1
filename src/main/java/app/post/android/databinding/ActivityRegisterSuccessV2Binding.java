/*
 * Binds the registration success screen: a next button, two image views, a LinearLayout and three
 * text views under a root ConstraintLayout. inflate creates the view tree and passes its root to
 * bind. bind resolves all seven children in declaration order and stops at the first missing one,
 * so either every field is set or nothing is built. The fields are final, so they keep the same
 * views for the life of the binding.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityRegisterSuccessV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPostLogo;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after each view has been confirmed non-null.
   */
  private ActivityRegisterSuccessV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull ImageView ivLogo, @NonNull ImageView ivPostLogo,
      @NonNull LinearLayout llSuccess, @NonNull TextView tvDescription, @NonNull TextView tvInfo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivLogo = ivLogo;
    this.ivPostLogo = ivPostLogo;
    this.llSuccess = llSuccess;
    this.tvDescription = tvDescription;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterSuccessV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterSuccessV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. It is added to manually below, and that
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register_success_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterSuccessV2Binding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the exception after the labeled block names the exact view
    // that was missing.
    int id;
    missingId: {
      id = R.id.btn_next;
      MaterialButton btnNext = (MaterialButton) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_post_logo;
      ImageView ivPostLogo = (ImageView) rootView.findViewById(id);
      if (ivPostLogo == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the view with this ID is of another
      // type, which is a different failure from the missing-ID path.
      id = R.id.ll_success;
      LinearLayout llSuccess = (LinearLayout) rootView.findViewById(id);
      if (llSuccess == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = (TextView) rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityRegisterSuccessV2Binding((ConstraintLayout) rootView, btnNext, ivLogo,
          ivPostLogo, llSuccess, tvDescription, tvInfo, tvTitle);
    }
    // For example, if tv_info is absent, the block breaks while id equals tv_info's ID, and
    // getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
