/*
 * Binds the post_expand_notification layout, a RelativeLayout holding an image view and two text
 * views for title and message. The inflate overloads create the views and pass the root to bind.
 * bind resolves the three children in order and throws if one is absent, so every returned holder
 * has all of them.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class PostExpandNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImageNotif;

  @NonNull
  public final TextView tvMessageNotif;

  @NonNull
  public final TextView tvTitleNotif;

  private PostExpandNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImageNotif, @NonNull TextView tvMessageNotif,
      @NonNull TextView tvTitleNotif) {
    this.rootView = rootView;
    this.ivImageNotif = ivImageNotif;
    this.tvMessageNotif = tvMessageNotif;
    this.tvTitleNotif = tvTitleNotif;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostExpandNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostExpandNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the parent only supplies layout params. When the caller
    // asks to attach, addView does it afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.post_expand_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostExpandNotificationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit, and id keeps the last id tried so the
    // message names the view that was missing.
    missingId: {
      id = R.id.iv_image_notif;
      ImageView ivImageNotif = rootView.findViewById(id);
      if (ivImageNotif == null) {
        break missingId;
      }

      // If iv_image_notif was found but this lookup returns null, the break leaves id at
      // tv_message_notif and that name goes into the exception.
      id = R.id.tv_message_notif;
      TextView tvMessageNotif = rootView.findViewById(id);
      if (tvMessageNotif == null) {
        break missingId;
      }

      id = R.id.tv_title_notif;
      TextView tvTitleNotif = rootView.findViewById(id);
      if (tvTitleNotif == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a RelativeLayout.
      return new PostExpandNotificationBinding((RelativeLayout) rootView, ivImageNotif, tvMessageNotif,
          tvTitleNotif);
    }
    // getResourceName builds a readable name from the id; it throws Resources.NotFoundException if
    // the id is not in these resources.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
