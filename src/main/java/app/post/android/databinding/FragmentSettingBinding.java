/*
 * Binds the views of the fragment_setting layout to non-null fields: two inner layouts, a menu
 * icon and a list. inflate builds the tree and passes its root to bind, which checks every
 * required ID before the private constructor runs. A returned object therefore never holds a
 * missing view.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final RecyclerView rvSetting;

  private FragmentSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clTop,
      @NonNull ImageView ivMenu, @NonNull RecyclerView rvSetting) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clTop = clTop;
    this.ivMenu = ivMenu;
    this.rvSetting = rvSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only shapes layout parameters; attaching happens separately below,
    // and asking for it with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // Lookups run cl_content, cl_top, iv_menu, rv_setting; if, say, cl_top and rv_setting are both
    // absent, the break on cl_top wins and that is the ID named in the exception.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.rv_setting;
      RecyclerView rvSetting = rootView.findViewById(id);
      if (rvSetting == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout's root element is not a ConstraintLayout.
      return new FragmentSettingBinding((ConstraintLayout) rootView, clContent, clTop, ivMenu,
          rvSetting);
    }
    // At this point id is still the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
