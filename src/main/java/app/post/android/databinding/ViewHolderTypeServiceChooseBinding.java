/*
 * Holds direct references to the icon image and service title text inside the
 * view_holder_type_service_choose layout, so callers look each one up only once. Both inflate
 * methods build the layout and pass its root to bind. bind finds each required child by ID and
 * returns a binding around the root, or stops at the first missing child.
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

/**
 * Instances are created only through bind, so a binding never exists with any of its view
 * references left null.
 */
public final class ViewHolderTypeServiceChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvServiceTitle;

  private ViewHolderTypeServiceChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvServiceTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvServiceTitle = tvServiceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderTypeServiceChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderTypeServiceChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only supplies layout parameters; the
    // manual addView below attaches instead, so passing true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_holder_type_service_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderTypeServiceChooseBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so any break leaves it on the ID that failed; iv_icon
    // is checked before tv_service_title, so if both are absent only iv_icon is reported.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      TextView tvServiceTitle = rootView.findViewById(id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      return new ViewHolderTypeServiceChooseBinding((ConstraintLayout) rootView, ivIcon,
          tvServiceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
