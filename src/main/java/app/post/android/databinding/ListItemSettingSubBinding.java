/*
 * Binds a settings sub-item row: a ConstraintLayout root, also exposed as clContent, with an
 * ImageView, a title TextView and a plain separator View. inflate creates the tree and hands it to
 * bind. bind casts the root first, then finds the three children in order, throwing with the first
 * missing id. clContent and getRoot() return the same object.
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

public final class ListItemSettingSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivSettingItemNext;

  @NonNull
  public final TextView tvSettingItemTitle;

  /**
   * Held as a plain View, so any view type under v_separator is accepted.
   */
  @NonNull
  public final View vSeparator;

  private ListItemSettingSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivSettingItemNext,
      @NonNull TextView tvSettingItemTitle, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivSettingItemNext = ivSettingItemNext;
    this.tvSettingItemTitle = tvSettingItemTitle;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSettingSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSettingSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_setting_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSettingSubBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast before the lookups: a root that is not a ConstraintLayout fails here with
      // ClassCastException before any id is checked.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.iv_setting_item_next;
      ImageView ivSettingItemNext = rootView.findViewById(id);
      if (ivSettingItemNext == null) {
        break missingId;
      }

      id = R.id.tv_setting_item_title;
      TextView tvSettingItemTitle = rootView.findViewById(id);
      if (tvSettingItemTitle == null) {
        break missingId;
      }

      id = R.id.v_separator;
      // Example: if iv_setting_item_next and tv_setting_item_title exist but v_separator does not,
      // the break leaves id at v_separator and the message names it.
      View vSeparator = rootView.findViewById(id);
      if (vSeparator == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as clContent.
      return new ListItemSettingSubBinding((ConstraintLayout) rootView, clContent,
          ivSettingItemNext, tvSettingItemTitle, vSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
