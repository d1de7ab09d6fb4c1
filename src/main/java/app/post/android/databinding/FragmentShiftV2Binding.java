/*
 * Binds the fragment_shift_v2 layout's menu icon, tab bar, title, separator and view pager to
 * non-null fields. Inflation and binding are split: the inflate methods only build the tree and
 * hand it to bind. bind can therefore also wrap a tree inflated elsewhere, and it returns an
 * object only once all five IDs resolve.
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
import androidx.viewpager.widget.ViewPager;

import app.post.android.R;

import com.google.android.material.tabs.TabLayout;

public final class FragmentShiftV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TabLayout tlShift;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as View, so any widget type placed under view_separator passes the lookup.
   */
  @NonNull
  public final View viewSeparator;

  @NonNull
  public final ViewPager vpShift;

  private FragmentShiftV2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMenu,
      @NonNull TabLayout tlShift, @NonNull TextView tvTitle, @NonNull View viewSeparator,
      @NonNull ViewPager vpShift) {
    this.rootView = rootView;
    this.ivMenu = ivMenu;
    this.tlShift = tlShift;
    this.tvTitle = tvTitle;
    this.viewSeparator = viewSeparator;
    this.vpShift = vpShift;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShiftV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout attributes are not resolved against a container, and the
    // root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShiftV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; parent, if given, only supplies layout parameters, and
    // attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_shift_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShiftV2Binding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // Lookups follow the field order; the first null one breaks out with id kept for the message,
    // and the constructor is skipped.
    missingId: {
      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.tl_shift;
      TabLayout tlShift = rootView.findViewById(id);
      if (tlShift == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = rootView.findViewById(id);
      if (viewSeparator == null) {
        break missingId;
      }

      id = R.id.vp_shift;
      ViewPager vpShift = rootView.findViewById(id);
      if (vpShift == null) {
        break missingId;
      }

      return new FragmentShiftV2Binding((ConstraintLayout) rootView, ivMenu, tlShift, tvTitle,
          viewSeparator, vpShift);
    }
    // Converts the failed ID to its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
