/*
 * Binds the onboarding layout's tab strip, register button and pager to typed fields. Inflation
 * through either inflate overload, or a direct call with an existing root, reaches bind. bind
 * looks up tab_layout, tv_register and vp_onboarding in turn. Only after all three are found does
 * it build the instance, so every field of a returned binding is non-null. Otherwise a
 * NullPointerException reports the first missing id.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import app.post.android.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class ActivityOnBoardingV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Typed as MaterialButton, so the view with id tv_register must be a MaterialButton or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final MaterialButton tvRegister;

  @NonNull
  public final ViewPager vpOnboarding;

  /**
   * Private; bind is the only caller and has already checked every argument for null.
   */
  private ActivityOnBoardingV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull MaterialButton tvRegister,
      @NonNull ViewPager vpOnboarding) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tvRegister = tvRegister;
    this.vpOnboarding = vpOnboarding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; false makes inflate return the inflated root instead of
    // the parent.
    View root = inflater.inflate(R.layout.activity_on_boarding_v3, parent, false);
    // A true flag needs a non-null parent, which receives the root as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingV3Binding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_register;
      MaterialButton tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.vp_onboarding;
      ViewPager vpOnboarding = rootView.findViewById(id);
      if (vpOnboarding == null) {
        break missingId;
      }

      // This point is reached only when all three views exist. The cast requires a
      // ConstraintLayout root.
      return new ActivityOnBoardingV3Binding((ConstraintLayout) rootView, tabLayout, tvRegister,
          vpOnboarding);
    }
    // If several ids are absent, the message names the earliest one in lookup order, such as
    // tab_layout before vp_onboarding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
