/*
 * Binds a settings row with a ConstraintLayout root and one TextView found by
 * tv_title_version_code. inflate builds the tree and calls bind, which returns a binding only when
 * that TextView exists and otherwise throws naming the id.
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

public final class ListItemSettingCodeVersionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitleVersionCode;

  private ListItemSettingCodeVersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitleVersionCode) {
    this.rootView = rootView;
    this.tvTitleVersionCode = tvTitleVersionCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSettingCodeVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the root detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSettingCodeVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_setting_code_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSettingCodeVersionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_title_version_code;
      // Found anywhere below the root, not only among direct children, since findViewById searches
      // the whole subtree.
      TextView tvTitleVersionCode = rootView.findViewById(id);
      if (tvTitleVersionCode == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a missing child is reported before a
      // wrong root type.
      return new ListItemSettingCodeVersionBinding((ConstraintLayout) rootView,
          tvTitleVersionCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
