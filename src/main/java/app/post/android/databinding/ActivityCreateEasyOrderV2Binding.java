/*
 * Wraps the activity_create_easy_order_v2 layout and exposes eighteen of its views as typed
 * fields: one MaterialButton, three ConstraintLayouts, three RelativeLayouts, a LinearLayout, four
 * ImageViews, five TextViews and one EditText. Both inflate overloads build the tree from that
 * layout and pass it to bind, which can also take a root inflated elsewhere. bind resolves every
 * view by id in a fixed order and returns a binding only when all eighteen are present. Otherwise
 * it throws NullPointerException naming the first id that failed, so holders of a binding can use
 * each field without null checks.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityCreateEasyOrderV2Binding implements ViewBinding {
  /**
   * This is the root handed to bind, cast to ConstraintLayout; getRoot returns this same instance.
   * Every other field is a view found under it by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final ConstraintLayout clDomain;

  @NonNull
  public final ImageView ivAddPhoto;

  @NonNull
  public final ImageView ivCheckNameFailed;

  @NonNull
  public final ImageView ivCheckNameSucceeded;

  @NonNull
  public final ImageView ivPreviewImage;

  @NonNull
  public final LinearLayout llBlankImage;

  @NonNull
  public final RelativeLayout llSubdomain;

  @NonNull
  public final RelativeLayout rlCheckNameFailed;

  @NonNull
  public final RelativeLayout rlCheckNameSucceeded;

  @NonNull
  public final ConstraintLayout rlPhotoCover;

  @NonNull
  public final TextView tvCheckAvailabilityName;

  @NonNull
  public final TextView tvCheckNameFailed;

  @NonNull
  public final TextView tvDomain;

  /**
   * Typed as EditText, so the lookup in bind requires the view under tv_subdomain to be an
   * EditText or a subclass. Callers can then read and edit its text directly.
   */
  @NonNull
  public final EditText tvSubdomain;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvUrlValidation;

  /**
   * Private; the only caller is bind, and it calls only after every lookup has returned non-null.
   */
  private ActivityCreateEasyOrderV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull ConstraintLayout clBtn,
      @NonNull ConstraintLayout clDomain, @NonNull ImageView ivAddPhoto,
      @NonNull ImageView ivCheckNameFailed, @NonNull ImageView ivCheckNameSucceeded,
      @NonNull ImageView ivPreviewImage, @NonNull LinearLayout llBlankImage,
      @NonNull RelativeLayout llSubdomain, @NonNull RelativeLayout rlCheckNameFailed,
      @NonNull RelativeLayout rlCheckNameSucceeded, @NonNull ConstraintLayout rlPhotoCover,
      @NonNull TextView tvCheckAvailabilityName, @NonNull TextView tvCheckNameFailed,
      @NonNull TextView tvDomain, @NonNull EditText tvSubdomain, @NonNull TextView tvSubtitle,
      @NonNull TextView tvUrlValidation) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clBtn = clBtn;
    this.clDomain = clDomain;
    this.ivAddPhoto = ivAddPhoto;
    this.ivCheckNameFailed = ivCheckNameFailed;
    this.ivCheckNameSucceeded = ivCheckNameSucceeded;
    this.ivPreviewImage = ivPreviewImage;
    this.llBlankImage = llBlankImage;
    this.llSubdomain = llSubdomain;
    this.rlCheckNameFailed = rlCheckNameFailed;
    this.rlCheckNameSucceeded = rlCheckNameSucceeded;
    this.rlPhotoCover = rlPhotoCover;
    this.tvCheckAvailabilityName = tvCheckAvailabilityName;
    this.tvCheckNameFailed = tvCheckNameFailed;
    this.tvDomain = tvDomain;
    this.tvSubdomain = tvSubdomain;
    this.tvSubtitle = tvSubtitle;
    this.tvUrlValidation = tvUrlValidation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateEasyOrderV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateEasyOrderV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false while the parent is still passed, which lets the inflater build
    // the root's layout params from the parent. The explicit addView below then attaches it, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_create_easy_order_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateEasyOrderV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every step writes id before its lookup, so a break out of the label leaves id set to the
    // first view not found. For example, if all views up to rl_photo_cover are present but
    // tv_check_availability_name is missing, id equals R.id.tv_check_availability_name and the
    // five later lookups are skipped.
    missingId: {
      id = R.id.btn_next;
      MaterialButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl_btn;
      ConstraintLayout clBtn = rootView.findViewById(id);
      if (clBtn == null) {
        break missingId;
      }

      id = R.id.cl_domain;
      ConstraintLayout clDomain = rootView.findViewById(id);
      if (clDomain == null) {
        break missingId;
      }

      id = R.id.iv_add_photo;
      ImageView ivAddPhoto = rootView.findViewById(id);
      if (ivAddPhoto == null) {
        break missingId;
      }

      id = R.id.iv_check_name_failed;
      ImageView ivCheckNameFailed = rootView.findViewById(id);
      if (ivCheckNameFailed == null) {
        break missingId;
      }

      id = R.id.iv_check_name_succeeded;
      ImageView ivCheckNameSucceeded = rootView.findViewById(id);
      if (ivCheckNameSucceeded == null) {
        break missingId;
      }

      id = R.id.iv_preview_image;
      ImageView ivPreviewImage = rootView.findViewById(id);
      if (ivPreviewImage == null) {
        break missingId;
      }

      id = R.id.ll_blank_image;
      LinearLayout llBlankImage = rootView.findViewById(id);
      if (llBlankImage == null) {
        break missingId;
      }

      id = R.id.ll_subdomain;
      RelativeLayout llSubdomain = rootView.findViewById(id);
      if (llSubdomain == null) {
        break missingId;
      }

      id = R.id.rl_check_name_failed;
      RelativeLayout rlCheckNameFailed = rootView.findViewById(id);
      if (rlCheckNameFailed == null) {
        break missingId;
      }

      id = R.id.rl_check_name_succeeded;
      RelativeLayout rlCheckNameSucceeded = rootView.findViewById(id);
      if (rlCheckNameSucceeded == null) {
        break missingId;
      }

      id = R.id.rl_photo_cover;
      ConstraintLayout rlPhotoCover = rootView.findViewById(id);
      if (rlPhotoCover == null) {
        break missingId;
      }

      id = R.id.tv_check_availability_name;
      TextView tvCheckAvailabilityName = rootView.findViewById(id);
      if (tvCheckAvailabilityName == null) {
        break missingId;
      }

      id = R.id.tv_check_name_failed;
      TextView tvCheckNameFailed = rootView.findViewById(id);
      if (tvCheckNameFailed == null) {
        break missingId;
      }

      id = R.id.tv_domain;
      TextView tvDomain = rootView.findViewById(id);
      if (tvDomain == null) {
        break missingId;
      }

      id = R.id.tv_subdomain;
      EditText tvSubdomain = rootView.findViewById(id);
      if (tvSubdomain == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_url_validation;
      TextView tvUrlValidation = rootView.findViewById(id);
      if (tvUrlValidation == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The cast also requires the root given to
      // bind to be a ConstraintLayout, or ClassCastException is thrown here.
      return new ActivityCreateEasyOrderV2Binding((ConstraintLayout) rootView, btnNext, clBtn,
          clDomain, ivAddPhoto, ivCheckNameFailed, ivCheckNameSucceeded, ivPreviewImage,
          llBlankImage, llSubdomain, rlCheckNameFailed, rlCheckNameSucceeded, rlPhotoCover,
          tvCheckAvailabilityName, tvCheckNameFailed, tvDomain, tvSubdomain, tvSubtitle,
          tvUrlValidation);
    }
    // getResourceName converts the saved numeric id into a name of the form package:type/entry,
    // which makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
