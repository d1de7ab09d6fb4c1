/*
 * Wraps the activity_create_easy_order_succeeded_v2 layout and exposes seventeen child views as
 * typed fields: one MaterialButton, three ConstraintLayouts, one LinearLayoutCompat, six
 * ImageViews and six TextViews. inflate builds the tree from that layout and always finishes in
 * bind, while bind can also be handed a root inflated elsewhere. bind resolves the views one at a
 * time in a fixed order. It either returns a binding holding all of them or throws
 * NullPointerException naming the first id it could not find, so a caller never receives a
 * partially filled object.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityCreateEasyOrderSucceededV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEnterOnlineStore;

  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final ImageView ivCopyAndShareLink;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivInstagram;

  @NonNull
  public final ImageView ivTwitter;

  @NonNull
  public final ImageView ivWhatsapp;

  /**
   * Typed as ConstraintLayout, and findViewById infers its return type from the assignment. The
   * view under ll_copy_and_share_link must therefore be a ConstraintLayout or a subclass, or a
   * ClassCastException surfaces at the assignment in bind.
   */
  @NonNull
  public final ConstraintLayout llCopyAndShareLink;

  @NonNull
  public final LinearLayoutCompat llShare;

  @NonNull
  public final ConstraintLayout llSocialMediaShare;

  @NonNull
  public final TextView tvCopyAndShareLink;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvReminder;

  @NonNull
  public final TextView tvSocialMediaShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUrl;

  /**
   * Private, so instances come only from bind, which passes in only views it has already found
   * non-null.
   */
  private ActivityCreateEasyOrderSucceededV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEnterOnlineStore, @NonNull ConstraintLayout clBtn,
      @NonNull ImageView ivCopyAndShareLink, @NonNull ImageView ivFacebook,
      @NonNull ImageView ivImage, @NonNull ImageView ivInstagram, @NonNull ImageView ivTwitter,
      @NonNull ImageView ivWhatsapp, @NonNull ConstraintLayout llCopyAndShareLink,
      @NonNull LinearLayoutCompat llShare, @NonNull ConstraintLayout llSocialMediaShare,
      @NonNull TextView tvCopyAndShareLink, @NonNull TextView tvDescription,
      @NonNull TextView tvReminder, @NonNull TextView tvSocialMediaShare,
      @NonNull TextView tvTitle, @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.btnEnterOnlineStore = btnEnterOnlineStore;
    this.clBtn = clBtn;
    this.ivCopyAndShareLink = ivCopyAndShareLink;
    this.ivFacebook = ivFacebook;
    this.ivImage = ivImage;
    this.ivInstagram = ivInstagram;
    this.ivTwitter = ivTwitter;
    this.ivWhatsapp = ivWhatsapp;
    this.llCopyAndShareLink = llCopyAndShareLink;
    this.llShare = llShare;
    this.llSocialMediaShare = llSocialMediaShare;
    this.tvCopyAndShareLink = tvCopyAndShareLink;
    this.tvDescription = tvDescription;
    this.tvReminder = tvReminder;
    this.tvSocialMediaShare = tvSocialMediaShare;
    this.tvTitle = tvTitle;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateEasyOrderSucceededV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateEasyOrderSucceededV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for the
    // root from the parent without adding it. The following addView does the attaching, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_easy_order_succeeded_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateEasyOrderSucceededV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups go in the order below, and each first stores its id, so after a break id holds the
    // earliest missing view. For example, if every ImageView and ll_copy_and_share_link are found
    // but ll_share is absent, id equals R.id.ll_share and the seven later lookups never run.
    missingId: {
      id = R.id.btn_enter_online_store;
      MaterialButton btnEnterOnlineStore = rootView.findViewById(id);
      if (btnEnterOnlineStore == null) {
        break missingId;
      }

      id = R.id.cl_btn;
      ConstraintLayout clBtn = rootView.findViewById(id);
      if (clBtn == null) {
        break missingId;
      }

      id = R.id.iv_copy_and_share_link;
      ImageView ivCopyAndShareLink = rootView.findViewById(id);
      if (ivCopyAndShareLink == null) {
        break missingId;
      }

      id = R.id.iv_facebook;
      ImageView ivFacebook = rootView.findViewById(id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_instagram;
      ImageView ivInstagram = rootView.findViewById(id);
      if (ivInstagram == null) {
        break missingId;
      }

      id = R.id.iv_twitter;
      ImageView ivTwitter = rootView.findViewById(id);
      if (ivTwitter == null) {
        break missingId;
      }

      id = R.id.iv_whatsapp;
      ImageView ivWhatsapp = rootView.findViewById(id);
      if (ivWhatsapp == null) {
        break missingId;
      }

      id = R.id.ll_copy_and_share_link;
      ConstraintLayout llCopyAndShareLink = rootView.findViewById(id);
      if (llCopyAndShareLink == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayoutCompat llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_social_media_share;
      ConstraintLayout llSocialMediaShare = rootView.findViewById(id);
      if (llSocialMediaShare == null) {
        break missingId;
      }

      id = R.id.tv_copy_and_share_link;
      TextView tvCopyAndShareLink = rootView.findViewById(id);
      if (tvCopyAndShareLink == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_reminder;
      TextView tvReminder = rootView.findViewById(id);
      if (tvReminder == null) {
        break missingId;
      }

      id = R.id.tv_social_media_share;
      TextView tvSocialMediaShare = rootView.findViewById(id);
      if (tvSocialMediaShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = rootView.findViewById(id);
      if (tvUrl == null) {
        break missingId;
      }

      // All seventeen lookups succeeded at this point. The cast further requires the root passed
      // to bind to be a ConstraintLayout, matching the return type of getRoot.
      return new ActivityCreateEasyOrderSucceededV2Binding((ConstraintLayout) rootView,
          btnEnterOnlineStore, clBtn, ivCopyAndShareLink, ivFacebook, ivImage, ivInstagram,
          ivTwitter, ivWhatsapp, llCopyAndShareLink, llShare, llSocialMediaShare,
          tvCopyAndShareLink, tvDescription, tvReminder, tvSocialMediaShare, tvTitle, tvUrl);
    }
    // getResourceName turns the saved numeric id into a readable name of the form
    // package:type/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
