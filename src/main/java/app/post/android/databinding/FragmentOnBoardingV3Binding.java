/*
 * Binds the fragment_on_boarding_v3 layout to typed fields, including a POSTCropImageView for the
 * background. Both inflate overloads delegate to bind, which resolves four children by id in order
 * and throws on the first one absent, naming it. The finished binding holds only the root and
 * those four references.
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
import app.post.design.onboarding.POSTCropImageView;

public final class FragmentOnBoardingV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final POSTCropImageView ivBackground;

  @NonNull
  public final ConstraintLayout rlImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vMargin;

  private FragmentOnBoardingV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull POSTCropImageView ivBackground, @NonNull ConstraintLayout rlImage,
      @NonNull TextView tvTitle, @NonNull View vMargin) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.rlImage = rlImage;
    this.tvTitle = tvTitle;
    this.vMargin = vMargin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_on_boarding_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingV3Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_background;
      // The field is typed as POSTCropImageView, so the layout must declare that class under
      // iv_background; findViewById casts generically, and a plain ImageView there would fail with
      // ClassCastException.
      POSTCropImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.rl_image;
      // For the same cast reason, the layout must declare rl_image as a ConstraintLayout or a
      // subclass of it.
      ConstraintLayout rlImage = rootView.findViewById(id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_margin;
      View vMargin = rootView.findViewById(id);
      if (vMargin == null) {
        break missingId;
      }

      // The root is cast only after all four children are found.
      return new FragmentOnBoardingV3Binding((ConstraintLayout) rootView, ivBackground, rlImage,
          tvTitle, vMargin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
