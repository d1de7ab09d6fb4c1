/*
 * Wraps the business information registration layout: a ConstraintLayout root, a back icon, an
 * email field with its input layout, a content container, a next button and six text views, one of
 * them a skip label. inflate builds R.layout.fragment_register_business_info_v2 and passes it to
 * bind, which looks up all eleven children by ID in field order. A missing child ends the lookup
 * at once and raises a NullPointerException with that child's resource name. The private
 * constructor is reached only when every view was found.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentRegisterBusinessInfoV2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; every public field was found by searching this
   * view's tree, and holding the binding keeps that tree reachable.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Found separately from tilEmail; bind does not check how the two are nested in the layout.
   */
  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLabelBusinessCategory;

  @NonNull
  public final TextView tvLabelEmail;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  private FragmentRegisterBusinessInfoV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull ConstraintLayout clContent,
      @NonNull TextInputEditText etEmail, @NonNull ImageView ivBack,
      @NonNull TextInputLayout tilEmail, @NonNull TextView tvInfo,
      @NonNull TextView tvLabelBusinessCategory, @NonNull TextView tvLabelEmail,
      @NonNull TextView tvLocation, @NonNull TextView tvSkip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clContent = clContent;
    this.etEmail = etEmail;
    this.ivBack = ivBack;
    this.tilEmail = tilEmail;
    this.tvInfo = tvInfo;
    this.tvLabelBusinessCategory = tvLabelBusinessCategory;
    this.tvLabelEmail = tvLabelEmail;
    this.tvLocation = tvLocation;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBusinessInfoV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, so the root's layout_ attributes are not applied and the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBusinessInfoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params and the
    // explicit addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_register_business_info_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBusinessInfoV2Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so the failure path knows which view was absent. Suppose
    // tv_location is missing: eight lookups succeed, the ninth leaves id at R.id.tv_location and
    // breaks out, and tv_skip and tv_title are never searched.
    missingId: {
      id = R.id.btn_next;
      MaterialButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.et_email;
      // The declared type fixes the type findViewById returns, so a view with this ID that is not
      // a TextInputEditText fails with ClassCastException, not with the missing-view error.
      TextInputEditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.til_email;
      TextInputLayout tilEmail = rootView.findViewById(id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_label_business_category;
      TextView tvLabelBusinessCategory = rootView.findViewById(id);
      if (tvLabelBusinessCategory == null) {
        break missingId;
      }

      id = R.id.tv_label_email;
      TextView tvLabelEmail = rootView.findViewById(id);
      if (tvLabelEmail == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new FragmentRegisterBusinessInfoV2Binding((ConstraintLayout) rootView, btnNext,
          clContent, etEmail, ivBack, tilEmail, tvInfo, tvLabelBusinessCategory, tvLabelEmail,
          tvLocation, tvSkip, tvTitle);
    }
    // Reached only through a break, with id still holding the ID whose lookup returned null;
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
