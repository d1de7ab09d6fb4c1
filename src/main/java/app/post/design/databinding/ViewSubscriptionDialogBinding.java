/*
 * Builds a typed handle over the view tree of the view_subscription_dialog layout. It has ten
 * public final fields: nine views found by id and clParent, which is the root itself. inflate
 * hands the inflated tree to bind, and bind is also usable on its own for an existing view. bind
 * checks each id in a fixed order and then calls the private constructor, or throws naming the
 * first missing id. Fields never change after construction.
 */
package app.post.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.post.design.R;

import com.google.android.material.button.MaterialButton;

public final class ViewSubscriptionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubs;

  /**
   * clParent is not resolved by id. bind fills it with the root cast to ConstraintLayout, so it is
   * the same object as getRoot.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvSubs;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubsLabel;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * The field is tvSubtitle2, but the id it is looked up by is tv_subtitle_2, with an underscore,
   * and the same holds for tvSubtitle3.
   */
  @NonNull
  public final TextView tvSubtitle2;

  @NonNull
  public final TextView tvSubtitle3;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances exist only through bind, which guarantees every
   * argument is non-null.
   */
  private ViewSubscriptionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubs, @NonNull ConstraintLayout clParent,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvSubs, @NonNull TextView tvStatus,
      @NonNull TextView tvSubsLabel, @NonNull TextView tvSubtitle, @NonNull TextView tvSubtitle2,
      @NonNull TextView tvSubtitle3, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubs = btnSubs;
    this.clParent = clParent;
    this.ivClose = ivClose;
    this.rvSubs = rvSubs;
    this.tvStatus = tvStatus;
    this.tvSubsLabel = tvSubsLabel;
    this.tvSubtitle = tvSubtitle;
    this.tvSubtitle2 = tvSubtitle2;
    this.tvSubtitle3 = tvSubtitle3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false gives a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done by hand so the return value is
    // always the layout root.
    View root = inflater.inflate(R.layout.view_subscription_dialog, parent, false);
    // attachToParent true needs a non-null parent, because addView is invoked without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing the nine looked-up ids.
   */
  @NonNull
  public static ViewSubscriptionDialogBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing ends the lookup with an error.
    int id;
    missingId: {
      // btn_subs is checked before anything else, so a tree missing it is reported as missing
      // btn_subs even if other ids are absent too.
      id = R.id.btn_subs;
      MaterialButton btnSubs = rootView.findViewById(id);
      if (btnSubs == null) {
        break missingId;
      }

      // This cast, not a lookup, runs after btn_subs is found. A root of another class throws
      // ClassCastException here, and that exception wins over any later missing id.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_subs;
      RecyclerView rvSubs = rootView.findViewById(id);
      if (rvSubs == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_subs_label;
      TextView tvSubsLabel = rootView.findViewById(id);
      if (tvSubsLabel == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_2;
      TextView tvSubtitle2 = rootView.findViewById(id);
      if (tvSubtitle2 == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_3;
      TextView tvSubtitle3 = rootView.findViewById(id);
      if (tvSubtitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // At this point all nine lookups succeeded and clParent equals rootView, so the root is
      // passed twice under two roles.
      return new ViewSubscriptionDialogBinding((ConstraintLayout) rootView, btnSubs, clParent,
          ivClose, rvSubs, tvStatus, tvSubsLabel, tvSubtitle, tvSubtitle2, tvSubtitle3, tvTitle);
    }
    // id holds the id whose lookup just failed, and its resource name becomes the text of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
