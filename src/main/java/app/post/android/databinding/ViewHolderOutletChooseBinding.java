/*
 * Holds typed references to the outlet-choose row layout: the root, an inner container, two image
 * views and two text views. Inflating goes through bind, which checks the four looked-up children
 * in a fixed order and throws NullPointerException naming the first absent one, so a built
 * instance never carries a null field.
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

public final class ViewHolderOutletChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clDesc;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLockIcon;

  @NonNull
  public final TextView tvOutletDesc;

  @NonNull
  public final TextView tvOutletTitle;

  private ViewHolderOutletChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clDesc,
      @NonNull ImageView ivIcon, @NonNull ImageView ivLockIcon, @NonNull TextView tvOutletDesc,
      @NonNull TextView tvOutletTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clDesc = clDesc;
    this.ivIcon = ivIcon;
    this.ivLockIcon = ivLockIcon;
    this.tvOutletDesc = tvOutletDesc;
    this.tvOutletTitle = tvOutletTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderOutletChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderOutletChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives this layout's root; the requested attach is done
    // separately with addView.
    View root = inflater.inflate(R.layout.view_holder_outlet_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderOutletChooseBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // No lookup for clContent: it is the root cast to ConstraintLayout, so it and getRoot refer
      // to one view.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.cl_desc;
      // findViewById searches the root and all its descendants, so clDesc and the views after it
      // may sit at any nesting depth.
      ConstraintLayout clDesc = rootView.findViewById(id);
      if (clDesc == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_lock_icon;
      ImageView ivLockIcon = rootView.findViewById(id);
      if (ivLockIcon == null) {
        break missingId;
      }

      id = R.id.tv_outlet_desc;
      TextView tvOutletDesc = rootView.findViewById(id);
      if (tvOutletDesc == null) {
        break missingId;
      }

      id = R.id.tv_outlet_title;
      TextView tvOutletTitle = rootView.findViewById(id);
      if (tvOutletTitle == null) {
        break missingId;
      }

      return new ViewHolderOutletChooseBinding((ConstraintLayout) rootView, clContent, clDesc, ivIcon,
          ivLockIcon, tvOutletDesc, tvOutletTitle);
    }
    // Example: a layout lacking iv_lock_icon but having cl_desc and iv_icon fails here with
    // iv_lock_icon's resource name, and the later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
