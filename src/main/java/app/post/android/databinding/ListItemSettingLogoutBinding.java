/*
 * Binds a logout settings row: a ConstraintLayout root and a TextView exposed as btnAction, found
 * by the btn_action id. Both inflate overloads end in bind, which throws naming btn_action when it
 * is absent.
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

public final class ListItemSettingLogoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so any TextView subclass under btn_action satisfies the lookup.
   */
  @NonNull
  public final TextView btnAction;

  private ListItemSettingLogoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAction) {
    this.rootView = rootView;
    this.btnAction = btnAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSettingLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSettingLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_setting_logout, parent, false);
    if (attachToParent) {
      // parent is required here; passing true with a null parent throws on addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSettingLogoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_action;
      TextView btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      // The cast to ConstraintLayout assumes the layout's root type.
      return new ListItemSettingLogoutBinding((ConstraintLayout) rootView, btnAction);
    }
    // Reached only by the break above, when btn_action was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
